package ch.welnezo.welnezo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ch.welnezo.welnezo";
  public static final String BUILD_TYPE = "live";
  public static final String FLAVOR = "as24";
  public static final int VERSION_CODE = 604442;
  public static final String VERSION_NAME = "5.2.1";
  public static final String[] CRED = new String[] {  };
  public static final String[] USERS = new String[] {  };

  public static final String API_SCOPE = "api.welnezo.ch/v4 offline_access";
  public static final String API_VERSION = "4.5";
  public static final boolean ENABLE_LOGGING = false;
  public static final String BIVROST_BASE_URL = "https://bivrost-api.prod.example";
  public static final String BIVROST_SOURCE = "autoscout";
  public static final String TRANSLATION_DATE_MODIFIED = "2023-10-27T13:02:38Z";
  public static final String MASTERDATA_DATE_MODIFIED = "2023-11-21T09:18:15Z";

  public static final String API_GATEWAY_VERSION = "1";
  public static final String BEAGLE_APP_ID = "BEAGLE_APP_ID_PLACEHOLDER";
}
