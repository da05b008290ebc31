// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf, served by
// no registry). Performance monitoring: nothing is measured or sent; the call is run by OkHttp as is.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
