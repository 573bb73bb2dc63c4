/*
 * Gathers the null and empty checks, the stack trace capture and the object-to-text conversion
 * used by the log package.
 */
package log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Small helpers of the log package.
 */
final class LogUtils {

	private LogUtils() {
	}

	static <T> T checkNotNull(T object) {
		// Returns its argument, so a check can sit inline in an assignment.
		if (object == null) throw new NullPointerException();
		return object;
	}

	static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	static String getStackTraceString(Throwable t) {
		StringWriter sw = new StringWriter();
		// Auto-flush is off, so the flush below is needed before the text is read.
		PrintWriter pw = new PrintWriter(sw, false);
		t.printStackTrace(pw);
		pw.flush();
		return sw.toString();
	}

	static String objectToString(Object object) {
		if (object == null) return "null";
		// Checked first, with deepToString, so nested arrays print their contents: new
		// int[][]{{1,2}} gives "[[1, 2]]". Primitive arrays are not Object[], so each type needs
		// its own case.
		if (object instanceof Object[]) return Arrays.deepToString((Object[]) object);
		if (object instanceof int[]) return Arrays.toString((int[]) object);
		if (object instanceof long[]) return Arrays.toString((long[]) object);
		if (object instanceof byte[]) return Arrays.toString((byte[]) object);
		if (object instanceof char[]) return Arrays.toString((char[]) object);
		if (object instanceof short[]) return Arrays.toString((short[]) object);
		if (object instanceof float[]) return Arrays.toString((float[]) object);
		if (object instanceof double[]) return Arrays.toString((double[]) object);
		if (object instanceof boolean[]) return Arrays.toString((boolean[]) object);
		return object.toString();
	}
}
