/*
 * Binds a Boolean row to either an interest-management entry or a banner card, toggling which of
 * the two views is visible. True shows the management view, and false shows the banner card with
 * its drawable. When true arrives while the stored shouldShowInterestHint flag is still on, it
 * also loads a banner image and clears the flag after a 400 ms timer, so later binds skip that
 * image. Clicks on either view go to the optional GenListAdapter.GenListOnClickListener.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import com.dorvarix.android.up.util.ImageUtils
import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemInterestBannerBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.util.PreferencesUtils

class InterestBannerViewHolder(
  val binding: ItemInterestBannerBinding,
  val context: Context,
  val genListOnClickListener: GenListAdapter.GenListOnClickListener?
) : GenBaseViewHolder(binding.root) {

  var isLogin = false
  var fbPosition: Int = 0
  var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
  var isFirstOrLastPosition: Boolean = false
  /**
   * Read once at construction; onBind does not refresh it.
   */
  init { isLogin = preferencesUtils.isLogin }

  /**
   * True hides the card and shows the manage view with an icon glyph from an asset font, while
   * false reverses both visibilities.
   */
  private fun isShowManageView(isShow:Boolean) {
    if(isShow){
      binding.cardViewBanner.visibility = View.GONE
      binding.manageInterest.visibility = View.VISIBLE
      binding.manageInterestRightIcon.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
      binding.manageInterestRightIcon.text = "\ue802"
    }else{
      binding.cardViewBanner.visibility = View.VISIBLE
      binding.manageInterest.visibility = View.GONE
    }
  }

  private fun allViewGone(){
    binding.cardViewBanner.visibility = View.GONE
    binding.manageInterest.visibility = View.GONE
  }
  private var interestString: String = ""
  override fun onBind(position: Int, item: Any?) {
    try {
      // Non-Boolean items leave the views and listeners untouched.
      if(item is Boolean){
        val shouldShowHint = preferencesUtils.shouldShowInterestHint
        if(item){
          if(shouldShowHint){
            isShowManageView(true)
            // The drawable resource id is passed as its decimal string form.
            ImageUtils.setUpImageFromResourcesHeightWrapContent(R.drawable.interest_banner_3_2023.toString(), binding.interestBanner)
            // The hint is shown once, then turned off shortly afterwards
            object : CountDownTimer(400, 100) {
              override fun onTick(millisUntilFinished: Long) {}

              override fun onFinish() {
                preferencesUtils.shouldShowInterestHint = false
              }
            }.start()
          }else{
            isShowManageView(true)
          }
        }else{
          isShowManageView(false)
          ImageUtils.setUpImageFromResourcesHeightWrapContent(R.drawable.interest_banner_1_2023.toString(), binding.interestBanner)

        }
        // Both listeners are set on every Boolean bind even though only one view is visible, and
        // position is captured at bind time.
        binding.manageInterest.setOnClickListener {
          genListOnClickListener?.onItsManageClick()
        }
        binding.cardViewBanner.setOnClickListener {
          genListOnClickListener?.onItsBannerClick(position)
        }
      }
    } catch (ex: java.lang.Exception) {
      ex.fillInStackTrace()
    }
  }
  companion object {
    /**
     * The trailing comma in the parameter list is valid Kotlin, and the layout is inflated without
     * attaching to the parent.
     */
    fun create(
      parent: ViewGroup,
      context: Context,
      genListOnClickListener: GenListAdapter.GenListOnClickListener,
    ): InterestBannerViewHolder {
      return InterestBannerViewHolder(
        ItemInterestBannerBinding.inflate(
          LayoutInflater.from(parent.context),
          parent, false
        ),
        context, genListOnClickListener
      )
    }
  }
}
