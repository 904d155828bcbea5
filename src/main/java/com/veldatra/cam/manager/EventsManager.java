/*
 * Sends in-process events through LocalBroadcastManager, so only receivers registered in the same
 * app process see them. Each method builds an Intent whose action string is the event name and
 * broadcasts it. Receivers match on the exact action string, and matching is case-sensitive, so
 * "event_ad_loaded" and "EVENT_AD_LOADED" would be different events.
 */
package com.veldatra.cam.manager;

import android.content.Context;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class EventsManager {

    public static final String EVENT_SERVICE_LOGGED = "EVENT_SERVICE_LOGGED";
    public static final String EVENT_SERVICE_LOGIN_FAILED = "EVENT_SERVICE_LOGIN_FAILED";
    public static final String EVENT_GALLERY_UPDATE = "EVENT_GALLERY_UPDATE";

    public static final String EVENT_PROCESSING_PROGRESS = "EVENT_PROCESSING_PROGRESS";

    public static final String EVENT_PHOTO_PROCESSING_FINISHED = "EVENT_PHOTO_PROCESSING_FINISHED";
    public static final String EVENT_PHOTO_PROCESSING_FAILED = "EVENT_PHOTO_PROCESSING_FAILED";

    public static final String EVENT_AD_LOADED = "event_ad_loaded";

    public static final String EVENT_SKETCH_READY = "event_sketch_ready";
    public static final String EVENT_DIALOG_CLOSED = "dialog_closed";

    public static void notifyAdLoaded(Context context) {

        Intent mIntent = new Intent(EVENT_AD_LOADED);

        LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
    }

    public static void notifySketchReady(Context context) {

        Intent mIntent = new Intent(EVENT_SKETCH_READY);

        LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);

    }

    public static void notifyDialogClosed(Context context) {

        Intent mIntent = new Intent(EVENT_DIALOG_CLOSED);

        LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
    }

    /**
     * Any string works as the action here, so receivers must register for exactly the same text to
     * get this event.
     */
    public static void sendCustomEvent(Context context, String event_name){
        Intent mIntent = new Intent(event_name);
        LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
    }

    public static void sendProcessedEvent(Context context,String action_id,String fileName){
        Intent mIntent = new Intent(EVENT_PHOTO_PROCESSING_FINISHED);
        // setAction replaces the action given to the constructor. The broadcast therefore goes out
        // under action_id, and receivers must filter on that id rather than
        // EVENT_PHOTO_PROCESSING_FINISHED.
        mIntent.setAction(action_id);
        // Receivers read the file name back with the key "PARAM_FILENAME".
        mIntent.putExtra("PARAM_FILENAME", fileName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(mIntent);
    }

}
