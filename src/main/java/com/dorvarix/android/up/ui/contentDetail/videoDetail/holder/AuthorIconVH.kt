/*
 * Binds an Author item to a recycler row that shows only the author's image. The image is loaded
 * into a drawee view through setSimpleDraweeViewImage, and this holder is registered as the icon's
 * click listener. Each bind keeps the last Author seen in currentItem, so a non-Author item reuses
 * the previous author's image.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemAuthorIconBinding
import com.dorvarix.android.up.util.LoggerUtil

class AuthorIconVH(private val itemAuthorIconBinding: ItemAuthorIconBinding) :
    BaseViewHolder2(itemAuthorIconBinding.root), View.OnClickListener {
    companion object {
        fun create(parent: ViewGroup, context: Context): AuthorIconVH {
            return AuthorIconVH(
                ItemAuthorIconBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    var currentItem: Author? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is Author)
                currentItem = item

            // An author with a null image is passed on as an empty string rather than null.
            var authorImage = ""
            if (currentItem?.image != null)
                authorImage = currentItem?.image!!

            LoggerUtil.devInfoLogger("TAG", "check author image " + item?.javaClass)

            setSimpleDraweeViewImage(itemAuthorIconBinding.authorIcon, authorImage)

            itemAuthorIconBinding.authorIcon.setOnClickListener(this@AuthorIconVH)
        } catch (ex: Exception) {
            Log.e("AuthorIconVH", "Failed to bind author icon", ex)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            itemAuthorIconBinding.authorIcon -> {
            }
        }
    }
}
