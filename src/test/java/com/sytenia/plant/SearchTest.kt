/*
 * Exercises plant search from the home search tab, from saved history and from category tiles,
 * reading results off the laid-out rows of SearchActivity. tap() waits out the click guard, and
 * searchTab() opens the tab and discards earlier starts. names() reads every result name once all
 * rows are bound, and submit() fires the keyboard's search action. The tests check which names
 * appear, what SearchHistoryManager keeps, and what the detail, add and feedback paths start or
 * send to the server.
 */
package com.sytenia.plant

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.sytenia.plant.activity.FeedbackActivity
import com.sytenia.plant.activity.HomeActivity
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.activity.SearchActivity
import com.sytenia.plant.fragment.SearchFragment
import com.sytenia.plant.util.SearchHistoryManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A 1600dp tall screen lets every result and history row be laid out; view holders exist only for
 * laid-out rows, and names() and the row lookups depend on them.
 */
@Config(qualifiers = "h1600dp")
class SearchTest : AppTest() {
    private val user get() = server.users()["default"]!!

    /** Clicks once the app's 1 s double-tap guard (on the wall clock) has passed. */
    private fun tap(v: View) {
        Thread.sleep(1001)
        assertTrue(v.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home's search tab with its picks loaded. */
    private fun searchTab(): View {
        val home = launch(HomeActivity::class.java)
        tap(home.binding.rlSearch)
        val tab = home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        waitUntil { tab.viewModel.pickList.isNotEmpty() && tab.view?.findViewById<View>(R.id.ll_foliage) != null }
        // Clears starts made so far, so the next nextStarted() returns the one caused by the
        // test's own tap.
        shadowOf(app).clearNextStartedActivities()
        return tab.requireView()
    }

    private fun SearchActivity.names(): List<String> {
        val rcv = binding.rcvResult
        // Waiting for a holder at the last position makes sure the rows are bound; a row missing
        // in the middle would still fail on the !! below.
        waitUntil { rcv.adapter!!.itemCount > 0 && rcv.findViewHolderForAdapterPosition(rcv.adapter!!.itemCount - 1) != null }
        return (0 until rcv.adapter!!.itemCount).map {
            rcv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString()
        }
    }

    private fun SearchActivity.submit(key: String) {
        binding.etSearch.setText(key)
        // setText alone runs the delayed typed-text search; the IME search action is what commits
        // a search to history.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun wordFromSearchTabListsBothMatchesKeepsHistoryAndOpensProfile() {
        tap(searchTab().findViewById(R.id.ll_search))
        val search = follow(nextStarted()) as SearchActivity
        search.binding.etSearch.setText("lily")
        // Typing shows matches once 2.1 s pass on the looper clock, but saves no history.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(setOf("Peace Lily", "Calla Lily"), search.names().toSet())
        assertEquals(listOf<String>(), SearchHistoryManager.loadSearchHistory())
        search.submit("lily")
        assertEquals(listOf("lily"), SearchHistoryManager.loadSearchHistory())

        tap(search.binding.rcvResult.findViewHolderForAdapterPosition(0)!!.itemView)
        val profile = nextStarted()
        assertEquals(PlantDetailActivity.Source.SEARCH_KEY, profile.getSerializableExtra("source"))
        val detail = follow(profile) as PlantDetailActivity
        waitUntil { detail.viewModel.myPlantInfoLiveData.value != null }
        assertEquals(search.names()[0], detail.viewModel.myPlantInfoLiveData.value!!.plantInfo.commonNameShow)

        // Code 1 on the add request must toast the server's failure message and leave no loading
        // fragment behind.
        server.failNext("plant/add", 1)
        tap(detail.binding.clAddPlant)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Stand-in failure 1" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, detail.supportFragmentManager.findFragmentByTag("loading"))
    }

    @Test
    fun emptyKeyOnlySaysSoHistoryIsReusedOrDeletedAndNoMatchOffersFeedback() {
        SearchHistoryManager.saveSearchHistory(listOf("fern", "basil"))
        val search = launch(SearchActivity::class.java)
        // Blank input is refused with a toast: no results appear even after the typing delay, and
        // the saved history is unchanged.
        search.submit("  ")
        assertEquals(app.getString(R.string.content_empty), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(View.GONE, search.binding.clResult.visibility)
        assertEquals(listOf("fern", "basil"), SearchHistoryManager.loadSearchHistory())

        val history = search.binding.rcvHistory
        fun row(i: Int) = history.findViewHolderForAdapterPosition(i)?.itemView
        waitUntil { row(1) != null }
        // Deleting row 0 removes fern, and the list rebinds with basil first. Tapping that entry
        // searches basil, which matches exactly one plant.
        tap(row(0)!!.findViewById(R.id.iv_delete))
        assertEquals(listOf("basil"), SearchHistoryManager.loadSearchHistory())
        waitUntil { row(0)!!.findViewById<TextView>(R.id.tv_content).text.toString() == "basil" }
        tap(row(0)!!.findViewById(R.id.tv_content))
        assertEquals(listOf("Sweet Basil"), search.names())

        // A word with no match shows a feedback row that opens FeedbackActivity.
        search.submit("cactus")
        waitUntil { search.binding.rcvResult.findViewById<View>(R.id.tv_feedback) != null }
        tap(search.binding.rcvResult.findViewById(R.id.tv_feedback))
        assertEquals(FeedbackActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun categoryTileListsOnlyItsTypeAndPlusAddsOnce() {
        tap(searchTab().findViewById(R.id.ll_foliage))
        val search = follow(nextStarted()) as SearchActivity
        assertEquals(app.getString(R.string.foliage_plants), search.binding.tvTitle.text.toString())
        assertEquals(setOf("Swiss Cheese Plant", "Golden Pothos"), search.names().toSet())

        val row = search.binding.rcvResult.findViewHolderForAdapterPosition(0)!!.itemView
        val name = row.findViewById<TextView>(R.id.tv_name).text.toString()
        tap(row.findViewById(R.id.iv_add))
        waitUntil { user.plants.isNotEmpty() }
        // Waits until the server holds the plant and the row's model is marked added, so that the
        // second tap hits the added state.
        waitUntil { search.viewModel.searchList[0].isAdded }
        tap(search.binding.rcvResult.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_add))
        // A wall-clock pause gives any second add request time to land. Exactly one plant must
        // exist, named after the row.
        Thread.sleep(300)
        assertEquals(listOf(name), user.plants.values.map { it.diyName })
    }
}
