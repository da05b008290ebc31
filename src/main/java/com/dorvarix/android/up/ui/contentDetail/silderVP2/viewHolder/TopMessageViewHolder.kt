/*
 * Shows an optional banner at the top of an article, picking the logged-in or logged-out image and
 * target link from the model according to the stored login flag. Logged-in users see the banner
 * whenever an image is present. Logged-out users see it only when AppDateInUtil's date check for
 * the article-detail non-login banner passes, and in that case the listener is told it was shown.
 * Tapping the banner opens its link as a deep link and, when a log callback is set, records a
 * "banner_tap" event.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampTopMessageBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import java.text.SimpleDateFormat
import java.util.Locale

class TopMessageViewHolder(
    val binding: ItemMainlistrevampTopMessageBinding,
    val context: Context,
    var activity: Activity
) : BaseViewHolder2(binding.root) {

    /**
     * Fetched once when the holder is created; the login flag itself is read again on every bind.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    var mTopImageV2ViewHolderDataModel: ChannelArticleV2UFBTDetailDataModel? = null
    var mListener : ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * Data of any other type leaves the view exactly as the previous bind left it.
     */
    override fun onBind(position: Int, data: Any?) {
        if (data is ChannelArticleV2UFBTDetailDataModel) {
            mTopImageV2ViewHolderDataModel = data
            initView()
        }
    }

    private fun initView() {
        val title = mTopImageV2ViewHolderDataModel?.titleDM?.title
        Log.d("TopMessageViewHolder", "initView $title")
        // When neither banner image is set, the banner is hidden and its click listener cleared
        // before the method returns.
        if ((mTopImageV2ViewHolderDataModel?.bannerImage.isNullOrEmpty() && mTopImageV2ViewHolderDataModel?.nonLoginBannerImage.isNullOrEmpty())) {
            binding.sdvTopMessage.visibility = View.GONE
            binding.sdvTopMessage.setOnClickListener(null)
            return
        }
        // If only the other state's image is set (for example, logged in with just
        // nonLoginBannerImage), both values stay empty, and imageUrl ends up as the host prefix
        // alone.
        var imageUrl = ""
        var bannerUrl = ""
        if (preferencesUtils?.isLogin != true) {
            imageUrl = mTopImageV2ViewHolderDataModel?.nonLoginBannerImage ?: ""
            bannerUrl = mTopImageV2ViewHolderDataModel?.nonLoginBannerUrl ?: ""
        } else {
            imageUrl = mTopImageV2ViewHolderDataModel?.bannerImage ?: ""
            bannerUrl = mTopImageV2ViewHolderDataModel?.bannerUrl ?: ""
        }

        // The model's image value is treated as a path and prefixed with a fixed host.
        imageUrl = "https://app05.content-host.example" + imageUrl

        // Read only for the log line below.
        val preferenceDateString = preferencesUtils.articleDetailNonLoginBanner
        Log.d("TopmessageViewHolder", "imageUrl: $imageUrl preference date: $preferenceDateString")
        if (!preferencesUtils.isLogin) {
            // The check uses yyyy-MM-dd dates in the English locale and an empty second argument.
            if (AppDateInUtil(preferencesUtils, SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH))
                    .checkToDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailNonLoginBanner, "")) {
                binding.sdvTopMessage.visibility = View.VISIBLE
                ImageUtils.setSimpleDraweeViewImage(binding.sdvTopMessage, imageUrl, true)
                Log.d(
                    "TopMessageViewHolder",
                    "display nonlogin image ${mTopImageV2ViewHolderDataModel?.titleDM?.title}"
                )
                // Fires on every bind that shows the banner, so rebinding the same row reports it
                // again.
                mListener?.nonLoginTopMessageBannerShowed()
            } else {
                // The click listener is still attached below, but a GONE view receives no taps.
                binding.sdvTopMessage.visibility = View.GONE
            }
        } else {
            Log.d(
                "TopMessageViewHolder",
                "display login image ${mTopImageV2ViewHolderDataModel?.titleDM?.title}"
            )
            binding.sdvTopMessage.visibility = View.VISIBLE
            ImageUtils.setSimpleDraweeViewImage(binding.sdvTopMessage, imageUrl, true)
        }
        // The lambda captures this bind's bannerUrl and imageUrl; each rebind replaces it with a
        // new listener.
        binding.sdvTopMessage.setOnClickListener {
            ToPageUtil.toNormalDeepLink(bannerUrl, activity)
            pushLogCallBack?.apply {
                val bundle = Bundle()
                bundle.putString("url", imageUrl)
                // Position is always reported as "1", and the logged url is the prefixed image URL
                // rather than the link target.
                bundle.putString("position", "1")
                loggingEvent("banner_tap", bundle)
            }

        }
    }

    companion object{

        fun create(parent: ViewGroup, activity: Activity): TopMessageViewHolder {
            val binding = ItemMainlistrevampTopMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )

            return TopMessageViewHolder(binding, parent.context, activity)
        }

    }
}
