package ch.welnezo.feature.leasing.ui

/** Implemented by the host activity: the calculator and request steps report through it. */
interface LeasingListener {
    fun onCancel()
    fun onOpenRequestForm(adsId: Int, deposit: Double, contractLength: Int, mileage: Int, leasingCalculatorName: String)
    fun onSuccess(leasingCalculatorName: String)
}
