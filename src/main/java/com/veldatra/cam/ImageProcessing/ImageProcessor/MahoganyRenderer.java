/*
 * Runs the Melony render, passes it through getMixedBitmap with a fixed color value, and returns
 * that new bitmap after recycling the Melony output.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class MahoganyRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {
    Bitmap tempbitmap = new MelonyRenderer().getRenderedBitmap(Parent);

    Bitmap rendbitmap = Algorithms.getMixedBitmap(tempbitmap, 2143305728);
    tempbitmap.recycle();

    return rendbitmap;
  }
}
