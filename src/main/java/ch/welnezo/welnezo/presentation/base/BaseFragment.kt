package ch.welnezo.welnezo.presentation.base

import androidx.fragment.app.Fragment

/**
 * Base of the newer fragments; see [BaseActivity].
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    lateinit var viewModel: VM
}
