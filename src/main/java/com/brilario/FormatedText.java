/*
 * A run of text with one bold, italic and level setting. getWords splits it into single-format
 * words and keeps each delimiter character as a word of its own.
 */
package com.brilario;

import java.util.StringTokenizer;

public class FormatedText extends FormatedWord {
	public static final String delim = " \t\n:;*/-+,.\"=?!()[]{}";
	public FormatedText(String text, boolean bold, boolean italic, int level){
		super(text, bold, italic, level);
	}
	public FormatedText(String text, TextAttr format, int level){
		super(text, format, level);
	}
	
	/**
	 * The tokenizer also returns delimiters, so "m. pl" gives "m", ".", " ", "pl", and joining the
	 * words rebuilds the text exactly.
	 */
	public FormatedWordList getWords(){
		FormatedWordList res = new FormatedWordList();
		StringTokenizer t = new StringTokenizer(this.getText(), delim, true);
		while(t.hasMoreTokens()){
			res.add(new FormatedWord(t.nextToken(), isBold(), isItalic(), getLevel()));
		}
		return res;
	}
}
