/*
 * Tests the garden list, plant settings, care scheduling and notes against the server's single
 * user. Plants are created directly through addPlant, and the screens are then opened to show
 * them. The helpers find views by id across the whole view tree (all, first), fragments nested in
 * child fragment managers (find, sheet), and list rows by name (row), waiting where content
 * appears asynchronously. Each test checks both what the screen shows and the stored plant fields.
 */
package com.sytenia.plant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import com.sytenia.plant.activity.AlbumActivity
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.activity.ScheduleActivity
import com.sytenia.plant.fragment.MyGardenFragment
import com.sytenia.plant.http.AguClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

class GardenTest : AppTest() {
    /**
     * values.single() fails the test unless the server holds exactly one user.
     */
    private val user get() = server.users().values.single()

    private fun addPlant(speciesId: String): String = runBlocking {
        AguClient.apiService.addPlant(null, speciesId, null, null, null).string()
        // Relies on the newly added plant being the last key in user.plants.
        user.plants.keys.last()
    }

    /** Clicks as a user would; [guarded] views first wait out the app's one-second double-tap guard. */
    private fun tap(v: View, guarded: Boolean = false) {
        // 1001 ms lands just past the one-second guard.
        if (guarded) Thread.sleep(1001)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks depth-first and includes the view itself. For example, a list with three laid-out rows
     * that each hold tv_name yields those three views in order.
     */
    private fun View.all(id: Int): List<View> = (if (this.id == id) listOf(this) else listOf()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: listOf())

    private fun View.first(id: Int): View {
        // Several screens can hold views with the same id, some hidden, so this waits for one that
        // is actually shown and returns it.
        waitUntil { all(id).any { it.isShown } }
        return all(id).first { it.isShown }
    }

    /**
     * Checks the manager itself, then recurses into each fragment's child manager, returning the
     * first match found.
     */
    private fun FragmentManager.find(tag: String): Fragment? =
        findFragmentByTag(tag) ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(tag) }

    /**
     * Waits until the dialog fragment has a view, since sheets are shown asynchronously.
     */
    private fun FragmentActivity.sheet(tag: String): View {
        waitUntil { (supportFragmentManager.find(tag) as? DialogFragment)?.view != null }
        return supportFragmentManager.find(tag)!!.requireView()
    }

    /**
     * Looks only at laid-out children, so a row scrolled out of view is not found; returns null
     * when no name matches.
     */
    private fun RecyclerView.row(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.toString() == name }

    private fun Activity.decor() = window.decorView

