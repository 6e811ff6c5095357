/*
 * Shows one plant's care page as a RecyclerView of typed rows built from the PlantDetailViewModel
 * that this fragment gets through the host activity, and turns taps on those rows into activity
 * launches, dialogs and view model requests. Data flows one way: plant info arrives on
 * myPlantInfoLiveData, the row list is rebuilt, and notes, common problems and images then arrive
 * on their own LiveData and redraw only the rows of matching type. The row list and the current
 * plant info object are shared state, and several observers change them in place instead of
 * waiting for a new emission. createObserver uses both the adapter and the view model, so initView
 * and initViewModel must have run before it.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.CheckRepottingActivity
import com.sytenia.plant.activity.DiagnoseDetailActivity
import com.sytenia.plant.activity.ExpertHelpActivity
import com.sytenia.plant.activity.RepotDetailActivity
import com.sytenia.plant.adapter.PlantDetailDescriptionAdapter
import com.sytenia.plant.application.getAppViewModel
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.FragmentPlantDetailCareBinding
import com.sytenia.plant.dialog.SettingScheduleDialog
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.model.ImgCopyRight
import com.sytenia.plant.model.PlantDetailDescriptionItemModel
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.viewmodel.PlantDetailViewModel

/**
 * Because the fragment is the adapter's OnItemActionListener, every row callback below lands here.
 * Its own view model is a plain BaseViewModel, and all plant state is read from
 * PlantDetailViewModel.
 */
