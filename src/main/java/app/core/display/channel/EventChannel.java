/*
 * Hands each fired event to every listener in the order they were added, one after another, on the
 * firing thread.
 */
package app.core.display.channel;

import app.event.ResultListener;
import app.event.TaskEvent;

import java.util.Vector;

/***********************************************************************
 * A channel that passes each event fired on it to its listeners.
 */
public class EventChannel {

	private Vector listeners = new Vector();
	
	public void addListener(ResultListener listener) {
		// Duplicates are not checked, so a listener added twice hears each event twice.
		listeners.addElement(listener);
	}
	
	/*******************************************************************
	 * Passes an event to every listener of this channel.
	 */
	public void fireEvent(TaskEvent event) {
		// An exception thrown by a listener ends the loop, so the listeners after it miss that
		// event.
		for (int i = 0; i < listeners.size(); i++) {
			((ResultListener) listeners.elementAt(i)).onEvent(event);
		}
	}
}
