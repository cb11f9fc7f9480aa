/*
 * Shows the fuel selection dialog: a RecyclerView list whose toggles go to the injected view
 * model, a confirm button that commits and a cancel button that does not. Options load on an io
 * thread and the dialog opens once they are bound on the main thread. The returned Disposable and
 * the dialog are tied both ways, so disposing dismisses the dialog and dismissing disposes the
 * subscription.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection.views.ParameterSelectionAdapter
import ch.welnezo.welnezo.shared.services.RxUtil
import ch.welnezo.welnezo.vehiclesearch.models.ISearchParameterViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@SuppressLint("CheckResult")
class FuelSelectionWrapper {

    /**
     * Must be injected before showSelectionDialog, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: ParameterSelectionViewModel

    fun showSelectionDialog(
        activity: Activity,
        vm: ISearchParameterViewModel
    ): Disposable {

        val builder = MaterialAlertDialogBuilder(activity)
        val adapter = ParameterSelectionAdapter(
            { options, toggledOption ->
                viewModel.toggleOption(options, toggledOption)
            },
            { }
        )
        builder.setView(
            RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                this.adapter = adapter
            }
        )

        val alertDialog = builder.setTitle(vm.textOfDialogTitle())
            .setNegativeButton(vm.textOfCancelButton(), null)
            .setPositiveButton(
                vm.textOfChooseButton()
            ) { _, _ ->
                viewModel.commitChanges()
            }
            .create()

        // On error only a log line is written and the dialog is not shown.
        return viewModel.getOptions()
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                if (alertDialog.isShowing)
                    alertDialog.dismiss()
            }
            .subscribe(
                { options ->
                    adapter.bind(options)
                    if (!alertDialog.isShowing)
                        alertDialog.show()
                },
                { Timber.i(it) }
            ).also {
                // Set after subscribe because the listener needs the returned Disposable.
                alertDialog.setOnDismissListener { _ ->
                    RxUtil.safetyDispose(it)
                }
            }
    }
}
