/*
 * Runs a suspend block on the IO dispatcher inside viewModelScope, so clearing the ViewModel
 * cancels it, and returns its Job.
 */
package ch.welnezo.feature.traces.exts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchOnIO(
    block: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch(Dispatchers.IO) { block() }
