package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import java.util.Random;

/**
 * A SurfaceView that holds the game state in fields; bonus_runde() and level_anzeige() move it
 * between bonus rounds and levels and must run on the thread that owns these fields.
 */
public class alrabex_spiel extends SurfaceView {
    Bitmap alrabex_2;
    Bitmap schuss;
    Bitmap container_stein;
    Bitmap container_kette_1;
    Bitmap container_kette_2;
    Bitmap container_t1;
    Bitmap container_t2;
    Bitmap container_s;
    Bitmap schild;
    Bitmap cont_hintergrund;
    Bitmap container_level;
    Bitmap level_2;
    Bitmap level_3;
    Bitmap level_4;
    Bitmap level_5;
    Bitmap level_6;
    Bitmap level_7;
    Bitmap level_8;
    Bitmap level_9;
    Bitmap level_10;
    Bitmap hintergrund1;
    Bitmap hintergrund2;
    Bitmap hintergrund3;
    Bitmap hintergrund4;
    Bitmap hintergrund6;
    MediaPlayer mediaplayer_1;
    // Scaling
    float x3;
    float y3;
    // Monitor
    float breite;
    float hoehe;
    Float vorhang_speed;
    Float metal_y_1;
    Float metal_y_2;
    Float anzeigetext_x;
    Float anzeigetext_y;
    String anzeigetext;
    // Monitor - Ende
    Integer metalgat_richt;
    // Schild - level
    Integer level_schild_an;
    Integer metal_bew;
    Integer bonus_leave;
    Integer aus_mucke = 1;
    Integer anzeige_treffer_aktiv = 1;
    long akt_zeit;
    long punktime2;        // Punkte
    long bonus_runde_time;
    long drehtime1;
    long vorgabe_zeit;
    long time_grenze1;  // Container 1
    long time_grenze2;
    Long zufalltime1;
    Long time_add1;
    Integer zufallricht1;
    Integer reihenfolge;
    long speed_time1;   // Container 1
    Integer treffer_bonus_korb;
    float speed_y_bonus;
    float speed_y_bonus_hist;
    Boolean mucke_an = true;
    Boolean triumph_an = false;
    Boolean drehen_an = false;
    Boolean down;

    // Bonusrunde / Level
    Integer bonus_runde;
    Integer status_runde;
    Integer bonus_schild;
    Integer bonus_runde_typ = 1;
    Integer anzahl_bonus_runde = 1;
    Integer level;
    Integer treffer_anzahl = 0;
    Integer live = 3;
    Integer speicher = 0;
    Integer speicher_mod = 0;
    Integer durchlauf = 5;
    Integer durchlaufspeicher_mauer = 1;
    Integer durchlauf_zaehler = 1;
    Integer durchlaufmauer_teil_para = 1;
    Integer gegen_container;
    float ausloeser;

    private Rect metaltor_z = new Rect();  // Rechteckabfrage


// Alrabex
    float ursprung_alrabex_x;
    float ursprung_alrabex_y;
    float alrabex_1_x;
    float alrabex_1_y;
    // Schuss
    Integer schuss_aktiv_1; // 1 - an   2 - offscreen
    Integer steuer_parameter_feuer;
    // Container
    Integer container_t1_aktiv; // 1 - An   2- offscreen
    Integer container_t2_aktiv; // 1 - An   2- offscreen
    Integer container_s_aktiv; // Schild  1 - An   2- offscreen
    float container_s_x;
    float container_s_y;
    Integer container_stein_aktiv = 2;

    Integer container_block_1_aktiv;

    // Container Figur
    Integer container_figur_an;
    Integer container_figur_bew_x;
    Integer container_figur_bew_rauf_y;
    Integer container_figur_bew_runter_y;
    Integer con_figur_treffer;
    float container_figur_x;
    float container_figur_y;
    float container_figur_x_ursprung;
    float container_figur_y_ursprung;

