/*
 * Validates configuration objects before they are used. Each assert function reads fields one at a
 * time and calls check, so the first bad field throws IllegalStateException naming that field and
 * its value, and later fields are not examined. assertApiConfig also validates its nested
 * AuthConfig, while the gateway and AES checks stand alone. URL fields go through isValidBaseUrl,
 * and most other string fields only need to be non-blank.
 */
package ch.welnezo.core

import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.entities.AuthConfig

import java.util.regex.Pattern

fun assertApiConfig(apiConfig: ApiConfig) {
    val _baseUrl = apiConfig.baseUrl
    check(isValidBaseUrl(_baseUrl)) { "invalid ApiConfig.baseUrl: ${apiConfig.baseUrl}" }

    val _udid = apiConfig.udid
    check(_udid.isNotBlank()) { "invalid ApiConfig.udid: ${apiConfig.udid}" }

    val _userAgent = apiConfig.userAgent
    check(_userAgent.isNotBlank()) { "invalid ApiConfig.userAgent: ${apiConfig.userAgent}" }

    // Runs last, so an ApiConfig with a bad top-level field fails before its auth settings are
    // inspected.
    assertAuthConfig(apiConfig.authConfig)
}

fun assertApiGatewayConfig(apiGatewayConfig: ApiGatewayConfig) {
    val _baseUrl = apiGatewayConfig.gatewayUrl
    check(isValidBaseUrl(_baseUrl)) { "invalid ApiApiGatewayConfig.gatewayUrl: ${apiGatewayConfig.gatewayUrl}" }

    val _udid = apiGatewayConfig.udid
    check(_udid.isNotBlank()) { "invalid ApiApiGatewayConfig.udid: ${apiGatewayConfig.udid}" }

    val _userAgent = apiGatewayConfig.userAgent
    check(_userAgent.isNotBlank()) { "invalid ApiApiGatewayConfig.userAgent: ${apiGatewayConfig.userAgent}" }
}

fun assertAuthConfig(authConfig: AuthConfig) {
    val _authUrl = authConfig.authUrl
    check(isValidBaseUrl(_authUrl)) { "invalid AuthConfig.authUrl: ${authConfig.authUrl}" }

    val _authToken = authConfig.authToken
    check(_authToken.isNotBlank()) { "invalid AuthConfig.authToken: ${authConfig.authToken}" }

    val _authScope = authConfig.authScope
    check(_authScope.isNotBlank()) { "invalid AuthConfig.authScope: ${authConfig.authScope}" }

    val _anonymousPassword = authConfig.anonymousPassword
    check(_anonymousPassword.isNotBlank()) { "invalid AuthConfig.anonymousPassword: ${authConfig.anonymousPassword}" }

    val _anonymousUsername = authConfig.anonymousUsername
    check(_anonymousUsername.isNotBlank()) { "invalid AuthConfig.anonymousUsername: ${authConfig.anonymousUsername}" }
}

fun assertAesKeySpec(aesKeySpec: AesKeySpec) {
    val _iv = aesKeySpec.iv
    // Counts String characters, so a 16-character iv passes and a 15- or 17-character one throws.
    check(_iv.length == 16) { "invalid aes parameter: ${aesKeySpec.iv}, IV must be 16 bytes long" }

    val _key = aesKeySpec.key
    check(_key.length == 16) { "invalid aes key: ${aesKeySpec.key}, key must be 16 bytes long" }
}

fun isValidBaseUrl(url: String): Boolean {
    return Pattern.compile("(http|https)://([A-Za-z0-9\\-]+)(\\.[A-Za-z0-9\\-]+)+(:[\\d]+)?((/[A-Za-z0-9\\-.]*)*/)?\\z").matcher(url)
        .find() ||
        Pattern.compile("http(s)?://localhost(:[\\d]+)?/\\z").matcher(url).find()
}
