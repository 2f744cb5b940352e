/*
 * Fetches each built-in codec by id, round-trips a value through it and checks the encoded length.
 * It then registers custom codecs on both sides of the reserved range and expects one at its upper
 * bound to be refused.
 */
package com.dalrevo.common.util.codec;

import static com.dalrevo.common.util.codec.SystemCodecTypes.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class ObjectCodecContextTest {

    private final DefaultObjectCodecContext context = new DefaultObjectCodecContext();

    @Test
    public void roundTripsEachBuiltInTypeFoundById() {
        assertRoundTrip(INTEGER_TYPE, -7, Integer.BYTES);
        assertRoundTrip(LONG_TYPE, Long.MIN_VALUE, Long.BYTES);
        assertRoundTrip(DOUBLE_TYPE, -1.5, Double.BYTES);
        assertRoundTrip(FLOAT_TYPE, 2.5f, Float.BYTES);
        assertRoundTrip(BOOLEAN_TYPE, false, 1);
        // The string codec has no fixed size, and é takes two bytes in UTF-8, so the length check
        // confirms the encoding.
        assertRoundTrip(STRING_TYPE, "\u00e9", 2);
        // Three bytes against the int codec's fixed four must be rejected by the size check in
        // decode.
        assertThrows(IllegalArgumentException.class, () -> context.byType(INTEGER_TYPE).decode(new byte[3]));
    }

    private void assertRoundTrip(byte type, Object value, int length) {
        ObjectCodec codec = context.byType(type);
        byte[] bytes = codec.encode(value);
        assertEquals(type, codec.getType());
        assertEquals(length, bytes.length);
        assertEquals(value, codec.decode(bytes));
    }

    @Test
    public void registersCustomCodecsOutsideReservedRange() {
        // Id 21 has no codec before registration, so byType throws.
        assertThrows(IllegalArgumentException.class, () -> context.byType((byte) 21));
        for (byte type : new byte[] {-1, 21}) {
            // A null writer and reader are enough here because these codecs are only stored and
            // looked up, never used to encode or decode.
            ObjectCodec<?> custom = DefaultObjectCodecContext.of(type, 0, null, null);
            context.register(custom);
            assertSame(custom, context.byType(type));
        }
        ObjectCodec<?> reserved = DefaultObjectCodecContext.of(RESERVED_RANGE_TO, 0, null, null);
        assertThrows(IllegalArgumentException.class, () -> context.register(reserved));
    }
}
