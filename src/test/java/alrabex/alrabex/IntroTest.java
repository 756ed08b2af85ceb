/*
 * Starts whatever the manifest names as the launcher activity, as a device would, and checks the
 * intro animation and its two ways of handing over to the menu: the timer running out and a
 * confirmed back key. In both cases the menu intent must carry the intro view's size and its x3
 * and y3 values.
 */
package alrabex.alrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntroTest {

    /**
     * Set by launch. endIntro pauses, stops and destroys it after every test.
     */
    private ActivityController<? extends Activity> intro;

    private Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("alrabex.alrabex");
        intro = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        return intro.get();
    }

    @After
    public void endIntro() {
        intro.pause().stop().destroy();
    }

    private static void assertMenuIntent(Intent menu, alrabex_einstieg intro) {
        assertEquals(alrabex_menu_Activity.class.getName(), menu.getComponent().getClassName());
        // The extra named breite carries the intro's height and horz its width, so both checks use
        // that pairing.
        assertEquals(intro.getHeight(), menu.getFloatExtra("breite", 0), 0);
        assertEquals(intro.getWidth(), menu.getFloatExtra("horz", 0), 0);
        assertEquals(intro.x3, menu.getFloatExtra("x3", 0), 0);
        assertEquals(intro.y3, menu.getFloatExtra("y3", 0), 0);
    }

    @Test
    public void introWalksInAndOpensTheMenu() throws Exception {
        Activity activity = launch();
        alrabex_einstieg intro = Run.shown(activity);
        // With both walk flags off, the figure stands at ziel within one speed_punkx step, the
        // text is set and nothing has been started yet.
        Run.until(() -> !intro.bew_an && !intro.bew_an_king, 5000);
        assertFalse(intro.text_ueber.isEmpty());
        assertEquals(intro.ziel, intro.alrabex_1_x, intro.speed_punkx);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Putting time1 just into the past makes the intro finish and start the menu.
        intro.time1 = System.currentTimeMillis() - 1;
        Run.until(activity::isFinishing, 2000);
        assertMenuIntent(shadowOf(activity).getNextStartedActivity(), intro);
    }

    @Test
    public void backKeyAsksBeforeLeavingTheIntro() throws Exception {
        Activity activity = launch();
        alrabex_einstieg intro = Run.shown(activity);
        Run.until(() -> intro.breite > 0, 2000);

        // The back key is consumed and opens a question dialog. The negative button leaves the
        // intro running with nothing started.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to quite?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The positive button finishes the intro and opens the menu with the same extras as the
        // timer path.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertMenuIntent(shadowOf(activity).getNextStartedActivity(), intro);
    }
}
