/*
 * Shows two checkboxes, one for new cars and one for used cars, and keeps them in step with a
 * NewCarShortcutViewModel in both directions. bindTo subscribes on the main thread to the model's
 * label streams and check-state streams. Listeners attached in init send user toggles back through
 * updateNewCarStatus and updateUsedCarStatus. When the model pushes a state, the matching listener
 * is detached for the write and then reattached, so a change the model made is not reported back
 * to it as a user toggle.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ch.welnezo.welnezo.databinding.NewCarItemBinding
import ch.welnezo.welnezo.vehiclesearch.models.NewCarShortcutViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class NewCarShortcutView(
    context: Context,
    attrSet: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrSet, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrSet: AttributeSet) : this(context, attrSet, 0)

    /**
     * Declared before init, and Kotlin runs initializers in textual order, so the binding exists
     * by the time init reaches the checkbox getters.
     */
    private val viewBinding = NewCarItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until bindTo runs; the listeners use a safe call, so toggles made before binding reach
     * no model.
     */
    private var newCarShortcutViewModel: NewCarShortcutViewModel? = null

    private val checkNewCar: MaterialCheckBox
        get() = viewBinding.checkNewCar

    private val checkUsedCar: MaterialCheckBox
        get() = viewBinding.checkUsedCar

    /**
     * The subscriptions are handed to the model's addDisposable rather than kept here. Errors are
     * only logged, which in RxJava ends that stream. setUp, setUpVisibilityChangeListener and
     * updateLabels run only after all four subscriptions exist.
     */
    fun bindTo(newCarShortcutViewModel: NewCarShortcutViewModel) {
        this.newCarShortcutViewModel = newCarShortcutViewModel

        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.newCarLabel
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkNewCar.text = it }) { Timber.d(it) }
        )
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.usedCarLabel
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkUsedCar.text = it }) { Timber.d(it) }
        )
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.newCarCheckChangedSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNewCarChecked(it) }) { Timber.d(it) }
        )
        newCarShortcutViewModel.addDisposable(
            newCarShortcutViewModel.usedCarCheckChangedSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onUsedCarChecked(it) }) { Timber.d(it) }
        )

        newCarShortcutViewModel.setUp()
        newCarShortcutViewModel.setUpVisibilityChangeListener()

        newCarShortcutViewModel.updateLabels()
    }

    init {
        setUpNewCarCheckListeners()
        setUpUsedCarCheckListeners()
    }

    /**
     * Example: if the model emits true while the box is already checked, nothing happens. If it
     * emits true while the box is unchecked, the box is checked without calling
     * updateNewCarStatus, because the listener is off during the write.
     */
    private fun onNewCarChecked(isChecked: Boolean) {
        Timber.d("New car checked: $isChecked")
        if (isChecked == checkNewCar.isChecked) {
            Timber.d("New car checked status didn't change, no update needed")
            return
        }
        checkNewCar.setOnCheckedChangeListener(null)
        checkNewCar.isChecked = isChecked
        setUpNewCarCheckListeners()
    }

    /**
     * Uses the same guard and the same detach-then-reattach order as onNewCarChecked, for the
     * used-car box.
     */
    private fun onUsedCarChecked(isChecked: Boolean) {
        Timber.d("Used car checked: $isChecked")
        if (isChecked == checkUsedCar.isChecked) {
            Timber.d("Used car checked status didn't change, no update needed")
            return
        }
        checkUsedCar.setOnCheckedChangeListener(null)
        checkUsedCar.isChecked = isChecked
        setUpUsedCarCheckListeners()
    }

    private fun setUpNewCarCheckListeners() {
        checkNewCar.setOnCheckedChangeListener { _, isChecked ->
            newCarShortcutViewModel?.updateNewCarStatus(isChecked)
        }
    }

    private fun setUpUsedCarCheckListeners() {
        checkUsedCar.setOnCheckedChangeListener { _, isChecked ->
            newCarShortcutViewModel?.updateUsedCarStatus(isChecked)
        }
    }
}
