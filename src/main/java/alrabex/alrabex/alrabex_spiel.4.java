package alrabex.alrabex;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import java.io.IOException;

public class alrabex_spiel extends SurfaceView {
    Boolean alrabex_y_bew = false;

    Integer container1 = 2;
    Integer container3 = 2;
    Integer durchlauf = 5;
    float alrabex_1_y;
    float hoehe;
    Bitmap alrabex_2;
    MediaPlayer mediaplayer;
    MediaPlayer mediaplayer_1;
    Integer gradmiene1 = 0;
    Integer con_grad_1 = 0;
    Integer con_grad_3 = 0;
    Boolean pause_an = false;
    Boolean drehen_an = false;
    Boolean grinsen_an = true;         // für die drehung
    Boolean con_1_dreh = true;
    Boolean con_3_dreh;
    Boolean gesicht_gedreht = false;
    Boolean mucke_an = true;
    Boolean down;
    long drehtime1;
    long drehtime2;
    long drehtime3;
    long drehtime4;
    long con_1_drehtime1 = 0;
    long con_3_drehtime1 = 0;
    long punktime2;
    long vorgabe_zeit;
    Integer drehricht = 2;
    Integer con_drehricht_1 = 1;
    Integer con_drehricht_3 = 2;

    private void testfkt() {

        // While paused none of the steps run, so timers and positions stay frozen.
        if (!pause_an) {
            absprung();              // Funktion veranlaßt alrabex zum abspringen
            hilfe_media();
            durch();                        //zählt die durchläufe
            bewegung();                     //Funktion zum bewegen des Bären
            checktaste();
            checkgrenze();
            checktreffer();
            alrabex_meckern();
            umschalten();
            speedcheck();
            time();
            drehen();
        }
    }

    private void hilfe_media() {
        if (mucke_an) {

            // Both players are created only while mucke_an is set, and it is cleared at the end,
            // so this runs once until mucke_an is set again.
            mediaplayer = new MediaPlayer();
            try {
                AssetFileDescriptor afd = getResources().getAssets().openFd("alrabex_main.de.mp3");
                mediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaplayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                // A missing or unreadable sound asset stops the game with an exception instead of
                // running silently.
                throw new RuntimeException("tesrt");
            }

            mediaplayer_1 = new MediaPlayer();
            try {
                AssetFileDescriptor afd = getResources().getAssets().openFd("alrabex_pre.de.mp3");
                mediaplayer_1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mediaplayer_1.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException("tesrt");
            }

            // Runs 1 and 3 loop the main track and run 2 loops the pre track; for any other run
            // neither is started.
            if (durchlauf == 1 || durchlauf == 3) {
                mediaplayer_1.pause();
                mediaplayer_1.setLooping(false);
                mediaplayer.start();
                mediaplayer.setLooping(true);
            } else if (durchlauf == 2) {
                mediaplayer.pause();
                mediaplayer.setLooping(false);
                mediaplayer_1.start();
                mediaplayer_1.setLooping(true);
            }
            mucke_an = false;
        }
    }


