package abcd;

/**
 * Marks a class whose methods trace their entry and exceptions through {@link Tracer}.
 */
public @interface TraceClass {
}
