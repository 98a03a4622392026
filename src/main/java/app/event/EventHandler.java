package app.event;

/***********************************************************************
 * A listener for events that occur in the processing of a task, 
 * which may run asynchronously.
 */
public interface EventHandler extends ResultListener {
}
