package com.dalrevo.common.util.codec;

/**
 * General serialize/deserialize object contract.
 * */
public interface ObjectCodec<T> {

    /**
     * Serializes object to byte array
     * @param value Object to serialize
     * @return Encoded objects
     * */
    byte[] encode(T value);

    /**
     * Deserialize object
     * @param bytes Encoded object as byte array
     * @return New object decoded
     * */
    T decode(byte[] bytes);

    /**
     * Type id of encoder/decoder
     * */
    byte getType();
}
