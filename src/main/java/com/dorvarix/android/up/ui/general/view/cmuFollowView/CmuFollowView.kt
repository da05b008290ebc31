/*
 * Draws a follow/unfollow button as a ConstraintLayout in one of three styles and keeps its look
 * in step with a two-state ButtonStatus. The init block reads the XML attributes first, because
 * the style decides which layout getBinding inflates. Only then does it call setUpView, which
 * needs that binding. Callers attach a view model with setUpButtonStateValue and, optionally,
 * analytics with setFirebaseInfo. toggleFollow hands the view model to toggleFollowStatus and,
 * when its callback returns, logs an event, stores the new state through setFollowStatus and
 * notifies cmuFollowViewCallback, with each state change repainted by setUpView.
 */
package com.dorvarix.android.up.ui.general.view.cmuFollowView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ViewCmuFollowButtonBinding
import com.dorvarix.android.up.databinding.ViewCmuFollowButtonCircleBinding
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.general.view.cmuFollowView.adapter.BindingAdapter
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils

class CmuFollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ICmuFollowView {

    /**
     * Receives the new followed flag at the end of each completed toggleFollow; setFollowStatus on
     * its own does not call it.
     */
    var cmuFollowViewCallback: CmuFollowViewCallback? = null

    // Follow Button Variable

    private var followStatus = ButtonStatus.NonFollow
    /**
     * Kept as an int because it is read straight from the integer styleable attribute and compared
     * against CmuFollowViewStyle ordinals.
     */
    private var cmuFollowViewStyle = CmuFollowViewStyle.NORMAL.ordinal

    private var tagId = ""
    private var userId = ""
    private var buttonFollowType = ICmuFollowView.ButtonFollowType.TAG

    /**
     * When true and the button is Followed, the card background becomes fully transparent, and
     * isWhiteBG then picks the text colour.
     */
    private var isTransParentBG = false
    private var isWhiteBG = false

    /**
     * Wraps one of the two inflated layouts and leaves the other slot null, so every view access
     * in setUpView goes through a safe call.
     */
    private lateinit var binding: BindingAdapter

    private lateinit var preferencesUtils: PreferencesUtils
    private var fragmentManager: FragmentManager? = null
    private var iCmuFollowViewModel: ICmuFollowView.ICmuFollowViewModel? = null

    /**
     * Only the superclass state passes through here; followStatus is not written into the
     * Parcelable, so after recreation it comes from the XML attribute or a later setFollowStatus.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    init {
        // A view created without attributes keeps the defaults: NonFollow, NORMAL style and both
        // background flags false.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CmuFollowView,
                0,
                0
            )

            val isFollowed: Boolean

            isFollowed = typedArray.getBoolean(R.styleable.CmuFollowView_isFollowed, false)
            isTransParentBG =
                typedArray.getBoolean(R.styleable.CmuFollowView_isTransParentBG, false)
            isWhiteBG = typedArray.getBoolean(R.styleable.CmuFollowView_isWhiteBG, false)
            cmuFollowViewStyle = typedArray.getInt(
                R.styleable.CmuFollowView_cmuFollowViewStyle,
                CmuFollowViewStyle.NORMAL.ordinal
            )
            followStatus = if (isFollowed) ButtonStatus.Followed else ButtonStatus.NonFollow
            // Recycled once every value has been copied out; the TypedArray must not be read after
            // this.
            typedArray.recycle()
        }

        preferencesUtils = PreferencesUtils.getInstance(context)

        // Must run after the attributes are read, since the chosen style decides the layout, and
        // before setUpView, which touches the lateinit binding.
        binding = getBinding(cmuFollowViewStyle)

        setUpView(followStatus)
    }

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var genBundle: Bundle? = null

    /**
     * Passing null for firebaseAnalytics keeps any instance set earlier, while genBundle is always
     * replaced; events are logged only when both are non-null.
     */
    fun setFirebaseInfo(firebaseAnalytics: FirebaseAnalytics? = null, genBundle: Bundle) {
        firebaseAnalytics?.let {
            this.firebaseAnalytics = firebaseAnalytics
        }
        this.genBundle = genBundle
    }

