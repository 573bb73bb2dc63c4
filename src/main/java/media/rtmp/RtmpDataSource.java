package media.rtmp;

import a6.e_2;
import a6.m_2;

import android.net.Uri;

import c6.q0_2;

import h4.n0_2;

import net.butterflytv.rtmp_client.RtmpClient;

public final class RtmpDataSource extends e_2 {

    private RtmpClient rtmpClient;
    public static final int DEFAULT_FLAGS = 0;

    private Uri uri;

    static {
        n0_2.a("");
    }

    public RtmpDataSource() {
        super(true);
    }

    @Override
    public long a(m_2 dataSpec) {
        h(dataSpec);
        rtmpClient = new RtmpClient();
        rtmpClient.open(dataSpec.a
                .toString(), false);
        uri = dataSpec.a;
        i(dataSpec);
        return -1;
    }

    @Override
    public int b(byte[] buffer, int offset, int readLength) {
        int read = ((RtmpClient) q0_2.h(rtmpClient)).read(buffer, offset, readLength);
        // -1 marks the end of the stream
        if (read == -1) {
            return -1;
        }
        f(read);
        return read;
    }

    @Override
    public Uri e() {
        return uri;
    }

    @Override
    public void close() {
        if (uri != null) {
            uri = null;
            g();
        }
        if (rtmpClient != null) {
            rtmpClient.close();
            rtmpClient = null;
        }
    }
}
