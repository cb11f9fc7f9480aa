package ch.welnezo.welnezo.shared.emailcontact.services;

/**
 * The sender's details of the last contact request, to prefill the next form.
 */
public interface IEmailContactStore {
    String getName();

    String getEmail();

    String getPhone();

    void save(String name, String email, String phone);
}
