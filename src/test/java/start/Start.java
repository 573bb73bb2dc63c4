package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import backend.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric (README: the start command): opens the launcher activity,
 * prints its views, writes target/screen-N.png, then clicks each view named in -Dclicks (an id name
 * or a text, comma separated) and follows the screen it opens, with the backend stand-in serving
 * stubs/backend/data. Not a unit test: surefire leaves it
 * out unless -Dtest=Start names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static final String LAUNCHER = "com.callatra.qiudashitiyu.feature.main.ui.SplashActivity";

    @Test
    public void start() throws Exception {
        Class<? extends Activity> launcher;
        try {
            launcher = Class.forName(LAUNCHER).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The start chain is not in the build yet: " + LAUNCHER + " does not compile.");
            return;
        }
        // The backend stand-in with the start data, on the ports the app's URL setting names.
        StubServer backend = StubServer.start(new File("stubs/backend/data"),
                URI.create(System.getProperty("app.server")).getPort(), URI.create(System.getProperty("app.socket")).getPort());
        System.out.println("Backend stand-in: " + backend.httpUrl());
        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        settle();
        int screen = 0;
        show(activity, screen);
        String clicks = System.getProperty("clicks", "");
        for (String name : clicks.split(",")) {
            if (name.isBlank()) {
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), name.trim()) : null;
            if (view == null) {
                view = find(activity.getWindow().getDecorView(), name.trim());
            }
            if (view == null) {
                System.out.println("No view named " + name);
                break;
            }
            System.out.println("Click " + name);
            // a text inside a tab or a row: the click goes to the view that takes it
            while (!view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            view.performClick();
            settle();
            activity = follow(activity);
            show(activity, ++screen);
        }
    }

    /** Lets the screen's timers run and the stand-in's replies arrive: about six seconds. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    /** The screen the last one opened, if it opened one (a splash moves on by itself). */
    private static Activity follow(Activity activity) throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
            settle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + screen + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static View find(View view, String name) {
        if (view.getVisibility() == View.VISIBLE) {
            if (view.getId() > 0) {
                try {
                    if (name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                        return view;
                    }
                } catch (RuntimeException ignored) {
                    // an id made in code
                }
            }
            if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), name);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
