/*
 * Shows a basketball match's live scores and text commentary in two RecyclerViews, fed by the
 * lists liveScores and phrases that this fragment holds. initView builds both adapters over those
 * lists, so later code only mutates the lists and calls notifyDataSetChanged. showLiveInfo loads
 * the starting data and records matchNum. onEventMessage then applies socket pushes, keeping only
 * those with match_type 2 and that matchNum. Each score push replaces the whole list, while
 * commentary pushes are prepended, and nothing can match until showLiveInfo has set matchNum.
 */
package com.callatra.qiudashitiyu.match.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alsator.sports.R;
import com.callatra.qiudashitiyu.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.match.bean.BasketballLiveInfoResultBean;
import com.callatra.qiudashitiyu.match.bean.LiveScore;
import com.callatra.qiudashitiyu.match.bean.Phrases;
import com.callatra.qiudashitiyu.match.bean.WebSocketLiveScoreBean;
import com.callatra.qiudashitiyu.match.bean.WebSocketTextLiveBean;

import widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import adapter.LiveScoreAdapter;
import adapter.TextLiveAdapter;

import base.BaseFragment;
import base.BasePresenter;
import base.EventMessage;

public class BasketballActualFragment extends BaseFragment {
    @BindView(R.id.recyclerView_basketball_team_scores)
    public RecyclerView recyclerView_basketball_team_scores;
    @BindView(R.id.recyclerView_basketball_actual_live)
    public RecyclerView recyclerView_basketball_actual_live;

    private LiveScoreAdapter liveScoreAdapter;
    private TextLiveAdapter textLiveAdapter;
    private String matchNum;
    /**
     * Passed to liveScoreAdapter in initView. Every update below changes this same list in place
     * and then notifies the adapter.
     */
    private List<LiveScore> liveScores = new ArrayList<>();
    /**
     * Same arrangement as liveScores, but for textLiveAdapter.
     */
    private List<Phrases> phrases = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter: data arrives only through showLiveInfo and event messages.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_actual;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Clears the inherited autoLoad flag; this fragment gets its content from showLiveInfo and
        // pushes instead.
        autoLoad = false;
        LinearLayoutManager textLiveLayoutManager = new CustomLinearLayoutManager(getContext());
        textLiveLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_basketball_actual_live.setLayoutManager(textLiveLayoutManager);
        textLiveAdapter = new TextLiveAdapter(R.layout.item_recyclerview_basketball_textlive, phrases);
        recyclerView_basketball_actual_live.setAdapter(textLiveAdapter);

        LinearLayoutManager liveScoreLayoutManager = new CustomLinearLayoutManager(getContext());
        liveScoreLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The divider is 0.5dp high with a 12dp inset on each side, and it is added only to the
        // score list.
        DividerDecoration dividerItemDecoration = new DividerDecoration.Builder(getContext())
            .heightRes(R.dimen.dp_0_5)
            .marginLeft(getResources().getDimension(R.dimen.dp_12))
            .marginRight(getResources().getDimension(R.dimen.dp_12))
            .colorRes(R.color.color_e3e8ee).build();
        recyclerView_basketball_team_scores.addItemDecoration(dividerItemDecoration);
        // Reverse layout draws position 0 at the bottom, so the items [A, B, C] appear on screen
        // as C above B above A.
        liveScoreLayoutManager.setReverseLayout(true);
        recyclerView_basketball_team_scores.setLayoutManager(liveScoreLayoutManager);
        liveScoreAdapter = new LiveScoreAdapter(R.layout.item_recyclerview_basketball_livescore, liveScores);
        recyclerView_basketball_team_scores.setAdapter(liveScoreAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onEventMessage(EventMessage message) {
        super.onEventMessage(message);
        // 一场比赛的文字直播
        if (message.getCode() == 10021) {
            WebSocketTextLiveBean webSocketTextLiveBean = (WebSocketTextLiveBean) message.getData();
            Logger.log("JWebSocketClientService phaseMATCH_LIVE_PHASE=" + (webSocketTextLiveBean.getData() == null ? null : webSocketTextLiveBean.getData().getMatch_num()) + ";" + matchNum + ";" + (webSocketTextLiveBean.getData() != null && webSocketTextLiveBean.getData().getMatch_num().equals(matchNum)));
            // Only pushes with match_type 2 and the same matchNum pass. While matchNum is still
            // null nothing matches, because equals(null) returns false.
            if (webSocketTextLiveBean.getData() != null && webSocketTextLiveBean.getData().getMatch_type() == 2 && webSocketTextLiveBean.getData().getMatch_num().equals(matchNum)) {
                if (webSocketTextLiveBean.getData().getData() != null && webSocketTextLiveBean.getData().getData().size() > 0) {
                    // The new phrases are inserted at index 0 in arrival order. For example,
                    // pushing [p3, p4] onto [p1, p2] gives [p3, p4, p1, p2]: new lines lead and
                    // keep their own order.
                    phrases.addAll(0, webSocketTextLiveBean.getData().getData());
                    textLiveAdapter.notifyDataSetChanged();
                }
            }
        } else if (message.getCode() == 10017) {
            // 比分推送
            WebSocketLiveScoreBean webSocketLiveScoreBean = (WebSocketLiveScoreBean) message.getData();
            if (webSocketLiveScoreBean.getData() != null && webSocketLiveScoreBean.getData().getMatch_type() == 2 && webSocketLiveScoreBean.getData().getMatch_num().equals(matchNum)) {
                if (webSocketLiveScoreBean.getData().getData() != null && webSocketLiveScoreBean.getData().getData().size() > 0) {
                    // Treated as a full snapshot, so a push of two rows leaves exactly two rows. A
                    // null or empty list is ignored, and the old scores stay on screen.
                    liveScores.clear();
                    liveScores.addAll(webSocketLiveScoreBean.getData().getData());
                    liveScoreAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sets matchNum first, so the push filter in onEventMessage can start matching even if the
     * result below is null.
     */
    public void showLiveInfo(String matchNum, BasketballLiveInfoResultBean basketballLiveInfoResultBean) {
        this.matchNum = matchNum;

        if (basketballLiveInfoResultBean != null) {
            // A non-empty score list replaces the current one; an empty list keeps whatever is
            // already shown.
            if (basketballLiveInfoResultBean.getLivescores() != null && basketballLiveInfoResultBean.getLivescores().size() > 0) {
                liveScores.clear();
                liveScores.addAll(basketballLiveInfoResultBean.getLivescores());
                liveScoreAdapter.notifyDataSetChanged();
            }

            // Here the phrases replace the list instead of being prepended, since this is the
            // starting state that later pushes grow.
            if (basketballLiveInfoResultBean.getPhrases() != null && basketballLiveInfoResultBean.getPhrases().size() > 0) {
                phrases.clear();
                phrases.addAll(basketballLiveInfoResultBean.getPhrases());
                textLiveAdapter.notifyDataSetChanged();
            } else {
                // With no commentary, an inflated empty layout is handed to the adapter to show in
                // place of rows.
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_match_empty, null);
                textLiveAdapter.setEmptyView(emptyView);
            }
        }
    }
}
