/*
 * Binds one interest-feed article row and handles its two tap targets. onBind copies the document
 * into currentItem and standardDocumentId, and the later click paths read those fields, so a row
 * must be bound before it is tapped. Tapping the row logs a Firebase content_tap event. It then
 * gathers the adapter's whole list into parallel arrays on a worker thread and opens
 * ChannelArticleActivity at the tapped article. Tapping the share icon first asks the server for
 * the bookmark state and hands it, with related_onBookMarkCallBack, to the hosting activity; that
 * callback then toggles the bookmark or opens a share chooser.
 */
package com.dorvarix.android.up.adapter.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.ToastUtils
import com.dorvarix.android.ul.ezone.standard.service.StandardDocument
import com.dorvarix.android.ul.ezone.standard.service.StandardHeadline
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.Constant
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ChannelArticleActivity
import com.dorvarix.android.up.adapter.PointerRecycleAdapter
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity.OnBookMarkCallBack
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil

import org.matomo.sdk.Tracker

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be an Activity, because init casts it, and for bookmark results it must be a
 * BaseSlidingMenuFragmentActivity. pointerRecycleAdapter may be null: the row click then passes no
 * list, main_tab is empty and the analytics event omits personal_feed.
 */
class InterestArticleViewHolder(view: View, val context: Context, val pointerRecycleAdapter: PointerRecycleAdapter?) : BaseViewHolder(view), View.OnClickListener {

    /**
     * Holds the document from the last onBind; every click path and the bookmark callback read it,
     * so it always reflects the most recent bind.
     */
    var currentItem: UlStandardDocument? = null
    /**
     * Only logged and switched on in onClick, where every value takes the default path.
     */
    var tagClickType: String = PointerRecycleAdapter.MAIN_TAG_CLICK
    var firebaseAnalytics: FirebaseAnalytics
    var ulEncryptUtil: ULEncryptUtil
    var preferencesUtils: PreferencesUtils
    var retrofitUtil: RetrofitUtil
    /**
     * Id of the bound document, or empty when it has none; it is compared case-insensitively to
     * find the tapped row in the pager list.
     */
    var standardDocumentId: String
    /**
     * Keeps the last non-null post_type seen in onBind and is sent as content_type in the tap
     * event.
     */
    var postType: String
    var application: EpcApp? = null
    var tracker: Tracker? = null
    /**
     * One-based row number set by setFirebasePosition; it is reported as the analytics row, and a
     * value of 1 shows the hot-topic label.
     */
    var fbPosition = 0
    /**
     * Pending bookmark-info request; while it is set and enqueued, repeated share taps are
     * ignored, and it is cleared when the request ends either way.
     */
    var callrelated_GetPostBookmarkInfos: Call<Map<String, Any>>? = null
    /**
     * Handed to the host activity together with the bookmark state. Codes 0 and 1 toggle the
     * bookmark when online, code 2 shares the article, and any other code does nothing.
     */
    var related_onBookMarkCallBack: OnBookMarkCallBack
    var isShowHotTopic = false

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        ulEncryptUtil = ULEncryptUtil.getInstance(context)
        preferencesUtils = PreferencesUtils.getInstance(context)
        retrofitUtil = RetrofitUtil.getInstance(context)
        standardDocumentId = ""
        postType = ""
        // Casting here makes any non-Activity context throw at construction.
        application = (context as Activity).application as EpcApp?
        tracker = application?.getTracker()
        related_onBookMarkCallBack = object : OnBookMarkCallBack {
            override fun bookMarkResponse(resultCode: Int) {
                when (resultCode) {
                    0, 1 -> {
                        // Offline, only a toast is shown and no toggle request is sent.
                        if (!ConnectivityUtil.isConnected(context)) {
                            ToastUtils.show(context.resources.getString(R.string.no_network_title4))
                        } else {
                            toggleBookMark(currentItem)
                        }
                    }

                    2 -> {
                        val bundle = Bundle()
                        // Null share fields become empty strings, so the concatenation below never
                        // inserts the text null.
                        val shareDesktopUrl = if (currentItem?.shareDesktopUrl == null) "" else currentItem?.shareDesktopUrl!!
                        val shareDesktopUrlTitle = if (currentItem?.shareDesktopUrlTitle == null) "" else currentItem?.shareDesktopUrlTitle!!
                        val shareDesktopUrlRemarks = if (currentItem?.shareDesktopUrlRemarks == null) "" else currentItem?.shareDesktopUrlRemarks!!
                        val shareBody = "${shareDesktopUrlTitle}${shareDesktopUrl}${shareDesktopUrlRemarks}" //ShareTitle ,ShareURL , ShareRemarks

                        // With no share URL nothing is shared, even if a title or remarks exist.
                        // For title T, URL U and no remarks the shared text is TU, with no
                        // separators.
                        if (!TextUtils.isEmpty(shareDesktopUrl)) {
                            val sharingIntent = Intent(android.content.Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"

                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody)

                            (context as Activity).startActivity(Intent.createChooser(sharingIntent, "Share URL"))
                        }
                    }
                }
            }
        }

