package com.callatra.qiudashitiyu.live.video;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yc.video.controller.GestureVideoController;

/**
 * Controller of the live room's player: the cover with the match countdown (MyPrepareView), the
 * title bar with heat, volume and share (MyTitleView) and the replay view (MyCompleteView). A tap
 * shows or hides the title bar.
 */
public class MyVideoController extends GestureVideoController {

    private MyPrepareView prepareView;
    private MyTitleView titleView;

    public MyVideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        prepareView = new MyPrepareView(getContext());
        titleView = new MyTitleView(getContext());
        titleView.setVisibility(GONE);
        addControlComponent(new MyCompleteView(getContext()), titleView, prepareView);
    }

    public MyPrepareView getPrepareView() {
        return prepareView;
    }

    public MyTitleView getTitleView() {
        return titleView;
    }
}
