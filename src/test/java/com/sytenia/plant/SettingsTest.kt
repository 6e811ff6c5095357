/*
 * Covers the copy-ID, snap history and clear-cache rows of the settings screen, the feedback form,
 * and push handling in FCMService, and defines helpers for tests built on AppTest. signIn() runs
 * the splash until billing exists and drops the screen it opens next. catalogPlant() reads one
 * plant from a test resource, texts() collects every TextView text under a view, and clickItem()
 * waits for a row's holder before clicking. pickFromAlbum() sends one generated photo through the
 * app's add dialog and AlbumActivity. The tests read users, feedbacks and uploaded files back from
 * the server.
 */
package com.sytenia.plant

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.os.Bundle
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sytenia.plant.activity.FeedbackActivity
import com.sytenia.plant.activity.FragmentContainerActivity
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.activity.SettingActivity
import com.sytenia.plant.activity.SplashActivity
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.model.PlantBaseVo
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.model.SnapHistoryModel
import com.sytenia.plant.service.FCMService
import com.sytenia.plant.util.SnapManager
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.util.sp.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Settings, snap history, clear cache, feedback and push. */
class SettingsTest : AppTest() {

    @Test
    fun snapHistoryEntryOpensItsPlantAndClearCacheEmptiesItsUrl() {
        signIn()
        val plant = catalogPlant(0)
        val key = plant.objKeys!![0]
        // One snap entry of catalogue plant 0, so the history list has a single row at position 0.
        SnapManager.saveSnapHistory(listOf(SnapHistoryModel(plant, System.currentTimeMillis())))
        val settings = launch(SettingActivity::class.java)
        settings.binding.tvId.performClick()
        // Tapping the ID must put the user ID as the first clipboard item.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(UserManager.loadUserInfo().userId, clip)

        settings.binding.clSnapHistory.performClick()
        val history = follow(nextStarted()) as FragmentContainerActivity
        val rcv = history.findViewById<RecyclerView>(R.id.rcv)
        clickItem(rcv, 0)
        val open = nextStarted()
        assertEquals(PlantDetailActivity.Source.IDENTIFY, open.getSerializableExtra("source"))
        val detail = follow(open)
        // The detail page counts as ready once some text on it equals the plant's botanical name.
        waitUntil { texts(detail.window.decorView).contains(plant.botanicalName) }
        assertEquals(plant.id, (open.getSerializableExtra("plantModel") as PlantModel).plantInfo.id)

        // The list fetched the entry's picture URL and remembered its key in K_KEY_LIST.
        waitUntil { SPUtils.getString(key, "").isNotEmpty() }
        // Clearing the cache wipes the remembered URL and resets the size label, but the snap
        // history entry stays.
        settings.binding.clClearCache.performClick()
        assertEquals("", SPUtils.getString(key, ""))
        assertEquals("0 B", settings.binding.tvCacheSize.text.toString())
        assertEquals(1, SnapManager.loadSnapHistory().size)
    }

    @Test
    fun feedbackIsRefusedUntilCompleteThenSendsItsImage() {
        signIn()
        launch(SettingActivity::class.java).binding.clFeedback.performClick()
        val a = follow(nextStarted()) as FeedbackActivity
        val b = a.binding
        // Submit stays disabled until a category, a non-blank description and an accepted email
        // are all present.
        assertFalse(b.tvSubmit.isEnabled)
        b.tvSelectContent.performClick()
        b.tvAppBugs.performClick()
        b.etDescribeContent.setText("Camera freezes")
        b.etEmail.setText("me@leaf")
        waitUntil { b.tvIncorrectTip.visibility == View.VISIBLE }
        assertFalse(b.tvSubmit.isEnabled)
        b.etEmail.setText("me@leaf.app")
        waitUntil { b.tvIncorrectTip.visibility == View.GONE }
        assertTrue(b.tvSubmit.isEnabled)
        // A whitespace-only description disables submit again at once, without waiting.
        b.etDescribeContent.setText("   ")
        assertFalse(b.tvSubmit.isEnabled)
        b.etDescribeContent.setText("Camera freezes")

        pickFromAlbum(a, b.rcv)
        b.tvSubmit.performClick()
        waitUntil { server.feedbacks().isNotEmpty() }
        val sent = server.feedbacks()[0]
        val picture = sent["pictureUrls"]!!
        // The sent picture URL must name a file the server stored, and it must not contain the
        // auth token.
        assertNotNull(server.file(picture))
        assertFalse(picture.contains(AguClient.token))
        // The category is sent as its displayed string.
        assertEquals(a.getString(R.string.app_bugs), sent["issues"])
        assertEquals("Camera freezes", sent["comments"])
        assertEquals("me@leaf.app", sent["emailAddress"])
        waitUntil { a.isFinishing }
    }

