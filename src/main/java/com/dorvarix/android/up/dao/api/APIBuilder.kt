/*
 * Builds a Retrofit client for a base host, returning RxJava Observables and parsing bodies with
 * the supplied converter.
 */
package com.dorvarix.android.up.dao.api

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

object APIBuilder {
    fun getAPIClient(basedHost: String, factory: Converter.Factory): Retrofit =
        getAPIClient(basedHost, listOf(factory))

    /**
     * Retrofit's baseUrl rejects a URL whose path lacks a trailing slash.
     */
    private fun getAPIClient(basedHost: String, factories: List<Converter.Factory>): Retrofit = Retrofit.Builder()
        .baseUrl(basedHost)
        .apply {
            addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            factories.forEach {
                addConverterFactory(it)
            }
        }
        .build()
}
