/*
 * Tests the R201-T002 and R337-T004 rules, whose lists are served by a process started from
 * stubs/MasterDataStub.java. Before all tests the class launches that process and polls
 * localhost:8088 until it accepts a connection; after all tests it destroys the process.
 */
package com.valrotra.validator;

import static com.valrotra.validator.ReturnRun.cells;
import static com.valrotra.validator.ReturnRun.validate;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valrotra.bean.output.CsvFormulaResult;

import java.io.IOException;
import java.net.Socket;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The R201-T002 and R337-T004 rules, with their lists from the stand-in in stubs/.
 */
class MasterDataRulesTest {

	private static Process stub;

	@TempDir
	Path dir;

	@BeforeAll
	static void startStandIn() throws Exception {
		// Uses the java launcher of the running JVM, so the single-file source runs on the same
		// Java version; inheritIO sends its output to the test console.
		stub = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/MasterDataStub.java").inheritIO().start();
		// Up to 300 tries 100 ms apart, about 30 seconds; the first successful connect returns at
		// once.
		for (int tries = 0; tries < 300; tries++) {
			try (Socket socket = new Socket("localhost", 8088)) {
				return;
			} catch (IOException notYet) {
				Thread.sleep(100);
			}
		}
		throw new IllegalStateException("The master-data stand-in did not open port 8088");
	}

	@AfterAll
	static void stopStandIn() {
		// Runs after all tests, whether or not they passed.
		stub.destroy();
	}

	@Test
	void leiNamesAndNumbersMustBeListedAndBelongTogether() throws Exception {
		CsvFormulaResult result = validate(dir, "R201", "R201-T001", "T002\n"
				+ "Unknown Bank,335800ACMEBANK000012\n"
				+ "Globex Finance Corporation,335800UNKNOWN0000099\n"
				+ "Acme Bank Limited,335800GLOBEXFIN00045\n"
				+ "Initech Cooperative Bank,335800INITECHCB00078\n");

		// Row 1's name and row 2's number are each reported alone under their own codes, the cells
		// of rows 1 to 3 are reported under a third code, and row 4 is not reported.
		assertEquals(Map.of("ER201T00908", List.of("1_1"), "ER201T00909", List.of("2_2"),
				"ER201T00907", List.of("1_1", "1_2", "2_1", "2_2", "3_1", "3_2")), cells(result, "R201-T002"));
		// Five errors for nine listed cells, so errors are not counted per cell.
		assertEquals(5, result.getErrorCount());
		// A file holding only the fourth pair reports nothing, not even a missing-header error.
		assertTrue(validate(dir, "R201", "R201-T001", "T002\nInitech Cooperative Bank,335800INITECHCB00078\n")
				.getCsvTableResults().isEmpty());
	}

	@Test
	void memorandumAccountTypesAndAmounts() throws Exception {
		CsvFormulaResult result = validate(dir, "R337", "R337-T001",
				"T001,Bank\nT004,1,Savings,1500,3\nT004,2,Gold,100,1\nT004,3,Current,0.00,0\nT004,4,Vostro,250.5,0\n"
						+ "T004,5,Savings,,\nT004,6,Savings\n");

		// Row 2's "Gold" is reported at 2_2, rows 3 and 4 are reported in columns 3 and 4 under
		// two codes, and rows 5 and 6, with empty or missing cells, are not reported.
		assertEquals(Map.of("ER337T00008", List.of("2_2"), "ER337T00012", List.of("3_3", "3_4"),
				"ER337T00013", List.of("4_3", "4_4")), cells(result, "R337-T004"));
		// Two errors and one warning over five reported cells.
		assertEquals(2, result.getErrorCount());
		assertEquals(1, result.getWarningCount());
	}
}
