/*
 * Takes the Melony render, crops it by the round_pattern mask, and soft-light blends the crop
 * against a gray_desk texture scaled to the render's size. The returned bitmap is a mutable copy
 * of that texture with the blend result drawn over it at the origin.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.ColorBlend.ColorBlendExecutor;
import com.veldatra.cam.ColorBlend.Soft_Light;
import com.veldatra.cam.GraphProcess.GraphImages;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class NuelfRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap tempB = new MelonyRenderer().getRenderedBitmap(Parent);
    Bitmap resourceBitmapPattern = BitmapFactory
        .decodeResource(Parent.getContext().getResources(), R.drawable.gray_desk_pattern);
    // Filtered scaling to the Melony render's width and height gives the blend two inputs of equal
    // dimensions.
    Bitmap paperPattern = Bitmap.createScaledBitmap(resourceBitmapPattern, tempB.getWidth(), tempB
        .getHeight(), true);
    resourceBitmapPattern.recycle();

    Bitmap patternIn = GraphImages.getScaledImageFromResources(Parent.getContext(),
        R.drawable.round_pattern, tempB);
    Bitmap croppedMelony = GraphImages.cropImageByMask(tempB,patternIn);
    patternIn.recycle();
    // The Melony render is freed once the cropped version exists, because nothing after the crop
    // reads it.
    tempB.recycle();

    Bitmap blendLayer = ColorBlendExecutor.ColorBlend_Execute(croppedMelony, paperPattern, new Soft_Light());
    croppedMelony.recycle();

    // A Canvas needs a mutable target, so the texture is copied with mutable set to true instead
    // of being drawn on directly.
    Bitmap rendb = paperPattern.copy(Bitmap.Config.ARGB_8888,true);
    Canvas canvas = new Canvas(rendb);
    canvas.drawBitmap(blendLayer, new Matrix(),null);
    paperPattern.recycle();

    return rendb;
  }
}
