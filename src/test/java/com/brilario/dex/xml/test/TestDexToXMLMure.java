/*
 * Pins the parse of data/mure.html into head, plural group, senses and origin at indexes 0 to 3,
 * and checks the first word of its single sense.
 */
package com.brilario.dex.xml.test;

import com.brilario.WordList;

public class TestDexToXMLMure extends TestDexToXMLGeneric {
    
    public static String fileName = "data/mure.html"; //$NON-NLS-1$
    
    public void testHead() throws Exception
    {
        loadFile(fileName);
        
        if(res.size()<1)
            fail("size<1");
 
        WordList w=res.get(0);
        assertEquals(w.getName(),"head");
        // The caret and the digit stay part of the head word; two entries render as "MURA^3,".
        assertEquals(w.getList().toString(),"MURA^3,"); //$NON-NLS-1$
        assertEquals(w.getList().size(),2);
    }
    
    public void testPluralPOS()
    {
        loadFile(fileName);
        
        if(res.size()<2)
            fail("size<2");
 
        WordList w=res.get(1);
        assertEquals(w.getName(),"grup plural");
        assertEquals(w.getChildren().size(),2);
        // The plural child keeps its trailing blank, and the part of speech keeps blanks on both
        // sides.
        assertEquals(w.getChildren().get(0).getList().toString(),"mure, ");  
        assertEquals(w.getChildren().get(1).getList().toString()," s.f. "); //$NON-NLS-1$
    }
    
   public void testSens()
   {
     loadFile(fileName);
       
     if(res.size()<3)
         fail("size<3: "+res.size());
     
     WordList w=res.get(2);
     
     assertEquals(w.getType(),"sensuri"); //$NON-NLS-1$
     assertEquals(w.getName(),"sensuri"); //$NON-NLS-1$
     assertEquals(w.getList().toString(),"");
     
     if(w.getChildren().size()!=1)
         fail("nr sensuri != 1: "+w.getChildren().size()); //$NON-NLS-1$
     
     WordList sens=w.getChildren().get(0);
     assertEquals(sens.getType(),"sens");
     // A sense without a number is named "sens", the same as its type.
     assertEquals(sens.getName(),"sens");
     
     assertTrue(sens.getList().size()>0);
     // This compares getText of the first list item, so it checks how the text is split as well as
     // what it says: the first item must be a whole word.
     assertEquals(sens.getList().get(0).getText(),"Par\u00c3\u00a2ma");
   }
   
   public void testProvenienta()
   {
       loadFile(fileName);
       if(res.size()<4)
           fail("size<4: "+res.size()); //$NON-NLS-1$
       
       WordList w=res.get(3);
       assertEquals(w.getType(),"provenienta"); //$NON-NLS-1$
       assertTrue(w.getList().toString().startsWith("- Din it. mura")); //$NON-NLS-1$
   }
}
