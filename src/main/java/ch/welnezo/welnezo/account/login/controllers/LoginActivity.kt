/*
 * Hosts the login screen. It builds a login graph from the app-wide component to inject the view
 * model, adds the login fragment as the whole content on first creation, and observes a view model
 * shared within this activity. A login event ends the activity with RESULT_OK. A request to switch
 * to registration starts the registration activity and closes this one.
 */
package ch.welnezo.welnezo.account.login.controllers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.account.ShareAccountViewModel
import ch.welnezo.welnezo.account.login.DaggerLoginComponent
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel
import ch.welnezo.welnezo.account.register.controllers.RegisterActivity
import ch.welnezo.welnezo.account.uimodel.AccountFeature
import ch.welnezo.welnezo.shared.controllers.BaseActivity

class LoginActivity : BaseActivity<ILoginViewModel>() {

    override fun createViewModel() {
        DaggerLoginComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, LoginFragment()).commit()
        }
        // The view model is scoped to this activity, so any fragment that requests it with the
        // activity as owner gets this same instance.
        val shareAccountViewModel = ViewModelProvider(this).get(ShareAccountViewModel::class.java)
        shareAccountViewModel.loginLiveData.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        shareAccountViewModel.targetFragmentIdLiveData.observe(this) {
            if (it.targetFeature == AccountFeature.REGISTRATION) {
                // Only String values become extras. For example, params {user: "x", step: 2}
                // carries only user, and a null params map adds nothing.
                startActivity(Intent(this, RegisterActivity::class.java).apply { it.params?.forEach { (key, value) -> if (value is String) putExtra(key, value) } })
                finish()
            }
        }
    }
}
