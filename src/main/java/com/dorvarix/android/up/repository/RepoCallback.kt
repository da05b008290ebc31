package com.dorvarix.android.up.repository

/**
 * T is contravariant, so a callback written for a supertype can receive narrower result types.
 */
interface RepoCallback<in T> {

    fun onNetworkSuccessResult(data: T)
    fun onNetworkFailResult() // Network Fail but with Network
    fun onNoNetworkResult() // 暫無網絡

}
