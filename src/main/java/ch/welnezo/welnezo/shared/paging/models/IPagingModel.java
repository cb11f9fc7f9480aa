package ch.welnezo.welnezo.shared.paging.models;

import java.util.List;

/**
 * One page of a paged response.
 */
public interface IPagingModel {
    int getTotal();

    List<?> get();
}
