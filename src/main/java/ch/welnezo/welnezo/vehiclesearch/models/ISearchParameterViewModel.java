package ch.welnezo.welnezo.vehiclesearch.models;

public interface ISearchParameterViewModel {
    String textOfDialogTitle();

    String textOfCancelButton();

    String textOfChooseButton();
}
