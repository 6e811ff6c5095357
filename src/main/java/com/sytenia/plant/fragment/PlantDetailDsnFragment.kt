package com.sytenia.plant.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.R
import com.sytenia.plant.activity.FeedbackActivity
import com.sytenia.plant.activity.PestDetailActivity
import com.sytenia.plant.adapter.PlantDetailDescriptionAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.FragmentPlantDetailDsnBinding
import com.sytenia.plant.model.CheckImgCopyRightModel
import com.sytenia.plant.model.ImgCopyRight
import com.sytenia.plant.model.PlantDetailDescriptionItemModel
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.PlantDetailViewModel

/**
 * Implements the adapter's listener, so row actions come back here through the `this` passed to
 * the adapter in initView.
 */
class PlantDetailDsnFragment : BaseVBFragment<BaseViewModel, FragmentPlantDetailDsnBinding>()
    ,PlantDetailDescriptionAdapter.OnItemActionListener{

    private lateinit var plantDetailViewModel: PlantDetailViewModel
    private lateinit var plantDetailDescriptionAdapter: PlantDetailDescriptionAdapter

    /**
     * Handed to the adapter at construction; the observer clears and refills this same instance
     * instead of reassigning it.
     */
    private lateinit var plantModels: MutableList<PlantDetailDescriptionItemModel>

    companion object {
        // Arguments are an empty Bundle, so nothing is read back from them.
        fun newInstance(): PlantDetailDsnFragment {
            val args = Bundle()
            val fragment = PlantDetailDsnFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_plant_detail_dsn
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        plantModels = mutableListOf()
        plantDetailDescriptionAdapter = PlantDetailDescriptionAdapter(plantModels,childFragmentManager,this)
        binding.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = plantDetailDescriptionAdapter
        }
    }

    override fun initViewModel() {
        super.initViewModel()

        // Taken from the provider built on requireActivity(), not on this fragment, so it is
        // looked up through the hosting activity.
        plantDetailViewModel = getActivityViewModelProvider(requireActivity()).get(
            PlantDetailViewModel::class.java
        )
    }

    /**
     * Only a plain BaseViewModel for the base class; all plant data comes from
     * plantDetailViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission stores plantInfo into plantBaseInfoLiveData and then rebuilds the list
        // from scratch. Because .value is set synchronously, the gallery check below reads the new
        // info.
        plantDetailViewModel.myPlantInfoLiveData.observe(viewLifecycleOwner){
            //保存数据
            plantDetailViewModel.plantBaseInfoLiveData.value=it.plantInfo

            // Clearing first keeps a repeated emission from appending a second copy of every
            // section.
            plantModels.clear()

            //图库权限协议
            if(plantDetailViewModel.plantBaseInfoLiveData.value?.imgCopyRights?.isNotEmpty() == true){
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_GALLERY))

            }

            //添加数据
            if(!"wild".equals(it.plantInfo.soilTool,true)&&
                !"weeds".equals(it.plantInfo.soilTool,true)){
                // Cultivated set: seven rows in this order, after the optional gallery row.
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_CARE))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_PLANT_INFO))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_MY_PLANT_NAMES))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_DESCRIPTION))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_PESTS))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_DISEASES))
            }else{
                // Wild or weed set: five rows. TYPE_PLANT_INFO is the only type shared with the
                // cultivated set.
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_NAMES))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_LABEL))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_PLANT_INFO))
                plantModels.add(PlantDetailDescriptionItemModel(it,PlantDetailDescriptionItemModel.TYPE_TAXONOMY))
            }


            // A full refresh is used because the whole list may have changed length and order.
            plantDetailDescriptionAdapter.notifyDataSetChanged()
        }

        //更新copy right最后一行
        plantDetailViewModel.refreshCopyrightLastLiveData.observe(viewLifecycleOwner){
            plantDetailDescriptionAdapter.notifyItemChanged(0)
        }

        // An evaluation of 1 only thanks the user, and any other value opens the feedback form.
        // Either way the TYPE_EVALUATE rows are removed afterwards.
        plantDetailViewModel.feedbackLiveData.observe(viewLifecycleOwner){
            if (it != null&& it == 1) {
                Toast.makeText(requireContext(), getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT).apply {
                    WindowShowInjector.toastShow(this)
                }.show()
            } else {
                // A null evaluation also lands here. The log id falls back to an empty string when
                // no plant info has arrived.
                FeedbackActivity.start(requireContext(),
                    plantDetailViewModel.myPlantInfoLiveData.value?.plantInfo?.logId?:"")
            }
            // drop the feedback item (TYPE_EVALUATE)
            plantDetailDescriptionAdapter.data.removeAll { itemModel ->
                itemModel.itemType == PlantDetailDescriptionItemModel.TYPE_EVALUATE
            }

            // Full refresh because the removed rows can sit at any index.
            plantDetailDescriptionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Section name of the last visible item, "How to Care" by default
     */
    fun getPositionName():String{
        // Types with no case below, such as TYPE_CARE, keep this default.
        var eventSuffix="How to Care"
        (binding.rcv.layoutManager as? LinearLayoutManager)?.let {
            // Uses the last visible row, so the label is the section at the bottom of the screen.
            // Example: if the Requirements row is the lowest visible, the result is
            // "Requirements". Note that TYPE_NAMES yields "Name" while TYPE_MY_PLANT_NAMES yields
            // "Names".
            when(plantDetailDescriptionAdapter.getItemViewType(it.findLastVisibleItemPosition())){
                PlantDetailDescriptionItemModel.TYPE_NAMES->{
                    eventSuffix="Name"
                }
                PlantDetailDescriptionItemModel.TYPE_LABEL->{
                    eventSuffix="Label"
                }
                PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS->{
                    eventSuffix="Requirements"
                }
                PlantDetailDescriptionItemModel.TYPE_PLANT_INFO->{
                    eventSuffix="Plant Info"
                }
                PlantDetailDescriptionItemModel.TYPE_DESCRIPTION->{
                    eventSuffix="Description"
                }
                PlantDetailDescriptionItemModel.TYPE_PESTS->{
                    eventSuffix="Pests"
                }
                PlantDetailDescriptionItemModel.TYPE_DISEASES->{
                    eventSuffix="Diseases"
                }
                PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION->{
                    eventSuffix="Non Cultivated Description"
                }
                PlantDetailDescriptionItemModel.TYPE_MY_PLANT_NAMES->{
                    eventSuffix="Names"
                }
                PlantDetailDescriptionItemModel.TYPE_TAXONOMY->{//taxonomy
                    eventSuffix="Taxonomy"
                }
                PlantDetailDescriptionItemModel.TYPE_GALLERY->{//gallery
                    eventSuffix="Gallery"
                }
            }
        }

        return eventSuffix
    }

    /**
     * The evaluation goes to the view model, and the outcome comes back through the
     * feedbackLiveData observer in createObserver.
     */
    override fun onEvaluate(evaluation: Int) {
        plantDetailViewModel.feedback(evaluation,
            plantDetailViewModel.myPlantInfoLiveData.value?.plantInfo?.logId?:"")
    }

    override fun onHealthCheck() {
    }

    override fun onNotes() {
    }

    override fun onMissionComplete(operationType:String) {
    }

    override fun onMissionSnooze(operationType:String) {
    }

    override fun onHealthReport() {
    }

    override fun onSettingSchedule(operationType:String) {
    }

    override fun onAskExpert() {
    }

    override fun onCheckCauses() {
    }

    override fun onRepottingCheck() {
    }

    override fun onRepottingReport() {
    }

    override fun onCheckPests(name: String) {
        // The replace produces "plant_detail_pests_page_click".
        FirebaseEventLogger.logEvent(
            "plant_detail_xx_page_click".replace("xx","pests")
        )
        // The botanical name falls back to an empty string when no plant info is loaded. The last
        // argument, "pest", is the only thing that differs from onCheckDiseases.
        PestDetailActivity.start(requireContext(),
            plantDetailViewModel.myPlantInfoLiveData.value?.plantInfo?.botanicalName ?: "",
            name, "pest")
    }

    override fun onCheckDiseases(name: String) {
        // The replace produces "plant_detail_diseases_page_click".
        FirebaseEventLogger.logEvent(
            "plant_detail_xx_page_click".replace("xx","diseases")
        )
        PestDetailActivity.start(requireContext(),
            plantDetailViewModel.myPlantInfoLiveData.value?.plantInfo?.botanicalName ?: "",
            name, "disease")
    }

    override fun onGalleryItem(position: Int, imgCopyRights: MutableList<ImgCopyRight>) {
        // postValue can be called from any thread and delivers later on the main thread. If
        // several taps post before delivery, only the last CheckImgCopyRightModel is seen by
        // observers.
        plantDetailViewModel.checkCopyRightLiveData.postValue(
            CheckImgCopyRightModel(
                position,
                imgCopyRights
            )
        )
    }

}
