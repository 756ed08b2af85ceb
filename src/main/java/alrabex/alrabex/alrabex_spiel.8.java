package alrabex.alrabex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class alrabex_spiel extends SurfaceView {

    private SurfaceHolder surfaceHolder = getHolder();

    Float vorhang_1_x1, vorhang_1_x2;
    Float vorhang_2_x1, vorhang_2_x2;
    private Rect vorhang_z1 = new Rect();
    private Rect vorhang_z2 = new Rect();

    float alrabex_1_y; // Aktuelle Position y
    float speed_x; // Geschwindigkeit in Bewegungsrichtung
    float speed_y_bonus; // Weitere Geschwindigkeit auf y bei Bonus

    float hist_speed_x; // Aktuelle speed_x wird hier gespeichert
    float hist_speed_x_help; // Aktuelle speed_x wird hier gespeichert

    Float vorhang_speed; // Geschwindigkeit für die Vorhängeanimation
    long vorgabe_zeit;
    long akt_zeit1; // Aktuelle Zeit Variable
    float ueber_zeit;
    long speed_time1; // Diese und die folgende Zeit ist für die
    long speed_time2; // Beschleunigung in reiner Laufrichtung
    long speed_time_bonus_1;
    float spped_x_figur;
    Integer level;
    Integer sammelbonus;
    Integer ende_1;

    Integer durchlauf = 5; // Auswahl der durchlaeufe bei der mauer
    Integer speicher_mod = 0;
    // Startwert
    Integer durchlaufmauer_teil_para = 1;

    Long absprung_time1 = (long) 0;

    float breite; // Systembreite
    float hoehe; // Systemhoehe

    Bitmap alrabex_2;

    private void absprung() {
        if (ende_1 == 3 && absprung_time1 < System.currentTimeMillis()) {
            vorhang_1_x1 += vorhang_speed;
            vorhang_1_x2 -= vorhang_speed;
            vorhang_2_x1 += vorhang_speed;
            vorhang_2_x2 -= vorhang_speed;
            // The rectangles run from -1 to hoehe+1 so that no gap is left at the top or bottom
            // edge.
            vorhang_z1.set(Math.round(vorhang_2_x1), -1, Math.round(vorhang_1_x1),
                    Math.round(hoehe + 1));
            vorhang_z2.set(Math.round(vorhang_1_x2), -1, Math.round(vorhang_2_x2),
                    Math.round(hoehe + 1));
            // The curtains count as closed when the left one has reached x 0 and the right one is
            // at or left of the middle.
            if (vorhang_2_x1 >= 0 && vorhang_1_x2 <= breite / 2) {
                synchronized (surfaceHolder) {
                    // Setting ende_1 to 2 stops this block from running again, so the result
                    // screen starts only once.
                    ende_1 = 2;
                    // Remaining time is counted in steps of 130 ms, so 13000 ms left gives 100 and
                    // a time score of 900; once the deadline has passed, the score goes above
                    // 1000.
                    akt_zeit1 = vorgabe_zeit - System.currentTimeMillis();
                    akt_zeit1 /= 130;
                    ueber_zeit = 1000 - akt_zeit1;
                    ((alrabex_spiel_Activity) getContext()).finish();
                    Intent test_ende = new Intent(getContext(), alrabex_ende_Activity.class);
                    test_ende.putExtra("bonus", sammelbonus);
                    test_ende.putExtra("level", level);
                    test_ende.putExtra("zeit", ueber_zeit);
                    super.getContext().startActivity(test_ende); // Wechsel zu ergebnis
                }
            }
        }

    }

    private void checkgrenze() {
        if (alrabex_1_y < 0) {
            alrabex_1_y = 0;
        }
        // Keeps the whole bitmap inside the screen height.
        if (alrabex_1_y + alrabex_2.getHeight() > hoehe) {
            alrabex_1_y = hoehe - alrabex_2.getHeight();
        }
    }

    private void speedcheck() {
        speed_time2 = System.currentTimeMillis();
        // Odd para values raise speed_x by 8% (10 becomes 10.8) and set the figure speed to 1.53
        // times that (16.524). Each change waits at least 50 s.
        if (durchlaufmauer_teil_para % 2 != 0 && durchlauf == 1 && speed_time1 < speed_time2 && speicher_mod == 0) {
            speed_time1 = System.currentTimeMillis() + 50000;
            hist_speed_x = speed_x;
            speed_x += speed_x * 0.08;
            spped_x_figur = (float) (speed_x + speed_x * 0.53);
        }
        // Even para values swap speed_x with hist_speed_x, restoring the speed from before the
        // last increase.
        if (durchlaufmauer_teil_para % 2 == 0 && durchlauf == 1 && speed_time1 < speed_time2 && speicher_mod == 0) {
            speed_time1 = System.currentTimeMillis() + 50000;
            hist_speed_x_help = speed_x;
            speed_x = hist_speed_x;
            hist_speed_x = hist_speed_x_help;
        }
        // In durchlauf 2 the extra y speed rises by 0.35 every 20 s.
        if (durchlauf == 2 && speed_time_bonus_1 < speed_time2) {
            speed_time_bonus_1 = System.currentTimeMillis() + 20000;
            speed_y_bonus += 0.35;
        }
    }

}
