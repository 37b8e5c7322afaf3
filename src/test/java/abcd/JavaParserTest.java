/*
 * Tests the Java parser by parsing small sources and checking three things: the errors it reports,
 * the text rendered from its tree, and that the non-synthetic leaves match the file's tokens in
 * order. Errors come back from the ConstantPool as "line L, column C: message". Tree checks use
 * assertContains on substrings of the render, so any change in a node's opcode, slot or child
 * order makes a substring go missing. The cases cover implied members, precedence, casts, split
 * shift tokens, long string chains and error recovery.
 */
package abcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;

class JavaParserTest {
    /**
     * Stops at the first part the tree text lacks and shows that part and the whole tree; the
     * message supplier runs only when the check fails.
     */
    private static void assertContains(String tree, String... parts) {
        for (String part : parts) {
            assertTrue(tree.contains(part), () -> "missing " + part + " in " + tree);
        }
    }

    @Test
    void compilationUnitHasOneRootHoldingEveryToken() {
        // One source with a package, all three import forms, a bounded type parameter, both
        // supertype clauses and one member of each kind, so each top-level branch is built in a
        // single parse.
        Parsed p = Parsed.java("package p.q;\nimport a.B;\nimport static a.B.c;\nimport a.*;\n"
                + "class T<K extends Comparable<K>> extends S implements I, J {\n"
                + "    private int n = 1;\n    T(int n) { this.n = n; }\n    int get() { return n; }\n"
                + "    { n = 2; }\n    class M { }\n}\n");
        assertEquals(List.of(), p.errors.errors());
        assertEquals(1, p.tree.roots().size());
        // Every real token must appear as exactly one leaf, in source order, so no token is
        // dropped or doubled.
        assertEquals(p.tokenTexts(), p.sourceLeaves(p.root()));
        String tree = p.render();
        // An import of java.lang.* built from synthetic leaves comes right after the package and
        // before the written imports.
        assertTrue(tree.startsWith("223(224(199() package p . q ;) 226(import java . lang . * ;) 225(import a . B ;)"
                + " 213(import static a . B . c ;) 226(import a . * ;) 120#"), tree);
        // The written constructor gets an implied super() call at the head of its body, and the
        // member class M gets a constructor of its own.
        assertContains(tree, "class T 207(< 208#1(K extends 180(Comparable 206(< 230() 180(K 206()) 198() >))) >)"
                + " 192(extends 180(S 206())) 193(implements 180(I 206()) , 180(J 206())) 122({",
                "126(199(private) 180(int) 198() 194#1000000(n 198() = 1) ;)",
                "123#2(199() 207() T 190(( 191(199() 180(int) 198() n 198()) )) 195() 133({ 146(164(206() super 197(( )) ) ;)"
                        + " 146(172(159(166(this) . n) = 161(n)) ;) }))",
                "124#3(199() 207() 180(int) 198() get 190(( )) 198() 195() 133({ 141(return 161(n) ;) }))",
                "127#1000001(199() 133({ 146(172(161(n) = 2) ;) }))",
                "227#1(199() class M 207() 192() 193() 122({ 123#");
    }

    @Test
    void enumGetsItsImpliedMembers() {
        // Constant A, with no arguments, and constant B(1), which has a body, cover both kinds of
        // enum constant.
        Parsed p = Parsed.java("enum E { A, B(1) { }; E() { this(1); } E(int x) { } }");
        assertEquals(List.of(), p.errors.errors());
        // Each constant becomes a field holding a new E whose arguments start with its name and
        // ordinal, so B(1) passes "B", 1, 1. B's body becomes an anonymous class. $VALUES lists
        // the constants, values() returns $VALUES.clone(), and every constructor takes $name and
        // $ordinal first: this(1) becomes this($name, $ordinal, 1) and E(int x) gets super($name,
        // $ordinal).
        assertContains(p.render(),
                "220#1(199() enum E 207() 192(extends 180(Enum 206(< 230() 180(E 206()) 198() >))) 193() 122({",
                "194#1(A 198() = 176(new 206() 180(E 206()) 197(( \"A\" , 0 ))))",
                "194#2(B 198() = 177#100000000(new 206() 180(E 206()) 197(( \"B\" , 1 , 1 )) 122({ })))",
                "194#3($VALUES 198() = 196({ 161(A) , 161(B) , }))",
                "values 190(( )) 198() 195() 133({ 141(return 156($VALUES . 206() clone 197(( ))) ;) })",
                "valueOf 190(( 191(199() 180(String 206()) 198() name 198()) ))",
                "E 190(( 191(199() 180(String 206()) 198() $name 198()) , 191(199() 180(int) 198() $ordinal 198()) ))"
                        + " 195() 133({ 146(163(206() this 197(( 161($name) , 161($ordinal) , 1 )) ) ;) })",
                "191(199() 180(int) 198() $ordinal 198()) , 191(199() 180(int) 198() x 198()) )) 195()"
                        + " 133({ 146(164(206() super 197(( 161($name) , 161($ordinal) )) ) ;) })");
        // A local enum marked final inside a method body also parses without errors.
        Parsed local = Parsed.java("class T { void f() { final enum K { A } } }");
        assertEquals(List.of(), local.errors.errors());
        assertContains(local.render(), "133({ 222#100000000(199(final) enum K 207() 192(");
    }

