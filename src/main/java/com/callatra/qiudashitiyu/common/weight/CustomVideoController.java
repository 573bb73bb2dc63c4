package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.yc.video.ui.view.CustomBottomView;
import com.callatra.qiudashitiyu.common.weight.video.CustomPrepareView;
import com.callatra.qiudashitiyu.live.video.MyCompleteView;
import com.callatra.qiudashitiyu.live.video.MyTitleView;
import com.yc.video.controller.GestureVideoController;
import com.yc.video.ui.view.InterControlView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Controller of the news and video players: the cover (CustomPrepareView), the title bar with the
 * volume button (MyTitleView), the bottom bar with play and full screen (CustomBottomView) and the
 * replay view (MyCompleteView). A tap shows or hides the bars.
 * In lists the playing row's own cover is added as a dissociated component; only the latest such
 * cover is kept, so the covers of rows played before stay as the player left them.
 */
public class CustomVideoController extends GestureVideoController {

    private CustomPrepareView prepareView;
    private MyTitleView titleView;
    private CustomBottomView bottomView;

    public CustomVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        prepareView = new CustomPrepareView(getContext());
        titleView = new MyTitleView(getContext());
        titleView.setVisibility(GONE);
        bottomView = new CustomBottomView(getContext());
        addControlComponent(new MyCompleteView(getContext()), bottomView, titleView, prepareView);
    }

    @Override
    public void addControlComponent(InterControlView component, boolean isDissociate) {
        if (isDissociate) {
            List<InterControlView> dissociated = new ArrayList<>();
            for (Map.Entry<InterControlView, Boolean> e : mControlComponents.entrySet()) {
                if (e.getValue() && e.getKey() != component) {
                    dissociated.add(e.getKey());
                }
            }
            for (InterControlView old : dissociated) {
                mControlComponents.remove(old);
            }
        }
        super.addControlComponent(component, isDissociate);
    }

    public ImageView getThumb() {
        return prepareView.getThumb();
    }

    public CustomPrepareView getPrepareView() {
        return prepareView;
    }

    public MyTitleView getTitleView() {
        return titleView;
    }

    public CustomBottomView getBottomView() {
        return bottomView;
    }
}
