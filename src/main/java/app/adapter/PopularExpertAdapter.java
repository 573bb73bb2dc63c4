/*
 * Binds popular expert rows, each with a checkbox. The checked state of every row is kept in a map
 * keyed by row index, not in the views. The constructor marks every index of the given list as
 * checked. Each bind detaches the old listener, restores the box from the map, and attaches a new
 * listener. That listener writes changes back to the map and passes the whole map to the
 * SelectionListener. Indexes beyond the constructor list's size have no entry until setAllChecked
 * runs again.
 */
package app.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.recommend.PopularExpertResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PopularExpertAdapter extends BaseQuickAdapter<PopularExpertResultBean.ExpertResult, BaseViewHolder> {
    /**
     * Maps row index to checked flag. It is filled by setAllChecked and updated by checkbox taps.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private SelectionListener selectionListener;
    /**
     * The list given to the constructor. setAllChecked uses its size to decide which indexes get
     * an entry.
     */
    List items;
    public PopularExpertAdapter(int layoutResId,List items, SelectionListener listener) {
        super(layoutResId,items);
        this.items=items;
        this.selectionListener = listener;

        setAllChecked(true);

    }

    protected void bindPopularExpert(BaseViewHolder baseViewHolder, PopularExpertResultBean.ExpertResult expertResult) {
        ImageView avatar = baseViewHolder.getView(R.id.imageView_expert_head);
        ImageLoader.loadExpertHead(mContext, expertResult.getHeadimgurl(), avatar);

        baseViewHolder.setText(R.id.textView_expert_name, expertResult.getExpert_name() + "");

        TextView textView = baseViewHolder.getView(R.id.textView_expert_identity);
        textView.setText(expertResult.getIdentity_desc());
        baseViewHolder.setText(R.id.textView_expert_recentRed, expertResult.getShow_content());

        baseViewHolder.setText(R.id.tvBadge, expertResult.getOn_sale() + "");
        baseViewHolder.setVisible(R.id.tvBadge, expertResult.getOn_sale() > 0);

        CheckBox checkBox = baseViewHolder.getView(R.id.checkBox_popular_expert);
        // The listener is cleared before setChecked. Otherwise restoring a recycled box would fire
        // the previous row's listener and overwrite that row's entry.
        checkBox.setOnCheckedChangeListener(null);
        // get returns a Boolean, and unboxing a missing entry throws NullPointerException. Every
        // bound position therefore needs an entry.
        checkBox.setChecked(checkedStates.get(baseViewHolder.getAdapterPosition()));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 记录该位置CheckBox的选中状态
                checkedStates.put(baseViewHolder.getAdapterPosition(), isChecked);

                // 通知监听器CheckBox的状态已更改
                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(checkedStates);
                }
            }
        });
    }


    /**
     * 选中状态改变监听器
     */
    public interface SelectionListener {
        /**
         * Receives the adapter's own checkedStates map, keyed by Integer row index with Boolean
         * values.
         */
        void onSelectionChanged(Map selectedStateMap);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PopularExpertResultBean.ExpertResult o) {
        bindPopularExpert(baseViewHolder, o);

    }

    /**
     * 将所有CheckBox的状态设置为选中或未选中
     */
    public void setAllChecked(boolean isChecked) {
        // Writes indexes 0 to size-1 of the constructor list. It does not notify the adapter, so
        // visible boxes change only when they are next rebound.
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, isChecked);
        }
    }
}
