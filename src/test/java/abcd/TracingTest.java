/*
 * Checks that ParseFile writes trace lines to standard error only when the abcd.trace system
 * property is set. Each case runs ParseFile in a separate JVM, because the switch is read in that
 * process.
 */
package abcd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TracingTest {
    @TempDir
    Path dir;

    /** Runs the example in a fresh JVM, where the tracing switch is read, and returns its standard error. */
    private String run(Path file, String... options) throws IOException, InterruptedException {
        // The child uses the same Java runtime and classpath as the test, with the JVM options
        // placed before the class name.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        command.addAll(List.of(options));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "abcd.ParseFile", file.toString()));
        Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        // Standard error is read to its end before waitFor, so the child cannot block on a full
        // pipe; standard output is discarded.
        String err = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        // A nonzero exit fails the test and shows the captured error text.
        assertEquals(0, process.waitFor(), err);
        return err;
    }

    @Test
    void tracesOnlyWhenSwitchedOn() throws Exception {
        // The input cannot be parsed, which produces both an enter trace and a throw trace.
        Path script = Files.writeString(dir.resolve("a.js"), "x = ];");
        String on = run(script, "-Dabcd.trace=true");
        assertTrue(on.contains("trace enter -1103387147823781152 []"), on);
        assertTrue(on.contains("trace throw"), on);
        Path java = Files.writeString(dir.resolve("A.java"), "class A {}");
        assertTrue(run(java, "-Dabcd.trace=true").contains("trace enter -3483289727283016953 []"));
        // Without the property the same run writes nothing to standard error.
        assertEquals("", run(script));
    }
}
