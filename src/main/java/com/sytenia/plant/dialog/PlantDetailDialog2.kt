/*
 * Shows a bottom sheet with a plant's icon, title, subtitle and a Markdown/HTML body in which the
 * plant name replaces placeholders. newInstance packs the five values into the fragment's
 * arguments, and onViewCreated reads them back into fields before binding any view. onCreateDialog
 * waits until the dialog is shown and then sets a rounded background on the sheet and opens it
 * fully expanded. The body text is capped at a share of the screen height so long text scrolls,
 * and an analytics event named after the title is logged on every view creation.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.sytenia.plant.R
import com.sytenia.plant.databinding.DialogPlantDetailBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import java.util.Locale
import kotlin.text.replace

class PlantDetailDialog2: BottomSheetDialogFragment() {

    companion object {
        /**
         * Values go into the arguments bundle because it is restored when the system recreates the
         * fragment, while constructor parameters would be lost; the keys must match those read in
         * onViewCreated.
         */
        fun newInstance(name: String, icon: Int, title: String, subTitle: String, content: String): PlantDetailDialog2 {
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putInt("icon", icon)
            bundle.putString("title", title)
            bundle.putString("subTitle", subTitle)
            bundle.putString("content", content)
            return PlantDetailDialog2().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: DialogPlantDetailBinding

    private var name: String? = null
    private var icon: Int = 0
    private var title: String? = null
    private var subTitle: String? = null
    private var content: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container only exists once the dialog is shown, so lookup and styling happen
        // in the show listener rather than right after creation.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                sheet.setBackgroundResource(R.drawable.rect_ffffff_tr32)
                // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
                // peek height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPlantDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields must be filled here, before the binding code below reads them.
        arguments?.let {
            name = it.getString("name")
            icon = it.getInt("icon")
            title = it.getString("title")
            subTitle = it.getString("subTitle")
            content = it.getString("content")
        }

        binding.ivClose.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            dismiss()
        }

        binding.ivIcon.setImageResource(icon)
        
        // The cap is 70% of screen height, for example 1680 px on a 2400 px screen, so long
        // content scrolls inside scrollView instead of growing the sheet.
        val maxSheetHeight = (DisplayUtils.screenHeight() * 0.7).toInt()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clContainer)
        constraintSet.constrainMaxHeight(binding.scrollView.id, maxSheetHeight)
        constraintSet.applyTo(binding.clContainer)

        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle

        // The body is set only when both content and name are present; otherwise tvContent keeps
        // what the layout gives it.
        content?.let {
            name?.let { plantName ->
                val formattedContent = it.replace("{plant}", plantName)
                    .replace("{Plant}", plantName)
                // HtmlPlugin lets inline HTML tags in the content render alongside Markdown.
                val markwon: Markwon = Markwon.builder(requireContext())
                    .usePlugin(HtmlPlugin.create())
                    .build()
                markwon.setMarkdown(binding.tvContent, formattedContent)
            }
        }

        // 上报页面点击事件
        title?.let {
            // A title of "Cactus" logs "plant_detail_cactus_page_click"; lowercasing uses the
            // default locale and any spaces in the title are kept.
            FirebaseEventLogger.logEvent("plant_detail_xx_page_click".replace("xx", it.lowercase(Locale.getDefault())))
        }
    }

}
