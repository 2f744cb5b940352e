package com.dalrevo.common.util.codec;

/**
 * Context to find appropriate codec for serialization
 * */
public interface ObjectCodecContext {

    /**
     * Finds appropriate codec by type
     * @param typeId Type id of codec to find
     * @return Codec instance
     * */
    ObjectCodec byType(byte typeId);
}
