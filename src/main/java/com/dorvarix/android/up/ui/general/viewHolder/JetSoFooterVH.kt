/*
 * Footer cell with one "more" button. Each bind sets its click handler, which logs a more_tap
 * event through pushLogCallBack and then opens either the main page with JetSoFragment or the
 * reward list page.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoFooterBinding
import com.dorvarix.android.up.util.ToPageUtil

class JetSoFooterVH(val binding: ItemJetsoFooterBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    /**
     * Read when the button is tapped, not when the holder is bound. True opens the main page with
     * JetSoFragment, and false opens the reward list.
     */
    var goJetSoMainPage = false
    var pushLogBundle: Bundle? = null

    companion object {
        fun create(parent: ViewGroup, context: Context): JetSoFooterVH {
            val binding =
                ItemJetsoFooterBinding.inflate(LayoutInflater.from(context), parent, false)

            return JetSoFooterVH(binding, context)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        try {
            binding.moreJetSo.setOnClickListener {

                var bundle = Bundle()
                bundle.putString("item", "查看更多優惠")
                // Logging is skipped when pushLogCallBack is null, but navigation still follows.
                pushLogCallBack?.loggingEvent("more_tap", bundle)

                if (goJetSoMainPage) {
                    ToPageUtil.toMainPage(context, "JetSoFragment")
                }
                else {
                    ToPageUtil.toRewardListPage(context, false, true, "", "", "", "", false)
                }



            }

        } catch (e: Exception) {
        }
    }

}
