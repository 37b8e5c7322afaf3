package abcd;

/**
 * What the parse knows of the file besides its text: the name of the class the file is named after.
 */
public class ClassContext {
    private final int classNameIndex;

    /** Takes the {@link NameTable} index of the class name. */
    public ClassContext(int classNameIndex) {
        this.classNameIndex = classNameIndex;
    }

    public int getClassNameIndex() {
        return classNameIndex;
    }
}
