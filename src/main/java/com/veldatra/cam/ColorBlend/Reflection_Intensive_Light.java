/*
 * Reflect blend: returns A·A/(255−B), capped at 255. When B is 255 it returns 255 rather than
 * dividing by zero.
 */
package com.veldatra.cam.ColorBlend;

public class Reflection_Intensive_Light implements BlendFunc_Pattern
    {



    @Override
    public int ColorBlend_Func(int A, int B)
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
    }
