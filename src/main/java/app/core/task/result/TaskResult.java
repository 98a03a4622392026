/*
 * Base of all results: each result owns its own event channel, made with it, so listeners added to
 * one result never hear events fired on another.
 */
package app.core.task.result;

import app.core.display.channel.EventChannel;

/***********************************************************************
 * The result of a request, with the channel its events are fired on.
 */
public class TaskResult {

	private EventChannel eventChannel = new EventChannel();
	
	public EventChannel getEventChannel() {
		return eventChannel;
	}
}
