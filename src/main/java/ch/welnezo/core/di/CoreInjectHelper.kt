/*
 * Builds the core Dagger component in one call. The API config, gateway config and AES key spec
 * are checked by the assert helpers first, and then all six values are bound through the generated
 * builder.
 */
package ch.welnezo.core.di

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.assertAesKeySpec
import ch.welnezo.core.assertApiConfig
import ch.welnezo.core.assertApiGatewayConfig
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.ApiGatewayConfig
import ch.welnezo.core.entities.Domain

object CoreInjectHelper {
    fun createCoreComponent(
        domain: Domain,
        apiConfig: ApiConfig,
        apiGatewayConfig: ApiGatewayConfig,
        aesKeySpec: AesKeySpec,
        environmentService: EnvironmentService,
        preferencesManager: PreferencesManager
    ): CoreComponent {
        // Validation runs before the builder is touched, so a rejected config stops creation
        // before any binding exists. The domain, environment service and preferences manager pass
        // through unchecked.
        assertApiConfig(apiConfig)
        assertApiGatewayConfig(apiGatewayConfig)
        assertAesKeySpec(aesKeySpec)

        return DaggerCoreComponent.builder()
            .domain(domain)
            .apiConfig(apiConfig)
            .apiGatewayConfig(apiGatewayConfig)
            .aesKeySpec(aesKeySpec)
            .applicationService(environmentService)
            .preferencesManager(preferencesManager)
            .build()
    }
}
