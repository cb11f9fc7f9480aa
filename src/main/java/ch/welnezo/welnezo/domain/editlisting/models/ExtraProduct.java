package ch.welnezo.welnezo.domain.editlisting.models;

/**
 * An extra product that can be booked for a listing.
 */
public class ExtraProduct {
    public int productId;
    public String title;
    public String text;
    public String imageUrl;
    public boolean isBooked;
}
