/*
 * Lets the user pick one non-GIF image from device storage and returns its file path to the caller
 * as the "imagePath" result extra. initData runs the first full MediaStore scan, which fills
 * imageUriList (shared with AlbumAdapter) and builds folderDataMap, the per-folder entries plus an
 * "all" entry offered by the filter dialog. Picking a folder re-queries into that same list, so
 * the adapter is never replaced and is only told to refresh. The loading state raised at the start
 * of the first scan is cleared through dismissLoading, which keeps it up for at least 500 ms.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.AlbumAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityAlbumBinding
import com.sytenia.plant.dialog.FolderBottomSheetDialog
import com.sytenia.plant.model.AlbumBean
import com.sytenia.plant.model.AlbumFolderBean
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.viewmodel.AlbumViewModel
import com.sytenia.plant.widget.CustomGridSpacingItemDecoration
import java.io.File

class AlbumActivity : BaseVBActivity<AlbumViewModel, ActivityAlbumBinding>() {

    private lateinit var albumAdapter: AlbumAdapter
    /**
     * Passed to AlbumAdapter by reference and cleared and refilled in place on every reload, so a
     * click position always indexes the images currently shown.
     */
    private val imageUriList: MutableList<AlbumBean> = mutableListOf()
    /**
     * Start time of the first scan, read by dismissLoading to work out how much of the 500 ms
     * minimum is left.
     */
    private var initTimeMillis = 0L
    /**
     * Keyed by parent directory path plus the key "all". It is filled only while init is true, so
     * later folder reloads never change its counts or covers.
     */
    private val folderDataMap : MutableMap<String, AlbumFolderBean> = mutableMapOf()

    override fun layoutId(): Int {
        return R.layout.activity_album
    }

    override fun createViewModel(): AlbumViewModel {
        return AlbumViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.llHeader)
        binding.tvCancel.setOnClickListener {
            finish()
        }
        albumAdapter = AlbumAdapter(imageUriList)
        // Three columns; the item decoration gets the same span count so its 2 dp spacing lines up
        // with the grid.
        binding.rcv.layoutManager = GridLayoutManager(this, 3)
        binding.rcv.adapter = albumAdapter
        binding.rcv.addItemDecoration(
            CustomGridSpacingItemDecoration(3, DisplayUtils.dp2px(2f))
        )
        albumAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The caller that started this screen with start receives this path in its activity
            // result, tagged with its request code.
            intent.putExtra("imagePath", imageUriList[position].filePath)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.tvFilter.setOnClickListener {
            // The dialog gets a copy of the current folder entries; its callback reloads the grid
            // from the chosen path and shows that folder's name on the filter button.
            val dialog = FolderBottomSheetDialog(this, folderDataMap.values.toMutableList()) { folder ->
                loadImagesFromFolder(folder.folderPath)
                binding.tvFilter.text = folder.folderName
            }
            dialog.show()
        }
    }

    override fun initData() {
        loadImagesFromDevice(true)
    }

    override fun bindObserver() {
        super.bindObserver()
    }
    /**
     * Queries all images newest first and appends each non-GIF row to imageUriList. With init true
     * it also raises loading, records the start time, builds folderDataMap and ends with
     * dismissLoading. With init false it only appends, so the list must already be cleared, as
     * loadImagesFromFolder does.
     */
    private fun loadImagesFromDevice(init: Boolean) {
        if (init) {
            viewModel.isLoading().value = true
            initTimeMillis = System.currentTimeMillis()
        }
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATA
        )
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            sortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val absolutePathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val absolutePath = cursor.getString(absolutePathColumn)
                // GIFs are skipped by file extension, so they never reach the grid or any folder
                // count.
                if (absolutePath.endsWith(".gif", ignoreCase = true)) {
                    continue
                }
                // The content URI is built from the row id; the absolute path is kept alongside it
                // because that path is what a click returns.
                val contentUri: Uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                )
                val albumBean = AlbumBean(contentUri, absolutePath)
                imageUriList.add(albumBean)
                if (init) {
                    // The "all" entry is created at the first non-GIF row. Later rows only increase
                    // its count. Rows come sorted newest first, so that row's image is its cover.
                    if (!folderDataMap.containsKey("all")) {
                        val allImages = getString(R.string.all_images)
                        folderDataMap.put("all", AlbumFolderBean(allImages, "all", albumBean))
                    } else {
                        folderDataMap["all"]?.let { albumFolderBean ->
                            albumFolderBean.num += 1
                        }
                    }
                    // For "/sdcard/DCIM/Camera/a.jpg" the key is "/sdcard/DCIM/Camera" and the
                    // name is "Camera". A file at the root has parent "/" and an empty name, so it
                    // counts toward "all" but gets no folder entry.
                    val folderPath = File(absolutePath).parent ?: ""
                    val folderName = File(folderPath).name
                    if (folderPath.isNotEmpty() && folderName.isNotEmpty()) {
                        val albumFolderBean = folderDataMap[folderPath]
                        if (albumFolderBean != null) {
                            albumFolderBean.num += 1
                        } else {
                            folderDataMap[folderPath] = AlbumFolderBean(folderName, folderPath, albumBean)
                        }
                    }
                }
            }
            albumAdapter.notifyDataSetChanged()
            if (init) {
                dismissLoading()
            }
        } ?: run {
            if (init) {
                dismissLoading()
            }
        }
    }

    // Keeps the loading state visible for at least 500 ms
    private fun dismissLoading() {
        // Example: if the scan took 120 ms, duration is 120 and the runnable is posted 380 ms
        // later; after 700 ms it is posted without delay.
        val duration = System.currentTimeMillis() - initTimeMillis
        if (duration < 500L) {
            binding.rcv.postDelayed(dismissRunnable, 500 - duration)
        } else {
            binding.rcv.post(dismissRunnable)
        }
    }

    /**
     * Declared as a property so both branches of dismissLoading post the same instance.
     */
    private val dismissRunnable = Runnable {
        viewModel.isLoading().value = false
        // The grid becomes visible only here, so it stays hidden until the first scan has
        // finished.
        binding.rcv.visibility = View.VISIBLE
    }

    /**
     * Clears the shared list, then either rescans everything for "all" (without touching
     * folderDataMap or the loading state) or loads a single directory.
     */
    internal fun loadImagesFromFolder(folderPath: String) {
        imageUriList.clear()
        if (folderPath == "all") {
            loadImagesFromDevice(false)
        } else {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA
            )
            // Only images directly inside the folder, not in its subfolders
            val selection = "${MediaStore.Images.Media.DATA} LIKE ? AND ${MediaStore.Images.Media.DATA} NOT LIKE ?"
            // For folder "/sdcard/DCIM" the first pattern matches "/sdcard/DCIM/a.jpg" and
            // "/sdcard/DCIM/Camera/b.jpg", and the second pattern excludes the latter because it
            // has a further slash.
            val selectionArgs = arrayOf("$folderPath/%", "$folderPath/%/%")
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val absolutePathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val absolutePath = cursor.getString(absolutePathColumn)
                    if (absolutePath.endsWith(".gif", ignoreCase = true)) {
                        continue
                    }
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    val albumBean = AlbumBean(contentUri, absolutePath)
                    imageUriList.add(albumBean)
                }
            }
            // Runs even if the query returned null, in which case the grid is refreshed to empty
            // after the clear above.
            albumAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, requestCode : Int) {
            // Starting for a result lets the caller read the chosen "imagePath" extra together
            // with its own requestCode.
            activity.startActivityForResult(Intent(activity, AlbumActivity::class.java), requestCode)
        }
    }

}
