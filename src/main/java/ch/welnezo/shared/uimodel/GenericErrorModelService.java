package ch.welnezo.shared.uimodel;

/** Texts of the generic error screen. */
public interface GenericErrorModelService {
    String getScreenTitle();

    GenericErrorUiModel getErrorModel();
}
