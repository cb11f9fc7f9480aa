/*
 * Callback that receives lists of added and removed splits and one updated split.
 */
package io.refiner;

import io.split.android.client.dtos.Split;

import java.util.List;

public interface SplitChangeListener {
    void onSplitsChanged(List<Split> addedSplits, List<Split> removedSplits, Split updatedSplit);
}
