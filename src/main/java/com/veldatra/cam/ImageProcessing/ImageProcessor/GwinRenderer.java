/*
 * Builds a layered render of the parent's start bitmap on a new ARGB_8888 canvas of the same size.
 * A gain-adjusted, Classic-filtered copy is drawn first as the base. Four drawable patterns are
 * then drawn over it in the order first, second, fourth, third, each shaped by a mask derived from
 * an HSB-adjusted copy of the source, so each later pattern paints over the earlier ones. Each
 * intermediate bitmap is recycled once nothing reads it any more, and only the composite is
 * returned.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class GwinRenderer implements ProcessingServiceInterface {

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap tempbitmap = Parent.getStartBitmap();

    // Base layer: GainClear with 0.6 feeds Classic with 32, and gainClear is freed as soon as
    // Classic has produced its own bitmap.
    Bitmap gainClear = Algorithms.GainClear(tempbitmap, 0.6f);
    Bitmap temprendbitmap = Algorithms.Classic(gainClear, 32);
    gainClear.recycle();

    // hsbAdjustClear is the source of both masks below, so it must stay alive until the last
    // createPattern call has run.
    Bitmap hsbAdjustClear = Algorithms.HSBAdjustClear(tempbitmap,-1.0f);
    // Maps the HSB copy between black and transparent to give the mask shared by the first, second
    // and fourth patterns.
    Bitmap shadowsInversed = Algorithms
        .MapColorsClear(hsbAdjustClear, Parent.getContext().getResources().getColor(android.R.color.black)
            , Parent.getContext().getResources().getColor(android.R.color.transparent));

    Bitmap rendbitmap = Bitmap.createBitmap(tempbitmap.getWidth(),
        tempbitmap.getHeight(),
        Bitmap.Config.ARGB_8888);
    Canvas resultCanvas = new Canvas(rendbitmap);
    // An identity Matrix with a null Paint draws the base at the origin, unscaled. It has to be
    // drawn first, because each later drawBitmap paints over what is already on the canvas.
    resultCanvas.drawBitmap(temprendbitmap, new Matrix(), null);
    temprendbitmap.recycle();

    // Each pattern is recycled right after it is drawn, because the canvas has already copied its
    // pixels into rendbitmap.
    Bitmap first_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.first_mask, shadowsInversed, 50);
    resultCanvas.drawBitmap(first_mask_pattern, new Matrix(), null);
    first_mask_pattern.recycle();

    Bitmap second_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.second_mask, shadowsInversed, 50);
    resultCanvas.drawBitmap(second_mask_pattern, new Matrix(), null);
    second_mask_pattern.recycle();

    // A second mask from the same HSB copy, mapped to 0x858585 instead of black, is used only by
    // the third pattern, which takes strength 35 instead of 50.
    Bitmap whiteInvert = Algorithms.MapColorsClear(hsbAdjustClear, 0x858585
        , Parent.getContext().getResources().getColor(android.R.color.transparent));

    Bitmap fourth_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.fourth_mask, shadowsInversed, 50);
    resultCanvas.drawBitmap(fourth_mask_pattern, new Matrix(), null);
    fourth_mask_pattern.recycle();

    Bitmap third_mask_pattern = Algorithms
        .createPattern(Parent.getContext(), R.drawable.third_mask, whiteInvert, 35);
    resultCanvas.drawBitmap(third_mask_pattern, new Matrix(), null);
    third_mask_pattern.recycle();
    // The masks and the HSB copy are freed only here, after every createPattern call that reads
    // them.
    whiteInvert.recycle();
    shadowsInversed.recycle();
    hsbAdjustClear.recycle();

    return rendbitmap;
  }

}
