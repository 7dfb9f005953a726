/*
 * Parses a return file with Commons CSV into a CSVFileExtractorResult, with one CSVDataRecord per
 * returnCode-tableCode key. Both public entry points share one loop that differs only in where the
 * table code comes from: the first cell of each line, or the last section marker line. Rows are
 * numbered per table as they are added, and cells are keyed row_column, with columns renumbered
 * from 1 after any leading table code cell. Tables other than T001 are dropped unless
 * isBusinessDataRequired is TRUE.
 */
package com.valrotra.csvProcessing;

import com.valrotra.csvProcessing.bean.CSVDataRecord;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;
import com.valrotra.csvProcessing.bean.CSVInputModel;
import com.valrotra.csvProcessing.exceptions.CSVProcessorException;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;

/**
 * Reads a return file into tables of cells. The header table T001 is always read, the other
 * tables only when business data is required.
 */
public class CSVReaderProcessor {

	/**
	 * Standard layout: each line is one row, its first cell the table code (T001, T002, ...) and
	 * the cells after it that row's columns.
	 */
	public CSVFileExtractorResult extractCSVData(CSVInputModel csvInputModel) throws CSVProcessorException {
		return extract(csvInputModel, false);
	}

	/**
	 * Sectioned layout: a line whose only filled cell is a table code starts that table, and each
	 * following line is one of its rows, its cells being the columns.
	 */
	public CSVFileExtractorResult extractNewCSVData(CSVInputModel csvInputModel) throws CSVProcessorException {
		return extract(csvInputModel, true);
	}

	private CSVFileExtractorResult extract(CSVInputModel csvInputModel, boolean sectioned)
			throws CSVProcessorException {
		CSVFileExtractorResult result = new CSVFileExtractorResult();
		// Stays null until the first marker in the sectioned layout, so rows before any marker are
		// skipped.
		String tableCode = null;
		try (Reader reader = Files.newBufferedReader(Path.of(csvInputModel.getCsvFilePath()))) {
			for (CSVRecord line : CSVFormat.DEFAULT.parse(reader)) {
				List<String> cells = line.toList();
				// Blank cells are ignored only when deciding whether the line is empty or is a
				// marker; the stored cells keep their blanks. A line such as ",," is skipped as
				// empty.
				List<String> filled = cells.stream().filter(cell -> !cell.isBlank()).toList();
				if (filled.isEmpty()) {
					continue;
				}
				// A marker has exactly one filled cell of the form T plus digits, so "T002,,"
				// qualifies and "Bank,31/03/2026," does not.
				if (sectioned && filled.size() == 1 && filled.get(0).trim().matches("T\\d+")) {
					tableCode = filled.get(0).trim();
					continue;
				}
				int firstColumn = sectioned ? 0 : 1;
				if (!sectioned) {
					tableCode = cells.get(0).trim();
				}
				// && binds tighter than ||, so the line is skipped when no table is known yet, or
				// when the table is not T001 and the flag is not TRUE; a null flag counts as
				// false.
				if (tableCode == null || !"T001".equals(tableCode)
						&& !Boolean.TRUE.equals(csvInputModel.getIsBusinessDataRequired())) {
					continue;
				}
				CSVDataRecord table = result.getCsvDataRecords()
						.computeIfAbsent(csvInputModel.getReturnCode() + "-" + tableCode, key -> new CSVDataRecord());
				// totalRowCount starts at 0, so each table's first row is number 1.
				long row = table.getTotalRowCount() + 1;
				table.setTotalRowCount(row);
				for (int column = firstColumn; column < cells.size(); column++) {
					// Example, standard line "T004,1,Yes": firstColumn is 1, so "1" is stored as
					// 1_1 and "Yes" as 1_2. Empty trailing cells are stored as well.
					table.getTabularData().put(row + "_" + (column - firstColumn + 1), cells.get(column));
				}
			}
		} catch (IOException | UncheckedIOException e) {
			// A missing file surfaces as an IOException from newBufferedReader and is rethrown
			// here with the path, as the missing-file test expects.
			throw new CSVProcessorException("Cannot read the return file " + csvInputModel.getCsvFilePath(), e);
		}
		return result;
	}
}
