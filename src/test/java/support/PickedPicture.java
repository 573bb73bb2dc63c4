package support;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.callatra.qiudashitiyu.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import app.dialog.BottomListDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * One picture picked in PictureSelector's gallery, which the host cannot show: the screen's own picker
 * dialog opens the gallery (its album row, the storage permission granted), and the gallery's answer
 * comes back as PictureSelector gives it to a screen that asked with forResult(listener): a LocalMedia
 * list, here for a small image file that this writes.
 */
public final class PickedPicture {
    private PickedPicture() {
    }

    /**
     * Picks the picture on the screen: clicks the view that opens its picker dialog (in a list, its first
     * cell) once the upload token's reply has had time to reach the screen, then the dialog's album row.
     * Returns the file's bytes.
     */
    public static byte[] pick(Activity screen, int opener) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestBackend.await(() -> !TestBackend.requests("index.php?p=user&c=file&do=getUploadToken").isEmpty());
        long replied = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > replied);
        click(screen.findViewById(opener), null);
        // PictureSelector drops a call within 600 ms of its last one (a double tap), by the clock that each
        // test starts again at 100 ms
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        click(BottomListDialog.getInstance().dialog.findViewById(R.id.recyclerView_dialog_bottom), "从相册中选择");
        File file = new File(screen.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType("image/png");
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the view, or the row of a list that shows this text (the list laid out on a phone's screen). */
    private static void click(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                View row = ((RecyclerView) view).getChildAt(i);
                if (text == null || ScreenTexts.texts(row).contains(text)) {
                    click(row, null);
                    return;
                }
            }
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The file that the stand-in serves at this URL. */
    public static byte[] served(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
