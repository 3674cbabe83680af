/*
 * Converts one dictionary entry, given as an HTML file, into an XML tree of WordList nodes.
 * HtmlParser and FormatedTextHelper first turn the file into a flat token list. parseDefinition
 * then calls the get methods in order: headword, feminine form, repeated plural and part-of-speech
 * groups, senses, provenance. Each get method takes the index of the next unread token and returns
 * the index after what it consumed. getPlural and getPOS return -1 when they find nothing, while
 * getSense returns its input index.
 */
package com.brilario.dex.xml.run;

import com.brilario.FormatedText;
import com.brilario.FormatedTextHelper;
import com.brilario.FormatedWord;
import com.brilario.FormatedWordList;
import com.brilario.WordList;
import com.brilario.WordListArray;
import com.brilario.dex.html.HtmlParser;
import com.brilario.dex.xml.exceptions.InvalidUsage;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.xml.sax.InputSource;

public class DEXtoXML {
  /**
   * Part-of-speech abbreviations, matched case-insensitively. "I" to "V" are also level-2 sense
   * labels; getPOS treats a bold one that is followed by "." as a sense.
   */
  public static String[] pos = new String[] { "s", "m", "f", "n", "vb", "I", "II", "III", "IV", "V", "intranz", "tranz", "adv",
      "adj", "conj", "prep", "interj" };
  /**
   * Sense labels by nesting level, mapped by getSenseLevel: letters are level 1, roman numerals
   * level 2, numbers level 3.
   */
  public static String[] sense1 = new String[] { "A", "B", "C", "D", "E", "F", "G", "H" };
  public static String[] sense2 = new String[] { "I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII",
      "XIII", "XIV", "XV" };
  public static String[] sense3 = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
      "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25" };

  /**
   * Argument errors are thrown as InvalidUsage out of main. Parsing errors are only printed, and
   * in that case no XML is written.
   */
  public static void main(String[] args) throws Exception {
    if (args.length == 0) {
      throw new InvalidUsage("Specificati fisierul sursa!");
    }
    File f = new File(args[0]);
    if (!f.exists()) {
      throw new InvalidUsage("Fisierul sursa nu exista!");
    }

    try {
      InputSource src = new InputSource(new FileReader(f));
      src.setEncoding("UTF-8");
      WordListArray res = new WordListArray();
      parseDefinition(src, res);
      System.out.println(res.saveXML());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The head token must be bold or an exception is thrown. Each pass of the loop tries a plural
   * group and then parts of speech, and it repeats while parts of speech keep matching. The first
   * pass without a part of speech reads senses and provenance, then ends the loop.
   */
  public static void parseDefinition(InputSource src, WordListArray res) throws Exception {
    ArrayList<FormatedText> text = HtmlParser.parseFile(src);
    FormatedWordList list = FormatedTextHelper.wordList(text);
    int idxCrt = getHead(list, 0, res);
    int idxNext = getFeminine(list, idxCrt, res);
    // Later steps start after the feminine form, or after the blanks it skipped.
    idxCrt = idxNext;

    while (true) {
      WordList g = new WordList(WordList.Type.PLURAL_GROUP);
      // After a miss idxNext is -1, so the attempt starts from idxCrt; on a hit idxCrt moves past
      // the plural before getPOS runs.
      idxNext = getPlural(list, idxNext == -1 ? idxCrt : idxNext, g.getChildren());
      if (idxNext != -1) {
        idxCrt = idxNext;
      }

      idxNext = getPOS(list, idxCrt, g.getChildren());
      if (g.getChildren().size() > 0) {
        res.add(g);
      }

      if (idxNext == -1) {
        WordList s = new WordList(WordList.Type.SENSES);
        res.add(s);
        idxCrt = skipBlank(list, idxCrt, res.get(res.size() - 1));
        if (list.size() > idxCrt) {
          // The first label fixes the top level: "A" gives 1 and "1" gives 3. A non-label gives
          // -1, so every later label ranks deeper and nests below.
          int level = getSenseLevel(list.get(idxCrt).getText());
          while (true) {
            WordList w = new WordList(WordList.Type.SENSE);
            int oldIdx = idxCrt;
            // getSense fills w with one sense and its subtree. The loop stops when no token is
            // consumed, as at a provenance marker, at the end of the list or at a shallower label.
            idxCrt = getSense(list, idxCrt, w, level);
            if (oldIdx == idxCrt) {
              break;
            }
            s.getChildren().add(w);
            oldIdx = idxCrt;
          }
        }
        
        // Every token from the provenance marker to the end becomes the provenance node's words.
        if(isProvenance(list, idxCrt)){
          WordList w = new WordList(WordList.Type.PROVENANCE);
          res.add(w);
          while(idxCrt < list.size()){
            w.getList().add(list.get(idxCrt++));
          }
        }
        
        break;
      }
      idxCrt = idxNext;
    }
  }

  /**
   * Throws with index and size, e.g. "index out of bounds: 5/5".
   */
  public static void checkIndex(FormatedWordList list, int idx) throws Exception {
    if (idx >= list.size()) {
      throw new Exception("index out of bounds: " + idx + "/" + list.size());
    }
  }

  /**
   * Only tokens equal to one space count as blank; tabs and newlines stop the skip. Skipped blanks
   * go into dest's words so asString keeps the spacing. Returns the first non-blank index, or
   * list.size().
   */
  public static int skipBlank(FormatedWordList list, int idx, WordList dest) throws Exception {
    if (idx >= list.size()) {
      return idx;
    }

    while (list.get(idx).getText().equals(" ")) {
      if (dest != null) {
        dest.getList().add(list.get(idx++));
      }

      if (list.size() == idx) {
        break;
      }
    }

    return idx;
  }

  /**
   * The bold token at idx is the whole headword, and a comma right after it stays in the head
   * node. A list ending right after the headword fails the second checkIndex.
   */
  public static int getHead(FormatedWordList list, int idx, WordListArray res) throws Exception {
    checkIndex(list, idx);
    if (!list.get(idx).isBold()) {
      throw new Exception("<bold> expected");
    }

    WordList w = new WordList(WordList.Type.HEAD);
    res.add(w);
    w.getList().add(list.get(idx++));

    checkIndex(list, idx);
    //check if comma pending
    if (list.get(idx).getText().equals(",")) {
      w.getList().add(list.get(idx++));
    }

    return idx;
  }

  /**
   * Reads "-", one ending token and an optional comma. The feminine node is added only when the
   * dash is present; otherwise res is unchanged and the index after the blanks is returned.
   */
  public static int getFeminine(FormatedWordList list, int idx, WordListArray res) throws Exception {
    checkIndex(list, idx);
    WordList w = new WordList(WordList.Type.FEMININE);
    idx = skipBlank(list, idx, w);

    if (!list.get(idx).getText().equals("-")) {
      return idx; // nu exista
    }
    w.getList().add(list.get(idx++));

    checkIndex(list, idx);
    w.getList().add(list.get(idx++));

    checkIndex(list, idx);
    // check if comma pending
    if (list.get(idx).getText().equals(",")) {
      w.getList().add(list.get(idx++));
    }

    res.add(w);
    return idx;
  }

  /**
   * Reads an optional parenthesised comment, kept with its brackets as a child, then a run of
   * italic tokens and commas as the plural. Without an italic token, w is discarded and -1 is
   * returned.
   */
  public static int getPlural(FormatedWordList list, int idx, WordListArray res) throws Exception {
    boolean found = false;
    WordList w = new WordList(WordList.Type.PLURAL);
    idx = skipBlank(list, idx, w);
    checkIndex(list, idx);
    // surround comment
    if (list.get(idx).getText().equals("(")) {
      WordList wc = new WordList(WordList.Type.PLURAL_COMMENT);
      w.getChildren().add(wc);
      while (list.size() > idx) {
        wc.getList().add(list.get(idx));
        if (list.get(idx++).getText().equals(")")) {
          break;
        }
      }
    }

    idx = skipBlank(list, idx, w);
    if (list.get(idx).isItalic()) {
      while (list.get(idx).isItalic() || list.get(idx).getText().equals(",")) {
        w.getList().add(list.get(idx++));
      }
      found = true;
      res.add(w);
    }

    return found ? idx : -1;
  }

  public static boolean isPOS(String s) {
    for (String p : pos) {
      if (s.toUpperCase().equals(p.toUpperCase())) {
        return true;
      }
    }

    return false;
  }

  /**
   * True when the token at idx is a sense label and the next token is ".". So "3", "." qualifies,
   * but a "3" that is the last token does not.
   */
  public static boolean isSenseNumber(FormatedWordList list, int idx) {
    if ((idx + 1) >= list.size()) {
      return false;
    }

    if (getSenseLevel(list.get(idx).getText()) == -1) {
      return false;
    }

    if (list.get(idx + 1).getText().equals(".")) {
      return true;
    }

    return false;
  }

  /**
   * Exact, case-sensitive match: "B" gives 1, "IV" gives 2, "12" gives 3, and anything else gives
   * -1.
   */
  public static int getSenseLevel(String s) {
    for (String p : sense1) {
      if (s.equals(p)) {
        return 1;
      }
    }

    for (String p : sense2) {
      if (s.equals(p)) {
        return 2;
      }
    }

    for (String p : sense3) {
      if (s.equals(p)) {
        return 3;
      }
    }

    return -1;
  }

  /**
   * Collects consecutive abbreviations, each followed by ".", together with blanks and commas,
   * into one POS node. found is set only by this plain form, so when nothing matched it that way,
   * res is untouched and -1 is returned.
   */
  public static int getPOS(FormatedWordList list, int idx, WordListArray res) throws Exception {
    boolean found = false;
    checkIndex(list, idx);
    WordList w = new WordList(WordList.Type.POS);
    while (true) {
      idx = skipBlank(list, idx, w);

      // At least three tokens must remain (abbreviation, dot and one more), otherwise the scan
      // ends.
      if (list.size() <= (idx + 2)) {
        break;
      }

      FormatedWord w1 = list.get(idx);
      FormatedWord w2 = list.get(idx + 1);

      if (w2.getText().equals(".") && isPOS(w1.getText())) {
        // A bold label with a dot, such as bold "II", ".", starts a sense instead.
        if (isSenseNumber(list, idx) && w1.isBold()) {
          break; // e posibil sa tm de un sens
        }

        w.getList().add(w1);
        w.getList().add(w2);
        found = true;
        idx += 2;
        idx = skipBlank(list, idx, w);

        if (idx < list.size() && list.get(idx).getText().equals(",")) {
          w.getList().add(list.get(idx++));
        }
      } else { // not pos simple. check -si-
        // Second form: one of three fixed spellings, a space, a parenthesised note, then an
        // abbreviation and its dot. The run is built in tmp and copied into w only once the
        // abbreviation is found.
        int i = idx;
        String s = w1.getText().toUpperCase();
        if ((list.size() > idx + 3)
            && (s.equals("SI") || s.equals("\u00c5\u017eI") || s.equals("%C5%9EI"))
            && w2.getText().equals(" ")) {
          WordList tmp = new WordList(WordList.Type.POS);
          tmp.getList().add(w1);
          tmp.getList().add(w2);
          i = idx + 2;
          w2 = list.get(idx + 2);
          // check for parentheses (
          if (w2.getText().equals("(")) {
            while (list.size() > i) {
              tmp.getList().add(list.get(i));
              if (list.get(i++).getText().equals(")")) {
                break;
              }
            }
            // check for pos
            i = skipBlank(list, i, tmp);
            if ((list.size() > i + 1) && isPOS(list.get(i).getText())
                && list.get(i + 1).getText().equals(".")) {
              tmp.getList().add(list.get(i));
              tmp.getList().add(list.get(i + 1));
              for (FormatedWord item : tmp.getList()) {
                w.getList().add(item);
              }

              idx = skipBlank(list, i + 2, w);
              continue;
            }
          }
        }
        // Any other token ends the scan. For "s", ".", " ", "f", ".", " ", "1", "." two
        // abbreviations are read and idx stops at "1".
        break; // nu e ce cautam
      } // not simple pos
    }

    if (found) {
      res.add(w);
    }

    return found ? idx : -1;
  }

  /**
   * Case-sensitive; matches the single token "-Din" or "-Lat", or the three tokens "-", " ", then
   * "Din" or "Lat". list.size() must exceed idx+3 or the result is false.
   */
  public static boolean isProvenance(FormatedWordList list, int idx){
    String[] prov = new String[]{"Din", "Lat"};
    if(list.size() <= idx+3){
      return false;
    }
    
    String crt = list.get(idx).getText();
    for(String s: prov){
      if(crt.equals("-"+s)){
        return true;
      }
    }
    if(!crt.equals("-")){
      return false;
    }
    
    if(!list.get(idx+1).getText().equals(" ")){
      return false;
    }
    crt = list.get(idx+2).getText();
    for(String s: prov){
      if(crt.equals(s)){
        return true;
      }
    }

    return false; 
  }
  
  /**
   * Parses the tokens at idx into res and returns the next index, or idx itself when nothing
   * belongs at this level. Unnumbered text is read as an introduction: optional parts of speech
   * into res's pos, then words, then nested senses. For a label, a lower level ends the call, a
   * higher level opens children under res, and an equal level names res and reads its body.
   */
  public static int getSense(FormatedWordList list, int idx, WordList res, int level) throws Exception {
    if(isProvenance(list, idx)){
      return idx;
    }
    
    if (idx >= list.size()) {
      return idx;
    }
    if (!isSenseNumber(list, idx)) {
      // cuv introductiv
      int idxPos = getPOS(list, idx, res.getPos());
      if (idxPos != -1) {
        idx = idxPos;
      }
      
      // cuv introductiv2, exp ** se-ntampla
      boolean expresii = false;
      while (idx < list.size() && !isSenseNumber(list, idx)) {
        if(isProvenance(list, idx)){
          break;
        }
        
        String crt = list.get(idx).getText();
        // expresii stays true once a "*", "**" or character 4 appears, so every later token of
        // this introduction goes to exp.
        expresii = expresii || crt.equals("*") || crt.equals("**") || crt.equals(Character.toString((char) 4));
        if (expresii) {
          res.getExp().add(list.get(idx));
        } else {
          res.getList().add(list.get(idx));
        }
        idx++;
      } // and introductory word

      // cauta sub niveluri mai adanci
      while (true) {
        WordList w = new WordList(WordList.Type.SENSE);
        int oldIdx = idx;
        idx = getSense(list, idx, w, level);
        if (oldIdx == idx) {
          break;
        }
        res.getChildren().add(w);
        oldIdx = idx;
      }

      return idx;
    }

    // level: 1, 2, 3
    int crtLevel = getSenseLevel(list.get(idx).getText());
    // At level 3 the label "II" (level 2) returns idx unchanged, so the caller's level-3 loop ends
    // and the level-2 caller reads it.
    if (crtLevel < level) {
      return idx;
    } else if (crtLevel > level) {
      while (true) {
        WordList w = new WordList(WordList.Type.SENSE);
        int oldIdx = idx;
        idx = getSense(list, idx, w, crtLevel);
        if (oldIdx == idx) {
          break;
        }
        res.getChildren().add(w);
        oldIdx = idx;
      }

      return idx;
    }

    if (!res.getName().equals(WordList.Type.SENSE)) {
      throw new Exception("WordList.Type.SENSE = " + res.getName());
    }

    // The label becomes the name, and idx skips the label and its dot.
    res.setName(list.get(idx).getText());
    idx += 2;

    // cuv introductiv? :(
    idx = skipBlank(list, idx, res);

    // incearca copii pe !level+1
    if (isSenseNumber(list, idx)) {
      while (true) {
        WordList w = new WordList(WordList.Type.SENSE);
        int oldIdx = idx;
        idx = getSense(list, idx, w, level + 1);
        if (oldIdx == idx) {
          break;
        }
        res.getChildren().add(w);
        oldIdx = idx;
        isSenseNumber(list, idx);
      }
    } else {
      // cuv introductiv
      idx = getSense(list, idx, res, crtLevel + 1);
      idx = skipBlank(list, idx, res);
    }

    return idx;
  }
}