    // Dreht das Gesicht in Schritten von 8 Grad und lässt die Container hin und her pendeln
    private void drehen() {
        // Outside run 1 the face angle is forced back to 0, so a turn cut off by the run changing
        // never leaves the face tilted.
        if (durchlauf != 1) {

            gradmiene1 = 0;
        }
        // Turning and container swinging only happen in run 1, and only while more than 8000 ms
        // remain before vorgabe_zeit.
        if (durchlauf == 1 && vorgabe_zeit - (System.currentTimeMillis()) > 8000) {

            drehtime2 = System.currentTimeMillis();
            drehtime4 = System.currentTimeMillis();

            // A turn starts only when the 75000 ms pause has passed and Alrabex sits fully inside 2
            // % to 98 % of the height without vertical movement, so the turned face is never
            // clipped at the edge.
            if (drehtime1 <  drehtime2 && drehricht == 1
                    && grinsen_an == false && gesicht_gedreht == false && alrabex_1_y > 0.02 * hoehe
                    && alrabex_1_y + alrabex_2.getHeight() < hoehe * 0.98 && !alrabex_y_bew) {

                // drehen_an makes the 5000 ms bonus to punktime2 and the reset of down happen once
                // per turn, not on every frame.
                if (!drehen_an) {
                    punktime2 = punktime2 + 5000;
                    drehen_an = true;
                    down = false;
                }

                if (drehtime3 < drehtime4
                        && gradmiene1 < 360) {
                    // At most one 8 degree step per 10 ms, so a full turn takes 45 steps, about
                    // 450 ms or longer.
                    gradmiene1 = gradmiene1 + 8;


                    drehtime3 = System.currentTimeMillis() + 10;
                } else if (gradmiene1 >= 360) {

                    gradmiene1 = 0;
                    // After a full turn the next one waits 75000 ms and goes the other way, so
                    // clockwise and anticlockwise turns alternate.
                    drehtime1 = System.currentTimeMillis() + 75000;
                    drehricht = 2;
                    drehen_an = false;
                }

            } else if (drehtime1 < drehtime2 && drehricht == 2
                    && grinsen_an == false && gesicht_gedreht == false &&
                    alrabex_1_y > 0.02 * hoehe &&
                    alrabex_1_y + alrabex_2.getHeight() < hoehe * 0.98 && !alrabex_y_bew) {
                if (!drehen_an) {
                    punktime2 = punktime2 + 5000;
                    drehen_an = true;
                    down = false;

                }
                if (drehtime3 < drehtime4
                        && gradmiene1 <= 0 && gradmiene1 > -359) {
                    gradmiene1 = gradmiene1 - 8;
                    drehtime3 = System.currentTimeMillis() + 10;

                } else if (gradmiene1 <= -359) {

                    gradmiene1 = 0;
                    drehtime1 = System.currentTimeMillis() + 75000;
                    drehricht = 1;
                    drehen_an = false;
                }
            }
            if (container1 == 1 && con_1_dreh) {
                if (con_drehricht_1 == 1) {
                    if (con_1_drehtime1 < drehtime4
                            && con_grad_1 < 30) {
                        // One degree per 100 ms, so a swing from -30 to 30 takes 60 steps, about 6
                        // seconds.
                        con_grad_1 = con_grad_1 + 1;            //an dieser stelle wird auch die drehgeschwindigkeit geregelt
                        con_1_drehtime1 = System.currentTimeMillis() + 100;
                    } else if (con_1_drehtime1 < drehtime4
                            && con_grad_1 >= 30) {
                        // The direction only flips once the timer has also run out, so the swing
                        // rests one interval at each end.
                        con_drehricht_1 = 2;
                    }
                } else if (con_drehricht_1 == 2) {
                    if (con_1_drehtime1 < drehtime4
                            && con_grad_1 > -30) {
                        con_grad_1 = con_grad_1 - 1;
                        con_1_drehtime1 = System.currentTimeMillis() + 100;
                    } else if (con_1_drehtime1 < drehtime4
                            && con_grad_1 <= -30) {
                        con_drehricht_1 = 1;
                    }
                }
            } else if (container1 == 1 && !con_1_dreh) {
                // A container that is shown but not swinging is held upright.
                con_grad_1 = 0;
            }
            if (container3 == 1 && con_3_dreh) {
                if (con_drehricht_3 == 1) {
                    if (con_3_drehtime1 < drehtime4
                            && con_grad_3 < 30) {
                        con_grad_3 = con_grad_3 + 1;
                        // 120 ms per degree makes this container slower than container 1 (about
                        // 7.2 seconds per swing), so the two drift out of step.
                        con_3_drehtime1 = System.currentTimeMillis() + 120;
                    } else if (con_3_drehtime1 < drehtime4
                            && con_grad_3 >= 30) {
                        con_drehricht_3 = 2;
                    }
                } else if (con_drehricht_3 == 2) {
                    if (con_3_drehtime1 < drehtime4
                            && con_grad_3 > -30) {
                        con_grad_3 = con_grad_3 - 1;
                        con_3_drehtime1 = System.currentTimeMillis() + 120;
                    } else if (con_3_drehtime1 < drehtime4
                            && con_grad_3 <= -30) {
                        con_drehricht_3 = 1;
                    }
                }
            } else if (container3 == 1 && !con_3_dreh) {
                con_grad_3 = 0;
            }
        }
    }
}
