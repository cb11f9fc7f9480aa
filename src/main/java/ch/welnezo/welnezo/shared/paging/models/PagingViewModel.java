/*
 * Partial paged-list model: subclasses supply the page size, and header positions follow from it
 * and the shared offset list that callers fill through getOffsets().
 */
package ch.welnezo.welnezo.shared.paging.models;

import java.util.ArrayList;
import java.util.List;

public abstract class PagingViewModel implements IPagingViewModel {

    private final List<Integer> mOffsets = new ArrayList<>();

    @Override public List<Integer> getOffsets() {
        return mOffsets;
    }


    /**
     * Counts recorded offsets strictly below the position by scanning the whole list, so each
     * duplicate entry counts again.
     */
    @Override public int getOffsetOf(final int forPosition) {
        int offsetOfPosition = 0;
        for (final int offset : getOffsets()) {
            if (offset < forPosition) {
                offsetOfPosition++;
            }
        }
        return offsetOfPosition;
    }

    @Override public boolean isPageHeader(final int position) {
        // A header falls every pageSize+1 slots once offsets below the position are removed; with
        // page size 10 and no offsets, positions 0, 11 and 22 are headers.
        return (position - getOffsetOf(position)) % (getPageSize() + 1) == 0;
    }
}
