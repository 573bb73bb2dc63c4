package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import backend.StubServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program under Robolectric (README: the start command): opens the launcher activity,
 * prints its views, writes target/screen-N.png, then clicks each view named in -Dclicks (an id name
 * or a text, comma separated; a step that finds no view fails the run) and follows the screen it opens, with the
 * backend stand-in serving stubs/backend/data. A dialog or popup counts only while the screen that owns it is shown. Other steps: name=text types text into a view, back presses back, open:CLASS?k=v
 * starts a declared activity with extras, wait:name waits until the view named so comes. Not a unit test: surefire leaves it
 * out unless -Dtest=Start names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen (Robolectric's default is 320x470 dp)
@Config(qualifiers = "w360dp-h780dp")
public class Start {
    /** The screens open now, the top one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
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
        stack.add(Robolectric.buildActivity(launcher).setup());
        settle();
        Activity activity = follow();
        int screen = 0;
        show(activity, screen);
        String clicks = System.getProperty("clicks", "");
        for (String step : clicks.split(",")) {
            String name = step.trim();
            if (name.isEmpty()) {
                continue;
            }
            System.out.println("Step " + name);
            if (name.equals("back")) {
                back();
            } else if (name.startsWith("open:")) {
                open(name.substring("open:".length()));
            } else if (name.startsWith("wait:")) {
                // a view that comes by itself (an alert the socket pushes): shown as soon as it comes, three minutes at most
                for (int i = 0; i < 1800 && find(activity, name.substring("wait:".length())) == null; i++) {
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                    startServices();
                    Thread.sleep(100);
                }
                if (find(activity, name.substring("wait:".length())) == null) {
                    throw new AssertionError("No view named " + name.substring("wait:".length()) + " came on " + activity.getClass().getName());
                }
                show(activity, ++screen);
                continue;
            } else {
                String text = null;
                int eq = name.indexOf('=');
                if (eq > 0) {
                    text = name.substring(eq + 1);
                    name = name.substring(0, eq);
                }
                View view = find(activity, name);
                if (view == null) {
                    // a broken line fails the run
                    throw new AssertionError("No view named " + name + " on " + activity.getClass().getName());
                }
                if (text != null) {
                    ((TextView) view).setText(text);
                    // a field whose key sends (a chat input): the keyboard's send key
                    if ((((TextView) view).getImeOptions() & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND) {
                        ((TextView) view).onEditorAction(EditorInfo.IME_ACTION_SEND);
                    }
                } else if (!view.isClickable() && tap(view)) {
                    // a view that takes the touch itself (a like button)
                } else {
                    // a text inside a tab or a row: the click goes to the view that takes it
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
                    view.performClick();
                }
            }
            settle();
            activity = follow();
            show(activity, ++screen);
        }
    }

    /** A finger down and up on the view; false when it does not take the touch. */
    private static boolean tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        if (!view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0))) {
            return false;
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        return true;
    }

    /** The view named so (an id name or a text): in the screen's dialogs showing (the top one first), then its popup, then on the screen. */
    private static View find(Activity activity, String name) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = shows(dialogs.get(i), activity) ? find(dialogs.get(i).getWindow().getDecorView(), name) : null;
            if (view != null) {
                return view;
            }
        }
        PopupWindow popup = popup(activity);
        View view = popup != null ? find(popup.getContentView(), name) : null;
        return view != null ? view : find(activity.getWindow().getDecorView(), name);
    }

    /** The screen a dialog's or popup's context belongs to, or null (one made on the application). */
    private static Activity owner(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A dialog counts while it shows over the screen shown: a covered screen's dialog counts again once it is uncovered. */
    private static boolean shows(Dialog dialog, Activity activity) {
        Activity owner = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : owner(dialog.getContext());
        return dialog.isShowing() && (owner == null || owner == activity);
    }

    /** The application's latest popup while it shows over the screen shown, or null. */
    private static PopupWindow popup(Activity activity) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Activity owner = popup != null ? owner(popup.getContentView().getContext()) : null;
        return popup != null && popup.isShowing() && (owner == null || owner == activity) ? popup : null;
    }

    /** The screen's dialog on top of those still showing (a closed one uncovers the one below it), or null. */
    private static Dialog topDialog(Activity activity) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (shows(dialogs.get(i), activity)) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Back: closes the screen's dialog on top, else presses back on the screen; a screen that finishes uncovers the one below. */
    private void back() {
        Dialog dialog = topDialog(stack.get(stack.size() - 1).get());
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            stack.get(stack.size() - 1).get().onBackPressed();
        }
    }

    /** open:CLASS?key=value&... starts a declared activity as the system does; a value int:5, long:5 or bool:true has that type. */
    private void open(String target) throws Exception {
        int q = target.indexOf('?');
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), q < 0 ? target : target.substring(0, q));
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                String key = pair.substring(0, eq), value = pair.substring(eq + 1);
                if (value.startsWith("int:")) {
                    intent.putExtra(key, Integer.parseInt(value.substring(4)));
                } else if (value.startsWith("long:")) {
                    intent.putExtra(key, Long.parseLong(value.substring(5)));
                } else if (value.startsWith("bool:")) {
                    intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        push(intent);
    }

    /** Lets the screen's timers run and the stand-in's replies arrive: about six seconds. */
    private static void settle() throws Exception {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            startServices();
            Thread.sleep(30);
        }
    }

    private static final java.util.Set<String> SERVICES = new java.util.HashSet<>();

    /** Starts the services the app asked for, as the system does, each one once (the live socket). */
    private static void startServices() throws Exception {
        Intent service;
        while ((service = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent() != null && SERVICES.add(service.getComponent().getClassName())) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName())
                        .asSubclass(android.app.Service.class), service).create().startCommand(0, 1);
            }
        }
    }

    /**
     * The screen on top after a step: the screens that the last one opened (a splash moves on by itself),
     * less those that finished, uncovering the screen below.
     */
    private Activity follow() throws Exception {
        while (true) {
            // a screen below that finished itself (a splash that moved on) is gone
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).destroy();
                }
            }
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            Intent next = shadowOf(top.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                push(next);
            } else if (top.get().isFinishing() && stack.size() > 1) {
                stack.remove(stack.size() - 1);
                top.pause().stop().destroy();
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                below.restart().resume();
                settle();
            } else {
                return top.get();
            }
        }
    }

    private void push(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
        if (!below.get().isFinishing()) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (!below.get().isFinishing()) {
            below.stop();
        }
        settle();
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, "");
        Dialog dialog = topDialog(activity);
        if (dialog != null) {
            System.out.println("== dialog " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
        PopupWindow popup = popup(activity);
        if (popup != null) {
            System.out.println("== popup");
            print(popup.getContentView(), "");
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            // the dialog over the dimmed screen, where its window's gravity puts it
            View decor = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            int top = gravity == android.view.Gravity.TOP ? 0 : gravity == android.view.Gravity.BOTTOM ? h - decor.getHeight() : (h - decor.getHeight()) / 2;
            canvas.drawColor(0x66000000);
            canvas.translate((w - decor.getWidth()) / 2f, top);
            decor.draw(canvas);
        }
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
        return find(view, name, false);
    }

    /** Only what shows on the screen (not the pager's other pages), or what the user scrolls to in a scroll view or list that shows. */
    private static View find(View view, String name, boolean scrolled) {
        if (view.getVisibility() == View.VISIBLE && (scrolled || view.getGlobalVisibleRect(new android.graphics.Rect()))) {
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
                boolean inner = !(view instanceof androidx.viewpager.widget.ViewPager)
                        && (scrolled || view instanceof android.widget.ScrollView || view instanceof androidx.core.view.ScrollingView);
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = find(group.getChildAt(i), name, inner);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
