/*
 * Hosts one live-stream room for a football (match type 1) or basketball (match type 2) match. The
 * room record arrives as the serializable intent extra "IntentBean" and drives the video player,
 * the score header and a tabbed pager whose first page is the chat LiveRoomFragment for either
 * type. The presenter loads room, match, expert and per-tab data, and its results come back
 * through the MatchLiveView callbacks, which push them straight into the tab fragments held in
 * fields. EventBus messages routed through onMessage reload the room, update heat or close the
 * screen when they name this room's id or match number. liveData, matchType and matchNum are set
 * once from the intent and read by nearly every method; showVideoItem later replaces liveData with
 * fresh records.
 */
package com.callatra.qiudashitiyu.live.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.base.BaseActivity;
import com.callatra.qiudashitiyu.bean.UserInfo;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.BasketballStatResultBean;
import com.callatra.qiudashitiyu.bean.match.FootballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;
import com.callatra.qiudashitiyu.bean.match.MatchLineupResult;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.bean.match.WebSocketMatchBean;
import com.callatra.qiudashitiyu.bean.recommend.ExpertDetailsResult;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.live.bean.AddBlackListBean;
import com.callatra.qiudashitiyu.live.bean.CloseLiveBean;
import com.callatra.qiudashitiyu.live.bean.JoinRoomResultBean;
import com.callatra.qiudashitiyu.live.bean.LiveHeatBean;
import com.callatra.qiudashitiyu.live.bean.StartLiveBean;
import com.callatra.qiudashitiyu.live.bean.VideoLivingListResultBean;
import com.callatra.qiudashitiyu.live.video.MyVideoController;
import com.yc.video.player.OnVideoStateListener;

