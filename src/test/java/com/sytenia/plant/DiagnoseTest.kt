/*
 * Drives the plant-diagnosis flow end to end under Robolectric. It covers the Diagnose tab and
 * camera, the questions sheet, the detail screen with its paywall mask, and the history list with
 * deletion, and it checks that the sheet closes after a saved-state rebuild. Camera input comes
 * from assigning FramePreview.frame a bitmap decoded from a banded JPEG made by photo, before the
 * shutter is tapped. tap advances the main looper around each click and can first sleep past the
 * real-clock double-tap guard. Results are checked both on screen and in the server's records for
 * the "default" user, which diagnosed fills directly through the upload helper and plantDisease.
 */
package com.sytenia.plant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.DiagnoseDetailActivity
import com.sytenia.plant.activity.DiagnoseHistoryActivity
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.activity.SubscriptionActivity5
import com.sytenia.plant.dialog.RetryDialog
import com.sytenia.plant.fragment.DiagnoseFragment
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.model.UserModel
import com.sytenia.plant.util.S3Helper
import com.sytenia.plant.util.UserManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The three shadows apply to every test in the class. The location field in the first test is
 * awaited rather than typed, so its value comes from the app's own lookup running under these
 * shadows.
 */
@Config(shadows = [FramePreview::class, FixedLocation::class, FixedGeocoder::class])
class DiagnoseTest : AppTest() {
    /**
     * A getter, so each read fetches the current "default" entry from server.users() again; the !!
     * fails the test if that user is absent.
     */
    private val user get() = server.users()["default"]!!

    /**
     * With the choreographer paused, frame callbacks run only as the looper clock is advanced,
     * which is why tap idles the looper forward before each click.
     */
    @Before
    fun holdFrames() = ShadowChoreographer.setPaused(true)

    /** Clicks as a user would; a [guard]ed button first waits out the app's one-second double-tap guard, which reads the real clock. */
    private fun tap(v: View, guard: Boolean = false) {
        // The sleep moves the real clock past the guard; idleFor below only moves the looper's
        // clock and would not satisfy it.
        if (guard) Thread.sleep(1000)
        // Advancing 1100 ms runs delayed main-thread work and held frames first, so the view is in
        // its settled state when clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        v.performClick()
        // Runs whatever the click posted, so assertions right after tap see its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A photo in 16 px bands, [even] and [odd] colours: green leaves, brown patches, or a white wall. */
    private fun photo(even: Int, odd: Int = even): File {
        // 160×160 pixels, with x / 16 % 2 choosing the colour per 16 px column band: x = 40 gives
        // 2, so even; x = 20 gives 1, so odd. That makes ten bands, five of each colour.
        val im = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 160) for (y in 0 until 160) im.setRGB(x, y, if (x / 16 % 2 == 0) even else odd)
        // The file goes in the app cache dir so BitmapFactory.decodeFile in frame can read it
        // back.
        return File.createTempFile("leaf", ".jpg", app.cacheDir).also { ImageIO.write(im, "jpg", it) }
    }

    /**
     * A healthy photo passes the same colour twice and so is uniform; a sick one alternates with
     * the second colour.
     */
    private fun photo(sick: Boolean) = photo(0x28a028, if (sick) 0xaa5028 else 0x28a028)

    private fun frame(f: File) = BitmapFactory.decodeFile(f.path)

    /** A diagnosis made earlier: its photo uploaded, plantDisease answered; returns the record id. */
    private fun diagnosed(sick: Boolean): String = runBlocking {
        // nanoTime makes each key distinct, so two records made in one test do not share an
        // upload.
        val key = "d${System.nanoTime()}.jpg"
        S3Helper.uploadFileToPreSignedUrl(key, server.baseUrl() + "upload/" + key, photo(sick))
        // The body is read with string() so the call completes; only the record it leaves on the
        // server is used afterwards.
        AguClient.apiService.plantDisease(key, null, null, null, null, null, listOf()).string()
        // Relies on the new record being the last key in user.records.
        user.records.keys.last()
    }

