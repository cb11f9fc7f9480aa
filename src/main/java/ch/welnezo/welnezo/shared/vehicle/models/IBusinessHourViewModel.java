/*
 * Wraps a business-hours record and its days into view models for display. Builder.data copies the
 * record's days into IDayViewModel instances. create returns a view that reads the builder's
 * fields on every call, so data must run before any getter is used.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import java.util.ArrayList;
import java.util.List;

public interface IBusinessHourViewModel {

    String getMessage();

    String getTitle();

    List<IDayViewModel> getDayViewModels();

    class Builder {
        private BusinessHour mBusinessHour;
        private List<IDayViewModel> mDayViewModels;

        public Builder data(BusinessHour businessHour) {
            mBusinessHour = businessHour;
            // A new list is made on each data call, and null or empty days leave it empty. A view
            // returned earlier by create also sees the new list, because it reads this field.
            mDayViewModels = new ArrayList<>();
            if (businessHour.days != null && !businessHour.days.isEmpty()) {
                for (Day day : businessHour.days) {
                    mDayViewModels.add(new IDayViewModel.Builder().data(day).create());
                }
            }

            return this;
        }

        public IBusinessHourViewModel create() {
            return new IBusinessHourViewModel() {
                @Override
                public String getMessage() {
                    return mBusinessHour.message;
                }

                @Override
                public String getTitle() {
                    return mBusinessHour.type;
                }

                @Override
                public List<IDayViewModel> getDayViewModels() {
                    return mDayViewModels;
                }
            };
        }
    }
}
