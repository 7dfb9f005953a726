/*
 * Gson fills jsonToReadFile; its value is itself JSON text, as the extractor test shows.
 */
package com.valrotra.bean;

/**
 * One file format of a return: the JSON read-configuration for its files.
 */
public class ReturnFileFormatMap {

	private String jsonToReadFile;

	public String getJsonToReadFile() {
		return jsonToReadFile;
	}
}
