/*
 * Reads and writes the e-mail used for the last feedback.
 */
package ch.welnezo.welnezo.feedback.services;

public interface IFeedbackStore {
    String getEmail();

    void setEmail(String email);
}
