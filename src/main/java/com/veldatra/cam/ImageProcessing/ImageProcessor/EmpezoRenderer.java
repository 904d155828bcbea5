/*
 * Composites a greyscale base with four textured mask layers on one canvas. The grey copy is drawn
 * first. MapColorsClear builds two colour maps of it. createPattern then combines each mask
 * resource with one of those maps into a layer, which is drawn on top and freed at once. Later
 * draws sit above earlier ones, so the drawing order decides which pattern shows through.
 */
package com.veldatra.cam.ImageProcessing.ImageProcessor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.veldatra.cam.Algorithms;
import com.veldatra.cam.ImageProcessing.ParentListenerInterface;
import com.veldatra.cam.ImageProcessing.ProcessingServiceInterface;
import com.veldatra.cam.R;

public class EmpezoRenderer  implements ProcessingServiceInterface
	{

	public EmpezoRenderer()
	{
	}
	
	@Override
	public Bitmap getRenderedBitmap(ParentListenerInterface parentListenerInterface)
	    {
        Bitmap tempbitmap = parentListenerInterface.getStartBitmap();
        // The adjusted copy is the base layer and the input to both colour maps, so it is recycled
        // last.
        Bitmap grey = Algorithms.HSBAdjustClear(tempbitmap, -1f);

        // This map uses the platform black and transparent colours, and it feeds the first, second
        // and fourth patterns.
        Bitmap blackInvert = Algorithms.MapColorsClear(grey,
			        parentListenerInterface.getContext().getResources().getColor(android.R.color.black),
					parentListenerInterface.getContext().getResources().getColor(android.R.color.transparent));
        // A new mutable bitmap is created because Canvas can only draw into a mutable bitmap.
        Bitmap rendbitmap = Bitmap.createBitmap(tempbitmap.getWidth(), tempbitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(rendbitmap);
        canvas.drawBitmap(grey, new Matrix(), null);
        
        // Each pattern is drawn and recycled before the next one is created, so only one pattern
        // bitmap exists at a time.
        Bitmap firstPattern = Algorithms.createPattern(parentListenerInterface.getContext(),
                R.drawable.first_mask, blackInvert,100);
        canvas.drawBitmap(firstPattern, new Matrix(), null);
        firstPattern.recycle();

        Bitmap secondPattern = Algorithms.createPattern(parentListenerInterface.getContext(),
                R.drawable.second_mask, blackInvert,100);
        canvas.drawBitmap(secondPattern, new Matrix(), null);
        secondPattern.recycle();

        // The second map uses the literal colour 8750469 in place of black, and it feeds only the
        // third pattern.
        Bitmap whiteInvert = Algorithms.MapColorsClear(grey,
                8750469,
                        parentListenerInterface.getContext().getResources().getColor(android.R.color.transparent ));

        // The fourth pattern is drawn before the third. As a result, the third pattern, built from
        // the second map with parameter 50, ends up on top.
        Bitmap fourthPattern = Algorithms.createPattern(parentListenerInterface.getContext(),
                R.drawable.fourth_mask, blackInvert,100);
        canvas.drawBitmap(fourthPattern, new Matrix(), null);
        fourthPattern.recycle();
        
        Bitmap thirdPattern = Algorithms.createPattern(parentListenerInterface.getContext(),
                R.drawable.third_mask,whiteInvert, 50);
        canvas.drawBitmap(thirdPattern, new Matrix(), null);
        thirdPattern.recycle();
        
        
        // The maps and the grey base are freed only after every pattern that reads them has been
        // drawn.
        blackInvert.recycle();
        whiteInvert.recycle();
        grey.recycle();
        
        return rendbitmap;
        }
	}
