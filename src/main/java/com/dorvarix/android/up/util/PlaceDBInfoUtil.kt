/*
 * Serves the place-detail screens using the given Context and ShareUtils. getPlaceDBInfoListener
 * returns a listener for the adapter: each callback runs its action (map, dialer, WhatsApp,
 * office-hour sheet, tag search, detail page, chain place, external link) and then logs an event
 * through the supplied PushLogCallBack. The other methods format office-hour status text, build
 * tag chips, open the gallery, share, and shorten values for analytics. Actions that need an
 * Activity get it from the context with getActivity and do nothing when none is found.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.gallery.model.CmuGalleryPM
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.ui.placeDB.info.master.adapter.PlaceDBMasterAdapter
import com.dorvarix.android.up.ui.placeDB.info.model.CategoryV2
import com.dorvarix.android.up.ui.placeDB.info.model.DisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceType
import com.dorvarix.android.up.ui.placeDB.info.model.ShareInfo
import com.dorvarix.android.up.ui.placeDB.info.model.TagsListingModel
import com.dorvarix.android.up.ui.placeDB.info.officeHour.PlaceDBOfficeHourBottomSheetFragment
import com.dorvarix.android.up.ui.placeDB.info.officeHour.PlaceDBOfficeHourModel
import com.dorvarix.android.up.ui.placeDB.info.officeHour.toPlaceDBOfficeHourDisplayModel
import com.dorvarix.android.up.ui.placeDB.search.listing.PlaceDBTagSearchDataModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import ly.img.editor.core.ui.utils.getActivity

class PlaceDBInfoUtil(
    val context: Context,
    val shareUtils: ShareUtils
) {
    companion object {
        /**
         * Each call builds a new PlaceDBInfoUtil with its own ShareUtils, so instances are not
         * shared between callers.
         */
        fun getInstance(context: Context): PlaceDBInfoUtil {
            return PlaceDBInfoUtil(context, ShareUtils(context))
        }
    }

    /**
     * Every override runs its action before logging, so if the action throws (for example
     * startActivity finding no app for the intent), the event for that tap is not logged.
     */
    fun getPlaceDBInfoListener(pushLogCallBack: PushLogCallBack): PlaceDBMasterAdapter.PlaceDBInfoListener = object :
        PlaceDBMasterAdapter.PlaceDBInfoListener() {
        override fun onLocationClicked(address: String) {
            MapUtil.openMap(address, context = context)

            pushLogCallBack.loggingEvent(
                "place_item_tap",
                bundleOf(
                    "section" to "address"
                )
            )

        }

        override fun onTelClicked(tel: String) {
            openTel(tel)

            pushLogCallBack.loggingEvent(
                "place_item_tap",
                bundleOf(
                    "section" to "phone"
                )
            )

        }

        override fun onWhatsappClicked(whatsapp: String) {
            openWhatsapp(whatsapp)

            pushLogCallBack.loggingEvent(
                "place_item_tap",
                bundleOf(
                    "section" to "whatsapp"
                )
            )

        }

        override fun onOfficeHourClicked(placeInfoModelPayload: PlaceInfoModelPayload) {
            showOfficeHourBottomFragment(placeInfoModelPayload, context)

            pushLogCallBack.loggingEvent(
                "place_item_tap",
                bundleOf(
                    "section" to "time"
                )
            )

        }

        override fun onBubbleTagClicked(tag: TagsListingModel, view: View) {
            // The deep link controller is built from the tapped view; the tag id is sent as a
            // string, and a null tag name is logged as "" under the "tab" key.
            val deepLinkController = InternalDeepLink(view)
            deepLinkController.goPlaceDBTagSearchFragment(
                PlaceDBTagSearchDataModel(
                    tag.tagId.toString(),
                    tag.tagName
                )
            )

            pushLogCallBack.loggingEvent(
                "tag_tap",
                bundleOf("tab" to tag.tagName.orEmpty())
            )

        }

        override fun onViewMoreClicked(payload: PlaceInfoModelPayload?, view: View) {
            val activity = context.getActivity()

            // Navigation needs an AppCompatActivity, but the "more_tap" event below is still
            // logged when there is none and nothing opens.
            if (activity != null && activity is AppCompatActivity) {
                val deepLinkController = InternalDeepLink(view)
                deepLinkController.goPlaceDBInfoDetailFragment(payload, activity)
            }


            pushLogCallBack.loggingEvent(
                "more_tap",
                bundleOf()
            )


        }

        override fun onChainInfoItemClicked(position: Int, placeId: String, view: View) {
            val deepLinkController = InternalDeepLink(view)
            // The chain item's placeId both selects the page to open and becomes the "chain_id"
            // value in the log; the position argument is not used.
            deepLinkController.goPlaceDBInfoFragment(placeId)
            pushLogCallBack.loggingEvent(
                "chain_tap", bundleOf(
                    "chain_id" to placeId
                )
            )
        }

        override fun onUrlClicked(type: String, url: String) {
            openLink(url)

            // The caller's type string is logged as the section, so link taps use whatever labels
            // the adapter passes instead of a fixed value.
            pushLogCallBack.loggingEvent(
                "place_item_tap",
                bundleOf(
                    "section" to type
                )
            )
        }
    }


    fun share(shareInfo: ShareInfo?) {
        // A null ShareInfo returns early; null fields inside a present ShareInfo become empty
        // strings instead.
        if (shareInfo == null) return

        val url = shareInfo.shareUrl.orEmpty()
        val title = shareInfo.shareTitle.orEmpty()
        val remark = shareInfo.shareRemarks.orEmpty()
        val shareContent = "$title\n" + "$url\n" + remark

        // The two newlines mean shareContent is never empty, so this check always passes; with all
        // three fields null the dialog still gets "\n\n" and an empty url.
        if (shareContent.isNotEmpty()) {
            shareUtils.showSystemShareDialogWithCallBack(
                shareContent,
                url
            )
        }
    }

    fun openTel(tel: String) {
        // ACTION_DIAL only fills in the number in the dialer and places no call. The number is put
        // into the tel: URI without encoding.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$tel")
        }
        context.startActivity(intent)
    }

    fun openWhatsapp(whatsapp: String) {
        val url = "https://wa.me/" + whatsapp
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    fun getOfficeHourText(displayStatusItem: DisplayStatus): SpannableStringBuilder {
        val officeHourBuilder = SpannableStringBuilder()
        // The status is added only when both the status and a colour code are present. A status
        // with no colour is left out entirely, and the time alone is shown.
        if (!displayStatusItem.status.isNullOrEmpty() && !displayStatusItem.colourCode.isNullOrEmpty()) {
            officeHourBuilder.append(displayStatusItem.status)
            val status = displayStatusItem.status!!
            val end = status.length
            // Color.parseColor throws on a malformed code such as "green1". The catch keeps the
            // status text but leaves it uncoloured.
            try {
                // The span covers only the status characters, and SPAN_EXCLUSIVE_EXCLUSIVE stops
                // the time appended after it from taking the colour.
                officeHourBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor(displayStatusItem.colourCode)),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: Exception) {
            }
        }
        // Example: status "Open", colour "#00AA00", time "10:00-22:00" gives "Open・10:00-22:00"
        // with only "Open" green. With no status the result starts with "・".
        if (!displayStatusItem.time.isNullOrEmpty()) {
            officeHourBuilder.append("・" + displayStatusItem.time)
        }
        return officeHourBuilder
    }

    fun showOfficeHourBottomFragment(
        item: PlaceInfoModelPayload,
        context: Context
    ) {
        // This uses the context parameter, not the class field, to find the Activity.
        val activityContext = context.getActivity()
        if (activityContext != null) {
            val type = item.type
            // Restaurant, place and landmark types use operatingTime, event uses eventTime, and
            // any other or null type gets an empty list. A null type is stored as "".
            val officeHour = PlaceDBOfficeHourModel(
                type = type.orEmpty(),
                timeRemarks = item.timeRemark,
                officeHourList = if (type == PlaceType.RESTAURANT.type ||
                    type == PlaceType.PLACE.type ||
                    type == PlaceType.LANDMARK.type
                ) item.operatingTime.toPlaceDBOfficeHourDisplayModel()
                else if (type == PlaceType.EVENT.type) {
                    item.eventTime.toPlaceDBOfficeHourDisplayModel()
                } else {
                    ArrayList()
                }
            )

            // The model is built even when the Activity is not an AppCompatActivity, but the sheet
            // is only shown when it is.
            if (activityContext is AppCompatActivity) {
                val officeHourBottomSheetFragment =
                    PlaceDBOfficeHourBottomSheetFragment(officeHour)
                officeHourBottomSheetFragment.show(activityContext.supportFragmentManager, null)
            }
        }
    }

    fun openLink(url: String) {
        // Any failure to open the browser is caught and dropped, so the tap does nothing visible.
        try {
            ToPageUtil.toExternalBrowser(context, url)
        } catch (e: Exception) {

        }
    }

    fun goGallery(
        photoList: List<CmuPostMediaDataModel>,
        placeInfoModelPayload: PlaceInfoModelPayload,
        position: Int,
        view: View
    ) {
        val activityContext = context.getActivity()

        if (activityContext != null) {
            // map returns the same objects after setting their dimensionRatio, so the caller's
            // photoList items are changed in place as well.
            val cmuPostMediaList = photoList.map {
                it.dimensionRatio = ImageSwiperView.PageType.Info.getLayoutRatio()
                it
            }
            val deepLinkController = InternalDeepLink(view)
            deepLinkController.goPlaceDBInfoGalleryFragment(
                preset = CmuGalleryPM(
                    entryType = CmuGalleryPM.PlaceInfo,
                    mediaList = cmuPostMediaList.toMutableList(),
                    currentPosition = position
                ),
                payload = placeInfoModelPayload,
                activityContext
            )
        }
    }




    fun createTagTextView(tagName: String): TextView {

        // The height of 100, the padding of 35 and the margins of 4 and 6 are raw pixels, not dp,
        // so the chip size varies with screen density.
        val params = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT, 100
        )
        val tagTextView = TextView(context)
        tagTextView.apply {
            this.setPadding(35, 0, 35, 0)
        }
        // flexGrow and flexShrink of 0 keep each chip at its text width inside the FlexboxLayout,
        // and FLEX_START aligns it to the start of its line.
        params.alignSelf = AlignItems.FLEX_START
        params.flexShrink = 0f
        tagTextView.text = tagName
        params.flexGrow = 0f
        tagTextView.gravity = Gravity.CENTER
        tagTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        tagTextView.textSize = 15f
        tagTextView.background = ContextCompat.getDrawable(context, R.drawable.hot_word_shape)
        params.setMargins(4, 6, 4, 6)
        tagTextView.layoutParams = params

        return tagTextView
    }

    /**
     * Names longer than 10 characters are cut to the first 10, so "Central Harbour" becomes
     * "Central Ha". Null or empty names give "".
     */
    fun getFirebasePlaceName(name: String?): String {
        return if ((name != null) && (name.isNotEmpty())) {
            if (name.length > 10) {
                (name.subSequence(0, 10)).toString()
            } else {
                name
            }
        } else {
            ""
        }
    }


    fun getFirebaseCategory(categoryV2: CategoryV2?): String {
        // Returns "" when either the category or its main category name is null.
        return categoryV2?.mainCatName.orEmpty()
    }


}
