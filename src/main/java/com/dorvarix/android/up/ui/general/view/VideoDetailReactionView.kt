/*
 * Shows a clap reaction button in one of two styles and forwards taps to a listener with the
 * current reaction. The constructor wires both image views to the same click handler, reads
 * isShortVideoStyle from attributes, and draws the initial NONE state. setupView stores the
 * reaction and shows exactly one of the two image views, chosen by style. It then loads the image
 * for that reaction: for the short style it sets a drawable directly, and otherwise it goes
 * through ImageUtils. A tap does not change the reaction itself; only a later setupView call does.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.VideoDetailReactionViewBinding
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

class VideoDetailReactionView : ConstraintLayout {

    private val binding = VideoDetailReactionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reaction currently drawn; assigning it directly does not redraw the view, only setupView
     * does.
     */
    var mReactionType = ReactionType.NONE
    /**
     * Null until a caller sets it, and the safe call drops any taps made before then.
     */
    var mListener: VideoDetailReactionListener? = null
    /**
     * Read once from attributes; a change made later takes effect at the next setupView call.
     */
    var isShortVideoStyle = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Both views share one handler, so whichever style is visible reports the same value; for
        // example, a tap while CLAP is shown passes CLAP.
        binding.ivVideoDetailReaction.setOnClickListener {
            mListener?.onReactionBtnClicked(mReactionType)
        }

        binding.ivVideoDetailReaction2.setOnClickListener {
            mListener?.onReactionBtnClicked(mReactionType)
        }

        // The styled attributes are read through a TypedArray and then recycled; a null attrs
        // gives the non-short style.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.VideoDetailReactionView, defStyleAttr, 0
        )
        isShortVideoStyle = typedArray.getBoolean(
            R.styleable.VideoDetailReactionView_isShortVideoStyle,
            false
        )
        typedArray.recycle()

        // Runs after the style is read, so the right image view is shown from the start;
        // mReactionType is still NONE here, so the unclapped image loads.
        setupView(mReactionType)
    }

    fun setupView(reactionType: ReactionType) {
        mReactionType = reactionType

        // Only one of the two image views is visible at a time: ivVideoDetailReaction2 for the
        // short style and ivVideoDetailReaction otherwise.
        if (isShortVideoStyle) {
            binding.ivVideoDetailReaction2.visibility = View.VISIBLE
            binding.ivVideoDetailReaction.visibility = View.GONE
        } else {
            binding.ivVideoDetailReaction2.visibility = View.GONE
            binding.ivVideoDetailReaction.visibility = View.VISIBLE
        }

        // The when covers both enum values, so every reaction maps to exactly one image in each
        // style.
        when (mReactionType) {
            ReactionType.CLAP -> {
                if (isShortVideoStyle) {
                    binding.ivVideoDetailReaction2.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.short_clap_clapped
                        )
                    )
                } else {
                    // For the non-short style the drawable id is passed to ImageUtils as its
                    // decimal string, not as an int.
                    ImageUtils.setUpImageFromResources(
                        R.drawable.video_clap.toString(),
                        binding.ivVideoDetailReaction,
                        false,
                        false
                    )
                }
            }

            ReactionType.NONE -> {
                if (isShortVideoStyle) {
                    binding.ivVideoDetailReaction2.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.short_clap_white
                        )
                    )
                } else {
                    ImageUtils.setUpImageFromResources(
                        R.drawable.video_unselect_clap.toString(),
                        binding.ivVideoDetailReaction,
                        false,
                        false
                    )
                }
            }
        }
    }

    /**
     * Width and height are given in dp, converted by ScreenInfoUtil.convertDpToPixel and truncated
     * by toInt, so a result of 71.9 becomes 71; only ivVideoDetailReaction is resized.
     */
    fun setSize(width: Int, height: Int) {
        binding.ivVideoDetailReaction.layoutParams.width =
            ScreenInfoUtil.convertDpToPixel((width).toFloat(), context).toInt()
        binding.ivVideoDetailReaction.layoutParams.height =
            ScreenInfoUtil.convertDpToPixel((height).toFloat(), context).toInt()
    }

    enum class ReactionType {
        CLAP, NONE
    }

    /**
     * Declared as an abstract class rather than an interface, so callers subclass it, for example
     * with an object expression, and override the single callback.
     */
    abstract class VideoDetailReactionListener {
        abstract fun onReactionBtnClicked(currentSelectedReaction: ReactionType)
    }
}
