package ch.welnezo.welnezo.presentation.base

/**
 * View model of [BaseActivity] and [BaseFragment]; cleanUp runs when the screen is destroyed.
 */
interface BaseViewModel {
    fun cleanUp()
}
