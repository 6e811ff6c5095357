/*
 * Lets the user pick a region from a bottom sheet list read from a JSON asset, with a side strip
 * of letters that jumps to each group. Names are grouped by their first character into a flat list
 * of header and name rows; tapping a name row passes the name to the callback and closes the
 * sheet. The callback lives only in the constructor, so an instance the system recreates has none
 * and closes itself in onCreate.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.sytenia.plant.R
import com.sytenia.plant.adapter.RegionAdapter
import com.sytenia.plant.databinding.DialogSelectRegionBinding
import com.sytenia.plant.util.DisplayUtils
import java.util.Locale

/**
 * The callback defaults to null so the framework can rebuild the fragment with no arguments.
 */
class SelectRegionDialog(private val onRegionSelected: ((String) -> Unit)? = null): BottomSheetDialogFragment() {

    companion object {
        /**
         * The bundle stays empty; the callback is passed only through the constructor.
         */
        fun newInstance(onRegionSelected: (String) -> Unit): SelectRegionDialog {
            val bundle = Bundle()
            return SelectRegionDialog(onRegionSelected).apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: DialogSelectRegionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the sheet has lost its callback, so it closes.
        if (onRegionSelected == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                sheet.setBackgroundResource(R.drawable.rect_ffffff_tr32)
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The container gets a fixed height of 80% of the screen, for example 1920 px on a 2400 px
        // screen.
        view.findViewById<ConstraintLayout>(R.id.cl_container).layoutParams.height = (DisplayUtils.screenHeight() * 0.8).toInt()

        val countries = arrayListOf<String>()
        countries.addAll(loadCountryNamesFromAssets())

        // mutableMapOf keeps insertion order, so groups follow the order in which their first
        // characters appear in the file; grouping is case-sensitive, so "a" and "A" form separate
        // groups.
        val groupedData = mutableMapOf<Char, MutableList<String>>()
        countries.forEach { city ->
            val letterIndex = city.first()
            groupedData.getOrPut(letterIndex) { mutableListOf() }.add(city)
        }

        // Each group becomes a header row (letter, "") followed by (null, name) rows: ["Albania",
        // "Angola", "Benin"] gives (A, ""), (null, Albania), (null, Angola), (B, ""), (null,
        // Benin).
        val flatList = mutableListOf<Pair<Char?, String>>()
        groupedData.forEach { (letter, group) ->
            flatList.add(letter to "") // 索引
            group.forEach { city ->
                flatList.add(null to city) // 内容
            }
        }

        val adapter = RegionAdapter(flatList)
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = adapter

        // position indexes flatList directly, so this works only while the adapter's rows stay in
        // flatList's order; header rows have an empty name and are ignored here.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val region = flatList[position]
            if (region.second.isNotEmpty()) {
                onRegionSelected?.invoke(region.second)
                dismiss()
            }
        }

        // One index letter is added per group, in the same order as the headers in the list.
        groupedData.keys.forEach { letter ->
            val textView = TextView(context).apply {
                text = letter.toString()
                setTextColor(context.getColor(R.color.color_9199))
                textSize = 12f
                gravity = Gravity.CENTER
                setOnClickListener {
                    ViewClickInjector.viewOnClick(null, it)
                    // Only header rows have a non-null first value, so this finds the letter's
                    // header, index 3 for B in the example above, and scrolls it to the top.
                    val targetPosition = adapter.data.indexOfFirst { it.first == letter }
                    (binding.rcv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(targetPosition, 0)
                }
            }
            binding.indexLayout.addView(textView)
        }
    }

    private fun getAllCountryNames(): List<String> {
        val countries = mutableListOf<String>()
        val isoCountries = Locale.getISOCountries()

        for (countryCode in isoCountries) {
            val locale = Locale("", countryCode)
            val countryName = locale.displayCountry
            countries.add(countryName)
        }

        countries.sort()
        return countries
    }

    private fun loadCountryNamesFromAssets(): List<String> {
        val inputStream = requireContext().assets.open("regions.json")
        val json = inputStream.bufferedReader().use { it.readText() }
        // 使用Gson解析JSON
        return Gson().fromJson(json, Array<String>::class.java).toList()
    }

    private fun highlightSelectedLetter(indexLayout: LinearLayout, selectedLetter: TextView) {
        // 清除所有索引的高亮
        for (i in 0 until indexLayout.childCount) {
            val child = indexLayout.getChildAt(i) as TextView
            child.setTextColor(requireContext().getColor(R.color.color_9199))
        }

        // 高亮选中的索引
        selectedLetter.setTextColor(requireContext().getColor(R.color.text_theme_color))
    }

}
