/*
 * Groups the failed elements of one rule under a type text such as "error"; Gson serialises
 * formulaType straight from the field.
 */
package com.valrotra.bean.output;

import com.valrotra.bean.CsvElement;

import java.util.List;

/**
 * The result of one rule: its type and the failed elements.
 */
public class CsvValidationResult {

	private String formulaType;
	private List<CsvElement> element;

	public void setFormulaType(String formulaType) {
		this.formulaType = formulaType;
	}

	public List<CsvElement> getElement() {
		return element;
	}

	public void setElement(List<CsvElement> element) {
		this.element = element;
	}
}
