// Stand-in for the outside lib.base logging library, which can't be had here:
// it hands each warning on to java.util.logging.
package lib.base.logging;

import java.util.logging.Level;

public class Logger {

	private java.util.logging.Logger logger;

	public Logger(String name) {
		logger = java.util.logging.Logger.getLogger(name);
	}

	public void warn(String message) {
		logger.warning(message);
	}

	public void warn(String message, Throwable thrown) {
		logger.log(Level.WARNING, message, thrown);
	}
}
