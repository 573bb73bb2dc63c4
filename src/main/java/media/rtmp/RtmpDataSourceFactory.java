package media.rtmp;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class RtmpDataSourceFactory implements DataSource.Factory {

    private final TransferListener upstreamFactory;

    public RtmpDataSourceFactory(TransferListener upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public RtmpDataSource createDataSource() {
        RtmpDataSource rtmpDataSource = new RtmpDataSource();
        TransferListener upstreamFactory = this.upstreamFactory;
        if (upstreamFactory != null) {
            rtmpDataSource.addTransferListener(upstreamFactory);
        }
        return rtmpDataSource;
    }
}
