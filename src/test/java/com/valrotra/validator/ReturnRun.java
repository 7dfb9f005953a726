/*
 * Shared by the validator tests. extract writes CSV text to returnCode.csv in the given directory
 * and extracts it with a read-configuration that holds only the return code. validate runs
 * CsvConditionalValidator on that result, and cells and element read back what was reported.
 */
package com.valrotra.validator;

import com.google.gson.Gson;
import com.valrotra.bean.CsvElement;
import com.valrotra.bean.CsvValidationFormula;
import com.valrotra.bean.output.CsvFormulaResult;
import com.valrotra.bean.output.CsvTableResult;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import service.FileDataExtractorService;

/**
 * Test helper: writes a return file, extracts it and validates it as the program does.
 */
public class ReturnRun {

	public static CSVFileExtractorResult extract(Path dir, String returnCode, String csv) throws Exception {
		// Overwrites any earlier file of the same return in that directory.
		Path file = Files.writeString(dir.resolve(returnCode + ".csv"), csv);
		// Empty Properties, so the extraction gets no settings.
		return FileDataExtractorService.fetchFileJsonApproach(new Gson(),
				"{\"returnCode\":\"" + returnCode + "\"}", file.toString(), new Properties());
	}

	public static CsvFormulaResult validate(Path dir, String returnCode, String formulaTableCode, String csv)
			throws Exception {
		CsvValidationFormula formula = new CsvValidationFormula();
		formula.setTableCode(formulaTableCode);
		CsvFormulaResult result = new CsvFormulaResult();
		// Passes "test" as the job id, an empty table-map set and empty label maps.
		new CsvConditionalValidator().validate(formula, extract(dir, returnCode, csv), result, "test",
				new HashSet<>(), new HashMap<>(), new HashMap<>());
		return result;
	}

	/** The offending cells of each error code reported under the table, in report order. */
	public static Map<String, List<String>> cells(CsvFormulaResult result, String table) {
		// Linked, so codes appear in the order first reported; cells of one code from several
		// elements go into one list.
		Map<String, List<String>> cells = new LinkedHashMap<>();
		CsvTableResult tableResult = result.getCsvTableResults().get(table);
		// A table with no results gives an empty map, so tests can compare with an empty Map.of().
		if (tableResult != null) {
			// An element with an empty cell list, such as a missing-table error, adds no entry.
			tableResult.getValidationResults().forEach(validation -> validation.getElement()
					.forEach(element -> element.getElementDataList().forEach(data -> cells
							.computeIfAbsent(element.getErrCode(), code -> new ArrayList<>()).add(data.getElementInfo()))));
		}
		return cells;
	}

	public static CsvElement element(CsvFormulaResult result, String table, String errCode) {
		// Throws NoSuchElementException when no element under the table has the code, and
		// NullPointerException when the table has no results at all.
		return result.getCsvTableResults().get(table).getValidationResults().stream()
				.flatMap(validation -> validation.getElement().stream())
				.filter(element -> errCode.equals(element.getErrCode())).findFirst().orElseThrow();
	}
}
