/*
 * Checked exception carrying only a message, thrown by the helper, by RestClient and by validators
 * when a step cannot finish.
 */
package com.valrotra.util.exceptions;

/**
 * A validation step could not be carried out.
 */
public class CSVValidatorException extends Exception {

	private static final long serialVersionUID = 1L;

	public CSVValidatorException(String message) {
		super(message);
	}
}
