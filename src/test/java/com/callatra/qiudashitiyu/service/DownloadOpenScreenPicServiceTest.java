/*
 * Starts the service directly with a JSON screen info whose image URL points at the test backend.
 * The test then waits until an image path is stored in the sp_other_info preferences, and checks
 * the stored info, the file name screen.jpg, and that the file's size equals the stub image's size
 * on disk.
 */
package com.callatra.qiudashitiyu.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.config.ServerConfig;
import com.blankj.utilcode.util.SPUtils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import support.TestBackend;

/** Job 13 (nothing in the app starts this service): its own code saves the open-screen image and its info. */
@RunWith(RobolectricTestRunner.class)
public class DownloadOpenScreenPicServiceTest {

    @Test
    public void job13_theOpenScreenImageIsSavedWithItsInfo() {
        TestBackend.start();
        String info = "{\"id\":1,\"android\":\"" + ServerConfig.url("static/open_screen.png") + "\",\"type\":1,\"oid\":\"101\"}";
        DownloadOpenScreenPicService service = Robolectric.buildService(DownloadOpenScreenPicService.class,
                new Intent().putExtra("screenInfo", info)).create().startCommand(0, 1).get();

        // SPUtils returns an empty string for a missing key, so a non-empty path is the signal
        // that the download has been saved.
        TestBackend.await(() -> !SPUtils.getInstance("sp_other_info").getString("open_screen_url_path").isEmpty());
        assertEquals(info, SPUtils.getInstance("sp_other_info").getString("open_screen_info"));
        File saved = new File(SPUtils.getInstance("sp_other_info").getString("open_screen_url_path"));
        assertEquals("screen.jpg", saved.getName());
        assertTrue(saved.length() > 0);
        assertEquals(new File("stubs/backend/data/static/open_screen.png").length(), saved.length());
        // The controller only ran create and startCommand, so the service is torn down by hand.
        service.onDestroy();
    }
}
