/*
 * Walks the care content screens against the test server: the For You tab's trending plants and
 * its hack and organic rows, their detail pages, the tag lists, the diagnose tab's common problems
 * and the thumbs feedback. Helpers find the For You fragment inside a launched Home, read the rows
 * of a grouped list's first card, and check each started intent's class and id; follow then builds
 * that screen. The tall screen qualifier lets more list items be laid out, so their child views
 * can be searched.
 */
package com.sytenia.plant

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytenia.plant.activity.ArticleDetailActivity
import com.sytenia.plant.activity.ArticleTagListActivity
import com.sytenia.plant.activity.CommonProblemListActivity
import com.sytenia.plant.activity.FeedbackActivity
import com.sytenia.plant.activity.HackDetailActivity
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.OrganicDetailActivity
import com.sytenia.plant.activity.PlantCareActivity
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.fragment.DiagnoseFragment
import com.sytenia.plant.fragment.ForYouFragment
import com.sytenia.plant.model.SearchModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.KeyManager
import com.sytenia.plant.util.sp.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w360dp-h1200dp")
class CareContentTest : AppTest() {
    private fun forYou(): ForYouFragment =
        launch(HomeActivity::class.java).supportFragmentManager.fragments.filterIsInstance<ForYouFragment>().single()

    /** The article rows of the first card of a grouped list (hacks, organic guide). */
    private fun rows(rcv: RecyclerView): List<View> {
        // Waits for the first card to be laid out. Only that card's container is read, so rows
        // from other cards are ignored.
        waitUntil { rcv.childCount > 0 }
        val c = rcv.getChildAt(0).findViewById<ViewGroup>(R.id.container)
        return (0 until c.childCount).map { c.getChildAt(it) }
    }

    private fun names(rows: List<View>) = rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /**
     * When id is given, the intent must also carry it as the "id" extra; either way the intent is
     * returned for follow.
     */
    private fun started(cls: Class<*>, id: String? = null): Intent {
        val next = nextStarted()
        assertEquals(cls.name, next.component!!.className)
        id?.let { assertEquals(it, next.getStringExtra("id")) }
        return next
    }

    private fun shows(rcv: RecyclerView, vararg text: String) = waitUntil { texts(rcv).containsAll(text.toList()) }

