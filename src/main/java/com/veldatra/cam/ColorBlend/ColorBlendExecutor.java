/*
 * Blends two bitmaps pixel by pixel. Each ARGB pixel is split into four channels, and matching
 * channels are combined by a BlendFunc_Pattern, with the source as A and the layer as B.
 * ColorBlend_Execute blends the whole image through int arrays. ColorBlend_Execute_Range first
 * scales the source into a rectangle inset by percentages, blends only inside that rectangle, and
 * copies the layer unchanged everywhere else. Both methods write into a new ARGB_8888 bitmap.
 */
package com.veldatra.cam.ColorBlend;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jabistudio.androidjhlabs.filter.util.AndroidUtils;

public class ColorBlendExecutor
    {

    /**
     * The p arguments are insets in percent from the left, top, right and bottom edges. layer must
     * be at least as large as source, because every source coordinate is read from it.
     */
    public static Bitmap ColorBlend_Execute_Range(Bitmap source, Bitmap layer, BlendFunc_Pattern func_pattern,int pXl, int pYl, int pXr, int pYr)
	    {
        Bitmap workingBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);


        // The size is divided by 100 as an int before the float cast. A width of 250 gives a step
        // of 2, so pXl 10 yields xFrom 20, not 25.
        int xFrom=(int) ( ((float)(source.getWidth()/100) * pXl));
        int xTo=(int)  (source.getWidth()-(float)(source.getWidth()/100) * pXr);
        int yFrom=(int) ( ((float)(source.getHeight()/100) * pYl));
        int yTo=(int)  (source.getHeight()-(float)(source.getHeight()/100) * pYr);

        // The bounds are inclusive, hence the +1. The source is scaled to cover exactly
        // xFrom..xTo, so x-xFrom and y-yFrom always stay inside it.
        Bitmap rightBitmap= Bitmap.createScaledBitmap(source,xTo-xFrom+1,yTo-yFrom+1,true);

        for(int x=0;x<source.getWidth();x++)
            {
            for(int y=0;y<source.getHeight();y++)
                {


                int k2=layer.getPixel(x,y);
                if(x>=xFrom && y>=yFrom && x<=xTo && y<=yTo)
                    {
                    int k1 = rightBitmap.getPixel(x-xFrom,y-yFrom);
                    workingBitmap.setPixel(x,y,colorBlender(k1,k2,func_pattern));
                    }
                else
                    {
                    workingBitmap.setPixel(x,y,k2);
                    }

                }
            }
        rightBitmap.recycle();
        return workingBitmap;

	    }

    public static Bitmap ColorBlend_Execute(Bitmap source, Bitmap layer,BlendFunc_Pattern func_pattern)
        {
      Bitmap workingBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

        // Pixel k of source is paired with pixel k of layer, so layer needs at least as many
        // pixels as source.
        int[] layer_int=AndroidUtils. bitmapToIntArray(layer);
        int[] source_int=AndroidUtils. bitmapToIntArray(source);

        for(int k=0;k<source_int.length;k++)
            {
            source_int[k]=colorBlender(source_int[k],layer_int[k],func_pattern);

            }


        // The stride equals the width, so the array is written back as consecutive rows.
        workingBitmap.setPixels(source_int, 0, workingBitmap.getWidth(), 0, 0, workingBitmap.getWidth(), workingBitmap.getHeight());

        return workingBitmap;
        }

    /**
     * Alpha, red, green and blue each go through the function separately, alpha included; k1
     * supplies A and k2 supplies B.
     */
    private static int colorBlender(int k1, int k2, BlendFunc_Pattern func_pattern)
	    {

        int old_a_filter = Color.alpha(k1);
        int old_r_filter = Color.red(k1);
	    int old_g_filter = Color.green(k1);
	    int old_b_filter = Color.blue(k1);

	    int old_a_src = Color.alpha(k2);
        int old_r_src = Color.red(k2);
	    int old_g_src = Color.green(k2);
	    int old_b_src = Color.blue(k2);

        int new_a = func_pattern.ColorBlend_Func( old_a_filter,old_a_src);
       int new_r = func_pattern.ColorBlend_Func( old_r_filter,old_r_src);
        int new_g = func_pattern.ColorBlend_Func( old_g_filter,old_g_src);
        int new_b = func_pattern.ColorBlend_Func( old_b_filter,old_b_src);

	// Color.argb packs the results without clamping, so every blend function must keep its output
	// within 0..255.
	return Color.argb(new_a, new_r, new_g, new_b);
        }
}
