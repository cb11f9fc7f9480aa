/*
 * View model contract for the web page screen, adding nothing to IBaseViewModel.
 */
package ch.welnezo.welnezo.presentation.webview

import ch.welnezo.welnezo.shared.models.IBaseViewModel

interface WebViewViewModel : IBaseViewModel
