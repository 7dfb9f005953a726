/*
 * Runs the job's main with a config file, a CSV file and "R370-T004", captures stdout and parses
 * it as JSON, so any text on stdout besides the result would break the parse.
 */
package service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NonXBRLValidationJobTest {

	@Test
	void printsTheResultOfAReturnFileAsJson(@TempDir Path dir) throws Exception {
		Path config = Files.writeString(dir.resolve("r370.json"), "{\"returnCode\":\"R370\"}");
		Path csv = Files.writeString(dir.resolve("r370.csv"),
				"T001,Bank\nT002,1,Yes\nT004,1,a\nT004,2,b\nT004,3,c\nT004,4,No\nT004,5,12\n");
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Replaced before main runs, since main saves System.out and prints the result to that
		// saved stream.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			NonXBRLValidationJob.main(new String[] { config.toString(), csv.toString(), "R370-T004" });
		} finally {
			// Restored in finally, so a failing run does not leave later tests writing into the
			// buffer.
			System.setOut(stdout);
		}

		JsonObject result = JsonParser.parseString(printed.toString(StandardCharsets.UTF_8)).getAsJsonObject();
		// One error is expected, and the first element of the first T004 result carries
		// ER370T00032.
		assertEquals(1, result.get("errorCount").getAsInt());
		JsonObject element = result.getAsJsonObject("csvTableResults").getAsJsonObject("R370-T004")
				.getAsJsonArray("validationResults").get(0).getAsJsonObject().getAsJsonArray("element").get(0)
				.getAsJsonObject();
		assertEquals("ER370T00032", element.get("errCode").getAsString());
	}
}
