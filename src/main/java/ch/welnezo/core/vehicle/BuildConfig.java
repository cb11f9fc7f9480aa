package ch.welnezo.core.vehicle;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "ch.welnezo.core.vehicle";

  public static final String BUILD_TYPE = "live";

  public static final String FLAVOR = "as24";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";
}
