/*
 * Tests RenderWorker through a subclass that upper-cases text, takes two requests per batch and
 * records each batch size. The worker is held inside getIdleDelay until the test has sent its
 * events, so batching does not depend on timing. JUnit builds a new test object per method, so the
 * latches, the list and the fail flag start fresh in each test. Results are read through Sink,
 * which records the result and the thread that delivered it.
 */
package app.worker;

import static org.junit.Assert.*;

import app.core.request.Request;
import app.core.task.result.ResultSink;
import app.core.task.result.TaskResult;
import app.event.MessageEvent;
import app.event.RequestEvent;
import app.event.ResultListener;
import app.event.TaskEvent;

import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RenderWorkerTest {

	// the worker waits before its second pass until every event is queued
	private CountDownLatch started = new CountDownLatch(1);
	private CountDownLatch queued = new CountDownLatch(1);
	/**
	 * A Vector, because it is written on the worker thread and read on the test thread.
	 */
	private Vector batchSizes = new Vector();
	/**
	 * Read by doProcess, and set before the worker is built.
	 */
	private boolean fail = false;

	static class TextRequest implements Request {
		String text;
		TextRequest(String text) {
			this.text = text;
		}
	}

	static class TextResult extends TaskResult {
		String text;
		TextResult(String text) {
			this.text = text;
		}
	}

	static class Sink implements ResultSink {
		CountDownLatch done = new CountDownLatch(1);
		TaskResult result;
		Thread thread;
		public void setResult(TaskResult result) {
			this.result = result;
			// Kept so the test can check that results arrive on the WorkerThread.
			thread = Thread.currentThread();
			done.countDown();
		}
		TextResult await() throws InterruptedException {
			// The 30-second bound makes a hung worker fail the test instead of blocking it.
			assertTrue(done.await(30, TimeUnit.SECONDS));
			return (TextResult) result;
		}
	}

	class Worker extends RenderWorker {
		public int getBatchSize() {
			// With two per batch, three queued requests must split into batches of 2 and 1.
			return 2;
		}
		public long getIdleDelay() {
			// Tells the test the worker has reached its idle wait, then holds it there until every
			// request is queued. An interrupt is swallowed and the delay is still returned.
			started.countDown();
			try {
				queued.await();
			} catch (InterruptedException iex) {
			}
			return 10;
		}
		protected TaskResult[] doProcess(Request[] requests) throws RenderException {
			if (fail) {
				throw new RenderException("failed");
			}
			// Recorded only after the failure check, so failed batches leave no size.
			batchSizes.addElement(requests.length);
			TaskResult[] results = new TaskResult[requests.length];
			for (int i = 0; i < requests.length; i++) {
				results[i] = new TextResult(((TextRequest) requests[i]).text.toUpperCase());
			}
			return results;
		}
	}

	private Sink send(RenderWorker worker, String text) {
		Sink sink = new Sink();
		// Null text gives a RequestEvent carrying no request.
		worker.onEvent(new RequestEvent(sink, 0, text == null ? null : new TextRequest(text)));
		return sink;
	}

	@Test
	public void processesRequestsInBatchesOnItsOwnThread() throws Exception {
		Worker worker = new Worker();
		Vector heard = new Vector();
		worker.addListener(new ResultListener() {
			public void onEvent(TaskEvent event) {
				heard.addElement(event.getResult());
			}
		});
		// Sending only once the worker is parked keeps all three requests for its next pass.
		assertTrue(started.await(30, TimeUnit.SECONDS));
		Sink a = send(worker, "a");
		Sink b = send(worker, "b");
		Sink c = send(worker, "c");
		queued.countDown();

		assertEquals("A", a.await().text);
		assertEquals("B", b.await().text);
		assertEquals("C", c.await().text);
		// Results come back on the worker's own thread, not the test's.
		assertTrue(c.thread instanceof WorkerThread);
		assertEquals(2, batchSizes.elementAt(0));
		assertEquals(1, batchSizes.elementAt(1));

		// The listener added to the worker hears an event fired on a result's channel, and
		// getResult gives the message text.
		c.result.getEventChannel().fireEvent(new MessageEvent(c, 0, "shown"));
		assertEquals("shown", heard.elementAt(0));
	}

	@Test
	public void skipsOtherEventsAndRequestEventsWithoutRequest() throws Exception {
		Worker worker = new Worker();
		assertTrue(started.await(30, TimeUnit.SECONDS));
		// This event carries no request and must be ignored. The null request must get a null
		// result without reaching doProcess, which leaves b alone in one batch of 1.
		worker.onEvent(new MessageEvent(this, 0, "not a request"));
		Sink empty = send(worker, null);
		Sink b = send(worker, "b");
		queued.countDown();

		assertNull(empty.await());
		assertEquals("B", b.await().text);
		assertEquals(1, batchSizes.size());
		assertEquals(1, batchSizes.elementAt(0));
	}

	@Test
	public void renderFailureLeavesEverySinkOfTheBatchWithNull() throws Exception {
		fail = true;
		// doProcess throws for every batch, yet each sink must still be answered, with null.
		Worker worker = new Worker();
		Sink a = send(worker, "a");
		Sink b = send(worker, "b");
		queued.countDown();

		assertNull(a.await());
		assertNull(b.await());
	}
}
