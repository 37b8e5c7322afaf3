package abcd;

import java.util.Arrays;

/**
 * Base of the recursive-descent parsers. It holds the token cursor over the lexer's arrays and the
 * stack of node handles that the parsers build on: a leaf is pushed for each token taken, and a node
 * replaces the entries that become its children. Errors go to the {@link ConstantPool}.
 */
public abstract class ParserBase {
    /** The current token's type; a subclass may change it, as when it splits {@code >>}. */
    protected int tokenType;
    /** The index of the current token in the per-token arrays. */
    protected int tokenIndex;
    /** The index of the end-of-input token. */
    protected int endTokenIndex;
    /** Per-token type. */
    protected int[] tokenTypes;
    /** Per-token start column. */
    protected int[] startColumns;
    /** Per-token start line. */
    protected int[] startLines;
    /** Per-token end column. */
    protected int[] endColumns;
    /** Per-token end line. */
    protected int[] endLines;
    protected int[] tokenFlags;
    /** Per-token name or value index. */
    private int[] tokenValues;
    /** The stack of node handles; nodeTop is the index of its last filled slot. */
    protected int[] nodeStack = new int[100];
    protected int nodeTop = -1;
    protected ClassBuilder tree;

    private final TokenStream tokens;
    private final ConstantPool errors;

    /** The table, root op and last int are the subclasses' own; the base keeps no use for them. */
    protected ParserBase(NameTable names, TokenStream tokens, ConstantPool errors, OpcodeTable table, int rootOp,
            int unused) {
        this.tokens = tokens;
        this.errors = errors;
    }

    /** Parses the whole file, leaving its root as the only stack entry. */
    protected abstract void parseCompilationUnit();

    /** Lexes the file, parses it and adds the root of its tree to the builder. */
    public void compile(ClassFile file, ClassContext context, boolean flag, ClassBuilder builder) {
        endTokenIndex = tokens.lex(file.getText());
        tokenTypes = tokens.tokenTypes;
        startColumns = tokens.startColumns;
        startLines = tokens.startLines;
        endColumns = tokens.endColumns;
        endLines = tokens.endLines;
        tokenFlags = tokens.flags;
        tokenValues = tokens.values;
        tokenIndex = 0;
        tokenType = tokenTypes[0];
        nodeTop = -1;
        tree = builder;
        builder.context = context;
        parseCompilationUnit();
        if (tokenType != 0) {
            recoverStatement();
        }
        builder.addRoot(nodeStack[nodeTop]);
    }

    /** Pushes a leaf for the current token and moves to the next one. */
    protected void advance() {
        push(tree.node(tokenType, false, startColumns[tokenIndex], startLines[tokenIndex], endColumns[tokenIndex],
                endLines[tokenIndex], tokenFlags[tokenIndex], tokenValues[tokenIndex]));
        skipToken();
    }

    /** Moves to the next token without a node; the end of input stays current. */
    protected void skipToken() {
        if (tokenIndex < endTokenIndex) {
            tokenIndex++;
            tokenType = tokenTypes[tokenIndex];
        }
    }

    /** The type n tokens on, 0 past the end. */
    protected int peekType(int n) {
        if (n == 0) {
            return tokenType;
        }
        return tokenIndex + n <= endTokenIndex ? tokenTypes[tokenIndex + n] : 0;
    }

    protected int readIdentName() {
        return tokenValues[tokenIndex];
    }

    protected int identNameAt(int n) {
        return tokenValues[tokenIndex + n];
    }

    /** Takes the current token when it is t; otherwise reports t missing and supplies it. */
    protected void emit(int t) {
        if (tokenType == t) {
            advance();
        } else {
            reportMissing(t);
            emitSynthetic(t);
        }
    }

    /**
     * Reports t missing unless a line break precedes the current token or it is a closing brace or the
     * end of input, where JavaScript supplies a semicolon.
     */
    protected void insert(int t) {
        boolean lineBreak = tokenIndex > 0 && endLines[tokenIndex - 1] != startLines[tokenIndex];
        if (!lineBreak && tokenType != 9 && tokenType != 0) {
            reportMissing(t);
        }
    }

    private void reportMissing(int t) {
        reportError("Missing '" + tokens.spelling(t) + "'");
    }

    /** Records the message at the current token's line and column. */
    protected void reportError(String message) {
        errors.addError(message, startLines[tokenIndex], startColumns[tokenIndex]);
    }

    /** Reports the current token as unexpected. */
    protected void recoverStatement() {
        reportError("Unexpected token");
    }

    /** Pushes a synthetic leaf of kind t. */
    protected void emitSynthetic(int t) {
        push(tree.node(t, true, startColumns[tokenIndex], startLines[tokenIndex], 0));
    }

    /** Pushes a synthetic leaf that carries a name index. */
    protected void emitOpWithName(int kind, int nameIndex) {
        push(tree.node(kind, true, nameIndex, startColumns[tokenIndex], startLines[tokenIndex],
                startColumns[tokenIndex], startLines[tokenIndex]));
    }

    /** Pushes a synthetic literal leaf that carries its value index. */
    protected void emitLiteral(int kind, int valueIndex) {
        emitOpWithName(kind, valueIndex);
    }

    /** Replaces the top n entries with one node over them. */
    protected void emitWithArg(int op, int n) {
        emitOpAtSlot(op, false, n, -1);
    }

    /** Replaces the top n entries with one synthetic node over them. */
    protected void emitSyntheticWithArg(int op, int n) {
        emitOpAtSlot(op, true, n, -1);
    }

    protected void emitOpNoSlot(int op, boolean synthetic, int n) {
        emitOpAtSlot(op, synthetic, n, -1);
    }

    /** Replaces the top n entries with one node over them that records a slot, -1 for none. */
    protected void emitOpAtSlot(int op, boolean synthetic, int n, int slot) {
        nodeTop -= n;
        push(tree.node(op, synthetic, nodeStack, nodeTop + 1, n, startColumns[tokenIndex], startLines[tokenIndex],
                slot));
    }

    /** Builds a node over the n entries under the top depth entries and puts it in their place. */
    protected void emitOpUnder(int op, int depth, int n) {
        int[] top = Arrays.copyOfRange(nodeStack, nodeTop - depth + 1, nodeTop + 1);
        nodeTop -= depth;
        emitWithArg(op, n);
        for (int handle : top) {
            push(handle);
        }
    }

    private void push(int handle) {
        nodeTop++;
        if (nodeTop >= nodeStack.length) {
            nodeStack = Arrays.copyOf(nodeStack, nodeStack.length * 2 + 1);
        }
        nodeStack[nodeTop] = handle;
    }
}