        // The share view shows a glyph from the bundled icon font rather than plain text;
        // createFromAsset throws if that font file is missing from assets.
        val mainTagShareTv = itemView.findViewById<TextView>(R.id.related_share)
        val iconFontPath = "ul_native_app_icon.ttf"
        mainTagShareTv.setTypeface(Typeface.createFromAsset(context.assets, iconFontPath))
        mainTagShareTv.setText("\uE80D")
    }

    /**
     * Converts the adapter's zero-based position to one-based, so position 0 becomes 1. It must be
     * called before onBind for the hot-topic label to match the row.
     */
    fun setFirebasePosition(firebasePosition: Int) {
        fbPosition = firebasePosition + 1
    }

    override fun onClick(v: View?) {
        Log.i("TAG", "tagClickType :" + tagClickType)
        val bundle = Bundle()
        // Only the share icon and the row root are handled; other view ids fall through with no
        // action.
        when (v!!.id) {
            R.id.related_share -> {
                // Fetches the bookmark state first; the actual toggle or share happens later, in
                // related_onBookMarkCallBack.
                related_getPostMookmarkInfos(currentItem, related_onBookMarkCallBack)
            }
            R.id.item_main -> {
                when(tagClickType){
                    else->{
                        Log.i("TAG", "onClick : call detault")
                        // Passes the adapter's full list so the article screen can page through
                        // neighbouring items.
                        defaultOnClick(pointerRecycleAdapter?.adapterItemList)
                    }
                }

            }
        }
    }

    /**
     * Logs the tap synchronously, then builds the article pager's extras on a background thread.
     * Any exception raised before the thread starts, such as a null currentItem, is caught and the
     * tap is dropped.
     */
    private fun defaultOnClick(dataList: SparseArray<UlStandardDocument>?) {
        try {

            val bundle = Bundle()
            bundle.putString("screen_name", "listing")
            bundle.putString("content_type", postType)
            // The item and id are captured now, so a rebind of this holder before the thread runs
            // cannot change which article opens.
            val item = currentItem!!
            val clickedDocumentId = standardDocumentId

            // Falls back to a fixed channel name when the item has no Firebase channel.
            if (item.fireBaseChannelName != null) {
                bundle.putString("channel", item.fireBaseChannelName)
            } else {
                bundle.putString("channel", "ulifestyle")
            }
            var tag = pointerRecycleAdapter?.searchTagName ?: ""
            bundle.putString("main_tab", tag)
            bundle.putInt("row", fbPosition)
            // The section value is a fixed label for this row type, whatever the item.
            bundle.putString("section", "熱門內容")
            if (pointerRecycleAdapter != null) {
                val isLoginAndHavingInterest = pointerRecycleAdapter.checkLoggedAndHavingInterest
                // Reported as 1 when the adapter flag says logged in with interests, otherwise 0;
                // a null flag throws here and is caught below.
                bundle.putString("personal_feed", if (isLoginAndHavingInterest!!) "1" else "0")
            }
            firebaseAnalytics.logEvent("content_tap", bundle)

            Thread(Runnable {
                val documentIdList = ArrayList<String?>()

                var signatureCodeList = java.util.ArrayList<String?>()

                var headlineList = java.util.ArrayList<String?>()
                val tagList = java.util.ArrayList<String>()
                // Only entries with both a document id and a signature code are kept. Each of the
                // four lists gets one element per kept entry, so index i in every list refers to
                // the same article.
                if (dataList != null) {
                    // SparseArray is walked by storage index, which orders entries by ascending
                    // key.
                    for (i in 0 until dataList.size()) {
                        if (dataList.valueAt(i) != null) {
                            val tmpModItem = dataList.valueAt(i)
                            if (!TextUtils.isEmpty(tmpModItem.standardDocumentId) && !TextUtils.isEmpty(tmpModItem.getSignatureCodeDetail())) {
                                documentIdList.add(tmpModItem.standardDocumentId)
                                signatureCodeList.add(tmpModItem.getSignatureCodeDetail())
                                val tmpHeadlines: StandardDocument.StandardHeadlines = tmpModItem.getHeadlines()
                                val headlinesModArrayList: List<StandardHeadline> = tmpHeadlines.getItems()
                                // A document with no headline items gets an empty headline, so the
                                // lists stay parallel.
                                headlineList.add(headlinesModArrayList.getOrNull(0)?.getName() ?: "")

                                // Ad-hoc tag values are joined with commas and no spaces, so [a,
                                // b, c] gives a,b,c. An item with no tags adds an empty string,
                                // which keeps tagList aligned with the other lists.
                                var value: List<String>? = null
                                var tmpStr = ""
                                if(tmpModItem.tags != null) {
                                    value = tmpModItem.tags?.adHocTags?.getTag()?.value
                                    if (value != null && value.isNotEmpty()) {
                                        for (i in value.indices) {
                                            tmpStr += if (i == value.size - 1) {
                                                value[i]
                                            } else {
                                                "${value[i]},"
                                            }
                                        }
                                    }
                                }
                                tagList.add(tmpStr)

                            }
                        }
                    }
                }
                // Index of the tapped article in the filtered list. It stays 0 when the article is
                // not found, for example when it lacked a signature code and was filtered out, so
                // the pager then opens at the first article.
                var sPosition = 0
                for (i in documentIdList.indices) {
                    if (!TextUtils.isEmpty(documentIdList[i])) {
                        if (documentIdList[i].equals(clickedDocumentId, ignoreCase = true)) {
                            sPosition = i
                            break
                        }
                    }
                }
                // The title prefers the sub-tab name, then the main tab name, and is otherwise
                // empty.
                var mainTabName: String = ""
                if (!TextUtils.isEmpty(item.fireBaseSubTabName)) {
                    mainTabName = item.fireBaseSubTabName.toString()
                } else if (!TextUtils.isEmpty(item.fireBaseMainTabName)) {
                    mainTabName = item.fireBaseMainTabName.toString()
                }
                Log.i("test", "ChannelPageMoreAdapter onClick : $position $sPosition $mainTabName")
                val intent = Intent(context, ChannelArticleActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // These extras keys are what the article screen receives: position indexes into
                // arraylist, signatureCode, headlines and tagList together.
                intent.putExtra("position", sPosition)
                intent.putExtra("arraylist", documentIdList)
                intent.putExtra("signatureCode", signatureCodeList)
                intent.putExtra("headlines", headlineList)
                intent.putExtra("tagList", tagList)
                intent.putExtra("title", mainTabName)
                intent.putExtra("fireBaseChannelName", item.fireBaseChannelName)
                intent.putExtra("menuHeader", false)
                val bb = Bundle()
                intent.putExtras(bb)
                (context as Activity).startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
            }).start()
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

    /**
     * Ignores anything that is not a UlStandardDocument and leaves the previous binding in place.
     * Each bind refreshes the fields the click paths read and re-registers this holder as the
     * click listener.
     */
    override fun onBind(position: Int, `object`: Any?) {
        if (`object` is UlStandardDocument) {
            val item = `object`
            currentItem = item
            // A missing id is stored as empty. Empty ids are filtered out of the pager list, so
            // such a row opens the pager at index 0.
            standardDocumentId = if (currentItem!!.standardDocumentId == null) "" else currentItem!!.standardDocumentId!!
            val itemTitleTv = itemView.findViewById<TextView>(R.id.item_Title)
            // The title is the first headline's name; an empty list clears the text so a recycled
            // view does not keep the old title.
            if (currentItem!!.headlines.items != null && currentItem!!.headlines.items.isNotEmpty()) {
                itemTitleTv.setText(currentItem!!.headlines.items[0].name)
            } else {
                itemTitleTv.text = ""
            }

            // The thumbnail loads only when the whole media chain is present and non-empty, using
            // the first item's mobileLarge URL.
            if (currentItem!!.standardMedia != null) {
                if (currentItem!!.standardMedia.mediaThumbnail != null) {
                    if (currentItem!!.standardMedia.mediaThumbnail.items != null) {
                        if (currentItem!!.standardMedia.mediaThumbnail.items.isNotEmpty()) {
                            val imgUrl = currentItem!!.standardMedia.mediaThumbnail.items[0].mobileLarge
                            FrescoUtil.getBitmapToImageView(context, imgUrl, itemView.findViewById(R.id.item_Image), null)
                        }
                    }
                }
            }

            val displayChannelInFonts = currentItem!!.isDisplayChannelInFonts
            val displayChannelValue = currentItem!!.displayChannelValue
            val itemPostTypeTv = itemView.findViewById<TextView>(R.id.item_postType)
            // When the channel is to be drawn in fonts, the text label is blanked. Otherwise the
            // channel value is shown as text, or cleared when empty.
            if (displayChannelInFonts && !TextUtils.isEmpty(displayChannelValue)) {
                itemPostTypeTv.setText("")
            } else if (!TextUtils.isEmpty(displayChannelValue)) {
                itemPostTypeTv.text = displayChannelValue
            } else {
                itemPostTypeTv.text = ""
            }

            if (currentItem!!.post_type != null) {
                postType = currentItem!!.post_type!!
            }

            val itemPostTimeTv = itemView.findViewById<TextView>(R.id.item_postTime)
            // The dot separator appears only when both a date and a channel value are present; a
            // date with no channel shows the date without the dot.
            if (currentItem!!.displayDateString != null) {
                val displayDate = currentItem!!.displayDateString
                if (!displayDate.equals("", ignoreCase = true)) {
                    if (!TextUtils.isEmpty(displayChannelValue)) {
                        itemView.findViewById<View>(R.id.item_point_space).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<View>(R.id.item_point_space).visibility = View.GONE
                    }
                    itemPostTimeTv.text = displayDate
                } else {
                    itemPostTimeTv.text = ""
                    itemView.findViewById<View>(R.id.item_point_space).visibility = View.GONE
                }
            } else {
                itemPostTimeTv.text = ""
                itemView.findViewById<View>(R.id.item_point_space).visibility = View.GONE
            }

            itemView.findViewById<View>(R.id.item_main).setOnClickListener(this)
            itemView.findViewById<View>(R.id.related_share).setOnClickListener(this)

            Log.i("test", "check position :: $fbPosition")
            val hotTopic = itemView.findViewById<TextView>(R.id.hotTopic)
            // Only the row whose fbPosition is 1, that is adapter position 0, shows the hot-topic
            // label.
            hotTopic.visibility = if (fbPosition == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sends the toggle request with the current login credentials. On success it animates the
     * bookmark in or out on the host activity according to the server's message. The parameter
     * shadows the field, so the toggle applies to the item passed in.
     */
    private fun toggleBookMark(currentItem: UlStandardDocument?) {
        try {
            val isLogin = preferencesUtils.isLogin
            var ulEmail = ""
            var ulToken = ""
            // Logged-out users send an empty email and token; the request still carries the device
            // UUID.
            if (isLogin) {
                ulEmail = preferencesUtils.encryptEmail
                ulToken = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            }
            // Despite its name, this local holds the signature code detail, the same value the
            // bookmark-info request sends.
            val standardDocumentId = if (currentItem?.signatureCodeDetail == null) "" else currentItem?.signatureCodeDetail!!
            val uuid = SystemUtils.getUUID(context)
            val postType = if (currentItem?.post_type == null) "" else currentItem?.post_type!!
            // The first thumbnail's mobileLarge URL, or empty; it is the image the add or remove
            // animation uses.
            var thumbnail = if (currentItem?.standardMedia?.mediaThumbnail?.items?.getOrNull(0)?.mobileLarge == null) "" else currentItem?.standardMedia?.mediaThumbnail?.items?.getOrNull(
                0
            )?.mobileLarge!!
            val id = currentItem?.standardDocumentId ?: ""
            val service = retrofitUtil.getRetrofit("https://app05.host.example/mobile-app/").create(ApiService::class.java)
            val call = service.togglebookmark(
                Constant.APP_VERSION,
                id,
                "YOUR_PLATFORM_KEY",
                uuid,
                ulEmail,
                postType,
                standardDocumentId,
                "false",
                ulToken,
            )

            // Runs after the request completes. It casts context to
            // BaseSlidingMenuFragmentActivity, and an exception there is caught and printed.
            call.enqueue(object : Callback<Map<String?, Any>?> {
                override fun onResponse(call: Call<Map<String?, Any>?>, response: Response<Map<String?, Any>?>) {
                    try {
                        if (response.body() != null) {
                            if (response.body()!!["success"] != null) {
                                if (response.body()!!["success"] as Boolean) {
                                    if (response.body()!!["message"] != null) {
                                        // inserted means the article is now bookmarked, so the
                                        // bookmark indicator flag is also turned on. deleted only
                                        // runs the remove animation, and any other message does
                                        // nothing.
                                        if (response.body()!!["message"].toString().equals("inserted", ignoreCase = true)) {
                                            preferencesUtils.setBookMarkPointShow(true)
                                            (context as BaseSlidingMenuFragmentActivity).addBookMarkDataWithAnim(context = context, url = thumbnail, postId = id)
                                        } else if (response.body()!!["message"].toString().equals("deleted", ignoreCase = true)) {
                                            (context as BaseSlidingMenuFragmentActivity).removeBookMarkDataWidthAnim(context = context, url = thumbnail, postId = id)
                                        }
                                    }
                                } else {
                                    // When success is false, the server's non-empty message is
                                    // shown as a toast.
                                    if ((response.body()!!["message"] != null) && !TextUtils.isEmpty(response.body()!!["message"].toString())) {
                                        ToastUtils.show(response.body()!!["message"].toString())
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Map<String?, Any>?>, t: Throwable) {
                }
            })
            // Only the path is logged; the query carries the member's encrypted credentials
            Log.d("TAG", "toggleBookMark url = " + call.request().url.encodedPath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server whether the item is bookmarked. On success with an is_bookmarked value, it
     * lets the host activity set up its bookmark view with that state and the given callback.
     */
    fun related_getPostMookmarkInfos(currentItem: UlStandardDocument?, related_onBookMarkCallBack: OnBookMarkCallBack?) {
        // Once enqueued, a stored call reports isExecuted, so a second tap while one is pending
        // fails this test and is ignored until the field is reset.
        if ((callrelated_GetPostBookmarkInfos == null) || !(callrelated_GetPostBookmarkInfos!!.isExecuted)) {
            val standardDocumentId = if (currentItem?.signatureCodeDetail == null) "" else currentItem?.signatureCodeDetail!!
            val postType = if (currentItem?.post_type == null) "" else currentItem?.post_type!!
            val isLogin = preferencesUtils.isLogin
            var ulEmail = ""
            var ulToken = ""
            if (isLogin) {
                val encryptEmail: String
                try {
                    // Encryption failures are caught, and any of the two values not yet assigned
                    // stays empty.
                    ulEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                    encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                    ulToken = encryptEmail
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val uuid = SystemUtils.getUUID(context)
            val id = currentItem?.standardDocumentId ?: ""
            val service = retrofitUtil.getRetrofit("https://app05.host.example/mobile-app/").create(ApiService::class.java)
            val call = service.getpostbookmarkinfos(Constant.APP_VERSION, id, "YOUR_PLATFORM_KEY", uuid, ulToken, postType, standardDocumentId, "false", ulEmail)
            // Stored before enqueue so the guard above sees it at once.
            callrelated_GetPostBookmarkInfos = call

            call?.enqueue(object : Callback<Map<String?, Any>?> {
                override fun onResponse(call: Call<Map<String?, Any>?>, response: Response<Map<String?, Any>?>) {
                    try {
                        if (response.body() != null) {
                            if (response.body()!!["success"] != null) {
                                if (response.body()!!["success"] as Boolean) {
                                    if (response.body()!!["is_bookmarked"] != null) {
                                        (context as BaseSlidingMenuFragmentActivity).initBookMarkViewForArticle((response.body()!!["is_bookmarked"] as Boolean), related_onBookMarkCallBack)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Cleared after the response is handled, even when parsing failed, so the next
                    // tap can request again.
                    callrelated_GetPostBookmarkInfos = null
                }

                override fun onFailure(call: Call<Map<String?, Any>?>, t: Throwable) {
                    // A failed request also clears the guard.
                    callrelated_GetPostBookmarkInfos = null
                }
            })
        }
    }

    companion object {
        val TAG = "InterestArticleViewHolder"

        /**
         * Inflates the row layout with attachToRoot false and leaves attachment to the
         * RecyclerView. The holder keeps the separately passed context, which it later casts to
         * Activity.
         */
        fun create(parent: ViewGroup, context: Context, pointerRecycleAdapter: PointerRecycleAdapter?): InterestArticleViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_interest_article, parent, false)
            return InterestArticleViewHolder(view, context, pointerRecycleAdapter)
        }
    }

    /**
     * No action here; this row's taps go through onClick(View?), which onBind registers.
     */
    override fun onClick(view: View?, adapterItem: SparseArray<UlStandardDocument>) {
    }
}
