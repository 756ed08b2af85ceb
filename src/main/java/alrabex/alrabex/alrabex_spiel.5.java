package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;
import java.util.Random;

public class alrabex_spiel extends SurfaceView {
    float breite;
    Integer con_1_bew_vert;
    Integer con_1_einblenden;
    Integer con_1_id;
    Float con_1_mauer_proz1;
    Float con_1_mauer_proz2;
    Integer con_1_mauerart;
    Integer con_1_position;
    float con_1_speed_y;
    Integer con_1_treffer;
    Integer con_1_typ;
    Integer con_1_wert;
    float con_1_x;
    float con_1_y;
    Integer con_2_bew_vert;
    Boolean con_2_dreh;
    Integer con_2_einblenden;
    Integer con_2_id;
    Float con_2_mauer_proz1;
    Float con_2_mauer_proz2;
    Integer con_2_mauerart;
    Integer con_2_position;
    float con_2_speed_y;
    Integer con_2_treffer;
    Integer con_2_typ;
    Integer con_2_wert;
    Integer con_3_bew_vert;
    Boolean con_3_dreh;
    Integer con_3_einblenden;
    Integer con_3_id;
    Float con_3_mauer_proz1;
    Float con_3_mauer_proz2;
    Integer con_3_mauerart;
    Integer con_3_position;
    float con_3_speed_y; //Geschwindigkeit container 3
    Integer con_3_treffer;
    Integer con_3_typ;
    Integer con_3_wert;
    float con_3_x;
    float con_3_y;
    Integer con_4_bew_vert;
    Boolean con_4_dreh;
    Integer con_4_einblenden;
    Integer con_4_id;
    Float con_4_mauer_proz1;
    Float con_4_mauer_proz2;
    Integer con_4_mauerart;
    Integer con_4_position;
    float con_4_speed_y; //geschwindigkeit container 4
    Integer con_4_treffer;
    Integer con_4_typ;
    Integer con_4_wert;
    long con_figur_time1;
    Integer con_figur_treffer;
    Bitmap container_figur;
    Integer container_figur_an;
    Integer containerart;//parameterübergabe für container speicherart
    Integer containertyp; //parameterübergabe für containertyp
    Integer gegen_container;
    float hoehe;
    float speed_y;
    float speed_y_mauer;
    Boolean uebergabe_bew_dreh;
    Integer uebergabe_bew_vert;
    float uebergabe_con_x;
    float uebergabe_con_y;
    private Bitmap uebergabe_container; //parameterübergabe für container
    Integer uebergabe_einblenden;
    Integer uebergabe_id;
    //mauerparameter
    Integer uebergabe_mauer_art;
    Float uebergabe_mauer_proz1;
    Float uebergabe_mauer_proz2;
    Integer uebergabe_wert;
    float uebergabe_y_speed;
    long vorgabe_zeit;
    float x3;
    float y3;
    Integer zop; //zufall auswahl container Position
    Integer zu1; //zufall für containertyp
    Integer zub; //zufall auswahl bonus
    Integer zufallhilf;
    Integer zum; //zufall auswahl mauerteil
    Integer container_fig_art = 2;
    Integer speicher = 0;
    Integer container1 = 2;
    Integer container2 = 2;
    Integer container3 = 2;
    Integer container4 = 2;
    Integer durchlauf = 5;
    Integer durchlaufspeicher_mauer = 1;
    Integer durchlauf_zaehler = 1;
    Integer con_fig_umschalt = 1;
    Integer durchlaufmauer_teil_para = 1;
    Integer gondel_an = 0;
    float con_2_x = 0.0F;
    float con_4_x = 0.0F;
    float con_2_y = 0.0F;
    float con_4_y = 0.0F;
    Boolean con_1_dreh = true;
    Integer uebergabe_position = 0;
    Integer zub_1 = 0;
    private Bitmap container_1;
    private Bitmap container_2;
    private Bitmap container_3;
    private Bitmap container_4;
    Bitmap pol_blue_links;
    Bitmap pol_pickel_links;
    
