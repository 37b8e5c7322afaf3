package abcd;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the syntax errors a parse reports, each with its line and column.
 */
public class ConstantPool {
    private final List<String> errors = new ArrayList<>();

    public void addError(String message, int line, int column) {
        errors.add("line " + line + ", column " + column + ": " + message);
    }

    /** The errors in the order they were reported, as "line L, column C: message". */
    public List<String> errors() {
        return errors;
    }
}
