/*
 * Shows a bottom sheet where the user writes a plant note and attaches up to three photos, then
 * hands text and photo paths to the activity-scoped PlantDetailViewModel. onViewCreated wires the
 * photo grid, text field and save button; camera and gallery supply photo paths, which are put at
 * the front of both imgList and pathList, and checkSubmitEnable is rerun after every change.
 * Gallery picks do not come back through a callback here but through the view model's
 * galleryPathLivedata, after AlbumActivity is started. The sheet closes itself when
 * addNoteSuccessLiveData emits after an upload.
 */
package com.sytenia.plant.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.activity.AlbumActivity
import com.sytenia.plant.adapter.ExpertImageAdapter
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.TopActivityProvider
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.dialog.AddImageDialog
import com.sytenia.plant.dialog.NoPermissionDialog
import com.sytenia.plant.model.FeedbackImageModel
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.pic.PictureUtils
import com.sytenia.plant.viewmodel.PlantDetailViewModel
import com.permissionx.guolindev.PermissionX

/**
 * Note editor sheet; imgList drives the grid and pathList holds only the real photo paths, and the
 * two stay index-aligned because both insert at index 0.
 */
class AddNoteBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Grid entries; while fewer than three photos are attached, the last entry is the add tile,
     * e.g. two photos give [p2, p1, add] and a third gives [p3, p2, p1].
     */
    private val imgList: MutableList<FeedbackImageModel> = mutableListOf()
    /**
     * Photo paths in the same order as the photo entries of imgList; this is what uploadNoteImg
     * receives.
     */
    private val pathList: MutableList<String> = mutableListOf()
    private lateinit var etContent: EditText
    private lateinit var tvImagesNum: TextView
    private lateinit var tvSave: TextView
    private lateinit var expertImageAdapter: ExpertImageAdapter
    private lateinit var viewModel: PlantDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_add_note, container, false)
    }

    //调整高度
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On show, the sheet is forced to the expanded state and skipCollapsed is set, so it opens
        // at full height and a drag down dismisses it without stopping at a collapsed stage.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { shownDialog ->
            val bottomSheetDialog = shownDialog as BottomSheetDialog
            val view = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (view != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(view)
                view.setBackgroundResource(R.drawable.rect_ffffff_tr32)
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content is sized to 88% of the screen, e.g. a 2000 px screen gives 1760 px.
        view.findViewById<ConstraintLayout>(R.id.cl_container).layoutParams.height =
            (DisplayUtils.screenHeight() * 0.88).toInt()
        // The view model comes from the host activity, so upload results and gallery picks are
        // shared with it.
        viewModel = getActivityViewModelProvider(requireActivity()).get(PlantDetailViewModel::class.java)
        tvImagesNum = view.findViewById(R.id.tv_img_num)
        tvImagesNum.text = getString(R.string.add_3_plant_images, 0)
        val rcvImg = view.findViewById<RecyclerView>(R.id.rcv_img)
        rcvImg.layoutManager = GridLayoutManager(context, 3)
        // Add tile with an empty path; isAdd marks it so clicks open the source chooser instead of
        // acting on a photo.
        imgList.add(FeedbackImageModel("", true))
        expertImageAdapter = ExpertImageAdapter(imgList)
        rcvImg.adapter = expertImageAdapter
        //设置事件监听
        expertImageAdapter.setOnItemClickListener { adapter, view, position ->
            if (imgList[position].isAdd) {
                // Only the add tile opens the camera or gallery chooser; taps on photo tiles do
                // nothing.
                val addImageDialog = AddImageDialog(requireContext())
                addImageDialog.show()
                addImageDialog.setAddImgListener(object : AddImageDialog.OnAddImgListener {
                    override fun onSelectCameraListener() {
                        camera()
                    }

                    override fun onSelectGalleryListener() {
                        gallery()
                    }
                })
            }
        }
        expertImageAdapter.addChildClickViewIds(R.id.iv_delete)
        expertImageAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // The same position is removed from both lists, which relies on photos sitting
                // before the add tile in imgList.
                imgList.removeAt(position)
                pathList.removeAt(position)
                //没有add按钮时增加回来
                if (!imgList.last().isAdd) {
                    imgList.add(FeedbackImageModel("", true))
                }
                // A full redraw is used because removal and re-adding the tile shift several
                // positions.
                expertImageAdapter.notifyDataSetChanged()
                tvImagesNum.text = getString(R.string.add_3_plant_images, pathList.size)
                checkSubmitEnable()
            }
        }
        etContent = view.findViewById(R.id.et_content)
        etContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Each edit re-checks whether save may be enabled.
                checkSubmitEnable()
            }
        })
        tvSave = view.findViewById<TextView>(R.id.tv_save)
        tvSave.setOnClickListener {
            // Sends trimmed text and current paths; the sheet stays open until
            // addNoteSuccessLiveData emits.
            viewModel.uploadNoteImg(etContent.text.toString().trim(), pathList)
        }
        view.findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener { dismiss() }

        viewModel.addNoteSuccessLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
        // Receives a path picked in AlbumActivity, started from gallery().
        viewModel.galleryPathLivedata.observe(viewLifecycleOwner) {
            // With two photos plus the add tile the size is 3, so the tile is dropped and the new
            // photo fills the last slot, giving three photos and no add tile.
            if (imgList.size == 3) {
                imgList.removeAt(imgList.lastIndex)
            }
            imgList.add(0, FeedbackImageModel(it, false))
            pathList.add(0, it)
            expertImageAdapter.notifyDataSetChanged()
            tvImagesNum.text = getString(R.string.add_3_plant_images, pathList.size)
            checkSubmitEnable()
        }
    }


    internal fun camera() {
        // Camera permission is requested on the current top activity; if that is not a
        // FragmentActivity nothing happens.
        val activity = TopActivityProvider.get()
        (activity as? FragmentActivity)?.let { a ->
            PermissionX.init(a)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason { scope, deniedList ->
                    goSystemSettingCamera()
                }
                .onForwardToSettings { scope, deniedList ->
                    goSystemSettingCamera()
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Only the first result's realPath is used, and it goes through the same
                        // drop-tile-then-prepend steps as gallery picks.
                        PictureUtils.openCamera(a, false) {
                            if (imgList.size == 3) {
                                imgList.removeAt(imgList.lastIndex)
                            }
                            imgList.add(
                                0,
                                FeedbackImageModel(it[0].realPath, false)
                            )
                            pathList.add(0, it[0].realPath)
                            expertImageAdapter.notifyDataSetChanged()
                            tvImagesNum.text = getString(R.string.add_3_plant_images, pathList.size)
                            checkSubmitEnable()
                        }
                    }
                }
        }
    }

    internal fun gallery() {
        val permissions = mutableListOf<String>()
        // Android 13 and above use READ_MEDIA_IMAGES for photos; older versions need
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // Unlike camera(), this request is bound to the fragment itself.
        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                goSystemSettingGallery()
            }
            .onForwardToSettings { scope, deniedList ->
                goSystemSettingGallery()
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Nothing is added here; the chosen path arrives later through
                    // galleryPathLivedata.
                    AlbumActivity.start(requireActivity(), Constants.RequestCode.SELECT_GALLERY)
                }
            }
    }


    /**
     * Called both when a rationale is due and when the user must go to settings; the dialog's
     * action opens this app's details page in system settings.
     */
    private fun goSystemSettingCamera() {
        val dialog = NoPermissionDialog(
            requireContext(), 1,
            getString(R.string.lack_of_permissions)
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", ETApp.instance.packageName, null)
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Gallery counterpart of goSystemSettingCamera, passing 2 instead of 1 to NoPermissionDialog.
     */
    private fun goSystemSettingGallery() {
        val dialog = NoPermissionDialog(
            requireContext(), 2,
            getString(R.string.lack_of_permissions)
        ) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts(
                "package",
                ETApp.instance.packageName, null
            )
            startActivity(intent)
        }
        dialog.show()
    }

    private fun checkSubmitEnable() {
        val content = etContent.text.toString().trim()
        // Save is enabled when the trimmed text is non-empty or at least one photo is attached;
        // only spaces and no photos leaves it disabled.
        tvSave.isEnabled = content.isNotEmpty() || pathList.size > 0
    }

    private fun getActivityViewModelProvider(activity: ComponentActivity): ViewModelProvider {
        // A BaseVBActivity supplies its own provider; any other activity gets one built from its
        // default factory with the activity as owner.
        return if (activity is BaseVBActivity<*, *>) {
            activity.getActivityViewModelProvider(activity as AppCompatActivity)
        } else {
            ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
        }
    }

}
