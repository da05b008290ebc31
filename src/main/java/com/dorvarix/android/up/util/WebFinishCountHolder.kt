/*
 * Holds a mutable counter that callers increment, read and reset to zero.
 */
package com.dorvarix.android.up.util

class WebFinishCountHolder {
    fun addCount(){
        ++count
    }
    fun resetCount(){
        count =0
    }
    private var count =0
    fun getCount() = count
}
