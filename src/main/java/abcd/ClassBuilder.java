package abcd;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the syntax trees the parsers build. A node is an int handle; a leaf holds a token's kind,
 * position and name or value index, an inner node its opcode, its children and maybe a slot number.
 * A node with children spans its first to its last child.
 */
public class ClassBuilder {
    // Record layout: kind, bits, start column, start line, end column, end line, flags, index, slot,
    // then the children.
    private static final int SYNTHETIC = 1;
    private static final int LEAF = 2;
    private static final int CHILDREN = 9;

    private final NameTable names;
    private final List<int[]> nodes = new ArrayList<>();
    private final List<Integer> roots = new ArrayList<>();
    ClassContext context;

    public ClassBuilder(NameTable names) {
        this.names = names;
    }

    /** A leaf without a name: a keyword, an operator or punctuation. */
    public int node(int kind, boolean synthetic, int column, int line, int flags) {
        return node(kind, synthetic, column, line, column, line, flags, -1);
    }

    /** An identifier leaf. */
    public int node(int kind, boolean synthetic, int name, int startColumn, int startLine, int endColumn,
            int endLine) {
        return node(kind, synthetic, startColumn, startLine, endColumn, endLine, 0, name);
    }

    /** A token leaf with its positions, flags and name or value index. */
    public int node(int kind, boolean synthetic, int startColumn, int startLine, int endColumn, int endLine,
            int flags, int index) {
        nodes.add(new int[]{kind, LEAF | (synthetic ? SYNTHETIC : 0), startColumn, startLine, endColumn, endLine,
                flags, index, -1});
        return nodes.size() - 1;
    }

    /** An inner node over count children taken from the array at offset. */
    public int node(int kind, boolean synthetic, int[] children, int offset, int count, int column, int line) {
        return node(kind, synthetic, children, offset, count, column, line, -1);
    }

    /** An inner node with a slot number. */
    public int node(int kind, boolean synthetic, int[] children, int offset, int count, int column, int line,
            int slot) {
        int[] node = new int[CHILDREN + count];
        node[0] = kind;
        node[1] = synthetic ? SYNTHETIC : 0;
        node[2] = node[4] = column;
        node[3] = node[5] = line;
        node[7] = -1;
        node[8] = slot;
        System.arraycopy(children, offset, node, CHILDREN, count);
        if (count > 0) {
            int[] first = nodes.get(children[offset]);
            int[] last = nodes.get(children[offset + count - 1]);
            System.arraycopy(first, 2, node, 2, 2);
            System.arraycopy(last, 4, node, 4, 2);
        }
        nodes.add(node);
        return nodes.size() - 1;
    }

    public int opcodeOf(int node) {
        return nodes.get(node)[0];
    }

    public int countOps(int node) {
        return nodes.get(node).length - CHILDREN;
    }

    public int opAt(int node, int i) {
        return nodes.get(node)[CHILDREN + i];
    }

    /** The name or value index of a leaf. */
    public int nameIndexOf(int node) {
        return nodes.get(node)[7];
    }

    /** The slot number of a node, or -1 when it has none. */
    public int slotOf(int node) {
        return nodes.get(node)[8];
    }

    public boolean isLeaf(int node) {
        return (nodes.get(node)[1] & LEAF) != 0;
    }

    /** True for code the parser wrote out that has no source tokens. */
    public boolean isSynthetic(int node) {
        return (nodes.get(node)[1] & SYNTHETIC) != 0;
    }

    /** The start column, start line, end column and end line of a node. */
    public int[] span(int node) {
        int[] record = nodes.get(node);
        return new int[]{record[2], record[3], record[4], record[5]};
    }

    public void addRoot(int node) {
        roots.add(node);
    }

    public List<Integer> roots() {
        return roots;
    }

    /** The root added last, which is the tree of the file being compiled. */
    public int currentCode() {
        return roots.get(roots.size() - 1);
    }

    public ClassContext context() {
        return context;
    }

    /** Interns the text in the name table and returns its index. */
    public int intern(char[] text, int offset, int length) {
        return names.indexOf(new String(text, offset, length));
    }
}
