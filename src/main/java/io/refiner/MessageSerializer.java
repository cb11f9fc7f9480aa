/*
 * Pairs an abstract Serializer getter with a shared static codec, built from the default config,
 * that encodes objects to bytes.
 */
package io.refiner;

public abstract class MessageSerializer {
    public abstract Serializer getSerializer();

    public static final MessageEncoder codec = MessageEncoder.builder().configureWith(MessageEncoderConfig.DEFAULT).build();

    public static byte[] encode(Object value) {
        return codec.encode(value);
    }
}
