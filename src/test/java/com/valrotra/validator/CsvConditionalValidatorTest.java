/*
 * Tests CsvConditionalValidator end to end through ReturnRun, which writes each CSV text to a
 * file, extracts it and validates one formula table code. Each test compares the cell keys
 * reported under a table, grouped by error code, and the error and warning counts. Cell keys count
 * columns after the table code cell, so in "T003,2,B,cr,0,0", key 2_1 holds "2" and 2_3 holds
 * "cr".
 */
package com.valrotra.validator;

import static com.valrotra.validator.ReturnRun.cells;
import static com.valrotra.validator.ReturnRun.validate;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrotra.bean.output.CsvFormulaResult;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CsvConditionalValidatorTest {

	/**
	 * JUnit gives each test a fresh directory; ReturnRun names the file after the return code, so
	 * later calls within one test overwrite it.
	 */
	@TempDir
	Path dir;

	@Test
	void vostroSideMustMatchItsAmounts() throws Exception {
		// Rows 2 and 4 are reported in columns 3 to 5 under one code while rows 1, 3 and 5 pass;
		// row 5's "CR,0,0" differs from row 2's "cr,0,0" only in case and is not reported.
		CsvFormulaResult result = validate(dir, "R337", "R337-T001",
				"T001,Bank\nT003,1,A,cr,500,0\nT003,2,B,cr,0,0\nT003,3,C,dr,0,200\nT003,4,D,dr,100,200\nT003,5,E,CR,0,0\n");

		assertEquals(Map.of("ER337T00006", List.of("2_3", "2_4", "2_5", "4_3", "4_4", "4_5")), cells(result, "R337-T003"));
		// Six cells are listed but errorCount is 2, so the count is not kept per cell.
		assertEquals(2, result.getErrorCount());
		assertEquals(0, result.getWarningCount());
	}

	@ParameterizedTest
	@CsvSource({ "R173, ER173T02440, ER173T02441, ER173T02442", "R339, ER339T02434, ER339T02435, ER339T02436" })
	void form1DailyTableChecksCountRangeAndRepeats(String returnCode, String rowCount, String range, String repeat)
			throws Exception {
		// The header's fifth column after the code holds 30/06/2026; the four T003 rows hold a
		// June date, a July date, a text date and a year-first date.
		String csv = "T001,Bank,x,x,x,x,30/06/2026\nT003,01/06/2026,5\nT003,15/07/2026,5\nT003,June 2,5\nT003,2026/06/01,5\n";

		CsvFormulaResult result = validate(dir, returnCode, returnCode + "-T003", csv);

		// The row count is reported at 1_1, rows 2 and 3 under the range code, and row 4 under the
		// repeat code.
		assertEquals(Map.of(rowCount, List.of("1_1"), range, List.of("2_1", "3_1"), repeat, List.of("4_1")),
				cells(result, returnCode + "-T003"));
		// The row-count cell carries the number of T003 rows, "4", as its value.
		assertEquals("4", ReturnRun.element(result, returnCode + "-T003", rowCount).getElementDataList().get(0).getElementValue());
		assertEquals(4, result.getErrorCount());
		// Validating T002 of the same file reports nothing, so these checks run only for the T003
		// formula.
		assertTrue(validate(dir, returnCode, returnCode + "-T002", csv).getCsvTableResults().isEmpty());

		// Without a T001 line, the only result is one error filed under returnCode-T001, and no
		// T003 check is reported.
		CsvFormulaResult noHeader = validate(dir, returnCode, returnCode + "-T003", "T003,01/06/2026,5\n");
		assertEquals(List.of(returnCode + "-T001"), List.copyOf(noHeader.getCsvTableResults().keySet()));
		assertEquals(1, noHeader.getErrorCount());
	}

	@Test
	void penalTableColumnsAreCountedAsWarnings() throws Exception {
		CsvFormulaResult result = validate(dir, "R319", "R319-T079",
				"T001,Bank\nT079,1,RBI,Others*,x,Non fulfillment of CDD requirements\nT079,2,rbi,Fine,x,Others\n"
						+ "T079,3,FIU-IND,Others*,x,Others*\n");

		// Only row 2's cells 2, 3 and 5, "rbi", "Fine" and "Others", are reported, each under its
		// own code.
		assertEquals(Map.of("ER319T10608", List.of("2_2"), "ER319T10609", List.of("2_3"), "ER319T10610", List.of("2_5")),
				cells(result, "R319-T079"));
		// All three failures count as warnings and none as errors.
		assertEquals(3, result.getWarningCount());
		assertEquals(0, result.getErrorCount());
	}

	/**
	 * Builds a sectioned R371 file: a T001 marker and one header row, then a T002 marker and 44
	 * rows whose columns 1 and 2 are labels and whose columns 3 and 4 default to "5". changes
	 * overrides cells by row_column key; for example, "2_3" set to "9" changes column 3 of row 2.
	 */
	private static String r371Table(Map<String, String> changes) {
		StringBuilder csv = new StringBuilder("T001\nBank,31/03/2026\nT002\n");
		for (int row = 1; row <= 44; row++) {
			csv.append("Item ").append(row).append(",X").append(row);
			for (int column = 3; column <= 4; column++) {
				csv.append(',').append(changes.getOrDefault(row + "_" + column, "5"));
			}
			csv.append('\n');
		}
		return csv.toString();
	}

	@Test
	void subtotalRowsMustHoldTheMinimumAndMaximum() throws Exception {
		// With every other cell at 5, a 9 at 2_3 and a 1 at 24_4 are each reported under their own
		// code.
		CsvFormulaResult result = validate(dir, "R371", "R371-T002", r371Table(Map.of("2_3", "9", "24_4", "1")));

		assertEquals(Map.of("ER371T00037", List.of("2_3"), "ER371T00049", List.of("24_4")), cells(result, "R371-T002"));
		assertTrue(ReturnRun.element(result, "R371-T002", "ER371T00049").getFormulaVals().contains("not the maximum"));
		assertEquals(2, result.getErrorCount());

		// An "n/a" at 3_3 makes the check report nothing, even the 9 at 2_3 that failed above.
		CsvFormulaResult skipped = validate(dir, "R371", "R371-T002", r371Table(Map.of("2_3", "9", "3_3", "n/a")));
		assertTrue(skipped.getCsvTableResults().isEmpty());

		// Row 44 covers the second section only, whatever the first section holds.
		CsvFormulaResult sections = validate(dir, "R371", "R371-T002",
				r371Table(Map.of("2_3", "1", "3_3", "1", "22_3", "1", "2_4", "9", "3_4", "9", "22_4", "9")));
		assertTrue(sections.getCsvTableResults().isEmpty());
	}

	@Test
	void answerNoDisablesTheFollowingCells() throws Exception {
		// T004 row 4 holds "No" padded with non-breaking spaces and is reported at 4_2; T005 row 1
		// holds "No" and is reported at 1_2; no T006 cell is reported.
		CsvFormulaResult result = validate(dir, "R370", "R370-T001",
				"T001,Bank\nT002,1,x\nT004,1,a\nT004,2,b\nT004,3,c\nT004,4,\u00A0No\u00A0\nT004,5,12\n"
						+ "T005,1,No\nT005,2,No\nT005,3,Yes\nT006,1,3,\nT006,2,,\nT006,3,4,4\n");

		assertEquals(Map.of("ER370T00032", List.of("1_2")), cells(result, "R370-T005"));
		assertEquals(Map.of("ER370T00032", List.of("4_2")), cells(result, "R370-T004"));
		assertEquals(2, result.getErrorCount());
		// Without a T001 line and with an empty fifth T004 answer, no table result is recorded at
		// all, not even a missing-header error.
		CsvFormulaResult blank = validate(dir, "R370", "R370-T001", "T002,1\nT004,1,a\nT004,2,b\nT004,3,c\nT004,4,No\nT004,5,\n");
		assertTrue(blank.getCsvTableResults().isEmpty());
	}

	@Test
	void isValidDateAcceptsOnlyDayMonthYear() {
		// Day/month/year with slashes is accepted; the year-first form with dashes is not.
		assertTrue(CsvConditionalValidator.isValidDate("28/02/2026"));
		assertFalse(CsvConditionalValidator.isValidDate("2026-02-28"));
	}
}