    private var appSyncRepoImpl: AppSyncRepoImpl? = null

    fun setUpButtonStateValue(iCmuFollowViewModel: ICmuFollowView.ICmuFollowViewModel) {
        this.iCmuFollowViewModel = iCmuFollowViewModel
    }

    private fun setUpView(buttonStatus: ButtonStatus) {
        followStatus = buttonStatus

        // The circle style only swaps the icon drawable; the border, card and text colouring below
        // applies to NORMAL and FIX_NORMAL.
        if (cmuFollowViewStyle == CmuFollowViewStyle.CIRCLE.ordinal) {

            when (followStatus) {
                ButtonStatus.Followed -> {
                    binding.cmuFollowIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.unfollow_theme
                        )
                    )
                }
                ButtonStatus.NonFollow -> {
                    binding.cmuFollowIcon?.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.follow_theme
                        )
                    )
                }
            }
        } else {
            val gd = GradientDrawable()
            gd.shape = GradientDrawable.RECTANGLE
            // Eight values give the x and y radii of each of the four corners, so 70px on all of
            // them rounds the rectangle into a pill.
            gd.cornerRadii = floatArrayOf(70f, 70f, 70f, 70f, 70f, 70f, 70f, 70f)
            // Example: Followed with isWhiteBG true gives a 2px #C1C1C1 stroke, while with
            // isWhiteBG false the stroke is white whatever the status.
            val colorCode = if (isWhiteBG)
                followStatus.getBorderColor()
            else
                Color.parseColor("#ffffff")
            gd.setStroke(2, colorCode)
            binding.cmuFollowBorder?.background = gd

            // #00ffffff has zero alpha, so a followed transparent button shows whatever lies
            // behind it.
            if (followStatus == ButtonStatus.Followed && isTransParentBG) {
                binding.cmuFollowBG?.setCardBackgroundColor(Color.parseColor("#00ffffff"))
            } else {
                binding.cmuFollowBG?.setCardBackgroundColor(followStatus.getBGColor())
            }
            binding.cmuFollowText?.text = followStatus.getText()

            // In the transparent followed case the text is the status grey #999999 on a white page
            // and white otherwise; every other case uses the status text colour.
            if (followStatus == ButtonStatus.Followed && isTransParentBG) {
                if (isWhiteBG) {
                    binding.cmuFollowText?.setTextColor(followStatus.getTextColor())
                } else {
                    binding.cmuFollowText?.setTextColor(Color.parseColor("#ffffff"))
                }
            } else {
                binding.cmuFollowText?.setTextColor(followStatus.getTextColor())
            }

            if (cmuFollowViewStyle == CmuFollowViewStyle.FIX_NORMAL.ordinal) {
                // Fixes the label width at three ems, so FIX_NORMAL buttons keep one size for both
                // labels.
                binding.cmuFollowText?.setEms(3)
            }
        }
    }

    /**
     * Repaints with the unchanged status, because only the colours depend on isWhiteBG.
     */
    fun updateIsWhiteBGForTransParent(isWhiteBG: Boolean) {
        this.isWhiteBG = isWhiteBG

        setUpView(followStatus)

    }

    fun isFollowed(): Boolean {
        return followStatus == ButtonStatus.Followed
    }

    /**
     * Copies the state into the view model when one is attached, then repaints; it fires neither
     * cmuFollowViewCallback nor analytics.
     */
    fun setFollowStatus(isFollow: Boolean) {
        followStatus = if (isFollow) {
            ButtonStatus.Followed
        } else {
            ButtonStatus.NonFollow
        }

        iCmuFollowViewModel?.isFollowed = followStatus == ButtonStatus.Followed
        setUpView(followStatus)
    }

    fun toggleFollow() {
        // With no view model attached through setUpButtonStateValue, the call does nothing.
        iCmuFollowViewModel?.let {

            toggleFollowStatus(
                context,
                it
            ) { isFollow ->

                if (firebaseAnalytics != null && genBundle != null) {
                    // followStatus still holds the state from before the toggle, because
                    // setFollowStatus runs below; a button that was Followed therefore logs an
                    // unfollow_* event.
                    when (it.buttonFollowType) {
                        ICmuFollowView.ButtonFollowType.USER -> {
                            firebaseAnalytics?.logEvent(
                                if (followStatus == ButtonStatus.Followed) "unfollow_user" else
                                    "follow_user", genBundle
                            )
                        }
                        ICmuFollowView.ButtonFollowType.TAG -> {
                            firebaseAnalytics?.logEvent(
                                if (followStatus == ButtonStatus.Followed) "unfollow_topic" else
                                    "follow_topic", genBundle
                            )
                        }
                        ICmuFollowView.ButtonFollowType.HASHTAG -> {
                            firebaseAnalytics?.logEvent(
                                if (followStatus == ButtonStatus.Followed) "unfollow_hashtag" else
                                    "follow_hashtag", genBundle
                            )
                        }
                        else -> {}
                    }
                }
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "check follow status toggleFollow $isFollow"
                )

                // Must come before the callback below, which reads followStatus.
                setFollowStatus(isFollow)

                cmuFollowViewCallback?.isFollowStatus(followStatus == ButtonStatus.Followed)

            }
        }
    }

    // For Button Selection
    private fun getBinding(style: Int): BindingAdapter {

        val bindingAB: BindingAdapter

        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout.
        if (style == CmuFollowViewStyle.CIRCLE.ordinal) {
            val circleBinding = ViewCmuFollowButtonCircleBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            bindingAB = BindingAdapter(null, circleBinding)

        } else {

            val normalBinding = ViewCmuFollowButtonBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

            bindingAB = BindingAdapter(normalBinding, null)
        }

        return bindingAB
    }

    /**
     * The view compares the integer attribute against these ordinals, so reordering the entries
     * changes which integer selects each style.
     */
    enum class CmuFollowViewStyle {
        NORMAL, CIRCLE, FIX_NORMAL
    }

    /**
     * Each entry supplies the label and colours that setUpView paints for that state.
     */
    enum class ButtonStatus {
        NonFollow {
            override fun getText(
                style: Int?
            ): String {
                return "關注"
            }

            override fun getTextColor(
                style: Int?
            ): Int {
                return Color.WHITE
            }

            override fun getBorderColor(
                style: Int?
            ): Int {
                return Color.parseColor("#00C891")
            }

            override fun getBGColor(
                style: Int?
            ): Int {
                return Color.parseColor("#00C891")
            }
        },
        Followed {
            override fun getText(
                style: Int?
            ): String {
                return "已關注"
            }

            override fun getTextColor(
                style: Int?
            ): Int {
                return Color.parseColor("#999999")
            }

            override fun getBorderColor(
                style: Int?
            ): Int {
                return Color.parseColor("#C1C1C1")
            }

            override fun getBGColor(
                style: Int?
            ): Int {
                return Color.WHITE
            }
        };

         abstract fun getText(
            style: Int? = CmuFollowViewStyle.NORMAL.ordinal
        ): String

         abstract fun getTextColor(
            style: Int? = CmuFollowViewStyle.NORMAL.ordinal
        ): Int

         abstract fun getBorderColor(
            style: Int? = CmuFollowViewStyle.NORMAL.ordinal
        ): Int

         abstract fun getBGColor(
            style: Int? = CmuFollowViewStyle.NORMAL.ordinal
        ): Int

    }

    /**
     * Implemented by callers to learn the result of toggleFollow.
     */
    abstract class CmuFollowViewCallback {
        abstract fun isFollowStatus(isFollowed: Boolean)
    }
}