      private void bonus_runde(){

        if( bonus_runde == 1 ) {
            if (status_runde == 1) {

                mucke_an = true;
                triumph_an = false;
                aus_mucke = 1; // Mucke

                bonus_runde_time = System.currentTimeMillis();
                bonus_runde_time = bonus_runde_time + 70000L;
                steuer_parameter_feuer = 1;
                status_runde = 2;
                container_s_aktiv = 2; // Schild aus
                container_s = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                anzeigetext = " ";
                anzeigetext_x = 0.0f;
                anzeigetext_y = 0.0f;

                // The sign is vertically centred but placed its own width left of the screen, so
                // it stays hidden until moved in.
                container_s_y = hoehe / 2 - container_s.getHeight() / 2;
                container_s_x = 0 - container_s.getWidth();
                anzeige_treffer_aktiv = 1;
            }
            // Nothing below runs until the 70 s bonus time has passed; akt_zeit must be refreshed
            // by the caller each frame or the round never ends.
            if ((status_runde == 2) && (akt_zeit > bonus_runde_time)) {

                // bonus_leave 1 arms a single gate cycle; the closing branch sets it to 2 so the
                // gate does not start again in the same round.
                if((bonus_leave == 1) && (metal_bew == 2)){
                    metal_bew=1;// Tor bewegen
                }

                if(metal_bew==1){
                    // Direction 1 lowers the gate and blocks firing (steuer_parameter_feuer 2);
                    // direction 2 raises it again until metal_y_2 reaches 0.
                    if(metalgat_richt == 1){
                        steuer_parameter_feuer = 2;
                        metal_y_1+=vorhang_speed;
                        metal_y_2+=vorhang_speed;
                        // The rectangle reaches one pixel past both screen edges so no column is
                        // left uncovered after rounding.
                        metaltor_z.set((- 1), Math.round(metal_y_1),Math.round(breite + 1),Math.round(metal_y_2));
                        // Once the gate has come down to the bottom edge the screen is covered, so
                        // all sprites are swapped for the placeholder image and the next level is
                        // set up out of view before the gate goes back up.
                        if (metal_y_2 >= hoehe) {

                          container_t1_aktiv = 2;
                            container_kette_1 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                            container_t1 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                            container_t2_aktiv = 2;
                            container_kette_2 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                            container_t2 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                            schuss_aktiv_1 = 2;
                            schuss=BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);
                            container_block_1_aktiv = 2;
                            container_stein_aktiv = 2;
                            container_stein=BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);
                            // Naechster Hintergrund
                            if (durchlaufmauer_teil_para == 1) {
                                durchlaufmauer_teil_para = 2;
                                cont_hintergrund = hintergrund2;
                            }
                            else if (durchlaufmauer_teil_para== 2) {
                                durchlaufmauer_teil_para = 3;
                                cont_hintergrund = hintergrund3;
                            }
                            else if (durchlaufmauer_teil_para == 3) {
                                durchlaufmauer_teil_para = 4;
                                cont_hintergrund = hintergrund4;
                            }
                            else if (durchlaufmauer_teil_para == 4) {
                                durchlaufmauer_teil_para = 5;
                                cont_hintergrund = hintergrund1;
                            }
                            else if (durchlaufmauer_teil_para == 5) {
                                durchlaufmauer_teil_para = 6;
                                cont_hintergrund = hintergrund6;
                            }
                            else if (durchlaufmauer_teil_para == 6) {
                                durchlaufmauer_teil_para = 1;
                                cont_hintergrund = hintergrund6;
                            }
                            // Scaling to the bitmap's own size gives a new bitmap the same size as
                            // schild, so later changes to container_s do not touch schild.
                            container_s = Bitmap.createScaledBitmap(schild, schild.getWidth(), schild.getHeight(), true);
                            level = level + 1;
                            anzeigetext = ("Level : " + level);
                            // level must already be raised, since level_anzeige() picks the
                            // picture from the new value.
                            level_anzeige();
                            container_s_y = hoehe / 2 - container_s.getHeight() / 2;
                            container_s_x = breite / 2 - container_s.getWidth() / 2;
                            anzeigetext_x = breite / 2;
                            // The level text sits on the sign, an eleventh of its height below the
                            // screen centre.
                            anzeigetext_y = hoehe / 2 + container_s.getHeight() / 11;
                            container_s_y = hoehe / 2 - container_s.getHeight() / 2;
                            container_s_x = breite / 2 - container_s.getWidth() / 2;
                            container_s_aktiv = 1;
                            alrabex_1_y= ursprung_alrabex_y;
                            // Alrabex is put just off the left edge so he is hidden while the sign
                            // is shown.
                            alrabex_1_x= 0-alrabex_2.getWidth();
                            mediaplayer_1.pause();
                            mediaplayer_1.setLooping(false);
                            level_schild_an = 2;
                            metalgat_richt = 2;
                        }

                    }
                    else if(metalgat_richt == 2){
                        metal_y_1-=vorhang_speed;
                        metal_y_2-=vorhang_speed;
                        metaltor_z.set((- 1), Math.round(metal_y_1),Math.round(breite + 1),Math.round(metal_y_2));
                        if (metal_y_2 <= 0) {
                            metalgat_richt = 1;
                            metal_bew=2; // stop
                            bonus_leave=2;
                        }

                    }

                }


                // The round only ends once the gate is fully back up (metal_bew 2) and the level
                // sign has been shown (level_schild_an 2), at least 4 s after bonus_runde_time;
                // with a 70 s round that is 74 s after the start at the earliest.
                if ((status_runde == 2) && (akt_zeit > (bonus_runde_time + 4000L) && (level_schild_an == 2) && (metal_bew==2))) {

                        bonus_runde = 2;
                        // From level 5 on, one stored hit is turned into an extra life; the check
                        // below can give a second one in the same call.
                        if( (level >= 5) && (treffer_anzahl > 0) ){ // Bei max Level dann Leben geben
                            treffer_anzahl-=1;
                            live+=1;
                            setze_leben();
                        }
                        // A second life needs at least 3 collected bonus baskets and another
                        // stored hit; treffer_anzahl never goes below 0 here.
                        if(treffer_anzahl >0) { // Nach Bonusrunde bei Einsammeln aller "T" gibt es ein Leben mehr
                        if(treffer_bonus_korb>=3){
                            treffer_anzahl-=1;
                            live+=1;
                            setze_leben();
                        }
                    }
                        speicher = 0;
                        durchlauf = 1;
                        durchlaufspeicher_mauer = 1;
                        durchlauf_zaehler = 1;
                        down = false;
                        alrabex_1_y = ursprung_alrabex_y;
                        alrabex_1_x = ursprung_alrabex_x;
                        // All timers are reset from the current time: for example the round limit
                        // is 130 s from now and the next spin 75 s from now.
                        vorgabe_zeit = System.currentTimeMillis()+ (long)130000;
                        punktime2 = System.currentTimeMillis() + (long) 10000;
                        drehtime1 = System.currentTimeMillis() + (long) 75000;
                        drehen_an = false;
                        container_s_aktiv =2; //Schild
                        container_s = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);
                        container_s_y=hoehe/2-container_s.getHeight()/2;
                        container_s_x=0-container_s.getWidth();
                        anzeigetext=" ";
                        anzeigetext_x=0.0f;
                        anzeigetext_y=0.0f;

                        level_schild_an = 1;
                        bonus_schild=1;
                        // Restores the bonus fall speed that was saved in speed_y_bonus_hist.
                        speed_y_bonus=speed_y_bonus_hist;
                        treffer_bonus_korb =0;

                        speed_time1 = System.currentTimeMillis()+ (long)50000;
                        container_figur_an = 2;
                        container_figur_bew_x = 2;
                        container_figur_bew_rauf_y = 2;
                        container_figur_bew_runter_y = 2;
                        con_figur_treffer = 2;
                        container_figur_y = container_figur_y_ursprung;
                        container_figur_x = container_figur_x_ursprung;
                        ausloeser = 0L;
                        gegen_container = 4;
                        time_grenze2 = System.currentTimeMillis() + 110000L;
                        time_grenze1 = System.currentTimeMillis() + 35000L;
                        Random reihe1 = new Random();
                        // nextInt(2) + 1 gives only 1 or 2, so the reihenfolge == 3 branch below
                        // is never taken from this draw.
                        reihenfolge = reihe1.nextInt(2) + 1; // Reihefolge Gegner verteilen
                        Random reihe2 = new Random();
                        // nextInt(1) only returns 0, so zufallricht1 is always 1 here.
                        zufallricht1 = reihe2.nextInt(1) + 1; // Trigger 1 = Richtung Figur 1 // Trigger 2 = Richtung Figur 2

                        // Each order sets when the first enemy event comes and how far apart later
                        // ones are, e.g. order 1 gives 40 s and then 5 s steps.
                        if (reihenfolge == 1) {
                            zufalltime1 = System.currentTimeMillis() + (long) 40000;
                            time_add1 = (long) 5000;
                        } else if (reihenfolge == 2) {
                            zufalltime1 = System.currentTimeMillis() + (long) 45000;
                            time_add1 = (long) 10000;
                        } else if (reihenfolge == 3) {
                            zufalltime1 = System.currentTimeMillis() + (long) 50000;
                            time_add1 = (long) 15000;
                        }
                        bonus_leave = 1;
                        mucke_an = true;

                        // The bonus round type flips between 1 and 2 after each round; any other
                        // value stays as it is.
                        if (bonus_runde_typ == 1) {
                            bonus_runde_typ = 2;

                        } else if (bonus_runde_typ == 2) {
                            bonus_runde_typ = 1;

                        }

                        // anzahl_bonus_runde is only counted up while speicher_mod is 0.
                        if (speicher_mod == 0) {
                            anzahl_bonus_runde = anzahl_bonus_runde + 1;
                        }

                    }

                }
            }


    }
    /**
     * Picks the level picture scaled by x3/y3 to the screen; level 1 or below leaves
     * container_level unchanged, and every level above 9 uses the level 10 picture.
     */
    private void level_anzeige() {

        if (level == 2) {
            container_level = Bitmap.createScaledBitmap(level_2, (int) (level_2.getWidth() * x3), (int) (level_2.getHeight() * y3), true);
        } else if (level == 3) {
            container_level = Bitmap.createScaledBitmap(level_3, (int) (level_3.getWidth() * x3), (int) (level_3.getHeight() * y3), true);
        } else if (level == 4) {
            container_level = Bitmap.createScaledBitmap(level_4, (int) (level_4.getWidth() * x3), (int) (level_4.getHeight() * y3), true);
        } else if (level == 5) {
            container_level = Bitmap.createScaledBitmap(level_5, (int) (level_5.getWidth() * x3), (int) (level_5.getHeight() * y3), true);
        } else if (level == 6) {
            container_level = Bitmap.createScaledBitmap(level_6, (int) (level_6.getWidth() * x3), (int) (level_6.getHeight() * y3), true);
        } else if (level == 7) {
            container_level = Bitmap.createScaledBitmap(level_7, (int) (level_7.getWidth() * x3), (int) (level_7.getHeight() * y3), true);
        } else if (level == 8) {
            container_level = Bitmap.createScaledBitmap(level_8, (int) (level_8.getWidth() * x3), (int) (level_8.getHeight() * y3), true);
        } else if (level == 9) {
            container_level = Bitmap.createScaledBitmap(level_9, (int) (level_9.getWidth() * x3), (int) (level_9.getHeight() * y3), true);
        } else if (level > 9) {
            container_level = Bitmap.createScaledBitmap(level_10, (int) (level_10.getWidth() * x3), (int) (level_10.getHeight() * y3), true);
        }
    }
}
