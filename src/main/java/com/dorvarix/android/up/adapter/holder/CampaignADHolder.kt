package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdSize
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.ItemCampaignAdBinding
import com.dorvarix.android.up.util.dfp.ADUtil
import com.dorvarix.android.up.util.dfp.GlobalAdListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CampaignADHolder (val binding: ItemCampaignAdBinding, private var context: Context, private val screenWidth: Int) :
    BaseViewHolder2(binding.root) {
    private val TAG = CampaignADHolder::class.simpleName
    private val adUtil = ADUtil.getInstance(context)
    private var adJob: Job? = null

    init {
        // The row follows the ad's record while it is in the window. The member list never reuses
        // this row (it is not recyclable), so once it leaves the window (scrolled off, replaced by a
        // new list or closed with its page) its collector ends.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                adJob?.cancel()
            }
        })
    }

    companion object {
        fun create(parent: ViewGroup, context: Context, screenWidth: Int): CampaignADHolder {
            return CampaignADHolder(
                ItemCampaignAdBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                context, screenWidth
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        var fixedAd: AdvDBM? = null
        // Each bind starts a new coroutine, in place of the last bind's, that collects on IO and
        // hops to Main for view work, since views may only be touched on the main thread.
        adJob?.cancel()
        adJob = CoroutineScope(Job() + Dispatchers.IO).launch {
            // Every value the flow emits re-runs loadingAd, so a later change to this zone's
            // record reloads or hides the ad.
            adUtil.getAdvDBMByZoneId("UL_App_Member_Fixed1").collect {
                withContext(Dispatchers.Main) {
                    try {
                        val layout = binding.campaignAdLayout as RelativeLayout
                        fixedAd = it
                        loadingAd(fixedAd, layout)
                    }catch (_ : Exception){}
                }
            }
        }
    }

    fun loadingAd(fixedAd: AdvDBM?, adLayout: RelativeLayout) {
        // A missing record or one not enabled collapses the row instead of leaving blank space;
        // an enabled record opens it out again, in case an earlier record had collapsed it.
        if (fixedAd != null) {
            if (fixedAd.enable == true) {
                val params = this.itemView.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.itemView.layoutParams = params
                this.itemView.visibility = View.VISIBLE
                val sizes = ArrayList<AdSize>()
                sizes.addAll(adUtil.getAdSizeByString(fixedAd.size ?: ""))
                // Both targeting maps are passed empty, so this ad gets no custom targeting.
                val adCustomParams = HashMap<String, String>()
                val adCustomTargeting = HashMap<String, ArrayList<String>>()

                val adView = adUtil.initAdManagerAdView(context, fixedAd.adUnitPath ?: "", sizes, adCustomParams, adCustomTargeting)
                adView.adListener = GlobalAdListener(context, adView, adLayout)
            } else {
                hideViewHolder()
            }
        } else {
            hideViewHolder()
        }
    }

    private fun hideViewHolder() {
        // The cast assumes the holder sits in a RecyclerView; other layout params would throw
        // here.
        val params = this.itemView.layoutParams as RecyclerView.LayoutParams
        // Zero margins and zero size as well as GONE keep the row from leaving a gap in the list.
        params.setMargins(0, 0, 0, 0)
        params.height = 0
        params.width = 0
        this.itemView.layoutParams = params
        this.itemView.visibility = View.GONE
    }
}
