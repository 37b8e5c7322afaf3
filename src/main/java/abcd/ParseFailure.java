package abcd;

/**
 * A {@link ParseError} for a token that cannot start a statement, which the parsers recover from by
 * reporting that token.
 */
public class ParseFailure extends ParseError {
    public ParseFailure(String message) {
        super(message);
    }
}
