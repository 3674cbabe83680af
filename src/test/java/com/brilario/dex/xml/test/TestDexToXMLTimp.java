package com.brilario.dex.xml.test;

import com.brilario.WordList;

public class TestDexToXMLTimp extends TestDexToXMLGeneric {

    /**
     * The second variant of the entry, read only by testTimp2.
     */
    public static String fileName= "data/timp.html"; //$NON-NLS-1$
    public static String fileName2 = "data/timp2.html"; //$NON-NLS-1$
    
 
    public void testHeadTimp()
    {
        loadFile(fileName);
        if(res.size()<1)
            fail("size<1");
        
        WordList w=res.get(0);
        assertEquals(w.getName(),"head");
        
        if(w.getList().size()<1)
            fail("w.size<1");
        
        assertEquals(w.getList().toString(),"TIMP,"); //$NON-NLS-1$
    }
    
    public void testPluralTimp()
    {
        loadFile(fileName);
        if(res.size()<2)
            fail("size<2");
        
        WordList w=res.get(1);
        assertEquals(w.getName(),"grup plural");
        // The group holds no words itself; all its content sits in the plural and part-of-speech
        // children.
        assertEquals(w.getList().size(),0);
        assertEquals(w.getChildren().size(),2);
        
        WordList pl=w.getChildren().get(0);
        assertEquals(pl.getType(),"plural");
        // The leading blank and the trailing comma are part of the expected text, so trimming in
        // the parser would break this check.
        assertEquals(pl.getList().toString()," timpuri,");
        
        // The parenthesised comment after the plural form becomes a child of type "comentariu
        // plural" instead of staying in the plural text.
        assertEquals(pl.getChildren().size(),1);
        
        WordList plc=pl.getChildren().get(0);
        assertEquals(plc.getType(),"comentariu plural");
        assertEquals(plc.getList().toString(),"(II, V, rar IV)");
        
        WordList pos=w.getChildren().get(1);
        assertEquals(pos.getType(),"pos");
        assertEquals(pos.getList().toString()," s.n., ");
    }
    
    public void testPlural2Timp()
    {
        loadFile(fileName);
        if(res.size()<3)
            fail("size<2");
        
        WordList w=res.get(2);
        assertEquals(w.getName(),"grup plural");
        assertEquals(w.getList().size(),0);
        assertEquals(w.getChildren().size(),2);
        
        WordList pl=w.getChildren().get(0);
        assertEquals(pl.getType(),"plural");
        assertEquals(pl.getList().toString()," timpi,");
        
        WordList plc=pl.getChildren().get(0);
        assertEquals(plc.getType(),"comentariu plural");
        assertEquals(plc.getList().toString(),"(IV, inv. si II)");
        
        WordList pos=w.getChildren().get(1);
        assertEquals(pos.getType(),"pos");
        assertEquals(pos.getList().toString()," s.m. ");
    }
    
