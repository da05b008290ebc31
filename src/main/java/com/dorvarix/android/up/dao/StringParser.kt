package com.dorvarix.android.up.dao

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/*
    Converter factory that returns the response body as a plain string.
 */
class StringParser : Converter.Factory(){
    /**
     * The declared type is ignored, so every response becomes a String whatever the API method
     * declares.
     */
    override fun responseBodyConverter(type: Type?, annotations: Array<out Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *> {
        return Converter<ResponseBody, Any?> {
            body ->
            body.string()
        }
    }
}
