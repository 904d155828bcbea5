/*
 * Runs UnsharpClear on the start bitmap, then Classic with a parameter of 32 on the result. The
 * UnsharpClear intermediate is freed afterwards.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class DysonRenderer  implements ProcessingServiceInterface
	{

	public DysonRenderer()
	{
	}

	@Override
	public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
	    {
        
            Bitmap tempBitmap = Algorithms.UnsharpClear(parentListenerInterface.getStartBitmap());
        Bitmap rendbitmap = Algorithms.Classic(tempBitmap, 32);
        // The intermediate is recycled only after Classic has returned. The start bitmap stays
        // with the caller.
        tempBitmap.recycle();
            return rendbitmap;
        }
	}
