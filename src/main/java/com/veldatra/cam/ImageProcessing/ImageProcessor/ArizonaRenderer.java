/*
 * Renders the effect in two steps: it runs NoiseClear on the start bitmap, then Quantizing with a
 * parameter of 32. The intermediate bitmap is recycled afterwards.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class ArizonaRenderer  implements ProcessingServiceInterface
	{
	public ArizonaRenderer()
		{
		}

	@Override
	public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
		{
        Bitmap denoised = Algorithms.NoiseClear(parentListenerInterface.getStartBitmap());
        Bitmap rendbitmap = Algorithms.Quantizing(denoised, 32);
        // The denoised bitmap is freed only after Quantizing has returned. The start bitmap
        // belongs to the caller and is not recycled.
        denoised.recycle();
		    return rendbitmap;
		}
	}
