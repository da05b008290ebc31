/*
 * Shows the rewards of the gift box slider in a bottom sheet. onCreateView inflates the view and
 * keeps the binding. onViewCreated sets up a horizontal list and the cancel and "more" buttons,
 * then loads the gift box in the view's lifecycle scope and fills the adapter. onDestroyView
 * clears the binding. Tapping a reward opens its detail page by id, and bookmark taps do nothing.
 */
package com.dorvarix.android.up.ui.jetso.giftbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.databinding.FragmentGiftBoxBottomBinding
import com.dorvarix.android.up.repository.JetSoRepo
import com.dorvarix.android.up.util.ToPageUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * The gift box sheet of an article: the rewards of the gift box slider in a horizontal list; a
 * reward opens its detail page, "more" the reward list.
 */
class GiftBoxBottomFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentGiftBoxBottomBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGiftBoxBottomBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early, with no list wired, if the view was torn down before this ran.
        val binding = binding ?: return
        val adapter = GiftBoxAdapter(requireContext(), object : GiftBoxAdapter.ItemClickListener {
            override fun onItemClicked(sliderItem: SliderItem, position: Int) {
                // A reward without an id opens the detail page with "".
                ToPageUtil.toRewardDetailPage(requireContext(), "", sliderItem.id ?: "", "", "")
            }

            override fun onBookmarkClicked(sliderItem: SliderItem, position: Int) {
            }
        })
        binding.giftBoxRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.giftBoxRV.adapter = adapter
        binding.giftBoxCancel.setOnClickListener { dismiss() }
        // Opens the reward list page first and then closes the sheet.
        binding.giftBoxMore.setOnClickListener {
            ToPageUtil.toRewardListPage(requireContext(), false, true, "", "", "")
            dismiss()
        }
        // The spinner stays up until the load below finishes.
        binding.progressBar.visibility = View.VISIBLE
        // Runs in the view's lifecycle scope, so the load is cancelled together with the view. The
        // coroutine uses the binding captured above, not the field.
        viewLifecycleOwner.lifecycleScope.launch {
            val slider = JetSoRepo().getGiftBox()
            // A null result shows an empty list, and the spinner is hidden either way.
            adapter.sliderItems = slider?.sliderItems ?: emptyList()
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone, while the fragment itself may live on.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GiftBoxBottomFragment"
    }
}
