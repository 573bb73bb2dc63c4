/*
 * Presents a coupon picker dialog that reports one coupon, or null for "no coupon", to a listener
 * and then closes. show saves the context, coupon list, preselected coupon and listener into the
 * shared singleton before createContentView runs, because setupRecyclerView reads context and
 * coupons from those fields. The "do not use" radio button and the adapter's selected position
 * together hold the current choice. Picking a coupon unchecks the button and sets the position;
 * choosing "do not use" sets the position back to -1. The dialog cannot be cancelled, so only its
 * own controls close it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.CouponBean.CouponBeanResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;

import app.adapter.CouponAdapter;
import app.lineup.formation.SpacingItemDecoration;
import app.util.DebugLog;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 优惠券选择
 */

public class CouponDialog {

    private Context context;

    /**
     * Static and replaced on each show, so the handlers close the most recently built dialog.
     */
    public static Dialog dialog;

    private List<CouponBeanResult> coupons;//优惠券列表

    private OnCouponSelectListener listener;
    private CouponAdapter adapter;//优惠券列表适配器
    /**
     * Compared by reference in setupRecyclerView. It only preselects a row when it is the very
     * same object held in the coupons list, not an equal copy.
     */
    private CouponBeanResult selectedCoupon;
    View view;
    RadioButton noUseButton;

    public static CouponDialog getInstance() {
        return SingletonHolder.instance;
    }

    public static abstract class SingletonHolder {
        public static final CouponDialog instance = new CouponDialog();
    }

    private View createContentView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_discount, null);
        noUseButton = rootView.findViewById(R.id.radioButton_do_not_usercoupons);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView_available_coupons);
        RelativeLayout layout = rootView.findViewById(R.id.relativeLayout_do_not_usercoupons);
        ImageView closeButton = rootView.findViewById(R.id.imageView_close);
        // Checked before its listener is attached below, so this default state does not fire the
        // "no coupon" callback.
        noUseButton.setChecked(true);
        setupRecyclerView(recyclerView);
        noUseButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The button is unchecked whenever a coupon is picked. Returning early keeps those
                // unchecks from reporting null.
                if (!isChecked) {
                    return;
                }
                noUseButton.setChecked(true);
                adapter.setSelectedPosition(-1);
                listener.onCouponSelected(null);
                dialog.dismiss();
            }
        });
        // Tapping anywhere in the "do not use" row acts like checking its radio button: it clears
        // the selection, reports null and closes.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noUseButton.setChecked(true);
                adapter.setSelectedPosition(-1);
                listener.onCouponSelected(null);
                dialog.dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing reports the current selection rather than discarding it: the coupon at
                // the adapter's selected position, or null when that position is -1.
                if (listener != null) {
                    if (adapter.getSelectedPosition() > -1) {
                        listener.onCouponSelected(coupons.get(adapter.getSelectedPosition()));
                    } else {
                        listener.onCouponSelected(null);
                    }
                }
                dialog.dismiss();
            }
        });
        return rootView;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Reads the context field, so show must set it before createContentView calls this method.
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // getDimension returns pixels as a float and the cast truncates. For example, 7dp at
        // density 2.75 is 19.25, which becomes 19 pixels of spacing.
        int spacing = (int) context.getResources().getDimension(R.dimen.dp_7);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spacing);
        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CouponAdapter(R.layout.item_recyclervew_coupon_selector, coupons);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a coupon whose status is not 0 does nothing: the dialog stays open and
                // the selection is unchanged.
                if (coupons.get(position).getStatus() == 0) {//只有状态为0的优惠券可以选择
                    noUseButton.setChecked(false);
                    CouponDialog.this.adapter.setSelectedPosition(position);
                    if (listener != null) {
                        if (CouponDialog.this.adapter.getSelectedPosition() > -1) {
                            listener.onCouponSelected(coupons.get(CouponDialog.this.adapter.getSelectedPosition()));
                        } else {
                            listener.onCouponSelected(null);
                        }
                    }
                    dialog.dismiss();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DebugLog.logDebug("onItemChildClick" + view.getId());
                // Only clicks on the row's radio button select here. Unlike a row tap, this path
                // does not check the coupon's status.
                if (view.getId() == R.id.radioButton_item_coupon_select) {
                    noUseButton.setChecked(false);
                    CouponDialog.this.adapter.setSelectedPosition(position);
                    if (listener != null) {
                        if (CouponDialog.this.adapter.getSelectedPosition() > -1) {
                            listener.onCouponSelected(coupons.get(CouponDialog.this.adapter.getSelectedPosition()));
                        } else {
                            listener.onCouponSelected(null);
                        }
                    }
                    dialog.dismiss();
                }
            }
        });

        // Runs after the listeners are attached. Unchecking here hits the early return in the
        // button listener, so preselecting reports nothing. If the same object appears more than
        // once, the last match wins.
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i) == selectedCoupon) {
                noUseButton.setChecked(false);
                adapter.setSelectedPosition(i);
            }
        }

    }

    public void show(Context context,List<CouponBeanResult> coupons, CouponBeanResult selectedCoupon, OnCouponSelectListener listener) {
        this.context = context;
        this.coupons = coupons;
        this.selectedCoupon = selectedCoupon;
        this.listener = listener;
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        view =  createContentView(context);
        if (view != null) {
            builder.setContentView(view);
            dialog = builder.build();
            dialog.getWindow().setWindowAnimations(R.style.bottom_dialog_stype);
            // Blocks dismissal by the back key and by touches outside, so the dialog closes only
            // through a selection, the "do not use" row or the close button.
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public interface OnCouponSelectListener {
        void onCouponSelected(CouponBeanResult coupon);
    }
}
