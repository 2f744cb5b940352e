/*
 * Keeps a map from one-byte type ids to codecs. The constructor fills it with fixed-width number
 * and boolean codecs and a UTF-8 string codec, and register adds more. Callers fetch a codec with
 * byType and call encode or decode on it. Encode allocates a buffer of the codec's size and hands
 * it to the writer; decode checks the length before the reader runs.
 */
package com.dalrevo.common.util.codec;

import static com.dalrevo.common.util.Preconditions.checkArgument;
import static com.dalrevo.common.util.codec.SystemCodecTypes.*;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Context of the built-in codecs and of registered custom ones
 * */
public class DefaultObjectCodecContext implements ObjectCodecContext {

    /**
     * Holds one codec per type id, and a later put with the same id replaces the earlier one.
     */
    private final Map<Byte, ObjectCodec<?>> codecs = new HashMap<>();

    /**
     * Creates context with the built-in codecs
     * */
    public DefaultObjectCodecContext() {
        // The string writer ignores the zero-size buffer it receives and returns a new buffer
        // wrapping the UTF-8 bytes, so its array can have any length, such as two bytes for é.
        for (ObjectCodec<?> codec : new ObjectCodec<?>[] {
                of(INTEGER_TYPE, Integer.BYTES, ByteBuffer::putInt, ByteBuffer::getInt),
                of(LONG_TYPE, Long.BYTES, ByteBuffer::putLong, ByteBuffer::getLong),
                of(DOUBLE_TYPE, Double.BYTES, ByteBuffer::putDouble, ByteBuffer::getDouble),
                of(FLOAT_TYPE, Float.BYTES, ByteBuffer::putFloat, ByteBuffer::getFloat),
                of(BOOLEAN_TYPE, 1, (buffer, value) -> buffer.put((byte) (value ? 1 : 0)), buffer -> buffer.get() != 0),
                of(STRING_TYPE, 0, (buffer, value) -> ByteBuffer.wrap(value.getBytes(UTF_8)), buffer -> UTF_8.decode(buffer).toString())})
            codecs.put(codec.getType(), codec);
    }

    /** Codec of values of size bytes, 0 for any size */
    static <T> ObjectCodec<T> of(byte type, int size, BiFunction<ByteBuffer, T, ByteBuffer> writer,
            Function<ByteBuffer, T> reader) {
        return new ObjectCodec<T>() {
            public byte[] encode(T value) {
                // array() returns the whole backing array, so fixed-size writers fill exactly size
                // bytes, for example four for an int.
                return writer.apply(ByteBuffer.allocate(size), value).array();
            }

            public T decode(byte[] bytes) {
                // A size of 0 skips the check; otherwise a wrong length fails, for example three
                // bytes given to the int codec.
                checkArgument(size == 0 || bytes.length == size);
                return reader.apply(ByteBuffer.wrap(bytes));
            }

            public byte getType() {
                return type;
            }
        };
    }

    /**
     * Registers custom codec to be found by its type id
     * @throws IllegalArgumentException on type id in reserved range
     * */
    public void register(ObjectCodec<?> codec) {
        byte type = codec.getType();
        // Ids inside the reserved range, bounds included, are refused; outside it, a repeated id
        // silently replaces the earlier codec.
        checkArgument(type < RESERVED_RANGE_FROM || type > RESERVED_RANGE_TO);
        codecs.put(type, codec);
    }

    @Override
    public ObjectCodec byType(byte typeId) {
        ObjectCodec<?> codec = codecs.get(typeId);
        // An unknown id throws IllegalArgumentException instead of returning null.
        checkArgument(codec != null);
        return codec;
    }
}
