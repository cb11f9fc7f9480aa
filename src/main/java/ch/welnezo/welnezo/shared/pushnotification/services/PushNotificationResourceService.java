/*
 * Supplies the Azure Notification Hub settings used for push registration: the hub name, the
 * connection string, the search-job template and its name, and the key for hashing the token tag.
 * Values come from build flags, a string resource and constants, and nothing is cached.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import android.app.Application;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;

import javax.inject.Inject;

public class PushNotificationResourceService implements IPushNotificationResourceService {
    /**
     * The %s receives the shared access key read from the string resource in
     * getAzureConnectionString.
     */
    private static final String AZURE_CONNECT_STRING = "Endpoint=sb://notification-hub.example/;"+
            "SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=%s";
    private final Application mApplication;

    @Inject
    public PushNotificationResourceService(Application application) {
        mApplication = application;
    }

    @Override
    public String getAzureNotificationHubName() {
        // Both branches give the brand prefix followed by -live: autoscout-live when isAS24() is
        // true, motoscout-live otherwise.
        if (BuildConfigUtil.isLive()) {
            return String.format("%s-live", BuildConfigUtil.isAS24() ? "autoscout" : "motoscout");
        }
        return String.format("%s-%s", BuildConfigUtil.isAS24() ? "autoscout" : "motoscout", "live");
    }

    @Override
    public String getAzureConnectionString() {
        return String.format(AZURE_CONNECT_STRING, mApplication.getResources().getString(R.string.azure_shared_access_key));
    }

    @Override
    public String getAzureSearchJobsTemplate(String language) {
        // Maps each data key to a $(...) expression. message, title and errormessage take the
        // language as a suffix, so language de yields "message":"$(message_de)", while pushtype
        // stays "$(pushtype)".
        return String.format("{\"data\":{\"%s\":\"$(%s_%s)\", \"%s\":\"$(%s_%s)\", \"%s\":\"$(%s)\", \"%s\":\"$(%s)\", \"%s\":\"$(%s)\", \"%s\":\"$(%s_%s)\", \"%s\":\"$(%s)\", \"%s\":\"$(%s)\"}}",
                "message", "message", language,
                "title", "title", language,
                "pushtype", "pushtype",
                "ids", "ids",
                "payloadversion", "payloadversion",
                "errormessage", "errormessage", language,
                "minappversion", "minappversion",
                "maxappversion", "maxappversion");
    }

    @Override
    public String getAzureSearchJobsTemplateName() {
        return "android_searchjobs";
    }

    @Override
    public String getAzureTagSecretToken() {
        // Serves as the HMAC key when registerToAzure hashes the token into its token tag.
        return "YOUR_AZURE_TAG_SECRET";
    }
}
