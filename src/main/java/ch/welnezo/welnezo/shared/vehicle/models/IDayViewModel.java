/*
 * Exposes one day's title, morning and afternoon text through a builder. The created object reads
 * the Day held by the builder on each call, so data must be called before the getters are used. A
 * later data call changes what an already created object returns.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

public interface IDayViewModel {
    String getTitle();

    String getMorning();

    String getAfternoon();

    class Builder {
        private Day mDay;

        public Builder data(Day day) {
            this.mDay = day;

            return this;
        }

        public IDayViewModel create() {
            return new IDayViewModel() {
                @Override
                public String getTitle() {
                    return mDay.title;
                }

                @Override
                public String getMorning() {
                    return mDay.morning;
                }

                @Override
                public String getAfternoon() {
                    return mDay.afternoon;
                }
            };
        }
    }
}
