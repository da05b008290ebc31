/*
 * Callbacks for a page's loading, success with data of type T, and failure states.
 */
package com.dorvarix.android.up.viewmodel

interface PageStatus<T> {
    fun onLoading()
    fun onSuccess(data: T)
    fun onFail()
}
