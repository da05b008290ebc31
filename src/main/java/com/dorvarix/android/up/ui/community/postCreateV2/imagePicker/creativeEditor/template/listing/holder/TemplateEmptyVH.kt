/*
 * Shows a placeholder animation when there are no templates. The animation asset is loaded only on
 * the first bind of each holder instance and started 400ms later on the main thread, so later
 * binds of the same holder leave it running.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTemplateEmptyBinding

class TemplateEmptyVH(val binding: ItemTemplateEmptyBinding): BaseViewHolder2(binding.root) {
    private var firstInit = true

    override fun onBind(position: Int, `object`: Any?) {
        try {
            if (firstInit) {
                binding.animView.setAnimation("template_android_placeholder.json")
                // Any exception thrown while loading or playing the animation is ignored.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.animView.playAnimation()
                    } catch (e: Exception) {}
                }, 400L)
                firstInit = false
            }
        } catch (e: Exception) {}
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): TemplateEmptyVH {
            return TemplateEmptyVH(
                ItemTemplateEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
