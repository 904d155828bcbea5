/*
 * Pin light. When B is below 128 it takes the darker of A and 2B. Otherwise it takes the lighter
 * of A and 2(B−128). Both helper blends are created once in the constructor.
 */
package com.veldatra.cam.ColorBlend;

public class Pin_Light implements BlendFunc_Pattern
{
    Darken_Blend darken_blend;
    Lighten_Blend lighten_blend;

    public Pin_Light()
    {
        darken_blend=new Darken_Blend();
        lighten_blend=new Lighten_Blend();
    }

    @Override
    public int ColorBlend_Func(int A, int B) {
        return (B < 128)?darken_blend.ColorBlend_Func(A, 2 * B):lighten_blend.ColorBlend_Func(A, 2 * (B - 128));
    }
}
