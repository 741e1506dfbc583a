// Stand-in for OneSignal's SDK, whose service can't be reached here: it keeps the handler, and
// notificationOpened stands for a user tapping a delivered push.
package com.onesignal

import android.content.Context

class OSNotification(val launchURL: String?)

class OSNotificationOpenedResult(val notification: OSNotification)

object OneSignal {
    fun interface OSNotificationOpenedHandler {
        fun notificationOpened(result: OSNotificationOpenedResult)
    }

    private var handler: OSNotificationOpenedHandler? = null

    /**
     * Does nothing here, unlike OneSignal, which initializes its SDK.
     */
    fun initWithContext(context: Context) {}

    fun setAppId(appId: String) {}

    fun setNotificationOpenedHandler(handler: OSNotificationOpenedHandler) {
        this.handler = handler
    }

    fun notificationOpened(launchURL: String?) {
        handler?.notificationOpened(OSNotificationOpenedResult(OSNotification(launchURL)))
    }
}
