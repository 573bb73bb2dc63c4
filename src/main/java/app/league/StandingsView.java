/*
 * Callback through which StandingsPresenter delivers the standings list.
 */
package app.league;

import base.BaseView;

import java.util.List;

public interface StandingsView extends BaseView {
    void showStandings(List data);
}
