// Stand-in for com.zyyoona7.wheel.adapter.ArrayWheelAdapter (WheelView 2.x, JitPack only, served by
// no registry): the items of a wheel and how each is written.
package com.zyyoona7.wheel.adapter

class ArrayWheelAdapter<T>(val data: List<T>, private val formatter: ((Any?) -> String)?) {
    fun getItemCount(): Int = data.size

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun getItemText(position: Int): String {
        val item = getItem(position)
        return formatter?.invoke(item) ?: item?.toString() ?: ""
    }
}
