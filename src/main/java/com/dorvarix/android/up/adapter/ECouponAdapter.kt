/*
 * Feeds a RecyclerView with coupon rows: every position gets an ECouponViewHolder built with the
 * adapter's context and type string, then bound to the payload at the same index.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.coupon.CouponListPayload
import com.dorvarix.android.up.adapter.holder.ECouponViewHolder

class ECouponAdapter(con: Context, itemList: List<CouponListPayload>, type: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "ECouponAdapter"
    var context: Context = con
    var itemList: List<CouponListPayload>? = itemList
    var inflater: LayoutInflater = LayoutInflater.from(con)
    var type: String = type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ECouponViewHolder.create(parent, context, type)
    }

    override fun getItemCount(): Int {
        // Both this and onBindViewHolder assert that itemList is non-null, so it must not be set
        // to null while the list is shown.
        return itemList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        if (holder is ECouponViewHolder) {
            val holder = holder as ECouponViewHolder
            holder.onBind(position, itemList!![position])
        }
    }
}
