/*
 * Keeps one shared instance that shows a two-column grid of popular experts in a dialog the user
 * cannot cancel. Every expert starts selected, and the adapter's selection callback rebuilds
 * selectedIds. The follow button needs at least one id. When the user is logged in, it hands the
 * ids to the listener, records an analytics event and dismisses. When the user is not logged in,
 * it starts one-key login and leaves the dialog open. The close icon calls cancel on the listener,
 * if there is one, and dismisses. An item tap opens that expert's details.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.PopularExpertResultBean;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.adapter.PopularExpertAdapter;
import analytics.Analytics;
import app.util.DebugLog;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopularExpertDialog {

    public static Dialog dialog;
    private Context context;
    private ExpertSelectionListener listener;
    /**
     * Items are cast to PopularExpertResultBean.ExpertResult wherever they are read.
     */
    private List expertList;
    private List selectedIds = new ArrayList();

    public static PopularExpertDialog getInstance() {
        return ExpertDialogHolder.INSTANCE;
    }

    private View createView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_popular_expert, null);
        ImageView iv_close = view.findViewById(R.id.imageView_popular_expert_close);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_popular_expert);
        TextView textView = view.findViewById(R.id.textView_popular_follow);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The callback's map is read with keys 0 to size minus 1 as list positions. The ids of
        // entries marked true are added in position order; for example, {0: true, 1: false, 2:
        // true} gives the ids of experts 0 and 2.
        BaseQuickAdapter popularExpertAdapter = new PopularExpertAdapter(R.layout.item_recyclerview_popular_expert, expertList, new PopularExpertAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(Map map) {
                selectedIds.clear();
                for (int i = 0; i < map.size(); i++) {
                    if ((Boolean) map.get(i)) {
                        selectedIds.add(((PopularExpertResultBean.ExpertResult) expertList.get(i)).getExpert_id());
                    }
                }
            }
        });

        recyclerView.setAdapter(popularExpertAdapter);

        // Until the first selection change, the list holds every expert's id, so following right
        // away follows all of them.
        selectedIds = new ArrayList();
        for (int i = 0; i < expertList.size(); i++) {
            selectedIds.add(((PopularExpertResultBean.ExpertResult) expertList.get(i)).getExpert_id());
        }

        popularExpertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ExpertDetailsActivity2.start(context, ((PopularExpertResultBean.ExpertResult) expertList.get(position)).getExpert_id(), 0);
            }
        });

        popularExpertAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dialog.dismiss();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ids selected, only a toast is shown and the dialog stays open.
                if(selectedIds!=null&&selectedIds.size()>0){
                    DebugLog.logDebug("TEST loading=" +  UserManager.getInstence().userIsLogin());
                    if (UserManager.getInstence().userIsLogin()) {
                        listener.onExpertsSelected(selectedIds);
                        Analytics.onEvent(context,"red_expert_click",null);
                        dialog.dismiss();
                    } else {
                        // When the user is not logged in, the dialog and the current selection
                        // stay as they are while login starts.
                        OneKeyLoginHelper.getInstance().init(context);
                    }
                }else {
                    ToastUtil.showCenterToast(context,"请至少关注一名专家");
                }
            }
        });
        return view;
    }

    /**
     * Returns the created dialog, which is also stored in the static field used by the close and
     * follow handlers. The "red_expert" event is recorded only when the dialog is shown.
     */
    public Dialog show(final Context context, List expertList, ExpertSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.expertList = expertList;
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(context);
        View v = createView(context);
        if (v != null) {
            builder.setContentView(v);
            dialog = builder.createDefaultDialog();
            dialog.setCancelable(false);
            if (!dialog.isShowing()) {
                dialog.show();
                Analytics.onEvent(context,"red_expert",null);
            }
        }
        return dialog;
    }

    public interface ExpertSelectionListener {
        void onExpertsSelected(List expertIds);

        void cancel();
    }

    public static abstract class ExpertDialogHolder {

        public static final PopularExpertDialog INSTANCE = new PopularExpertDialog();
    }
}
