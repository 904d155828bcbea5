/*
 * Applies LaplaceAndGlow with 12 to the start bitmap and then UnsharpClear to that result. It
 * recycles the intermediate and returns the sharpened bitmap, leaving the start bitmap itself
 * unrecycled.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class SenteroRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {
    Bitmap tempRendered = Algorithms.LaplaceAndGlow(Parent.getStartBitmap(), 12);
    Bitmap rendered = Algorithms.UnsharpClear(tempRendered);
    tempRendered.recycle();
    return rendered;
  }
}
