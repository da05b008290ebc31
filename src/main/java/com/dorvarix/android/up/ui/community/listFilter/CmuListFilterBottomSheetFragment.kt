/*
 * Shows the community list filter as a bottom sheet backed by CmuListFilterVM. onViewCreated loads
 * the stored filter from preferences into the view model. It gives the adapter the rows and that
 * same model object, so the adapter sees each change selectOption makes in place. A tap goes to
 * selectOption, and only a real change is stamped and posted as a copy.
 */
package com.dorvarix.android.up.ui.community.listFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.FragmentCmuListFilterBottomSheetBinding
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterItemDM
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The community list's display settings: sort, post type and display mode. Each choice is saved
 * to the preferences at once and sent on the "cmuListFilterStore" bus, which the listing observes.
 */
@AndroidEntryPoint
class CmuListFilterBottomSheetFragment : Hilt_CmuListFilterBottomSheetFragment(), PushLogCallBack {
    @Inject lateinit var preferencesUtils: PreferencesUtils

    private var _binding: FragmentCmuListFilterBottomSheetBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    val cmuListFilterVM: CmuListFilterVM by viewModels()

    var cmuListFilterAdapter: CmuListFilterAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCmuListFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a model the view model kept across recreation is
        // replaced by the stored one. The adapter must take the model only after this line.
        cmuListFilterVM.listFilterStoreModel = preferencesUtils.listFilterStoreModel
        binding.clHeaderClose.setOnClickListener { dismiss() }
        cmuListFilterAdapter = CmuListFilterAdapter(requireContext()).apply {
            // listFilterItemList is a getter that builds a new three-row list on each read, with
            // blockSort taken from the page model at that moment.
            dataList = cmuListFilterVM.listFilterItemList
            listFilterStoreModel = cmuListFilterVM.listFilterStoreModel
            pushLogCallBack = this@CmuListFilterBottomSheetFragment
            cmuListFilterAdapterListener = object : CmuListFilterAdapterListener {
                override fun onClick(listFilterItemDM: ListFilterItemDM, radioBtnIndex: Int) {
                    // Returns false for an index other than 1 or 2, and for a repeated choice.
                    // With sort already SortByTime, index 1 on the Sort row leaves the model equal
                    // to its earlier copy, so nothing is stamped or posted.
                    if (cmuListFilterVM.selectOption(listFilterItemDM.listFilterType, radioBtnIndex)) {
                        cmuListFilterVM.listFilterStoreModel.setUpLastModifyDate(preferencesUtils)
                        // A copy goes on the bus, so the listing's stored model is not changed by a
                        // later choice in this sheet.
                        LiveDataBus.get().with("cmuListFilterStore").postValue(cmuListFilterVM.listFilterStoreModel.copy())
                    }
                }
            }
        }
        binding.rvListFilter.layoutManager = LinearLayoutManager(requireContext())
        binding.rvListFilter.adapter = cmuListFilterAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // lives on.
        _binding = null
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // requireContext throws if the sheet is no longer attached when a log event arrives. The
        // page bundle comes first in the merge list and the passed values second.
        PushLogUtil.getInstance(requireContext()).event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    /**
     * Falls back to an empty Bundle when the page model holds none, so loggingEvent always has a
     * bundle to merge.
     */
    override fun pageFBBundle(): Bundle = cmuListFilterVM.pageModel.fbBaseBundle ?: Bundle()
}
