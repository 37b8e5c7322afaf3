package abcd;

/**
 * Operator precedences and the two sets of ops that draw slot numbers.
 */
public class OpcodeTable {
    /** The precedence of a binary operator token; a smaller value binds tighter. */
    public int precedence(int token) {
        return switch (token) {
            case 30, 32, 36 -> 1;
            case 21, 27 -> 2;
            case 46, 50, 51 -> 3;
            case 44, 45, 48, 49, 114 -> 4;
            case 18, 35, 115, 116 -> 5;
            case 41 -> 6;
            case 19 -> 7;
            case 38 -> 8;
            case 42 -> 9;
            case 39 -> 10;
            case 25 -> 11;
            case 17, 20, 23, 29, 31, 33, 37, 40, 43, 47, 52, 53 -> 12;
            default -> 0;
        };
    }

    /** Constructors, methods, initializers, declarators and type parameters. */
    public boolean isFieldOp(int op) {
        return op == 123 || op == 124 || op == 127 || op == 194 || op == 208;
    }

    /** Local, anonymous and member type declarations. */
    public boolean isStaticOp(int op) {
        return op == 128 || op == 129 || op == 177 || op == 222 || op == 221 || op == 227 || op == 228;
    }
}
