package ch.welnezo.welnezo.shared.paging.models;

/**
 * A paged list of vehicles (or dealers); DataLoaded tells which page arrived and whether it loaded.
 */
public interface IVehiclePagingViewModel {

    class DataLoaded {
        public final int page;
        public final boolean isSuccess;

        public DataLoaded(int page, boolean isSuccess) {
            this.page = page;
            this.isSuccess = isSuccess;
        }
    }
}
