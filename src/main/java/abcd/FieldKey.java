package abcd;

/**
 * Gives a traced field its key.
 */
public @interface FieldKey {
    long field();
}
