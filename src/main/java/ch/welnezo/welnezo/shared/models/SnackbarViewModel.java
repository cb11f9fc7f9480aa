/*
 * Holds one snackbar's message, optional action and dismiss callbacks, and duration; the nested
 * Builder writes straight into a single model instance, and create() hands out that instance.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * Snackbar model built with {@link #builder()}.
 */
public class SnackbarViewModel implements ISnackbarViewModel {
    private String mMessage;
    private String mActionTitle;
    private IActionListener mActionListener;
    private IDismissListener mDismissListener;
    /**
     * Starts at LENGTH_SHORT; only duration() changes it.
     */
    private int mDuration = LENGTH_SHORT;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getActionTitle() {
        return mActionTitle;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    @Override
    public void executeAction() {
        // With no listener set this does nothing; action() sets the title and the listener
        // together.
        if (mActionListener != null) mActionListener.onAction();
    }

    @Override
    public void dismiss() {
        if (mDismissListener != null) mDismissListener.onDismiss();
    }

    public static class Builder {
        /**
         * create() returns this very instance, not a copy, so a setter called after create()
         * changes the model already handed out, and a second create() returns the same object.
         */
        private final SnackbarViewModel mModel = new SnackbarViewModel();

        public Builder message(String message) {
            mModel.mMessage = message;
            return this;
        }

        public Builder action(String title, IActionListener listener) {
            mModel.mActionTitle = title;
            mModel.mActionListener = listener;
            return this;
        }

        public Builder onDismissListener(IDismissListener listener) {
            mModel.mDismissListener = listener;
            return this;
        }

        public Builder duration(int duration) {
            mModel.mDuration = duration;
            return this;
        }

        public SnackbarViewModel create() {
            return mModel;
        }
    }
}
