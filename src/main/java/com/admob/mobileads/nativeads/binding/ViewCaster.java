/*
 * Casts the view to the requested class. Returns null when the view is null or of another type, so
 * no ClassCastException is thrown.
 */
package com.admob.mobileads.nativeads.binding;

import android.view.View;

import androidx.annotation.Nullable;

public final class ViewCaster {

    @Nullable
    public static <T extends View> T castView(final View view, final Class<T> viewClass) {
        T result = null;
        if (viewClass.isInstance(view)) {
            result = viewClass.cast(view);
        }
        return result;
    }

}
