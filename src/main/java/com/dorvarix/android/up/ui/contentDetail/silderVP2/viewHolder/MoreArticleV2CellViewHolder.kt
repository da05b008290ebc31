/*
 * Binds one related-article row on a content detail page: title, image, channel label, date, video
 * duration, and a section heading on the first row only. onBind stores the cell model and initView
 * fills the views and wires two click handlers. The share icon asks the hosting
 * BaseSlidingMenuFragmentActivity to show its bookmark view and passes related_onBookMarkCallBack.
 * On flag 2 that callback reports a share to the recommender API, logs the click and opens the
 * system share dialog. A row tap logs the click and opens the article page, while
 * related_toggleBookMark sends a toggle request and adds or removes the bookmark on the activity
 * according to the server message.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity.OnBookMarkCallBack
import com.dorvarix.android.up.databinding.ChannelRelatedArticleBinding
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.RecommendV2CellDataModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The share click, the share callback and the bookmark response all treat activity as a
 * BaseSlidingMenuFragmentActivity, while context is used for assets, image loading and the helper
 * singletons; create passes the parent's context.
 */
class MoreArticleV2CellViewHolder(
    private val binding: ChannelRelatedArticleBinding,
    private var context: Context,
    private var activity: Activity
) :
    BaseViewHolder2(binding.root) {

    /**
     * Set only by onBind or setCellModel; while it is null, initView and the bookmark callback do
     * nothing.
     */
    private var cellModel: RecommendV2CellDataModel? = null
    /**
     * These four helpers are fetched once from the constructor context, so replacing context later
     * through setContext does not change them.
     */
    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    private var ulEncryptUtil: ULEncryptUtil = ULEncryptUtil.getInstance(context)
    private var retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(context)
    private var pushLogUtil: PushLogUtil = PushLogUtil.getInstance(context)
    /**
     * Used as the log tag for the request URL printed in related_toggleBookMark.
     */
    private var TAG: String? = this.javaClass.simpleName

    /**
     * Only read and written through its getter and setter in this class.
     */
    private var callrelated_GetPostBookmarkInfos: Call<Map<String, Any>>? = null

    /**
     * Reads cellModel when it is called, so it acts on the item bound most recently to this
     * holder; only flag 2 does anything and every other value is ignored.
     */
    private var related_onBookMarkCallBack: OnBookMarkCallBack =
        OnBookMarkCallBack { bookMarkFlag ->
            cellModel?.let {
                if (this.cellModel != null) {

                    if (bookMarkFlag == 2) {
                        // Each null share field becomes "" so the concatenated text never contains
                        // "null"; for example title "A", URL "u" and null remarks give shareText
                        // "Au".
                        val shareDesktopUrl =
                            if (it.shareDesktopUrl != null) it.shareDesktopUrl else ""
                        val shareDesktopUrlTitle =
                            if (it.shareDesktopUrlTitle != null) it.shareDesktopUrlTitle else ""
                        val shareDesktopUrlRemarks =
                            if (it.shareDesktopUrlRemarks != null) it.shareDesktopUrlRemarks else ""
                        val shareText =
                            shareDesktopUrlTitle + shareDesktopUrl + shareDesktopUrlRemarks

                        /**
                         * call RecommenderAPI with type share
                         */
                        if (this.cellModel != null) {
                            // Missing channel icon, ID or type are sent as "", and the type is
                            // converted to a recommender medium before the call.
                            RecommenderAPIHelper.callRecommenderAPI(
                                EpcApp.getContext(),
                                if (this.cellModel!!.displayChannelIcon != null) this.cellModel!!.displayChannelIcon else "",
                                if (this.cellModel!!.id != null) this.cellModel!!.id else "",
                                RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(
                                    if (this.cellModel!!.type != null) this.cellModel!!.type else ""
                                ),
                                RecommenderType.Share
                            )
                        }

                        // Logged with the raw model values, which may be null, unlike the
                        // recommender call above.
                        pushLogUtil.articleDetailMoreArticle3DotShareClick(
                            this.cellModel!!.id,
                            this.cellModel!!.type,
                            this.cellModel!!.firebaseChannelName,
                            this.cellModel!!.relatedItemTitle
                        )

                        // The recommender report and the log above run even when the URL is empty;
                        // only the share dialog depends on a non-empty URL.
                        if (!TextUtils.isEmpty(shareDesktopUrl)) {
                            // The dialog opens only when the host is a
                            // BaseSlidingMenuFragmentActivity whose shareUtils is set; otherwise
                            // nothing is shown.
                            if (this.activity is BaseSlidingMenuFragmentActivity) {
                                if ((this.activity as BaseSlidingMenuFragmentActivity?)!!.shareUtils != null) {
                                    (this.activity as BaseSlidingMenuFragmentActivity?)!!.shareUtils.showSystemShareDialogWithCallBack(
                                        shareText,
                                        shareDesktopUrl
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    companion object {

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup, activity: Activity): MoreArticleV2CellViewHolder {
            val binding = ChannelRelatedArticleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MoreArticleV2CellViewHolder(binding, parent.context, activity)
        }
    }

    override fun onBind(position: Int, `object`: Any?) {
        // Any other type, or null, is ignored, so the views keep whatever a previous bind left in
        // them.
        if (`object` != null && `object` is RecommendV2CellDataModel) {
            cellModel = `object`
            initView()
        }
    }

    private fun initView() {

        // The icon font is loaded from assets again on every bind.
        binding.relatedShare.setTypeface(
            Typeface.createFromAsset(
                context.assets, "ul_native_app_icon.ttf"
            )
        )
        binding.relatedShare.text = "\uE80D"

        cellModel?.let { cellModel ->

            binding.itemTitle.text = cellModel.relatedItemTitle ?: ""

            val imageUrl = cellModel.image ?: ""
            val itemImage: ImageView = binding.itemImage

            FrescoUtil.getBitmapToImageView(
                context,
                imageUrl,
                false,
                itemImage,
                null
            )

            // One of three label modes is chosen: an icon-font glyph when displayInFont is set and
            // the value is non-empty, plain text when only the value is non-empty, and an empty
            // label otherwise.
            val postDisplayType = cellModel.displayChannelValue

            // For example, value "41" parses to 65 and shows the glyph for that code point in the
            // icon font, while "zz" fails to parse and is shown as the text "zz".
            if (cellModel.displayInFont && !postDisplayType.isNullOrEmpty()) {
                binding.itemPostType.setTypeface(
                    Typeface.createFromAsset(
                        context.assets, "ul_native_app_icon.ttf"
                    )
                )
                // The channel value is parsed as base-16 and shown as the glyph with that code
                // point. A value that is not a valid hex code point is shown as it is.
                binding.itemPostType.text =
                    postDisplayType.toIntOrNull(16)?.takeIf { Character.isValidCodePoint(it) }
                        ?.let { String(Character.toChars(it)) } ?: postDisplayType
                binding.itemPostType.bringToFront()
            } else if (!postDisplayType.isNullOrEmpty()) {
                // Resets to the default typeface so that a recycled holder that last showed an
                // icon glyph renders this plain label correctly.
                binding.itemPostType.setTypeface(null)
                binding.itemPostType.text = cellModel.displayChannelValue
                binding.itemPostType.bringToFront()
            } else {
                // Only the text is cleared here; the typeface from an earlier bind is left as it
                // was.
                binding.itemPostType.text = ""
            }

            // The dot separator appears only when both the date and the label are non-empty; it
            // reads the label text set above, so this block must run after the label block.
            if (!cellModel.date.isNullOrEmpty()) {
                if (binding.itemPostType.text.toString() != "") {
                    binding.itemPointSpace.visibility = View.VISIBLE
                } else {
                    binding.itemPointSpace.visibility = View.GONE
                }
                binding.itemPostTime.text = cellModel.date
            } else {
                binding.itemPostTime.text = ""
                binding.itemPointSpace.visibility = View.GONE
            }

            /**
             * for video
             */
            if (!cellModel.type.isNullOrEmpty()) {
                // Matching ignores case, so "Video" and "VIDEO" also show the duration; for every
                // other type, and for an empty type, the duration layout is hidden.
                if (cellModel.type.equals("video", true)) {
                    (binding.videoDisplayTime)?.incVideoTimeLayout?.visibility =
                        View.VISIBLE
                    (binding.videoDisplayTime)?.incVideoTime?.text =
                        cellModel.displayDuration

                } else {
                    (binding.videoDisplayTime)?.incVideoTimeLayout?.visibility = View.GONE
                }
            } else {
                (binding.videoDisplayTime)?.incVideoTimeLayout?.visibility = View.GONE
            }

            /**
             * title
             */
            if (bindingAdapterPosition == 0) {
                // Only the row at adapter position 0 shows cellModel.title as a section heading;
                // every other row hides the block, so a recycled first-row holder drops it again.
                binding.tvRelatedCellTitle.text = cellModel.title
                binding.llRelated.visibility = View.VISIBLE
            } else {
                binding.llRelated.visibility = View.GONE
            }

            // Opens the activity's bookmark view; the user's choice comes back through
            // related_onBookMarkCallBack, which is read when the click happens, so a callback
            // replaced later is used.
            binding.relatedShare.setOnClickListener {
                (activity as BaseSlidingMenuFragmentActivity)
                    .initBookMarkViewForArticle(this@MoreArticleV2CellViewHolder.related_onBookMarkCallBack)
            }

            binding.rlChannelRelatedArticle.setOnClickListener {
                // position is the holder's own position read at click time, not a value captured
                // during the bind.
                pushLogUtil.articleDetailMoreArticleClick(
                    cellModel.id,
                    cellModel.type,
                    cellModel.firebaseChannelName,
                    cellModel.relatedItemTitle,
                    position,
                    cellModel.title
                )

                // Falls back from sub tab to main tab to "": sub "" with main "News" gives "News",
                // and both empty give "".
                val fbSubTabName =
                    if (!cellModel.fbSubTabName.isNullOrEmpty()) cellModel.fbSubTabName else
                        if(!cellModel.fbMainTabName.isNullOrEmpty()) cellModel.fbMainTabName else ""
                // Nothing opens when currentMCListingModel is null; otherwise the page gets a
                // one-item list that holds only this model.
                cellModel.currentMCListingModel?.let { mcListingModel ->
                    ToPageUtil.toArticlePage(
                        activity,
                        mcListingModel,
                        arrayListOf(mcListingModel),
                        fbSubTabName.orEmpty(),
                        true
                    )
                }
            }

        }


    }

    /**
     * Guests send an empty email and member ID; logged-in users send both values encrypted by
     * ulEncryptUtil.
     */
    fun related_toggleBookMark(relatedItem: RecommendV2CellDataModel) {
        try {
            var email = ""
            var encryptedID = ""

            if (preferencesUtils.isLogin) {
                email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                encryptedID = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            }

            // Every null item field becomes "" before the request; path and postID are also reused
            // in the response handler for the animation.
            val remarks = if (relatedItem.signatureCodeDetail != null) relatedItem.signatureCodeDetail else ""
            val UUID = SystemUtils.getUUID(context)
            val targetType = if (relatedItem.type != null) relatedItem.type else ""
            val path = if (relatedItem.relatedItemThumbnail != null) relatedItem.relatedItemThumbnail else ""
            val postID = if (relatedItem.id != null) relatedItem.id else ""

            // A new service proxy is created from the shared Retrofit helper on each toggle.
            val apiInterface = retrofitUtil.getRetrofit("https://app05.api.example/app/").create(ApiService::class.java)
            val call = apiInterface.togglebookmark(
                "ulapp-android-4.50.1",
                postID,
                "YOUR_SIGNATURE_METHOD",
                UUID,
                email,
                targetType,
                remarks,
                "false",
                encryptedID
            )


            // The request runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread, which the UI updates below rely on.
            call.enqueue(object : Callback<Map<String, Any?>> {
                override fun onResponse(
                    call: Call<Map<String, Any?>>,
                    response: Response<Map<String, Any?>>
                ) {
                    try {
                        if (response.body() != null) {
                            val fullResult = response.body()!!
                            // The Boolean cast sits inside the try, so a success value of any
                            // other type ends in the catch and is only printed.
                            if (fullResult["success"] != null) {
                                val responseSuccess = fullResult["success"] as Boolean
                                if (responseSuccess) {
                                    if (fullResult["message"] != null) {

                                        // Message matching ignores case: "inserted" sets the
                                        // bookmark point flag and adds the bookmark with an
                                        // animation, "deleted" removes it, and any other message
                                        // changes nothing.
                                        if (fullResult["message"]!!.toString()
                                                .equals("inserted", true)
                                        ) {
                                            preferencesUtils.setBookMarkPointShow(true)

                                            (activity as BaseSlidingMenuFragmentActivity).addBookMarkDataWithAnim(
                                                context,
                                                path,
                                                postID,
                                                ""
                                            )

                                        } else if (fullResult["message"]!!.toString()
                                                .equals("deleted", true)
                                        ) {
                                            (activity as BaseSlidingMenuFragmentActivity).removeBookMarkDataWidthAnim(
                                                context,
                                                path,
                                                postID
                                            )
                                        }
                                    }
                                } else {
                                    // On an unsuccessful response the server message is shown as a
                                    // toast, but only when it is non-empty.
                                    val message = fullResult["message"]
                                    // set error msg
                                    if (message != null) {
                                        if (!TextUtils.isEmpty(message.toString())) {
                                            Toaster.show(message.toString())
                                        }
                                    }
                                }
                            }

                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Map<String, Any?>>, t: Throwable) {}
            })
            // call.request() is available right after enqueue, so the URL is logged before any
            // response arrives.
            Log.d(
                TAG,
                "toggleBookMark url = " + call.request().url
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Replacing activity later affects the next share click and bookmark response, because both
     * read the field when they run.
     */
    fun getActivity(): Activity {
        return activity
    }

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun getCellModel(): RecommendV2CellDataModel? {
        return cellModel
    }

    /**
     * Setting the model does not redraw the row; only onBind runs initView, though the bookmark
     * callback uses the new model straight away.
     */
    fun setCellModel(cellModel: RecommendV2CellDataModel?) {
        this.cellModel = cellModel
    }

    fun getBinding(): ChannelRelatedArticleBinding {
        return binding
    }

    fun getPreferencesUtils(): PreferencesUtils {
        return preferencesUtils
    }

    /**
     * A replaced helper is used by later toggles, because related_toggleBookMark reads the field
     * on each call.
     */
    fun setPreferencesUtils(preferencesUtils: PreferencesUtils) {
        this.preferencesUtils = preferencesUtils
    }

    fun getUlEncryptUtil(): ULEncryptUtil {
        return ulEncryptUtil
    }

    fun setUlEncryptUtil(ulEncryptUtil: ULEncryptUtil) {
        this.ulEncryptUtil = ulEncryptUtil
    }

    fun getRetrofitUtil(): RetrofitUtil {
        return retrofitUtil
    }

    fun setRetrofitUtil(retrofitUtil: RetrofitUtil) {
        this.retrofitUtil = retrofitUtil
    }

    fun getPushLogUtil(): PushLogUtil {
        return pushLogUtil
    }

    fun setPushLogUtil(pushLogUtil: PushLogUtil) {
        this.pushLogUtil = pushLogUtil
    }

    fun getTAG(): String? {
        return TAG
    }

    fun setTAG(TAG: String?) {
        this.TAG = TAG
    }

    fun getCallrelated_GetPostBookmarkInfos(): Call<Map<String, Any>>? {
        return callrelated_GetPostBookmarkInfos
    }

    fun setCallrelated_GetPostBookmarkInfos(callrelated_GetPostBookmarkInfos: Call<Map<String, Any>>?) {
        this.callrelated_GetPostBookmarkInfos = callrelated_GetPostBookmarkInfos
    }

    fun getRelated_onBookMarkCallBack(): OnBookMarkCallBack {
        return related_onBookMarkCallBack
    }

    /**
     * The share click listener reads this field when it fires, so a replacement takes effect
     * without a new bind.
     */
    fun setRelated_onBookMarkCallBack(related_onBookMarkCallBack: OnBookMarkCallBack) {
        this.related_onBookMarkCallBack = related_onBookMarkCallBack
    }
}
