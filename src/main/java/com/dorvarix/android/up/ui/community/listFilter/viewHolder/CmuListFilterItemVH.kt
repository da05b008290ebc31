/*
 * Binds one community list-filter row with two radio options and reports the user's pick. onBind
 * fills the title, icons and subtitles from the item's listFilterType. It then checks the option
 * whose value equals the matching field of listFilterStoreModel, and either greys the row out and
 * disables it or makes it tappable. onClick checks the tapped option, passes the item and option
 * index 1 or 2 to cmuListFilterAdapterListener, and logs an event. create() builds the holder,
 * then listFilterStoreModel and the listener must be set before onBind so the right option shows
 * as checked.
 */
package com.dorvarix.android.up.ui.community.listFilter.viewHolder

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuListFilterItemBinding
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterAdapterListener
import com.dorvarix.android.up.ui.community.listFilter.CmuListFilterBottomSheetFragment
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterItemDM
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import ly.img.android.pesdk.backend.decoder.ImageSource

/**
 * The holder itself is the click listener attached to both option containers and both radio
 * buttons while the row is not blocked.
 */
class CmuListFilterItemVH(val binding : ItemCmuListFilterItemBinding, val context: Context) : BaseViewHolder2(binding.root), View.OnClickListener {

    val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    /**
     * Replaced on every bind with a ListFilterItemDM. While it is null, a click still checks the
     * option but sends no callback and logs nothing.
     */
    var listFilterItemDM : ListFilterItemDM? = null

    /**
     * Read only during onBind. If it is null, or its value matches neither option, both radio
     * buttons stay unchecked.
     */
    var listFilterStoreModel : ListFilterStoreModel? = null

    /**
     * Receives the bound item and the chosen option, 1 for group 1 and 2 for group 2.
     */
    var cmuListFilterAdapterListener: CmuListFilterAdapterListener? = null

    override fun onBind(position: Int, item: Any?) {
        // Any other item type is ignored, so the views keep whatever the previous bind left in
        // them.
        if (item is ListFilterItemDM) {
            listFilterItemDM = item
            listFilterItemDM?.let {
                binding.cmuListFilterTitle.text = it.listFilterType.cellTitle
                binding.raGroup1Icon.text = it.listFilterType.iconCode1
                binding.raGroup1MainTitle.text = it.listFilterType.mainTitle1
                // Visibility is set in both branches because recycled holders may carry a hidden
                // subtitle from an earlier row. An empty subtitle collapses its line.
                if(it.listFilterType.subTitle1.isEmpty()){
                    binding.raGroup1SubTitle.visibility = View.GONE
                }else{
                    binding.raGroup1SubTitle.visibility = View.VISIBLE
                    binding.raGroup1SubTitle.text = it.listFilterType.subTitle1
                }

                binding.raGroup2Icon.text = it.listFilterType.iconCode2
                binding.raGroup2MainTitle.text = it.listFilterType.mainTitle2
                if(it.listFilterType.subTitle2.isEmpty()){
                    binding.raGroup2SubTitle.visibility = View.GONE
                }else{
                    binding.raGroup2SubTitle.visibility = View.VISIBLE
                    binding.raGroup2SubTitle.text = it.listFilterType.subTitle2
                }

                // Clears any check left by a previous bind, so only the stored value decides which
                // option is checked.
                resetButtonStatus()

                LoggerUtil.devInfoLogger(CmuListFilterBottomSheetFragment::class.simpleName!!,
                    "get listFilterItemDM $listFilterItemDM ${listFilterStoreModel?.type}")

                // One tint list, black when unchecked and blue when checked, is built and shared
                // by both radio buttons for an unblocked row.
                val radioButtonTint = ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_checked)
                    ),
                    intArrayOf(
                        ImageSource.getResources().getColor(R.color.black),
                        ImageSource.getResources().getColor(R.color.ul_blue_559CDF)
                    )
                )
                binding.raGroup1RadioBtn.buttonTintList = radioButtonTint
                binding.raGroup1RadioBtn.invalidate()

                binding.raGroup2RadioBtn.buttonTintList = radioButtonTint
                binding.raGroup2RadioBtn.invalidate()

