/*
 * One effect: turns the host's start bitmap into a rendered bitmap.
 */
package com.veldatra.cam.ImageProcessing;

import android.graphics.Bitmap;

public interface ProcessingServiceInterface
	{
	Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface);
	}
