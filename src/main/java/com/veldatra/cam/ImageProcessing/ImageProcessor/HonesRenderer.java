package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

/**
 * Applies Marble, then Quantizing with 32. The start bitmap stays with Parent and is not recycled.
 */
public class HonesRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap tempbitmap = Parent.getStartBitmap();

    Bitmap teptempbitmap = Algorithms.Marble(tempbitmap);
    Bitmap rendbitmap = Algorithms.Quantizing(teptempbitmap, 32);
    teptempbitmap.recycle();

    return rendbitmap;
  }

}
