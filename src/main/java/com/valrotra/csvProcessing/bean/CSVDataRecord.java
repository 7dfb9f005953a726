/*
 * Filled row by row by CSVReaderProcessor, which reads totalRowCount to number the next row and
 * then stores the new count.
 */
package com.valrotra.csvProcessing.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cells of one table, keyed row_column (both counted from 1) in row order, and its row count.
 */
public class CSVDataRecord {

	private Map<String, String> tabularData = new LinkedHashMap<>();
	/**
	 * Starts at 0 so that the first row gets number 1.
	 */
	private Long totalRowCount = 0L;

	public Map<String, String> getTabularData() {
		return tabularData;
	}

	public Long getTotalRowCount() {
		return totalRowCount;
	}

	public void setTotalRowCount(Long totalRowCount) {
		this.totalRowCount = totalRowCount;
	}
}
