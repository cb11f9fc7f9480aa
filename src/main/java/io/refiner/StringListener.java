/*
 * Callback that receives a single non-null string value.
 */
package io.refiner;

import androidx.annotation.NonNull;

public interface StringListener {
    void onValue(@NonNull String value);
}
