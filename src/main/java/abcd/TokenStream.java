package abcd;

import java.util.HashMap;
import java.util.Map;

/**
 * The lexer. It turns a file's text into arrays that hold, for each token, its type, its start and
 * end column and line (1-based, the end column just past the token) and, for identifiers and
 * literals, the {@link NameTable} index of its text. White space and comments are skipped, and the
 * last token is the end of input, type 0.
 */
public class TokenStream {
    private static final String OPERATORS = "8 { } [ ] ( ) ; , . = == ^ ^= + ++ += ! ? : - -- -= * *= / /= ~ != % %="
            + " | || |= & && &= < <= << <<= > >= >> >>> >>= >>>=";
    private static final String JAVA_WORDS = "54 do if for int new try boolean case byte else 65 char null this true"
            + " double break catch class 74 false final float long super throw while short import protected public"
            + " return static switch throws void default extends finally package private abstract continue native"
            + " transient interface volatile strictfp implements instanceof synchronized assert 108 ... 115 @";
    private static final String SCRIPT_WORDS = "54 do if for 58 new try 61 case 63 else 66 null this true typeof break"
            + " catch 74 false 79 throw while 85 return 87 switch 90 default 92 finally 96 continue function var"
            + " 103 instanceof 105 delete with 114 in === !== 118 void";

    private final NameTable names;
    private final boolean script;
    private final String[] spellings = new String[120];
    private final Map<String, Integer> types = new HashMap<>();

    int[] tokenTypes;
    int[] startColumns;
    int[] startLines;
    int[] endColumns;
    int[] endLines;
    // no token flags are set; the parsers only hand them on to the leaves
    int[] flags;
    int[] values;

    /** A lexer for JavaScript when script is set, for Java otherwise. */
    public TokenStream(NameTable names, boolean script) {
        this.names = names;
        this.script = script;
        for (String table : new String[]{OPERATORS, script ? SCRIPT_WORDS : JAVA_WORDS}) {
            int type = 0;
            for (String word : table.split(" ")) {
                if (Character.isDigit(word.charAt(0))) {
                    type = Integer.parseInt(word);
                } else {
                    spellings[type] = word;
                    types.put(word, type++);
                }
            }
        }
    }

    /** The text of a keyword or operator token, or null for identifiers and literals. */
    public String spelling(int type) {
        return spellings[type];
    }

    /**
     * Lexes the text into the token arrays and returns the index of the end-of-input token. A
     * character that starts no token becomes a token of type -1, which no parser rule accepts.
     */
    public int lex(String text) {
        int length = text.length();
        tokenTypes = new int[length + 1];
        startColumns = new int[length + 1];
        startLines = new int[length + 1];
        endColumns = new int[length + 1];
        endLines = new int[length + 1];
        flags = new int[length + 1];
        values = new int[length + 1];
        int count = 0;
        int line = 1;
        int lineStart = 0;
        int i = 0;
        while (true) {
            // white space, line breaks and comments
            while (i < length) {
                char c = text.charAt(i);
                if (c == '\n' || c == '\r') {
                    i += c == '\r' && i + 1 < length && text.charAt(i + 1) == '\n' ? 2 : 1;
                    line++;
                    lineStart = i;
                } else if (Character.isWhitespace(c)) {
                    i++;
                } else if (text.startsWith("//", i)) {
                    while (i < length && text.charAt(i) != '\n' && text.charAt(i) != '\r') {
                        i++;
                    }
                } else if (text.startsWith("/*", i)) {
                    int end = text.indexOf("*/", i + 2);
                    end = end < 0 ? length : end + 2;
                    for (i += 2; i < end; i++) {
                        char d = text.charAt(i);
                        if (d == '\n' || d == '\r' && (i + 1 >= length || text.charAt(i + 1) != '\n')) {
                            line++;
                            lineStart = i + 1;
                        }
                    }
                } else {
                    break;
                }
            }
            int start = i;
            int type;
            if (i >= length) {
                type = 0;
            } else if (Character.isJavaIdentifierStart(text.charAt(i))) {
                while (i < length && Character.isJavaIdentifierPart(text.charAt(i))) {
                    i++;
                }
                type = types.getOrDefault(text.substring(start, i), 1);
            } else if (Character.isDigit(text.charAt(i))
                    || text.charAt(i) == '.' && i + 1 < length && Character.isDigit(text.charAt(i + 1))) {
                i = skipNumber(text, i);
                type = numberType(text.substring(start, i).toLowerCase());
            } else if (text.charAt(i) == '"' || text.charAt(i) == '\'') {
                char quote = text.charAt(i++);
                while (i < length && text.charAt(i) != quote && text.charAt(i) != '\n' && text.charAt(i) != '\r') {
                    i += text.charAt(i) == '\\' && i + 1 < length ? 2 : 1;
                }
                if (i < length && text.charAt(i) == quote) {
                    i++;
                }
                type = quote == '"' || script ? 2 : 3;
            } else {
                // the longest operator that starts here
                type = -1;
                i = start + 1;
                for (int end = Math.min(length, start + 4); end > start; end--) {
                    Integer operator = types.get(text.substring(start, end));
                    if (operator != null) {
                        type = operator;
                        i = end;
                        break;
                    }
                }
            }
            tokenTypes[count] = type;
            startColumns[count] = start - lineStart + 1;
            startLines[count] = line;
            endColumns[count] = i - lineStart + 1;
            endLines[count] = line;
            if (type >= 1 && type <= 7) {
                values[count] = names.indexOf(text.substring(start, i));
            }
            if (type == 0) {
                return count;
            }
            count++;
        }
    }

    /** Steps over a number: digits, letters for radix, exponent and suffix, a fraction and an exponent sign. */
    private static int skipNumber(String text, int i) {
        boolean hex = text.startsWith("0x", i) || text.startsWith("0X", i);
        while (i < text.length()) {
            char c = text.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '_'
                    || c == '.' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1))
                    || (c == '+' || c == '-') && !hex && (text.charAt(i - 1) == 'e' || text.charAt(i - 1) == 'E')) {
                i++;
            } else {
                return i;
            }
        }
        return i;
    }

    /** 5 for a long, 6 for a float, 7 for a double or other number, 4 for an int. */
    private static int numberType(String number) {
        boolean hex = number.startsWith("0x");
        if (number.endsWith("l")) {
            return 5;
        }
        if (hex) {
            return 4;
        }
        if (number.endsWith("f")) {
            return 6;
        }
        return number.contains(".") || number.contains("e") || number.endsWith("d") ? 7 : 4;
    }
}
