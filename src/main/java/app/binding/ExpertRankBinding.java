/*
 * Wraps a ranking layout whose root is a SwipeRefreshLayout, holding three radio buttons in a
 * radio group, a list and three ExpertRankTopView slots. The bind method finds each required child
 * by id in sequence and treats the root itself as the refresh container. It throws a
 * NullPointerException naming the first id it cannot find. The returned object exposes each view
 * as a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.ExpertRankTopView;

public final class ExpertRankBinding {
    /**
     * This is the root, which is also the object stored in refreshLayout, so both references point
     * to the same view.
     */
    private final SwipeRefreshLayout rootView;

    public final RadioButton hitRate10Button;

    public final RadioButton hitRate30Button;

    public final RadioButton hitRate5Button;

    public final RecyclerView recyclerView;

    public final RadioGroup expertRadioGroup;

    public final SwipeRefreshLayout refreshLayout;

    public final ExpertRankTopView topViewFirst;

    public final ExpertRankTopView topViewSecond;

    public final ExpertRankTopView topViewThird;

    private ExpertRankBinding(SwipeRefreshLayout rootView, RadioButton hitRate10Button, RadioButton hitRate30Button,
                              RadioButton hitRate5Button, RecyclerView recyclerView, RadioGroup expertRadioGroup,
                              SwipeRefreshLayout refreshLayout, ExpertRankTopView topViewFirst,
                              ExpertRankTopView topViewSecond, ExpertRankTopView topViewThird) {
        this.rootView = rootView;
        this.hitRate10Button = hitRate10Button;
        this.hitRate30Button = hitRate30Button;
        this.hitRate5Button = hitRate5Button;
        this.recyclerView = recyclerView;
        this.expertRadioGroup = expertRadioGroup;
        this.refreshLayout = refreshLayout;
        this.topViewFirst = topViewFirst;
        this.topViewSecond = topViewSecond;
        this.topViewThird = topViewThird;
    }

    public static ExpertRankBinding bind(View rootView) {
        int id;
        // Leaving this block through a break skips the constructor. id then holds the lookup that
        // failed, which the error code after the block relies on.
        missingId: {
            // The three hit-rate buttons are checked in the order 10, 30, 5. If more than one
            // button is missing, the 10 button's id is the one reported.
            id = R.id.rbHitRate10;
            RadioButton hitRate10Button = ViewBindings.findChildViewById(rootView, id);
            if (hitRate10Button == null) {
                break missingId;
            }

            id = R.id.rbHitRate30;
            RadioButton hitRate30Button = ViewBindings.findChildViewById(rootView, id);
            if (hitRate30Button == null) {
                break missingId;
            }

            id = R.id.rbHitRate5;
            RadioButton hitRate5Button = ViewBindings.findChildViewById(rootView, id);
            if (hitRate5Button == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rgExpertList;
            RadioGroup expertRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (expertRadioGroup == null) {
                break missingId;
            }

            // This cast sits between the radio group lookup and the top-view lookups. A root that
            // is not a SwipeRefreshLayout throws ClassCastException here, even if the top views
            // are also missing.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            // The three top views are required separately. If only topView2 is missing, topView1
            // passes and the message names topView2.
            id = R.id.topView1;
            ExpertRankTopView topViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (topViewFirst == null) {
                break missingId;
            }

            id = R.id.topView2;
            ExpertRankTopView topViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (topViewSecond == null) {
                break missingId;
            }

            id = R.id.topView3;
            ExpertRankTopView topViewThird = ViewBindings.findChildViewById(rootView, id);
            if (topViewThird == null) {
                break missingId;
            }

            // The root is cast a second time here for the private field. This succeeds whenever
            // the earlier cast did, because both act on the same object.
            return new ExpertRankBinding((SwipeRefreshLayout) rootView, hitRate10Button, hitRate30Button,
                    hitRate5Button, recyclerView, expertRadioGroup, refreshLayout, topViewFirst, topViewSecond,
                    topViewThird);
        }
        // getResourceName turns the failed id into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
