/*
 * Requests the explanation, joins the paragraphs of a successful reply, and hands the text to the
 * view; a reply that is not a success shows nothing new.
 */
package app.expertlevel;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.expertlevel.bean.LevelExplainResultBean;

import base.BasePresenter;
import base.ResponseCallback;
import request.EmptyRequestBean;

/**
 * Loads the expert level explanation: its paragraphs, one after another, as one text.
 */
public class LevelExplainPresenter extends BasePresenter<LevelExplainView> {
    public LevelExplainPresenter(LevelExplainView view) {
        super(view);
    }

    public void loadExplain() {
        request(apiService.getLevelExplain(new EmptyRequestBean()), new ResponseCallback(view, true) {
            @Override
            public void onSuccess(String response) {
                // Runs before the success check, so the refresh ends whatever the reply.
                view.hideRefreshing();
                if (!isSuccess(response)) {
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (LevelExplainResultBean.Data.Content content : GsonUtils.fromJson(response, LevelExplainResultBean.class).getData().getContent()) {
                    // The separator goes only between paragraphs: contents a, b, c give a, blank
                    // line, b, blank line, c. A reply with no content gives an empty text.
                    if (text.length() > 0) {
                        text.append("\n\n");
                    }
                    text.append(content.getContent());
                }
                view.showContent(text.toString());
            }
        });
    }
}
