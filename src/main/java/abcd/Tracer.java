package abcd;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Writes the parsers' method traces to standard error. Tracing is on when the system property
 * {@code abcd.trace} is {@code true}; registering a class then sets its {@link TraceFlag} and
 * {@link ErrorTraceFlag} fields.
 */
public final class Tracer {
    private static final boolean ENABLED = Boolean.getBoolean("abcd.trace");

    private Tracer() {
    }

    /** Registers a traced class, turning its trace flags on when tracing is enabled. */
    public static void trace(Class<?> type, long classKey, long traceKey) {
        if (!ENABLED) {
            return;
        }
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(TraceFlag.class) || field.isAnnotationPresent(ErrorTraceFlag.class)) {
                try {
                    field.setAccessible(true);
                    field.setBoolean(null, true);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Traces the entry of a method with its arguments. */
    public static void trace(long key, Object self, Object... args) {
        System.err.println("trace enter " + key + " " + Arrays.toString(args));
    }

    /** Traces an exception leaving a method. */
    public static void trace(Throwable e, long key, Object self, Object... args) {
        System.err.println("trace throw " + key + " " + e + " " + Arrays.toString(args));
    }
}
