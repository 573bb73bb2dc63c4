/*
 * Receives MatchAnalyzePresenter's results. onAnalyzeResult gets null when the reply's data is an
 * empty array.
 */
package app.match.mvp;

import com.callatra.qiudashitiyu.bean.match.MatchAnalyzeResult;

import base.BaseView;

public interface MatchAnalyzeView extends BaseView {

    void onAnalyzeResult(MatchAnalyzeResult analysisData);

    void onFollowSuccess(int requestType, int position);
}
