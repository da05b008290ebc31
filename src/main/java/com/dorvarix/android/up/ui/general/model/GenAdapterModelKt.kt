/*
 * Supplies a DiffUtil callback for GenAdapterModel lists and turns an article's content blocks
 * into adapter rows. The conversion walks ArticleModelV2.content in order. For each block's type
 * string it picks a layout resource, which also serves as the row's item type, and builds a
 * view-holder data model with that type's converter. Blocks with an unrecognised type are dropped.
 * The callback compares rows by whole-object equality, so any changed field makes DiffUtil treat
 * the row as a different item.
 */
@file:JvmName("GenAdapterModelKt")

package com.dorvarix.android.up.ui.general.model

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.R
import com.dorvarix.android.up.model.ArticleModelV2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toDFPViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewBannerViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewCtaButtonViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewPhotoGalleryViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewV2CellViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.toWebViewVideoViewHolderDataModel

/**
 * Because areItemsTheSame uses full equality, including itemData's own equals, an edited row is
 * removed and reinserted rather than updated in place. DiffUtil only asks areContentsTheSame about
 * rows already judged the same, so there it always returns true.
 */
val GEN_ADAPTER_MODEL_POST_COMPARATOR: DiffUtil.ItemCallback<GenAdapterModel> =
    object : DiffUtil.ItemCallback<GenAdapterModel>() {
        @SuppressLint("DiffUtilEquals")
        override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: GenAdapterModel,
            newItem: GenAdapterModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
            return null
        }
    }

/**
 * Returns an empty list when content is null. For example, blocks typed image, foo and dfp yield
 * two rows, image then dfp, with foo skipped.
 */
fun ArticleModelV2.toDetailPageMainContentList(firebaseMainTabName: String): MutableList<GenAdapterModel> {
    val mutableList = mutableListOf<GenAdapterModel>()
    this.content?.forEach {
        val viewType = when (it.type) {
            "webview" -> {
                R.layout.item_mainlistrevamp_webview_item
            }
            "image" -> {
                R.layout.item_mainlistrevamp_webview_image
            }
            "photoGallery" -> {
                R.layout.item_mainlistrevamp_photo_gallery
            }
            "promoteBanner" -> {
                R.layout.item_mainlistrevamp_webview_banner
            }
            "video" -> {
                R.layout.item_mainlistrevamp_webview_video
            }
            "ctaButton" -> R.layout.item_mainlistrevamp_webview_cta_button
            "dfp" -> {
                R.layout.item_mainlistrevamp_webview_dfp
            }
            else -> {
                null
            }
        }
        val dataObject = when (it.type) {
            "webview" -> {
                it.toWebViewV2CellViewHolderDataModel(this, firebaseMainTabName)
            }
            "image" -> {
                // Single images reuse the photo gallery data model but keep their own image
                // layout.
                it.toWebViewPhotoGalleryViewHolderDataModel(this, firebaseMainTabName)
            }
            "photoGallery" -> {
                it.toWebViewPhotoGalleryViewHolderDataModel(this, firebaseMainTabName)
            }
            "promoteBanner" -> {
                it.toWebViewBannerViewHolderDataModel()
            }
            "video" -> {
                it.toWebViewVideoViewHolderDataModel(this)
            }
            "ctaButton" -> {
                it.toWebViewCtaButtonViewHolderDataModel()
            }
            "dfp" -> {
                // Ad blocks also receive the article's adHocTags and formalTags.
                it.toDFPViewHolderDataModel(adHocTags, formalTags, firebaseMainTabName)
            }
            else -> {
                null
            }
        }

        // Unknown content types have no layout and are skipped
        if (viewType != null) {
            mutableList.add(GenAdapterModel(viewType, dataObject))
        }
    }
    return mutableList
}
