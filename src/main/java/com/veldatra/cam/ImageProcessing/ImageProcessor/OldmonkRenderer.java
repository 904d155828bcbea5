/*
 * Takes the Makui render and tints it through getMixedBitmap with the same fixed value that
 * Janiels uses. It then crops the tinted image by the round_pattern mask and hard-light blends the
 * crop with range arguments 8,8,8,8 against an old_paper texture scaled to the same size. The
 * blend is drawn onto a mutable copy of that texture, which is returned.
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

public class OldmonkRenderer implements ProcessingServiceInterface{


  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {

    Bitmap tempb = new MakuiRenderer().getRenderedBitmap(Parent);

    Bitmap tinted = Algorithms.getMixedBitmap(tempb,821222046);
    tempb.recycle();
    // tempb now holds the tinted image, and the sizes of the paper and the mask below are taken
    // from it.
    tempb = tinted;

    Bitmap resourceBitmapPattern = BitmapFactory
       .decodeResource(Parent.getContext().getResources(), R.drawable.old_paper_pattern);
    Bitmap oldPaperPattern = Bitmap.createScaledBitmap(resourceBitmapPattern, tempb.getWidth(), tempb.getHeight(),true);
    resourceBitmapPattern.recycle();

    // The mask is scaled against tempb, so tempb has to stay alive until after the crop, and it is
    // recycled only then.
    Bitmap patternIn = GraphImages.getScaledImageFromResources(Parent.getContext(),
        R.drawable.round_pattern, tempb);
    Bitmap croppedMakui = GraphImages.cropImageByMask(tempb,patternIn);
    patternIn.recycle();

    tempb.recycle();
    Bitmap lightingLayer = ColorBlendExecutor.ColorBlend_Execute_Range(croppedMakui, oldPaperPattern, new Hard_Light(),8,8,8,8);
    croppedMakui.recycle();
    // The paper is copied as a mutable bitmap because a Canvas cannot draw into an immutable one.
    Bitmap rendb = oldPaperPattern.copy(Bitmap.Config.ARGB_8888,true);

    Canvas canvas = new Canvas(rendb);
    canvas.drawBitmap(lightingLayer, new Matrix(),null);
    oldPaperPattern.recycle();

    return rendb;
  }
}
