// Stand-in for Yandex Metrica (not served): activating it and turning on activity tracking do
// nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    public static void activate(Context context, YandexMetricaConfig configuration) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
