/*
 * Binds one section of the theme listing, given a GenAdapterModel whose itemData is a list of row
 * models. A non-empty list is shown in a nested three-column grid. That grid gets a new
 * ThemeListingManageContainerAdapter, which shares this holder's item width and listener. An empty
 * list hides the grid and shows a hint card instead. The hint text depends on the section's
 * itemTitle and, for one title, on the login state read from PreferencesUtils. A clickable login
 * prompt in that hint forwards to onLoginClick. Each branch sets both views' visibility and the
 * root's bottom padding, so the result does not depend on what the view showed before.
 */
package com.dorvarix.android.up.ui.community.themeListingManage.holder

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemThemeListingManageContainerBinding
import com.dorvarix.android.up.ui.community.themeListingManage.CmuThemeListingManageFragment
import com.dorvarix.android.up.ui.community.themeListingManage.adapter.ThemeListingManageContainerAdapter
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

class ThemeListingManageContainerHolder(
    private val binding: ItemThemeListingManageContainerBinding,
    private val context: Context,
    private val containerItemWidth: Int,
    private val themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener
) : BaseViewHolder2(binding.root) {
    /**
     * Read once when the holder is built, before any bind has changed the padding, so it holds the
     * inflated layout's own bottom padding that the non-empty branch puts back.
     */
    private val defaultBottomPadding = binding.root.paddingBottom

    companion object {
        /**
         * Inflates without attaching, leaving attachment to the RecyclerView; the passed context,
         * not parent.context, is the one later used for preferences, pixel sizes and the nested
         * adapter and grid.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            containerItemWidth: Int,
            themeListingManageListener: CmuThemeListingManageFragment.ThemeListingManageListener,
        ): ThemeListingManageContainerHolder {
            val binding = ItemThemeListingManageContainerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return ThemeListingManageContainerHolder(
                binding, context, containerItemWidth, themeListingManageListener
            )
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Any exception during binding, including a failed cast, is swallowed, leaving the view as
        // the earlier steps of this call left it.
        try {
            val dataModel = item as GenAdapterModel
            // At runtime this only checks that itemData is a List; the element type is not checked
            // here.
            val rowList = dataModel.itemData as MutableList<GenAdapterModel>

            if (rowList.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.hintCardView.visibility = View.VISIBLE

                // Only a section whose itemTitle equals this literal gets the login-dependent
                // hint; every other empty section gets the fixed text and the extra bottom padding
                // below.
                if (dataModel.itemTitle == "已關注") {
                    // Login state is read at bind time, so the hint changes only when this item is
                    // bound again.
                    val isLogin = PreferencesUtils.getInstance(context).isLogin
                    if (isLogin) {
                        binding.hintTV.text = "尚未關注任何主題"
                    } else {
                        val textString = "立即登入關注社群熱話"
                        val spannableString = SpannableString(textString)
                        val clickableSpan = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                themeListingManageListener.onLoginClick()
                            }

                            // super applies ClickableSpan's default link style, including the
                            // underline; the color is then replaced with grey and any shadow is
                            // cleared.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = Color.parseColor("#7E7E7E")
                                ds.clearShadowLayer()
                            }
                        }
                        // The span covers indices 0 until 4, so only the first four characters are
                        // tappable; EXCLUSIVE_EXCLUSIVE stops it from growing over text inserted
                        // at its edges.
                        spannableString.setSpan(clickableSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.hintTV.text = spannableString
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan.
                        binding.hintTV.movementMethod = LinkMovementMethod.getInstance()
                    }
                } else {
                    binding.hintTV.text = "已關注所有主題"
                    // The result of convertDpToPixel for 30f is truncated by toInt(); the
                    // setPadding call below also sets left, top and right to zero.
                    val padding = ScreenInfoUtil.convertDpToPixel(30f, context).toInt()
                    // Bottom padding is set here and restored in the non-empty branch, since
                    // views are recycled.
                    binding.root.setPadding(0, 0, 0, padding)
                }
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.hintCardView.visibility = View.GONE
                // Keeps the current left, top and right padding and only resets the bottom; after
                // the empty-list branch zeroed the sides, they stay zero here.
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, defaultBottomPadding)

                // A fresh adapter and grid are created on every bind, so no row state carries over
                // from a previous bind of this holder.
                val containerAdapter = ThemeListingManageContainerAdapter(
                    context, containerItemWidth, themeListingManageListener
                )
                containerAdapter.dataList = rowList
                binding.recyclerView.adapter = containerAdapter
                // Three spans per row, which matches the position % 3 column padding in
                // ThemeListingManageContainerItemHolder.
                binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
                binding.recyclerView.isNestedScrollingEnabled = false // make recycler view scroll in sync with parent
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
