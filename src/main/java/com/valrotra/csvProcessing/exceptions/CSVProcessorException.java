/*
 * Checked exception thrown by CSVReaderProcessor with the file path in its message and the I/O
 * failure as its cause.
 */
package com.valrotra.csvProcessing.exceptions;

/**
 * A return file could not be read.
 */
public class CSVProcessorException extends Exception {

	private static final long serialVersionUID = 1L;

	public CSVProcessorException(String message, Throwable cause) {
		super(message, cause);
	}
}