    private void durch(){
    //Durchlauf check
    if (durchlauf==1 && vorgabe_zeit - System.currentTimeMillis() >10000) {

        // Runs the spawn logic once per value of durchlauf_zaehler: speicher records the last
        // handled pass, so repeated calls within the same pass skip straight to gondel(). If
        // durchlauf_zaehler ever moves backwards, nothing is spawned until it passes speicher
        // again.
        if (speicher < durchlauf_zaehler) {
            speicher = durchlauf_zaehler;
            //nur einmal zufallszahl überschreiben
            if (durchlauf_zaehler == 1) {
                // zu1 is drawn only on the first pass and then kept, so across later passes the
                // bonus type fires at most on the one pass whose counter equals zu1 (1 to 5). For
                // example, with zu1 = 3 only pass 3 yields containertyp 1, and every other pass
                // yields a wall.
                zu1 = new Random().nextInt(5) + 1;
            }
            if (durchlauf_zaehler == 1) {
                if (zu1 == durchlauf_zaehler) {
                    containertyp = 1;
                } else {
                    containertyp = 2;
                }

                containerart = 1;
            }
            if (durchlauf_zaehler == 2) {
                if (zu1 == durchlauf_zaehler) {
                    containertyp = 1;
                } else {
                    containertyp = 2;
                }
                containerart = 2;
            }

            // From pass 3 on, the slot is chosen from the free/occupied pattern of
            // container1..container4, where 2 marks the slot to fill. The patterns are checked in
            // order with no else, so if several match, the last matching block sets containerart.
            // If none matches, containerart and containertyp keep their values from the previous
            // pass.
            if (durchlauf_zaehler > 2) {
                zufallhilf = zu1;
                // This first pattern only applies on pass 3, where slots 1 and 2 are already taken
                // from passes 1 and 2. The later patterns apply on any pass from 3 on.
                if (durchlauf_zaehler == 3 && container1 == 1 && container2 == 1 && container3 == 2 && container4 == 2) {
                    if (durchlauf_zaehler == zufallhilf) {
                        containertyp = 1;
                    } else {
                        containertyp = 2;
                    }
                    containerart = 3;
                }
                if (container1 == 1 && container2 == 1 && container3 == 1 && container4 == 2) {
                    if (durchlauf_zaehler == zufallhilf) {
                        containertyp = 1;
                    } else {
                        containertyp = 2;
                    }
                    containerart = 4;
                }

                if (container1 == 2 && container2 == 1 && container3 == 1 && container4 == 1) {
                    if (durchlauf_zaehler == zufallhilf) {
                        containertyp = 1;
                    } else {
                        containertyp = 2;
                    }
                    containerart = 1;
                }
                if (container1 == 1 && container2 == 2 && container3 == 1 && container4 == 1) {
                    if (durchlauf_zaehler == zufallhilf) {
                        containertyp = 1;
                    } else {
                        containertyp = 2;
                    }
                    containerart = 2;
                }
                // This condition tests container1 twice and never tests container2, so it matches
                // whenever slots 1 and 4 are 1 and slot 3 is 2, whatever slot 2 holds.
                if (container1 == 1 && container1 == 1 && container3 == 2 && container4 == 1) {
                    if (durchlauf_zaehler == zufallhilf) {
                        containertyp = 1;
                    } else {
                        containertyp = 2;
                    }
                    containerart = 3;
                }
            }

            // The payload set here, whether bonus or wall, is only staged in the uebergabe_*
            // fields. It is copied into the slot chosen by containerart further down.
            if (containertyp == 1) {
                //container Typ Bonus

                zub = new Random().nextInt(12) + 1;
                zub_1 = new Random().nextInt(5) + 1;

                if (zub_1 == 1) {
                    uebergabe_wert = 3;
                } else if (zub_1 == 2) {
                    uebergabe_wert = 5;
                } else if (zub_1 == 3) {
                    uebergabe_wert = 1;
                } else if (zub_1 == 4) {
                    uebergabe_wert = 0;
                } else if (zub_1 == 5) {
                    uebergabe_wert = 8;
                }
                if (zub == 1) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_cherry_2);
                    uebergabe_id = 15;
                }
                if (zub == 2) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_heart_2);
                    uebergabe_id = 14;
                }
                if (zub == 3) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_schmetterling_v1);
                    uebergabe_id = 13;
                    //Änderung des Bildes vom Schmetterling bei Mauer 1 und 6
                    if (durchlaufmauer_teil_para == 1 || durchlaufmauer_teil_para == 6) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_schmetterling_n_v2);
                        uebergabe_id = 23;
                    }
                }
                if (zub == 4) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_traube_1);
                    uebergabe_id = 12;
                }
                if (zub == 5) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_haselnuss_v1);
                    uebergabe_id = 22;
                }
                if (zub == 6) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_apfel_v1);
                    uebergabe_id = 11;
                }
                if (zub == 7) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.bonus_orange_v1);
                    uebergabe_id = 16;
                }
                if (zub == 8) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.kaktus_v1);
                    uebergabe_id = 19;
                }
                if (zub == 9) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.fliegenpilz_v1);
                    uebergabe_id = 17;
                }
                if (zub == 10) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.gaensebluemchen_v1);
                    uebergabe_id = 18;
                }
                if (zub == 11) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.karotte_v1);
                    uebergabe_id = 20;
                }
                if (zub == 12) {
                    uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.ananas_v1);
                    uebergabe_id = 21;
                }
                //Zufallsbestimmung der Position des Bonus Container
                Random zp = new Random();
                // A bonus can appear at any of the three positions: top, bottom or middle.
                zop = zp.nextInt(3) + 1;
                uebergabe_bew_vert = 1;
                uebergabe_bew_dreh = false;
                uebergabe_einblenden = 4;
                // Bonus items have zero own vertical speed and no wall gap (mauer_art 0, both
                // percentages 0).
                uebergabe_y_speed = 0;
                uebergabe_mauer_art = 0;
                uebergabe_mauer_proz1 = 0f;
                uebergabe_mauer_proz2 = 0f;

            } else if (containertyp == 2) {
                //Ereignistyp Mauer
                zum = new Random().nextInt(4) + 1;
                // On the first pass a wall goes at the top or bottom at random, except on set 6,
                // which always starts at the top. On later passes set 6 forces the top, while
                // other sets reuse zop from the previous spawn.
                if (durchlauf_zaehler == 1) {
                    zop = 1;
                    if (durchlaufmauer_teil_para != 6) {
                        Random zp = new Random();
                        zop = zp.nextInt(2) + 1;
                    }
                } else {
                    if (durchlaufmauer_teil_para == 6) {
                        zop = 1;
                    }
                }
                //Figur einbinden, wenn der durchlauf dem durchlaufspeicher_mauer entspricht
                if (durchlaufspeicher_mauer == durchlauf_zaehler && durchlauf_zaehler > 1) {
                    zum = 5;
                }
                if (zum == 1) {
                    if (durchlaufmauer_teil_para == 1) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.v1_mauer_1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 2) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_blau_b_v1_a_);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 3) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_rot_v3);
                        uebergabe_bew_vert = 3;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 4) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_weiss_rot_v1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 5) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_blau_grau_v1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    }else if (durchlaufmauer_teil_para == 6) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.g_erste_mauer);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                        // Only set 6 walls carry a gap, described by mauer_art 1 and two
                        // fractions. Here the gap runs from 0.45 to 0.675, presumably of the
                        // wall's extent. The pieces for zum 2, 3 and 4 use 0.175–0.400, 0.05–0.275
                        // and 0.725–0.950.
                        uebergabe_mauer_art=1;
                        uebergabe_mauer_proz1=0.45f;
                        uebergabe_mauer_proz2=0.675f;
                    }
                    // Resets the gap fields so that values left over from an earlier set 6 spawn
                    // do not carry into a plain wall.
                    if (durchlaufmauer_teil_para != 6){

                        uebergabe_mauer_art=0;
                        uebergabe_mauer_proz1=0.00f;
                        uebergabe_mauer_proz2=0.00f;
                    }
                    //übergabewerte für uebergabe Parameter
                    uebergabe_einblenden = 2;
                    // Every wall piece gets id 2 and moves at the wall speed, unlike the figure,
                    // which uses speed_y.
                    uebergabe_id = 2;
                    uebergabe_y_speed = speed_y_mauer;
                }

                if (zum == 2) {

                    if (durchlaufmauer_teil_para == 1) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.v1_mauer_2);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 2) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_blau_grau_b_v1_a_);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 3) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_rot_v2);
                        // On sets 3 and 5, variants 2 and 4 use vertical mode 2 instead of 1. Set
                        // 3 variants 1 and 3 use mode 3.
                        uebergabe_bew_vert = 2;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 4) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_rot_weiss_v1);
                        uebergabe_bew_vert = 1;
                        // On set 4, variants 2 and 4 are the only wall pieces that set the
                        // rotation flag.
                        uebergabe_bew_dreh = true;
                    } else if (durchlaufmauer_teil_para == 5) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_blau_v1);
                        uebergabe_bew_vert = 2;
                        uebergabe_bew_dreh = false;
                    }else if(durchlaufmauer_teil_para==6){
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.g_zweite_mauer);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                        uebergabe_mauer_art=1;
                        uebergabe_mauer_proz1=0.175f;
                        uebergabe_mauer_proz2=0.400f;
                    }
                    if (durchlaufmauer_teil_para != 6){

                        uebergabe_mauer_art=0;
                        uebergabe_mauer_proz1=0f;
                        uebergabe_mauer_proz2=0f;
                    }
                    //übergabewerte für uebergabe Parameter
                    uebergabe_einblenden = 2;
                    uebergabe_id = 2;
                    uebergabe_y_speed = speed_y_mauer;
                }
                if (zum == 3) {
                    if (durchlaufmauer_teil_para == 1) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.v1_mauer_3);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 2) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_blau_grau_v2_b_);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 3) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_rot_v3);
                        uebergabe_bew_vert = 3;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 4) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_weiss_rot_v1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    }else if (durchlaufmauer_teil_para == 5) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_blau_grau_v1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    }else if(durchlaufmauer_teil_para==6){

                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.g_dritte_mauer);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                        uebergabe_mauer_art=1;
                        uebergabe_mauer_proz1=0.05f;
                        uebergabe_mauer_proz2=0.275f;
                    }
                    if (durchlaufmauer_teil_para != 6){

                        uebergabe_mauer_art=0;
                        uebergabe_mauer_proz1=0f;
                        uebergabe_mauer_proz2=0f;
                    }
                    //Übergabewerte für Uebergabe Parameter
                    uebergabe_einblenden = 2;
                    uebergabe_id = 2;
                    uebergabe_y_speed = speed_y_mauer;
                }
                if (zum == 4) {
                    if (durchlaufmauer_teil_para == 1) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_b_1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 2) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_blau_grau_v2_a_);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 3) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_rot_v2);
                        uebergabe_bew_vert = 2;
                        uebergabe_bew_dreh = false;
                    } else if (durchlaufmauer_teil_para == 4) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_rot_weiss_v1);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = true;
                    } else if (durchlaufmauer_teil_para == 5) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.mauer_grau_blau_v1);
                        uebergabe_bew_vert = 2;
                        uebergabe_bew_dreh = false;
                    }else if(durchlaufmauer_teil_para==6){

                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.g_vierte_mauer);
                        uebergabe_bew_vert = 1;
                        uebergabe_bew_dreh = false;
                        uebergabe_mauer_art=1;
                        uebergabe_mauer_proz1=0.725f;
                        uebergabe_mauer_proz2=0.950f;
                    }
                    if (durchlaufmauer_teil_para != 6){

                        uebergabe_mauer_art=0;
                        uebergabe_mauer_proz1=0f;
                        uebergabe_mauer_proz2=0f;
                    }

                    uebergabe_einblenden = 2;
                    uebergabe_id = 2;
                    uebergabe_y_speed = speed_y_mauer;
                }
                if (zum == 5) {
                    //Figur einbinden

                    if(durchlaufmauer_teil_para!=6 && durchlaufmauer_teil_para!=1) {
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.officer_links_v2);
                    }else if(durchlaufmauer_teil_para==6 || durchlaufmauer_teil_para==1){
                        uebergabe_container = BitmapFactory.decodeResource(getResources(), R.drawable.officer_links_hell_v2);

                    }

                    // The figure's vertical mode follows its position: 2 at the top, 3 otherwise.
                    if (zop == 1) {
                        uebergabe_bew_vert = 2;
                    } else if (zop != 1) {
                        uebergabe_bew_vert = 3;
                    }

                    uebergabe_id = 3;
                    uebergabe_einblenden = 1;
                    uebergabe_y_speed = speed_y;
                    uebergabe_bew_dreh = false;
                    uebergabe_mauer_art=0;
                    uebergabe_mauer_proz1=0f;
                    uebergabe_mauer_proz2=0f;
                }
                // Wall and figure spawns are always worth 0 points, whatever zub_1 held before.
                uebergabe_wert = 0;
            }//Ereignistyp Mauer
            if (zop == 1) {
                uebergabe_position = 1;
                //Zufallsbezogener Container

                if (containertyp == 2) {
                    uebergabe_con_y = 0;
                }
                //else wenn bonus
                if (containertyp != 2) {
                    // A bonus sits half its own height below the top edge, while a wall sits flush
                    // at 0. Both use the unscaled bitmap height.
                    uebergabe_con_y = 0 + (uebergabe_container.getHeight() / 2);
                }
                // x = breite + 1 places the item just past the right edge of the screen, so it
                // enters from off-screen.
                uebergabe_con_x = (float) (breite + 1);
            } else if (zop == 2) {
                uebergabe_position = 2;
                //Zufallsbezogener Container
                //von höhe des Displays wird weniger als container höhe plus einmal das container höhe
                if (containertyp == 2) {
                    // Only the wall branch sets x here. A bonus at position 2 keeps the previous
                    // uebergabe_con_x value.
                    uebergabe_con_y = (float) (hoehe - uebergabe_container.getHeight());
                    uebergabe_con_x = (float) (breite + 1);
                }
                if (containertyp != 2) {
                    // The bonus is raised by 1.5 of its own height. For example, with hoehe 1000
                    // and a height of 80, y = 880.
                    uebergabe_con_y = (float) (hoehe - 1.5 * uebergabe_container.getHeight());
                }

            } else if (zop == 3) {
                //Zufallsbezogener Container
                //von höhe des Displays wird weniger als container halbe höhe plus einmal das container höhe
                uebergabe_con_y = hoehe / 2 - uebergabe_container.getHeight() / 2;
                uebergabe_con_x = (float) (breite + 1);
                uebergabe_position = 3;
            }


            // Scales the staged bitmap by x3 and y3 and copies all staged fields into slot 1.
            // treffer is set to 1 on every spawn.
            if (containerart == 1) {
                //Skalierungswert
                container_1 = Bitmap.createScaledBitmap(uebergabe_container, (int) (uebergabe_container.getWidth() * x3),
                        (int) (uebergabe_container.getHeight() * y3), true);

                con_1_x = uebergabe_con_x;
                con_1_y = uebergabe_con_y;
                con_1_typ = containertyp;
                con_1_treffer = 1;
                con_1_wert = uebergabe_wert;
                con_1_bew_vert = uebergabe_bew_vert;
                con_1_einblenden=uebergabe_einblenden;
                con_1_id=uebergabe_id;
                con_1_speed_y=uebergabe_y_speed;
                con_1_dreh=uebergabe_bew_dreh;
                //container position
                con_1_position=uebergabe_position;
                //mauer parameter
                con_1_mauerart=uebergabe_mauer_art;
                con_1_mauer_proz1=uebergabe_mauer_proz1;
                con_1_mauer_proz2=uebergabe_mauer_proz2;
            }

            // Same copy into slot 2. Nothing here changes container1..container4, so the occupancy
            // pattern used on later passes must be updated elsewhere.
            if (containerart == 2) {
                //Skalierungswert
                container_2 = Bitmap.createScaledBitmap(uebergabe_container, (int) (x3*uebergabe_container.getWidth()),
                        (int) (y3*uebergabe_container.getHeight()), true);
                //übergabeparameter "container" bei containerart 2

                con_2_x = uebergabe_con_x;

                con_2_y = uebergabe_con_y;
                con_2_typ = containertyp;
                con_2_treffer = 1;
                con_2_wert = uebergabe_wert;
                con_2_bew_vert = uebergabe_bew_vert;
                con_2_einblenden=uebergabe_einblenden;
                con_2_id=uebergabe_id;
                con_2_speed_y=uebergabe_y_speed;
                con_2_dreh=uebergabe_bew_dreh;
                //container position
                con_2_position=uebergabe_position;
                //mauer parameter
                con_2_mauerart=uebergabe_mauer_art;
                con_2_mauer_proz1=uebergabe_mauer_proz1;
                con_2_mauer_proz2=uebergabe_mauer_proz2;
            }

            if (containerart == 3) {
                container_3 = Bitmap.createScaledBitmap(uebergabe_container, (int) (x3*uebergabe_container.getWidth()),
                        (int) (y3*uebergabe_container.getHeight()), true);
                //übergabeparameter "container" bei containerart 3
                con_3_x = uebergabe_con_x;
                con_3_y = uebergabe_con_y;
                con_3_typ = containertyp;
                con_3_treffer = 1;
                con_3_wert = uebergabe_wert;
                con_3_bew_vert = uebergabe_bew_vert;
                con_3_einblenden=uebergabe_einblenden;
                con_3_id=uebergabe_id;
                con_3_speed_y=uebergabe_y_speed;
                con_3_dreh=uebergabe_bew_dreh;
                //container position
                con_3_position=uebergabe_position;
                //mauer parameter
                con_3_mauerart=uebergabe_mauer_art;
                con_3_mauer_proz1=uebergabe_mauer_proz1;
                con_3_mauer_proz2=uebergabe_mauer_proz2;
            }
            if (containerart == 4) {
                container_4 = Bitmap.createScaledBitmap(uebergabe_container, (int) (x3*uebergabe_container.getWidth()),
                        (int) (y3*uebergabe_container.getHeight()), true);
                //übergabeparameter "container" bei containerart 4
                con_4_x = uebergabe_con_x;
                con_4_y = uebergabe_con_y;
                con_4_typ = containertyp;
                con_4_treffer = 1;
                con_4_wert = uebergabe_wert;
                con_4_bew_vert = uebergabe_bew_vert;
                con_4_einblenden=uebergabe_einblenden;
                con_4_id=uebergabe_id;
                con_4_speed_y=uebergabe_y_speed;
                con_4_dreh=uebergabe_bew_dreh;
                //container position
                con_4_position=uebergabe_position;
                //mauer parameter
                con_4_mauerart=uebergabe_mauer_art;
                con_4_mauer_proz1=uebergabe_mauer_proz1;
                con_4_mauer_proz2=uebergabe_mauer_proz2;
            }

            //schaltet die Gesamte gondelfunktion ein
            gondel_an=1;
            }

        if (gondel_an==1){
            gondel();

        }
      }//Durchlauf check

    if (durchlauf==1) {
        // The extra figure is armed once the pass count reaches gegen_container,
        // container_figur_an is 2, and more than 2000 ms remain before vorgabe_zeit.
        if (durchlauf_zaehler == gegen_container && container_figur_an == 2 && vorgabe_zeit - System.currentTimeMillis() >2000) {
            if (container_fig_art == 1) {

                // Art 1 uses the blue figure and art 2 the other one. With any other value,
                // container_figur keeps its old bitmap.
                container_figur = Bitmap.createScaledBitmap(pol_blue_links, (int) (pol_blue_links.getWidth() * x3),
                        (int) (pol_blue_links.getHeight() * y3), true);
            } else if (container_fig_art == 2) {
                container_figur = Bitmap.createScaledBitmap(pol_pickel_links, (int) (pol_pickel_links.getWidth() * x3),
                        (int) (pol_pickel_links.getHeight() * y3), true);
            }

            con_fig_umschalt = 1;//mauerfigur
            // Setting container_figur_an to 1 stops this block from firing again until it is set
            // back to 2.
            container_figur_an = 1;
            con_figur_treffer = 1;
            // The next figure is due 8 passes later. For example, after pass 4 the next one is
            // pass 12.
            gegen_container = gegen_container+8;
            // Marks a deadline 700 ms from now for the figure's timing.
            con_figur_time1 = System.currentTimeMillis() +700;

        }
    }

}
}
