/*
 * Single-choice list of report types with one RadioButton per row. checkedPosition holds the
 * selected row's layout position, and getCheckedPosition hands it to the caller.
 */
package newsadapter;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.news.ReportTypeResultBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportTypeAdapter extends BaseQuickAdapter<ReportTypeResultBean.ReportType, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected before any tap.
     */
    private int checkedPosition = 0;

    public ReportTypeAdapter(int layoutResId, @Nullable List<ReportTypeResultBean.ReportType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportTypeResultBean.ReportType item) {
        bindReport(holder, item);
    }

    protected void bindReport(BaseViewHolder holder, ReportTypeResultBean.ReportType item){

        RadioButton button = holder.getView(R.id.raidoButton_report_type);
        button.setId(item.getId());
        button.setText(item.getTitle());
        // The listener is attached before the setChecked call below, so that call reaches it
        // during the bind. A tap on another row stores that row's position and rebinds every row,
        // which unchecks the old one.
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The bind's own setChecked of the checked row changes nothing.
                if (isChecked && checkedPosition != holder.getLayoutPosition()){
                    checkedPosition = holder.getLayoutPosition();
                    notifyDataSetChanged();
                }
            }
        });

        // The checked state comes only from checkedPosition, so recycled buttons never keep a
        // stale check.
        if (checkedPosition == holder.getLayoutPosition()){
            button.setChecked(true);
        }else {
            button.setChecked(false);
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }
}
