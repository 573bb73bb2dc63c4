/*
 * Builds a new RtmpDataSource on every ExoPlayer request and attaches the transfer listener given
 * at construction. A null listener leaves the sources with none.
 */
package media.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class RtmpDataSourceFactory implements DataSource.Factory {

    private final TransferListener listener;

    public RtmpDataSourceFactory(TransferListener listener) {
        this.listener = listener;
    }

    @Override
    public RtmpDataSource createDataSource() {
        RtmpDataSource rtmpDataSource = new RtmpDataSource();
        if (listener != null) {
            rtmpDataSource.addTransferListener(listener);
        }
        return rtmpDataSource;
    }
}