    @Test
    fun refusedGardenPageLoadsOnReturn() {
        addPlant("0000893")
        // The first garden request fails, so the page first shows network_error. Pausing and
        // resuming must then reload it and list the plant.
        server.failNext("plant/myPlant", 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        tap(home.get().findViewById(R.id.rl_my_plants))
        val garden = home.get().supportFragmentManager.fragments.filterIsInstance<MyGardenFragment>().single()
        waitUntil { garden.viewModel.errorMsgLiveData.value == app.getString(R.string.network_error) }
        home.pause().resume()
        waitUntil { garden.requireView().findViewById<RecyclerView>(R.id.rcv).row("Golden Pothos") != null }
    }

    @Test
    fun renameFrequencyAndDeleteReachTheStandInAndTheList() {
        addPlant("0001095")
        val pothos = addPlant("0000893")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        tap(home.get().findViewById(R.id.rl_my_plants))
        val garden = home.get().supportFragmentManager.fragments.filterIsInstance<MyGardenFragment>().single()
        val rcv = garden.requireView().findViewById<RecyclerView>(R.id.rcv)
        waitUntil { rcv.row("Golden Pothos") != null && rcv.row("Swiss Cheese Plant") != null }

        tap(rcv.row("Golden Pothos")!!.findViewById(R.id.iv_more))
        tap(home.get().sheet("MoreDialog").findViewById(R.id.rl_edit_name))
        val nick = ShadowDialog.getLatestDialog()
        // The padded input must be saved trimmed, both on screen and as diyName.
        nick.findViewById<EditText>(R.id.et_input).setText("  Goldie ")
        tap(nick.findViewById(R.id.tv_ok))
        waitUntil { rcv.row("Goldie") != null }
        assertEquals("Goldie", user.plants[pothos]!!.diyName)

        tap(rcv.row("Goldie")!!.findViewById(R.id.iv_more))
        tap(home.get().sheet("MoreDialog").findViewById(R.id.rl_plant_setting))
        // Home is paused while the settings screen is in front and resumed after it finishes, so
        // the list reloads with the new frequency.
        home.pause()
        val setting = follow(nextStarted()) as FragmentActivity
        tap(setting.findViewById(R.id.cl_water))
        val freq = setting.sheet("FrequencyConfigDialog")
        // Choosing 10 must reach the server as timeCount 10 and show as every_n_days with 10.
        freq.findViewById<NumberPicker>(R.id.numberPicker).value = 10
        tap(freq.findViewById(R.id.tv_save))
        waitUntil { user.plants[pothos]!!.cares["water"]!!.timeCount == 10 }
        val every10 = app.getString(R.string.every_n_days, 10)
        waitUntil { setting.findViewById<TextView>(R.id.tv_water_frequency).text.toString() == every10 }
        setting.finish()
        home.resume()
        waitUntil { rcv.row("Goldie")?.findViewById<TextView>(R.id.tv_water_frequency)?.text?.toString() == every10 }

        tap(rcv.row("Swiss Cheese Plant")!!.findViewById(R.id.iv_more))
        tap(home.get().sheet("MoreDialog").findViewById(R.id.rl_delete))
        // Deletion happens only after the confirm dialog's OK; the other plant must remain both on
        // the server and in the list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok))
        waitUntil { rcv.row("Swiss Cheese Plant") == null }
        assertEquals(listOf(pothos), user.plants.keys.toList())
        assertTrue(rcv.row("Goldie") != null)
    }

    private fun openPlant(id: String) =
        launch(MyPlantDetailActivity::class.java, Intent(app, MyPlantDetailActivity::class.java).putExtra("id", id))

    @Test
    fun snoozeMovesFertilizingAndCompletedWateringMarksTodayDone() {
        val id = addPlant("0001095")
        val detail = openPlant(id)
        tap(detail.decor().first(R.id.iv_fertilizer_more), true)
        val setting = detail.sheet("SettingScheduleDialog")
        tap(setting.findViewById(R.id.cl_snooze), true)
        val picker = detail.sheet("SnoozeDialog").findViewById<NumberPicker>(R.id.numberPicker)
        // The snooze picker opens at 30; 3 is chosen instead.
        assertEquals(30, picker.value)
        picker.value = 3
        tap(detail.sheet("SnoozeDialog").findViewById(R.id.tv_save))
        tap(setting.findViewById(R.id.tv_confirm))
        // Snoozing by 3 moves fertilizer's delayUntil to today plus three days, shown as MM/dd/yy.
        // Fertilizing is then no longer offered for completion, while watering still is.
        val due = LocalDate.now().plusDays(3)
        waitUntil { user.plants[id]!!.cares["fertilizer"]!!.delayUntil == due }
        val shown = due.format(DateTimeFormatter.ofPattern("MM/dd/yy"))
        waitUntil { (detail.decor().first(R.id.tv_reminder_fertilizer) as TextView).text.toString() == shown }
        assertFalse(detail.decor().all(R.id.tv_complete_fertilizer).any { it.isShown })
        assertTrue(detail.decor().first(R.id.tv_complete_water).isShown)

        val schedule = launch(ScheduleActivity::class.java)
        val rcv = schedule.decor().first(R.id.rcv_today) as RecyclerView
        // Today's schedule must lay out four rows. Only row 0 shows the do-all button, and row 3
        // shows a status.
        waitUntil { rcv.childCount == 4 }
        fun row(i: Int) = rcv.findViewHolderForAdapterPosition(i)!!.itemView
        assertTrue(row(0).findViewById<View>(R.id.tv_do_all).isShown)
        assertFalse(row(2).findViewById<View>(R.id.tv_do_all).isShown)
        assertTrue(row(3).findViewById<View>(R.id.tv_status).isShown)
        // Completing the watering row sets completedOn to today and hides the do-all button on row
        // 0.
        tap(row(1).findViewById(R.id.iv_done))
        waitUntil { !row(0).findViewById<View>(R.id.tv_do_all).isShown }
        assertEquals(LocalDate.now(), user.plants[id]!!.cares["water"]!!.completedOn)
    }

    @Test
    fun noteWithPhotoAndTextIsListedFirstAndBlankTextIsRefused() {
        val id = addPlant("0000995")
        val detail = openPlant(id)
        waitUntil { detail.findViewById<View>(R.id.layout_loading).visibility == View.GONE }
        detail.decor().first(R.id.tl)
        // Only the Care and Description tabs are visible for this plant.
        assertEquals(listOf(app.getString(R.string.care), app.getString(R.string.description)),
            detail.decor().all(R.id.tv_tab).filter { it.isShown }.map { (it as TextView).text.toString() })
        tap(detail.decor().first(R.id.view_click), true)
        val notes = detail.sheet("NotesBottomSheetDialog")
        tap(notes.findViewById(R.id.tv_add_note))
        val add = detail.sheet("AddNoteBottomSheetDialog")
        val text = add.findViewById<EditText>(R.id.et_content)
        val save = add.findViewById<TextView>(R.id.tv_save)
        // Whitespace-only text leaves save disabled.
        text.setText("   ")
        assertFalse(save.isEnabled)

        // The media permission is granted so the gallery choice opens AlbumActivity directly
        // rather than asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(add.findViewById<RecyclerView>(R.id.rcv_img).findViewHolderForAdapterPosition(0)!!.itemView)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_gallery))
        val pick = nextStarted()
        assertEquals(AlbumActivity::class.java.name, pick.component!!.className)
        val photo = File(app.cacheDir, "leaf.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // The album's result is delivered by hand with the path of a 64×48 JPEG, and save becomes
        // enabled once the photo is attached.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("imagePath", photo.path))
        waitUntil { save.isEnabled }
        text.setText("Moved to the window")
        tap(save)

        val list = notes.findViewById<RecyclerView>(R.id.rcv_note)
        // The new note must be listed first, and its text and uploaded photo must be stored on the
        // server.
        waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "Moved to the window" }
        val note = user.plants[id]!!.notes[0]
        assertEquals("Moved to the window", note["desc"].asString)
        assertTrue(server.file(note["pics"].asJsonArray[0].asString).isNotEmpty())
    }
}
