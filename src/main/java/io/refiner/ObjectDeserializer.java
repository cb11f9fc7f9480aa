/*
 * Contract for decoding a T from a kotlinx.serialization Decoder, with its SerialDescriptor.
 */
package io.refiner;

import kotlinx.serialization.encoding.Decoder;

public interface ObjectDeserializer<T> {
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    public T deserialize(Decoder d);
}
