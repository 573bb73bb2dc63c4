/*
 * Binds the RelativeLayout-rooted resource detail screen, which has fifty required children: two
 * included layouts wrapped by FollowBinding and ExpertItemBinding, plus ImageView, layout,
 * RecyclerView, switch and TextView references. bind walks one labelled block that looks each id
 * up in a fixed order and stops at the first null result. It then throws a NullPointerException
 * with that id's resource name. Only when every lookup succeeds does it cast the root and pass all
 * fifty-one references to the private constructor, so every public field is non-null for a
 * returned instance. The class sets no listeners, adapters or text; it only holds references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.common.weight.AvatarListLayout;

/**
 * 资源详情
 */
public final class ResourceDetailsBinding {

    private final RelativeLayout rootView;

    /**
     * Bound from avatarListLayout_headList, the first id bind checks, so a layout without it is
     * reported before any other missing view.
     */
    @NonNull
    public final AvatarListLayout avatarList;

    /**
     * resourceImage comes from imageView_resourceDetails_recommend_result and rateRefundImage from
     * imageView_textView_item_ratetuikuan. The field names do not echo these ids, so track a
     * layout rename by its id.
     */
    @NonNull
    public final ImageView resourceImage;

    @NonNull
    public final ImageView rateRefundImage;

    /**
     * A FollowBinding built over the include_resourceDetails_follow view. That view must itself be
     * a LinearLayout holding a textView_follow child, or FollowBinding.bind fails.
     */
    @NonNull
    public final FollowBinding followInclude;

    /**
     * The four other* layouts are tied to the RecyclerViews and counters below by name only. bind
     * looks each one up on its own and links none of them together.
     */
    @NonNull
    public final LinearLayout otherExpertLayout;

    @NonNull
    public final LinearLayout otherRecommendLayout;

    @NonNull
    public final LinearLayout otherResourceLayout;

    @NonNull
    public final LinearLayout otherResourceByMatchLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Although its id starts with linearLayout_, linearLayout_resource_details_expert is wrapped
     * as an ExpertItemBinding rather than stored as a LinearLayout.
     */
    @NonNull
    public final ExpertItemBinding expertInclude;

    @NonNull
    public final LinearLayout lookNumberLayout;

    /**
     * countdownLayout, matchCompleteLayout and startMatchLayout come from llyCountdown,
     * llyMatchComplete and llyStartMatch, and are checked in that order.
     */
    @NonNull
    public final LinearLayout countdownLayout;

    @NonNull
    public final LinearLayout matchCompleteLayout;

    @NonNull
    public final LinearLayout startMatchLayout;

    /**
     * bind attaches no adapter or layout manager to any of the six RecyclerViews; it only finds
     * them.
     */
    @NonNull
    public final RecyclerView otherExpertList;

    @NonNull
    public final RecyclerView otherRecommendList1;

    @NonNull
    public final RecyclerView otherRecommendList2;

    @NonNull
    public final RecyclerView otherResourceList;

    @NonNull
    public final RecyclerView otherResourceByMatchList;

    /**
     * matchList is read from recyclerView_resourceDetails_match, the last RecyclerView id bind
     * checks.
     */
    @NonNull
    public final RecyclerView matchList;

    /**
     * payLayout and the recommendShow and recommendUnShow layouts use
     * relativeLayout_resourceDetails_ ids. payFocusMatchTipLayout uses
     * relativeLayout_resource_details_payFocusMatch_tip. Each spelling must match the layout
     * exactly.
     */
    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final RelativeLayout payFocusMatchTipLayout;

    /**
     * recommendShowLayout and recommendUnShowLayout are two separate RelativeLayouts, each looked
     * up on its own. bind does not require or enforce that only one of them is visible.
     */
    @NonNull
    public final RelativeLayout recommendShowLayout;

    @NonNull
    public final RelativeLayout recommendUnShowLayout;

    /**
     * Bound from switch_resource_details_payFocusMatch_tip. It is checked right after the four
     * RelativeLayouts and before any TextView.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat payFocusMatchTipSwitch;

    /**
     * lookMore comes from textView_look_more and needPay from textView_needPay. Neither id carries
     * the resourceDetails prefix.
     */
    @NonNull
    public final TextView lookMore;

    @NonNull
    public final TextView needPay;

    @NonNull
    public final TextView otherExpertNum;

    /**
     * otherRecommendHighProfit and otherRecommendRecordRed are read from
     * textView_other_recommend_highProfit and textView_other_recommend_recordRed, in that order.
     */
    @NonNull
    public final TextView otherRecommendHighProfit;

