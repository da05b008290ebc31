/*
 * Binds the comment summary row of a video detail list, showing the comment count and first
 * comment when the article has comments, or else a prompt that depends on login state. onBind
 * stores the ArticleInformation item, wires the row click, fetches PreferencesUtils and then calls
 * setCommentArea, which picks the click state and calls setCommentCount. When a logged-in user has
 * no cached profile picture, getProfileIcon requests member details asynchronously and caches the
 * returned link in preferences before showing it. The click listener reads commentOnClickState at
 * click time, so it reports whatever the latest setCommentArea chose.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.ItemVideoCommentBinding
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoCommentViewHolder(
    val binding: ItemVideoCommentBinding,
    val context: Context,
    val videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener
) : BaseViewHolder2(binding.root) {

    /**
     * Assigned in onBind before setCommentArea runs; setCommentArea, setCommentCount and
     * getProfileIcon all read it, so calling them before the first onBind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferencesUtils: PreferencesUtils
    /**
     * Last ArticleInformation bound. A bind with any other item type keeps the previous value, so
     * the row redraws the earlier article's comments.
     */
    private var articleInfo: ArticleInformation? = null
    private var ulEncryptUtil: ULEncryptUtil
    private var retrofitUtil: RetrofitUtil
    /**
     * Set again by setCommentArea on every bind.
     */
    private var commentOnClickState = CommentOnClickState.ToCommentDetail

    init {
        ulEncryptUtil = ULEncryptUtil.getInstance(context)
        retrofitUtil = RetrofitUtil.getInstance(context)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener
        ): VideoCommentViewHolder {
            return VideoCommentViewHolder(
                ItemVideoCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                context,
                videoDetailOnClickListener
            )
        }
    }

    /**
     * preferencesUtils must be set before setCommentArea, because that method and the ones it
     * calls read it.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is ArticleInformation) {
            articleInfo = item
        }
        // The lambda reads commentOnClickState when tapped, not when bound, so it always reflects
        // the latest setCommentArea.
        binding.clVideoComment.setOnClickListener {
            videoDetailOnClickListener.onVideoCommentClick(commentOnClickState)
        }
        preferencesUtils = PreferencesUtils.getInstance(context)
        setCommentArea()
    }

    fun setupIcon(url: String?) {
        if (url?.isNotEmpty() == true) {
        }
    }

    fun setupCommentView(commentText: String?) {
    }

    /**
     * A non-empty count shows the count, the icon and the first comment's image and text; a null
     * firstComment leaves the previous text and image in place. An empty or null count hides the
     * count and shows the user's own icon only when logged in.
     */
    fun setCommentCount(cmCount: String?, firstComment: Comment?) {
        if (!cmCount.isNullOrEmpty()) {
            binding.allComCount.visibility = View.VISIBLE
            binding.allComCount.text = cmCount
            binding.lastComIcon.visibility = View.VISIBLE
            if (firstComment != null) {
                if (!firstComment?.userImageUrl.isNullOrEmpty()) {
                    binding.lastComIcon.setImageURI(firstComment.userImageUrl)
                } else {
                    binding.lastComIcon.setImageDrawable(null)
                }
                binding.lastCom.text = firstComment.commentString ?: ""
            }
        } else {
            // For a logged-in user with no cached picture, getProfileIcon starts a network fetch
            // and returns before the image is set.
            if (preferencesUtils.isLogin) {
                getProfileIcon()
                binding.lastComIcon.visibility = View.VISIBLE
            } else {
                binding.lastComIcon.visibility = View.GONE
            }
            binding.allComCount.visibility = View.GONE
        }
    }

    /**
     * Passed to the listener on row click; setCommentArea picks ToLogin only when there are no
     * comments and the user is not logged in.
     */
    enum class CommentOnClickState {
        ToLogin,
        ToCommentDetail
    }

    /**
     * Uses the cached profile picture when present; otherwise enqueues memberDetails with the
     * encrypted email and member id, login type and stored password, and the callback caches and
     * shows the returned link. Any exception while building the request is caught here, so no
     * request is sent and the caller continues.
     */
    private fun getProfileIcon() {

        try {
            if (preferencesUtils.isLogin) {
                val url = preferencesUtils.profilePic
                val isLogin = BaseSlidingMenuFragmentActivity.isNotNull(url)
                if (isLogin) {
                    binding.lastComIcon.setImageURI(url)
                } else {
                    // No cached profile picture: fetch it from the member server
                    val callback = object : Callback<Map<String, Any>> {
                        override fun onResponse(call: Call<Map<String, Any>>, response: Response<Map<String, Any>>) {
                            try {
                                if (response.isSuccessful) {
                                    if (response.body() != null) {
                                        // Reading the body as a map with nullable values lets
                                        // missing keys come back as null rather than failing.
                                        val map = response.body() as Map<String, Any?>
                                        val message = map["message"]
                                        // Only this exact message counts as success; any other
                                        // response is just logged.
                                        if (message == "email success") {
                                            // A missing link is not cached, so a later bind
                                            // fetches the profile picture again.
                                            val url = map["profilePicFileLink"]?.toString() ?: return
                                            preferencesUtils.profilePic = url
                                            // The callback runs after the bind, so this checks the
                                            // holder's current article: if it now has comments,
                                            // the icon belongs to the first commenter and is left
                                            // alone.
                                            if (binding.lastComIcon != null && articleInfo?.comments.isNullOrEmpty()) {
                                                binding.lastComIcon.setImageURI(url)
                                            }

                                        } else {
                                            Log.i("TVMainFragment", "response : ${response}")
                                        }
                                    }
                                } else {
                                    Log.i("TVMainFragment", "response : ${response}")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }

                        override fun onFailure(call: Call<Map<String, Any>>, t: Throwable) {
                        }

                    }
                    val encryptedEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                    val encryptedMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                    val type = preferencesUtils.loginType
                    // A null or empty stored password is sent as an empty string.
                    val password =
                        if (TextUtils.isEmpty(preferencesUtils.encryptPassword)) "" else preferencesUtils.encryptPassword

                    // A null loginType makes type!! throw, which the outer catch absorbs, so no
                    // request is enqueued.
                    retrofitUtil.memberServer.create(ApiService::class.java)!!.memberDetails(
                        "ulapp-android-4.50.1", "YOUR_APP_KEY", encryptedEmail, type!!, encryptedMemberId, password!!
                    )!!.enqueue(callback)
                }
            } else {
                // Users who are not logged in get the default menu icon.
                binding.lastComIcon.setActualImageResource(R.drawable.user_menu_icon)
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }

    }

    /**
     * Example: with 2 comments the state is ToCommentDetail, the count reads "2" and the first
     * comment is shown. With none, a logged-in user gets ToCommentDetail and the first-comment
     * prompt; a user who is not logged in gets ToLogin, the login prompt and a hidden icon.
     */
    fun setCommentArea() {
        val comments = articleInfo?.comments
        if (!comments.isNullOrEmpty()) {
            commentOnClickState = CommentOnClickState.ToCommentDetail
            setCommentCount(comments.size.toString(), comments[0])
        } else {

            // The icon set below overrides the one from setCommentCount: with no cached link the
            // default drawable shows now, and a fetch started by getProfileIcon may replace it
            // when its response arrives.
            setCommentCount("", null)
            if (preferencesUtils.isLogin) {
                commentOnClickState = CommentOnClickState.ToCommentDetail
                binding.lastCom.text = context?.resources?.getString(R.string.video_detail_cm_first_cm)
                val url = preferencesUtils.profilePic
                if (!url.isNullOrEmpty()) {
                    binding.lastComIcon.setImageURI(url)
                } else {
                    binding.lastComIcon.setImageDrawable(context.resources.getDrawable(R.drawable.user_menu_icon))
                }
                binding.lastComIcon.visibility = View.VISIBLE
            } else {
                commentOnClickState = CommentOnClickState.ToLogin
                binding.lastCom.text = context?.resources?.getString(R.string.video_detail_cm_login)

                binding.lastComIcon.visibility = View.GONE

            }
        }
    }
}
