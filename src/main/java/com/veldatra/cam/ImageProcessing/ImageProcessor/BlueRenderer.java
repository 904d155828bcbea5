/*
 * Runs Classic with a parameter of 32 on the start bitmap. It then combines that result with a
 * solid fill of the same size through MultipleLayers. The fill matches the start bitmap's
 * dimensions so both layers line up pixel for pixel.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class BlueRenderer  implements ProcessingServiceInterface
    {
    public BlueRenderer()
        {
        }

    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
        {
        Bitmap tempbitmap = parentListenerInterface.getStartBitmap();
        // Classic receives the start bitmap directly; that bitmap stays with the caller and is
        // never recycled here.
        Bitmap rendbitmap = Algorithms.Classic(tempbitmap, 32);

        Bitmap bitmap = BitmapFactory.decodeResource(parentListenerInterface.getContext().getResources(),
		            R.drawable.gradient_effect);
        
        // The bitmap is created as ARGB_8888 and then filled with eraseColor, so every pixel holds
        // the same opaque colour.
        Bitmap blueFill = Bitmap.createBitmap(tempbitmap.getWidth(), tempbitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        blueFill.eraseColor(0xFF00D3FF);
        bitmap.recycle();
        
        rendbitmap=Algorithms.MultipleLayers(rendbitmap,blueFill);
        // The fill is recycled only after MultipleLayers has returned.
        blueFill.recycle();
        return  rendbitmap;
        }
    }
