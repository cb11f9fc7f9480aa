/*
 * Holds dialog texts and click callbacks that a dialog view reads through IAlertDialogViewModel.
 * The Builder writes the fields directly, and create returns that same instance. Builder calls
 * made after create therefore still change the model that was returned.
 */
package ch.welnezo.welnezo.shared.models;

/**
 * Alert dialog model built with {@link Builder}.
 */
public class AlertDialogViewModel implements IAlertDialogViewModel {

    public interface OnClickListener {
        void onClick();
    }

    private String mTitle;
    private String mMessage;
    private String mPositiveButtonText;
    private String mNegativeButtonText;
    private OnClickListener mPositiveListener;
    private OnClickListener mNegativeListener;
    /**
     * Dialogs are cancelable unless the builder turns it off.
     */
    private boolean mCancelable = true;

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String getPositiveButtonText() {
        return mPositiveButtonText;
    }

    @Override
    public String getNegativeButtonText() {
        return mNegativeButtonText;
    }

    @Override
    public boolean isCancelable() {
        return mCancelable;
    }

    @Override
    public void onPositiveButtonClick() {
        // A button set with a null listener, or never set, makes this click do nothing.
        if (mPositiveListener != null) mPositiveListener.onClick();
    }

    @Override
    public void onNegativeButtonClick() {
        if (mNegativeListener != null) mNegativeListener.onClick();
    }

    /**
     * Show and dismiss events are accepted but nothing reacts to them.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    /**
     * Each builder call replaces the earlier value, and fields never set stay null.
     */
    public static class Builder {
        private final AlertDialogViewModel mModel = new AlertDialogViewModel();

        public Builder title(String title) {
            mModel.mTitle = title;
            return this;
        }

        public Builder message(String message) {
            mModel.mMessage = message;
            return this;
        }

        public Builder positiveButton(String text, OnClickListener listener) {
            mModel.mPositiveButtonText = text;
            mModel.mPositiveListener = listener;
            return this;
        }

        public Builder negativeButton(String text, OnClickListener listener) {
            mModel.mNegativeButtonText = text;
            mModel.mNegativeListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mModel.mCancelable = cancelable;
            return this;
        }

        public AlertDialogViewModel create() {
            return mModel;
        }
    }
}