    @Test
    fun pushMessageIsShownAndNewTokenReachesServerAfterDelay() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        // The gcm.n.* keys make the RemoteMessage carry a notification with this title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Water day")
            putString("gcm.n.body", "Your Monstera is thirsty")
        }))
        // Exactly one notification is posted, on default_channel_id, with the message's title and
        // text.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("default_channel_id", n.channelId)
        assertEquals("Water day", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your Monstera is thirsty", n.extras.getString(Notification.EXTRA_TEXT))

        // The new token must reach the server in the user's access field, and only after at least
        // 3 s of wall time.
        val start = System.currentTimeMillis()
        service.onNewToken("fcm-token-7")
        waitUntil { server.users().values.any { it.access == "fcm-token-7" } }
        assertTrue(System.currentTimeMillis() - start >= 3000)
    }
}

/** The splash signs in and starts billing; whatever it opens next is dropped. */
fun AppTest.signIn() {
    launch(SplashActivity::class.java)
    // runCatching makes the wait retry until reading the billing manager stops throwing.
    waitUntil { runCatching { ETApp.getInstance().billingManager }.isSuccess }
    // A further 1.5 s of wall time lets the splash open its next screen before the clear, so later
    // nextStarted() calls see only the test's own starts.
    val end = System.currentTimeMillis() + 1500
    waitUntil { System.currentTimeMillis() > end }
    shadowOf(app).clearNextStartedActivities()
}

fun catalogPlant(i: Int): PlantBaseVo {
    // Takes entry i of the resource's plants array; an index past the end throws.
    val cat = JsonParser.parseReader(AppTest::class.java.getResourceAsStream("/standin/catalogue.json")!!.reader())
    return Gson().fromJson(cat.asJsonObject["plants"].asJsonArray[i], PlantBaseVo::class.java)
}

/**
 * Walks children depth-first in order; TextView subclasses such as buttons and edit fields count,
 * and other leaf views add nothing.
 */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

fun AppTest.clickItem(rcv: RecyclerView, position: Int) {
    // position is an adapter position; the wait covers rows that are bound later.
    waitUntil { rcv.findViewHolderForAdapterPosition(position) != null }
    rcv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** Picks a photo from the media store stand-in through the app's grid, dialog and AlbumActivity. */
fun AppTest.pickFromAlbum(a: Activity, grid: RecyclerView) {
    // A blank 64×48 JPEG becomes the only photo MediaStandIn serves. The provider is registered
    // under the MediaStore images authority so that the album's query reaches it.
    val photo = File(app.filesDir, "leaf.jpg")
    ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
    MediaStandIn.photos.apply { clear(); add(photo) }
    Robolectric.buildContentProvider(MediaStandIn::class.java).create(Media.EXTERNAL_CONTENT_URI.authority)
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    // The grid's last item must open the dialog whose gallery row starts the album.
    clickItem(grid, grid.adapter!!.itemCount - 1)
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_gallery).performClick()
    val pick = nextStarted()
    val album = follow(pick)
    clickItem(album.findViewById(R.id.rcv), 0)
    // Hands the album's own result back to the calling screen, whose grid must then hold two
    // items.
    shadowOf(a).receiveResult(pick, shadowOf(album).resultCode, shadowOf(album).resultIntent)
    waitUntil { grid.adapter!!.itemCount == 2 }
}
