/*
 * Activity-scoped injector for FeedbackActivity, combining FeedbackModule with bindings exposed by
 * the application-wide component it depends on.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.controllers.FeedbackActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = FeedbackModule.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
