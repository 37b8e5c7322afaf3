/*
 * Parses a token stream into nodes on nodeStack. Each construct closes with an op and a count of
 * the entries it spans: for example, an empty argument list closes as 197 over 2. Control runs
 * from compile to parseCompilationUnit, then through parseTypeDecl, parseClassBody and
 * parseMember, and down through parseStatement and parseExpression. Predicates such as
 * isLocalVarDecl and isCast choose between forms by scanning ahead with peekType and the shared
 * lookahead field before anything is consumed. Enums get synthetic $name and $ordinal parameters,
 * a $VALUES field, values(), valueOf(String) and default constructors, and declaration ops draw
 * numbered slots from four counters that compile resets before each run. Failed statements,
 * members, arguments, imports and declarations are reported, their partial output is cut back
 * through nodeTop, and parsing resumes.
 */
package abcd;

/**
 * Recursive-descent parser that emits nodes as it reads tokens. Every method except parseClassBody
 * traces its entry when traceEnabled is set. When traceErrors is set, it also traces any throwable
 * with its arguments and rethrows it unchanged. parseClassBody only traces entry. The lookahead
 * field is shared scratch state for all the predicate methods. nodeTop indexes the last node
 * emitted into nodeStack, so setting nodeTop back to a saved value drops everything emitted since
 * then. Input already consumed stays consumed. emitSynthetic and emitSyntheticWithArg are the calls used
 * for synthesized code that has no source tokens.
 */
@TraceClass
public class EnumBytecodeEmitter extends ParserBase {
    /**
     * The flag is static, so one setting covers every instance. This includes the constructor's
     * own entry trace, which runs before any instance field is set.
     */
    @TraceFlag
    private static boolean traceEnabled;
    @ErrorTraceFlag
    private static boolean traceErrors;
    @FieldKey(field = -453058964461160921L)
    private final ConstantPool errors;
    /**
     * This is the pending binary-operator token types for parseOperatorExpr, filled up to
     * stackDepth. The array starts with 1000 entries and is replaced by one of size 2n+1 when a
     * push finds it full, so the depth is bounded only by memory.
     */
    @FieldKey(field = -2908697561775152004L)
    private int[] operatorStack;
    /**
     * This slot counter is used by emitOpWithSlot for field ops when trackSlot is false. compile
     * starts it at 1, the same start as methodSlot, and each draw is a post-increment.
     */
    @FieldKey(field = -16078950737832696L)
    private int fieldSlot;
    /**
     * This slot counter is used only for static ops 128, 129, 177 and 222. compile starts it at
     * 100000000, so its values sit far above the counters that start at 1 or at 1000000.
     */
    @FieldKey(field = 946447519380039103L)
    private int staticSlot;
    /**
     * Every predicate that begins a scan resets lookahead first. isTypeName and isTypeArgsStart
     * instead continue from its current value and leave it after what they matched, so their
     * callers rely on that position afterwards.
     */
    @FieldKey(field = 2086522813858354893L)
    private int lookahead;
    /**
     * This slot counter is used for field ops when trackSlot is true. That happens for private
     * members and for members of anonymous or local bodies. compile starts it at 1000000.
     */
    @FieldKey(field = 2114795296967345517L)
    private int localSlot;
    /**
     * This table answers precedence for the operator loop and isFieldOp and isStaticOp for slot
     * selection. Changing its answers changes both how expressions group and which counter a
     * declaration op draws from.
     */
    @FieldKey(field = -1696882216662126824L)
    private final OpcodeTable opcodeTable;
    /**
     * This is the name table. It gives the indexes of fixed names such as String, $name, $ordinal,
     * $VALUES, Object and values for synthetic leaves. parseEnumConstants also reads a constant's
     * text from it to build the quoted name literal.
     */
    @FieldKey(field = 2406033534835030017L)
    private final NameTable names;
    /**
     * This counter is used for static ops other than the four staticSlot ops, and for every op
     * routed through emitOpWithSlotFor except the enum-mode slot 0 case. compile starts it at 1.
     */
    @FieldKey(field = -6918732029585617056L)
    private int methodSlot;
    /**
     * This is the number of live entries in operatorStack. parseOperatorExpr pops only what its
     * own call pushed and resets this to its saved value when a ParseError passes through.
     */
    @FieldKey(field = -1950271001052347673L)
    private int stackDepth;
    /**
     * This is the name index of enum, looked up once in the constructor. An identifier token whose
     * name index equals it is treated as the start of an enum declaration by parseStatement,
     * parseMember, parseTypeDecl, isDeclarationNext and parseCompilationUnit.
     */
    @FieldKey(field = 922787716145191247L)
    private int enumNameIndex;
    /**
     * This flag is fixed at construction. When it is set, top-level 120, 121 and 220 declarations
     * named after the class in the context take slot 0, and compile calls ensureFileClass after
     * parsing.
     */
    @FieldKey(field = 5922760972586565200L)
    private final boolean enumMode;
    @FieldKey(field = -1825201558523430583L)
    private final TokenStream tokens;

    static {
        Tracer.trace(EnumBytecodeEmitter.class, 277617187986446665L, 277617187986446665L);
    }

