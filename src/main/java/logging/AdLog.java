/*
 * Forwards error and warning messages, with their throwables, to AdLogger's matching static
 * methods.
 */
package logging;

import adlog.AdLogger;

public final class AdLog {
	public static void logError(String message, Throwable error) {
		AdLogger.error(message, error);
	}

	public static void logWarning(String message, Throwable error) {
		AdLogger.warn(message, error);
	}
}
