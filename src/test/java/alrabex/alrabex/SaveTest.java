/*
 * Checks saving and loading a running game through alrabex_save_game.txt in the app's files
 * directory. The back key asks whether to save. The menu's second dialog item offers the saved
 * game with the file's time, and load mode 2 restores it or starts a new game when no file exists.
 * It also checks that pause freezes the frames and that resume moves the deadlines on by the time
 * spent paused.
 */
package alrabex.alrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.KeyEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

    /**
     * Holds the latest game only, and leave destroys it.
     */
    private ActivityController<alrabex_spiel_Activity> controller;

    private static File save() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "alrabex_save_game.txt");
    }

    private static String[] fields() throws Exception {
        // Fields are comma separated. The second is the time left in ms, the fourth the level and
        // the fifth the lives, as both the saving and the loading tests show.
        return new String(Files.readAllBytes(save().toPath()), StandardCharsets.UTF_8).split(",");
    }

    /** The game as the menu starts it with the given load mode, drawn up to its first frame. */
    private alrabex_spiel game(Intent intent) throws Exception {
        controller = Run.gameScreen(intent);
        alrabex_spiel game = Run.game(controller.get());
        Run.draw(game, () -> true, 1000);
        return game;
    }

    private alrabex_spiel running() throws Exception {
        controller = Run.gameScreen(Run.load(1));
        return Run.opened(controller.get());
    }

    private void back() {
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Both answers must finish the activity. The looper is idled so that the button's handler has
     * run before the check.
     */
    private void leave(int button) {
        back();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to save?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void yesOnLeavingSavesTheGame() throws Exception {
        running();
        leave(AlertDialog.BUTTON_POSITIVE);
        String[] fields = fields();
        // A new game saves 14 fields: level 1, lives 3 and more than 120 s still left.
        assertEquals(14, fields.length);
        assertEquals("1", fields[0]);
        assertEquals("1", fields[3]);
        assertEquals("3", fields[4]);
        assertTrue(Long.parseLong(fields[1]) > 120000);
    }

    @Test
    public void noOrAFourthHitLeavesWithoutSaving() throws Exception {
        running();
        leave(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(save().exists());

        alrabex_spiel game = running();
        // With treffer_anzahl at 4, back leaves at once with no dialog. The reset clears the first
        // round's dialog, so a null really means none was shown.
        game.treffer_anzahl = 4;
        ShadowAlertDialog.reset();
        back();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertFalse(save().exists());
    }

    @Test
    public void saveNoteLoadsTheSavedGameAndWithoutOneANewGame() throws Exception {
        // Load mode 2 with no save file falls back to a new game.
        alrabex_spiel fresh = game(Run.load(2));
        assertEquals(1, (int) fresh.level);
        assertEquals(0, (int) fresh.sammelbonus);
        assertTrue(fresh.vorgabe_zeit > System.currentTimeMillis() + 125000);

        // In this sample save, the time field of 60000 becomes a deadline one minute after
        // loading, and the other values land in the fields asserted below.
        Files.write(save().toPath(), "1,60000,12,3,2,4,2,3,4.5,2.0,5.0,1,0,3.5".getBytes(StandardCharsets.UTF_8));
        alrabex_menu_Activity menu = MenuTest.menu().get();
        menu.findViewById(R.id.button1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The second item shows the file's last-modified time as dd/MM/yyyy  HH:mm:ss, and
        // choosing it starts the game with load 2.
        assertEquals("Saved one from " + DateFormat.format("dd/MM/yyyy  HH:mm:ss", save().lastModified()),
                shadowOf(dialog).getItems()[1].toString());
        shadowOf(dialog).clickOnItem(1);
        Intent load = shadowOf(menu).getNextStartedActivity();
        assertEquals(2, load.getExtras().getInt("load"));

        alrabex_spiel game = game(load);
        assertEquals(12, (int) game.sammelbonus);
        assertEquals(3, (int) game.level);
        assertEquals(2, (int) game.live);
        assertEquals(1, (int) game.treffer_anzahl);
        assertEquals(4, (int) game.durchlaufmauer_teil_para);
        assertEquals(2, (int) game.bonus_runde_typ);
        assertEquals(3, (int) game.anzahl_bonus_runde);
        assertEquals(4.5f, game.speed_x, 0);
        assertEquals(2.0f, game.speed_y_bonus, 0);
        assertEquals(5.0f, game.speed_y, 0);
        assertEquals(3.5f, game.vorhang_speed, 0);
        assertEquals(System.currentTimeMillis() + 60000, game.vorgabe_zeit, 2000);
    }

    @Test
    public void savedFieldsComeBackInTheirPlaces() throws Exception {
        alrabex_spiel game = running();
        game.sammelbonus = 17;
        game.level = 4;
        game.live = 2;
        game.treffer_anzahl = 1;
        game.durchlaufmauer_teil_para = 5;
        game.bonus_runde_typ = 2;
        game.anzahl_bonus_runde = 6;
        game.speed_x = 7.5f;
        game.speed_y_bonus = 3.25f;
        game.speed_y = 8.5f;
        game.vorhang_speed = 2.75f;
        leave(AlertDialog.BUTTON_POSITIVE);

        alrabex_spiel loaded = game(Run.load(2));
        assertEquals(17, (int) loaded.sammelbonus);
        assertEquals(4, (int) loaded.level);
        assertEquals(2, (int) loaded.live);
        assertEquals(1, (int) loaded.treffer_anzahl);
        assertEquals(5, (int) loaded.durchlaufmauer_teil_para);
        assertEquals(2, (int) loaded.bonus_runde_typ);
        assertEquals(6, (int) loaded.anzahl_bonus_runde);
        assertEquals(7.5f, loaded.speed_x, 0);
        assertEquals(3.25f, loaded.speed_y_bonus, 0);
        assertEquals(8.5f, loaded.speed_y, 0);
        assertEquals(2.75f, loaded.vorhang_speed, 0);
    }

    @Test
    public void pauseStopsTheGameAndResumeMovesItsDeadlines() throws Exception {
        alrabex_spiel game = running();
        Run.draw(game, () -> game.container1 == 1, 5000);
        long deadline = game.vorgabe_zeit;
        long bonusDeadline = game.bonus_runde_time;
        controller.pause();
        // While the game is paused, a drawn frame must leave the container where it was.
        float x = game.con_1_x;
        Thread.sleep(300);
        Run.draw(game, () -> true, 1000);
        assertEquals(x, game.con_1_x, 0);

        controller.resume();
        // resume pushes vorgabe_zeit on by at least the 300 ms pause and, outside a bonus round,
        // leaves bonus_runde_time alone.
        assertTrue(game.vorgabe_zeit >= deadline + 300);
        assertEquals(bonusDeadline, game.bonus_runde_time);
        assertFalse(game.pause_an);
    }

    @Test
    public void pauseInABonusRoundMovesOnlyTheBonusDeadline() throws Exception {
        alrabex_spiel game = running();
        // In a bonus round vorgabe_zeit reads 0, and resume moves only bonus_runde_time, by at
        // least the pause.
        game.vorgabe_zeit = System.currentTimeMillis() - 1;
        game.time_bonus_schild = 0;
        Run.draw(game, () -> game.bonus_runde == 1, 20000);
        long bonusDeadline = game.bonus_runde_time;
        controller.pause();
        Thread.sleep(300);
        controller.resume();
        assertTrue(game.bonus_runde_time >= bonusDeadline + 300);
        assertEquals(0, game.vorgabe_zeit);
    }
}
