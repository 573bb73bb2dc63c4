/*
 * Shows a match name on a MatchTagTextView. It adds a tag word only when the user's tab-list
 * config has show equal to 1, and shows plain text otherwise. Match types 1 to 3 get 胜负, and type
 * 4 gets 进球 when sport_type is 1 or 得分 for other sports. Any other type passes an empty tag.
 */
package app.lineup.formation;

import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.common.weight.MatchTagTextView;

public abstract class MatchTagBinder {

    public static void setMatchTag(MatchTagTextView matchTagTextView, int sport_type,int match_type, String match_name) {

        if (UserManager.getInstence().getTabListConfig().getShow() != 1) {
            matchTagTextView.setText(match_name);
            return;
        }

        String strTag = "";
        switch (match_type) {
            case 1:
            case 2:
            case 3:
                strTag = "胜负";
                break;
            case 4:
                if (sport_type == 1) {
                    strTag = "进球";
                } else {
                    strTag = "得分";
                }
                break;
        }
        matchTagTextView.setTagText(strTag, match_name);
    }
}
