/*
 * Sets up Firebase, Yandex AppMetrica and OneSignal push when the process starts, and sends each
 * opened push notification to the GgPsuhWeb activity, which gets the URL in its "url" extra.
 */
package com.jaldabex

import android.app.Application
import android.app.PendingIntent
import android.content.Intent

import com.google.firebase.FirebaseApp
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class AppGGstand : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        val yandexMetricaConfig = YandexMetricaConfig.newConfigBuilder("YANDEX_METRICA_API_KEY").build()
        YandexMetrica.activate(applicationContext, yandexMetricaConfig)
        YandexMetrica.enableActivityAutoTracking(this)

        OneSignal.initWithContext(this)
        OneSignal.setAppId("ONESIGNAL_APP_ID")
        // A notification without a launch URL falls back to the fixed site address.
        OneSignal.setNotificationOpenedHandler { result: OSNotificationOpenedResult ->
            val launchUrl: String = if (result.notification.launchURL == null) "https://launch.example/rust/belritia/site" else result.notification.launchURL

            val intent = Intent(
                applicationContext,
                GgPsuhWeb::class.java
            )
            intent.putExtra("url", launchUrl)
            // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK
            // drops any existing task stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // "url" extra on each open.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // send() throws CanceledException if the PendingIntent was cancelled; the exception is
            // logged rather than crashing the handler.
            try {
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }
    }
}
