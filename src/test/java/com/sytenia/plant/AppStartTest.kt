/*
 * Drives the app from its launcher entry through onboarding with Robolectric, the shared test
 * server and a paused frame clock. start and go take the system's part: go fully builds each next
 * activity and moves the previous one out of view, while idle advances the main looper in 16 ms
 * frames. Each test checks where a screen leads, what reaches the server and what is saved in
 * shared preferences.
 */
package com.sytenia.plant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.growingio.android.sdk.collection.GrowingIO
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.GuideIdentifyActivity
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.IntroductionActivity
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.activity.QuestionActivity
import com.sytenia.plant.activity.SubscriptionActivity
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.sp.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStartTest : AppTest() {

    /** Frames come as the clock moves: the introduction's marquees ask for one every frame, so an idle would not end. */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    /** The manifest's launcher activity as the system starts it; returns the screen the splash opens. */
    private fun start(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single fails the test unless exactly one launcher activity is declared for the package.
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        go(main.setClassName(info.packageName, info.name))
        return nextStarted()
    }

    private fun Intent.cls() = component!!.className

    private var shown: ActivityController<Activity>? = null

    /** Opens the screen the app started; the one it leaves stops, or is destroyed when it finished, as on Android. */
    @Suppress("UNCHECKED_CAST")
    private fun go(intent: Intent): Activity {
        shown?.run { if (get().isFinishing) pause().stop().destroy() else pause().stop() }
        return Robolectric.buildActivity(Class.forName(intent.cls()) as Class<Activity>, intent).setup().also { shown = it }.get()
    }

    /**
     * Steps the main looper in whole 16 ms slices, so ms is rounded down: idle(100) runs six
     * steps, or 96 ms.
     */
    private fun idle(ms: Long) = repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** Clicks once the app's 500 ms double-tap guard (wall clock) has passed. */
    private fun tap(v: View) {
        // The sleep lets real time pass for the guard; the idle calls then let posted work run on
        // either side of the click.
        Thread.sleep(510)
        idle(100)
        assertTrue(v.performClick())
        idle(100)
    }

    /**
     * Reads the most recent tracked network-status event; last throws if none was recorded.
     */
    private fun connectionEvent() = GrowingIO.getInstance().trackedEvents.last { it.key == "network_connection_status" }.value

    /** The README's start: ETApp, splash, startApp on the stand-in; the screen reached is saved to target/start.png. */
    @Test
    fun launcherStart() {
        val next = start()
        assertEquals(IntroductionActivity::class.java.name, next.cls())
        // The token saved for the user must be one the server issued and also the one the HTTP
        // client sends.
        val token = UserManager.loadUserInfo().token
        assertTrue(server.users().containsKey(token))
        assertEquals(token, AguClient.token)
        assertEquals("1", connectionEvent().getString("remark"))
        // The operation log is sent in the background, so the test waits for it before reading it.
        waitUntil { server.operationLogs().any { it["logType"] == "network_connection_status" } }
        val log = server.operationLogs().first { it["logType"] == "network_connection_status" }
        assertEquals(token, log["token"])
        assertTrue(log["param"]!!.contains("\"remark\":\"1\""))
        val screen = go(next)
        // Runs frames for the introduction's animations before the window is drawn into a bitmap.
        idle(2500)
        val root = screen.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/start.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Questionnaire answers saved, the unpaid user's paywall with the store's prices, a purchase left unpaid, its close into the prepared-plant tutorial. */
    @Test
    fun firstRunQuestionnaireToTutorial() {
        (go(start()) as IntroductionActivity).binding.tvContinue.performClick()
        val b = (go(nextStarted()) as QuestionActivity).binding
        // Clicks wait until the first answer button is visible.
        waitUntil { b.tvYes.isShown }
        tap(b.tvYes)
        tap(b.tvContinue)
        tap(b.tvYes)
        tap(b.tvContinue)
        val rcv = b.layoutMostCare.rcv
        waitUntil { rcv.childCount == 5 }
        // With the five most-care items shown and none picked, Continue stays disabled until the
        // user goes back.
        assertFalse(b.tvContinue.isEnabled)
        Thread.sleep(500)
        tap(b.tvBack)
        assertTrue(b.tvContinue.isEnabled)
        tap(b.tvContinue)
        waitUntil { rcv.childCount == 5 }
        assertEquals(1, rcv.itemDecorationCount)
        // Items are clicked through their views, with a short idle after each so its handler runs
        // before the next click.
        for (i in 1..2) {
            rcv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            idle(100)
        }
        assertTrue(b.tvContinue.isEnabled)
        tap(b.tvContinue)
        tap(b.tvContinue)
        assertTrue(SPUtils.getBoolean("K_FINISH_QUESTION", false))
        assertEquals(app.getString(R.string.evaluate_title2), b.layoutQuestionEnd.tvTitle.text.toString())
        tap(b.tvContinue)
        // Finishing the questionnaire stores the most-care answer and marks the guide done, while
        // the camera guide is still pending.
        assertEquals(2, SPUtils.getInt("K_MOST_CARE", 0))
        assertFalse(SPUtils.getBoolean("K_GUIDE", true))
        assertTrue(SPUtils.getBoolean("K_CAMERA_GUIDE", true))
        val paywall = nextStarted()
        assertEquals(SubscriptionActivity::class.java.name, paywall.cls())
        val sub = (go(paywall) as SubscriptionActivity).binding
        // The paywall lists plans fetched from the server, so waiting on their text confirms that
        // the prices arrived.
        waitUntil { texts(sub.rcv).containsAll(listOf("Weekly", "EUR 4.49")) }
        tap(sub.rcv.getChildAt(0))
        waitUntil { server.orders().isNotEmpty() }
        // Tapping the first plan creates exactly one order, tagged with its source and product id.
        assertEquals("normal_index" to "1", server.orders().single().let { it.source to it.productId })
        assertEquals(null, ShadowToast.getLatestToast())
        sub.ivClose.performClick()
        // Closing without paying leaves the user's status at 0 on both the server and the local
        // copy.
        assertEquals(0 to 0, server.users().values.single().status to UserManager.loadUserInfo().status)
        val cam = go(nextStarted()) as CameraActivity
        // Opening the camera screen has cleared the camera-guide flag that was still true above.
        assertFalse(SPUtils.getBoolean("K_CAMERA_GUIDE", true))
        cam.binding.layoutGuideIdentifyCover.tvTryWePrepared.performClick()
        (go(nextStarted()) as GuideIdentifyActivity).binding.btnShutter.performClick()
        val detail = nextStarted()
        assertEquals(PlantDetailActivity::class.java.name, detail.cls())
        // The tutorial's shutter opens the detail for the expected plant id, read from the
        // serialized model.
        assertEquals("0001095", (detail.getSerializableExtra("plantModel") as PlantModel).plantInfo.id)
    }

    /** The tutorial's skip goes home. */
    @Test
    fun tutorialSkipGoesHome() {
        (go(Intent(app, CameraActivity::class.java).putExtra("isFirst", true)) as CameraActivity).binding.tvSkip.performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted().cls())
    }

    /** A later start skips the onboarding and opens Home on the tab the saved most-care answer picks. */
    @Test
    fun laterStartOpensChosenTab() {
        // Marks every onboarding step done and stores answer 3, so the splash goes straight to
        // Home.
        SPUtils.saveBoolean("K_GUIDE", false)
        SPUtils.saveBoolean("K_GUIDE_SUB_PAGE", false)
        SPUtils.saveBoolean("K_CAMERA_GUIDE", false)
        SPUtils.saveInt("K_MOST_CARE", 3)
        val next = start()
        assertEquals(HomeActivity::class.java.name, next.cls())
        val home = go(next) as HomeActivity
        // Answer 3 selects page 1, and the stored answer is then reset to 0.
        assertEquals(1, home.binding.vp.currentItem)
        assertEquals(0, SPUtils.getInt("K_MOST_CARE", -1))
        assertTrue(SPUtils.getBoolean("K_FIRST_GO_DIAGNOSIS", false))
    }

    /** startApp answering a non-zero code shows its message once and is retried until it succeeds. */
    @Test
    fun startAppErrorIsRetried() {
        // The server answers the next startApp with code 1, once. The start still reaches the
        // introduction, so the call was repeated.
        server.failNext("app/startApp", 1)
        assertEquals(IntroductionActivity::class.java.name, start().cls())
        assertEquals("Stand-in failure 1", ShadowToast.getTextOfLatestToast())
        assertEquals("2", connectionEvent().getString("remark2"))
    }
}