    @NonNull
    public final TextView otherRecommendRecordRed;

    @NonNull
    public final TextView otherResourceNum;

    /**
     * resourceDetailsLook, resourceDetailsPay and resourceDetailsPayDiscount map to
     * textView_resourceDetails_look, _pay and _pay_discount.
     */
    @NonNull
    public final TextView resourceDetailsLook;

    @NonNull
    public final TextView resourceDetailsPay;

    @NonNull
    public final TextView resourceDetailsPayDiscount;

    @NonNull
    public final TextView payFocusMatchTipText;

    /**
     * Read from textView_resourceDetails_pay_yuanjia. The field name and the id differ, so search
     * by the id when changing the layout.
     */
    @NonNull
    public final TextView resourceDetailsPayOriginal;

    /**
     * recommendContent, releaseTime, report, title and toPay each come from the
     * textView_resourceDetails_ id with the matching suffix, checked in this order.
     */
    @NonNull
    public final TextView recommendContent;

    @NonNull
    public final TextView releaseTime;

    @NonNull
    public final TextView report;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toPay;

    /**
     * viewNum and viewNumMore come from textView_resourceDetails_view_num and
     * textView_resourceDetails_view_num_more.
     */
    @NonNull
    public final TextView viewNum;

    @NonNull
    public final TextView viewNumMore;

    /**
     * countdownMinute is read from tvCountDowM and countdownHour from tvCountDownH. Each id is
     * written exactly as the layout must declare it, or bind stops at that step.
     */
    @NonNull
    public final TextView countdownMinute;

    @NonNull
    public final TextView countdownHour;

    /**
     * countdownTip and countdownTipS come from tvCountDownTip and tvCountDownTipS.
     */
    @NonNull
    public final TextView countdownTip;

    @NonNull
    public final TextView countdownTipS;

    /**
     * hoursText, minutesText and secondsText come from tvHH, tvMM and tvSS, the last three ids
     * bind checks.
     */
    @NonNull
    public final TextView hoursText;

    @NonNull
    public final TextView minutesText;

    @NonNull
    public final TextView secondsText;

