package io.refiner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Represents a js message payload holding either a String or byte[] data, plus optional
 * {@link JsMessageItem} entries.
 */
public class JsMessagePayload {

    @Nullable
    public final String stringValue;
    @Nullable
    public final byte[] bytesValue;
    @Nullable
    public final JsMessageItem[] items;
    public final int dataType;

    public JsMessagePayload(@Nullable String stringValue, @Nullable JsMessageItem[] items) {
        super();

        this.stringValue = stringValue;
        this.bytesValue = null;
        this.items = items;
        // Type code 0 marks string data; bytesValue stays null.
        this.dataType = 0;
    }

    /**
     * Constructor used to wrap data from ArrayBuffer
     * @param bytesValue ArrayBuffer data
     * @param items items can be null
     */
    public JsMessagePayload(@NonNull byte[] bytesValue, @Nullable JsMessageItem[] items) {
        super();

        Objects.requireNonNull(bytesValue);
        this.bytesValue = bytesValue;
        this.stringValue = null;
        this.items = items;
        // Type code 1 marks ArrayBuffer data; stringValue stays null.
        this.dataType = 1;
    }

    /**
     * Throws unless the payload holds the requested type code, so accessors cannot read the wrong
     * field.
     */
    public final void checkType(int expected) {
        if (expected != this.dataType) {
            // The message names the expected type from the argument and the stored type in the
            // opposite slots.
            throw new IllegalStateException("Wrong data accessor type detected. " + typeName(this.dataType) + " expected, but got " + typeName(expected));
        }
    }

    @Nullable
    public String getStringValue() {
        // Throws IllegalStateException for byte payloads even though the field would just be null.
        checkType(0);
        return stringValue;
    }

    @Nullable
    public JsMessageItem[] getItems() {
        return items;
    }

    @NonNull
    public final String typeName(int dataType) {
        switch (dataType) {
            case 0:
                return "String";
            case 1:
                return "ArrayBuffer";

        }
        // Any code other than 0 or 1 is reported as Unknown.
        return "Unknown";
    }
}
