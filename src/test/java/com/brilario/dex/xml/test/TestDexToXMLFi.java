/*
 * Checks how the parser splits the plural group of the entry in data/fi.html: the second top-level
 * item must hold a plural child and then a part-of-speech child, each with fixed rendered text.
 */
package com.brilario.dex.xml.test;

import com.brilario.WordList;

public class TestDexToXMLFi extends TestDexToXMLGeneric {

    public static String fileName = "data/fi.html"; //$NON-NLS-1$
    
    public void testPOSPlural()
    {
        loadFile(fileName);
        
        // The size guard turns a short result into a test failure with a message instead of an
        // index error from get(1).
        if(res.size()<2)
            fail("size<2");
        
        WordList w=res.get(1);
        assertEquals(w.getName(),"grup plural");
        assertEquals(w.getChildren().size(),2);
        
        WordList pl=w.getChildren().get(0);
        assertEquals(pl.getType(),"plural");
        assertEquals(pl.getList().toString(),"sunt,");
    }
    
    public void testPOSFi()
    {
        loadFile(fileName);
        
        if(res.size()<2)
            fail("size<2");
        
        WordList w=res.get(1);
        assertEquals(w.getName(),"grup plural");
        assertEquals(w.getChildren().size(),2);
        
        WordList pos=w.getChildren().get(1);
        assertEquals(pos.getType(),"pos");
        assertEquals(pos.getList().toString()," vb. IV. Intranz. ");
    }
    
    
}
