/*
 * Pins the parse of data/indirect.html, which must yield exactly five top-level items in this
 * order: head, feminine form, plural group, senses, and origin. Each test reloads the file and
 * inspects one item by index, checking the size first so that a short result fails with a message
 * rather than an index error.
 */
package com.brilario.dex.xml.test;

import com.brilario.WordList;

public class TestDexToXMLIndirect extends TestDexToXMLGeneric {

    public static String fileName = "data/indirect.html"; //$NON-NLS-1$
    
    public void testHead()
    {
        loadFile(fileName);
        if(res.size()<1)
            fail("size<1");
        
        WordList w=res.get(0);
        assertEquals(w.getName(),"head");
        assertEquals(w.getList().toString(),"INDIRECT,");
        // Two entries that render as "INDIRECT," match one item for the word and one for the
        // comma.
        assertEquals(w.getList().size(),2);
    }
    
    public void testFeminim()
    {
        loadFile(fileName);
        if(res.size()<2)
            fail("size<2");
        
        WordList w=res.get(1);
        assertEquals(w.getName(),"feminin"); //$NON-NLS-1$
        assertEquals(w.getList().toString()," -A,");
    }
    
    public void testPlural()
    {
        loadFile(fileName);
        if(res.size()<3)
            fail("size<3"); //$NON-NLS-1$
        
        WordList w=res.get(2);
        assertEquals(w.getName(),"grup plural"); //$NON-NLS-1$
        // The plural forms come first among the group's two children and the part of speech
        // second; testPOS reads the same group at index 1.
        assertEquals(w.getChildren().size(),2);
        
        WordList pl=w.getChildren().get(0);
        assertEquals(pl.getType(),"plural"); //$NON-NLS-1$
        assertEquals(pl.getList().toString(),"  indirecti, -te,"); //$NON-NLS-1$
    }
    
    public void testPOS()
    {
        loadFile(fileName);
        if(res.size()<3)
            fail("size<3"); //$NON-NLS-1$
        
        WordList w=res.get(2);
        assertEquals(w.getName(),"grup plural"); //$NON-NLS-1$
        assertEquals(w.getChildren().size(),2);
        
        WordList pos=w.getChildren().get(1);
        // Unlike the plural child, the part-of-speech child is matched by name; elsewhere both its
        // name and its type are "pos".
        assertEquals(pos.getName(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString()," adj. ");
    }
    
    public void testSens()
    {
      loadFile(fileName);
        
      if(res.size()<4)
          fail("size<4: "+res.size());
      
      WordList w=res.get(3);
      
      // The senses container has both type and name "sensuri" and no text of its own; the senses
      // are its children.
      assertEquals(w.getType(),"sensuri"); //$NON-NLS-1$
      assertEquals(w.getName(),"sensuri"); //$NON-NLS-1$
      assertEquals(w.getList().toString(),"");
      
      if(w.getChildren().size()!=4)
          fail("nr sensuri != 4: "+w.getChildren().size()); //$NON-NLS-1$
      
      WordList sens=w.getChildren().get(0);
      assertEquals(sens.getType(),"sens");
      // Senses in this entry are numbered 1 to 4, and each numeral becomes the child's name while
      // its type stays "sens".
      assertEquals(sens.getName(),"1");
      
       sens=w.getChildren().get(1);
      assertEquals(sens.getType(),"sens");
      assertEquals(sens.getName(),"2");

      sens=w.getChildren().get(2);
      assertEquals(sens.getType(),"sens"); //$NON-NLS-1$
      assertEquals(sens.getName(),"3"); //$NON-NLS-1$
      
     sens=w.getChildren().get(3);
      assertEquals(sens.getType(),"sens"); //$NON-NLS-1$
      assertEquals(sens.getName(),"4"); //$NON-NLS-1$
    }
    
    public void testProvenienta()
    {
        loadFile(fileName);
        // An exact size of 5 makes origin the last item; only the start of its text is checked.
        if(res.size()!=5)
            fail("size!=5: "+res.size()); //$NON-NLS-1$
        
        WordList w=res.get(4);
        assertEquals(w.getType(),"provenienta"); //$NON-NLS-1$
        assertTrue(w.getList().toString().startsWith("- Din fr. indirect")); //$NON-NLS-1$
    }
}
