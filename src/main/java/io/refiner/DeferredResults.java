/*
 * Keeps a list of Result suppliers that run only when collectResults invokes each one in list
 * order, returning their results in a new list of the same length; flags is a three-slot Boolean
 * array that starts all false.
 */
package io.refiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeferredResults {
    public final Boolean[] flags;
    public final List<Function0<Result<?>>> suppliers= new ArrayList<>();

    public DeferredResults() {
        flags= new Boolean[] { Boolean.FALSE, Boolean.FALSE, Boolean.FALSE };
    }

    public final List<Result<?>> collectResults() {
        Iterable<Function0<Result<?>>> suppliers= this.suppliers;
        Collection<Result<?>> destination= new ArrayList<>(CollectionsKt.collectionSizeOrDefault(suppliers, 10));
        for (Function0<Result<?>> item : suppliers)
            destination.add(item.invoke());
        return (List<Result<?>>) destination;
    }
}
