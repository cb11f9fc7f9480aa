/*
 * Dagger module that builds two Retrofit stacks on the same base URL, appConfig.apiUrl. The main
 * stack uses a Gson with a UTC Date adapter, an OkHttpClient that carries the injected Interceptor
 * and Authenticator, and both RxJava 1 and RxJava 2 call adapters. The Tracking stack, kept apart
 * by @Named("Tracking"), uses a plain client that sets only a connect timeout. Each scoped
 * provider yields one instance per component of that scope.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The legacy app Retrofit (appRetrofit) on AppConfig.apiUrl, and the tracking Retrofit.
 */
@dagger.Module
public class NetworkModule {

    @AutoScout24LegacyScope
    @Provides
    Gson provideGson() {
        return new GsonBuilder().registerTypeAdapter(Date.class, new GsonUTCDateAdapter()).create();
    }

    Cache provideOkHttpCache(Application application) {
        return new Cache(new File(application.getCacheDir(), "http"), 10L * 1024 * 1024);
    }

    @AutoScout24LegacyScope
    @Provides
    OkHttpClient provideOkHttpClient(Interceptor apiInterceptor, Authenticator apiAuthenticator) {
        // Connect and read timeouts are both 20 seconds. The interceptor runs on every request,
        // while OkHttp consults the authenticator only when a response asks for authentication
        // (HTTP 401).
        return new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .addInterceptor(apiInterceptor)
                .authenticator(apiAuthenticator)
                .build();
    }

    @AutoScout24LegacyScope
    @Provides
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, AppConfig appConfig) {
        // Both call adapters are registered, so service methods may return RxJava 1 or RxJava 2
        // types; Retrofit uses the first factory that accepts a method's return type.
        return new Retrofit.Builder()
                .baseUrl(appConfig.apiUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @AutoScout24LegacyScope
    @Provides
    @Named("Tracking")
    OkHttpClient provideTrackingOkHttpClient() {
        return new OkHttpClient.Builder().connectTimeout(20L, TimeUnit.SECONDS).build();
    }

    @AutoScout24LegacyScope
    @Provides
    @Named("Tracking")
    Retrofit provideTrackingRetrofit(@Named("Tracking") OkHttpClient okHttpClient, AppConfig appConfig) {
        // Unlike the main Retrofit, this one adds no converter or call adapter factory.
        return new Retrofit.Builder()
                .baseUrl(appConfig.apiUrl)
                .client(okHttpClient)
                .build();
    }
}
