package ch.welnezo.welnezo.shared.services;

/**
 * Tells whether vehicle ids are shown (a debug aid).
 */
public interface ShowIDListener {
    boolean isIDShown();
}
