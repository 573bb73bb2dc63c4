/*
 * Asks the system media scanner to scan one file path. The constructor connects at once, which
 * starts an asynchronous sequence: onMediaScannerConnected requests the scan, and onScanCompleted
 * disconnects.
 */
package media.picker;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final String path;
    private final MediaScannerConnection connection;

    public MediaScanner(Context context, String path) {
        this.path = path;
        // The connection is built on the application context rather than the context passed in.
        this.connection = new MediaScannerConnection(context.getApplicationContext(), this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (!TextUtils.isEmpty(path)) {
            // A null MIME type lets the scanner infer the type from the file extension.
            this.connection.scanFile(this.path, null);
        }

    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
