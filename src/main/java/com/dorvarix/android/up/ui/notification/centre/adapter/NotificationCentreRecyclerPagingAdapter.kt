/*
 * Turns paged Notification items into NotificationCentreRecyclerViewHolder rows. On each bind, the
 * item, the shared click listener and the tab type go into a map keyed "notification", "callback"
 * and "type", which is handed to onBind with the position. USER_COMPARATOR lets the paging diff
 * match rows by id and redraw a row only when the old and new objects are not equal.
 */
package com.dorvarix.android.up.ui.notification.centre.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.ui.notification.centre.holder.NotificationCentreRecyclerViewHolder
import com.dorvarix.android.up.ui.notification.centre.model.Notification

class NotificationCentreRecyclerPagingAdapter(
    private val context: Context,
    private val callback: NotificationCentreRecyclerViewHolder.NotificationClickListener,
    private val type: String,
    ) :
    PagingDataAdapter<Notification, NotificationCentreRecyclerViewHolder>(
        USER_COMPARATOR
    ) {
        override fun onBindViewHolder(holder: NotificationCentreRecyclerViewHolder, position: Int) {
            // getItem returns null for a placeholder position, and that null goes into the map
            // unchanged.
            val notification = getItem(position)
            val map: MutableMap<String, Any?> = mutableMapOf()
            map["notification"] = notification
            map["callback"] = callback
            map["type"] = type
            holder.onBind(position, map)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): NotificationCentreRecyclerViewHolder {
            // Holders get the context passed to this adapter, not the parent's.
            return NotificationCentreRecyclerViewHolder.create(parent, context)
        }

        companion object {
            val USER_COMPARATOR = object : DiffUtil.ItemCallback<Notification>() {
                override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean
                        = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean
                        = oldItem == newItem

            }
        }
    }
