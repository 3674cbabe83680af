/*
 * One token of text, with bold and italic flags held in a TextAttr and an integer level. It can
 * render itself as tagged text, as plain text or as a DOM word element.
 */
package com.brilario;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FormatedWord {
	private TextAttr fmt = new TextAttr();	
	private String text = null;
	private int level = 0;
	
	public FormatedWord(String text, TextAttr format, int level){
		this(text, format.isBold(), format.isItalic(), level);
	}
	public FormatedWord(String text, boolean bold, boolean italic, int level){
		this.text = text;
		fmt.setBold(bold);
		fmt.setItalic(italic);
		this.level = level;
	}
	

	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public boolean isBold() {
		return fmt.isBold();
	}
	public void setBold(boolean bold) {
		fmt.setBold(bold);
	}
	public boolean isItalic() {
		return fmt.isItalic();
	}
	public void setItalic(boolean italic) {
		fmt.setItalic(italic);
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	/**
	 * Bold is wrapped first, so a bold italic "x" becomes "<i><b>x</b></i>".
	 */
	public String toString(){
		String res = this.text;
		if(isBold()){
			res = "<b>"+res+"</b>";
		}
		if(isItalic()){
			res = "<i>"+res+"</i>";
		}
		
		return res;
	}

	/**
	 * Appends an element such as <word bold="true" italic="false" level="0">text</word> under
	 * dest, with the text as a text node.
	 */
	public void saveXML(Document doc, Element dest){
		Element e = doc.createElementNS(null, "word");
		e.setAttributeNS(null, "bold", String.valueOf(isBold()));
		e.setAttributeNS(null, "italic", String.valueOf(isItalic()));
		e.setAttributeNS(null, "level", String.valueOf(level));
		e.appendChild(doc.createTextNode(getText()));
		dest.appendChild(e);
		
	}
	
	/**
	 * Plain text without format tags, used when WordList rebuilds an entry as a string.
	 */
	public String asString(){
	  return getText();
	}
	
}
