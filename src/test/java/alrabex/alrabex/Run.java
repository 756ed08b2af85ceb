package alrabex.alrabex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the tests share: the view a screen shows, waiting on its renderer, drawing game frames. */
final class Run {

    private Run() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Activity activity) {
        // Every screen puts its view as the first child of framelayout0; the caller's type decides
        // the cast, so a wrong type fails with ClassCastException at the call site.
        return (T) ((FrameLayout) activity.findViewById(R.id.framelayout0)).getChildAt(0);
    }

    /** Waits in real time, as the views' own renderers run, with the main looper kept going. */
    static void until(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The check comes before sleeping, so a condition that already holds returns at once.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Real sleep lets the renderer threads run; idleFor runs the main looper's posted work
            // for the same span.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The game screen as the menu starts it, without a window, so that the tests draw its frames. */
    static ActivityController<alrabex_spiel_Activity> gameScreen(Intent intent) {
        // Without visible() there is no window, so nothing draws on its own and the tests call
        // doDraw.
        return Robolectric.buildActivity(alrabex_spiel_Activity.class, intent).create().start().resume();
    }

    static Intent load(int mode) {
        // The Integer cast stores the extra as Serializable, not as an int extra.
        return new Intent().putExtra("load", (Integer) mode);
    }

    /** The game view drawn until its curtains are open. */
    static alrabex_spiel opened(Activity activity) throws InterruptedException {
        alrabex_spiel game = game(activity);
        draw(game, () -> game.durchlauf == 1, 10000);
        return game;
    }

    /** The game view of a screen that has no window, sized as on the 800x480 screen. */
    static alrabex_spiel game(Activity activity) {
        alrabex_spiel game = shown(activity);
        // With no window there is no layout pass; these calls give the view its size.
        game.measure(800, 480);
        game.layout(0, 0, 800, 480);
        return game;
    }

    /** Draws frames as the game's renderer does until done holds. */
    static void draw(alrabex_spiel game, BooleanSupplier done, long millis) throws InterruptedException {
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + millis;
        // The do-while always draws at least one frame, so a condition of () -> true draws exactly
        // one.
        do {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            game.doDraw(canvas);
            // A short real pause between frames lets the game's time-based steps advance.
            Thread.sleep(4);
        } while (!done.getAsBoolean());
    }

    static void touch(View view, int action, float x, float y) {
        long now = System.currentTimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
