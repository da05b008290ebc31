/*
 * Draws one step of an invite-friends progress row: a friend count, a marks count, and a look that
 * depends on whether the step is unshared, current or already shared. setupView fills the texts,
 * wires the click and applies the state, and setCurrentType can change the state later. Both end
 * in updateViewStatusUI, which sets the background, the bouncing indicator and the overlay
 * together. A click reports the state held at click time, not the state that held when setupView
 * ran.
 */
package com.dorvarix.android.up.ui.referral.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorvarix.android.up.R

class InviteFriendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Values for mCurrentType; updateViewStatusUI treats any other value the same way as
     * TYPE_UN_SHARE.
     */
    companion object {
        const val TYPE_UN_SHARE = 0
        const val TYPE_CURRENT = 1
        const val TYPE_SHARED = 2
    }
    var mCurrentType : Int = 0
    val layout: LinearLayout
    var mListener:ItemOnClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns this view itself, so layout is this LinearLayout
        // and the cast holds.
        layout = inflater.inflate(R.layout.item_invite_fd_step, this, true) as LinearLayout
    }

    /**
     * These lookups must stay below the init block, because Kotlin runs initializers in
     * declaration order and layout is only set once inflation has run.
     */
    private val tvInviteFdStepPeople: TextView = layout.findViewById<TextView>(R.id.tvInviteFdStepPeople)
    private val tvInviteFdStepMarks: TextView = layout.findViewById<TextView>(R.id.tvInviteFdStepMarks)
    private val ivInviteFdStepAnimation: TextView = layout.findViewById<TextView>(R.id.ivInviteFdStepAnimation)
    private val llInviteFdStep: TextView = layout.findViewById<TextView>(R.id.llInviteFdStep)
    private val rlInviteFdOverlay: RelativeLayout = layout.findViewById<RelativeLayout>(R.id.rlInviteFdOverlay)
    /**
     * Stays -1 until setupView stores the step's position; nothing in this class reads it.
     */
    var mPosition:Int = -1

    fun setupView(numOfFriend:Int, numOfMarks:Int, position: Int) {
        mPosition = position
        tvInviteFdStepPeople.setText(numOfFriend.toString())
        tvInviteFdStepMarks.setText(numOfMarks.toString())
        // The indicator starts hidden, and the call to updateViewStatusUI below shows it again
        // only for TYPE_CURRENT.
        ivInviteFdStepAnimation.visibility = View.GONE

        // Each setupView call replaces the previous click listener. The listener reads
        // mCurrentType when tapped, so after setCurrentType(TYPE_SHARED) a tap reports 2.
        llInviteFdStep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mListener?.let {
                    it.onItemClick(mCurrentType)
                }
            }
        })
        updateViewStatusUI()
    }

    fun setCurrentType(currentType:Int) {
        mCurrentType = currentType
        updateViewStatusUI()
    }

    /**
     * Every branch sets the background, the animation and the overlay, so moving from one state to
     * another never leaves a stale overlay or a running bounce.
     */
    private fun updateViewStatusUI() {
        when (mCurrentType) {
            TYPE_UN_SHARE -> {
                llInviteFdStep.setBackgroundResource(R.drawable.cv_referral_not_shared)
                setCurrentItemAnimation(false)
                enableOverlay(false)
            }
            TYPE_CURRENT -> {
                llInviteFdStep.setBackgroundResource(R.drawable.cv_referral_current)
                setCurrentItemAnimation(true)
                enableOverlay(false)
            }
            TYPE_SHARED -> {
                llInviteFdStep.setBackgroundResource(R.drawable.cv_referral_not_shared)
                setCurrentItemAnimation(false)
                enableOverlay(true)
            }
            else -> {
                llInviteFdStep.setBackgroundResource(R.drawable.cv_referral_not_shared)
                setCurrentItemAnimation(false)
                enableOverlay(false)
            }
        }
    }

    /**
     * GONE rather than INVISIBLE also frees the overlay's space in the layout.
     */
    private fun enableOverlay(enable:Boolean) {
        if (enable) {
            rlInviteFdOverlay.visibility = View.VISIBLE
        } else {
            rlInviteFdOverlay.visibility = View.GONE
        }
    }


    fun setListener(listener:ItemOnClickListener){
        mListener = listener
    }

    /**
     * Receives the view's state constant, 0, 1 or 2, on each tap of the step.
     */
    abstract class ItemOnClickListener {
        abstract fun onItemClick(fdShareStatus:Int)
    }

    /**
     * Item Animation
     * */
    var objectAnimator:ObjectAnimator? = null

    // set Icon's animation
    private fun setCurrentItemAnimation(isCurrentItem:Boolean) {
            // Each call cancels the earlier animator before building a new one, so repeated
            // TYPE_CURRENT updates leave only one animator running.
            if (isCurrentItem) {
                objectAnimator?.cancel()
                initAnimation()
                ivInviteFdStepAnimation.visibility = View.VISIBLE
                objectAnimator?.let {
                    it.start()
                }
            } else {
                // When the view was never current, there is no animator yet, and only the
                // indicator is hidden.
                objectAnimator?.let {
                    it.cancel()
                }
                ivInviteFdStepAnimation.visibility = View.GONE
            }

    }

    // init Icon's animation
    private fun initAnimation() {
        // translationY is in pixels, so the indicator moves from its resting spot to 20 px lower.
        val myAnimationProperty = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, 20f)
        val bounceAnim = ObjectAnimator.ofPropertyValuesHolder(ivInviteFdStepAnimation, myAnimationProperty)
        bounceAnim.interpolator = LinearInterpolator()
        // With REVERSE and INFINITE repeats, one full bounce takes 1000 ms: 500 ms moving down 20
        // px and 500 ms moving back up.
        bounceAnim.duration = 500
        bounceAnim.repeatCount = ValueAnimator.INFINITE // 表示动画值的重复次数。如果大于0，或为无穷大，则必须将repeatMode属性设置为RESTART或REVERSE。
        bounceAnim.repeatMode = ValueAnimator.REVERSE // 设置动画重复播放时的行为（如果不是无限次数播放，则无效）。可以是RESTART（默认）或REVERSE。
        // The animator is only stored here; setCurrentItemAnimation starts it right after this
        // returns.
        objectAnimator = bounceAnim
    }

}
