/*
 * Shows a place's media gallery by reusing the community gallery screen, with a place-specific
 * paging adapter and no community header. Place details come from the view model scoped to the
 * host activity. Screen-view and swipe analytics are sent under the "place_gallery" page with the
 * place id, name and first category. The payload, place util and log util are assigned before
 * super.onViewCreated, so the inherited setup already sees them.
 */
package com.dorvarix.android.up.ui.placeDB.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.gallery.CmuGalleryFragment
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.model.isVideo
import com.dorvarix.android.up.ui.placeDB.info.gallery.PlaceInfoGallerySliderPagingAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.CategoryV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceDBInfoDetailVM
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class PlaceDBInfoGalleryFragment : CmuGalleryFragment() {

    private var placeInfoModelPayload: PlaceInfoModelPayload? = null

    private lateinit var placeDBInfoUtil: PlaceDBInfoUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().let {
            // Scoped to the activity, so this reads the payload that activity's view model holds.
            // It may be null, and the logging code then falls back to an empty place id.
            placeInfoModelPayload = EpcApp().getAppViewModelProvider(it)[PlaceDBInfoDetailVM::class.java].payload
        }

        placeDBInfoUtil = PlaceDBInfoUtil.getInstance(requireContext())
        pushLogUtil = PushLogUtil(requireContext())
        // Must stay after the assignments above; moving it earlier would let the base setup run
        // while placeDBInfoUtil is still uninitialised.
        super.onViewCreated(view, savedInstanceState)

        cmuGalleryCover.goneCmuHeader()

    }

    override fun getPagingDataAdapter(): PagingDataAdapter<GenAdapterModel, BaseViewHolder2> {
        // Each call builds a new adapter bound to this fragment's context.
        return PlaceInfoGallerySliderPagingAdapter(requireContext())
    }

    override fun pingGAScreenView() {
        // Ping GA Screen View
        val placeId = placeInfoModelPayload?.placeId ?: ""
        // Only the first category is reported; an empty or null list, or a null payload, gives a
        // null category.
        val category: CategoryV2? = placeInfoModelPayload?.category?.firstOrNull()

        // For example, a null payload gives place_id "", and the category reported comes from a
        // null CategoryV2.
        val normalSVBundle = PushLogUtil.genNormalSVBundle(
            null,
            "place_gallery",
            bundleOf(
                "place_id"        to placeId,
                "place_name"      to placeDBInfoUtil.getFirebasePlaceName(placeInfoModelPayload?.name1),
                "place_category"  to placeDBInfoUtil.getFirebaseCategory(category),
                "device_id"       to SystemUtils.getUUID(requireContext()),
            )
        )
        // If pushLogUtil is null, the screen view is silently not sent.
        pushLogUtil?.sv(normalSVBundle)
    }

    override fun pingGAGallerySwipe(position: Int) {
        // Ping GA Custom Event - gallery_swipe
        val params = bundleOf()
        // A null gallery model or media list gives a null item, which is then logged with empty id
        // and title.
        val item: CmuPostMediaDataModel? = cmuGalleryPM?.mediaList?.get(position)
        params.putString("content_type", item?.mediaType)
        // Only video items report their id and title; images and missing items send empty strings,
        // while content_type is still the item's mediaType or null.
        if (item != null && item.isVideo()) {
            params.putString("content_id", item.mediaId)
            params.putString("content_title", item.pTitle)
        } else {
            params.putString("content_id", "")
            params.putString("content_title", "")
        }

        loggingEvent("gallery_swipe", params)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The base class handles the event first; this override then sends its own copy through
        // pushLogUtil.
        super.loggingEvent(eventName, passedValue)

        // Every event gets the page bundle, but place fields are added only for gallery_swipe.
        val normalSVBundle = PushLogUtil.genNormalSVBundle(null, "place_gallery", null)
        if (eventName == "gallery_swipe") {
            // Attach place details to the swipe event
            val placeId = placeInfoModelPayload?.placeId ?: ""
            val category: CategoryV2? = placeInfoModelPayload?.category?.firstOrNull()
            normalSVBundle.putAll(bundleOf(
                "place_id"        to placeId,
                "place_name"      to placeDBInfoUtil.getFirebasePlaceName(placeInfoModelPayload?.name1),
                "place_category"  to placeDBInfoUtil.getFirebaseCategory(category),
            ))
        }

        // Page fields and the caller's params go out together as one event.
        val mergeBundle = PushLogUtil.mergeBundle(listOf(normalSVBundle, passedValue))
        pushLogUtil?.event(eventName, mergeBundle)
    }

    override fun pageFBBundle(): Bundle {
        // Holds only the page name, without place fields.
        return PushLogUtil.genNormalSVBundle(null, "place_gallery", null)
    }
}
