package io.refiner;

import com.google.protobuf.ByteString;

/**
 * Read access to a message carrying one string value.
 */
public interface ProtoStringValueOrBuilder extends ProtoMessageOrBuilder {
    @Override
    com.google.protobuf.s0 getDefaultInstanceForType();
    
    /**
     * @return The value.
     */
    String getValue();
    /**
     * @return The bytes for value.
     */
    ByteString
        getValueBytes();

    @Override
    boolean isInitialized();
}
