package ch.welnezo.welnezo.shared.localization.models;

/**
 * Response of the translations endpoint.
 */
public class TranslationResponse {
    public Translation result;
}
