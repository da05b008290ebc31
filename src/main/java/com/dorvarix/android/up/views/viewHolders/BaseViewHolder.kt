/*
 * Base RecyclerView holder that keeps a context; subclasses implement render for a view model, and
 * the three-argument constructor routes clicks on the whole row to a listener.
 */
package com.dorvarix.android.up.views.viewHolders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.dorvarix.android.up.views.VM.BaseVM

abstract class BaseViewHolder<T: BaseVM>(itemView: View, val context: Context)
    : RecyclerView.ViewHolder(itemView){

    val itemView = itemView

    constructor(itemView: View, context: Context, listener: View.OnClickListener)
                : this(itemView, context){

        this.itemView?.setOnClickListener(listener)
    }

    abstract fun render(model: T)
}
