/*
 * The leasing figures the calculator screen can show, from price to total leasing amount.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

enum class LeasingPropertyType {
    Price, Deposit, ContractLength, Mileage, NominalInterestRate, ResidualValue, TotalLeasingAmount
}
