package ch.welnezo.welnezo.shared.user.models;

/**
 * The signed-in user; userType 1 is a dealer, 3 a private seller.
 */
public class User {
    public int id;
    public String name;
    public String email;
    public int userType;

    public boolean isDealer() {
        return userType == 1;
    }
}
