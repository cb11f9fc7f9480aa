/*
 * Domain view of a booster booking result: a payment flag plus its detail.
 */
package ch.welnezo.billing.datatrans.domain.model

interface BookBooster {
    val isDataTransPayment: Boolean
    val dataTransDetail: DataTransDetail
}
