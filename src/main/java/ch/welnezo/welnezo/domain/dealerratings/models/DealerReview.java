package ch.welnezo.welnezo.domain.dealerratings.models;

/**
 * A dealer review answering an invitation (screening = the invitation's answers).
 */
public class DealerReview {
    public Screening screening;

    public static class Screening {
        public String guid;
    }
}
