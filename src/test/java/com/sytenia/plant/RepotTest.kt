/*
 * Walks a repotting check from photo pick to report. check() answers the album pick of
 * CheckRepottingActivity with a generated photo; the server records the check, and
 * RepotDetailActivity shows the result, the paywall and the one free unlock. photo() draws a pot
 * band whose width changes the server's verdict. tap() moves the paused main looper 1.1 s forward
 * before each click, and server.failNext makes one named request fail so that error paths can be
 * checked. The last test seeds two checks through the API and reaches them through the plant's
 * care tab and the history list.
 */
package com.sytenia.plant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.plant.activity.AlbumActivity
import com.sytenia.plant.activity.CheckRepottingActivity
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.activity.RepotDetailActivity
import com.sytenia.plant.activity.RepottingHistoryActivity
import com.sytenia.plant.activity.SubscriptionActivity5
import com.sytenia.plant.adapter.PlantDetailDescriptionAdapter
import com.sytenia.plant.fragment.ForYouFragment
import com.sytenia.plant.fragment.PlantDetailCareFragment
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.util.S3Helper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.math.abs

class RepotTest : AppTest() {
    /**
     * A getter, so each use reads the server's current state for the default user.
     */
    private val user get() = server.users()["default"]!!

    @Before
    fun setUp() {
        // With the choreographer paused, frame callbacks run only as the looper clock advances, so
        // tap() and the waits decide when layout happens.
        ShadowChoreographer.setPaused(true)
        // Granted up front so that the check screen and the album open without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun tap(v: View) {
        // Advances the looper clock 1.1 s first, so delayed work runs and taps fall more than a
        // second apart on that clock. performClick returns false when the view has no click
        // listener, which fails the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A plant over a pot [pot] times its width (0: no pot), on white. */
    private fun photo(pot: Double): File {
        // The top 80 rows take the plant colour. In the lower 80 rows a pixel takes the pot colour
        // when |x − 80| < 80 × pot: for 0.2 that is x 65–95 (31 px), for 0.5 it is x 41–119 (79
        // px), and for 0 no pixel, since a distance is never negative.
        val im = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 160) for (y in 0 until 160)
            im.setRGB(x, y, if (y < 80) 0x28a028 else if (abs(x - 80) < 80 * pot) 0x8b5a2b else 0xffffff)
        // JPEG is lossy, so colours near the band edges are approximate; the file goes in the
        // app's cache dir.
        return File.createTempFile("pot", ".jpg", app.cacheDir).also { ImageIO.write(im, "jpg", it) }
    }

