package ch.brivetro.digital.misc;

import android.app.Application;

/** Holds the application for the SDK's id broadcasts. */
public class BroadcastSender {
    private final Application application;

    public BroadcastSender(Application application) {
        this.application = application;
    }
}
