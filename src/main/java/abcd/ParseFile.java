package abcd;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Example: parses one file and prints every root of its tree, then every reported error. A
 * {@code .js} file goes to the JavaScript parser; any other file to the Java parser in enum mode,
 * with the file's base name as the class.
 */
public class ParseFile {
    public static void main(String[] args) throws IOException {
        Path path = Path.of(args[0]);
        String text = Files.readString(path);
        String fileName = path.getFileName().toString();
        boolean script = fileName.endsWith(".js");
        NameTable names = new NameTable();
        TokenStream tokens = new TokenStream(names, script);
        ConstantPool errors = new ConstantPool();
        ParserBase parser = script ? new ScriptParser(names, tokens, errors, new OpcodeTable())
                : new EnumBytecodeEmitter(names, tokens, errors, new OpcodeTable(), true);
        ClassBuilder tree = new ClassBuilder(names);
        int dot = fileName.lastIndexOf('.');
        String className = dot < 0 ? fileName : fileName.substring(0, dot);
        parser.compile(new ClassFile(text), new ClassContext(names.indexOf(className)), false, tree);
        String[] lines = text.split("\r\n|\r|\n", -1);
        for (int root : tree.roots()) {
            print(tree, root, "", lines, names, tokens);
        }
        for (String error : errors.errors()) {
            System.out.println("error at " + error);
        }
    }

    /** A leaf's source text or, when synthetic, its name, value or spelling. */
    static String leafText(ClassBuilder tree, int leaf, String[] lines, NameTable names, TokenStream tokens) {
        int kind = tree.opcodeOf(leaf);
        if (!tree.isSynthetic(leaf)) {
            int[] span = tree.span(leaf);
            return lines[span[1] - 1].substring(span[0] - 1, span[2] - 1);
        }
        return kind >= 1 && kind <= 7 ? names.nameAt(tree.nameIndexOf(leaf)) : tokens.spelling(kind);
    }

    /** Prints a node and its children, nested. */
    private static void print(ClassBuilder tree, int node, String indent, String[] lines, NameTable names,
            TokenStream tokens) {
        int kind = tree.opcodeOf(node);
        String synthetic = tree.isSynthetic(node) ? " (synthetic)" : "";
        if (tree.isLeaf(node)) {
            System.out.println(indent + "leaf " + kind + " " + leafText(tree, node, lines, names, tokens) + synthetic);
            return;
        }
        int slot = tree.slotOf(node);
        System.out.println(indent + "node " + kind + (slot >= 0 ? " slot " + slot : "") + synthetic);
        for (int i = 0; i < tree.countOps(node); i++) {
            print(tree, tree.opAt(node, i), indent + "  ", lines, names, tokens);
        }
    }
}
