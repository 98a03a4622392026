package app.util;

import java.io.PrintStream;
import java.io.PrintWriter;

public class WrappedException extends Exception {
	
	Throwable cause;
	private static final String causeHeader = ("").toString().intern();
	
	//constructors-----------------------------------------------------------------------------------
	
	public WrappedException() {
	}
	
	public WrappedException(String message) {
		super(message);
	}
	
	public WrappedException(String message, Throwable cause) {
		this(message);
		this.cause = cause;
	}
	
	public WrappedException(Throwable cause) {
		this();
		this.cause = cause;
	}
	
	//access methods---------------------------------------------------------------------------------
	
	public Throwable getCause() {
		return cause;
	}
	
	//Java APIs--------------------------------------------------------------------------------------
	
	/** Prints this stack trace, followed by the wrapped cause's stack trace if there is one. */
	public void printStackTrace() {
		super.printStackTrace(System.err);
		if (cause != null) {
			System.err.print(causeHeader);
			cause.printStackTrace(System.err);
		}
	}
	
	/** Prints this stack trace, followed by the wrapped cause's stack trace if there is one. */
	public void printStackTrace(PrintStream stream) {
		super.printStackTrace(stream);
		if (cause != null) {
			stream.print(causeHeader);
			cause.printStackTrace(stream);
		}
	}
	
	
	/** Prints this stack trace, followed by the wrapped cause's stack trace if there is one. */
	public void printStackTrace(PrintWriter writer) {
		super.printStackTrace(writer);
		if (cause != null) {
			writer.print(causeHeader);
			cause.printStackTrace(writer);
		}
	}
	
}
