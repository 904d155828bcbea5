/*
 * Finds asset views by name: a bundle maps keys to view IDs, which are searched for under a
 * container view. A key missing from the bundle gives null without any search.
 */
package com.admob.mobileads.nativeads.binding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.nativeads.Rating;

final class ViewIdLookup {

    @NonNull
    private final Bundle idBundle;

    ViewIdLookup(@NonNull final Bundle idBundle) {
        this.idBundle = idBundle;
    }

    final View findViewByKey(@NonNull final View container, @NonNull final String key) {
        return idBundle.containsKey(key) ? container.findViewById(idBundle.getInt(key)) : null;
    }

    /**
     * Returns null when there is no "rating" key, when no view matches, when the view does not
     * implement Rating, or when the lookup throws any exception.
     */
    @SuppressWarnings("unchecked")
    final <T extends View & Rating> T findRatingView(@NonNull final View container) {
        T ratingView = null;
        try {
            final View view = findViewByKey(container, "rating");
            if (view instanceof Rating) {
                ratingView = (T) view;
            }
        } catch (Exception ignored) {
            /* do nothing */
        }
        return ratingView;
    }

}
