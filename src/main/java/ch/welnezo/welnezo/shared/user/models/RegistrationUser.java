/*
 * Plain registration request body: credentials, a return URL, a channel id, newsletter choices and
 * the data-permission consent flag.
 */
package ch.welnezo.welnezo.shared.user.models;

/**
 * Body of the registration request.
 */
public class RegistrationUser {
    public String eMail;
    public String password;
    public String backToAppUrl;
    public int channelId;
    public boolean wantsAutoNewsletter;
    public boolean wantsMotoNewsletter;
    public boolean hasUserDataPermissionAccepted;
}
