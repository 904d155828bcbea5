/*
 * Defines one per-channel blend: two channel values from 0 to 255 in, one value out.
 */
package com.veldatra.cam.ColorBlend;

public interface BlendFunc_Pattern {
    int ColorBlend_Func(int A,int  B);
}
