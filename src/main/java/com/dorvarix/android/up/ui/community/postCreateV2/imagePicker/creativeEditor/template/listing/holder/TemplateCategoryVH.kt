/*
 * Binds one category row: a header with a title and an optional custom button, above a horizontal
 * RecyclerView of template cards backed by a nested TemplateAdapter. onBind filters the entry's
 * itemData down to Template objects, picks a single TemplateType for the row, and then refreshes
 * the nested list. The outer adapter reads and restores this row's horizontal scroll through
 * getLayoutManagerState and refreshPosState.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTemplateCategoryBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateType
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.toGenAdapterModelList
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ScreenInfoUtil

class TemplateCategoryVH(val binding: ItemTemplateCategoryBinding, val context: Context,
                         val templateListingListener: TemplateAdapter.TemplateListingListener, val rvVideoCellHelper: RVVideoCellHelper
) : BaseViewHolder2(binding.root) {
    /**
     * Created on the first bind that has a type and then kept, so a recycled holder reuses the
     * same nested adapter across rebinds.
     */
    private var templateAdapter: TemplateAdapter? = null

    override fun onBind(position: Int, `object`: Any?) {
        val data = `object` as GenAdapterModel
        // Entries in the list that are not Template instances are dropped silently.
        val templateList = (data.itemData as List<*>).mapNotNull {
            return@mapNotNull if(it is Template) {
                it
            } else {
                null
            }
        }


        try {
            // IMAGE wins if any template is IMAGE; otherwise VIDEO if any is VIDEO. A list with
            // both kinds gives IMAGE, and a list with only videos gives VIDEO. An empty list gives
            // null, in which case nothing below runs and the views keep the content of the
            // previous bind.
            val templateType = templateList.firstOrNull { it.type == TemplateType.IMAGE }?.let {
                TemplateType.IMAGE
            } ?: run {
                templateList.firstOrNull { it.type == TemplateType.VIDEO }?.let {
                    TemplateType.VIDEO
                }
            }


            templateType?.let {
                binding.headerTitle.setText(it.toTitle())
                // The custom-template button is shown only for image categories.
                binding.headerButton.visibility = if(it == TemplateType.IMAGE) View.VISIBLE else View.GONE
                binding.headerButton.setOnClickListener {
                    templateListingListener.selfCustomButtonOnClick(templateType)
                }

                if(templateAdapter == null) {
                    templateAdapter = TemplateAdapter(templateListingListener, pushLogCallBack, rvVideoCellHelper)
                }

                // A fresh layout manager is set on each bind, so the row starts at its first item.
                // The outer adapter's payload bind applies any saved scroll state afterwards.
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = templateAdapter

                // Drop decorations from earlier binds so spacing isn't stacked
                while(binding.recyclerView.itemDecorationCount > 0) {
                    binding.recyclerView.removeItemDecorationAt(0)
                }
                // These offsets give a 16dp left inset for the first card and 10dp to the right of
                // every card, which adds up to the 36dp that TemplateAdapter subtracts from the
                // screen width when sizing cards.
                binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        try {
                            outRect.left = if (parent.getChildAdapterPosition(view) == 0) ScreenInfoUtil.convertDpToPixel(16f, context).toInt() else 0
                            outRect.right = ScreenInfoUtil.convertDpToPixel(10f, context).toInt()
                        }
                        catch (e: Exception){ }
                    }
                })

                // Each template is converted with the chosen type, and then the whole nested list
                // is redrawn.
                templateAdapter?.dataList = templateList.toGenAdapterModelList(it)
                templateAdapter?.notifyDataSetChanged()
            }



        } catch (e: Exception) {
        }

    }

    /**
     * Returns null if no layout manager has been set yet, meaning the row has never been bound
     * with a type; the outer adapter then stores nothing.
     */
    override fun getLayoutManagerState(): Parcelable? {
        return binding.recyclerView.layoutManager?.onSaveInstanceState()
    }


    /**
     * With no saved state the row returns to position 0, so it does not keep an offset left over
     * from a different category it showed before.
     */
    override fun refreshPosState(state: Parcelable?) {
        try {
            binding.recyclerView.layoutManager?.let {
                if (state == null) {
                    binding.recyclerView.layoutManager?.scrollToPosition(0)
                } else {
                    binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
                }
            }
        }
        catch (e: Exception) { }
    }


    companion object {
        /**
         * The layout is inflated without being attached to the parent, as RecyclerView requires,
         * and the parent's context is kept for dp conversions.
         */
        fun create(parent: ViewGroup, templateListingListener: TemplateAdapter.TemplateListingListener, rvVideoCellHelper: RVVideoCellHelper): TemplateCategoryVH {
            return TemplateCategoryVH(
                ItemTemplateCategoryBinding.inflate(
                    LayoutInflater.from(
                        parent.context),
                    parent,
                    false),
                parent.context,
                templateListingListener,
                rvVideoCellHelper
            )
        }
    }
}
