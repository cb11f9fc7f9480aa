/*
 * Turns numeric listing status codes into a fixed set of vehicle states and tells which actions
 * each state permits. getByValue is a direct lookup. For a code no constant lists, findByValue
 * falls back to the status filters of the given overviews and borrows the state of a known code
 * grouped with the unknown one.
 */
package ch.welnezo.welnezo.mylistings.models;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Classified vehicle status contains all statuses
 */
public enum VehicleStatus {

    STATUS_ACTIVE(30),
    STATUS_DELETED(31),
    STATUS_DRAFT(32),
    STATUS_INACTIVE(33),
    STATUS_EXPIRED(99),
    STATUS_TO_CHECK(34, 38, 93, 94),
    /**
     * Declared with no codes, so its list is empty; both lookups also skip it explicitly, and it
     * is the result for any unmatched code.
     */
    STATUS_UNDEFINED;

    public final List<Integer> mVehicleStatuses;

    VehicleStatus(Integer... vehicleStatuses) {
        mVehicleStatuses = Collections.unmodifiableList(Arrays.asList(vehicleStatuses));
    }

    public static VehicleStatus getByValue(int vehicleStatus) {
        for (VehicleStatus status : values()) {
            if (status != STATUS_UNDEFINED && status.mVehicleStatuses.contains(vehicleStatus)) {
                return status;
            }
        }
        return STATUS_UNDEFINED;
    }

    public static VehicleStatus findByValue(int statusValue, List<StatusOverview> listOfStatuses) {
        for (VehicleStatus status : values()) {
            if (status != STATUS_UNDEFINED && status.mVehicleStatuses.contains(statusValue)) {
                return status;
            }
        }
        // for smooth update, in case there is new status which was not supported yet by the app
        if (listOfStatuses != null && !listOfStatuses.isEmpty()) {
            return interpolateVehicleStatus(statusValue, listOfStatuses);
        }

        return STATUS_UNDEFINED;
    }

    /**
     * Example: code 40 with a status filter "30, 40" splits into "30" and "40". 40 is skipped as
     * itself, and 30 resolves to STATUS_ACTIVE. The first match is a substring test, so 40 also
     * matches a filter such as "140".
     */
    private static VehicleStatus interpolateVehicleStatus(int statusValue, List<StatusOverview> listOfStatuses) {
        for (StatusOverview statusOverview : listOfStatuses) {
            for (Filter filter : statusOverview.filters) {
                if (TextUtils.equals(filter.name, "status") && filter.value.contains(String.valueOf(statusValue))) {
                    final String[] foundStatuses = filter.value.split("(, |,)");
                    for (String foundStatus : foundStatuses) {
                        try {
                            if (!TextUtils.equals(foundStatus, String.valueOf(statusValue))) {
                                final VehicleStatus vehicleStatus = getByValue(Integer.parseInt(foundStatus));
                                if (vehicleStatus != STATUS_UNDEFINED) {
                                    return vehicleStatus;
                                }
                            }
                        } catch (NumberFormatException e) {
                            Timber.e(e, e.getLocalizedMessage());
                        }
                    }
                    // Only the first status filter holding the code is examined in each overview;
                    // the search then moves to the next overview.
                    break;
                }
            }
        }
        // Reached when no overview yields a known neighbour, so an unknown code with a non-empty
        // list ends as STATUS_TO_CHECK rather than STATUS_UNDEFINED.
        return STATUS_TO_CHECK;
    }

    /**
     * Deleted and draft listings need a package to be activated, and inactive ones always can;
     * every other state returns false.
     */
    public boolean canActivate(boolean hasPackage) {
        switch (this) {
            case STATUS_DELETED:
            case STATUS_DRAFT:
                return hasPackage;
            case STATUS_INACTIVE:
                return true;
        }
        return false;
    }

    public boolean canDeactivate() {
        return this == STATUS_ACTIVE;
    }

    public boolean canDelete() {
        return this != STATUS_DELETED && this != STATUS_TO_CHECK;
    }

    public boolean hasStatistics() {
        return this != STATUS_DRAFT;
    }

    public boolean canBuyExtraProducts() {
        return this == STATUS_ACTIVE;
    }

}
