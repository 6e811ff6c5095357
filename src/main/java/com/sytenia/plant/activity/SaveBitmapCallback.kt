/*
 * Saves each received bitmap in the app's private files directory through the viewModel. The file
 * name is built from the current millisecond time.
 */
package com.sytenia.plant.activity

import android.graphics.Bitmap
import com.sytenia.plant.model.DiagnoseImgModel
import java.io.File

// 处理位图保存的回调
class SaveBitmapCallback(
    private val activity: DiagnoseDetailActivity,
    private val list: List<DiagnoseImgModel>
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val filesDir: File = activity.filesDir
        // list.size is read when the bitmap arrives, not when this callback is built.
        activity.viewModel.saveBitmapToAppFolder(
            filesDir,
            bitmap,
            "Draw_${System.currentTimeMillis()}.jpg",
            list.size
        )
    }
}
