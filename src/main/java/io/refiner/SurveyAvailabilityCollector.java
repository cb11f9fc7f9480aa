package io.refiner;

import io.refiner.shared.model.DataState;

/**
 * Checks for an available survey whenever a new data state is emitted.
 */
public final class SurveyAvailabilityCollector implements FlowCollector {

    public static final SurveyAvailabilityCollector INSTANCE = new SurveyAvailabilityCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = Refiner.INSTANCE.checkAvailableSurvey((DataState) value, continuation);
        // Passes the suspension marker through so the coroutine suspends; otherwise completes with
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

}
