/*
 * Header row identified by its group type and title. equals and hashCode both use the two fields,
 * so two headers match only when both agree.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.uimodels;

import java.util.Objects;

/**
 * Header above a group of hits.
 */
public class NotificationVehicleGroupHeaderItem extends NotificationItemUiModel {

    /**
     * The hit rows carry the same type as the header they sit under.
     */
    public enum GroupType { TODAY, YESTERDAY, OLDER }

    public final GroupType groupType;
    public final String title;

    public NotificationVehicleGroupHeaderItem(GroupType groupType, String title) {
        this.groupType = groupType;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals lets a null title match another null title.
        return obj instanceof NotificationVehicleGroupHeaderItem
            && groupType == ((NotificationVehicleGroupHeaderItem) obj).groupType
            && Objects.equals(title, ((NotificationVehicleGroupHeaderItem) obj).title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupType, title);
    }
}
