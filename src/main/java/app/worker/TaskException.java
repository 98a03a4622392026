package app.worker;

import app.util.WrappedException;

/***********************************************************************
 * A typed exception class for task errors.
 */
public class TaskException extends WrappedException {
	/*******************************************************************
	 * Empty constructor.
	 */
	public TaskException() {
		super();
	}
	/*******************************************************************
	 * Constructor that takes an explanatory message.
	 */
	public TaskException(String msg) {
		super(msg);
	}
	/*******************************************************************
	 * Constructor that takes an explanatory message and a wrapped 
	 * exception.
	 */
	public TaskException(String msg, Throwable wrapped) {
		super(msg, wrapped);
	}
}
