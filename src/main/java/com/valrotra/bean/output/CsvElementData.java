/*
 * Pairs a cell key with that cell's text, so a failure can name where it is and what it held;
 * ReturnRun.cells collects the keys.
 */
package com.valrotra.bean.output;

/**
 * One offending cell: its key (row_column, e.g. "4_2") and its value.
 */
public class CsvElementData {

	private String elementInfo;
	private String elementValue;

	public String getElementInfo() {
		return elementInfo;
	}

	public void setElementInfo(String elementInfo) {
		this.elementInfo = elementInfo;
	}

	public String getElementValue() {
		return elementValue;
	}

	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}
}
