/*
 * Keys keep the order in which each table first appeared in the file; a table with no kept rows
 * has no entry.
 */
package com.valrotra.csvProcessing.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tables read from one return file, keyed returnCode-tableCode (e.g. "R370-T004").
 */
public class CSVFileExtractorResult {

	private Map<String, CSVDataRecord> csvDataRecords = new LinkedHashMap<>();

	public Map<String, CSVDataRecord> getCsvDataRecords() {
		return csvDataRecords;
	}
}
