/*
 * Unit tests for the app.util helpers: the first-in-first-out queue, byte and gzip conversions,
 * array slicing, numeric version comparison, and how WrappedException keeps and prints its cause.
 */
package app.util;

import static org.junit.Assert.*;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class UtilTest {

	@Test
	public void objectQueueIsFirstInFirstOutAndRefusesWhenEmpty() throws Exception {
		ObjectQueue queue = new ObjectQueue();
		queue.add("a");
		queue.add("b");
		// Peeking leaves the head in place, because the next removeFirst still returns it.
		assertEquals("a", queue.peekFirst());
		assertEquals("a", queue.removeFirst());
		assertEquals("b", queue.removeFirst());
		// An empty queue throws rather than returning null, for both remove and peek.
		try {
			queue.removeFirst();
			fail();
		} catch (ProcessingException expected) {
		}
		try {
			queue.peekFirst();
			fail();
		} catch (ProcessingException expected) {
		}
	}

	@Test
	public void byteConversionsRoundTrip() throws Exception {
		// Negative values check that the sign bits survive the round trip in both widths.
		assertEquals(-123456789, ByteUtils.bytesToInt(ByteUtils.intToBytes(-123456789)));
		assertEquals(-1234567890123L, ByteUtils.bytesToLong(ByteUtils.longToBytes(-1234567890123L)));
		byte[] text = "hello hello hello".getBytes("UTF-8");
		assertArrayEquals(text, ByteUtils.gzipDecompress(ByteUtils.gzipCompress(text)));
		try {
			// Plain text lacks the gzip header, so decompressing it must fail.
			ByteUtils.gzipDecompress(text);
			fail();
		} catch (ProcessingException expected) {
		}
	}

	@Test
	public void concatAndSubArray() {
		byte[] joined = ByteUtils.concat(new byte[] {1, 2}, new byte[] {3});
		assertArrayEquals(new byte[] {1, 2, 3}, joined);
		assertArrayEquals(new byte[] {2, 3}, ByteUtils.subArray(joined, 1, 2));
		try {
			// The third argument is a length: 1,2 gave {2,3}, but 2,2 would need index 3 of a
			// three-byte array.
			ByteUtils.subArray(joined, 2, 2);
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void versionCheck() {
		assertTrue(VersionChecker.isVersionAtLeast("17", "11"));
		assertTrue(VersionChecker.isVersionAtLeast("11", "11"));
		// Compared as numbers, 9 is below 11, though as strings 9 would sort after 11.
		assertFalse(VersionChecker.isVersionAtLeast("9", "11"));
		assertFalse(VersionChecker.isVersionAtLeast(null, "11"));
		assertFalse(VersionChecker.isVersionAtLeast("x", "11"));
	}

	@Test
	public void wrappedExceptionPrintsItsCauseAfterItself() {
		Throwable cause = new IllegalStateException("inner");
		WrappedException exception = new WrappedException("outer", cause);
		assertSame(cause, exception.getCause());
		StringWriter out = new StringWriter();
		exception.printStackTrace(new PrintWriter(out, true));
		String text = out.toString();
		// the wrapper's own copy of the cause starts a line, not a "Caused by"
		int own = text.indexOf(System.lineSeparator() + cause);
		assertTrue(own > text.indexOf("outer"));
	}
}
