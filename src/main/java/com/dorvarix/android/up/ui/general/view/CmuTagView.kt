/*
 * Shows a list of strings as tappable tag chips inside the flexbox of the inflated layout.
 * setupView clears the flexbox and builds one TextView per non-empty string through createTag,
 * handing over the current mListener so that a tap reports the tag text and its index in the input
 * list. mListener must be set before setupView runs, because each chip's click handler keeps the
 * listener it was given when the chip was built.
 */
package com.dorvarix.android.up.ui.general.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ViewPostDetailTagBinding
import com.dorvarix.android.up.util.LoggerUtil

class CmuTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only while chips are built; assigning a new listener later does not reach chips that
     * already exist.
     */
    var mListener: CmuTagViewListener? = null
    private val binding = ViewPostDetailTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(list: List<String>) {
        // An empty list returns at once and leaves the old chips on screen; only a non-empty list
        // clears and replaces them.
        if (list.isNotEmpty()) {
            binding.tagFlexBox.removeAllViews()
            // index counts every entry, including skipped empty strings, so for ["a", "", "b"]
            // tapping "b" reports position 2.
            list.forEachIndexed { index, _tag ->
                if (_tag.isNotEmpty()) {

                    LoggerUtil.devInfoLogger(
                        tag = "TAG",
                        msg = "check onTagClicked is null : ${mListener == null} "
                    )

                    binding.tagFlexBox.addView(
                        createTag(
                            false,
                            _tag,
                            index,
                            context,
                            mListener
                        )
                    )
                }
            }
        }
    }

    abstract class CmuTagViewListener {
        abstract fun onTagClicked(tagName: String, position: Int)
    }

    companion object {
        /**
         * Kept in the companion so chips can be built without a CmuTagView instance. When
         * isMainTag is true, a glyph is prefixed to the label, but the click still reports the
         * bare tagName.
         */
        @SuppressLint("SetTextI18n")
        fun createTag(
            isMainTag: Boolean,
            tagName: String,
            index: Int,
            context: Context,
            mListener: CmuTagViewListener?
        ): TextView {
            //Tag Params
            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )

            //Tag View
            val tag = TextView(context)

            // The font asset is loaded again on each call, once per chip.
            val ulightfont = Typeface.createFromAsset(
                context.assets,
                "ul_native_app_icon.ttf"
            )
            tag.typeface = ulightfont
            // These padding values are raw pixels, not dp, so the chip's spacing changes with
            // screen density.
            tag.setPadding(35, 10, 35, 10)
            params.alignSelf = AlignItems.FLEX_START
            if (isMainTag) {
                tag.text = "\uE858 $tagName"
            } else {
                tag.text = tagName
            }
            params.flexGrow = 0f
            tag.gravity = Gravity.CENTER
            tag.setTextColor(context.resources.getColor(R.color.black))
            tag.textSize = 13F
            tag.background = context.resources.getDrawable(R.drawable.hot_word_shape)
            tag.layoutParams = params

            tag.setOnClickListener {
                mListener?.onTagClicked(tagName, index)
            }

            return tag
        }
    }

}
