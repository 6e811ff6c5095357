/*
 * Shows pest or disease details for a plant. newInstance packs the plant name, issue name and
 * disease type into the arguments. initView reads them back, turning missing ones into empty
 * strings, and asks PestDetailViewModel to load the data. The observer then renders the
 * introduction and solution as markdown, with HTML support, into tvContent.
 */
package com.sytenia.plant.fragment

import android.os.Bundle

import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentPestInfoBinding
import com.sytenia.plant.viewmodel.PestDetailViewModel

import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin

class PestInfoFragment: BaseVBFragment<PestDetailViewModel, FragmentPestInfoBinding>() {

    companion object {
        /**
         * The three argument keys must match the ones read back in initView.
         */
        fun newInstance(plantName: String, issuesName: String, diseaseType: String)
            = PestInfoFragment().apply {
                Bundle().apply {
                    putString("plantName", plantName)
                    putString("issuesName", issuesName)
                    putString("diseaseType", diseaseType)
                }.also { this.arguments = it }
            }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_pest_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        val plantName = arguments?.getString("plantName") ?: ""
        val issuesName = arguments?.getString("issuesName") ?: ""
        val diseaseType = arguments?.getString("diseaseType") ?: ""

        viewModel.plantPests(plantName, issuesName, diseaseType)
    }

    override fun createViewModel() = PestDetailViewModel()

    override fun createObserver() {
        super.createObserver()

        viewModel.pestInfoLiveData.observe(viewLifecycleOwner) {
            // Rendering is skipped only when both parts are null or empty. If just one is present,
            // the other becomes an empty string. For example, introduction "A" with a null
            // solution renders "A\n".
            if (it.introduction.isNullOrEmpty() && it.solution.isNullOrEmpty()) return@observe
            // A new Markwon instance with the HTML plugin is built for each emission.
            Markwon.builder(requireContext())
                .usePlugin(HtmlPlugin.create())
                .build()
                .setMarkdown(binding.tvContent, "${it.introduction.orEmpty()}\n${it.solution.orEmpty()}")
        }
    }
}
