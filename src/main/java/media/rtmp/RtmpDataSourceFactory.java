package media.rtmp;

import a6.e0_2;
import a6.j_2;

public final class RtmpDataSourceFactory implements j_2.a_2 {

    private final e0_2 upstreamFactory;

    public RtmpDataSourceFactory(e0_2 upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public RtmpDataSource a() {
        RtmpDataSource rtmpDataSource = new RtmpDataSource();
        e0_2 upstreamFactory = this.upstreamFactory;
        if (upstreamFactory != null) {
            rtmpDataSource.c(upstreamFactory);
        }
        return rtmpDataSource;
    }
}
