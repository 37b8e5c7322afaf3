package abcd;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: one file lexed and parsed the way ParseFile joins the classes, with the tree rendered
 * compactly. A node renders as {@code op(children)}, or {@code op#slot(children)} when it has a slot;
 * a leaf as its text.
 */
final class Parsed {
    final NameTable names = new NameTable();
    final TokenStream tokens;
    final ConstantPool errors = new ConstantPool();
    final ClassBuilder tree = new ClassBuilder(names);
    private final String[] lines;

    private Parsed(String text, boolean script, String className, boolean enumMode) {
        tokens = new TokenStream(names, script);
        ParserBase parser = script ? new ScriptParser(names, tokens, errors, new OpcodeTable())
                : new EnumBytecodeEmitter(names, tokens, errors, new OpcodeTable(), enumMode);
        parser.compile(new ClassFile(text), new ClassContext(names.indexOf(className)), false, tree);
        lines = text.split("\r\n|\r|\n", -1);
    }

    static Parsed java(String text, String className, boolean enumMode) {
        return new Parsed(text, false, className, enumMode);
    }

    static Parsed java(String text) {
        return java(text, "Test", false);
    }

    static Parsed script(String text) {
        return new Parsed(text, true, "", false);
    }

    int root() {
        return tree.roots().get(0);
    }

    String render() {
        return render(root());
    }

    String render(int node) {
        if (tree.isLeaf(node)) {
            return ParseFile.leafText(tree, node, lines, names, tokens);
        }
        StringBuilder out = new StringBuilder().append(tree.opcodeOf(node));
        if (tree.slotOf(node) >= 0) {
            out.append('#').append(tree.slotOf(node));
        }
        out.append('(');
        for (int i = 0; i < tree.countOps(node); i++) {
            out.append(i > 0 ? " " : "").append(render(tree.opAt(node, i)));
        }
        return out.append(')').toString();
    }

    /** The texts of the leaves that come from the source, in tree order. */
    List<String> sourceLeaves(int node) {
        List<String> out = new ArrayList<>();
        if (tree.isLeaf(node)) {
            if (!tree.isSynthetic(node)) {
                out.add(render(node));
            }
        } else {
            for (int i = 0; i < tree.countOps(node); i++) {
                out.addAll(sourceLeaves(tree.opAt(node, i)));
            }
        }
        return out;
    }

    /** The texts of the tokens the lexer found, end of input left out. */
    List<String> tokenTexts() {
        List<String> out = new ArrayList<>();
        for (int i = 0; tokens.tokenTypes[i] != 0; i++) {
            out.add(lines[tokens.startLines[i] - 1].substring(tokens.startColumns[i] - 1, tokens.endColumns[i] - 1));
        }
        return out;
    }
}
