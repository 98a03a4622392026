/*
 * Passes either a message or a wrapped cause on to WrappedException; UtilTest expects it from an
 * empty ObjectQueue and from gzipDecompress on data that is not gzip.
 */
package app.util;

/***********************************************************************
 * A typed exception raised when data or a queue cannot be processed.
 */
public class ProcessingException extends WrappedException {
	/*******************************************************************
	 * Constructor that takes an explanatory message.
	 */
	public ProcessingException(String msg) {
		super(msg);
	}
	/*******************************************************************
	 * Constructor that takes a wrapped exception
	 */
	public ProcessingException(Throwable wrapped) {
		super(wrapped);
	}
}