    /**
     * Besides the collaborators, 223 and 0 are passed to the base constructor. 223 is also the op
     * that parseCompilationUnit closes the whole unit with and that ensureFileClass uses for the
     * root it adds.
     */
    public EnumBytecodeEmitter(NameTable names, TokenStream tokens, ConstantPool errors, OpcodeTable defaultTable,
            boolean enumMode) {
        super(names, tokens, errors, defaultTable, 223, 0);
        try {
            if (traceEnabled) {
                Tracer.trace(744195345605966711L, null, names, tokens, errors, defaultTable, enumMode);
            }
            // This is only the starting capacity. parseOperatorExpr doubles it plus one whenever a
            // push would overflow, so long operator chains never fail on size.
            operatorStack = new int[1000];
            stackDepth = 0;
            this.tokens = tokens;
            this.names = names;
            this.errors = errors;
            this.opcodeTable = defaultTable;
            this.enumMode = enumMode;
            // The index is looked up once so that later enum checks are plain int comparisons
            // against readIdentName or identNameAt results.
            enumNameIndex = names.indexOf("enum");
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 744195345605966711L, null, names, tokens, errors, defaultTable, enumMode);
            }
            throw e;
        }
    }

    /**
     * Emits a name leaf for the empty string. The explicit constructor-call forms 163 and 164 use
     * it where a call node holds a name entry, and the import parser uses it when a name part is
     * absent.
     */
    @MethodKey(method = -4403877573339863685L)
    private void emitEmptyName() {
        try {
            if (traceEnabled) {
                Tracer.trace(-114178272724183335L, this);
            }
            emitOpWithName(1, names.indexOf(""));
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -114178272724183335L, this);
            }
            throw e;
        }
    }

    /**
     * This path handles members and top-level declarations that start with 118, or with 119 after
     * skipToken. It reads a type, its dims, a required identifier and a parameter list, and then a
     * 14 goes through emit. invokeSuper is true from parseMember and false from
     * parseCompilationUnit. It picks 246 or 245, both over seven.
     */
    @MethodKey(method = 275770341466472004L)
    private void emitEnumCtor(boolean invokeSuper) {
        try {
            if (traceEnabled) {
                Tracer.trace(-277232526494186952L, this, invokeSuper);
            }
            advance();
            parseType();
            parseArrayDims();
            // The name after the type is mandatory. A ParseError here is caught by the enclosing
            // member or declaration loop, which drops this partial output.
            if (tokenType != 1) {
                throw new ParseError();
            }
            advance();
            // parseParams is entered with 12 current, so advance has already stepped over the
            // identifier before this call.
            parseParams();
            emit(14);
            if (invokeSuper) {
                emitWithArg(246, 7);
            } else {
                emitWithArg(245, 7);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -277232526494186952L, this, invokeSuper);
            }
            throw e;
        }
    }

    /** Parse array initializer. */
    @MethodKey(method = -876581708949802145L)
    private void parseArrayInit() {
        try {
            if (traceEnabled) {
                Tracer.trace(663286020550934165L, this);
            }
            // The caller has checked that an 8 is current, and emit records it. An immediately
            // following 9 gives the two-entry empty form, 196 over 2.
            emit(8);
            if (tokenType == 9) {
                advance();
                emitWithArg(196, 2);
                return;
            }
            // The count is 2 for the two braces, plus one per element and one per comma. So an
            // initializer with elements a and b gives 2 + 1 + 1 + 1 = 5, and one with a single
            // element and a trailing comma gives 2 + 1 + 1 = 4.
            int varCount = 2;
            while (true) {
                if (tokenType != 8) {
                    parseExpression();
                } else {
                    parseArrayInit();
                }
                varCount++;
                if (tokenType == 15) {
                    advance();
                    varCount++;
                    // a trailing comma is allowed before the closing brace
                    if (tokenType != 9) {
                        continue;
                    }
                }
                // The closing 9 goes through emit rather than advance, so it is recorded whether
                // the loop left on a 9 or on some other token after an element.
                emit(9);
                emitWithArg(196, varCount);
                return;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 663286020550934165L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -7353034283211785569L)
    private void parseFieldDeclarators(boolean trackSlot) {
        try {
            if (traceEnabled) {
                Tracer.trace(5632664968242916045L, this, trackSlot);
            }
            // The caller has checked that the name is an identifier, and advance consumes it. Dims
            // written after the name are then read, so both placements of brackets are accepted.
            advance();
            parseArrayDims();
            // With 17, an 8 starts an array initializer and anything else an expression. Both
            // become a 194 over four entries: the name, dims, 17 and the value. A bare name with
            // dims gives 194 over two.
            if (tokenType == 17) {
                advance();
                if (tokenType == 8) {
                    parseArrayInit();
                    emitOpWithSlot(194, false, 4, trackSlot);
                } else {
                    parseExpression();
                    emitOpWithSlot(194, false, 4, trackSlot);
                }
            } else {
                emitOpWithSlot(194, false, 2, trackSlot);
            }
            // The count is 5 for the first declarator plus 2 per further one. Each declarator
            // draws a slot, and trackSlot chooses the series.
            int varCount = 5;
            // Each further declarator needs a 15 followed by an identifier. Any other token after
            // the 15 throws ParseError, which parseClassBody catches for the whole member.
            while (tokenType == 15) {
                advance();
                if (tokenType != 1) {
                    throw new ParseError();
                }
                advance();
                parseArrayDims();
                if (tokenType == 17) {
                    advance();
                    if (tokenType == 8) {
                        parseArrayInit();
                        emitOpWithSlot(194, false, 4, trackSlot);
                    } else {
                        parseExpression();
                        emitOpWithSlot(194, false, 4, trackSlot);
                    }
                } else {
                    emitOpWithSlot(194, false, 2, trackSlot);
                }
                varCount += 2;
            }
            // The 14 goes through emit, and 126 then groups the modifier list, type, dims, every
            // declarator with its commas, and the 14. A field with three declarators therefore
            // closes as 126 over 9.
            emit(14);
            emitWithArg(126, varCount);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 5632664968242916045L, this, trackSlot);
            }
            throw e;
        }
    }

    @MethodKey(method = 134969535707023688L)
    private void parseMethodRest(boolean trackSlot) {
        try {
            if (traceEnabled) {
                Tracer.trace(8063566739295387540L, this, trackSlot);
            }
            // This steps over the method name that parseMember required to be an identifier,
            // leaving the parameter list's opening token current.
            advance();
            // The parameter list must start here, and parseParams steps over the 12 itself.
            if (tokenType != 12) {
                throw new ParseError();
            }
            parseParams();
            // Dims after the parameter list and a throws list follow. parseThrowsList always emits
            // a 195 entry, so the 124 count can rely on it.
            parseArrayDims();
            parseThrowsList();
            // The count 9 covers the modifier list, the 207 type parameters, the type, its dims,
            // the name, the parameter list, the trailing dims, the throws list and one body entry.
            // The body entry is a block for 8, a lone 14, a 232 default value for 90, or a
            // synthetic 14 when the body is absent.
            switch (tokenType) {
                case 8:
                    parseBlock();
                    emitOpWithSlot(124, false, 9, trackSlot);
                    break;
                case 14:
                    advance();
                    emitOpWithSlot(124, false, 9, trackSlot);
                    break;
                // For 90, the value may be an array initializer, a nested annotation after 115, or
                // an expression. The 90, the value and the required 14 form 232 over three, which
                // becomes the single body entry.
                case 90:
                    advance();
                    if (tokenType == 8) {
                        parseArrayInit();
                    } else if (tokenType == 115) {
                        advance();
                        parseAnnotation();
                    } else {
                        parseExpression();
                    }
                    emit(14);
                    emitWithArg(232, 3);
                    emitOpWithSlot(124, false, 9, trackSlot);
                    break;
                default:
                    emitSynthetic(14);
                    emitOpWithSlot(124, false, 9, trackSlot);
                    break;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 8063566739295387540L, this, trackSlot);
            }
            throw e;
        }
    }

    /** Parse throws clause. */
    @MethodKey(method = -1914975304113612675L)
    private void parseThrowsList() {
        try {
            if (traceEnabled) {
                Tracer.trace(5609801747074353471L, this);
            }
            // Without 88, an empty 195 is still emitted, so every method and constructor node has
            // a throws entry in the same position.
            if (tokenType == 88) {
                advance();
                if (tokenType != 1) {
                    throw new ParseError();
                }
                parseQualifiedName();
                // The count is 2 for the 88 and the first name, plus 2 per comma and name. A
                // throws list with two names therefore closes as 195 over 4.
                int count = 2;
                while (tokenType == 15) {
                    advance();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    parseQualifiedName();
                    count += 2;
                }
                emitWithArg(195, count);
            } else {
                emitWithArg(195, 0);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 5609801747074353471L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 458665429311085424L)
    private void parseDimensions() {
        try {
            if (traceEnabled) {
                Tracer.trace(-2429819084893907700L, this);
            }
            int count = 0;
            while (tokenType == 15) {
                advance();
                count++;
            }
            emitWithArg(240, count);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -2429819084893907700L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 399557154822248608L)
    private void parsePrimary() {
        try {
            if (traceEnabled) {
                Tracer.trace(-3688922368045698592L, this);
            }
            // Parses one primary expression. Selectors that follow are left to parseSelectors.
            switch (tokenType) {
                // A 44 followed by 67 or 78 and then 12 is an explicit constructor call with type
                // arguments. The call closes as 163 or 164 over four: the type arguments, the
                // keyword, the empty name from emitEmptyName and the arguments.
                case 44:
                    parseTypeArgs();
                    if (tokenType == 67) {
                        advance();
                        if (tokenType != 12) {
                            throw new ParseError();
                        }
                        parseArgs();
                        emitEmptyName();
                        emitWithArg(163, 4);
                    } else if (tokenType == 78) {
                        advance();
                        if (tokenType != 12) {
                            throw new ParseError();
                        }
                        parseArgs();
                        emitEmptyName();
                        emitWithArg(164, 4);
                    } else {
                        throw new ParseError();
                    }
                    return;
                // A primitive type keyword here must be followed by dims, a 16 and a 72. These are
                // grouped as 167 over four: the 180 type, the 198 dims, the 16 and the 72.
                case 57:
                case 60:
                case 62:
                case 65:
                case 69:
                case 76:
                case 77:
                case 81:
                case 89:
                case 114:
                    advance();
                    emitWithArg(180, 1);
                    parseArrayDims();
                    emit(16);
                    emit(72);
                    emitWithArg(167, 4);
                    return;
                // Token 74 is taken as a single consumed entry and no grouping op is emitted for
                // it.
                case 74:
                    advance();
                    return;
                case 58:
                    parseNew();
                    return;
                // isQualifiedThisOrClass decides between this prefixed-name path, which builds a
                // 180 name and ends in 166, 167, 157 or 162, and the plain dotted-name path below,
                // which ends in 161, 156 or a qualified creation.
                case 1:
                    if (isQualifiedThisOrClass()) {
                        advance();
                        // Each name part gets an empty 206, so every part here counts three
                        // entries (the 16, the name and the 206) once it follows a 16. The first
                        // part counts two.
                        emitWithArg(206, 0);
                        int varCount = 2;
                        while (true) {
                            // Dims after the name parts are allowed only before 16 and 72, the
                            // same tail as the primitive case, and they close as 167 over four.
                            if (tokenType != 16) {
                                emitWithArg(180, varCount);
                                if (tokenType == 10) {
                                    parseArrayDims();
                                    emit(16);
                                    emit(72);
                                    emitWithArg(167, 4);
                                    return;
                                }
                                throw new ParseError();
                            }
                            advance();
                            int next = tokenType;
                            if (next == 1) {
                                advance();
                                emitWithArg(206, 0);
                                varCount += 3;
                            } else if (next == 67) {
                                advance();
                                emitOpUnder(180, 2, varCount);
                                emitWithArg(166, 3);
                                return;
                            } else if (next == 72) {
                                advance();
                                emitOpUnder(180, 2, varCount);
                                emitOpUnder(198, 2, 0);
                                emitWithArg(167, 4);
                                return;
                            } else if (next == 78) {
                                advance();
                                emitOpUnder(180, 2, varCount);
                                emit(16);
                                if (peekType(1) == 12) {
                                    parseTypeArgs();
                                }
                                if (tokenType != 1) {
                                    throw new ParseError();
                                }
                                advance();
                                if (tokenType == 12) {
                                    parseArgs();
                                    emitWithArg(157, 7);
                                    return;
                                }
                                emitWithArg(162, 5);
                                return;
                            }
                        }
                    }
                    // This is a plain dotted name. For a.b, varCount ends at 3 and gives 161 over
                    // three. For a.b with arguments, a 206 is added before b, so the call closes
                    // as 156 over five: a, 16, 206, b and the arguments.
                    advance();
                    int varCount = 1;
                    while (tokenType == 16) {
                        advance();
                        int next = tokenType;
                        int updated;
                        // The 206 is emitted only when the next token is 12, so name parts that
                        // are not called carry no type-argument entry.
                        if (next == 1) {
                            updated = varCount;
                            if (peekType(1) == 12) {
                                emitWithArg(206, 0);
                                updated = varCount + 1;
                            }
                            advance();
                        } else if (next == 44) {
                            parseTypeArgs();
                            updated = varCount + 1;
                            if (tokenType != 1) {
                                throw new ParseError();
                            }
                            advance();
                            if (tokenType != 12) {
                                throw new ParseError();
                            }
                        } else if (next == 58) {
                            // The prefix is closed with 161 before parseQualifiedNew takes over
                            // at the 58.
                            emitOpUnder(161, 1, varCount);
                            parseQualifiedNew();
                            return;
                        } else {
                            throw new ParseError();
                        }
                        varCount = updated + 2;
                    }
                    if (tokenType == 12) {
                        parseArgs();
                        emitWithArg(156, varCount + 1);
                        return;
                    }
                    emitWithArg(161, varCount);
                    return;
                case 2: {
                    // Emits only when isLongConcatenation sees at least 100 pairs of 21 and 2. The
                    // count is 1 plus 2 per pair, so 100 pairs give 178 with 201. Shorter runs are
                    // left to the caller.
                    int count = 1;
                    advance();
                    if (isLongConcatenation()) {
                        while (tokenType == 21) {
                            advance();
                            advance();
                            count += 2;
                        }
                        emitWithArg(178, count);
                    }
                    return;
                }
                // Tokens 3 to 7, 66 and 68 are consumed as single entries with no grouping op
                // around them.
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 66:
                case 68:
                    advance();
                    return;
                // peekType(1) is the token after the current one, so the 206 is emitted only when
                // a 12 follows. That makes the call 163 over four. Without 12, the lone 67 closes
                // as 166 over one.
                case 67:
                    if (peekType(1) == 12) {
                        emitOpNoSlot(206, false, 0);
                    }
                    advance();
                    if (tokenType == 12) {
                        parseArgs();
                        emitEmptyName();
                        emitWithArg(163, 4);
                        return;
                    }
                    emitWithArg(166, 1);
                    return;
                // For 78, a following 12 makes a 164 call over four. Otherwise a 16 and a member
                // must follow. A called member closes as 157 over five (78, 16, 206, name,
                // arguments) and a plain member as 162 over three.
                case 78:
                    if (peekType(1) == 12) {
                        emitOpNoSlot(206, false, 0);
                    }
                    advance();
                    if (tokenType == 12) {
                        parseArgs();
                        emitEmptyName();
                        emitWithArg(164, 4);
                        return;
                    }
                    if (tokenType != 16) {
                        throw new ParseError();
                    }
                    advance();
                    if (peekType(1) == 12) {
                        parseTypeArgs();
                    }
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    advance();
                    if (tokenType == 12) {
                        parseArgs();
                        emitWithArg(157, 5);
                        return;
                    }
                    emitWithArg(162, 3);
                    return;
                default:
                    throw new ParseError();
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -3688922368045698592L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 302380482476699121L)
    private boolean isQualifiedThisOrClass() {
        try {
            if (traceEnabled) {
                Tracer.trace(67245984787185479L, this);
            }
            lookahead = 0;
            if (peekType(lookahead) != 1) {
                return false;
            }
            lookahead++;
            while (true) {
                if (peekType(lookahead) != 16) {
                    if (peekType(lookahead) == 10) {
                        while (peekType(lookahead) == 10) {
                            lookahead++;
                            if (peekType(lookahead) != 11) {
                                return false;
                            }
                            lookahead++;
                        }
                        if (peekType(lookahead) != 16) {
                            return false;
                        }
                        lookahead++;
                        return peekType(lookahead) == 72;
                    }
                    return false;
                }
                lookahead++;
                // When the token after a 16 is none of 1, 67, 72 or 78, the loop re-tests that
                // same token. It is neither 16 nor 10, so the method returns false.
                int next = peekType(lookahead);
                if (next == 1) {
                    lookahead++;
                    continue;
                }
                if (next == 67 || next == 72 || next == 78) {
                    return true;
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 67245984787185479L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 5874990413285213429L)
    private void parseEnumCtorParams() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1024099789968831837L, this);
            }
            advance();
            emitOpNoSlot(199, true, 0);
            emitName(names.indexOf("String"));
            emitWithArg(206, 0);
            emitWithArg(180, 2);
            emitWithArg(198, 0);
            emitName(names.indexOf("$name"));
            emitWithArg(198, 0);
            emitWithArg(191, 5);
            emitSynthetic(15);
            emitWithArg(199, 0);
            emitSynthetic(57);
            emitWithArg(180, 1);
            emitWithArg(198, 0);
            emitName(names.indexOf("$ordinal"));
            emitWithArg(198, 0);
            emitWithArg(191, 5);
            // With no written parameters, the two synthetic parameters and the real closing 13
            // give 190 over five: 12, $name, 15, $ordinal and 13.
            if (tokenType == 13) {
                advance();
                emitWithArg(190, 5);
                return;
            }
            emitSynthetic(15);
            // The count reaches 6 with the synthetic 15 that precedes the first written parameter.
            // Each written parameter adds one and each separating 15 one more, so one written
            // parameter gives 190 over 7.
            int count = 6;
            while (true) {
                parseModifierList();
                parseType();
                parseArrayDims();
                if (tokenType != 1) {
                    throw new ParseError();
                }
                advance();
                parseArrayDims();
                emitWithArg(191, 5);
                count++;
                if (tokenType == 13) {
                    advance();
                    emitWithArg(190, count);
                    return;
                }
                // A token other than 13 or 15 ends the list. The closing 13 then goes through emit
                // instead of advance.
                if (tokenType != 15) {
                    emit(13);
                    emitWithArg(190, count);
                    return;
                }
                advance();
                count++;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -1024099789968831837L, this);
            }
            throw e;
        }
    }

    /** Parse a single statement. */
    @MethodKey(method = 2398062348730397671L)
    private void parseStatement() {
        try {
            if (traceEnabled) {
                Tracer.trace(-759865962108590775L, this);
            }
            switch (tokenType) {
                // An identifier may start an enum declaration (its name is the enum word and
                // another identifier follows), a labeled statement (26 follows), a local variable
                // declaration, or an expression statement. These are tested in that order.
                case 1:
                    if (readIdentName() == enumNameIndex && peekType(1) == 1) {
                        // This is the same empty modifier list as in the 72, 99 and 107 case
                        // below, emitted because parseTypeDecl reads no modifiers of its own.
                        emitOpNoSlot(199, false, 0);
                        parseTypeDecl(true, false, false);
                        return;
                    }
                    // For a label, the identifier and the 26 are consumed and the labeled
                    // statement is parsed recursively. The three entries close as 148 over three.
                    if (peekType(1) == 26) {
                        advance();
                        advance();
                        parseStatement();
                        emitWithArg(148, 3);
                        return;
                    }
                    if (isLocalVarDecl()) {
                        parseLocalVarDecl(true);
                        return;
                    }
                    // For an expression statement, the expression and the 14 from emit form 146
                    // over two. parseStatementList produces this same shape when it salvages
                    // expressions.
                    parseExpression();
                    emit(14);
                    emitWithArg(146, 2);
                    return;
                case 8:
                    parseBlock();
                    return;
                // A lone 14 is the empty statement, a single entry under 134.
                case 14:
                    advance();
                    emitWithArg(134, 1);
                    return;
                // After the 54 and the body statement, an 80 and a parenthesized condition must
                // follow, then a 14. The seven entries 54, body, 80, 12, expression, 13 and 14
                // close as 145.
                case 54:
                    advance();
                    parseStatement();
                    if (tokenType == 80) {
                        advance();
                        emit(12);
                        parseExpression();
                        emit(13);
                        emit(14);
                        emitWithArg(145, 7);
                        return;
                    }
                    throw new ParseError();
                // 55 with a parenthesized condition and a statement gives 135 over five. A
                // following 63 and a second statement extend it to 136 over seven.
                case 55:
                    advance();
                    emit(12);
                    parseExpression();
                    emit(13);
                    parseStatement();
                    if (tokenType == 63) {
                        advance();
                        parseStatement();
                        emitWithArg(136, 7);
                        return;
                    }
                    emitWithArg(135, 5);
                    return;
                // The header is built in three parts, each closed on its own: 201 for the
                // initializer, 203 for the condition and 202 for the update. The statement then
                // closes as 149 over seven (56, 12, three parts, 13 and body).
                case 56: {
                    advance();
                    emit(12);
                    // An empty initializer leaves its 14 as the only entry of 201, so the salvage
                    // step in parseStatementList never treats it as an expression.
                    if (tokenType == 14) {
                        advance();
                        emitWithArg(201, 1);
                    } else {
                        // isForEachHeader has confirmed the shape, so the header is parsed for
                        // real. Its eleven entries under 211 are 56, 12, modifier list, type,
                        // dims, name, dims, 26, expression, 13 and body.
                        if (isForEachHeader()) {
                            parseModifierList();
                            parseType();
                            parseArrayDims();
                            if (tokenType == 1) {
                                advance();
                                parseArrayDims();
                                emit(26);
                                parseExpression();
                                emit(13);
                                parseStatement();
                                emitWithArg(211, 11);
                                return;
                            }
                            throw new ParseError();
                        }
                        // A 75 or a detected declaration makes the initializer a local
                        // declaration. parseLocalVarDecl(true) records its own 14, so 201 holds
                        // the single 151 entry.
                        if (tokenType != 75 && !isLocalVarDecl()) {
                            parseExpression();
                            // Expression initializers count two for the first expression and its
                            // 14, plus two per comma and expression. Two expressions give 201 over
                            // 4.
                            int initCount = 2;
                            while (tokenType == 15) {
                                advance();
                                parseExpression();
                                initCount += 2;
                            }
                            emit(14);
                            emitWithArg(201, initCount);
                        } else {
                            parseLocalVarDecl(true);
                            emitWithArg(201, 1);
                        }
                    }
                    // The condition part is the lone 14 when empty, or the expression and 14,
                    // giving 203 over one or two.
                    if (tokenType == 14) {
                        advance();
                        emitWithArg(203, 1);
                    } else {
                        parseExpression();
                        emit(14);
                        emitWithArg(203, 2);
                    }
                    // An absent update gives 202 with no entries. Otherwise the count starts at
                    // one expression and adds two per comma and expression, so two updates give
                    // 202 over 3.
                    if (tokenType == 13) {
                        emitWithArg(202, 0);
                    } else {
                        parseExpression();
                        int updateCount = 1;
                        while (tokenType == 15) {
                            advance();
                            parseExpression();
                            updateCount += 2;
                        }
                        emitWithArg(202, updateCount);
                    }
                    emit(13);
                    parseStatement();
                    emitWithArg(149, 7);
                    return;
                }
                case 59: {
                    advance();
                    // A 12 right after 59 makes the resource form. parseLocalVarDecl(false) parses
                    // each resource, so each 14 is optional and is supplied synthetically when it
                    // is absent.
                    if (tokenType == 12) {
                        advance();
                        parseLocalVarDecl(false);
                        // The count is 5 for the first resource plus 1 per further declaration, so
                        // two resources give 6. Further resources are taken only while
                        // isLocalVarDecl sees a declaration. parseLocalDeclarators(false) consumes a
                        // trailing 14 when one is present.
                        int resourceCount = 5;
                        while (isLocalVarDecl()) {
                            parseLocalVarDecl(false);
                            resourceCount++;
                        }
                        emit(13);
                        parseBlock();
                        emitWithArg(212, resourceCount);
                        return;
                    }
                    // Without resources, a block must follow. The clause count starts at 2 for the
                    // 59 and the block and gains one per 71 clause and one for a 92 clause.
                    if (tokenType != 8) {
                        throw new ParseError();
                    }
                    parseBlock();
                    int clauseCount = 2;
                    // Each 71 clause consists of 71, 12, the modifier list, the 216 type list, the
                    // name, 13 and the block. These close as 204 over seven.
                    while (tokenType == 71) {
                        advance();
                        emit(12);
                        parseModifierList();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        parseQualifiedName();
                        // The type list starts at one name, and each 38 and name adds two. A list
                        // of two alternatives gives 216 over 3.
                        int typeCount = 1;
                        while (tokenType == 38) {
                            advance();
                            parseQualifiedName();
                            typeCount += 2;
                        }
                        emitWithArg(216, typeCount);
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        advance();
                        emit(13);
                        if (tokenType != 8) {
                            throw new ParseError();
                        }
                        parseBlock();
                        emitWithArg(204, 7);
                        clauseCount++;
                    }
                    // A 92 must be followed by a block, and the pair forms 205 over two.
                    if (tokenType == 92) {
                        advance();
                        if (tokenType != 8) {
                            throw new ParseError();
                        }
                        parseBlock();
                        emitWithArg(205, 2);
                        clauseCount++;
                    }
                    emitWithArg(150, clauseCount);
                    return;
                }
                // After 61 an expression and a 26 are read and grouped as 143 over three. Nothing
                // after the 26 is parsed here, so what follows is the next statement in the list.
                case 61:
                    advance();
                    parseExpression();
                    emit(26);
                    emitWithArg(143, 3);
                    return;
                // An identifier after 70 is optional. With it, the 70, the name and the 14 give
                // 138 over three. Without it, they give 138 over two.
                case 70:
                    advance();
                    if (tokenType == 1) {
                        advance();
                        emit(14);
                        emitWithArg(138, 3);
                        return;
                    }
                    emit(14);
                    emitWithArg(138, 2);
                    return;
                case 72:
                case 99:
                case 107:
                    // An empty modifier list is emitted first because parseTypeDecl reads no
                    // modifiers itself.
                    emitOpNoSlot(199, false, 0);
                    parseTypeDecl(true, false, false);
                    return;
                // Modifiers come first. Then the enum word, or 72, 99 or 107, makes a local type
                // declaration that uses the modifier list just emitted, and anything else is a
                // local variable declaration.
                case 75:
                case 95:
                case 115: {
                    parseModifierList();
                    int type = tokenType;
                    if (type == 1) {
                        if (readIdentName() == enumNameIndex) {
                            parseTypeDecl(true, false, false);
                            return;
                        }
                        parseType();
                        parseArrayDims();
                        parseLocalDeclarators(true);
                        return;
                    }
                    if (type == 72 || type == 99 || type == 107) {
                        parseTypeDecl(true, false, false);
                        return;
                    }
                    parseType();
                    parseArrayDims();
                    parseLocalDeclarators(true);
                    return;
                }
                // 79, an expression and the 14 give 142 over three.
                case 79:
                    advance();
                    parseExpression();
                    emit(14);
                    emitWithArg(142, 3);
                    return;
                // 80, a parenthesized condition and a statement give 137 over five.
                case 80:
                    advance();
                    emit(12);
                    parseExpression();
                    emit(13);
                    parseStatement();
                    emitWithArg(137, 5);
                    return;
                // 85 with no value gives 141 over two (85 and 14). With a value, the expression
                // adds one, giving three.
                case 85:
                    advance();
                    if (tokenType == 14) {
                        advance();
                        emitWithArg(141, 2);
                        return;
                    }
                    parseExpression();
                    emit(14);
                    emitWithArg(141, 3);
                    return;
                // After 87 and a parenthesized expression, a block is required. The parts close as
                // 147 over five.
                case 87:
                    advance();
                    emit(12);
                    parseExpression();
                    emit(13);
                    if (tokenType == 8) {
                        parseBlock();
                        emitWithArg(147, 5);
                        return;
                    }
                    throw new ParseError();
                // 90 is followed by the 26 from emit with no expression parsed, forming 144 over
                // two.
                case 90:
                    advance();
                    emit(26);
                    emitWithArg(144, 2);
                    return;
                case 96:
                    advance();
                    if (tokenType == 1) {
                        advance();
                        emit(14);
                        emitWithArg(139, 3);
                        return;
                    }
                    emit(14);
                    emitWithArg(139, 2);
                    return;
                // 104 with a parenthesized expression requires a block and gives 140 over five.
                case 104:
                    advance();
                    emit(12);
                    parseExpression();
                    emit(13);
                    if (tokenType == 8) {
                        parseBlock();
                        emitWithArg(140, 5);
                        return;
                    }
                    throw new ParseError();
                // 105, an expression, optionally a 26 and a second expression, then the 14 give
                // 209 over five or three.
                case 105:
                    advance();
                    parseExpression();
                    if (tokenType == 26) {
                        advance();
                        parseExpression();
                        emit(14);
                        emitWithArg(209, 5);
                        return;
                    }
                    emit(14);
                    emitWithArg(209, 3);
                    return;
                // These tokens can begin an expression or a primitive-typed declaration.
                // isLocalVarDecl decides between the two without consuming anything.
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 12:
                case 21:
                case 22:
                case 24:
                case 27:
                case 28:
                case 34:
                case 44:
                case 57:
                case 58:
                case 60:
                case 62:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 74:
                case 76:
                case 77:
                case 78:
                case 81:
                case 89:
                case 114:
                    if (isLocalVarDecl()) {
                        parseLocalVarDecl(true);
                    } else {
                        parseExpression();
                        emit(14);
                        emitWithArg(146, 2);
                    }
                    return;
                // Any other start token raises ParseFailure. parseStatementList answers it with
                // recoverStatement, while plain ParseErrors only get a report.
                default:
                    throw new ParseFailure(null);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -759865962108590775L, this);
            }
            throw e;
        }
    }

    /** Looks ahead for an explicit this(...) or super(...) call before the end of the statement. */
    @MethodKey(method = 1525638044050005968L)
    private boolean startsWithCtorCall() {
        try {
            if (traceEnabled) {
                Tracer.trace(-643321743145500200L, this);
            }
            lookahead = 0;
            // A leading 44 must open type arguments. isTypeArgsStart then leaves lookahead just
            // past them, so the 78 and 67 tests that follow look at the token after the type
            // arguments.
            if (tokenType == 44 && !isTypeArgsStart()) {
                return false;
            }
            if (peekType(lookahead) == 78 && peekType(lookahead + 1) == 12) {
                return true;
            }
            if (peekType(lookahead) == 67 && peekType(lookahead + 1) == 12) {
                return true;
            }
            // Otherwise the scan walks to the first 14, 9 or 0. It accepts a 16 followed by 78 or
            // 67 and then 12, so the sequence 1 16 78 12 returns true at the 16.
            while (peekType(lookahead) != 14 && peekType(lookahead) != 9 && peekType(lookahead) != 0) {
                if (peekType(lookahead) == 16) {
                    if (peekType(lookahead + 1) == 78 && peekType(lookahead + 2) == 12) {
                        return true;
                    }
                    if (peekType(lookahead + 1) == 67 && peekType(lookahead + 2) == 12) {
                        return true;
                    }
                }
                lookahead++;
            }
            return false;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -643321743145500200L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -191883305458800057L)
    private void parseQualifiedNew() {
        try {
            if (traceEnabled) {
                Tracer.trace(2160206283260826497L, this);
            }
            advance();
            parseTypeArgs();
            if (tokenType != 1) {
                throw new ParseError();
            }
            parseQualifiedName();
            if (tokenType != 12) {
                throw new ParseError();
            }
            parseArgs();
            if (tokenType == 8) {
                // The body is parsed with anonymous set, so parseClassBody adds no default
                // constructor. The 177 op draws from staticSlot when the opcode table classes it
                // as static.
                parseClassBody(false, true, false, false, false, 0);
                emitOpWithSlot(177, false, 7, false);
            } else {
                emitWithArg(176, 6);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2160206283260826497L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -5552019638076652631L)
    private void parseTypeParameter() {
        try {
            if (traceEnabled) {
                Tracer.trace(-2562189612274064773L, this);
            }
            if (tokenType != 1) {
                throw new ParseError();
            }
            advance();
            if (tokenType == 91) {
                int varCount = 3;
                advance();
                parseQualifiedName();
                while (tokenType == 41) {
                    advance();
                    parseQualifiedName();
                    varCount += 2;
                }
                emitOpWithSlot(208, false, varCount, false);
            } else {
                emitOpWithSlot(208, false, 1, false);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -2562189612274064773L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 3149657608214992896L)
    private boolean scanForPackageKeyword() {
        try {
            if (traceEnabled) {
                Tracer.trace(1385134858377244800L, this);
            }
            int depth = 0;
            while (true) {
                int type = peekType(depth);
                if (type == 0 || type == 72 || type == 75 || type == 86 || type == 104 || type == 107 || type == 118
                        || type == 119) {
                    return false;
                }
                switch (type) {
                    case 82:
                    case 83:
                    case 84:
                        return false;
                    case 93:
                        return true;
                    case 94:
                    case 95:
                        return false;
                    case 97:
                    case 98:
                    case 99:
                    case 100:
                    case 101:
                        return false;
                    default:
                        depth++;
                        break;
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1385134858377244800L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -2392231897887714880L)
    private void parseParams() {
        try {
            if (traceEnabled) {
                Tracer.trace(-2972453656314406628L, this);
            }
            advance();
            if (tokenType == 13) {
                advance();
                emitWithArg(190, 2);
                return;
            }
            int count = 2;
            while (true) {
                parseModifierList();
                parseType();
                parseArrayDims();
                if (tokenType != 1) {
                    throw new ParseError();
                }
                advance();
                parseArrayDims();
                // Each parameter is its modifier list, type, dims, name and trailing dims, grouped
                // as 191 over five.
                emitWithArg(191, 5);
                count++;
                if (tokenType == 13) {
                    advance();
                    emitWithArg(190, count);
                    return;
                }
                // A token other than 13 or 15 ends the list, and the closing 13 then goes through
                // emit rather than advance.
                if (tokenType != 15) {
                    emit(13);
                    emitWithArg(190, count);
                    return;
                }
                advance();
                count++;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -2972453656314406628L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -597913365873825000L)
    private void reportUnexpectedEnd() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1987035373696308060L, this);
            }
            reportError("Unexpected end of declaration");
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -1987035373696308060L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -2217594436050512388L)
    private void parseSelectors() {
        try {
            if (traceEnabled) {
                Tracer.trace(-2629089432126656584L, this);
            }
            while (true) {
                if (tokenType == 10) {
                    int varCount = 4;
                    advance();
                    parseExpression();
                    while (tokenType == 15) {
                        advance();
                        parseExpression();
                        varCount += 2;
                    }
                    emit(11);
                    emitWithArg(165, varCount);
                    continue;
                }
                if (tokenType != 16) {
                    return;
                }
                advance();
                switch (tokenType) {
                    case 1:
                        // A method call gets an empty 206 before its name, so 155 covers five:
                        // result, 16, 206, name and arguments. A plain member is 159 over three.
                        if (peekType(1) == 12) {
                            emitWithArg(206, 0);
                        }
                        advance();
                        if (tokenType == 12) {
                            parseArgs();
                            emitWithArg(155, 5);
                            continue;
                        }
                        emitWithArg(159, 3);
                        continue;
                    // Explicit type arguments after a 16 must be followed either by a name and
                    // arguments, giving 155, or by 78 and arguments, giving 164. Anything else
                    // throws.
                    case 44:
                        parseTypeArgs();
                        if (tokenType == 1) {
                            advance();
                            if (tokenType == 12) {
                                parseArgs();
                                emitWithArg(155, 5);
                                continue;
                            }
                            throw new ParseError();
                        }
                        if (tokenType == 78) {
                            advance();
                            if (tokenType == 12) {
                                parseArgs();
                                emitEmptyName();
                                emitWithArg(164, 6);
                                continue;
                            }
                            throw new ParseError();
                        }
                        throw new ParseError();
                    case 58:
                        parseQualifiedNew();
                        continue;
                    // A 78 after a 16 must be a call. 164 over six counts the result, 16, 206, 78,
                    // the empty name and the arguments.
                    case 78:
                        emitWithArg(206, 0);
                        advance();
                        if (tokenType == 12) {
                            parseArgs();
                            emitEmptyName();
                            emitWithArg(164, 6);
                            continue;
                        }
                        throw new ParseError();
                    default:
                        throw new ParseError();
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -2629089432126656584L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -842436351800431377L)
    private void parseBlock() {
        try {
            if (traceEnabled) {
                Tracer.trace(689258421147734093L, this);
            }
            emit(8);
            parseStatementList(2);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 689258421147734093L, this);
            }
            throw e;
        }
    }

    /** Parse a dotted name such as a.b.c. */
    @MethodKey(method = -1794212023883728035L)
    private void parseQualifiedName() {
        try {
            if (traceEnabled) {
                Tracer.trace(763874096969067147L, this);
            }
            if (tokenType != 1) {
                throw new ParseError();
            }
            advance();
            parseTypeArgs();
            // A single name gives 2 (the name and its 206, because parseTypeArgs always emits one
            // entry). Each further 16, name and 206 adds 3, so a three-part name gives 8 under
            // 180.
            int varCount = 2;
            while (tokenType == 16) {
                advance();
                if (tokenType != 1) {
                    throw new ParseError();
                }
                advance();
                parseTypeArgs();
                varCount += 3;
            }
            emitWithArg(180, varCount);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 763874096969067147L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 1009046440462897672L)
    private void parseLocalDeclarators(boolean isStatementLevel) {
        try {
            if (traceEnabled) {
                Tracer.trace(-819851005236197060L, this, isStatementLevel);
            }
            // The 5 covers the modifier list, type and dims emitted by parseLocalVarDecl, plus
            // this first declarator and the final 14. Each further 15 and declarator adds 2.
            int varCount = 5;
            if (tokenType != 1) {
                throw new ParseError();
            }
            advance();
            parseArrayDims();
            if (tokenType != 17) {
                emitWithArg(200, 2);
            } else {
                advance();
                if (tokenType == 8) {
                    parseArrayInit();
                    emitWithArg(200, 4);
                } else {
                    // Only the first declarator's expression gets recovery. On ParseError the
                    // partial output is cut back to savePos, a synthetic 66 is emitted as the
                    // initializer, the error is reported, and parsing continues at whatever token
                    // is current.
                    int savePos = nodeTop;
                    try {
                        parseExpression();
                    } catch (ParseError initError) {
                        nodeTop = savePos;
                        emitSynthetic(66);
                        reportExpressionEnd();
                    }
                    emitWithArg(200, 4);
                }
            }
            while (tokenType == 15) {
                advance();
                if (tokenType != 1) {
                    throw new ParseError();
                }
                advance();
                parseArrayDims();
                if (tokenType == 17) {
                    advance();
                    if (tokenType == 8) {
                        parseArrayInit();
                        emitWithArg(200, 4);
                    } else {
                        parseExpression();
                        emitWithArg(200, 4);
                    }
                } else {
                    emitWithArg(200, 2);
                }
                varCount += 2;
            }
            // At statement level the 14 goes through emit. Otherwise it is optional: a present one
            // is stepped over and a missing one is supplied through emitSynthetic.
            if (isStatementLevel) {
                emit(14);
            } else if (tokenType == 14) {
                advance();
            } else {
                emitSynthetic(14);
            }
            emitWithArg(151, varCount);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -819851005236197060L, this, isStatementLevel);
            }
            throw e;
        }
    }

    @MethodKey(method = 2393899361795304132L)
    private void reportExpressionEnd() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1921885820597681688L, this);
            }
            reportError("\u8868\u8fbe\u7684\u610f\u5916\u7ed3\u675f");
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -1921885820597681688L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 2656224958311300717L)
    private void parseNew() {
        try {
            if (traceEnabled) {
                Tracer.trace(1557105241011491075L, this);
            }
            // This steps over the 58. varCount starts at 2 for the 58 and the type node that
            // follows.
            advance();
            int varCount = 2;
            int type = tokenType;
            if (type == 1) {
                parseQualifiedName();
                int next = tokenType;
                // For array creation, each 10 adds one, a sized dimension adds its expression and
                // 11 (two), and an empty pair adds the 11 (one). Tokens 10, an expression, 11, 10
                // and 11 give 2 + 3 + 2 = 7 under 175, plus one more for an initializer.
                if (next == 10) {
                    while (tokenType == 10) {
                        advance();
                        varCount++;
                        if (tokenType != 11) {
                            parseExpression();
                            emit(11);
                            varCount += 2;
                            continue;
                        }
                        advance();
                        varCount++;
                    }
                    int total = varCount;
                    if (tokenType == 8) {
                        parseArrayInit();
                        total = varCount + 1;
                    }
                    emitWithArg(175, total);
                } else if (next == 12) {
                    emitOpUnder(206, 1, 0);
                    parseArgs();
                    if (tokenType == 8) {
                        parseClassBody(false, true, false, false, false, 0);
                        emitOpWithSlot(177, false, 5, false);
                    } else {
                        emitWithArg(176, 4);
                    }
                } else {
                    reportIncompleteExpression();
                    emitOpUnder(206, 1, 0);
                    emitSynthetic(12);
                    emitSynthetic(13);
                    emitWithArg(197, 2);
                    emitWithArg(176, 4);
                }
            } else if (type == 44) {
                parseTypeArgs();
                parseQualifiedName();
                if (tokenType != 12) {
                    reportIncompleteExpression();
                    emitOpUnder(206, 1, 0);
                    emitSynthetic(12);
                    emitSynthetic(13);
                    emitWithArg(197, 2);
                    emitWithArg(176, 4);
                } else {
                    parseArgs();
                    if (tokenType == 8) {
                        parseClassBody(false, true, false, false, false, 0);
                        emitOpWithSlot(177, false, 5, false);
                    } else {
                        emitWithArg(176, 4);
                    }
                }
            } else if (type == 57 || type == 60 || type == 62 || type == 65 || type == 69 || type == 81 || type == 89
                    || type == 114 || type == 76 || type == 77) {
                advance();
                emitWithArg(180, 1);
                if (tokenType != 10) {
                    throw new ParseError();
                }
                while (tokenType == 10) {
                    advance();
                    varCount++;
                    if (tokenType != 11) {
                        parseExpression();
                        emit(11);
                        varCount += 2;
                        continue;
                    }
                    advance();
                    varCount++;
                }
                int total = varCount;
                if (tokenType == 8) {
                    parseArrayInit();
                    total = varCount + 1;
                }
                emitWithArg(175, total);
            } else {
                throw new ParseError();
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1557105241011491075L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -6365792064835667067L)
    private void parseUnary() {
        try {
            if (traceEnabled) {
                Tracer.trace(1632780866703727527L, this);
            }
            // Prefix tokens 21, 22, 24, 34, 27 and 28 are consumed first. One 170 over two is
            // emitted per prefix only after the operand and its selectors are complete.
            int prefixCount = 0;
            while (true) {
                int type = tokenType;
                if (type != 21 && type != 22 && type != 24 && type != 34 && type != 27 && type != 28) {
                    break;
                }
                advance();
                prefixCount++;
            }
            // A 12 starts either a cast or a parenthesized expression. Any other token goes to
            // parsePrimary and then to the selectors.
            if (tokenType != 12) {
                parsePrimary();
                if (tokenType == 10 || tokenType == 16) {
                    parseSelectors();
                }
            } else {
                advance();
                int token = tokenType;
                // A parenthesized primitive type or name counts as a cast only when isCast
                // accepts what follows the closing 13.
                if ((token == 1 || token == 57 || token == 60 || token == 62 || token == 65 || token == 69
                        || token == 81 || token == 89 || token == 114 || token == 76 || token == 77)
                        && isCast()) {
                    // cast expression
                    parseType();
                    parseArrayDims();
                    emit(13);
                    parseUnary();
                    // Postfix 22 or 28 after the cast operand bind to that operand. Then 169 over
                    // five closes the 12, type, dims, 13 and operand.
                    while (tokenType == 22 || tokenType == 28) {
                        advance();
                        emitWithArg(171, 2);
                    }
                    emitWithArg(169, 5);
                } else {
                    // A parenthesized expression gives 168 over three (12, expression, 13), and
                    // selectors after it apply to the whole group.
                    parseExpression();
                    emit(13);
                    emitWithArg(168, 3);
                    if (tokenType == 10 || tokenType == 16) {
                        parseSelectors();
                    }
                }
            }
            for (int i = 0; i < prefixCount; i++) {
                emitWithArg(170, 2);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1632780866703727527L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -3311436943616479000L)
    private void parseTypeArgs() {
        try {
            if (traceEnabled) {
                Tracer.trace(-570472762237462188L, this);
            }
            // With no 44, an empty 206 is still emitted. That is why the name and type counts
            // elsewhere can include one type-argument entry per name unconditionally.
            if (tokenType != 44) {
                emitWithArg(206, 0);
                return;
            }
            advance();
            // A 44 directly followed by 48 gives 206 over two for the empty pair.
            if (tokenType == 48) {
                advance();
                emitWithArg(206, 2);
                return;
            }
            // Each argument is preceded by a 230 carrying 0 for a plain type, 1 for a bare 25
            // (which receives a synthetic Object type), or 2 for a 25 followed by 78 or 91 and a
            // bound type.
            if (tokenType != 25) {
                emitWithArg(230, 0);
                parseType();
                parseArrayDims();
            } else {
                advance();
                int token = tokenType;
                if (token != 78 && token != 91) {
                    emitWithArg(230, 1);
                    emitName(names.indexOf("Object"));
                    emitWithArg(206, 0);
                    emitWithArg(180, 2);
                    emitWithArg(198, 0);
                } else {
                    advance();
                    emitWithArg(230, 2);
                    parseType();
                    parseArrayDims();
                }
            }
            // Five covers the 44, one argument's entries and the closing token. Each further 15
            // and argument adds four, so two arguments close as 206 over 9.
            int total = 5;
            while (tokenType == 15) {
                advance();
                if (tokenType != 25) {
                    emitWithArg(230, 0);
                    parseType();
                    parseArrayDims();
                } else {
                    advance();
                    int token = tokenType;
                    if (token != 78 && token != 91) {
                        emitWithArg(230, 1);
                        emitName(names.indexOf("Object"));
                        emitWithArg(206, 0);
                        emitWithArg(180, 2);
                        emitWithArg(198, 0);
                    } else {
                        advance();
                        emitWithArg(230, 2);
                        parseType();
                        parseArrayDims();
                    }
                }
                total += 4;
            }
            // a combined closing token is split: one part is emitted, the rest stays current
            if (tokenType == 48) {
                advance();
            } else if (tokenType == 50) {
                // For 50, one 48 is emitted now and the current token becomes 48, with its start
                // column moved right by one, so an enclosing list consumes it. For 51 the same
                // step turns it into 50.
                emitSynthetic(48);
                tokenType = 48;
                startColumns[tokenIndex]++;
            } else if (tokenType == 51) {
                emitSynthetic(48);
                tokenType = 50;
                startColumns[tokenIndex]++;
            } else {
                throw new ParseError();
            }
            emitWithArg(206, total);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -570472762237462188L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -122628701751967528L)
    private boolean isTypeArgsStart() {
        try {
            if (traceEnabled) {
                Tracer.trace(1849541421039797364L, this);
            }
            if (peekType(lookahead) != 44) {
                return false;
            }
            lookahead++;
            if (peekType(lookahead) != 25) {
                if (!isTypeName()) {
                    return false;
                }
            } else {
                lookahead++;
                int token = peekType(lookahead);
                if (token == 78 || token == 91) {
                    lookahead++;
                    if (!isTypeName()) {
                        return false;
                    }
                }
            }
            while (true) {
                if (peekType(lookahead) != 15) {
                    int token = peekType(lookahead);
                    if (token != 48 && token != 50 && token != 51) {
                        return true;
                    }
                    lookahead++;
                    return true;
                }
                lookahead++;
                if (peekType(lookahead) != 25) {
                    if (!isTypeName()) {
                        return false;
                    }
                } else {
                    lookahead++;
                    int token = peekType(lookahead);
                    if (token != 78 && token != 91) {
                        continue;
                    }
                    lookahead++;
                    if (!isTypeName()) {
                        return false;
                    }
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1849541421039797364L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -119967971830161687L)
    private boolean isDeclarationNext() {
        try {
            if (traceEnabled) {
                Tracer.trace(778568379022940015L, this);
            }
            lookahead = 1;
            if (peekType(1) == 115) {
                return true;
            }
            if (peekType(1) == 14) {
                return true;
            }
            while (true) {
                int token = peekType(lookahead);
                if (token == 75 || token == 84 || token == 95) {
                    lookahead++;
                    continue;
                }
                int type = peekType(lookahead);
                if (type == 0) {
                    return true;
                }
                if (type == 1) {
                    return identNameAt(lookahead) == enumNameIndex;
                }
                return type == 72 || type == 99 || type == 107 || type == 115 || type == 118 || type == 119;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 778568379022940015L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -2435937727682904064L)
    private boolean isLocalVarDecl() {
        try {
            if (traceEnabled) {
                Tracer.trace(281266808461263408L, this);
            }
            lookahead = 0;
            if (!isTypeName()) {
                return false;
            }
            if (peekType(lookahead) != 1) {
                return false;
            }
            int next = peekType(lookahead + 1);
            return next == 14 || next == 17 || next == 15 || next == 10;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 281266808461263408L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 160539668053445840L)
    private void parseAnnotations() {
        try {
            if (traceEnabled) {
                Tracer.trace(-160090348387206336L, this);
            }
            int count = 0;
            while (tokenType == 115) {
                advance();
                count++;
                if (tokenType != 1) {
                    emitOpNoSlot(199, false, count);
                    return;
                }
                parseAnnotation();
            }
            emitOpNoSlot(199, false, count);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -160090348387206336L, this);
            }
            throw e;
        }
    }

    /** Looks ahead for an enhanced for loop header: type, identifier, then ':'. */
    @MethodKey(method = 100512887942456144L)
    private boolean isForEachHeader() {
        try {
            if (traceEnabled) {
                Tracer.trace(-123843248274489600L, this);
            }
            lookahead = 0;
            // Only a 75 is skipped before the type. Any other modifier token reaches isTypeName,
            // which rejects it, so such headers take the ordinary loop path.
            if (peekType(lookahead) == 75) {
                lookahead++;
            }
            if (!isTypeName()) {
                return false;
            }
            if (peekType(lookahead) != 1) {
                return false;
            }
            lookahead++;
            while (peekType(lookahead) == 10) {
                lookahead++;
                if (peekType(lookahead) != 11) {
                    return false;
                }
                lookahead++;
            }
            return peekType(lookahead) == 26;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -123843248274489600L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -3594172741828402185L)
    private void reportIncompleteExpression() {
        try {
            if (traceEnabled) {
                Tracer.trace(1102531559705196749L, this);
            }
            reportError("\u8868\u8fbe\u7684\u610f\u5916\u7ed3\u675f");
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1102531559705196749L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -4199302559273015103L)
    private void parseModifierList() {
        try {
            if (traceEnabled) {
                Tracer.trace(561077543980632035L, this);
            }
            int count = 0;
            while (true) {
                int type = tokenType;
                if (type == 75 || type == 95) {
                    advance();
                    count++;
                } else if (type == 115) {
                    advance();
                    count++;
                    parseAnnotation();
                } else {
                    emitOpNoSlot(199, false, count);
                    return;
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 561077543980632035L, this);
            }
            throw e;
        }
    }

    /** Parses binary operators by precedence, reducing the operator stack as operands are read. */
    @MethodKey(method = 173384695799399800L)
    private void parseOperatorExpr() {
        try {
            if (traceEnabled) {
                Tracer.trace(3432620278663082964L, this);
            }
            // stackDepth is saved so that a ParseError drops only this call's pushes. opCount
            // counts the operators this call pushed, which keeps nested calls through
            // parseExpression from reducing an outer call's operators.
            int savePos = stackDepth;
            int opCount = 0;
            try {
                operators:
                while (true) {
                    // This switch runs with an operator current. It pushes the operator and reads
                    // the right operand. Any other token reduces every operator this call still
                    // holds, one 172 over three each, and returns.
                    switch (tokenType) {
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 23:
                        case 25:
                        case 27:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                            if (stackDepth >= operatorStack.length) {
                                int[] newStack = new int[operatorStack.length * 2 + 1];
                                System.arraycopy(operatorStack, 0, newStack, 0, operatorStack.length);
                                operatorStack = newStack;
                            }
                            operatorStack[stackDepth] = tokenType;
                            stackDepth++;
                            opCount++;
                            // Token 25 parses a full expression, requires the 26 through emit, and
                            // emits 210 over three (25, expression, 26) before the operand after
                            // the 26 is read.
                            if (tokenType == 25) {
                                advance();
                                parseExpression();
                                emit(26);
                                emitWithArg(210, 3);
                                parseUnary();
                            } else if (tokenType == 17) {
                                advance();
                                // If 17's right operand fails, its output is cut back, a synthetic
                                // 66 is emitted, the pushed 17 is popped and reduced at once as
                                // 172 over three, and the loop continues with the current token.
                                int save2 = nodeTop;
                                try {
                                    parseUnary();
                                } catch (ParseError operandError) {
                                    nodeTop = save2;
                                    emitSynthetic(66);
                                    stackDepth--;
                                    opCount--;
                                    emitWithArg(172, 3);
                                    reportExpressionEnd();
                                    continue operators;
                                }
                            } else {
                                advance();
                                parseUnary();
                            }
                            break;
                        default:
                            for (int k = 0; k < opCount; k++) {
                                stackDepth--;
                                emitWithArg(172, 3);
                            }
                            return;
                    }
                    // Postfix 22, 28 and 103 bind to the right operand before it is compared with
                    // the next operator.
                    parsePostfix();
                    switch (tokenType) {
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 23:
                        case 25:
                        case 27:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                            while (opCount > 0) {
                                // For equal precedence, the top is reduced unless the incoming
                                // token is in the list below. When the top's value is greater,
                                // reduction stops. When it is smaller, the top is reduced. With 5
                                // on the stack and 3 incoming nothing is reduced, while 3 on the
                                // stack and 5 incoming reduces the 3.
                                if (opcodeTable.precedence(operatorStack[stackDepth - 1])
                                        == opcodeTable.precedence(tokenType)) {
                                    switch (tokenType) {
                                        // right-associative operators are not reduced on equal precedence
                                        case 17:
                                        case 20:
                                        case 23:
                                        case 25:
                                        case 29:
                                        case 31:
                                        case 33:
                                        case 37:
                                        case 40:
                                        case 43:
                                        case 47:
                                        case 52:
                                        case 53:
                                            // Leaving by continue operators skips the remaining
                                            // reductions, so the first switch pushes the incoming
                                            // operator above the equal-precedence one still on the
                                            // stack.
                                            continue operators;
                                        default:
                                            break;
                                    }
                                    stackDepth--;
                                    opCount--;
                                    emitWithArg(172, 3);
                                    continue;
                                }
                                if (opcodeTable.precedence(operatorStack[stackDepth - 1])
                                        > opcodeTable.precedence(tokenType)) {
                                    break;
                                }
                                stackDepth--;
                                opCount--;
                                emitWithArg(172, 3);
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (ParseError parseError) {
                // Only the operator stack depth is restored here. nodeTop is left to the callers
                // that recover, such as parseArgs and parseStatementList.
                stackDepth = savePos;
                throw parseError;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 3432620278663082964L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -3443616099300585080L)
    private void parseElementValueArray() {
        try {
            if (traceEnabled) {
                Tracer.trace(4182095312344793712L, this);
            }
            // The counting is that of parseArrayInit: 2 for the braces and one per element and per
            // comma. Elements may also be nested 8 arrays or 115 annotations.
            emit(8);
            if (tokenType == 9) {
                advance();
                emitWithArg(196, 2);
                return;
            }
            int varCount = 2;
            while (true) {
                if (tokenType == 8) {
                    parseElementValueArray();
                } else if (tokenType == 115) {
                    advance();
                    parseAnnotation();
                } else {
                    parseExpression();
                }
                varCount++;
                if (tokenType == 15) {
                    advance();
                    varCount++;
                    // a trailing comma is allowed before the closing brace
                    if (tokenType != 9) {
                        continue;
                    }
                }
                emit(9);
                emitWithArg(196, varCount);
                return;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 4182095312344793712L, this);
            }
            throw e;
        }
    }

    /**
     * Parses statements until the closing '}'. When a statement fails, the error is reported and the
     * complete expressions that were already emitted for it are kept as expression statements.
     */
    @MethodKey(method = -1654796464935681424L)
    private void parseStatementList(int stmtCount) {
        // The count passed in starts at 2, or at 3 when parseCtorBody has already emitted one
        // statement. Each parsed or salvaged statement adds one, and the final value becomes the
        // 133 argument. For example, a block with two statements ends with 133 and 4.
        try {
            if (traceEnabled) {
                Tracer.trace(93327402155698560L, this, stmtCount);
            }
            while (true) {
                int type = tokenType;
                // A 9 closes the list normally and is consumed, with the 133 count covering every
                // statement that was parsed or salvaged.
                if (type == 9) {
                    advance();
                    emitWithArg(133, stmtCount);
                    return;
                }
                // 0 and the listed member-level tokens end the list without being consumed,
                // leaving them for the enclosing parser. The closing 9 then goes through emit.
                if (type == 0 || type == 86 || type == 94 || type == 83 || type == 84 || type == 97 || type == 98
                        || type == 100 || type == 101) {
                    emit(9);
                    emitWithArg(133, stmtCount);
                    return;
                }
                // savedTokenIndex detects a statement that consumed nothing. recoverStart is the
                // first output slot this statement can fill, so everything from there up to
                // failEnd is the failed statement's output.
                int savedTokenIndex = tokenIndex;
                int recoverStart = nodeTop + 1;
                try {
                    parseStatement();
                    stmtCount++;
                } catch (ParseError cause) {
                    // ParseFailure, which parseStatement throws for an unknown start token, gets
                    // recoverStatement. Any other ParseError only gets reportIncompleteExpression.
                    if (cause instanceof ParseFailure) {
                        recoverStatement();
                    } else {
                        reportIncompleteExpression();
                    }
                    int failEnd = nodeTop;
                    // This walks every node the failed statement left. Nodes whose op is in the
                    // first list are copied to the top and wrapped as expression statements with a
                    // synthetic 14. Each copy raises stmtCount.
                    for (int r = recoverStart; r <= failEnd; r++) {
                        int failedNode = nodeStack[r];
                        int op = tree.opcodeOf(failedNode);
                        switch (op) {
                            case 155:
                            case 156:
                            case 157:
                            case 159:
                            case 161:
                            case 162:
                            case 165:
                            case 166:
                            case 167:
                            case 168:
                            case 169:
                            case 170:
                            case 171:
                            case 172:
                            case 173:
                            case 175:
                            case 176:
                            case 177:
                                nodeTop++;
                                if (nodeTop >= nodeStack.length) {
                                    int[] grown = new int[nodeStack.length * 2 + 1];
                                    System.arraycopy(nodeStack, 0, grown, 0, nodeStack.length);
                                    nodeStack = grown;
                                }
                                // The copy lands above failEnd, so the arraycopy below can move
                                // all salvaged entries down over the failed output in one step.
                                nodeStack[nodeTop] = nodeStack[r];
                                emitSynthetic(14);
                                emitWithArg(146, 2);
                                stmtCount++;
                                break;
                            case 201:
                            case 202:
                            case 203: {
                                int children = tree.countOps(failedNode);
                                // For headers 201, 202 and 203, the first child is kept when there
                                // are at least two children, or one child for 202, since 201 and
                                // 203 with one child hold only their 14. A 151 declaration is kept
                                // as it is, and anything else becomes an expression statement.
                                if (children > 1 || (children == 1 && op == 202)) {
                                    int firstChild = tree.opAt(failedNode, 0);
                                    nodeTop++;
                                    if (nodeTop >= nodeStack.length) {
                                        int[] grown = new int[nodeStack.length * 2 + 1];
                                        System.arraycopy(nodeStack, 0, grown, 0, nodeStack.length);
                                        nodeStack = grown;
                                    }
                                    nodeStack[nodeTop] = firstChild;
                                    if (tree.opcodeOf(firstChild) != 151) {
                                        emitSynthetic(14);
                                        emitWithArg(146, 2);
                                    }
                                    stmtCount++;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    // move the salvaged nodes over the output of the failed statement
                    System.arraycopy(nodeStack, failEnd + 1, nodeStack, recoverStart, nodeTop - failEnd);
                    // Worked example: recoverStart is 10, failEnd is 14 and nodeTop is 17 after
                    // salvage. Entries 15 to 17 move to 10 to 12, and nodeTop drops by 5 to 12.
                    // With nothing salvaged the copy is empty and nodeTop returns to 9, which
                    // drops the failed output entirely.
                    nodeTop -= failEnd - recoverStart + 1;
                }
                // A statement that consumed no tokens is skipped, so the loop moves forward on
                // every pass even when recovery consumed nothing.
                if (tokenIndex == savedTokenIndex) {
                    skipToken();
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 93327402155698560L, this, stmtCount);
            }
            throw e;
        }
    }

    @MethodKey(method = -62695594692864495L)
    private void parseEnumConstantModifiers() {
        try {
            if (traceEnabled) {
                Tracer.trace(2296329360506266875L, this);
            }
            emitSynthetic(84);
            emitSynthetic(86);
            emitSynthetic(75);
            int count = 3;
            while (true) {
                switch (tokenType) {
                    case 75:
                    case 86:
                    case 104:
                    case 83:
                    case 84:
                    case 94:
                    case 95:
                    case 97:
                    case 98:
                    case 100:
                    case 101:
                        advance();
                        count++;
                        break;
                    case 115:
                        advance();
                        count++;
                        parseAnnotation();
                        break;
                    default:
                        emitOpNoSlot(199, false, count);
                        return;
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2296329360506266875L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 532632915878541664L)
    private void emitOpWithSlot(int op, boolean synthetic, int count, boolean trackSlot) {
        try {
            if (traceEnabled) {
                Tracer.trace(-6317993549927158528L, this, op, synthetic, count,
                        trackSlot);
            }
            if (opcodeTable.isFieldOp(op)) {
                if (trackSlot) {
                    emitOpAtSlot(op, synthetic, count, localSlot++);
                } else {
                    emitOpAtSlot(op, synthetic, count, fieldSlot++);
                }
            } else if (opcodeTable.isStaticOp(op)) {
                if (op == 128 || op == 129 || op == 177 || op == 222) {
                    emitOpAtSlot(op, synthetic, count, staticSlot++);
                } else {
                    emitOpAtSlot(op, synthetic, count, methodSlot++);
                }
            } else {
                emitOpNoSlot(op, synthetic, count);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -6317993549927158528L, this, op, synthetic, count,
                        trackSlot);
            }
            throw e;
        }
    }

    /**
     * In enum mode, when nameIndex is the class being compiled, ops 120, 121 and 220 take slot 0
     * and leave methodSlot unchanged. Every other case consumes the next methodSlot value.
     * ensureFileClass looks for the same three ops.
     */
    @MethodKey(method = -45427375707756977L)
    private void emitOpWithSlotFor(int op, boolean synthetic, int count, boolean trackSlot, int nameIndex) {
        try {
            if (traceEnabled) {
                Tracer.trace(-4815198250746460443L, this, op, synthetic, count,
                        trackSlot, nameIndex);
            }
            // tree.context() supplies the index of the class being compiled. Outside enum mode the
            // && short-circuits and the context is not read.
            boolean isFileClass = this.enumMode && nameIndex == tree.context().getClassNameIndex();
            if (!isFileClass) {
                emitOpAtSlot(op, synthetic, count, methodSlot++);
            } else if (op == 120 || op == 121 || op == 220) {
                emitOpAtSlot(op, synthetic, count, 0);
            } else {
                emitOpAtSlot(op, synthetic, count, methodSlot++);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -4815198250746460443L, this, op, synthetic, count,
                        trackSlot, nameIndex);
            }
            throw e;
        }
    }

    /**
     * Synthesizes a complete default constructor from emitSynthetic calls alone and consumes no input.
     * With isEnum it declares $name and $ordinal and passes them to the 78 call; otherwise both
     * lists are empty. trackSlot picks the slot series.
     */
    @MethodKey(method = 2925455495307172289L)
    private void emitDefaultCtor(int className, boolean isEnum, boolean trackSlot) {
        try {
            if (traceEnabled) {
                Tracer.trace(1588800861007449243L, this, className, isEnum,
                        trackSlot);
            }
            if (isEnum) {
                // The entries match a written constructor: a modifier list holding one 84, an
                // empty 207, the class name, the parameter list and an empty 195. The body follows
                // as an 8, one 78 call statement and a 9.
                emitSynthetic(84);
                emitSyntheticWithArg(199, 1);
                emitSyntheticWithArg(207, 0);
                emitName(className);
                emitSynthetic(12);
                emitSyntheticWithArg(199, 0);
                emitName(names.indexOf("String"));
                emitSyntheticWithArg(206, 0);
                emitSyntheticWithArg(180, 2);
                emitSyntheticWithArg(198, 0);
                emitName(names.indexOf("$name"));
                emitSyntheticWithArg(198, 0);
                emitSyntheticWithArg(191, 5);
                emitSynthetic(15);
                emitSyntheticWithArg(199, 0);
                emitSynthetic(57);
                emitSyntheticWithArg(180, 1);
                emitSyntheticWithArg(198, 0);
                emitName(names.indexOf("$ordinal"));
                emitSyntheticWithArg(198, 0);
                emitSyntheticWithArg(191, 5);
                emitSynthetic(13);
                emitSyntheticWithArg(190, 5);
                emitSyntheticWithArg(195, 0);
                emitSynthetic(8);
                emitSyntheticWithArg(206, 0);
                emitSynthetic(78);
                emitSynthetic(12);
                emitName(names.indexOf("$name"));
                emitSyntheticWithArg(161, 1);
                emitSynthetic(15);
                emitName(names.indexOf("$ordinal"));
                emitSyntheticWithArg(161, 1);
                emitSynthetic(13);
                emitSyntheticWithArg(197, 5);
                emitEmptyName();
                emitSyntheticWithArg(164, 4);
                emitSynthetic(14);
                emitSyntheticWithArg(146, 2);
                emitSynthetic(9);
                // 133 over three covers the 8, the single call statement and the 9, the same count
                // parseCtorBody passes when it inserts a call.
                emitSyntheticWithArg(133, 3);
            } else {
                emitSynthetic(84);
                emitSyntheticWithArg(199, 1);
                emitSyntheticWithArg(207, 0);
                emitName(className);
                emitSynthetic(12);
                emitSynthetic(13);
                emitSyntheticWithArg(190, 2);
                emitSyntheticWithArg(195, 0);
                emitSynthetic(8);
                emitSyntheticWithArg(206, 0);
                emitSynthetic(78);
                emitSynthetic(12);
                emitSynthetic(13);
                emitSyntheticWithArg(197, 2);
                emitEmptyName();
                emitSyntheticWithArg(164, 4);
                emitSynthetic(14);
                emitSyntheticWithArg(146, 2);
                emitSynthetic(9);
                emitSyntheticWithArg(133, 3);
            }
            // 123 over six covers the modifier list, type parameters, name, parameter list, throws
            // list and body, the same shape parseMember emits for a written constructor.
            emitOpWithSlot(123, true, 6, trackSlot);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1588800861007449243L, this, className, isEnum,
                        trackSlot);
            }
            throw e;
        }
    }

    @MethodKey(method = 537832610601679125L)
    private void ensureFileClass(ClassBuilder b, int classIdx) {
        try {
            if (traceEnabled) {
                Tracer.trace(56696103731542803L, this, b, classIdx);
            }
            int bodyCount = b.countOps(b.currentCode());
            for (int i = 0; i < bodyCount; i++) {
                int member = b.opAt(b.currentCode(), i);
                if ((b.opcodeOf(member) == 120 || b.opcodeOf(member) == 220 || b.opcodeOf(member) == 121)
                        && b.nameIndexOf(b.opAt(member, 2)) == classIdx) {
                    return;
                }
            }
            // When no match is found, a new root 223 is added holding a 120 with an 84 modifier, a
            // 72, the class name, an empty 207, 192 and 193, and a body of just 8 and 9.
            b.addRoot(b.node(223, false,
                    new int[]{b.node(120, true,
                    new int[]{b.node(199, true, new int[]{b.node(84, true, 1, 1, 1)}, 0, 1, 1, 1),
                    b.node(72, true, 1, 1, 1), b.node(1, true, classIdx, 1, 1, 1, 1),
                    b.node(207, true, new int[0], 0, 0, 1, 1),
                    b.node(192, true, new int[0], 0, 0, 1, 1), b.node(193, true, new int[0], 0, 0, 1, 1),
                    b.node(122, true, new int[]{b.node(8, true, 1, 1, 1), b.node(9, true, 1, 1, 1)}, 0, 2, 1, 1)},
                    0, 7, 1, 1, 0)}, 0, 1, 1, 1));
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 56696103731542803L, this, b, classIdx);
            }
            throw e;
        }
    }

    @MethodKey(method = 2115993663460835824L)
    private void parseCtorBody(boolean isEnum) {
        try {
            if (traceEnabled) {
                Tracer.trace(1201807773023073768L, this, isEnum);
            }
            advance();
            if (!startsWithCtorCall()) {
                emitSyntheticWithArg(206, 0);
                emitSynthetic(78);
                if (isEnum) {
                    emitSynthetic(12);
                    emitName(names.indexOf("$name"));
                    emitSyntheticWithArg(161, 1);
                    emitSynthetic(15);
                    emitName(names.indexOf("$ordinal"));
                    emitSyntheticWithArg(161, 1);
                    emitSynthetic(13);
                    emitSyntheticWithArg(197, 5);
                } else {
                    emitSynthetic(12);
                    emitSynthetic(13);
                    emitSyntheticWithArg(197, 2);
                }
                emitEmptyName();
                emitSyntheticWithArg(164, 4);
                emitSynthetic(14);
                emitSyntheticWithArg(146, 2);
                parseStatementList(3);
                return;
            }
            // Non-enum bodies, and enum bodies whose call is not a 67 directly followed by 12, are
            // parsed unchanged with the usual count of 2.
            if (!isEnum || tokenType != 67 || peekType(1) != 12) {
                parseStatementList(2);
                return;
            }
            // An enum body starting with 67 and 12 keeps its written arguments but gets $name and
            // $ordinal put first. The arguments close as 197 over 5 with none written, or over 7
            // plus 2 per extra argument.
            emitWithArg(206, 0);
            advance();
            advance();
            emitName(names.indexOf("$name"));
            emitWithArg(161, 1);
            emitSynthetic(15);
            emitName(names.indexOf("$ordinal"));
            emitWithArg(161, 1);
            if (tokenType == 13) {
                advance();
                emitWithArg(197, 5);
            } else {
                emitSynthetic(15);
                int argCount = 7;
                // Each written argument gets the same recovery as in parseArgs: on ParseError the
                // output returns to the mark, a synthetic 66 is emitted and the error is reported.
                int saveMark = nodeTop;
                try {
                    parseExpression();
                } catch (ParseError argError) {
                    nodeTop = saveMark;
                    emitSynthetic(66);
                    reportExpressionEnd();
                }
                while (tokenType == 15) {
                    advance();
                    saveMark = nodeTop;
                    try {
                        parseExpression();
                    } catch (ParseError argError) {
                        nodeTop = saveMark;
                        emitSynthetic(66);
                        reportExpressionEnd();
                    }
                    argCount += 2;
                }
                emit(13);
                emitWithArg(197, argCount);
            }
            emitEmptyName();
            emitWithArg(163, 4);
            emit(14);
            emitWithArg(146, 2);
            parseStatementList(3);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1201807773023073768L, this, isEnum);
            }
            throw e;
        }
    }

    /**
     * One class member is parsed after its modifiers. The current token and the lookahead
     * predicates decide between constructor, method, field, initializer block, nested type and the
     * 118 or 119 forms.
     */
    @MethodKey(method = 8601706439218500L)
    private void parseMember(boolean isEnum, boolean localOrAnonymous) {
        try {
            if (traceEnabled) {
                Tracer.trace(-8657167527436880L, this, isEnum, localOrAnonymous);
            }
            // readModifierFlags emits the modifier list. Its bit 0x20000000 is handed to
            // parseTypeDecl as isAnnotation.
            int flags = readModifierFlags();
            switch (tokenType) {
                case 1:
                    if (readIdentName() == enumNameIndex) {
                        parseTypeDecl(false, true, (flags & 0x20000000) != 0);
                        break;
                    }
                    // An identifier directly followed by 12 is parsed as the 123 form that
                    // parseClassBody counts as hasCtor. isEnum comes from parseClassBody, and in
                    // that case the synthetic $name and $ordinal parameters are added.
                    if (peekType(1) == 12) {
                        emitWithArg(207, 0);
                        advance();
                        if (isEnum) {
                            parseEnumCtorParams();
                        } else {
                            parseParams();
                        }
                        parseThrowsList();
                        if (tokenType == 14) {
                            advance();
                        } else {
                            if (tokenType != 8) {
                                throw new ParseError();
                            }
                            parseCtorBody(isEnum);
                        }
                        // The slot series is chosen by the flag test or by localOrAnonymous.
                        // Members of anonymous and local bodies therefore always ask for the
                        // tracked series.
                        emitOpWithSlot(123, false, 6, AccessFlags.isPrivate(flags) || localOrAnonymous);
                        break;
                    }
                    // A type, an identifier and a 12 go to parseMethodRest. A type with anything
                    // else goes to the declarator parser.
                    if (isMethodHeader()) {
                        emitWithArg(207, 0);
                        parseType();
                        parseArrayDims();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        parseMethodRest(AccessFlags.isPrivate(flags) || localOrAnonymous);
                        break;
                    }
                    parseType();
                    parseArrayDims();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    parseFieldDeclarators(AccessFlags.isPrivate(flags) || localOrAnonymous);
                    break;
                // A bare block member becomes 127 over two (modifier list and block) and always
                // asks for the tracked slot series.
                case 8:
                    parseBlock();
                    emitOpWithSlot(127, false, 2, true);
                    break;
                // After type parameters, an identifier directly followed by 12 is a constructor.
                // Anything else goes to parseMethodRest. The 207 that parseTypeParams emits takes
                // the place of the empty 207 the other branches emit.
                case 44:
                    parseTypeParams();
                    if (tokenType == 1 && peekType(1) == 12) {
                        advance();
                        if (isEnum) {
                            parseEnumCtorParams();
                        } else {
                            parseParams();
                        }
                        parseThrowsList();
                        if (tokenType == 14) {
                            advance();
                        } else {
                            if (tokenType != 8) {
                                throw new ParseError();
                            }
                            parseCtorBody(isEnum);
                        }
                        emitOpWithSlot(123, false, 6, AccessFlags.isPrivate(flags) || localOrAnonymous);
                        break;
                    }
                    parseType();
                    parseArrayDims();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    parseMethodRest(AccessFlags.isPrivate(flags) || localOrAnonymous);
                    break;
                case 57:
                case 60:
                case 62:
                case 65:
                case 69:
                case 76:
                case 77:
                case 81:
                case 89:
                case 114:
                    if (isMethodHeader()) {
                        emitWithArg(207, 0);
                        parseType();
                        parseArrayDims();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        parseMethodRest(AccessFlags.isPrivate(flags) || localOrAnonymous);
                        break;
                    }
                    parseType();
                    parseArrayDims();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    parseFieldDeclarators(AccessFlags.isPrivate(flags) || localOrAnonymous);
                    break;
                case 72:
                case 99:
                case 107:
                    parseTypeDecl(false, true, (flags & 0x20000000) != 0);
                    break;
                // 118 goes straight to emitEnumCtor with invokeSuper set, while 119 is first
                // skipped with skipToken.
                case 118:
                    emitEnumCtor(true);
                    break;
                case 119:
                    skipToken();
                    emitEnumCtor(true);
                    break;
                default:
                    throw new ParseError();
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -8657167527436880L, this, isEnum, localOrAnonymous);
            }
            throw e;
        }
    }

    @MethodKey(method = 501045627232383635L)
    private void parseTypeDecl(boolean isLocal, boolean isMember, boolean isAnnotation) {
        try {
            if (traceEnabled) {
                Tracer.trace(75450974417503685L, this, isLocal, isMember,
                        isAnnotation);
            }
            // Both flags are read before advance. isEnum depends on the identifier's name
            // index matching the one looked up in the constructor.
            boolean isClass = tokenType == 72;
            boolean isEnum = tokenType == 1 && readIdentName() == enumNameIndex;
            advance();
            if (tokenType != 1) {
                throw new ParseError();
            }
            // The declared name index feeds the enum supertype argument, the class body's
            // synthetic members and default constructor, and the slot choice in emitOpWithSlotFor.
            int declName = readIdentName();
            advance();
            parseTypeParams();
            // count is used only as the starting value 2 of the 102 list.
            int count = 2;
            if (isAnnotation) {
                // annotation types implicitly extend java.lang.annotation.Annotation
                emitSynthetic(91);
                emitName(names.indexOf("java"));
                emitSyntheticWithArg(206, 0);
                emitSynthetic(16);
                emitName(names.indexOf("lang"));
                emitSyntheticWithArg(206, 0);
                emitSynthetic(16);
                emitName(names.indexOf("annotation"));
                emitSyntheticWithArg(206, 0);
                emitSynthetic(16);
                emitName(names.indexOf("Annotation"));
                emitSyntheticWithArg(206, 0);
                // 180 over eleven counts the four names, their four 206 entries and the three 16
                // tokens. 192 then covers the 91 and that type, and the 193 is empty.
                emitSyntheticWithArg(180, 11);
                emitSyntheticWithArg(192, 2);
                emitSyntheticWithArg(193, 0);
            } else {
                if (isEnum) {
                    // enums implicitly extend Enum<Name>
                    emitSynthetic(91);
                    emitName(names.indexOf("Enum"));
                    emitSynthetic(44);
                    emitSyntheticWithArg(230, 0);
                    emitName(declName);
                    emitSyntheticWithArg(206, 0);
                    emitSyntheticWithArg(180, 2);
                    emitSyntheticWithArg(198, 0);
                    emitSynthetic(48);
                    // 206 over five counts the 44, the 230, the type, its dims and the 48. The 180
                    // over two that follows pairs the Enum name with that argument node.
                    emitSyntheticWithArg(206, 5);
                    emitSyntheticWithArg(180, 2);
                    emitSyntheticWithArg(192, 2);
                } else if (tokenType == 91) {
                    advance();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    parseQualifiedName();
                    int typeCount = 2;
                    while (tokenType == 15) {
                        advance();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        parseQualifiedName();
                        typeCount += 2;
                    }
                    emitWithArg(192, typeCount);
                } else {
                    emitWithArg(192, 0);
                }
                // The 102 list is counted the same way from 2, and an empty 193 is emitted when
                // there is no 102.
                if (tokenType == 102) {
                    advance();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    parseQualifiedName();
                    int typeCount = count;
                    while (tokenType == 15) {
                        advance();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        parseQualifiedName();
                        typeCount += 2;
                    }
                    emitWithArg(193, typeCount);
                } else {
                    emitWithArg(193, 0);
                }
            }
            if (tokenType != 8) {
                throw new ParseError();
            }
            // topLevel is set only when neither isLocal nor isMember is set, and local follows
            // isLocal. The synthetic constructor is skipped for all but the 72 forms and the enum form.
            parseClassBody(!isMember && !isLocal, false, isLocal, !isClass && !isEnum, isEnum, declName);
            // The op depends on the caller and the declaration's kind. Statements pass isLocal,
            // parseMember passes isMember, and parseCompilationUnit passes neither. Only
            // top-level declarations go through emitOpWithSlotFor, so only they can get slot 0 in
            // enum mode.
            if (isLocal) {
                if (isClass) {
                    emitOpWithSlot(128, false, 7, false);
                } else if (isEnum) {
                    emitOpWithSlot(222, false, 7, false);
                } else {
                    emitOpWithSlot(129, false, 7, false);
                }
            } else if (isMember) {
                if (isClass) {
                    emitOpWithSlot(227, false, 7, false);
                } else if (isEnum) {
                    emitOpWithSlot(221, false, 7, false);
                } else {
                    emitOpWithSlot(228, false, 7, false);
                }
            } else if (isClass) {
                emitOpWithSlotFor(120, false, 7, false, declName);
            } else if (isEnum) {
                emitOpWithSlotFor(220, false, 7, false, declName);
            } else {
                emitOpWithSlotFor(121, false, 7, false, declName);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 75450974417503685L, this, isLocal, isMember,
                        isAnnotation);
            }
            throw e;
        }
    }

    @MethodKey(method = -2124704030308968516L)
    private void parseClassBody(boolean topLevel, boolean anonymous, boolean local, boolean skipSyntheticCtor,
            boolean isEnum, int className) {
        int memberCount = 2;
        if (traceEnabled) {
            Tracer.trace(993423432125094344L, this, topLevel, anonymous, local, skipSyntheticCtor, isEnum, className);
        }
        advance();
        // Enum bodies start with the constants and the three synthetic members, so memberCount
        // already includes them. Two constants give 2 + 5 = 7.
        if (isEnum) {
            memberCount = 2 + parseEnumConstants(className);
        }
        boolean hasCtor = false;
        while (true) {
            int type = tokenType;
            // Stray 14 tokens between members are skipped and not counted.
            if (type == 14) {
                skipToken();
                continue;
            }
            // Token 0 ends the loop and leads to the exit below, which reports the missing 9.
            if (type == 0) {
                break;
            }
            if (type != 9) {
                int savedTokenIndex = tokenIndex;
                int savePos = nodeTop;
                // anonymous || local becomes parseMember's localOrAnonymous, which sends these
                // members to the tracked slot series.
                try {
                    parseMember(isEnum, anonymous || local);
                    // After a successful member, its closing node is at nodeTop. A 123 there marks
                    // a written constructor and suppresses the default one.
                    if (tree.opcodeOf(nodeStack[nodeTop]) == 123) {
                        hasCtor = true;
                    }
                    memberCount++;
                } catch (ParseError memberError) {
                    // A failed member is reported and its output dropped by restoring nodeTop.
                    // Tokens it consumed stay consumed, and a member that consumed nothing is
                    // skipped below.
                    reportUnexpectedEnd();
                    nodeTop = savePos;
                }
                if (tokenIndex == savedTokenIndex) {
                    skipToken();
                }
            } else {
                // At top level a 9 ends the body only when isDeclarationNext accepts the tokens after
                // it. Otherwise the 9 is recovered from and skipped, so a stray closing token does
                // not end the class early.
                if (!topLevel || isDeclarationNext()) {
                    int total = memberCount;
                    // A default constructor is added unless one was written, the body is
                    // anonymous, or skipSyntheticCtor is set. It counts as one more member, and
                    // local passes the tracked slot series to it.
                    if (!hasCtor && !anonymous && !skipSyntheticCtor) {
                        emitDefaultCtor(className, isEnum, local);
                        total = memberCount + 1;
                    }
                    advance();
                    emitWithArg(122, total);
                    return;
                }
                recoverStatement();
                skipToken();
            }
            while (tokenType == 14) {
                skipToken();
            }
        }
        // Input ran out before a closing 9. The error is reported, the same default-constructor
        // rule applies, and the 9 goes through emit.
        reportUnexpectedEnd();
        int total = memberCount;
        if (!hasCtor && !anonymous && !skipSyntheticCtor) {
            emitDefaultCtor(className, isEnum, local);
            total = memberCount + 1;
        }
        emit(9);
        emitWithArg(122, total);
    }

    @MethodKey(method = -3802598320733010855L)
    private void reportUnexpectedImportEnd() {
        try {
            if (traceEnabled) {
                Tracer.trace(793209033671432711L, this);
            }
            reportError("Unexpected end of import");
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 793209033671432711L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 2811216559099762671L)
    private boolean isMethodHeader() {
        try {
            if (traceEnabled) {
                Tracer.trace(-1503582098884607239L, this);
            }
            lookahead = 0;
            if (!isTypeName()) {
                return false;
            }
            if (peekType(lookahead) != 1) {
                return false;
            }
            return peekType(lookahead + 1) == 12;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -1503582098884607239L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -610657614383829360L)
    private void reportPackageEnd() {
        try {
            if (traceEnabled) {
                Tracer.trace(2500851335219758300L, this);
            }
            reportError("Unexpected end of package declaration");
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2500851335219758300L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -1293865170788439645L)
    private boolean isLongConcatenation() {
        try {
            if (traceEnabled) {
                Tracer.trace(4777857888378173865L, this);
            }
            int count = 0;
            lookahead = 0;
            do {
                if (peekType(lookahead++) != 21) {
                    return false;
                }
                if (peekType(lookahead++) != 2) {
                    return false;
                }
                count++;
            } while (peekType(lookahead) == 21);
            return count >= 100;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 4777857888378173865L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -3211657746964273300L)
    private int readModifierFlags() {
        try {
            if (traceEnabled) {
                Tracer.trace(1619297884492742376L, this);
            }
            int count = 0;
            int flags = 0;
            while (true) {
                int type = tokenType;
                if (type == 75 || type == 86 || type == 104) {
                    advance();
                } else if (type == 115) {
                    advance();
                    count++;
                    if (tokenType == 1) {
                        parseAnnotation();
                        continue;
                    }
                    emitOpNoSlot(199, false, count);
                    return 0x20000000 | flags;
                } else if (type == 83 || type == 84) {
                    advance();
                } else if (type == 94) {
                    flags |= 4;
                    advance();
                } else if (type == 95 || type == 97 || type == 98 || type == 100 || type == 101) {
                    advance();
                } else {
                    emitOpNoSlot(199, false, count);
                    return flags;
                }
                count++;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1619297884492742376L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -128509606035414276L)
    private boolean isTypeName() {
        try {
            if (traceEnabled) {
                Tracer.trace(2221904993577665400L, this);
            }
            int first = peekType(lookahead);
            if (first != 1) {
                if (first != 57 && first != 60 && first != 62 && first != 65 && first != 69 && first != 81
                        && first != 89 && first != 114 && first != 76 && first != 77) {
                    return false;
                }
                lookahead++;
                while (true) {
                    if (peekType(lookahead) != 10) {
                        return true;
                    }
                    lookahead++;
                    while (peekType(lookahead) == 15) {
                        lookahead++;
                    }
                    if (peekType(lookahead) != 11) {
                        return false;
                    }
                    lookahead++;
                }
            }
            while (true) {
                if (peekType(lookahead) != 1) {
                    return false;
                }
                lookahead++;
                if (peekType(lookahead) == 44 && !isTypeArgsStart()) {
                    return false;
                }
                int next = peekType(lookahead);
                if (next == 10) {
                    while (true) {
                        if (peekType(lookahead) != 10) {
                            return true;
                        }
                        lookahead++;
                        while (peekType(lookahead) == 15) {
                            lookahead++;
                        }
                        if (peekType(lookahead) != 11) {
                            return false;
                        }
                        lookahead++;
                    }
                }
                if (next != 16) {
                    return true;
                }
                lookahead++;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2221904993577665400L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 6374921173672434163L)
    private void parseTypeParams() {
        try {
            if (traceEnabled) {
                Tracer.trace(-3972286301470548171L, this);
            }
            if (tokenType == 44) {
                int count = 3;
                advance();
                parseTypeParameter();
                while (tokenType == 15) {
                    advance();
                    parseTypeParameter();
                    count += 2;
                }
                int type = tokenType;
                if (type == 48) {
                    advance();
                } else if (type == 50) {
                    // Uses the same split of 50 and 51 as parseTypeArgs, so a type parameter
                    // list can share a combined closing token with an enclosing list.
                    emitSynthetic(48);
                    tokenType = 48;
                } else if (type == 51) {
                    emitSynthetic(48);
                    tokenType = 50;
                } else {
                    throw new ParseError();
                }
                emitWithArg(207, count);
            } else {
                emitWithArg(207, 0);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -3972286301470548171L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -2972192816927663424L)
    private void parseArgs() {
        try {
            if (traceEnabled) {
                Tracer.trace(1835998371495299392L, this);
            }
            advance();
            if (tokenType == 13) {
                advance();
                emitWithArg(197, 2);
                return;
            }
            int varCount = 3;
            // Each argument that throws ParseError is cut back to the mark, and a synthetic 66 is
            // emitted after the report. One bad argument therefore leaves the rest of the call
            // intact.
            int savePos = nodeTop;
            try {
                parseExpression();
            } catch (ParseError argError) {
                nodeTop = savePos;
                emitSynthetic(66);
                reportExpressionEnd();
            }
            while (true) {
                // A token other than 15 ends the list, and the closing 13 then goes through emit
                // rather than advance.
                if (tokenType != 15) {
                    emit(13);
                    emitWithArg(197, varCount);
                    return;
                }
                advance();
                savePos = nodeTop;
                try {
                    parseExpression();
                } catch (ParseError argError) {
                    nodeTop = savePos;
                    emitSynthetic(66);
                    reportExpressionEnd();
                }
                varCount += 2;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1835998371495299392L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -4505630396703671697L)
    private void emitName(int nameIndex) {
        try {
            if (traceEnabled) {
                Tracer.trace(-4402275378258328711L, this, nameIndex);
            }
            emitOpWithName(1, nameIndex);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -4402275378258328711L, this, nameIndex);
            }
            throw e;
        }
    }

    /**
     * Parses the enum constants and emits the synthetic $VALUES field and the values() and valueOf(String)
     * methods. Returns the number of emitted members.
     */
    @MethodKey(method = -1904767449677594493L)
    private int parseEnumConstants(int className) {
        try {
            if (traceEnabled) {
                Tracer.trace(2344851205007438629L, this, className);
            }
            // values keeps each constant's name index in order for the $VALUES initializer. count
            // is what the method reports to parseClassBody, alongside the three synthetic members.
            NameList values = new NameList();
            // lastGoodPos marks the output after the last complete constant. A failure cuts back
            // to it, so constants before the failing one survive.
            int lastGoodPos = nodeTop;
            int count = 0;
            // A 14 or 9 right away means there are no constants. The synthetic field and both
            // methods are still emitted, with an empty $VALUES initializer.
            if (tokenType != 14 && tokenType != 9) {
                int ordinal = 0;
                try {
                    while (true) {
                        parseEnumConstantModifiers();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        // Each constant is emitted in the same 194 and 126 form that
                        // parseFieldDeclarators uses, with the class's own type and a creation
                        // expression as its value.
                        emitName(className);
                        emitSyntheticWithArg(206, 0);
                        emitSyntheticWithArg(180, 2);
                        emitSyntheticWithArg(198, 0);
                        int constantName = readIdentName();
                        advance();
                        emitSyntheticWithArg(198, 0);
                        emitSynthetic(17);
                        emitSynthetic(58);
                        emitSyntheticWithArg(206, 0);
                        emitName(className);
                        emitSyntheticWithArg(206, 0);
                        emitSyntheticWithArg(180, 2);
                        // Without 12, the arguments are the quoted name and the ordinal, giving
                        // 197 over five. With 12, those two come first and the written arguments
                        // follow, with argCount 7 plus 2 per further argument, as in
                        // parseCtorBody.
                        if (tokenType != 12) {
                            emitSynthetic(12);
                            // The name literal wraps the table text in double quotes and is
                            // interned as kind 2. The ordinal is its decimal text as kind 4,
                            // counting from zero, so the third constant gets 2.
                            String quotedName = "\"" + names.nameAt(constantName) + "\"";
                            emitLiteral(2, tree.intern(quotedName.toCharArray(), 0, quotedName.length()));
                            emitSynthetic(15);
                            String ordinalText = Integer.toString(ordinal);
                            emitLiteral(4, tree.intern(ordinalText.toCharArray(), 0, ordinalText.length()));
                            emitSynthetic(13);
                            emitWithArg(197, 5);
                        } else {
                            advance();
                            String quotedName = "\"" + names.nameAt(constantName) + "\"";
                            emitLiteral(2, tree.intern(quotedName.toCharArray(), 0, quotedName.length()));
                            emitSynthetic(15);
                            String ordinalText = Integer.toString(ordinal);
                            emitLiteral(4, tree.intern(ordinalText.toCharArray(), 0, ordinalText.length()));
                            if (tokenType == 13) {
                                advance();
                                emitWithArg(197, 5);
                            } else {
                                emitSynthetic(15);
                                int argCount = 7;
                                int savePos = nodeTop;
                                try {
                                    parseExpression();
                                } catch (ParseError argError) {
                                    nodeTop = savePos;
                                    emitSynthetic(66);
                                    reportExpressionEnd();
                                }
                                while (tokenType == 15) {
                                    advance();
                                    savePos = nodeTop;
                                    try {
                                        parseExpression();
                                    } catch (ParseError argError) {
                                        nodeTop = savePos;
                                        emitSynthetic(66);
                                        reportExpressionEnd();
                                    }
                                    argCount += 2;
                                }
                                emit(13);
                                emitWithArg(197, argCount);
                            }
                        }
                        // An 8 gives the constant an anonymous body, closed as 177 over five.
                        // Otherwise the creation is 176 over four.
                        if (tokenType == 8) {
                            parseClassBody(false, true, false, false, false, 0);
                            emitOpWithSlot(177, false, 5, false);
                        } else {
                            emitWithArg(176, 4);
                        }
                        // The declarator 194 covers the name, dims, 17 and creation. 126 over five
                        // then covers the modifier list, type, dims, declarator and synthetic 14.
                        emitOpWithSlot(194, false, 4, false);
                        emitSynthetic(14);
                        emitWithArg(126, 5);
                        values.add(constantName);
                        count++;
                        ordinal++;
                        lastGoodPos = nodeTop;
                        // After a constant, 14 or 9 ends the list and 15 continues it. A 15
                        // directly before 14 or 9 is accepted as a trailing comma, and any other
                        // token throws.
                        if (tokenType == 14 || tokenType == 9) {
                            break;
                        }
                        if (tokenType != 15) {
                            throw new ParseError();
                        }
                        skipToken();
                        if (tokenType == 14 || tokenType == 9) {
                            break;
                        }
                    }
                } catch (ParseError constantError) {
                    reportUnexpectedEnd();
                    nodeTop = lastGoodPos;
                }
            }

            // $VALUES field
            emitSynthetic(94);
            emitSynthetic(86);
            // Synthetic modifiers 94 and 86 give 199 over two, and the type is the class name with
            // an array pair.
            emitSyntheticWithArg(199, 2);
            emitName(className);
            emitSyntheticWithArg(206, 0);
            emitSyntheticWithArg(180, 2);
            emitSynthetic(10);
            emitSynthetic(11);
            emitSyntheticWithArg(198, 2);
            emitName(names.indexOf("$VALUES"));
            emitSyntheticWithArg(198, 0);
            emitSynthetic(17);
            emitSynthetic(8);
            for (int i = 0; i < values.size(); i++) {
                emitName(values.get(i));
                emitSyntheticWithArg(161, 1);
                emitSynthetic(15);
            }
            emitSynthetic(9);
            // The initializer counts one name and one 15 per constant plus the braces, so three
            // constants give 3 * 2 + 2 = 8.
            emitSyntheticWithArg(196, values.size() * 2 + 2);
            emitOpWithSlot(194, true, 4, false);
            emitSynthetic(14);
            emitSyntheticWithArg(126, 5);

            // values()
            emitSynthetic(84);
            emitSynthetic(86);
            emitSynthetic(75);
            emitSyntheticWithArg(199, 3);
            emitSyntheticWithArg(207, 0);
            emitName(className);
            emitSyntheticWithArg(206, 0);
            emitSyntheticWithArg(180, 2);
            emitSynthetic(10);
            emitSynthetic(11);
            emitSyntheticWithArg(198, 2);
            emitName(names.indexOf("values"));
            emitSynthetic(12);
            emitSynthetic(13);
            emitSyntheticWithArg(190, 2);
            emitSyntheticWithArg(198, 0);
            emitSyntheticWithArg(195, 0);
            emitSynthetic(8);
            // The body is one 141 statement over three entries: the 85, a 156 call of clone on
            // $VALUES, and the 14.
            emitSynthetic(85);
            emitName(names.indexOf("$VALUES"));
            emitSynthetic(16);
            emitSyntheticWithArg(206, 0);
            emitName(names.indexOf("clone"));
            emitSynthetic(12);
            emitSynthetic(13);
            emitSyntheticWithArg(197, 2);
            emitSyntheticWithArg(156, 5);
            emitSynthetic(14);
            emitSyntheticWithArg(141, 3);
            emitSynthetic(9);
            emitSyntheticWithArg(133, 3);
            // The synthetic flag is passed through, but the op still draws a slot from the same
            // counter a written method would.
            emitOpWithSlot(124, true, 9, false);

            // valueOf(String name)
            emitSynthetic(84);
            emitSynthetic(86);
            emitSyntheticWithArg(199, 2);
            emitSyntheticWithArg(207, 0);
            emitName(className);
            emitSyntheticWithArg(206, 0);
            emitSyntheticWithArg(180, 2);
            emitSyntheticWithArg(198, 0);
            emitName(names.indexOf("valueOf"));
            emitSynthetic(12);
            emitSyntheticWithArg(199, 0);
            emitName(names.indexOf("String"));
            emitSyntheticWithArg(206, 0);
            emitSyntheticWithArg(180, 2);
            emitSyntheticWithArg(198, 0);
            emitName(names.indexOf("name"));
            emitSyntheticWithArg(198, 0);
            emitSyntheticWithArg(191, 5);
            emitSynthetic(13);
            emitSyntheticWithArg(190, 3);
            emitSyntheticWithArg(198, 0);
            emitSyntheticWithArg(195, 0);
            emitSynthetic(8);
            emitSynthetic(56);
            emitSynthetic(12);
            emitSyntheticWithArg(199, 0);
            emitName(className);
            emitSyntheticWithArg(206, 0);
            emitSyntheticWithArg(180, 2);
            emitSyntheticWithArg(198, 0);
            emitName(names.indexOf("e"));
            emitSyntheticWithArg(198, 0);
            emitSynthetic(26);
            emitName(names.indexOf("$VALUES"));
            emitSyntheticWithArg(161, 1);
            emitSynthetic(13);
            emitSynthetic(55);
            emitSynthetic(12);
            emitName(names.indexOf("e"));
            emitSynthetic(16);
            emitSyntheticWithArg(206, 0);
            emitName(names.indexOf("name"));
            emitSynthetic(12);
            emitSynthetic(13);
            emitSyntheticWithArg(197, 2);
            emitSyntheticWithArg(156, 5);
            emitSynthetic(16);
            emitSyntheticWithArg(206, 0);
            emitName(names.indexOf("equals"));
            emitSynthetic(12);
            emitName(names.indexOf("name"));
            emitSyntheticWithArg(161, 1);
            emitSynthetic(13);
            emitSyntheticWithArg(197, 3);
            emitSyntheticWithArg(155, 5);
            emitSynthetic(13);
            emitSynthetic(85);
            emitName(names.indexOf("e"));
            emitSyntheticWithArg(161, 1);
            emitSynthetic(14);
            emitSyntheticWithArg(141, 3);
            emitSyntheticWithArg(135, 5);
            emitSyntheticWithArg(211, 11);
            emitSynthetic(79);
            emitSynthetic(58);
            emitSyntheticWithArg(206, 0);
            emitName(names.indexOf("IllegalArgumentException"));
            emitSyntheticWithArg(206, 0);
            emitSyntheticWithArg(180, 2);
            emitSynthetic(12);
            emitSynthetic(13);
            emitSyntheticWithArg(197, 2);
            emitSyntheticWithArg(176, 4);
            emitSynthetic(14);
            emitSyntheticWithArg(142, 3);
            emitSynthetic(9);
            // 133 over four covers the 8, the 211 loop, the 142 statement and the 9.
            emitSyntheticWithArg(133, 4);
            emitOpWithSlot(124, true, 9, false);
            // The three synthetic members, $VALUES, values and valueOf, are added to the constant
            // count for parseClassBody.
            return count + 3;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2344851205007438629L, this, className);
            }
            throw e;
        }
    }

    /** Parse an annotation with its optional element values. */
    @MethodKey(method = -1970729350548810147L)
    private void parseAnnotation() {
        try {
            if (traceEnabled) {
                Tracer.trace(2555762636454779443L, this);
            }
            // This is called after the 115 has been consumed by the caller, and that 115 is
            // counted. An annotation with no parentheses still gets a synthetic 12 and 13, so both
            // forms close as 231 over at least four.
            parseType();
            if (tokenType == 12) {
                advance();
                if (tokenType != 13) {
                    int varCount = 3;
                    while (true) {
                        // An element without a name and 17 gets a synthetic value name and 17.
                        // Each element therefore adds four: name, 17, value, and the following 15
                        // or 13. One element gives 231 over 7.
                        if (tokenType == 1 && peekType(1) == 17) {
                            advance();
                            advance();
                        } else {
                            emitName(names.indexOf("value"));
                            emitSynthetic(17);
                        }
                        varCount += 4;
                        if (tokenType == 8) {
                            parseElementValueArray();
                        } else if (tokenType == 115) {
                            advance();
                            parseAnnotation();
                        } else {
                            parseExpression();
                        }
                        if (tokenType != 15) {
                            emit(13);
                            emitWithArg(231, varCount);
                            return;
                        }
                        advance();
                    }
                }
                advance();
                emitWithArg(231, 4);
            } else {
                emitSynthetic(12);
                emitSynthetic(13);
                emitWithArg(231, 4);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2555762636454779443L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = -3326427228964181405L)
    private void parseLocalVarDecl(boolean isStatementLevel) {
        try {
            if (traceEnabled) {
                Tracer.trace(-7157686034584457751L, this, isStatementLevel);
            }
            parseModifierList();
            parseType();
            parseArrayDims();
            parseLocalDeclarators(isStatementLevel);
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -7157686034584457751L, this, isStatementLevel);
            }
            throw e;
        }
    }

    @MethodKey(method = -2664873758136883489L)
    private void parsePostfix() {
        try {
            if (traceEnabled) {
                Tracer.trace(3672653960586983125L, this);
            }
            while (true) {
                int type = tokenType;
                if (type == 22 || type == 28) {
                    advance();
                    emitWithArg(171, 2);
                    continue;
                }
                if (type != 103) {
                    return;
                }
                advance();
                parseType();
                parseArrayDims();
                emitWithArg(173, 4);
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 3672653960586983125L, this);
            }
            throw e;
        }
    }

    /** Looks ahead after '(' to decide whether the parenthesized type is a cast. */
    @MethodKey(method = -170137650945362261L)
    private boolean isCast() {
        try {
            if (traceEnabled) {
                Tracer.trace(2177068661559644753L, this);
            }
            lookahead = 0;
            int token = peekType(lookahead);
            // In the primitive form, after the type and bracket pairs, the 13 must be followed by
            // a listed token. That list includes 21, 22, 27 and 28.
            if (token != 1) {
                if (token != 57 && token != 60 && token != 62 && token != 65 && token != 69 && token != 81
                        && token != 89 && token != 114 && token != 76 && token != 77) {
                    return false;
                }
                lookahead++;
                while (peekType(lookahead) == 10) {
                    lookahead++;
                    if (peekType(lookahead) != 11) {
                        return false;
                    }
                    lookahead++;
                }
                if (peekType(lookahead) != 13) {
                    return false;
                }
                lookahead++;
                switch (peekType(lookahead)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 12:
                    case 21:
                    case 22:
                    case 24:
                    case 27:
                    case 28:
                    case 34:
                    case 58:
                    case 66:
                    case 67:
                    case 68:
                    case 74:
                    case 78:
                        return true;
                    default:
                        return false;
                }
            }
            // The reference form uses a shorter follow list without 21, 22, 27 and 28, so a
            // parenthesized name followed by one of those is parsed as an expression. Unlisted
            // follow tokens fall out of the loop to false.
            while (peekType(lookahead) == 1) {
                lookahead++;
                if (peekType(lookahead) == 44 && !isTypeArgsStart()) {
                    return false;
                }
                int next = peekType(lookahead);
                if (next == 10) {
                    while (peekType(lookahead) == 10) {
                        lookahead++;
                        if (peekType(lookahead) != 11) {
                            return false;
                        }
                        lookahead++;
                    }
                } else if (next == 16) {
                    lookahead++;
                    continue;
                }
                if (peekType(lookahead) != 13) {
                    return false;
                }
                lookahead++;
                switch (peekType(lookahead)) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 12:
                    case 24:
                    case 34:
                    case 58:
                    case 66:
                    case 67:
                    case 68:
                    case 74:
                    case 78:
                        return true;
                    default:
                        break;
                }
            }
            return false;
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2177068661559644753L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 579814442094081876L)
    private void parseArrayDims() {
        try {
            if (traceEnabled) {
                Tracer.trace(2858866362488695360L, this);
            }
            int count = 0;
            while (true) {
                int type = tokenType;
                if (type == 10) {
                    advance();
                    parseDimensions();
                    emit(11);
                    count += 3;
                    continue;
                }
                if (type == 11) {
                    throw new ParseError();
                }
                if (type == 108) {
                    advance();
                    emitWithArg(198, count + 1);
                    return;
                }
                emitWithArg(198, count);
                return;
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2858866362488695360L, this);
            }
            throw e;
        }
    }

    @MethodKey(method = 2557174303006041897L)
    private void parseType() {
        try {
            if (traceEnabled) {
                Tracer.trace(1468198110348239595L, this);
            }
            int type = tokenType;
            if (type == 1) {
                advance();
                parseTypeArgs();
                int varCount = 2;
                while (tokenType == 16) {
                    advance();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    advance();
                    parseTypeArgs();
                    varCount += 3;
                }
                emitWithArg(180, varCount);
            } else if (type == 57 || type == 60 || type == 62 || type == 65 || type == 69 || type == 81 || type == 89
                    || type == 114 || type == 76 || type == 77) {
                advance();
                emitWithArg(180, 1);
            } else {
                throw new ParseError();
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 1468198110348239595L, this);
            }
            throw e;
        }
    }

    /**
     * Parses the operand, then its postfix forms, then the binary-operator loop. parseOperatorExpr
     * calls parsePostfix again after each right operand.
     */
    @MethodKey(method = 4190776133480007600L)
    private void parseExpression() {
        try {
            if (traceEnabled) {
                Tracer.trace(2762746196233328280L, this);
            }
            parseUnary();
            parsePostfix();
            parseOperatorExpr();
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 2762746196233328280L, this);
            }
            throw e;
        }
    }

    /**
     * Builds the root. The count starts at 2 for the 224 package entry and the synthetic import,
     * adds one per import and declaration, and the unit closes as 223 when token 0 is reached.
     */
    @Override
    @MethodKey(method = 633657869992378917L)
    protected void parseCompilationUnit() {
        try {
            if (traceEnabled) {
                Tracer.trace(-3483289727283016953L, this);
            }
            // scanForPackageKeyword only decides whether a package clause is attempted. Without a 93
            // ahead, an empty 224 is emitted.
            if (!scanForPackageKeyword()) {
                emitWithArg(224, 0);
            } else {
                // A failing package clause is reported, its output dropped, and an empty 224
                // emitted, so the root always holds one package entry.
                int savePos = nodeTop;
                try {
                    parseAnnotations();
                    if (tokenType != 93) {
                        throw new ParseError();
                    }
                    advance();
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    advance();
                    // The count 4 covers the 199 from parseAnnotations, the 93, the first name and
                    // the 14. Each 16 and name adds 2.
                    int partCount = 4;
                    while (tokenType == 16) {
                        advance();
                        if (tokenType != 1) {
                            throw new ParseError();
                        }
                        advance();
                        partCount += 2;
                    }
                    emit(14);
                    emitWithArg(224, partCount);
                } catch (ParseError packageError) {
                    reportPackageEnd();
                    nodeTop = savePos;
                    emitWithArg(224, 0);
                }
            }
            // implicit import of java.lang.*
            emitSynthetic(82);
            emitName(names.indexOf("java"));
            emitSynthetic(16);
            emitName(names.indexOf("lang"));
            emitSynthetic(16);
            emitSynthetic(30);
            emitSynthetic(14);
            // 226 over seven covers 82, java, 16, lang, 16, 30 and 14.
            emitSyntheticWithArg(226, 7);
            int count = 2;
            imports:
            while (tokenType == 82) {
                int savePos = nodeTop;
                // childCount 3 covers the 82, the first name and the 14, and an 86 makes it 4. For
                // a two-part import, 3 + 2 = 5 under 225.
                int childCount = 3;
                try {
                    advance();
                    boolean isStatic = false;
                    if (tokenType == 86) {
                        advance();
                        isStatic = true;
                        childCount = 4;
                    }
                    if (tokenType != 1) {
                        throw new ParseError();
                    }
                    advance();
                    importName:
                    {
                        while (tokenType == 16) {
                            advance();
                            // A 30 ends the name and closes the import as 214 for static imports
                            // or 226 otherwise. Other imports close as 213 or 225.
                            if (tokenType == 30) {
                                advance();
                                emit(14);
                                if (isStatic) {
                                    emitWithArg(214, childCount + 2);
                                } else {
                                    emitWithArg(226, childCount + 2);
                                }
                                break importName;
                            }
                            // A 16 followed by a non-identifier is reported and receives an empty
                            // name, so the import still closes with the usual count.
                            if (tokenType != 1) {
                                reportUnexpectedImportEnd();
                                emitEmptyName();
                            } else {
                                advance();
                            }
                            childCount += 2;
                        }
                        emit(14);
                        if (isStatic) {
                            emitWithArg(213, childCount);
                        } else {
                            emitWithArg(225, childCount);
                        }
                    }
                    count++;
                    continue;
                } catch (ParseError importError) {
                    reportUnexpectedImportEnd();
                    nodeTop = savePos;
                }
                // skip ahead to the next import or declaration
                while (true) {
                    int type = tokenType;
                    if (type == 82) {
                        continue imports;
                    }
                    if (type == 0 || type == 72 || type == 75 || type == 86 || type == 104 || type == 107
                            || type == 94 || type == 95 || type == 118 || type == 119 || type == 83 || type == 84
                            || type == 97 || type == 98 || type == 99 || type == 100 || type == 101) {
                        break imports;
                    }
                    skipToken();
                }
            }
            while (true) {
                if (tokenType == 0) {
                    emitWithArg(223, count);
                    return;
                }
                // Only type declarations and the 118 and 119 forms are accepted here. Any other
                // start is reported and thrown, its output dropped, and the loop continues.
                while (tokenType == 14) {
                    skipToken();
                }
                int savedTokenIndex = tokenIndex;
                int savePos = nodeTop;
                try {
                    int flags = readModifierFlags();
                    int type = tokenType;
                    if (type == 1) {
                        if (readIdentName() != enumNameIndex) {
                            reportUnexpectedEnd();
                            throw new ParseError();
                        }
                        parseTypeDecl(false, false, (flags & 0x20000000) != 0);
                    } else if (type == 72 || type == 99 || type == 107) {
                        parseTypeDecl(false, false, (flags & 0x20000000) != 0);
                    } else if (type == 118) {
                        emitEnumCtor(false);
                    } else if (type == 119) {
                        skipToken();
                        emitEnumCtor(false);
                    } else {
                        reportUnexpectedEnd();
                        throw new ParseError();
                    }
                    count++;
                } catch (ParseError declError) {
                    reportUnexpectedEnd();
                    nodeTop = savePos;
                }
                // A declaration that consumed no tokens is skipped, so the loop always advances
                // toward 0.
                if (savedTokenIndex == tokenIndex) {
                    skipToken();
                }
                while (tokenType == 14) {
                    skipToken();
                }
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, -3483289727283016953L, this);
            }
            throw e;
        }
    }

    @Override
    public void compile(ClassFile file, ClassContext context, boolean flag, ClassBuilder builder) {
        try {
            if (traceEnabled) {
                Tracer.trace(3787279301883971205L, this, file, context, flag, builder);
            }
            // The four counters are reset before each compile call, so slot numbers restart for
            // every file this instance compiles.
            fieldSlot = 1;
            localSlot = 1000000;
            methodSlot = 1;
            staticSlot = 100000000;
            super.compile(file, context, flag, builder);
            // After parsing, enum mode ensures the output holds a top-level declaration named
            // after the class in the context.
            if (enumMode) {
                ensureFileClass(builder, context.getClassNameIndex());
            }
        } catch (Throwable e) {
            if (traceErrors) {
                Tracer.trace(e, 3787279301883971205L, this, file, context, flag, builder);
            }
            throw e;
        }
    }
}
