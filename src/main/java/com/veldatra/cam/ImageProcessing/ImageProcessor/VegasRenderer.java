/*
 * Passes the Melony render to screenReflection together with the start bitmap and then returns
 * that same bitmap object. The call's return value is ignored, so any visible effect comes from
 * screenReflection changing the Melony render in place.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class VegasRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {
    Bitmap rendbitmap = new MelonyRenderer().getRenderedBitmap(Parent);
    Algorithms.screenReflection(rendbitmap, Parent.getStartBitmap());

    return rendbitmap;
  }
}
