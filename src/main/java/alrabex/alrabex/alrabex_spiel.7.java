package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;
import java.util.Random;

/**
 * SurfaceView whose bewegung() advances every moving object by one step per call; all positions
 * are in pixels relative to breite (width) and hoehe (height).
 */
public class alrabex_spiel extends SurfaceView {

    Integer test = 1;
    float speed_x;

    Float container_block_1_y;

    float container_figur_x;
    float container_figur_y;

    Integer container_fig_art = 2;

    Integer punk_richt_x = 1;

    float container_schiene_y;

    Float container_t1_y = 0.0F;
    Float container_t2_y = 0.0F;

    float alrabex_1_x;
    float alrabex_1_y;
    float alrabex_y_speed;

    float breite;
    float hoehe;

    float speed_y;
    float speed_y_bonus;

    private Bitmap container_1;
    private Bitmap container_2;
    private Bitmap container_3;
    private Bitmap container_4;

    float con_1_x;
    float con_1_y;

    long con1_zeit1;
    long con1_zeit2;
    long con_figur_zeit;
    Integer durchlauf = 5;
    float con_2_x = 0;
    float con_3_x;
    float con_4_x = 0;
    float con_2_y = 0;
    float con_3_y;
    float con_4_y = 0;
    float ursprung_alrabex_x;
    float ursprung_alrabex_y;
    Integer con_1_bew_vert;
    Integer con_2_bew_vert;
    Integer con_3_bew_vert;
    Integer con_4_bew_vert;
    float con_1_speed_y;
    float con_2_speed_y;
    float con_3_speed_y;
    float con_4_speed_y;

    float time_att1;
    Integer time_att2;
    Integer time_att3;
    long time_att4;

    long time_grenze1;
    long time_grenze2;

    Integer speedfaktor;
    private float speedfaktor_x;

    float ausloeser;

    Integer container1 = 2;
    Integer container2 = 2;
    Integer container3 = 2;
    Integer container4 = 2;
    Integer container_t1_aktiv;
    Integer container_t1_vert;
    Integer container_t2_aktiv;
    Integer container_t2_vert;
    Integer container_block_1_aktiv;
    Integer container_block_1_vert = 0;

    Bitmap container_t1;
    Bitmap container_t2;
    Bitmap container_block_1;

    Integer container_figur_an;

    Integer container_figur_bew_x;
    Integer container_figur_bew_rauf_y;
    Integer container_figur_bew_runter_y;

    Bitmap alrabex_2;

    Long time_add1;
    Long zufalltime1;
    Integer zufallricht1;
    Integer zufallricht2;
    float wechsel_hoehe_1;
    float wechsel_hoehe_2;

    Integer schuss_aktiv_1;
    Integer schuss_bew;
    Integer initial = 1;

    Long power_time;
    float spped_x_figur;
    float spped_y_figur;


    Float schuss_x = (float) 0;
    float speed_schuss;
    float container_kette_2_y = 0;
    float container_kette_1_y = 0;

    Integer bonus_runde;
    Integer bonus_runde_typ = 1;
    Boolean triumph_an = false;
    Boolean alrabex_y_bew = false;
    long alrabex_y_bew_time_1 = 0;
    long alrabex_y_bew_time_2 = 0;

    Bitmap container_thron;

    float container_stein_vert;
    float container_stein_y = 0;

    float alrabex_1_y_bonus_ausgang = 9;
    Integer bew_alrabex_y =4;
    Bitmap container_figur;

    Bitmap background;