    @Test
    void defaultConstructorAndAnnotationSupertype() {
        // With no constructor written, A gets a public one that takes no arguments and calls
        // super(); all its leaves are synthetic, so the source leaves still equal the tokens.
        Parsed plain = Parsed.java("class A { }");
        assertEquals(plain.tokenTexts(), plain.sourceLeaves(plain.root()));
        assertContains(plain.render(),
                "122({ 123#1(199(public) 207() A 190(( )) 195() 133({ 146(164(206() super 197(( )) ) ;) })) })");
        // An annotation type extends java.lang.annotation.Annotation and gets no constructor.
        String annotation = Parsed.java("@interface Ann { int v(); }").render();
        assertContains(annotation, "121#1(199(@) interface Ann 207()"
                + " 192(extends 180(java 206() . lang 206() . annotation 206() . Annotation 206())) 193()");
        assertFalse(annotation.contains("123#"), annotation);
    }

    @Test
    void enumModeGivesTheFileClassSlotZeroOrAddsIt() {
        // When the class name is A and the last argument is true, a file declaring A gives that
        // class slot 0 and yields one root.
        Parsed own = Parsed.java("class A { }", "A", true);
        assertEquals(1, own.tree.roots().size());
        assertContains(own.render(), "120#0(199() class A");
        // A file declaring only B gives B slot 1 and gains a second root, a compilation unit
        // holding a public class A at slot 0.
        Parsed other = Parsed.java("class B { }", "A", true);
        assertEquals(2, other.tree.roots().size());
        assertContains(other.render(), "120#1(199() class B");
        assertEquals("223(120#0(199(public) class A 207() 192() 193() 122({ })))",
                other.render(other.tree.roots().get(1)));
        // With the last argument false there is one root and no slot 0.
        Parsed off = Parsed.java("class B { }", "A", false);
        assertEquals(1, off.tree.roots().size());
        assertFalse(off.render().contains("#0("), off.render());
    }

    @Test
    void binaryOperatorsGroupByPrecedenceAndAssignmentFromTheRight() {
        // Assignments nest to the right, * binds tighter than +, and + and - group from the left,
        // giving (c + d * e) - f. The ? and : pieces form one node between the condition and the
        // value after the colon.
        String tree = Parsed.java("class T { void f() { a = b = c + d * e - f; x = a ? b : c; } }").render();
        assertContains(tree,
                "146(172(161(a) = 172(161(b) = 172(172(161(c) + 172(161(d) * 161(e))) - 161(f)))) ;)",
                "146(172(161(x) = 172(161(a) 210(? 161(b) :) 161(c))) ;)");
    }

    @Test
    void castsAreToldFromParenthesisedExpressions() {
        // (a) + b stays a parenthesised expression, while (int) -a and (T) a are casts over what
        // follows; (a).b is a parenthesised expression followed by a field access.
        String tree = Parsed.java("class T { void f() { y = (a) + b; z = (int) -a; w = (T) a; v = (a).b; } }").render();
        assertContains(tree,
                "146(172(161(y) = 172(168(( 161(a) )) + 161(b))) ;)",
                "146(172(161(z) = 169(( 180(int) 198() ) 170(- 161(a)))) ;)",
                "146(172(161(w) = 169(( 180(T 206()) 198() ) 161(a))) ;)",
                "146(172(161(v) = 159(168(( 161(a) )) . b)) ;)");
    }

