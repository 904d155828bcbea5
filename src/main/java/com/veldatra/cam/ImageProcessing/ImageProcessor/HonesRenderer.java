/*
 * Renders the start bitmap through Marble and then Quantizing with 32, and returns Quantizing's
 * output after recycling the marbled intermediate. The start bitmap itself is not recycled here.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class HonesRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap marbled = Algorithms.Marble(Parent.getStartBitmap());
    Bitmap rendbitmap = Algorithms.Quantizing(marbled, 32);
    marbled.recycle();

    return rendbitmap;
  }

}
