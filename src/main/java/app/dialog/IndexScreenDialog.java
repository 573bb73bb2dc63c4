/*
 * Lets the user pick handicap lines (pans) from a three-column grid in a full-screen dialog,
 * restores the last confirmed pick and stores a new one. show() reads the saved comma-joined
 * string for its type and tab from the "sp_other_info" preferences, builds the view and asks a
 * ScreenIndexPresenter to load the options; onScreenIndexLoaded fills the shared list and
 * reselects the saved pans. Each tap, select-all or reverse rebuilds selectedPans and the count
 * line. Confirm saves the string under the key for its type and tab and passes it to the listener.
 * One shared instance holds all state, so each show() overwrites the previous call's fields.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.ScreenIndexResultBean;

import app.lineup.formation.SpaceItemDecoration2;
import adapter4.ScreenIndexAdapter;
import app.match.mvp.ScreenIndexPresenter;
import app.match.mvp.ScreenIndexView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class IndexScreenDialog implements ScreenIndexView {

    /**
     * Held statically and replaced by each show(); the close and confirm handlers dismiss whatever
     * dialog this field holds when they run.
     */
    public static Dialog dialog;

    /**
     * Returns the one instance created by Holder, so every caller shares its list, adapter,
     * listener and selection strings.
     */
    public static IndexScreenDialog getInstance() {
        return Holder.INSTANCE;
    }


    private ScreenIndexAdapter adapter;
    /**
     * Raw list of ScreenIndexResultBean.MatchIndex items, handed itself to each adapter built in
     * buildView, so refilling it here changes the grid after notifyDataSetChanged. It persists
     * between shows, so a new grid lists the last loaded items until new data arrives.
     */
    private List indexList = new ArrayList();
    private Context context;
    private TextView descriptionView;
    private OnSelectListener listener;
    private ScreenIndexPresenter presenter;
    private String savedSelection; // 已选盘口
    /**
     * Comma-joined pans with a trailing comma, such as "p1,p2,"; the confirm handler strips that
     * last comma before saving.
     */
    private String selectedPans; // 选中盘口
    private int type; // 1: 亚指, 其他: 大小
    private int matchMode;
    private int tabType = 1; // 1 赛果, 2 即时, 3 赛程

    /**
     * Must run before onScreenIndexLoaded, because that callback uses the adapter and
     * descriptionView assigned here; show() calls it before starting the load.
     */
    private View buildView(Context context, int type) {

        View parentView = LayoutInflater.from(context).inflate(R.layout.dialog_match_index_screen, null);
        TextView titleView = parentView.findViewById(R.id.textView_index_title);
        TextView selectAllView = parentView.findViewById(R.id.textView_index_select_all);
        TextView reverseSelectionView = parentView.findViewById(R.id.textView_index_reverse_selection);
        descriptionView = parentView.findViewById(R.id.textView_index_description);
        TextView confirmView = parentView.findViewById(R.id.textView_index_confirm);
        RecyclerView indexRecycleView = parentView.findViewById(R.id.recyclerView_index_screen);

        if (type == 1) {
            titleView.setText(context.getResources().getString(R.string.select_yazhi));
        } else {
            titleView.setText(context.getResources().getString(R.string.select_size));
        }

        parentView.findViewById(R.id.imageView_index_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener nothing is saved and the dialog just closes.
                if (listener != null) {
                    if (!TextUtils.isEmpty(selectedPans)) {
                        // Drops the trailing comma left by show() or updateSelectionText, so
                        // "p1,p2," is saved as "p1,p2"; an empty string is left as it is.
                        selectedPans = selectedPans.substring(0, selectedPans.length() - 1);
                    }
                    // This type is buildView's parameter, equal to the field for the current
                    // show(). Saving one kind of filter for a tab blanks the other kind and the
                    // league key for the same tab, so each tab keeps at most one stored filter.
                    if (type == 1) {
                        // A tabType outside 1..3 writes no key but still notifies the listener
                        // below.
                        if (tabType == 1) {
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_result", selectedPans);
                            SPUtils.getInstance("sp_other_info").put("football_size_result", "");
                            SPUtils.getInstance("sp_other_info").put("football_league_result", "");
                        } else if (tabType == 2) {
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_immediate", selectedPans);
                            SPUtils.getInstance("sp_other_info").put("football_size_immediate", "");
                            SPUtils.getInstance("sp_other_info").put("football_league_immediate", "");
                        } else if (tabType == 3) {
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_schedle", selectedPans);
                            SPUtils.getInstance("sp_other_info").put("football_size_schedle", "");
                            SPUtils.getInstance("sp_other_info").put("football_league_schedle", "");
                        }
                    } else {
                        if (tabType == 1) {
                            SPUtils.getInstance("sp_other_info").put("football_size_result", selectedPans);
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_result", "");
                            SPUtils.getInstance("sp_other_info").put("football_league_result", "");
                        } else if (tabType == 2) {
                            SPUtils.getInstance("sp_other_info").put("football_size_immediate", selectedPans);
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_immediate", "");
                            SPUtils.getInstance("sp_other_info").put("football_league_immediate", "");
                        } else if (tabType == 3) {
                            SPUtils.getInstance("sp_other_info").put("football_size_schedle", selectedPans);
                            SPUtils.getInstance("sp_other_info").put("football_yazhi_schedle", "");
                            SPUtils.getInstance("sp_other_info").put("football_league_schedle", "");
                        }
                    }
                    // The listener gets the stripped string, which is empty when nothing is
                    // selected.
                    listener.onConfirm(selectedPans);
                }

                // Runs whether or not a listener is set.
                dialog.dismiss();
            }
        });

        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all and reverse only change the adapter's selection map;
                // updateSelectionText then rebuilds selectedPans and the count from it.
                adapter.selectAll();
                updateSelectionText(descriptionView);
            }
        });

        reverseSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.reverseSelection();
                updateSelectionText(descriptionView);
            }
        });

        // The grid's items are indexList itself, so positions in the adapter and in indexList are
        // the same.
        adapter = new ScreenIndexAdapter(R.layout.item_recyclerview_match_screen_index, indexList);
        indexRecycleView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        indexRecycleView.addItemDecoration(new SpaceItemDecoration2((int) context.getResources().getDimension(R.dimen.dp_7)));
        indexRecycleView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // IndexScreenDialog.this is needed because the callback's own adapter parameter
                // shadows the field.
                IndexScreenDialog.this.adapter.toggleItem(position);
                updateSelectionText(descriptionView);
            }
        });

        return parentView;
    }

    /**
     * Rebuilds selectedPans from scratch while counting matches. With match counts 4, 2 and 5 and
     * only position 0 mapped to true, the text reads 选中4场(共11场） and selectedPans is that item's
     * pan plus a comma. Positions absent from the map count as unselected but still add to the
     * total.
     */
    private void updateSelectionText(TextView descriptionView) {
        Map selections = adapter.getSelectionMap();
        selectedPans = "";
        int selectedMatches = 0;
        int totalMatches = 0;
        for (int i = 0; i < indexList.size(); i++) {
            // containsKey(i) boxes i to an Integer key; the cast below expects every stored value
            // to be a Boolean.
            if (selections.containsKey(i)) {
                if ((Boolean) selections.get(i)) {
                    selectedMatches += ((ScreenIndexResultBean.MatchIndex) indexList.get(i)).getMatch_count();

                    selectedPans += ((ScreenIndexResultBean.MatchIndex) indexList.get(i)).getPan() + ",";
                }
            }
            totalMatches += ((ScreenIndexResultBean.MatchIndex) indexList.get(i)).getMatch_count();
        }
        descriptionView.setText("选中" + selectedMatches + "场(共" + totalMatches + "场）");
    }

    /**
     * The progress and error callbacks are empty, so the dialog shows no loading or error state.
     */
    @Override
    public void showProgress(String loadDesc) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String desc, String code) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onScreenIndexLoaded(List data) {
        // Null or empty data returns before touching the list, so the grid keeps what it held.
        if (data == null || data.size() <= 0) {
            return;
        }
        indexList.clear();
        indexList.addAll(data);

        // Reselects each item whose pan appears in the saved string; saved pans absent from the
        // new data drop out, because selectedPans is rebuilt just below.
        if (!TextUtils.isEmpty(savedSelection)) {
            String[] savedPans = savedSelection.split(",");
            for (int i = 0; i < indexList.size(); i++) {
                if (ArrayUtils.contains(savedPans, ((ScreenIndexResultBean.MatchIndex) indexList.get(i)).getPan())) {
                    adapter.select(i);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Turns the restored selection into selectedPans and the count line.
        updateSelectionText(descriptionView);
    }

    /**
     * tabType is the tab. For a tab outside 1..3, savedSelection keeps the value from the
     * previous call, because this object is a singleton.
     */
    public void show(Context context, int matchKind, int type, int matchMode, int tabType, OnSelectListener listener) {

        // These fields are overwritten on every call, and the confirm handler reads tabType and
        // listener from them when pressed.
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.matchMode = matchMode;
        this.tabType = tabType;
        // Picks the stored key by type (1 versus any other value) and tabType; these are the same
        // keys the confirm handler writes.
        if (type == 1) {
            if (tabType == 1) {
                savedSelection = SPUtils.getInstance("sp_other_info").getString("football_yazhi_result");
            } else if (tabType == 2) {
                savedSelection = SPUtils.getInstance("sp_other_info").getString("football_yazhi_immediate");
            } else if (tabType == 3) {
                savedSelection = SPUtils.getInstance("sp_other_info").getString("football_yazhi_schedle");
            }
        } else {
            if (tabType == 1) {
                savedSelection = SPUtils.getInstance("sp_other_info").getString("football_size_result");
            } else if (tabType == 2) {
                savedSelection = SPUtils.getInstance("sp_other_info").getString("football_size_immediate");
            } else if (tabType == 3) {
                savedSelection = SPUtils.getInstance("sp_other_info").getString("football_size_schedle");
            }
        }

        // Seeds selectedPans with the saved value plus a trailing comma, so confirming before any
        // data loads saves the same choice back unchanged.
        selectedPans = TextUtils.isEmpty(savedSelection) ? "" : savedSelection + ",";
        SafeDialog.DialogBuilder dialogBuilder = new SafeDialog.DialogBuilder(context);
        View customView = buildView(context, type);
        if (customView != null) {
            dialogBuilder.setContentView(customView);
            dialog = dialogBuilder.createFullScreenDialog();
            dialog.getWindow().setWindowAnimations(R.style.bottom_dialog_stype);
            // Not cancelable, so the back key does not close it; only the close button and confirm
            // do.
            dialog.setCancelable(false);

            // A new presenter for each show, bound to this instance as its view; loading starts
            // before the dialog is shown.
            presenter = new ScreenIndexPresenter(this);
            presenter.loadScreenIndex(matchKind, type, tabType);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * INSTANCE is created when Holder is first initialized, on the first getInstance call, and the
     * JVM runs that initialization once.
     */
    public abstract static class Holder {
        public static final IndexScreenDialog INSTANCE = new IndexScreenDialog();
    }

    /**
     * Receives the confirmed pans joined by commas, without a trailing comma.
     */
    public interface OnSelectListener {
        void onConfirm(String pans);

    }
}
