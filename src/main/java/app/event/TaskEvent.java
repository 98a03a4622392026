package app.event;

import java.util.EventObject;

/***********************************************************************
 * Represents an event occurring during the run of a task.
 */
public class TaskEvent extends EventObject {

	private Object source;
	private int kind;
	private long timestamp;
	private Object result;
	
	/*******************************************************************
	 * Constructor that assigns the current system time as the timestamp.
	 */
	public TaskEvent(Object source, int kind, Object result) {
		this(source, kind, System.currentTimeMillis(), result);
	}

	/*******************************************************************
	 * Constructor that takes an event kind and a timestamp.
	 */
	public TaskEvent(Object source, int kind, long timestamp, Object result) {
		super(source);

		this.source = source;
		this.kind = kind;
		this.timestamp = timestamp;
		this.result = result;
	}
	
	public Object getSource() {
		return source;
	}


	/**
	 * Gets the kind of event.
	 */
	public int getKind() {
		return kind;
	}
	protected void setKind(int kind) {
		this.kind = kind;
	}

	/**
	 * Gets the result of this event. This is a generic object reference.
	 */
	public Object getResult() {
		return result;
	}
}
