package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class alrabex_spiel extends SurfaceView {
    Integer anzeige_treffer_aktiv = 1;
    Integer durchlauf = 5;
    Integer initial = 1;
    Integer alrabex_vert_bew = 1;
    Integer jubelId = -1;
    Integer lacherId1 = -1;
    Float schuss_y = 0.0f;
    Float schuss_x = 0.0f;
    Float container_t1_y = 0.0f;
    Float container_t1_x = 0.0f;
    Float container_t2_y = 0.0f;
    Float container_t2_x = 0.0f;
    Integer anzahl_bonus_runde = 1;
    long touch = 0;
    Integer bonus_leben = 50;
    Integer bonus_runde_typ = 1; // 1 = blocker, 2 = monster
    Boolean pause_an = false;
    Boolean drehen_an = false;
    Boolean triumph_an = false;
    Boolean alrabex_y_bew = false;
    float hoehe;
    float breite;
    float x3;
    float y3;
    private SurfaceHolder surfaceHolder = getHolder();
    private Bitmap alrabex_rechts;
    Bitmap alrabex_2;
    Bitmap punkyschuss;
    Bitmap schuss;
    Bitmap container_t1;
    Bitmap container_t2;
    Bitmap container_block_1;
    Float container_block_1_x;
    Float container_block_1_y;
    Bitmap container_king;
    Bitmap schuss1;
    Bitmap blocker_a;
    Bitmap blocker_inaktiv;
    Bitmap blocker;
    Bitmap monster_maul_auf;
    Bitmap monster_maul_zu;
    Bitmap monster_maul_vorne;

    Bitmap king_lachen;
    Bitmap king_mund_auf;
    Bitmap king_lippe_unten;
    Integer treffer_bonus_korb;
    long treffer_zeit_bonus_1;
    Integer treffer_bonus_aktiv;
    Integer sammelbonus;
    long einblende_zeit;
    Integer steuer_parameter_feuer;
    long time_help1;
    long treffer_zeit_3;
    long umschalt_zeit_king;
    float alrabex_1_x;
    float alrabex_1_y;
    float help_taste_1_x;
    float help_taste_2_y;
    float help_taste_3_y;
    float help_taste_4_y;
    Integer schuss_aktiv_1;
    Integer schuss_bew;
    Integer treffer_bonus;
    SoundPool soundjubel1;
    SoundPool soundlacher1;
    Integer bonus_runde;
    float touchX;
    float touchY;
    Boolean down;
    long touchziel;
    long treffer_zeit_2;

    private void checktaste() {
        // Runs only in the running game (durchlauf 1, initial 2), and not while turning, vertical
        // movement or triumph is active. It repeats a held touch and bobs alrabex while idle.
        if ((durchlauf == 1) && (initial == 2) && !drehen_an && !alrabex_y_bew && !triumph_an) {
            touch = System.currentTimeMillis();
            // While the finger stays down, alrabex moves again every 50 ms after touchziel has
            // passed. The first repeat waits for the 250 ms set on ACTION_DOWN.
            if (down && (touch >= touchziel)) {
                // The left strip (touchX <= help_taste_1_x) is split at help_taste_3_y. Touches
                // above it move up, touches below it move down. alrabex_1_y > 0 and the height check
                // stop alrabex at the screen edges.
                if ((touchX <= help_taste_1_x) && (touchY >= help_taste_4_y) && (touchY < help_taste_3_y) && (alrabex_1_y > 0)) {
                    // The step is scaled to screen height. With hoehe 480 it is 8 * 2 = 16 px.
                    alrabex_1_y = alrabex_1_y - 8 * (hoehe / 240);
                }
                if ((touchX <= help_taste_1_x) && (touchY >= help_taste_3_y) && (alrabex_1_y + alrabex_2.getHeight() < hoehe)) {
                    alrabex_1_y = alrabex_1_y + 8 * (hoehe / 240);
                }
                touchziel = (System.currentTimeMillis() + 50);
            }
            // With no touch, alrabex alternates 3 height units down and up every 250 ms, so it bobs
            // in place. alrabex_vert_bew holds the next direction (1 down, 2 up).
            if (!down && (touch > touchziel)) {
                if (alrabex_vert_bew == 1)
                    alrabex_1_y = alrabex_1_y + 3 * (hoehe / 240);
                else if (alrabex_vert_bew == 2)
                    alrabex_1_y = alrabex_1_y - 3 * (hoehe / 240);
                if (alrabex_vert_bew == 1)
                    alrabex_vert_bew = 2;
                else if (alrabex_vert_bew == 2)
                    alrabex_vert_bew = 1;
                touchziel = (System.currentTimeMillis() + 250);
            }
        }
        // Bonus round logic. It only runs while bonus_runde and steuer_parameter_feuer are both 1.
        if ((durchlauf == 2) && (initial == 2) && (bonus_runde == 1) && (steuer_parameter_feuer == 1)) {
 	/*
	animiere blocker falls aktiv
	 */
            treffer_zeit_3 = System.currentTimeMillis();
            // animiere die blocker
            if (treffer_zeit_3 > treffer_zeit_bonus_1 && anzeige_treffer_aktiv == 1) { // verdeckten Container anzeigen
                // Once the 500 ms hit picture has expired, the blocker or monster goes back to its
                // open picture, but only while it is in the active phase.
                if (bonus_runde_typ == 1) container_block_1 = Bitmap
                        .createScaledBitmap(blocker, (int) (blocker.getWidth() * x3),
                                (int) (blocker.getHeight() * y3), true);
                else if (bonus_runde_typ == 2)
                    container_block_1 = Bitmap
                            .createScaledBitmap(monster_maul_auf, (int) (monster_maul_auf.getWidth() * x3),
                                    (int) (monster_maul_auf.getHeight() * y3), true);
            }
 	/*
	Treffer von Schuss 1 pruefen
	 */

            if ((treffer_bonus == 1) && (schuss_aktiv_1 == 1)) {
                // Checks one shot per call and only while it is in flight (schuss_aktiv_1 1). The
                // branches are exclusive, so only the first matching target counts.
                if (((schuss_x + alrabex_2.getWidth()) >= container_t1_x) && ((container_t1_x + container_t1.getWidth()) >= schuss_x)) { // hit container 1
                    if (((schuss_y >= container_t1_y) && (schuss_y <= (container_t1_y + container_t1.getHeight()))) || ((schuss_y <= container_t1_y) && ((schuss_y + schuss.getHeight()) >= container_t1_y))) {
                        // A hit on container 1 or 2 is a miss for the player. The king opens his
                        // mouth for 700 ms, the shot ends, its picture is replaced by
                        // help_picture, and the laugh plays.
                        container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3),
                                (int) (king_mund_auf.getHeight() * y3), true);
                        schuss_aktiv_1 = 2;
                        schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                        umschalt_zeit_king = (System.currentTimeMillis() + 700);
                        soundlacher1.play(lacherId1, 1, 1, 0, 0, 1);
                    }
                } else if (((schuss_x + alrabex_2.getWidth()) >= container_t2_x) && ((container_t2_x + container_t2.getWidth()) >= schuss_x)) { // hit container 2
                    if (((schuss_y >= container_t2_y) && (schuss_y <= (container_t2_y + container_t2.getHeight()))) || ((schuss_y <= container_t2_y) && ((schuss_y + schuss.getHeight()) >= container_t2_y))) {
                        container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3),
                                (int) (king_mund_auf.getHeight() * y3), true);
                        schuss_aktiv_1 = 2;
                        schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                        umschalt_zeit_king = (System.currentTimeMillis() + 700);
                        soundlacher1.play(lacherId1, 1, 1, 0, 0, 1);
                    }
                } else if ((schuss_y >= container_block_1_y) && (schuss_y + schuss.getHeight() <= (container_block_1_y + container_block_1.getHeight())) && (anzeige_treffer_aktiv == 1)) {
                    if (schuss_x >= container_block_1_x) { // treffer container 1
                        treffer_bonus_korb = treffer_bonus_korb + 1;
                        // Keeps the hit picture for 500 ms before the open picture is restored
                        // above.
                        treffer_zeit_bonus_1 = (System.currentTimeMillis() + 500);
                        umschalt_zeit_king = (System.currentTimeMillis() + 700);
                        if (bonus_runde_typ == 1)
                            container_block_1 = Bitmap.createScaledBitmap(blocker_a,
                                    (int) (blocker_a.getWidth() * x3), (int) (blocker_a.getHeight() * y3), true);
                        else if (bonus_runde_typ == 2)
                            container_block_1 = Bitmap.createScaledBitmap(monster_maul_zu,
                                    (int) (monster_maul_zu.getWidth() * x3), (int) (monster_maul_zu.getHeight() * y3), true);
                        container_king = Bitmap.createScaledBitmap(king_lippe_unten, (int) (king_lippe_unten.getWidth() * x3),
                                (int) (king_lippe_unten.getHeight() * y3), true);
                        // treffer_bonus_aktiv allows only one sammelbonus per shot. The reset code
                        // sets it back to 1 once the shot has ended.
                        if (treffer_bonus_aktiv == 1) {
                            treffer_bonus_aktiv = 2;
                            sammelbonus = sammelbonus + 1;
                            bonus_leben();
                            schuss_aktiv_1 = 2;
                            schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                            soundjubel1.play(jubelId, 1, 1, 0, 0, 1);
                        }
                    }
                } else if ((schuss_y >= container_block_1_y) && (schuss_y + schuss.getHeight() <= (container_block_1_y + container_block_1.getHeight())) && (anzeige_treffer_aktiv == 2)) {
                    container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3),
                            (int) (king_mund_auf.getHeight() * y3), true);
                    umschalt_zeit_king = (System.currentTimeMillis() + 700);
                    schuss_aktiv_1 = 2;
                    schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                    soundlacher1.play(lacherId1, 1, 1, 0, 0, 1);
                } else if (schuss_x > breite + breite * 0.1) { // außerhalb gelände
                    schuss_aktiv_1 = 2;
                    schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                    container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3),
                            (int) (king_mund_auf.getHeight() * y3), true);
                    umschalt_zeit_king = (System.currentTimeMillis() + 700);
                    soundlacher1.play(lacherId1, 1, 1, 0, 0, 1);
                }

                // After every check of a flying shot, alrabex returns to the normal picture.
                alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3),
                        (int) (alrabex_rechts.getHeight() * y3), true);
            }
 	/*
	schuss ruecksetzen
	 */
            if ((treffer_bonus == 1) && (schuss_aktiv_1 == 2)) {
                // Ends the shot sequence. A new shot needs treffer_bonus 2 and schuss_aktiv_1 2,
                // as checked in onTouchEvent.
                schuss_bew = 2;
                treffer_bonus = 2;
                treffer_bonus_aktiv = 1;
            } else if ((treffer_bonus == 1) && (schuss_aktiv_1 == 1) && (schuss_x > breite + breite * 0.1)) { // außerhalb gelände
                schuss_bew = 2;
                treffer_bonus = 2;
                schuss_aktiv_1 = 2;
                treffer_bonus_aktiv = 1;
                schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
            } else if ((treffer_bonus == 2) && (schuss_aktiv_1 == 1) && (schuss_x > breite + breite * 0.1)) { // außerhalb gelände
                schuss_bew = 2;
                treffer_bonus = 2;
                schuss_aktiv_1 = 2;
                treffer_bonus_aktiv = 1;
                schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
            }
 	/* zeige normales alrabex */
            if (treffer_zeit_3 > treffer_zeit_2) {
                alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3),
                        (int) (alrabex_rechts.getHeight() * y3), true);
            }
            // When the 700 ms reaction time runs out, the king falls back to laughing.
            if (treffer_zeit_3 > umschalt_zeit_king) {
                container_king = Bitmap.createScaledBitmap(king_lachen, (int) (king_lachen.getWidth() * x3),
                        (int) (king_lachen.getHeight() * y3), true);
            }
            // The block toggles between active and inactive every 1000 ms. This happens only in
            // bonus round 2, round 4 and later, or in monster rounds; otherwise it stays active.
            // It never toggles while a hit picture is still showing.
            if ((treffer_zeit_3 > einblende_zeit) && (treffer_zeit_bonus_1 < treffer_zeit_3) && ((anzahl_bonus_runde == 2) || (anzahl_bonus_runde >= 4) || (bonus_runde_typ == 2))) { // animiere einblende blocker
                if (anzeige_treffer_aktiv == 1) {
                    anzeige_treffer_aktiv = 2;
                    if (bonus_runde_typ == 1)
                        container_block_1 = Bitmap.createScaledBitmap(blocker_inaktiv,
                                (int) (blocker_inaktiv.getWidth() * x3), (int) (blocker_inaktiv.getHeight() * y3), true);
                    else if (bonus_runde_typ == 2)
                        container_block_1 = Bitmap.createScaledBitmap(monster_maul_vorne,
                                (int) (monster_maul_vorne.getWidth() * x3), (int) (monster_maul_vorne.getHeight() * y3), true);
                } else if (anzeige_treffer_aktiv == 2) {
                    anzeige_treffer_aktiv = 1;
                    if (bonus_runde_typ == 1)
                        container_block_1 = Bitmap.createScaledBitmap(blocker, (int) (blocker.getWidth() * x3),
                                (int) (blocker.getHeight() * y3), true);
                    else if (bonus_runde_typ == 2)
                        container_block_1 = Bitmap.createScaledBitmap(monster_maul_auf,
                                (int) (monster_maul_auf.getWidth() * x3), (int) (monster_maul_auf.getHeight() * y3), true);
                }
                einblende_zeit = (System.currentTimeMillis() + 1000);
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared directly with ACTION_DOWN and ACTION_UP. Pointer index bits are
        // not masked, so only the first pointer's down and up match.
        int aktion = event.getAction();
        time_help1 = System.currentTimeMillis(); // zeit dokumentieren

        if (!pause_an) {
            if ((durchlauf == 1) && (initial == 2) && !drehen_an && !alrabex_y_bew && !triumph_an) { // laufspiel
                if (aktion == MotionEvent.ACTION_DOWN) {
                    touchX = event.getX();
                    touchY = event.getY();
                    down = true;
                    // A 250 ms delay before the held touch starts repeating in checktaste.
                    touchziel = (System.currentTimeMillis() + 250);
                    if ((touchX <= help_taste_1_x) && (touchY >= help_taste_4_y) && (touchY < help_taste_3_y) && (alrabex_1_y > 0)) {
                        // The first step on touch is 9 units, slightly larger than the 8-unit
                        // repeat step.
                        alrabex_1_y = alrabex_1_y - (hoehe / 240) * 9;
                    }
                    if ((touchX <= help_taste_1_x) && (touchY >= help_taste_3_y) && (alrabex_1_y + alrabex_2.getHeight() < hoehe)) {
                        alrabex_1_y = alrabex_1_y + (hoehe / 240) * 9;
                    }
                } else if (aktion == MotionEvent.ACTION_UP) {
                    down = false;
                }
            } // end laufspiel
            if ((durchlauf == 2) && (initial == 2) && (bonus_runde == 1) && (steuer_parameter_feuer == 1)) { // bonusspiel
                if (aktion == MotionEvent.ACTION_DOWN) {
                    touchX = event.getX();
                    touchY = event.getY();
                    down = true;
                    touchziel = (System.currentTimeMillis() + 400);
                    // A shot can start only from a touch below help_taste_2_y in the left strip,
                    // and only when no shot is in flight.
                    if ((touchX <= help_taste_1_x) && (touchY >= help_taste_2_y) && (treffer_bonus == 2) && (schuss_aktiv_1 == 2)) { // start schuss_1
                        treffer_zeit_2 = (System.currentTimeMillis() + 200);
                        treffer_bonus = 1;
                        // starte schuss_1
                        alrabex_2 = Bitmap.createScaledBitmap(punkyschuss, (int) (punkyschuss.getWidth() * x3),
                                (int) (punkyschuss.getHeight() * y3), true);
                        // The shot starts at alrabex's right edge, at half its height.
                        schuss_x = alrabex_2.getWidth() + alrabex_1_x;
                        schuss_y = alrabex_1_y + (alrabex_2.getHeight() / 2);
                        schuss_aktiv_1 = 1;
                        schuss_bew = 1;
                        schuss = Bitmap.createScaledBitmap(schuss1, (int) (schuss1.getWidth() * x3),
                                (int) (schuss1.getHeight() * y3), true);
                    }
                }
                if (aktion == MotionEvent.ACTION_UP) {
                    down = false;
                }
            }
        }
        // ACTION_UP clears down even while paused. In the running game, checktaste runs once more
        // so the idle bob starts from this release.
        if (((durchlauf == 1) || (durchlauf == 2)) && (aktion == MotionEvent.ACTION_UP)) {
            down = false;
            if (durchlauf == 1)
                checktaste();
        }
        // Returning true keeps the MOVE and UP events of this gesture coming to this view.
        return true;
    }

    public void onPause() {
        pause_an = true;
        try {
            surfaceHolder.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void onStop() {
        pause_an = true;
        try {
            surfaceHolder.wait();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        pause_an = false;
        surfaceHolder.unlockCanvasAndPost(null);
    }

}
