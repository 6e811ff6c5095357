/*
 * Drives the light meter and the location-based weather on the For You and settings screens under
 * Robolectric. BoundCamera shadows the CameraX provider so that binding only records the use
 * cases. The light test then takes the ImageAnalysis analyzer out by reflection and feeds it YUV
 * frames assembled by frame() and proxy(). The location tests grant or refuse permissions, compare
 * the shown temperature with the server's own weather calculation, and check that the city is
 * saved and shown again in settings.
 */
package com.sytenia.plant

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.LightMeterActivity
import com.sytenia.plant.activity.SettingActivity
import com.sytenia.plant.fragment.ForYouFragment
import com.sytenia.plant.util.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.Executor

/** Camera stand-in: the device's back camera takes the use cases the app binds. */
@Implements(ProcessCameraProvider::class, isInAndroidSdk = false)
class BoundCamera {
    /**
     * Keeps the use cases instead of binding them, and returns a Camera proxy whose every method
     * answers null, so any Camera method with a primitive return type would throw
     * NullPointerException.
     */
    @Implementation
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        bound = useCases.toList()
        return Proxy.newProxyInstance(Camera::class.java.classLoader, arrayOf(Camera::class.java)) { _, _, _ -> null } as Camera
    }

    /**
     * Static, so the test can read it after the app binds; each bind replaces the whole list, and
     * nothing clears it between tests.
     */
    companion object {
        var bound = listOf<UseCase>()
    }
}

/**
 * instrumentedPackages lets Robolectric apply these shadows to classes outside the Android SDK,
 * such as the CameraX provider.
 */
@Config(shadows = [BoundCamera::class, FixedLocation::class, FixedGeocoder::class],
    instrumentedPackages = ["androidx.camera.lifecycle", "com.google.android.gms.location"])
class LightWeatherTest : AppTest() {
    private fun forYou(): ForYouFragment =
        launch(HomeActivity::class.java).supportFragmentManager.fragments.filterIsInstance<ForYouFragment>().single()

    /**
     * Each listed method name answers with its paired value and every other method with null; an
     * unlisted method with a primitive return type would throw NullPointerException.
     */
    private fun <T> proxy(cls: Class<T>, vararg answers: Pair<String, Any>): T =
        cls.cast(Proxy.newProxyInstance(cls.classLoader, arrayOf(cls)) { _, m, _ -> answers.toMap()[m.name] })

    /** What the camera hands over: a 640x480 YUV_420_888 frame of even luma [y] with a lamp in its top right corner. */
    private fun frame(y: Int): ImageProxy {
        // Columns 560–639 of rows 0–39 (80×40 pixels) are 255 and every other pixel is y. A plain
        // mean for y = 43 would be about 45.2, yet the test expects exactly y × 10, so this corner
        // must not pull the reading up.
        val luma = ByteArray(640 * 480) { i -> (if (i % 640 >= 560 && i / 640 < 40) 255 else y).toByte() }
        // Both chroma planes are quarter size (320×240) and filled with byte -128, which is 128
        // unsigned, the neutral chroma value; each call builds a new buffer so U and V keep
        // separate positions.
        val chroma = { proxy(ImageProxy.PlaneProxy::class.java, "getBuffer" to ByteBuffer.wrap(ByteArray(320 * 240) { -128 }), "getRowStride" to 320, "getPixelStride" to 1) }
        val planes = arrayOf(proxy(ImageProxy.PlaneProxy::class.java, "getBuffer" to ByteBuffer.wrap(luma), "getRowStride" to 640, "getPixelStride" to 1), chroma(), chroma())
        return proxy(ImageProxy::class.java, "getPlanes" to planes, "getWidth" to 640, "getHeight" to 480, "getFormat" to ImageFormat.YUV_420_888)
    }

