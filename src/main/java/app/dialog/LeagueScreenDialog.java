/*
 * Shows a full-screen league filter dialog for one sport and screen type: it restores the tab and
 * league IDs last saved in shared preferences, loads the leagues for the active tab through
 * NewLeaguePresenter, and writes the choice back on confirm. show() must run first, because it
 * reads the saved state, builds the view with createView() and then starts the load. The load
 * result arrives in onNewLeagueLoaded(). That callback flattens the grouped data into the shared
 * leagues list of headers followed by their items, which the adapter, the letter index and
 * findHeaderPosition() all index into. Every selection change recomputes selectedLeagueIds and the
 * count text through updateSelectionText().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.NewLeagueResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.common.weight.CustomLetterNavigationView;

import app.config.AppConfig;
import app.lineup.formation.DividerItemDecoration;
import app.util.DebugLog;
import app.adapter4.LeagueSelectAdapter;
import app.match.mvp.NewLeaguePresenter;
import app.match.mvp.NewLeagueView;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Used as a single shared instance, so fields such as leagues, selectedTab and presenter keep
 * their values between shows; each show() rebuilds the view and adapter and replaces the
 * presenter.
 */
public class LeagueScreenDialog implements NewLeagueView {
    /**
     * Holds the dialog last created by show(); the close and confirm handlers dismiss it through
     * this reference.
     */
    public static Dialog leagueDialog;

    private TextView descriptionView;
    private CustomLetterNavigationView indexView;

    /**
     * Flat list of header rows (isHeader true, text in header) and league rows (data in t); a
     * row's position in this list is its key in the adapter's checked map.
     */
    private List<NewLeagueResult.NewLeague> leagues = new ArrayList<>();
    /**
     * Group titles, in the same order as the headers in leagues; they are fed to the letter index,
     * and a tapped title is matched back to its header by findHeaderPosition().
     */
    private List<String> leagueTitles = new ArrayList<>();
    private LeagueSelectAdapter adapter;
    private OnLeagueConfirmListener listener;
    private Context context;

    /**
     * Tab shown now: the click handlers set 1 for all, 2 for recommend, 3 for jingcai and 4 for
     * beidan. savedTab is the tab read from preferences in show().
     */
    private int selectedTab = 1;
    private int savedTab = 1;
    /**
     * sportType 1 uses the football preference keys and any other value uses the basketball ones;
     * screenType 1, 2 and 3 select the result, immediate and schedle keys.
     */
    private int sportType = 1;
    private int screenType = 1;
    private int matchCount;//比赛场次
    /**
     * League numbers joined with a trailing comma, e.g. leagues 12 and 34 give "12,34,"; confirm
     * removes the last character before saving.
     */
    private String selectedLeagueIds;
    /**
     * Stored IDs without the trailing comma; they are used only to restore checks when the loaded
     * tab equals savedTab.
     */
    private String savedLeagueIds;

    private NewLeaguePresenter presenter;
    /**
     * Assigned in createView() after the index listener is registered; the listener reads it only
     * on a later letter tap, so it is set by then.
     */
    CustomLinearLayoutManager layoutManager;

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialized, which happens
     * on the first getInstance() call.
     */
    public abstract static class SingletonHolder {
        public static final LeagueScreenDialog INSTANCE = new LeagueScreenDialog();
    }

