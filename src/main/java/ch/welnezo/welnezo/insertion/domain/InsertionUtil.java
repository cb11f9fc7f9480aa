/*
 * Lazily builds one InsertionComponent from the first AutoScout24Component given. Later calls
 * return it and ignore their argument until releaseInsertionComponent clears it; the next call
 * then builds a new one.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

/**
 * Keeps one insertion component while the older insertion screen lives.
 */
public final class InsertionUtil {

    private static InsertionComponent sComponent;

    private InsertionUtil() {
    }

    public static InsertionComponent getInsertionComponent(AutoScout24Component autoScout24Component) {
        if (sComponent == null) {
            sComponent = DaggerInsertionComponent.builder().autoScout24Component(autoScout24Component).build();
        }
        return sComponent;
    }

    public static void releaseInsertionComponent() {
        sComponent = null;
    }
}
