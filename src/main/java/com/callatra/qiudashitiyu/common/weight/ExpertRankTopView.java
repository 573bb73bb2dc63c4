/*
 * Shows one expert's place in a ranking, with a rank icon, name, avatar, sale count, a value text
 * and a follow button. bind stores the expert, rank and value, then refresh copies them into the
 * inflated views and attaches the click handlers. The show label methods change which labels
 * appear and the text size, and setFans updates the value without a full refresh. Clicks are
 * passed to the listener that has been set, if any.
 */
package com.callatra.qiudashitiyu.common.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.mine.ExpertBean;

import app.util.ImageLoader;

import binding.ViewExpertRankTopBinding;

public class ExpertRankTopView extends RelativeLayout {
    /**
     * Stays null until bind is called; refresh does nothing while it is null.
     */
    ExpertBean expert;
    int rank;
    String fans;

    OnExpertClickListener listener;
    /**
     * Set only by the two-argument constructor.
     */
    ViewExpertRankTopBinding binding;

    public void refresh() {
        if (expert == null) {
            return;
        }
        // Ranks outside 1 to 3 leave the rank image as it was, and only rank 1 shows the top
        // badge.
        if (rank == 1) {
            binding.rankImage.setImageResource(R.drawable.g_icon_rank_1);
            binding.topBadge.setVisibility(VISIBLE);
        }
        if (rank == 2) {
            binding.rankImage.setImageResource(R.drawable.g_icon_rank_2);
        }
        if (rank == 3) {
            binding.rankImage.setImageResource(R.drawable.g_icon_rank_3);
        }

        binding.nameText.setText(expert.getExpert_name());
        ImageLoader.loadExpertHead(getContext(), expert.getHeadimgurl(), binding.avatar);

        // A count of zero or less leaves the sale count view unchanged.
        if (expert.getOnsale() > 0) {
            binding.saleCount.setText(expert.getOnsale() + "");
            binding.saleCount.setVisibility(VISIBLE);
        }

        binding.valueText.setText(fans);
        // Selected means not followed yet, which is a value of 0; any other value shows the
        // followed text.
        binding.followButton.setSelected(expert.getIsFollowExpert() == 0);
        binding.followButton.setText(expert.getIsFollowExpert() == 0 ? "+ 关注" : "已关注");
        // Each refresh replaces the earlier handlers. They read the listener field at click time,
        // so a listener set after bind still receives clicks.
        binding.followButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFollowClick(expert);
                }
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onExpertClick(expert);
                }
            }
        });
    }

    public void bind(int rank, ExpertBean expert, String fans) {
        this.expert = expert;
        this.rank = rank;
        this.fans = fans;
        // Updates the views right away, so calling bind again with a new expert redraws this view.
        refresh();
    }

    public void showFansLabel() {
        binding.fansLabel.setVisibility(VISIBLE);
        // Unlike showDetailLabels, the two preceding methods also set the label text.
        binding.fansLabel.setText("粉丝数");
        binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    }

    public void showHitRateLabel() {
        binding.fansLabel.setVisibility(VISIBLE);
        binding.fansLabel.setText("命中率");
        binding.hitRateText.setVisibility(VISIBLE);
        binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    }

    public void showDetailLabels() {
        binding.fansLabel.setVisibility(VISIBLE);
        binding.hitRateText.setVisibility(VISIBLE);
        binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    }

    public void setFans(String fans) {
        this.fans = fans;
        // Changes only the value text and leaves the other views as they are.
        binding.valueText.setText(fans);
    }

    public interface OnExpertClickListener {
        void onFollowClick(ExpertBean expert);

        void onExpertClick(ExpertBean expert);
    }

    public ExpertRankTopView(Context context) {
        // Creates no binding, so refresh and the label methods need a view built by the other
        // constructor.
        super(context, null);
    }

    public ExpertRankTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout directly to this view.
        binding = ViewExpertRankTopBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ExpertBean getExpert() {
        return expert;
    }

    public void setListener(OnExpertClickListener listener) {
        this.listener = listener;
    }
}
