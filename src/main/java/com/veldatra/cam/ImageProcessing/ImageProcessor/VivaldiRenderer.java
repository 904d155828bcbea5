/*
 * Renders the VIVALDI filter by denoising the start bitmap with Algorithms.NoiseClear and then
 * passing that result to Algorithms.Classic with a value of 32.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

/**
 * Класс - рендер фильтра VIVALDI
 */
public class VivaldiRenderer implements ProcessingServiceInterface {
    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface) {
        Bitmap denoised = Algorithms.NoiseClear(parentListenerInterface.getStartBitmap());
        Bitmap rendbitmap = Algorithms.Classic(denoised, 32);
        // The denoised bitmap serves only as input to Classic, so it is recycled once rendbitmap
        // has been produced.
        denoised.recycle();
        return rendbitmap;
    }
}
