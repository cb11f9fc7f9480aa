/*
 * Supplies the main "Api" network stack and includes AuthenticationNetworkModule, so installing
 * this module also brings in the "Authentication" bindings. The unqualified Gson provided here
 * serves both the "Api" and "Authentication" Retrofits. Dagger builds the SHA-256 signature
 * generator first, then the ApiInterceptor that takes it along with config, auth and language
 * repositories. Next comes the OkHttpClient that also carries ApiAuthenticator, and finally the
 * Retrofit at baseUrl.
 */
package ch.welnezo.core.di.internal

import ch.welnezo.core.api.security.BureaucratSignatureGenerator
import ch.welnezo.core.api.security.BureaucratSignatureGeneratorImpl
import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.retrofit.ApiAuthenticator
import ch.welnezo.core.internal.authentication.retrofit.ApiInterceptor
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
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [AuthenticationNetworkModule::class])
class NetworkModule {

    companion object {

        /**
         * AuthenticationNetworkModule also reads these values, so changing one here changes the
         * authentication client's timeouts too.
         */
        const val CONNECT_TIME_OUT = 10L
        const val READ_TIME_OUT = 20L
        const val WRITE_TIME_OUT = 60L
    }

    /**
     * The Date adapter is registered once on this shared instance, so every Retrofit injected with
     * the unqualified Gson converts dates the same way.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, GsonUTCDateAdapter())
            .create()

    @Provides
    @Singleton
    @Named("Api")
    fun provideBureaucratSignatureGenerator(): BureaucratSignatureGenerator =
        BureaucratSignatureGeneratorImpl("SHA-256")

    @Provides
    @Singleton
    @Named("Api")
    fun providesApiInterceptor(
        apiConfig: ApiConfig,
        authenticationRepository: AuthenticationRepository,
        languageRepository: LanguageRepository,
        @Named("Api") signatureGenerator: BureaucratSignatureGenerator
    ): Interceptor =
        ApiInterceptor(
            apiConfig,
            authenticationRepository,
            languageRepository,
            signatureGenerator
        )

    /**
     * OkHttp consults the authenticator when a response comes back 401 Unauthorized. It either
     * returns a new request to retry or null to give up, and here that decision rests on
     * AuthenticationRepository.
     */
    @Provides
    @Singleton
    @Named("Api")
    fun provideApiAuthenticator(repository: AuthenticationRepository): Authenticator =
        ApiAuthenticator(repository)

    @Provides
    @Singleton
    @Named("Api")
    fun provideOkHttpClient(
        apiConfig: ApiConfig,
        @Named("Api") authenticator: Authenticator,
        @Named("Api") interceptor: Interceptor
    ): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        if (apiConfig.isLoggingEnabled) {
            val interceptorLogger = HttpLoggingInterceptor()
            interceptorLogger.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(interceptorLogger)
        }
        // The logger is added before ApiInterceptor, so logged requests do not show what that
        // interceptor adds. cache(null) keeps every call going to the network.
        return httpClient
            .cache(null)
            .addInterceptor(interceptor)
            .authenticator(authenticator)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .build()
    }

    /**
     * createAsync makes calls go through OkHttp's enqueue, so they run on OkHttp's dispatcher
     * threads instead of blocking the subscribing thread.
     */
    @Provides
    @Singleton
    @Named("Api")
    fun provideRetrofit(
        apiConfig: ApiConfig,
        gson: Gson,
        @Named("Api") okHttpClient: OkHttpClient
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiConfig.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
}
