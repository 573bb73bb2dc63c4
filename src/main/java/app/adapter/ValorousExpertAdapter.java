/*
 * Binds one card per expert. Each card shows the avatar, the name, a tag built from the red count
 * of the last ten picks, and a follow label whose taps go to the adapter's child-click listener.
 */
package app.adapter;

import android.widget.ImageView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.ValorousExpertResultBean;

import app.util.ImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 实力专家
 */
public class ValorousExpertAdapter extends BaseQuickAdapter<ValorousExpertResultBean.ValorousExpertResult, BaseViewHolder> {


    public ValorousExpertAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }


    protected void convertValorousExpert(BaseViewHolder helper, ValorousExpertResultBean.ValorousExpertResult result) {
        ImageView iv = helper.getView(R.id.imageView_expert_headview);
        ImageLoader.loadImage(mContext, result.getHeadimgurl(), iv);
        helper.setText(R.id.textView_item_expert_name, result.getExpert_name());
        // The item must carry a non-null getCombat_gains_ten(). Its red count is appended to the
        // fixed prefix, so a count of 7 yields 近10中7.
        helper.setText(R.id.textView_item_expert_tag, "近10中" + result.getCombat_gains_ten().getRed());
        // Only 1 counts as followed; any other value shows the follow string.
        if (result.getIsFollowExpert() == 1) {
            helper.setText(R.id.textView_item_expert_follow, mContext.getResources().getString(R.string.followed));
        } else {
            helper.setText(R.id.textView_item_expert_follow, mContext.getResources().getString(R.string.follow));
        }
        // Registers the label for child clicks, so the owner handles the follow action.
        helper.addOnClickListener(R.id.textView_item_expert_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValorousExpertResultBean.ValorousExpertResult item) {
        convertValorousExpert(helper, item);
    }

}
