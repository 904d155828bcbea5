/*
 * Host callbacks that a renderer and the click listener use for input, naming, results and
 * failures.
 */
package com.veldatra.cam.ImageProcessing;

import android.content.Context;
import android.graphics.Bitmap;

public interface ParentListenerInterface
	{
	Context getContext();
	String getEffectName();
	Bitmap getStartBitmap();
	void setRendBitmap(Bitmap rendBitmap);
	void setEffectName(String effectName);
	void showException();
	}
