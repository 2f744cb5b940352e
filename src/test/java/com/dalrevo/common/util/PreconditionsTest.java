package com.dalrevo.common.util;

import static com.dalrevo.common.util.Preconditions.*;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PreconditionsTest {

    @Test
    public void passesValidArguments() {
        checkNotNull("");
        checkNotEmpty(" ");
        checkArgument(true);
        checkIndex(0, 1);
        checkIndexRange(8, 2, 10);
        checkIndexRange(10, 0, 10);
    }

    @Test
    public void refusesInvalidArguments() {
        assertThrows(NullPointerException.class, () -> checkNotNull(null));
        assertThrows(IllegalArgumentException.class, () -> checkNotEmpty(""));
        assertThrows(IllegalArgumentException.class, () -> checkNotEmpty(null));
        assertThrows(IllegalArgumentException.class, () -> checkArgument(false));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndex(1, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndex(0, 0));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndex(-1, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndexRange(9, 2, 10));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndexRange(-1, 1, 10));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndexRange(0, -1, 10));
    }
}
