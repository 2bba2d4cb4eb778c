package com.fentenex.android.data.remote;

import android.support.annotation.NonNull;

import com.fentenex.android.data.remote.errorhandler.RxErrorCallAdapterFactory;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RetrofitFactory {

    /**
     * Seconds, applied separately to the connect, read and write timeouts, so one slow call can
     * wait up to 30 s at each stage.
     */
    private static final int TIMEOUT = 30;

    /**
     * @return OkHttpClient which is used to create Retrofit object.
     */
    public static OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE logs nothing. Raising the level would write the X-AUTH-KEY and X-DEVICE-TOKEN
        // headers to the log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * @return ObjectMapper which is used to encode Java objects to JSON and
     * decode JSON to Java objects, ignoring unknown properties.
     */
    public static ObjectMapper getObjectMapper() {
        // Extra fields in server JSON are skipped rather than failing the whole response parse.
        return new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * @param okHttpClient client used to perform the calls.
     * @param objectMapper Object mapper
     * @return Retrofit object to perform retrofit api calls.
     */
    @NonNull
    public static Retrofit getRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        // The base URL must end with '/', because Retrofit requires it and every RemoteApi path is
        // relative. The setting fentenex.base_url points the app at another server.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fentenex.base_url", "https://service-host.example/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build();
    }

    @NonNull
    public static Retrofit getGoogleRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper) {
        // Errors from calls built here go through RxErrorCallAdapterFactory, not the plain RxJava2
        // adapter used in getRetrofit.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fentenex.base_url", "https://service-host.example/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .build();
    }
}
