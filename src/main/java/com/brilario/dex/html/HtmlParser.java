package com.brilario.dex.html;

import com.brilario.FormatedText;
import com.brilario.FormatedTextHelper;
import com.brilario.FormatedWord;
import com.brilario.FormatedWordList;
import com.brilario.TextAttr;

import java.io.FileReader;
import java.util.ArrayList;

import org.apache.html.dom.HTMLElementImpl;
import org.apache.html.dom.HTMLParagraphElementImpl;
import org.apache.xerces.dom.TextImpl;
import org.cyberneko.html.parsers.DOMParser;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class HtmlParser {
  
  public static void main(String[] args) throws Exception{
    String fileName = args[0];
    InputSource src = new InputSource(new FileReader(fileName));
    src.setEncoding("UTF-8");
    ArrayList<FormatedText> list = parseFile(src);
    FormatedWordList words = FormatedTextHelper.wordList(list);
    for(FormatedWord word: words){
      System.out.println(word);
    }
    
  }
  
  public static ArrayList<FormatedText> parseFile(InputSource src) throws Exception {
    ArrayList<FormatedText> res = new ArrayList<FormatedText>();
    DOMParser parser = new DOMParser();
    parser.parse(src);
    parse(parser.getDocument(), 0, res);
    
    return res;
  }

  /**
   * Walks from node up to the root and sets the flag for any element named B or I; flags are only
   * set, never cleared. The test compares the exact class name, so instances of subclasses are not
   * examined.
   */
  public static void getFormat(Node node, TextAttr fmt) {
    if (node == null) {
      return;
    }

    if (node.getClass().getName().equals(HTMLElementImpl.class.getName())) {
      String s = node.getNodeName().toUpperCase();
      if (s.equals("B")) {
        fmt.setBold(true);
      }
      if (s.equals("I")) {
        fmt.setItalic(true);
      }
    }
    getFormat(node.getParentNode(), fmt);
  }

  /**
   * Depth-first walk in which level is passed down unchanged; parseFile starts it at 0.
   */
  public static void parse(Node node, int level, ArrayList<FormatedText> list) {
    if (node instanceof TextImpl) {
      TextAttr fmt = new TextAttr();
      getFormat(node, fmt);

      list.add(new FormatedText(node.getTextContent(), fmt, level));
    } else if (node instanceof HTMLParagraphElementImpl) {
      list.add(new FormatedText("\n", new TextAttr(), level));
    }

    Node child = node.getFirstChild();
    while (child != null) {
      parse(child, level, list);
      child = child.getNextSibling();
    }
  }
}
