/*
 * Builds the whole sheet in init: it sets the content view under CustomBottomSheetDialogTheme,
 * then gives the rcv RecyclerView a vertical LinearLayoutManager and a FolderAdapter over
 * folderList. The adapter's click callback forwards the folder before it dismisses.
 */
package com.sytenia.plant.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sytenia.plant.R
import com.sytenia.plant.adapter.FolderAdapter
import com.sytenia.plant.model.AlbumFolderBean

/**
 * Bottom sheet listing the album folders. Picking one reports it and closes the sheet.
 */
class FolderBottomSheetDialog(
    context: Context,
    folderList: MutableList<AlbumFolderBean>,
    onFolderSelected: (AlbumFolderBean) -> Unit
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme) {

    init {
        setContentView(R.layout.dialog_folder_bottom_sheet)
        // If the layout has no rcv, the sheet opens with no list and no callback can fire.
        findViewById<RecyclerView>(R.id.rcv)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FolderAdapter(folderList) {
                onFolderSelected(it)
                dismiss()
            }
        }
    }
}
