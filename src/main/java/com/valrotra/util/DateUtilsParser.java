package com.valrotra.util;

/**
 * Date settings shared by a run.
 */
public class DateUtilsParser {

	/** The "base.date" setting of the last extraction, null when it is not set. */
	public static String BASE_DATE;
}
