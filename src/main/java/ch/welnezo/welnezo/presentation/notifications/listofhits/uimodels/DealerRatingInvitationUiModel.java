/*
 * Immutable list row for a dealer rating invitation. It holds the guid, vehicle id, display text,
 * button label and the domain invitation. Equality and hashCode use the same three string fields,
 * so both stay consistent in hashed collections and item diffing. Two rows with equal guid, text
 * and button label are equal even if their vehicleId or model differ.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;

import java.util.Objects;

public class DealerRatingInvitationUiModel extends NotificationItemUiModel {

    public final int vehicleId;
    public final String guid;
    public final String text;
    public final String buttonTitle;
    @NonNull
    public final DealerRatingInvitation model;

    public DealerRatingInvitationUiModel(String guid, int vehicleId, String text, String buttonTitle, @NonNull DealerRatingInvitation model) {
        this.vehicleId = vehicleId;
        this.guid = guid;
        this.text = text;
        this.buttonTitle = buttonTitle;
        this.model = model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof DealerRatingInvitationUiModel) {
            final DealerRatingInvitationUiModel other = (DealerRatingInvitationUiModel) obj;
            // vehicleId and model are not compared
            return TextUtils.equals(guid, other.guid)
                    && TextUtils.equals(text, other.text)
                    && TextUtils.equals(buttonTitle, other.buttonTitle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; adding a field to one requires adding it to
        // the other.
        return Objects.hash(guid, text, buttonTitle);
    }

}