                // Values are compared as exact strings. For example, Sort with sort =
                // "sortByMostUpdate" checks group 2, and an unknown value such as "" checks
                // neither.
                when(it.listFilterType){
                    ListFilterItemDM.ListFilterType.Sort -> {
                        if(listFilterStoreModel?.sort == "sortByTime"){
                            binding.raGroup1RadioBtn.isChecked = true
                        }else if(listFilterStoreModel?.sort == "sortByMostUpdate"){
                            binding.raGroup2RadioBtn.isChecked = true
                        }
                    }
                    ListFilterItemDM.ListFilterType.Type -> {
                        if(listFilterStoreModel?.type == "typeAll"){
                            binding.raGroup1RadioBtn.isChecked = true
                        }else if(listFilterStoreModel?.type ==  "typeOnlyVideo"){
                            binding.raGroup2RadioBtn.isChecked = true
                        }
                    }
                    ListFilterItemDM.ListFilterType.DisplayMode -> {
                        if(listFilterStoreModel?.displayMode == "dmSmall"){
                            binding.raGroup1RadioBtn.isChecked = true
                        }else if(listFilterStoreModel?.displayMode ==  "dmLarge"){
                            binding.raGroup2RadioBtn.isChecked = true
                        }
                    }
                }
            }

            // A blocked row shows the overlay, greys the text and radio tint, and drops all click
            // handling. The checked state set above is still shown.
            if(listFilterItemDM?.isBlockClick == true){
                binding.cmuListFilterBlockOver.visibility = View.VISIBLE

                val radioButtonTint = ColorStateList(
                    arrayOf(
                        intArrayOf(
                            ImageSource.getResources().getColor(R.color.gray)
                        )
                    ),
                    intArrayOf(
                        ImageSource.getResources().getColor(R.color.gray)
                    )
                )
                binding.raGroup1RadioBtn.buttonTintList = radioButtonTint
                binding.raGroup1RadioBtn.invalidate()
                binding.raGroup2RadioBtn.buttonTintList = radioButtonTint
                binding.raGroup2RadioBtn.invalidate()

                binding.raGroup1Icon.setTextColor(ContextCompat.getColor(context, R.color.ul_default_gary))
                binding.raGroup1MainTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_tab_text))
                binding.raGroup1SubTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_gary))
                binding.raGroup2Icon.setTextColor(ContextCompat.getColor(context, R.color.ul_default_gary))
                binding.raGroup2MainTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_tab_text))
                binding.raGroup2SubTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_gary))

                binding.cmuListFilterRaGroup1.setOnClickListener(null)
                binding.raGroup1RadioBtn.setOnClickListener(null)
                // isClickable is cleared after setOnClickListener because that call makes a view
                // clickable even when the listener is null.
                binding.raGroup1RadioBtn.isClickable = false
                binding.cmuListFilterRaGroup2.setOnClickListener(null)
                binding.raGroup2RadioBtn.setOnClickListener(null)
                binding.raGroup2RadioBtn.isClickable = false
            }else{
                // Every colour and listener is restored here because this holder may have shown a
                // blocked row before it was recycled.
                binding.cmuListFilterBlockOver.visibility = View.GONE

                binding.raGroup1Icon.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
                binding.raGroup1MainTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
                binding.raGroup1SubTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_tab_text))
                binding.raGroup2Icon.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
                binding.raGroup2MainTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
                binding.raGroup2SubTitle.setTextColor(ContextCompat.getColor(context, R.color.ul_tab_text))

                binding.cmuListFilterRaGroup1.setOnClickListener(this)
                binding.raGroup1RadioBtn.setOnClickListener(this)
                binding.raGroup1RadioBtn.isClickable = true
                binding.cmuListFilterRaGroup2.setOnClickListener(this)
                binding.raGroup2RadioBtn.setOnClickListener(this)
                binding.raGroup2RadioBtn.isClickable = true
            }
        }
    }

    override fun onClick(v: View?) {
        // Tapping either the option container or its radio button takes the same branch.
        when(v?.id){
            R.id.cmuListFilterRaGroup1, R.id.raGroup1RadioBtn -> {
                // Unchecking both and then checking the tapped one keeps at most one option
                // checked in the row.
                resetButtonStatus()
                binding.raGroup1RadioBtn.isChecked = true
                listFilterItemDM?.let {
                    // Passes index 1 for the first option. What gets stored from that is up to the
                    // listener.
                    cmuListFilterAdapterListener?.onClick(it, 1)

                    // Logged only if getPushLogCallBack() returns non-null, using the type's event
                    // name with fbString1 under the "item" key.
                    getPushLogCallBack()?.loggingEvent(it.listFilterType.fbEventName, Bundle().apply {
                        putString("item", it.listFilterType.fbString1)
                    })
                }
            }
            R.id.cmuListFilterRaGroup2, R.id.raGroup2RadioBtn -> {
                resetButtonStatus()
                binding.raGroup2RadioBtn.isChecked = true
                listFilterItemDM?.let {
                    cmuListFilterAdapterListener?.onClick(it, 2)

                    // Same as the first option, but with fbString2 as the logged "item" value.
                    getPushLogCallBack()?.loggingEvent(it.listFilterType.fbEventName, Bundle().apply {
                        putString("item", it.listFilterType.fbString2)
                    })
                }
            }
        }
    }

    /**
     * Shared by onBind and onClick, so every check starts from both options unchecked.
     */
    private fun resetButtonStatus() {
        binding.raGroup1RadioBtn.isChecked = false
        binding.raGroup2RadioBtn.isChecked = false
    }


    companion object {
        /**
         * Inflates with the parent's context and attachToRoot false, leaving the RecyclerView to
         * attach the view. The separate context argument is the one used for colours and
         * PreferencesUtils.
         */
        fun create(parent: ViewGroup, context : Context): CmuListFilterItemVH {
            val mInflater = LayoutInflater.from(parent.context)
            val binding: ItemCmuListFilterItemBinding = ItemCmuListFilterItemBinding.inflate(mInflater,
                parent, false)

            return CmuListFilterItemVH(binding, context)
        }
    }

}
