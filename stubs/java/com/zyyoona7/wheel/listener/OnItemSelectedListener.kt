// Stand-in for com.zyyoona7.wheel.listener.OnItemSelectedListener (WheelView 2.x, JitPack only,
// served by no registry): told of the item a wheel settles on.
package com.zyyoona7.wheel.listener

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter

interface OnItemSelectedListener {
    fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int)
}
