/*
 * Checks that Print.print2File writes a given string to the file at a given path.
 */
package edu.pitt.rods.cds;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PrintTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void print2FileWritesTheString() throws Exception {
        File file = new File(folder.getRoot(), "out.txt");

        Print.print2File("a,b\nc", file.getPath());

        // The embedded newline must come back as a line break, so the file reads as two lines.
        assertEquals(Arrays.asList("a,b", "c"), Files.readAllLines(file.toPath()));
    }
}
