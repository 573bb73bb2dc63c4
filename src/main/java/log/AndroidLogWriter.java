/*
 * Sends each line to Android's Log.println, using "NO_TAG" for a null tag.
 */
package log;

import android.util.Log;

public class AndroidLogWriter implements LogWriter {
	@Override
	public void println(int type, String tag, String msg) {
		LogUtils.checkNotNull(msg);
		Log.println(type, tag == null ? "NO_TAG" : tag, msg);
	}
}
