// Part of the MoPub stand-in (an ad SDK, not rebuilt): the placeholder its ads show, the word "Ad"
// on a solid colour, and the loading its banner and interstitial share.
package com.mopub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.mopub.mobileads.MoPubErrorCode;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public final class Placeholder {
    public static final int COLOUR = Color.rgb(0x3F, 0x51, 0xB5);

    private Placeholder() {
    }

    public static TextView create(Context context) {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(COLOUR);
        placeholder.setGravity(Gravity.CENTER);
        return placeholder;
    }

    /**
     * On the main thread, unless the ad is gone by then: reports error if there is one, else that
     * the ad loaded.
     */
    public static void load(MoPubErrorCode error, BooleanSupplier gone,
                            Consumer<MoPubErrorCode> failed, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (gone.getAsBoolean()) {
                return;
            }
            if (error != null) {
                failed.accept(error);
                return;
            }
            loaded.run();
        });
    }
}
