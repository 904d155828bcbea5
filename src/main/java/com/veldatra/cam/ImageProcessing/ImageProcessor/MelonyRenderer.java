/*
 * Turns the start bitmap into a layered render with an HSB-adjusted copy as the base. The first
 * pattern is drawn onto that base by Canvas. The second, fourth and third patterns, a color-dodge
 * contour layer at opacity 40 and a dissolve layer are then folded in by successive
 * MultipleLayersNoAlpha calls. Every layer bitmap stays alive until the final fold and is freed
 * together with the others afterward; the last composite is returned.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

/**
 * Base filter reused by the Cyan, Janiels, Mahogany, Nuelf, Vegas and Yellow renderers, so a change
 * here alters all of them.
 */
public class MelonyRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {


    Bitmap hsbAdjustClear = Algorithms.HSBAdjustClear(Parent.getStartBitmap(),-1.0f);
    // The black map at 85 masks the first pattern (strength 50) and the second and fourth patterns
    // (strength 100). The gray map at 35 masks the third pattern.
    Bitmap shadowsInversed = Algorithms.fillBlackTransparent(hsbAdjustClear, Color.BLACK , 85);

    Bitmap first_mask_pattern = Algorithms
            .createPatternShaderBlack(Parent.getContext(), R.drawable.first_pattern_two, shadowsInversed, 50);
    Bitmap second_mask_pattern = Algorithms
            .createPatternShaderBlack(Parent.getContext(), R.drawable.second_mask_two, shadowsInversed, 100);

    Bitmap whiteInvert = Algorithms.fillBlackTransparent(hsbAdjustClear, Color.GRAY ,35);
    Bitmap fourth_mask_pattern = Algorithms
            .createPatternShaderBlack(Parent.getContext(), R.drawable.fourth_mask_two, shadowsInversed, 100);
    Bitmap third_mask_pattern = Algorithms
            .createPatternShaderBlack(Parent.getContext(), R.drawable.third_mask_two, whiteInvert, 100);
    whiteInvert.recycle();
    shadowsInversed.recycle();

    Bitmap resultContourSecond, resultContourFirst, temptemprendbitmap;
    // Contour layer: the inverted copy blurred with 10 and the original blurred with 1 are
    // combined by ColorDodgeBlend and then set to opacity 40.
    Bitmap resultContourFirstInv = Algorithms.InvertClear(hsbAdjustClear);
    resultContourSecond = Algorithms.fastblur(resultContourFirstInv, 1.0f, 10);
    resultContourFirstInv.recycle();

    resultContourFirst = Algorithms.fastblur(hsbAdjustClear, 1.0f, 1);
    Bitmap dodgeBlendFirst = Algorithms.ColorDodgeBlend(resultContourSecond,resultContourFirst);

    resultContourSecond.recycle();
    resultContourFirst.recycle();

    Bitmap gwinnyhBlend = Algorithms.OpacityClear(dodgeBlendFirst, 40);

    Bitmap dissolved = Algorithms.DissolveClear(hsbAdjustClear, 0.5f, 0.33f);
    // The copy has to be mutable for the Canvas, and it leaves hsbAdjustClear unchanged for the
    // dissolve layer above.
    Bitmap rendbitmap = hsbAdjustClear.copy(Bitmap.Config.ARGB_8888, true);
    Canvas c = new Canvas(rendbitmap);
    c.drawBitmap(first_mask_pattern, new Matrix(), null);

    // The composite alternates between the two variables and each fold's input is recycled right
    // after, so only the newest composite and the prepared layers are held in memory.
    temptemprendbitmap = Algorithms.MultipleLayersNoAlpha(rendbitmap,second_mask_pattern);
    rendbitmap.recycle();

    rendbitmap = Algorithms.MultipleLayersNoAlpha(temptemprendbitmap,fourth_mask_pattern);
    temptemprendbitmap.recycle();

    temptemprendbitmap = Algorithms.MultipleLayersNoAlpha(rendbitmap,third_mask_pattern);
    rendbitmap.recycle();

    rendbitmap = Algorithms.MultipleLayersNoAlpha(temptemprendbitmap,gwinnyhBlend);
    temptemprendbitmap.recycle();
    // The final fold lands in temptemprendbitmap, which is the bitmap returned. rendbitmap is
    // freed below along with the layers.
    temptemprendbitmap = Algorithms.MultipleLayersNoAlpha(rendbitmap,dissolved);
    // The layer inputs are freed only after the last fold, so any new fold has to be placed before
    // these calls.
    third_mask_pattern.recycle();
    second_mask_pattern.recycle();
    first_mask_pattern.recycle();
    gwinnyhBlend.recycle();
    dodgeBlendFirst.recycle();
    dissolved.recycle();
    fourth_mask_pattern.recycle();
    hsbAdjustClear.recycle();
    rendbitmap.recycle();

    return temptemprendbitmap;
  }


}
