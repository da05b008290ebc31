package com.dorvarix.android.up.ui.member.userMenu.adapter.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemUserMenuFooterBinding
import com.dorvarix.android.up.helper.remoteConfig.RemoteConfigHelper
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserMenuFooterVH(val itemUserMenuFooterBinding: ItemUserMenuFooterBinding) : BaseViewHolder2(itemUserMenuFooterBinding.root), View.OnClickListener {
    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches holders itself.
         */
        fun create(parent: ViewGroup): UserMenuFooterVH {
            val binding: ItemUserMenuFooterBinding = ItemUserMenuFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserMenuFooterVH(binding)
        }
    }

    override fun onBind(position: Int, data: Any?) {
        try {
            footerSetUp()
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every bind, so the text and the listener are reset each time the holder is reused.
     */
    private fun footerSetUp() {
        itemUserMenuFooterBinding.profileCopyRight.text = itemUserMenuFooterBinding.root.context.resources.getString(R.string.copyright) + " 4.50.1"
        // Long press on the copyright text shows the remote config logger result in a dialog
        itemUserMenuFooterBinding.profileCopyRight.setOnLongClickListener {
            // Creates a new scope for each press, and the dialog uses the holder view's context.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                try {
                    RemoteConfigHelper.retrieveFBRemoteConfigResultForLogger("CAP_LOG"). let {
                        CommunityAlertDialogUtil.showAlertWithOneButton(itemUserMenuFooterBinding.root.context, "ABTesting", it ,itemUserMenuFooterBinding.root.context.getString(R.string.cmu_post_create_alert_back), null)
                    }
                } catch (e: Exception) {
                    LoggerUtil.devInfoLogger("UserMenuFooterVH", "UserMenuFooterVH err $e")
                }
            }
            // Returning false marks the long press as not consumed.
            return@setOnLongClickListener false
        }

    }

    override fun onClick(view: View) {

    }
}
