/*
 * Binds one square interest tile and toggles its selection mark on tap. The adapter passes a map
 * holding the callback, the full list and a width. The tile is sized from that width, and its
 * content is filled in just before the next draw. Tapping fades the checkmark in or out depending
 * on whether it is visible, then reports the position to the callback.
 */
package com.dorvarix.android.up.ui.interest.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemAllInterestBinding
import com.dorvarix.android.up.ui.interest.adapter.InterestAdapter
import com.dorvarix.android.up.ui.interest.model.AllInterest
import com.dorvarix.android.up.util.ImageUtils

class InterestViewHolder(val binding: ItemAllInterestBinding, private val context: Context): BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): InterestViewHolder {
            val binding = ItemAllInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InterestViewHolder(binding, context)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        if(item==null) return
        // The keys must match those that InterestAdapter.onBindViewHolder puts in the map, and a
        // missing or mistyped entry fails the cast.
        val data=item as MutableMap<String,Any?>
        val listener=data["callback"] as InterestAdapter.ClickListener
        val allInterestList=data["allInterestList"] as MutableList<AllInterest>
        val width = data["width"] as Int
        // Width and height both take the given value, so every tile is square; for example, 300 px
        // gives a 300 by 300 frame.
        binding.imageLayout.layoutParams.height = width
        binding.imageLayout.layoutParams.width = width
        binding.imageLayout.requestLayout()

        // Runs once, just before the resized frame is next drawn, so the image, label and
        // checkmark are set after requestLayout has taken effect.
        binding.imageLayout.doOnPreDraw {
            binding.image.run {
                ImageUtils.setSimpleDraweeViewImage(this, allInterestList[position].imageUrl, false)
            }

            binding.imageLabel.text = allInterestList[position].name
            binding.imageSelected.visibility = if (allInterestList[position].selected) View.VISIBLE else View.INVISIBLE
        }
        //For Interest Image
        binding.image.setOnClickListener {
            if (binding.imageSelected.isVisible) {
                // On fade-out the mark stays visible until the animation ends, and then the
                // listener hides it; INVISIBLE keeps its space in the layout.
                binding.imageSelected.animation = disappearAnim()
                binding.imageSelected.startAnimation(binding.imageSelected.animation)
                binding.imageSelected.animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {

                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        binding.imageSelected.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }
                })
            } else {
                // Visibility is set before the fade-in starts so the animation is seen.
                binding.imageSelected.visibility = View.VISIBLE
                binding.imageSelected.animation  = appearAnim()
                binding.imageSelected.startAnimation(binding.imageSelected.animation)
            }
            // The model's selected flag is not changed here; only the callback hears of the tap.
            listener.onCheck(position)
        }
    }

    private fun disappearAnim(): AlphaAnimation {
        return AlphaAnimation(1.0f, 0.0f).apply {
            duration = 150
            repeatCount = 0
        }
    }
    private fun appearAnim(): AlphaAnimation {
        return AlphaAnimation(0.0f, 1.0f).apply {
            duration = 150
            repeatCount = 0
        }
    }

}
