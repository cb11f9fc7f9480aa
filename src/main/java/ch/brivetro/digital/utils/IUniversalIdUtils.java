package ch.brivetro.digital.utils;

/** The device's universal id: the advertising id, else an id kept by the SDK. */
public interface IUniversalIdUtils {
    interface OnFetchCompletedListener {
        void onFetchCompleted(String universalId);
    }

    void fetchUniversalId();

    void addListener(OnFetchCompletedListener listener);

    void removeListener(OnFetchCompletedListener listener);

    String getUniversalId();

    void setUniversalId(String universalId);

    boolean isLimitAdTrackingEnabled();
}
