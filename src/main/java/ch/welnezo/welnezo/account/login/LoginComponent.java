/*
 * Declares the activity-scoped login component, which depends on the parent AutoScout24Component
 * and LoginModule and fills in a LoginFragment or LoginActivity.
 */
package ch.welnezo.welnezo.account.login;

import ch.welnezo.welnezo.account.login.controllers.LoginActivity;
import ch.welnezo.welnezo.account.login.controllers.LoginFragment;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AutoScout24Component.class,
    modules = LoginModule.class
)
public interface LoginComponent {

    void inject(LoginFragment loginFragment);

    void inject(LoginActivity loginActivity);

}
