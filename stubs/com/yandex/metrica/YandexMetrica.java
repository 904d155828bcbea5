// Stand-in for Yandex Metrica (not served): keeps its configuration and whether activity
// tracking is on.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    private static YandexMetricaConfig config;
    private static boolean activityTracking;

    public static void activate(Context context, YandexMetricaConfig configuration) {
        config = configuration;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityTracking = true;
    }

    public static YandexMetricaConfig getConfig() {
        return config;
    }

    public static boolean isActivityAutoTracking() {
        return activityTracking;
    }
}
