/*
 * Dagger component interface whose inject methods fill the @Inject members of the older insertion
 * screens: the filter landing, question and list activities, and the insertion fragments and
 * activities. InsertionUtil builds it as DaggerInsertionComponent with an AutoScout24Component
 * dependency.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.InsertionFragment;
import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity;
import ch.welnezo.welnezo.insertion.controllers.InsertionActivity;
import ch.welnezo.welnezo.insertion.controllers.InsertionLandingPageFragment;
import ch.welnezo.welnezo.insertion.controllers.InsertionRedirectActivity;

public interface InsertionComponent {
    void inject(FilterLandingActivity activity);

    void inject(FilterQuestionActivity activity);

    void inject(FilterListActivity activity);

    void inject(InsertionFragment fragment);

    void inject(InsertionLandingPageFragment fragment);

    void inject(InsertionActivity activity);

    void inject(InsertionRedirectActivity activity);
}
