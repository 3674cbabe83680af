/*
 * Checked exception carrying a message, thrown by DEXtoXML.main for bad command-line arguments.
 */
package com.brilario.dex.xml.exceptions;

public class InvalidUsage extends Exception{
    private static final long serialVersionUID = 1L;

    public InvalidUsage(String message){
      super(message);
    }
  }
