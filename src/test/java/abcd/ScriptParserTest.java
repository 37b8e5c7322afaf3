/*
 * Checks how the script parser turns small programs into trees, using Parsed to lex and parse each
 * text and render the result as a compact string. Each test compares that string, the collected
 * error messages, or both. Several tests also check that every lexed token still shows up as a
 * non-synthetic leaf in the same order, even when the input contains errors.
 */
package abcd;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ScriptParserTest {
    /**
     * Walks the tree depth first, left to right, and collects the name index of each leaf whose
     * opcode is 1 and whose index is at least 100000.
     */
    private static void collectPropertyIndexes(Parsed p, int node, List<Integer> out) {
        if (p.tree.isLeaf(node)) {
            if (p.tree.opcodeOf(node) == 1 && p.tree.nameIndexOf(node) >= 100000) {
                out.add(p.tree.nameIndexOf(node));
            }
            return;
        }
        for (int i = 0; i < p.tree.countOps(node); i++) {
            collectPropertyIndexes(p, p.tree.opAt(node, i), out);
        }
    }

    @Test
    void programHoldsEveryStatementForm() {
        Parsed p = Parsed.script("var a, b = 1; function f(x) { return x.y; }\no = {p: 1, q: [2]};\n"
                + "for (k in o) ; for (var k in o) ; with (o) { l: k; }\n"
                + "switch (a) { case 1: break; default: } try { } catch (e) { } finally { }");
        assertEquals(List.of(), p.errors.errors());
        // Checks that no source token was dropped or reordered while the statements were built.
        assertEquals(p.tokenTexts(), p.sourceLeaves(p.root()));
        assertEquals("223#0(152(var 207#2(a) , 207#3(b = 1) ;)"
                + " 146(125#4(function f 190(( 191(x) )) 133({ 141(return 159(161(x) . y) ;) })) ;)"
                + " 146(172(161(o) = 140({ p : 1 , q : 196([ 2 ]) })) ;)"
                + " 211(for ( 161(k) in 161(o) ) 134(;)) 211(for ( 151(var 200(k)) in 161(o) ) 134(;))"
                + " 212(with ( 161(o) ) 133({ 148(l : 146(161(k) ;)) }))"
                + " 147(switch ( 161(a) ) 133({ 143(case 1 :) 138(break ;) 144(default :) }))"
                + " 150(try 133({ }) 204(catch ( e ) 133({ })) 205(finally 133({ }))))", p.render());
        // Exactly three indexes, consecutive from 100000, must appear, in tree order.
        List<Integer> properties = new ArrayList<>();
        collectPropertyIndexes(p, p.root(), properties);
        assertEquals(List.of(100000, 100001, 100002), properties);
    }

    @Test
    void binaryOperatorsGroupByPrecedenceAndAssignmentFromTheRight() {
        // The expected tree nests a = b = c + d * e - f as a = (b = ((c + (d * e)) - f)).
        // Assignment groups from the right, + and - group from the left, and * binds tighter than
        // either.
        assertEquals("223#0(146(172(161(a) = 172(161(b) = 172(172(161(c) + 172(161(d) * 161(e))) - 161(f)))) ;)"
                + " 146(172(161(x) = 172(161(a) 210(? 161(b) :) 161(c))) ;))",
                Parsed.script("a = b = c + d * e - f; x = a ? b : c;").render());
    }

    @Test
    void lineBreakEndsReturnBreakAndContinue() {
        // A line break right after return, break or continue ends that statement, so x and l
        // become separate expression statements. The final return x, which ends the input without
        // a semicolon, keeps its operand.
        Parsed p = Parsed.script("return\nx; break\nl; continue\nl; return x");
        assertEquals(List.of(), p.errors.errors());
        assertEquals("223#0(141(return ;) 146(161(x) ;) 138(break ;) 146(161(l) ;) 139(continue ;) 146(161(l) ;)"
                + " 141(return 161(x) ;))", p.render());
    }

    @Test
    void missingSemicolonIsReportedOnlyWithoutLineBreakOrClosingBrace() {
        // Only the missing ';' between 1 and b is reported, at column 7 where b starts. The line
        // break before c, the closing brace after 4, and the end of input after 5 each end a
        // statement without an error.
        Parsed p = Parsed.script("a = 1 b = 2\nc = 3\n{ d = 4 }\ne = 5");
        assertEquals(List.of("line 1, column 7: Missing ';'"), p.errors.errors());
        assertEquals(p.tokenTexts(), p.sourceLeaves(p.root()));
    }

    @Test
    void unknownStatementStartIsReportedAndSkipped() {
        // The stray ] is reported at its own position and left out of the tree; parsing resumes at
        // a.
        Parsed p = Parsed.script("] a = 1;");
        assertEquals(List.of("line 1, column 1: Unexpected token"), p.errors.errors());
        assertEquals("223#0(146(172(161(a) = 1) ;))", p.render());
    }

    @Test
    void inputLeftAfterTopLevelBraceIsReportedOnce() {
        Parsed p = Parsed.script("a = 1;\n} b = 2; }");
        assertEquals(List.of("line 2, column 1: Unexpected token"), p.errors.errors());
        assertEquals("223#0(146(172(161(a) = 1) ;))", p.render());
    }
}
