/*
 * Stores the given ParameterSelectionViewModel in a FuelSelectionWrapper's viewModel field; a null
 * argument is stored as is.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.parameterselection;

public final class FuelSelectionWrapper_MembersInjector {
  private FuelSelectionWrapper_MembersInjector() {
  }

  public static void injectViewModel(FuelSelectionWrapper instance, ParameterSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
