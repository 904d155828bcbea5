/*
 * Runs process-wide startup: it stores the application context and a main-looper Handler in
 * companion fields, then starts Firebase, Crashlytics, AdMob, the default Realm configuration, a
 * messaging topic subscription, MoPub and two analytics clients. The companion fields are
 * lateinit, so code that reads them, such as SnapshotStore and Themer, must run after onCreate has
 * assigned them. MoPub reports completion later through InitListener, which posts EVENT_INIT_AD on
 * the EventBus so that ad code can wait for that event.
 */
package com.veldatra.cam

import android.app.Application
import android.content.Context
import android.os.Handler
import androidx.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.veldatra.cam.events.EventBus
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener

import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration

class MomentApplication : Application() {

    companion object {
        lateinit var applicationContext: Context
        lateinit var applicationHandler : Handler
    }
    private class InitListener : SdkInitializationListener {
        override fun onInitializationFinished() {
            // The ?. skips GDPR forcing when no manager is returned; EVENT_INIT_AD is posted
            // either way, once MoPub reports it has finished.
            MoPub.getPersonalInformationManager()?.forceGdprApplies()
            EventBus.getInstance().post(EventBus.EVENT_INIT_AD)
        }
    }

    override fun attachBaseContext(base: Context) {
        // MultiDex is installed before the base context is attached, ahead of every other startup
        // step.
        MultiDex.install(this)
        super.attachBaseContext(base)
    }
    override fun onCreate(){
        super.onCreate()
        // Assigned first so that the lateinit fields are set before any later initialiser or
        // component reads them.
        MomentApplication.applicationContext = this
        applicationHandler = Handler(mainLooper)

        FirebaseApp.initializeApp(this)
        Fabric.with(this, Crashlytics())

        //adService
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")

        Realm.init(this)
        // The default Realm is seeded from the bundled jokes.realm asset at schema version 1, and
        // every Realm.getDefaultInstance call, as in JokeRepository, uses this configuration.
        val config = RealmConfiguration.Builder()
        config.assetFile("jokes.realm")
        config.schemaVersion(1)
        Realm.setDefaultConfiguration(config.build())

        FirebaseMessaging.getInstance().subscribeToTopic("adwareTopic")
        MoPub.initializeSdk(this, SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID").build(), InitListener())

        val analytics = b.b.a.b_2.a_2()
        analytics.a(true)
        analytics.a(this, "YOUR_ANALYTICS_API_KEY")

        val yandexConfig = com.yandex.metrica.YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build()
        com.yandex.metrica.YandexMetrica.activate(applicationContext, yandexConfig)
        com.yandex.metrica.YandexMetrica.enableActivityAutoTracking(this)

    }
}
