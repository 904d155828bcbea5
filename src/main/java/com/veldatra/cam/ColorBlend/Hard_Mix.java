/*
 * Hard mix: takes the vivid light result and thresholds it at 128, giving either 0 or 255 per
 * channel.
 */
package com.veldatra.cam.ColorBlend;

public class Hard_Mix implements BlendFunc_Pattern
{
    Vivid_Light vivid_light ;

    public Hard_Mix()
    {
        vivid_light=new Vivid_Light();
    }

    @Override
    public int ColorBlend_Func(int A, int B) {
        int mix=vivid_light.ColorBlend_Func(A,B);
        return mix<128?0:255;
    }
}