    /** The album stand-in: the screen's album pick answers [file], then "select" sends it. */
    private fun check(screen: CheckRepottingActivity, file: File) {
        // The pick must start AlbumActivity. Its result is answered with RESULT_OK and the file
        // path under imagePath, and btnSelect then sends the photo.
        tap(screen.binding.tvPhotos)
        val pick = nextStarted()
        assertEquals(AlbumActivity::class.java.name, pick.component!!.className)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("imagePath", file.path))
        tap(screen.binding.btnSelect)
    }

    private fun expert(d: RepotDetailActivity) = d.binding.tvExpertContent.text.toString().trim()

    @Test
    fun checkFromForYouIsMaskedUntilUnlockedOnce() {
        val home = launch(HomeActivity::class.java)
        waitUntil { home.supportFragmentManager.fragments.any { it is ForYouFragment && it.view != null } }
        tap(home.findViewById(R.id.ll_repot))
        // A pot 0.2 of the width makes the server store "Pot is too small" on the single new
        // record.
        check((follow(nextStarted()) as CheckRepottingActivity).shown(), photo(0.2))
        // The result screen opens only after the server has answered the check, hence the longer
        // wait.
        val next = nextStarted(30000)
        assertEquals(RepotDetailActivity::class.java.name, next.component!!.className)
        assertEquals("Pot is too small", user.records.values.single().potResult)

        val detail = follow(next) as RepotDetailActivity
        val rows = detail.binding.rcv
        // Before unlocking, the report has two rows, and the summary only says the report is
        // ready.
        waitUntil { rows.childCount == 2 }
        assertEquals(app.getString(R.string.pot_report_ready), expert(detail))
        tap(rows.getChildAt(1).findViewById(R.id.tv_unlock))
        val paywall = nextStarted()
        assertEquals(SubscriptionActivity5::class.java.name, paywall.component!!.className)
        assertEquals("repot", paywall.getStringExtra("source"))

        // Status 500 on the unlock request must show the generic network error, drop the loading
        // fragment and rebind the row, so the free unlock can be tried again.
        server.failNext("plant/repottingResult", 500)
        tap(rows.getChildAt(1).findViewById(R.id.tv_unlock_once))
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.network_error) }
        waitUntil { detail.supportFragmentManager.findFragmentByTag("loading") == null }
        waitUntil { rows.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.tv_unlock_once) != null }
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.tv_unlock_once))
        // The successful unlock adds three sections after the first row, checked by title in
        // order, and uses up the user's one free repot.
        waitUntil { rows.adapter!!.itemCount == 4 && rows.childCount == 4 }
        assertEquals(app.getString(R.string.need_repotting), expert(detail))
        assertEquals(listOf(R.string.recommended_flower_pot, R.string.repotting_steps, R.string.advantage_tips).map { app.getString(it) },
            (1..3).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
        assertTrue(user.freeRepotUsed)
    }

    @Test
    fun previewTapBeforeTheCameraIsBoundDoesNotCrash() {
        val screen = launch(CheckRepottingActivity::class.java).shown()
        // ACTION_UP at (50, 50) reaches the preview before any camera is bound; the event must be
        // handled and the screen must stay open.
        assertTrue(screen.binding.pv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50f, 50f, 0)))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun noPotOffersRetryAndCode3ClosesTheScreen() {
        val screen = launch(CheckRepottingActivity::class.java).shown()
        // A width of 0 draws no pot. The retry dialog must show, the loading overlay must be
        // hidden, and no record may be kept.
        check(screen, photo(0.0))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.no_pot_try_again), dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, screen.binding.layoutIdentifyLoading.root.visibility)
        assertTrue(user.records.isEmpty())

        // Code 3 on the retried check closes the screen and toasts the server's failure text,
        // unlike status 500, which gives the generic network error.
        server.failNext("plant/checkRepotting", 3)
        tap(dialog.findViewById(R.id.tv_ok))
        waitUntil { screen.isFinishing }
        assertEquals("Stand-in failure 3", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyFromTheReportListsChecksAndOpensOne() {
        val plant = runBlocking {
            // Adds a plant straight through the API; the user then owns exactly one plant, whose
            // key single() returns.
            AguClient.apiService.addPlant(null, "0001095", null, null, null).string()
            user.plants.keys.single()
        }
        for (i in 1..2) runBlocking {
            val key = "pot$i.jpg"
            // Each photo is uploaded to the server's upload path and then checked against the
            // plant, which gives two records.
            S3Helper.uploadFileToPreSignedUrl(key, server.baseUrl() + "upload/" + key, photo(0.5))
            AguClient.apiService.checkRepotting(key, plant).string()
        }
        // Destructuring takes the first two keys in map order; the plant's last repotting must be
        // the second check.
        val (first, last) = user.records.keys.toList()
        assertEquals(last, user.plants[plant]!!.lastRepottingId)

        val page = launch(MyPlantDetailActivity::class.java, Intent(app, MyPlantDetailActivity::class.java).putExtra("id", plant))
        waitUntil { page.supportFragmentManager.fragments.any { it is PlantDetailCareFragment && it.view != null } }
        val care = page.supportFragmentManager.fragments.filterIsInstance<PlantDetailCareFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcv)
        val adapter = care.adapter as PlantDetailDescriptionAdapter
        // The care list fills in later; the row with item type 18 is the one holding cl_report.
        waitUntil { adapter.data.any { it.itemType == 18 } }
        val repot = adapter.data.indexOfFirst { it.itemType == 18 }
        // Scrolling lays the row out so that its view holder exists.
        care.scrollToPosition(repot)
        waitUntil { care.findViewHolderForAdapterPosition(repot)?.itemView?.findViewById<View>(R.id.cl_report)?.isShown == true }
        tap(care.findViewHolderForAdapterPosition(repot)!!.itemView.findViewById(R.id.cl_report))
        val report = follow(nextStarted()) as RepotDetailActivity
        waitUntil { report.binding.ivHistory.isShown }
        tap(report.binding.ivHistory)
        val history = follow(nextStarted()) as RepottingHistoryActivity
        val rows = history.binding.rcv
        // Two checks give two history rows. The row at child index 1 must open the first check,
        // and the opened report must finish loading.
        waitUntil { rows.childCount == 2 }
        tap(rows.getChildAt(1))
        val opened = follow(nextStarted()) as RepotDetailActivity
        waitUntil { opened.viewModel.repottingResultLiveData.value != null && opened.binding.rcv.childCount == 2 }
        assertEquals(first, opened.viewModel.repottingResultLiveData.value!!.logId)
        assertFalse(opened.binding.layoutLoading.root.isShown)
    }
}
