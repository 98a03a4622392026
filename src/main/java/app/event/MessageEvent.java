package app.event;

/***********************************************************************
 * Represents an event that carries a message.
 */
public class MessageEvent extends TaskEvent {
	
	/*******************************************************************
	 * Constructor.
	 */
	public MessageEvent(Object source, int kind, String message) {
		this(source, kind, System.currentTimeMillis(), message);
	}

	/*******************************************************************
	 * Constructor that takes a timestamp.
	 */
	public MessageEvent(Object source, int kind, long timestamp, 
			String message) {
		
		super(source, kind, timestamp, message);
	}
	
}
