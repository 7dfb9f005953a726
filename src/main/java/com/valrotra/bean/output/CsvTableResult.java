/*
 * Returns the live list that the helper appends to, so results stay in the order they were
 * reported.
 */
package com.valrotra.bean.output;

import java.util.ArrayList;
import java.util.List;

/**
 * The validation results added for one table.
 */
public class CsvTableResult {

	private List<CsvValidationResult> validationResults = new ArrayList<>();

	public List<CsvValidationResult> getValidationResults() {
		return validationResults;
	}
}
