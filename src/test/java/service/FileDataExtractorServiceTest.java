/*
 * Tests both extraction entry points of FileDataExtractorService and the error for a missing file.
 * It checks the table keys, row counts and exact row_column cells that are kept.
 */
package service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.Gson;
import com.valrotra.bean.Return;
import com.valrotra.csvProcessing.bean.CSVDataRecord;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;
import com.valrotra.csvProcessing.exceptions.CSVProcessorException;
import com.valrotra.validator.ReturnRun;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileDataExtractorServiceTest {

	@TempDir
	Path dir;

	@Test
	void fetchFileKeepsOnlyTheHeaderTableWithoutBusinessData() throws Exception {
		Path file = Files.writeString(dir.resolve("r370.csv"), "T001,Bank, A ,x,y,30/06/2026\nT004,1,\u00A0No\u00A0\n");
		Gson gson = new Gson();
		// jsonToReadFile holds JSON text as a string, so its quotes are escaped twice: once for
		// the JSON string and once for Java.
		Return returnObj = gson.fromJson("{\"returnFileFormatMapList\":[{\"jsonToReadFile\":"
				+ "\"{\\\"returnCode\\\":\\\"R370\\\",\\\"isBusinessDataRequired\\\":false}\"}]}", Return.class);

		CSVFileExtractorResult result = FileDataExtractorService.fetchFile(gson, returnObj, file.toString(), new Properties());

		// With isBusinessDataRequired false, the T004 line is dropped and only R370-T001 is kept.
		assertEquals(List.of("R370-T001"), List.copyOf(result.getCsvDataRecords().keySet()));
		// The cells after the table code become columns 1 to 5 with their spaces kept, as " A "
		// shows.
		assertEquals(Map.of("1_1", "Bank", "1_2", " A ", "1_3", "x", "1_4", "y", "1_5", "30/06/2026"),
				result.getCsvDataRecords().get("R370-T001").getTabularData());
	}

	@Test
	void fetchFileJsonApproachReadsSectionedAndStandardLayouts() throws Exception {
		// "T001,," and "T002,," are markers; the empty line and the ",," line are skipped, so T002
		// holds rows A and B, numbered 1 and 2.
		CSVFileExtractorResult sectioned = ReturnRun.extract(dir, "R371",
				"T001,,\nBank,31/03/2026,\n\nT002,,\nA,\u00A01,2\n,,\nB,3,4\n");
		assertEquals(List.of("R371-T001", "R371-T002"), List.copyOf(sectioned.getCsvDataRecords().keySet()));
		CSVDataRecord table = sectioned.getCsvDataRecords().get("R371-T002");
		assertEquals(2L, table.getTotalRowCount());
		// The empty trailing cell is still stored, giving each row three columns.
		assertEquals(List.of("1_1", "1_2", "1_3", "2_1", "2_2", "2_3"), List.copyOf(table.getTabularData().keySet()));
		// The non-breaking space stays in the stored value.
		assertEquals("\u00A01", table.getTabularData().get("1_2"));

		// The comma inside the quoted "No, never" stays in one cell, and the table code column is
		// not stored.
		CSVFileExtractorResult standard = ReturnRun.extract(dir, "R370", "T001,Bank\nT004,1,Yes\nT004,2,\"No, never\"\n");
		assertEquals(2L, standard.getCsvDataRecords().get("R370-T004").getTotalRowCount());
		assertEquals(Map.of("1_1", "1", "1_2", "Yes", "2_1", "2", "2_2", "No, never"),
				standard.getCsvDataRecords().get("R370-T004").getTabularData());
	}

	@Test
	void missingFileIsAProcessorError() {
		// The configured file does not exist, so extraction fails with CSVProcessorException.
		assertThrows(CSVProcessorException.class, () -> FileDataExtractorService.fetchFileJsonApproach(new Gson(),
				"{\"returnCode\":\"R370\"}", dir.resolve("absent.csv").toString(), new Properties()));
	}
}
