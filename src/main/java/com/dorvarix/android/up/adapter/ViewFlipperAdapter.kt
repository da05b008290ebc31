/*
 * Supplies a list of strings to an adapter-backed view. Each getView call inflates the layout from
 * getViewResource, writes the item into its tvFlipper text view through setTextToTextView, and
 * reports the shown text to the optional listener. Subclasses change the layout or the styling by
 * overriding those two open methods.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dorvarix.android.up.R

open class ViewFlipperAdapter(context: Context) : BaseAdapter() {

    var list : List<String>? = null
    var mListener: ViewFlipperOnClickListener? = null
    var context: Context = context

    override fun getItem(position: Int): String {
        // Returns an empty string when the list is null or the entry is empty. An index past the
        // end of a non-null list still throws.
        return if (list != null && (list?.get(position)?.isNotEmpty()) == true) {
            list!![position]
        } else {
            ""
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        // A null or empty list both give zero items.
        return if (list != null && list?.isNotEmpty() == true) {
            list?.size ?: 0
        } else {
            0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so a new view is inflated on every call.
        val view = LayoutInflater.from(context).inflate(getViewResource(), parent, false)
        // The nullable cast means a layout without tvFlipper yields a view with no text and no
        // click handling.
        val textView = view.findViewById(R.id.tvFlipper) as TextView?

        if (textView != null && list != null) {
            list?.get(position)?.let {
                setTextToTextView(textView, it)
                // The text is read back from the view after setTextToTextView, so the reported
                // value includes any subclass change.
                mListener?.onTextFlipped(position, textView.text.toString())
            }
            textView.setOnClickListener {
                // The text is read when the click happens, not when the view was built.
                mListener?.onItemClick(position, textView.text.toString())
            }
        }

        return view
    }

    open fun setTextToTextView(tv: TextView, text: String) {
        tv.text = text
    }

    open fun getViewResource() = R.layout.view_flipper_item

    // region interface

    abstract class ViewFlipperOnClickListener {
        abstract fun onTextFlipped(index: Int, text: String)
        abstract fun onItemClick(index: Int, text: String)
    }

    // endregion
}
