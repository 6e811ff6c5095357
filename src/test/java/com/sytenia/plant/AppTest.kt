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
