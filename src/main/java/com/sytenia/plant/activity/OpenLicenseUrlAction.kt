package com.sytenia.plant.activity

import android.content.Intent
import android.net.Uri

import com.sytenia.plant.model.ImgCopyRight

/**
 * 打开授权链接
 */
internal class OpenLicenseUrlAction(
    private val activity: PlantDetailActivity,
    private val copyrights: List<ImgCopyRight>,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW)
        // licenseUrl is parsed as given, with no scheme added; position must be a valid index.
        intent.data = Uri.parse(copyrights[position].licenseUrl)
        activity.startActivity(intent)
    }
}
