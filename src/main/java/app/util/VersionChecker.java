package app.util;

import java.util.StringTokenizer;
import java.util.Vector;

public class VersionChecker {
	
	private static final String versionStrings[] = {
		("").toString().intern(),
		("").toString().intern(),
		("").toString().intern(),
		("").toString().intern(),
		("").toString().intern(),
		("").toString().intern()
	};
	
	//---------------------------------------------------------------------------------------------
	
	/**
	 * Examines a system property of the current Java Virtual Machine for a version.
	 * @param target the required version
	 * @return true on success, false on failure to meet or exceed the target version
	 *         (note: versions other than numbers are unsupported)
	 */
	public static boolean isSystemVersionAtLeast(String target) {
		boolean result;
		try {
			String actual = System.getProperty(versionStrings[0]);
			result = isVersionAtLeast(actual, target);
		} catch (SecurityException exception) {
			result = false;  //conservatively, we don't allow access if we can't determine system version
		}
		return result;
	}
	
	/**
	 * Examines a system property of the current Java Virtual Machine for the system family.
	 * Return values are:
	 *  0 = the property contains one of the first pair of markers
	 *  1 = the property contains one of the second pair of markers
	 * -1 = unrecognized system, or the property could not be read
	 */
	public static int detectOsFamily() {
		int result;
		try {
			String actual = System.getProperty(versionStrings[5]);
			if ((actual.indexOf(versionStrings[4]) != -1) || (actual.indexOf(versionStrings[2]) != -1)) {
				result = 0;
			} else if ((actual.indexOf(versionStrings[3]) != -1) || (actual.indexOf(versionStrings[1]) != -1)) {
				result = 1;
			} else {
				result = -1;
			}
		} catch (SecurityException exception) {
			result = -1;
		}
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
	//permissive
	public static boolean isVersionAtLeast(String actual, String required) {
		if (actual == null || required == null) return false;
		boolean result = true;
		
		int[] actualParts = null, requiredParts = null;
		try {
			actualParts = parseVersion(actual);
			requiredParts = parseVersion(required);
		} catch (NumberFormatException exception) {
			result = false;
		}
		
		if (result) {
			int fewerLength = Math.min(actualParts.length, requiredParts.length);
			
			for (int i=0; i<fewerLength; i++) {
				if (actualParts[i] != requiredParts[i]) {
					result = (actualParts[i] > requiredParts[i]);
					break;
				}
			}
		}
		
		return result;
	}
	
	private static int[] parseVersion(String input)
	throws NumberFormatException {
		String token;
		Vector parts = new Vector();
		StringTokenizer tokenizer = new StringTokenizer(input, "", false);
		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken();
			StringTokenizer partTokenizer = new StringTokenizer(token, "", false);
			while (partTokenizer.hasMoreTokens()) {
				parts.addElement(partTokenizer.nextToken());
			}
		}
		int result[] = new int[parts.size()];
		for (int i=0; i<parts.size(); i++) {
			result[i] = Integer.parseInt((String)parts.elementAt(i));
		}
		return result;
	}
	
	//---------------------------------------------------------------------------------------------
	
}
