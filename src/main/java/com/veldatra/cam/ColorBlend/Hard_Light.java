/*
 * Hard light, computed as overlay with swapped operands. When A is below 128 the result is
 * 2·A·B/255; otherwise it is a doubled screen of the two values.
 */
package com.veldatra.cam.ColorBlend;

public class Hard_Light implements BlendFunc_Pattern
{

    @Override
    public int ColorBlend_Func(int A, int B) {
        return overlay_func(B,A);
    }

    private int overlay_func (int A, int B)
        {
        return (B < 128 ? ((A << 1) * B / 255) : (255 - ((255 - A) << 1) * (255 - B) / 255) );
        }
}
