/*
 * Hosts the whole app in one long test. A stack of activity controllers stands for the back stack:
 * each newly started intent is built and pushed on top, and finished screens are popped, with the
 * one beneath brought back. The loop polls every 50 ms for up to a minute. It ends once the menu
 * has been on top for 1.5 s, printing its buttons and saving a screenshot, and fails if the stack
 * empties first or time runs out.
 */
package alrabex.alrabex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the device's launcher does, with Robolectric as the host: the manifest's
 * launcher activity first, then every activity the app asks for, in real time, until the menu has
 * been shown. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The head of the deque is the screen in front; push, peek and pop all work there.
     */
    private final Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long menuShownAt = 0;
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            // Real sleep lets the views' own threads run while the main looper is advanced by the
            // same 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            }
            // Several screens may finish in one pass, so this pops until the top one is still
            // running, restarting and resuming each screen it uncovers.
            while (!shown.isEmpty() && shown.peek().get().isFinishing()) {
                shown.pop().pause().stop().destroy();
                if (!shown.isEmpty()) {
                    shown.peek().restart().resume();
                    System.out.println("screen: " + shown.peek().get().getClass().getSimpleName());
                }
            }
            Activity top = shown.isEmpty() ? null : shown.peek().get();
            if (top instanceof alrabex_menu_Activity && menuShownAt == 0) {
                menuShownAt = System.currentTimeMillis();
            }
            // menuShownAt is set only once, so the 1.5 s count runs from the menu's first
            // appearance.
            if (menuShownAt > 0 && System.currentTimeMillis() > menuShownAt + 1500) {
                for (int id : new int[] {R.id.button1, R.id.button6, R.id.button7}) {
                    System.out.println("  button: " + ((Button) top.findViewById(id)).getText());
                }
                screenshot(top, new File("target/last-screen.png"));
                return;
            }
            if (top == null) {
                break;
            }
        }
        throw new AssertionError("the menu was not shown");
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The covered screen is paused before the new one is set up and stopped after it, the
        // order Android uses when one activity starts another.
        ActivityController<? extends Activity> before = shown.peek();
        if (before != null) {
            before.pause();
        }
        shown.push(Robolectric.buildActivity(screen, intent).setup());
        if (before != null) {
            before.stop();
        }
        System.out.println("screen: " + screen.getSimpleName());
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view is drawn at its laid-out size into a bitmap and written as PNG, which is
        // lossless, so the quality argument of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
