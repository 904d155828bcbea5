/*
 * Runs Marble on the start bitmap and then Classic with 32, returning the Classic output after
 * recycling the marbled intermediate. It differs from the Hones render only in calling Classic
 * instead of Quantizing.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class SobiusRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {
    Bitmap marbled = Algorithms.Marble(Parent.getStartBitmap());
    Bitmap rendbitmap = Algorithms.Classic(marbled, 32);
    marbled.recycle();
    return rendbitmap;
  }
}
