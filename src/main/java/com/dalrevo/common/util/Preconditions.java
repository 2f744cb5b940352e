package com.dalrevo.common.util;

/**
 * Argument and state checks.
 * */
public final class Preconditions {

    private Preconditions() {}

    /**
     * Checks if object reference is not null
     * @throws NullPointerException on null value
     * */
    public static void checkNotNull(Object reference) {
        if (reference == null)
            throw new NullPointerException();
    }

    /**
     * Checks if string is not empty
     * @throws IllegalArgumentException on null or empty string
     * */
    public static void checkNotEmpty(String strVal) {
        // Only null and zero-length strings fail; a string of spaces passes.
        if (strVal == null || strVal.isEmpty())
            throw new IllegalArgumentException();
    }

    /**
     * Checks if condition with arguments is true
     * @throws IllegalArgumentException on false condition
     * */
    public static void checkArgument(boolean condition) {
        if (!condition)
            throw new IllegalArgumentException();
    }

    /**
     * Checks if index of element does not exceed array bounds
     * @throws IndexOutOfBoundsException wrong index regarding length of array
     * */
    public static void checkIndex(int index, int lengthOfArray) {
        // An index equal to lengthOfArray is rejected, so a zero length rejects every index.
        if (index < 0 || index >= lengthOfArray)
            throw new IndexOutOfBoundsException();
    }

    /**
     * Checks if array segment bounds does not exceed remaining array bounds
     * @throws IndexOutOfBoundsException when offset to read or write out of array size
     * */
    public static void checkIndexRange(int offset, int size, int lengthOfArray) {
        // A zero-size segment may start at lengthOfArray itself. For length 10, offset 8 with size
        // 2 passes, but offset 9 with size 2 fails.
        if (offset < 0 || size < 0 || offset + size > lengthOfArray)
            throw new IndexOutOfBoundsException();
    }
}
