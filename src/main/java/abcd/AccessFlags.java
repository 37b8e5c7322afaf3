package abcd;

/**
 * Reads the modifier flags that the Java parser collects.
 */
public final class AccessFlags {
    private AccessFlags() {
    }

    /** True when the flags hold bit 4, which a {@code private} modifier sets. */
    public static boolean isPrivate(int flags) {
        return (flags & 4) != 0;
    }
}
