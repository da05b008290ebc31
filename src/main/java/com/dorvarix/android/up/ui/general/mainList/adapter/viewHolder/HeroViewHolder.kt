/*
 * Binds one MCListingModel into a hero card in the main list and forwards user actions to
 * GenListAdapter.GenListOnClickListener. create inflates the row and sizes its root; those sizes
 * are also the default that resetLayoutSize restores. onBind runs for each row. It first clears
 * state left by the previous row, then fills the author or channel header, the description, the
 * tags or play button, the image and the bookmark state. It also copies the video fields into
 * public properties and installs click listeners that read currentItem only when tapped. The
 * VideoHolderInf overrides let a caller ask whether the row is a video, get the player container
 * and get playback info, and clearVideoLayout empties that container.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemNewHero2Binding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSource
import com.dorvarix.android.up.util.getVideoPlayerSourceForHeroLogic

/**
 * defaultScreenWidth and defaultScreenHeight are the fallback root size used whenever the item has
 * no usable display_ratio. context is used for font assets and drawables.
 */
class HeroViewHolder(
        val binding: ItemNewHero2Binding,
        val context: Context,
        val searchTagName: String,
        val tagDisplayLimit: Int,
        val genListOnClickListener: GenListAdapter.GenListOnClickListener,
        val defaultScreenWidth: Int,
        val defaultScreenHeight: Int
) : GenBaseViewHolder(binding.root), VideoHolderInf {
        /**
         * Null when the bound model is null or is not an MCListingModel. Every later read uses a
         * safe call, so a null item gives empty text and the default size.
         */
        private var currentItem: MCListingModel? = null

        /**
         * The public video fields below are overwritten on each onBind from currentItem. Text
         * fields become empty strings rather than null whenever a bind runs.
         */
        var videoPlayerSource: VideoPlayerSource? = null
        var heroVideoUrl: String? = null
        var postType: String? = null
        /**
         * Declared without an initializer, so the init block has to assign it before any bind.
         */
        var defaultResolution: String
        var ma_ti: String? = null
        var isLive = false
        var videoSeriesName: String? = null

        companion object {

                /**
                 * Inflates with attachToParent false and a non-null parent. This gives the root
                 * layout params that can be resized at once, and the container adds the view
                 * itself later. For example, width 1080 and height 600 make the root 1080x600, and
                 * resetLayoutSize later restores exactly that size.
                 */
                fun create(
                        parent: ViewGroup,
                        context: Context,
                        width: Int,
                        height: Int,
                        searchTagName: String,
                        tagDisplayLimit: Int,
                        genListOnClickListener: GenListAdapter.GenListOnClickListener
                ): HeroViewHolder {
                        val layoutInflater = LayoutInflater.from(parent.context)
                        return HeroViewHolder(
                                ItemNewHero2Binding.inflate(
                                        layoutInflater,
                                        parent,
                                        false
                                ).also {
                                        it.root.layoutParams.height = height
                                        it.root.layoutParams.width = width
                                },
                                context,
                                searchTagName,
                                tagDisplayLimit,
                                genListOnClickListener,
                                width,
                                height
                        )
                }
        }


        private var tags: String = ""
        private var tagList: List<String>? = null

        /**
         * Within one bind, these flags record which of the two tag slots already received text, so
         * later tags do not overwrite the first ones.
         */
        private var tab1init = false
        private var tab2init = false
        private var tab3init = false

        private val preferencesUtils: PreferencesUtils
        private val ulEncryptUtil: ULEncryptUtil

        /**
         * Captured once from the inflated layout before any bind changes the font. resetTitleStyle
         * restores these values after a recycled row showed its title in the icon font.
         */
        private val defaultTitleTypeface: Typeface? = binding.txtTitle.typeface
        /**
         * TextView.textSize is in pixels, so resetTitleStyle passes COMPLEX_UNIT_PX to restore
         * exactly this size.
         */
        private val defaultTitleTextSize: Float = binding.txtTitle.textSize

        private fun resetTitleStyle() {
                binding.txtTitle.typeface = defaultTitleTypeface
                binding.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
        }

        /**
         * Property initializers run in declaration order, so the default title style above is
         * captured before this block runs. The vals below must be assigned here because they have
         * no initializer.
         */
        init {
                binding.shareIcon.typeface = Typeface.createFromAsset(
                        context.assets,
                        "ul_native_app_icon.ttf"
                )
                binding.shareIcon.setText("\ue840")
                preferencesUtils = PreferencesUtils.getInstance(context)
                ulEncryptUtil = ULEncryptUtil.getInstance(context)
                defaultResolution = ""
        }

        /**
         * Read-only view of the model bound last; null before the first bind.
         */
        val holderMCListingModel: MCListingModel? get() = currentItem

        /**
         * Holders are reused for other rows, so values from the previous item are cleared before
         * the new one is read.
         */
        private fun resetHolderData() {
                videoPlayerSource = null
                heroVideoUrl = ""
                tab1init = false
                tab2init = false
                tags = ""
                tagList = ArrayList()
        }

        private var shareUrl: String? = null

        override fun onBind(position: Int, model: Any?) {
                // Stores the holder on its root view, so code that only has the view can reach
                // this holder.
                binding.root.tag = this
                resetHolderData()
                // The let block ends in an assignment and yields Unit, so the elvis branch runs
                // only when model is null. A model of the wrong type still gives null through the
                // as? cast.
                model?.let {
                        currentItem = it as? MCListingModel
                } ?: also {
                        currentItem = null
                }
                binding.txtTime.text = currentItem?.displayDateString

                //表演者/節目
                if (checkIsDisplayAuthorIcon(currentItem)) {
                        // Only the first author is used. If authors is null or empty, neither the
                        // icon nor the title is set in this branch.
                        currentItem?.authors?.let { list ->
                                list.getOrNull(0)?.let { author ->
                                        val imageUrl = author.image
                                        // An author without an image falls back to the channel
                                        // icon.
                                        if (imageUrl.isNullOrEmpty()) {
                                                //預設的
                                                setDisplayChannelIcon(context, binding.channelIcon, currentItem?.displayChannelIcon ?: "")
                                        } else {
                                                setDisplayAuthorIcon(context, binding.channelIcon, imageUrl)
                                        }

                                        // A non-empty author name takes priority over the channel
                                        // value as the title.
                                        if (!author.name.isNullOrEmpty()) {
                                                resetTitleStyle()
                                                binding.txtTitle.text = author.name
                                        } else {
                                                val isDisplayInFont = currentItem?.displayInFont ?: false
                                                val title = currentItem?.displayChannelValue ?: ""

                                                if (isDisplayInFont && !TextUtils.isEmpty(title)) {
                                                        binding.txtTitle.typeface = Typeface.createFromAsset(
                                                                context.assets,
                                                                "ul_native_app_icon.ttf"
                                                        )
                                                        // With displayInFont set, displayChannelValue is
                                                        // read as a hexadecimal code point and shown as one
                                                        // glyph of the icon font. For example, "41" becomes
                                                        // 65, which becomes the character 'A'.
                                                        binding.txtTitle.text = title.toLong(16).toInt().toChar().toString()
                                                        // The no-unit setter takes sp, unlike the pixel
                                                        // value restored by resetTitleStyle.
                                                        binding.txtTitle.textSize = 25f
                                                } else {
                                                        resetTitleStyle()
                                                        binding.txtTitle.text = title
                                                }
                                        }
                                }
                        }
                } else {
                        // 頻道
                        setDisplayChannelIcon(context, binding.channelIcon, currentItem?.displayChannelIcon ?: "")
                        // Same title rules as the author branch, applied to the channel value.
                        val isDisplayInFont = currentItem?.displayInFont ?: false
                        val title = currentItem?.displayChannelValue ?: ""

                        if (isDisplayInFont && !TextUtils.isEmpty(title)) {
                                binding.txtTitle.typeface = Typeface.createFromAsset(
                                        context.assets,
                                        "ul_native_app_icon.ttf"
                                )
                                binding.txtTitle.text = title.toLong(16).toInt().toChar().toString()
                                binding.txtTitle.textSize = 25f
                        } else {
                                resetTitleStyle()
                                binding.txtTitle.text = title
                        }

                }


                binding.txtDesc.text = currentItem?.desc ?: ""
                heroVideoUrl = currentItem?.videoUrl ?: ""

                ma_ti = currentItem?.ma_ti ?: ""
                // Only the exact string "1" counts as live; null or any other value gives false.
                isLive = currentItem?.isLive == "1"
                videoSeriesName = currentItem?.videoSeriesName ?: ""
                postType = currentItem?.postType ?: ""
                defaultResolution = currentItem?.defaultResolution ?: ""


                currentItem?.let {
                        // videoPlayerSource stays null when there is no item, because
                        // resetHolderData cleared it.
                        videoPlayerSource = it.getVideoPlayerSource()
                }
                // The size is set on every bind because a recycled root may still carry the height
                // computed for another item.
                currentItem?.display_ratio?.let {
                        setVideoRatioSize(it)
                } ?: resetLayoutSize()


                binding.includeMainListMediaInc.mcGradientView.isGone = !(heroVideoUrl ?: "").isNullOrEmpty()
                binding.includeMainListMediaInc.mcGradientView.isVisible = true
                // show_heading "1", or a missing value, shows the description over the hero
                // gradient. Any other value hides the description and uses the no-title overlay.
                currentItem?.show_heading?.let {
                        if (it == "1") {
                                binding.txtDesc.isVisible = true
                                binding.includeMainListMediaInc.mcGradientView.background = context.getDrawable(R.drawable.gradient_bg_hero)
                        } else {
                                binding.txtDesc.isVisible = false
                                binding.includeMainListMediaInc.mcGradientView.background = context.getDrawable(R.drawable.hero_no_title_overlay)
                        }
                } ?: run {
                        binding.txtDesc.isVisible = true
                        binding.includeMainListMediaInc.mcGradientView.background = context.getDrawable(R.drawable.gradient_bg_hero)
                }

                // Posts that are not videos get tag text and no play button. Video posts hide both
                // tag chips and show the play glyph instead.
                if (postType != "video") {
                        binding.includeMainListMediaInc.mcVideoPlayerBtn.isGone = true

                        tags = currentItem?.tags ?: ""

                        if (!TextUtils.isEmpty(tags)) {

                                // Tags are split on commas without trimming, so " Sport" does not
                                // match "sport". For example, tags "News,Sport,Tech" with
                                // searchTagName "sport" and tagDisplayLimit 2 skip Sport, put News
                                // in slot 1 and Tech in slot 2, then stop. With a larger limit,
                                // later tags still count toward the limit but fill no slot.
                                if (tags.contains(",")) {
                                        tags.split(",").let { tagLists ->
                                                var displayCount = 0
                                                for (tag in tagLists) {
                                                        val cleanFullText: String = tag
                                                        val cleanTagName: String = searchTagName
                                                        val contains = cleanFullText.equals(cleanTagName, ignoreCase = true)
                                                        if (contains) continue

                                                        if (displayCount < tagDisplayLimit) {
                                                                if (!tab1init) {
                                                                        binding.includeMainListMediaInc.mcTab1Text.text = tag
                                                                        tab1init = true
                                                                } else {
                                                                        if (!tab2init) {
                                                                                binding.includeMainListMediaInc.mcTab2Text.text = tag
                                                                                tab2init = true
                                                                        }
                                                                }
                                                                displayCount++
                                                        } else {
                                                                break
                                                        }

                                                }
                                        }
                                } else {
                                        // A single tag goes to slot 1 unless it equals the search
                                        // tag, ignoring case.
                                        if (!tags.equals(searchTagName, ignoreCase = true)) {
                                                binding.includeMainListMediaInc.mcTab1Text.text = tags
                                                tab1init = true
                                                tab2init = false
                                        }
                                }

                                binding.includeMainListMediaInc.mcTab1.isGone = true
                                binding.includeMainListMediaInc.mcTab2.isGone = true
                        }
                } else {
                        binding.includeMainListMediaInc.mcTab1.isGone = true
                        binding.includeMainListMediaInc.mcTab2.isGone = true
                        binding.includeMainListMediaInc.mcVideoPlayerBtn.isGone = false
                        // Raises the play glyph above its sibling views so the media does not
                        // cover it.
                        binding.includeMainListMediaInc.mcVideoPlayerBtn.bringToFront()
                        binding.includeMainListMediaInc.mcVideoPlayerBtn.typeface = Typeface.createFromAsset(
                                context.assets,
                                "ul_native_app_icon.ttf"
                        )
                        binding.includeMainListMediaInc.mcVideoPlayerBtn.text = "\ue80c"
                        binding.includeMainListMediaInc.mcVideoPlayerBtn.setTextColor(Color.parseColor("#FFFFFF"))
                }

                //ImageView
                val displayImage = currentItem?.imageUrl ?: ""
                // An item without imageUrl passes an empty string.
                setUpDefaultImage(displayImage, binding.includeMainListMediaInc.mcImageView)

                // Runs on every bind so a recycled icon does not keep the glyph and colour of the
                // previous row.
                setFooterBookmark(currentItem?.isBookMarked ?: false)


                //event bind
                binding.root.setOnClickListener {
                        // layoutPosition and currentItem are read when the tap happens, so the
                        // listener always reports the row that is bound at that moment.
                        genListOnClickListener.onArtDefaultClick(layoutPosition, currentItem)
                }

                binding.shareIcon.setOnClickListener {
                        genListOnClickListener.onArtShareClick(layoutPosition, currentItem)
                }

                binding.bookmarkIcon.isBookmarked = currentItem?.isBookMarked ?: false
                // The same grey that setFooterBookmark uses for the unbookmarked state.
                binding.bookmarkIcon.colorCode = "#A2A2A2"
                binding.bookmarkIcon.setBookMarkArtData(
                        currentItem?.standardDocumentId ?: "",
                        currentItem?.desc ?: "",
                        currentItem?.displayChannelIcon ?: "",
                        currentItem?.signatureCodeDetail ?: "",
                        currentItem?.postType ?: "",
                        currentItem?.imageUrl ?: "",
                        object : BookmarkIntegratedActionCallback {
                                // Only "bookmark" notifies the list listener. "unBookmark" updates
                                // only the model and the icon, and other action types are ignored.
                                // Writing isBookMarked back to the model keeps the new state when
                                // this row is bound again.
                                override fun onActionSuccess(
                                        actionType: String,
                                        bookmarkIntegralModel: BookmarkIntegralModel
                                ) {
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

                //channel
                binding.channelClickLayout.setOnClickListener {
                        // Sends whatever the title shows: the author name, the channel value, or
                        // the single glyph when displayInFont is set.
                        val channelTxt = binding.txtTitle.text.toString()
                        genListOnClickListener.onArtChannelIconClick(layoutPosition, currentItem, channelTxt)
                }

                // Each tag click sends the slot number (1 to 3) and the chip's current text.
                // onBind replaces that text only when a tag is placed in that slot.
                binding.includeMainListMediaInc.mcTab1.setOnClickListener {
                        val tagName = binding.includeMainListMediaInc.mcTab1Text.text.toString()
                        genListOnClickListener.onArtHotTagClick(layoutPosition, currentItem, tagName, 1)
                }

                binding.includeMainListMediaInc.mcTab2.setOnClickListener {
                        val tagName = binding.includeMainListMediaInc.mcTab2Text.text.toString()
                        genListOnClickListener.onArtHotTagClick(layoutPosition, currentItem, tagName, 2)
                }

                binding.includeMainListMediaInc.mcTab3.setOnClickListener {
                        val tagName = binding.includeMainListMediaInc.mcTab3Text.text.toString()
                        genListOnClickListener.onArtHotTagClick(layoutPosition, currentItem, tagName, 3)
                }
        }


        /**
         * Public so callers can refresh the icon after its state changes. The font is set each
         * time, and the final glyph and colour depend only on isBookmark: blue when bookmarked,
         * grey otherwise.
         */
        fun setFooterBookmark(isBookmark: Boolean) {
                binding.bookmarkIcon.typeface = Typeface.createFromAsset(
                        context.assets,
                        "ul_native_app_icon.ttf"
                )
                binding.bookmarkIcon.setText("\ue828")

                if (isBookmark) {
                        binding.bookmarkIcon.setText("\ue845")
                        binding.bookmarkIcon.setTextColor(Color.parseColor("#3087d9"))
                } else {
                        binding.bookmarkIcon.setText("\ue828")
                        binding.bookmarkIcon.setTextColor(Color.parseColor("#A2A2A2"))
                }
        }

        /**
         * videoRatio has the form "width-height", and the root is scaled to defaultScreenWidth
         * while keeping that ratio. For example, "16-9" with width 1080 gives a height of 9 * 1080
         * / 16 = 607.5, truncated to 607. An empty string, a missing second part or a non-integer
         * part falls back to the default size.
         */
        private fun setVideoRatioSize(videoRatio: String) {
                try {
                        if (videoRatio.isNotEmpty()) {
                                val resolutionArray = videoRatio.split(Regex("-")).toTypedArray()
                                val originalWidth = resolutionArray[0].toInt()
                                val originalHeight = resolutionArray[1].toInt()
                                val newWidth = defaultScreenWidth
                                // Multiplying as a float before truncating keeps the fraction that
                                // integer division would lose until the final toInt.
                                val newHeight = (originalHeight.toFloat() * newWidth / originalWidth).toInt()

                                binding.root.layoutParams.width = defaultScreenWidth
                                binding.root.layoutParams.height = newHeight
                        } else {
                                resetLayoutSize()
                        }
                } catch (e: java.lang.Exception) {
                        resetLayoutSize()
                }

        }

        /**
         * Writes the layout params only when they differ from the defaults, so a row that already
         * has the default size is left untouched.
         */
        private fun resetLayoutSize() {
                if ((binding.root.layoutParams.width != defaultScreenWidth)
                        || (binding.root.layoutParams.height != defaultScreenHeight)
                ) {

                        binding.root.layoutParams.width = defaultScreenWidth
                        binding.root.layoutParams.height = defaultScreenHeight
                }
        }


        /**
         * Removes any player views from the container and logs only when something was removed.
         * setToClearVideo then runs in either case.
         */
        fun clearVideoLayout() {

                if (binding.includeMainListMediaInc.mcPlayerContainer.childCount != 0) {
                        binding.includeMainListMediaInc.mcPlayerContainer.removeAllViews()
                        LoggerUtil.devInfoLogger("videoPlayerLog", "clearVideoLayout")
                }
                setToClearVideo()
        }

        override fun checkIsVideoItem(): Boolean {
                // Checks the same exact "video" value that onBind uses, reading it from
                // currentItem at call time.
                return currentItem?.postType == "video"
        }

        override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> {
                // The first element is always null; player views belong only in mcPlayerContainer.
                val firstLayout: ConstraintLayout? = null
                val secondLayout = binding.includeMainListMediaInc.mcPlayerContainer
                return Pair(firstLayout, secondLayout)
        }

        /**
         * Computed on each call from currentItem with the hero-specific extension and
         * preferencesUtils. It falls back to a new VideoPlayerSource and empty strings when no
         * item is bound. The third value comes from seriesName, not from the videoSeriesName
         * property filled in onBind.
         */
        override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
                return Triple(
                        currentItem?.getVideoPlayerSourceForHeroLogic(preferencesUtils)
                                ?: VideoPlayerSource(),
                        currentItem?.ma_ti ?: "",
                        currentItem?.seriesName ?: ""
                )
        }


}
