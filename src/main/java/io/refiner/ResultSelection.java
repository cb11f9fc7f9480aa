/*
 * Immutable pair of an IndexRange and a list of integer indices, both null-checked at
 * construction. The list is kept by reference, so later changes to it show through the getter.
 */
package io.refiner;

import java.util.List;

public final class ResultSelection {
    public final IndexRange resultRange;
    public final List<Integer> resultIndices;

    public ResultSelection(IndexRange resultRange, List<Integer> resultIndices) {
        Intrinsics.g(resultRange, "resultRange");
        Intrinsics.g(resultIndices, "resultIndices");
        this.resultRange = resultRange;
        this.resultIndices = resultIndices;
    }

    public final List<Integer> getResultIndices() {
        return this.resultIndices;
    }

    public final IndexRange getResultRange() {
        return this.resultRange;
    }
}
