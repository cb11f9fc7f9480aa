/*
 * Builds the extra string values of an attribution event; withUser stores the user id as text plus
 * the name and returns itself for chaining.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import java.util.HashMap;
import java.util.Map;

/**
 * Extra values of an attribution event.
 */
public class BranchEventData {
    public final Map<String, String> values = new HashMap<>();

    public BranchEventData withUser(int userId, String userName) {
        values.put("userId", String.valueOf(userId));
        values.put("userName", userName);
        return this;
    }
}
