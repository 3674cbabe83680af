/*
 * Top-level list of entry nodes, which can be written as one indented XML document or as
 * concatenated text.
 */
package com.brilario;

import java.io.StringWriter;
import java.util.ArrayList;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WordListArray extends ArrayList<WordList> {
  private static final long serialVersionUID = 1L;

  /**
   * Save definition as XML, ok also for a single word
   */
  public String saveXML() throws Exception {
    // Each node is attached under a definition root. XMLSerializer then writes the root element
    // with one-space indentation, UTF-8 set in the output format, and the result is returned as a
    // string.
    Document xmldoc = new DocumentImpl();
    Element root = xmldoc.createElement("definition");

    for (WordList w : this) {
      w.saveXML(xmldoc, root);
    }

    xmldoc.appendChild(root);

    StringWriter w = new StringWriter(10240);
    OutputFormat of = new OutputFormat("XML", "UTF-8", true);
    of.setIndent(1);
    of.setIndenting(true);
    XMLSerializer serializer = new XMLSerializer(w, of);
    serializer.asDOMSerializer();
    serializer.serialize(xmldoc.getDocumentElement());

    return w.toString();
  }

  public String asString(boolean exp, boolean prov) {
    // Concatenates each node's text, using the same exp and prov switches.
    StringBuffer buff = new StringBuffer(5120);
    for (WordList w : this) {
      buff.append(w.asString(exp, prov));
    }

    return buff.toString();
  }
}
