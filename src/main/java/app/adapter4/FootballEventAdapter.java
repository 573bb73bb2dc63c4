/*
 * Shows football match events in four row layouts, one per event type. Type-1 rows carry only an
 * event name and a score, and return early. Every other type gets a minute label and a content
 * string, and the content goes on the host or guest side. Goal rows (type 4) also add the scorer,
 * the goal kind, an assist line and the running score.
 */
package app.adapter4;

import android.text.TextUtils;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.FootballEvents;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Football match events by football_event_type: 1 start/end marker (with the score at the end),
 * 2 statistic events, 3 other events, 4 goals. Timed events stand on the host (left) or guest
 * (right) side by event_team (1 host, 0 guest).
 */
public class FootballEventAdapter extends BaseMultiItemQuickAdapter<FootballEvents, BaseViewHolder> {
    /**
     * Registers one layout per event type; each item's getItemType picks the layout that convert
     * then fills.
     */
    public FootballEventAdapter(List<FootballEvents> data) {
        super(data);
        addItemType(FootballEvents.EVENT_TYPE_1, R.layout.item_football_event_live_type_1);
        addItemType(FootballEvents.EVENT_TYPE_2, R.layout.item_football_event_live_type_2);
        addItemType(FootballEvents.EVENT_TYPE_3, R.layout.item_football_event_live_type_3);
        addItemType(FootballEvents.EVENT_TYPE_4, R.layout.item_football_event_live_type_4);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballEvents item) {
        if (item.getItemType() == FootballEvents.EVENT_TYPE_1) {
            helper.setText(R.id.textView_item_event_name, item.getEvent_name());
            // A null score is written as empty text instead.
            helper.setText(R.id.textView_item_event_score, item.getScores_all() == null ? "" : item.getScores_all());
            return;
        }

        // 45+2'
        String time = item.getTime() + (item.getInjury_time() > 0 ? "+" + item.getInjury_time() : "") + "'";
        // With no injury time the label is just the minute and an apostrophe, so 30 gives 30'.
        helper.setText(R.id.textView_item_event_time, time);

        String content;
        if (item.getItemType() == FootballEvents.EVENT_TYPE_4) {
            // The player name with a space, then the goal type name, or the event name when the
            // goal type is empty. With an empty player name, only the goal or event name remains.
            content = (TextUtils.isEmpty(item.getPlayer_name()) ? "" : item.getPlayer_name() + " ")
                    + (TextUtils.isEmpty(item.getGoal_type_name()) ? item.getEvent_name() : item.getGoal_type_name());
            if (!TextUtils.isEmpty(item.getAss_player_name())) {
                // The assist goes on a second line of the same text view.
                content = content + "\n助攻 " + item.getAss_player_name();
            }
            // Among the timed types, only goal rows write the score.
            helper.setText(R.id.textView_item_event_score, item.getScores_all() == null ? "" : item.getScores_all());
        } else {
            // For other events, the event name comes first, then the player name after a space
            // when there is one.
            content = item.getEvent_name() + (TextUtils.isEmpty(item.getPlayer_name()) ? "" : " " + item.getPlayer_name());
        }
        // Any event_team other than 1 counts as guest. The unused side is set to empty so a
        // recycled row keeps no old text.
        boolean host = item.getEvent_team() == 1;
        helper.setText(R.id.textView_item_event_host, host ? content : "");
        helper.setText(R.id.textView_item_event_guest, host ? "" : content);
    }
}
