/*
 * A node of the parsed entry tree. It holds a type, a display name, part-of-speech sub-nodes,
 * plain words, expression words and child nodes. saveXML writes the node and its subtrees as
 * nested item elements, and asString rebuilds flat text from the same parts in a fixed order.
 * DEXtoXML fills these lists through the getters while parsing.
 */
package com.brilario;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WordList {
  private String name = null;
  private String type = null;

  /**
   * Fixed strings written to the type attribute and compared by the parser.
   */
  public static final class Type {
    public static final String HEAD = "head";
    public static final String FEMININE = "feminin";
    public static final String PLURAL_GROUP = "grup plural";
    public static final String PLURAL = "plural";
    public static final String PLURAL_COMMENT = "comentariu plural";
    public static final String POS = "pos";
    public static final String SENSES = "sensuri";
    public static final String SENSE = "sens";
    public static final String DEFINITION = "definitie";
    public static final String DEFINITION_COMMENT = "comentariu definitie";
    public static final String PROVENANCE = "provenienta";
  }

  private WordListArray pos = new WordListArray();
  private FormatedWordList list = new FormatedWordList();
  private FormatedWordList exp = new FormatedWordList();
  private WordListArray children = new WordListArray();

  /**
   * The name starts equal to the type; getSense replaces a sense's name with its label, such as
   * "2".
   */
  public WordList(String type) {
    this.type = type;
    this.name = type;
  }

  public FormatedWordList getList() {
    return list;
  }

  public void setList(FormatedWordList list) {
    this.list = list;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public WordListArray getChildren() {
    return children;
  }

  public void setChildren(WordListArray childs) {
    this.children = childs;
  }

  /**
   * Appends <item type name> to dest, then a pos, words, exp or children wrapper for each part
   * that is non-empty, recursing into sub-nodes. An empty part produces no element.
   */
  public void saveXML(Document doc, Element dest) {
    Element e, l;
    e = doc.createElementNS(null, "item");
    e.setAttributeNS(null, "type", this.type);
    e.setAttributeNS(null, "name", this.name);
    dest.appendChild(e);

    if (pos.size() != 0) {
      l = doc.createElementNS(null, "pos");
      for (WordList w : this.pos) {
        w.saveXML(doc, l);
      }
      e.appendChild(l);
    }

    if (list.size() != 0) {
      l = doc.createElementNS(null, "words");
      for (FormatedWord w : this.list) {
        w.saveXML(doc, l);
      }
      e.appendChild(l);
    }

    if (exp.size() != 0) {
      l = doc.createElementNS(null, "exp");
      for (FormatedWord w : this.exp) {
        w.saveXML(doc, l);
      }
      e.appendChild(l);
    }

    if (children.size() != 0) {
      l = doc.createElementNS(null, "children");
      for (WordList w : this.children) {
        w.saveXML(doc, l);
      }
      e.appendChild(l);
    }
  }

  /**
   * A provenance node is left out unless prov is set, and exp words are included only if exp is
   * set. A sense renamed to a label such as "2" starts with "2. ". Parts are written in the order
   * pos, words, exp, children.
   */
  public String asString(boolean exp, boolean prov) {
    if (type == Type.PROVENANCE && !prov) {
      return "";
    }

    StringBuffer b = new StringBuffer();
    if (type == Type.SENSE && !getName().equals(Type.SENSE)) {
      b.append(getName() + ". ");
    }
    for (WordList w : pos) {
      b.append(w.asString(exp, prov));
    }
    for (FormatedWord w : list) {
      b.append(w.asString());
    }
    if (exp) {
      for (FormatedWord w : this.exp) {
        b.append(w.asString());
      }
    }
    for (WordList w : children) {
      b.append(w.asString(exp, prov));
    }
    return b.toString();
  }

  public WordListArray getPos() {
    return pos;
  }

  public FormatedWordList getExp() {
    return exp;
  }
}
