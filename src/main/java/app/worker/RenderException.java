package app.worker;

import app.util.WrappedException;

/***********************************************************************
 * A typed exception raised while processing requests.
 */
public class RenderException extends WrappedException {
	/*******************************************************************
	 * Empty constructor.
	 */
	public RenderException() {
		super();
	}
	/*******************************************************************
	 * Constructor that takes an explanatory message.
	 */
	public RenderException(String msg) {
		super(msg);
	}
	/*******************************************************************
	 * Constructor that takes a wrapped exception
	 */
	public RenderException(Throwable wrapped) {
		super(wrapped);
	}
	/*******************************************************************
	 * Constructor that takes an explanatory message and a wrapped 
	 * exception.
	 */
	public RenderException(String msg, Throwable wrapped) {
		super(msg, wrapped);
	}
}
