/*
 * Writes one string and a line separator to a named file, replacing any earlier content; main does
 * nothing.
 */
package edu.pitt.rods.cds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class Print {
    public static void main(String[] args) {

    }

    public static void print2File(String text, String fileName) throws FileNotFoundException {

        // Creates the file if absent; a path that cannot be opened for writing raises
        // FileNotFoundException.
        PrintWriter printout = new PrintWriter(new File(fileName));
        printout.println(text);
        printout.flush();
        printout.close();
    }

}
