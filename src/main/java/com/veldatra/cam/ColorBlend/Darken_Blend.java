/*
 * Darken blend: returns the smaller of the two channel values.
 */
package com.veldatra.cam.ColorBlend;

public class Darken_Blend implements BlendFunc_Pattern
    {

    @Override
    public int ColorBlend_Func(int A, int B)
        {
        return B<=A?B:A;
        }
    }
