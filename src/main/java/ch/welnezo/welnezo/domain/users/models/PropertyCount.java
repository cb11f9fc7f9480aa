package ch.welnezo.welnezo.domain.users.models;

/**
 * How many listings and favourites the user has.
 */
public class PropertyCount {
    public int numberOfListings;
    public int numberOfOwnVehicles;
    public int numberOfFavoriteVehicles;
}
