/*
 * Tests the two command-line entry points and the plain-text rendering of a parsed entry, using
 * the inherited loadFile and res fixture. printed swaps System.out for a buffer around a job, so
 * the output of main can be compared with res.saveXML or with expected text. The last two tests
 * call DEXtoXML.parseDefinition directly on inline HTML to check how groups are indexed and which
 * error a head without bold gives.
 */
package com.brilario.dex.xml.test;

import com.brilario.dex.html.HtmlParser;
import com.brilario.dex.xml.exceptions.InvalidUsage;
import com.brilario.dex.xml.run.DEXtoXML;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.xml.sax.InputSource;

/**
 * Runs the two programs as their users do, and the text output of a parsed entry.
 */
public class TestDexToXMLRun extends TestDexToXMLGeneric {

    /**
     * Unlike Runnable, this lets a lambda throw checked exceptions, so main methods can be passed
     * to printed.
     */
    interface Job {
        void run() throws Exception;
    }

    /**
     * Returns what the job printed to standard output.
     */
    private String printed(Job job) throws Exception
    {
        PrintStream old=System.out;
        ByteArrayOutputStream buf=new ByteArrayOutputStream();
        // Autoflush pushes each println into buf, so buf is complete when it is read after the
        // job.
        System.setOut(new PrintStream(buf, true));
        try {
            job.run();
        } finally {
            // Restored in finally so that a failing job does not leave later tests printing into
            // the buffer.
            System.setOut(old);
        }
        return buf.toString();
    }

    public void testDEXtoXMLMainPrintsXML() throws Exception
    {
        String out=printed(() -> DEXtoXML.main(new String[] { TestDexToXMLMure.fileName }));
        loadFile(TestDexToXMLMure.fileName);
        assertEquals(res.saveXML()+System.lineSeparator(), out);
    }

    public void testDEXtoXMLMainInvalidUsage() throws Exception
    {
        // A call with no argument and a call with a path to a nonexistent file must both end in
        // InvalidUsage; the empty catch blocks are the passing path.
        try {
            DEXtoXML.main(new String[0]);
            fail("no argument accepted");
        } catch (InvalidUsage e) {
        }
        try {
            DEXtoXML.main(new String[] { "data/nu_exista.html" });
            fail("missing file accepted");
        } catch (InvalidUsage e) {
        }
    }

    public void testHtmlParserMain() throws Exception
    {
        String nl=System.lineSeparator();
        String out=printed(() -> HtmlParser.main(new String[] { TestDexToXMLMure.fileName }));
        // Each text run is printed on its own line with its bold or italic tags, so the head, the
        // comma, the space and the plural appear as four lines.
        assertTrue(out.startsWith("<b>MURA^3</b>"+nl+","+nl+" "+nl+"<i>mure</i>"+nl));
    }

    public void testAsString()
    {
        loadFile(TestDexToXMLMure.fileName);
        String plain="MURA^3,mure,  s.f. Par\u00c3\u00a2ma groasa cu care se leaga o nava de tarm. ";
        assertEquals(plain, res.asString(false, false));
        // The first flag adds the expression line starting with "*", and the second flag adds the
        // etymology line starting with "-", which ends in a newline.
        assertEquals(plain+"* A trage la mure = a lega nava la tarm. ", res.asString(true, false));
        assertEquals(plain+"- Din it. mura.\n", res.asString(false, true));

        // A numbered sense starts with its number.
        loadFile(TestDexToXMLIndirect.fileName);
        assertTrue(res.asString(false, false).contains("2.  (Despre impozite)"));
    }

    public void testFeminineThenPOS() throws Exception
    {
        // No italic plural between the feminine form and the part of speech.
        DEXtoXML.parseDefinition(new InputSource(new StringReader("<b>BUN</b>, -A, adj. Care e bun.")), res);
        // Index 2 is the plural group even when no plural is present; its first child holds the
        // part of speech, and the definition follows at index 3.
        assertEquals("grup plural", res.get(2).getName());
        assertEquals(" adj. ", res.get(2).getChildren().get(0).getList().toString());
        assertEquals("Care e bun.", res.get(3).getChildren().get(0).getList().toString().trim());
    }

    public void testHeadNotBold() throws Exception
    {
        try {
            DEXtoXML.parseDefinition(new InputSource(new StringReader("mura <b>MURA</b>")), res);
            fail("head without bold accepted");
        } catch (Exception e) {
            // The test passes only if the exception message is exactly this text.
            assertEquals("<bold> expected", e.getMessage());
        }
    }
}