    /**
     * Takes the root plus fifty views, in the same order as the field declarations, and bind is
     * its only caller. Adding a view means changing the field list, this signature, the lookup
     * chain and the final call together.
     */
    private ResourceDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AvatarListLayout avatarList, @NonNull ImageView resourceImage, @NonNull ImageView rateRefundImage, @NonNull FollowBinding followInclude, @NonNull LinearLayout otherExpertLayout, @NonNull LinearLayout otherRecommendLayout, @NonNull LinearLayout otherResourceLayout, @NonNull LinearLayout otherResourceByMatchLayout, @NonNull LinearLayout bottomLayout, @NonNull ExpertItemBinding expertInclude, @NonNull LinearLayout lookNumberLayout, @NonNull LinearLayout countdownLayout, @NonNull LinearLayout matchCompleteLayout, @NonNull LinearLayout startMatchLayout, @NonNull RecyclerView otherExpertList, @NonNull RecyclerView otherRecommendList1, @NonNull RecyclerView otherRecommendList2, @NonNull RecyclerView otherResourceList, @NonNull RecyclerView otherResourceByMatchList, @NonNull RecyclerView matchList, @NonNull RelativeLayout payLayout, @NonNull RelativeLayout payFocusMatchTipLayout, @NonNull RelativeLayout recommendShowLayout, @NonNull RelativeLayout recommendUnShowLayout, @NonNull androidx.appcompat.widget.SwitchCompat payFocusMatchTipSwitch, @NonNull TextView lookMore, @NonNull TextView needPay, @NonNull TextView otherExpertNum, @NonNull TextView otherRecommendHighProfit, @NonNull TextView otherRecommendRecordRed, @NonNull TextView otherResourceNum, @NonNull TextView resourceDetailsLook, @NonNull TextView resourceDetailsPay, @NonNull TextView resourceDetailsPayDiscount, @NonNull TextView payFocusMatchTipText, @NonNull TextView resourceDetailsPayOriginal, @NonNull TextView recommendContent, @NonNull TextView releaseTime, @NonNull TextView report, @NonNull TextView title, @NonNull TextView toPay, @NonNull TextView viewNum, @NonNull TextView viewNumMore, @NonNull TextView countdownMinute, @NonNull TextView countdownHour, @NonNull TextView countdownTip, @NonNull TextView countdownTipS, @NonNull TextView hoursText, @NonNull TextView minutesText, @NonNull TextView secondsText) {
        this.rootView = rootView;
        this.avatarList = avatarList;
        this.resourceImage = resourceImage;
        this.rateRefundImage = rateRefundImage;
        this.followInclude = followInclude;
        this.otherExpertLayout = otherExpertLayout;
        this.otherRecommendLayout = otherRecommendLayout;
        this.otherResourceLayout = otherResourceLayout;
        this.otherResourceByMatchLayout = otherResourceByMatchLayout;
        this.bottomLayout = bottomLayout;
        this.expertInclude = expertInclude;
        this.lookNumberLayout = lookNumberLayout;
        this.countdownLayout = countdownLayout;
        this.matchCompleteLayout = matchCompleteLayout;
        this.startMatchLayout = startMatchLayout;
        this.otherExpertList = otherExpertList;
        this.otherRecommendList1 = otherRecommendList1;
        this.otherRecommendList2 = otherRecommendList2;
        this.otherResourceList = otherResourceList;
        this.otherResourceByMatchList = otherResourceByMatchList;
        this.matchList = matchList;
        this.payLayout = payLayout;
        this.payFocusMatchTipLayout = payFocusMatchTipLayout;
        this.recommendShowLayout = recommendShowLayout;
        this.recommendUnShowLayout = recommendUnShowLayout;
        this.payFocusMatchTipSwitch = payFocusMatchTipSwitch;
        this.lookMore = lookMore;
        this.needPay = needPay;
        this.otherExpertNum = otherExpertNum;
        this.otherRecommendHighProfit = otherRecommendHighProfit;
        this.otherRecommendRecordRed = otherRecommendRecordRed;
        this.otherResourceNum = otherResourceNum;
        this.resourceDetailsLook = resourceDetailsLook;
        this.resourceDetailsPay = resourceDetailsPay;
        this.resourceDetailsPayDiscount = resourceDetailsPayDiscount;
        this.payFocusMatchTipText = payFocusMatchTipText;
        this.resourceDetailsPayOriginal = resourceDetailsPayOriginal;
        this.recommendContent = recommendContent;
        this.releaseTime = releaseTime;
        this.report = report;
        this.title = title;
        this.toPay = toPay;
        this.viewNum = viewNum;
        this.viewNumMore = viewNumMore;
        this.countdownMinute = countdownMinute;
        this.countdownHour = countdownHour;
        this.countdownTip = countdownTip;
        this.countdownTipS = countdownTipS;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
    }

    @NonNull
    public static ResourceDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in the order the ids appear below, and that order decides which id the
        // exception names when several are absent. For example, a layout missing both tvHH and
        // avatarListLayout_headList reports avatarListLayout_headList.
        missingId: {
            id = R.id.avatarListLayout_headList;
            // findChildViewById's generic result is cast to AvatarListLayout at this assignment. A
            // view of another class under this id throws ClassCastException rather than reaching
            // the null check.
            AvatarListLayout avatarList = ViewBindings.findChildViewById(rootView, id);
            if (avatarList == null) {
                break missingId;
            }

            id = R.id.imageView_resourceDetails_recommend_result;
            ImageView resourceImage = ViewBindings.findChildViewById(rootView, id);
            if (resourceImage == null) {
                break missingId;
            }

            id = R.id.imageView_textView_item_ratetuikuan;
            ImageView rateRefundImage = ViewBindings.findChildViewById(rootView, id);
            if (rateRefundImage == null) {
                break missingId;
            }

            id = R.id.include_resourceDetails_follow;
            // Only the include's view is checked here. FollowBinding.bind then looks for
            // textView_follow inside it and casts it to LinearLayout, and either failure escapes
            // as its own exception before the remaining lookups run.
            View followInclude = ViewBindings.findChildViewById(rootView, id);
            if (followInclude == null) {
                break missingId;
            }
            FollowBinding binding_followInclude = FollowBinding.bind(followInclude);

            // The four other* layouts are checked in declaration order. A layout lacking
            // linearLayout_other_expert stops here even if the other three exist.
            id = R.id.linearLayout_other_expert;
            LinearLayout otherExpertLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherExpertLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_other_recommend;
            LinearLayout otherRecommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherRecommendLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_other_resource;
            LinearLayout otherResourceLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherResourceLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_other_resource_by_match;
            LinearLayout otherResourceByMatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherResourceByMatchLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_resourceDetails_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_resource_details_expert;
            // As with the follow include, the view is found as a plain View and
            // ExpertItemBinding.bind runs at once. Any exception it raises leaves this method
            // without reaching the lookups after it.
            View expertInclude = ViewBindings.findChildViewById(rootView, id);
            if (expertInclude == null) {
                break missingId;
            }
            ExpertItemBinding binding_expertInclude = ExpertItemBinding.bind(expertInclude);

            id = R.id.linearLayout_resourceDetails_lookNumber;
            LinearLayout lookNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (lookNumberLayout == null) {
                break missingId;
            }

            // The three lly layouts follow, each checked the same way. A layout without
            // llyCountdown fails here even if the countdown TextViews further down are present.
            id = R.id.llyCountdown;
            LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownLayout == null) {
                break missingId;
            }

            id = R.id.llyMatchComplete;
            LinearLayout matchCompleteLayout = ViewBindings.findChildViewById(rootView, id);
            if (matchCompleteLayout == null) {
                break missingId;
            }

            id = R.id.llyStartMatch;
            LinearLayout startMatchLayout = ViewBindings.findChildViewById(rootView, id);
            if (startMatchLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView_other_expert;
            RecyclerView otherExpertList = ViewBindings.findChildViewById(rootView, id);
            if (otherExpertList == null) {
                break missingId;
            }

            // The two recommend lists are checked _1 then _2, so when both are absent the message
            // names recyclerView_other_recommend_1.
            id = R.id.recyclerView_other_recommend_1;
            RecyclerView otherRecommendList1 = ViewBindings.findChildViewById(rootView, id);
            if (otherRecommendList1 == null) {
                break missingId;
            }

            id = R.id.recyclerView_other_recommend_2;
            RecyclerView otherRecommendList2 = ViewBindings.findChildViewById(rootView, id);
            if (otherRecommendList2 == null) {
                break missingId;
            }

            id = R.id.recyclerView_other_resource;
            RecyclerView otherResourceList = ViewBindings.findChildViewById(rootView, id);
            if (otherResourceList == null) {
                break missingId;
            }

            id = R.id.recyclerView_other_resource_by_match;
            RecyclerView otherResourceByMatchList = ViewBindings.findChildViewById(rootView, id);
            if (otherResourceByMatchList == null) {
                break missingId;
            }

            id = R.id.recyclerView_resourceDetails_match;
            RecyclerView matchList = ViewBindings.findChildViewById(rootView, id);
            if (matchList == null) {
                break missingId;
            }

            id = R.id.relativeLayout_resourceDetails_pay;
            RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            // The pay tip layout, the switch at switch_resource_details_payFocusMatch_tip and the
            // TextView at textView_resource_details_payFocusMatch_tip share one id stem. Each one
            // is still checked separately, far apart in the chain.
            id = R.id.relativeLayout_resource_details_payFocusMatch_tip;
            RelativeLayout payFocusMatchTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (payFocusMatchTipLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_resourceDetails_recommendShow;
            RelativeLayout recommendShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendShowLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout_resourceDetails_recommendUnShow;
            RelativeLayout recommendUnShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendUnShowLayout == null) {
                break missingId;
            }

            id = R.id.switch_resource_details_payFocusMatch_tip;
            androidx.appcompat.widget.SwitchCompat payFocusMatchTipSwitch = ViewBindings.findChildViewById(rootView, id);
            if (payFocusMatchTipSwitch == null) {
                break missingId;
            }

            // The TextView run starts here and makes up most of the chain. Every step has the same
            // shape: set id, look up, break on null. A new view is added by copying one step and
            // keeping its local name equal to the constructor parameter it feeds.
            id = R.id.textView_look_more;
            TextView lookMore = ViewBindings.findChildViewById(rootView, id);
            if (lookMore == null) {
                break missingId;
            }

            id = R.id.textView_needPay;
            TextView needPay = ViewBindings.findChildViewById(rootView, id);
            if (needPay == null) {
                break missingId;
            }

            id = R.id.textView_other_expert_num;
            TextView otherExpertNum = ViewBindings.findChildViewById(rootView, id);
            if (otherExpertNum == null) {
                break missingId;
            }

            id = R.id.textView_other_recommend_highProfit;
            TextView otherRecommendHighProfit = ViewBindings.findChildViewById(rootView, id);
            if (otherRecommendHighProfit == null) {
                break missingId;
            }

            id = R.id.textView_other_recommend_recordRed;
            TextView otherRecommendRecordRed = ViewBindings.findChildViewById(rootView, id);
            if (otherRecommendRecordRed == null) {
                break missingId;
            }

            id = R.id.textView_other_resource_num;
            TextView otherResourceNum = ViewBindings.findChildViewById(rootView, id);
            if (otherResourceNum == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_look;
            TextView resourceDetailsLook = ViewBindings.findChildViewById(rootView, id);
            if (resourceDetailsLook == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_pay;
            TextView resourceDetailsPay = ViewBindings.findChildViewById(rootView, id);
            if (resourceDetailsPay == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_pay_discount;
            TextView resourceDetailsPayDiscount = ViewBindings.findChildViewById(rootView, id);
            if (resourceDetailsPayDiscount == null) {
                break missingId;
            }

            id = R.id.textView_resource_details_payFocusMatch_tip;
            TextView payFocusMatchTipText = ViewBindings.findChildViewById(rootView, id);
            if (payFocusMatchTipText == null) {
                break missingId;
            }

            // This local is named after the field resourceDetailsPayOriginal, not after its id, so
            // the constructor call below picks it up by that name.
            id = R.id.textView_resourceDetails_pay_yuanjia;
            TextView resourceDetailsPayOriginal = ViewBindings.findChildViewById(rootView, id);
            if (resourceDetailsPayOriginal == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_recommendContent;
            TextView recommendContent = ViewBindings.findChildViewById(rootView, id);
            if (recommendContent == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_releaseTime;
            TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
            if (releaseTime == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_report;
            TextView report = ViewBindings.findChildViewById(rootView, id);
            if (report == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_toPay;
            TextView toPay = ViewBindings.findChildViewById(rootView, id);
            if (toPay == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_view_num;
            TextView viewNum = ViewBindings.findChildViewById(rootView, id);
            if (viewNum == null) {
                break missingId;
            }

            id = R.id.textView_resourceDetails_view_num_more;
            TextView viewNumMore = ViewBindings.findChildViewById(rootView, id);
            if (viewNumMore == null) {
                break missingId;
            }

            // Countdown TextViews start here. tvCountDowM is checked before tvCountDownH, so a
            // layout missing both reports tvCountDowM.
            id = R.id.tvCountDowM;
            TextView countdownMinute = ViewBindings.findChildViewById(rootView, id);
            if (countdownMinute == null) {
                break missingId;
            }

            id = R.id.tvCountDownH;
            TextView countdownHour = ViewBindings.findChildViewById(rootView, id);
            if (countdownHour == null) {
                break missingId;
            }

            id = R.id.tvCountDownTip;
            TextView countdownTip = ViewBindings.findChildViewById(rootView, id);
            if (countdownTip == null) {
                break missingId;
            }

            id = R.id.tvCountDownTipS;
            TextView countdownTipS = ViewBindings.findChildViewById(rootView, id);
            if (countdownTipS == null) {
                break missingId;
            }

            id = R.id.tvHH;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }

            id = R.id.tvMM;
            TextView minutesText = ViewBindings.findChildViewById(rootView, id);
            if (minutesText == null) {
                break missingId;
            }

            // This is the last lookup. Once it succeeds, all fifty views have been found and none
            // of the locals can be null.
            id = R.id.tvSS;
            TextView secondsText = ViewBindings.findChildViewById(rootView, id);
            if (secondsText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. Since most are
            // TextViews, two swapped neighbours would still compile and bind each field to the
            // other's view. The RelativeLayout cast also happens only here, after every lookup.
            return new ResourceDetailsBinding((RelativeLayout) rootView, avatarList, resourceImage,
                    rateRefundImage, binding_followInclude, otherExpertLayout, otherRecommendLayout,
                    otherResourceLayout, otherResourceByMatchLayout, bottomLayout,
                    binding_expertInclude, lookNumberLayout, countdownLayout, matchCompleteLayout,
                    startMatchLayout, otherExpertList, otherRecommendList1, otherRecommendList2,
                    otherResourceList, otherResourceByMatchList, matchList, payLayout,
                    payFocusMatchTipLayout, recommendShowLayout, recommendUnShowLayout,
                    payFocusMatchTipSwitch, lookMore, needPay, otherExpertNum,
                    otherRecommendHighProfit, otherRecommendRecordRed, otherResourceNum,
                    resourceDetailsLook, resourceDetailsPay, resourceDetailsPayDiscount,
                    payFocusMatchTipText, resourceDetailsPayOriginal, recommendContent, releaseTime,
                    report, title, toPay, viewNum, viewNumMore, countdownMinute, countdownHour,
                    countdownTip, countdownTipS, hoursText, minutesText, secondsText);
        }
        // Reached only by a break, with id holding the step that failed. getResourceName turns,
        // for example, the tvSS id into a name ending in id/tvSS, and that text goes into the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
