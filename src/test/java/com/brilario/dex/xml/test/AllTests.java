/*
 * Builds a JUnit 3 suite that adds the Mure parsing tests and then the XML generation tests; each
 * added class contributes its test methods as cases.
 */
package com.brilario.dex.xml.test;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

    public static Test suite() {
        TestSuite suite = new TestSuite( "Test for src1.com.brilario.xml" );
        //$JUnit-BEGIN$
        suite.addTestSuite( TestDexToXMLMure.class );
        suite.addTestSuite( TestXMLGen.class );
        //$JUnit-END$
        return suite;
    }

}
