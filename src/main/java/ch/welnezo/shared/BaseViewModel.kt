package ch.welnezo.shared

/** View model of a BaseActivity; cleanUp releases its work when the screen goes. */
interface BaseViewModel {
    fun cleanUp()
}
