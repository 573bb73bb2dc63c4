/*
 * Stand-in for rtmp-client (net.butterflytv.rtmp_client, not served by any registry): the real
 * class wraps the native librtmp, which is not here. open() therefore always fails with
 * RtmpIOException (an IOException, as in the real library), so ExoPlayer's RtmpDataSource reports
 * a clean load error and rtmp playback fails without crashing.
 */
package net.butterflytv.rtmp_client;

import java.io.IOException;

public class RtmpClient {

    /** Error code the real library gives when the connection cannot be opened. */
    public static final int OPEN_CONNECT_STREAM = -3;

    private boolean opened;

    public static class RtmpIOException extends IOException {
        public final int errorCode;

        public RtmpIOException(int errorCode) {
            super("RTMP error: " + errorCode);
            this.errorCode = errorCode;
        }
    }

    public void open(String url, boolean isPublishMode) throws RtmpIOException {
        // No native librtmp on this host: the stream can never be connected.
        opened = false;
        throw new RtmpIOException(OPEN_CONNECT_STREAM);
    }

    public int read(byte[] data, int offset, int size) throws RtmpIOException, IllegalStateException {
        if (!opened) {
            throw new IllegalStateException("RTMP open function has not been called");
        }
        return -1;
    }

    public void close() {
        opened = false;
    }
}
