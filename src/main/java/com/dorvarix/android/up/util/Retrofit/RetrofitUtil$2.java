package com.dorvarix.android.up.util.Retrofit;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

class RetrofitUtil$2 implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String s) {
        Log.d("Retrofit", "logging: " + s);
    }
}
