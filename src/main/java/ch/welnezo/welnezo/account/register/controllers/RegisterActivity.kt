/*
 * Hosts the registration screen, mirroring the login activity. It injects the view model from a
 * registration graph and, on first creation only, adds the fragment with this activity's extras as
 * its arguments. A registration event finishes with RESULT_OK. A request for the login feature
 * opens the login activity and closes this one.
 */
package ch.welnezo.welnezo.account.register.controllers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.account.ShareAccountViewModel
import ch.welnezo.welnezo.account.login.controllers.LoginActivity
import ch.welnezo.welnezo.account.register.DaggerRegisterComponent
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel
import ch.welnezo.welnezo.account.uimodel.AccountFeature
import ch.welnezo.welnezo.shared.controllers.BaseActivity

class RegisterActivity : BaseActivity<IRegisterViewModel>() {

    override fun createViewModel() {
        DaggerRegisterComponent.builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // The extras may carry String params that the login activity forwarded. When there are
            // no extras, the fragment's arguments stay null.
            supportFragmentManager.beginTransaction().add(android.R.id.content, RegisterFragment().apply { arguments = intent.extras }).commit()
        }
        val shareAccountViewModel = ViewModelProvider(this).get(ShareAccountViewModel::class.java)
        shareAccountViewModel.registrationLiveData.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Only the LOGIN target is acted on; any other target feature is ignored here.
        shareAccountViewModel.targetFragmentIdLiveData.observe(this) {
            if (it.targetFeature == AccountFeature.LOGIN) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }
}
