/*
 * Color burn: returns 255 minus (255−A)·256/B, floored at 0; when B is 0 it returns 0.
 */
package com.veldatra.cam.ColorBlend;

public class Color_Burn implements BlendFunc_Pattern
{

    @Override
    public int ColorBlend_Func(int A, int B) {
       if(B!=0)
        {
        return Math.max(0, 255 - ((255 - A) << 8) / B);
        }
       else
           {
           return B;
           }
    }
}
