/*
 * Shows a text screen titled 战绩段位说明. initView sets the toolbar title and binds the layout.
 * initData asks LevelExplainPresenter.loadExplain for the text, and showContent writes the given
 * string into explainText. The listener and event hooks are empty, so the screen adds no
 * interaction of its own.
 */
package com.callatra.qiudashitiyu.expertlevel.activity;

import android.widget.FrameLayout;

import app.expertlevel.LevelExplainPresenter;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.base.BaseActivity;

import app.expertlevel.LevelExplainView;

import app.binding.ActivityLevelExplainBinding;

public class LevelExplainActivity extends BaseActivity<LevelExplainPresenter> implements LevelExplainView {
    ActivityLevelExplainBinding binding;
    @Override
    protected void initView() {
        initToolbar();
        // Binds to the first child of frame_content; binding stays null until this runs, so
        // showContent must not arrive before initView.
        binding = ActivityLevelExplainBinding.bind(((FrameLayout)
                findViewById(R.id.frame_content)).getChildAt(0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level_explain;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        presenter.loadExplain();
    }

    protected void initToolbar() {
        mainTitle.setText("战绩段位说明");
    }

    @Override
    protected LevelExplainPresenter createPresenter() {
        return new LevelExplainPresenter(this);
    }

    @Override
    public void hideRefreshing() {

    }


    @Override
    public void showContent(String explain) {
        // Replaces the whole text on each call, so a repeated load overwrites the previous
        // explanation.
        binding.explainText.setText(explain);
    }
}