    /**
     * The first idle lets the pending permission request go out, the reply denies every requested
     * permission, and the second idle runs whatever the app posts in response.
     */
    private fun deny(a: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val r = shadowOf(a).lastRequestedPermission
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, IntArray(r.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun framesAtAndJustBelowThresholdGiveTheTwoVerdictsThroughLuxAnalyzer() {
        // Loads OpenCV's native library into the test JVM before the light meter opens.
        nu.pattern.OpenCV.loadLocally()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        forYou().binding.llLightMeter.performClick()
        val b = (follow(nextStarted()) as LightMeterActivity).binding
        waitUntil { BoundCamera.bound.isNotEmpty() }
        b.tvHelp.performClick()
        assertEquals(View.VISIBLE, b.clTipContent.visibility)
        b.tvGotIt.performClick()
        assertEquals(View.GONE, b.clTipContent.visibility)

        // CameraX keeps the analyzer and its executor in private fields; running analyze on that
        // executor mirrors how a camera frame would arrive.
        val analysis = BoundCamera.bound.filterIsInstance<ImageAnalysis>().single()
        fun field(n: String) = ImageAnalysis::class.java.getDeclaredField(n).apply { isAccessible = true }.get(analysis)
        val analyzer = field("mSubscribedAnalyzer") as ImageAnalysis.Analyzer
        // Worked pair: y = 43 must show measuring_lux with 430 and enough_light in color_theme,
        // while y = 42 must show 420 and not_enough_light in color_f70004, so the verdict flips
        // between these two readings.
        for ((y, verdict, colour) in listOf(Triple(43, R.string.enough_light, R.color.color_theme), Triple(42, R.string.not_enough_light, R.color.color_f70004))) {
            // The old text is captured and the test waits for it to change, because the analysis
            // runs on its executor and the label updates later.
            val before = b.luxTextView.text.toString()
            (field("mSubscribedAnalyzerExecutor") as Executor).execute { analyzer.analyze(frame(y)) }
            waitUntil { b.luxTextView.text.toString() != before }
            assertEquals(app.getString(R.string.measuring_lux, y * 10), b.luxTextView.text.toString())
            assertEquals(app.getString(verdict), b.tvEvaluate.text.toString())
            assertEquals(app.getColor(colour), b.tvEvaluate.currentTextColor)
        }
    }

    @Test
    fun locationFixShowsStandInWeatherAndKeepsTheCity() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val b = forYou().binding
        b.tvNoLocation.performClick()
        waitUntil { b.tvTemperature.text.isNotEmpty() && b.tvLocation.isVisible }
        val fix = FixedLocation.fix
        // Calls the server's weather function by reflection with the same fix and the current UTC
        // time, so the expected figures come from the same calculation behind the app's reply.
        val w = Class.forName("standin.server.Vision").getDeclaredMethod("weather", Double::class.java, Double::class.java, ZonedDateTime::class.java)
            .apply { isAccessible = true }.invoke(null, fix.latitude, fix.longitude, ZonedDateTime.now(ZoneOffset.UTC)) as DoubleArray
        // Converts Celsius to Fahrenheit and truncates toward zero with toInt: 20.5 °C gives 68.9,
        // which is shown as 68. The label puts w[2] first.
        fun f(c: Double) = (c * 9 / 5 + 32).toInt()
        assertEquals("${f(w[2])}˚F-${f(w[1])}˚F", b.tvTemperature.text.toString())
        assertEquals(R.mipmap.ic_weather_overcast, shadowOf(b.ivWeather.drawable).createdFromResId)
        assertEquals("Lisbon", b.tvLocation.text.toString())
        assertFalse(b.tvNoLocation.isVisible)
        // The fix and the resolved city must be persisted in the user info, not only displayed.
        val user = UserManager.loadUserInfo()
        assertEquals(listOf("Lisbon", fix.latitude, fix.longitude), listOf(user.city, user.latitude, user.longitude))

        val setting = launch(SettingActivity::class.java).binding
        waitUntil { setting.tvCity.text.toString() == "Lisbon" && setting.tvCity.isVisible }
    }

    @Test
    fun refusedLocationKeepsThePromptAndSettingsOffersSystemSettings() {
        // No location permission is granted here, so the click raises a request that deny()
        // refuses, and no coordinates get stored.
        val f = forYou()
        f.binding.tvNoLocation.performClick()
        deny(f.requireActivity())
        assertEquals("", f.binding.tvTemperature.text.toString())
        assertFalse(f.binding.tvLocation.isVisible)
        assertNull(UserManager.loadUserInfo().latitude)

        val s = launch(SettingActivity::class.java)
        waitUntil { s.binding.tvPermission.isVisible }
        s.binding.clCity.performClick()
        deny(s)
        // After the second refusal the app shows a dialog whose access button opens this app's
        // system settings page.
        val d = ShadowDialog.getLatestDialog()
        assertEquals("Enable location for weather-based care plan", d.findViewById<TextView>(R.id.tv_content).text.toString())
        d.findViewById<View>(R.id.tv_access).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(s).nextStartedActivity.action)
    }
}
