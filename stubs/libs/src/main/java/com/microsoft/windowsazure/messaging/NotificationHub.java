// Stand-in for Azure Notification Hubs (com.microsoft.azure:notification-hubs-android-sdk): no network.
package com.microsoft.windowsazure.messaging;

import android.content.Context;

public class NotificationHub {
    public NotificationHub(String notificationHubPath, String connectionString, Context context) {
    }

    public String register(String pnsHandle, String... tags) {
        // Nothing reaches Azure here; the id comes only from the handle's hash code.
        return "reg-" + Integer.toHexString(pnsHandle.hashCode());
    }

    public String registerTemplate(String pnsHandle, String templateName, String template, String... tags) {
        return "reg-" + Integer.toHexString((pnsHandle + templateName).hashCode());
    }

    public void unregisterAll(String pnsHandle) {
    }
}
