package com.dalrevo.common.util.codec;

/**
 * Codec type ids of built-in types
 * */
public final class SystemCodecTypes {

    private SystemCodecTypes() {
        throw new AssertionError("SystemCodecTypes can not be manually instantiated!");
    }

    /**
     * Range of ids that reserved for system use
     * */
    public static final byte RESERVED_RANGE_FROM = 0;
    /**
     * Custom codec type ids belong outside this range. All built-in ids below fall within it.
     */
    public static final byte RESERVED_RANGE_TO = 20;

    public static final byte INTEGER_TYPE = 0x01;
    public static final byte LONG_TYPE = 0x02;
    public static final byte DOUBLE_TYPE = 0x03;
    public static final byte FLOAT_TYPE = 0x04;
    public static final byte BOOLEAN_TYPE = 0x05;
    public static final byte STRING_TYPE = 0x06;
}
