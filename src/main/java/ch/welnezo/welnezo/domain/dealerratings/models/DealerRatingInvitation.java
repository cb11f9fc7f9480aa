/*
 * Data holder for one invitation, whose identity is its guid and vehicle id only.
 */
package ch.welnezo.welnezo.domain.dealerratings.models;

import java.util.Date;
import java.util.Objects;

/**
 * An invitation to rate the dealer of a contacted vehicle.
 */
public class DealerRatingInvitation {
    public String guid;
    public int vehicleId;
    public String typeNameFull;
    public String dealerName;
    public String dealerAddress;
    public String dealerZip;
    public String dealerCity;
    public Date expirationDate;

    @Override
    public boolean equals(Object o) {
        return o instanceof DealerRatingInvitation && Objects.equals(guid, ((DealerRatingInvitation) o).guid)
                && vehicleId == ((DealerRatingInvitation) o).vehicleId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(guid, vehicleId);
    }
}
