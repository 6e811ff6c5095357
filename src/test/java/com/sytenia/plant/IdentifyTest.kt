/*
 * Tests plant identification from the shutter or the album, the resulting detail screen, and what
 * its rows lead to. MediaStandIn answers media-store queries from a shared file list, so the album
 * screen can list a test photo. Camera input comes from FramePreview.frame, set before the shutter
 * is tapped. Each run is checked against the "default" user's records and plants and against the
 * daily count read by identifiedToday. The tests also cover the daily limit for unpaid users and
 * how server error codes branch.
 */
package com.sytenia.plant

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.plant.activity.AlbumActivity
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.DiagnoseDetailActivity
import com.sytenia.plant.activity.FeedbackActivity
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.activity.PestDetailActivity
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.activity.SubscriptionActivity5
import com.sytenia.plant.dialog.RetryIdentifyDialog
import com.sytenia.plant.fragment.PestInfoFragment
import com.sytenia.plant.util.SnapManager
import com.sytenia.plant.util.TimeUtils
import com.sytenia.plant.util.sp.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Media store stand-in: lists the photos a test puts in [photos]. */
class MediaStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, sel: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            // Each file gives one row in the requested column order: DATA gets the path,
            // DISPLAY_NAME the name, and any other column index + 1 as a Long. With two files, for
            // example, an id column reads 1 and 2.
            photos.forEachIndexed { i, f -> addRow(projection!!.map { if (it == Media.DATA) f.path else if (it == Media.DISPLAY_NAME) f.name else i + 1L }) }
        }
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes are not supported: insert returns null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, sel: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Kept in the companion so the test and the provider instance see the same list; it must
         * be filled before the album queries it.
         */
        val photos = mutableListOf<File>()
    }
}

@Config(shadows = [FramePreview::class])
class IdentifyTest : AppTest() {
    private val user get() = server.users()["default"]!!

