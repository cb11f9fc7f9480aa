/*
 * Base class for bottom-sheet dialog fragments that inflate the layout given by resource id under
 * a transparent theme. Subclasses call setBottomSheetState or setFullscreen. Each looks up the
 * sheet's BottomSheetBehavior, configures it, registers the shared callback and stores the
 * behavior in a field, and onDestroyView later unregisters that callback. The callback dismisses
 * the fragment when the sheet collapses, and back presses dismiss it only while it is cancelable.
 */
package io.refiner.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.window.OnBackInvokedDispatcher

import androidx.lifecycle.n

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.refiner.BackPressedCallback
import io.refiner.CompatActivity
import io.refiner.MaterialIds
import io.refiner.R
import io.refiner.utils.getScreenRectPx

import kotlin.TypeCastException

internal abstract class BaseBottomSheetDialogFragment(private val layoutId: Int) : BottomSheetDialogFragment() {

    /**
     * Last behavior configured by either setup method, kept so onDestroyView can detach the
     * callback; stays null if neither ran.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(sheet: View, newState: Int) {
            // Reaching the collapsed state counts as closing, so dragging the sheet down to its
            // peek height dismisses the fragment instead of leaving it parked.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }

        override fun onSlide(p0: View, p1: Float) {}
    }

    override fun getTheme(): Int {
        return R.style.Theme_Refiner_Transparent
    }

    /**
     * Both calls take viewLifecycleOwner, so use this only while the fragment has a view;
     * viewLifecycleOwner throws otherwise.
     */
    fun <T> n<T>.observe(func: (T) -> Unit) {
        n(viewLifecycleOwner)
        h(viewLifecycleOwner) { func(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
                // Registered on onBackPressedDispatcher, so a back press goes through this
                // callback and dismisses only when isCancelable is true.
                val callback = object : BackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (isCancelable) {
                            dismiss()
                        }
                        handleOnBackCancelled()
                    }
                }
                onBackPressedDispatcher.addCallback(callback)
                return super.getOnBackInvokedDispatcher()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroyView() {
        // Detaching first stops a late collapse event from calling dismiss after the view is gone.
        behavior?.removeBottomSheetCallback(callback)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun requireCompatActivity(): CompatActivity {
        val activity = requireActivity()
        if (activity is CompatActivity)
            return activity
        else
            throw TypeCastException("Main activity should extend from 'AppCompatActivity'")
    }

    /**
     * @see BottomSheetBehavior.STATE_EXPANDED
     * @see BottomSheetBehavior.STATE_COLLAPSED
     * @see BottomSheetBehavior.STATE_DRAGGING
     * @see BottomSheetBehavior.STATE_SETTLING
     * @see BottomSheetBehavior.STATE_HIDDEN
     */
    fun setBottomSheetState(state: Int) {
        // Deferred to the show listener because the sheet container exists only once the dialog is
        // shown; this replaces any earlier show listener and does nothing while dialog is null.
        dialog?.setOnShowListener { dialog ->
            view?.parent?.let { parent ->
                val bottomSheetDialog = dialog as? BottomSheetDialog
                bottomSheetDialog?.findViewById<View>(MaterialIds.design_bottom_sheet)?.let { view ->
                    BottomSheetBehavior.from(parent as View).apply {
                        this.W0(state)
                        this.R0(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
                        view.parent.parent.requestLayout()

                        c0(callback)
                        behavior = this
                    }
                }
            }
        }
    }

    fun setFullscreen() {
        // Unlike setBottomSheetState, this runs at once rather than on show, so the dialog must
        // already hold the sheet view.
        dialog?.let {
            val bottomSheet = it.findViewById<FrameLayout>(MaterialIds.design_bottom_sheet)
            val layoutParams = bottomSheet.layoutParams

            // Height becomes the full screen height in pixels, so the sheet covers the screen;
            // null layoutParams skips this.
            layoutParams?.height = getScreenRectPx().height()

            bottomSheet.setBackgroundResource(android.R.color.transparent)

            BottomSheetBehavior.from(bottomSheet).also { bs ->
                bs.W0(BottomSheetBehavior.STATE_EXPANDED)
                // This path passes 0 to R0, where setBottomSheetState passes PEEK_HEIGHT_AUTO.
                bs.R0(0)
                bs.J0(false)

                bs.c0(callback)
                behavior = bs
            }
        }
    }

}
