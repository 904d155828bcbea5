/*
 * Color dodge: returns A·256/(255−B), capped at 255; when B is 255 it returns 255, which avoids
 * dividing by zero.
 */
package com.veldatra.cam.ColorBlend;

public class Color_Dodge implements BlendFunc_Pattern
    {
    public Color_Dodge()
        {
        }


    @Override
    public int ColorBlend_Func(int A, int B)
        {
        if(B!=255)
            {
            return Math.min(255, (A << 8 ) / (255 - B));
            }
        else
           {
        return B;
           }
        }
}
