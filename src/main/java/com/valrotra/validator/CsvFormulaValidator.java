/*
 * Contract for a rule set: validate reads the extracted tables and writes its failures into the
 * formulaResult passed in, which the caller creates beforehand and reads afterwards.
 */
package com.valrotra.validator;

import com.valrotra.bean.CsvValidationFormula;
import com.valrotra.bean.ReturnTableMap;
import com.valrotra.bean.output.CsvFormulaResult;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;
import com.valrotra.util.exceptions.CSVValidatorException;

import java.util.Map;
import java.util.Set;

/**
 * Validates the extracted data of one return file for one formula and adds the failures to the
 * formula result.
 */
public interface CsvFormulaValidator {

	/**
	 * The job passes an empty table-map set and label maps loaded from properties files; the tests
	 * pass empty maps and "test" as the job id.
	 */
	void validate(CsvValidationFormula csvValidationFormula, CSVFileExtractorResult csvFileExtractorResult,
			CsvFormulaResult formulaResult, String jobProcessingId, Set<ReturnTableMap> returnTableMapsSet,
			Map<String, String> errorCodeLabelMap, Map<String, String> errorCodeBusinessLabelMap)
			throws CSVValidatorException;
}
