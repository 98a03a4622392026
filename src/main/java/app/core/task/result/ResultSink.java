package app.core.task.result;

/***********************************************************************
 * Receives the result of a request; it is the source of the request's
 * event.
 */
public interface ResultSink {

	/*******************************************************************
	 * Takes the result of the request, or null if there is none.
	 */
	public void setResult(TaskResult result);
}
