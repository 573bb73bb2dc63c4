/*
 * Fills a LinearLayout with injury rows. Each injury is a List whose first five entries, in order,
 * go into the name, weizhi, biaoxian, zhuli and zhuangtai TextViews of an inflated row, and every
 * row is preceded by a 1 px divider. When there are no injuries, a centred placeholder image is
 * added instead. fillInjuryList first clears everything after the container's first child, while
 * fillTeamInjuries sets the team name and appends without clearing.
 */
package app.lineup.formation;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.InjuryResult;

import java.util.List;

public abstract class InjuryTeamHelper {

    /**
     * injuries holds one List per player. Each entry is cast to CharSequence, so an entry of any
     * other type fails with a ClassCastException.
     */
    public static void fillInjuryList(Context context, LinearLayout linear, List injuries) {
        //移除除了标题以外的View
        if (linear.getChildCount()>1){
            // Keeps child 0 as the header and removes the rest, so calling again with new data
            // replaces the earlier rows rather than adding to them.
            linear.removeViews(1,linear.getChildCount()-1);
        }
        //遍历数据
        if (injuries != null && injuries.size() != 0) {
            for (int i = 0; i < injuries.size(); i++) {
                //将layout加入容器，沿用之前的布局
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_football_injury_content, null);
                TextView name = view.findViewById(R.id.textView_injury_name);
                TextView weizhi = view.findViewById(R.id.textView_injury_weizhi);
                TextView biaoxian = view.findViewById(R.id.textView_injury_biaoxian);
                TextView zhuli = view.findViewById(R.id.textView_injury_zhuli);
                TextView zhuangtai = view.findViewById(R.id.textView_injury_zhuangtai);
                //每个列表的数据
                for (int j = 0; j < ((List) injuries.get(i)).size(); j++) {
                    // Indexes 0 to 4 map to the five columns. Entries past index 4 are ignored,
                    // and a shorter list leaves the remaining TextViews with the layout's own
                    // text.
                    switch (j) {
                        case 0:
                            name.setText((CharSequence) ((List) injuries.get(i)).get(j));
                            break;
                        case 1:
                            weizhi.setText((CharSequence) ((List) injuries.get(i)).get(j));
                            break;
                        case 2:
                            biaoxian.setText((CharSequence) ((List) injuries.get(i)).get(j));
                            break;
                        case 3:
                            zhuli.setText((CharSequence) ((List) injuries.get(i)).get(j));
                            break;
                        case 4:
                            zhuangtai.setText((CharSequence) ((List) injuries.get(i)).get(j));
                            break;
                    }
                }
                // Height 1 is in pixels, so the line is one physical pixel on every density.
                View divider = new View(context);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_e4e3e6));
                // The divider goes in before its row, so the first row is also separated from the
                // header.
                linear.addView(divider);
                linear.addView(view);
            }
        } else {
            ImageView placeholder = new ImageView(context);
            LinearLayout.LayoutParams placeholderParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The 50 margins are raw pixels, not dp.
            placeholderParams.topMargin = 50;
            placeholderParams.bottomMargin = 50;
            placeholderParams.gravity = Gravity.CENTER;
            placeholder.setLayoutParams(placeholderParams);
            placeholder.setImageResource(R.drawable.g_icon_match_empty_little);
            linear.addView(placeholder);
        }

    }
    /**
     * Expects a container that holds the team-name TextView. Nothing is removed here, so a second
     * call adds another set of rows, or another placeholder, after the first.
     */
    public static void fillTeamInjuries(Context context, LinearLayout linear, InjuryResult.TeamList data) {
        //设置球队名称
        ((TextView) linear.findViewById(R.id.textView_football_injury_team_name)).
                setText(data.getShort_name());
        //判断该支球队是否有伤病，有则遍历，无则显示占位
        if (data.getInjury().size() > 0) {
            // An empty injury list shows the placeholder below. Rows use the type2 layout but get
            // the same five columns and divider as in fillInjuryList.
            for (int i = 0; i < data.getInjury().size(); i++) {
                //将layout加入容器，沿用之前的布局
                LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_football_injury_content_type2, null);
                TextView name = view.findViewById(R.id.textView_injury_name);
                TextView weizhi = view.findViewById(R.id.textView_injury_weizhi);
                TextView biaoxian = view.findViewById(R.id.textView_injury_biaoxian);
                TextView zhuli = view.findViewById(R.id.textView_injury_zhuli);
                TextView zhuangtai = view.findViewById(R.id.textView_injury_zhuangtai);
                //每个列表的数据
                for (int j = 0; j < ((List) data.getInjury().get(i)).size(); j++) {
                    switch (j) {
                        case 0:
                            name.setText((CharSequence) ((List) data.getInjury().get(i)).get(j));
                            break;
                        case 1:
                            weizhi.setText((CharSequence) ((List) data.getInjury().get(i)).get(j));
                            break;
                        case 2:
                            biaoxian.setText((CharSequence) ((List) data.getInjury().get(i)).get(j));
                            break;
                        case 3:
                            zhuli.setText((CharSequence) ((List) data.getInjury().get(i)).get(j));
                            break;
                        case 4:
                            zhuangtai.setText((CharSequence) ((List) data.getInjury().get(i)).get(j));

                            break;
                    }
                }
                View divider = new View(context);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams
                        (LinearLayout.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(context.getResources().getColor(com.callatra.lib_base.R.color.color_e4e3e6));
                linear.addView(divider);
                linear.addView(view);

            }
        } else {
            ImageView placeholder = new ImageView(context);
            LinearLayout.LayoutParams placeholderParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            placeholderParams.topMargin = 50;
            placeholderParams.bottomMargin = 50;
            placeholderParams.gravity = Gravity.CENTER;
            placeholder.setLayoutParams(placeholderParams);
            placeholder.setImageResource(R.drawable.g_icon_match_empty_little);
            linear.addView(placeholder);
        }
    }
}