    /**
     * Called repeatedly from the game loop. Modes are selected by durchlauf (1 = normal run, 2 =
     * bonus run) and initial; flag fields use 1 for on and 2 for off.
     */
    private void bewegung() {
        //Bewegungen
        {
            con1_zeit1 = System.currentTimeMillis();
            if (durchlauf == 1) {
                // The four containers only advance when con1_zeit1 has passed con1_zeit2. In this
                // mode the wait set at the end of the block is 0 ms, so they step on every call
                // once the clock has moved past the stored time.
                if (con1_zeit1 > con1_zeit2) {

                    if (container1 == 1) {
                        con_1_x -= speed_x;
                        // Vertical bouncing only happens while the container is fully inside the
                        // horizontal range 0..breite. A container still off screen to the right
                        // only slides left.
                        if ((con_1_bew_vert == 2) && (con_1_x > 0) && (con_1_x < breite)) {
                            con_1_y += con_1_speed_y;
                            // Bitmap height is counted so the bottom edge, not the top, turns the
                            // container at hoehe. State 2 moves down and state 3 moves up.
                            if (con_1_y + container_1.getHeight() >= hoehe) {
                                con_1_bew_vert = 3;
                            }
                        }
                        // This is checked right after the down branch, so a container that just
                        // switched to 3 already moves back up in the same call.
                        if ((con_1_bew_vert == 3) && (con_1_x > 0) && (con_1_x < breite)) {
                            con_1_y -= con_1_speed_y;

                            if (con_1_y <= 0) {

                                con_1_bew_vert = 2;
                            }
                        }
                    }
                    if (container2 == 1) {
                        con_2_x -= speed_x;
                        if ((con_2_bew_vert == 2) && (con_2_x > 0) && (con_2_x < breite)) {
                            con_2_y += con_2_speed_y;
                            if (con_2_y + container_2.getHeight() >= hoehe) {
                                con_2_bew_vert = 3;
                            }
                        }
                        if ((con_2_bew_vert == 3) && (con_2_x > 0) && (con_2_x < breite)) {
                            con_2_y -= con_2_speed_y;
                            if (con_2_y <= 0) {
                                con_2_bew_vert = 2;
                            }
                        }
                    }
                    if (container3 == 1) {
                        con_3_x -= speed_x;
                        if ((con_3_bew_vert == 2) && (con_3_x > 0) && (con_3_x < breite)) {
                            con_3_y += con_3_speed_y;
                            if (con_3_y + container_3.getHeight() >= hoehe) {
                                con_3_bew_vert = 3;
                            }

                        }
                        if ((con_3_bew_vert == 3) && (con_3_x > 0) && (con_3_x < breite)) {
                            con_3_y -= con_3_speed_y;
                            if (con_3_y <= 0) {
                                con_3_bew_vert = 2;
                            }
                        }
                    }
                    if (container4 == 1) {
                        con_4_x -= speed_x;
                        if ((con_4_bew_vert == 2) && (con_4_x > 0) && (con_4_x < breite)) {
                            con_4_y += con_4_speed_y;
                            if (con_4_y + container_4.getHeight() >= hoehe) {
                                con_4_bew_vert = 3;
                            }
                        }
                        if ((con_4_bew_vert == 3) && (con_4_x > 0) && (con_4_x < breite)) {
                            con_4_y -= con_4_speed_y;
                            if (con_4_y <= 0) {
                                con_4_bew_vert = 2;
                            }
                        }
                    }

                    // time_att1 is 0, so con1_zeit2 becomes "now". The next step needs at least
                    // one millisecond to pass.
                    time_att1 = 0;
                    time_att2 = Math.round(time_att1);
                    con1_zeit2 = System.currentTimeMillis();
                    con1_zeit2 += time_att2;
                    test += 1;
                }


                // Automatic movement of alrabex is suspended while a manual vertical move
                // (alrabex_y_bew) or the triumph sequence is running.
                if (initial==2&&alrabex_y_bew==false&&triumph_an==false) {
                    // Horizontal patrol only runs inside the window time_grenze1..time_grenze2.
                    // Moving back sets a new time_grenze1, which delays the next patrol.
                    if ((this.time_grenze1 < System.currentTimeMillis())
                            && (this.time_grenze2 > System.currentTimeMillis())) { //Zufall Zeitgrenze_1
                        if (punk_richt_x == 1) {
                            // Alrabex walks right at a random fraction of speed_x until it passes
                            // 70% of the screen width.
                            alrabex_1_x += speed_x*speedfaktor_x;
                            if (alrabex_1_x > (breite * 0.7)) {
                                punk_richt_x = 2;
                                // The new factor applies to the way back left: 0.5, 0.4 or 0.3 of
                                // speed_x.
                                Random speed = new Random();
                                speedfaktor = speed.nextInt(3) + 1;
                                if (speedfaktor == 1) {
                                    speedfaktor_x = (float) 0.5;
                                } else if (speedfaktor == 2) {
                                    speedfaktor_x = (float) 0.4;
                                } else if (speedfaktor == 3) {
                                    speedfaktor_x = (float) 0.3;
                                }
                            }
                        } else if (punk_richt_x == 2) {
                            alrabex_1_x -= speed_x*speedfaktor_x;
                            // On reaching the start x, the next rightward speed is picked. A
                            // faster pick brings a longer pause: 0.7 waits 4000 ms and 0.5 waits
                            // 2000 ms.
                            if (alrabex_1_x < this.ursprung_alrabex_x) {
                                punk_richt_x = 1;
                                Random speed = new Random();
                                speedfaktor = speed.nextInt(3) + 1;
                                if (speedfaktor == 1) {
                                    speedfaktor_x = (float) 0.7;
                                    this.time_grenze1 = System.currentTimeMillis()+4000;
                                } else if (speedfaktor == 2) {
                                    speedfaktor_x = (float) 0.6;
                                    this.time_grenze1 = System.currentTimeMillis()+3000;
                                } else if (speedfaktor == 3) {
                                    speedfaktor_x = (float) 0.5;
                                    this.time_grenze1 = System.currentTimeMillis()+2000;
                                }
                            }
                        }
                    }
                    // Vertical drift runs for power_time ms after zufalltime1. Alrabex bounces
                    // between 2% and 98% of the height, minus the sprite height.
                    if ((zufalltime1 < System.currentTimeMillis()) &&
                            (System.currentTimeMillis() < (zufalltime1 + power_time))) {

                        if (zufallricht1 == 1) {
                            if (alrabex_1_y < (hoehe * 0.98-alrabex_2.getHeight())) {
                                alrabex_1_y += alrabex_y_speed;
                            } else {
                                zufallricht1 = 2;
                            }
                        } else if (zufallricht1 == 2) {
                            if (alrabex_1_y > (hoehe * 0.02)) {

                                alrabex_1_y -= alrabex_y_speed;
                            } else {
                                zufallricht1 = 1;
                            }
                        }
                    } else if ((zufalltime1 < System.currentTimeMillis())
                            && (System.currentTimeMillis() > (zufalltime1 + power_time))) {

                        Random reihe2 = new Random();
                        // nextInt(1) always returns 0, so zufallricht1 is always set to 1 and each
                        // drift starts downward.
                        zufallricht1 = reihe2.nextInt((1 - 1) + 1) + 1;
                        zufalltime1 = System.currentTimeMillis() + time_add1;

                        Random zufallgeschwindigkeitAlrabex_y = new Random();
                        // Gives 1..4; a higher value gives a shorter drift, from 1500 ms down to
                        // 900 ms.
                        zufallricht2 = zufallgeschwindigkeitAlrabex_y.nextInt((4 - 1) + 1) + 1;
                        if (zufallricht2 == 1) {
                            power_time=(long) 1500;
                        } else if (zufallricht2 == 2) {
                            power_time=(long) 1300;
                        } else if (zufallricht2 == 3) {
                            power_time=(long) 1100;
                        } else if (zufallricht2 == 4) {
                            power_time=(long) 900;
                        }
                    }
                }


                // Each active container is tested against the figure. Later containers overwrite
                // the result of earlier ones, so container4 has the final say.
                if (container_figur_an == 1) {

                    if (container1 == 1) {
                        // The figure's left x lies inside the container's horizontal span. This
                        // only counts while the figure is more than 4% of the width from the left
                        // edge.
                        if ((con_1_x + container_1.getWidth() >= container_figur_x) && (con_1_x <= container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {

                            if ((container_figur.getHeight() + container_figur_y >= con_1_y) && (container_figur_y <=

                                    con_1_y + container_1.getHeight())) {

                                // An overlap stops the figure's leftward motion (bew_x = 2) and
                                // records the x of the container that blocked it.
                                container_figur_bew_x = 2;
                                ausloeser = con_1_x;
                                // A container touching the top pushes the figure down (runter),
                                // and any other blocking container pushes it up (rauf). Value 1
                                // means move and 2 means don't.
                                if (con_1_y <= 0) {
                                    container_figur_bew_rauf_y = 2;
                                    container_figur_bew_runter_y = 1;
                                } else if (con_1_y > 0) {
                                    if (con_1_y + container_1.getHeight() < hoehe) {
                                        container_figur_bew_runter_y = 2;
                                        container_figur_bew_rauf_y = 1;
                                    } else if ((con_1_y + container_1.getHeight() < hoehe) && ((hoehe - container_figur_y) > container_1.getHeight())) {

                                        container_figur_bew_rauf_y = 2;
                                        container_figur_bew_runter_y = 1;
                                    }
                                }

                            } else {
                                container_figur_bew_x = 1;
                            }
                        } else if ((con_1_x >= container_figur_x + container_figur.getWidth()) && (con_1_x + container_2.getWidth() > container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {

                            container_figur_bew_x = 1;
                        }
                    }

                    if (container2 == 1) {

                        if ((con_2_x + container_2.getWidth() >= container_figur_x) && (con_2_x <= container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {

                            if ((container_figur.getHeight() + container_figur_y >= con_2_y) && (container_figur_y <= con_2_y +

                                    container_2.getHeight())) {

                                container_figur_bew_x = 2;
                                ausloeser = con_2_x;
                                if (con_2_y <= 0) {
                                    container_figur_bew_rauf_y = 2;
                                    container_figur_bew_runter_y = 1;
                                }
                                if (con_2_y > 0) {
                                    if (con_2_y + container_2.getHeight() < hoehe) {
                                        container_figur_bew_runter_y = 2;
                                        container_figur_bew_rauf_y = 1;
                                    } else if ((con_2_y + container_2.getHeight() < hoehe) && ((hoehe - container_figur_y) > container_2.getHeight())) {

                                        container_figur_bew_rauf_y = 2;
                                        container_figur_bew_runter_y = 1;
                                    }
                                }
                            } else {
                                container_figur_bew_x = 1;
                            }
                        } else if ((con_2_x >= container_figur_x + container_figur.getWidth()) && (con_2_x + container_2.getWidth() > container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {

                            container_figur_bew_x = 1;
                        }
                    }
                    if (container3 == 1) {

                        if ((con_3_x + container_3.getWidth() >= container_figur_x) && (con_3_x <= container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {
                            if ((container_figur.getHeight() + container_figur_y >= con_3_y) && (container_figur_y <=

                                    con_3_y + container_3.getHeight())) {
                                container_figur_bew_x = 2;
                                ausloeser = con_3_x;
                                if (con_3_y <= 0) {
                                    container_figur_bew_rauf_y = 2;
                                    container_figur_bew_runter_y = 1;
                                }
                                if (con_3_y > 0) {
                                    if (con_3_y + container_3.getHeight() < hoehe) {
                                        container_figur_bew_runter_y = 2;
                                        container_figur_bew_rauf_y = 1;
                                    } else if ((con_3_y + container_3.getHeight() < hoehe) && ((hoehe - container_figur_y) > container_3.getHeight())) {

                                        container_figur_bew_rauf_y = 2;
                                        container_figur_bew_runter_y = 1;
                                    }
                                }
                            } else {
                                container_figur_bew_x = 1;
                            }
                        } else if ((con_3_x >= container_figur_x + container_figur.getWidth()) && (con_3_x + container_2.getWidth() > container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {
                            container_figur_bew_x = 1;
                        }
                    }

                    if (container4 == 1) {

                        if ((con_4_x + container_4.getWidth() >= container_figur_x) && (con_4_x <= container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {

                            if ((container_figur.getHeight() + container_figur_y >= con_4_y) && (container_figur_y <=

                                    con_4_y + container_4.getHeight())) {

                                container_figur_bew_x = 2;
                                ausloeser = con_4_x;
                                if (con_4_y <= 0) {
                                    container_figur_bew_rauf_y = 2;
                                    container_figur_bew_runter_y = 1;
                                }
                                if (con_4_y > 0) {
                                    if (con_4_y + container_4.getHeight() < hoehe) {
                                        container_figur_bew_runter_y = 2;
                                        container_figur_bew_rauf_y = 1;
                                    } else if ((con_4_y + container_4.getHeight() < hoehe) && ((hoehe - container_figur_y) > container_4.getHeight())) {

                                        container_figur_bew_rauf_y = 2;
                                        container_figur_bew_runter_y = 1;
                                    }
                                }
                            } else {
                                container_figur_bew_x = 1;
                            }

                        } else if ((con_4_x >= container_figur_x + container_figur.getWidth()) && (con_4_x + container_2.getWidth() > container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {
                            container_figur_bew_x = 1;
                        }
                    }


                    // The figure steps at most once per millisecond, because time_att3 is 0 and
                    // con_figur_zeit is reset to now after each step.
                    if (con1_zeit1 > con_figur_zeit) {
                        if (container_figur_bew_rauf_y == 1) {
                            // The vertical push lasts a single step: the flag is cleared right
                            // after moving, whether or not the edge was reached.
                            container_figur_y -= spped_y_figur;

                            if (container_figur_y <= 0) {
                                container_figur_y = 0;
                                container_figur_bew_rauf_y = 2;
                            }
                            container_figur_bew_rauf_y = 2;
                        }
                        if (container_figur_bew_runter_y == 1) {
                            container_figur_y += spped_y_figur;
                            // The figure is clamped so its bottom edge stays at hoehe.
                            if (container_figur_y >= (hoehe - container_figur.getHeight())) {
                                container_figur_y = (hoehe - container_figur.getHeight());
                                container_figur_bew_runter_y = 2;
                            }
                            container_figur_bew_runter_y = 2;
                        }
                        if (container_figur_bew_x == 1) {
                            container_figur_x -= spped_x_figur;
                            // Once the figure is fully off the left edge, it is parked just past
                            // the right edge and switched off. Its bitmap is reloaded and
                            // container_fig_art alternates between 1 and 2.
                            if (container_figur_x + container_figur.getWidth() <= 0) {
                                container_figur_x = breite + 1;
                                container_figur_bew_x = 2;
                                container_figur_an = 2;
                                container_figur = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                                if (container_fig_art == 1) {
                                    container_fig_art = 2;
                                } else if (container_fig_art == 2) {
                                    container_fig_art = 1;
                                }
                            }
                        }
                        time_att3 = 0;
                        time_att4 = Math.round(time_att3);
                        con_figur_zeit = System.currentTimeMillis();
                        con_figur_zeit += time_att4;
                    }
                }

            }
            // Manual vertical move of alrabex, one step every 10 ms; bew_alrabex_y 2 means down, 3
            // means up, and 4 means idle.
            if (alrabex_y_bew == true) {
                alrabex_y_bew_time_1 = System.currentTimeMillis();
                if (alrabex_y_bew_time_1 > alrabex_y_bew_time_2) {
                    if (bew_alrabex_y==2){
                        alrabex_1_y += alrabex_y_speed;
                        // In normal play the move ends at the screen band (2%..98%). During
                        // triumph alrabex is instead clamped to ursprung_alrabex_y, and alrabex_y_bew
                        // stays true.
                        if (alrabex_1_y > (hoehe * 0.98 - alrabex_2.getHeight()) && triumph_an==false) {
                            alrabex_1_y = (float) ((hoehe * 0.98 - alrabex_2.getHeight()));
                            alrabex_y_bew = false;
                            bew_alrabex_y=4;
                        }else if (alrabex_1_y > ursprung_alrabex_y && triumph_an == true) {
                            alrabex_1_y = (float)ursprung_alrabex_y;
                        }
                    }
                    if (bew_alrabex_y==3) {
                        alrabex_1_y -= alrabex_y_speed;
                        if (alrabex_1_y < (hoehe * 0.02) && triumph_an==false){
                            alrabex_1_y = (float) (hoehe * 0.02);
                            alrabex_y_bew = false;
                            bew_alrabex_y=4;
                        } else if (alrabex_1_y < ursprung_alrabex_y && triumph_an == true) {
                            alrabex_1_y = (float)ursprung_alrabex_y;
                        }
                    }
                    alrabex_y_bew_time_2 = System.currentTimeMillis() + 10;
                }
            }
            // The bonus round only runs after initialisation (initial == 2).
            if (durchlauf == 2 && initial == 2){


                if (bonus_runde == 1) {

                    // Bonus objects step at most every 3 ms, which comes from time_att1 = 3
                    // further down.
                    if (con1_zeit1 > con1_zeit2) {


                        if (schuss_bew == 1) {
                            if (schuss_aktiv_1 == 1) {

                                // Shot speed is scaled by screen width with a 320 px baseline. For
                                // example, speed_schuss 4 on a 640 px screen moves 8 px per step.
                                schuss_x = (float) (schuss_x + ((speed_schuss * breite)/320));

                            }

                        }

                        if (container_t1_aktiv == 1) {

                            // The chain position moves together with t1 so both are drawn in sync.
                            // t1 bounces between 0 and wechsel_hoehe_1 at its bottom edge.
                            if (container_t1_vert == 2) {
                                container_t1_y = container_t1_y + speed_y;
                                container_kette_1_y += speed_y;
                                if (container_t1_y + container_t1.getHeight() >= wechsel_hoehe_1) {
                                    container_t1_vert = 3;
                                }
                            }
                            if (container_t1_vert == 3) {
                                container_t1_y = container_t1_y - speed_y;
                                container_kette_1_y -= speed_y;
                                if (container_t1_y <= 0) {
                                    container_t1_vert = 2;
                                }
                            }
                        }
                        if (container_t2_aktiv == 1) {
                            // t2 bounces between wechsel_hoehe_2 at its top edge and hoehe at its
                            // bottom edge, at the bonus speed.
                            if (container_t2_vert == 2) {

                                container_t2_y = container_t2_y + speed_y_bonus;
                                container_kette_2_y += speed_y_bonus;
                                if (container_t2_y + container_t2.getHeight() >= hoehe) {
                                    container_t2_vert = 3;
                                }
                            }
                            if (container_t2_vert == 3) {
                                container_t2_y = container_t2_y - speed_y_bonus;
                                container_kette_2_y -= speed_y_bonus;
                                if (container_t2_y <= wechsel_hoehe_2) {
                                    container_t2_vert = 2;
                                }
                            }
                        }

                        // In bonus type 2, alrabex rides on the stone. Its y drives the turn points:
                        // it reverses at alrabex_1_y_bonus_ausgang and again at the background
                        // height.
                        if (bonus_runde_typ == 2) {
                            if (container_stein_vert == 2) {
                                container_stein_y += speed_y_bonus;
                                alrabex_1_y += speed_y_bonus;
                                if (alrabex_1_y >= alrabex_1_y_bonus_ausgang) {
                                    container_stein_vert = 3;
                                }

                            }
                            if (container_stein_vert == 3) {
                                container_stein_y -= speed_y_bonus;
                                alrabex_1_y -= speed_y_bonus;
                                if (alrabex_1_y <= background.getHeight()) {
                                    container_stein_vert = 2;
                                }
                            }
                        }

                        //SpezialContainer_1
                        if((container_block_1_aktiv == 1)
                                && (container_block_1_vert != 0)){
                            if (container_block_1_vert == 2) {
                                // The block moves at 75% of the bonus speed. For example, a bonus
                                // speed of 4 moves it 3 px per step, and in type 2 the rail
                                // follows it.
                                container_block_1_y = (float) (container_block_1_y + speed_y_bonus * 0.75);
                                if (bonus_runde_typ == 2){
                                    container_schiene_y = (float) (container_schiene_y + speed_y_bonus * 0.75);
                                }

                                // The block turns upward once its bottom reaches 85% of the screen
                                // height.
                                if (container_block_1_y + container_block_1.getHeight() >=
                                        ((hoehe * 0.85))){
                                    container_block_1_vert = 3;
                                }
                            }
                            if (container_block_1_vert == 3) {
                                container_block_1_y = (float) (container_block_1_y - speed_y_bonus * 0.75);
                                if (bonus_runde_typ == 2){
                                    container_schiene_y = (float) (container_schiene_y - speed_y_bonus * 0.75);
                                }
                                // The block turns downward just below the throne, at 1.11 times
                                // the throne height. For example, a 100 px throne turns it at y
                                // 111.
                                if (container_block_1_y <=
                                        (((container_thron.getHeight())*0.11)+container_thron.getHeight())) {
                                    container_block_1_vert = 2;
                                }
                            }
                        }
                    }
                    // This block is outside the time check, so con1_zeit2 is reset to now + 3 ms
                    // on every bonus call, even when no step ran. If calls come less than 3 ms
                    // apart, the deadline keeps moving ahead and motion stalls.
                    time_att1 = 3;
                    time_att2 = Math.round(time_att1);
                    con1_zeit2 = System.currentTimeMillis();
                    con1_zeit2 += time_att2;
                    test += 1;
                }
            }

        }
    }
}
