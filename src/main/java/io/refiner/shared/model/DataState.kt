/*
 * Wraps an optional result of type T with error text and flags for empty and loading.
 */
package io.refiner.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class DataState<T>(
    val data: T? = null,
    val exception: String? = null,
    val empty: Boolean = false,
    val loading: Boolean = false
)
