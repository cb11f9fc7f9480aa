/*
 * Supplies the strings needed to construct the hub client and to register the per-language
 * search-job template.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

/**
 * Names and keys of the notification hub.
 */
public interface IPushNotificationResourceService {
    String getAzureNotificationHubName();

    String getAzureConnectionString();

    String getAzureSearchJobsTemplate(String language);

    String getAzureSearchJobsTemplateName();

    String getAzureTagSecretToken();
}
