package app.event;

import app.core.request.Request;
import app.core.task.result.ResultSink;

/***********************************************************************
 * Represents an event that carries a request for a result sink.
 */
public class RequestEvent extends TaskEvent {
	
	/*******************************************************************
	 * Constructor.
	 */
	public RequestEvent(ResultSink source, int kind, Request request) {
		this(source, kind, System.currentTimeMillis(), request);
	}

	/*******************************************************************
	 * Constructor that takes a timestamp.
	 */
	public RequestEvent(ResultSink source, int kind, long timestamp, 
			Request request) {
		
		super(source, kind, timestamp, request);
	}
	
	// accessors
	
	public Request getRequest() {
		return (Request) this.getResult();
	}
}
