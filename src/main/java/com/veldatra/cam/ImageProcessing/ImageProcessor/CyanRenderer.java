/*
 * Takes MelonyRenderer's output, passes it to getMixedBitmap with the colour 0x5500FFFF, and
 * returns the mixed result after freeing the intermediate.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;

public class CyanRenderer  implements ProcessingServiceInterface
    {

    public CyanRenderer()
        {
        }

    @Override
    public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
        {
        Bitmap melony=new MelonyRenderer().getRenderedBitmap(parentListenerInterface);
        Bitmap rendbitmap = Algorithms.getMixedBitmap(melony,0x5500FFFF);
        // melony was created by this method through MelonyRenderer, so it is recycled here once
        // the mix has returned.
        melony.recycle();
        return rendbitmap;
        }
    }
