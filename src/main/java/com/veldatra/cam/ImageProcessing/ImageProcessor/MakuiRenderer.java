/*
 * Builds a layered render on an HSB-adjusted copy of the start bitmap. Pattern layers come from
 * createPatternShaderBlack, masked by fillBlackTransparent maps of that copy. A contour layer is a
 * color-dodge of a blurred inverted copy against a lightly blurred copy, and dissolve and
 * photo-stamp layers are prepared as well. These are folded in a fixed order through
 * MultipleLayersNoAlpha, with two layers drawn directly by Canvas. Each step yields a new bitmap
 * and recycles its input, and hsbAdjustClear is read by almost every stage and freed last.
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

public class MakuiRenderer implements ProcessingServiceInterface{

  @Override
  public Bitmap getRenderedBitmap(ParentListenerInterface Parent) {


    Bitmap hsbAdjustClear = Algorithms.HSBAdjustClear(Parent.getStartBitmap(),-1.0f);
    // The black map at 100 masks the first, second and fourth patterns. The gray map at 40 masks
    // only the third pattern, which is built at strength 20.
    Bitmap shadowsInversed = Algorithms.fillBlackTransparent(hsbAdjustClear, Color.BLACK , 100);

    Bitmap first_mask_pattern = Algorithms
        .createPatternShaderBlack(Parent.getContext(), R.drawable.first_mask, shadowsInversed, 100);
    Bitmap second_mask_pattern = Algorithms
        .createPatternShaderBlack(Parent.getContext(), R.drawable.second_mask, shadowsInversed, 100);

    Bitmap whiteInvert = Algorithms.fillBlackTransparent(hsbAdjustClear, Color.GRAY ,40);
    Bitmap fourth_mask_pattern = Algorithms
        .createPatternShaderBlack(Parent.getContext(), R.drawable.fourth_mask, shadowsInversed, 100);
    Bitmap third_mask_pattern = Algorithms
        .createPatternShaderBlack(Parent.getContext(), R.drawable.third_mask, whiteInvert, 20);
    whiteInvert.recycle();
    shadowsInversed.recycle();

    Bitmap resultContourSecond, resultContourFirst, temptemprendbitmap;
    // Contour layer: the inverted copy blurred with 10 and the original blurred with 1 are
    // combined by ColorDodgeBlend. The dodge inputs are freed as soon as the blend exists.
    Bitmap resultContourFirstInv = Algorithms.InvertClear(hsbAdjustClear);
    resultContourSecond = Algorithms.fastblur(resultContourFirstInv, 1.0f, 10);
    resultContourFirstInv.recycle();

    resultContourFirst = Algorithms.fastblur(hsbAdjustClear, 1.0f, 1);
    Bitmap dodgeBlendFirst = Algorithms.ColorDodgeBlend(resultContourSecond,resultContourFirst);

    resultContourSecond.recycle();
    resultContourFirst.recycle();

    // The contour layer is reduced to opacity 26 before it is folded in.
    Bitmap gwinnyhBlend = Algorithms.OpacityClear(dodgeBlendFirst, 26);
    dodgeBlendFirst.recycle();

    // Photo-stamp layer: PhotoStamp, then invert, then LevelClear with 0.74117, 0.992, 0.0 and
    // 1.0, then MultipleLayers with the HSB copy. This merged layer is folded in last of all.
    Bitmap kseroCopy = Algorithms.PhotoStamp(hsbAdjustClear);
    Bitmap inversedcopy = Algorithms.InvertClear(kseroCopy);
    kseroCopy.recycle();
    Bitmap levelCleared = Algorithms.LevelClear(inversedcopy,0.74117f,0.992f,0.0f,1.0f);
    inversedcopy.recycle();
    Bitmap mergedBitmaps = Algorithms.MultipleLayers(hsbAdjustClear,levelCleared);
    levelCleared.recycle();

    // The white map at 35 masks the white_filter pattern. That pattern is later drawn by Canvas
    // over the composite instead of going through MultipleLayersNoAlpha.
    Bitmap realwhiteInvert = Algorithms.fillBlackTransparent(hsbAdjustClear, Color.WHITE,35);
    Bitmap whiteSquarePattern = Algorithms.createPatternShaderBlack(Parent.getContext(), R.drawable.white_filter,realwhiteInvert, 100);
    realwhiteInvert.recycle();


    Bitmap dissolved = Algorithms.DissolveClear(hsbAdjustClear, 0.5f, 0.33f);
    // The mutable copy gives the first pattern a canvas to draw on while hsbAdjustClear stays
    // unchanged for the stages that still read it.
    Bitmap rendbitmap = hsbAdjustClear.copy(Bitmap.Config.ARGB_8888, true);

    Canvas c = new Canvas(rendbitmap);
    c.drawBitmap(first_mask_pattern, new Matrix(), null);
    first_mask_pattern.recycle();

    // Each MultipleLayersNoAlpha call returns a new bitmap, so the composite alternates between
    // rendbitmap and temptemprendbitmap and the previous one is recycled after each step. The fold
    // order is second, fourth and third pattern, then contour, then dissolve.
    temptemprendbitmap = Algorithms.MultipleLayersNoAlpha(rendbitmap,second_mask_pattern);
    second_mask_pattern.recycle();
    rendbitmap.recycle();

    rendbitmap = Algorithms.MultipleLayersNoAlpha(temptemprendbitmap,fourth_mask_pattern);
    fourth_mask_pattern.recycle();
    temptemprendbitmap.recycle();

    temptemprendbitmap = Algorithms.MultipleLayersNoAlpha(rendbitmap,third_mask_pattern);
    third_mask_pattern.recycle();
    rendbitmap.recycle();

    rendbitmap = Algorithms.MultipleLayersNoAlpha(temptemprendbitmap,gwinnyhBlend);
    gwinnyhBlend.recycle();
    temptemprendbitmap.recycle();

    temptemprendbitmap = Algorithms.MultipleLayersNoAlpha(rendbitmap,dissolved);
    dissolved.recycle();
    rendbitmap.recycle();

    // Drawing in place relies on MultipleLayersNoAlpha returning a mutable bitmap, since a Canvas
    // cannot wrap an immutable one.
    Canvas c1 = new Canvas(temptemprendbitmap);
    c1.drawBitmap(whiteSquarePattern, new Matrix(), null);
    whiteSquarePattern.recycle();

    // The merged photo-stamp layer is folded in after the white pattern has been drawn.
    rendbitmap = Algorithms.MultipleLayersNoAlpha(temptemprendbitmap,mergedBitmaps);
    temptemprendbitmap.recycle();
    mergedBitmaps.recycle();

    // hsbAdjustClear is freed only now, because the white map, the dissolve layer, the base copy
    // and the merged layer all read it above.
    hsbAdjustClear.recycle();

    return rendbitmap;
  }
}
