// Stand-in for MoPub's SDK (an ad SDK, not rebuilt): starting it reports, on the main thread,
// that it has finished, as the SDK does.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.privacy.PersonalInformationManager;

public class MoPub {
    /** The stand-in's version; null stands for an SDK that names none. */
    public static String SDK_VERSION = "0.0.0-stand-in";

    private static PersonalInformationManager personalInformationManager;
    private static boolean initialized;

    public static void initializeSdk(Context context, SdkConfiguration configuration,
                                     final SdkInitializationListener listener) {
        personalInformationManager = new PersonalInformationManager();
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }

    public static PersonalInformationManager getPersonalInformationManager() {
        return personalInformationManager;
    }
}
