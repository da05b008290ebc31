/*
 * Renders one section's mini programs as tappable tiles, each with an icon, a title and an
 * optional glyph drawn from a bundled icon font. A tap on the icon or the title first reports the
 * item's position to the listener. It then opens the mini program's web page on the app's current
 * activity. The listener is copied into each holder when the holder is created, so it must be set
 * before the RecyclerView creates holders.
 */
package com.dorvarix.android.up.ui.miniProgram.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.MiniProgramSectionItemVhBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class MiniProgramSectionItemAdapter(
    val context: Context,
    private val miniProgramList: List<MiniProgram>
): RecyclerView.Adapter<MiniProgramSectionItemAdapter.SectionItemViewHolder>() {

    /**
     * position is the index within this adapter's own list, not across all sections.
     */
    interface MiniProgramItemListener {
        fun onMiniProgramItemClicked(position: Int)
    }

    var mListener: MiniProgramItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionItemViewHolder =
        SectionItemViewHolder(
            MiniProgramSectionItemVhBinding.inflate(LayoutInflater.from(context), parent, false)
        ).apply {
            this@MiniProgramSectionItemAdapter.mListener?.also {
                this.mListener = it
            }
        }

    override fun onBindViewHolder(holder: SectionItemViewHolder, position: Int) {
        holder.onBind(position, miniProgramList[position])
    }

    override fun getItemCount(): Int = miniProgramList.size

    inner class SectionItemViewHolder(val binding: MiniProgramSectionItemVhBinding):
        BaseViewHolder2(binding.root),
        View.OnClickListener {
        var miniProgram: MiniProgram? = null
        var mListener: MiniProgramItemListener? = null
        var item: MiniProgram? = null

        /**
         * Binding does nothing when obj is not a MiniProgram. The stored miniProgram is what
         * onClick later acts on.
         */
        override fun onBind(position: Int, obj: Any?) {
            (obj as? MiniProgram)?.let {
                miniProgram = it
                binding.itemIcon.let{ targetImageView->
                    FrescoUtil.setSimpleDraweeViewNormalCase(targetImageView, it.imageUrl ?: "")
                }
                binding.itemTitle.text = it.title ?: ""
                item = it
                binding.itemTitle.setOnClickListener(this)
                binding.itemIcon.setOnClickListener(this)
                initTitleIcon(it)
            }
        }

        override fun onClick(v: View?) {
            if(v == binding.itemIcon || v == binding.itemTitle) {
                miniProgram?.let { clickInMiniWebPage(it) }
            }
        }

        fun clickInMiniWebPage(
            item: MiniProgram,
        ) {
            // The listener is notified even when there is no current activity. The page opens only
            // when EpcApp reports one.
            mListener?.onMiniProgramItemClicked(
                absoluteAdapterPosition
            )
            (context.applicationContext as EpcApp).currentActivity?.let { currentActivity ->
                ToPageUtil.toMiniProgramWebPage(
                    currentActivity,
                    item
                )
            }
        }

        /**
         * Sets the glyph and its colour from titleFont. Any exception, such as a bad hex code or
         * colour, is caught and printed, so binding still completes and keeps whatever was set
         * before the failure.
         */
        private fun initTitleIcon(item: MiniProgram) {
            try {
                binding.popularItemIcon.typeface = Typeface.createFromAsset(
                    context.applicationContext.assets, "ul_native_app_icon.ttf")
                // the icon is given as a hex code point of the icon font
                binding.popularItemIcon.text = item.titleFont?.android?.let {
                    binding.popularItemIcon.visibility = View.VISIBLE
                    // For example, "0xe601" becomes "e601", parses to 58881 and is shown as the
                    // single character U+E601 of the icon font.
                    Integer.parseInt(it.removePrefix("0x"),16).toChar().toString()
                }
                binding.popularItemIcon.setTextColor(Color.parseColor(item.titleFont?.colorCode?.let {
                    // A colour such as "FF8800" gets a leading # so that Color.parseColor accepts
                    // it, while "#FF8800" is passed unchanged.
                    if (!it.startsWith("#")) "#$it" else it
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
