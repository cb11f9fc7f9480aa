/*
 * Provides the Dagger singletons qualified "Api_Gateway" that a gateway client is built from.
 * These are a Gson with a UTC Date adapter, an interceptor built from the gateway config and
 * language repository, and an OkHttpClient with optional body logging and no cache. A Retrofit
 * rooted at gatewayUrl joins that Gson and client. The qualifier keeps these separate from
 * NetworkModule's unqualified Gson and "Api" bindings.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.internal.authentication.retrofit.ApiGatewayInterceptor
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.internal.util.GsonUTCDateAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiGatewayNetworkModule {

    companion object {

        /**
         * Values are in seconds: 10 to connect, 20 per read and 60 per write. They match
         * NetworkModule's values but are separate constants, so editing one set leaves the other
         * unchanged.
         */
        const val CONNECT_TIME_OUT = 10L
        const val READ_TIME_OUT = 20L
        const val WRITE_TIME_OUT = 60L
    }

    @Provides
    @Singleton
    @Named("Api_Gateway")
    fun provideGson(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
            .create()

    @Provides
    @Singleton
    @Named("Api_Gateway")
    fun providesApiGatewayInterceptor(
        apiGatewayConfig: ApiGatewayConfig,
        languageRepository: LanguageRepository
    ): Interceptor =
        ApiGatewayInterceptor(
            apiGatewayConfig,
            languageRepository
        )

    /**
     * The interceptor parameter is requested as the concrete ApiGatewayInterceptor type with no
     * qualifier, so Dagger resolves it apart from the named Interceptor binding above.
     */
    @Provides
    @Singleton
    @Named("Api_Gateway")
    fun providesApiGatewayOkHttpClient(
        apiGatewayConfig: ApiGatewayConfig,
        interceptor: ApiGatewayInterceptor
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added. Because the logger
        // comes first, BODY logging shows each request before the gateway interceptor changes it.
        if (apiGatewayConfig.isLoggingEnabled) {
            val interceptorLogger = HttpLoggingInterceptor()
            interceptorLogger.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(interceptorLogger)
        }
        return httpClient
            .cache(null)
            .addInterceptor(interceptor)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("Api_Gateway")
    fun provideApiGatewayRetrofit(
        apiGatewayConfig: ApiGatewayConfig,
        @Named("Api_Gateway") gson: Gson,
        @Named("Api_Gateway") okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiGatewayConfig.gatewayUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
}
