/*
 * Returns Algorithms.Marble applied to the start bitmap, with no other steps. The start bitmap is
 * neither copied nor recycled here.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class FlaconRenderer implements ProcessingServiceInterface
	{
	public FlaconRenderer()
		{
		}

	@Override
	public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
		{
		return Algorithms.Marble(parentListenerInterface.getStartBitmap());
		}
	}
