/*
 * Robolectric tests of start-up and push taps, which expect the application to have set up
 * Firebase and a OneSignal open handler that starts GgPsuhWeb. pageOfTappedPush fires a tap
 * through the OneSignal stub, builds GgPsuhWeb from the intent it started and returns the URL its
 * web view last loaded.
 */
package com.jaldabex

import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belritia.app.R
import com.belritia.app.databinding.PushactBinding
import com.google.firebase.FirebaseApp
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppGGstandTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun pageOfTappedPush(launchURL: String?): String? {
        OneSignal.notificationOpened(launchURL)
        // Null when the tap started no activity, so the next line fails.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GgPsuhWeb::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(GgPsuhWeb::class.java, intent).setup().get()
        return shadowOf(activity.findViewById<WebView>(R.id.web_1)).lastLoadedUrl
    }

    @Test
    fun startInitializesFirebase() {
        assertEquals(1, FirebaseApp.getApps(app).size)
    }

    @Test
    fun tappedPushOpensItsLaunchUrl() {
        assertEquals("https://push.example/news", pageOfTappedPush("https://push.example/news"))
    }

    @Test
    fun tappedPushWithoutLaunchUrlOpensFixedSite() {
        // A tap without a launch URL must fall back to one fixed page.
        assertEquals("https://launch.example/rust/belritia/site", pageOfTappedPush(null))
    }

    @Test
    fun bindNamesFirstMissingView() {
        // An empty layout holds none of the binding's views, so bind throws for the first one it
        // checks.
        val e = assertThrows(NullPointerException::class.java) { PushactBinding.bind(ConstraintLayout(app)) }
        assertEquals("Missing required view with ID: com.belritia.app:id/guideline", e.message)
    }
}
