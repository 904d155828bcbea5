/*
 * Runs MakuiRenderer, passes its output together with the start bitmap to
 * Algorithms.screenReflection, and returns that same Makui bitmap object.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class CartoonyRenderer implements ProcessingServiceInterface
	{
	@Override
	public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
		{
        Bitmap makuiBitmap= new MakuiRenderer().getRenderedBitmap(parentListenerInterface);
        // Any return value from this call is ignored; makuiBitmap itself is what the method
        // returns.
        Algorithms.screenReflection(makuiBitmap,parentListenerInterface.getStartBitmap());
        return makuiBitmap;
		}
	}
