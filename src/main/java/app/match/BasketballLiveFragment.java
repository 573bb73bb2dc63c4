/*
 * Shows live basketball data in two lists: a text commentary feed and a team score list.
 * updateLiveInfo stores the match number and seeds both lists from a BasketballLiveInfoResultBean.
 * onEventMessage then applies only pushed events whose match type is 2 and whose match number
 * equals the stored one. Pushed commentary is prepended to the feed, while pushed scores replace
 * the whole score list. Both lists are changed in place and then notified, so the adapters built
 * in initView must exist before either path runs.
 */
package app.match;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketLiveScoreBean;
import com.callatra.qiudashitiyu.bean.match.WebSocketTextLiveBean;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.lineup.formation.DividerItemDecoration;
import app.binding.BasketballActualBinding;

import base.BaseFragment;
import base.BasePresenter;
import base.EventMessage;

import app.adapter4.BasketballLiveScoreAdapter;
import app.adapter4.BasketballTextLiveAdapter;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class BasketballLiveFragment extends BaseFragment {

    BasketballActualBinding binding;

    private BasketballTextLiveAdapter textLiveAdapter;

    private BasketballLiveScoreAdapter liveScoreAdapter;

    private List liveScores = new ArrayList();
    private List textLives = new ArrayList();
    /**
     * Stays null until updateLiveInfo runs. Pushed events are compared with
     * getMatch_num().equals(matchNum), so none match before then.
     */
    private String matchNum;
    private int randomCount=0;
    private boolean randomEven=false;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_actual;
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initView(View view) {
        binding = BasketballActualBinding.bind(rootView);
        lazyLoad = false;
        // The text feed uses a normal top-down layout, so lines inserted at index 0 appear at the
        // top.
        LinearLayoutManager textLiveLayoutManager = new CustomLinearLayoutManager(getActivity());
        textLiveLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.actualLiveList.setLayoutManager(textLiveLayoutManager);
        textLiveAdapter = new BasketballTextLiveAdapter(R.layout.item_recyclerview_basketball_textlive, textLives);
        binding.actualLiveList.setAdapter(textLiveAdapter);

        LinearLayoutManager scoreLayoutManager = new CustomLinearLayoutManager(getActivity());
        scoreLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration.Builder(getActivity())
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStart(getResources().getDimension(R.dimen.dp_12))
                .setPaddingEnd(getResources().getDimension(R.dimen.dp_12))
                .setColorRes(com.callatra.lib_base.R.color.color_e3e8ee)
                .build();
        binding.teamScoresList.addItemDecoration(divider);
        // Reverse layout draws item 0 of liveScores at the bottom, so the last element of a score
        // payload appears at the top.
        scoreLayoutManager.setReverseLayout(true);
        binding.teamScoresList.setLayoutManager(scoreLayoutManager);
        liveScoreAdapter = new BasketballLiveScoreAdapter(R.layout.item_recyclerview_basketball_livescore, liveScores);
        binding.teamScoresList.setAdapter(liveScoreAdapter);

    }

    @Override
    protected void initData() {
        initRandomState();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only codes 10021 and 10017 are handled here, after the base class has seen the event. Each
     * branch casts getData to its bean type, so an event with one of those codes must carry that
     * type.
     */
    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        // 推送比赛文字直播
        if (event.getCode() == 10021) {
            WebSocketTextLiveBean textLiveBean = (WebSocketTextLiveBean) event.getData();
            if (textLiveBean.getData() != null) {
                // This log runs for any payload that has data, before the match type or match
                // number is checked.
                DebugLog.logDebug("JWebSocketClientService phase"
                        + "MATCH_LIVE_PHASE="
                        + textLiveBean.getData().getMatch_num()
                        + ";"
                        + matchNum
                        + ";"
                        + textLiveBean.getData().getMatch_num().equals(matchNum));
            }
            if (textLiveBean.getData() != null
                    && textLiveBean.getData().getMatch_type() == 2
                    && textLiveBean.getData().getMatch_num().equals(matchNum)) {
                if (textLiveBean.getData().getData() != null &&
                        textLiveBean.getData().getData().size() > 0) {
                    // Example: a feed of [a, b] plus a push of [c, d] becomes [c, d, a, b]. Pushes
                    // with a null or empty list are ignored.
                    textLives.addAll(0, textLiveBean.getData().getData());
                    textLiveAdapter.notifyDataSetChanged();
                }
            }
        }
        // 推送比赛比分
        else if (event.getCode() == 10017) {
            WebSocketLiveScoreBean scoreBean = (WebSocketLiveScoreBean) event.getData();
            if (scoreBean.getData() != null && scoreBean.getData().getMatch_type() == 2) {
                if (scoreBean.getData().getMatch_num().equals(matchNum)) {
                    if (scoreBean.getData().getData() != null && scoreBean.getData().getData().size() > 0) {
                        // Scores arrive as a full snapshot, so the list is replaced rather than
                        // merged. An empty push leaves the old scores visible.
                        liveScores.clear();
                        liveScores.addAll(scoreBean.getData().getData());
                        liveScoreAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Must be called after initView. A null bean only updates matchNum, and null or empty score
     * lists leave the current scores untouched.
     */
    public void updateLiveInfo(String matchNum, BasketballLiveInfoResultBean basketballMatchLiveBean) {
        this.matchNum = matchNum;
        if (basketballMatchLiveBean != null) {
            if (basketballMatchLiveBean.getLivescores() != null
                    && basketballMatchLiveBean.getLivescores().size() > 0) {
                liveScores.clear();
                liveScores.addAll(basketballMatchLiveBean.getLivescores());
                liveScoreAdapter.notifyDataSetChanged();
            }
            if (basketballMatchLiveBean.getPhrases() != null
                    && basketballMatchLiveBean.getPhrases().size() > 0) {
                textLives.clear();
                textLives.addAll(basketballMatchLiveBean.getPhrases());
                textLiveAdapter.notifyDataSetChanged();
            } else {
                // When no phrases arrive, the existing feed is not cleared. The parentless empty
                // view is only registered with the adapter, which displays it while its data is
                // empty.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_match_empty, null);
                textLiveAdapter.setEmptyView(view);
            }
        }
    }

    private void initRandomState(){
        randomCount = (int)(Math.random() * 50);
        randomEven = randomCount % 2 == 0;
    }
}
