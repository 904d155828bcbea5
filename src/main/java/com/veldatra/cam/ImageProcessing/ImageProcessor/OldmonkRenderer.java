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

/**
 * Same paper pipeline as JanielsRenderer, but it starts from the MakuiRenderer output.
 */
public class OldmonkRenderer implements ProcessingServiceInterface{


  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap tempb = new MakuiRenderer().getRenderedBitmap(Parent);

    Bitmap color = Algorithms.getMixedBitmap(tempb,821222046);
    tempb.recycle();
    tempb = color;

    Bitmap resourceBitmapPattern = BitmapFactory
       .decodeResource(Parent.getContext().getResources(), R.drawable.old_paper_pattern);
    // The paper is scaled to the tinted image, so the blend and the copy match in size.
    Bitmap pos = Bitmap.createScaledBitmap(resourceBitmapPattern, tempb.getWidth(), tempb.getHeight(),true);
    resourceBitmapPattern.recycle();

    Bitmap patternIn = GraphImages.getScaledImageFromResources(Parent.getContext(),
        R.drawable.round_pattern, tempb);
    Bitmap croppedMelony = GraphImages.cropImageByMask(tempb,patternIn);
    patternIn.recycle();

    // tempb is released only after the crop that reads it.
    tempb.recycle();
    Bitmap pos1 = ColorBlendExecutor.ColorBlend_Execute_Range(croppedMelony, pos, new Hard_Light(),8,8,8,8);
    croppedMelony.recycle();
    // A mutable copy of the paper is required as the Canvas target.
    Bitmap rendb = pos.copy(Bitmap.Config.ARGB_8888,true);

    Canvas canvas1 = new Canvas(rendb);
    canvas1.drawBitmap(pos1, new Matrix(),null);
    pos.recycle();

    return rendb;
  }
}