    public void testTimp2()
    {
        loadFile(fileName2);
        // The second file must yield at least five items. Its first group matches the first group
        // of timp.html exactly, and the differences lie in the later groups.
        if(res.size()<5)
            fail("size<5: "+res.size());
        
        WordList h=res.get(0);
        assertEquals(h.getType(),"head");
        assertEquals(h.getList().toString(),"TIMP,");
        
        WordList plg=res.get(1);
        assertEquals(plg.getName(),"grup plural");
        assertEquals(plg.getList().size(),0);
        assertEquals(plg.getChildren().size(),2);
        
        WordList pl=plg.getChildren().get(0);
        assertEquals(pl.getType(),"plural");
        assertEquals(pl.getChildren().size(),1);
        assertEquals(pl.getList().toString()," timpuri,");
                
        WordList plc=pl.getChildren().get(0);
        assertEquals(plc.getType(),"comentariu plural");
        assertEquals(plc.getList().toString(),"(II, V, rar IV)");
        
        WordList pos=plg.getChildren().get(1);
        assertEquals(pos.getName(),"pos");
        assertEquals(pos.getList().toString()," s.n., ");
        
        //------------------------  a 2-a parte
        plg=res.get(2);
        assertEquals(plg.getName(),"grup plural");
        assertEquals(plg.getList().size(),0);
        assertEquals(plg.getChildren().size(),2);
        
        pl=plg.getChildren().get(0);
        assertEquals(pl.getType(),"plural"); //$NON-NLS-1$
        assertEquals(pl.getChildren().size(),1);
        assertEquals(pl.getList().toString()," timpi,"); //$NON-NLS-1$
                
        plc=pl.getChildren().get(0);
        assertEquals(plc.getType(),"comentariu plural"); //$NON-NLS-1$
        // Unlike the second group of timp.html, the comment text here differs, and the part of
        // speech that follows ends in a comma.
        assertEquals(plc.getList().toString(),"(IV, \u00c3\u00aenv. si II)"); //$NON-NLS-1$
        
        pos=plg.getChildren().get(1);
        assertEquals(pos.getName(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString()," s.m., "); //$NON-NLS-1$
        
        
        // The third group, present only in this file, has a plural without a comment child and
        // without a leading blank.
        plg=res.get(3);
        assertEquals(plg.getName(),"grup plural");
        assertEquals(plg.getList().size(),0);
        assertEquals(plg.getChildren().size(),2);
        
        pl=plg.getChildren().get(0);
        assertEquals(pl.getType(),"plural"); //$NON-NLS-1$
        assertEquals(pl.getChildren().size(),0);
        assertEquals(pl.getList().toString(),"timpi,"); //$NON-NLS-1$
                
        pos=plg.getChildren().get(1);
        assertEquals(pos.getName(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString()," S.m. si (rar) n. "); //$NON-NLS-1$
    }
    
    
    public void testSensuri()
    {
        loadFile(fileName);
        // In timp.html the senses container follows the two plural groups, so it is item 3.
        if(res.size()<4) 
            fail("size<4:"+res.size());
        
        WordList w=res.get(3);
        
        assertEquals(w.getName(),"sensuri");
        assertEquals(w.getType(),"sensuri"); //$NON-NLS-1$
        
        // Exactly five senses are expected; testSens1 to testSens5 each pick one of them by index
        // 0 to 4.
        if(w.getChildren().size()!=5)
            fail("nr sens != 5: "+w.getChildren().size()); //$NON-NLS-1$
    }
    
    public void testSens1()
    {
        // This is a zero-based index into the senses: index 0 holds sense "I", so index n holds
        // numeral n+1.
        int sensNumber=0;
        loadFile(fileName);
        
        assertTrue(res.size()>=4);
        
        WordList w=res.get(3);
        
        // The guard makes a short senses list fail with a message instead of an index error from
        // get.
        if(w.getChildren().size()<=sensNumber)
            fail("nr sensuri < "+sensNumber);
        
        WordList sens=w.getChildren().get(sensNumber);
        
        assertEquals(sens.getType(),"sens");
        assertEquals(sens.getName(),"I");
        
        // getPos returns the part-of-speech entries attached to the sense itself, apart from the
        // plural groups at the top level; each of the five senses here is expected to have exactly
        // one.
        assertEquals(sens.getPos().size(),1);
        
        WordList pos=sens.getPos().get(0);
        assertEquals(pos.getType(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString(),"S.n. ");
        
        assertEquals(sens.getChildren().size(),0);
        
        // A count of 24 matches one item per word, per blank and for the full stop: 1 leading
        // blank, 11 words, 10 blanks between them, 1 full stop and 1 trailing blank.
        assertEquals(sens.getList().size(),24);  
        assertEquals(sens.getList().toString()," Dimensiune a Universului dupa care se ordoneaza succesiunea ireversibila a fenomenelor. ");
        
    }
    
     public void testSens2()
    {
        int sensNumber=1;
        loadFile(fileName);
        
        assertTrue(res.size()>=4);
        
        WordList w=res.get(3);
        
        if(w.getChildren().size()<=sensNumber)
            fail("nr sensuri < "+sensNumber);
        
        WordList sens=w.getChildren().get(sensNumber);
        
        assertEquals(sens.getType(),"sens"); //$NON-NLS-1$
        assertEquals(sens.getName(),"II");
        
        assertEquals(sens.getPos().size(),1);
        
        WordList pos=sens.getPos().get(0);
        assertEquals(pos.getType(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString(),"S.n. si (inv.) m. ");
        
        // Sense II is the only one of the five with subsenses: two, named "1" and "2".
        assertEquals(sens.getChildren().size(),2);
        
        WordList s=sens.getChildren().get(0);
        assertEquals(s.getType(),"sens");
        assertEquals(s.getName(),"1");
        
        assertTrue(s.getList().size()>10);
        // Each subsense list starts with a blank item followed by the first word, so index 1 holds
        // the first word.
        assertEquals(s.getList().get(0).getText()," ");
        assertEquals(s.getList().get(1).getText(),"Durata"); //$NON-NLS-1$
        
        s=sens.getChildren().get(1);
        assertEquals(s.getType(),"sens"); //$NON-NLS-1$
        assertEquals(s.getName(),"2");
        
        assertTrue(s.getList().size()>10);
        assertEquals(s.getList().get(0).getText()," ");
        assertEquals(s.getList().get(1).getText(),"Perioada"); //$NON-NLS-1$
    }
    
    public void testSens3()
    {
        int sensNumber=2;
        loadFile(fileName);
        
        assertTrue(res.size()>=4);
        
        WordList w=res.get(3);
        
        if(w.getChildren().size()<=sensNumber)
            fail("nr sensuri < "+sensNumber);
        
        WordList sens=w.getChildren().get(sensNumber);
        
        assertEquals(sens.getType(),"sens"); //$NON-NLS-1$
        assertEquals(sens.getName(),"III");
        
        assertEquals(sens.getPos().size(),1);
        
        WordList pos=sens.getPos().get(0);
        assertEquals(pos.getType(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString(),"S.n. ");
        
        assertEquals(sens.getChildren().size(),0);
        
        // Sense III has no subsenses, so its own list holds the text in the same layout: a blank
        // first, then the first word.
        WordList s=sens;
        assertTrue(s.getList().size()>10);
        assertEquals(s.getList().get(0).getText()," ");
        assertEquals(s.getList().get(1).getText(),"Stare"); //$NON-NLS-1$
    }
    
    public void testSens4()
    {
        int sensNumber=3;
        loadFile(fileName);
        
        assertTrue(res.size()>=4);
        
        WordList w=res.get(3);
        
        if(w.getChildren().size()<=sensNumber)
            fail("nr sensuri < "+sensNumber);
        
        WordList sens=w.getChildren().get(sensNumber);
        
        assertEquals(sens.getType(),"sens"); //$NON-NLS-1$
        assertEquals(sens.getName(),"IV");
        
        assertEquals(sens.getPos().size(),1);
        
        WordList pos=sens.getPos().get(0);
        assertEquals(pos.getType(),"pos"); //$NON-NLS-1$
        // The part-of-speech text can contain parentheses and several words; it is compared whole,
        // trailing blank included.
        assertEquals(pos.getList().toString(),"S.m. si (rar) n. "); //$NON-NLS-1$
        
        assertEquals(sens.getChildren().size(),0);
        
        WordList s=sens;
        assertTrue(s.getList().size()>10);
        assertEquals(s.getList().get(0).getText()," ");
        assertEquals(s.getList().get(1).getText(),"Fiecare"); //$NON-NLS-1$
    }
    
    public void testSens5()
    {
        int sensNumber=4;
        loadFile(fileName);
        
        assertTrue(res.size()>=4);
        
        WordList w=res.get(3);
        
        if(w.getChildren().size()<=sensNumber)
            fail("nr sensuri < "+sensNumber);
        
        WordList sens=w.getChildren().get(sensNumber);
        
        assertEquals(sens.getType(),"sens"); //$NON-NLS-1$
        assertEquals(sens.getName(),"V");
        
        assertEquals(sens.getPos().size(),1);
        
        WordList pos=sens.getPos().get(0);
        assertEquals(pos.getType(),"pos"); //$NON-NLS-1$
        assertEquals(pos.getList().toString(),"S.n. ");
        
        assertEquals(sens.getChildren().size(),0);
        
        WordList s=sens;
        assertTrue(s.getList().size()>10);
        assertEquals(s.getList().get(0).getText()," ");
        assertEquals(s.getList().get(1).getText(),"Categorie"); //$NON-NLS-1$
    }
}
