/*
 * Parses a token stream by recursive descent into nodes pushed on the inherited nodeStack.
 * parseCompilationUnit runs parseSequence at top level, which repeatedly calls parseStatement.
 * Statements descend through parseExpressionList and parseExpression into parsePrefixes,
 * parsePrimary, parseSuffix, parsePostfix and parseBinaryOperators, and each composite form is
 * closed by an emit call with an opcode and a count. Binary operators are ordered with an int
 * operator stack that nested parseBinaryOperators calls share, together with the precedence table.
 * A thrown ParseError unwinds to parseSequence, which keeps selected nodes of the failed statement
 * and drops the rest; call arguments, the first binding initializer and the right operand of token
 * 17 instead roll back nodeTop locally and emit a synthetic 66. compile resets both numbering
 * counters before delegating to the base class.
 */
package abcd;

/**
 * 脚本解析器，继承自 ParserBase。
 * 将令牌序列解析为节点，使用运算符优先级表规约二元表达式。
 */
@TraceClass
public class ScriptParser extends ParserBase {

    /**
     * Static, so it applies to every instance; each method reads it on entry and, when it is true,
     * records a trace with its own key and arguments before doing any work.
     */
    @TraceFlag
    private static boolean traceEnabled;

    /**
     * Read only in the catch blocks. The trace it enables runs before the exception is rethrown,
     * so setting it changes nothing about which exceptions callers see.
     */
    @ErrorTraceFlag
    private static boolean reportErrors;

    @FieldKey(field = 1482325749263350700L)
    private final ConstantPool errors;

    /**
     * Number of live entries in operatorStack, which is also the index of the next free slot.
     * Nested parseBinaryOperators calls stack their operators above an enclosing call's operators,
     * and each call pops only the ones it pushed.
     */
    @FieldKey(field = 4057709509978666344L)
    private int stackDepth;

    /**
     * Reset to 2 by compile. Incremented once for each top-level named 97 declaration and once for
     * each name bound by a top-level 98 list, and passed as the slot value to emitOpAtSlot.
     */
    @FieldKey(field = 2186861539525305533L)
    private int nextDeclarationId;

    /**
     * Only its precedence lookup is used, inside the reduction loop of parseBinaryOperators.
     */
    @FieldKey(field = -2480977363090951817L)
    private final OpcodeTable precedenceTable;

    @FieldKey(field = -2978511404265211400L)
    private final NameTable names;

    /**
     * Reset to 100000 by compile and consumed only by emitPropertyName, one value per
     * property-name node.
     */
    @FieldKey(field = 315867439609905735L)
    private int nextPropertyId;

    /**
     * Holds the token types of binary operators whose right operand is not yet reduced. It starts
     * with 1000 slots and grows in parseBinaryOperators.
     */
    @FieldKey(field = -337637070837045849L)
    private int[] operatorStack;

    @FieldKey(field = 2353579206246657920L)
    private final TokenStream tokens;

    static {
        Tracer.trace(ScriptParser.class, -560053395789920331L, -560053395789920331L);
    }

