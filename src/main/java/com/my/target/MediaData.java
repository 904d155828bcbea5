package com.my.target;

/**
 * A media item a VideoPlayer plays and reports on.
 */
public class MediaData {
}
