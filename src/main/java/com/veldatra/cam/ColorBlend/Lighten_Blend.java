/*
 * Lighten blend: returns the larger of the two channel values.
 */
package com.veldatra.cam.ColorBlend;

public class Lighten_Blend implements  BlendFunc_Pattern
    {


    @Override
    public int ColorBlend_Func(int A, int B)
        {
        return B>A?B:A;
        }
    }
