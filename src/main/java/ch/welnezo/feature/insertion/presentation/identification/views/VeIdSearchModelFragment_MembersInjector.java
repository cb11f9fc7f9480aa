/*
 * Completes an existing VeIdSearchModelFragment by writing a ViewModelProvider.Factory straight
 * into its viewModelFactory field. The field must therefore be visible inside this package, and no
 * setter is involved.
 */
package ch.welnezo.feature.insertion.presentation.identification.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VeIdSearchModelFragment_MembersInjector implements MembersInjector<VeIdSearchModelFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VeIdSearchModelFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VeIdSearchModelFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VeIdSearchModelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VeIdSearchModelFragment instance) {
    // A fresh provider lookup happens per injected fragment. Sharing of the factory object is left
    // entirely to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VeIdSearchModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
