/*
 * Review payload in two parts, each preallocated so its fields can be set without null checks: the
 * screening answers, tied to an invitation by guid and vehicle id, and the rating itself.
 */
package ch.welnezo.welnezo.domain.dealerratings.models;

/**
 * A dealer review answering an invitation (screening = the invitation's answers).
 */
public class DealerReview {
    public Screening screening = new Screening();
    public Rating rating = new Rating();

    public DealerReview() {
    }

    /**
     * Fills in only the invitation identity; every answer and rating field stays false, zero or
     * null until it is set.
     */
    public DealerReview(String guid, int vehicleId) {
        screening.guid = guid;
        screening.vehicleId = vehicleId;
    }

    /**
     * Identifies the invitation and records two yes/no answers about the contact with the dealer.
     */
    public static class Screening {
        public String guid;
        public int vehicleId;
        public boolean contactMessageAnswered;
        public boolean carViewedOrTestDrive;
    }

    /** The review itself: stars (1 to 5), text, the rater and the highlights ticked. */
    public static class Rating {
        public int rating;
        public String reviewText;
        public String raterFirstName;
        public String raterLastName;
        public String email;
        public boolean hasBoughtVehicle;
        public boolean hasContactedDealer;
        public boolean hasVisitedDealer;
        public boolean fastResponseDealer;
        public boolean friendlyDealer;
        public boolean highlyTrustworthyDealer;
        public boolean smoothProcessDealer;
        public boolean greatServiceDealer;
    }
}
