package com.sytenia.plant.activity

import android.content.Intent
import android.net.Uri

import com.sytenia.plant.model.ImgCopyRight

/**
 * 打开版权引用链接
 */
internal class OpenCopyrightCitationAction(
    private val activity: PlantDetailActivity,
    private val copyrights: List<ImgCopyRight>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        // A null citation has no link to open, so nothing is started.
        if (copyrights[position].citation != null) {
            intent.data =
                if (copyrights[position].citation!!.startsWith("http")) Uri.parse(copyrights[position].citation) else Uri.parse(
                    "https:${copyrights[position].citation}"
                )
            activity.startActivity(intent)
        }
    }
}
