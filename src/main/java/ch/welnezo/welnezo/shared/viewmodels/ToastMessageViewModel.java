/*
 * Toast model filled through a Builder that writes into a single instance. create returns that
 * instance rather than a copy, so later Builder calls still change it. An unset message stays null
 * and an unset duration stays 0.
 */
package ch.welnezo.welnezo.shared.viewmodels;

/**
 * Toast model built with {@link #builder()}.
 */
public class ToastMessageViewModel implements IToastMessageViewModel {
    private String mMessage;
    private int mDuration;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    public static class Builder {
        /**
         * One model per Builder, starting with a null message and duration 0.
         */
        private final ToastMessageViewModel mModel = new ToastMessageViewModel();

        public Builder message(String message) {
            mModel.mMessage = message;
            return this;
        }

        public Builder duration(int duration) {
            mModel.mDuration = duration;
            return this;
        }

        public ToastMessageViewModel create() {
            return mModel;
        }
    }
}
