/*
 * Fills the injectable fields of a PushSearchJobActivity: injectMembers takes one value from each
 * provider per call and writes the view model first, through the base activity's injector, then
 * the FirebaseConfig field.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSearchJobActivity_MembersInjector implements MembersInjector<PushSearchJobActivity> {
  private final Provider<PushSearchJobViewModel> mViewModelProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public PushSearchJobActivity_MembersInjector(Provider<PushSearchJobViewModel> mViewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<PushSearchJobActivity> create(
      Provider<PushSearchJobViewModel> mViewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new PushSearchJobActivity_MembersInjector(mViewModelProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(PushSearchJobActivity instance) {
    // The view model field belongs to the base activity, so that activity's own injector writes it
    // rather than this class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * Static so the field can be set without any provider; it assigns the field directly, so
   * firebaseConfig must not be private.
   */
  public static void injectFirebaseConfig(PushSearchJobActivity instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
