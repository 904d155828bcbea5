/*
 * Runs one image effect off the UI thread when a view is clicked. The constructor resolves the
 * effect's display name from a string resource. execute opens ProcessDialogActivity and records
 * the effect name on the parent. It then starts a thread that asks the ProcessingServiceInterface
 * for a rendered bitmap, hands the bitmap to the parent, fires the sketch-ready event and logs an
 * analytics event. Any Throwable during that work is logged as a crash event and reported through
 * showException.
 */
package com.veldatra.cam.ImageProcessing;

import android.content.Intent;
import android.view.View;

import com.AnalitycsManager;
import com.veldatra.cam.ProcessDialogActivity;
import com.veldatra.cam.manager.EventsManager;

public class ClickListenerPattern implements View.OnClickListener 
{
    private ParentListenerInterface parentListenerInterface;
    private ProcessingServiceInterface processingServiceInterface;
    private String effectName;

    public ClickListenerPattern(ParentListenerInterface parentListenerInterface,ProcessingServiceInterface processingServiceInterface,int resEffectId)
	    {
        this.parentListenerInterface=parentListenerInterface;
        this.processingServiceInterface=processingServiceInterface;
        // The constructor reads the context, so parentListenerInterface must be non-null here,
        // even though execute checks it for null.
        effectName=parentListenerInterface.getContext().getResources().getString(resEffectId);
	    }



    public void execute()
        {
        if(this.parentListenerInterface!=null && this.processingServiceInterface!=null)
	        {
            Intent myIntent = new Intent(parentListenerInterface.getContext(), ProcessDialogActivity.class);
            parentListenerInterface.getContext().startActivity(myIntent);
            // The name is set before the thread starts, so the analytics calls inside the thread
            // read it through the parent.
            parentListenerInterface.setEffectName(effectName);
            Runnable r=new Runnable() 
	            {
                        @Override
                        public void run() 
	                        {
                        try
	                        {
                        // Rendering runs on this background thread, and setRendBitmap is also
                        // called here rather than on the UI thread.
                        parentListenerInterface.setRendBitmap((processingServiceInterface.getRenderedBitmap(parentListenerInterface)));
           				EventsManager.notifySketchReady(parentListenerInterface.getContext());  
           				  AnalitycsManager.get().trackUIEvent("selectMethod", parentListenerInterface.getEffectName());
	                        }
	                        catch(Throwable e)
	                        {
	                        	// Catching Throwable also covers errors such as OutOfMemoryError,
	                        	// so a failed render reaches showException instead of ending the
	                        	// thread silently.
	                        	AnalitycsManager.get().trackUIEvent("crashMethod", parentListenerInterface.getEffectName());
	                        	parentListenerInterface.showException();
	                        }
                        }
	            };
            // Each call starts its own thread, and nothing here limits how many renders run at
            // once.
            new Thread(r).start();
	        }
        }
    
    @Override
    public void onClick(View v) 
    {
        execute();
    }
    
    

}
