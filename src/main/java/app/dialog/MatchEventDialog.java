/*
 * Shows live match events as a short-lived stack in a non-modal dialog. showMatch puts each event
 * at the front of a shared list on the UI thread and posts a removal 3500 ms later; the
 * main-thread handler drops the oldest item per message and dismisses the dialog when the list
 * empties. The dialog is built lazily on the top Activity and held in a static field; dismissal
 * clears the list, cancels pending removals and nulls the field, so the next event builds a new
 * one. Tapping an event opens its detail screen.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.NewMatch;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.match.ui.FootballDetailActivity;
import com.callatra.qiudashitiyu.feature.match.ui.FootballSettingActivity;

import app.lineup.formation.SpacingItemDecoration;
import app.util.ActivityNavigator;
import app.util.ActivityStack;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MatchEventDialog {
    /**
     * Created lazily on the first event and given to the adapter as its data, so list changes show
     * after notifyDataSetChanged. It is changed only on the main thread, by the runnable in
     * showMatch and by the handler; index 0 is the newest event.
     */
    private List matches;

    /**
     * Null whenever no dialog exists; showMatch tests it to choose between building a new dialog
     * and reusing this one.
     */
    public static Dialog dialog;
    /**
     * Replaced each time createView builds a new view, so it always belongs to the latest dialog.
     */
    MatchEventAdapter adapter;

    public static MatchEventDialog getInstance() {
        return Holder.INSTANCE;
    }

    // 定时移除最早的事件，列表为空时关闭弹窗
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each showMatch posts one message with what 1, so each event gets its own removal.
            // Events added at 0 ms and 1000 ms are removed at 3500 ms and 4500 ms; taking the last
            // index drops the oldest each time, so each event stays about 3500 ms.
            if (msg.what == 1) {
                // A dismissal clears the list and its pending removal messages; this check still
                // guards against an empty list.
                if (matches.size() > 0) {
                    matches.remove(matches.size() - 1);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Removing the last event dismisses the dialog, and its dismiss listener then does
                // the cleanup.
                if (matches.size() == 0) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        }
    };


    /**
     * Needs matches to be non-null already, since the adapter is given the list; showMatch creates
     * it before calling here. Both click handlers start screens from the Activity passed in.
     */
    private View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_match_event_tips, null);
        TextView matchSetting = view.findViewById(R.id.textView_dialog_matchSetting);
        matchSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.startActivityClass(context, FootballSettingActivity.class, false);
            }
        });
        RecyclerView recycleView = view.findViewById(R.id.recyclerView_dialog_matchEvent);

        LinearLayoutManager manager = new CustomLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration((int) context.getResources().getDimension(R.dimen.dp_8));
        // Reverse layout draws item 0 at the bottom, so the newest event sits lowest and older
        // ones stack above it.
        manager.setReverseLayout(true);
        recycleView.addItemDecoration(spacingItemDecoration);
        recycleView.setLayoutManager(manager);
        adapter = new MatchEventAdapter(R.layout.layout_dialog_match_event, matches);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter t, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes straight into matches, so adapter order must match list
                // order.
                bundle.putString("match_num", ((NewMatch) (matches.get(position))).getMatch_num());
                ActivityNavigator.startActivityWithBundle(context, FootballDetailActivity.class, bundle, false);
            }

        });
        recycleView.setAdapter(adapter);
        return view;
    }


    /**
     * match must be non-null, because the log line reads its fields before any check. Events that
     * come with no current Activity or in landscape are dropped and schedule no removal.
     */
    public void showMatch(NewMatch match) {
        DebugLog.logDebug("showDialog=dialog == null=newMatch="+match.getHost_score_add()+";"+match.getHost_red_add()+";"+match.getHost_score_all()+";"+match.getHost_team_name()
                                    +";:::"+match.getGuest_score_add()+";"+match.getGuest_red_add()+";"+match.getGuest_score_all()+";"+match.getGuest_team_name()
        );
        Activity currentActivity = ActivityStack.getInstance().currentActivity();
        if (currentActivity == null) {
            return;
        }
        int orientation = currentActivity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) { // 旋轉屏
            return;
        }
        // List changes, messages and dialog calls all run on the UI thread, the same thread as the
        // handler, so they never overlap with a removal.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (matches == null) {
                    matches = new ArrayList<>();
                }
                // Front insertion keeps the newest first, while each removal takes the end.
                matches.add(0, match);
                // One delayed removal per event, however many events are already queued.
                handler.sendEmptyMessageDelayed(1, 3500);
                if (dialog == null) {
                    DebugLog.logDebug("showDialog=dialog == null=conte");
                    // The dialog is attached to this Activity, not to currentActivity. If it is null
                    // or finishing, the event stays queued and its removal still fires.
                    Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    DebugLog.logDebug("showDialog=dialog == null=context="+topActivity);
                    if (topActivity == null || topActivity.isFinishing()) {
                        return;
                    }
                    SafeDialog.DialogBuilder dialogBuilder = new SafeDialog.DialogBuilder(topActivity);
                    View customView = createView(topActivity);
                    if (customView != null) {
                        dialogBuilder.setContentView(customView);
                        dialog = dialogBuilder.build();
                        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the window
                        // behind, and FLAG_WATCH_OUTSIDE_TOUCH still reports them to this window
                        // as ACTION_OUTSIDE, so the screen stays usable while the dialog can
                        // react.
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

                        dialog.getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // The null check covers the static field having been cleared by an
                                // earlier dismissal.
                                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                    //点击其他地方时弹窗消失
                                    if (dialog != null)
                                        dialog.dismiss();
                                    return true;
                                }
                                // Every event reaching this listener is reported as handled.
                                return true;
                            }
                        });

                        // Back and outside taps can also cancel it, and cancelling ends in the
                        // same dismiss cleanup.
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        DebugLog.logDebug("showDialog=dialog == null=context!=null="+dialog.isShowing());
                        if (!topActivity.isFinishing()) {
                            if (!dialog.isShowing()) {
                                dialog.show();
                            } else {
                                // Already showing, so only a refresh is needed for the new event
                                // to appear.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // Set after the customView check, so dialog is non-null here only when it was
                    // built. Clearing the list and pending removals keeps them off later events.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (matches != null)
                                matches.clear();
                            handler.removeMessages(1);
                            // With the static field nulled, the next showMatch builds a new dialog
                            // on whichever Activity is on top then.
                            MatchEventDialog.dialog = null;
                        }
                    });
                } else {
                    DebugLog.logDebug("showDialog=dialog!=null="+dialog.isShowing());
                    // This path checks currentActivity, not the Activity the existing dialog was built on.
                    if (!currentActivity.isFinishing()) {
                        // Reuses the existing dialog: shows it if hidden, otherwise refreshes the
                        // list.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        } else {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * INSTANCE is created on the first getInstance call, giving one instance, and so one handler
     * and one list, that all callers share.
     */
    public abstract static class Holder {
        public static final MatchEventDialog INSTANCE = new MatchEventDialog();
    }

    /**
     * Rows are bound from the shared matches list, newest at index 0.
     */
    private class MatchEventAdapter extends BaseQuickAdapter<NewMatch, BaseViewHolder> {
        public MatchEventAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, NewMatch item) {
            bindEventItem(helper, item);
        }

        protected void bindEventItem(BaseViewHolder helper, NewMatch match) {
            // The running minute gets a trailing apostrophe, so 67 shows as 67'.
            helper.setText(R.id.textView_dialog_matchEvent_time, match.getTime_running() + "'");
            // Only the first matching case is styled: host goal, then guest goal, then host red
            // card, then guest red card, so an event with both a goal and a card shows only the
            // goal. The side named by the event gets color_fff21f and bold; the other side is
            // reset to white and normal, since rows are reused.
            if (match.getHost_score_add() > 0) {
                helper.getView(R.id.imageView_dialog_matchEvent_goal).setVisibility(View.VISIBLE);
                helper.getView(R.id.textView_dialog_matchEvent_card).setVisibility(View.GONE);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_hostTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_hostTeam_score);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_guestTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_guestTeam_score);
            } else if (match.getGuest_score_add() > 0) {
                helper.getView(R.id.imageView_dialog_matchEvent_goal).setVisibility(View.VISIBLE);
                helper.getView(R.id.textView_dialog_matchEvent_card).setVisibility(View.GONE);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_guestTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_guestTeam_score);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_hostTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_hostTeam_score);
            } else if (match.getHost_red_add() > 0) {
                // The card branches swap the markers: goal image hidden, card text shown.
                helper.getView(R.id.imageView_dialog_matchEvent_goal).setVisibility(View.GONE);
                helper.getView(R.id.textView_dialog_matchEvent_card).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_hostTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_hostTeam_score);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_guestTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_guestTeam_score);
            } else if (match.getGuest_red_add() > 0) {
                helper.getView(R.id.imageView_dialog_matchEvent_goal).setVisibility(View.GONE);
                helper.getView(R.id.textView_dialog_matchEvent_card).setVisibility(View.VISIBLE);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_guestTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_guestTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.color_fff21f))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), R.id.textView_dialog_matchEvent_guestTeam_score);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_hostTeam);
                helper.setTextColor(R.id.textView_dialog_matchEvent_hostTeam_score, mContext.getResources().getColor(com.callatra.lib_base.R.color.white))
                        .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL), R.id.textView_dialog_matchEvent_hostTeam_score);
            }
            // When no count is positive, the markers and colors stay as the reused row last had
            // them; names and total scores are set in every case.
            helper.setText(R.id.textView_dialog_matchEvent_hostTeam, match.getHost_team_name());
            helper.setText(R.id.textView_dialog_matchEvent_hostTeam_score, match.getHost_score_all());

            helper.setText(R.id.textView_dialog_matchEvent_guestTeam, match.getGuest_team_name());
            helper.setText(R.id.textView_dialog_matchEvent_guestTeam_score, match.getGuest_score_all());
        }
    }
}
