/*
 * Contract through which legacy services read device and application facts from one object: device
 * kind, display size, files and assets, identifiers, session, OS details and string resources.
 * openAsset is the only method declared to throw IOException.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.graphics.Point;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Device and application facts for the legacy services.
 */
public interface IApplicationService {
    boolean isTablet();

    int getDeviceType();

    String getBackToAppUrl();

    Point getDisplaySolution();

    Application getApplication();

    File getFilesDir();

    InputStream openAsset(String path) throws IOException;

    String getUdid();

    long getSessionId();

    String getScreenResolution();

    String getTimeZone();

    String getString(int resId);

    String getOperatingSystem();

    String getPixelDepth();

    boolean isNewAppInstall();
}
