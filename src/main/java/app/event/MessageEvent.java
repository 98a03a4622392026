package app.event;

/***********************************************************************
 * Represents an event that carries a message.
 */
public class MessageEvent extends TaskEvent {
	
	/*******************************************************************
	 * Constructor.
	 */
	public MessageEvent(Object source, int kind, String result) {
		this(source, kind, System.currentTimeMillis(), result);
	}

	/*******************************************************************
	 * Constructor that takes a timestamp.
	 */
	public MessageEvent(Object source, int kind, long timestamp, 
			String result) {
		
		super(source, kind, timestamp, result);
	}
	
}
