/*
 * Checks the main menu. It covers the button sizes taken from the screen extras and the two
 * animated figures. It also covers the Play dialog and its lock, which turns a second Play into a
 * toast and holds Exit and Impressum until a timer or a pause and resume frees them.
 */
package alrabex.alrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.ImageView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

    /** The menu as the intro opens it on the 800x480 screen. */
    static ActivityController<alrabex_menu_Activity> menu() {
        // The button sizes below scale from breite 432 and horz 800. SaveTest also uses menu().
        Intent intent = new Intent().putExtra("breite", 432f).putExtra("horz", 800f)
                .putExtra("x3", 800f / 480).putExtra("y3", 432f / 320);
        return Robolectric.buildActivity(alrabex_menu_Activity.class, intent).setup();
    }

    private static int centre(ImageView view) {
        Bitmap frame = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
    }

    private static AlertDialog play(alrabex_menu_Activity menu) {
        menu.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void menuShowsSizedButtonsAnimatedFiguresAndTheLock() throws Exception {
        alrabex_menu_Activity menu = menu().get();
        String[] texts = {"Play", "Exit", "Impressum"};
        int[] ids = {R.id.button1, R.id.button6, R.id.button7};
        for (int i = 0; i < ids.length; i++) {
            Button button = menu.findViewById(ids[i]);
            assertEquals(texts[i], button.getText().toString());
            // Worked values: text size 432 × 0.066875 ≈ 28.89, minimum width round(800 × 0.45) =
            // 360 and minimum height round(432 × 0.18) = round(77.76) = 78.
            assertEquals(432f * 0.066875f, button.getTextSize(), 0.01f);
            assertEquals(Math.round(800f * 0.45f), button.getMinWidth());
            assertEquals(Math.round(432f * 0.18f), button.getMinHeight());
        }

        Set<Integer> punk = new HashSet<>();
        Set<Integer> officer = new HashSet<>();
        // The figures animate on the main looper, so each pass sleeps for real and advances the
        // looper 100 ms. Each figure's centre pixel must take more than one colour within 2.5 s.
        for (long end = System.currentTimeMillis() + 2500; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            punk.add(centre(menu.findViewById(R.id.bild1)));
            officer.add(centre(menu.findViewById(R.id.bild2)));
        }
        assertTrue(punk.size() > 1);
        assertTrue(officer.size() > 1);

        // With the Play dialog open, a second Play click only shows a toast.
        play(menu);
        menu.findViewById(R.id.button1).performClick();
        assertEquals("One second please!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesStartsANewGame() {
        AlertDialog dialog = play(menu().get());
        assertEquals("New Game?", shadowOf(dialog).getTitle().toString());
        assertEquals("Yes", shadowOf(dialog).getItems()[0].toString());
        assertEquals("no one exists!", shadowOf(dialog).getItems()[1].toString());
        // Item 0 starts the game with load mode 1. The intent is read from the application's list
        // of started activities.
        shadowOf(dialog).clickOnItem(0);
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(alrabex_spiel_Activity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getExtras().getInt("load"));
    }

    @Test
    public void exitEndsTheMenuAndItsTimer() {
        ActivityController<alrabex_menu_Activity> controller = menu();
        alrabex_menu_Activity menu = controller.get();
        menu.findViewById(R.id.button6).performClick();
        assertTrue(menu.isFinishing());

        controller.pause().stop().destroy();
        // After destroy the timer must be gone: frei, set to 2 with time_update due, stays 2
        // through 200 ms of looper time.
        menu.frei = 2;
        menu.time_update = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, (int) menu.frei);
    }

    @Test
    public void lockHoldsExitAndImpressumUntilTimerOrReturn() {
        ActivityController<alrabex_menu_Activity> controller = menu();
        alrabex_menu_Activity menu = controller.get();
        // While the Play lock holds, Exit and Impressum do nothing.
        play(menu);
        menu.findViewById(R.id.button6).performClick();
        menu.findViewById(R.id.button7).performClick();
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // A pause and resume, as on returning to the menu, lifts the lock.
        controller.pause().resume();
        menu.findViewById(R.id.button7).performClick();
        assertEquals(impressum_alrabex_Activity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // The Impressum click holds the lock again. With time_update a minute ahead the timer
        // keeps the lock; with time_update at 0 the next tick frees Exit.
        menu.time_update = System.currentTimeMillis() + 60000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        menu.findViewById(R.id.button6).performClick();
        assertFalse(menu.isFinishing());
        menu.time_update = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        menu.findViewById(R.id.button6).performClick();
        assertTrue(menu.isFinishing());
    }
}
