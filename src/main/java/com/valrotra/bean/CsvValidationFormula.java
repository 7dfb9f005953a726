/*
 * Carries the formula's table code, set from the job's third argument or by ReturnRun, and handed
 * to CsvFormulaValidator.validate.
 */
package com.valrotra.bean;

/**
 * The formula being evaluated; its table code (e.g. "R173-T003") selects the rules that run.
 */
public class CsvValidationFormula {

	private String tableCode;

	public String getTableCode() {
		return tableCode;
	}

	public void setTableCode(String tableCode) {
		this.tableCode = tableCode;
	}
}
