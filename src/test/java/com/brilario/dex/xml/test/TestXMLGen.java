/*
 * Checks that parsed results can be saved as XML: process parses a data file into res and returns
 * res.saveXML(), and the test looks for expected fragments in that text.
 */
package com.brilario.dex.xml.test;

public class TestXMLGen extends TestDexToXMLGeneric {
    
    private String process(String s)
    {
        try {
            res.clear();
            loadFile(s);
            
            return res.saveXML();
        } catch (Throwable e) {
            return e.getMessage();
        }
    }
    
    public void testXMLGen()
    {
        StringBuffer buff=new StringBuffer();
        buff.append(process(TestDexToXMLMure.fileName));
        
        System.out.println(buff.toString());
        String xml=buff.toString();
        assertTrue(xml.contains("<definition>"));
        assertTrue(xml.contains("<item name=\"head\" type=\"head\">"));
        assertTrue(xml.contains("level=\"0\">MURA^3</word>"));
        assertTrue(xml.contains("<item name=\"provenienta\" type=\"provenienta\">"));
    }
    
    public void testTxtGen()
    {
        try {
            res.clear();
            loadFile(TestDexToXMLFi.fileName);
        } catch (Throwable e) {
            fail(e.getMessage());
        }
    }
}
