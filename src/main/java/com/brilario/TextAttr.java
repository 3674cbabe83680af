package com.brilario;

/**
 * Bold and italic flags of a piece of text.
 */
public class TextAttr {
	private boolean bold = false;
	private boolean italic = false;

	public boolean isBold() {
		return bold;
	}
	public void setBold(boolean bold) {
		this.bold = bold;
	}
	public boolean isItalic() {
		return italic;
	}
	public void setItalic(boolean italic) {
		this.italic = italic;
	}
}
