/*
 * Vivid light: when B is below 128 it applies color burn with 2B, otherwise color dodge with
 * 2(B−128). Both helper blends are built once, in the constructor.
 */
package com.veldatra.cam.ColorBlend;

public class Vivid_Light implements BlendFunc_Pattern {
    Color_Burn color_burn ;
    Color_Dodge color_dodge ;

    public Vivid_Light(){
        color_burn=new Color_Burn();
        color_dodge=new Color_Dodge();
    }

    @Override
    public int ColorBlend_Func(int A, int B) {
        return B < 128 ? color_burn.ColorBlend_Func(A,B * 2): (color_dodge.ColorBlend_Func(A,(B - 128) * 2));
    }
}
