/*
 * Maps provider constants to their numeric ids, which are read through id.
 */
package ch.welnezo.welnezo.mylistings.models;

/**
 * Numeric provider id of a listing.
 */
public enum ProviderId {
    AS24(0),
    EUROTAX_IDD(1),
    AUTO_IDAT(2),
    EUROTAX_AS24I(3),
    AS24_STANDARD(4);

    private final int mId;

    ProviderId(int id) {
        mId = id;
    }

    public int id() {
        return mId;
    }
}
