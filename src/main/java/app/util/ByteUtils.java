package app.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class ByteUtils {
	
	private static final String indexErrorMessage = ("").toString().intern();
	
	//---------------------------------------------------------------------------------------------
	
	/**
	 * Creates a byte[4] from a number (always the same order).
	 */
	public static byte[] intToBytes(int number) {
		byte[] result = new byte[4];
		for (int i=0; i<result.length; i++) {
			result[i] = (byte)((number >> i*8) & 0xff);
		}
		return result;
	}
	
	/**
	 * This method does the reverse of intToBytes().
	 * @param array array from which to extract the int;
	 *        array data beyond the first 4 bytes will be ignored;
	 *        this method won't fail on a short array (0 bytes = 0)
	 * @return a 32-bit signed int; any overflow is silently ignored
	 */
	public static int bytesToInt(byte[] array) {
		int result = 0;
		if (array == null) array = new byte[0];
		int nBytes = array.length < 4 ? array.length : 4;
		for (int i=0; i<nBytes; i++) {
			//mask the byte before shifting, else its sign bit would be extended
			result += (array[i] & 0xff) << (i*8);
		}
		return result;
	}
	
	/**
	 * Creates a byte[8] from a number (always the same order).
	 */
	public static byte[] longToBytes(long number) {
		byte[] result = new byte[8];
		for (int i=0; i<result.length; i++) {
			result[i] = (byte)((number >> i*8) & 0xff);
		}
		return result;
	}
	
	/**
	 * This method does the reverse of longToBytes().
	 * @param array array from which to extract the long;
	 *        array data beyond the first 8 bytes will be ignored
	 * @return a 64-bit signed long; any overflow is silently ignored
	 */
	public static long bytesToLong(byte[] array) {
		long result = 0;
		if (array == null) array = new byte[0];
		int nBytes = array.length < 8 ? array.length : 8;
		for (int i=0; i<nBytes; i++) {
			//mask the byte as a long before shifting, else its sign bit would be extended
			result += (array[i] & 0xffL) << (i*8);
		}
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
	/** Lets a byte be treated as though unsigned, by promoting the byte to an int. */
	public static int unsignedByte(byte theByte) {
		int result = theByte;
		if (theByte < 0) result += 256;
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
	public static boolean arraysEqual(byte[] a, byte[] b) {
		if (a == null && b == null) return true;
		if (a == null || b == null) return false;
		if (a.length != b.length) return false;
		boolean result = true;
		for (int i=0; i<a.length && result; i++) {
			if (a[i] != b[i]) {
				result = false;
			}
		}
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
	public static byte[] concat(byte[] array1, byte[] array2) {
		byte[] result;
		
		if ((array1 == null) && (array2 == null)) result = null;
		else if ((array1 == null) || (array1.length == 0)) result = array2;
		else if ((array2 == null) || (array2.length == 0)) result = array1;
		else {
			result = new byte[array1.length + array2.length];
			System.arraycopy(array1, 0, result, 0, array1.length);
			System.arraycopy(array2, 0, result, array1.length, array2.length); 
		}
		
		return result;
	}
	
	public static byte[] subArray(byte[] array, int offset, int length)
	throws ArrayIndexOutOfBoundsException {
		if (offset+length > array.length || length < 0) {
			throw new ArrayIndexOutOfBoundsException(indexErrorMessage);
		}
		byte[] result = new byte[length];
		System.arraycopy(array, offset, result, 0, result.length);
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
	public static byte[] readAll(InputStream input) throws IOException {
		byte[] result;
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[128];
		int bytesRead = 0;
		while (input.available() >= 0 && bytesRead >= 0) {
			bytesRead = input.read(buffer, 0, buffer.length);
			if (bytesRead < 1) continue;  //nothing read
			output.write(buffer, 0, bytesRead);
		}
		//end of stream is indicated by a bytesRead of -1;
		//but all data is handled *within* the loop
		result = output.toByteArray();
		
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
	//exceptions: ProcessingException
	public static byte[] gzipCompress(byte[] input) throws ProcessingException {
		try {
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			GZIPOutputStream zipOut = new GZIPOutputStream(byteOut);
			zipOut.write(input, 0, input.length);
			zipOut.finish();
			zipOut.close();
			byteOut.close();
			return byteOut.toByteArray();
		} catch (IOException exception) {
			throw new ProcessingException(exception);
		}
	}
	
	//exceptions: ProcessingException
	public static byte[] gzipDecompress(byte[] input) throws ProcessingException {
		try {
			ByteArrayInputStream byteIn = new ByteArrayInputStream(input);
			GZIPInputStream zipIn = new GZIPInputStream(byteIn);
			byte[] result = readAll(new BufferedInputStream(zipIn));
			zipIn.close();
			byteIn.close();
			return result;
		} catch (IOException exception) {
			throw new ProcessingException(exception);
		}
	}
	
	//---------------------------------------------------------------------------------------------
	
}
