/*
 * Detects optional libraries at runtime by trying to load their classes by name; a missing class
 * yields false instead of an exception.
 */
package com.my.target;

public class ExoPlayerChecker {

    public static boolean isExoPlayerAvailable() {
        try {
            // Both classes must load; NoClassDefFoundError is also caught because the engine class
            // can fail to link without ExoPlayer.
            Class.forName("com.google.android.exoplayer2.s");
            Class.forName(ExoPlayerEngine.class.getName());
            return true;
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            DebugLog.log("ExoPlayer doesn't exist, add ExoPlayer dependency to play video");
        }
        return false;
    }

    public static boolean isHlsAvailable() {
        try {
            Class.forName("com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
