package util;

/**
 * Values shared by the parts of one validation job.
 */
public class NonXBRLConstants {

	/** The id of the running job, written in the log lines. */
	public static String jobProcessingId;
}
