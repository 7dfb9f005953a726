/*
 * Static helpers that validators call to record a failure. One raises the error or warning counter
 * of a CsvFormulaResult, another files a CsvValidationResult under its table key, and
 * addTableNotFoundError combines both for a missing table. The counter does not look at what was
 * filed, so a caller must make both calls to keep results and counts in step.
 */
package com.valrotra.helper;

import com.valrotra.bean.CsvElement;
import com.valrotra.bean.ReturnTableMap;
import com.valrotra.bean.output.CsvFormulaResult;
import com.valrotra.bean.output.CsvTableResult;
import com.valrotra.bean.output.CsvValidationResult;
import com.valrotra.csvProcessing.bean.CSVDataRecord;
import com.valrotra.util.CsvErrorType;
import com.valrotra.util.exceptions.CSVValidatorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects rule failures into a formula result and keeps its counts.
 */
public class CsvFormulaValidatorHelper {

	/**
	 * Counts one error or one warning; a null type cannot be counted.
	 */
	public static void updateErrorWarnCounter(CsvErrorType errorType, CsvFormulaResult formulaResult)
			throws CSVValidatorException {
		// getErrorType returns null for text it cannot match, so such a type stops the run with
		// this exception instead of being counted.
		if (errorType == null) {
			throw new CSVValidatorException("Unknown error type, nothing counted");
		}
		if (errorType == CsvErrorType.ERROR) {
			formulaResult.setErrorCount(formulaResult.getErrorCount() + 1);
		} else {
			formulaResult.setWarningCount(formulaResult.getWarningCount() + 1);
		}
	}

	/**
	 * Adds the validation result under the table, creating the table's result on first use.
	 */
	public static CsvTableResult fetchCsvTableResultByTableName(CsvFormulaResult formulaResult, String tableName,
			CsvValidationResult csvValidationResult, CSVDataRecord csvDataRecord) {
		// computeIfAbsent creates the CsvTableResult for the first result under a name and reuses
		// it afterwards, so results for one table accumulate in call order.
		CsvTableResult tableResult = formulaResult.getCsvTableResults().computeIfAbsent(tableName,
				name -> new CsvTableResult());
		tableResult.getValidationResults().add(csvValidationResult);
		return tableResult;
	}

	/**
	 * Records and counts one error saying that the table was not found.
	 */
	public static void addTableNotFoundError(String tableCode, Set<ReturnTableMap> returnTableMapsSet,
			CsvFormulaResult formulaResult, Map<String, String> errorCodeLabelMap,
			Map<String, String> errorCodeBusinessLabelMap) throws CSVValidatorException {
		CsvElement element = new CsvElement();
		element.setFormulaVals("Table " + tableCode + " not found in the return file");
		// No cells are listed, but the list is empty rather than null, so code that walks
		// elementDataList, such as ReturnRun.cells, still works.
		element.setElementDataList(new ArrayList<>());
		CsvValidationResult csvValidationResult = new CsvValidationResult();
		csvValidationResult.setFormulaType("error");
		csvValidationResult.setElement(List.of(element));
		// Each call counts exactly one error, so errorCount grows by one per missing table.
		updateErrorWarnCounter(CsvErrorType.ERROR, formulaResult);
		// Filed under the tableCode exactly as passed; the missing-header test finds it under
		// "R173-T001", so callers pass the full returnCode-tableCode key. The data record is null
		// because the table has none.
		fetchCsvTableResultByTableName(formulaResult, tableCode, csvValidationResult, null);
	}
}
