/*
 * Shows a list dialog at the bottom of the screen and reports which row was tapped. show stores
 * the title, cancel text, items and listener in the shared singleton, then builds a new view and
 * Dialog through SafeDialog on each call. createContentView reads those fields, so they must be
 * set before it runs, which show does. Tapping an item passes its zero-based position to the
 * listener and closes the dialog. An empty title or empty cancel text hides that bar.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;

import java.util.Arrays;
import java.util.List;

import app.lineup.formation.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 底部弹出列表
 */

public class BottomListDialog {


    /**
     * Replaced on every show. The click handlers in createContentView dismiss whichever dialog is
     * stored here when they fire.
     */
    public Dialog dialog;
 
    private OnItemSelectListener listener;

    private String title;//标题

    private String cancelText;//取消按钮文字

    private List<String> items;//要显示的选项

    /**
     * Every caller shares this one instance, so each show overwrites the title, items and listener
     * left by the previous call.
     */
    public static BottomListDialog getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The static field is created the first time the holder is accessed, which makes the single
     * instance lazily initialised.
     */
    public static abstract class SingletonHolder {
        public static final BottomListDialog instance = new BottomListDialog();
    }

    private View createContentView(Context context) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list, null);

        LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout_dialog_bottom_title);
        TextView textView_title = rootView.findViewById(R.id.textView_dialog_bottom_title);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView_dialog_bottom);

        LinearLayout cancelButton = rootView.findViewById(R.id.linearLayout_dialog_bottom_cancel);
        TextView textView_cancel = rootView.findViewById(R.id.textView_dialog_bottom_cancel);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole title row
        // instead of showing a blank one.
        if (TextUtils.isEmpty(title)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            textView_title.setText(title);
        }

        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            textView_cancel.setText(cancelText);
        }

        // The dismiss handler is on the text view, not on the surrounding cancel layout, so only
        // taps on the text itself close the dialog.
        textView_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        /*
        设置recyclerview分割线
         */
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration
                .Builder(context)
                .setDividerSizeRes(R.dimen.dp_0_5)
                .setPaddingStartRes(R.dimen.dp_15)
                .setPaddingEndRes(R.dimen.dp_15)
                .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                .build();
        recyclerView.addItemDecoration(dividerItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Uses the items field as set by show. When show received null items, this is still the
        // list from an earlier call.
        BottomListAdapter bottomListAdapter = new BottomListAdapter(R.layout.item_recyclerview_dialog_bottom, items);
        recyclerView.setAdapter(bottomListAdapter);
        bottomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null listener is allowed. The dialog still closes on an item tap but reports
                // nothing.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                dialog.dismiss();
            }
        });

        return rootView;
    }

    /**
     * Does nothing when show was never called or the last dialog is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(Context context,String title, String cancelText,String[] items, OnItemSelectListener listener) {
        this.title = title;
        // Arrays.asList wraps the array as a fixed-size list backed by it. Passing null leaves the
        // earlier list in place.
        if (items != null) {
            this.items = Arrays.asList(items);
        }
        this.title = title;
        this.cancelText = cancelText;
        this.listener = listener;

        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);

        View  content = createContentView(context);
        if (content != null) {
            builder.setContentView(content);
            dialog = builder.build();
            // Must come after build, because the animation is set on the window of the dialog that
            // build just created.
            dialog.getWindow().setWindowAnimations(R.style.bottom_dialog_stype);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    /**
     * convert is the hook BaseQuickAdapter calls for each row. It delegates to convertText, which
     * writes the string into the row's text view.
     */
    private  class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public BottomListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }
        protected void convertText(BaseViewHolder helper, String data) {
            helper.setText(R.id.textView_item_dialog_bottom_data, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            convertText(holder, item);
        }
    }
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