    private fun questions(cam: CameraActivity): View {
        // The sheet is shown asynchronously, so this waits until the dialog fragment has a view
        // before handing it out.
        waitUntil { (cam.supportFragmentManager.findFragmentByTag("DiagnoseQuestionDialog") as? DialogFragment)?.view != null }
        return cam.supportFragmentManager.findFragmentByTag("DiagnoseQuestionDialog")!!.requireView()
    }

    private fun diagnoseTab(): View {
        val home = launch(HomeActivity::class.java)
        tap(home.findViewById(R.id.rl_diagnose))
        // single() fails the test if switching tabs left no DiagnoseFragment or more than one.
        return home.supportFragmentManager.fragments.filterIsInstance<DiagnoseFragment>().single().requireView()
    }

    @Test
    fun diagnosisFromFragmentIsMaskedForUnpaidSickResultAndCheckNowOpensPaywall() {
        // Camera and both location permissions are granted up front, so neither capture nor the
        // location lookup stops on a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        tap(diagnoseTab().findViewById(R.id.ll_start_diagnose))
        val camIntent = nextStarted()
        assertTrue(camIntent.getBooleanExtra("isDiagnose", false))
        val cam = (follow(camIntent) as CameraActivity).shown()

        // The first shot is a uniform healthy plant; after it, the step label must ask for the
        // affected area before the sick-banded second shot.
        FramePreview.frame = frame(photo(false))
        tap(cam.binding.btnShutter, true)
        assertEquals(app.getString(R.string.take_affected_area), cam.binding.tvStep.text.toString())
        FramePreview.frame = frame(photo(true))
        tap(cam.binding.btnShutter, true)

        val q = questions(cam)
        tap(q.findViewById(R.id.rb_every_day))
        val where = q.findViewById<EditText>(R.id.et_location)
        // The location is awaited, not set, and must be shown and filled before confirm so the
        // view model keeps it.
        waitUntil { where.isShown && where.text.toString() == "Lisbon" }
        tap(q.findViewById(R.id.tv_confirm))
        assertEquals(app.getString(R.string.every_day), cam.viewModel.waterSchedule)
        assertEquals("Lisbon", cam.viewModel.location)

        // Allows up to 30 s, since the detail screen opens only after both uploads and the
        // diagnosis call finish.
        val next = nextStarted(30000)
        assertEquals(DiagnoseDetailActivity::class.java.name, next.component!!.className)
        val record = user.records.values.single()
        // Both shutter shots must reach the record.
        assertEquals(2, record.inputPictures.size)
        assertTrue(record.sick)
        val detail = follow(next) as DiagnoseDetailActivity
        val b = detail.binding
        assertEquals(record.plantName, b.tvName.text.toString())
        // For an unpaid user with a sick result, the blur is visible and the disease info stays
        // hidden.
        assertEquals(View.VISIBLE, b.blurView1.visibility)
        assertEquals(View.GONE, b.llDiseaseInfo.visibility)
        tap(b.tvCheckNow, true)
        val paywall = nextStarted()
        assertEquals(SubscriptionActivity5::class.java.name, paywall.component!!.className)
        assertEquals("initiative_disease", paywall.getStringExtra("source"))

        // The user is marked paid both on the server and in the saved user info, and RESULT_OK is
        // then delivered as the paywall's result. The detail screen must react by reloading
        // unmasked.
        user.status = 1
        UserManager.saveUserInfo(UserModel(user.token, user.userId, status = 1))
        shadowOf(detail).receiveResult(paywall, Activity.RESULT_OK, null)
        waitUntil { b.llDiseaseInfo.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.blurView1.visibility)
        assertTrue(b.tvAnalysis.text.isNotEmpty())
        tap(b.clAddPlant, true)
        assertEquals(MyPlantDetailActivity::class.java.name, nextStarted().component!!.className)
        // Adding the plant from this screen links the new plant to the record through
        // lastDiseaseId.
        assertEquals(record.id, user.plants.values.single().lastDiseaseId)
    }

