package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceView;
import java.util.Random;

public class alrabex_spiel extends SurfaceView {

    private Bitmap alrabex_rechts;

    Integer treffer_anzahl = 0;
    Integer bonus_leben = 50;
    Integer live = 3;
    float y3;
    float x3;


    Long absprung_time1 =  0L;



    private  void bonus_leben() {
        // A bonus life needs at least one counted hit and a collected bonus at or above the
        // threshold. Each grant raises the threshold by the current bonus, so with threshold 50
        // and sammelbonus 60 the next threshold is 110. The grant also takes back one hit and adds
        // a life. sammelbonus has no initial value, so it must be set before this runs.
        if (treffer_anzahl > 0 && sammelbonus >= bonus_leben)  {
            bonus_leben = bonus_leben + sammelbonus;
            treffer_anzahl = treffer_anzahl - 1;
            live = live + 1;
            setze_leben();
        }
    }
    private void setze_leben() {
        // The life display is rescaled by x3/y3 from the matching source bitmap. A live value
        // above 3 matches no branch and keeps the previous image.
        if (live == 3) {
            container_live = Bitmap.createScaledBitmap(live3, (int)(live3.getWidth() *x3), (int) (live3.getHeight() *y3), true);
        }
        else if (live == 2) {
            container_live = Bitmap.createScaledBitmap(live2, (int)(live2.getWidth() *x3), (int) (live2.getHeight() *y3), true);
        }
        else if (live == 1) {
            container_live = Bitmap.createScaledBitmap(live1, (int)(live1.getWidth() *x3), (int) (live1.getHeight() *y3), true);
        }
        else if (live < 1) {
            container_live = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
        }
    }

