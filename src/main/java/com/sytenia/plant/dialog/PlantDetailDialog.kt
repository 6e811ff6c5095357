/*
 * Shows a full-width detail dialog at the bottom of the screen for a plant topic: an icon, a
 * title, a subtitle and a Markdown body that may contain HTML, with the plant name filled in. All
 * views are set up and an analytics event is logged in init, and onStart then sizes and anchors
 * the window.
 */
package com.sytenia.plant.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.sytenia.plant.R
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger

import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin

import java.util.Locale

class PlantDetailDialog(
    context: Context, name: String, icon: Int, title: String, subTitle: String, content: String
) : Dialog(context, R.style.MyDialog) {

    private lateinit var tvContent: TextView
    private lateinit var clContainer: ConstraintLayout
    private lateinit var scrollView: ScrollView

    init {
        setContentView(R.layout.dialog_plant_detail)

        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_icon)?.setImageResource(icon)
        clContainer = findViewById(R.id.cl_container)
        scrollView = findViewById(R.id.scrollView)

        // 计算最大高度（例如屏幕高度的70%）
        val maxHeight = (DisplayUtils.screenHeight() * 0.7).toInt()
        // 动态设置ScrollView的最大高度
        val params = ConstraintSet()
        // Cloning copies the container's current constraints, so only the scroll view's max height
        // changes when they are applied back.
        params.clone(clContainer)
        params.constrainMaxHeight(scrollView.id, maxHeight)
        params.applyTo(clContainer)

        findViewById<TextView>(R.id.tv_title)?.text = title
        findViewById<TextView>(R.id.tv_sub_title)?.text = subTitle
        tvContent = findViewById(R.id.tv_content)
        // Both the lowercase and the capitalized placeholders get the same name, unchanged.
        val markdown = content.replace("{plant}", name).replace("{Plant}", name)

        val markwon =
            Markwon.builder(context).usePlugin(HtmlPlugin.create()).build()
        markwon.setMarkdown(tvContent, markdown)

        val lowerTitle = title.lowercase(Locale.getDefault())
        // The event name embeds the lowercased title; for example, "Watering" gives
        // "plant_detail_watering_page_click".
        FirebaseEventLogger.logEvent("plant_detail_xx_page_click".replace("xx", lowerTitle))
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        dialogWindow?.run {
            // The width is set to the screen width and the current height is kept; the attributes
            // are then reassigned so the window applies the bottom gravity and size.
            lp?.width = context.resources.displayMetrics.widthPixels
            lp?.height = attributes.height
            lp?.gravity = Gravity.BOTTOM
            attributes = lp
        }
    }
}
