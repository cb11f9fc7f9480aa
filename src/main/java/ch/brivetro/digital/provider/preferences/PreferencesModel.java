package ch.brivetro.digital.provider.preferences;

import ch.brivetro.digital.provider.base.BaseModel;

/**
 * Typed read access to one preferences row; module and value may be null, key may not.
 */
public interface PreferencesModel extends BaseModel {

    /**
     * Get the {@code module} value.
     * Can be {@code null}.
     */
    String getModule();

    /**
     * Get the {@code key} value.
     * Cannot be {@code null}.
     */
    String getKey();

    /**
     * Get the {@code value} value.
     * Can be {@code null}.
     */
    String getValue();
}
