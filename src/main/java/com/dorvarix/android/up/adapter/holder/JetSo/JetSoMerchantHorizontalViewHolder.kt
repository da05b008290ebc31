/*
 * Fills one merchant card from a HashMap passed to onBind. Its "sliderItem" entry supplies the
 * logo, up to three cover images with optional badges, the name, the reward count, a label icon, a
 * joined tag line and a promotion row. onBind copies the map entries into fields first, then
 * rewrites each part of the card from sliderItem, so a recycled view is reset or overwritten.
 * resetImageView must run before the cover images load, since each slot's load and badge may
 * change what it restores. A tap opens the merchant profile and logs an event, through
 * pushLogCallBack when set and to Firebase Analytics otherwise.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import androidx.constraintlayout.widget.ConstraintSet

import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoMerchantItemBinding
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class JetSoMerchantHorizontalViewHolder(
    val binding: ItemJetsoMerchantItemBinding,
    val context: Context,
    val jetSoContainerItemAdapter: JetSoContainerItemAdapter
) : BaseViewHolder2(binding.root) {


    /**
     * Kept across binds: when the bound map has no SliderItem under "sliderItem", the previous
     * bind's value stays and the card is drawn from it.
     */
    var sliderItem: SliderItem? = null
    /**
     * Replaced by the bound object on each non-null bind; only the keys "sliderItem", "title" and
     * "layoutTypeOfItem" are read from it.
     */
    var map: HashMap<String, Any> = HashMap()
    var title: String? = null
    var position: Int? = null
    /**
     * Overwritten only when the map has a non-null entry, so an absent key keeps the earlier
     * value.
     */
    var layoutTypeOfItem: String? = null
    /**
     * Built once per holder from the constructor context and used by the click listener when no
     * pushLogCallBack is set.
     */
    var firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)

    /**
     * A null obj skips every field update, and the card is then rebuilt from whatever sliderItem
     * the holder already held, with empty or hidden parts if it never held one.
     */
    override fun onBind(position: Int, obj: Any?) {
        obj?.let {
            map = obj as HashMap<String, Any>

            if (map["sliderItem"] is SliderItem) sliderItem = map["sliderItem"] as SliderItem

            // The map must hold a String under "title"; a missing or non-String value makes this
            // cast throw.
            title = map["title"] as String
            if (map["layoutTypeOfItem"] != null) layoutTypeOfItem =
                map["layoutTypeOfItem"] as String

        }
        Log.d(TAG, "sliderItem: $sliderItem")
        Log.d(TAG, "sliderItem?.image: ${sliderItem?.image}")
        Log.d(TAG, "images: ${sliderItem?.images}")
        Log.d(TAG, "merchantImagesV2: ${sliderItem?.merchantImagesV2}")


        // Load logo: API image -> placeholder
        if(!sliderItem?.image.isNullOrEmpty()) {
            // Taken only for a non-empty image; a null sliderItem also goes to the placeholder
            // branch because the safe call yields null.
            FrescoUtil.setSimpleDraweeViewImageWithUrl(
                binding.merchantLogo,
                sliderItem?.image,
                null
            )
        } else {
            FrescoUtil.setSimpleDraweeViewImageWithResource(
                binding.merchantLogo,
                R.drawable.merchant_logo_placeholder.toString(),
                false
            )
        }


        // Load images: clear all, then fill up to three from the API images
        resetImageView()
        // With a null or empty list, all three slots stay as resetImageView left them.
        if (!sliderItem?.merchantImagesV2.isNullOrEmpty()) {
            sliderItem?.merchantImagesV2?.forEachIndexed { index, image ->
                var url = image.image

                // prefix the host if the url is relative
                if (!URLUtil.isValidUrl(url)) {
                    // Any value URLUtil rejects is joined directly after the fixed host with no
                    // separator added, so a relative path needs its own leading slash.
                    url = "https://images.example$url"
                }

                // Index picks the slot: 0 is the big image, 1 the upper small one and 2 the lower
                // small one; with five images, entries 3 and 4 reach else and are dropped.
                when (index) {
                    0 -> {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantImageBig,
                            url,
                            object :
                                BaseControllerListener<ImageInfo>() {
                                // On a failed load the color overlay set by resetImageView is
                                // removed from this slot only.
                                override fun onFailure(id: String?, throwable: Throwable?) {
                                    super.onFailure(id, throwable)
                                    binding.merchantImageBig.hierarchy.setOverlayImage(null)
                                }
                            }
                        )

                        // Badge visibility follows each image, so a slot whose image has no
                        // tagOnCover keeps its badge hidden.
                        if (!image.tagOnCover.isNullOrEmpty()) {
                            binding.tagOnCoverCardBig.visibility = View.VISIBLE
                            binding.tagOnCoverBig.text = image.tagOnCover
                        } else {
                            binding.tagOnCoverCardBig.visibility = View.GONE
                        }
                    }

                    1 -> {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantImageSmallUp,
                            url,
                            object :
                                BaseControllerListener<ImageInfo>() {
                                override fun onFailure(id: String?, throwable: Throwable?) {
                                    super.onFailure(id, throwable)
                                    binding.merchantImageSmallUp.hierarchy.setOverlayImage(null)
                                }
                            }
                        )

                        if (!image.tagOnCover.isNullOrEmpty()) {
                            binding.tagOnCoverCardSmallUp.visibility = View.VISIBLE
                            binding.tagOnCoverSmallUp.text = image.tagOnCover
                        } else {
                            binding.tagOnCoverCardSmallUp.visibility = View.GONE
                        }
                    }

                    2 -> {
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantImageSmallDown,
                            url,
                            object :
                                BaseControllerListener<ImageInfo>() {
                                override fun onFailure(id: String?, throwable: Throwable?) {
                                    super.onFailure(id, throwable)
                                    binding.merchantImageSmallDown.hierarchy.setOverlayImage(null)
                                }
                            }
                        )

                        if (!image.tagOnCover.isNullOrEmpty()) {
                            binding.tagOnCoverCardSmallDown.visibility = View.VISIBLE
                            binding.tagOnCoverSmallDown.text = image.tagOnCover
                        } else {
                            binding.tagOnCoverCardSmallDown.visibility = View.GONE
                        }
                    }
                    else -> {
                        Unit
                    }
                }
            }
        }


        binding.merchantName.text = sliderItem?.title ?: ""

        try {
            // A null totalRewards becomes "0" and shows the fixed label; "5" shows 5 with the
            // offer suffix; a non-numeric value such as "abc" throws NumberFormatException, and
            // the catch shows the raw text with the suffix.
            if ((sliderItem?.totalRewards ?: "0").toInt() == 0) {
                binding.merchantCategory.text = "查看商戶"
            } else {
                binding.merchantCategory.text = "${sliderItem?.totalRewards}款優惠"
            }

        } catch (e: Exception) {
            e.stackTrace
            binding.merchantCategory.text = "${sliderItem?.totalRewards}款優惠"
        }


        // Only the first label is checked, and the icon shows only when its "image" entry is
        // non-null and non-empty; the isNullOrEmpty test must come first so the !! dereferences
        // never see a null list.
        if (sliderItem?.labels.isNullOrEmpty() || sliderItem!!.labels!![0]["image"] == null || sliderItem!!.labels!![0]["image"]!!.isEmpty()
        ) {
            binding.merchantIconImageView.visibility = View.GONE
        } else {
            binding.merchantIconImageView.visibility = View.VISIBLE
            FrescoUtil.setSimpleDraweeViewImageWithUrl(
                binding.merchantIconImageView,
                sliderItem!!.labels!![0]["image"].toString(),
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        if (imageInfo != null) {
                            ImageUtils.updateViewSize(binding.merchantIconImageView, imageInfo)
                            // These sizes are set after ImageUtils.updateViewSize and replace its
                            // height and width: height is 16dp and width keeps the aspect ratio,
                            // so a 64x32 image where 16dp is 32px gets height 32 and width
                            // 64*32/32 = 64px.
                            binding.merchantIconImageView.layoutParams.height =
                                ScreenInfoUtil.convertDpToPixel(16f, context).toInt()
                            binding.merchantIconImageView.layoutParams.width =
                                (imageInfo.width * ScreenInfoUtil.convertDpToPixel(16f, context) / imageInfo.height).toInt()
                        }
                    }
                })
        }

        if (sliderItem?.merchantTag != null && !sliderItem?.merchantTag.isNullOrEmpty()) {
            val merchantTagList = mutableListOf<MerchantTag>()
            // Each entry is turned into text and parsed as a MerchantTag; an entry that fails is
            // dropped by runCatching and getOrNull rather than ending the bind.
            sliderItem!!.merchantTag!!.forEachIndexed { _, any ->
                runCatching {
                    val merchantTag = object : TypeToken<MerchantTag>() {}.type
                    Gson().fromJson<MerchantTag>(any.toString(), merchantTag)
                }.getOrNull()?.also { merchantTagList.add(it) }
            }

            // Only child names are gathered, in tag order and then child order; children with a
            // null or empty name are skipped.
            val mutableTagList = mutableListOf<String>()
            if (merchantTagList.isNotEmpty()) {
                merchantTagList.forEach { tag ->
                    if (!tag.children.isNullOrEmpty()) {
                        tag.children!!.forEach { tagChildren ->
                            if (!tagChildren.name.isNullOrEmpty()) {
                                tagChildren.name!!.let { mutableTagList.add(it) }
                            }
                        }
                    }
                }
            }

            // Tags with children named A and B and a tag with a child named C give "A·B·C".
            val tagString = mutableTagList.joinToString("·")

            // When every tag lacks named children the string is empty and the divider and tag
            // text are hidden.
            if (tagString.isNotEmpty()) {
                binding.merchantDivider.visibility = View.VISIBLE
                binding.merchantTagTextView.visibility = View.VISIBLE
                binding.merchantTagTextView.text = tagString
            } else {
                binding.merchantDivider.visibility = View.GONE
                binding.merchantTagTextView.visibility = View.GONE
            }
        } else {
            binding.merchantDivider.visibility = View.GONE
            binding.merchantTagTextView.visibility = View.GONE
        }


        // The promo views are made INVISIBLE rather than GONE, so they still take space, and the
        // logo's bottom is tied to the category row instead of the promo row.
        if (sliderItem?.promotion.isNullOrEmpty()) {
            binding.merchantPromoLayout.visibility = View.INVISIBLE
            binding.merchantPromoIcon.visibility = View.INVISIBLE
            binding.merchantPromoText.visibility = View.INVISIBLE

            // clone copies the layout's current constraints, so applyTo changes only the logo's
            // bottom link and keeps the rest.
            with(ConstraintSet()) {
                clone(binding.merchantConstraintLayout)
                connect(
                    binding.merchantLogo.id,
                    ConstraintSet.BOTTOM,
                    binding.merchantCategoryLayout.id,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.merchantConstraintLayout)
            }
        } else {
            binding.merchantPromoLayout.visibility = View.VISIBLE
            binding.merchantPromoIcon.visibility = View.VISIBLE
            binding.merchantPromoText.visibility = View.VISIBLE
            binding.merchantPromoText.text = sliderItem!!.promotion.toString()

            // Mirrors the hidden case but ties the logo's bottom to the promo row; one of the two
            // branches runs on every bind, so a recycled card never keeps the other state.
            with(ConstraintSet()) {
                clone(binding.merchantConstraintLayout)
                connect(
                    binding.merchantLogo.id,
                    ConstraintSet.BOTTOM,
                    binding.merchantPromoLayout.id,
                    ConstraintSet.BOTTOM
                )
                applyTo(binding.merchantConstraintLayout)
            }
        }

        sliderItem?.let { item ->
            if (item.tagOnCover != null && item.tagOnCover!!.length > 0) {

            } else {

            }
        }

        // Each bind replaces the earlier listener; sliderItem is read at tap time, and a null id
        // or userId is passed to the profile page as "".
        binding.merchantCardView.setOnClickListener { view ->
            ToPageUtil.toMerchantProfilePage(context, sliderItem?.id ?: "", sliderItem?.userId ?: "")

            val bundle = Bundle()
            bundle.putString("channel", "appchannel")
            bundle.putString("merchant_name", sliderItem?.title)
            bundle.putString("merchant_id", sliderItem?.id)
            bundle.putString("section", "人氣商戶")


            // When pushLogCallBack is set, only it receives the event; otherwise screen_name is
            // added and the event goes straight to Firebase Analytics under the same name.
            pushLogCallBack?.loggingEvent("merchant_tap", bundle)
            if (pushLogCallBack == null) {
                bundle.putString("screen_name", "jetso")
                firebaseAnalytics.logEvent("merchant_tap", bundle)
            }
        }
    }


    /**
     * Restores the color overlay on all three cover slots, which a failed load may have removed,
     * and hides every badge. A holder reused from a card with more images or badges would
     * otherwise still show them.
     */
    private fun resetImageView() {
        binding.merchantImageBig.hierarchy.setOverlayImage(ColorDrawable(Color.parseColor("#0FF9F9F9")))
        setSimpleDraweeViewImage(binding.merchantImageBig, "", false)
        binding.merchantImageSmallUp.hierarchy.setOverlayImage(
            ColorDrawable(
                Color.parseColor(
                    "#0FF9F9F9"
                )
            )
        )
        setSimpleDraweeViewImage(binding.merchantImageSmallUp, "", false)
        binding.merchantImageSmallDown.hierarchy.setOverlayImage(
            ColorDrawable(
                Color.parseColor(
                    "#0FF9F9F9"
                )
            )
        )
        setSimpleDraweeViewImage(binding.merchantImageSmallDown, "", false)
        binding.tagOnCoverCardBig.visibility = View.GONE
        binding.tagOnCoverCardSmallUp.visibility = View.GONE
        binding.tagOnCoverCardSmallDown.visibility = View.GONE
    }

    companion object {
        const val TAG: String = "JetSoMerchantHorizonVH"

        /**
         * Inflates with the parent's context and attachToRoot false, then sets the root width to
         * the caller's width before building the holder, so each card in the row gets that width.
         */
        fun create(
            parent: ViewGroup,
            context: Context,
            jetSoContainerItemAdapter: JetSoContainerItemAdapter,
            width: Int
        ): JetSoMerchantHorizontalViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =
                ItemJetsoMerchantItemBinding.inflate(layoutInflater, parent, false)
            binding.root.layoutParams.width = width

            return JetSoMerchantHorizontalViewHolder(binding, context, jetSoContainerItemAdapter)
        }
    }
}
