/*
 * Flattens parsed text runs into one word list, appending each run's words in input order.
 */
package com.brilario;

import java.util.ArrayList;

public class FormatedTextHelper {
	public static FormatedWordList wordList(ArrayList<FormatedText>list){
		FormatedWordList res = new FormatedWordList();
		for(FormatedText text : list){
			FormatedWordList words = text.getWords();
			res.addAll(res.size(), words);
		}
		return res;
	}
}
