/*
 * Base for the parser tests: setUp gives each test an empty result array, and loadFile parses one
 * data file into it, so subclasses call loadFile first and then read res by index.
 */
package com.brilario.dex.xml.test;

import com.brilario.WordListArray;
import com.brilario.dex.xml.run.DEXtoXML;

import java.io.File;
import java.io.FileReader;

import junit.framework.TestCase;

import org.xml.sax.InputSource;

public class TestDexToXMLGeneric extends TestCase {

    /**
     * Holds the result of the last loadFile call, one WordList per top-level item, read by
     * subclasses through get.
     */
    WordListArray res;
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        res=new WordListArray();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    public void loadFile(String fileName)
    {
        assertNotNull(fileName);
        
        File f=new File(fileName);
        // The path is resolved against the working directory, so the tests must run from the
        // directory that holds data/.
        assertTrue(f.exists());
        
        try {
            res.clear();
            InputSource src=new InputSource(new FileReader(f));
            src.setEncoding("UTF-8"); //$NON-NLS-1$
            
            DEXtoXML.parseDefinition(src,res);
        } catch (Exception e) {
            // Any parse or I/O error becomes a test failure that carries the exception message.
            fail(e.getMessage());
        }
    }
}
