/*
 * Runs the credits screen on its own renderer and checks that the text scrolls up and that the
 * screen finishes only once its end state is reached as well as the minimum time. The test writes
 * the view's fields directly to skip the waits.
 */
package alrabex.alrabex;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditsTest {

    @Test
    public void creditsScrollAndEndAfterThreePassesAndTheMinimumTime() throws Exception {
        ActivityController<impressum_alrabex_Activity> controller =
                Robolectric.buildActivity(impressum_alrabex_Activity.class).setup();
        impressum_alrabex_Activity credits = controller.get();
        alrabex_impressum_1 view = Run.shown(credits);
        Run.until(() -> view.hoehe_text1 != null, 2000);
        float start = view.hoehe_text1;
        // Scrolled means the first line now sits more than one y_speed step above where it began.
        Run.until(() -> view.hoehe_text1 < start - view.y_speed, 2000);

        view.time1 = 1;
        Thread.sleep(300);
        assertFalse(credits.isFinishing());

        // Forcing time1 to 1 alone must not end the screen; with ende at 2 and hoehe_text10 at 0
        // as well, it must finish within two seconds.
        view.ende = 2;
        view.hoehe_text10 = 0f;
        Run.until(credits::isFinishing, 2000);
        controller.pause().stop().destroy();
    }
}