    /** A real JPEG: green leaves (brown bands when [sick]), or a plain white wall. */
    private fun photo(sick: Boolean = false, white: Boolean = false): File {
        val im = BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 160) for (y in 0 until 160)
            // In a sick photo, odd 16 px bands are brown: x = 20 gives 20 / 16 % 2 = 1. White
            // fills every pixel and overrides sick.
            im.setRGB(x, y, if (white) 0xFFFFFF else if (sick && x / 16 % 2 == 1) 0xAA5028 else 0x28A028)
        // Written under the external DCIM files dir with a nanoTime name, so each call makes a new
        // file.
        val f = File(app.getExternalFilesDir("DCIM"), "IMG_${System.nanoTime()}.jpg")
        ImageIO.write(im, "jpg", f)
        return f
    }

    /** Clicks once the app's 1 s double-tap guard (on the wall clock) has passed. */
    private fun tap(v: View) {
        // Sleeps past the guard on the real clock, asserts performClick found a listener, then
        // runs what it posted.
        Thread.sleep(1001)
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The camera screen; its request for the camera permission (a device Robolectric lacks) stays unanswered. */
    private fun camera() = launch(CameraActivity::class.java).shown().also { shadowOf(app).clearNextStartedActivities() }

    /** Camera with [photo] in front of the lens, shutter pressed. */
    private fun snap(photo: File): CameraActivity {
        FramePreview.frame = BitmapFactory.decodeFile(photo.path)
        return camera().also { tap(it.binding.btnShutter) }
    }

    private fun detail(): PlantDetailActivity {
        // Allows up to 30 s for identification to finish and start the detail screen.
        val next = nextStarted(30000)
        assertEquals(PlantDetailActivity::class.java.name, next.component!!.className)
        return follow(next) as PlantDetailActivity
    }

    /** The laid-out row of [type] in the profile list. */
    private fun PlantDetailActivity.row(type: Int): View {
        val rcv: RecyclerView = binding.rcv
        var v: View? = null
        waitUntil {
            // Finds the first adapter position with the wanted view type, scrolls there so a
            // holder is laid out, and retries until one exists.
            val pos = (0 until rcv.adapter!!.itemCount).firstOrNull { rcv.adapter!!.getItemViewType(it) == type }
            pos?.let { rcv.scrollToPosition(it); v = rcv.findViewHolderForAdapterPosition(it)?.itemView }
            v != null
        }
        return v!!
    }

    /**
     * The daily count is stored under a key suffixed with today's formatted time string and reads
     * 0 when absent.
     */
    private fun identifiedToday() = SPUtils.getInt("K_IDENTIFY_COUNT_" + TimeUtils.millis2String(System.currentTimeMillis()), 0)

    @Test
    fun shutterPhotoIsIdentifiedItsSickAreaUploadedAndAddIsInGarden() {
        val cam = snap(photo(sick = true))
        // The loading layer shows while identification runs, and the camera finishes once the
        // detail screen starts.
        assertEquals(View.VISIBLE, cam.binding.layoutIdentifyLoading.root.visibility)
        val detail = detail()
        assertTrue(cam.isFinishing)
        val record = user.records.values.single()
        assertEquals(record.plantName, detail.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // The species id must also be saved as the newest snap history entry.
        assertEquals(record.species.get("id").asString, SnapManager.loadSnapHistory()[0]!!.plantInfo.id)
        assertEquals(1, identifiedToday())
        val sick = detail.row(9)
        // The marked-up pictures are uploaded after the record exists, so this waits for them
        // before checking the stored file.
        waitUntil { record.drawPictures?.isNotEmpty() == true }
        assertNotNull(server.file(record.drawPictures[0]))
        tap(sick.findViewById(R.id.cl_sick_info))
        assertEquals(DiagnoseDetailActivity::class.java.name, nextStarted().component!!.className)

        tap(detail.binding.clAddPlant)
        val my = nextStarted()
        assertEquals(MyPlantDetailActivity::class.java.name, my.component!!.className)
        val plant = user.plants.values.single()
        assertEquals(plant.id, my.getStringExtra("id"))
        assertEquals(record.species, plant.species)
        // The plant added from identification carries the record's species and links back to it
        // through lastDiseaseId.
        assertEquals(record.id, plant.lastDiseaseId)
        val mine = follow(my) as MyPlantDetailActivity
        waitUntil { mine.viewModel.myPlantInfoLiveData.value?.id == plant.id }
    }

    @Test
    fun albumPhotoIsIdentifiedThumbsDownOpensFeedbackAndPestsLoad() {
        val leaf = photo()
        MediaStandIn.photos.apply { clear(); add(leaf) }
        // Registered under the media store's authority so the album's queries reach MediaStandIn.
        Robolectric.buildContentProvider(MediaStandIn::class.java).create(Media.EXTERNAL_CONTENT_URI.authority)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val cam = camera()
        tap(cam.binding.tvPhotos)
        val pick = shadowOf(cam).nextStartedActivityForResult
        // Cleared so the album start does not also appear to a later nextStarted.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(2939, pick.requestCode)
        val album = follow(pick.intent) as AlbumActivity
        waitUntil { album.binding.rcv.findViewHolderForAdapterPosition(0) != null }
        album.binding.rcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(album.isFinishing)
        // The album's result code and intent are handed back to the camera, which then identifies
        // the chosen photo.
        shadowOf(cam).receiveResult(pick.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        tap(cam.binding.btnSelect)

        val detail = detail()
        val record = user.records.values.single()
        assertEquals(record.plantName, detail.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        tap(detail.row(8).findViewById(R.id.iv_no))
        val form = nextStarted()
        assertEquals(FeedbackActivity::class.java.name, form.component!!.className)
        // Thumbs-down must open FeedbackActivity and post a feedback whose evaluation is "2".
        assertEquals("2", server.feedbacks().single()["evaluation"])

        tap(detail.row(6).findViewById(R.id.cv_common_pets))
        val pests = follow(nextStarted()) as PestDetailActivity
        assertEquals(app.getString(R.string.pests), pests.binding.tvTitle.text.toString())
        val info = pests.supportFragmentManager.fragments.filterIsInstance<PestInfoFragment>().first()
        waitUntil { info.binding.tvContent.text.isNotBlank() }
    }

    @Test
    fun fourthIdentificationOfTheDayOpensSubscriptionForUnpaidUser() {
        val leaf = photo()
        // Three identifications run to the detail screen and raise the count to 3.
        repeat(3) { snap(leaf); detail() }
        assertEquals(3, identifiedToday())
        // The fourth opens the paywall with source ident_limit instead of identifying. The camera
        // stays open and no fourth record is made.
        val cam = snap(leaf)
        val sub = nextStarted()
        assertEquals(SubscriptionActivity5::class.java.name, sub.component!!.className)
        assertEquals("ident_limit", sub.getStringExtra("source"))
        assertFalse(cam.isFinishing)
        assertEquals(3, user.records.size)
    }

    @Test
    fun serverCodesBranchAsTheCodeSays() {
        // A white wall gets the no_plants_found dialog, and the loading layer is hidden.
        val cam = snap(photo(white = true))
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notFound = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.no_plants_found), notFound.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, cam.binding.layoutIdentifyLoading.root.visibility)
        tap(notFound.findViewById(R.id.tv_ok))

        FramePreview.frame = BitmapFactory.decodeFile(photo().path)
        // Code 7 on the next identify call shows RetryIdentifyDialog, and its OK retries through
        // to the detail screen. The count is 1, so only the successful run counted.
        server.failNext("plantPassiveDisease", 7)
        tap(cam.binding.btnShutter)
        waitUntil { ShadowDialog.getLatestDialog() is RetryIdentifyDialog }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        detail()
        assertEquals(1, identifiedToday())

        // Code 2 sends the user to the ident_limit paywall and, unlike the daily-limit case,
        // finishes the camera.
        server.failNext("plantPassiveDisease", 2)
        val cam2 = snap(photo())
        assertEquals("ident_limit", nextStarted().getStringExtra("source"))
        assertTrue(cam2.isFinishing)
    }
}
