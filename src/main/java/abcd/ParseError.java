package abcd;

/**
 * Thrown when the tokens do not fit the rule being parsed; the parsers catch it to recover.
 */
public class ParseError extends RuntimeException {
    public ParseError() {
    }

    public ParseError(String message) {
        super(message);
    }
}
