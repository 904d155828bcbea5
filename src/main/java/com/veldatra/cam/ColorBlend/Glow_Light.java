/*
 * Glow blend: applies the reflect formula with the operands swapped, giving B·B/(255−A) capped at
 * 255. When A is 255 the result is 255 instead of a division by zero.
 */
package com.veldatra.cam.ColorBlend;

public class Glow_Light implements BlendFunc_Pattern
    {

    public Glow_Light ( )
        {
        }

    private static int reflection_func(int A, int B)
	    {
        if(B!=255)
            {
            return Math.min(255, (A * A / (255 - B)));
            }
        else
            {
            return B;
            }

	    }

    @Override
    public int ColorBlend_Func(int A, int B)
        {
        return reflection_func(B,A);
        }
}