    public static LeagueScreenDialog getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Inflates the layout, wires the tab, close, confirm, bulk-selection, index and row handlers,
     * and builds a new adapter over leagues. It reads sportType and savedTab, so show() assigns
     * both before calling it.
     */
    private View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_match_league_screen, null);
        TextView selectAll = view.findViewById(R.id.textView_league_select_all);
        TextView reverseSelection = view.findViewById(R.id.textView_league_reverse_selection);
        descriptionView = view.findViewById(R.id.textView_league_description);
        indexView = view.findViewById(R.id.indexView_league_screen);
        TextView confirm = view.findViewById(R.id.textView_league_confirm);
        TextView all = view.findViewById(R.id.textView_league_screen_all);
        TextView recommend = view.findViewById(R.id.textView_league_screen_recommend);
        TextView jingcai = view.findViewById(R.id.textView_league_screen_jingcai);
        TextView beidan = view.findViewById(R.id.textView_league_screen_beidan);
        View beidanView = view.findViewById(R.id.view_league_screen_beidan);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_league_screen);

        if (AppConfig.umengChannel.equals("oppo")) {
            jingcai.setText("竞");
        }
        // The beidan tab and its view are hidden only for sportType 2.
        if (sportType == 2) {
            beidan.setVisibility(View.GONE);
            beidanView.setVisibility(View.GONE);
        } else {
            beidan.setVisibility(View.VISIBLE);
            beidanView.setVisibility(View.VISIBLE);
        }

        // The initial highlight follows savedTab; any value other than 2, 3 or 4 highlights the
        // all tab.
        if (savedTab == 2) {
            all.setSelected(false);
            recommend.setSelected(true);
            jingcai.setSelected(false);
            beidan.setSelected(false);
        } else if (savedTab == 3) {
            all.setSelected(false);
            recommend.setSelected(false);
            jingcai.setSelected(true);
            beidan.setSelected(false);
        } else if (savedTab == 4) {
            all.setSelected(false);
            recommend.setSelected(false);
            jingcai.setSelected(false);
            beidan.setSelected(true);
        } else {
            all.setSelected(true);
            recommend.setSelected(false);
            jingcai.setSelected(false);
            beidan.setSelected(false);
        }
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the current tab does nothing. Otherwise the highlight moves and the
                // leagues reload for the new tab, and onNewLeagueLoaded() decides whether the
                // saved checks apply.
                if (selectedTab != 1) {
                    all.setSelected(true);
                    recommend.setSelected(false);
                    jingcai.setSelected(false);
                    beidan.setSelected(false);
                    selectedTab = 1;
                    presenter.loadNewLeague(sportType, selectedTab, screenType);
                }
            }
        });
        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab != 2) {
                    all.setSelected(false);
                    recommend.setSelected(true);
                    jingcai.setSelected(false);
                    beidan.setSelected(false);
                    selectedTab = 2;
                    presenter.loadNewLeague(sportType, selectedTab, screenType);
                }
            }
        });
        jingcai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab != 3) {
                    all.setSelected(false);
                    recommend.setSelected(false);
                    jingcai.setSelected(true);
                    beidan.setSelected(false);
                    selectedTab = 3;
                    presenter.loadNewLeague(sportType, selectedTab, screenType);
                }
            }
        });
        beidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTab != 4) {
                    all.setSelected(false);
                    recommend.setSelected(false);
                    jingcai.setSelected(false);
                    beidan.setSelected(true);
                    selectedTab = 4;
                    presenter.loadNewLeague(sportType, selectedTab, screenType);
                }
            }
        });
        view.findViewById(R.id.imageView_league_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leagueDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no league is selected, e.g. after every row is toggled off, nothing is
                // saved or reported, but the dialog still closes.
                if (listener != null && !TextUtils.isEmpty(selectedLeagueIds)) {
                    // drop the trailing comma
                    selectedLeagueIds = selectedLeagueIds.substring(0, selectedLeagueIds.length() - 1);
                    // Saves the tab and IDs under the key pair for this sport and screen; for
                    // football the yazhi and size values of that screen are also cleared. A
                    // screenType outside 1 to 3 saves nothing, yet the listener is still called.
                    if (sportType == 1) {
                        if (screenType == 1) {
                            SPUtils.getInstance("sp_other_info").put("football_league_result_type", selectedTab);
                            SPUtils.getInstance("sp_other_info").put("football_league_result", selectedLeagueIds);
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_result", "");
                            SPUtils.getInstance("sp_other_info").put("football_size_result", "");
                        } else if (screenType == 2) {
                            SPUtils.getInstance("sp_other_info").put("football_league_immediate_type", selectedTab);
                            SPUtils.getInstance("sp_other_info").put("football_league_immediate", selectedLeagueIds);
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_immediate", "");
                            SPUtils.getInstance("sp_other_info").put("football_size_immediate", "");
                        } else if (screenType == 3) {
                            SPUtils.getInstance("sp_other_info").put("football_league_schedle_type", selectedTab);
                            SPUtils.getInstance("sp_other_info").put("football_league_schedle", selectedLeagueIds);
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_schedle", "");
                            SPUtils.getInstance("sp_other_info").put("football_size_schedle", "");
                        }
                    } else {
                        if (screenType == 1) {
                            SPUtils.getInstance("sp_other_info").put("basketball_league_result_type", selectedTab);
                            SPUtils.getInstance("sp_other_info").put("basketball_league_result", selectedLeagueIds);
                        } else if (screenType == 2) {
                            SPUtils.getInstance("sp_other_info").put("basketball_league_immediate_type", selectedTab);
                            SPUtils.getInstance("sp_other_info").put("basketball_league_immediate", selectedLeagueIds);
                        } else if (screenType == 3) {
                            SPUtils.getInstance("sp_other_info").put("basketball_league_schedle_type", selectedTab);
                            SPUtils.getInstance("sp_other_info").put("basketball_league_schedle", selectedLeagueIds);
                        }
                    }
                    // The listener receives the IDs with the trailing comma already removed.
                    listener.onConfirm(selectedTab, selectedLeagueIds);
                }
                leagueDialog.dismiss();
            }
        });
        selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both bulk actions change the adapter's checked map, so the ID string and count
                // text are rebuilt from that map.
                adapter.selectAll();
                updateSelectionText(descriptionView);
            }
        });
        reverseSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.toggleAll();
                updateSelectionText(descriptionView);
            }
        });

        indexView.setVisibility(View.VISIBLE);
        indexView.setOnNavigationScrollerListener(new CustomLetterNavigationView.OnNavigationScrollerListener() {
            @Override
            public void onNavigationStart() {

            }

            @Override
            public void onLetterSelected(String text, int option) {
                // Scrolls so the header of the tapped title sits at the top; a title with no
                // matching header (-1) is ignored.
                int headerPosition = findHeaderPosition(text);
                if (headerPosition != -1) {
                    layoutManager.scrollToPositionWithOffset(headerPosition, 0);
                    layoutManager.setStackFromEnd(false);
                }
            }

            @Override
            public void onNavigationEnd() {

            }
        });
        layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(new DividerItemDecoration.Builder(context)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_18)
                .setPaddingEndRes(R.dimen.dp_18)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build());
        recyclerView.setLayoutManager(layoutManager);
        // Header rows use item_league_head. The adapter is given the leagues list that
        // onNewLeagueLoaded() clears and refills before notifying.
        adapter = new LeagueSelectAdapter(R.layout.item_recyclerview_league_screen, R.layout.item_league_head, leagues);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter ad, View view, int position) {
                DebugLog.logDebug("onItemChildClick=" + position);
                switch (view.getId()) {
                    case R.id.radioButton_item_league_select:
                        // Header rows ignore taps on both the radio button and the row; only
                        // league rows toggle.
                        if (!leagues.get(position).isHeader) {
                            adapter.toggleCheckedAndNotify(position);
                            updateSelectionText(descriptionView);
                        }
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter ad, View v, int position) {
                if (!leagues.get(position).isHeader) {
                    adapter.toggleCheckedAndNotify(position);
                    updateSelectionText(descriptionView);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Walks leagues in order and counts only positions that map to true and are not headers;
     * positions missing from the map count as unchecked. E.g. checked rows with 3 and 5 matches
     * and league numbers 12 and 34 give a count of 8 and "12,34,".
     */
    private void updateSelectionText(TextView textView) {
        Map<Integer, Boolean> checkedMap = adapter.getCheckedMap();
        int count = 0;
        selectedLeagueIds = "";
        for (int i = 0; i < leagues.size(); i++) {
            if (checkedMap.containsKey(i)) {
                if (checkedMap.get(i)) {
                    if (!leagues.get(i).isHeader) {//item
                        count = count + leagues.get(i).t.getMatch_count();
                        selectedLeagueIds = selectedLeagueIds + leagues.get(i).t.getLeague_num() + ",";
                    }
                }
            }
        }
        // Puts the selected count next to matchCount, the total from the last load.
        textView.setText("选中" + count + "场(共" + matchCount + "场）");
    }

    @Override
    public void showError(String s, String s1) {

    }

    @Override
    public void onNewLeagueLoaded(NewLeagueResult result) {
        // For a non-empty result, leagues is rebuilt as each group's header followed by that
        // group's items.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            leagues.clear();
            leagueTitles.clear();
            for (int i = 0; i < result.getData().size(); i++) {
                leagues.add(new NewLeagueResult.NewLeague(true, result.getData().get(i).getTitle()));
                leagueTitles.add(result.getData().get(i).getTitle());
                for (NewLeagueResult.LeagueData item : result.getData().get(i).getData()) {
                    leagues.add(new NewLeagueResult.NewLeague(item));
                }
            }
            matchCount = result.getMatch_count();
            indexView.setNavigationContentList(leagueTitles);
            // Checks are reset first because positions from an earlier load no longer match the
            // rebuilt list.
            adapter.getCheckedMap().clear();
            // Saved IDs are reapplied only when some were stored and the loaded tab is the saved
            // one; otherwise every row is selected. E.g. with saved tab 3 and "12,34", switching
            // to tab 2 selects all.
            if (TextUtils.isEmpty(savedLeagueIds) || savedTab != selectedTab) {
                adapter.selectAll();
            } else {
                String[] ids = savedLeagueIds.split(",");
                for (int i = 0; i < leagues.size(); i++) {
                    // Matching compares strings exactly against the split array; after the map was
                    // cleared, each matching row is toggled once.
                    if (!leagues.get(i).isHeader && ArrayUtils.contains(ids, leagues.get(i).t.getLeague_num())) {
                        adapter.toggleChecked(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            updateSelectionText(descriptionView);
        } else {
            // For a null or empty result, the list, index and checks are cleared, the total drops
            // to 0 and the empty layout is shown; the update that follows sets selectedLeagueIds
            // to "", so confirm then saves nothing.
            leagues.clear();
            leagueTitles.clear();
            indexView.setNavigationContentList(new ArrayList<>());
            adapter.getCheckedMap().clear();
            matchCount = 0;
            View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_match_empty, null);
            adapter.setEmptyView(emptyView);
            adapter.notifyDataSetChanged();
            updateSelectionText(descriptionView);
        }
    }

    //根据索引查找header pos
    public int findHeaderPosition(String index) {
        // Linear scan that returns the first header whose text equals index exactly, or -1 when
        // none matches, including when the list is empty.
        for (int i = 0; i < leagues.size(); i++) {
            if (leagues.get(i).isHeader) {
                DebugLog.logDebug("select=" + leagues.get(i).toString());
                if (index.equals(leagues.get(i).header)) return i;
            }
        }
        return -1;
    }

    @Override
    public void showProgress(String s) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * type selects the sport keys and screenType the screen keys. This method sets context,
     * listener and presenter, so it must run before any callback can be used.
     */
    public void show(Context c, int type, int screenType, OnLeagueConfirmListener listener) {
        this.context = c;
        sportType = type;
        // Reads the stored tab and IDs; a screenType outside 1 to 3 keeps savedTab and
        // savedLeagueIds from the previous show.
        if (type == 1) {
            if (screenType == 1) {
                savedTab = SPUtils.getInstance("sp_other_info").getInt("football_league_result_type");
                savedLeagueIds = SPUtils.getInstance("sp_other_info").getString("football_league_result");
            } else if (screenType == 2) {
                savedTab = SPUtils.getInstance("sp_other_info").getInt("football_league_immediate_type");
                savedLeagueIds = SPUtils.getInstance("sp_other_info").getString("football_league_immediate");
            } else if (screenType == 3) {
                savedTab = SPUtils.getInstance("sp_other_info").getInt("football_league_schedle_type");
                savedLeagueIds = SPUtils.getInstance("sp_other_info").getString("football_league_schedle");
            }
        } else {
            if (screenType == 1) {
                savedTab = SPUtils.getInstance("sp_other_info").getInt("basketball_league_result_type");
                savedLeagueIds = SPUtils.getInstance("sp_other_info").getString("basketball_league_result");
            } else if (screenType == 2) {
                savedTab = SPUtils.getInstance("sp_other_info").getInt("basketball_league_immediate_type");
                savedLeagueIds = SPUtils.getInstance("sp_other_info").getString("basketball_league_immediate");
            } else if (screenType == 3) {
                savedTab = SPUtils.getInstance("sp_other_info").getInt("basketball_league_schedle_type");
                savedLeagueIds = SPUtils.getInstance("sp_other_info").getString("basketball_league_schedle");
            }
        }
        // -1 means no tab has been saved yet
        if (savedTab == -1) savedTab = 1;
        selectedTab = savedTab;
        this.screenType = screenType;
        this.listener = listener;
        // Restores the trailing-comma form, so confirming before a load finishes writes the saved
        // IDs back unchanged.
        selectedLeagueIds = TextUtils.isEmpty(savedLeagueIds) ? "" : savedLeagueIds + ",";

        if (type == 1) {
            Analytics.onEvent(context, "SoccerFilter", null);
        } else {
            Analytics.onEvent(context, "BasketballFilter", null);
        }

        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(c);
        View view = createView(c);
        if (view != null) {
            builder.setContentView(view);
            // Back and outside touches can't close the dialog; only the close and confirm handlers
            // dismiss it.
            leagueDialog = builder.createFullScreenDialog();
            leagueDialog.getWindow().setWindowAnimations(com.callatra.qiudashitiyu.R.style.bottom_dialog_stype);
            leagueDialog.setCancelable(false);
            // A new presenter is bound to this instance on each show; the first load uses
            // savedTab, which equals selectedTab here.
            presenter = new NewLeaguePresenter(this);
            presenter.loadNewLeague(type, savedTab, screenType);
            if (!leagueDialog.isShowing()) {
                leagueDialog.show();
            }
        }
    }

    public interface OnLeagueConfirmListener {
        void onConfirm(int type, String ids);
    }
}
