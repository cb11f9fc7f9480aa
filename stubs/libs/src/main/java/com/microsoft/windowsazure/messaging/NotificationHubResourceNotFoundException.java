// Stand-in for Azure Notification Hubs (com.microsoft.azure:notification-hubs-android-sdk).
package com.microsoft.windowsazure.messaging;

public class NotificationHubResourceNotFoundException extends Exception {
}
