package app.match.mvp;

import base.BaseView;
import java.util.List;
import com.callatra.qiudashitiyu.bean.match.NewMatchListResult;

/**
 * Match list page: the matches, the followed ones, the resources per match, and a follow toggled at a row.
 */
public interface MatchView extends BaseView {

    void onMatchListLoaded(NewMatchListResult result);

    void onAttentionListLoaded(List list);

    void onResourceListLoaded(List list);

    void onFollowChanged(int position);
}
