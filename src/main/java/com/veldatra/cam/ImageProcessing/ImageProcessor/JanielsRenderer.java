/*
 * Takes the Melony render and tints it with a fixed color value through getMixedBitmap. It then
 * crops the tinted image by the round_pattern mask and hard-light blends the crop against an
 * old_paper texture scaled to the same size. The result is a mutable ARGB_8888 copy of the paper
 * with the blended layer drawn over it at the origin.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ColorBlend.ColorBlendExecutor;
import com.veldatra.cam.ColorBlend.Hard_Light;
import com.veldatra.cam.GraphProcess.GraphImages;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class JanielsRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap tempbitmap = new MelonyRenderer().getRenderedBitmap(Parent);

    Bitmap magentaColorDigital = Algorithms.getMixedBitmap(tempbitmap, 821222046);
    tempbitmap.recycle();
    // tempbitmap now refers to the tinted image. The Melony output was recycled just above, so
    // only the tinted bitmap is still live.
    tempbitmap = magentaColorDigital;

    Bitmap resourceBitmapPattern = BitmapFactory
        .decodeResource(Parent.getContext().getResources(), R.drawable.old_paper_pattern);
    // Filtered scaling to the tinted image's width and height gives the two blend inputs equal
    // dimensions.
    Bitmap oldPaperPattern = Bitmap.createScaledBitmap(resourceBitmapPattern,
        tempbitmap.getWidth(),tempbitmap.getHeight(),true);
    resourceBitmapPattern.recycle();

    Bitmap patternIn = GraphImages.getScaledImageFromResources(Parent.getContext(),
        R.drawable.round_pattern, tempbitmap);
    Bitmap croppedMelony = GraphImages.cropImageByMask(tempbitmap,patternIn);

    patternIn.recycle();
    tempbitmap.recycle();

    Bitmap lightingLayer = ColorBlendExecutor.ColorBlend_Execute_Range(croppedMelony, oldPaperPattern
        , new Hard_Light(), 8,8,8,8);

    croppedMelony.recycle();

    // A Canvas can only draw into a mutable bitmap, so the paper is copied with mutable set to
    // true before the lighting layer is drawn over it.
    Bitmap resultBitmap = oldPaperPattern.copy(Bitmap.Config.ARGB_8888, true);

    Canvas cl = new Canvas(resultBitmap);
    cl.drawBitmap(lightingLayer, new Matrix(), null);
    lightingLayer.recycle();
    oldPaperPattern.recycle();

    return resultBitmap;
  }
}
