package ch.welnezo.thirdparty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig
{
	public static final boolean DEBUG              = false;
	public static final String  BUILD_TYPE         = "release";
	public static final String  FLAVOR             =      "as24";
	public static final String  LIBRARY_PACKAGE_NAME = "ch.welnezo.thirdparty";
	public static final String  ONE_TRUST_STORAGE_LOCATION = "cdn.cookielaw.org";
	public static final String  BEAGLE_DEV_BASE_URL = "https://sdk-endpoint.dev.tda.link/v3";
}
