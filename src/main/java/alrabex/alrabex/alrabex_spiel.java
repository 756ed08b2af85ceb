package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.concurrent.ScheduledExecutorService;

// Game view: holds the game state and a render task that locks the surface canvas
// and hands it to the drawing method.
public class alrabex_spiel extends SurfaceView {
    /**
     * Most Integer, Float, Long and Boolean fields here are boxed and have no initializer, so they
     * start as null. Using one in arithmetic or a comparison before it is assigned unboxes null
     * and throws NullPointerException. The primitive float and long fields start at 0.
     */
    Integer Schrift;
    Integer a;
    Integer abstand;
    long act_time;
    long akt_time;
    long akt_zeit;
    long akt_zeit1;
    String anzeigetext;
    Float anzeigetext_x;
    Float anzeigetext_y;
    float ausloeser;
    private float axpos1;
    private float aypos1;
    Float back_unten_x;
    Integer bew_figur_con1;
    Integer bew_figur_con2;
    Integer bew_figur_con3;
    Integer bew_figur_con4;
    Integer bonus_leave;
    Integer bonus_runde;
    long bonus_runde_time;
    Integer bonus_schild;
    float breite;
    Float breite_text;
    Integer con1_umschalten;
    long con1_zeit1;
    long con1_zeit2;
    Integer con2_umschalten;
    long con2_zeit1;
    long con2_zeit2;
    Integer con3_umschalten;
    long con3_zeit1;
    long con3_zeit2;
    Integer con4_umschalten;
    long con4_zeit1;
    long con4_zeit2;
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
    Integer con_1_umschalt_pol;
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
    Integer con_2_umschalt_pol;
    Integer con_2_wert;
    Integer con_3_bew_vert;
    Boolean con_3_dreh;
    Integer con_3_einblenden;
    Integer con_3_id;
    Float con_3_mauer_proz1;
    Float con_3_mauer_proz2;
    Integer con_3_mauerart;
    Integer con_3_position;
    float con_3_speed_y;
    Integer con_3_treffer;
    Integer con_3_typ;
    Integer con_3_umschalt_pol;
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
    float con_4_speed_y;
    Integer con_4_treffer;
    Integer con_4_typ;
    Integer con_4_umschalt_pol;
    Integer con_4_wert;
    long con_figur_time1;
    long con_figur_time2;
    Integer con_figur_treffer;
    long con_figur_zeit;
    Bitmap cont_hintergrund;
    Bitmap container_block_1;
    Integer container_block_1_aktiv;
    Float container_block_1_x;
    Float container_block_1_y;
    Bitmap container_block_2;
    Float container_block_2_x;
    Float container_block_2_y;
    Bitmap container_bonus;
    float container_bonus_x;
    float container_bonus_y;
    Bitmap container_figur;
    Integer container_figur_an;
    Integer container_figur_bew_rauf_y;
    Integer container_figur_bew_runter_y;
    Integer container_figur_bew_x;
    float container_figur_x;
    float container_figur_x_ursprung;
    float container_figur_y;
    float container_figur_y_ursprung;
    Bitmap container_king;
    float container_king_x;
    float container_king_y;
    Bitmap container_level;
    Bitmap container_live;
    Bitmap container_pausetaste;
    private float container_pausetaste_x;
    private float container_pausetaste_y;
    Integer container_s_aktiv;
    float container_s_x;
    float container_s_y;
    Bitmap container_schiene;
    float container_schiene_x;
    float container_schiene_y;
    float container_stein_vert;
    Integer container_t1_aktiv;
    Integer container_t1_vert;
    Integer container_t2_aktiv;
    Integer container_t2_vert;
    Integer container_t_aktiv;
    float container_thron_x;
    float container_thron_y;
    float container_time_x;
    float container_time_y;
    Integer containerart;
    Integer containertyp;
    Integer delta_gr;
    Boolean down;
    long drehtime1;
    long drehtime2;
    long drehtime3;
    long drehtime4;
    long durch_zeit;
    long einblende_zeit;
    Integer ende_1;
    /**
     * These two schedulers are not created here. They start as null and must be assigned before
     * anything is scheduled on them.
     */
    ScheduledExecutorService executorService;
    ScheduledExecutorService executorService_1;
    Integer face;
    private float facx;
    private float facy;
    float faktor;
    Integer gegen_container;
    Integer grad;
    float help_taste_1_x;
    float help_taste_1_y;
    float help_taste_2_x;
    float help_taste_2_y;
    float help_taste_3_x;
    float help_taste_3_y;
    float help_taste_4_y;
    float helpt1;
    float helpt2;
    float helpt3;
    float hist_speed_x;
    float hist_speed_x_help;
    float hoehe;
    Float hoehe_text_1;
    Float hoehe_text_2;
    float hoehe_text_3;
    Float hospital_height;
    Float hospital_width;
    Float hospital_x;
    Float hospital_y;
    Integer i;
    Integer intx;
    Integer inty;
    Float jail_height;
    Float jail_width;
    Float jail_x;
    Float jail_y;
    Integer level;
    Integer level_schild_an;
    float level_x;
    float level_y;
    Integer ma;
    /**
     * The MediaPlayer and SoundPool fields also start as null. Each one has to be created before
     * it is played or released.
     */
    MediaPlayer mediaplayer;
    MediaPlayer mediaplayer1;
    MediaPlayer mediaplayer_1;
    Integer metal_bew;
    Float metal_y_1;
    Float metal_y_2;
    Integer metalgat_richt;
    Integer mx;
    Integer my;
    float pixel;
    float pixel1;
    Typeface pmarker;
    Typeface pmarker1;
    Long power_time;
    float proz_zeitverlauf;
    long pumtime1;
    long pumtime2;
    long punktime1;
    long punktime2;
    Bitmap alrabex_2;
    float alrabex_1_x;
    float alrabex_1_y;
    private Bitmap alrabex_lachen;
    float alrabex_y_speed;
    private Bitmap alrabex_zahn;
    private Bitmap alrabex_zu;
    private float ra;
    Integer reihenfolge;
    private float rx1;
    private float ry1;
    Integer sammelbonus;
    private float satx;
    private float saty;
    float scale;
    Bitmap schuss2;
    Bitmap schuss3;
    Integer schuss_aktiv_1;
    Integer schuss_bew;
    SoundPool soundpool;
    SoundPool soundpool1;
    float speed_schuss;
    long speed_time1;
    long speed_time2;
    long speed_time_bonus_1;
    float speed_x;
    float speed_y;
    float speed_y_bonus;
    float speed_y_bonus_hist;
    float speed_y_mauer;
    Integer speedfaktor;
    private float speedfaktor_x;
    float speedx;
    float speedy;
    float spped_x_figur;
    float spped_y_figur;
    Integer start_bonus;
    String startext_time;
    long startzeit;
    Integer status_runde;
    Integer steuer_parameter_feuer;
    private float suma;
    float summe_pixel_obj;
    float summe_pixel_obj_vert;
    private float sxpos1;
    private float sypos1;
    float taste_feuer_x;
    float taste_feuer_y;
    float taste_hoch_x;
    float taste_hoch_y;
    float taste_runter_x;
    float taste_runter_y;
    long test_zahl;
    Integer test_zahl1;
    Integer test_zahl2;
    Integer test_zahl3;
    Integer test_zahl4;
    Float test_zahl5;
    Float testzahl;
    Float text_hoehe_info;
    Integer textgr;
    Integer textx;
    Integer texty1;
    Integer texty2;
    Integer texty3;
    Integer texty4;
    Integer texty5;
    long time1;
    long time2;
    long time3;
    long time4;
    long time_add;
    Long time_add1;
    float time_att1;
    float time_att1a;
    Integer time_att2;
    Integer time_att2a;
    Integer time_att3;
    long time_att4;
    long time_bonus_schild;
    long time_con_1_bonus;
    long time_con_2_bonus;
    long time_con_3_bonus;
    long time_con_4_bonus;
    long time_grenze1;
    long time_grenze2;
    float touchX;
    float touchY;
    long touchziel;
    Integer treffer_bonus;
    Integer treffer_bonus_aktiv;
    Integer treffer_bonus_korb;
    long treffer_zeit_1;
    long treffer_zeit_2;
    long treffer_zeit_3;
    long treffer_zeit_bonus_1;
    private TextToSpeech tts;
    Integer ueber_absturz;
    Integer ueber_bonus2;
    float ueber_faktor;
    Integer ueber_level;
    Integer ueber_level1;
    String ueber_severity;
    String ueber_sprache;
    float ueber_x3;
    float ueber_y3;
    float ueber_zeit;
    Boolean uebergabe_bew_dreh;
    Integer uebergabe_bew_vert;
    float uebergabe_con_x;
    float uebergabe_con_y;
    private Bitmap uebergabe_container;
    Integer uebergabe_einblenden;
    Integer uebergabe_id;
    Integer uebergabe_mauer_art;
    Float uebergabe_mauer_proz1;
    Float uebergabe_mauer_proz2;
    Integer uebergabe_wert;
    float uebergabe_y_speed;
    long umschalt_zeit_king;
    long umtime1;
    long umtime2;
    float ursprung_alrabex_x;
    float ursprung_alrabex_y;
    long vorgabe_zeit;
    Float vorhang_1_x1;
    Float vorhang_1_x2;
    Float vorhang_2_x1;
    Float vorhang_2_x2;
    Float vorhang_speed;
    float wechsel_hoehe_1;
    float wechsel_hoehe_2;
    Integer x;
    Integer x2;
    float x3;
    Integer y2;
    float y3;
    Integer zeit1;
    float zeit_verlauf;
    Integer zop;
    private float zsxpos1;
    Integer zu1;
    Integer zu2;
    Integer zu3;
    Integer zu4;
    Integer zub;
    Integer zufallhilf;
    Integer zufallricht1;
    Integer zufallricht2;
    Long zufalltime1;
    Integer zum;
    /**
     * The fields from here on start with explicit values, so they can be read before any other
     * setup runs.
     */
    Integer test = 1;
    Integer aus_mucke = 1;
    Integer container_fig_art = 2;
    Integer anzeige_treffer_aktiv = 1;
    Integer vorhang_para = 1;
    Integer punk_richt_x = 1;
    Integer speicher = 0;
    Integer punkumschalt = 1;
    Integer umschaltaktiv_punk = 1;
    Integer door_bew = 1;
    Integer umschalten_pol_aktiv = 2;
    Integer umschalt_pol = 0;
    Integer container1 = 2;
    Integer container2 = 2;
    Integer container3 = 2;
    Integer container4 = 2;
    Integer durchlauf = 5;
    Integer initial = 1;
    Integer umschalt_bonus = 1;
    Integer pruef = 1;
    Integer durchlaufspeicher_mauer = 1;
    Integer durchlauf_zaehler = 1;
    Integer treffer_parameter = 2;
    Integer meckern_aktiv = 2;
    Integer mauer_zaehler = 0;
    Integer speicher_add = 0;
    Integer umschaltaktiv = 2;
    Integer umschalt = 0;
    Integer treffer_zaehler_bonus = 0;
    Integer speicher_mod = 0;
    Integer con_fig_umschalt = 1;
    Integer alrabex_vert_bew = 1;
    Integer durchlaufmauer_teil_para = 1;
    /**
     * -1 stands for "no sound id yet". SoundPool hands out positive ids from load, so -1 can never
     * clash with a real one.
     */
    Integer jubelId = -1;
    Integer lacherId1 = -1;
    Integer gondel_an = 0;
    Integer boingId1 = -1;
    Integer jubel2Id = -1;
    Integer doorId1 = -1;
    Float schuss_y = 0.0F;
    Float schuss_x = 0.0F;
    Float container_t1_y = 0.0F;
    Float container_t1_x = 0.0F;
    Float container_t2_y = 0.0F;
    Float container_t2_x = 0.0F;
    /**
     * The start positions are -1, which lies outside any on-screen coordinate. They are the only
     * position fields given a value here.
     */
    private float xpos1 = -1.0F;
    private float ypos1 = -1.0F;
    Integer testx = 1;
    Integer za1 = 1;
    Integer mission_an = 1;
    Integer ende = 1;
    Integer anzahl_bonus_runde = 1;
    Integer container_block_1_vert = 0;
    float con_2_x = 0.0F;
    float con_4_x = 0.0F;
    float con_2_y = 0.0F;
    float con_4_y = 0.0F;
    float container_kette_2_x = 0.0F;
    float container_kette_1_x = 0.0F;
    float container_kette_2_y = 0.0F;
    float container_kette_1_y = 0.0F;
    long touch = 0L;
    long meckertime1 = 0L;
    long meckertime2 = 0L;
    long meckertime3 = 0L;
    Integer alrabex_anzeige = 1;
    Integer treffer_anzahl = 0;
    /**
     * These are the starting values for a new run: bonus_leben at 50 and three lives.
     */
    Integer bonus_leben = 50;
    Integer live = 3;
    Integer bonus_runde_typ = 1;
    Integer container_stein_aktiv = 2;
    Integer gradmiene1 = 0;
    Integer con_grad_1 = 0;
    Integer con_grad_3 = 0;
    long pause_an_zeit = 0L;
    /**
     * All pause and state flags start false, except grinsen_an, con_1_dreh, mucke_an and
     * first_start, which start true.
     */
    Boolean pause_an = false;
    Boolean pause_zurueck_para = false;
    Boolean drehen_an = false;
    Boolean triumph_an = false;
    Boolean container_time = false;
    Boolean grinsen_an = true;
    Boolean con_1_dreh = true;
    Boolean gesicht_gedreht = false;
    Boolean mucke_an = true;
    Boolean alrabex_y_bew = false;
    Boolean first_start = true;
    Boolean von_vorne = false;
    long grinsen_zeit = 0L;
    long con_1_drehtime1 = 0L;
    long con_3_drehtime1 = 0L;
    long alrabex_y_bew_time_1 = 0L;
    long alrabex_y_bew_time_2 = 0L;
    float container_stein_x = 0.0F;
    float container_stein_y = 0.0F;
    float alrabex_1_y_bonus_ausgang = 9.0F;
    Integer drehricht = 2;
    Integer con_drehricht_1 = 1;
    Integer con_drehricht_3 = 2;
    Integer bew_alrabex_y = 4;
    Integer uebergabe_position = 0;
    Integer zub_1 = 0;
    long ac = 0L;
    /**
     * These Rect objects are created once with the view and shared by every frame that uses them.
     * Any draw code holding one must set its bounds before use.
     */
    private Rect cont_hintergrundRect = new Rect();
    private Rect vorhang1 = new Rect();
    private Rect vorhang2 = new Rect();

