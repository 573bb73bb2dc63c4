/*
 * Runs the chat panel and room tools of one live room inside a fragment. onViewCreated reads the
 * arguments written by newInstance, wires the chat list, input box, like button and plans badge,
 * and makes the first plans request. Chat lines and pushed plans arrive through onEventMessage,
 * are filtered by room id and appended to messages as ChatMessage2 items, and ChatAdapter renders
 * each by itemType. Menu entries open dialogs whose confirm buttons call the presenter. Presenter
 * results come back through the LivePlansView callbacks, which update liveStatus, title or the
 * plan lists and post EventMessage codes on EventBus. userType picks which controls show, and
 * liveStatus gates typing.
 */
package app.live.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.recommend.RecommendResourceRequestBean;
import com.callatra.qiudashitiyu.bean.recommend.ResourceResult;
import com.callatra.qiudashitiyu.common.helper.CustomLinearLayoutManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import com.callatra.qiudashitiyu.live.bean.ChangeAddBlackStatusBean;
import com.callatra.qiudashitiyu.live.bean.ChangeNoSpeakingStatusBean;
import com.callatra.qiudashitiyu.live.bean.GroupSayBean;
import com.callatra.qiudashitiyu.live.bean.LivingRoomPlansResultBean;
import com.callatra.qiudashitiyu.live.bean.PushPlanBean;

import base.EventMessage;
import base.BaseFragment;

import app.lineup.formation.DividerItemDecoration;
import app.lineup.formation.SpacingItemDecoration;

import app.util.ActivityNavigator;
import app.util.DebugLog;
import app.util.ImageLoader;
import app.util.ToastUtil;
import app.util.SystemInfo;

import app.binding.RoomChatBinding;

import app.dialog.MorePopupWindow;
import app.dialog.PlansPopupWindow;
import app.dialog.SafeDialog;
import app.dialog.UserManagerDialogFragment;
import app.dialog.OneKeyLoginHelper;

import app.livingroom.presenter.LivingRoomPresenter;
import app.live.view.LivePlansView;
import app.emoji.EmojiConfigProvider;

