package ch.welnezo.welnezo;

/**
 * A set of build configuration related utils
 */
public final class BuildConfigUtil {

    private BuildConfigUtil() {
    }

    /**
     * Is this an MS24 live app
     * @return MS24Live
     */
    public static boolean isMS24() {
        return BuildConfig.FLAVOR.equals("ms24");
    }

    /**
     * Is this an AS24 live app
     * @return AS24Live
     */
    public static boolean isAS24() {
        return BuildConfig.FLAVOR.equals("as24");
    }


    /**
     * Is this a beta version?
     * @return beta
     */
    public static boolean isBeta() {
        return BuildConfig.BUILD_TYPE.equals("beta") || BuildConfig.BUILD_TYPE.equals("betaProd");
    }

    /**
     * Is this neither a devsprint nor a testable build
     * @return live
     */
    public static boolean isLive() {
        return !BuildConfig.BUILD_TYPE.equals("devsprint") && !isTestable();
    }

    /**
     * True only for the "nightly" and "debug" build types; both are also excluded from isLive.
     */
    public static boolean isTestable() {
        return BuildConfig.BUILD_TYPE.equals("nightly") || BuildConfig.BUILD_TYPE.equals("debug");
    }

    public static boolean isDev() {
        // True only when the version code is exactly 1; the current code 604442 gives false.
        return Integer.compare(BuildConfig.VERSION_CODE, 1) == 0;
    }

    public static boolean isLoggingEnabled() {
        // Both switches must agree: with ENABLE_LOGGING false this returns false for every build
        // type, and a "live" build never logs even if the flag is turned on.
        return BuildConfig.ENABLE_LOGGING && !BuildConfig.BUILD_TYPE.equals("live");
    }


}
