/*
 * Click callback for a slider item, passing its model and view holder.
 */
package com.dorvarix.android.up.ui.general.adapter

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2

interface IGenSliderItemClick<T> {

    fun onItemClick(dataModel: T, vh: BaseViewHolder2)
}
