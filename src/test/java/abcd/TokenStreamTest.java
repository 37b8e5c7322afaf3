/*
 * Lexes short texts and checks the parallel per-token arrays the lexer fills: types, start and end
 * lines and columns, and literal values. Java mode and script mode are compared on the same words.
 */
package abcd;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class TokenStreamTest {
    /**
     * lex returns the number of tokens found before the end marker, so only those types are
     * copied.
     */
    private static int[] types(boolean script, String text) {
        TokenStream tokens = new TokenStream(new NameTable(), script);
        int end = tokens.lex(text);
        return Arrays.copyOf(tokens.tokenTypes, end);
    }

    @Test
    void positionsSkipCommentsAndCountEveryLineBreak() {
        TokenStream tokens = new TokenStream(new NameTable(), false);
        // \r\n and a lone \r each count as one line break, and comments produce no tokens. This
        // leaves a, bb, c, e and >>= followed by an end marker of type 0.
        int end = tokens.lex("a\n  bb /* x\n y */ c // d\r\ne\r>>=");
        assertEquals(5, end);
        assertArrayEquals(new int[]{1, 1, 1, 1, 52, 0}, Arrays.copyOf(tokens.tokenTypes, 6));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 5}, Arrays.copyOf(tokens.startLines, 6));
        assertArrayEquals(new int[]{1, 3, 7, 1, 1, 4}, Arrays.copyOf(tokens.startColumns, 6));
        assertArrayEquals(new int[]{2, 5, 8, 2, 4, 4}, Arrays.copyOf(tokens.endColumns, 6));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 5}, Arrays.copyOf(tokens.endLines, 6));
    }

    @Test
    void literalsGetTheirKindAndTheirTextsIndex() {
        NameTable names = new NameTable();
        TokenStream tokens = new TokenStream(names, false);
        tokens.lex("\"s\\\"\" 'c' 1 2L 3f 4.5 0x1F 1e-3 .5 x");
        assertArrayEquals(new int[]{2, 3, 4, 5, 6, 7, 4, 7, 7, 1}, Arrays.copyOf(tokens.tokenTypes, 10));
        // For a literal, values holds the index of its exact source text, escapes included, in the
        // name table.
        assertEquals(names.indexOf("\"s\\\"\""), tokens.values[0]);
        assertEquals(names.indexOf("0x1F"), tokens.values[6]);
        // In script mode both quote forms lex to the same type.
        assertArrayEquals(new int[]{2, 2, 4, 7}, types(true, "'s' \"t\" 1 2.5"));
    }

    @Test
    void javaAndScriptHaveTheirOwnKeywords() {
        // The same words lex differently by mode; in script mode @ gives -1.
        assertArrayEquals(new int[]{57, 1, 97, 69, 1, 115, 108, 18, 1}, types(false, "int function native double enum @ ... == in"));
        assertArrayEquals(new int[]{1, 97, 69, 114, 115, 116, 18, -1}, types(true, "int function typeof in === !== == @"));
    }
}