import app.binding.MatchDetailBinding;
import app.dialog.CommonDialog;
import app.dialog.OneKeyLoginHelper;
import app.dialog.SafeDialog;
import base.EventMessage;
import app.live.room.LiveRoomFragment;
import app.livingroom.presenter.VideoLivingPresenter;
import app.live.view.MatchLiveView;
import app.lineup.formation.ActionHelper;
import app.match.BasketballLineupFragment;
import app.match.BasketballLiveFragment;
import app.match.BasketballStatisticsFragment;
import app.match.FootballInjuryFragment;
import app.match.FootballLineupFragment;
import app.match.FootballLiveFragment;
import app.match.FootballResourceFragment;
import app.match.MatchAnalyzeFragment;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoLivingActivity extends BaseActivity<VideoLivingPresenter>
        implements MatchLiveView {

    /**
     * Tab pages in pager order, paired index by index with titles; index 0 is the LiveRoomFragment
     * that onMessage and showVideoItem cast back.
     */
    private List fragments = new ArrayList<>();
    private List titles = new ArrayList<>();
    /**
     * Id of the room this screen shows, set in readIntentData and reset to 0 in onDestroy; being
     * static, it can be read without an activity reference.
     */
    public static int currentRoomId = 0;
    /**
     * Room record from the intent, later replaced by each showVideoItem result; almost every
     * method reads it, so it must be set before any of them run.
     */
    VideoLivingListResultBean.Data liveData;
    MatchDetailBinding binding;
    MyVideoController videoController;

    FootballLiveFragment footballInfoFragment;
    FootballInjuryFragment injuryFragment;
    FootballResourceFragment analysisFragment;
    FootballLineupFragment lineupFragment;
    MatchAnalyzeFragment headToHeadFragment;

    BasketballLiveFragment basketballInfoFragment;
    BasketballStatisticsFragment basketballStatFragment;
    BasketballLineupFragment matchLineupFragment;

    /**
     * Read from the stored user when the activity is constructed, then narrowed by
     * refreshLiveState so that it is 1 only for this room's own expert.
     */
    private int isLive = UserManager.getInstence().getUserInfo().getIs_live();
    int matchType = 1;
    /**
     * Overwritten in readIntentData with the room's match number, which socket events are compared
     * against and which every match request is given.
     */
    private String matchNum ="86491442";
    /**
     * Set by showMatchStatus or showMatchInfo; the football live, lineup and basketball stats
     * callbacks read team names from it, so one of those must have run first.
     */
    private NewMatch match;
    /**
     * Set by showExpertDetails; onFollowClick ignores taps while it is null, and showLoading reads
     * its follow flag, so it must be set before that runs.
     */
    private ExpertDetailsResult expertDetails;

    /**
     * Flips the follow state from the cached expertDetails: a followed expert gets the cancel
     * toast and a cancel request, otherwise a follow request, the success toast and the daily
     * prompt. Either way event 10014 is posted and expert details are requested again, so the
     * cached flag and the button can be rebound.
     */
    @Override
    public void showLoading() {
        if (expertDetails.getIsFollowExpert() == 1) {
            ToastUtil.showCenterToast(this, getResources().getString(R.string.cancel_follow));
            cancelFollow();
        } else {
            followExpert();
            ToastUtil.showCenterToast(this, getResources().getString(R.string.follow_success));
            ActionHelper.promptExpertDaily(this);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10014, null));
        presenter.loadExpertDetails(liveData.getExpert_id());
    }

    /**
     * Dispatches bus events by code; each room-scoped code first compares the payload's room id
     * with liveData.getId(), so events for other rooms are ignored.
     */
    @Override
    protected void onMessage(EventMessage message) {
        super.onMessage(message);
        if (message.getCode() == 10026) {
            presenter.loadRoomDetails(liveData.getId());
        } else if (message.getCode() == 10022) {
            // Socket match pushes reload the room only when both match type and match number equal
            // this room's; for example, type 1 with number "123" matches only a room opened with
            // match type 1 and match_num 123, because matchNum was built as "" plus that number.
            WebSocketMatchBean socketBean = (WebSocketMatchBean) message.getData();
            if (socketBean != null) {
                if (socketBean.getData() != null) {
                    if(socketBean.getData().getMatch_type() == matchType && matchNum.equals(socketBean.getData().getData().getMatch_num())){
                        presenter.loadRoomDetails(liveData.getId());
                    }
                }
            }
        } else if (message.getCode() == 10029) {
            // Start events reload this room only when their room id equals liveData.getId().
            StartLiveBean livingBean= (StartLiveBean) message.getData();
            if(livingBean.getData().getRoom_id() == liveData.getId()){
                presenter.loadRoomDetails(liveData.getId());
            }
        } else if (message.getCode() == 10030) {
            CloseLiveBean closeBean= (CloseLiveBean) message.getData();
            if(closeBean.getData().getRoom_id() == liveData.getId()){
                // Closing this room's live shows a toast and finishes the activity, which leads to
                // onDestroy leaving the room.
                ToastUtil.showAppLongToast("直播已关闭");
                finish();
            }
        } else if (message.getCode() == 10031) {
            LiveHeatBean heatBean= (LiveHeatBean) message.getData();
            if(heatBean.getData().getRoom_id() == liveData.getId()){
                // Heat is written back into liveData, so later rebinds such as bindExpertInfo show
                // the new value; the player title bar and the header text are both updated.
                liveData.setHeat(heatBean.getData().getHeat());
                videoController.getTitleView().setHotCount(liveData.getHeat()+"");
                binding.hotCountText.setText(liveData.getHeat()+"");
            }
        } else if (message.getCode() == 10032) {
            AddBlackListBean addBlackListBean= (AddBlackListBean) message.getData();
            UserInfo userInfo=UserManager.getInstence().getUserInfo();
            // Both the room id and the current user's id must match, so a blacklist event for
            // another viewer does nothing here.
            if(addBlackListBean.getData().getRoom_id() == liveData.getId() && addBlackListBean.getData().getUser_id() == userInfo.getUser_id()){
                showBlackListDialog();
            }
        } else if (message.getCode() == 10001) {
            // Acts only for a logged-in user: live rights are recomputed for that user, the room
            // is joined again, and the chat page at index 0 receives the new rights.
            if (UserManager.getInstence().userIsLogin()) {
                refreshLiveState();
                presenter.joinRoom(liveData.getId());
                ((LiveRoomFragment) fragments.get(0)).setUserType(isLive);
            }
        }
    }

    /**
     * Passes the match to the player's prepare view; both match callbacks call it after storing
     * match.
     */
    void bindMatchHeader(NewMatch match) {
        videoController.getPrepareView().setMatchInfo(match);
    }

    // Live rights only apply when the user is the expert of this room
    private void refreshLiveState() {
        UserInfo userInfo = UserManager.getInstence().getUserInfo();
        isLive = UserManager.getInstence().getUserInfo().getIs_live();
        // Example: is_live 1 with user id 5 and expert id 5 stays 1, while expert id 7 gives 0;
        // any is_live other than 1 is kept as read.
        if (isLive == 1) {
            if (liveData.getExpert_id() == userInfo.getUser_id()) {
                isLive = 1;
            } else {
                isLive = 0;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_living;
    }


    private static void onShareClick(View view) {

    }

    @Override
    protected void initEvent() {
        // Order matters: readIntentData sets liveData, matchType and matchNum, which every later
        // step reads, and refreshLiveState must run before initViewPager because the chat fragment
        // receives isLive when it is created.
        readIntentData();
        // The binding is built on the first child of frame_content rather than on the activity's
        // root view.
        binding = MatchDetailBinding.bind(((FrameLayout) findViewById(R.id.frame_content)).getChildAt(0));
        toolbar.setVisibility(View.GONE);
        refreshLiveState();
        initViewPager();
        // Creates videoController, which onMessage, showVideoItem and onDestroy all use.
        initVideoPlayer();
        bindMatchInfo();
        bindClickListeners();

        binding.followCountView.setText("" + liveData.getResource_count());

    }

    /**
     * Tip dialog whose single action finishes the activity; it is used for blacklist events, join
     * code 200005 and room records flagged is_black.
     */
    private void showBlackListDialog() {
        SafeDialog dialog=new SafeDialog.DialogBuilder(this)
                .createTipDialog("提示", "您已被加入黑名单,无法查看当前直播", new SafeDialog.SingleActionListener() {
                    @Override
                    public void onAction() {
                        VideoLivingActivity.this.finish();
                    }
                });
        dialog.show();
    }

    /**
     * The "IntentBean" extra must hold a VideoLivingListResultBean.Data, because liveData is
     * dereferenced right away.
     */
    private void readIntentData() {
        Intent i = getIntent();
        liveData = (VideoLivingListResultBean.Data) i.getSerializableExtra("IntentBean");
        matchType = liveData.getMatch_type();
        // Concatenation turns the match number into a String, which socket events compare with
        // equals.
        matchNum="" + liveData.getMatch_num();
        currentRoomId = liveData.getId();
    }

    private void initVideoPlayer() {
        videoController = new MyVideoController(this);
        binding.videoPlayer.setController(videoController);
        binding.videoPlayer.setLooping(false);
        // The "video_volume" preference in "sp_other_info" defaults to true, meaning sound on.
        if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
            binding.videoPlayer.setVolume(0.5f, 0.5f);

        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
            binding.videoPlayer.setVolume(0.0f, 0.0f);
        }
        videoController.getPrepareView().setVideoSize("未知");
        videoController.getPrepareView().setVideoTime("未知");


        if (matchType == 1) {
            Glide.with(this).load(R.drawable.g_bg_football_live).into(videoController.getPrepareView().getThumb());
        }else if(matchType==2){
            Glide.with(this).load(R.drawable.g_bg_basketball_live).into(videoController.getPrepareView().getThumb());
        }

        // Initial heat comes from the intent record; 10031 events and showVideoItem update it
        // later.
        videoController.getTitleView().setHotCount( "" + liveData.getHeat());
        binding.hotCountText.setText("" + liveData.getHeat());
        // Tapping the volume icon flips the preference and applies it at once: on gives 0.5, off
        // gives 0.
        videoController.getTitleView().getmTvVolume().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
                    SPUtils.getInstance("sp_other_info").put("video_volume", false);

                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
                    binding.videoPlayer.setVolume(0.0f, 0.0f);
                } else {
                    SPUtils.getInstance("sp_other_info").put("video_volume", true);
                    videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
                    binding.videoPlayer.setVolume(0.5f, 0.5f);
                }
            }
        });

        videoController.getTitleView().getIv_share().setOnClickListener((v -> onShareClick(v)));
        videoController.getTitleView().setTitle(liveData.getTitle());
        binding.videoPlayer.addOnStateChangeListener(new OnVideoStateListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                DebugLog.logWarning("播放状态" + playState);
            }
        });
        binding.videoPlayer.setUrl(liveData.getG_url());
        // Playback starts only when live_status is 1; statuses 0 and 2 leave the URL set but the
        // player idle.
        if (liveData.getLive_status() == 0) {

        } else if (liveData.getLive_status() == 1) {
            binding.videoPlayer.start();
        } else if (liveData.getLive_status() == 2) {

        }
        // Re-applies the stored preference after playback setup, so the starting volume is 1 when
        // sound is on rather than the 0.5 set above; for example, pref true starts at 1.0, one tap
        // gives 0 and pref false, and a second tap gives 0.5.
        if (SPUtils.getInstance("sp_other_info").getBoolean("video_volume", true)) {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_open));
            binding.videoPlayer.setVolume(1f, 1f);

        } else {
            videoController.getTitleView().getmTvVolume().setImageDrawable(getResources().getDrawable(R.drawable.g_icon_volume_close));
            binding.videoPlayer.setVolume(0.0f, 0.0f);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * The adapter wraps the same fragments and titles lists; the offscreen limit equals the page
     * count, so no tab is destroyed as the user swipes.
     */
    private void initViewPager() {
        initFragments();
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Builds the tabs from matchType and the tab config: football gives 6 tabs with the config and
     * 3 without, basketball gives 6 and 4, and any other matchType leaves both lists empty.
     */
    private void initFragments() {
        fragments.clear();
        titles.clear();
        if (matchType == 1) {
            fragments.add(LiveRoomFragment.newInstance(
                    liveData.getId(),
                    liveData.getTitle(),
                    liveData.getNotice(),
                    liveData.getP_url(),
                    liveData.getG_url(),
                    liveData.getLive_status(),
                    isLive,
                    liveData.getExpert_id()));
            titles.add("聊天");
            // With the config on, fragment order matches the titles below: chat, 实况, 情报, 分析, 阵容,
            // 方案.
            if (isTabConfigDisplayed()) {
                footballInfoFragment = new FootballLiveFragment();
                fragments.add(footballInfoFragment);
                injuryFragment = new FootballInjuryFragment();
                fragments.add(injuryFragment);
                headToHeadFragment = MatchAnalyzeFragment.newInstance(matchNum,1);
                fragments.add(headToHeadFragment);
                lineupFragment = new FootballLineupFragment();
                fragments.add(lineupFragment);
                analysisFragment = FootballResourceFragment.newInstance(1, matchNum);
                fragments.add(analysisFragment);
                titles.add("实况");
                titles.add("情报");
                titles.add("分析");
                titles.add("阵容");
                titles.add("方案");
            } else {
                footballInfoFragment = new FootballLiveFragment();
                fragments.add(footballInfoFragment);
                lineupFragment = new FootballLineupFragment();
                fragments.add(lineupFragment);
                titles.add("实况");
                titles.add("阵容");
            }
        } else if (matchType == 2) {
            fragments.add(LiveRoomFragment.newInstance(
                    liveData.getId(),
                    liveData.getTitle(),
                    liveData.getNotice(),
                    liveData.getP_url(),
                    liveData.getG_url(),
                    liveData.getLive_status(),
                    isLive,
                    liveData.getExpert_id()));
            titles.add("聊天");
            basketballInfoFragment = new BasketballLiveFragment();
            fragments.add(basketballInfoFragment);
            basketballStatFragment = new BasketballStatisticsFragment();
            fragments.add(basketballStatFragment);
            // Basketball adds fragments in pager order and its titles in a separate block below;
            // both blocks test the same config, so the counts match: 6 with it, 4 without.
            if (isTabConfigDisplayed()) {
                headToHeadFragment = MatchAnalyzeFragment.newInstance(matchNum,2);
                fragments.add(headToHeadFragment);
            }
            matchLineupFragment = new BasketballLineupFragment();
            fragments.add(matchLineupFragment);
            if (isTabConfigDisplayed()) {
                analysisFragment = FootballResourceFragment.newInstance(2, matchNum);
                fragments.add(analysisFragment);
            }
            if (isTabConfigDisplayed()) {
                titles.add("实况");
                titles.add("统计");
                titles.add("分析");
                titles.add("阵容");
                titles.add("方案");
            } else {
                titles.add("实况");
                titles.add("统计");
                titles.add("阵容");
            }

        }
    }
    /**
     * Reads the tab-list config from UserManager on each call; display 1 turns on the analysis and
     * plan tabs.
     */
    private boolean isTabConfigDisplayed() {

        return UserManager.getInstence().getTabListConfig().getDisplay() == 1;
    }
    /**
     * Pager adapter over the activity's lists, held by reference rather than copied; getCount uses
     * the fragment list, so titles must have at least as many entries.
     */
    public static class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private List fragments;
        private List titles;

        public TabPagerAdapter(FragmentManager fm, List fragments, List titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }


    private void bindClickListeners() {
        binding.followText.setOnClickListener((v -> onFollowClick(v)));
    }

    /**
     * A user who is not logged in starts the one-key login flow, and taps are ignored until
     * showExpertDetails has run. An already followed expert needs confirmation through
     * FollowDialogListener, while an unfollowed one is toggled at once; both paths end in
     * presenter.toggleFollow with the room's expert id.
     */
    private void onFollowClick(View v) {
        if (!UserManager.getInstence().userIsLogin()) {
            OneKeyLoginHelper.getInstance().init(this);
            return;
        }

        if (expertDetails == null) {
            return;
        }
        if (expertDetails.getIsFollowExpert() == 1) {
            String titleText = getResources().getString(R.string.tip);
            String content = getResources().getString(R.string.are_you_cancel_follow);
            CommonDialog.getInstance().show(this, 2, titleText, content,
                    getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), new FollowDialogListener(this));
        } else {
            presenter.toggleFollow(liveData.getExpert_id());
        }
    }

    /**
     * Follow and cancel both send the current user's id and identity along with the room's expert
     * id.
     */
    private void followExpert() {
        presenter.requestFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), liveData.getExpert_id());
    }

    private void cancelFollow() {
        presenter.requestCancelFollow(UserManager.getInstence().getUserInfo().getUser_id(), UserManager.getInstence().getUserInfo().getIdentity(), liveData.getExpert_id());
    }

    /**
     * The head-image click takes the expert id from the details passed in, while the hot count
     * comes from liveData.
     */
    private void bindExpertInfo(ExpertDetailsResult expertDetails) {
        ImageLoader.loadExpertHead(this, expertDetails.getHeadimgurl(), binding.headImage);
        binding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpertDetailsActivity2.start(VideoLivingActivity.this, expertDetails.getExpert_id(), 0);
            }
        });
        binding.expertNameText.setText(expertDetails.getExpert_name());
        if (expertDetails.getIsFollowExpert() == 1) {
            binding.followText.setText("已关注");
        } else {
            binding.followText.setText("关注");
        }
        binding.hotCountText.setText("" + liveData.getHeat());
    }

    private void bindMatchInfo() {
        ImageLoader.loadImage(this, liveData.getMatchInfo().getHost_team_logo(), binding.teamHostImage);
        binding.teamHostNameText.setText(liveData.getMatchInfo().getHost_team_name());
        // Empty scores show as 0; for example, host "" and guest "2" give "0  :  2".
        String host_score = liveData.getMatchInfo().getHost_score().equals("") ? "0" : liveData.getMatchInfo().getHost_score();
        String guest_score = liveData.getMatchInfo().getGuest_score().equals("") ? "0" : liveData.getMatchInfo().getGuest_score();
        binding.scoreText.setText(host_score + "  :  " + guest_score);
        binding.teamGuestNameText.setText(liveData.getMatchInfo().getGuest_team_name());
        ImageLoader.loadImage(this, liveData.getMatchInfo().getGuest_team_logo(), binding.teamGuestImage);
        // An empty or null notice hides the notice bar.
        if (TextUtils.isEmpty(liveData.getNotice())) {
            binding.noticeLayout.setVisibility(View.GONE);
        } else {
            binding.noticeText.setText("公告: " + liveData.getNotice());
            binding.noticeLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Requests room details, joins the room and loads data for the tabs this match type uses;
     * football resources load only with the tab config on, and expert details are requested last
     * for every type.
     */
    @Override
    protected void initView() {
        presenter.loadRoomDetails(liveData.getId());
        presenter.joinRoom(liveData.getId());
        if (matchType == 1) {
            presenter.loadFootballLive(1, matchNum);
            presenter.loadFootballInjury(matchNum);
            if (isTabConfigDisplayed()) {
                presenter.loadMatchResources(1, matchNum);
            }
        } else if (matchType == 2) {
            presenter.loadBasketballLive(matchNum);
            presenter.loadBasketballStats(2,matchNum);
            presenter.loadBasketballLineup(matchNum);
        }
        presenter.loadExpertDetails(liveData.getExpert_id());
    }


    /**
     * Leaves the room, stops the prepare view's countdown and releases the player, then sets
     * currentRoomId back to 0.
     */
    @Override
    protected void onDestroy() {
        presenter.leaveRoom(liveData.getId());
        super.onDestroy();
        videoController.getPrepareView().stopCountDown();
        binding.videoPlayer.release();
        currentRoomId = 0;

    }


    @Override
    public void onRefreshDone() {

    }

    /**
     * Replaces liveData with the fresh record; a blacklisted user gets the tip dialog and nothing
     * else is updated.
     */
    @Override
    public void showVideoItem(VideoLivingListResultBean.Data data) {
        this.liveData = data;
        if (liveData.is_black() == 1) {
            showBlackListDialog();
            return;
        }
        binding.followCountView.setText("" + liveData.getResource_count());
        bindMatchInfo();
        // Status 0 pauses, 1 starts, and 2 pauses and releases with an ended toast; each branch
        // acts only when the playing state differs, so repeated records with the same status
        // change nothing.
        if (liveData.getLive_status() == 0) {
            if (binding.videoPlayer.isPlaying()) {
                binding.videoPlayer.pause();
            }
        } else if (liveData.getLive_status() == 1) {
            if (!binding.videoPlayer.isPlaying()) {
                binding.videoPlayer.start();
            }
        } else if (liveData.getLive_status() == 2) {
            if (binding.videoPlayer.isPlaying()) {
                binding.videoPlayer.pause();
                binding.videoPlayer.release();
                ToastUtil.showAppShortToast("直播已结束");
            }

        }
        videoController.getTitleView().setHotCount(liveData.getHeat() + "");
        videoController.getTitleView().setTitle(data.getTitle());


        // The chat page sits at index 0 for both match types, so this cast holds for them.
        LiveRoomFragment liveRoomFragment = (LiveRoomFragment) fragments.get(0);
        liveRoomFragment.setLiveStatus(liveData.getLive_status());

    }

    @Override
    public void showFootballLive(FootballLiveInfoResultBean.FootballLiveInfo data) {
        // Takes the result, full score and team names from match alongside the live feed.
        footballInfoFragment.updateLiveInfo(matchNum, data, match.getResult(), match.getScore_all(), match.getHost_team_name(), match.getGuest_team_name());
    }

    @Override
    public void showInjuries(InjuryResult result) {
        injuryFragment.bindInjury(result);
    }

    @Override
    public void showLineup(MatchLineupResult result) {
        // Uses the basketball lineup fragment and passes the guest name before the host name.
        this.matchLineupFragment.updateLineup(result, match.getGuest_team_name(), match.getHost_team_name());
    }

    @Override
    public void showMatchStatus(NewMatch result) {
        // Stores the match and requests its status again for matchNum; resources refresh only when
        // the config is on and cases is above 0, and head-to-head is rebound only when that tab
        // exists.
        if (result != null) {
            match = result;
            presenter.loadMatchStatus(matchNum);
            if (isTabConfigDisplayed() && result.getCases() > 0) {
                if (analysisFragment != null) {
                    analysisFragment.refreshResources();
                }
            }
            if (isTabConfigDisplayed()) {
                if (headToHeadFragment != null) {
                    bindHeadToHead();
                }
            }
            bindMatchHeader(match);
        }
    }

    @Override
    public void showMatchInfo(NewMatch result) {
        if (result != null) {
            match = result;

            // Unlike showMatchStatus, this requests head-to-head data from the two team ids and
            // the match number.
            presenter.loadHeadToHead(match.getHost_team(), match.getGuest_team(), matchNum);
            if (isTabConfigDisplayed() && result.getCases() > 0) {
                if (analysisFragment != null) {
                    analysisFragment.refreshResources();
                }
            }
            if (isTabConfigDisplayed()) {
                if (headToHeadFragment != null) {
                    bindHeadToHead();
                }
            }
            bindMatchHeader(match);
        }
    }

    /**
     * Football passes the host team first. The basketball head-to-head (match type 2) shows the
     * guest team in its first slot, so it is passed the guest first, as BasketballDetailActivity does.
     */
    private void bindHeadToHead() {
        if (matchType == 1) {
            headToHeadFragment.setMatchInfo(match.getHost_team(), match.getHost_team_name(), match.getGuest_team(), match.getGuest_team_name());
        } else {
            headToHeadFragment.setMatchInfo(match.getGuest_team(), match.getGuest_team_name(), match.getHost_team(), match.getHost_team_name());
        }
    }

    @Override
    public void showLineupDetail(MatchLineupResult result) {
        // Football lineup tab, which is null when matchType is 2.
        lineupFragment.bindLineupResult(result);
    }

    @Override
    public void showExpertDetails(ExpertDetailsResult expertDetails) {
        // Cached for showLoading and onFollowClick, which read its follow flag.
        this.expertDetails = expertDetails;
        bindExpertInfo(expertDetails);
    }

    @Override
    public void onJoinedRoom(JoinRoomResultBean joinResult) {
        // Code 200 needs no action, 200005 shows the blacklist dialog, and any other code is
        // ignored.
        if (joinResult.getCode() == 200) {

        } else if (joinResult.getCode() == 200005) {
            showBlackListDialog();
        }
    }

    @Override
    protected VideoLivingPresenter createPresenter() {
        return new VideoLivingPresenter(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBasketballLive(BasketballLiveInfoResultBean live) {
        basketballInfoFragment.updateLiveInfo(matchNum,live);
    }

    @Override
    public void showBasketballStats(BasketballStatResultBean stats) {
        // Passes the guest team name before the host name, both read from match.
        basketballStatFragment.updateStats(matchNum, stats,match.getGuest_team_name(), match.getHost_team_name());
    }


}
