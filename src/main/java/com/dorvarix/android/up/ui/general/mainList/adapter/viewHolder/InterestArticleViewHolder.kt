/*
 * Binds one MCListingModel row of the general main list to an article card, filling the title,
 * image, channel label, date and an optional personal-section header. The header uses shared state
 * in GenMainListViewModel. The first holder that binds with isPersonalPage set, while
 * displayedPersonalTitle is false, shows the header and sets the flag, so later holders hide it.
 * Taps on the card and the share button go to GenListAdapter.GenListOnClickListener. Bookmark
 * changes come back through a BookmarkIntegratedActionCallback, which updates both the item and
 * the button.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.databinding.ItemInterestArticleBinding
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.general.mainList.GenMainListViewModel
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.FrescoUtil

class InterestArticleViewHolder(
  val binding: ItemInterestArticleBinding,
  val context: Context,
  val genListOnClickListener: GenListAdapter.GenListOnClickListener
) : GenBaseViewHolder(binding.root) {

  /**
   * When this is null, the safe calls below make the header check fail, because null == false is
   * false, so the header is hidden.
   */
  var gmlViewModel: GenMainListViewModel? = null
  /**
   * Read in onBind, where only the value 1 makes the hotTopic marker visible.
   */
  var fbPosition: Int = 0
  var isPersonalPage: Boolean = false
  private var currentItem: MCListingModel? = null
  /**
   * Keeps the last non-null postType seen, so a null item.postType leaves the value from an
   * earlier bind in place.
   */
  var postType: String = ""


  override fun onBind(position: Int, `object`: Any?) {
    try {
      // A null or non-MCListingModel object leaves currentItem null and skips the whole bind, so
      // the views keep what the previous bind set.
      currentItem = (`object` as? MCListingModel?)
      val item = currentItem
      if (item != null) {
        Log.d("InterestArticleViewHolder", "position: $position isPersonalPage: $isPersonalPage")

        if (isPersonalPage) {
          // The personal section title is shown only once per list
          if (gmlViewModel?.displayedPersonalTitle == false) {
            // The header text depends on displaySlider, and only a true value picks the first
            // title.
            if (gmlViewModel?.displaySlider == true) {
              binding.tvTitle.text = "我的興趣"
            }else{
              binding.tvTitle.text = "個人化推薦"
            }
            binding.tvTitle.visibility = View.VISIBLE
            gmlViewModel?.displayedPersonalTitle = true
          } else {
            binding.tvTitle.visibility = View.GONE
          }
        } else {
          binding.tvTitle.visibility = View.GONE
        }
        binding.itemTitle.text = item.desc ?: ""
        FrescoUtil.getBitmapToImageView(context, item.imageUrl ?: "", false, binding.itemImage, null)

        // The label is blanked when displayInFont is true and a channel value exists. For example,
        // displayInFont null with value "X" shows "X", but displayInFont true with "X" shows
        // nothing.
        if (item.displayInFont == true && !TextUtils.isEmpty(item.displayChannelValue)) {
          binding.itemPostType.text = ""
        }
        else if (!TextUtils.isEmpty(item.displayChannelValue)) {
          binding.itemPostType.text = item.displayChannelValue
        }
        else {
          binding.itemPostType.text =""
        }

        item.postType?.let { postType = it }

        // A null or empty date ends as empty text, which clears a time left over from a recycled
        // row.
        item.displayDateString?.let {
          if (!it.equals("", true)) {
            binding.itemPostTime.text = it
          } else {
            binding.itemPostTime.text = ""
          }
        } ?: run {
          binding.itemPostTime.text = ""
        }

        binding.hotTopic.visibility =
          if (fbPosition == 1) View.VISIBLE else View.GONE

        binding.root.setOnClickListener {
            // The position is captured at bind time, not read when the tap happens.
            genListOnClickListener.onArtDefaultClick(position, item)
        }

        binding.relatedShare.setOnClickListener {
          genListOnClickListener.onArtShareClick(position, item)
        }

        binding.relatedBookmarkBtn.isBookmarked = item.isBookMarked
        binding.relatedBookmarkBtn.colorCode = "#A2A2A2"
        // Null item fields are passed as empty strings.
        binding.relatedBookmarkBtn.setBookMarkArtData(item.standardDocumentId ?: "" , item.desc ?: "", item.displayChannelIcon ?: "", item.signatureCodeDetail ?: "", item.postType ?: "", item.imageUrl ?: "" , object : BookmarkIntegratedActionCallback{
          override fun onActionSuccess(
            actionType: String,
            bookmarkIntegralModel: BookmarkIntegralModel
          ) {
            when (actionType) {
              "bookmark" -> {
                item.isBookMarked = true
                binding.relatedBookmarkBtn.setBookmarkStatus(true)
                // layoutPosition is read when the callback fires, so a row that has moved since
                // binding is still reported correctly. Only bookmarking is reported to the
                // listener, not unbookmarking.
                genListOnClickListener.onArtBookMarkClick(layoutPosition, item)
              }
              "unBookmark" -> {
                item.isBookMarked = false
                binding.relatedBookmarkBtn.setBookmarkStatus(false)
              }
            }
          }
        })
      }
    } catch (ex: Exception) {
      ex.fillInStackTrace()
    }
  }
  companion object {
    /**
     * Inflates the layout with the parent's inflater without attaching it, leaving that to
     * RecyclerView.
     */
    fun create(
      parent: ViewGroup,
      context: Context,
      genListOnClickListener: GenListAdapter.GenListOnClickListener
    ): InterestArticleViewHolder {
      return InterestArticleViewHolder(
        ItemInterestArticleBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),context, genListOnClickListener
      )
    }
  }
}
