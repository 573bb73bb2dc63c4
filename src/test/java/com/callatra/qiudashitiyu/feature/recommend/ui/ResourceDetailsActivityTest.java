/*
 * Opens the tip detail screen against the stub backend and checks what it shows and what it sends.
 * setUp starts the backend and puts the tab list from the stub config file into UserManager before
 * any screen is built. open() launches a screen for a resource id, records its controller and
 * waits until the title is filled. Tests that need other data copy a stub answer with startData,
 * edit it and lay it over with layOver before calling open(). tearDown destroys every screen that
 * was opened.
 */
package com.callatra.qiudashitiyu.feature.recommend.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import support.TestBackend;
import support.TestLogin;

/** Jobs 55, 57, 58: a tip's detail (locked unless free or bought), following its matches after an order, collecting it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // The tab list is read straight from the stub file, by a path relative to the directory
        // the tests run in.
        UserManager.getInstence().updateTabList(GsonUtils.fromJson(
                new String(Files.readAllBytes(Paths.get("stubs/backend/data/http/app__config__showList.json"))), TabListResultBean.class));
    }

    /** The screens a test opened: closed after it, so that they leave the event bus that outlives the test. */
    private final List<ActivityController<ResourceDetailsActivity>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        opened.forEach(ActivityController::destroy);
    }

    /**
     * Each call builds a separate screen, even for an id opened before, and each one is kept in
     * opened for tearDown.
     */
    private ResourceDetailsActivity open(int resourceId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResourceDetailsActivity.class).putExtra("resource_id", resourceId);
        ActivityController<ResourceDetailsActivity> controller = Robolectric.buildActivity(ResourceDetailsActivity.class, intent).setup();
        opened.add(controller);
        ResourceDetailsActivity screen = controller.get();
        // A non-empty title is taken as the sign that the detail answer has arrived, so callers
        // read other views without waiting again.
        TestBackend.await(() -> ((TextView) screen.findViewById(R.id.textView_resourceDetails_title)).length() > 0);
        return screen;
    }

    private static String text(ResourceDetailsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aPaidTipStaysLockedUnlessFreeOrBought() {
        // Tip 5002 is not bought in the start data: the locked panel shows, the content panel is
        // gone, the content text is empty and the pay bar is visible.
        ResourceDetailsActivity paid = open(5002);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.relativeLayout_resourceDetails_recommendUnShow).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.relativeLayout_resourceDetails_recommendShow).getVisibility());
        assertEquals("", text(paid, R.id.textView_resourceDetails_recommendContent));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.relativeLayout_resourceDetails_pay).getVisibility());

        // Tip 5001 is free, so its content shows without a purchase.
        ResourceDetailsActivity free = open(5001);
        assertEquals(View.GONE, free.findViewById(R.id.relativeLayout_resourceDetails_recommendUnShow).getVisibility());
        assertEquals(true, text(free, R.id.textView_resourceDetails_recommendContent).startsWith("Arsenal have won"));

        // the start data buys nothing: this test marks its own purchase of tip 5003
        String tip = "app__resource__resourceInfo@resource_id=5003.json";
        // Setting is_buy to 1 on a copy of the stub answer and laying it over makes the next
        // detail request for 5003 come back as bought.
        JsonObject info = TestBackend.startData(tip).getAsJsonObject();
        info.addProperty("is_buy", 1);
        TestBackend.layOver(tip, info);
        ResourceDetailsActivity bought = open(5003);
        assertEquals(View.VISIBLE, bought.findViewById(R.id.relativeLayout_resourceDetails_recommendShow).getVisibility());
        assertEquals(View.GONE, bought.findViewById(R.id.relativeLayout_resourceDetails_pay).getVisibility());
        assertEquals(true, text(bought, R.id.textView_resourceDetails_recommendContent).startsWith("Both sides score"));
    }

    @Test
    public void afterAnOrderTheTipsMatchesAreFollowed() {
        TestLogin.logIn();
        // notifications allowed: the push switch starts on
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);
        ResourceDetailsActivity screen = open(5002);

        // the order page answers (8193): the tip's matches are followed while the push switch is on
        screen.findViewById(R.id.textView_resourceDetails_toPay).performClick();
        // The pay button starts the order screen for a result. The test checks that the intent
        // carries the tip id, then feeds back code 8193 itself in place of the order screen.
        Intent order = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(5002, order.getIntExtra("resource_id", 0));
        // Counting the follow requests made so far lets the await wait for a new one, not one
        // already recorded.
        int follows = TestBackend.requests("app/match/attentMatch").size();
        shadowOf(screen).receiveResult(order, 8193, new Intent());
        TestBackend.await(() -> TestBackend.requests("app/match/attentMatch").size() > follows);
        // The new follow request names match 2001.
        assertEquals("2001", params("app/match/attentMatch").get("match_num"));
    }

    @Test
    public void collectingTheTipTogglesItsIcon() {
        TestLogin.logIn();
        ResourceDetailsActivity screen = open(5003);
        View collect = screen.findViewById(R.id.imageView_right_title);
        // The test treats the icon becoming clickable again as the sign that the collect request
        // has answered.
        collect.performClick();
        TestBackend.await(collect::isClickable);
        Map<?, ?> sent = params("app/resource/setAttentStatus");
        assertEquals("5003", sent.get("resource_id"));
        assertEquals("1", sent.get("status"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBasketballTipsOddsWithoutADrawAreListed() {
        // a basketball handicap row has no draw odds
        String tip = "app__resource__resourceInfo@resource_id=5003.json";
        JsonObject info = TestBackend.startData(tip).getAsJsonObject();
        // The odds row holds h, w and l only, with no draw key.
        JsonObject odds = new JsonObject();
        odds.addProperty("h", "-3.5");
        odds.addProperty("w", "1.85");
        odds.addProperty("l", "1.95");
        JsonArray rows = new JsonArray();
        rows.add(odds);
        // The new row replaces the odds array of the tip's first match.
        info.getAsJsonArray("match_info").get(0).getAsJsonObject().add("odds", rows);
        TestBackend.layOver(tip, info);
        ResourceDetailsActivity screen = open(5003);
        RecyclerView matches = screen.findViewById(R.id.recyclerView_resourceDetails_match);
        // A RecyclerView creates its rows only when measured and laid out, so without this
        // getChildAt(0) would return no row.
        matches.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        matches.layout(0, 0, 1080, 1920);

        View match = matches.getChildAt(0);
        assertEquals("-3.5", ((TextView) match.findViewById(R.id.textView_resource_details_match_value_1)).getText().toString());
        assertEquals("1.85", ((TextView) match.findViewById(R.id.textView_match_content_value_3)).getText().toString());
    }

    /**
     * Throws if the route has no request, so callers use it only once the request should already
     * be recorded.
     */
    private static Map<?, ?> params(String route) {
        return (Map<?, ?>) TestBackend.requests(route).get(TestBackend.requests(route).size() - 1).get("params");
    }
}
