package ch.welnezo.welnezo.shared.viewmodels;

/**
 * A toast; duration 1 means long.
 */
public interface IToastMessageViewModel {
    String getMessage();

    int getDuration();
}
