/*
 * Feeds an RTMP stream to ExoPlayer through its DataSource API. open creates a client for the
 * DataSpec URI and reports an unknown length. read forwards bytes and counts them for transfer
 * listeners. close ends the transfer and closes the client. Passing true to the superclass marks
 * this source as a network source for those listeners.
 */
package media.rtmp;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import android.net.Uri;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

import java.io.IOException;

import net.butterflytv.rtmp_client.RtmpClient;

public final class RtmpDataSource extends BaseDataSource {

    private RtmpClient rtmpClient;
    public static final int DEFAULT_FLAGS = 0;

    private Uri uri;

    static {
        ExoPlayerLibraryInfo.registerModule("");
    }

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public long open(DataSpec dataSpec) throws RtmpClient.RtmpIOException {
        // transferInitializing comes before connecting and transferStarted after it, which is the
        // event order BaseDataSource listeners expect.
        transferInitializing(dataSpec);
        rtmpClient = new RtmpClient();
        rtmpClient.open(dataSpec.uri
                .toString(), false);
        uri = dataSpec.uri;
        transferStarted(dataSpec);
        // An RTMP stream has no known length, so LENGTH_UNSET is returned.
        return C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // open must have succeeded first. castNonNull does no checking, so a missing client fails
        // here with a NullPointerException.
        int read = Util.castNonNull(rtmpClient).read(buffer, offset, readLength);
        // -1 marks the end of the stream
        if (read == C.RESULT_END_OF_INPUT) {
            return C.RESULT_END_OF_INPUT;
        }
        bytesTransferred(read);
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        // uri is set only after a successful open, so transferEnded fires once per opened
        // transfer, and a repeated close does nothing.
        if (uri != null) {
            uri = null;
            transferEnded();
        }
        if (rtmpClient != null) {
            rtmpClient.close();
            rtmpClient = null;
        }
    }
}
