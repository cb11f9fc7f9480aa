/*
 * Declares a byte sink that is also an NIO WritableByteChannel, offering writes of raw bytes, okio
 * ByteStrings, numbers and UTF-8 text, with emit, emitCompleteSegments and flush declared as calls
 * separate from the writes. Most methods return the sink type, so callers can chain them.
 */
package io.refiner;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    /**
     * Unlike the other writes, this returns a long count instead of the sink, so it cannot be
     * chained.
     */
    long writeAll(ByteSource source) throws IOException;

    BufferedByteSink writeByteString(ByteString byteString) throws IOException;

    BufferedByteSink emit() throws IOException;

    BufferedByteSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    DataBuffer buffer();

    BufferedByteSink write(byte[] source) throws IOException;

    BufferedByteSink write(byte[] source, int offset, int byteCount) throws IOException;

    BufferedByteSink writeByte(int value) throws IOException;

    BufferedByteSink writeDecimalLong(long value) throws IOException;

    BufferedByteSink writeHexadecimalUnsignedLong(long value) throws IOException;

    BufferedByteSink writeInt(int value) throws IOException;

    BufferedByteSink writeShort(int value) throws IOException;

    BufferedByteSink writeUtf8(String string) throws IOException;

    /**
     * Takes begin and end indexes into the string, not an offset and a count like the byte-array
     * write.
     */
    BufferedByteSink writeUtf8(String string, int beginIndex, int endIndex) throws IOException;
}
