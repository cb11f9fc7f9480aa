/*
 * Sends each SDK call as a JSON POST to a base URL chosen by the environment, and decodes each
 * reply as a BaseResponse. One Ktor HttpClient is built per instance, with JSON content
 * negotiation, verbose logging and 30 second timeouts. Every endpoint method passes its request
 * through the shared apiRequest builder, which sets the content type, optional bearer token, body
 * and URL. Callers supply the sdkId, which goes into the path, and the token, which goes into a
 * header, on every call.
 */
package io.refiner.shared.api

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import io.refiner.ensureNeverFrozen
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.request.FormActionRequest
import io.refiner.shared.model.request.IdentifyUserRequest
import io.refiner.shared.model.request.PingRequest
import io.refiner.shared.model.request.ShowFormRequest
import io.refiner.shared.model.request.StartSessionRequest
import io.refiner.shared.model.request.SubmitFormRequest
import io.refiner.shared.model.request.TrackEventRequest
import io.refiner.shared.model.request.TrackScreenRequest
import kotlinx.serialization.json.Json

internal class RefinerApiImpl(
    val log: Logger,
    engine: HttpClientEngine,
    private val environment: Environment
) : RefinerApi {
    /**
     * Built once when the instance is created and reused for every request; the injected engine
     * supplies the platform transport.
     */
    private val client: HttpClient = HttpClient(engine) {
        install(ContentNegotiation) {
            // This Json instance both encodes every request body and decodes every BaseResponse
            // reply.
            json(Json {
                i(true)
                h(true)
                g(true)
                f(false)
                e(true)
            })
        }
        install(Logging) {
            // Sends Ktor's log lines to the injected Kermit logger at verbose level.
            logger = object : io.ktor.client.plugins.logging.Logger {
                override fun log(message: String) {
                    log.v { message }
                }
            }
            // ALL also logs headers and bodies, so request and response payloads appear in the
            // verbose log.
            level = LogLevel.ALL
            // Keep the bearer token out of the HTTP logs
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
        install(HttpTimeout) {
            // 30_000 ms is 30 seconds, applied alike to the whole request, to connecting and to
            // socket inactivity.
            val timeout = 30_000L
            requestTimeoutMillis = timeout
            connectTimeoutMillis = timeout
            socketTimeoutMillis = timeout
        }
    }

    // Sets the JSON content type, the optional bearer token, the body and the endpoint URL.
    private fun HttpRequestBuilder.apiRequest(
        path: String,
        body: Any? = null,
        token: String?,
    ) {
        contentType(ContentType.Application.Json)
        // With a null token the request goes out with no Authorization header.
        if (token != null) {
            header(HttpHeaders.Authorization, "Bearer $token")
        }
        // Public endpoints always pass a non-null request, so this check only matters for a caller
        // that leaves body at its default.
        if (body != null) {
            setBody(body)
        }
        // The base URL is resolved on every request from the environment given at construction.
        val baseUrl = getUrl(environment)
        url {
            takeFrom(baseUrl)
            // Setting encodedPath replaces any path the base URL carried, so only its scheme, host
            // and port are kept; the path is taken as already encoded.
            encodedPath = path
        }
    }

    override suspend fun showForm(
        request: ShowFormRequest, sdkId: String, token: String?
    ): BaseResponse {
        // Each endpoint follows this pattern: post the request, then decode the response body into
        // BaseResponse; the endpoints differ only in the path segment after sdkId.
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/show-form", request, token)
        }.body()
    }

    override suspend fun dismissForm(
        request: FormActionRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/dismiss-form", request, token)
        }.body()
    }

    override suspend fun identifyUser(
        request: IdentifyUserRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/identify-user", request, token)
        }.body()
    }

    override suspend fun markFormAsShown(
        request: FormActionRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/mark-form-as-shown", request, token)
        }.body()
    }

    override suspend fun partialSubmitForm(
        request: SubmitFormRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/submit-form", request, token)
        }.body()
    }

    override suspend fun ping(
        request: PingRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/ping", request, token)
        }.body()
    }

    override suspend fun startSession(
        request: StartSessionRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/start-session", request, token)
        }.body()
    }

    override suspend fun submitForm(
        request: SubmitFormRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/submit-form", request, token)
        }.body()
    }

    override suspend fun trackEvent(
        request: TrackEventRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/track-event", request, token)
        }.body()
    }

    override suspend fun trackScreen(
        request: TrackScreenRequest, sdkId: String, token: String?
    ): BaseResponse {
        return client.post {
            apiRequest("mobile-sdk/v1/$sdkId/track-screen", request, token)
        }.body()
    }

    /**
     * Runs after client is initialized, because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {
        ensureNeverFrozen()
    }
}
