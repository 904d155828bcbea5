/*
 * Shows a bare progress bar until a local broadcast with the sketch-ready action arrives, then
 * finishes itself. The receiver is registered in onCreate and unregistered in onDestroy, so it is
 * listening exactly as long as the activity exists.
 */
package com.veldatra.cam;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veldatra.cam.manager.EventsManager;

/**
 * The progress screen shown while an effect renders; it closes when the sketch is ready.
 */
public class ProcessDialogActivity extends Activity {

    private final BroadcastReceiver sketchReadyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any intent that passes the filter closes the screen; its extras are not read.
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        LocalBroadcastManager.getInstance(this).registerReceiver(sketchReadyReceiver,
                new IntentFilter(EventsManager.EVENT_SKETCH_READY));
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the local broadcast manager from holding this activity after it
        // is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sketchReadyReceiver);
        super.onDestroy();
    }
}
