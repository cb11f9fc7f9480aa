/*
 * Holds the title and message of one section header, and offers a builder that returns an
 * anonymous implementation.
 */
package ch.welnezo.welnezo.shared.vehicle.detail.models;

/**
 * View model for rendering a section header.
 *
 */
public interface IVehicleDetailItemSectionHeaderViewModel {

    String getTitle();

    String getMessage();

    class Builder {
        private String mTitle;
        private String mMessage;

        public Builder title(String title) {
            mTitle = title;

            return this;
        }

        public Builder message(String msg) {
            mMessage = msg;

            return this;
        }

        /**
         * The returned object reads the builder's fields on every call and does not copy them.
         * Calling title or message on the same builder later changes what an earlier created view
         * model returns, and any value never set stays null.
         */
        public IVehicleDetailItemSectionHeaderViewModel create() {
            return new IVehicleDetailItemSectionHeaderViewModel() {
                @Override
                public String getTitle() {
                    return mTitle;
                }

                @Override
                public String getMessage() {
                    return mMessage;
                }
            };
        }
    }
}
