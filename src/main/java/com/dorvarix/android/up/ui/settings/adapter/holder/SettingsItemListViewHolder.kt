/*
 * Binds one SettingsObject into a data-bound row layout and forwards row taps to the adapter as
 * positions. It also supplies the binding adapter that lets the layout set an image from an Int
 * resource id.
 */
package com.dorvarix.android.up.ui.settings.adapter.holder

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemSettingsItemListBinding
import com.dorvarix.android.up.ui.settings.data.SettingsObject

class SettingsItemListViewHolder(
    val binding: ItemSettingsItemListBinding,
    onItemClicked: (Int) -> Unit,
) : BaseViewHolder2(binding.root) {

    init {
        // The listener is set once per holder, and the position is read at tap time, so it stays
        // correct after the holder is rebound to another row.
        itemView.setOnClickListener {
            onItemClicked(bindingAdapterPosition)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // An item of any other type is ignored, and the row keeps whatever it showed before.
        if (item is SettingsObject) {
            binding.item = item
            // Applies the new item at once rather than on the next frame, so a recycled row does
            // not briefly show its old content.
            binding.executePendingBindings()
        }
    }

    companion object {
        /**
         * Lets any app:srcCompat attribute on an AppCompatImageView take an Int drawable id
         * through data binding.
         */
        @BindingAdapter(value = ["app:srcCompat"])
        @JvmStatic
        fun setImageResource(imageView: AppCompatImageView, resource: Int) {
            imageView.setImageResource(resource)
        }
    }
}
