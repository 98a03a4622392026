// An example caller of the worker, run from the command line after the build:
//   java -cp target/classes example/RenderExample.java ARGS...
// Each argument becomes one request; its result is the gzip-compressed size
// of the argument's text. An empty argument gets no result.

import app.core.request.Request;
import app.core.task.result.ResultSink;
import app.core.task.result.TaskResult;
import app.event.MessageEvent;
import app.event.RequestEvent;
import app.event.ResultListener;
import app.event.TaskEvent;
import app.util.ByteUtils;
import app.util.ProcessingException;
import app.worker.RenderException;
import app.worker.RenderWorker;

import java.util.concurrent.CountDownLatch;

public class RenderExample {

	/**
	 * Carries one command-line argument; SizeWorker casts every request it gets to this type, so
	 * only these may be sent to it.
	 */
	static class TextRequest implements Request {
		String text;
		TextRequest(String text) {
			this.text = text;
		}
	}

	static class SizeResult extends TaskResult {
		int size;
		SizeResult(int size) {
			this.size = size;
		}
	}

	/*******************************************************************
	 * Compresses each request's text, checks that it decompresses to 
	 * the same text, and gives the compressed size as the result.
	 */
	static class SizeWorker extends RenderWorker {
		protected TaskResult[] doProcess(Request[] requests) throws RenderException {
			TaskResult[] results = new TaskResult[requests.length];
			for (int i = 0; i < requests.length; i++) {
				// getBytes() with no charset uses the platform default, so the reported size of
				// non-ASCII text can differ between machines.
				byte[] text = ((TextRequest) requests[i]).text.getBytes();
				try {
					byte[] packed = ByteUtils.gzipCompress(text);
					// A mismatch throws out of the loop, so the whole batch fails and no result
					// array is returned, not just this request's result.
					if (!ByteUtils.arraysEqual(text, ByteUtils.gzipDecompress(packed))) {
						throw new RenderException("round trip failed");
					}
					results[i] = new SizeResult(packed.length);
				} catch (ProcessingException pex) {
					// Gzip failures are rewrapped because RenderException is the only checked type
					// doProcess declares.
					throw new RenderException(pex);
				}
			}
			return results;
		}
	}

	public static void main(String[] args) throws InterruptedException {
		// One count per argument, and every sink counts down once, so with no arguments await
		// returns at once.
		CountDownLatch answered = new CountDownLatch(args.length);
		RenderWorker worker = new SizeWorker();
		worker.addListener(new ResultListener() {
			public void onEvent(TaskEvent event) {
				System.out.println("  listener heard: " + event.getResult());
			}
		});
		for (String arg : args) {
			ResultSink sink = new ResultSink() {
				public void setResult(TaskResult result) {
					// Null comes for an empty argument, which is sent without a request, and, as
					// RenderWorkerTest asserts, for every request of a batch whose processing
					// failed.
					if (result == null) {
						System.out.println("\"" + arg + "\": no result");
					} else {
						System.out.println("\"" + arg + "\": gzip size " 
								+ ((SizeResult) result).size + " bytes");
						result.getEventChannel().fireEvent(
								new MessageEvent(this, 0, "shown \"" + arg + "\""));
					}
					// Counted in both branches, since otherwise main would wait forever on a
					// missing result.
					answered.countDown();
				}
			};
			worker.onEvent(new RequestEvent(sink, 0, 
					arg.isEmpty() ? null : new TextRequest(arg)));
		}
		// Needed because the worker runs on a daemon WorkerThread, which would not keep the JVM
		// alive once main returned.
		answered.await();
	}
}
