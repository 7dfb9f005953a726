/*
 * Runs one validation from the command line. It reads the JSON read-configuration named by the
 * first argument, extracts the return file named by the second, and runs CsvConditionalValidator
 * for the formula table code in the third. A fresh job id is stored in NonXBRLConstants before
 * extraction so that later steps can read it. System.out is pointed at stderr for the whole run
 * and restored in finally, so only the pretty-printed CsvFormulaResult reaches the real stdout.
 */
package service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valrotra.bean.CsvValidationFormula;
import com.valrotra.bean.output.CsvFormulaResult;
import com.valrotra.csvProcessing.bean.CSVFileExtractorResult;
import com.valrotra.validator.CsvConditionalValidator;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import util.NonXBRLConstants;

/**
 * The start: extracts one return file and runs the conditional validation on it, then prints the
 * result as JSON. The JVM's system properties are the settings (e.g. -Dbase.date=...).
 */
public class NonXBRLValidationJob {

	public static void main(String[] args) throws Exception {
		// Any other argument count prints the usage and exits with status 1.
		if (args.length != 3) {
			System.err.println("Usage: java -Djdk.net.hosts.file=stubs/hosts -jar target/csv-return-validator.jar"
					+ " <read-config.json> <return.csv> <formula table code>");
			System.exit(1);
		}
		// Only the result goes to stdout; what the extraction and the rules print joins the logs on stderr.
		PrintStream out = System.out;
		System.setOut(System.err);
		try {
			NonXBRLConstants.jobProcessingId = UUID.randomUUID().toString();
			Gson gson = new Gson();
			// The system properties are the extraction settings, so -D options given on the
			// command line reach it.
			CSVFileExtractorResult csvFileExtractorResult = FileDataExtractorService.fetchFileJsonApproach(gson,
					Files.readString(Path.of(args[0])), args[1], System.getProperties());
			CsvValidationFormula csvValidationFormula = new CsvValidationFormula();
			csvValidationFormula.setTableCode(args[2]);
			CsvFormulaResult formulaResult = new CsvFormulaResult();
			new CsvConditionalValidator().validate(csvValidationFormula, csvFileExtractorResult, formulaResult,
					NonXBRLConstants.jobProcessingId, new HashSet<>(), labels("errorCodeLabel.properties"),
					labels("errorCodeBusinessLabel.properties"));
			// Printed to the saved stream rather than System.out, which still points at stderr
			// here; the job test captures this output and parses it as JSON.
			out.println(new GsonBuilder().setPrettyPrinting().create().toJson(formulaResult));
		} finally {
			System.setOut(out);
		}
	}

	/** An error-code label map, from a properties file on the class path. */
	private static Map<String, String> labels(String resource) throws IOException {
		Properties properties = new Properties();
		// getResourceAsStream gives null when the file is not on the class path, and the reader
		// then cannot be built, so both label files must be present.
		try (Reader reader = new InputStreamReader(NonXBRLValidationJob.class.getResourceAsStream("/" + resource),
				StandardCharsets.UTF_8)) {
			properties.load(reader);
		}
		Map<String, String> labels = new HashMap<>();
		// Copied into a plain map; stringPropertyNames includes only entries whose key and value
		// are both strings.
		properties.stringPropertyNames().forEach(code -> labels.put(code, properties.getProperty(code)));
		return labels;
	}
}
