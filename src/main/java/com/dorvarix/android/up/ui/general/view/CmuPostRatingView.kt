/*
 * A five-star picker. Each of five tap targets sets its rating and then notifies the
 * RatingListener, and the current value is shown by swapping the background of the rating layout.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.databinding.CommunityRatingViewBinding

class CmuPostRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = CommunityRatingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var rating: Int = 0

    private var ratingListener: RatingListener? = null

    init {
        initListener()
    }

    /**
     * Each handler stores the new value before notifying, so the listener and getRating agree. A
     * null listener just skips the notice.
     */
    fun initListener() {
        binding.rating1.setOnClickListener {
            setRating(1)
            ratingListener?.ratingUpdated(rating)
        }
        binding.rating2.setOnClickListener {
            setRating(2)
            ratingListener?.ratingUpdated(rating)
        }
        binding.rating3.setOnClickListener {
            setRating(3)
            ratingListener?.ratingUpdated(rating)
        }
        binding.rating4.setOnClickListener {
            setRating(4)
            ratingListener?.ratingUpdated(rating)
        }
        binding.rating5.setOnClickListener {
            setRating(5)
            ratingListener?.ratingUpdated(rating)
        }
    }

    fun getRating(): Int {
        return rating
    }

    /**
     * Looks up the drawable named star_<rating> at run time, so 4 uses star_4. A call from code
     * updates the view without notifying the listener.
     */
    fun setRating(rating: Int) {
        val identifier = context.resources.getIdentifier("star_$rating", "drawable", context.packageName)
        binding.ratingLayout.background = ContextCompat.getDrawable(context, identifier)
        this.rating = rating
    }

    fun setListener(ratingListener: RatingListener) {
        this.ratingListener = ratingListener
    }

    interface RatingListener {
        fun ratingUpdated(rating: Int)
    }
}
