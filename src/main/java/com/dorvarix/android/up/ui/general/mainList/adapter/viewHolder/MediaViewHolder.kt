/*
 * Binds one media-post row of a RecyclerView list: `onBind` resets per-row state, copies fields
 * from an `MCListingModel` into the inflated views, wires click and bookmark callbacks to the
 * adapter's listener, and resizes the media area from a width-height ratio string. Because holders
 * are recycled, every bind first clears cached values and each styling branch restores defaults
 * that an earlier item may have changed. The video-related fields and the `VideoHolderInf`
 * overrides let outside player code find the player container, test whether the row is a video and
 * read its source. `darkModeForVideo` stores a theme flag that `setFooterBookmark` reads later, so
 * that flag outlives individual binds.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemNewMedia2Binding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.widget.setSafeOnClickListener

/**
 * Created through `create` in the companion. `defaultScreenWidth` and `defaultScreenHeight` size
 * the media area whenever no usable ratio is given.
 */
class MediaViewHolder(
    val binding: ItemNewMedia2Binding,
    val context: Context,
    val searchTagName: String, // 搜尋頭部有顯示沒必要再顯示 list
    val tagDisplayLimit: Int, // 可顯視數量
    val listType: Int, // 類別
    val genListOnClickListener: GenListAdapter.GenListOnClickListener,
    val defaultScreenWidth: Int,
    val defaultScreenHeight: Int
) : GenBaseViewHolder(binding.root), VideoHolderInf {

    /**
     * Replaced on every bind. The click lambdas read it when the click happens, so they always
     * report the item bound at that moment.
     */
    var currentItem: MCListingModel? = null
    /**
     * Set from the bound item at the end of `onBind`. `resetHolderData` nulls it first, so a row
     * never keeps the previous item's source.
     */
    var videoPlayerSource: VideoPlayerSource? = null
    var isLive: Boolean = false
    private var tags: String = ""
    private var tagList: List<String>? = null
    private var tab1init: Boolean = false
    private var tab2init: Boolean = false
    private var tab3init: Boolean = false
    var postType: String? = null
    var videoUrl: String? = null
    var ma_ti: String? = null
    var videoSeriesName: String? = null

    private var textColor: String? = null

    /**
     * Captured once from the inflated layout before any bind changes them, so `resetTitleStyle`
     * can undo the icon-font typeface and the 25sp size.
     */
    private val defaultTitleTypeface: Typeface? = binding.txtTitle.typeface
    private val defaultTitleTextSize: Float = binding.txtTitle.textSize

    private fun resetTitleStyle() {
        binding.txtTitle.typeface = defaultTitleTypeface
        binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
    }


    /**
     * Runs at the start of every bind, so per-item values from a recycled row start empty before
     * the new item is read.
     */
    private fun resetHolderData() {
        videoUrl = ""
        videoPlayerSource = null
        tab1init = false
        tab2init = false
        tags = ""
        tagList = ArrayList<String>()
    }




    fun getHolderMCListingModel(): MCListingModel? {
        return currentItem
    }



    /**
     * Steps run in order: clear state, then set the ad label or date, description, video badge,
     * tags, title and icon, image, video fields and bookmark. Listeners and layout size are set
     * last. Missing model fields fall back to "" or false.
     */
    override fun onBind(position: Int, item: Any?) {
        // Lets code that only holds the row's view get this holder back through `getTag`.
        binding.root.tag = this // tag RecyclerView_ViewHolder

        resetHolderData()

        // Any item that is not an `MCListingModel` leaves `currentItem` null, so every later field
        // takes its fallback value.
        currentItem = if (item != null && item is MCListingModel) item as MCListingModel else null

        // Only a `customFlag` of exactly "1" swaps the date text for the ad icon. Every other
        // value, including null, shows `displayDateString`.
        if (currentItem?.customFlag.isNullOrEmpty().not() && currentItem?.customFlag == "1") {
            // AD標籤
            binding.txtTime.visibility = View.GONE
            binding.ivAds.visibility = View.VISIBLE
        } else {
            binding.ivAds.visibility = View.GONE
            binding.txtTime.visibility = View.VISIBLE
            binding.txtTime.text = currentItem?.displayDateString
        }

        // desc
        val mDesc = currentItem?.desc
        binding.txtDesc.text = mDesc ?: ""

        postType = currentItem?.postType ?: ""

        // Video posts get a play glyph drawn with a bundled icon font. `bringToFront` keeps it
        // above the image view inside the same container.
        if (postType == "video") { //插入視頻圖示
            binding.includeMainListMediaInc.mcVideoPlayerBtn.visibility = View.VISIBLE
            binding.includeMainListMediaInc.mcVideoPlayerBtn.bringToFront()
            binding.includeMainListMediaInc.mcVideoPlayerBtn.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
            binding.includeMainListMediaInc.mcVideoPlayerBtn.text = "\ue80c"
            binding.includeMainListMediaInc.mcVideoPlayerBtn.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.includeMainListMediaInc.mcVideoPlayerBtn.visibility = View.GONE
        }

        // This local shadows the `tags` field, which only `resetHolderData` touches.
        val tags = currentItem?.tags ?: ""

        if (postType != "video") {
            // Comma-separated tags fill at most two tab slots in order. A tag matching
            // `searchTagName`, ignoring case, is skipped and not counted. Example: tags
            // "news,sport,tech", search "sport", limit 2: "news" goes to tab1, "sport" is skipped,
            // "tech" goes to tab2. With limit 1, the loop breaks after "news".
            if (TextUtils.isEmpty(tags).not()) {
                if (tags.contains(",")) {
                    var displayTagCount = 0
                    for (tag in tags.split(",").toTypedArray()) {
                        if (tag.equals(searchTagName, ignoreCase = true)) continue
                        if (displayTagCount >= tagDisplayLimit) {
                            break
                        } else {
                            if (tab1init.not()) {
                                binding.includeMainListMediaInc.mcTab1Text.text = tag
                                tab1init = true
                                displayTagCount++
                            } else if (tab2init.not()) {
                                binding.includeMainListMediaInc.mcTab2Text.text = tag
                                tab2init = true
                                displayTagCount++
                            } else {
                                // do nothing
                            }
                        }
                    }
                } else {
                    // A single tag fills tab1 unless it equals the search tag.
                    if (!(tags.equals(searchTagName, ignoreCase = true))) {
                        binding.includeMainListMediaInc.mcTab1Text.text = tags
                        tab1init = true
                        tab2init = false
                    }
                }
                binding.includeMainListMediaInc.mcTab1.visibility = View.GONE
                binding.includeMainListMediaInc.mcTab2.visibility = View.GONE
            }
        } else {
            binding.includeMainListMediaInc.mcTab1.visibility = View.GONE
            binding.includeMainListMediaInc.mcTab2.visibility = View.GONE
        }




        // ChannelIcon & 上方Title
        if (checkIsDisplayAuthorIcon(currentItem)) {
            // Only the first author is used. If the list is null or empty, `let` skips the block
            // and the icon and title keep their current contents.
            val author = currentItem?.authors?.getOrNull(0)

            author?.let {
                // An author without an image falls back to the channel icon.
                if (author.image.isNullOrEmpty()) {
                    setDisplayChannelIcon(context, binding.channelIcon, currentItem?.displayChannelIcon?:"")
                } else {
                    setDisplayAuthorIcon(context, binding.channelIcon, author.image?:"")
                }
                // 判斷Title
                if (author.name.isNullOrEmpty()) {
                    // 判斷是否是 displayChannelValue有Unicode
                    if (currentItem?.displayInFont == true && TextUtils.isEmpty(currentItem?.displayChannelValue?:"").not()) {
                        binding.txtTitle.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
                        binding.txtTitle.text = currentItem?.displayChannelValue?.toLong(16)?.toInt()?.toChar().toString()
                        // The float overload of `setTextSize` uses sp. `resetTitleStyle` restores
                        // the pixel size captured at construction.
                        binding.txtTitle.textSize = 25f
                    } else {
                        // Needed before plain text because a recycled row may still carry the icon
                        // font and the 25sp size.
                        resetTitleStyle()
                        binding.txtTitle.text = currentItem?.displayChannelValue?:""
                    }
                } else {
                    resetTitleStyle()
                    binding.txtTitle.text = author.name
                }
            }
        } else {
            // Without an author icon, the channel icon and channel value always drive the header,
            // using the same font rule as above.
            setDisplayChannelIcon(context, binding.channelIcon, currentItem?.displayChannelIcon?:"")
            // 判斷是否是 displayChannelValue有Unicode
            if (currentItem?.displayInFont == true && TextUtils.isEmpty(currentItem?.displayChannelValue?:"").not()) {
                binding.txtTitle.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
                binding.txtTitle.text = currentItem?.displayChannelValue?.toLong(16)?.toInt()?.toChar().toString()
                binding.txtTitle.textSize = 25f
            } else {
                resetTitleStyle()
                binding.txtTitle.text = currentItem?.displayChannelValue?:""
            }
        }



        setUpDefaultImage(currentItem?.imageUrl?:"",
            binding.includeMainListMediaInc.mcImageView)

        videoUrl = currentItem?.videoUrl?:""
        ma_ti = currentItem?.ma_ti?:""
        // Only the string "1" marks a live item.
        isLive = currentItem?.isLive == "1"
        videoSeriesName = currentItem?.videoSeriesName?:""
        videoPlayerSource = currentItem?.getVideoPlayerSource()
        // Reads `isVideoTheme`, so the unbookmarked colour follows the theme last set by
        // `darkModeForVideo`.
        setFooterBookmark(currentItem?.isBookMarked?:false)


        // Listeners are set again on each bind. `layoutPosition` is read at click time, not at
        // bind time.
        binding.root.setOnClickListener {
            genListOnClickListener.onArtDefaultClick(layoutPosition, currentItem)
        }

        binding.shareIcon.setOnClickListener {
            genListOnClickListener.onArtShareClick(layoutPosition, currentItem)
        }

        binding.bookmarkIcon.setBookmarkStatus(currentItem?.isBookMarked ?: false)

        binding.bookmarkIcon.colorCode = "#A2A2A2"

        // The callback changes the model flag and the icon itself. Only a successful "bookmark"
        // also notifies the list listener. "unBookmark" updates locally only, and any other action
        // type is ignored.
        binding.bookmarkIcon.setBookMarkArtData(

            articleId = currentItem?.standardDocumentId?:"",
            title = currentItem?.desc?:"",
            channelId = currentItem?.displayChannelIcon?:"",
            signatureCodeDetail = currentItem?.signatureCodeDetail?:"",
            postType = currentItem?.postType?:"",
            imageUrl = currentItem?.imageUrl?:"",

            bookmarkIntegratedActionCallback = object : BookmarkIntegratedActionCallback {
                override fun onActionSuccess(actionType: String, bookmarkIntegralModel: BookmarkIntegralModel) {
                    if (actionType == "bookmark") {
                        currentItem?.isBookMarked = true

                        binding.bookmarkIcon.setBookmarkStatus(true)

                        genListOnClickListener.onArtBookMarkClick(layoutPosition, currentItem)
                    } else if (actionType == "unBookmark") {
                        currentItem?.isBookMarked = false

                        binding.bookmarkIcon.setBookmarkStatus(false)

                    }
                }
            }
        )

        binding.channelClickLayout.setSafeOnClickListener {
            // Passes the title text currently shown, which may be the author name, the channel
            // value or an icon-font glyph.
            genListOnClickListener.onArtChannelIconClick(layoutPosition, currentItem, binding.txtTitle.text.toString())
        }

        // The last argument tells the listener which tab slot, 1 to 3, was tapped, along with that
        // slot's current text.
        binding.includeMainListMediaInc.mcTab1.setOnClickListener {
            genListOnClickListener.onArtHotTagClick(layoutPosition, currentItem, binding.includeMainListMediaInc.mcTab1Text.text.toString(), 1)
        }

        binding.includeMainListMediaInc.mcTab2.setOnClickListener {
            genListOnClickListener.onArtHotTagClick(layoutPosition, currentItem, binding.includeMainListMediaInc.mcTab2Text.text.toString(), 2)
        }

        binding.includeMainListMediaInc.mcTab3.setOnClickListener {
            genListOnClickListener.onArtHotTagClick(layoutPosition, currentItem, binding.includeMainListMediaInc.mcTab3Text.text.toString(), 3)
        }




        // Dynamic HW
        val displayRatio = currentItem?.display_ratio
        // A null or empty ratio restores the default size, so a recycled row does not keep the
        // previous item's height.
        if (!displayRatio.isNullOrEmpty()) {
            setVideoRatioSize(displayRatio)
        } else {
            resetLayoutSize()
        }
    }

    override fun getLayoutManagerState(): Parcelable? {
        return super.getLayoutManagerState()
    }


    /**
     * Width stays at `defaultScreenWidth` and height scales by height/width. Example: "1080-1920"
     * with width 720 gives 720 × 1920 / 1080 = 1280. A missing part or a non-number throws, and
     * the catch falls back to the default size.
     */
    private fun setVideoRatioSize(videoRatio: String) {
        // displayRatio格式為寬高比 -> 寬-高 (如:1080-1920)
        try {
            if (videoRatio.isNotEmpty()) {
                val videoRatioArray: Array<String> = videoRatio.split("-").toTypedArray()
                val deviceWidthRatio = videoRatioArray[0].toInt()
                val deviceHeightRatio = videoRatioArray[1].toInt()

                binding.itemDetailView.layoutParams.width = defaultScreenWidth
                binding.itemDetailView.layoutParams.height = (defaultScreenWidth * deviceHeightRatio.toFloat() / deviceWidthRatio).toInt()

            } else {
                resetLayoutSize()
            }
        } catch (e: Exception) {
            // 資料缺少,解析失敗
            resetLayoutSize()
        }
    }

    /**
     * Writes layout params only when they differ from the defaults.
     */
    private fun resetLayoutSize() {
        if (binding.itemDetailView.layoutParams.width != defaultScreenWidth || binding.itemDetailView.layoutParams.height != defaultScreenHeight) {
            binding.itemDetailView.layoutParams.width = defaultScreenWidth
            binding.itemDetailView.layoutParams.height = defaultScreenHeight
        }
    }


    /**
     * The bookmarked state uses a fixed blue glyph colour. The unbookmarked colour depends on
     * `isVideoTheme`.
     */
    fun setFooterBookmark(isBookmark: Boolean) {
        if (isBookmark) {
            binding.bookmarkIcon.setText("\ue845")
            binding.bookmarkIcon.setTextColor(Color.parseColor("#3087d9"))
        } else {
            binding.bookmarkIcon.setText("\ue828")
            if (isVideoTheme) {
                binding.bookmarkIcon.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.bookmarkIcon.setTextColor(ContextCompat.getColor(context, R.color.main_list_gray))
            }
        }
    }





    /**
     * Stores the flag first so that later `setFooterBookmark` calls use matching colours, then
     * recolours the background, texts, icons and divider for the chosen theme.
     */
    fun darkModeForVideo(setToDarkTheme: Boolean) {
        isVideoTheme = setToDarkTheme
        if(setToDarkTheme) {
            binding.itemDetailMain.setBackgroundColor(ContextCompat.getColor(context,R.color.tv_background))
            binding.txtDesc.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.txtTitle.setTextColor(ContextCompat.getColor(context,R.color.white))

            binding.txtTime.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.shareIcon.setTextColor(ContextCompat.getColor(context,R.color.white))
            binding.bookmarkIcon.setTextColor(ContextCompat.getColor(context,R.color.white))

            binding.divisionLine.setBackgroundColor(ContextCompat.getColor(context,R.color.division_line_dark))
        } else {
            binding.itemDetailMain.setBackgroundColor(ContextCompat.getColor(context,R.color.ul_main_background))
            binding.txtDesc.setTextColor(ContextCompat.getColor(context,R.color.ul_default_black))
            binding.txtTitle.setTextColor(ContextCompat.getColor(context,R.color.black))

            binding.txtTime.setTextColor(ContextCompat.getColor(context,R.color.main_list_gray))
            binding.shareIcon.setTextColor(ContextCompat.getColor(context,R.color.main_list_gray))
            binding.bookmarkIcon.setTextColor(ContextCompat.getColor(context,R.color.main_list_gray))

            binding.divisionLine.setBackgroundColor(ContextCompat.getColor(context,R.color.division_line))

        }
    }

    /**
     * Not cleared by `resetHolderData`, so the theme carries over to later binds of this holder.
     */
    internal var isVideoTheme = false



    /**
     * Player views are removed only when the container has children, then `setToClearVideo` runs
     * either way.
     */
    fun clearVideoLayout() {
        if (binding.includeMainListMediaInc.mcPlayerContainer.childCount != 0) {
            binding.includeMainListMediaInc.mcPlayerContainer.removeAllViews()
            LoggerUtil.devInfoLogger("videoPlayerLog", "clearVideoLayout")
        }
        setToClearVideo()
    }

    override fun checkIsVideoItem(): Boolean {
        return currentItem?.postType == "video"
    }

    /**
     * This row has no separate ConstraintLayout for the player, so the first element is always
     * null.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> {
        return Pair(null, binding.includeMainListMediaInc.mcPlayerContainer)
    }

    /**
     * Reads `currentItem` again rather than the cached fields. With no item bound it returns an
     * empty `VideoPlayerSource()` and empty strings.
     */
    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        val videoPlayerSource = currentItem?.getVideoPlayerSource()?:VideoPlayerSource()
        val ma_ti = currentItem?.ma_ti?:""
        val seriesName = currentItem?.seriesName?:""
        return Triple(videoPlayerSource, ma_ti, seriesName)
    }

    companion object {
        /**
         * Inflates with `attachToRoot` false because the RecyclerView attaches the row itself.
         * `width` and `height` become the default media size.
         */
        fun create(parent: ViewGroup, context: Context, width: Int, height: Int, searchTagName: String, tagDisplayLimit: Int, listType: Int, genListOnClickListener: GenListAdapter.GenListOnClickListener): MediaViewHolder {
            return MediaViewHolder(
                ItemNewMedia2Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                context,
                searchTagName,
                tagDisplayLimit,
                listType,
                genListOnClickListener,
                width,
                height)
        }
    }
}
