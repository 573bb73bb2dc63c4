package app.adapter4;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.match.Phrases;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Football text live: one commentary line per row, its match time beside it. Items are Phrases.
 */
public class TextLiveAdapter extends BaseQuickAdapter<Phrases, BaseViewHolder> {
    public TextLiveAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Phrases item) {
        helper.setText(R.id.textView_item_textlive_time, item.getTime());
        helper.setText(R.id.textView_item_textlive_content, item.getCn_text());
    }
}
