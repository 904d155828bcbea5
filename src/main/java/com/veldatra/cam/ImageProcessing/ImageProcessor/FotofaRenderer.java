/*
 * Places a MakuiRenderer result onto a paper texture. The Makui output is cut to a round mask and
 * soft-light blended against a paper pattern scaled to the same size. The blend is then drawn over
 * a mutable copy of that paper. Each intermediate bitmap is recycled as soon as its last reader
 * has run.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.content.Context;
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

public class FotofaRenderer  implements ProcessingServiceInterface
    {
    public FotofaRenderer()
        {
        }

    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
        {

        Bitmap makuiBitmap= new MakuiRenderer().getRenderedBitmap(parentListenerInterface);

        Context context=parentListenerInterface.getContext();

        Bitmap paperPatternTemp = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.gray_desk_pattern);
        // Scaling to the Makui size is required, because ColorBlend_Execute pairs pixels of both
        // bitmaps by a single index.
        Bitmap paperPattern=Bitmap.createScaledBitmap(paperPatternTemp,makuiBitmap.getWidth(),
                makuiBitmap.getHeight(), true);
        paperPatternTemp.recycle();

        Bitmap patternIn = GraphImages.getScaledImageFromResources(context,R.drawable.round_pattern,makuiBitmap);
        // The mask is scaled against makuiBitmap before cropping. Both bitmaps are freed right
        // after cropping, since only the cropped result is used later.
        Bitmap croppedMakui = GraphImages.cropImageByMask(makuiBitmap,patternIn);
        patternIn.recycle();
        makuiBitmap.recycle();



        // The cropped image is the source and the paper is the layer, so Soft_Light receives crop
        // channels as A and paper channels as B.
        Bitmap blendExecuteRange = ColorBlendExecutor.ColorBlend_Execute(croppedMakui,paperPattern,new Soft_Light ());
        croppedMakui.recycle();
        // A mutable copy is made because Canvas needs a mutable target; the original paperPattern
        // is recycled at the end.
        Bitmap rendbitmap=paperPattern.copy(Bitmap.Config.ARGB_8888,true);


        Canvas canvas = new Canvas(rendbitmap);

        // The blend is drawn with a null Paint, so its own alpha decides how much of the paper
        // shows through.
        canvas.drawBitmap(blendExecuteRange, new Matrix(), null);
        blendExecuteRange.recycle();

        paperPattern.recycle();
        return  rendbitmap;
        }
    }
