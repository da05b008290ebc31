/*
 * Shared base for the data access classes: it builds Retrofit clients through APIBuilder and moves
 * Observable work onto the io scheduler, with results delivered on the Android main thread.
 */
package com.dorvarix.android.up.dao

import android.content.Context

import com.dorvarix.android.up.dao.api.APIBuilder

import retrofit2.Converter
import retrofit2.Retrofit

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class BaseDAO(val context: Context) {

    fun getDefaultAPI(basedHost: String, factory: Converter.Factory): Retrofit {
        return APIBuilder.getAPIClient(basedHost, factory)
    }


    protected fun <T> asyncOnAndroid(source: Observable<T>): Observable<T>{
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
