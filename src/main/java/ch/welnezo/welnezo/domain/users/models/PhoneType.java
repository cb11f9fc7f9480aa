/*
 * Phone type record that pairs an id with its description text.
 */
package ch.welnezo.welnezo.domain.users.models;

public class PhoneType {

    public int id;
    public String description;
}