    private void treffer_zer() {
        // A value of 1 arms a hit. Setting it to 2 straight away makes sure one collision counts
        // only once, however many frames it lasts.
        if (treffer_parameter == 1) {
            treffer_parameter = 2;
            treffer_anzahl = treffer_anzahl + 1;
            live = live - 1;
            setze_leben();

            container_figur_an = 2;
            container_figur_bew_x = 2;
            container_figur_bew_rauf_y = 2;
            container_figur_bew_runter_y = 2;
            con_figur_treffer = 2;
            container_figur_y = container_figur_y_ursprung ;
            container_figur_x = container_figur_x_ursprung;
            ausloeser = 0;
            gegen_container = 4;

            // The fourth counted hit ends the game. Bonus lives lower treffer_anzahl, so they push
            // this point back.
            if (treffer_anzahl == 4) {
                cont_hospital = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                cont_jail = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                alrabex_2 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                absprung_time1 = System.currentTimeMillis();
                // The current time plus 3000 ms is stored in absprung_time1 before absprung() is
                // called.
                absprung_time1 +=3000L;
                ende_1 = 3;
                container_s = Bitmap.createScaledBitmap(schild, schild.getWidth(), schild.getHeight(), true);
                anzeigetext = ("Game over!");
                // The sign is centred on screen. With hoehe 800 and a sign 200 high, the sign top
                // is at 300.
                container_s_y = (hoehe / 2) - (container_s.getHeight() / 2);
                container_s_x = (breite / 2) - (container_s.getWidth() / 2);
                anzeigetext_x = (breite / 2);
                anzeigetext_y = (hoehe / 2) + (container_s.getHeight() / 11);
                absprung ();
                //mucke aus
                mucke_an = false;
                mediaplayer.stop();
                mediaplayer.setLooping (false);
            }
            else {
                alrabex_y_bew = false;
                alrabex_1_y = ursprung_alrabex_y;
                alrabex_1_x = ursprung_alrabex_x;
                meckertime1 = System.currentTimeMillis();
                // This starts a 2900 ms complaint phase that alrabex_meckern() plays out.
                meckertime1 += 2900;
                meckern_aktiv = 1;
                alrabex_anzeige = 1;
                gradmiene1 = 0;
                meckertime3 = 0L;
            }
        }
    }
    Integer jubel2Id = -1;
    long meckertime1 = 0L;
    long meckertime2 = 0L;
    long meckertime3 = 0L;
    Bitmap alrabex_2;
    Bitmap schild;
    private void alrabex_meckern() {
        if (meckern_aktiv == 1) {
            meckertime2 = System.currentTimeMillis();
            if (meckertime1 > meckertime2) {
                // For the first 2400 ms of the phase, the image switches between laughing and
                // closed every 200 ms. For the last 500 ms it shows the mouth-down image.
                if (meckertime1 - 500 > meckertime2) {
                    if (meckertime2 >= meckertime3) {
                        meckertime3 = System.currentTimeMillis();
                        meckertime3 += 200;
                        if (alrabex_anzeige == 1) {
                            alrabex_2 = Bitmap.createScaledBitmap(punkylachen, (int) (punkylachen.getWidth() * x3), (int) (punkylachen.getHeight() * y3), true);
                        }
                        if (alrabex_anzeige == 2) {
                            alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int) (punkyzu.getWidth() * x3), (int) (punkyzu.getHeight() * y3), true);
                        }
                        if (alrabex_anzeige == 1) {alrabex_anzeige = 2;}
                        else if (alrabex_anzeige == 2) {alrabex_anzeige = 1;}
                    }
                }
                else if (meckertime1 - 500 <= meckertime2) {
                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_mund_unten, (int) (alrabex_mund_unten.getWidth() * x3), (int) (alrabex_mund_unten.getHeight() * y3), true);
                }
             }
             else {
                    // Once the phase has run out, Alrabex and the round state are reset.
                    // meckern_aktiv 2 keeps this block from running again until the next hit.
                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);
                    meckern_aktiv = 2;
                    pruef = 1;
                    durchlauf = 1;
                    durchlauf_zaehler = 1;
                    alrabex_1_y = ursprung_alrabex_y;
                    alrabex_1_x = ursprung_alrabex_x;
                    umschaltaktiv_punk = 1;
                    down = false;
                    punktime2 += 3000;
                    drehtime1 = System.currentTimeMillis();
                    drehtime1 += 75000;
                    drehen_an = false;
                    gradmiene1 = 0;
                    // The round timers are set here only while von_vorne is true, and it is
                    // cleared right after. vorgabe_zeit is 130 s ahead, time_grenze2 110 s and
                    // time_grenze1 35 s.
                    if (von_vorne == true) {
                        vorgabe_zeit = System.currentTimeMillis();
                        vorgabe_zeit += 130000;
                        time_grenze2 = System.currentTimeMillis();
                        time_grenze2 += 110000;
                        time_grenze1 = System.currentTimeMillis();
                        time_grenze1 += 35000;
                        Random reihe2 = new Random();
                        zufallricht1 = reihe2.nextInt(1) + 1;
                        zufalltime1 = System.currentTimeMillis() + 30000 + time_add1;
                        von_vorne = false;
                    }
                    cont_hospital = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                    cont_jail = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
            }
        }
        // The triumph starts in the last 2400 ms before vorgabe_zeit. It starts only once, because
        // triumph_an stays true, and never after game over (ende_1 3).
        if ((vorgabe_zeit - System.currentTimeMillis()) < 2400 && triumph_an == false && (vorgabe_zeit - System.currentTimeMillis()) > 0 && ende_1 != 3) {
            triumph_an = true;
            alrabex_anzeige = 1;
            // Zeroing meckertime1 makes the first switch in the triumph block happen at once.
            meckertime1 = 0L;
            // bew_alrabex_y is chosen so Alrabex moves back toward ursprung_alrabex_y. When he is
            // already level, it is left as it was.
            if (alrabex_1_y > ursprung_alrabex_y) {
                bew_alrabex_y = 2;
            }
            else if (alrabex_1_y < ursprung_alrabex_y) {
                bew_alrabex_y = 1;
            }
        }

        if (triumph_an) {
            // aus_mucke goes from 1 to 2, so the music is paused and the cheer is played only
            // once.
            if (aus_mucke == 1) {
                mediaplayer.pause();
                mediaplayer.setLooping(false);
                aus_mucke = 2;
                soundjubel2.play(jubel2Id, 1, 1, 0, 0, 1.0f);
            }
            meckertime2 = System.currentTimeMillis();
            if (meckertime1 < meckertime2) {
                if (alrabex_anzeige == 1) {
                    alrabex_2 = Bitmap.createScaledBitmap(punkylachen, (int) (punkylachen.getWidth() * x3), (int) (punkylachen.getHeight() * y3), true);
                    alrabex_anzeige = 2;
                } else if (alrabex_anzeige == 2) {
                    alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int) (punkyzu.getWidth() * x3), (int) (punkyzu.getHeight() * y3), true);
                    alrabex_anzeige = 1;
                }
                // The next laugh/closed switch is due 200 ms later.
                meckertime1 = System.currentTimeMillis() + 200;
            }
            else  if ((vorgabe_zeit - System.currentTimeMillis()) < 400 && (vorgabe_zeit - System.currentTimeMillis()) > 0) {
                alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);
            }
        }
    }

    private void pruefzurueck() {
        if (pruef == 2) {
            act_time = System.currentTimeMillis();
            // When pruef is 2 and time_add has passed, the hit count is cleared and Alrabex returns
            // to his start position.
            if (act_time > time_add) {
                treffer_anzahl = 0;
                alrabex_1_y = ursprung_alrabex_y;
                alrabex_1_x = ursprung_alrabex_x;
                pruef = 1;
                durchlauf = 1;

            }
        }
    }

    Integer sammelbonus;



    Float anzeigetext_x;
    Float anzeigetext_y;
    float container_s_y;
    float container_s_x;
    Integer ende_1;
    Bitmap cont_jail;
    Bitmap cont_hospital;
    MediaPlayer mediaplayer;
    String anzeigetext;
    Integer umschaltaktiv_punk = 1;
    Bitmap container_live;
    Bitmap container_s;
    Integer con_figur_treffer;
    long punktime2;
    float container_figur_y_ursprung;
    float container_figur_x_ursprung;
    Integer container_figur_an;
    Integer container_figur_bew_runter_y;
    Integer container_figur_bew_rauf_y;
    float container_figur_x;
    float container_figur_y;
    Integer container_figur_bew_x;
    Boolean down;
    Boolean triumph_an = false;
    long drehtime1;
    Boolean drehen_an = false;
    float breite;
    float hoehe;
    float ursprung_alrabex_y;
    long time_grenze2;
    float ausloeser;
    float ursprung_alrabex_x;
    Bitmap punkylachen;
    Bitmap live1;
    Bitmap live2;
    Bitmap live3;

    long time_grenze1;
    long vorgabe_zeit;
    Boolean von_vorne = false;
    Boolean mucke_an = true;
    Integer bew_alrabex_y = 4;
    float alrabex_1_x;
    float alrabex_1_y;
    Integer alrabex_anzeige = 1;
    Long time_add1;
    Long zufalltime1;
    Integer zufallricht1;
    Integer durchlauf_zaehler = 1;
    long time_add;

    long act_time;
    Integer gradmiene1 = 0;
    Integer treffer_parameter = 2;
    Bitmap punkyzu;
    Integer pruef = 1;
    Integer durchlauf = 5;
    Integer gegen_container;
    Bitmap alrabex_mund_unten;
    Integer aus_mucke = 1;
    Bitmap punkyzahn;
    Integer meckern_aktiv = 2;
    Boolean alrabex_y_bew = false;
    SoundPool soundjubel2;


}
