/*
 * Renders the YANKI filter on top of the MAKUI render. That bitmap is cut to the round_pattern
 * mask, Hard Light blended with the gray desk texture scaled to the same size, and the blend is
 * drawn over a mutable copy of that texture. Each intermediate bitmap is recycled once its last
 * reader is done, so the recycle calls must stay after the steps that read them.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.ColorBlend.ColorBlendExecutor;
import com.veldatra.cam.ColorBlend.Hard_Light;
import com.veldatra.cam.GraphProcess.GraphImages;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

/**
 * Класс - рендер фильтра YANKI
 */
public class YankiRenderer implements ProcessingServiceInterface {
    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface) {
        Bitmap makuiBitmap = new MakuiRenderer().getRenderedBitmap(parentListenerInterface);                     //фильтр MAKUI
        Bitmap paperPatternTemp = BitmapFactory.decodeResource(parentListenerInterface.getContext().getResources(), R.drawable.gray_desk_pattern);
        // The texture is scaled to the MAKUI size so the blend and the final draw line up pixel
        // for pixel.
        Bitmap paperPattern = Bitmap.createScaledBitmap(paperPatternTemp,
                makuiBitmap.getWidth(), makuiBitmap.getHeight(), true);                  //текстура
        paperPatternTemp.recycle();

        Bitmap patternIn = GraphImages.getScaledImageFromResources(parentListenerInterface.getContext(),
                R.drawable.round_pattern, makuiBitmap);
        Bitmap croppedMakui = GraphImages.cropImageByMask(makuiBitmap, patternIn);
        patternIn.recycle();
        // makuiBitmap is recycled only after cropImageByMask has read it.
        makuiBitmap.recycle();

        Bitmap blendExecuteRange = ColorBlendExecutor.ColorBlend_Execute(croppedMakui, paperPattern, new Hard_Light());
        croppedMakui.recycle();


        // The blend is drawn at the origin with an identity matrix and default paint, so the
        // texture shows through wherever the blend result is transparent.
        Bitmap rendbitmap = paperPattern.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(rendbitmap);
        canvas.drawBitmap(blendExecuteRange, new Matrix(), null);
        // paperPattern is recycled last because both the blend and the copy above read it.
        paperPattern.recycle();
        return rendbitmap;
    }
}
