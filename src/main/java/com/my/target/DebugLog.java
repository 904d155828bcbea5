package com.my.target;

import android.util.Log;

/**
 * Debug messages of the SDK's parts.
 */
final class DebugLog {

    static void log(String message) {
        Log.d("[myTarget]", message);
    }
}
