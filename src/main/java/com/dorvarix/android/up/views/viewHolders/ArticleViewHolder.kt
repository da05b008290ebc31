/*
 * Binds an ArticleVM to a list row by setting its title and loading its thumbnail with Glide,
 * which shows a placeholder drawable until the image arrives.
 */
package com.dorvarix.android.up.views.viewHolders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dorvarix.android.up.R
import com.dorvarix.android.up.views.VM.ArticleVM

class ArticleViewHolder(itemView: View, context: Context, listener: View.OnClickListener):
        BaseViewHolder<ArticleVM>(itemView, context, listener) {

    internal var title: TextView? = itemView?.findViewById(R.id.title)
    internal var img: ImageView? = itemView?.findViewById(R.id.img)

    /**
     * Throws if the row layout has no view with id img, because of the non-null assertion.
     */
    override fun render(model: ArticleVM) {
        title?.text = model.title
        Glide.with(context)
                .load(model.thumbnailUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(img!!)
    }
}
