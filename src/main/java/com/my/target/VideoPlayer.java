/*
 * Contract for a video player that has start, pause, resume, stop and destroy controls and reports
 * load results or errors through its listener.
 */
package com.my.target;

public interface VideoPlayer {

    void setListener(VideoPlayerListener listener);

    void resume();

    void pause();

    void stop();

    void destroy();

    void start();

    interface VideoPlayerListener {
        void onLoad(MediaData mediaData);

        void onError(MediaData mediaData, String message);
    }
}