import listener.OnFingerDowningListener;
import app.adapter.MultiTypeResourceAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveRoomFragment extends BaseFragment<LivingRoomPresenter> implements LivePlansView {

    /**
     * Bound in onViewCreated, so it is null before that; every method that touches a view,
     * setUserType included, needs the view to exist.
     */
    RoomChatBinding binding;
    /**
     * 直播间id
     */
    int roomId;

    /**
     * 博主uid,判断主播发言
     */
    int hostUid;

    /**
     * 房间标题
     */
    String title = "";
    /**
     * Prefills the notice box in showTitleDialog and is replaced only by onNoticeUpdated.
     * onViewCreated overwrites this default with the "notice" argument, which Bundle.getString
     * returns as null when the key is absent.
     */
    String notice = "";

    /**
     * Read from the "p_url" argument and shown as text in showLiveUrlDialog.
     */
    String pullUrl = "";

    /**
     * Read from the "g_url" argument and shown beside pullUrl in showLiveUrlDialog.
     */
    String flvUrl = "";

    /**
     * 最近一次发言时间
     */
    long lastSendTime = 0;
    /**
     * 直播间状态,0未开播,1直播中,2直播结束
     */
    int liveStatus;

    /**
     * 身份类型
     */
    int userType = 0;

    /**
     * One chat row. itemType decides which fields convert reads: 1 uses content, nickname, isHost
     * and roleLabel; 2 uses resourceData, nickname and roleLabel; 3 uses nickname and content, and
     * uid is kept for the action dialog; 4 uses content only.
     */
    public class ChatMessage2 implements MultiItemEntity, Serializable {
        /**
         * Defaults to "" so type 2 and type 4 rows never carry a null here; the factories set it
         * for types 1, 3 and 4.
         */
        public String content = "";
        /**
         * Must be one of the four types registered in the ChatAdapter constructor, and each
         * create*Item factory sets it.
         */
        public int itemType;
        @Override
        public int getItemType() {
            return itemType;
        }

        //text
        public String nickname;
        /**
         * Only createUserItem sets it. The row click handler passes it to showUserActionDialog,
         * where it becomes the target of mute and blacklist.
         */
        public int uid;
        /**
         * In a type 1 row this picks the badge layout, with role label and coloured name, over the
         * plain red-name layout.
         */
        public boolean isHost;
        /**
         * convert and bindExpertItem call equals on it for host and recommend rows, so it must be
         * non-null there; every caller of the factories passes a literal.
         */
        public String roleLabel;

        //plan
        public ResourceResult resourceData;
    }

    /**
     * Backs chatAdapter directly. Every producer first adds to the end of this list and then calls
     * notifyItemInserted(size - 1), so the list and the adapter stay in step.
     */
    ArrayList<ChatMessage2> messages = new ArrayList<>();

    /**
     * Produces a timed run of sample rows on message code 2, one per second, picking the row type
     * from messageCount. A run starts only when something sends code 2 to this handler.
     */
    Handler messageHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2:
                    // The even test comes first, so 6 gives a user row and not a system row.
                    // Counts 0 to 10 give: 0 user, 1 recommend, 2 user, 3 system, 4 user, 5
                    // recommend, 6 user, 7 recommend, 8 user, 9 system, 10 user.
                    if (messageCount % 2 == 0) {
                        messages.add(createUserItem("好极了", "用户" + messageCount, 1));
                    } else if (messageCount % 3 == 0) {
                        messages.add(createTextItem(messageCount + "", "系统提示" + messageCount, false, ""));
                    } else {
                        // This row has null resourceData, so convert returns before binding and
                        // the row keeps whatever the recycled recommend layout held.
                        messages.add(createRecommendItem(null, "", ""));
                    }

                    chatAdapter.notifyItemInserted(messages.size() - 1);

                    // Follows the new row only when the user is not touching the list and the last
                    // scroll ended at the bottom, the same rule the live message handlers use.
                    if (autoScroll && atBottom) {
                        binding.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }

                    // The count is raised before the test, so the row built at count 10 schedules
                    // none; 11 rows in all, one second apart.
                    if (++messageCount <= 10) {
                        messageHandler.sendEmptyMessageDelayed(2, 1000);
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared between rows: it picks the row type, labels sample rows and stops the run.
     */
    int messageCount = 0;

    /**
     * Set false on touch down, on any scroll state other than idle and on a row click; set true on
     * touch up and when scrolling goes idle.
     */
    boolean autoScroll = true;
    /**
     * Starts false and changes only in onScrolled, so new rows do not auto-scroll until the list
     * has been scrolled once.
     */
    boolean atBottom;
    final boolean scrollEnabled = true;

    /**
     * Renders ChatMessage2 rows. Types 1, 3 and 4 share one text layout and are told apart only in
     * convert; type 2 uses the plan card layout.
     */
    public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage2, BaseViewHolder> {

        int colorDark = Color.parseColor("#333333");
        int colorRed = Color.parseColor("#F24F2F");
        int colorWhite = Color.parseColor("#FFFFFF");
        int colorPink = Color.parseColor("#f17298");

        /**
         * Each addItemType pair tells the base adapter which layout to inflate for the value that
         * getItemType returns.
         */
        public ChatAdapter(List list) {
            super(list);
            addItemType(1, R.layout.item_chart_text);
            addItemType(2, R.layout.item_chart_system_recommend_plan);
            addItemType(3, R.layout.item_chart_text);
            addItemType(4, R.layout.item_chart_text);
        }

        /**
         * Fills a plan card. The header spans mirror the host badge in convert. The remaining
         * fields come from the resource and its expert, and the price block depends on the free
         * flag and the login state.
         */
        private void bindExpertItem(BaseViewHolder holder, ResourceResult recommendItem, String nickname, String roleLabel) {
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();//实例化
            String badge = " " + roleLabel + " ";
            String name = " " + nickname + ":";
            spanBuilder.append(badge);
            spanBuilder.append(" ");
            spanBuilder.append(name);
            //设置背景色
            spanBuilder.setSpan(
                    new BackgroundColorSpan(colorRed),
                    0,
                    badge.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spanBuilder.setSpan(
                    new ForegroundColorSpan(colorWhite),
                    0,
                    badge.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            ForegroundColorSpan color = new ForegroundColorSpan(colorRed);
            if (roleLabel.equals("客服")) {
                spanBuilder.setSpan(
                        new BackgroundColorSpan(colorPink),
                        0,
                        badge.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                color = new ForegroundColorSpan(colorPink);
            }

            // The line is laid out as badge, one separator space, then the name. With roleLabel 主播
            // and nickname ab, badge is " 主播 " (length 4), the separator sits at 4 and name " ab:"
            // covers 5 to 9. That is why the name colour starts at badge.length() + 1.
            spanBuilder.setSpan(
                    color,
                    badge.length() + 1, //开始的索引
                    badge.length() + 1 + name.length(), //结束的索引
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            holder.setText(R.id.tv_user_name, spanBuilder);
            //专家姓名
            holder.setText(R.id.textView_expert_name, recommendItem.getExpert().getExpert_name())
                    .setText(R.id.textView_item_ratedescription, recommendItem.getTitle());

            //命中
            String max_bet_record = recommendItem.getExpert().getMax_bet_record();
            // Any value but "--" goes through Double.parseDouble and is cut to an int, so "85.7"
            // shows as 85; a value that is not a number throws NumberFormatException while the row
            // binds.
            if (!"--".equals(max_bet_record)) {
                holder.setVisible(R.id.layout_mingzhong, true);
                //命中率
                holder.setText(R.id.textView_item_hit, (int) Double.parseDouble(max_bet_record) + "")
                        .setTypeface(R.id.textView_item_hit, SystemInfo.getAppTypeface());
                //中字
                holder.setTypeface(R.id.textView_item_rate, SystemInfo.getAppTypeface());
            } else {
                //无数据
                holder.setVisible(R.id.layout_mingzhong, false);
            }

            // A recent_red of 0 falls back to max_red_num. For example recent_red 0 and
            // max_red_num 7 give "最高7连红", while recent_red 3 gives "3连红".
            if (recommendItem.getExpert().getRecent_red() == 0)
                holder.setText(R.id.textView_expert_recentRed, "最高" + recommendItem.getExpert().getMax_red_num() + "连红");
            else {
                holder.setText(R.id.textView_expert_recentRed, recommendItem.getExpert().getRecent_red() + "连红");
            }
            holder.setVisible(R.id.textView_expert_recentRed, true);

            // An empty or null record hides the view with GONE, so it takes no space.
            if (!TextUtils.isEmpty(recommendItem.getExpert().getRecent_record())) {
                holder.setVisible(R.id.textView_expert_hit, true);
                holder.setText(R.id.textView_expert_hit, recommendItem.getExpert().getRecent_record());
            } else {
                holder.getView(R.id.textView_expert_hit).setVisibility(View.GONE);
            }
            //头像
            ImageLoader.loadImage(mContext, recommendItem.getExpert().getHeadimgurl(), (ImageView) holder.getView(R.id.imageView_expert_head));
            //发布时间
            String releaseTime = recommendItem.getRelease_time_friendly();
            // Trimming needs a "-" and one of two exact lengths; any other value is shown whole. A
            // 19-character value shaped like yyyy-MM-dd HH:mm:ss keeps indexes 5 to 15, MM-dd
            // HH:mm. A 14-character value keeps its first 11 characters.
            if (releaseTime.contains("-")) {
                if (releaseTime.length() == 19) {
                    //显示月份和天数
                    releaseTime = recommendItem.getRelease_time_friendly().substring(5, 16);
                } else if (releaseTime.length() == 14) {
                    //显示日期
                    releaseTime = recommendItem.getRelease_time_friendly().substring(0, 11);
                }
            }
            holder.setText(R.id.textView_item_ratereleaseTime, releaseTime + mContext.getResources().getString(R.string.release));

            // The struck-through price view is set on every path, because a recycled row could
            // still show the previous item's price or visibility.
            TextView textView_item_rateliaodou_yuanjia = holder.getView(R.id.textView_item_rateliaodou_yuanjia);
            //免费,展示"免费"
            if (recommendItem.getIs_free() == 1) {
                // A free item shows the free label. A price of 0 also hides the struck view, while
                // any other price stays visible with a strike-through as the crossed-out original.
                holder.setText(R.id.textView_item_rateliaodou, mContext.getResources().getString(R.string.free));
                //划线价,0不显示,其余显示
                if (recommendItem.getPrice_int() == 0) {
                    textView_item_rateliaodou_yuanjia.setText(recommendItem.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                    textView_item_rateliaodou_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                    textView_item_rateliaodou_yuanjia.setVisibility(View.GONE);
                } else {
                    textView_item_rateliaodou_yuanjia.setText(recommendItem.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                    textView_item_rateliaodou_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                    textView_item_rateliaodou_yuanjia.setVisibility(View.VISIBLE);
                }
            } else {
                // Logged-in users see the plain price with no struck original.
                if (UserManager.getInstence().userIsLogin()) {
                    holder.setText(R.id.textView_item_rateliaodou, recommendItem.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                    textView_item_rateliaodou_yuanjia.setVisibility(View.GONE);
                } else {
                    // Logged-out users see a reduced price with the real one struck out. At 88 or
                    // more the shown price drops by 60, so a price of 100 shows 40 next to a
                    // struck 100.
                    if (recommendItem.getPrice_int() >= 88) {
                        holder.setText(R.id.textView_item_rateliaodou, (recommendItem.getPrice_int() - 60) + mContext.getResources().getString(R.string.liaodou));
                        textView_item_rateliaodou_yuanjia.setText(recommendItem.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                        textView_item_rateliaodou_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                        textView_item_rateliaodou_yuanjia.setVisibility(View.VISIBLE);
                    }
                    else if (recommendItem.getPrice_int() >= 58) {
                        // Prices from 58 to 87 drop by 20, so 60 shows 40 next to a struck 60.
                        holder.setText(R.id.textView_item_rateliaodou, (recommendItem.getPrice_int() - 20) + mContext.getResources().getString(R.string.liaodou));
                        textView_item_rateliaodou_yuanjia.setText(recommendItem.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                        textView_item_rateliaodou_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
                        textView_item_rateliaodou_yuanjia.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Below 58 the price shows unchanged and the struck view is hidden.
                        holder.setText(R.id.textView_item_rateliaodou, recommendItem.getPrice_int() + mContext.getResources().getString(R.string.liaodou));
                        textView_item_rateliaodou_yuanjia.setVisibility(View.GONE);
                    }
                }
            }

            // Hidden first so a recycled row does not keep the mark; only bet_status 1 shows it.
            TextView bet_status = holder.getView(R.id.tv_mingzhong);
            bet_status.setVisibility(View.GONE);
            if (recommendItem.getBet_status() == 1) {
                bet_status.setText("红");
                bet_status.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Picks the binding by itemType; a type outside 1 to 4 leaves the recycled row untouched.
         */
        @Override
        protected void convert(BaseViewHolder holder, ChatMessage2 itemData) {
            if (itemData.getItemType() == 1) {
                // A host or service row reads as badge, one space, name, then content. The spans
                // colour the badge and the name and leave the content in the layout's default
                // colour.
                if (itemData.isHost) {
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();//实例化
                    String badge = " " + itemData.roleLabel + " ";
                    String name = " " + itemData.nickname + ":";
                    String content = itemData.content;
                    spanBuilder.append(badge);
                    spanBuilder.append(" ");
                    spanBuilder.append(name);
                    spanBuilder.append(content);
                    //设置背景色
                    spanBuilder.setSpan(
                            new BackgroundColorSpan(colorRed),
                            0,
                            badge.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spanBuilder.setSpan(
                            new ForegroundColorSpan(colorWhite),
                            0,
                            badge.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                    // Name and badge start red, and a "客服" label switches both to pink. The pink
                    // background is set after the red one over the same range.
                    ForegroundColorSpan color = new ForegroundColorSpan(colorRed);
                    if (itemData.roleLabel.equals("客服")) {
                        spanBuilder.setSpan(
                                new BackgroundColorSpan(colorPink),
                                0,
                                badge.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        color = new ForegroundColorSpan(colorPink);
                    }

                    spanBuilder.setSpan(
                            color,
                            badge.length() + 1, //开始的索引
                            badge.length() + 1 + name.length(), //结束的索引
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


                    holder.setText(R.id.tv_text, spanBuilder);
                } else {
                    // A non-host type 1 row, such as the welcome notice, colours only the
                    // "nickname:" prefix red, indexes 0 to name.length().
                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder();//实例化
                    String name = itemData.nickname + ":";
                    String content = itemData.content;
                    spanBuilder.append(name);
                    spanBuilder.append(content);
                    spanBuilder.setSpan(
                            new ForegroundColorSpan(colorRed),
                            0,
                            name.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    holder.setText(R.id.tv_text, spanBuilder);
                }
            } else if (itemData.getItemType() == 2) {

                // A plan row with no resource binds nothing and keeps the recycled content.
                ResourceResult recommendItem = itemData.resourceData;
                if (recommendItem == null)
                    return;

                bindExpertItem(holder, recommendItem, itemData.nickname, itemData.roleLabel);
            } else if (itemData.getItemType() == 3) {
                // For user chat lines the name keeps the default colour, and only the content,
                // from name.length() to the end, is coloured dark.
                SpannableStringBuilder spanBuilder = new SpannableStringBuilder();//实例化
                String name = itemData.nickname + ":";
                String content = itemData.content;
                spanBuilder.append(name);
                spanBuilder.append(content);
                spanBuilder.setSpan(
                        new ForegroundColorSpan(colorDark),
                        name.length(),
                        name.length() +content.length(),
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.setText(R.id.tv_text, spanBuilder);
            } else if (itemData.getItemType() == 4) {
                // System rows show the content as plain text with no name prefix.
                holder.setText(R.id.tv_text, itemData.content);
            }
        }
    }

    /**
     * Created in onViewCreated over messages; the message handlers read it, so they assume the
     * view is already set up.
     */
    ChatAdapter chatAdapter;

    /**
     * Asks for confirmation and on confirm calls closeRoom with the room id as a string. The
     * result comes back through showEmpty.
     */
    private void showCloseLiveDialog() {
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(requireContext());
        SafeDialog dialog = builder.createConfirmDialog("提示", "确定关闭直播吗?", new SafeDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                presenter.closeRoom(roomId + "");
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Confirms a blacklist with the nickname highlighted. On confirm it calls blacklistUser with
     * status 1, and the presenter's reply arrives in onPlanChanged.
     */
    private void showBlacklistDialog(int uid, String nickname) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String head = "你真的要将 ";
        String tail = " 加入黑名单吗?";
        spanBuilder.append(head);
        spanBuilder.append(nickname);
        spanBuilder.append(tail);
        // The highlight covers only the nickname. "你真的要将 " is 6 characters, so nickname "ab" is
        // coloured over indexes 6 to 8.
        spanBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#E33620")),
                head.length(),
                head.length() + nickname.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(requireContext());
        SafeDialog dialog = builder.createConfirmDialog("请确认", spanBuilder, new SafeDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                presenter.blacklistUser(1, uid, roomId + "", nickname);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Confirms sending one plan to the room; planType is 0 from the all-plans list and 1 from the
     * user's own list, and is passed as-is to sendRecommendPlan.
     */
    private void showSendResourceDialog(int resourceId, String expertName, String resourceTitle, int planType) {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String head = "确定发送 ";
        String tail = "?";
        String content = expertName + "  " + resourceTitle;
        spanBuilder.append(head);
        spanBuilder.append(content);
        spanBuilder.append(tail);
        spanBuilder.setSpan(
                new ForegroundColorSpan(requireContext().getResources().getColor(com.callatra.lib_base.R.color.color_e33620)),
                head.length(),
                head.length() + content.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(requireContext());
        SafeDialog dialog = builder.createConfirmDialog("请确认", spanBuilder, new SafeDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                // The all-plans sheet, if it was ever built, is dismissed here on confirm; the
                // own-plans sheet already closed itself when the item was tapped.
                if (planDialog != null) {
                    planDialog.dismiss();
                }
                presenter.sendRecommendPlan(roomId + "", resourceId + "", planType);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when KeyboardUtils.isSoftInputVisible returns true. PLAN does nothing for type 0, opens the
     * user's own plans for type 1 and all plans for type 2. finalContext is taken when the menu
     * opens, while the other entries call requireContext() when picked, which throws if the
     * fragment is detached by then.
     */
    private void showMoreMenu() {
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            return;
        }

        Context finalContext = requireContext();
        MorePopupWindow morePopupWindow = new MorePopupWindow();
        morePopupWindow.show(finalContext, binding.bottomLayout, userType, liveStatus, action -> {
            switch (action) {
                case USER_MANAGER:
                    showUserManager(requireContext());
                    break;
                case SETTING:
                    showTitleDialog(finalContext);
                    break;
                case PLAN:
                    if (userType == 0) return;
                    if (userType == 1) {
                        showMyPlansDialog(requireContext());
                    } else if (userType == 2) {
                        showAllPlansDialog(requireContext());
                    }
                    break;
                case START_LIVE:
                    showStartLiveDialog();
                    break;
                case CLOSE_LIVE:
                    showCloseLiveDialog();
                    break;
            }

        });
    }

    /**
     * Created on first use in showUserManager and reused after that, so it keeps the room id it
     * was built with.
     */
    UserManagerDialogFragment userManagerDialog;

    /**
     * Turns one pushed chat line into a row, picking the row type from is_system_msg, then
     * user_type, then whether the sender is the host.
     */
    private void handleGroupMessage(GroupSayBean sayBean) {
        GroupSayBean.Data data = sayBean.getData();
        if (data.is_system_msg() == 0) {
            // user_type "0" and non-host "1" senders become clickable type 3 rows. from_uid must
            // parse as an int, or Integer.parseInt throws.
            if (data.getUser_type().equals("0")) { //普通用户发言
                messages.add(createUserItem(data.getContent(), data.getNick_name(), Integer.parseInt(data.getFrom_uid())));
            } else if (data.getUser_type().equals("1")) {
                // The host is found by comparing from_uid as text with hostUid, so "0123" would
                // not match a hostUid of 123.
                if (data.getFrom_uid().equals(hostUid + "")) {//主播发言
                    messages.add(createTextItem(data.getContent(), data.getNick_name(), true, "主播"));
                } else {
                    messages.add(createUserItem(data.getContent(), data.getNick_name(), Integer.parseInt(data.getFrom_uid())));
                }
            } else if (data.getUser_type().equals("2")) {
                messages.add(createTextItem(data.getContent(), data.getNick_name(), true, "客服"));
            }
        } else {
            // A non-zero is_system_msg becomes a plain type 4 row, whatever the user type.
            messages.add(createSystemItem(data.getContent()));
        }

        // Reports the last index as inserted; the scroll rule below matches the other message
        // sources.
        chatAdapter.notifyItemInserted(messages.size() - 1);

        if (autoScroll && atBottom) {
            binding.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Builds a type 1 row; isHost true gives the badge layout with roleLabel, false the plain
     * red-name layout.
     */
    private ChatMessage2 createTextItem(String content, String nickname, boolean isHost, String roleLabel) {
        ChatMessage2 msg = new ChatMessage2();
        msg.itemType = 1;
        msg.content = content;
        msg.nickname = nickname;
        msg.isHost = isHost;
        msg.roleLabel = roleLabel;
        return msg;
    }

    /**
     * Builds a type 2 plan row; a null resourceData leaves the row unbound in convert.
     */
    private ChatMessage2 createRecommendItem(ResourceResult resourceData, String nickname, String roleLabel) {
        ChatMessage2 msg = new ChatMessage2();
        msg.itemType = 2;
        msg.resourceData = resourceData;
        msg.nickname = nickname;
        msg.roleLabel = roleLabel;
        return msg;
    }

    /**
     * Builds a type 3 row, the only kind whose click opens the user action dialog.
     */
    private ChatMessage2 createUserItem(String content, String nickname, int uid) {
        ChatMessage2 msg = new ChatMessage2();
        msg.itemType = 3;
        msg.nickname = nickname;
        msg.uid = uid;
        msg.content = content;
        return msg;
    }

    /**
     * Builds a type 4 row with only content set.
     */
    private ChatMessage2 createSystemItem(String content) {
        ChatMessage2 msg = new ChatMessage2();
        msg.itemType = 4;
        msg.content = content;
        return msg;
    }

    /**
     * Adds a pushed plan as a type 2 row; the badge label comes from recommend_type.
     */
    private void handlePushPlan(PushPlanBean planBean) {
        ResourceResult resourceData = planBean.getData();
        // recommend_type 0 gets the "客服" label and pink colours; any other value gets "主播" and
        // red.
        if (planBean.getRecommend_type() == 0) {
            messages.add(createRecommendItem(resourceData, planBean.getNick_name(), "客服"));
        } else {
            messages.add(createRecommendItem(resourceData, planBean.getNick_name(), "主播"));
        }

        // 单条更新适配器
        chatAdapter.notifyItemInserted(messages.size() - 1);

        // 如果当前需要自动滚动，则执行滚动
        if (autoScroll && atBottom) {
            binding.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Asks for confirmation and on confirm calls finishLive; onLiveFinished then sets liveStatus
     * to 1.
     */
    private void showStartLiveDialog() {
        SafeDialog.DialogBuilder builder = new SafeDialog.DialogBuilder(requireContext());
        SafeDialog dialog = builder.createConfirmDialog("提示", "确定开启直播吗?", new SafeDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                presenter.finishLive(roomId + "");
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * userType 0 gets the like button and no menu; 1 and 2 get the menu and no like button. Any
     * other value leaves both views as they were.
     */
    private void updateLiveButtons() {
        if (userType == 0) {
            binding.moreImage.setVisibility(View.GONE);
            binding.likeView.setVisibility(View.VISIBLE);
        } else if (userType == 1) {
            binding.moreImage.setVisibility(View.VISIBLE);
            binding.likeView.setVisibility(View.GONE);
        } else if (userType == 2) {
            binding.moreImage.setVisibility(View.VISIBLE);
            binding.likeView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the plan badge without a popup, the same call the plan push handler makes.
     */
    @Override
    public void showLoading() {
        loadLivingRoomPlans(true, false);
    }

    /**
     * Starts the like burst at the centre of the touched view. x stays in screen coordinates and y
     * is made relative to the animation layout. A 60x60 view at screen (100, 800) over a layout at
     * screen y 200 gives x = 130 and y = 800 - 200 + 30 = 630.
     */
    private void showLikeAt(View touchView) {
        int[] locationOnScreen = new int[2];
        int[] animationLayoutLocation = new int[2];
        touchView.getLocationOnScreen(locationOnScreen);
        binding.likeAnimationLayout.getLocationOnScreen(animationLayoutLocation);

        int x = locationOnScreen[0] + touchView.getWidth() / 2;
        int y = locationOnScreen[1] - animationLayoutLocation[1] + touchView.getHeight() / 2;

        binding.likeAnimationLayout.triggerLike(x, y);
    }

    /**
     * Passes both flags to loadPlans; showPlanChanged receives flags by the same names and uses
     * them to pick badge and popup behaviour.
     */
    private void loadLivingRoomPlans(boolean showLoading, boolean showPopup) {
        presenter.loadPlans(showLoading, roomId + "", showPopup);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 点赞视频处理
    ///////////////////////////////////////////////////////////////////////////

    private boolean likeLocked = false;
    /**
     * Window in milliseconds that onFingerDown and onFingerDowning compare against lastLikeTime;
     * onFingerDown sets it back to 1000.
     */
    private int likeIntervalMs = 1000; // 默认间隔为1秒
    /**
     * 0 means no like has been sent yet, which both handlers treat as outside the window.
     */
    private long lastLikeTime = 0; // 上次点赞时间戳

    // 初始化点赞视图
    private void initLikeView() {
        // Gives the animation layout its emoji set before any tap can trigger it.
        binding.likeAnimationLayout.setProvider(EmojiConfigProvider.instance.buildEmojiConfig(requireContext()));

        binding.likeView.setLikeStatus(true);

        // Sends one like on the first press and one on each repeat the view reports while the
        // finger stays down. Every like is also sent to the server.
        binding.likeView.setOnFingerDowningListener(new OnFingerDowningListener() {

            @Override
            public void onFingerUp() {
                // Clears the flag that onFingerDowning sets.
                likeLocked = false;
            }

            @Override
            public void onFingerDown(View v) {
                // A logged-out tap only starts the login flow and sends nothing.
                if (!UserManager.getInstence().userIsLogin()) {//如果没有登录
                    OneKeyLoginHelper.getInstance()
                            .init(requireContext());
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Outside the window, or on the first like, the like status and interval are reset
                // before the like goes out. Inside it, a like is still shown and sent. For example
                // presses at 5000 and 5600 are 600 apart, so the second uses the inside path.
                if (currentTime - lastLikeTime > likeIntervalMs || lastLikeTime == 0) {
                    binding.likeView.setLikeStatus(true); // 从未点赞或者距离上次点赞超过指定间隔，则重新开始

                    likeIntervalMs = 1000;

                    showLikeAt(v);
                    sendLike();
                } else if (lastLikeTime != 0) {
                    showLikeAt(v);
                    sendLike();
                }

                // Every press records its time, so the window counts from the latest press.
                lastLikeTime = currentTime; // 更新上次点赞时间
            }

            @Override
            public void onFingerDowning(View v) {
                if (!UserManager.getInstence().userIsLogin()) {//如果没有登录
                    OneKeyLoginHelper.getInstance()
                            .init(requireContext());
                    return;
                }

                long currentTime = System.currentTimeMillis();
                // Both paths show and send a like; only the inside path moves lastLikeTime
                // forward.
                if (currentTime - lastLikeTime > likeIntervalMs || lastLikeTime == 0) {

                    showLikeAt(v);
                    sendLike();
                } else {
                    showLikeAt(v);
                    sendLike();

                    lastLikeTime = currentTime; // 更新上次点赞时间
                }

                // Marks a held press; onFingerUp clears it.
                likeLocked = true;
            }
        });
    }

    /**
     * Each call is one request to sendRoomAction for this room.
     */
    private void sendLike() {
        presenter.sendRoomAction(roomId + "");
    }

    /**
     * The keys written here must match the ones onViewCreated reads; zhuboId is stored as hostUid
     * and compared with sender uids in handleGroupMessage.
     */
    public static LiveRoomFragment newInstance(int roomId, String title, String notice, String pUrl, String gUrl, int liveStatus, int userType, int zhuboId) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putString("title", title);
        args.putString("notice", notice);
        args.putString("p_url", pUrl);
        args.putString("g_url", gUrl);
        args.putInt("live_status", liveStatus);
        args.putInt("userType", userType);
        args.putInt("zhuboId", zhuboId);
        LiveRoomFragment fragment = new LiveRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true once the scrolled offset plus the visible height reaches the full content
     * height. Offset 900, extent 600 and range 1500 give 1500 >= 1500, so the list counts as at
     * the bottom.
     */
    protected boolean isAtBottom(@NonNull RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        int scrollY = recyclerView.computeVerticalScrollOffset();
        int viewHeight = recyclerView.computeVerticalScrollExtent();
        int totalHeight = recyclerView.computeVerticalScrollRange();

        // 判断滚动位置是否等于最大范围
        return scrollY + viewHeight >= totalHeight;
    }

    /**
     * The chat views live in the second child of this layout's root, which is what onViewCreated
     * binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The presenter gets this fragment as its LivePlansView, and its results come back through the
     * callbacks below.
     */
    @Override
    protected LivingRoomPresenter createPresenter() {
        return new LivingRoomPresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles the two room pushes after the base class sees the event. Each payload is cast to its
     * bean type, so a different payload under the same code throws ClassCastException.
     */
    @Override
    protected void onEventMessage(EventMessage event) {
        super.onEventMessage(event);
        switch (event.getCode()) {
            case 10024:
                DebugLog.logWarning("视频直播间推送了方案");
                PushPlanBean planBean = (PushPlanBean) event.getData();
                // Plans for other rooms are dropped; the match compares room ids as ints.
                if (planBean.getRoom_id() == roomId) {
                    handlePushPlan(planBean);
                    // After adding the row, the badge count is reloaded without a popup.
                    loadLivingRoomPlans(true, false);
                }
                break;

            case 10025:
                GroupSayBean sayBean = (GroupSayBean) event.getData();
                DebugLog.logWarning("视频直播间新的聊天消息" + sayBean);
                // Chat room ids are compared as strings, so the pushed id must be written exactly
                // like roomId, with no padding.
                if (sayBean.getData().getRoom_id().equals(roomId + "")) {
                    handleGroupMessage(sayBean);
                }
                break;

            default:
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 方案处理
    ///////////////////////////////////////////////////////////////////////////

    SafeDialog planDialog;
    /**
     * Built on first use and reused after that; appendPlans ignores results while it is null.
     */
    SafeDialog myPlansDialog;
    /**
     * Shared by every mute dialog; showNoSpeakingDialog resets it to 1, and the radio buttons set
     * 1 to 4.
     */
    int speakingDuration = 1;

    /**
     * 1-based page for loadUserPlans; 1 makes appendPlans replace the list instead of appending.
     */
    private int myPlansPage;
    private MultiTypeResourceAdapter myPlansAdapter;
    private RecyclerView myPlansList;
    private SwipeRefreshLayout myPlansRefresh;
    /**
     * Backs myPlansAdapter directly, so item click positions index into it.
     */
    private List myPlanResources = new ArrayList<>();

    //全部的参数
    private int matchType = 0;
    /**
     * 1-based page used to compute the request offset; 1 makes showPlanList replace the list.
     */
    private int resourcePage;
    private MultiTypeResourceAdapter resourceAdapter;
    private RecyclerView resourceList;
    private SwipeRefreshLayout resourceRefresh;
    /**
     * Backs resourceAdapter directly; item clicks cast its entries to ResourceResult.
     */
    private List resources = new ArrayList<>();

    /**
     * Pull-to-refresh on the own-plans sheet starts again from page 1.
     */
    private void refreshMyPlans() {
        myPlansPage = 1;
        loadMyPlans();
    }

    /**
     * Pull-to-refresh on the all-plans sheet starts again from page 1 with the current matchType.
     */
    private void refreshResources() {
        resourcePage = 1;
        requestResources();
    }

    /**
     * Asks for one page of 20 non-free plans of the selected match type for the logged-in user;
     * the reply arrives in showPlanList.
     */
    private void requestResources() {
        RecommendResourceRequestBean data = new RecommendResourceRequestBean();
        data.setIs_free(0);
        data.setMatch_type(matchType);
        data.setPagesize(20);
        data.setUser_id(UserManager.getInstence().getUserInfo().getUser_id());
        data.setPlatform("1");
        // The offset follows from the page with a page size of 20: page 1 starts at 0 and page 3
        // at 40.
        data.setOffset((resourcePage - 1) * 20);

        //加载方案
        presenter.loadResources(data);

    }

    /**
     * Builds the all-plans sheet once, with its tabs, list, load-more and click handlers, then
     * shows it and loads page 1. Later calls only show the kept sheet, so it keeps its last tab
     * and list.
     */
    public void showAllPlansDialog(Context context) {
        if (planDialog == null) {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_living_all_plans, null);
            planDialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
            planDialog.setContentView(layout);
            Window dialogWindow = planDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The sheet is three quarters of the screen height; for a 2000-pixel screen that is
            // 1500.
            lp.height = screenHeight * 3 / 4;
            lp.gravity = Gravity.BOTTOM;

            planDialog.setCanceledOnTouchOutside(true);
            planDialog.getWindow().setWindowAnimations(R.style.bottom_in_top_out);

            TabLayout tabLayout = layout.findViewById(R.id.tabLayout);
            resourceList = layout.findViewById(R.id.recyclerView);
            resourceRefresh = layout.findViewById(R.id.swipRefreshLayout);
            resourceRefresh.setOnRefreshListener(() -> refreshResources());

            // The tabs are added before the listener exists, so the first tab becomes selected
            // without a request; the first load is made further down.
            tabLayout.addTab(tabLayout.newTab().setText(R.string.sell_fast)); // 默认选中第一个
            tabLayout.addTab(tabLayout.newTab().setText(R.string.football));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.basketball));

            // 监听Tab选中的状态变化
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    DebugLog.logDebug("tabSelect=" + tab.getPosition());
                    // Tab position maps directly to matchType 0, 1 or 2, and every change reloads
                    // from page 1.
                    switch (tab.getPosition()) {
                        case 0:
                            matchType = 0;
                            break;
                        case 1:
                            matchType = 1;
                            break;
                        case 2:
                            matchType = 2;
                            break;
                    }

                    resourcePage = 1;
                    requestResources();
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });

            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(getActivity())
                    .setDividerSizeRes(R.dimen.dp_0_5)
                    .setPaddingStartRes(R.dimen.dp_15)
                    .setPaddingEndRes(R.dimen.dp_15)
                    .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                    .build();
            resourceList.addItemDecoration(itemDecoration);
            resourceList.setLayoutManager(linearLayoutManager);
            resourceAdapter = new MultiTypeResourceAdapter(resources);
            resourceList.setAdapter(resourceAdapter);
            // Tapping the expert block opens that expert's detail page instead of the send dialog.
            resourceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.layout_expert) {
                        ExpertDetailsActivity2.start(getContext(), ((ResourceResult) resources.get(position)).getExpert().getExpert_id(), 0);
                    }
                }
            });

            // Tapping a plan asks to send it with planType 0.
            resourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int resourceId = ((ResourceResult) resources.get(position)).getResource_id();
                    String expert_name = ((ResourceResult) resources.get(position)).getExpert().getExpert_name();
                    String title = ((ResourceResult) resources.get(position)).getTitle();

                    showSendResourceDialog(resourceId, expert_name, title, 0);
                }
            });

            // 设置加载更多
            resourceAdapter.setEnableLoadMore(true);
            // The page is raised before the request, so showPlanList appends; the reply must call
            // loadMoreComplete or loadMoreEnd to let the next load start.
            resourceAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    resourcePage++;
                    DebugLog.logDebug("onLoadMoreRequested=" + resourcePage);
                    requestResources();
                }
            }, resourceList);

            planDialog.show();

            // The first load runs after show, so showPlanList finds planDialog and the list
            // already set.
            resourcePage = 1;
            requestResources();
        } else {
            // Reopening shows the kept list without a new request.
            planDialog.show();
        }
    }

    /**
     * Takes one page of the user's own plans. It returns early until showMyPlansDialog has built
     * the sheet, so a reply that comes before that is dropped.
     */
    @Override
    public void appendPlans(List data) {
        if (myPlansList == null)
            return;

        if (myPlansDialog == null)
            return;

        if (myPlansRefresh == null)
            return;


        if (myPlansAdapter == null)
            return;

        myPlansRefresh.setRefreshing(false);

        // A null page ends loading the same way an empty page does, but leaves the list unchanged.
        if (data == null) {
            myPlansAdapter.loadMoreEnd();
        } else {
            if (data.size() > 0) {
                // Page 1 replaces the list and scrolls to the top; later pages append. Either way
                // loadMoreComplete lets the next page load.
                if (myPlansPage == 1) {
                    myPlanResources.clear();
                    myPlanResources.addAll(data);
                    myPlansAdapter.notifyDataSetChanged();
                    myPlansList.scrollToPosition(0);
                } else {
                    myPlanResources.addAll(data);
                    myPlansAdapter.notifyDataSetChanged();
                }
                myPlansAdapter.loadMoreComplete();
            } else {
                // An empty page redraws the list, so the empty view can show, and stops load-more.
                myPlansAdapter.notifyDataSetChanged();
                myPlansAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Takes one page for the all-plans sheet with the same rules as appendPlans, keyed on
     * resourcePage instead of myPlansPage.
     */
    @Override
    public void showPlanList(List data) {
        if (resourceList == null)
            return;

        if (planDialog == null)
            return;

        if (resourceRefresh == null)
            return;

        if (resourceAdapter == null)
            return;

        resourceRefresh.setRefreshing(false);

        if (data == null) {
            resourceAdapter.loadMoreEnd();
        } else {
            if (data.size() > 0) {
                // Page 1 replaces the list, which is what a tab change or a refresh needs.
                if (resourcePage == 1) {
                    resources.clear();
                    resources.addAll(data);
                    resourceAdapter.notifyDataSetChanged();
                    resourceList.scrollToPosition(0);
                } else {
                    resources.addAll(data);
                    resourceAdapter.notifyDataSetChanged();
                }
                resourceAdapter.loadMoreComplete();
            } else {
                resourceAdapter.notifyDataSetChanged();
                resourceAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Builds the own-plans sheet once, shows it and loads page 1; later calls only show it.
     * Tapping an item opens the send dialog with planType 1.
     */
    public void showMyPlansDialog(Context context) {
        if (myPlansDialog == null) {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_living_myown_plans, null);
            myPlansDialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
            myPlansDialog.setContentView(layout);
            Window dialogWindow = myPlansDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = screenHeight * 3 / 4;
            lp.gravity = Gravity.BOTTOM;

            myPlansDialog.setCanceledOnTouchOutside(true);
            myPlansDialog.getWindow().setWindowAnimations(R.style.bottom_in_top_out);

            myPlansList = layout.findViewById(R.id.recyclerView);
            myPlansRefresh = layout.findViewById(R.id.swipRefreshLayout);
            myPlansRefresh.setOnRefreshListener(() -> refreshMyPlans());

            CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration.Builder(getActivity())
                    .setDividerSizeRes(R.dimen.dp_0_5)
                    .setPaddingStartRes(R.dimen.dp_15)
                    .setPaddingEndRes(R.dimen.dp_15)
                    .setColorRes(com.callatra.lib_base.R.color.color_f5f5f5)
                    .build();
            myPlansList.addItemDecoration(itemDecoration);
            myPlansList.setLayoutManager(linearLayoutManager);
            myPlansAdapter = new MultiTypeResourceAdapter(myPlanResources);

            // Shown by the adapter while myPlanResources is empty.
            View emptyView = View.inflate(context, R.layout.layout_empty_push_plans, null);
            myPlansAdapter.setEmptyView(emptyView);

            myPlansList.setAdapter(myPlansAdapter);
            myPlansAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.layout_expert) {
                        ExpertDetailsActivity2.start(getContext(), ((ResourceResult) myPlanResources.get(position)).getExpert().getExpert_id(), 0);
                    }
                }
            });
            // The sheet closes as soon as the send dialog opens, so cancelling the send does not
            // bring it back.
            myPlansAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    int resourceId = ((ResourceResult) myPlanResources.get(position)).getResource_id();
                    String expert_name = ((ResourceResult) myPlanResources.get(position)).getExpert().getExpert_name();
                    String title = ((ResourceResult) myPlanResources.get(position)).getTitle();

                    showSendResourceDialog(resourceId, expert_name, title, 1);
                    myPlansDialog.dismiss();
                }
            });

            // 设置加载更多
            myPlansAdapter.setEnableLoadMore(true);
            // Raises the page before loading, so appendPlans appends the reply.
            myPlansAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    myPlansPage++;
                    DebugLog.logDebug("onLoadMoreRequested=" + myPlansPage);
                    loadMyPlans();
                }
            }, myPlansList);

            myPlansDialog.show();

            // The first page is requested after show, so the guards in appendPlans find every view
            // set.
            myPlansPage = 1;
            loadMyPlans();
        } else {
            myPlansDialog.show();
        }
    }

    /**
     * Requests 20 plans for the logged-in user at the current page; the reply arrives in
     * appendPlans.
     */
    private void loadMyPlans() {
        presenter.loadUserPlans(UserManager.getInstence().getUserInfo().getUser_id(), myPlansPage, 20);
    }

    /**
     * Shows both stream address fields in a new dialog on each call; it opens after the title
     * dialog is confirmed.
     */
    public void showLiveUrlDialog(Context context) {

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_living_url, null);
        SafeDialog dialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        // Width is five sixths of the screen, 900 pixels on a 1080-pixel screen.
        lp.width = screenWidth * 5 / 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Touches outside do not close it; only the close button does.
        dialog.setCanceledOnTouchOutside(false);
        layout.findViewById(R.id.button_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        TextView tv_p_url = layout.findViewById(R.id.tv_p_url);
        TextView tv_g_url = layout.findViewById(R.id.tv_g_url);
        tv_p_url.setText(pullUrl);
        tv_g_url.setText(flvUrl);

        dialog.show();
    }

    /**
     * Offers mute and blacklist for one chat user; each choice opens its own confirm dialog and
     * closes this one.
     */
    public void showUserActionDialog(Context context, String nickname, int uid) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_living_user_handle, null);
        SafeDialog dialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        lp.width = screenWidth * 3 / 4;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.setCanceledOnTouchOutside(true);

        layout.findViewById(R.id.ll_nospeaking).setOnClickListener(v -> {
            // Passes the inherited context field, not the context argument, to the mute dialog.
            showNoSpeakingDialog(this.context, nickname, uid);
            dialog.dismiss();
        });

        layout.findViewById(R.id.ll_add_black_list).setOnClickListener(v -> {
            showBlacklistDialog(uid, nickname);
            dialog.dismiss();
        });


        dialog.show();
    }

    /**
     * The dialog fragment is kept and shown again under the tag "userManager" through the
     * activity's fragment manager.
     */
    public void showUserManager(Context context) {
        if (userManagerDialog == null) {
            userManagerDialog = new UserManagerDialogFragment(roomId + "");
        }

        userManagerDialog.show(getActivity().getSupportFragmentManager(), "userManager");
    }

    /**
     * Updates the plans badge from data.total and decides whether to open the plans popup.
     */
    @Override
    public void showPlanChanged(LivingRoomPlansResultBean.DataBean data, boolean showLoading, boolean showPopup) {
        // When showLoading is false, as sent by the plans button, the popup always opens, even
        // with total 0. When it is true the badge only changes, and the popup opens only if total
        // > 0 and showPopup is set.
        if (!showLoading) {
            if (data.total > 0) {
                binding.plansLayout.setBackground(requireContext().getDrawable(R.drawable.g_ic_plans_have));
                binding.badgeView.setVisibility(View.VISIBLE);
                binding.badgeView.setText("" + data.total);
            } else {
                binding.plansLayout.setBackground(requireContext().getDrawable(R.drawable.g_ic_plans_have_no));
                binding.badgeView.setVisibility(View.GONE);
            }
            new PlansPopupWindow().show(requireContext(), binding.plansLayout, data, roomId);
        } else if (data.total > 0) {
            binding.plansLayout.setBackground(requireContext().getDrawable(R.drawable.g_ic_plans_have));
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.badgeView.setText("" + data.total);
            // Only the first load from onViewCreated sends showPopup true, so the popup can open
            // when the room is entered.
            if (showPopup) {
                new PlansPopupWindow().show(requireContext(), binding.plansLayout, data, roomId);
            }
        } else {
            binding.plansLayout.setBackground(requireContext().getDrawable(R.drawable.g_ic_plans_have_no));
            binding.badgeView.setVisibility(View.GONE);
        }
    }

    /**
     * Prefills the current title and notice. Confirm hides the keyboard, sends the trimmed values
     * and then opens the address dialog; the title and notice fields change only when
     * onNoticeUpdated reports back.
     */
    public void showTitleDialog(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_living_input_title, null);
        EditText editTextTitle = layout.findViewById(R.id.et_title);
        EditText editTextNotice = layout.findViewById(R.id.et_notice);
        editTextTitle.setText(title);
        editTextNotice.setText(notice);

        SafeDialog dialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.bottom_in_top_out);
        layout.findViewById(R.id.button_cancel)
                .setOnClickListener(v -> {
                    KeyboardUtils.hideSoftInput(layout);
                    dialog.dismiss();
                });
        layout.findViewById(R.id.button_confirm)
                .setOnClickListener(v -> {
                    KeyboardUtils.hideSoftInput(layout);
                    dialog.dismiss();

                    // Trimmed text is sent as typed, so an empty box is sent as an empty string.
                    presenter.updateNotice(roomId + "", editTextTitle.getText().toString().trim(), editTextNotice.getText().toString().trim());

                    // The address dialog opens right after the request is sent, without waiting
                    // for its result.
                    showLiveUrlDialog(context);
                });

        dialog.show();
    }

    /**
     * Asks how long to mute a user. "您要将 " is 4 characters, so the nickname is coloured from index
     * 4. The result is reported through onPlanRemoved.
     */
    public void showNoSpeakingDialog(Context context, String nickname, int uid) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_video_living_no_speaking, null);

        TextView tvContent = layout.findViewById(R.id.tv_content);
        RadioGroup group = layout.findViewById(R.id.radioGroup);
        Button btnconfirm = layout.findViewById(R.id.btn_confirm);

        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String head = "您要将 ";
        String tail = " 禁言多久？";
        spanBuilder.append(head);
        spanBuilder.append(nickname);
        spanBuilder.append(tail);
        spanBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#E33620")),
                head.length(),
                head.length() + nickname.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvContent.setText(spanBuilder);

        // Reset on each open, so a dialog confirmed without touching the radio group sends 1 and
        // not the last value picked.
        speakingDuration = 1;
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio buttons rb1 to rb4 map to durations 1 to 4; an unknown id keeps the
                // current value.
                if (checkedId == R.id.rb1) {
                    speakingDuration = 1;
                } else if (checkedId == R.id.rb2) {
                    speakingDuration = 2;
                } else if (checkedId == R.id.rb3) {
                    speakingDuration = 3;
                } else if (checkedId == R.id.rb4) {
                    speakingDuration = 4;
                }
            }
        });


        SafeDialog dialog = new SafeDialog(context, com.callatra.lib_base.R.style.Dialog);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        lp.width = screenWidth * 5 / 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.setCanceledOnTouchOutside(true);
        btnconfirm.setOnClickListener(v -> {
            dialog.dismiss();

            // Sends the duration with status 1 for this room and user.
            presenter.forbidUser(speakingDuration, 1, uid, roomId + "", nickname);
        });

        layout.findViewById(R.id.button_cancel)
                .setOnClickListener(v -> {
                    dialog.dismiss();
                });
        dialog.show();
    }

    /**
     * Shows the closed toast and sets liveStatus to 2, ended, then hands EventMessage 10026 to
     * EventBus.getDefault().
     */
    @Override
    public void showEmpty() {
        // 已关闭直播
        ToastUtil.showAppShortToast("已关闭直播");
        liveStatus = 2;

        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new EventMessage(10026, ""));
    }

    /**
     * Stores the confirmed title and notice, so the next title dialog shows them, and posts 10026
     * as the other live-state callbacks do.
     */
    @Override
    public void onNoticeUpdated(String newTitle, String newNotice) {
        title = newTitle;
        notice = newNotice;

        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new EventMessage(10026, ""));
    }

    /**
     * Stores the started state that the input box checks, and posts 10026.
     */
    @Override
    public void onLiveFinished() {
        // 已开启直播
        ToastUtil.showAppShortToast("已开启直播");
        liveStatus = 1;
        org.greenrobot.eventbus.EventBus.getDefault()
                .post(new EventMessage(10026, ""));
    }

    /**
     * Order matters here: the arguments are read before anything uses roomId or userType, the
     * adapter is set before rows are added through it, and the first plans load runs last.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each key matches one written in newInstance. getArguments() must be non-null, which
        // holds when the fragment comes from newInstance.
        roomId = getArguments().getInt("roomId");
        title = getArguments().getString("title");
        notice = getArguments().getString("notice");
        pullUrl = getArguments().getString("p_url");
        flvUrl = getArguments().getString("g_url");
        liveStatus = getArguments().getInt("live_status");
        userType = getArguments().getInt("userType");
        hostUid = getArguments().getInt("zhuboId");

        // The root must be a ViewGroup whose second child is the chat layout; otherwise getChildAt
        // returns null or the bind fails.
        binding = RoomChatBinding.bind(((ViewGroup) view).getChildAt(1));

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Rows are spaced by the dp_5 dimension, converted to pixels.
        int dividerSize = (int) getResources().getDimension(R.dimen.dp_5);
        SpacingItemDecoration dividerItemDecoration = new SpacingItemDecoration(dividerSize);
        binding.chatRecycler.addItemDecoration(dividerItemDecoration);

        binding.chatRecycler.setLayoutManager(linearLayoutManager);

        // The welcome notice is added before the adapter exists, so it is always row 0.
        messages.add(createTextItem("欢迎您来到直播间，星途竞技依法对直播内容进行24小时巡查，禁止传播违法违规、封建迷信、暴力血腥、低俗色情、招嫖诈骗、违禁品、等不良信息，坚决维护青少年群体精神文明建设，请大家注意财产安全，谨防网络诈骗，直播间主播以及用户仅代表个人观点，不代表官方意见，如有问题，请及时联系举报。", "系统提示", false, ""));

        chatAdapter = new ChatAdapter(messages);
        binding.chatRecycler.setAdapter(chatAdapter);
        // Any row tap stops auto-scroll until the next touch up or idle scroll. User rows open the
        // action dialog for userType 1 or 2, and plan rows open the plan detail page.
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                autoScroll = false;
                if (messages.get(position).itemType == 3) {
                    if (userType == 0) {
                        return;
                    }

                    if (userType == 1) {
                        showUserActionDialog(requireContext(), messages.get(position).nickname, messages.get(position).uid);
                    } else if (userType == 2) {
                        showUserActionDialog(requireContext(), messages.get(position).nickname, messages.get(position).uid);
                    }
                } else if (messages.get(position).itemType == 2) {
                    // Opens the plan detail page with the plan id and this room id; it reads
                    // resourceData, so a plan row without a resource throws here.
                    Bundle bundle = new Bundle();
                    bundle.putInt("resource_id", messages.get(position).resourceData.getResource_id());
                    bundle.putInt("living_room_id", roomId);
                    ActivityNavigator.startActivityWithBundle(requireContext(), ResourceDetailsActivity.class, bundle, false);
                }
            }
        });

        // 注册 RecyclerView 滚动监听
        binding.chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Auto-scroll is on only while the list is idle, so a new message never jumps the
                // list during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScroll = true;
                } else {
                    autoScroll = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checked on every scroll step, so it holds the bottom state of the last movement.
                atBottom = isAtBottom(recyclerView);
            }
        });

        // 设置 recyclerView 触摸事件监听器
        binding.chatRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger on the list pauses auto-scroll until it lifts.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    autoScroll = false;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    autoScroll = true;
                }

                // Returning false leaves the RecyclerView to handle the touch as normal.
                return false;
            }
        });

        // With the keyboard open the tap is ignored; otherwise the plans load with both flags
        // false, so the popup opens.
        binding.plansLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    return;
                }

                loadLivingRoomPlans(false, false);
            }
        });

        // Sets the menu and like button visibility from the userType argument before the click
        // handlers are attached.
        updateLiveButtons();
        binding.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out tap only starts the login flow.
                if (!UserManager.getInstence().userIsLogin()) {//如果没有登录
                    OneKeyLoginHelper.getInstance()
                            .init(requireContext());
                    return;
                }


                showMoreMenu();
            }
        });

        binding.sendMsgInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. The text is not added locally; it is
                // expected back as a pushed chat line.
                if (actionId == EditorInfo.IME_ACTION_SEND) { // 点击"发送"按钮
                    String content = v.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showShortToast(context, "内容为空");
                    } else {
                        long now = System.currentTimeMillis();
                        // At most one message per 3 seconds. A send at 12500 after one at 10000 is
                        // 2500 apart, so it is refused and the text stays in the box.
                        if (now - lastSendTime <= 3 * 1000) {
                            ToastUtil.showShortToast(context, "发言需间隔3s以上");
                            return false;
                        }
                        lastSendTime = now;
                        presenter.sendChatMessage(content, roomId + "");
                        // Jumps to the end of the list after a send, whatever the auto-scroll
                        // state.
                        binding.chatRecycler.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    // Reached after a send and after the empty-content toast, but not after the
                    // 3-second refusal.
                    v.setText(""); // 清空EditText的内容
                }
                return false;
            }
        });

        binding.sendMsgInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true swallows the touch so the box cannot take focus. Logged-out users
                // are sent to login, and while liveStatus is 0 viewers with userType 0 cannot
                // type.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!UserManager.getInstence().userIsLogin()) {
                        OneKeyLoginHelper.getInstance().init(context);
                        return true;
                    } else {
                        if (liveStatus == 0) {//未开播
                            if (userType == 0) {
                                ToastUtil.showAppShortToast("还未开播,暂时不能发言");
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
        });

        // Lifts the input bar by the keyboard height through its bottom margin; the parent of
        // bottomLayout must be a LinearLayout for this cast.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                DebugLog.logWarning(height + "");

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomLayout.getLayoutParams();
                params.setMargins(0, 0, 0, height);
                binding.bottomLayout.setLayoutParams(params);
            }
        });

        initLikeView();

        // The first load asks for the popup, which opens only if the room has plans.
        loadLivingRoomPlans(true, true);
    }

    /**
     * Removes the keyboard listener from the activity window before the view goes, so it does not
     * touch a dead binding.
     */
    @Override
    public void onDestroyView() {
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        super.onDestroyView();
    }

    /**
     * Shows the blacklist toast and passes uid with status 1 in EventMessage 10028. isBlacklist is
     * not read.
     */
    @Override
    public void onPlanChanged(int isBlacklist, int uid) {
        ToastUtil.showAppShortToast("已加入黑名单");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10028,new ChangeAddBlackStatusBean(uid,1)));
    }

    /**
     * Shows the muted toast and passes uid with status 1 in EventMessage 10027.
     */
    @Override
    public void onPlanRemoved(int uid) {
        ToastUtil.showAppShortToast("已禁言");
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(10027,new ChangeNoSpeakingStatusBean(uid,1)));
    }

    /**
     * Changes only the state checked by later input touches and the menu; no view is redrawn.
     */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Redraws the menu and like button at once, so it needs binding to be set, that is, a view
     * that has been created.
     */
    public void setUserType(int userType) {
        this.userType = userType;
        updateLiveButtons();
    }
}
