package abcd;

/**
 * The text of one source file.
 */
public class ClassFile {
    private final String text;

    public ClassFile(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