    @Test
    fun forYouListsCare101AndArticlesAndAHackOpensWithItsContentAndThumbs() {
        val b = forYou().binding
        // The trending list shows seven catalog plants, in the same order as catalogPlant 0 to 6.
        waitUntil { b.rcvTrendingPlants.adapter!!.itemCount == 7 }
        assertEquals((0 until 7).map { catalogPlant(it).id }, (b.rcvTrendingPlants.adapter as BaseQuickAdapter<*, *>).data.map { (it as SearchModel).id })
        shows(b.rcvTrendingPlants, "Swiss Cheese Plant", "Golden Pothos")
        waitUntil { names(rows(b.rcvHacks)) == listOf("Bottom watering", "Clean leaves") }
        waitUntil { names(rows(b.rcvOrganic)) == listOf("Coffee grounds compost", "Neem oil spray", "Banana peel tea") }

        b.tvMore.performClick()
        val care = (follow(started(PlantCareActivity::class.java)) as PlantCareActivity).binding.rcv
        waitUntil { care.adapter!!.itemCount == 7 }
        // Item 2 of the care list opens the detail of catalog plant 2.
        clickItem(care, 2)
        started(PlantDetailActivity::class.java, catalogPlant(2).id)

        // b still refers to the For You tab, so its rows can be clicked after the care screen was
        // built on top of it.
        rows(b.rcvHacks)[0].performClick()
        val hack = (follow(started(HackDetailActivity::class.java, "h101")) as HackDetailActivity).binding.rcv
        shows(hack, "Bottom watering", "Watering", "Set the pot in a tray of water for 20 minutes.")
        // The bullet's room is taken off the width the text wraps in, so no line runs past the edge.
        val point = (0 until hack.childCount).mapNotNull { hack.getChildAt(it).findViewById<TextView>(R.id.tv_txt) }.single { it.text.startsWith("Set the pot") }
        // The drawable's width plus 8 dp is the room the bullet takes. The text's laid-out width
        // plus that room must fit inside the padded view.
        val shift = app.getDrawable(R.mipmap.ic_article_point)!!.intrinsicWidth + DisplayUtils.dp2px(8f)
        assertTrue(point.paddingLeft + shift + point.layout.width <= point.width - point.paddingRight)
        hack.findViewById<View>(R.id.iv_yes).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.thanks_for_feedback) }
        // single fails if the click sent more than one feedback record.
        val thumbs = server.feedbacks().single()
        assertEquals(listOf("articlePage", "1", "h101"), listOf(thumbs["scene"], thumbs["evaluation"], thumbs["logId"]))
    }

    @Test
    fun organicTagOpensTheTagListWithOnlyThatTagsArticles() {
        val b = forYou().binding
        rows(b.rcvOrganic)[0].performClick()
        val guide = (follow(started(OrganicDetailActivity::class.java, "o101")) as OrganicDetailActivity).binding.rcv
        shows(guide, "Coffee grounds compost", "Mix dried grounds into the compost heap, not straight onto pots.", "Compost")
        // Item 3 of the organic guide is its tag, which starts the tag list with the tag as
        // articleTag.
        clickItem(guide, 3)
        val next = started(ArticleTagListActivity::class.java)
        assertEquals("Compost", next.getStringExtra("articleTag"))
        val tags = (follow(next) as ArticleTagListActivity).binding
        assertEquals("Compost", tags.tvTitle.text.toString())
        waitUntil { tags.rcv.childCount > 0 }
        // Only articles tagged Compost are listed, so the organic row Neem oil spray is absent.
        assertEquals(listOf("Coffee grounds compost", "Banana peel tea"), names((0 until tags.rcv.childCount).map { tags.rcv.getChildAt(it) }))
        clickItem(tags.rcv, 1)
        // Item 1, Banana peel tea, opens as organic article o103.
        started(OrganicDetailActivity::class.java, "o103")
    }

    @Test
    fun commonProblemOpensItsTemplatedArticleWithCachedImageAndDislikeAsksFeedback() {
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.rl_diagnose).performClick()
        // The diagnose fragment is added after the tab click, so the test waits for its view
        // before reading the binding.
        waitUntil { home.supportFragmentManager.fragments.filterIsInstance<DiagnoseFragment>().singleOrNull()?.view != null }
        val d = home.supportFragmentManager.fragments.filterIsInstance<DiagnoseFragment>().single().binding
        shows(d.rcvProblem, "Yellow leaves", "Brown leaf tips")
        d.tvProblemMore.performClick()
        val list = (follow(started(CommonProblemListActivity::class.java)) as CommonProblemListActivity).binding.rcv
        waitUntil { list.adapter!!.itemCount == 2 }
        clickItem(list, 0)
        val article = (follow(started(ArticleDetailActivity::class.java, "a201")) as ArticleDetailActivity).binding.rcv
        shows(article, "Yellow leaves", "Overwatering", "The most common cause; let the soil dry out.", "Nutrients", "Feed in the growing season.")
        // Opening the article caches its image URL in shared preferences under the image key and
        // adds that key to the key history.
        waitUntil { SPUtils.getString("cat/a201.jpg", "") == server.baseUrl() + "files/cat/a201.jpg" }
        assertTrue("cat/a201.jpg" in KeyManager.loadKeyHistory())
        article.findViewById<View>(R.id.iv_no).performClick()
        started(FeedbackActivity::class.java)
        // Thumbs down records evaluation 2 and opens the feedback screen, where thumbs up only
        // showed a toast.
        assertEquals("2", server.feedbacks().single()["evaluation"])
    }
}
