/*
 * Renders the WEEKEND filter in one step: the listener's start bitmap goes through
 * Algorithms.DisplaceClear, and that result is returned unchanged, with no intermediate bitmap to
 * recycle.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

/**
 * Класс - рендер фильтра WEEKEND
 */
public class WeekendRenderer implements ProcessingServiceInterface {
    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface) {
        return Algorithms.DisplaceClear(parentListenerInterface.getStartBitmap());
    }
}
