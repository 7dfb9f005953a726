/*
 * Names the two failure kinds; getErrorType maps a text such as "Warning" to WARNING, and maps
 * anything unmatched, null included, to null.
 */
package com.valrotra.util;

/**
 * The kinds of rule failure that are counted.
 */
public enum CsvErrorType {
	ERROR, WARNING;

	/**
	 * The type named by the text, ignoring case, or null for any other text.
	 */
	public static CsvErrorType getErrorType(String errorType) {
		for (CsvErrorType type : values()) {
			if (type.name().equalsIgnoreCase(errorType)) {
				return type;
			}
		}
		return null;
	}
}
