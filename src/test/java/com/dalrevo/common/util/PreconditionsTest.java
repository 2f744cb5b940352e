/*
 * Checks that each Preconditions check accepts valid input and throws the expected exception type
 * on invalid input, passing every refused call through assertRefused.
 */
package com.dalrevo.common.util;

import static com.dalrevo.common.util.Preconditions.*;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class PreconditionsTest {

    @Test
    public void passesValidAndRefusesInvalidArguments() {
        // An empty string passes checkNotNull and a lone space passes checkNotEmpty.
        checkNotNull("");
        checkNotEmpty(" ");
        checkArgument(true);
        checkIndex(0, 1);
        // The range cases sit on the boundary: 8 with 2 and 10 with 0 pass against 10, while 9
        // with 2 and any negative value fail.
        checkIndexRange(8, 2, 10);
        checkIndexRange(10, 0, 10);
        assertRefused(NullPointerException.class, () -> checkNotNull(null));
        assertRefused(IllegalArgumentException.class, () -> checkNotEmpty(""), () -> checkNotEmpty(null),
                () -> checkArgument(false));
        assertRefused(IndexOutOfBoundsException.class, () -> checkIndex(1, 1), () -> checkIndex(0, 0),
                () -> checkIndex(-1, 1), () -> checkIndexRange(9, 2, 10), () -> checkIndexRange(-1, 1, 10),
                () -> checkIndexRange(0, -1, 10));
    }

    /**
     * Each call is asserted on its own, so a single call that does not throw fails the test even
     * when the others throw.
     */
    private static void assertRefused(Class<? extends Throwable> type, ThrowingRunnable... calls) {
        for (ThrowingRunnable call : calls)
            assertThrows(type, call);
    }
}
