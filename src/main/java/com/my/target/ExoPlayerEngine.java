package com.my.target;

/**
 * The video engine over ExoPlayer; ExoPlayerChecker loads this class to see whether the engine can
 * run.
 */
final class ExoPlayerEngine {
}
