/*
 * Accumulates one run's output: CsvFormulaValidatorHelper adds table results and raises the
 * counters, and the job prints the whole object as JSON.
 */
package com.valrotra.bean.output;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The results of a validation run, by table code, with its error and warning counts.
 */
public class CsvFormulaResult {

	/**
	 * Linked, so tables keep the order in which they were first reported, which the missing-header
	 * test relies on when it copies the keys.
	 */
	private Map<String, CsvTableResult> csvTableResults = new LinkedHashMap<>();
	private int errorCount;
	private int warningCount;

	public Map<String, CsvTableResult> getCsvTableResults() {
		return csvTableResults;
	}

	public int getErrorCount() {
		return errorCount;
	}

	public void setErrorCount(int errorCount) {
		this.errorCount = errorCount;
	}

	public int getWarningCount() {
		return warningCount;
	}

	public void setWarningCount(int warningCount) {
		this.warningCount = warningCount;
	}
}