    @Test
    fun historyListsOpensHealthyInFullSickMaskedAndDeletesTheChosen() {
        // The healthy record is created before the sick one, and both exist before the tab opens.
        val healthy = diagnosed(false)
        val sick = diagnosed(true)
        val tab = diagnoseTab()
        waitUntil { tab.findViewById<RecyclerView>(R.id.rcv_history).adapter?.itemCount == 2 }
        tap(tab.findViewById(R.id.tv_history_more))
        val history = follow(nextStarted()) as DiagnoseHistoryActivity
        val rows = history.binding.rcv
        // Waits for both rows and for every item to have an image URL, so taps below hit fully
        // bound rows.
        waitUntil { rows.childCount == 2 && history.viewModel.diagnoseHistoryList.all { !it.inputShowUrl.isNullOrEmpty() } }

        // Row 1 opens the healthy record and row 0 the sick one, so the list shows the later
        // record first.
        tap(rows.getChildAt(1))
        val full = (follow(nextStarted()) as DiagnoseDetailActivity).binding
        waitUntil { full.tvHealthStatus.text.toString() == app.getString(R.string.plant_looks_healthy) }
        assertEquals(user.records[healthy]!!.compliment, full.tvLookSoHealthy.text.toString())
        assertEquals(View.GONE, full.blurView1.visibility)
        tap(rows.getChildAt(0))
        val masked = (follow(nextStarted()) as DiagnoseDetailActivity).binding
        waitUntil { masked.blurView1.visibility == View.VISIBLE }
        assertEquals(user.records[sick]!!.plantName, masked.tvName.text.toString())

        // Enters delete mode, selects row 0 (the sick record) and deletes it. Only the healthy key
        // must remain, and the delete button is disabled again with nothing selected.
        tap(history.binding.ivDelete)
        tap(rows.getChildAt(0).findViewById(R.id.iv_choose))
        tap(history.binding.tvDelete)
        waitUntil { rows.childCount == 1 }
        assertEquals(listOf(healthy), user.records.keys.toList())
        assertFalse(history.binding.tvDelete.isEnabled)
    }

    @Test
    fun questionsSheetRestoredByTheSystemCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, CameraActivity::class.java).putExtra("isDiagnose", true)
        // The activity controller is built directly so its state can be saved after pause and fed
        // to a fresh instance.
        val screen = Robolectric.buildActivity(CameraActivity::class.java, intent).setup()
        val cam = screen.get().shown()
        FramePreview.frame = frame(photo(0xffffff))
        // One white-wall shot followed by tvDone ends capture with a single photo and opens the
        // questions sheet.
        tap(cam.binding.btnShutter, true)
        tap(cam.binding.tvDone)
        questions(cam)
        val state = Bundle().also { screen.pause().saveInstanceState(it) }
        val again = Robolectric.buildActivity(CameraActivity::class.java, intent).setup(state).get()
        // A questions sheet rebuilt from saved state must dismiss itself rather than stay open.
        waitUntil { again.supportFragmentManager.findFragmentByTag("DiagnoseQuestionDialog") == null }
    }

    @Test
    fun wholePlantPhotoAloneWithQuestionsSkippedAndNoPlantFoundStartsOver() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cam = launch(CameraActivity::class.java, Intent(app, CameraActivity::class.java).putExtra("isDiagnose", true)).shown()
        FramePreview.frame = frame(photo(0xffffff))
        tap(cam.binding.btnShutter, true)
        tap(cam.binding.tvDone)
        val q = questions(cam)
        // Skipping twice passes both questions. Skipped answers leave waterSchedule null and
        // location an empty string.
        tap(q.findViewById(R.id.tv_skip))
        tap(q.findViewById(R.id.tv_skip))
        assertEquals(null, cam.viewModel.waterSchedule)
        assertEquals("", cam.viewModel.location)

        // A white photo yields a RetryDialog titled no_plants_found. The captured files are
        // cleared, the loading layer is hidden and no record is created, so the user starts over.
        waitUntil { ShadowDialog.getLatestDialog() is RetryDialog }
        assertEquals(app.getString(R.string.no_plants_found), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(cam.viewModel.diagnoseFileList.isEmpty())
        assertEquals(View.GONE, cam.binding.layoutIdentifyLoading.root.visibility)
        assertTrue(user.records.isEmpty())
    }
}
