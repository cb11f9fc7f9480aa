/*
 * Immutable-looking progress dialog model filled through a Builder. The Builder writes straight
 * into its one model, and create returns that same object, so calls on the Builder after create
 * still change the returned model. Unset fields stay null and false.
 */
package ch.welnezo.welnezo.shared.viewmodels;

/**
 * Progress dialog model built with {@link #builder()}.
 */
public class ProgressDialogViewModel implements IProgressDialogViewModel {
    private String mMessage;
    private boolean mCancelable;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public boolean isCancelable() {
        return mCancelable;
    }

    public static class Builder {
        /**
         * One model per Builder; each new Builder starts from a null message and not cancelable.
         */
        private final ProgressDialogViewModel mModel = new ProgressDialogViewModel();

        public Builder message(String message) {
            mModel.mMessage = message;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mModel.mCancelable = cancelable;
            return this;
        }

        public ProgressDialogViewModel create() {
            return mModel;
        }
    }
}
