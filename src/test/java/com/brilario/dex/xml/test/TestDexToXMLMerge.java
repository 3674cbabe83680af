/*
 * Pins the parse of data/merge.html: head, a plural group with plural and part-of-speech children,
 * and a senses container with six senses whose subsense counts are checked one by one.
 */
package com.brilario.dex.xml.test;

import com.brilario.WordList;

public class TestDexToXMLMerge extends TestDexToXMLGeneric {

    public static String fileName = "data/merge.html"; //$NON-NLS-1$
    
    public void testHeadMerge()
    {
        loadFile(fileName);
        
        if(res.size()<1)
            fail("size<1");
        
        WordList w=res.get(0);
        assertEquals(w.getName(),"head");
        
        // Checking the list size first gives a clearer failure than a string mismatch when the
        // head comes out empty.
        if(w.getList().size()<1)
            fail("w.size<1");
        
        assertEquals(w.getList().toString(),"MERGE,"); //$NON-NLS-1$
    }
    
    public void testPluralMerge()
    {
        loadFile(fileName);
        
        if(res.size()<2)
            fail("size<2");
        
        WordList w=res.get(1);
        assertEquals(w.getName(),"grup plural");
        assertEquals(w.getChildren().size(),2);
        
        WordList pl=w.getChildren().get(0);
        assertEquals(pl.getType(),"plural");
        // The plural text "merg," has no leading blank, while the part of speech below has blanks
        // on both sides, so whitespace around items is part of the expected output.
        assertEquals(pl.getList().toString(),"merg,");
    }
    
    public void testPOSMerge()
    {
        loadFile(fileName);
        
        if(res.size()<2)
            fail("size<2");
        
        WordList w=res.get(1);
        assertEquals(w.getName(),"grup plural");
        assertEquals(w.getChildren().size(),2);
        
        WordList pos=w.getChildren().get(1);
        assertEquals(pos.getType(),"pos");
        assertEquals(pos.getList().toString()," vb. III. Intranz. ");
    }
    
    public void testPOSSensuri()
    {
        loadFile(fileName);
        if(res.size()<3)
            fail("size<3: "+res.size());
       
        WordList w=res.get(2);
        assertEquals(w.getName(),"sensuri");
        
        if(w.getChildren().size()!=6)
            fail("nr def != 6: "+w.getChildren().size());
    
        WordList d=w.getChildren().get(0);
        assertEquals(d.getType(),"sens");
        // A sense's name holds its Roman numeral as written, and its type is "sens" at every
        // level.
        assertEquals(d.getName(),"I");   
        assertEquals(d.getChildren().size(),3);
        
        d=w.getChildren().get(1);
        assertEquals(d.getType(),"sens");
        assertEquals(d.getName(),"II");   
        assertEquals(d.getChildren().size(),2);
        
        d=w.getChildren().get(2);
        assertEquals(d.getType(),"sens");
        assertEquals(d.getName(),"III");   
        assertEquals(d.getChildren().size(),3);
        
        d=w.getChildren().get(3);
        assertEquals(d.getType(),"sens");
        assertEquals(d.getName(),"IV");   
        assertEquals(d.getChildren().size(),3);
        
        d=w.getChildren().get(4);
        assertEquals(d.getType(),"sens");
        assertEquals(d.getName(),"V");   
        assertEquals(d.getChildren().size(),4);
        
        d=w.getChildren().get(5);
        assertEquals(d.getType(),"sens");
        assertEquals(d.getName(),"VI");   
        // Sense VI has no subsenses, so its definition text lies directly in its own list, which
        // the substring check below reads.
        assertEquals(d.getChildren().size(),0);
        
        // substring(1,47) drops the leading blank and yields 46 characters: each "\u00ee" reads
        // as two characters in windows-1252. The rendered list must be at least 47 characters long.
        String s=d.getList().toString().substring(1,47);
        assertEquals(s,"A umbla \u00c3\u00aembracat \u00c3\u00aentr-un anumit fel; a purta");
    }
    
}
