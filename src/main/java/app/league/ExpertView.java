/*
 * Callback contract for showing league experts and a completed follow.
 */
package app.league;

import base.BaseView;

import java.util.List;

public interface ExpertView extends BaseView {
    void showLeagueExperts(List data);

    void onFollowed(int position);
}
