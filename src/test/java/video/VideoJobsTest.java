package video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.callatra.qiudashitiyu.R;
import com.callatra.qiudashitiyu.bean.TabListResultBean;
import com.callatra.qiudashitiyu.bean.UserManager;
import com.callatra.qiudashitiyu.bean.video.NewsVideoBean;
import com.callatra.qiudashitiyu.bean.video.VideoTabResultBean;
import com.callatra.qiudashitiyu.feature.video.ui.VideoDetailsActivity;
import com.callatra.qiudashitiyu.feature.video.ui.VideoListActivity;
import com.yc.video.player.VideoPlayer;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.TestBackend;
import support.TestLogin;
import static support.ScreenTexts.awaitText;
import static support.ScreenTexts.texts;

/** Video (jobs 76-78): the Video tab, one category's list and a video's detail against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // Stores a tab list whose show_comment_model is 1 in the user manager before any screen is
        // built, so every test starts from the same value.
        UserManager.getInstence().updateTabList(GsonUtils.fromJson("{\"show_comment_model\":1}", TabListResultBean.class));
    }

    @Test
    public void job76TheVideoTabPlaysARowInline() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoListFragment()).commitNow();
        // Waits for the category title before the row title, so the tab's categories have arrived
        // before the rows are looked at.
        awaitText(host, "Interviews");
        awaitText(host, "Coach on the title race");

        // findViewById returns the first match in the hierarchy, so this container and the play
        // button clicked next belong to the same first row.
        FrameLayout firstRow = host.findViewById(R.id.player_container);
        host.findViewById(R.id.iv_start_play).performClick();
        assertTrue(firstRow.getChildAt(0) instanceof VideoPlayer);
    }

    @Test
    public void job76TheRowPlayedWhenTheTabWasLeftPlaysAgainOnReturn() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoListFragment tab = new VideoListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        awaitText(host, "Coach on the title race");
        FrameLayout firstRow = host.findViewById(R.id.player_container);
        host.findViewById(R.id.iv_start_play).performClick();

        // Hiding and then showing the fragment in two separate commits makes it leave the tab and
        // come back; the same container must still hold a player afterwards.
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        assertTrue(firstRow.getChildAt(0) instanceof VideoPlayer);
    }

    @Test
    public void job76AFailedNextPageIsAskedForAgainOnRetry() throws IOException {
        JsonArray videos = new JsonArray();
        // Each startData call parses the file again, so every copy is its own object and changing
        // its id and title leaves the others untouched.
        for (int i = 1; i <= 21; i++) {
            JsonObject video = TestBackend.startData("app__news__getVideoList.json").getAsJsonArray().get(0).getAsJsonObject();
            video.addProperty("id", 300 + i);
            video.addProperty("title", "Video " + i);
            videos.add(video);
        }
        TestBackend.layOver("app__news__getVideoList.json", videos);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VideoListFragment()).commitNow();
        awaitText(host, "Video 1");

        File faults = new File("target/video-faults.json");
        Files.writeString(faults.toPath(), "{\"app/news/getVideoList\": {\"status\": 500}}");
        // With the same application, start() does not reset the data; it clears the faults, and
        // the file's 500 is then laid on just for this route.
        TestBackend.start().faultsFrom(faults);
        RecyclerView rows = host.findViewById(R.id.recyclerView_video_List);
        // Scrolling to the last row makes the list ask for its next page, which now fails.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        awaitText(host, "加载失败");

        // Calling start() again clears the faults but keeps the laid-over 21 videos, so the retry
        // succeeds.
        TestBackend.start();
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        // The adapter's count passing 21 shows that the second page's rows were added.
        TestBackend.await(() -> rows.getAdapter().getItemCount() > 21);
        List<Map<String, Object>> asked = TestBackend.requests("app/news/getVideoList");
        // The last request must ask for page 2 again, not skip ahead to page 3 or go back to page
        // 1.
        assertEquals("2", ((Map<?, ?>) asked.get(asked.size() - 1).get("params")).get("page"));
    }

    @Test
    public void job77OneCategoryListsItsVideos() {
        VideoTabResultBean.VideoTab tab = GsonUtils.fromJson("{\"id\":12,\"title\":\"Interviews\"}", VideoTabResultBean.VideoTab.class);
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("videoTab", tab);
        Activity screen = Robolectric.buildActivity(VideoListActivity.class, extras).setup().get();
        awaitText(screen, "Captain after the final");

        assertTrue(texts(screen.getWindow().getDecorView()).contains("Coach on the title race"));
        Map<?, ?> sent = (Map<?, ?>) TestBackend.requests("app/news/getVideoList").get(0).get("params");
        assertEquals("12", sent.get("cid"));
    }

    private static Activity videoDetail() {
        NewsVideoBean video = GsonUtils.fromJson("{\"id\":201,\"title\":\"Goal of the week\",\"views\":900,\"fabulous\":5,"
                + "\"create_time\":1765889460,\"video_url\":\"static/video201.mp4\",\"show_comment_model\":1}", NewsVideoBean.class);
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class).putExtra("videoDetails", video);
        return Robolectric.buildActivity(VideoDetailsActivity.class, extras).setup().get();
    }

    @Test
    public void job78AVideoDetailShowsRelatedVideosAndComments() {
        Activity screen = videoDetail();
        awaitText(screen, "Top five saves");
        awaitText(screen, "What a strike.");

        assertTrue(texts(screen.getWindow().getDecorView()).contains("Goal of the week"));
        // The bean carries 900 views and the screen is expected to show 901.
        assertEquals("901", ((TextView) screen.findViewById(R.id.textView_videoDetails_views)).getText().toString());
    }

    @Test
    public void job78ALikeJustGivenCanBeTakenBack() {
        // Logs in through the real login screen first, so the detail screen opens with a stored
        // user.
        TestLogin.logIn();
        Activity screen = videoDetail();
        awaitText(screen, "What a strike.");
        BaseQuickAdapter<?, ?> comments = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView_comment)).getAdapter();
        // Keeps the first comment object itself, so a reload can be detected by identity even when
        // its fields are unchanged.
        Object shown = comments.getData().get(0);

        screen.findViewById(R.id.imageView_newsDetail_support).performClick();
        TestBackend.await(() -> comments.getData().get(0) != shown);
        screen.findViewById(R.id.imageView_newsDetail_support).performClick();
        TestBackend.await(() -> TestBackend.requests("app/fabulous").size() == 2);
        // The second request, the like being taken back, must name the video's id of 201.
        assertEquals("201", ((Map<?, ?>) TestBackend.requests("app/fabulous").get(1).get("params")).get("fabulous_id"));
    }
}
