package abcd;

/**
 * Gives a traced method its key.
 */
public @interface MethodKey {
    long method();
}
