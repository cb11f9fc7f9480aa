/*
 * Declares what a paged list model answers: its recorded offsets, per-position offset counts,
 * header positions and page size.
 */
package ch.welnezo.welnezo.shared.paging.models;

import java.util.List;

public interface IPagingViewModel {

    List<Integer> getOffsets();

    int getOffsetOf(int position);

    boolean isPageHeader(int position);


    int getPageSize();

    boolean hasPageHeader(int position);


}
