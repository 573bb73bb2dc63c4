/*
 * Fills the rows of the mine menu from the fixed layout item_mine. Every row gets an icon resource
 * and a name, plus a badge text that appears only when the item has a description.
 */
package app.adapter5;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.MineItemBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineItemAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {

    /**
     * 构造一个adapter
     */
    public MineItemAdapter(List<MineItemBean> data) {
        super(R.layout.item_mine, data);
    }

    /**
     * 绑定数据
     */
    protected void bindMineItem(BaseViewHolder helper, MineItemBean mineItemBean) {
        helper.setImageResource(R.id.ivIcon, mineItemBean.getIcon())
                .setText(R.id.tvName, mineItemBean.getName());
        TextView tvDesc = helper.getView(R.id.tvBadge);
        // StringUtils.isEmpty treats null and "" as empty, so both hide the badge, while a string
        // of spaces still shows it. Visibility is set in both branches so a reused row's badge
        // always matches the current item.
        if (StringUtils.isEmpty(mineItemBean.getDesc())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(mineItemBean.getDesc());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemBean o) {
        bindMineItem(helper, o);
    }
}
