/*
 * Displays a new-car screen with a title, a message and a button that opens a website. onCreate
 * sets the action bar title from the view model, inflates the layout, binds the UI model returned
 * by the view model and wires the button. A button tap logs the action through the view model,
 * then opens the URL in an external app and falls back to an in-app web view when no app can
 * handle it.
 */
package ch.welnezo.welnezo.presentation.newcar

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.databinding.NewCarContentBinding
import ch.welnezo.welnezo.injection.newcar.DaggerNewCarComponent
import ch.welnezo.welnezo.presentation.newcar.uimodels.NewCarUiModel
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import ch.welnezo.welnezo.shared.services.AppUtil

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class NewCarActivity : BaseActivity<NewCarViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = mViewModel.actionBarTitle
        // Inflates with the base layout's root as parent so layout params resolve, but without
        // attaching; setContentView then makes this layout the content.
        viewBinding = NewCarContentBinding.inflate(layoutInflater, baseViewBinding.root as ViewGroup, false)
        setContentView(viewBinding.root)
        // Must run after viewBinding is assigned, because the view getters below read it.
        bind(mViewModel.getNewCar())
        newCarWebsiteButtonMessage.setOnClickListener { gotoWebsite() }
    }

    override fun englishScreenName(): String = getString(R.string.screen_new_cars)

    override fun createViewModel() {
        DaggerNewCarComponent.builder()
            .autoScout24Component((application as App).aS24Component)
            .build()
            .inject(this)
    }

    /**
     * Stays null until bind runs, and while it is null gotoWebsite does nothing.
     */
    private var mUiModel: NewCarUiModel? = null

    /**
     * The getters read viewBinding on every access and throw if used before onCreate assigns it.
     */
    private val newCarTitle: TextView
        get() = viewBinding.newCarTitle
    private val newCarMessage: TextView
        get() = viewBinding.newCarMessage
    private val newCarWebsiteButtonMessage: ExtendedFloatingActionButton
        get() = viewBinding.newCarWebsiteButtonMessage

    private lateinit var viewBinding: NewCarContentBinding

    private fun gotoWebsite() {
        mUiModel?.let { uiModel ->
            mViewModel.openNewCar()
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiModel.newCarWebUrl)))
            } catch (e: ActivityNotFoundException) {
                AppUtil.openWebView(this, uiModel.newCarWebUrl, uiModel.newCarTitle)
            }
        }
    }

    private fun bind(uiModel: NewCarUiModel) {
        mUiModel = uiModel
        newCarTitle.text = uiModel.newCarTitle
        newCarMessage.text = uiModel.newCarMessage
        newCarWebsiteButtonMessage.text = uiModel.newCarWebButtonTitle
    }
}
