package com.dorvarix.android.up.ui.placeDB.info.officeHour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.FragmentPlacedbOfficehourBottomBinding
import com.dorvarix.android.up.databinding.ItemPlacedbInfoOfficehourBinding
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet listing a place's opening hours (an event's dates and times): a title by the place type,
 * one row per DisplayTime and the time remark. Built directly with its model, like the app's other
 * sheets, so it is not recreated from saved state.
 */
class PlaceDBOfficeHourBottomSheetFragment(
    private val officeHour: PlaceDBOfficeHourModel = PlaceDBOfficeHourModel()
) : BottomSheetDialogFragment() {
    private var _binding: FragmentPlacedbOfficehourBottomBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPlacedbOfficehourBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.text = if (officeHour.type == PlaceType.EVENT.type) "活動時間" else "營業時間"
        binding.headerClose.setOnClickListener { dismiss() }

        binding.timeLayout.removeAllViews()
        officeHour.officeHourList.forEach { displayTime ->
            val row = ItemPlacedbInfoOfficehourBinding.inflate(layoutInflater, binding.timeLayout, false)
            row.date.text = displayTime.date
            row.time.text = displayTime.time
            binding.timeLayout.addView(row.root)
        }

        // The remark line is shown only when there is one.
        val remark = officeHour.timeRemarks
        binding.remark.visibility = if (remark.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.remark.text = remark.orEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
