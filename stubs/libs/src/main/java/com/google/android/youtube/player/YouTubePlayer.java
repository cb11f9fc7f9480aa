// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void cueVideo(String videoId);

    void release();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    /**
     * Only UNKNOWN exists here; the real ErrorReason enum lists many more reasons.
     */
    enum ErrorReason { UNKNOWN }
}
