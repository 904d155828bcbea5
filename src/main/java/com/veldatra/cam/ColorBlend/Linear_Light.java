/*
 * Linear light. When B is below 128 it applies linear burn, A+2B−255 floored at 0. Otherwise it
 * applies linear dodge, A+2(B−128) capped at 255; for example, A 100 and B 200 give 244.
 */
package com.veldatra.cam.ColorBlend;

public class Linear_Light implements BlendFunc_Pattern
{


    public Linear_Light()
        {
        }

    @Override
    public int ColorBlend_Func(int A, int B) {
        return (B<128)?(ChannelBlend_LinearBurn(A,2*B)):ChannelBlend_LinearDodge(A,2*(B-128));
    }

    private int ChannelBlend_LinearBurn(int A, int B) {
        return (A + B<255)?0:(A+B-255);
    }
        private int ChannelBlend_LinearDodge( int A,int B){
        return Math.min(255, A + B);
    }

}
