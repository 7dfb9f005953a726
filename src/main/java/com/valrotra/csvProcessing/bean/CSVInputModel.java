/*
 * CSVReaderProcessor reads all three fields: the return code prefixes the table keys, the path
 * opens the file, and the flag decides whether tables other than T001 are kept.
 */
package com.valrotra.csvProcessing.bean;

/**
 * How to read one return file, built from its JSON read-configuration.
 */
public class CSVInputModel {

	private String returnCode;
	private String csvFilePath;
	/**
	 * Boxed, so an absent value is null, which the reader treats like false.
	 */
	private Boolean isBusinessDataRequired;

	public String getReturnCode() {
		return returnCode;
	}

	public String getCsvFilePath() {
		return csvFilePath;
	}

	public void setCsvFilePath(String csvFilePath) {
		this.csvFilePath = csvFilePath;
	}

	public Boolean getIsBusinessDataRequired() {
		return isBusinessDataRequired;
	}

	public void setIsBusinessDataRequired(Boolean isBusinessDataRequired) {
		this.isBusinessDataRequired = isBusinessDataRequired;
	}
}
