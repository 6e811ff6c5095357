/*
 * Shows a paged list of notes in a tall, non-draggable bottom sheet, with its data coming from the
 * activity-scoped PlantDetailViewModel. Pull-to-refresh and load-more both call getNoteList.
 * Before each call, isNoteRefresh is set so the single noteListLiveData observer knows whether to
 * replace or extend viewModel.noteList, the list handed to the adapter. A successful note add
 * starts a fresh reload. A true CDN refresh signal only redraws the rows. The first load is
 * requested at the end of onViewCreated, after every listener and observer is in place.
 */
package com.sytenia.plant.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sytenia.plant.R
import com.sytenia.plant.adapter.PlantNoteAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.viewmodel.PlantDetailViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NoteListBottomSheetDialog : BottomSheetDialogFragment()  {
    private lateinit var viewModel: PlantDetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_notes, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialog
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is adjusted in the show listener, where the design_bottom_sheet container is
        // looked up. If it is not found, the sheet keeps its default background and behavior.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bs = BottomSheetBehavior.from(bottomSheet)
                bottomSheet.setBackgroundResource(R.drawable.rect_ffffff_tr32)
                // Skipping the collapsed state, turning off dragging and forcing STATE_EXPANDED
                // make the sheet open fully and stop the user from dragging it down.
                bs.skipCollapsed = true
                bs.isDraggable = false
                bs.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fixes the content height to 88% of the screen, truncated. For example, a 2000 px screen
        // gives 1760 px.
        view.findViewById<ConstraintLayout>(R.id.cl_container).layoutParams.height =
            (DisplayUtils.screenHeight() * 0.88).toInt()
        
        // The view model comes from the activity scope, not the fragment. Its noteList and
        // LiveData therefore live beyond this dialog and are shared with whatever else uses that
        // provider.
        viewModel = getActivityViewModelProvider(requireActivity())[PlantDetailViewModel::class.java]

        // RecyclerView
        val rcvNote = view.findViewById<RecyclerView>(R.id.rcv_note)
        rcvNote.layoutManager = LinearLayoutManager(context)
        val lists = viewModel.noteList
        val adapter = PlantNoteAdapter(lists)
        rcvNote.adapter = adapter

        // SmartRefreshLayout
        val smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // The flag is set before fetching so that the observer clears the list instead of
        // appending to it.
        smartRefreshLayout.setOnRefreshListener {
            viewModel.isNoteRefresh = true
            viewModel.getNoteList()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // A null LiveData value (nothing loaded yet) counts as not the last page, so a fetch
            // is tried. On the last page, only the footer animation is stopped.
            val lastPage = viewModel.noteListLiveData.value?.last ?: false
            if (lastPage) {
                smartRefreshLayout.finishLoadMore()
            } else {
                viewModel.isNoteRefresh = false
                viewModel.getNoteList()
            }
        }

        view.findViewById<TextView>(R.id.tv_add_note)
            .setOnClickListener {
                val dialogFragment = AddNoteBottomSheetDialog()
                dialogFragment.show(childFragmentManager, "AddNoteBottomSheetDialog")
            }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Observer
        viewModel.noteListLiveData.observe(viewLifecycleOwner) {
            // Branches on the flag set by whoever asked for this result. After a refresh returning
            // 10 notes the list holds exactly those 10. After a load-more, they are added after
            // the existing rows.
            if (viewModel.isNoteRefresh) {
                smartRefreshLayout.finishRefresh()
                viewModel.noteList.clear()
            } else {
                smartRefreshLayout.finishLoadMore()
            }
            viewModel.noteList.addAll(it.content)
            adapter.notifyDataSetChanged()
        }

        // After a note is added, reload from the start so the new note appears. This goes through
        // the same replace path as pull-to-refresh.
        viewModel.addNoteSuccessLiveData.observe(viewLifecycleOwner) {
            viewModel.isNoteRefresh = true
            viewModel.getNoteList()
        }

        viewModel.refreshNoteCdnLiveData.observe(this) {
            // Only a true value redraws. The list contents themselves are not touched here.
            if (it) {
                adapter.notifyDataSetChanged()
            }
        }

        // Load
        viewModel.isNoteRefresh = true
        viewModel.getNoteList()
    }

    /**
     * Uses BaseVBActivity's own provider when the host is one, so the view model matches the
     * instance that activity creates. Other activities get a provider with their default factory.
     */
    private fun getActivityViewModelProvider(activity: ComponentActivity): ViewModelProvider {
        return if (activity is BaseVBActivity<*, *>) {
            activity.getActivityViewModelProvider(activity as AppCompatActivity)
        } else {
            ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
        }
    }
}
