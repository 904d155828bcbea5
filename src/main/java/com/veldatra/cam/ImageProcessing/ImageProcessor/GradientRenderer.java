/*
 * Runs Classic with a parameter of 32 on the start bitmap and lays a gradient resource over the
 * result. The gradient is scaled to the start bitmap's size, passed through OpacityClear with 60,
 * and drawn onto a mutable copy of the Classic output. Each intermediate bitmap is recycled once
 * it has been consumed.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class GradientRenderer  implements ProcessingServiceInterface
{
    public GradientRenderer()
        {
        }

    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
    {
        Bitmap 
	         tempbitmap = parentListenerInterface.getStartBitmap();
        
        Bitmap rendbitmap = Algorithms.Classic(tempbitmap, 32);

        Bitmap bitmap = BitmapFactory.decodeResource(parentListenerInterface.getContext().getResources(),
		            R.drawable.gradient_effect);

        // Scaling makes the gradient cover the whole image when it is drawn at the origin with an
        // identity Matrix.
        Bitmap scaledGradientPattern = Bitmap.createScaledBitmap(bitmap, tempbitmap.getWidth(), tempbitmap.getHeight(), true);

        Bitmap OPGradientPattern = Algorithms.OpacityClear( scaledGradientPattern ,60);
        scaledGradientPattern.recycle();
        // Reusing the variable makes the later draw and recycle calls act on the faded pattern;
        // the unfaded bitmap has already been freed.
        scaledGradientPattern = OPGradientPattern;

        bitmap.recycle();

        // A mutable copy is taken because Canvas requires one; the Classic result is recycled
        // after the draw.
        Bitmap mutableRend = rendbitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableRend);
        canvas.drawBitmap(scaledGradientPattern, new Matrix(), null);
        
         scaledGradientPattern.recycle();
        
        rendbitmap.recycle();
        
        
        
        return  mutableRend;
    }
}
