package alrabex.alrabex;
import android.graphics.Bitmap;
import android.view.SurfaceView;
import java.util.Random;

public class alrabex_spiel extends SurfaceView {
    float x3, y3;
    Bitmap alrabex_2;
    private Bitmap alrabex_rechts;
    Bitmap punkylachen, punkyzu, punkyzunge;
    Bitmap punkyzahn;
    Bitmap officergerade, officergerade_hell, officerlinks, officerlinks_hell;
    Bitmap bonus_stone, bonus_stone1, bonus_nuss1, bonus_nuss2, bonus_apfel_1, bonus_apfel_2, bonus_heart_1, bonus_heart_2, bonus_schmetterling_1, bonus_schmetterling_2,
            bonus_schmetterling_n_1, bonus_schmetterling_n_2,
            bonus_traube_1, bonus_traube_2,
            bonus_orange_1, bonus_orange_2,
            bonus_fliegenpilz_1, bonus_fliegenpilz_2,
            bonus_gaense_1, bonus_gaense_2,
            bonus_karotte_1, bonus_karotte_2,
            bonus_ananas_1, bonus_ananas_2,
            bonus_cherry_1, bonus_cherry_2;

    /**
     * Each must be 1 before the officer in that container animates; any other value freezes the
     * officer on its current frame.
     */
    Integer con1_umschalten, con2_umschalten, con3_umschalten, con4_umschalten;
    Integer face;
    Bitmap container_figur,pol_blue_links,pol_blue_gerade,pol_pickel_links,pol_pickel_gerade;
    /**
     * 1 selects the pol_blue pair and 2 the pol_pickel pair. Any other value makes the timer
     * advance with no change to container_figur.
     */
    Integer container_fig_art=2;
    long con_figur_time1,con_figur_time2;
    Integer container_figur_an;
    /**
     * umschaltaktiv_punk is 1 when the random face turn may run. umschaltaktiv sets it back to 1
     * after the teeth flash. The container* fields use 1 for active, and they start at 2.
     */
    Integer punkumschalt = 1, umschaltaktiv_punk = 1, umschalten_pol_aktiv = 2, container1 = 2, con_fig_umschalt = 1;
    /**
     * umschalt_bonus is the shared bonus frame: 1 or 2 alternate, and 3 stops all bonus animation.
     * durchlauf must be 1 for the face turn and the container figure to animate.
     */
    Integer durchlauf = 5, umschalt_bonus = 1, durchlauf_zaehler = 1, umschaltaktiv = 2, umschalt = 0, con_1_id, con_2_id, con_3_id, con_4_id;
    Integer container2 = 2, container3 = 2, container4 = 2;
    private Bitmap container_1, container_2, container_3, container_4;
    Integer con_1_einblenden,con_1_treffer,con_2_einblenden,con_2_treffer,con_3_einblenden,con_3_treffer,con_4_einblenden,con_4_treffer,con_1_umschalt_pol,con_2_umschalt_pol,con_3_umschalt_pol,con_4_umschalt_pol;
    Integer durchlaufmauer_teil_para=1;
    Boolean drehen_an=false,grinsen_an=true,gesicht_gedreht=false;
    long punktime1, punktime2, umtime1, umtime2, pumtime1, pumtime2, grinsen_zeit=0, akt_time, time_con_1_bonus, time_con_2_bonus, time_con_3_bonus, time_con_4_bonus;

