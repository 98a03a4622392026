package app.worker;

import app.core.display.channel.EventChannel;
import app.core.env.Environment;
import app.event.EventHandler;
import app.event.RequestEvent;
import app.event.ResultListener;
import app.event.TaskEvent;
import app.core.request.Request;
import app.core.task.result.ResultSink;
import app.core.task.result.TaskResult;
import lib.base.logging.Logger;
import app.util.ObjectQueue;
import app.util.ProcessingException;
import lib.base.util.thread.Stoppable;

import java.util.Vector;

/***********************************************************************
 * An abstract worker that processes queued requests in batches on its
 * own thread.
 */
public abstract class RenderWorker implements Runnable, 
	EventHandler {

	// the logging service;
	private static Logger LOG;
	
	// listeners that are attached to every produced result
	private Vector listeners;
	/// a flag for whether the worker thread is running
	private boolean running = false;

	// the queue of all messages that need processing
	private ObjectQueue queue;
	// the thread this worker runs in
	private WorkerThread thread;
	
	/// the number of elements to be fetched and processed in each iteration
	public int getBatchSize() {
		return 256;
	}

	/**
	 * The number of milliseconds to sleep between passes over the queue.
	 */
	public long getIdleDelay() {
		return 500;
	}
	
	public RenderWorker() {
		// initialize resources
		ThreadGroup group = Environment.getInstance().getThreadManager().getThreadGroup();
		if (LOG == null) {
			LOG = Environment.getInstance().getLogFactory().getLogger(getClass().getName());
		}
		listeners = new Vector();
		queue = new ObjectQueue();
		if (group != null) {
			thread = new WorkerThread(group, this);
		} else {
			thread = new WorkerThread(this);
		}
		// start the thread that processes the requests.
		thread.start();
	}
	
	/*******************************************************************
	 * Processes incoming requests
	 * 
	 * @param requests the requests to be processed; may be null.
	 * @return the corresponding results, with the listeners of this worker
	 * attached, or null if no results could be created.
	 * @throws RenderException if the processing fails.
	 */
	public TaskResult[] process(Request[] requests) 
		throws RenderException {
		
		TaskResult[] results;
		
		if (requests == null) {
			return null;
		}
		
		// create the result objects for these requests
		results = doProcess(requests);

		if (results == null) {
			LOG.warn(messages[4]);
			return null;
		}
		// fire off a warning if the number of results is not the same
		if (results.length != requests.length) {
			LOG.warn(messages[1] + 
					requests.length + messages[2] + 
					results.length);
		}
		for (int i = 0; i < results.length; i++) {
			if (results[i] != null) {
				// attach the listeners to the result
				deliver(results[i]);
			} else {
				LOG.warn(messages[3] + i);
			}
		}
		
		return results;
	}
	
	/*******************************************************************
	 * Does processing requests, according to whatever kind of processing
	 * this worker does.
	 */
	protected abstract TaskResult[] doProcess(Request[]  requests) 
	throws RenderException;

	
	/////////////////////////////////////////////////////////////////
	// Handler methods: enables this worker class to receive 
	// and react to events as they occur during an ongoing task.
	/////////////////////////////////////////////////////////////////
	
	/*******************************************************************
	 * Adds an event listener that should be notified when events that 
	 * occur during the process are fired.
	 */
	public void addListener(ResultListener listener) {
		if (listener != null) {
			listeners.addElement(listener);
		}
	}
	
	/*******************************************************************
	 * Registers all of the listeners of this worker with the event
	 * channel of a result.
	 */
	protected void deliver(TaskResult result) {
		if (result != null) {
			EventChannel source = result.getEventChannel();
			if (source != null) {
				for (int i = 0; i < listeners.size(); i++) {
					source.addListener((ResultListener) listeners.elementAt(i));
				}
			}
		}
	}
	
	/*******************************************************************
	 * Queues request events; other events are ignored.
	 */
	public void onEvent(TaskEvent event) {
		if (event == null) {
			return;
		}
		try {
			queue.add((RequestEvent) event);
		} catch (ClassCastException cex) {
			// ignore it.
		}
	}

	/*******************************************************************
	 * Processes the entire current queue.
	 */
	protected void processQueue() {
		int size = queue.size();
		if (size <= 0) {
			return;
		}
		ResultSink[] sinks = new ResultSink[size];
		Request[] requests = new Request[size];
		int delta = 0;
		for (int i = 0; i < size; i++) {
			RequestEvent event = null;
			try {
				// a failed dequeue or an event of the wrong type 
				// leaves the event null
				event = (RequestEvent) queue.removeFirst();
			} catch (ProcessingException pex) {
				event = null;
			} catch (ClassCastException ex) {
				// event is already null, can ignore.
			}
			if (event != null) {
				sinks[i - delta] = (ResultSink) event.getSource();
				requests[i - delta] = event.getRequest();
			}
			if (sinks[i - delta] == null || requests[i - delta] == null) {
				if (sinks[i - delta] != null) {
					// the object to be retrieved could not be processed
					sinks[i - delta].setResult(null);
				}
				// invalid source or request: clear the slot for reuse
				sinks[i - delta] = null;
				requests[i - delta] = null;
				delta++;
				LOG.warn(messages[5]);
			}
		}
		
		if (delta != 0) {
			// adjust the array to remove any empty elements
			size = size - delta;
			if (size > 0) {
				// need to resize the arrays
				ResultSink[] tempSinks = new ResultSink[size];
				Request[] tempRequests = new Request[size];
				for (int i = 0; i < size; i++) {
					tempSinks[i] = sinks[i]; 
					tempRequests[i] = requests[i];
				}
				sinks = tempSinks;
				requests = tempRequests;
			}
		}
		

		int start = 0;
		while (start < size) {
			int groupSize = Math.min(getBatchSize(), size - start);

			// process the requests
			Request[] tempRequests = new Request[groupSize];
			for (int i = 0; i < groupSize; i++) {
				tempRequests[i] = requests[i + start];
			}
			ResultSink[] tempSinks = new ResultSink[groupSize];
			for (int i = 0; i < groupSize; i++) {
				tempSinks[i] = sinks[i + start];
			}
			processBatch(tempRequests, tempSinks);
			start += groupSize;
		}
	}
	
	/*******************************************************************
	 * Processes the current batch of requests and hands each result to
	 * its sink. If processing failed it notifies all of the sinks with
	 * a null result.
	 */
	protected void processBatch(Request[] requests, ResultSink[] sinks) {
		TaskResult[] results = null;
		
		try {
			results = this.process(requests);
		} catch (RenderException rex) {
			// log it, and proceed to notify all of the sinks that no result 
			// could be prepared because of an exception during rendering.
			LOG.warn(messages[0], rex);
		}
		if (results == null) {
			// no results: notify every sink.

			for (int i = 0; i < sinks.length; i++) {
				sinks[i].setResult(null);
			}
			
		} else {

			for (int i = 0; i < sinks.length; i++) {
				if (i < results.length) {
					sinks[i].setResult(results[i]);
				} else {
					sinks[i].setResult(null);
				}
			}
		}
	}
	
	
	/////////////////////////////////////////////////////////////////
	// Thread methods: the processing loop of this worker.
	////////////////////////////////////////////////////////////////
	
	/*******************************************************************
	 * The method that executes the thread for this worker.
	 */
	public void run() {
		// grab the current thread representation, in case it is not 
		// the one passed within the constructor.
		Thread current  = Thread.currentThread();
		// only run on a worker thread, and only if the loop is not
		// already running.
		if (!running && (current instanceof WorkerThread)) {
			running = true;
			Stoppable workerThread = (WorkerThread) current;
			// process any requests that may be added.
			while (!workerThread.isStopped()) {
				// will return immediately if there are no new requests 
				// to process; otherwise, will process them all before 
				// returning.
				processQueue();
				
				// sleep between passes; interruptions are ignored.
				if (!workerThread.isStopped()) {
					try {
						Thread.sleep(getIdleDelay());
					} catch (InterruptedException iex) {
					}
				}
			}
			running = false;
		}
	}
	
	private static String[] messages = null;
	
	static {
		String[] temp = new String[6];
		temp[0] = "".intern();
		temp[1] = "".intern();
		temp[2] = "".intern();
		temp[3] = "".intern();
		temp[4] = "".intern();
		temp[5] = "".intern();

		messages = temp;
	}
}
