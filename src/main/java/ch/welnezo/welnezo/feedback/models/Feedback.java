package ch.welnezo.welnezo.feedback.models;

/**
 * Body of the app feedback request.
 */
public class Feedback {
    public int rating;
    public String email;
    public String message;
    public String appVersion;
    public String operatingSystem;
    public int userId;
}
