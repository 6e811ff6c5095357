/*
 * Runs plant searches, either from typed text or from a category passed in the launching intent,
 * and shows search history, trending plants and paged results. Typing schedules a delayed search
 * on a main-looper Handler. The keyboard search key, history taps and the pull-to-refresh and
 * load-more gestures call the view model right away. The view model owns the lists that the
 * adapters display. The observers in bindObserver replace or append to those lists, depending on a
 * refresh flag set before each request, then notify the adapters. The handler and adapters are
 * lateinit and set in initView, so initView must run before any text change or observer callback
 * uses them.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.SearchHistoryAdapter
import com.sytenia.plant.adapter.SearchInfoAdapter
import com.sytenia.plant.adapter.SearchTrendingAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivitySearchBinding
import com.sytenia.plant.databinding.LayoutSearchEmptyBinding
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.SearchHistoryManager
import com.sytenia.plant.viewmodel.SearchViewModel
import com.sytenia.plant.widget.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class SearchActivity : BaseVBActivity<SearchViewModel,ActivitySearchBinding>() {
    /**
     * Null in free-text mode. It is non-null only when the three-argument start supplied it, which
     * switches the screen to category mode and picks the analytics event names and detail source
     * used on clicks.
     */
    private var categories: String? = null
    /**
     * Reassigned each time a refresh returns an empty result for either list, so it holds only the
     * most recently inflated empty layout.
     */
    private lateinit var emptyView: View
    /**
     * Created in initView and used only to delay searchRunnable; onDestroy drops everything still
     * posted to it.
     */
    private lateinit var handler: Handler
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter
    private lateinit var searchInfoAdapter: SearchInfoAdapter
    private lateinit var searchTrendingAdapter: SearchTrendingAdapter

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, categories: String, type: Int) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("categories", categories)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_search
    }

    override fun createViewModel() = SearchViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)

        handler = Handler(mainLooper)

        binding.tvCancel.setOnClickListener { finish() }
        // Clearing the text fires afterTextChanged, which hides this icon and reposts the delayed
        // search; the runnable then skips the empty key.
        binding.ivClearContext.setOnClickListener { binding.etSearch.setText("") }
        binding.ivBack.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_succulents_list")
            finish() }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit cancels the pending search and posts a new one 2000 ms out. Typing "rose"
            // letter by letter therefore searches once, 2 s after the final letter.
            override fun afterTextChanged(s: Editable) {
                binding.ivClearContext.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 2000)
            }
        })
        binding.etSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returns true to consume only the search action; any other action returns false and gets
        // the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Cancels the pending delayed search so the same key is not searched twice.
                handler.removeCallbacks(searchRunnable)
                val searchKey = binding.etSearch.getText().toString().trim()
                when {
                    searchKey.isEmpty() -> {
                        val toast = Toast.makeText(this, getString(R.string.content_empty), Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    // Keys are limited to 50 characters after trimming. searchRunnable uses the
                    // same bound but skips silently instead of showing a toast.
                    searchKey.length > 50 -> {
                        val toast = Toast.makeText(this, getString(R.string.search_too_long), Toast.LENGTH_SHORT)
                        toast.show()
                    }
                    else -> {
                        // Unlike the delayed path, an explicit search also saves the key to
                        // history, hides the keyboard and shows the loading state.
                        viewModel.searchKey = searchKey
                        viewModel.search()
                        viewModel.saveHistory(searchKey)
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                        viewModel.isLoading().value = true
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }

        setSearchHistory()
        setTrending()
        setSearchInfo()
    }

    /**
     * A property initializer, so it exists from construction, before initView registers the
     * listeners that post it. It neither saves history nor sets the loading state.
     */
    private val searchRunnable = Runnable {
        val searchKey = binding.etSearch.getText().toString().trim()
        if (searchKey.isNotEmpty() && searchKey.length <= 50) {
            viewModel.searchKey = searchKey
            viewModel.search()
        }
    }

    private fun setSearchHistory() {
        // The history card is sized to the screen width minus dp2px(106f).
        binding.clHistory.layoutParams.width = DisplayUtils.screenWidth() - DisplayUtils.dp2px(106f)
        binding.rcvHistory.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(12f), 0, DisplayUtils.dp2px(12f)))
        binding.rcvHistory.layoutManager = LinearLayoutManager(this)
        searchHistoryAdapter = SearchHistoryAdapter(viewModel.historyList)
        searchHistoryAdapter.addChildClickViewIds(R.id.tv_content, R.id.iv_delete)
        // Tapping an entry's text re-runs that entry as the search key; tapping its delete icon
        // removes the entry.
        searchHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_content) {
                handler.removeCallbacks(searchRunnable)
                viewModel.isLoading().value = true
                viewModel.searchKey = viewModel.historyList[position]
                viewModel.search()
                viewModel.saveHistory(viewModel.historyList[position])
                binding.etSearch.setText(viewModel.searchKey)
                // setText above fires afterTextChanged, which posts a new delayed search. This
                // second removal cancels it so the tap does not search twice.
                handler.removeCallbacks(searchRunnable)
                binding.etSearch.setSelection(binding.etSearch.text?.length ?: 0)
            } else if (view.id == R.id.iv_delete) {
                // Removes the entry from the shared list, persists the shortened list, then
                // animates that row out. The card is hidden once the last entry is gone.
                viewModel.historyList.removeAt(position)
                SearchHistoryManager.saveSearchHistory(viewModel.historyList)
                searchHistoryAdapter.notifyItemRemoved(position)
                if (viewModel.historyList.isEmpty()) {
                    binding.cvHistory.visibility = View.GONE
                }
            }
        }
        binding.rcvHistory.adapter = searchHistoryAdapter
    }

    private fun setSearchInfo() {
        searchInfoAdapter = SearchInfoAdapter(viewModel.searchList)
        binding.rcvResult.layoutManager = LinearLayoutManager(this)
        binding.rcvResult.adapter = searchInfoAdapter
        // Category mode and key mode differ only in the analytics event and the source passed to
        // the detail screen.
        searchInfoAdapter.setOnItemClickListener { adapter, view, position ->
            if (categories != null) {
                FirebaseEventLogger.logEvent("plant_category_succulents_list_click")
                PlantDetailActivity.start(this, PlantDetailActivity.Source.SEARCH_CATEGORY, viewModel.searchList[position].id)
            } else {
                FirebaseEventLogger.logEvent("search_result_click")
                PlantDetailActivity.start(this, PlantDetailActivity.Source.SEARCH_KEY, viewModel.searchList[position].id)
            }
        }
        searchInfoAdapter.addChildClickViewIds(R.id.iv_add)
        searchInfoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_add && isClickable()) {
                // Rows already marked added return early. The addPositionLiveData observer sets
                // the mark after a successful add.
                if (viewModel.searchList[position].isAdded) return@setOnItemChildClickListener
                if (categories == null) {
                    FirebaseEventLogger.logEvent("add_plant", "search_result",
                        plant = viewModel.searchList[position].id
                    )
                } else {
                    FirebaseEventLogger.logEvent("add_plant", "category_list",
                        plant = viewModel.searchList[position].id)
                }
                viewModel.addPlant(position)
            }
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Refresh sets the flag so the observer replaces the list; load-more clears it so the
        // observer appends.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.isSearchRefresh = true
            viewModel.search()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // On the last page the footer finishes without a request. Before any result arrives
            // the value is null, `?.last == true` is false, and a request is made.
            if (viewModel.searchListLiveData.value?.last == true) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                viewModel.isSearchRefresh = false
                viewModel.search()
            }
        }
    }

    private fun setTrending() {
        // The trending card is sized to the screen width minus dp2px(32f).
        binding.clTrending.layoutParams.width = DisplayUtils.screenWidth() - DisplayUtils.dp2px(32f)
        searchTrendingAdapter = SearchTrendingAdapter(viewModel.trendingList)
        binding.rcvTrending.layoutManager = LinearLayoutManager(this)
        binding.rcvTrending.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(16f), 0, DisplayUtils.dp2px(16f)))
        binding.rcvTrending.adapter = searchTrendingAdapter
        searchTrendingAdapter.setOnItemClickListener { adapter, view, position ->
            FirebaseEventLogger.logEvent("search_plant_Trending_click")
            PlantDetailActivity.start(this, PlantDetailActivity.Source.SEARCH_TRENDING, viewModel.trendingList[position].id)
        }
        binding.srlTrending.setRefreshHeader(ClassicsHeader(this))
        binding.srlTrending.setRefreshFooter(ClassicsFooter(this))
        // Mirrors the result list: the flag chooses between replacing and appending in the
        // trendingListLiveData observer.
        binding.srlTrending.setOnRefreshListener {
            viewModel.isTrendingRefresh = true
            viewModel.getTrendingPlant()
        }
        binding.srlTrending.setOnLoadMoreListener {
            if (viewModel.trendingListLiveData.value?.last == true) {
                binding.srlTrending.finishLoadMore()
            } else {
                viewModel.isTrendingRefresh = false
                viewModel.getTrendingPlant()
            }
        }
    }

    override fun initData() {
        categories = intent.getStringExtra("categories")
        // Category mode hides the input row and starts a search for the given type. Trending and
        // history are never loaded in this mode.
        if (categories != null) {
            binding.tvTitle.text = categories
            binding.clInput.visibility = View.GONE
            binding.clCategory.visibility = View.VISIBLE
            viewModel.setType(intent.getIntExtra("type", 1))
            viewModel.search()
            viewModel.isLoading().value = true
        } else {
            binding.clInput.visibility = View.VISIBLE
            binding.clCategory.visibility = View.GONE
            binding.hsv.visibility = View.VISIBLE
            viewModel.loadHistory()
            // The history card is hidden when no saved entries exist; it reappears only when the
            // activity is recreated.
            if (viewModel.historyList.isEmpty()) binding.cvHistory.visibility = View.GONE
            // 显示输入框
            binding.etSearch.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
            viewModel.getTrendingPlant()
        }
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.searchListLiveData.observe(this) {
            // On refresh, the list is stopped, cleared and refilled from the response content.
            // When that leaves it empty, a fresh empty layout with a feedback link is set on the
            // adapter.
            if (viewModel.isSearchRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                viewModel.searchList.clear()
                viewModel.searchList.addAll(it.content)
                if (viewModel.searchList.isEmpty()) {
                    val emptyBinding = LayoutSearchEmptyBinding.inflate(layoutInflater)
                    emptyBinding.tvFeedback.setOnClickListener {
                        FeedbackActivity.start(this, "")
                    }
                    emptyView = emptyBinding.root
                    searchInfoAdapter.setEmptyView(emptyView)
                }
            } else {
                // On load-more, the page is appended to the existing results.
                binding.smartRefreshLayout.finishLoadMore()
                viewModel.searchList.addAll(it.content)
            }
            searchInfoAdapter.notifyDataSetChanged()
            // Runs for every response, even an empty one: the result section replaces the history
            // card.
            binding.cvHistory.visibility = View.GONE
            binding.clResult.visibility = View.VISIBLE
        }
        viewModel.addPositionLiveData.observe(this) {
            // A negative position is ignored. Otherwise that row is marked added and redrawn, and
            // a success toast is shown.
            if (it >= 0) {
                viewModel.searchList[it].isAdded = true
                searchInfoAdapter.notifyItemChanged(it)
                val toast = Toast.makeText(this, getString(R.string.added_successfully), Toast.LENGTH_SHORT)
                toast.show()
            }
        }
        // Same replace-or-append rule as the result observer, but it leaves section visibility
        // unchanged.
        viewModel.trendingListLiveData.observe(this) {
            if (viewModel.isTrendingRefresh) {
                binding.srlTrending.finishRefresh()
                viewModel.trendingList.clear()
                viewModel.trendingList.addAll(it.content)
                if (viewModel.trendingList.isEmpty()) {
                    val emptyBinding = LayoutSearchEmptyBinding.inflate(layoutInflater)
                    emptyBinding.tvFeedback.setOnClickListener {
                        FeedbackActivity.start(this, "")
                    }
                    emptyView = emptyBinding.root
                    searchTrendingAdapter.setEmptyView(emptyView)
                }
            } else {
                binding.srlTrending.finishLoadMore()
                viewModel.trendingList.addAll(it.content)
            }
            searchTrendingAdapter.notifyDataSetChanged()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key logs an event, then gets the default handling. Every other key returns
        // false without calling super, so it is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FirebaseEventLogger.logEvent("plant_category_succulents_list")
            return super.onKeyDown(keyCode, event)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed search, so none runs against this activity after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch-down outside the focused EditText's on-screen bounds, compared in raw screen
        // coordinates, the keyboard is hidden. Focus stays on the field, and the event is still
        // dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(currentFocus)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
