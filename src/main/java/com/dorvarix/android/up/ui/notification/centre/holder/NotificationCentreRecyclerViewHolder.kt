/*
 * Binds one row of the notification centre list, showing either a notification's content or an
 * auto-delete notice depending on whether the notification has an id. create inflates the row
 * binding, and onBind reads the row's data from a map item that holds the notification and a click
 * callback. Taps on a content row hand the bound notification to that callback, and notice rows
 * get no click handling.
 */
package com.dorvarix.android.up.ui.notification.centre.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNotificationCentreRecyclerBinding
import com.dorvarix.android.up.ui.notification.centre.model.Notification

class NotificationCentreRecyclerViewHolder(
    val binding: ItemNotificationCentreRecyclerBinding,
    private val context: Context
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup, context: Context): NotificationCentreRecyclerViewHolder {
            // Passing false for attachToRoot lets the RecyclerView add the view itself, while the
            // parent still supplies the layout params.
            val binding = ItemNotificationCentreRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NotificationCentreRecyclerViewHolder(binding, context)
        }
    }

    /**
     * As a fun interface it can be given as a lambda that receives the tapped Notification.
     */
    fun interface NotificationClickListener {

        fun onClick(notification: Notification)
    }

    override fun onBind(position: Int, mListItem: Any?) {
        // The item must be a map with "notification", "callback" and "type" entries, and a missing
        // or wrongly typed entry throws at these casts.
        mListItem as MutableMap<*, *>

        val notification = mListItem["notification"] as Notification
        val callback = mListItem["callback"] as NotificationClickListener
        val type = mListItem["type"] as String
        if (notification.id != null) {
            binding.itemLayout.visibility = View.VISIBLE
            binding.autoDeleteLayout.visibility = View.GONE

            binding.title.text = notification.title
            // A null message shows as empty text, and a space is put before each line break, so
            // "a\nb" becomes "a \nb".
            var message = notification.message ?: ""
            if (message.contains("\n")) {
                message = message.replace("\n", " \n")
            }
            binding.message.text = message
            binding.date.text = notification.displayDateStr
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows keep the
            // same layout.
            if (notification.isRead) {
                binding.notificationDot.visibility = View.INVISIBLE
                binding.recyclerItemLayout.setBackgroundColor(Color.parseColor("#F3F6F8"))
                binding.recyclerItemIndicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                binding.notificationDot.visibility = View.VISIBLE
                binding.recyclerItemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.recyclerItemIndicator.setBackgroundColor(Color.parseColor("#F2F2F2"))
            }
            // Holders are recycled, so each bind replaces the listener left by the row's previous
            // notification.
            binding.root.setOnClickListener {
                callback.onClick(notification)
            }
        } else {
            // Entries without an id are shown as the auto-delete notice
            binding.itemLayout.visibility = View.GONE
            binding.autoDeleteLayout.visibility = View.VISIBLE
            // Clearing the listener stops a recycled row from still opening the notification it
            // showed before.
            binding.root.setOnClickListener(null)
        }
    }
}