    /**
     * 构造脚本解析器。
     *
     * @param names           名称表
     * @param tokens          令牌集合
     * @param errors          语法错误列表
     * @param precedenceTable 操作符优先级表
     */
    public ScriptParser(NameTable names, TokenStream tokens, ConstantPool errors,
                        OpcodeTable precedenceTable) {
        // The same 223 is used as the root opcode when parseCompilationUnit emits the final node.
        super(names, tokens, errors, precedenceTable, 223, 0);
        try {
            if (traceEnabled) {
                Tracer.trace(8062090950365162269L, null, names, tokens, errors, precedenceTable);
            }
            // The operator stack is created per instance, while the node stack comes from the base
            // class.
            this.operatorStack = new int[1000];
            this.stackDepth = 0;
            this.tokens = tokens;
            this.names = names;
            this.errors = errors;
            this.precedenceTable = precedenceTable;
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 8062090950365162269L, null, names, tokens, errors, precedenceTable);
            }
            throw e;
        }
    }

    /**
     * 解析单个语句并发射对应的节点。
     * 分发到各语句类型处理方法（声明、块、条件、循环等）。
     *
     * @param isTopLevel 是否为顶层语句（允许函数声明等）
     */
    @MethodKey(method = 490658260639514103L)
    private void parseStatement(boolean isTopLevel) {
        try {
            if (traceEnabled) {
                Tracer.trace(-468393707572183835L, this, isTopLevel);
            }
            // Most branches end in one emitWithArg whose count grows with the optional parts
            // present; for case 55 a statement without the 63 branch gives 135 with 5, and one
            // with it gives 136 with 7.
            switch (this.tokenType) {
                case 1 -> {
                    // 标识符后紧跟令牌 26：解析其后的语句
                    if (peekType(1) == 26) {
                        // Both advances pass the identifier and token 26 before the inner
                        // statement is parsed. The inner statement is not top level, so a 97 or 98
                        // there takes the nested forms and draws no declaration id.
                        advance();
                        advance();
                        parseStatement(false);
                        emitWithArg(148, 3);
                    } else {
                        // Without a following 26 the identifier starts an ordinary expression,
                        // handled exactly like the case 2 group below.
                        parseExpressionList();
                        consumeSemicolon();
                        emitWithArg(146, 2);
                    }
                }
                // This group and the 21, 66 and 28 groups further down share one path: an
                // expression list, a terminator and a 146 node with count 2.
                case 2, 3, 4, 5, 6, 7, 10, 12, 24, 34, 74, 118 -> {
                    parseExpressionList();
                    consumeSemicolon();
                    emitWithArg(146, 2);
                }
                // Token 8 at the start of a statement is parsed as a block. Object literals are
                // reached only when parsePrimary sees token 8 inside an expression.
                case 8 -> parseBlockBody();
                case 14 -> {
                    // A lone token 14 is an empty statement with a single-count 134 node.
                    advance();
                    emitWithArg(134, 1);
                }
                case 21, 22, 58, 105 -> {
                    parseExpressionList();
                    consumeSemicolon();
                    emitWithArg(146, 2);
                }
                case 26 -> {
                    // Accepted only at top level and only with token 2 next; any other use throws
                    // ParseFailure, so parseSequence recovers through recoverStatement rather than
                    // reporting an error.
                    if (!isTopLevel || peekType(1) != 2) {
                        throw new ParseFailure(null);
                    }
                    advance();
                    advance();
                    emitWithArg(213, 2);
                }
                case 61 -> {
                    // The keyword is skipped, the list is parsed, and emit(26) follows it before
                    // the 143 node with count 3.
                    advance();
                    parseExpressionList();
                    emit(26);
                    emitWithArg(143, 3);
                }
                case 59 -> {
                    advance();
                    // The body must start with token 8. Otherwise a plain ParseError is thrown,
                    // which parseSequence reports through raiseUnexpectedEnd.
                    if (this.tokenType != 8) {
                        throw new ParseError();
                    }
                    parseBlockBody();
                    // The count starts at 2 and each clause adds 1. For example, a body followed
                    // by one 71 clause and one 92 clause gives 2 + 1 + 1 = 4, so the 150 node gets
                    // count 4.
                    int clauseCount = 2;
                    while (this.tokenType == 71) {
                        advance();
                        // Each 71 clause is the sequence 12, identifier, 13 and a block, closed by
                        // a 204 node with count 5. Any missing identifier or block throws
                        // ParseError.
                        emit(12);
                        if (this.tokenType != 1) {
                            throw new ParseError();
                        }
                        advance();
                        emit(13);
                        if (this.tokenType != 8) {
                            throw new ParseError();
                        }
                        parseBlockBody();
                        emitWithArg(204, 5);
                        ++clauseCount;
                    }
                    // At most one 92 clause is taken, and only after all 71 clauses.
                    if (this.tokenType == 92) {
                        advance();
                        if (this.tokenType != 8) {
                            throw new ParseError();
                        }
                        parseBlockBody();
                        emitWithArg(205, 2);
                        ++clauseCount;
                    }
                    emitWithArg(150, clauseCount);
                }
                case 79 -> {
                    // The keyword is skipped and the list and terminator follow, giving a 142 node
                    // with count 3.
                    advance();
                    parseExpressionList();
                    consumeSemicolon();
                    emitWithArg(142, 3);
                }
                case 80 -> {
                    advance();
                    // The emit(12), list, emit(13) shape is shared by cases 87, 55 and 106. Here
                    // the body is any statement, parsed as non-top-level.
                    emit(12);
                    parseExpressionList();
                    emit(13);
                    parseStatement(false);
                    emitWithArg(137, 5);
                }
                case 87 -> {
                    advance();
                    emit(12);
                    parseExpressionList();
                    emit(13);
                    // Unlike case 80, the body here must be a token-8 block.
                    if (this.tokenType != 8) {
                        throw new ParseError();
                    }
                    parseBlockBody();
                    emitWithArg(147, 5);
                }
                case 55 -> {
                    advance();
                    emit(12);
                    parseExpressionList();
                    emit(13);
                    parseStatement(false);
                    // The inner parseStatement of a nested 55 checks for 63 first, so a 63 binds
                    // to the nearest open 55 statement.
                    if (this.tokenType == 63) {
                        advance();
                        parseStatement(false);
                        emitWithArg(136, 7);
                    } else {
                        emitWithArg(135, 5);
                    }
                }
                case 54 -> {
                    advance();
                    parseStatement(false);
                    // The body comes first; token 80 is then required and ParseError is thrown
                    // without it. The parenthesised list and a terminator follow, giving 145 with
                    // 7.
                    if (this.tokenType != 80) {
                        throw new ParseError();
                    }
                    advance();
                    emit(12);
                    parseExpressionList();
                    emit(13);
                    consumeSemicolon();
                    emitWithArg(145, 7);
                }
                case 56 -> {
                    advance();
                    emit(12);
                    // The initial part is chosen by lookahead. A lone 14 gives 201 with count 1.
                    // The pattern 98, 1, 114 or 1, 114 selects the 211 form. Any other 98 is a
                    // declaration list, and anything else is an expression sequence.
                    if (this.tokenType == 14) {
                        advance();
                        emitWithArg(201, 1);
                    } else if (this.tokenType == 98 && peekType(1) == 1
                            && peekType(2) == 114) {
                        advance();
                        if (this.tokenType != 1) {
                            throw new ParseError();
                        }
                        advance();
                        // The single name becomes a 200 node with count 1 wrapped in a 151 node
                        // with count 2, which is the same shape parseVarDeclarations gives a
                        // one-name list without an initializer when not at top level.
                        emitWithArg(200, 1);
                        emitWithArg(151, 2);
                        emit(114);
                        parseExpressionList();
                        emit(13);
                        parseStatement(false);
                        emitWithArg(211, 7);
                        // This break leaves the whole case 56 block, so the condition and update
                        // steps below are skipped for the 211 form.
                        break;
                    } else if (this.tokenType == 1
                            && peekType(1) == 114) {
                        // parsePrefixes is used instead of parseExpression because 114 is in
                        // parseBinaryOperators' operator set and would otherwise be consumed as a
                        // binary operator.
                        parsePrefixes();
                        emit(114);
                        parseExpressionList();
                        emit(13);
                        parseStatement(false);
                        emitWithArg(211, 7);
                        break;
                    } else if (this.tokenType == 98) {
                        // parseVarDeclarations consumes its own terminator, so no consumeSemicolon
                        // follows here.
                        parseVarDeclarations(false);
                        emitWithArg(201, 1);
                    } else {
                        parseExpression();
                        // The count starts at 2 and each extra expression adds 2; for example, two
                        // initializers give 2 + 2 = 4, so the 201 node gets 4.
                        int initCount = 2;
                        while (this.tokenType == 15) {
                            advance();
                            parseExpression();
                            initCount += 2;
                        }
                        consumeSemicolon();
                        emitWithArg(201, initCount);
                    }
                    // An empty condition is just the token 14, giving 203 with count 1. Otherwise
                    // the list plus its terminator gives 203 with count 2.
                    if (this.tokenType == 14) {
                        advance();
                        emitWithArg(203, 1);
                    } else {
                        parseExpressionList();
                        consumeSemicolon();
                        emitWithArg(203, 2);
                    }
                    // Token 13 right away means no update, giving a 202 node with count 0.
                    // Otherwise the count starts at 1 and each extra expression adds 2, so two
                    // updates give 3.
                    if (this.tokenType == 13) {
                        emitWithArg(202, 0);
                    } else {
                        parseExpression();
                        int updateCount = 1;
                        while (this.tokenType == 15) {
                            advance();
                            parseExpression();
                            updateCount += 2;
                        }
                        emitWithArg(202, updateCount);
                    }
                    emit(13);
                    parseStatement(false);
                    // The 149 node with count 7 closes the 12, initial, condition, update, 13 and
                    // body sequence built above.
                    emitWithArg(149, 7);
                }
                case 85 -> {
                    advance();
                    // Bare form with count 2 when token 14 or 9 follows or hasLineBreakBefore()
                    // is true. Otherwise the expression is parsed and the count is 3.
                    if (this.tokenType == 14
                            || this.tokenType == 9
                            || this.hasLineBreakBefore()) {
                        consumeSemicolon();
                        emitWithArg(141, 2);
                    } else {
                        parseExpressionList();
                        consumeSemicolon();
                        emitWithArg(141, 3);
                    }
                }
                case 70 -> {
                    advance();
                    // The identifier is taken only while hasLineBreakBefore() is false; otherwise
                    // it is left for the next statement.
                    if (this.tokenType == 1
                            && !this.hasLineBreakBefore()) {
                        advance();
                        consumeSemicolon();
                        emitWithArg(138, 3);
                    } else {
                        consumeSemicolon();
                        emitWithArg(138, 2);
                    }
                }
                case 66, 67, 68, 69 -> {
                    parseExpressionList();
                    consumeSemicolon();
                    emitWithArg(146, 2);
                }
                case 28, 27 -> {
                    parseExpressionList();
                    consumeSemicolon();
                    emitWithArg(146, 2);
                }
                case 96 -> {
                    // Same shape as case 70, with opcode 139: an identifier on the same line is
                    // taken and gives count 3; otherwise count 2.
                    advance();
                    if (this.tokenType == 1
                            && !this.hasLineBreakBefore()) {
                        advance();
                        consumeSemicolon();
                        emitWithArg(139, 3);
                    } else {
                        consumeSemicolon();
                        emitWithArg(139, 2);
                    }
                }
                case 97 -> {
                    // At top level this is a named declaration numbered from nextDeclarationId.
                    // Elsewhere the whole statement is parsed as an expression list.
                    if (isTopLevel) {
                        advance();
                        if (this.tokenType != 1) {
                            throw new ParseError();
                        }
                        advance();
                        parseParameterList();
                        parseBlockBody();
                        // The body was parsed through parseSequence(false), so nothing inside it
                        // draws from nextDeclarationId and top-level ids follow source order.
                        int id = this.nextDeclarationId++;
                        this.emitOpAtSlot(125, false, 4, id);
                    } else {
                        parseExpressionList();
                    }
                    // Passing false skips insert(14) when the terminator is missing; only
                    // emitSynthetic(14) runs.
                    consumeTerminator(false);
                    emitWithArg(146, 2);
                }
                case 90 -> {
                    // The keyword is skipped, and emit(26) then a 144 node with count 2 follow
                    // with no expression.
                    advance();
                    emit(26);
                    emitWithArg(144, 2);
                }
                case 106 -> {
                    advance();
                    // Same parenthesised shape as case 80, closed by a 212 node with count 5.
                    emit(12);
                    parseExpressionList();
                    emit(13);
                    parseStatement(false);
                    emitWithArg(212, 5);
                }
                // isTopLevel is passed on, so top-level bindings get numbered 207
                // nodes and a 152 node.
                case 98 -> parseVarDeclarations(isTopLevel);
                // Unknown start tokens throw ParseFailure, which parseSequence handles with
                // recoverStatement.
                default -> throw new ParseFailure(null);
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -468393707572183835L, this, isTopLevel);
            }
            throw e;
        }
    }

    /**
     * 解析代码块体，发射块节点。
     * 解析令牌 8 与令牌 9 之间的语句序列。
     */
    @MethodKey(method = 1102554681265615424L)
    private void parseBlockBody() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1973403558503155272L, this);
            }
            this.advance();
            int operandCount = this.parseSequence(false);
            this.emit(9);
            this.emitWithArg(133, operandCount + 2);
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1973403558503155272L, this);
            }
            throw e;
        }
    }

    /**
     * 解析语句序列，直到遇到令牌 0 或令牌 9。
     * 对每个语句进行逐条解析，遇到错误时尝试恢复。
     *
     * @param isTopLevel 是否为顶层（允许函数声明）
     * @return 产生的语句节点数
     */
    @MethodKey(method = -2064006232655188464L)
    private int parseSequence(boolean isTopLevel) {
        try {
            if (traceEnabled) {
                Tracer.trace(1477388613432675888L, this, isTopLevel);
            }
            int statementCount = 0;
            while (true) {
                // The loop ends on token 0 or 9 without consuming it; parseBlockBody emits the 9
                // itself after this returns.
                if (this.tokenType == 0 || this.tokenType == 9) {
                    break;
                }
                // 保存当前解析状态索引
                int indexBeforeParse = this.tokenIndex;
                // nodeTop is the index of the last filled slot, so codeBase is the first slot
                // this statement can write. On failure every entry from here to nodeTop at the
                // time of the error is discarded.
                int codeBase = this.nodeTop + 1;
                try {
                    this.parseStatement(isTopLevel);
                    // Only statements that finish without an exception are counted here. Entries
                    // kept from a failed statement are counted in the recovery loop below.
                    ++statementCount;
                } catch (ParseError exception) {
                    // 解析语句出错，报告错误并尝试恢复
                    if (exception instanceof ParseFailure) {
                        // ParseFailure goes to recoverStatement; any other ParseError
                        // reports an error instead.
                        this.recoverStatement();
                    } else {
                        this.raiseUnexpectedEnd();
                    }
                    // 从 codeBase 到 codeEnd 遍历，将可保留的节点重新压栈
                    int codeEnd = this.nodeTop;
                    // codeEnd is fixed before the loop, so entries copied above it are not scanned
                    // again as k advances.
                    for (int k = codeBase; k <= codeEnd; ++k) {
                        int opcode = this.tree.opcodeOf(this.nodeStack[k]);
                        switch (opcode) {
                            // Entries with these opcodes are copied past codeEnd and counted as a
                            // statement; emitSynthetic(14) and a 146 node with count 2 follow each copy.
                            case 159:
                            case 161:
                            case 165:
                            case 166:
                            case 168:
                            case 170:
                            case 171:
                            case 172:
                            case 175:
                            case 176:
                            case 177:
                                ++this.nodeTop;
                                // Growth gives 2n + 1 slots, e.g. 1000 becomes 2001. The check
                                // follows the increment because nodeTop is the write index.
                                if (this.nodeTop >= this.nodeStack.length) {
                                    int[] expanded = new int[this.nodeStack.length * 2 + 1];
                                    System.arraycopy(this.nodeStack, 0, expanded, 0, this.nodeStack.length);
                                    this.nodeStack = expanded;
                                }
                                this.nodeStack[this.nodeTop] = this.nodeStack[k];
                                ++statementCount;
                                this.emitSynthetic(14);
                                emitWithArg(146, 2);
                                break;
                            case 201:
                            case 202:
                            case 203:
                                // Entries with these opcodes are skipped when they have no
                                // operand, and also when they have one operand but an opcode other
                                // than 202. For example, a 201 with count 1 is dropped, a 202 with
                                // count 1 is kept, and any of the three with count 2 or more is
                                // kept.
                                int operandCount = this.tree.countOps(this.nodeStack[k]);
                                if (operandCount <= 1
                                        && (operandCount != 1 || this.tree.opcodeOf(this.nodeStack[k]) != 202)) {
                                    break;
                                }
                                // Only operand 0 of the entry is kept; the entry itself is not
                                // copied.
                                int node = this.tree.opAt(this.nodeStack[k], 0);
                                int nodeOpcode = this.tree.opcodeOf(node);
                                // An operand with opcode 151 is kept as it is, without the
                                // emitSynthetic(14) and 146 node that other kept operands get.
                                if (nodeOpcode == 151) {
                                    ++this.nodeTop;
                                    if (this.nodeTop >= this.nodeStack.length) {
                                        int[] expanded = new int[this.nodeStack.length * 2 + 1];
                                        System.arraycopy(this.nodeStack, 0, expanded, 0, this.nodeStack.length);
                                        this.nodeStack = expanded;
                                    }
                                    this.nodeStack[this.nodeTop] = node;
                                    ++statementCount;
                                    break;
                                }
                                ++this.nodeTop;
                                if (this.nodeTop >= this.nodeStack.length) {
                                    int[] expanded = new int[this.nodeStack.length * 2 + 1];
                                    System.arraycopy(this.nodeStack, 0, expanded, 0, this.nodeStack.length);
                                    this.nodeStack = expanded;
                                }
                                this.nodeStack[this.nodeTop] = node;
                                ++statementCount;
                                this.emitSynthetic(14);
                                emitWithArg(146, 2);
                                break;
                        }
                    }
                    // 移除失败语句留下的节点，保留重新压栈的部分
                    System.arraycopy(this.nodeStack, codeEnd + 1, this.nodeStack, codeBase,
                            this.nodeTop - codeEnd);
                    // The arraycopy above moved the kept entries down to codeBase, dropping the
                    // failed statement's entries. Example: codeBase 10, codeEnd 14, nodeTop 16.
                    // Slots 15 and 16 move to 10 and 11, and nodeTop becomes 16 − 5 = 11.
                    this.nodeTop -= codeEnd - codeBase + 1;
                }
                // 本次未消耗任何令牌时调用 skipToken()
                if (this.tokenIndex == indexBeforeParse) {
                    // An unchanged tokenIndex means the statement consumed no token. Without
                    // skipToken here the loop would start again at the same token.
                    this.skipToken();
                }
            }
            // parseBlockBody adds 2 to this count, and parseCompilationUnit uses it directly as
            // the root count.
            return statementCount;
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 1477388613432675888L, this, isTopLevel);
            }
            throw e;
        }
    }

    /**
     * 解析以令牌 98 开头的变量绑定列表。
     * 解析形如 "name = value, ..." 的模式。
     *
     * @param isTopLevel 为 true 时发射带编号的 207 节点，否则发射 200 节点
     */
    @MethodKey(method = 7049986995708393792L)
    private void parseVarDeclarations(boolean isTopLevel) {
        try {
            if (traceEnabled) {
                Tracer.trace(-2771858147401183680L, this, isTopLevel);
            }
            // Callers enter only while the current token is 98, so emit(98) runs before the
            // identifier check.
            this.emit(98);
            if (this.tokenType != 1) {
                throw new ParseError();
            }
            this.advance();
            // Only this first initializer is guarded. On failure the code is rolled back and
            // emitSynthetic(66) runs, and the binding is still emitted with count 3. Initializers after
            // token 15 are not guarded.
            if (this.tokenType == 17) {
                this.advance();
                // nodeTop is saved so that a failed initializer can be rolled back before the
                // synthetic 66 takes its place.
                int savePos = this.nodeTop;
                try {
                    this.parseExpression();
                } catch (ParseError parseException) {
                    this.nodeTop = savePos;
                    this.emitSynthetic(66);
                }
                if (isTopLevel) {
                    // Numbered forms take the next declaration id for each name.
                    int id = this.nextDeclarationId++;
                    this.emitOpAtSlot(207, false, 3, id);
                } else {
                    this.emitWithArg(200, 3);
                }
            } else {
                if (isTopLevel) {
                    int id = this.nextDeclarationId++;
                    this.emitOpAtSlot(207, false, 1, id);
                } else {
                    this.emitWithArg(200, 1);
                }
            }
            // The count is 3 for the first name and grows by 2 for each further name, whether or
            // not it has an initializer; for example, two names give 3 + 2 = 5.
            int bindingCount = 3;
            while (this.tokenType == 15) {
                this.advance();
                if (this.tokenType != 1) {
                    throw new ParseError();
                }
                this.advance();
                if (this.tokenType == 17) {
                    this.advance();
                    this.parseExpression();
                    if (isTopLevel) {
                        int id = this.nextDeclarationId++;
                        this.emitOpAtSlot(207, false, 3, id);
                    } else {
                        this.emitWithArg(200, 3);
                    }
                    bindingCount += 2;
                    continue;
                }
                if (isTopLevel) {
                    int id = this.nextDeclarationId++;
                    this.emitOpAtSlot(207, false, 1, id);
                } else {
                    this.emitWithArg(200, 1);
                }
                bindingCount += 2;
            }
            this.consumeSemicolon();
            // The list node is 152 at top level and 151 elsewhere, with the same count either way.
            if (isTopLevel) {
                this.emitWithArg(152, bindingCount);
            } else {
                this.emitWithArg(151, bindingCount);
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -2771858147401183680L, this, isTopLevel);
            }
            throw e;
        }
    }

    /**
     * 报告意外结束错误。
     */
    @MethodKey(method = 2417095490109906312L)
    private void raiseUnexpectedEnd() {
        try {
            if (traceEnabled) {
                Tracer.trace(-2998904588715574080L, this);
            }
            // parseSequence calls this for a ParseError that is not a ParseFailure. The message is
            // the same one raiseUnexpectedToken reports.
            this.reportError("表达的意外结束");
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -2998904588715574080L, this);
            }
            throw e;
        }
    }

    /**
     * 解析逗号分隔的表达式列表。
     * 解析形如 "expr, expr, ..." 的模式。
     */
    @MethodKey(method = -641789298382609935L)
    private void parseExpressionList() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1712393505246089809L, this);
            }
            this.parseExpression();
            // The count starts at 1 and each further expression adds 2; for example, three
            // expressions give 1 + 2 + 2 = 5, so the 178 node gets 5.
            int operandCount = 1;
            while (this.tokenType == 15) {
                this.advance();
                this.parseExpression();
                operandCount += 2;
            }
            // A single expression gets no 178 wrapper, so callers see the bare expression node.
            if (operandCount > 1) {
                this.emitWithArg(178, operandCount);
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1712393505246089809L, this);
            }
            throw e;
        }
    }

    /**
     * 解析以令牌 8 开始、令牌 9 结束的键值对字面量。
     * 键为标识符或字面量令牌，键与值之间为令牌 17 或令牌 26。
     */
    @MethodKey(method = 1406854867984795320L)
    private void parseObjectLiteral() {
        try {
            if (traceEnabled) {
                Tracer.trace(1276743246748913664L, this);
            }
            // parsePrimary routes here on token 8, so emit(8) runs while token 8 is current.
            this.emit(8);
            int operandCount = 2;
            // An immediate 9 gives an empty literal, a 140 node with count 2.
            if (this.tokenType == 9) {
                this.advance();
                this.emitWithArg(140, operandCount);
                return;
            }
            while (true) {
                switch (this.tokenType) {
                    case 1:
                        // emitPropertyName records and consumes a token-1 key; keys of types 2 to 7
                        // are consumed without a node.
                        this.emitPropertyName();
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        this.advance();
                        break;
                    default:
                        throw new ParseError();
                }
                // A token 17 separator is consumed. Any other token after the key goes through
                // emit(26).
                if (this.tokenType == 17) {
                    this.advance();
                } else {
                    this.emit(26);
                }
                this.parseExpression();
                // Each entry adds 3 and each 15 between entries adds 1; for example, two entries
                // with no trailing 15 give 2 + 3 + 1 + 3 = 9.
                operandCount += 3;
                if (this.tokenType != 15) {
                    break;
                }
                this.advance();
                ++operandCount;
                // A 15 directly before 9 ends the loop and is still counted, so one entry with a
                // trailing 15 gives 2 + 3 + 1 = 6.
                if (this.tokenType == 9) {
                    break;
                }
            }
            this.emit(9);
            this.emitWithArg(140, operandCount);
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 1276743246748913664L, this);
            }
            throw e;
        }
    }

    /**
     * 解析函数表达式：可选名称、参数列表和代码块。
     */
    @MethodKey(method = 2658915360574871711L)
    private void parseFunctionExpression() {
        try {
            if (traceEnabled) {
                Tracer.trace(-685029495872330231L, this);
            }
            this.advance();
            // The named form gives a 124 node with count 4 and the anonymous form one with count
            // 3. Neither draws a declaration id, unlike the top-level 97 statement.
            if (this.tokenType == 1) {
                this.advance();
                this.parseParameterList();
                this.parseBlockBody();
                this.emitWithArg(124, 4);
            } else {
                this.parseParameterList();
                this.parseBlockBody();
                this.emitWithArg(124, 3);
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -685029495872330231L, this);
            }
            throw e;
        }
    }

    /**
     * 解析参数列表。
     * 解析形如 "(param1, param2, ...)" 的模式。
     */
    @MethodKey(method = 1794970020560298131L)
    private void parseParameterList() {
        try {
            if (traceEnabled) {
                Tracer.trace(493818644006086945L, this);
            }
            // The opening token is skipped without being checked.
            this.advance();
            // The count starts at 2, and each parameter and each 15 add 1; for example, two
            // parameters give 2 + 1 + 1 + 1 = 5 for the 190 node.
            int paramCount = 2;
            if (this.tokenType == 13) {
                this.advance();
                this.emitWithArg(190, paramCount);
                return;
            }
            while (true) {
                if (this.tokenType != 1) {
                    throw new ParseError();
                }
                this.advance();
                // Each parameter name becomes its own 191 node with count 1.
                this.emitWithArg(191, 1);
                ++paramCount;
                int nextToken = this.tokenType;
                if (nextToken == 13) {
                    this.advance();
                    this.emitWithArg(190, paramCount);
                    return;
                }
                if (nextToken != 15) {
                    // Any token other than 13 or 15 goes through emit(13).
                    this.emit(13);
                    this.emitWithArg(190, paramCount);
                    return;
                }
                this.advance();
                ++paramCount;
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 493818644006086945L, this);
            }
            throw e;
        }
    }

    /**
     * 解析后缀操作符（数组访问、函数调用、点号等）。
     * 处理形如 base[idx]、base(args)、base.prop 的模式。
     */
    @MethodKey(method = -910649815541507875L)
    private void parseSuffix() {
        try {
            if (traceEnabled) {
                Tracer.trace(3044427610429468599L, this);
            }
            // Suffixes chain from left to right; for example, a 12 call followed by a 16 access
            // first wraps the base in 175 and then wraps that result in 159.
            while (true) {
                switch (this.tokenType) {
                    case 10:
                        // The count starts at 4 for one index expression and grows by 2 per extra
                        // one, so two index expressions give 6 for the 165 node.
                        int operandCount = 4;
                        this.advance();
                        this.parseExpression();
                        while (this.tokenType == 15) {
                            this.advance();
                            this.parseExpression();
                            operandCount += 2;
                        }
                        this.emit(11);
                        this.emitWithArg(165, operandCount);
                        continue;
                    case 12:
                        // parseCallArguments leaves a 197 node, which the 175 node with count 2
                        // then pairs with the callee.
                        this.parseCallArguments();
                        this.emitWithArg(175, 2);
                        continue;
                    case 16:
                        this.advance();
                        // Token 16 must be followed by token 1; emitPropertyName both records and
                        // consumes it.
                        if (this.tokenType == 1) {
                            this.emitPropertyName();
                            this.emitWithArg(159, 3);
                        } else {
                            throw new ParseError();
                        }
                        continue;
                    default:
                        return;
                }
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 3044427610429468599L, this);
            }
            throw e;
        }
    }

    /**
     * 解析表达式，处理前缀、后缀运算和二元运算符。
     * 是表达式解析的核心入口。
     */
    @MethodKey(method = -159423876478428720L)
    private void parseExpression() {
        try {
            if (traceEnabled) {
                Tracer.trace(-923673959786017692L, this);
            }
            // The order matters: parsePrefixes builds the operand with its suffixes, parsePostfix
            // wraps it, and only then does parseBinaryOperators look for an operator. Right-hand
            // operands are parsed inside parseBinaryOperators by the same first two calls.
            this.parsePrefixes();
            this.parsePostfix();
            this.parseBinaryOperators();
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -923673959786017692L, this);
            }
            throw e;
        }
    }

    /**
     * 使用优先级栈规约二元操作符。
     * 处理形如 a op1 b op2 c 的操作符优先级问题。
     */
    @MethodKey(method = 299785771832634189L)
    private void parseBinaryOperators() {
        try {
            if (traceEnabled) {
                Tracer.trace(5728797401255770807L, this);
            }
            // mark is the operator stack depth on entry. A ParseError restores it, so
            // operators pushed for a failed operand do not stay on the shared stack for an
            // enclosing call.
            int mark = this.stackDepth;
            // Counts the operators this call has pushed and not yet reduced. Entries below mark
            // belong to enclosing calls and are never popped here.
            int operatorCount = 0;
            try {
                while (true) {
                    switch (this.tokenType) {
                        case 17, 18, 19, 20, 21, 23, 25, 27, 29, 30, 31, 32, 33, 35, 36, 37, 38,
                                39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 114, 115, 116 -> {
                            // stackDepth is the write index, so the check comes before the store;
                            // this differs from nodeStack, where the index is incremented first.
                            // Growth gives 2n + 1 slots, for example 1000 becomes 2001.
                            if (this.stackDepth >= this.operatorStack.length) {
                                int[] expanded = new int[this.operatorStack.length * 2 + 1];
                                System.arraycopy(this.operatorStack, 0, expanded, 0, this.operatorStack.length);
                                this.operatorStack = expanded;
                            }
                            // The operator is pushed before its right operand is parsed, so the
                            // reduction step that follows sees it on top.
                            this.operatorStack[this.stackDepth++] = this.tokenType;
                            ++operatorCount;
                            // 令牌 25：解析中间表达式和令牌 26
                            if (this.tokenType == 25) {
                                // The middle part is a full parseExpression whose operators sit
                                // above this call's on the shared stack and are reduced before it
                                // returns. Token 25 stays pushed and is reduced later with a 172
                                // node like any other operator.
                                this.advance();
                                this.parseExpression();
                                this.emit(26);
                                this.emitWithArg(210, 3);
                                this.parsePrefixes();
                            } else if (this.tokenType == 17) {
                                this.advance();
                                int savePos = this.nodeTop;
                                try {
                                    this.parsePrefixes();
                                } catch (ParseError parseException) {
                                    // 右侧解析失败：回滚节点、弹出该运算符，然后重新检查当前令牌
                                    this.nodeTop = savePos;
                                    this.emitSynthetic(66);
                                    --this.stackDepth;
                                    --operatorCount;
                                    this.emitWithArg(172, 3);
                                    this.raiseUnexpectedToken();
                                    continue;
                                }
                            } else {
                                // Only prefixes and primaries are parsed for the right operand, so
                                // any operator that follows is handled by this loop rather than by
                                // a nested call.
                                this.advance();
                                this.parsePrefixes();
                            }
                            this.parsePostfix();
                            // remaining starts from all operators this call has pending and drops
                            // by one per reduction.
                            int remaining = operatorCount;
                            switch (this.tokenType) {
                                case 17, 18, 19, 20, 21, 23, 25, 27, 29, 30, 31, 32, 33, 35, 36, 37, 38,
                                        39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 114, 115, 116 -> {
                                    reduceLoop:
                                    while (remaining > 0) {
                                        int stackTop = this.operatorStack[this.stackDepth - 1];
                                        int currentToken = this.tokenType;
                                        // Operators of equal precedence that are not in the
                                        // right-associative list fall through and reduce. For
                                        // example, in a X b X c with X not listed, the first X is
                                        // reduced when the second is seen, which groups the left
                                        // pair first.
                                        if (this.precedenceTable.precedence(stackTop) == this.precedenceTable.precedence(currentToken)) {
                                            // 同优先级的右结合运算符不规约
                                            switch (currentToken) {
                                                case 17, 20, 23, 25, 29, 31, 33, 37, 40, 43, 47, 52, 53 -> {
                                                    break reduceLoop;
                                                }
                                                default -> {
                                                }
                                            }
                                        } else {
                                            int stackPrecedence = this.precedenceTable.precedence(stackTop);
                                            // A stack operator is reduced when its precedence
                                            // value is not greater than the current token's. For
                                            // example, with values 3 for X and 5 for Y, a X b Y c
                                            // reduces X when Y arrives; with 5 and 3 the loop
                                            // stops, and both are reduced at the end with Y first.
                                            if (stackPrecedence > this.precedenceTable.precedence(currentToken)) {
                                                break;
                                            }
                                        }
                                        // Each reduction pops one operator and emits a 172 node
                                        // with count 3.
                                        --this.stackDepth;
                                        --remaining;
                                        this.emitWithArg(172, 3);
                                    }
                                }
                                // A non-operator after the right operand reduces every operator
                                // still pending in this call, top first, and ends the call.
                                default -> {
                                    for (int k = 0; k < remaining; ++k) {
                                        --this.stackDepth;
                                        this.emitWithArg(172, 3);
                                    }
                                    return;
                                }
                            }
                            // The loop then sees the operator token again in the outer switch and
                            // pushes it.
                            operatorCount = remaining;
                        }
                        default -> {
                            // Reached on the first pass when no operator follows the left operand,
                            // so the count is zero; it is also reached after the 17 recovery
                            // continues on a non-operator token.
                            for (int k = 0; k < operatorCount; ++k) {
                                --this.stackDepth;
                                this.emitWithArg(172, 3);
                            }
                            return;
                        }
                    }
                }
            } catch (ParseError parseException) {
                // Restoring the depth before rethrowing keeps enclosing calls' view of the shared
                // stack consistent with their own counts.
                this.stackDepth = mark;
                throw parseException;
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 5728797401255770807L, this);
            }
            throw e;
        }
    }

    /**
     * 解析后缀运算：令牌 22、28，以及令牌 103 后接表达式。
     */
    @MethodKey(method = 4074532736402944784L)
    private void parsePostfix() {
        try {
            if (traceEnabled) {
                Tracer.trace(7534545935375686480L, this);
            }
            while (true) {
                switch (this.tokenType) {
                    // Tokens 22 and 28 after an operand each wrap it in a 171 node with count 2.
                    // The loop repeats, so two such tokens give two nested 171 nodes.
                    case 22:
                    case 28:
                        this.advance();
                        this.emitWithArg(171, 2);
                        break;
                    case 103:
                        // Token 103 takes a full expression and wraps the two parts in a 177 node
                        // with count 3, and the loop then checks for more postfix tokens.
                        this.advance();
                        this.parseExpression();
                        this.emitWithArg(177, 3);
                        continue;
                    default:
                        return;
                }
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 7534545935375686480L, this);
            }
            throw e;
        }
    }

    /**
     * 比较上一令牌的 endLines 与当前令牌的 startLines。
     *
     * @return 存在上一令牌且两者不同时返回 true
     */
    @MethodKey(method = -5847427185910239475L)
    private boolean hasLineBreakBefore() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1634404971317449337L, this);
            }
            // False at the first token, which has no previous entry. Otherwise compares the
            // previous token's end line with the current token's start line.
            if (this.tokenIndex > 0) {
                int previousEndLine = this.endLines[this.tokenIndex - 1];
                int currentStartLine = this.startLines[this.tokenIndex];
                return previousEndLine != currentStartLine;
            }
            return false;
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1634404971317449337L, this);
            }
            throw e;
        }
    }

    /**
     * 解析函数调用参数。
     * 解析形如 "(arg1, arg2, ...)" 的模式。
     */
    @MethodKey(method = -691751059474571411L)
    private void parseCallArguments() {
        try {
            if (traceEnabled) {
                Tracer.trace(2014709798797824275L, this);
            }
            // The opening token is skipped without being checked.
            this.advance();
            // The count starts at 2; the first argument adds 1 and each later one adds 2, so two
            // arguments give 2 + 1 + 2 = 5 for the 197 node.
            int operandCount = 2;
            if (this.tokenType == 13) {
                this.advance();
                this.emitWithArg(197, operandCount);
                return;
            }
            int savePos = this.nodeTop;
            try {
                this.parseExpression();
            } catch (ParseError parseException) {
                // A failed argument is rolled back and skipped with emitSynthetic(66) and an error is
                // reported. It still counts, so the count matches the argument positions.
                this.nodeTop = savePos;
                this.emitSynthetic(66);
                this.raiseUnexpectedToken();
            }
            ++operandCount;
            while (true) {
                if (this.tokenType != 15) {
                    // Any token other than 15 ends the list, and the close goes through emit(13)
                    // instead of advance.
                    this.emit(13);
                    this.emitWithArg(197, operandCount);
                    return;
                }
                this.advance();
                savePos = this.nodeTop;
                try {
                    this.parseExpression();
                } catch (ParseError parseException) {
                    this.nodeTop = savePos;
                    this.emitSynthetic(66);
                    this.raiseUnexpectedToken();
                }
                operandCount += 2;
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 2014709798797824275L, this);
            }
            throw e;
        }
    }

    /**
     * 为当前令牌创建节点并压栈，然后前进到下一令牌。
     */
    @MethodKey(method = 7672547529960985441L)
    private void emitPropertyName() {
        try {
            if (traceEnabled) {
                Tracer.trace(-7626934055731183381L, this);
            }
            // The node is pushed directly instead of through emit, so the slot index is
            // incremented first and the array grows by 2n + 1 when it is full.
            ++this.nodeTop;
            if (this.nodeTop >= this.nodeStack.length) {
                int[] expanded = new int[this.nodeStack.length * 2 + 1];
                System.arraycopy(this.nodeStack, 0, expanded, 0, this.nodeStack.length);
                this.nodeStack = expanded;
            }
            // Each entry gets the next property id, which compile starts at 100000.
            this.nodeStack[this.nodeTop] = this.tree.node(
                    this.tokenType, false, this.startColumns[this.tokenIndex], this.startLines[this.tokenIndex],
                    this.endColumns[this.tokenIndex], this.endLines[this.tokenIndex],
                    this.tokenFlags[this.tokenIndex], this.nextPropertyId++);
            // At endTokenIndex the index stays put, so the last token remains current instead of
            // reading past the token arrays.
            if (this.tokenIndex < this.endTokenIndex) {
                ++this.tokenIndex;
                this.tokenType = this.tokenTypes[this.tokenIndex];
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -7626934055731183381L, this);
            }
            throw e;
        }
    }

    /**
     * 消费语句终止符（令牌 14），不存在时尝试恢复。
     *
     * @param reportIfMissing 为 true 时恢复前先调用 insert(14)
     */
    @MethodKey(method = -846860444850224259L)
    private void consumeTerminator(boolean reportIfMissing) {
        try {
            if (traceEnabled) {
                Tracer.trace(-1353542241383681909L, this, reportIfMissing);
            }
            if (this.tokenType == 14) {
                this.advance();
            } else {
                // insert(14) runs before emitSynthetic(14) only when reportIfMissing is true.
                // consumeSemicolon passes true; the 97 statement form passes false.
                if (reportIfMissing) {
                    this.insert(14);
                }
                this.emitSynthetic(14);
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1353542241383681909L, this, reportIfMissing);
            }
            throw e;
        }
    }

    /**
     * 消费分号，若不存在则尝试恢复。
     */
    @MethodKey(method = 3813705449697334456L)
    private void consumeSemicolon() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1462718844586587580L, this);
            }
            // Every call site except the 97 statement goes through this wrapper, and so uses the
            // insert(14) step when the terminator is missing.
            this.consumeTerminator(true);
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1462718844586587580L, this);
            }
            throw e;
        }
    }

    /**
     * 解析前缀运算符，再解析括号表达式或基本表达式及其后缀。
     */
    @MethodKey(method = 2780200118036388520L)
    private void parsePrefixes() {
        try {
            if (traceEnabled) {
                Tracer.trace(4190658156859015392L, this);
            }
            // Prefix tokens are only counted while being read, and their nodes are emitted after
            // the operand is built. For example, two prefix tokens give two 170 nodes with count
            // 2, the first emitted wrapping the operand directly.
            int prefixCount = 0;
            int prefixTokenCount = 0;
            while (true) {
                switch (this.tokenType) {
                    case 21, 22, 24, 27, 28, 34 -> {
                        this.advance();
                        ++prefixTokenCount;
                    }
                    default -> {
                        // A 12 group is parsed as a full expression list closed by emit(13) and a
                        // 168 node with count 3; suffixes then apply to the whole group.
                        if (this.tokenType == 12) {
                            this.advance();
                            this.parseExpressionList();
                            this.emit(13);
                            this.emitWithArg(168, 3);
                        } else {
                            this.parsePrimary();
                        }
                        // Suffixes are parsed before the 170 nodes are emitted, so a suffix binds
                        // tighter than any prefix in front of the operand.
                        this.parseSuffix();
                        while (prefixCount < prefixTokenCount) {
                            this.emitWithArg(170, 2);
                            ++prefixCount;
                        }
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 4190658156859015392L, this);
            }
            throw e;
        }
    }

    /**
     * 解析基本表达式（标识符、字面量、括号内容、函数表达式等）。
     */
    @MethodKey(method = -3186790039037851487L)
    private void parsePrimary() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1317330291135662449L, this);
            }
            switch (this.tokenType) {
                case 1 -> {
                    // An identifier becomes a 161 node with count 1.
                    this.advance();
                    this.emitWithArg(161, 1);
                }
                // These tokens are consumed by advance alone, with no wrapping node from this
                // method.
                case 2, 3, 4, 5, 6, 7, 66, 68, 74 -> this.advance();
                case 8 -> this.parseObjectLiteral();
                case 10 -> this.parseArrayLiteral();
                case 58 -> {
                    // The operand is parsed by parsePrefixes rather than parseExpression, so it
                    // contains no binary operators; the result is a 176 node with count 2.
                    this.advance();
                    this.parsePrefixes();
                    this.emitWithArg(176, 2);
                }
                case 67 -> {
                    // When 67 is followed directly by 12, an extra emitOpNoSlot(199, false, 0)
                    // comes before the 166 node.
                    if (this.peekType(1) == 12) {
                        this.emitOpNoSlot(199, false, 0);
                    }
                    this.advance();
                    this.emitWithArg(166, 1);
                }
                case 69 -> {
                    // Cases 69, 105 and 118 each take one full expression and give a two-count
                    // node: 164, 173 and 163 in that order.
                    this.advance();
                    this.parseExpression();
                    this.emitWithArg(164, 2);
                }
                case 97 -> this.parseFunctionExpression();
                case 105 -> {
                    this.advance();
                    this.parseExpression();
                    this.emitWithArg(173, 2);
                }
                case 118 -> {
                    this.advance();
                    this.parseExpression();
                    this.emitWithArg(163, 2);
                }
                // A plain ParseError here is caught by parseCallArguments, by the token 17 branch
                // or by parseVarDeclarations' first initializer, depending on where the failing
                // operand started; otherwise it reaches parseSequence.
                default -> throw new ParseError();
            }
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1317330291135662449L, this);
            }
            throw e;
        }
    }

    /**
     * 解析以令牌 10 开始、令牌 11 结束、逗号分隔的表达式字面量。
     */
    @MethodKey(method = 1071706129588402448L)
    private void parseArrayLiteral() {
        try {
            if (traceEnabled) {
                Tracer.trace(-2006130334670693616L, this);
            }
            // parsePrimary routes here on token 10, so emit(10) runs while token 10 is current.
            this.emit(10);
            int operandCount = 2;
            // An immediate 11 gives an empty literal, a 196 node with count 2.
            if (this.tokenType == 11) {
                this.advance();
                this.emitWithArg(196, operandCount);
                return;
            }
            while (true) {
                this.parseExpression();
                // Each element and each 15 add 1; for example, two elements with no trailing 15
                // give 2 + 1 + 1 + 1 = 5, and a trailing 15 before 11 adds one more.
                ++operandCount;
                if (this.tokenType != 15) {
                    break;
                }
                this.advance();
                ++operandCount;
                if (this.tokenType == 11) {
                    break;
                }
            }
            this.emit(11);
            this.emitWithArg(196, operandCount);
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -2006130334670693616L, this);
            }
            throw e;
        }
    }

    /**
     * 报告意外结束错误。
     */
    @MethodKey(method = -1203633148467692029L)
    private void raiseUnexpectedToken() {
        try {
            if (traceEnabled) {
                Tracer.trace(511642300735123593L, this);
            }
            // Called by parseCallArguments and by the 17 branch of parseBinaryOperators after they
            // have rolled back nodeTop and emitted the synthetic 66.
            this.reportError("表达的意外结束");
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, 511642300735123593L, this);
            }
            throw e;
        }
    }

    /**
     * 开始解析过程，发射最终的根节点。
     */
    @Override
    @MethodKey(method = -2955364340325122904L)
    protected void parseCompilationUnit() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1103387147823781152L, this);
            }
            // Top-level parsing allows the numbered 97 and 98 forms, and the statement count
            // becomes the count of the 223 root node with slot value 0.
            int operandCount = this.parseSequence(true);
            this.emitOpAtSlot(223, false, operandCount, 0);
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -1103387147823781152L, this);
            }
            throw e;
        }
    }

    /**
     * 配置解析器，设置临时计数器和节点编号的初始值。
     */
    @Override
    public void compile(ClassFile file, ClassContext context, boolean flag, ClassBuilder builder) {
        try {
            if (traceEnabled) {
                Tracer.trace(-178410662473771152L, this, file, context, flag, builder);
            }
            // Both counters are reset on every compile, before super.compile runs, so
            // numbering starts at 2 and 100000.
            this.nextDeclarationId = 2;
            this.nextPropertyId = 100000;
            super.compile(file, context, flag, builder);
        } catch (Throwable e) {
            if (reportErrors) {
                Tracer.trace(e, -178410662473771152L, this, file, context, flag, builder);
            }
            throw e;
        }
    }
}
