/*
 * Header bar for a post or profile. It fills a bound layout with the avatar, user name, time,
 * location, rating, hashtag, group, badges and a follow button, and it forwards taps to a
 * CmuHeaderViewListener. A caller runs setupView first, which stores the view type, sets texts and
 * colours and wires the avatar, name and location taps. The other setters then show or hide single
 * parts, and most of them hide their part on empty input. setIsVerify reads the stored view type
 * later. setRating and setLocation each set groupLine3 from the other's state, so whichever runs
 * last decides it.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ViewPostDetailTitleBinding
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ConstraintLayoutUtil.Companion.setAllOnClickListener
import com.dorvarix.android.up.util.ImageUtils.Companion.genBadgeImagePath
import com.dorvarix.android.up.util.ImageUtils.Companion.genTagImagePath
import com.dorvarix.android.up.util.ImageUtils.Companion.imagePathVerify
import com.dorvarix.android.up.util.ImageUtils.Companion.setSimpleDraweeViewImage
import androidx.constraintlayout.widget.ConstraintLayout

class CmuHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only inside click lambdas through ?., so while it is null every tap is ignored. Each
     * lambda reads the field when tapped, so the listener can be swapped at any time.
     */
    private var mListener: CmuHeaderViewListener? = null
    private val binding = ViewPostDetailTitleBinding.inflate(LayoutInflater.from(context), this, true)
   /**
    * Null until setupView or setMViewType runs, and while it is null setIsVerify does nothing.
    */
   private var mViewType : CmuHeaderViewType? = null
    enum class CmuHeaderViewType {
        PostDetail,
        Gallery,
        GalleryVideo,
        Listing,
        Profile,
        PostDetailV2
    }

    /**
     * The callbacks carry no data, so the receiver must already know which post or user the header
     * shows.
     */
    abstract class CmuHeaderViewListener {
        abstract fun onHeaderIconClicked()
        abstract fun onHashTagClicked()
        abstract fun onLocationClicked()
        abstract fun onBadgeClicked()
        abstract fun onGroupClicked()
    }

    fun getMListener(): CmuHeaderViewListener? {
        return mListener
    }

    fun setMListener(mListener: CmuHeaderViewListener?) {
        this.mListener = mListener
    }

    fun getMViewType(): CmuHeaderViewType? {
        return mViewType
    }

    fun setMViewType(mViewType: CmuHeaderViewType?) {
        this.mViewType = mViewType
    }

    /**
     * The stored type picks the icon. PostDetail, Profile and Gallery use the first verify icon
     * and Listing uses the second. Any other type, or a null type, leaves both untouched, so call
     * this after setupView.
     */
    fun setIsVerify(isVerify: Boolean){
        when(mViewType){
            CmuHeaderViewType.PostDetail,
            CmuHeaderViewType.Profile,
            CmuHeaderViewType.Gallery ->{
                if(isVerify){
                    binding.sdvUserVerifyFirst.visibility = View.VISIBLE
                }else{
                    binding.sdvUserVerifyFirst.visibility = View.GONE
                }
                return
            }

            CmuHeaderViewType.Listing ->{
                if(isVerify){
                    binding.sdvUserVerifySecond.visibility = View.VISIBLE
                }else{
                    binding.sdvUserVerifySecond.visibility = View.GONE
                }
                return
            }

            else ->
                return

        }
    }

    fun setFirebaseInfo(firebaseAnalytics: FirebaseAnalytics, genBundle: Bundle) {
        binding.cmuFollowTextView.setFirebaseInfo(firebaseAnalytics, genBundle)
    }

    /**
     * Only ever shows the distance text. Nothing here hides it again, even for an empty string.
     */
    fun setDistance(km: String){
        binding.tvPostDetailTitleDistance.visibility = View.VISIBLE
        binding.tvPostDetailTitleDistance.text = km
    }

    /**
     * Applies the two extra options, then delegates. hideMainTag hides the group row, but a later
     * setGroup with a non-empty name shows it again. isBlackMode only turns the user name white
     * and never reverts it.
     */
    fun setupView(imagePath: String,
                  userName: String,
                  timeStr: String,
                  hideMainTag: Boolean,
                  isBlackMode: Boolean,
                  viewType: CmuHeaderViewType) {
        if (hideMainTag) {
            binding.postDetailGroup.visibility = View.GONE
        }
        if(isBlackMode){
            binding.tvPostDetailUserName.setTextColor(Color.parseColor("#FFFFFF"))
        }
        setupView(imagePath, userName, timeStr, viewType)
    }

    /**
     * For PostDetailV2, rating 0 is outside 1..5, so setRating hides the rating group.
     * setGroup("") hides the group row and the separator is hidden. Other types keep the current
     * layout.
     */
    fun updateViewStyle(viewType: CmuHeaderViewType){
        when(viewType){
            CmuHeaderViewType.PostDetailV2 -> {
                setRating(0)
                setGroup("")
                binding.groupLine3.visibility = View.GONE
            }

            else ->
                return
        }
    }

    fun setupView(imagePath: String, userName: String, timeStr: String, viewType: CmuHeaderViewType) {
        // The type is stored first so that later calls such as setIsVerify can see it. The
        // separator stays hidden until setRating or setLocation decide otherwise.
        mViewType = viewType
        binding.groupLine3.visibility = View.GONE
        //set hide and show
        if(userName.isNotEmpty()){
            // An empty name keeps whatever text the view already had instead of clearing it.
            binding.tvPostDetailUserName.text = userName
        }
        // Gallery turns the time, separator and group texts white. Other types keep the layout
        // colours.
        if(mViewType == CmuHeaderViewType.Gallery){
            binding.tvPostDetailTimeVideo.setTextColor(Color.parseColor("#FFFFFF"))
            binding.groupLine2.setTextColor(Color.parseColor("#FFFFFF"))
            binding.groupLine1.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvPostDetailGroupName.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvPostDetailGroupIcon.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvPostDetailTime.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvPostDetailTimeVideo.visibility = View.VISIBLE
            binding.tvPostDetailTimeVideo.visibility = View.GONE
            binding.tvPostDetailTime.text = timeStr
        } else {
            binding.tvPostDetailTimeVideo.visibility = View.GONE
            binding.tvPostDetailTime.text = timeStr
        }

        //set images
        if (imagePath.isNotEmpty()) {
            // The avatar image and its tap handler are set only for a non-empty path. With an
            // empty path, the previous image and any earlier handler stay.
            val uri = Uri.parse(imagePath)
            binding.sdvCMUPostDetailHeader.setImageURI(uri)
            binding.sdvCMUPostDetailHeader.setOnClickListener {
                mListener?.onHeaderIconClicked()
            }
        }

        // The name is wired on every call, so tapping it notifies the listener even when there is
        // no avatar.
        binding.tvPostDetailUserName.setOnClickListener{
            mListener?.onHeaderIconClicked()
        }

        // Both location groups forward to the same callback, because setLocation shows at most one
        // of them.
        binding.postLocationGroupInLine1.setAllOnClickListener {
            mListener?.onLocationClicked()
        }

        binding.postLocationGroup.setAllOnClickListener {
            mListener?.onLocationClicked()
        }

        when(viewType){
            CmuHeaderViewType.Listing ->{
                return
            }
            else ->
                return
        }
    }
    /**
     * A null model hides the follow button. Otherwise the button starts from isFollowed, and the
     * model and callback are handed to the follow view.
     */
    fun setUpHeaderFollow(iCmuFollowViewModel: ICmuFollowView.ICmuFollowViewModel? , callback: (Boolean)->Unit) {
        if(iCmuFollowViewModel != null){
            binding.cmuFollowTextView.setFollowStatus(iCmuFollowViewModel.isFollowed)
            binding.cmuFollowTextView.setOnClickActionCallWithServer(iCmuFollowViewModel, callback)
            binding.cmuFollowTextView.visibility = View.VISIBLE
        }
        else{
            binding.cmuFollowTextView.visibility = View.GONE
        }
    }

    /**
     * Only 1..5 shows stars. For example, 3 loads rate_3 and shows the group, while 0 or 6 hides
     * it. The separator shows only when the location group is visible with a non-empty name.
     */
    fun setRating(rating: Int) {
        if (rating < 1 || rating > 5) {
            binding.postRatingGroup.visibility = View.GONE
        } else {
            val drawableRes = getRatingDrawable(rating)
            if (drawableRes != -1) {
                binding.ivPostDetailTitleStar.setImageDrawable(context.getDrawable(drawableRes))
                binding.postRatingGroup.visibility = View.VISIBLE
                if(binding.postLocationGroup.visibility == View.GONE){
                    binding.groupLine3.visibility = View.GONE
                }else{
                    if(binding.tvPostDetailLocationName.text.isNotEmpty()){
                        binding.groupLine3.visibility = View.VISIBLE
                    }else{
                        binding.groupLine3.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Maps 0..5 to rating drawables and anything else to -1. setRating only passes values in 1..5.
     */
    @DrawableRes
    private fun getRatingDrawable(rating: Int): Int {
        when (rating) {
            0 -> {
                return R.drawable.rate_0
            }
            1 -> {
                return R.drawable.rate_1
            }
            2 -> {
                return R.drawable.rate_2
            }
            3 -> {
                return R.drawable.rate_3
            }
            4 -> {
                return R.drawable.rate_4
            }
            5 -> {
                return R.drawable.rate_5
            }
            else -> {
                return -1
            }
        }
    }

    /**
     * Null or empty input hides both location groups and the separator. In gallery mode the
     * location replaces the time text. Otherwise it goes into the second-line group, with the
     * separator only if the rating group is visible, or into the first-line group.
     */
    fun setLocation(location: String?, isGallery: Boolean = false, displayLocationInLine2: Boolean = true) {
            if (location.isNullOrEmpty()) {
                binding.postLocationGroupInLine1.visibility = View.GONE
                binding.postLocationGroup.visibility = View.GONE
                binding.groupLine3.visibility = View.GONE
            } else {
                if (isGallery) {
                    binding.tvPostDetailLocationIcon2.visibility = View.VISIBLE
                    // This overwrites the time text set by setupView, so the call order decides
                    // which one remains.
                    binding.tvPostDetailTime.text = location
                } else {
                    if (displayLocationInLine2) {
                        binding.postLocationGroupInLine1.visibility = View.GONE
                        binding.postLocationGroup.visibility = View.VISIBLE
                        binding.tvPostDetailLocationName.text = location
                        if(binding.postRatingGroup.visibility == View.GONE){
                            binding.groupLine3.visibility = View.GONE
                        }else{
                            binding.groupLine3.visibility = View.VISIBLE
                        }

                    } else {
                        binding.postLocationGroup.visibility = View.GONE
                        binding.postLocationGroupInLine1.visibility = View.VISIBLE
                        binding.tvPostDetailLocationNameInLine1.text = location
                    }
                }
            }


    }


    fun setHashTag(hashTag: String) {
        if (hashTag.isNotEmpty()) {
            binding.postHashTagGroup.visibility = View.VISIBLE
            binding.tvPostHashTag.text = "@$hashTag"
            binding.postHashTagGroup.setAllOnClickListener {
                mListener?.onHashTagClicked()
            }
        } else {
            binding.postHashTagGroup.visibility = View.GONE
        }
    }

    fun setGroup(groupName: String) {
        if(groupName.isNotEmpty()){
            // A non-empty name makes the name, its icon and the whole group forward taps to
            // onGroupClicked.
            binding.postDetailGroup.visibility = View.VISIBLE
            binding.tvPostDetailGroupName.text = groupName
            binding.tvPostDetailGroupName.setOnClickListener {
                mListener?.onGroupClicked()
            }
            binding.tvPostDetailGroupIcon.setOnClickListener {
                mListener?.onGroupClicked()
            }
            binding.postDetailGroup.setAllOnClickListener {
                mListener?.onGroupClicked()
            }
        }else{
            binding.postDetailGroup.visibility = View.GONE
        }
    }

    fun setLevelUrl(url: String, width: Int, height: Int){
        if(url.isNotEmpty()){
            binding.sdvBadgeLevel.visibility = View.VISIBLE
            Log.d("CmuHeaderView", "url: $url")
            // The url goes through imagePathVerify, then genTagImagePath with the given size,
            // before it is loaded.
            setSimpleDraweeViewImage(binding.sdvBadgeLevel, genTagImagePath(imagePathVerify(url), width, height), false)
        }else{
            Log.d("CmuHeaderView", "url: empty!")
            binding.sdvBadgeLevel.visibility = View.GONE
        }

    }

    fun setBadgeUrl(url: String){
        if(url.isNotEmpty()){
            binding.sdvPostDetailBadge.visibility = View.VISIBLE
            // Loads the url as given. setBadge instead builds the path with a size, and both drive
            // the same view, so the last call wins.
            binding.sdvPostDetailBadge.setImageURI(url)
        }else{
            binding.sdvPostDetailBadge.visibility = View.GONE
        }
    }

    fun setBadge(url: String? ,width: Int?, height: Int?){
        // A missing width or height hides the badge even when a url is given.
        if(url.isNullOrEmpty()|| width == null || height == null ){
            binding.sdvPostDetailBadge.visibility = View.GONE
        }else{
            binding.sdvPostDetailBadge.visibility = View.VISIBLE
            binding.sdvPostDetailBadge.setImageURI(genBadgeImagePath(url, width, height))
        }
    }


    private fun alignLocationInSecondLine() {
    }

}
