/*
 * Builds a layered render in which the HSB-adjusted copy of the start bitmap itself is drawn as
 * the base on a new ARGB_8888 canvas of the same size. The first, second and fourth patterns are
 * then drawn over it in that order. Each uses the black-to-transparent mask and strength 100.
 * Every intermediate, including the HSB copy, is recycled before the composite is returned.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class HanomRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {
    Bitmap tempbitmap = Parent.getStartBitmap();

    Bitmap hsbAdjustClear = Algorithms.HSBAdjustClear(tempbitmap,-1.0f);
    Bitmap shadowsInversed = Algorithms
        .MapColorsClear(hsbAdjustClear, Parent.getContext().getResources().getColor(android.R.color.black)
            , Parent.getContext().getResources().getColor(android.R.color.transparent));

    Bitmap rendbitmap = Bitmap.createBitmap(tempbitmap.getWidth(),
        tempbitmap.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas resultCanvas = new Canvas(rendbitmap);
    // hsbAdjustClear is both the drawn base and the source of the mask above, so it is recycled
    // only at the end.
    resultCanvas.drawBitmap(hsbAdjustClear, new Matrix(), null);

    Bitmap first_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.first_mask, shadowsInversed, 100);
    resultCanvas.drawBitmap(first_mask_pattern, new Matrix(), null);
    first_mask_pattern.recycle();

    Bitmap second_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.second_mask, shadowsInversed, 100);
    resultCanvas.drawBitmap(second_mask_pattern, new Matrix(), null);
    second_mask_pattern.recycle();

    Bitmap fourth_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.fourth_mask, shadowsInversed, 100);
    resultCanvas.drawBitmap(fourth_mask_pattern, new Matrix(), null);
    fourth_mask_pattern.recycle();

    // The mask is freed after the fourth pattern, which is the last call that reads it.
    shadowsInversed.recycle();
    hsbAdjustClear.recycle();

    return rendbitmap;
  }
}
