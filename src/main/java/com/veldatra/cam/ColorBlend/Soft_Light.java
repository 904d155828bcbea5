/*
 * Soft light. A is first remapped to A/2+64; the result is that value multiplied by B below 128,
 * or screened against B otherwise, then truncated to an int.
 */
package com.veldatra.cam.ColorBlend;

public class Soft_Light implements BlendFunc_Pattern
{
     public int ColorBlend_Func(int A, int B)
        {

         float res;

        res= (B < 128)?(2 * ((A >> 1) + 64)) * ((float)B / 255):255-(2 * (255 - ((A >> 1) + 64))) * (float)(255 - B) / 255;

        return (int)res;
        }
}
