package app.event;

import java.util.EventListener;

/***********************************************************************
 * A listener for events that occur in the processing of a task, 
 * which may run asynchronously.
 */
public interface ResultListener extends EventListener {

	/*******************************************************************
	 * Processes a single event.
	 */
	public void onEvent(TaskEvent event);
}