    private Rect vorhang_z1 = new Rect();
    private Rect vorhang_z2 = new Rect();

    private Rect metaltor = new Rect();
    private Rect metaltor_z= new Rect();
    Long absprung_time1 = 0L;
    /**
     * explosionId is a primitive int rather than a boxed Integer, so it can never be null. It uses
     * the same -1 "no id yet" value as the other sound ids.
     */
    int explosionId = -1;
    int ea = 3;

    /**
     * This task draws one frame. It takes the surface's canvas, draws into it, and posts it back.
     * It reads surfaceHolder, which is declared further down. That works because the task only
     * runs after the view has been built and every field initializer has finished.
     */
    private Runnable renderer = new Runnable() {

        @Override
        public void run() {
                // The canvas is set to null first so the finally block can see it even if
                // lockCanvas throws.
                Canvas canvas = null;
                try {
                    // Zeichenfläche sperren und Frame zeichnen
                    canvas = surfaceHolder.lockCanvas(null);
                    // The lock is the holder object itself. Any other code that synchronizes on
                    // the same holder can't change drawing state while a frame is being drawn.
                    synchronized (getHolder()) {
                        doDraw(canvas);
                    }
                } finally {
                    // This runs even if doDraw throws. Without it the surface would stay locked
                    // and no later frame could lock it again.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
        }


    };

    private Runnable programm = new Runnable() {

        @Override
        public void run() {
        }
    };

    /**
     * This is set while the view's fields are being initialized. getHolder belongs to SurfaceView
     * and returns that view's holder, the same object the renderer synchronizes on.
     */
    private SurfaceHolder surfaceHolder = getHolder();
    private Bitmap dpi_h;
    private Bitmap dpi_v;
    private Bitmap taste_hoch;
    private Bitmap taste_runter;
    private Bitmap taste_feuer;
    private Bitmap alrabex_rechts;
    Bitmap punkylachen;
    Bitmap punkyzu;
    Bitmap punkyzunge;
    Bitmap punkyzahn;
    Bitmap punkyschuss;
    Bitmap alrabex_mund_unten;

    // container-ups
    private Bitmap container_1;
    private Bitmap container_2;
    private Bitmap container_3;
    private Bitmap container_4;
    Bitmap cont_hospital;
    Bitmap cont_jail;
    Bitmap container_s;
    Bitmap schuss;
    Bitmap container_kette_1;
    Bitmap container_t1;
    Bitmap container_kette_2;
    Bitmap container_t2;
    Bitmap container_stein;
    Bitmap container_time_line;

    private Bitmap bonus_1;
    private Bitmap bonus_2;
    private Bitmap bonus_3;
    Bitmap bonus_0;
    Bitmap bonus_8;
    Bitmap officergerade;
    Bitmap officerlinks;
    Bitmap officergerade_hell;
    Bitmap officerlinks_hell;
    Bitmap schild;
    Bitmap treffer_gegen;
    Bitmap schuss1;
    Bitmap background;
    Bitmap nextlevel;
    Bitmap gameover;
    Bitmap blocker_a;
    Bitmap blocker_inaktiv;
    Bitmap blocker;
    Bitmap monster_maul_auf;
    Bitmap monster_maul_zu;
    Bitmap monster_maul_vorne;
    Bitmap bonus_stone;
    Bitmap bonus_stone1;
    Bitmap bonus_nuss1;
    Bitmap bonus_nuss2;
    Bitmap bonus_apfel_1;
    Bitmap bonus_apfel_2;
    Bitmap bonus_heart_1;
    Bitmap bonus_heart_2;
    Bitmap bonus_schmetterling_1;
    Bitmap bonus_schmetterling_2;
    Bitmap bonus_schmetterling_n_1;
    Bitmap bonus_schmetterling_n_2;
    Bitmap bonus_traube_1;
    Bitmap bonus_traube_2;
    Bitmap bonus_orange_1;
    Bitmap bonus_orange_2;
    Bitmap bonus_fliegenpilz_1;
    Bitmap bonus_fliegenpilz_2;
    Bitmap bonus_gaense_1;
    Bitmap bonus_gaense_2;
    Bitmap bonus_karotte_1;
    Bitmap bonus_karotte_2;
    Bitmap bonus_ananas_1;
    Bitmap bonus_ananas_2;
    Bitmap bonus_cherry_1;
    Bitmap bonus_cherry_2;
    Bitmap stone;
    Bitmap pol_blue_links;
    Bitmap pol_blue_gerade;
    Bitmap pol_pickel_links;
    Bitmap pol_pickel_gerade;
    Bitmap level_1;
    Bitmap level_2;
    Bitmap level_3;
    Bitmap level_4;
    Bitmap level_5;
    Bitmap level_6;
    Bitmap level_7;
    Bitmap level_8;
    Bitmap level_9;
    Bitmap level_10;
    Bitmap king_lachen;
    Bitmap king_mund_auf;
    Bitmap king_lippe_unten;
    Bitmap live1;
    Bitmap live2;
    Bitmap live3;
    Bitmap kette;
    Bitmap schiene;
    Bitmap schiene_b;
    Bitmap pause;
    Bitmap play;
    Bitmap time_line;
    Bitmap steinhaufen;
    Bitmap aufzug;
    Bitmap feder;
    Bitmap container_thron;
    Bitmap tonne_quer;
    Bitmap tonne_senk;
    Bitmap bonus_anzeige;
    Bitmap hintergrund1;
    Bitmap hintergrund2;
    Bitmap hintergrund3;
    Bitmap hintergrund4;
    Bitmap hintergrund5;
    Bitmap hintergrund6;
    Bitmap hintergrund_fabrik;
    Bitmap hintergrund_fabrik1;
    Bitmap vorhang;
    Bitmap vorhanga;
    Bitmap metalgate;
    Bitmap jail;
    Bitmap hospital;
    long time_help1;
    long time_help2;

    SoundPool soundjubel1;
    SoundPool soundlacher1;
    SoundPool soundboing;
    SoundPool soundjubel2;
    SoundPool sounddoor;


}
