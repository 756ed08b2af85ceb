/*
 * Drives the game view frame by frame from the test thread. Run.gameScreen starts the activity
 * without a window, and Run.draw calls doDraw on an offscreen canvas, so the tests can set the
 * view's public fields between frames to stage collisions, deadlines and hits. The cases cover
 * touch steering, container scrolling, the level time bar, lives and bonus, the bonus round and
 * the step to the end screen.
 */
package alrabex.alrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

    private alrabex_spiel_Activity activity;

    /** A new game as the menu starts it, drawn until the curtains are open. */
    private alrabex_spiel running() throws Exception {
        activity = Run.gameScreen(Run.load(1)).get();
        return Run.opened(activity);
    }

    /** Puts the first container onto the figure as the given kind and draws the frame that meets it. */
    private static void meet(alrabex_spiel game, int typ, int wert) throws Exception {
        // Waits for a container, stages it as type typ with value wert and moves the figure to its
        // position one unit lower, so that the following frame registers the meeting.
        Run.draw(game, () -> game.container1 == 1, 5000);
        game.con_1_typ = typ;
        game.con_1_wert = wert;
        game.con_1_id = 2;
        game.con_1_mauerart = 0;
        game.con_1_treffer = 1;
        game.alrabex_1_x = game.con_1_x;
        game.alrabex_1_y = game.con_1_y + 1;
        Run.draw(game, () -> true, 1000);
    }

    @Test
    public void roundOpensMovesTheFigureByTouchAndRunsDown() throws Exception {
        alrabex_spiel game = running();
        assertEquals(2, (int) game.vorhang_para);
        // step is hoehe / 240, e.g. 2 when hoehe is 480.
        float step = game.hoehe / 240;

        float y = game.alrabex_1_y;
        // A touch above help_taste_3_y moves the figure up 9 steps at once. Held for 300 ms, the
        // next frame adds 8 more, for 17 in all. A touch at the bottom edge moves it down 9.
        Run.touch(game, MotionEvent.ACTION_DOWN, 1, game.help_taste_3_y - 1);
        assertEquals(y - 9 * step, game.alrabex_1_y, 0.001);
        Thread.sleep(300);
        Run.draw(game, () -> true, 1000);
        assertEquals(y - 17 * step, game.alrabex_1_y, 0.001);
        Run.touch(game, MotionEvent.ACTION_UP, 1, game.help_taste_3_y - 1);

        y = game.alrabex_1_y;
        Run.touch(game, MotionEvent.ACTION_DOWN, 1, game.hoehe - 1);
        assertEquals(y + 9 * step, game.alrabex_1_y, 0.001);
        Run.touch(game, MotionEvent.ACTION_UP, 1, game.hoehe - 1);

        Run.draw(game, () -> game.container1 == 1, 1000);
        float x = game.con_1_x;
        // New containers enter past 90 % of the width and move left.
        assertTrue(x > game.breite * 0.9f);
        Run.draw(game, () -> game.con_1_x < x, 1000);

        int full = game.time_line.getWidth();
        // The bar shows its full width times the time left over 130000 ms. After 65 s are taken
        // off, 64 s left, for example, gives 64000 / 130000 ≈ 0.49 of it.
        game.vorgabe_zeit -= 65000;
        Run.draw(game, () -> true, 1000);
        float left = (game.vorgabe_zeit - System.currentTimeMillis()) / 130000f;
        assertEquals(full * left, game.container_time_line.getWidth(), full * 0.01f);
        assertTrue(left < 0.5f);
    }

    @Test
    public void wallCostsALifeWhileABonusAddsItsValue() throws Exception {
        alrabex_spiel game = running();
        meet(game, 1, 5);
        // A bonus of type 1 adds its value. A wall of type 2 takes a life, counts a hit and sets
        // durchlauf to 3.
        assertEquals(5, (int) game.sammelbonus);
        assertEquals(3, (int) game.live);
        assertEquals(0, (int) game.treffer_anzahl);

        meet(game, 2, 0);
        assertEquals(2, (int) game.live);
        assertEquals(1, (int) game.treffer_anzahl);
        assertEquals(3, (int) game.durchlauf);
    }

    @Test
    public void enoughBonusGivesALifeBackAndRaisesTheThreshold() throws Exception {
        alrabex_spiel game = running();
        // At 40 + 5 = 45 nothing changes. At 50 a life comes back, the hits are cleared and
        // bonus_leben rises to 100.
        game.treffer_anzahl = 1;
        game.live = 2;
        game.sammelbonus = 40;
        meet(game, 1, 5);
        assertEquals(2, (int) game.live);

        game.con_1_treffer = 1;
        meet(game, 1, 5);
        assertEquals(3, (int) game.live);
        assertEquals(0, (int) game.treffer_anzahl);
        assertEquals(100, (int) game.bonus_leben);
    }

    @Test
    public void twoBonusItemsOnScreenBothKeepChangingTheirFrame() throws Exception {
        alrabex_spiel game = running();
        Run.draw(game, () -> game.container2 == 1, 10000);
        // The figure goes off screen so that neither container is met. Both get the same item and
        // zeroed frame timers, and each must show exactly two pictures over 1.5 s.
        game.alrabex_1_x = -game.breite;
        game.con_1_id = 11;
        game.con_2_id = 11;
        game.con_1_einblenden = 4;
        game.con_2_einblenden = 4;
        game.con_1_treffer = 1;
        game.con_2_treffer = 1;
        game.time_con_1_bonus = 0;
        game.time_con_2_bonus = 0;
        Set<Integer> first = new HashSet<>();
        Set<Integer> second = new HashSet<>();
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; ) {
            Run.draw(game, () -> true, 1000);
            first.add(centre(game, "container_1"));
            second.add(centre(game, "container_2"));
        }
        assertEquals(2, first.size());
        assertEquals(2, second.size());
    }

    /** The centre colour of a container's current picture, which the view keeps to itself. */
    private static int centre(alrabex_spiel game, String container) throws Exception {
        // The container bitmaps are private, so reflection reads them.
        Field field = alrabex_spiel.class.getDeclaredField(container);
        field.setAccessible(true);
        Bitmap picture = (Bitmap) field.get(game);
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    @Test
    public void levelTimeEndsInABonusRoundWhoseHitsCountThenTheNextLevel() throws Exception {
        alrabex_spiel game = running();
        // A past deadline ends the level time, and zeroing time_bonus_schild lets the bonus round
        // start without that wait.
        game.vorgabe_zeit = System.currentTimeMillis() - 1;
        Run.draw(game, () -> game.durchlauf == 2, 1000);
        game.time_bonus_schild = 0;
        Run.draw(game, () -> game.bonus_runde == 1, 20000);

        Run.draw(game, () -> {
            // A bottom tap fires only when schuss_aktiv_1 and treffer_bonus are both 2. Each
            // basket hit must land in sammelbonus.
            if (game.schuss_aktiv_1 == 2 && game.treffer_bonus == 2) {
                Run.touch(game, MotionEvent.ACTION_DOWN, 1, game.hoehe - 1);
                Run.touch(game, MotionEvent.ACTION_UP, 1, game.hoehe - 1);
            }
            return game.treffer_bonus_korb > 0;
        }, 20000);
        assertEquals((int) game.treffer_bonus_korb, (int) game.sammelbonus);

        // A bonus deadline 5 s in the past ends the round. The level 2 banner follows, then a new
        // deadline over 125 s away.
        game.bonus_runde_time = System.currentTimeMillis() - 5000;
        Run.draw(game, () -> "Level : 2".equals(game.anzeigetext), 20000);
        Run.draw(game, () -> game.durchlauf == 1, 20000);
        assertEquals(2, (int) game.level);
        assertTrue(game.vorgabe_zeit > System.currentTimeMillis() + 125000);
    }

    @Test
    public void fourthHitEndsTheGameWithTheEndScreen() throws Exception {
        alrabex_spiel game = running();
        // Three hits and no lives make the next wall the fourth hit. Zeroing absprung_time1 skips
        // the wait before the end screen gets the bonus, the level and a positive zeit.
        game.treffer_anzahl = 3;
        game.live = 0;
        game.sammelbonus = 7;
        meet(game, 2, 0);
        assertEquals("Game over!", game.anzeigetext);
        assertEquals(3, (int) game.ende_1);

        game.absprung_time1 = 0L;
        Run.draw(game, activity::isFinishing, 10000);
        Intent end = shadowOf(activity).getNextStartedActivity();
        assertEquals(alrabex_ende_Activity.class.getName(), end.getComponent().getClassName());
        assertEquals(7, end.getExtras().getInt("bonus"));
        assertEquals(1, end.getExtras().getInt("level"));
        assertTrue(end.getFloatExtra("zeit", 0) > 0);
    }
}
