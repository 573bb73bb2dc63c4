package app.recommend.view;

import base.BaseView;
import java.util.List;

/**
 * The leagues an expert is good at.
 */
public interface ExpertLeagueView extends BaseView {

    void onExpertLeagueLoaded(List leagues);
}
