/*
 * One selectable master-data option, exposed as its display label, its entity and its raw string
 * value.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.core.masterdata.entities.Option;

public interface IOptionViewModel {
    String getLabel();

    Option getValue();

    String getStringValue();
}
