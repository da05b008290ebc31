/*
 * Builds Retrofit instances on top of a small set of OkHttp clients that share interceptor setups.
 * Each client builder gives reading, connecting and the whole call the same timeout. It then adds
 * either the parameter-injecting chain from addInterceptCase or only the logging chain from
 * addInterceptLogCase. The instance getters create one client per field on first use and reuse it
 * afterwards, but each call builds a new Retrofit and a new Gson whose Date adapter reads epoch
 * milliseconds. URLs passed to the url-taking getters are normalised so that the path part ends in
 * a slash, which Retrofit requires of a base URL.
 */
package com.dorvarix.android.up.util.Retrofit;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.URLUtil;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.util.EnvCheckUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {
    /**
     * Created on the first getInstance call; later calls return this object whatever context they
     * pass.
     */
    private static RetrofitUtil retrofitUtil;
    private final Context mContext;
    private Retrofit retrofittest;
    /**
     * Shared by getMemberServer, getMemberServiceServer, getStringConnectRetrofit and
     * getRetrofit(String). It is built once with 20-second timeouts and the parameter-injecting
     * interceptors.
     */
    private OkHttpClient okHttpClient = null;
    /**
     * Logging-only client, used only by getRetrofitForReserveRedeem.
     */
    private OkHttpClient okHttpClientForReserveRedeem = null;

    /**
     * Client with 120-second timeouts, used only by getRetrofitFromCmu.
     */
    private OkHttpClient okHttpClientFromCmu = null;

    /**
     * Constructor with Instance Context parameter
     *
     * @param context Instance Context parameter
     */
    public RetrofitUtil(Context context) {
        // Keeping the application context instead of the caller's avoids tying this long-lived
        // object to a shorter-lived component.
        mContext = context.getApplicationContext();
    }

    /**
     * RetrofitUtil instance
     *
     * @param context Instance Context parameter
     */
    public static synchronized RetrofitUtil getInstance(Context context) {
        if (retrofitUtil == null) {
            retrofitUtil = new RetrofitUtil(context.getApplicationContext());
        }
        return retrofitUtil;
    }

    /**
     * The value is in seconds and applies to reading, connecting and the whole call alike; for
     * example, 120 caps a call at two minutes end to end.
     */
    public static OkHttpClient getOkHttpClientCusTimeOut(int time) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.readTimeout(time, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(time, TimeUnit.SECONDS);
        okHttpClient.callTimeout(time, TimeUnit.SECONDS);
        addInterceptCase(okHttpClient);

        return okHttpClient.build();
    }

    /**
     * Same 20-second limits as getOkHttpClient, but without the key injection, so requests go out
     * unchanged apart from logging.
     */
    public static OkHttpClient getOkHttpClientWithOutControlSetting() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.readTimeout(20, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
        okHttpClient.callTimeout(20, TimeUnit.SECONDS);
        addInterceptLogCase(okHttpClient);

        return okHttpClient.build();
    }

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.readTimeout(20, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
        okHttpClient.callTimeout(20, TimeUnit.SECONDS);
        addInterceptCase(okHttpClient);

        return okHttpClient.build();
    }

    /**
     * Adds up to three interceptors in this order: key injection, BASIC logging, then optionally
     * Chucker. Because logging runs after injection, the log shows the rewritten request.
     */
    public static void addInterceptCase(OkHttpClient.Builder okHttpClient) {
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                HttpUrl originalHttpUrl = original.url();
                HttpUrl.Builder urlBuilder = originalHttpUrl.newBuilder();
                Request.Builder requestBuilder = null;

                try {
                    String method = original.method();
                    String url = "";

                    if (originalHttpUrl != null && originalHttpUrl.url()!= null) {
                        url = originalHttpUrl.url().toString();
                    }

                    // Holds the form-encoded body for POST and the raw query otherwise. It is used
                    // to skip keys that are already present and, for POST, as the start of the
                    // rebuilt body.
                    String urlQuery = "";
                    if (method.equals("POST")) {
                        RequestBody requestBody = original.body();
                        Buffer buffer = new Buffer();
                        // A POST without a body throws here and lands in the catch below, so the
                        // request goes out unchanged.
                        requestBody.writeTo(buffer);
                        urlQuery = buffer.readUtf8();
                    } else {
                        if (originalHttpUrl != null && originalHttpUrl.query()!= null) {
                            urlQuery = originalHttpUrl.query();
                        }
                    }

                    // Append the app version and client key to requests for the app's own servers
                    if (!url.contains("https://app05.shopguide.example/images/lottie/")) {
                        // Lottie image paths are excluded first. Only URLs under the two prefixes
                        // below get the keys; every other URL keeps requestBuilder null and is
                        // sent as is.
                        if (url.startsWith("https://app05.shopguide.example") || url.startsWith("https://member.shopguide.example/member-app/")) {
                            if (method.equals("POST")) {
                                // Only form bodies are rewritten; a POST carrying JSON or
                                // multipart content leaves requestBuilder null.
                                if (original.body() instanceof FormBody) {
                                    FormBody.Builder newFormBody = new FormBody.Builder();
                                    // The check is a substring search of the whole body, so any
                                    // field name or value containing this text also suppresses the
                                    // addition.
                                    if (!urlQuery.contains("apiVersionKey")) {
                                        newFormBody.add("apiVersionKey", "ulapp-android-4.50.1");
                                    }
                                    if (!urlQuery.contains("clientKey")) {
                                        newFormBody.add("clientKey", "YOUR_CLIENT_KEY");
                                    }

                                    // The missing pairs are encoded through a throwaway FormBody
                                    // and appended. For example, the body a=1 becomes
                                    // a=1&apiVersionKey=…&clientKey=…, and an empty body gets no
                                    // leading ampersand.
                                    Buffer buffer = new Buffer();
                                    newFormBody.build().writeTo(buffer);
                                    String body = buffer.readUtf8();
                                    String newUrlQuery = urlQuery;
                                    if (body.length() > 0) {
                                        newUrlQuery += (urlQuery.length() > 0 ? "&" : "") + body;
                                    }

                                    // The body is re-sent as a plain string with an explicit form
                                    // content type, so later interceptors no longer see a
                                    // FormBody. On this path the URL is rebuilt without changes.
                                    requestBuilder = original.newBuilder().post(RequestBody.create(newUrlQuery, MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"))).url(urlBuilder.build());
                                }
                            } else {
                                // Non-POST requests get the keys as query parameters instead. Each
                                // key is skipped when the raw query already mentions it.
                                if (!urlQuery.contains("apiVersionKey")) {
                                    urlBuilder.addQueryParameter("apiVersionKey", "ulapp-android-4.50.1");
                                }
                                if (!urlQuery.contains("clientKey")) {
                                    urlBuilder.addQueryParameter("clientKey", "YOUR_CLIENT_KEY");
                                }

                                requestBuilder = original.newBuilder().url(urlBuilder.build());
                            }
                        }
                    }
                } catch (Exception e) {}

                // Any exception during the rewrite leaves requestBuilder null, so the original
                // request proceeds untouched.
                if (requestBuilder == null) {
                    return chain.proceed(chain.request());
                } else {
                    return chain.proceed(requestBuilder.build());
                }
            }
        });

        // Request lines and response codes go to the log.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                Log.d("Retrofit", "logging: " + s);
            }
        });
        // BASIC logs only the request and response lines with size and timing, not headers or
        // bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClient.addInterceptor(loggingInterceptor);

        // Added last, and only when EnvCheckUtil.isChuckerEnable() returns true, so it records
        // requests after key injection.
        if (EnvCheckUtil.isChuckerEnable())
            okHttpClient.addInterceptor(new ChuckerInterceptor(EpcApp.getContext()));
    }

    /**
     * Adds logging and the optional Chucker interceptor only, with no key injection.
     */
    public static void addInterceptLogCase(OkHttpClient.Builder okHttpClient) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                Log.d("Retrofit", "logging: " + s);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpClient.addInterceptor(loggingInterceptor);

        if (EnvCheckUtil.isChuckerEnable())
            okHttpClient.addInterceptor(new ChuckerInterceptor(EpcApp.getContext()));
    }

    /**
     * For a POST form body, copies every already-encoded name/value pair and appends two fixed
     * pairs. Other methods and non-form bodies are returned as they are.
     */
    private Request modifyRequestBody(Request oldRequest) {
        Request newRequest = oldRequest;
        final String method = oldRequest.method();
        final RequestBody urlRequestBody = oldRequest.body();

        if (!"POST".equals(method)) {
            return newRequest;
        }

        if (urlRequestBody instanceof FormBody) {
            FormBody.Builder newFormBody = new FormBody.Builder();
            FormBody formBody = (FormBody) oldRequest.body();
            for (int i = 0; i < formBody.size(); i++) {
                newFormBody.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }

            RequestBody formBodyRet = newFormBody.addEncoded("userid", "001").addEncoded("param2", "value2").build();
            newRequest = oldRequest.newBuilder().post(formBodyRet).build();
        }
        return newRequest;
    }

    /**
     * Reuses the shared 20-second client. The Gson adapter turns a JSON number such as 1000 into a
     * Date one second after the epoch; a non-numeric or non-primitive value throws during parsing.
     */
    public Retrofit getMemberServer() {
        if (okHttpClient == null) {
            okHttpClient = getOkHttpClient();
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });

        return new Retrofit.Builder().baseUrl("https://member.shopguide.example/member-app/")
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).client(okHttpClient).build();
    }

    /**
     * Same as getMemberServer, but against a different base host.
     */
    public Retrofit getMemberServiceServer() {
        if (okHttpClient == null) {
            okHttpClient = getOkHttpClient();
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });

        return new Retrofit.Builder().baseUrl("https://member-api-service.shopguide.example/member-app/")
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).client(okHttpClient).build();
    }

    /**
     * Uses the scalars converter, so service methods receive raw String bodies instead of
     * Gson-mapped objects.
     */
    public Retrofit getStringConnectRetrofit(String url) {
        if (okHttpClient == null) {
            okHttpClient = getOkHttpClient();
        }
        // Makes the path part end in a slash: a?x=1 becomes a/?x=1, a/?x=1 stays as it is, and a
        // becomes a/. Only the parts before the first and second ? are kept, so a?x?y gives a/?x.
        // A URL ending in a bare ? splits into one element and throws
        // ArrayIndexOutOfBoundsException.
        if (url.contains("?")) {
            String[] retData = url.split("\\?");
            if (retData[0].endsWith("/")) {
                url = retData[0] + "?" + retData[1];
            } else {
                url = retData[0] + "/?" + retData[1];
            }
        }
        if (!url.contains("?") && !url.endsWith("/")) {
            url = url + "/";
        }
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient).build();
    }

    /**
     * Uses its own 120-second client with the full interceptor chain, plus the same URL
     * normalisation and Date adapter as the other getters.
     */
    public Retrofit getRetrofitFromCmu(String url) {
        if (okHttpClientFromCmu == null) {
            okHttpClientFromCmu = getOkHttpClientCusTimeOut(120);
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });

        if (url.contains("?")) {
            String[] retData = url.split("\\?");
            if (retData[0].endsWith("/")) {
                url = retData[0] + "?" + retData[1];
            } else {
                url = retData[0] + "/?" + retData[1];
            }
        }
        if (!url.contains("?") && !url.endsWith("/")) {
            url = url + "/";
        }
        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).client(okHttpClientFromCmu).build();
    }

    /**
     * Routes through the static getRetrofit with the logging-only client, so these requests never
     * get the extra keys.
     */
    public Retrofit getRetrofitForReserveRedeem(String url) {
        if (okHttpClientForReserveRedeem == null) {
            okHttpClientForReserveRedeem = getOkHttpClientWithOutControlSetting();
        }

        return getRetrofit(url, okHttpClientForReserveRedeem);
    }

    /**
     * Static variant that takes any client, so callers choose the timeouts and interceptors. The
     * URL normalisation and Date adapter match the instance getters.
     */
    public static Retrofit getRetrofit(String url, OkHttpClient httpClient) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });

        if (url.contains("?")) {
            String[] retData = url.split("\\?");
            if (retData[0].endsWith("/")) {
                url = retData[0] + "?" + retData[1];
            } else {
                url = retData[0] + "/?" + retData[1];
            }
        }
        if (!url.contains("?") && !url.endsWith("/")) {
            url = url + "/";
        }

        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).client(httpClient).build();
    }

    /**
     * Instance form that uses the shared 20-second client with key injection.
     */
    public Retrofit getRetrofit(String url) {
        if (okHttpClient == null) {
            okHttpClient = getOkHttpClient();
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });

        if (url.contains("?")) {
            String[] retData = url.split("\\?");
            if (retData[0].endsWith("/")) {
                url = retData[0] + "?" + retData[1];
            } else {
                url = retData[0] + "/?" + retData[1];
            }
        }
        if (!url.contains("?") && !url.endsWith("/")) {
            url = url + "/";
        }

        return new Retrofit.Builder().baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).client(okHttpClient).build();
    }

    /**
     * Returns the URL up to its first ?, or "" when URLUtil.isValidUrl rejects it. For example, a
     * valid URL ending in /b?x=1 yields everything up to /b.
     */
    public String getBaseUrlWithOutParams(String url) {
        String retStr = "";
        if (URLUtil.isValidUrl(url)) {
            retStr = url;
            if (url.contains("?")) {
                String[] retData = url.split("\\?");
                retStr = retData[0];
            }
        }
        return retStr;
    }

    /**
     * Maps each query parameter name to its decoded first value through Uri, so repeated names
     * keep only their first value. Invalid URLs give an empty map.
     */
    public Map<String, String> getUrlParamsMap(String url) {
        Map<String, String> retMap = new HashMap<String, String>();
        if (URLUtil.isValidUrl(url)) {
            Uri uri = Uri.parse(url);
            Set<String> names = uri.getQueryParameterNames();
            for(String name: names) {
                String value = uri.getQueryParameter(name);
                retMap.put(name, value);
            }
        }

        return retMap;
    }
}