    /**
     * Runs once per call and moves every animated sprite one step. Each sprite keeps its own
     * next-due time in milliseconds, so calling this often only changes a sprite once its time is
     * reached. Every Integer field compared here is unboxed, so each one must be set before the
     * first call or it throws NullPointerException. That includes face-independent ones such as
     * container_figur_an, the con_*_id, con_*_einblenden, con_*_treffer, con_*_umschalt_pol and
     * con*_umschalten fields. Each step builds a new scaled bitmap from the source image rather
     * than reusing one.
     */
    private void umschalten() {


        ////////////////////////////////////////////////////////////////////////////////////////////
        //dieses If lässt den Alrabex kurz die Zähne zeigen und danach wieder nach rechts schauen
        if (umschaltaktiv == 1){
            umtime1 = System.currentTimeMillis();
            // The teeth flash takes two steps 400 ms apart. The first step shows punkyzahn. The
            // next step restores alrabex_rechts, ends the flash with umschaltaktiv = 2, and allows
            // the random face turn again.
            if (umtime1 >= umtime2) {
                umtime2 = System.currentTimeMillis();
                umtime2 = umtime2 + 400;
                // umschalt counts steps inside the flash. It is reset to 0 when the flash ends, so
                // the next flash starts at the teeth frame again.
                umschalt = umschalt + 1;
                if (umschalt == 1) {
                    // Scaled sizes are truncated to whole pixels. For example, 101 px at x3 = 0.75
                    // gives 75.75, which becomes 75. A scale that rounds a side down to 0 makes
                    // createScaledBitmap throw IllegalArgumentException.
                    alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);

                }
                if (umschalt > 1) {
                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);
                    umschalt = 0;
                    umschaltaktiv =2;
                    umschaltaktiv_punk =1;
                }

            }
        }

        ////////////////////////////////////////////////////////////////////////////////////////////
        //dieses Code dient um den Alrabex in eine andere Ausrichtung zu bringen
        if (umschaltaktiv_punk == 1&&durchlauf == 1&&! drehen_an) {
            punktime1 = System.currentTimeMillis();
            if (punktime1 >= punktime2)
            {punktime2 = System.currentTimeMillis();
                if (punkumschalt == 1) {
                    Random punkface = new Random();
                    // nextInt(3) returns 0 to 2, so face is 1, 2 or 3, and one of the three
                    // branches below always runs.
                    face = punkface.nextInt(3)+1;
                    if (face==1) {
                        alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int) (punkyzu.getWidth() * x3), (int) (punkyzu.getHeight() * y3), true);
                    }
                    if (face==2) {
                        alrabex_2 = Bitmap.createScaledBitmap(punkylachen, (int) (punkylachen.getWidth() * x3), (int) (punkylachen.getHeight() * y3), true);
                    }
                    if (face==3) {
                        alrabex_2 = Bitmap.createScaledBitmap(punkyzunge, (int) (punkyzunge.getWidth() * x3), (int) (punkyzunge.getHeight() * y3), true);
                    }
                }
                if (punkumschalt == 2) {
                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);

                }

                // The random face is held for 800 ms. Then alrabex_rechts is shown for 40000 ms
                // before the next random face. gesicht_gedreht records which of the two is on
                // screen.
                if (punkumschalt == 1) {
                    punkumschalt = 2;
                    // These delays are added to the time at which this step ran, not to the
                    // previous due time.
                    punktime2 = punktime2 + 800;
                    gesicht_gedreht=true;
                } else if (punkumschalt == 2) {
                    punkumschalt = 1;
                    punktime2 = punktime2 + 40000;
                    gesicht_gedreht=false;
                }
            }
        }
        //dieses Code dient um den Alrabex ein bischen lachen zu lasen
        if(grinsen_an==true&&grinsen_zeit>System.currentTimeMillis()&&!drehen_an)
        {
            alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);
        }else if(grinsen_an==true&&grinsen_zeit<System.currentTimeMillis()){
            alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);
            grinsen_an=false;
            punktime2=punktime2+3000;
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        //dieses if löst aus das die Containerfiguren umschaltet
        if(container_figur_an==1&&durchlauf == 1) {
            con_figur_time2 = System.currentTimeMillis();
            // This uses a strict greater-than test, unlike the other timers. The next switch is
            // due 700 ms from now, and the two poses alternate through con_fig_umschalt.
            if (con_figur_time2 > con_figur_time1) {
                // The next due time is set before the image is built.
                con_figur_time1 = System.currentTimeMillis() + 700;
                if(con_fig_umschalt==1){
                    if(container_fig_art==1) {
                        container_figur = Bitmap.createScaledBitmap(pol_blue_gerade, (int) (pol_blue_gerade.getWidth() * x3), (int) (pol_blue_gerade.getHeight() * y3), true);
                    }else if(container_fig_art==2){

                        container_figur = Bitmap.createScaledBitmap(pol_pickel_gerade, (int) (pol_pickel_gerade.getWidth() * x3), (int) (pol_pickel_gerade.getHeight() * y3), true);
                    }
                    con_fig_umschalt=2;
                }else if (con_fig_umschalt==2){
                    if(container_fig_art==1) {
                        container_figur = Bitmap.createScaledBitmap(pol_blue_links, (int) (pol_blue_links.getWidth() * x3), (int) (pol_blue_links.getHeight() * y3), true);
                    }else if(container_fig_art==2){
                        container_figur = Bitmap.createScaledBitmap(pol_pickel_links, (int) (pol_pickel_links.getWidth() * x3), (int) (pol_pickel_links.getHeight() * y3), true);
                    }
                    con_fig_umschalt=1;
                }
            }
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        //dieses If löst aus das die Polizisten in den Containern umschalten

        if(umschalten_pol_aktiv == 1){

            // pumtime2 is a single timer shared by all four containers. Every container that
            // switches in this call adds its own delay to it, so the delays add up. For example,
            // two containers both leaving state 1 push the next switch 600 + 600 = 1200 ms out.
            pumtime1 = System.currentTimeMillis();
            if (pumtime1 >= pumtime2) {
                // This restarts from the current time, so delays from earlier calls are not
                // carried over. Only the increments added below in this same call count.
                pumtime2 = System.currentTimeMillis();
                if (container1==1&&con_1_einblenden==1&&con_1_id==3&&con1_umschalten==1) {
                    if (con_1_umschalt_pol == 1) {
                        // Parts 1 and 6 of the wall pass use the _hell officer images; every other
                        // part uses the normal ones. The else-if repeats the opposite test, so
                        // exactly one branch runs.
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_1 = Bitmap.createScaledBitmap(officergerade, (int) (officergerade.getWidth() * x3), (int) (officergerade.getHeight() * y3), true);
                        }else if(durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_1 = Bitmap.createScaledBitmap(officergerade_hell, (int) (officergerade_hell.getWidth() * x3), (int) (officergerade_hell.getHeight() * y3), true);
                        }
                    }
                    // Any state above 1 shows the left-facing officer. The toggle below only moves
                    // between 1 and 2, though, so other values never return to 1.
                    if (con_1_umschalt_pol > 1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_1 = Bitmap.createScaledBitmap(officerlinks, (int) (officerlinks.getWidth() * x3), (int) (officerlinks.getHeight() * y3), true);
                        }else if(durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_1 = Bitmap.createScaledBitmap(officerlinks_hell, (int) (officerlinks_hell.getWidth() * x3), (int) (officerlinks_hell.getHeight() * y3), true);
                        }
                    }
                    // The straight pose lasts 600 ms before the turn, and the left pose lasts 1000
                    // ms before turning back.
                    if (con_1_umschalt_pol == 1) {
                        con_1_umschalt_pol = 2;
                        pumtime2 = pumtime2 + 600;
                    } else if (con_1_umschalt_pol == 2) {
                        con_1_umschalt_pol = 1;
                        pumtime2 = pumtime2 + 1000;

                    }

                }
                // This is the same officer animation as container 1. Its delay is added to the
                // same shared pumtime2.
                if (container2==1&&con_2_einblenden==1&&con_2_id==3&&con2_umschalten==1) {
                    if (con_2_umschalt_pol == 1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_2 = Bitmap.createScaledBitmap(officergerade, (int) (officergerade.getWidth() * x3), (int) (officergerade.getHeight() * y3), true);
                        }else if (durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_2 = Bitmap.createScaledBitmap(officergerade_hell, (int) (officergerade_hell.getWidth() * x3), (int) (officergerade_hell.getHeight() * y3), true);
                        }
                    }
                    if (con_2_umschalt_pol > 1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_2 = Bitmap.createScaledBitmap(officerlinks, (int) (officerlinks.getWidth() * x3), (int) (officerlinks.getHeight() * y3), true);
                        }else if (durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_2 = Bitmap.createScaledBitmap(officerlinks_hell, (int) (officerlinks_hell.getWidth() * x3), (int) (officerlinks_hell.getHeight() * y3), true);
                        }
                    }
                    if (con_2_umschalt_pol == 1) {
                        con_2_umschalt_pol = 2;
                        pumtime2 = pumtime2 + 600;
                    } else if (con_2_umschalt_pol == 2) {
                        con_2_umschalt_pol = 1;
                        pumtime2 = pumtime2 + 1000;

                    }

                }
                // This is the same officer animation as container 1. Its delay adds to the shared
                // pumtime2.
                if (container3==1&&con_3_einblenden==1&&con_3_id==3&&con3_umschalten==1){
                    if(con_3_umschalt_pol==1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_3 = Bitmap.createScaledBitmap(officergerade, (int) (officergerade.getWidth() * x3), (int) (officergerade.getHeight() * y3), true);
                        }else if (durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_3 = Bitmap.createScaledBitmap(officergerade_hell, (int) (officergerade_hell.getWidth() * x3), (int) (officergerade_hell.getHeight() * y3), true);
                        }
                    }
                    if(con_3_umschalt_pol>1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_3 = Bitmap.createScaledBitmap(officerlinks, (int) (officerlinks.getWidth() * x3), (int) (officerlinks.getHeight() * y3), true);
                        }else if (durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_3 = Bitmap.createScaledBitmap(officerlinks_hell, (int) (officerlinks_hell.getWidth() * x3), (int) (officerlinks_hell.getHeight() * y3), true);
                        }
                    }
                    if(con_3_umschalt_pol==1){
                        con_3_umschalt_pol=2;
                        pumtime2=pumtime2+600;
                    }else if (con_3_umschalt_pol==2){
                        con_3_umschalt_pol=1;
                        pumtime2=pumtime2+1000;
                    }
                }
                // This is the same officer animation as container 1. Its delay adds to the shared
                // pumtime2.
                if (container4==1&&con_4_einblenden==1&&con_4_id==3&&con4_umschalten==1){
                    if(con_4_umschalt_pol==1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_4 = Bitmap.createScaledBitmap(officergerade, (int) (officergerade.getWidth() * x3), (int) (officergerade.getHeight() * y3), true);
                        }else if (durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_4 = Bitmap.createScaledBitmap(officergerade_hell, (int) (officergerade_hell.getWidth() * x3), (int) (officergerade_hell.getHeight() * y3), true);
                        }

                    }
                    if(con_4_umschalt_pol>1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_4 = Bitmap.createScaledBitmap(officerlinks, (int) (officerlinks.getWidth() * x3), (int) (officerlinks.getHeight() * y3), true);
                        }else if (durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_4 = Bitmap.createScaledBitmap(officerlinks_hell, (int) (officerlinks_hell.getWidth() * x3), (int) (officerlinks_hell.getHeight() * y3), true);
                        }
                    }
                    if(con_4_umschalt_pol==1){
                        con_4_umschalt_pol=2;
                        pumtime2=pumtime2+600;
                    }else if (con_4_umschalt_pol==2){
                        con_4_umschalt_pol=1;
                        pumtime2=pumtime2+1000;
                    }
                }
            }
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        //dieses If löst aus das die Bonusgegenstande umschalten

        akt_time = System.currentTimeMillis();
        // Bonus frames change only after the first pass, when durchlauf_zaehler is above 1. A
        // value of 3 in umschalt_bonus turns them off entirely. umschalt_bonus is one phase shared
        // by all four containers. Each container that switches in the same call flips it again, so
        // two bonus containers switching together leave it where it started.
        if(durchlauf_zaehler>1&&umschalt_bonus!=3) {

            // Only containers that are active, have einblenden 4 and treffer 1 animate here. Ids 2
            // and 3 are excluded, and 3 is the id used by the officer animation above. Ids with no
            // branch, including 1 to 10, keep their image, but they still flip the shared phase
            // and restart their timer.
            if (container1==1&&con_1_einblenden == 4 && con_1_treffer == 1 && con_1_id != 2&&con_1_id != 3) {
                // Each container has its own bonus timer. Only the frame phase is shared.
                if (akt_time >= time_con_1_bonus) {
                    if (umschalt_bonus == 1) {
                        // Most ids show their _2 image in phase 1 and their _1 image in phase 2.
                        // Ids 19 and 23 run the other way: they show bonus_stone1 and
                        // bonus_schmetterling_n_1 in phase 1.
                        if(con_1_id == 11) {
                            container_1 = Bitmap.createScaledBitmap(bonus_apfel_2, (int) (bonus_apfel_2.getWidth() * x3), (int) (bonus_apfel_2.getHeight() * y3), true);
                        }else if(con_1_id == 12){
                            container_1 = Bitmap.createScaledBitmap(bonus_traube_2, (int) (bonus_traube_2.getWidth() * x3), (int) (bonus_traube_2.getHeight() * y3), true);
                        }else if(con_1_id == 13){
                            container_1 = Bitmap.createScaledBitmap(bonus_schmetterling_2, (int) (bonus_schmetterling_2.getWidth() * x3), (int) (bonus_schmetterling_2.getHeight() * y3), true);
                        }else if(con_1_id == 14){
                            container_1 = Bitmap.createScaledBitmap(bonus_heart_2, (int) (bonus_heart_2.getWidth() * x3), (int) (bonus_heart_2.getHeight() * y3), true);
                        }else if(con_1_id == 15){
                            container_1 = Bitmap.createScaledBitmap(bonus_cherry_2, (int) (bonus_cherry_2.getWidth() * x3), (int) (bonus_cherry_2.getHeight() * y3), true);
                        }else if(con_1_id == 16){
                            container_1 = Bitmap.createScaledBitmap(bonus_orange_2, (int) (bonus_orange_2.getWidth() * x3), (int) (bonus_orange_2.getHeight() * y3), true);
                        }else if(con_1_id == 17){
                            container_1 = Bitmap.createScaledBitmap(bonus_fliegenpilz_2, (int) (bonus_fliegenpilz_2.getWidth() * x3), (int) (bonus_fliegenpilz_2.getHeight() * y3), true);
                        }else if(con_1_id == 18){
                            container_1 = Bitmap.createScaledBitmap(bonus_gaense_2, (int) (bonus_gaense_2.getWidth() * x3), (int) (bonus_gaense_2.getHeight() * y3), true);
                        }else if(con_1_id == 20){
                            container_1 = Bitmap.createScaledBitmap(bonus_karotte_2, (int) (bonus_karotte_2.getWidth() * x3), (int) (bonus_karotte_2.getHeight() * y3), true);
                        }else if(con_1_id == 21){
                            container_1 = Bitmap.createScaledBitmap(bonus_ananas_2, (int) (bonus_ananas_2.getWidth() * x3), (int) (bonus_ananas_2.getHeight() * y3), true);
                        }else if(con_1_id == 22){
                            container_1 = Bitmap.createScaledBitmap(bonus_nuss2, (int) (bonus_nuss2.getWidth() * x3), (int) (bonus_nuss2.getHeight() * y3), true);

                        }else if(con_1_id == 19){
                            container_1 = Bitmap.createScaledBitmap(bonus_stone1, (int) (bonus_stone1.getWidth() * x3), (int) (bonus_stone1.getHeight() * y3), true);
                        }else if(con_1_id == 23){
                            container_1 = Bitmap.createScaledBitmap(bonus_schmetterling_n_1, (int) (bonus_schmetterling_n_1.getWidth() * x3), (int) (bonus_schmetterling_n_1.getHeight() * y3), true);
                        }
                    }
                    else if (umschalt_bonus == 2) {
                        if(con_1_id == 11) {
                            container_1 = Bitmap.createScaledBitmap(bonus_apfel_1, (int) (bonus_apfel_1.getWidth() * x3), (int) (bonus_apfel_1.getHeight() * y3), true);
                        }else if(con_1_id == 12){
                            container_1 = Bitmap.createScaledBitmap(bonus_traube_1, (int) (bonus_traube_1.getWidth() * x3), (int) (bonus_traube_1.getHeight() * y3), true);
                        }else if(con_1_id == 13){
                            container_1 = Bitmap.createScaledBitmap(bonus_schmetterling_1, (int) (bonus_schmetterling_1.getWidth() * x3), (int) (bonus_schmetterling_1.getHeight() * y3), true);
                        }else if(con_1_id == 14){
                            container_1 = Bitmap.createScaledBitmap(bonus_heart_1, (int) (bonus_heart_1.getWidth() * x3), (int) (bonus_heart_1.getHeight() * y3), true);
                        }else if(con_1_id == 15){
                            container_1 = Bitmap.createScaledBitmap(bonus_cherry_1, (int) (bonus_cherry_1.getWidth() * x3), (int) (bonus_cherry_1.getHeight() * y3), true);
                        }else if(con_1_id == 16){
                            container_1 = Bitmap.createScaledBitmap(bonus_orange_1, (int) (bonus_orange_1.getWidth() * x3), (int) (bonus_orange_1.getHeight() * y3), true);
                        }else if(con_1_id == 17){
                            container_1 = Bitmap.createScaledBitmap(bonus_fliegenpilz_1, (int) (bonus_fliegenpilz_1.getWidth() * x3), (int) (bonus_fliegenpilz_1.getHeight() * y3), true);
                        }else if(con_1_id == 18){
                            container_1 = Bitmap.createScaledBitmap(bonus_gaense_1, (int) (bonus_gaense_1.getWidth() * x3), (int) (bonus_gaense_1.getHeight() * y3), true);
                        }else if(con_1_id == 20){
                            container_1 = Bitmap.createScaledBitmap(bonus_karotte_1, (int) (bonus_karotte_1.getWidth() * x3), (int) (bonus_karotte_1.getHeight() * y3), true);
                        }else if(con_1_id == 21){
                            container_1 = Bitmap.createScaledBitmap(bonus_ananas_1, (int) (bonus_ananas_1.getWidth() * x3), (int) (bonus_ananas_1.getHeight() * y3), true);
                        }else if(con_1_id == 22){
                            container_1 = Bitmap.createScaledBitmap(bonus_nuss1, (int) (bonus_nuss1.getWidth() * x3), (int) (bonus_nuss1.getHeight() * y3), true);
                        }else if(con_1_id == 19){
                            container_1 = Bitmap.createScaledBitmap(bonus_stone, (int) (bonus_stone.getWidth() * x3), (int) (bonus_stone.getHeight() * y3), true);
                        }else if(con_1_id == 23){
                            container_1 = Bitmap.createScaledBitmap(bonus_schmetterling_n_2, (int) (bonus_schmetterling_n_2.getWidth() * x3), (int) (bonus_schmetterling_n_2.getHeight() * y3),true);
                        }
                    }
                    if (umschalt_bonus == 1) {umschalt_bonus = 2;
                    }
                    else if (umschalt_bonus == 2) {
                        umschalt_bonus = 1;
                    }
                    // Id 13 flaps faster: 350 ms per frame instead of 650 ms.
                    if (con_1_id != 13) {
                        time_con_1_bonus = System.currentTimeMillis() + 650;
                    } else if (con_1_id == 13) {
                        time_con_1_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }

            // This is the same rule as for container 1, using container 2's own timer. It also
            // flips the shared phase.
            if (container2==1&&con_2_einblenden == 4 && con_2_treffer == 1 && con_2_id != 2&&con_2_id != 3) {
                if (akt_time >= time_con_2_bonus) {

                    if (umschalt_bonus == 1) {
                        if(con_2_id == 11) {
                            container_2 = Bitmap.createScaledBitmap(bonus_apfel_2, (int) (bonus_apfel_2.getWidth() * x3), (int) (bonus_apfel_2.getHeight() * y3), true);
                        }else if(con_2_id == 12){
                            container_2 = Bitmap.createScaledBitmap(bonus_traube_2, (int) (bonus_traube_2.getWidth() * x3), (int) (bonus_traube_2.getHeight() * y3), true);
                        }else if(con_2_id == 13){
                            container_2 = Bitmap.createScaledBitmap(bonus_schmetterling_2, (int) (bonus_schmetterling_2.getWidth() * x3), (int) (bonus_schmetterling_2.getHeight() * y3), true);
                        }else if(con_2_id == 14){
                            container_2 = Bitmap.createScaledBitmap(bonus_heart_2, (int) (bonus_heart_2.getWidth() * x3), (int) (bonus_heart_2.getHeight() * y3), true);
                        }else if(con_2_id == 15){
                            container_2 = Bitmap.createScaledBitmap(bonus_cherry_2, (int) (bonus_cherry_2.getWidth() * x3), (int) (bonus_cherry_2.getHeight() * y3), true);
                        }else if(con_2_id == 16){
                            container_2 = Bitmap.createScaledBitmap(bonus_orange_2, (int) (bonus_orange_2.getWidth() * x3), (int) (bonus_orange_2.getHeight() * y3), true);
                        }else if(con_2_id == 17){
                            container_2 = Bitmap.createScaledBitmap(bonus_fliegenpilz_2, (int) (bonus_fliegenpilz_2.getWidth() * x3), (int) (bonus_fliegenpilz_2.getHeight() * y3), true);
                        }else if(con_2_id == 18){
                            container_2 = Bitmap.createScaledBitmap(bonus_gaense_2, (int) (bonus_gaense_2.getWidth() * x3), (int) (bonus_gaense_2.getHeight() * y3), true);
                        }else if(con_2_id == 20){
                            container_2 = Bitmap.createScaledBitmap(bonus_karotte_2, (int) (bonus_karotte_2.getWidth() * x3), (int) (bonus_karotte_2.getHeight() * y3), true);
                        }else if(con_2_id == 21){
                            container_2 = Bitmap.createScaledBitmap(bonus_ananas_2, (int) (bonus_ananas_2.getWidth() * x3), (int) (bonus_ananas_2.getHeight() * y3), true);
                        }else if(con_2_id == 22){
                            container_2 = Bitmap.createScaledBitmap(bonus_nuss2, (int) (bonus_nuss2.getWidth() * x3), (int) (bonus_nuss2.getHeight() * y3), true);

                        }else if(con_2_id == 19){
                            container_2 = Bitmap.createScaledBitmap(bonus_stone1, (int) (bonus_stone1.getWidth() * x3), (int) (bonus_stone1.getHeight() * y3), true);
                        }else if(con_2_id == 23){
                            container_2 = Bitmap.createScaledBitmap(bonus_schmetterling_n_1, (int) (bonus_schmetterling_n_1.getWidth() * x3), (int) (bonus_schmetterling_n_1.getHeight() * y3), true);
                        }
                    }
                    else if (umschalt_bonus == 2) {
                        if(con_2_id == 11) {
                            container_2 = Bitmap.createScaledBitmap(bonus_apfel_1, (int) (bonus_apfel_1.getWidth() * x3), (int) (bonus_apfel_1.getHeight() * y3), true);
                        }else if(con_2_id == 12){
                            container_2 = Bitmap.createScaledBitmap(bonus_traube_1, (int) (bonus_traube_1.getWidth() * x3), (int) (bonus_traube_1.getHeight() * y3), true);
                        }else if(con_2_id == 13){
                            container_2 = Bitmap.createScaledBitmap(bonus_schmetterling_1, (int) (bonus_schmetterling_1.getWidth() * x3), (int) (bonus_schmetterling_1.getHeight() * y3), true);
                        }else if(con_2_id == 14){
                            container_2 = Bitmap.createScaledBitmap(bonus_heart_1, (int) (bonus_heart_1.getWidth() * x3), (int) (bonus_heart_1.getHeight() * y3), true);
                        }else if(con_2_id == 15){
                            container_2 = Bitmap.createScaledBitmap(bonus_cherry_1, (int) (bonus_cherry_1.getWidth() * x3), (int) (bonus_cherry_1.getHeight() * y3), true);
                        }else if(con_2_id == 16){
                            container_2 = Bitmap.createScaledBitmap(bonus_orange_1, (int) (bonus_orange_1.getWidth() * x3), (int) (bonus_orange_1.getHeight() * y3), true);
                        }else if(con_2_id == 17){
                            container_2 = Bitmap.createScaledBitmap(bonus_fliegenpilz_1, (int) (bonus_fliegenpilz_1.getWidth() * x3), (int) (bonus_fliegenpilz_1.getHeight() * y3), true);
                        }else if(con_2_id == 18){
                            container_2 = Bitmap.createScaledBitmap(bonus_gaense_1, (int) (bonus_gaense_1.getWidth() * x3), (int) (bonus_gaense_1.getHeight() * y3), true);
                        }else if(con_2_id == 20){
                            container_2 = Bitmap.createScaledBitmap(bonus_karotte_1, (int) (bonus_karotte_1.getWidth() * x3), (int) (bonus_karotte_1.getHeight() * y3), true);
                        }else if(con_2_id == 21){
                            container_2 = Bitmap.createScaledBitmap(bonus_ananas_1, (int) (bonus_ananas_1.getWidth() * x3), (int) (bonus_ananas_1.getHeight() * y3), true);
                        }else if(con_2_id == 22){
                            container_2 = Bitmap.createScaledBitmap(bonus_nuss1, (int) (bonus_nuss1.getWidth() * x3), (int) (bonus_nuss1.getHeight() * y3), true);
                        }else if(con_2_id == 19){
                            container_2 = Bitmap.createScaledBitmap(bonus_stone, (int) (bonus_stone.getWidth() * x3), (int) (bonus_stone.getHeight() * y3), true);
                        }else if(con_2_id == 23){
                            container_2 = Bitmap.createScaledBitmap(bonus_schmetterling_n_2, (int) (bonus_schmetterling_n_2.getWidth() * x3), (int) (bonus_schmetterling_n_2.getHeight() * y3),true);
                        }
                    }
                    if (umschalt_bonus == 1) {umschalt_bonus = 2;
                    }
                    else if (umschalt_bonus == 2) {
                        umschalt_bonus = 1;
                    }
                    if (con_2_id != 13) {
                        time_con_2_bonus = System.currentTimeMillis() + 650;
                    } else if (con_2_id == 13) {
                        time_con_2_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }
            // This is the same rule as for container 1, using container 3's own timer.
            if (container3==1&&con_3_einblenden == 4 && con_3_treffer == 1 && con_3_id != 2&&con_3_id != 3) {
                if (akt_time >= time_con_3_bonus) {

                    if (umschalt_bonus == 1) {
                        if(con_3_id == 11) {
                            container_3 = Bitmap.createScaledBitmap(bonus_apfel_2, (int) (bonus_apfel_2.getWidth() * x3), (int) (bonus_apfel_2.getHeight() * y3), true);
                        }else if(con_3_id == 12){
                            container_3 = Bitmap.createScaledBitmap(bonus_traube_2, (int) (bonus_traube_2.getWidth() * x3), (int) (bonus_traube_2.getHeight() * y3), true);
                        }else if(con_3_id == 13){
                            container_3 = Bitmap.createScaledBitmap(bonus_schmetterling_2, (int) (bonus_schmetterling_2.getWidth() * x3), (int) (bonus_schmetterling_2.getHeight() * y3), true);
                        }else if(con_3_id == 14){
                            container_3 = Bitmap.createScaledBitmap(bonus_heart_2, (int) (bonus_heart_2.getWidth() * x3), (int) (bonus_heart_2.getHeight() * y3), true);
                        }else if(con_3_id == 15){
                            container_3 = Bitmap.createScaledBitmap(bonus_cherry_2, (int) (bonus_cherry_2.getWidth() * x3), (int) (bonus_cherry_2.getHeight() * y3), true);
                        }else if(con_3_id == 16){
                            container_3 = Bitmap.createScaledBitmap(bonus_orange_2, (int) (bonus_orange_2.getWidth() * x3), (int) (bonus_orange_2.getHeight() * y3), true);
                        }else if(con_3_id == 17){
                            container_3 = Bitmap.createScaledBitmap(bonus_fliegenpilz_2, (int) (bonus_fliegenpilz_2.getWidth() * x3), (int) (bonus_fliegenpilz_2.getHeight() * y3), true);
                        }else if(con_3_id == 18){
                            container_3 = Bitmap.createScaledBitmap(bonus_gaense_2, (int) (bonus_gaense_2.getWidth() * x3), (int) (bonus_gaense_2.getHeight() * y3), true);
                        }else if(con_3_id == 20){
                            container_3 = Bitmap.createScaledBitmap(bonus_karotte_2, (int) (bonus_karotte_2.getWidth() * x3), (int) (bonus_karotte_2.getHeight() * y3), true);
                        }else if(con_3_id == 21){
                            container_3 = Bitmap.createScaledBitmap(bonus_ananas_2, (int) (bonus_ananas_2.getWidth() * x3), (int) (bonus_ananas_2.getHeight() * y3), true);
                        }else if(con_3_id == 22){
                            container_3 = Bitmap.createScaledBitmap(bonus_nuss2, (int) (bonus_nuss2.getWidth() * x3), (int) (bonus_nuss2.getHeight() * y3), true);

                        }else if(con_3_id == 19){
                            container_3 = Bitmap.createScaledBitmap(bonus_stone1, (int) (bonus_stone1.getWidth() * x3), (int) (bonus_stone1.getHeight() * y3), true);
                        }else if(con_3_id == 23){
                            container_3 = Bitmap.createScaledBitmap(bonus_schmetterling_n_1, (int) (bonus_schmetterling_n_1.getWidth() * x3), (int) (bonus_schmetterling_n_1.getHeight() * y3), true);
                        }
                    }
                    else if (umschalt_bonus == 2) {
                        if(con_3_id == 11) {
                            container_3 = Bitmap.createScaledBitmap(bonus_apfel_1, (int) (bonus_apfel_1.getWidth() * x3), (int) (bonus_apfel_1.getHeight() * y3), true);
                        }else if(con_3_id == 12){
                            container_3 = Bitmap.createScaledBitmap(bonus_traube_1, (int) (bonus_traube_1.getWidth() * x3), (int) (bonus_traube_1.getHeight() * y3), true);
                        }else if(con_3_id == 13){
                            container_3 = Bitmap.createScaledBitmap(bonus_schmetterling_1, (int) (bonus_schmetterling_1.getWidth() * x3), (int) (bonus_schmetterling_1.getHeight() * y3), true);
                        }else if(con_3_id == 14){
                            container_3 = Bitmap.createScaledBitmap(bonus_heart_1, (int) (bonus_heart_1.getWidth() * x3), (int) (bonus_heart_1.getHeight() * y3), true);
                        }else if(con_3_id == 15){
                            container_3 = Bitmap.createScaledBitmap(bonus_cherry_1, (int) (bonus_cherry_1.getWidth() * x3), (int) (bonus_cherry_1.getHeight() * y3), true);
                        }else if(con_3_id == 16){
                            container_3 = Bitmap.createScaledBitmap(bonus_orange_1, (int) (bonus_orange_1.getWidth() * x3), (int) (bonus_orange_1.getHeight() * y3), true);
                        }else if(con_3_id == 17){
                            container_3 = Bitmap.createScaledBitmap(bonus_fliegenpilz_1, (int) (bonus_fliegenpilz_1.getWidth() * x3), (int) (bonus_fliegenpilz_1.getHeight() * y3), true);
                        }else if(con_3_id == 18){
                            container_3 = Bitmap.createScaledBitmap(bonus_gaense_1, (int) (bonus_gaense_1.getWidth() * x3), (int) (bonus_gaense_1.getHeight() * y3), true);
                        }else if(con_3_id == 20){
                            container_3 = Bitmap.createScaledBitmap(bonus_karotte_1, (int) (bonus_karotte_1.getWidth() * x3), (int) (bonus_karotte_1.getHeight() * y3), true);
                        }else if(con_3_id == 21){
                            container_3 = Bitmap.createScaledBitmap(bonus_ananas_1, (int) (bonus_ananas_1.getWidth() * x3), (int) (bonus_ananas_1.getHeight() * y3), true);
                        }else if(con_3_id == 22){
                            container_3 = Bitmap.createScaledBitmap(bonus_nuss1, (int) (bonus_nuss1.getWidth() * x3), (int) (bonus_nuss1.getHeight() * y3), true);
                        }else if(con_3_id == 19){
                            container_3 = Bitmap.createScaledBitmap(bonus_stone, (int) (bonus_stone.getWidth() * x3), (int) (bonus_stone.getHeight() * y3), true);
                        }else if(con_3_id == 23){
                            container_3 = Bitmap.createScaledBitmap(bonus_schmetterling_n_2, (int) (bonus_schmetterling_n_2.getWidth() * x3), (int) (bonus_schmetterling_n_2.getHeight() * y3),true);
                        }
                    }
                    if (umschalt_bonus == 1) {umschalt_bonus = 2;
                    }
                    else if (umschalt_bonus == 2) {
                        umschalt_bonus = 1;
                    }
                    if (con_3_id != 13) {
                        time_con_3_bonus = System.currentTimeMillis() + 650;
                    } else if (con_3_id == 13) {
                        time_con_3_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }
            // This is the same rule as for container 1, using container 4's own timer.
            if (container4==1&&con_4_einblenden == 4 && con_4_treffer == 1 && con_4_id != 2&&con_4_id != 3) {
                if (akt_time >= time_con_4_bonus) {
                    if (umschalt_bonus == 1) {
                        if(con_4_id == 11) {
                            container_4 = Bitmap.createScaledBitmap(bonus_apfel_2, (int) (bonus_apfel_2.getWidth() * x3), (int) (bonus_apfel_2.getHeight() * y3), true);
                        }else if(con_4_id == 12){
                            container_4 = Bitmap.createScaledBitmap(bonus_traube_2, (int) (bonus_traube_2.getWidth() * x3), (int) (bonus_traube_2.getHeight() * y3), true);
                        }else if(con_4_id == 13){
                            container_4 = Bitmap.createScaledBitmap(bonus_schmetterling_2, (int) (bonus_schmetterling_2.getWidth() * x3), (int) (bonus_schmetterling_2.getHeight() * y3), true);
                        }else if(con_4_id == 14){
                            container_4 = Bitmap.createScaledBitmap(bonus_heart_2, (int) (bonus_heart_2.getWidth() * x3), (int) (bonus_heart_2.getHeight() * y3), true);
                        }else if(con_4_id == 15){
                            container_4 = Bitmap.createScaledBitmap(bonus_cherry_2, (int) (bonus_cherry_2.getWidth() * x3), (int) (bonus_cherry_2.getHeight() * y3), true);
                        }else if(con_4_id == 16){
                            container_4 = Bitmap.createScaledBitmap(bonus_orange_2, (int) (bonus_orange_2.getWidth() * x3), (int) (bonus_orange_2.getHeight() * y3), true);
                        }else if(con_4_id == 17){
                            container_4 = Bitmap.createScaledBitmap(bonus_fliegenpilz_2, (int) (bonus_fliegenpilz_2.getWidth() * x3), (int) (bonus_fliegenpilz_2.getHeight() * y3), true);
                        }else if(con_4_id == 18){
                            container_4 = Bitmap.createScaledBitmap(bonus_gaense_2, (int) (bonus_gaense_2.getWidth() * x3), (int) (bonus_gaense_2.getHeight() * y3), true);
                        }else if(con_4_id == 20){
                            container_4 = Bitmap.createScaledBitmap(bonus_karotte_2, (int) (bonus_karotte_2.getWidth() * x3), (int) (bonus_karotte_2.getHeight() * y3), true);
                        }else if(con_4_id == 21){
                            container_4 = Bitmap.createScaledBitmap(bonus_ananas_2, (int) (bonus_ananas_2.getWidth() * x3), (int) (bonus_ananas_2.getHeight() * y3), true);
                        }else if(con_4_id == 22){
                            container_4 = Bitmap.createScaledBitmap(bonus_nuss2, (int) (bonus_nuss2.getWidth() * x3), (int) (bonus_nuss2.getHeight() * y3), true);

                        }else if(con_4_id == 19){
                            container_4 = Bitmap.createScaledBitmap(bonus_stone1, (int) (bonus_stone1.getWidth() * x3), (int) (bonus_stone1.getHeight() * y3), true);
                        }else if(con_4_id == 23){
                            container_4 = Bitmap.createScaledBitmap(bonus_schmetterling_n_1, (int) (bonus_schmetterling_n_1.getWidth() * x3), (int) (bonus_schmetterling_n_1.getHeight() * y3), true);
                        }
                    }
                    else if (umschalt_bonus == 2) {
                        if(con_4_id == 11) {
                            container_4 = Bitmap.createScaledBitmap(bonus_apfel_1, (int) (bonus_apfel_1.getWidth() * x3), (int) (bonus_apfel_1.getHeight() * y3), true);
                        }else if(con_4_id == 12){
                            container_4 = Bitmap.createScaledBitmap(bonus_traube_1, (int) (bonus_traube_1.getWidth() * x3), (int) (bonus_traube_1.getHeight() * y3), true);
                        }else if(con_4_id == 13){
                            container_4 = Bitmap.createScaledBitmap(bonus_schmetterling_1, (int) (bonus_schmetterling_1.getWidth() * x3), (int) (bonus_schmetterling_1.getHeight() * y3), true);
                        }else if(con_4_id == 14){
                            container_4 = Bitmap.createScaledBitmap(bonus_heart_1, (int) (bonus_heart_1.getWidth() * x3), (int) (bonus_heart_1.getHeight() * y3), true);
                        }else if(con_4_id == 15){
                            container_4 = Bitmap.createScaledBitmap(bonus_cherry_1, (int) (bonus_cherry_1.getWidth() * x3), (int) (bonus_cherry_1.getHeight() * y3), true);
                        }else if(con_4_id == 16){
                            container_4 = Bitmap.createScaledBitmap(bonus_orange_1, (int) (bonus_orange_1.getWidth() * x3), (int) (bonus_orange_1.getHeight() * y3), true);
                        }else if(con_4_id == 17){
                            container_4 = Bitmap.createScaledBitmap(bonus_fliegenpilz_1, (int) (bonus_fliegenpilz_1.getWidth() * x3), (int) (bonus_fliegenpilz_1.getHeight() * y3), true);
                        }else if(con_4_id == 18){
                            container_4 = Bitmap.createScaledBitmap(bonus_gaense_1, (int) (bonus_gaense_1.getWidth() * x3), (int) (bonus_gaense_1.getHeight() * y3), true);
                        }else if(con_4_id == 20){
                            container_4 = Bitmap.createScaledBitmap(bonus_karotte_1, (int) (bonus_karotte_1.getWidth() * x3), (int) (bonus_karotte_1.getHeight() * y3), true);
                        }else if(con_4_id == 21){
                            container_4 = Bitmap.createScaledBitmap(bonus_ananas_1, (int) (bonus_ananas_1.getWidth() * x3), (int) (bonus_ananas_1.getHeight() * y3), true);
                        }else if(con_4_id == 22){
                            container_4 = Bitmap.createScaledBitmap(bonus_nuss1, (int) (bonus_nuss1.getWidth() * x3), (int) (bonus_nuss1.getHeight() * y3), true);
                        }else if(con_4_id == 19){
                            container_4 = Bitmap.createScaledBitmap(bonus_stone, (int) (bonus_stone.getWidth() * x3), (int) (bonus_stone.getHeight() * y3), true);
                        }else if(con_4_id == 23){
                            container_4 = Bitmap.createScaledBitmap(bonus_schmetterling_n_2, (int) (bonus_schmetterling_n_2.getWidth() * x3), (int) (bonus_schmetterling_n_2.getHeight() * y3),true);
                        }
                    }
                    if (umschalt_bonus == 1) {umschalt_bonus = 2;
                    }
                    else if (umschalt_bonus == 2) {
                        umschalt_bonus = 1;
                    }
                    if (con_4_id != 13) {
                        time_con_4_bonus = System.currentTimeMillis() + 650;
                    } else if (con_4_id == 13) {
                        time_con_4_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }
        }
    }
}
