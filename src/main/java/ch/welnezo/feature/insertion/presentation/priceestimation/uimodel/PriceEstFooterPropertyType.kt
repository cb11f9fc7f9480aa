/*
 * Names which footer input is meant: mileage or email.
 */
package ch.welnezo.feature.insertion.presentation.priceestimation.uimodel

enum class PriceEstFooterPropertyType {
    Mileage,
    Email
}
