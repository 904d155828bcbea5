/*
 * Runs online filter jobs in the background. onHandleIntent loads the picture named by the
 * GALLERY_STRING extra, uploads it as a base64 JPEG inside a JSON POST with the chosen filter, and
 * passes the returned uuid to get. get polls the server with blocking Volley futures until
 * processing_status is 2. It then downloads the filtered image with Glide, saves it as a JPEG in a
 * Cartoons folder on external storage and has the media scanner index it. After the scan it may
 * post a notification, broadcasts the result and opens ShareActivity. The request queue and wake
 * lock last for a single intent.
 */
package com.veldatra.cam.Service;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.veldatra.cam.R;
import com.veldatra.cam.ui.ShareActivity;
import com.veldatra.cam.manager.EventsManager;
import com.zalneren.LocalStorage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessingService extends IntentService {

    // The default; the "server_address" setting in the default SharedPreferences replaces it.
    private String serverAddress="https://dreamscopeapp.com/api/images/";
    /**
     * Created anew in onHandleIntent for each intent and stopped at its end; get uses it, so get
     * works only while an intent is being handled.
     */
    private RequestQueue requestQueue;
    private String effectName;
    /**
     * The FILTER_ACTION extra of the current intent; it is sent with the processed event once the
     * saved file has been scanned.
     */
    private String currentAction;

    /**
     * IntentService handles intents one at a time on a worker thread, which is why the blocking
     * future.get and Glide get calls below can run here.
     */
    public ProcessingService() {
        super("ProcessingService");
    }
    public ProcessingService(String name) {
        super(name);
    }

    /**
     * Polls the job with the given uuid by sending a GET to serverAddress plus uuid and blocking
     * on the future. Status 2 leads to download and save; any other status calls get again with
     * the uuid from the response, with no delay between requests. For example, statuses 1, 1, 2
     * give three nested calls, and the third one saves the file. A JSON, interrupt or request
     * failure ends the chain with a failed event.
     */
    public void get(String uuid)
    {
        // serverAddress must end with a slash, as the default does, for the uuid to form its own
        // path segment.
        String url = serverAddress + uuid;
        // A progress event goes out on every poll, not only the first one.
        EventsManager.sendCustomEvent(this, EventsManager.EVENT_PROCESSING_PROGRESS);
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
                    JsonObjectRequest getJsonRequest = new JsonObjectRequest(Request.Method.GET,
                            url, new JSONObject(), future, future);
        requestQueue.add(getJsonRequest);
        try{
            // Blocks until Volley delivers the response or the error; errors arrive as
            // ExecutionException and are broadcast as a failed processing.
            JSONObject jsonObject =future.get();
            if(jsonObject.getInt("processing_status")==2)
            {
                Log.d("API", "FINISHED");
                Intent finishedIntent = new Intent("FINISHED_PROCESSING");
                String imageUrl = jsonObject.getString("filtered_url");
                // The finish broadcast goes out before the download, so receivers hear of it even
                // if the download or the save below then fails.
                LocalBroadcastManager.getInstance(this).sendBroadcast(finishedIntent);
                // Glide's synchronous get() works only off the main thread; submit(1000, 1000)
                // bounds the decoded size.
                final Bitmap processedBitmap = Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .submit(1000,1000)
                        .get();
                File storageDir = new File(Environment.getExternalStorageDirectory(), "Cartoons");
                // The mkdirs result is ignored; if the folder cannot be made, the failure shows up
                // when the stream below fails to open.
                storageDir.mkdirs();
                // The millisecond timestamp keeps each run's file name distinct, so earlier
                // results are not overwritten.
                String timestamp =String.valueOf(System.currentTimeMillis());
                final File imageFile = new File(storageDir, "cartoon"+timestamp+".jpg");
                try {
                    // A failure here is only logged; FileOutputStream creates the file anyway, and
                    // its own failure is the one that aborts.
                    imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try (FileOutputStream out = new FileOutputStream(imageFile.getPath())) {
                    // 100 is the highest JPEG quality; try-with-resources closes the stream even
                    // if compress throws.
                    processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                    EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);
                    return;
                }
                // Everything after the save waits for the media scan, so the notification and
                // ShareActivity get a file the gallery has already indexed.
                updateMedia(imageFile.getPath(),new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent notificationIntent = new Intent(ProcessingService.this, ShareActivity.class);
                        // A unique action makes each intent distinct for PendingIntent matching,
                        // so FLAG_UPDATE_CURRENT does not rewrite the extras of an earlier
                        // notification's intent.
                        notificationIntent.setAction(String.valueOf(System.currentTimeMillis()));
                        notificationIntent.putExtra("PARAM_FILENAME", imageFile.getPath());
                        PendingIntent contentIntent = PendingIntent.getActivity(ProcessingService.this, 0,
                                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.Builder mBuilder =
                                new NotificationCompat.Builder(ProcessingService.this)
                                        .setSmallIcon(R.drawable.ic_launcher)
                                        .setContentTitle(getResources().getString(R.string.onlineEffects))
                                        .setStyle(new NotificationCompat.BigTextStyle()
                                                .bigText(getResources().getString(R.string.imageReady)))
                                        .setAutoCancel(true)
                                        .setLargeIcon(processedBitmap)
                                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                        .setContentText(getResources().getString(R.string.imageReady));
                        mBuilder.setContentIntent(contentIntent);
                        // Each notification gets a new id from the counter, so earlier result
                        // notifications stay instead of being replaced.
                        int CounterNotify = LocalStorage.increaseNotificationCounter();
                        // Only the notification depends on isRunning; the processed event, the
                        // gallery update and the ShareActivity launch happen either way.
                        if(!isRunning(ProcessingService.this))
                            mNotificationManager.notify(CounterNotify, mBuilder.build());
                        EventsManager.sendProcessedEvent(ProcessingService.this, currentAction, imageFile.getPath());
                        Intent intent = new Intent(ProcessingService.this, ShareActivity.class);
                        intent.putExtra("PARAM_FILENAME", imageFile.getPath());
                        // A service has no task of its own to start the screen in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        EventsManager.sendCustomEvent(ProcessingService.this, EventsManager.EVENT_GALLERY_UPDATE);
                        startActivity(intent);

                    }
                });
            }
            else
            {
                Log.d("API", "PROCESSING");
                get(jsonObject.getString("uuid"));
            }

        }
        catch (InterruptedException e) {
            e.printStackTrace();
            EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);
        }
        catch (final ExecutionException e) {
            e.printStackTrace();
            EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);
        }
        catch (JSONException e) {
            e.printStackTrace();
            EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);
        }
    }


    /**
     * Returns true as soon as any running task's top activity, as a ComponentName string, equals
     * the fixed component string; it returns false otherwise, including when the list is empty.
     */
    public boolean isRunning(Context ctx) {
        ArrayList<String> runningactivities = new ArrayList<String>();
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (int i = 0; i < tasks.size(); i++) {
            runningactivities.add(tasks.get(i).topActivity.toString());
            if(runningactivities.get(i).equals("ComponentInfo{com.animatures.cartoonyourself/com.animatures.cartoonyourself.ProcessingOnlineActivity}"))
                return true;
        }
        return false;
    }


    /**
     * Asks the media scanner to index the one file; the null MIME type leaves the scanner to infer
     * it, and callback runs when the scan completes.
     */
    private void updateMedia(String filepath, MediaScannerConnection.OnScanCompletedListener callback) {
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{filepath}, null, callback);
    }

    /**
     * Handles one upload job. A partial wake lock keeps the CPU running through the blocking load,
     * upload and polling, and it is released at the end together with stopping the queue.
     */
    @Override
    protected void onHandleIntent(Intent workIntent) {
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ProcessingImageWakeLock");
        wakeLock.acquire();
        // A fresh request queue is made for each intent, and get() relies on it being set here.
        // It is stopped once the intent is handled.
        requestQueue = Volley.newRequestQueue(this);
        EventsManager.sendCustomEvent(this, EventsManager.EVENT_PROCESSING_PROGRESS);
        LocalStorage.init(this);
        // The setting is read for every intent, so a changed server_address applies to the next
        // job; the current value is the fallback.
        serverAddress = PreferenceManager.getDefaultSharedPreferences(this).getString("server_address", serverAddress);
        Bitmap bitmap = null;
        currentAction = workIntent.getStringExtra("FILTER_ACTION");
        try {
            // fitCenter with submit(1000, 1000) keeps the aspect ratio within a 1000 by 1000 box,
            // so a 4000x3000 picture is uploaded at 1000x750.
            bitmap = Glide.with(this)
                    .asBitmap()
                    .load(workIntent.getStringExtra("GALLERY_STRING"))
                    .fitCenter()
                    .skipMemoryCache(true)
                    .submit(1000, 1000)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // A failed load leaves bitmap null, and then the whole upload is skipped with a failure
        // event.
        if(bitmap!=null)
        {
            // The upload goes to serverAddress itself; get appends the uuid when it polls.
            String url = serverAddress;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The bitmap is recycled once it is compressed; from here only the JPEG bytes are
            // needed. It was loaded past Glide's memory cache, so no later load gets it recycled.
            bitmap.recycle();
            effectName = workIntent.getStringExtra("FILTER_NAME");
            final JSONObject postData = new JSONObject();

            try {
                // A JSONException while filling the body is only logged, and the request is still
                // sent with whatever fields were added.
                postData.put("private", false);
                postData.put("processing_status", "2");
                // The picture is sent inline as a data URL; NO_WRAP keeps the base64 text free of
                // line breaks.
                postData.put("image_base64", "data:image/jpeg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
                postData.put("filter", workIntent.getStringExtra("FILTER_NAME"));
                postData.put("retain_color", "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                // Closing a ByteArrayOutputStream has no effect; its bytes were already copied
                // into the JSON above.
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestFuture<JSONObject> future = RequestFuture.newFuture();
            JsonObjectRequest postJsonRequest = new JsonObjectRequest(Request.Method.POST,
                    url, postData, future, future) {
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String sessionCookie = "_ga=YOUR_GA_CLIENT_ID; fbm_YOUR_FACEBOOK_APP_ID=base_domain=.dreamscopeapp.com; %s; _gat=1";
                    sessionCookie = String.format(sessionCookie,LocalStorage.getUserCookies());
                    headers.put("Cookie", sessionCookie);
                    headers.put("User-Agent","Mozilla/5.0 (Windows NT 6.1; WOW64; rv:47.0) Gecko/20100101 Firefox/47.0");
                    headers.put("Content-Type","application/json; charset=utf-8");
                    return headers;
                }
            };
            // A 60 second timeout, zero retries and a backoff multiplier of 1 mean a slow upload
            // fails once instead of being posted again.
            postJsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1f));
            requestQueue.add(postJsonRequest);
            // The call blocks for the POST response and then hands its uuid to get, which runs all
            // polling, downloading and saving before this method continues.
            try {
                get(future.get().getString("uuid"));
            }
            catch (final InterruptedException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.somethingGoes), Toast.LENGTH_LONG).show();
                EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);

            }
            catch (final ExecutionException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.somethingGoes), Toast.LENGTH_LONG).show();
                EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);

            }
            catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(this, getResources().getString(R.string.somethingGoes), Toast.LENGTH_LONG).show();
                EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);
            }
        }
        else
        {
            EventsManager.sendCustomEvent(this, EventsManager.EVENT_PHOTO_PROCESSING_FAILED);
        }
        // The queue is stopped only after get returns, since its polls use it; the wake lock is
        // held until then.
        requestQueue.stop();
        wakeLock.release();
    }
}