    @Test
    void shiftTokensAreSplitToCloseNestedTypeArguments() {
        Parsed p = Parsed.java("class T { List<List<A>> a; M<K, L<L<B>>> b; }");
        // Each >> or >>> that closes nested argument lists must be split so that every list gets
        // its own '>'.
        assertEquals(List.of(), p.errors.errors());
        assertContains(p.render(),
                "180(List 206(< 230() 180(List 206(< 230() 180(A 206()) 198() >)) 198() >)) 198() 194#1(a",
                "180(M 206(< 230() 180(K 206()) 198() , 230() 180(L 206(< 230() 180(L 206(< 230() 180(B 206()) 198() >))"
                        + " 198() >)) 198() >)) 198() 194#2(b");
        // each split leaves one real '>' that starts past the parts taken before it
        assertEquals(List.of("class", "T", "{", "List", "<", "List", "<", "A", ">", "a", ";",
                "M", "<", "K", ",", "L", "<", "L", "<", "B", ">", "b", ";", "}"), p.sourceLeaves(p.root()));
    }

    @Test
    void aRunOfAHundredStringTermsBecomesOneNode() {
        // One string plus 100 more is 101 operands, and they render as a single node 178 over the
        // whole chain.
        String hundred = Parsed.java("class T { String s = \"s\"" + " + \"s\"".repeat(100) + "; }").render();
        assertContains(hundred, "194#1(s 198() = 178(\"s\"" + " + \"s\"".repeat(100) + "))");
        // One string plus 99 more, 100 operands, produces no 178 node at all.
        String shorter = Parsed.java("class T { String s = \"s\"" + " + \"s\"".repeat(99) + "; }").render();
        assertFalse(shorter.contains("178("), shorter);
    }

    @Test
    void missingSemicolonIsReportedAtItsPlaceAndSupplied() {
        Parsed p = Parsed.java("class T { void f() { a = 1\n b = 2; } }");
        assertEquals(List.of("line 2, column 2: Missing ';'"), p.errors.errors());
        assertContains(p.render(), "133({ 146(172(161(a) = 1) ;) 146(172(161(b) = 2) ;) })");
        // The supplied ';' is synthetic, so it is not one of the source leaves.
        assertEquals(p.tokenTexts(), p.sourceLeaves(p.root()));
    }

    @Test
    void failedStatementKeepsItsCompleteExpressions() {
        // The error is reported at the ';' after the dot, column 29, and the complete call a.b(c)
        // is kept as its own statement before an empty statement built from that ';'.
        Parsed p = Parsed.java("class T { void f() { a.b(c).; } }");
        assertEquals(List.of("line 1, column 29: \u8868\u8fbe\u7684\u610f\u5916\u7ed3\u675f"), p.errors.errors());
        assertContains(p.render(), "133({ 146(156(a . 206() b 197(( 161(c) ))) ;) 134(;) })");
        // For int b = ; the error falls on the ';' at column 30, and the missing initializer
        // renders as null.
        Parsed init = Parsed.java("class T { void f() { int b = ; } }");
        assertEquals(List.of("line 1, column 30: \u8868\u8fbe\u7684\u610f\u5916\u7ed3\u675f"), init.errors.errors());
        assertContains(init.render(), "151(199() 180(int) 198() 200(b 198() = null) ;)");
    }

    @Test
    void badImportsAndPackageAreReported() {
        // The error for import a.; is at its ';', column 10, and that import keeps a node with an
        // empty part. The error for import 1; is at the 1, column 8, and that import leaves no
        // node.
        Parsed imports = Parsed.java("import a.;\nimport 1;\nimport b.C;\nclass T {}");
        assertEquals(List.of("line 1, column 10: Unexpected end of import", "line 2, column 8: Unexpected end of import"),
                imports.errors.errors());
        assertContains(imports.render(), "226(import java . lang . * ;) 225(import a .  ;) 225(import b . C ;) 120#1(");
        // The error falls on the 1 at column 9, the package node is left empty, and the implied
        // import and the class still follow it.
        Parsed pkg = Parsed.java("package 1;\nclass T {}");
        assertEquals("line 1, column 9: Unexpected end of package declaration", pkg.errors.errors().get(0));
        assertContains(pkg.render(), "223(224() 226(import java . lang . * ;) 120#1(199() class T");
    }

    @Test
    void strayClosingBraceDoesNotEndTheClassEarly() {
        Parsed p = Parsed.java("class A {\n}\n}\nclass B {}");
        assertEquals(List.of("line 2, column 1: Unexpected token"), p.errors.errors());
        assertContains(p.render(), "120#1(199() class A", "120#2(199() class B");
    }
}