class PlantDetailCareFragment : BaseVBFragment<BaseViewModel, FragmentPlantDetailCareBinding>(),
    PlantDetailDescriptionAdapter.OnItemActionListener {

    /**
     * Observers add rows here and then notify the adapter, while other observers find row
     * positions through the adapter's data. Both must describe the same rows in the same order, or
     * notifyItemChanged will redraw the wrong position.
     */
    private lateinit var plantModels: MutableList<PlantDetailDescriptionItemModel>
    private lateinit var plantDetailDescriptionAdapter: PlantDetailDescriptionAdapter
    private lateinit var plantDetailViewModel: PlantDetailViewModel
    /**
     * Holds only the most recent notes sheet, because each tap on notes replaces it.
     */
    private var noteListDialog: NoteListBottomSheetDialog? = null

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_plant_detail_care
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The list must exist before the adapter, which receives it in its constructor.
        plantModels = ArrayList()
        plantDetailDescriptionAdapter =
            PlantDetailDescriptionAdapter(plantModels, childFragmentManager, this)
        // getPositionName casts this manager back to LinearLayoutManager, so a different manager
        // type would make it always return "Notes".
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = plantDetailDescriptionAdapter
    }

    override fun initViewModel() {
        super.initViewModel()
        // Comes from the provider for requireActivity(), so this call needs the fragment to be
        // attached. The same provider gives the view model whose state all the observers below
        // read and change.
        plantDetailViewModel =
            getActivityViewModelProvider(requireActivity()).get(PlantDetailViewModel::class.java)
    }

    override fun initData() {

    }

    override fun createObserver() {
        super.createObserver()
        // Each emission rebuilds the list from scratch. Add order is display order: the TYPE_SICK
        // row, then the TYPE_REMINDERS row, then the fixed rows TYPE_NOTES to TYPE_COMMON_PROBLEMS.
        // Notes and common problems are requested only after the rebuild and arrive through
        // plantNoteLiveData and commonProblemListLiveData.
        plantDetailViewModel.myPlantInfoLiveData.observe(viewLifecycleOwner) {
            // This sets the value synchronously, so observers of plantBaseInfoLiveData get the new
            // plant info before the rows are rebuilt. As a LiveData setValue, it must run on the
            // main thread, which is where observe delivers.
            plantDetailViewModel.plantBaseInfoLiveData.value = it.plantInfo
            // Without the clear, every new emission would append a second copy of each row.
            plantModels.clear()
            //需要拿去诊断
            val plantVerifyDiseaseModel = it.plantVerifyDiseaseModel
            // The ignore-case comparison is false when any link in the chain is null, so a missing
            // disease model adds no TYPE_SICK row.
            if (plantVerifyDiseaseModel?.disease?.diagnosis.equals("Sick", true)) {
                plantModels.add(
                    PlantDetailDescriptionItemModel(
                        it,
                        PlantDetailDescriptionItemModel.TYPE_SICK
                    )
                )
                // The disease image request is deferred 500 ms after the row is added. Its result
                // comes back through preparedShowDiseaseImgLiveData, which redraws only TYPE_SICK
                // rows.
                binding.rcv.postDelayed({
                    plantDetailViewModel.getDiseaseInfoImg()
                }, 500)
            }
            // A null setups list adds no schedule row. Given setups whose notice flags are false,
            // false and true, any() is true and exactly one TYPE_REMINDERS row is added.
            it.conservationSetups?.let { setups ->
                if (setups.any { setup -> setup.notice }) {
                    plantModels.add(
                        PlantDetailDescriptionItemModel(
                            it,
                            PlantDetailDescriptionItemModel.TYPE_REMINDERS
                        )
                    )
                }
            }
            plantModels.add(
                PlantDetailDescriptionItemModel(
                    it,
                    PlantDetailDescriptionItemModel.TYPE_NOTES
                )
            )
            plantModels.add(
                PlantDetailDescriptionItemModel(
                    it,
                    PlantDetailDescriptionItemModel.TYPE_CARE_TOOLS
                )
            )
            plantModels.add(
                PlantDetailDescriptionItemModel(
                    it,
                    PlantDetailDescriptionItemModel.TYPE_DIAGNOSE
                )
            )
            plantModels.add(
                PlantDetailDescriptionItemModel(
                    it,
                    PlantDetailDescriptionItemModel.TYPE_REPOT
                )
            )
            plantModels.add(
                PlantDetailDescriptionItemModel(
                    it,
                    PlantDetailDescriptionItemModel.TYPE_COMMON_PROBLEMS
                )
            )
            // The whole list may have changed length and order, so a full refresh is used instead
            // of per-item notifications.
            plantDetailDescriptionAdapter.notifyDataSetChanged()
            plantDetailViewModel.getNotes()
            plantDetailViewModel.getCommonProblems()
        }
        // False emissions are ignored. Every TYPE_SICK row found is redrawn, not only the first
        // one.
        plantDetailViewModel.preparedShowDiseaseImgLiveData.observe(viewLifecycleOwner) {
            if (it) {
                plantDetailDescriptionAdapter.data.forEachIndexed { index, plantDetailDescriptionItemModel ->
                    if (plantDetailDescriptionItemModel.itemType == PlantDetailDescriptionItemModel.TYPE_SICK)
                        plantDetailDescriptionAdapter.notifyItemChanged(index)
                }
            }
        }
        // Completing, snoozing and updating care all reload both notes and plant info. If the
        // plant info reload emits on myPlantInfoLiveData, the rebuild observer runs and asks for
        // notes and problems again. So one completion can lead to two getNotes calls.
        plantDetailViewModel.completeScheduleLiveData.observe(viewLifecycleOwner) {
            plantDetailViewModel.getNotes()
            plantDetailViewModel.getMyPlantInfo(true)
        }
        plantDetailViewModel.snoozeScheduleLiveData.observe(viewLifecycleOwner) {
            plantDetailViewModel.getNotes()
            plantDetailViewModel.getMyPlantInfo(true)
        }
        // The note list goes to the adapter as it is. Which row displays it is up to the adapter.
        plantDetailViewModel.plantNoteLiveData.observe(viewLifecycleOwner) {
            plantDetailDescriptionAdapter.setNotes(it)
        }
        // Adding a note changes only the notes, so plant info is not reloaded here.
        plantDetailViewModel.addNoteSuccessLiveData.observe(viewLifecycleOwner) {
            plantDetailViewModel.getNotes()
        }
        // Only a true value redraws the TYPE_NOTES rows. False is ignored.
        plantDetailViewModel.refreshNoteCdnLiveData.observe(viewLifecycleOwner) {
            if (it) {
                plantDetailDescriptionAdapter.data.forEachIndexed { index, plantDetailDescriptionItemModel ->
                    if (plantDetailDescriptionItemModel.itemType == PlantDetailDescriptionItemModel.TYPE_NOTES)
                        plantDetailDescriptionAdapter.notifyItemChanged(index)
                }
            }
        }
        plantDetailViewModel.updateCareLiveData.observe(viewLifecycleOwner) {
            plantDetailViewModel.getNotes()
            plantDetailViewModel.getMyPlantInfo(true)
        }
        plantDetailViewModel.updateConservationLiveData.observe(viewLifecycleOwner) {
            // If a schedule row already exists it is only redrawn. Otherwise one is inserted right
            // after any TYPE_SICK row, the same position the full rebuild gives it. When no plant
            // info is loaded yet, nothing is inserted but the full refresh still runs.
            if (plantDetailDescriptionAdapter.data.any { it.itemType == PlantDetailDescriptionItemModel.TYPE_REMINDERS }) {
                plantDetailDescriptionAdapter.data.forEachIndexed { index, plantDetailDescriptionItemModel ->
                    if (plantDetailDescriptionItemModel.itemType == PlantDetailDescriptionItemModel.TYPE_REMINDERS)
                        plantDetailDescriptionAdapter.notifyItemChanged(index)
                }
            } else {
                plantDetailViewModel.myPlantInfoLiveData.value?.let {
                    plantModels.add(
                        plantModels.indexOfLast { model -> model.itemType == PlantDetailDescriptionItemModel.TYPE_SICK } + 1, PlantDetailDescriptionItemModel(
                            it,
                            PlantDetailDescriptionItemModel.TYPE_REMINDERS
                        )
                    )
                }

                plantDetailDescriptionAdapter.notifyDataSetChanged()
            }
        }
        // The new report id is written into the current plant info in place rather than re-emitted,
        // so only the TYPE_DIAGNOSE row is redrawn. If no plant info is loaded yet, the id is
        // dropped.
        getAppViewModel().plantDetailNewDiagnoseReportLiveData.observe(viewLifecycleOwner) {
            // 更新健康报告的最新报告id，以跳转到健康报告详情页
            plantDetailViewModel.myPlantInfoLiveData.value?.let { myPlantInfo ->
                myPlantInfo.lastDiseaseId = it
                plantDetailDescriptionAdapter.data.forEachIndexed { index, plantDetailDescriptionItemModel ->
                    if (plantDetailDescriptionItemModel.itemType == PlantDetailDescriptionItemModel.TYPE_DIAGNOSE)
                        plantDetailDescriptionAdapter.notifyItemChanged(index)
                }
            }
        }
        // Same in-place update as the health report, but for lastRepottingId and the TYPE_REPOT
        // row.
        getAppViewModel().plantDetailNewRepotReportLiveData.observe(viewLifecycleOwner) {
            // 更新Repotting的最新报告id，以跳转到Repotting详情页
            plantDetailViewModel.myPlantInfoLiveData.value?.let { myPlantInfo ->
                myPlantInfo.lastRepottingId = it
                plantDetailDescriptionAdapter.data.forEachIndexed { index, plantDetailDescriptionItemModel ->
                    if (plantDetailDescriptionItemModel.itemType == PlantDetailDescriptionItemModel.TYPE_REPOT)
                        plantDetailDescriptionAdapter.notifyItemChanged(index)
                }
            }
        }
        // Clearing the disease model means a later rebuild from this same object adds no TYPE_SICK
        // row. Only the first TYPE_SICK row is removed; an index of -1 means there is none.
        plantDetailViewModel.causesCheckedLiveData.observe(viewLifecycleOwner) {
            if (it) {
                plantDetailViewModel.myPlantInfoLiveData.value?.let { myPlantInfo ->
                    myPlantInfo.plantVerifyDiseaseModel = null
                    plantDetailDescriptionAdapter.data.indexOfFirst { it.itemType == PlantDetailDescriptionItemModel.TYPE_SICK }
                        .let { index ->
                            if (index != -1) {
                                // The row is removed through the adapter, not through plantModels,
                                // so the adapter's own removal handles the redraw.
                                plantDetailDescriptionAdapter.removeAt(index)
                            }
                        }
                }
            }
        }
        plantDetailViewModel.commonProblemListLiveData.observe(viewLifecycleOwner) {
            // Problems are handed to the adapter, like notes. The row that shows them is redrawn
            // later through refreshProblemCdnLiveData.
            plantDetailDescriptionAdapter.setProblems(it)
        }
        // Unlike the notes refresh, the emitted value is not checked, so any emission, true or
        // false, redraws the TYPE_COMMON_PROBLEMS rows.
        plantDetailViewModel.refreshProblemCdnLiveData.observe(viewLifecycleOwner) {
            plantDetailDescriptionAdapter.data.forEachIndexed { index, plantDetailDescriptionItemModel ->
                if (plantDetailDescriptionItemModel.itemType == PlantDetailDescriptionItemModel.TYPE_COMMON_PROBLEMS)
                    plantDetailDescriptionAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onCheckDiseases(name: String) {

    }

    override fun onCheckPests(name: String) {

    }

    override fun onCheckCauses() {
        // The entrance is set to 7 before any branch, so it changes even when no page opens.
        PageSourceHelper.setEntrance(7)
        if (plantDetailViewModel.isGoBackHome) {
            FirebaseEventLogger.logEvent("tuto_my_plants_detail_diagnose_card_click")
        } else {
            FirebaseEventLogger.logEvent("plant_detail_diagnosis_click")
        }
        // A null status counts as 0. For example, a user whose status is null takes this branch.
        // Here the detail page opens with a request code only when a disease model exists.
        // Otherwise nothing opens, and the method returns either way.
        if ((UserManager.loadUserInfo().status ?: 0) == 0) {
            if (plantDetailViewModel.myPlantInfoLiveData.value?.plantVerifyDiseaseModel != null) {
                DiagnoseDetailActivity.start(
                    requireActivity(),
                    DiagnoseModel(
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantInfo,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.plantDiseasePicture,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.inputPictures?.toMutableList<String?>(),
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.drawShowUrl?.toMutableList(),
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.diagnosis,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.disease,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.disease?.diagnosis,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.logId,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.compliment,
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.drawPictures?.toMutableList<String?>(),
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.drawShowUrl?.toMutableList(),
                        plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.state
                    ),
                    plantDetailViewModel.myPlantInfoLiveData.value?.id, Constants.RequestCode.MY_PLANT_IDENTIFY_DIAGNOSE
                )
            }
            return
        }
        //判断诊断id,如果有直接跳转到诊断页面
        if (plantDetailViewModel.myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.isDiagnosisComplete == true) {
            plantDetailViewModel.myPlantInfoLiveData.value?.let {
                if (it.plantVerifyDiseaseModel != null) {
                    DiagnoseDetailActivity.start(
                        requireActivity(),
                        DiagnoseModel(
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantInfo,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.plantDiseasePicture,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.inputPictures?.toMutableList<String?>(),
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.drawShowUrl?.toMutableList(),
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.diagnosis,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.disease,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.sickName,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.logId,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.compliment,
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.drawPictures?.toMutableList<String?>(),
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.drawShowUrl?.toMutableList(),
                            plantDetailViewModel.myPlantInfoLiveData.value!!.plantVerifyDiseaseModel!!.state
                        ),
                        plantDetailViewModel.myPlantInfoLiveData.value?.id
                    )
                }
            }
        } else {
            plantDetailViewModel.plantTreatmentHisChat()
        }
    }

    override fun onGalleryItem(position: Int, imgCopyRights: MutableList<ImgCopyRight>) {

    }

    override fun onMissionComplete(operationType: String) {
        // The operation type is logged as the event style before the request, so the event is sent
        // even if completing the schedule fails. The result comes back through
        // completeScheduleLiveData.
        FirebaseEventLogger.logEvent(
            "plant_detail_complete", style = operationType
        )
        plantDetailViewModel.completeSchedule(operationType)
    }

    override fun onMissionSnooze(operationType: String) {

    }

    override fun onSettingSchedule(operationType: String) {
        // The operation type reaches the dialog only through newInstance. The dialog is shown on
        // the child manager under a fixed tag.
        SettingScheduleDialog.newInstance(operationType)
            .show(childFragmentManager, "SettingScheduleDialog")
    }

    override fun onAskExpert() {
        // The sub-entrance code is set before the expert page is started.
        OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.MY_PLANT_EXPERT)
        ExpertHelpActivity.start(requireContext())
    }

    override fun onNotes() {
        // Each tap makes and shows a new sheet, and the field then points to it.
        noteListDialog = NoteListBottomSheetDialog()
        noteListDialog?.show(childFragmentManager, "NotesBottomSheetDialog")
    }

    override fun onEvaluate(evaluation: Int) {

    }

    override fun onHealthReport() {
        PageSourceHelper.setEntrance(6)
        // lastDiseaseId may be one that the diagnose-report observer wrote in place. With no id
        // the tap does nothing, and a missing plant id is sent as "".
        if (plantDetailViewModel.myPlantInfoLiveData.value?.lastDiseaseId != null) {
            DiagnoseDetailActivity.start(
                requireContext(),
                plantDetailViewModel.myPlantInfoLiveData.value?.lastDiseaseId!!,
                plantDetailViewModel.myPlantInfoLiveData.value?.id ?: "", true
            )
        }
    }

    override fun onRepottingReport() {
        // Works like the health report, but reads lastRepottingId and sets no page entrance.
        if (plantDetailViewModel.myPlantInfoLiveData.value?.lastRepottingId != null) {
            RepotDetailActivity.start(
                requireContext(),
                plantDetailViewModel.myPlantInfoLiveData.value?.lastRepottingId!!,
                plantDetailViewModel.myPlantInfoLiveData.value?.id ?: ""
            )
        }
    }

    override fun onHealthCheck() {
        PageSourceHelper.setEntrance(6)
        OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.MY_PLANT_DIAGNOSIS)
        // Both source codes are set before the camera opens. The plant id is passed even when it
        // is null.
        CameraActivity.start(requireContext(), plantDetailViewModel.myPlantInfoLiveData.value?.id, true)
    }

    override fun onRepottingCheck() {
        // 跳转到检测页
        OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.MY_PLANT_REPOTTING)
        // The plant id is passed as it is and may be null when no plant info is loaded.
        CheckRepottingActivity.start(
            requireActivity(),
            plantDetailViewModel.myPlantInfoLiveData.value?.id
        )
    }

    companion object {
        fun newInstance(): PlantDetailCareFragment {
            // The bundle stays empty, and nothing in this fragment reads its arguments.
            val args = Bundle()
            val fragment = PlantDetailCareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Labels the last visible row by its view type. With no LinearLayoutManager, TYPE_NOTES, or any
     * type not listed, the label is "Notes".
     */
    fun getPositionName(): String {
        val manager = binding.rcv.layoutManager as? LinearLayoutManager ?: return "Notes"
        // Only the last visible position is checked, so when several rows are on screen the label
        // names the lowest one.
        val lastPosition = manager.findLastVisibleItemPosition()
        return plantDetailDescriptionAdapter.getItemViewType(lastPosition).let {
            // For example, if the last visible row is the TYPE_REPOT row, the result is "Repot".
            // The else branch covers TYPE_NOTES as well as any type not listed.
            when (it) {
                PlantDetailDescriptionItemModel.TYPE_REMINDERS -> {
                    "Care Schedule"
                }
                PlantDetailDescriptionItemModel.TYPE_DIAGNOSE -> {
                    "Diagnose"
                }
                PlantDetailDescriptionItemModel.TYPE_REPOT -> {
                    "Repot"
                }
                PlantDetailDescriptionItemModel.TYPE_CARE_TOOLS -> {
                    "Care Tools"
                }
                PlantDetailDescriptionItemModel.TYPE_SICK -> {
                    "Passive Diagnosis"
                }
                PlantDetailDescriptionItemModel.TYPE_COMMON_PROBLEMS -> {
                    "Common Problems"
                }
                else -> "Notes"
            }
        }
    }
}
