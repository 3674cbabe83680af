/*
 * A list of words that can print each word with its format tags, or join their plain text with no
 * separator.
 */
package com.brilario;

import java.util.ArrayList;

public class FormatedWordList extends ArrayList<FormatedWord> {
  private static final long serialVersionUID = 1L;

  public void print(){
    System.out.println("------ FormatedWordList");
    for(FormatedWord w: this){
      System.out.println(w);
    }
    System.out.println("-----");
  }
  
  /**
   * No separator is added because the tokens already include the spaces and punctuation.
   */
  public String toString(){
    String res = "";
    for(FormatedWord w: this){
      res += w.getText();
    }
    return res;
  }
}
