/*
 * Checks how the end screen keeps the best run in alrabex_score_6000.txt. The screen turns the
 * level and zeit extras into a distance, compares the run with the stored one and rewrites the
 * file only for a new record. end() builds the screen through create alone, so the tests read its
 * result straight from the view.
 */
package alrabex.alrabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EndScreenTest {

    /**
     * Stored record in the screen's own order: level, distance, bonus, then the time stamp it
     * shows.
     */
    private static final String STORED = "3,2250.0,5,01/02/2026  10:20:30";

    private static File record() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "alrabex_score_6000.txt");
    }

    private static String read() throws Exception {
        return new String(Files.readAllBytes(record().toPath()), StandardCharsets.UTF_8);
    }

    /** The end screen as the game opens it, built up to its first frame. */
    private static alrabex_ende end(int bonus, int level, float zeit) {
        // The Integer casts make Java pick the Serializable overload of putExtra, so these extras
        // arrive as Integer objects.
        Intent intent = new Intent().putExtra("bonus", (Integer) bonus).putExtra("level", (Integer) level)
                .putExtra("zeit", zeit);
        return Run.shown(Robolectric.buildActivity(alrabex_ende_Activity.class, intent).create().get());
    }

    @Test
    public void firstRunIsTheRecordAndTheScreenEndsItself() throws Exception {
        Intent intent = new Intent().putExtra("bonus", (Integer) 5).putExtra("level", (Integer) 3)
                .putExtra("zeit", 250f);
        ActivityController<alrabex_ende_Activity> controller =
                Robolectric.buildActivity(alrabex_ende_Activity.class, intent).setup();
        alrabex_ende_Activity activity = controller.get();
        alrabex_ende view = Run.shown(activity);
        // Level 3 with zeit 250 gives distance 2250, and with no record file the run becomes the
        // record.
        assertEquals(2250f, view.zeit, 0);
        assertEquals("New Record!!!", view.rekord);
        assertTrue(read().startsWith("3,2250.0,5," + view.rekordzeit));

        // Once the screen has set time1, forcing it to 1 lets the screen finish itself.
        Run.until(() -> view.time1 != 0, 2000);
        view.time1 = 1;
        Run.until(activity::isFinishing, 2000);
        controller.pause().stop().destroy();
    }

    @Test
    public void levelThenDistanceThenBonusDecideTheRecord() throws Exception {
        Files.write(record().toPath(), STORED.getBytes(StandardCharsets.UTF_8));
        alrabex_ende equal = end(5, 3, 250f);
        // A tie on all three values is no record, and the file stays unchanged.
        assertEquals("No Record!", equal.rekord);
        assertEquals("01/02/2026  10:20:30", equal.rekordzeit);
        assertEquals("Record:  Level: 3  Bonus: 5  Distance: 2250.0", equal.ergebnis);
        assertEquals(STORED, read());

        // Level decides first: level 4 with zeit 0 and no bonus gives 3000 and wins.
        assertEquals("New Record!!!", end(0, 4, 0f).rekord);
        assertTrue(read().startsWith("4,3000.0,0,"));

        // The file is reset before each case. One more unit of zeit wins on distance, and one more
        // bonus wins a tie on both.
        Files.write(record().toPath(), STORED.getBytes(StandardCharsets.UTF_8));
        assertEquals("New Record!!!", end(0, 3, 251f).rekord);
        Files.write(record().toPath(), STORED.getBytes(StandardCharsets.UTF_8));
        assertEquals("New Record!!!", end(6, 3, 250f).rekord);
        assertTrue(read().startsWith("3,2250.0,6,"));
    }

    @Test
    public void aCutOffRecordFileGivesWayToThisRun() throws Exception {
        Files.write(record().toPath(), "3,22".getBytes(StandardCharsets.UTF_8));
        assertEquals("New Record!!!", end(5, 3, 250f).rekord);
        assertTrue(read().startsWith("3,2250.0,5,"));
    }
}
