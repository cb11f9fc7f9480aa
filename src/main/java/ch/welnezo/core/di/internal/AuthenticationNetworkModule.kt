/*
 * Provides the "Authentication" Retrofit, interceptor and OkHttpClient used against the auth URL.
 * The interceptor wraps ApiConfig and goes into the client, and the client goes into the Retrofit.
 * The unqualified Gson comes from NetworkModule, which includes this module. Timeouts reuse
 * NetworkModule's constants.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.retrofit.AuthenticationInterceptor
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AuthenticationNetworkModule {

    companion object {

        private const val AUTHENTICATION_NAME = "Authentication"
    }

    @Provides
    @Singleton
    @Named(AUTHENTICATION_NAME)
    fun provideOauthInterceptor(apiConfig: ApiConfig): Interceptor =
        AuthenticationInterceptor(apiConfig)

    /**
     * Retrofit asks call adapter factories in the order they are added. The io-scheduler factory
     * therefore handles every RxJava2 return type and subscribes those calls on Schedulers.io(),
     * while the plain factory after it is only reached for types the first one declines.
     */
    @Provides
    @Singleton
    @Named(AUTHENTICATION_NAME)
    fun provideOauthRetrofit(
        apiConfig: ApiConfig,
        gson: Gson,
        @Named(AUTHENTICATION_NAME) okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
            .baseUrl(apiConfig.authConfig.authUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    @Named(AUTHENTICATION_NAME)
    fun provideOauthOkHttpClient(
        apiConfig: ApiConfig,
        @Named(AUTHENTICATION_NAME) interceptor: Interceptor
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        if (apiConfig.isLoggingEnabled) {
            val interceptorLogger = HttpLoggingInterceptor()
            interceptorLogger.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(interceptorLogger)
        }
        // With retryOnConnectionFailure(false), OkHttp does not silently retry after a connection
        // failure, so the error reaches the caller. This client has no authenticator and no
        // cache(null) call, unlike the "Api" client.
        httpClient.readTimeout(NetworkModule.READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkModule.WRITE_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(NetworkModule.CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(interceptor)
        return httpClient.build()
    }
}
