/*
 * Robolectric tests open the logged-in user's screens against TestBackend and check both what each
 * screen shows and the parameters of the requests TestBackend records for each route. Each test
 * logs in first and builds its activity through its full lifecycle. Because loads are
 * asynchronous, tests wait with TestBackend.await, and they read rows by forcing a layout of the
 * RecyclerView. Parameters are compared as text, such as "1". Some tests replace a backend JSON
 * answer with layOver, either before the screen is built or before a refresh, to shape what the
 * next load returns.
 */
package com.callatra.qiudashitiyu.feature.mine.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.feature.expert.ui.ExpertDetailsActivity2;
import com.callatra.qiudashitiyu.feature.recommend.ui.ResourceDetailsActivity;
import app.mine.GoldExchangePresenter;
import app.mine.fragment.CouponFragment;
import app.mine.fragment.GoldExchangeFragment;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import support.PickedPicture;
import support.TestBackend;
import support.TestLogin;

/** Jobs 95–103: the logged-in user's screens of the Mine tab against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * Runs before every test: the backend is started before logging in, so each screen opens as a
     * logged-in user.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        TestLogin.logIn();
    }

    /**
     * Measures and lays the list out at a fixed 1080 by 1920 size, because under Robolectric a
     * RecyclerView binds no rows until it has been laid out. It then returns the bound view for
     * the position, or null when that position is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Reads a TextView inside a row. A missing row throws NullPointerException, so call this only
     * after the list has loaded.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list has a BaseQuickAdapter holding at least one item, so callers can read
     * rows at once. A list that stays empty keeps this waiting for as long as TestBackend.await
     * allows.
     */
    private static RecyclerView listIn(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        TestBackend.await(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        return list;
    }

    /**
     * Takes the index-th recorded request to the route, in recorded order, and returns its params
     * entry as String.valueOf text. A missing key therefore comes back as the text null rather
     * than throwing.
     */
    private static String param(String route, int index, String key) {
        return String.valueOf(((Map<?, ?>) TestBackend.requests(route).get(index).get("params")).get(key));
    }

    /**
     * Collects the distinct status values of every userCoupons request so far, sorted as strings.
     * A tab opened twice still adds one entry, so exactly 0, 1 and 2 can be expected.
     */
    private static List<String> couponStates() {
        return TestBackend.requests("app/coupon/userCoupons").stream()
                .map(r -> String.valueOf(((Map<?, ?>) r.get("params")).get("status"))).distinct().sorted().collect(Collectors.toList());
    }

    /** Lays the list out until its load-more has asked for the next page and shows the list's end; the rows it then holds. */
    private static int rowsAtListEnd(RecyclerView list) {
        // Both conditions are checked again on every poll, and row() lays the list out each time.
        // Those repeated layouts are what bring the load-more footer into view, let it fire the
        // next-page request, and then show the end text.
        TestBackend.await(() -> row(list, 0) != null && showsEnd(list));
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Searches the view tree depth first for a shown TextView holding the list-end text. isShown
     * needs the view and all its ancestors to be visible, so a hidden footer does not count.
     */
    private static boolean showsEnd(View view) {
        if (view instanceof TextView && view.isShown() && "没有更多数据".contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The instanceof check in the loop condition makes leaf views skip the loop and fall
        // through to false.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsEnd(((android.view.ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs pending main-looper tasks first, since a click may post the activity start. It then
     * pops the next started intent, which is null when nothing was started.
     */
    private static Intent next(Activity screen) {
        ShadowLooper.idleMainLooper();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void job95ANewNicknameIsSavedAndReadBack() {
        // Pressing back is what saves the nickname. The test waits for the screen to finish, then
        // checks both the first updateUserInfo request and the user cached in UserManager.
        PersonalSettingActivity screen = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_nickname)).setText("Zhang San");
        screen.onBackPressed();
        TestBackend.await(screen::isFinishing);

        assertEquals("Zhang San", param("index.php?p=user&c=login&do=updateUserInfo", 0, "nick_name"));
        assertEquals("Zhang San", UserManager.getInstence().getUserInfo().getNick_name());
    }

    @Test
    public void job95APickedPictureIsUploadedAndSavedAsTheAvatar() {
        PersonalSettingActivity screen = Robolectric.buildActivity(PersonalSettingActivity.class).setup().get();
        // PickedPicture answers the screen's picker with these bytes. The headimgurl sent
        // afterwards must serve back the same bytes, and exactly one upload request must have been
        // made.
        byte[] picture = PickedPicture.pick(screen, R.id.imageView_personal_setting_head);
        TestBackend.await(() -> !TestBackend.requests("index.php?p=user&c=login&do=updateUserInfo").isEmpty());

        String avatar = param("index.php?p=user&c=login&do=updateUserInfo", 0, "headimgurl");
        assertEquals(1, TestBackend.requests("upload").size());
        assertArrayEquals(picture, PickedPicture.served(avatar));
    }

    @Test
    public void job96RechargeByAlipaySendsTheChosenOfferAndShowsThePaySdksAnswer() {
        RechargeCenterActivity screen = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        RecyclerView offers = listIn(screen, R.id.recyclerView_recharge);
        // Row 1 is the second offer. The vcbc_id "2" assertion below ties this tap to that offer.
        row(offers, 1).performClick();
        screen.findViewById(R.id.relativeLayout_ali_pay).performClick();
        // Clears earlier toasts so the wait below sees only the toast from this payment attempt.
        ShadowToast.reset();
        screen.findViewById(R.id.textView_confirm_vouchercenter).performClick();
        TestBackend.await(() -> !TestBackend.requests("index.php?p=user&c=pay&do=unifiedOrder").isEmpty());
        // under the host the Alipay SDK answers 5000 (no Alipay to pay with), which the screen reports as failed
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // A failed payment must not go on to ask for the order status.
        assertTrue(TestBackend.requests("app/order/checkOrderStatus").isEmpty());

        // The balance still reads 120 because nothing was paid.
        assertEquals("120", ((TextView) screen.findViewById(R.id.textView_account_balance)).getText().toString());
        // After choosing Alipay, the order carries payment_method 2 along with the tapped offer's
        // id.
        assertEquals("2", param("index.php?p=user&c=pay&do=unifiedOrder", 0, "payment_method"));
        assertEquals("2", param("index.php?p=user&c=pay&do=unifiedOrder", 0, "vcbc_id"));
    }

    @Test
    public void job96WithoutATapTheOfferWhosePriceIsShownIsOrdered() {
        RechargeCenterActivity screen = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        // Only waits for the offers to load; no offer is tapped before confirming.
        listIn(screen, R.id.recyclerView_recharge);
        screen.findViewById(R.id.relativeLayout_ali_pay).performClick();
        screen.findViewById(R.id.textView_confirm_vouchercenter).performClick();
        TestBackend.await(() -> !TestBackend.requests("index.php?p=user&c=pay&do=unifiedOrder").isEmpty());

        // all three offers are enabled: the first one's price is shown, and that offer is the one ordered
        assertEquals("6", ((TextView) screen.findViewById(R.id.tvNeedPay)).getText().toString());
        assertEquals("1", param("index.php?p=user&c=pay&do=unifiedOrder", 0, "vcbc_id"));
    }

    @Test
    public void job97SpendingHistoryListsTopUpsPurchasesAndRefunds() {
        CostHistoryActivity screen = Robolectric.buildActivity(CostHistoryActivity.class).setup().get();
        RecyclerView records = listIn(screen, R.id.rvCostHistory);

        // Rows follow the order of the backend's records. The purchase's cost text begins with
        // -28, so the sign and the amount lead the field.
        assertEquals("Recharge", text(records, 0, R.id.tvType));
        assertEquals("Bought a tip", text(records, 1, R.id.tvType));
        assertTrue(text(records, 1, R.id.tvCost).startsWith("-28"));
    }

    @Test
    public void job98APurchaseOpensItsTip() {
        // the start data buys nothing: this test's own purchase of the paid tip 5002, as the buy list gives it
        TestBackend.layOver("app__resource__buyList.json", JsonParser.parseString("""
                [{"resource_id": 5002, "expert_id": 101, "expert_name": "Old Wang", "title": "Paid pick: handicap on Arsenal",
                  "is_free": 0, "price_int": 58, "bet_status": 0, "release_time_friendly": "2026-12-17 08:00:00",
                  "buy_time": "2026-12-17 10:05", "schedule": [{"match_num": "2001", "match_type": 1, "host_team": "Arsenal",
                  "guest_team": "Chelsea", "league_name": "EPL", "schedule_date": "2030-01-01", "schedule_hour": "20:00"}]}]"""));
        // The overlay is laid before the screen is built, so the screen's first load already
        // returns the purchase.
        PurchasedActivity screen = Robolectric.buildActivity(PurchasedActivity.class).setup().get();
        RecyclerView bought = listIn(screen, R.id.recyclerView_purchased);

        // the empty head is gone once a purchase arrives: the purchase is row 0
        assertEquals("Paid pick: handicap on Arsenal", text(bought, 0, R.id.textView_item_ratedescription));
        row(bought, 0).performClick();
        Intent tip = next(screen);
        assertEquals(ResourceDetailsActivity.class.getName(), tip.getComponent().getClassName());
        // The tip's id from the buy list, 5002, travels in the intent under resource_id.
        assertEquals(5002, tip.getIntExtra("resource_id", 0));
    }

    @Test
    public void job99CouponsAreAskedForAndShownByState() {
        // The first tab's list is kept as unused. Status 0 is asked for when the screen opens,
        // while 1 and 2 are asked for only once their tabs are selected.
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView unused = listIn(screen, R.id.recyclerView_coupon);
        TabLayout tabs = screen.findViewById(R.id.tabLayout_coupon);
        tabs.getTabAt(1).select();
        TestBackend.await(() -> couponStates().contains("1"));
        tabs.getTabAt(2).select();
        TestBackend.await(() -> couponStates().contains("2"));

        assertEquals(List.of("0", "1", "2"), couponStates());
        assertEquals("Tip coupon", text(unused, 0, R.id.textView_item_coupon_name));
    }

    @Test
    public void job99ARefreshThatFindsNoExpiredCouponsEmptiesTheList() {
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout_coupon)).getTabAt(2).select();
        // Takes the first CouponFragment the fragment manager lists. The wait below for two
        // coupons confirms that the expired list has loaded into it.
        CouponFragment expired = (CouponFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponFragment).findFirst().get();
        BaseQuickAdapter<?, ?> coupons = (BaseQuickAdapter<?, ?>) ((RecyclerView) expired.getView().findViewById(R.id.recyclerView_coupon)).getAdapter();
        TestBackend.await(() -> coupons.getData().size() == 2);

        // The overlay targets only the status=2 answer, so only the expired query now returns an
        // empty array. The refresh must then clear the old rows rather than keep them.
        TestBackend.layOver("app__coupon__userCoupons@status=2.json", JsonParser.parseString("[]"));
        expired.onRefresh();
        TestBackend.await(() -> coupons.getData().isEmpty());
    }

    @Test
    public void job100CouponsAreComposedAndGoldIsExchangedForACoupon() {
        ExchangeActivity screen = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout_exchange_center);
        tabs.getTabAt(1).select();
        // The compose list sits on tab 1 and is looked up only after that tab is selected.
        RecyclerView composes = listIn(screen, R.id.recyclerView_compose);
        // three 2-coin coupons held make one 5-coin coupon
        assertEquals("3", text(composes, 0, R.id.textView_item_compose_num));
        // Composing uses up the three held coupons, so the count shown falls from 3 to 0.
        row(composes, 0).findViewById(R.id.button_item_compose_compose).performClick();
        TestBackend.await(() -> text(composes, 0, R.id.textView_item_compose_num).equals("0"));

        tabs.getTabAt(0).select();
        RecyclerView offers = listIn(screen, R.id.recyclerView_exchange);
        TextView gold = screen.findViewById(R.id.textView_exchange_jinbi);
        assertEquals("30", gold.getText().toString());
        ShadowToast.reset();
        row(offers, 0).findViewById(R.id.button_item_exchange_shiyong).performClick();
        // Exchanging the first offer costs 10 gold, so the total goes from 30 to 20, and the
        // request sends id 1 to goldExchange.
        TestBackend.await(() -> gold.getText().toString().equals("20"));
        assertEquals("2-coin coupon", text(offers, 0, R.id.textView_item_exchange_name));
        assertEquals("1", param("app/task/goldExchange", 0, "id"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // the 8-coin coupon's 30 gold are more than the 20 left: the stand-in refuses and the screen toasts its message
        GoldExchangeFragment exchange = (GoldExchangeFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoldExchangeFragment).findFirst().get();
        // Calls the presenter directly with offer id 2, bound to the attached fragment, so the
        // refusal toast and the gold text come from the live screen.
        new GoldExchangePresenter(exchange).exchangeGold(2);
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast().startsWith("Not enough gold"));
        // Gold stays at 20 after the refusal.
        assertEquals("20", gold.getText().toString());

        // the unused coupons: the exchanged 2-coin one, the composed 5-coin one, then the start's 10 and 5
        RecyclerView unused = listIn(Robolectric.buildActivity(CouponActivity.class).setup().get(), R.id.recyclerView_coupon);
        // A newly built CouponActivity loads the unused coupons again, so it reflects both the
        // exchange and the compose done above. The first two rows show the amounts 2 and 5.
        assertEquals(4, ((BaseQuickAdapter<?, ?>) unused.getAdapter()).getData().size());
        assertEquals("2", text(unused, 0, R.id.textView_item_coupon_num));
        assertEquals("5", text(unused, 1, R.id.textView_item_coupon_num));
    }

    @Test
    public void job101AMessageOpensItsTipAndAnOldOneSaysItExpired() {
        MessageCentreActivity screen = Robolectric.buildActivity(MessageCentreActivity.class).setup().get();
        RecyclerView messages = listIn(screen, R.id.recyclerView_messageCenter);

        assertEquals("New tip from Li Ming", text(messages, 0, R.id.textView_item_messageCenter_title));
        // the next page (page 2 of 15) is past the four messages: none comes twice
        assertEquals(4, rowsAtListEnd(messages));
        // The second msgcenter request is the load-more one, and it asks for page 2.
        assertEquals("2", param("index.php?p=console&c=pushmsg&do=msgcenter", 1, "page"));
        row(messages, 0).findViewById(R.id.linearLayout_item_messageCenter).performClick();
        // The first message's tip opens with resource_id 5001.
        assertEquals(5001, next(screen).getIntExtra("resource_id", 0));
        row(messages, 3).findViewById(R.id.linearLayout_item_messageCenter).performClick();
        // Row 3, the last of the four, is the old message, and tapping it toasts the expired text.
        assertEquals("消息已过期", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job101ARefreshThatFindsNoMessagesEmptiesTheList() {
        MessageCentreActivity screen = Robolectric.buildActivity(MessageCentreActivity.class).setup().get();
        RecyclerView messages = listIn(screen, R.id.recyclerView_messageCenter);
        // The answer with total 0 and no data replaces the msgcenter response, so the refresh
        // brings an empty page that must clear the four loaded rows.
        TestBackend.layOver("index.php@p=console&c=pushmsg&do=msgcenter.json", JsonParser.parseString("{\"total\": 0, \"data\": []}"));
        screen.onRefresh();

        TestBackend.await(() -> ((BaseQuickAdapter<?, ?>) messages.getAdapter()).getData().isEmpty());
    }

    @Test
    public void job102AFollowedExpertOpensHisProfile() {
        FollowExpertSimpleActivity screen = Robolectric.buildActivity(FollowExpertSimpleActivity.class).setup().get();
        RecyclerView experts = listIn(screen, R.id.recyclerView);

        // Row 1 is the second followed expert; tapping it opens ExpertDetailsActivity2 with
        // expert_id 102.
        assertEquals("Wang Qiang", text(experts, 1, R.id.tvName));
        row(experts, 1).performClick();
        Intent profile = next(screen);
        assertEquals(ExpertDetailsActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(102, profile.getIntExtra("expert_id", 0));
    }

    @Test
    public void job102TheCollectionsNextPageAddsNothing() {
        RecyclerView tips = listIn(Robolectric.buildActivity(CollectedActivity.class).setup().get(), R.id.recyclerView_collected);

        // Two tips load, and the page 2 request adds none, so the count at the list's end stays at
        // 2.
        assertEquals(2, rowsAtListEnd(tips));
        assertEquals("2", param("app/resource/getAttentionList", 1, "page"));
    }

    @Test
    public void job102FeedbackIsSentWithAnUploadedPicture() {
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The picker is reached through the feedback list. The list grows to two items once the
        // picture is added, and the test waits for that before typing the text.
        byte[] picture = PickedPicture.pick(screen, R.id.recyclerView_feedBack);
        TestBackend.await(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView_feedBack)).getAdapter().getItemCount() == 2);
        ((EditText) screen.findViewById(R.id.edit_feedback_text)).setText("Scores arrive late");
        screen.findViewById(R.id.button_feedback_release).performClick();
        TestBackend.await(screen::isFinishing);

        String image = param("index.php?p=user&c=complaint&do=feedback", 0, "image");
        // The image param holds the uploaded path with one wrapping character at each end.
        // substring strips those characters before the served bytes are fetched and compared.
        assertArrayEquals(picture, PickedPicture.served(image.substring(1, image.length() - 1)));
    }

    @Test
    public void job103DoNotDisturbIsSavedAndReadBack() {
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        ((CompoundButton) screen.findViewById(R.id.switch_notDisturb)).setChecked(true);
        // Toggling the switch saves at once. The wait ends when the push config cached in
        // UserManager shows night_switch 1.
        TestBackend.await(() -> UserManager.getInstence().getUserPushConfigInfo().getNight_switch() == 1);

        assertEquals("1", param("app/user/modifyPushConfig", 0, "night_switch"));
        assertTrue(((CompoundButton) screen.findViewById(R.id.switch_notDisturb)).isChecked());

        // turned off, then the new-tips switch turned before the reload: neither change undoes the other
        int sent = TestBackend.requests("app/user/modifyPushConfig").size();
        ((CompoundButton) screen.findViewById(R.id.switch_notDisturb)).setChecked(false);
        CompoundButton newTips = screen.findViewById(R.id.switch_newProgramme);
        newTips.setChecked(!newTips.isChecked());
        // Waits for at least two new saves, one from each toggle. Both must send night_switch 0,
        // so the new-tips save carries the do-not-disturb change instead of resending the old
        // value.
        TestBackend.await(() -> TestBackend.requests("app/user/modifyPushConfig").size() >= sent + 2);
        assertEquals("0", param("app/user/modifyPushConfig", sent, "night_switch"));
        assertEquals("0", param("app/user/modifyPushConfig", sent + 1, "night_switch"));
    }
}
