/*
 * Lists album folders, each labelled with its name and count and shown with its first album's
 * image, and hands the tapped folder to onFolderClick.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.sytenia.plant.R
import com.sytenia.plant.model.AlbumFolderBean
import com.sytenia.plant.util.GlideUtils2

class FolderAdapter(folderList: MutableList<AlbumFolderBean>,
                    private val onFolderClick: (AlbumFolderBean) -> Unit) :
    BaseQuickAdapter<AlbumFolderBean, BaseViewHolder>(
        R.layout.item_folder,
        folderList,
    ) {

    override fun convert(holder: BaseViewHolder, item: AlbumFolderBean) {
        // For example, folderName "Camera" with num 12 gives "Camera (12)".
        holder.setText(R.id.tv_folder_name, "${item.folderName} (${item.num})")

        val imageView: ImageView = holder.getView(R.id.iv_photo)
        GlideUtils2.loadImage(context, item.firstAlbum.uri, imageView, R.drawable.bg_placeholder)

        // The listener is set on every bind, replacing the one left by the previous item on a
        // recycled row, so the lambda always captures the current item.
        holder.itemView.setOnClickListener {
            // The click is reported to the GrowingIO autotrack injector before the callback runs.
            ViewClickInjector.viewOnClick(null, it)
            onFolderClick.invoke(item)
        }
    }
}
