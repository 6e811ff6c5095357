package com.sytenia.plant

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.PlantServer
import java.time.Duration

/** Base of the app's tests: the backend stand-in on loopback, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: PlantServer = PlantServer.start().also { System.setProperty("plant.baseUrl", it.baseUrl()) }
    }

    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun resetServer() = server.reset()

    /** Runs the main looper and lets background calls land until [done] holds. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, or fails when none was started in time. */
    fun nextStarted(timeoutMs: Long = 15000): Intent {
        var next: Intent? = null
        waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the activity that [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun follow(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

/** Camera stand-in: the preview hands the app the frame a test puts in [frame]. */
@org.robolectric.annotation.Implements(androidx.camera.view.PreviewView::class, isInAndroidSdk = false)
class FramePreview : org.robolectric.shadows.ShadowViewGroup() {
    @org.robolectric.annotation.Implementation
    fun getBitmap(): android.graphics.Bitmap? = frame

    companion object {
        var frame: android.graphics.Bitmap? = null
    }
}

/** Tells [this] activity's window it is shown, as the window manager does (Robolectric leaves it GONE), so animations run. */
fun <T : Activity> T.shown(): T = apply {
    val root = window.decorView.parent
    root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    shadowOf(Looper.getMainLooper()).idle()
}

private typealias FusedClient = com.google.android.gms.location.FusedLocationProviderClient

/** Location stand-ins: the fused client's last fix and the geocoder's city for it. */
@org.robolectric.annotation.Implements(com.google.android.gms.location.LocationServices::class, isInAndroidSdk = false)
class FixedLocation {
    companion object {
        val fix = android.location.Location("fused").apply { latitude = 38.72; longitude = -9.14 }

        @JvmStatic
        @org.robolectric.annotation.Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedClient =
            java.lang.reflect.Proxy.newProxyInstance(FusedClient::class.java.classLoader, arrayOf(FusedClient::class.java)) { _, m, _ ->
                if (m.name == "getLastLocation") com.google.android.gms.tasks.Tasks.forResult(fix) else null
            } as FusedClient
    }
}

@org.robolectric.annotation.Implements(android.location.Geocoder::class)
class FixedGeocoder {
    @org.robolectric.annotation.Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int): List<android.location.Address> =
        if (lat == FixedLocation.fix.latitude && lon == FixedLocation.fix.longitude) listOf(android.location.Address(java.util.Locale.US).apply { locality = "Lisbon" }) else listOf()
}
