/*
 * Holds one rule failure as validators and CsvFormulaValidatorHelper fill it in: an error code, a
 * formula text, a business label and the cells that broke the rule. ReturnRun.cells groups the
 * reported cells by getErrCode.
 */
package com.valrotra.bean;

import com.valrotra.bean.output.CsvElementData;

import java.util.List;

/**
 * One failed rule: its error code, message, business label and the offending cells.
 */
public class CsvElement {

	private String errCode;
	private String formulaVals;
	private String businessErrorCodeLabel;
	/**
	 * Null until set; addTableNotFoundError sets an empty list, and ReturnRun.cells walks this
	 * list without a null check, so a reported element needs a non-null list.
	 */
	private List<CsvElementData> elementDataList;

	public String getErrCode() {
		return errCode;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public String getFormulaVals() {
		return formulaVals;
	}

	public void setFormulaVals(String formulaVals) {
		this.formulaVals = formulaVals;
	}

	public void setBusinessErrorCodeLabel(String businessErrorCodeLabel) {
		this.businessErrorCodeLabel = businessErrorCodeLabel;
	}

	public List<CsvElementData> getElementDataList() {
		return elementDataList;
	}

	public void setElementDataList(List<CsvElementData> elementDataList) {
		this.elementDataList = elementDataList;
	}
}
