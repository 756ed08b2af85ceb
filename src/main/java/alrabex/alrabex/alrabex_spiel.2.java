package alrabex.alrabex;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Game surface that decodes every bitmap and loads every sound once, in the constructor, and runs
 * drawing and game logic on two separate scheduled threads tied to the surface lifetime.
 */
public class alrabex_spiel extends SurfaceView {

    //PanFormBmp
    private Bitmap dpi_h;
    /**
     * Paired with dpi_h; both are decoded once and held for the life of the view.
     */
    private Bitmap dpi_v;
    private Bitmap taste_hoch;
    private Bitmap taste_runter;
    private Bitmap taste_feuer;
    //AlrabexFormBmp
    private Bitmap alrabex_rechts;

    /**
     * Fields without a modifier are package-visible, so other classes in alrabex.alrabex can read
     * these bitmaps directly.
     */
    Bitmap punkylachen;
    Bitmap punkyzu;
    Bitmap punkyzunge;
    Bitmap punkyzahn;
    Bitmap punkyschuss;
    Bitmap alrabex_mund_unten;

    /**
     * All of these share the help_picture drawable, but each decode returns its own Bitmap, so
     * changing one does not affect the others.
     */
    private Bitmap container_1, container_2, container_3, container_4;
    Bitmap cont_hospital, cont_jail;
    Bitmap container_s, schuss;
    Bitmap container_kette_1, container_t1, container_kette_2, container_t2, container_stein, container_time_line;

    private Bitmap bonus_1, bonus_2, bonus_3;
    Bitmap bonus_0, bonus_8;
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
    Bitmap monster_maul_auf, monster_maul_zu, monster_maul_vorne;
    Bitmap bonus_stone, bonus_stone1, bonus_nuss1, bonus_nuss2, bonus_apfel_1, bonus_apfel_2, bonus_heart_1, bonus_heart_2,
            bonus_schmetterling_1, bonus_schmetterling_2, bonus_schmetterling_n_1, bonus_schmetterling_n_2, bonus_traube_1, bonus_traube_2,
            bonus_orange_1, bonus_orange_2, bonus_fliegenpilz_1, bonus_fliegenpilz_2, bonus_gaense_1, bonus_gaense_2,
            bonus_karotte_1, bonus_karotte_2, bonus_ananas_1, bonus_ananas_2, bonus_cherry_1, bonus_cherry_2,
            stone, pol_blue_links, pol_blue_gerade, pol_pickel_links, pol_pickel_gerade;
    Bitmap level_1, level_2, level_3, level_4, level_5, level_6, level_7, level_8, level_9, level_10;
    Bitmap king_lachen, king_mund_auf, king_lippe_unten;
    Bitmap live1, live2, live3;
    Bitmap kette, schiene, schiene_b, pause, play, time_line, steinhaufen;
    Bitmap aufzug, feder, container_thron, tonne_quer, tonne_senk;
    Bitmap bonus_anzeige;
    Bitmap hintergrund1, hintergrund2, hintergrund3, hintergrund4, hintergrund5, hintergrund6;
    Bitmap hintergrund_fabrik, hintergrund_fabrik1;
    Bitmap vorhang, vorhanga, metalgate, jail, hospital;

    /**
     * Both players are stopped in surfaceDestroyed, so each must be assigned before the surface
     * goes away.
     */
    MediaPlayer mediaplayer, mediaplayer_1;

    private SurfaceHolder surfaceHolder;
    /**
     * Recreated on every surfaceCreated, so after a destroy and re-create this field holds a new
     * executor, not the one that was shut down.
     */
    ScheduledExecutorService executorService;
    ScheduledExecutorService executorService_1;

    /**
     * A value of -1 means the sound was never loaded. It stays -1 when opening its asset throws
     * IOException.
     */
    Integer jubelId = -1;
    Integer lacherId1 = -1;
    Integer boingId1 = -1;
    Integer jubel2Id = -1;
    Integer doorId1 = -1;

    /**
     * Each sound has its own SoundPool, and each pool allows up to 20 streams at once.
     */
    SoundPool soundjubel1, soundlacher1, soundboing, soundjubel2, sounddoor;

    /**
     * Set to the construction time in milliseconds; time_help2 starts at zero.
     */
    long time_help1;
    long time_help2;

    public alrabex_spiel(Context context) {
        super(context);

        surfaceHolder=getHolder();

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // drawing every 50 ms, game logic every 30 ms
                executorService = Executors.newSingleThreadScheduledExecutor();
                // Fixed rate means a frame that runs longer than 50 ms makes the following runs
                // start late back-to-back; runs of one executor never overlap.
                executorService.scheduleAtFixedRate(renderer, 0, 50, TimeUnit.MILLISECONDS);

                // A separate thread keeps the 30 ms logic tick independent of the 50 ms render
                // tick. Both threads may touch the same fields at the same time.
                executorService_1 = Executors.newSingleThreadScheduledExecutor();
                // programm is already set here because field initializers run before the
                // constructor body, and this callback only fires after construction.
                executorService_1.scheduleAtFixedRate(programm, 0, 30, TimeUnit.MILLISECONDS);
            }

            // Size or format changes are ignored; the scheduled tasks keep running unchanged.
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Stopping the players first keeps audio from playing on after the surface is
                // gone.
                mediaplayer.stop();
                mediaplayer_1.stop();
                // shutdown lets any run already in progress finish but schedules no further runs;
                // it does not wait for them.
                executorService.shutdown();
                executorService_1.shutdown();
                // The Canvas returned here is discarded.
                surfaceHolder.lockCanvas();
            }
        });

        // Resources are fetched once here and reused for almost every decode below.
        Resources res = this.getResources();

        //PanFormBmp
        dpi_h = BitmapFactory.decodeResource(res, R.drawable.dpi_horz);
        // All decodes happen on the thread that builds the view, so construction time grows with
        // the number and size of drawables.
        dpi_v = BitmapFactory.decodeResource(res, R.drawable.dpi_vert);

        taste_hoch = BitmapFactory.decodeResource(res, R.drawable.hoch_v2);
        taste_runter = BitmapFactory.decodeResource(res, R.drawable.runter_v2);
        taste_feuer = BitmapFactory.decodeResource(res, R.drawable.button_schuss_v2);

        // The _90 suffix is kept as it appears in the resource names.
        alrabex_rechts = BitmapFactory.decodeResource(res, R.drawable.alrabex_rechts_90);


        punkylachen = BitmapFactory.decodeResource(res, R.drawable.alrabex_lachen_90);
        punkyzu = BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_z_90);
        punkyzunge = BitmapFactory.decodeResource(res, R.drawable.alrabex_gerade_mund_zunge_z90);
        punkyzahn = BitmapFactory.decodeResource(res,R.drawable.alrabex_lachen_z_90);
        punkyschuss = BitmapFactory.decodeResource(res,R.drawable.alrabex_rechts_mund_auf_90);
        alrabex_mund_unten = BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_winkel_unten_z90);

        container_1 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_2 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_3 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_4 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        // getResources() returns the same object as res, so the result is the same as the other
        // decodes.
        cont_hospital = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);
        cont_jail = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
        container_s = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        schuss = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_kette_1 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_t1 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_kette_2 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_t2 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_stein = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_time_line = BitmapFactory.decodeResource(res, R.drawable.help_picture);

        // bonus_0 and bonus_8 are package-visible, while bonus_1 to bonus_3 are private.
        bonus_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_1_v1);
        bonus_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_2_v1);
        bonus_3 = BitmapFactory.decodeResource(res, R.drawable.bonus_3_v1);
        bonus_0 = BitmapFactory.decodeResource(res, R.drawable.bonus_0_v1);
        bonus_8 = BitmapFactory.decodeResource(res, R.drawable.bonus_8_v1);

        officergerade = BitmapFactory.decodeResource(res, R.drawable.officer_gerade_v2);
        officerlinks = BitmapFactory.decodeResource(res, R.drawable.officer_links_v2);
        officergerade_hell = BitmapFactory.decodeResource(res, R.drawable.officer_gerade_hell_v2);
        officerlinks_hell = BitmapFactory.decodeResource(res, R.drawable.officer_links_hell_v2);

        schild = BitmapFactory.decodeResource(res, R.drawable.schild_frei_v1);

        treffer_gegen = BitmapFactory.decodeResource(res, R.drawable.fruchtkiste_v1);

        schuss1 = BitmapFactory.decodeResource(res, R.drawable.schuss_einzeln_v1);

        // Each decode keeps the full bitmap in memory for as long as the view exists.
        background = BitmapFactory.decodeResource(res, R.drawable.background_3_v2);
        nextlevel = BitmapFactory.decodeResource(res, R.drawable.next_level_v1);
        gameover = BitmapFactory.decodeResource(res, R.drawable.game_over_v1);

        blocker_a = BitmapFactory.decodeResource(res, R.drawable.frucht_korb_lila_1);
        blocker_inaktiv = BitmapFactory.decodeResource(res, R.drawable.frucht_korb_no_fill_1);
        blocker = BitmapFactory.decodeResource(res, R.drawable.frucht_korb_blau_1);

        monster_maul_auf = BitmapFactory.decodeResource(res, R.drawable.monster_maul_auf_v2);
        monster_maul_zu = BitmapFactory.decodeResource(res, R.drawable.monster_maul_zu_v2);
        monster_maul_vorne = BitmapFactory.decodeResource(res, R.drawable.monster_maul_auf_vorne_v2);

        bonus_stone = BitmapFactory.decodeResource(res, R.drawable.kaktus_v1);
        bonus_stone1 = BitmapFactory.decodeResource(res, R.drawable.kaktus_v2);
        bonus_nuss1 = BitmapFactory.decodeResource(res, R.drawable.bonus_haselnuss_v1);
        bonus_nuss2 = BitmapFactory.decodeResource(res, R.drawable.bonus_haselnuss_v2);

        bonus_apfel_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_apfel_v1);
        bonus_apfel_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_apfel_v2);

        bonus_heart_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_heart_2);
        bonus_heart_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_heart_3);

        bonus_schmetterling_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_schmetterling_v1);
        bonus_schmetterling_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_schmetterling_zu_v1);

        bonus_schmetterling_n_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_schmetterling_n_v2);
        bonus_schmetterling_n_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_schmetterling_n_zu_v2);

        bonus_traube_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_traube_1);
        bonus_traube_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_traube_2);

        bonus_orange_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_orange_v1);
        bonus_orange_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_orange_v2);

        bonus_fliegenpilz_1 = BitmapFactory.decodeResource(res, R.drawable.fliegenpilz_v1);
        bonus_fliegenpilz_2 = BitmapFactory.decodeResource(res, R.drawable.fliegenpilz_v2);

        bonus_gaense_1 = BitmapFactory.decodeResource(res, R.drawable.gaensebluemchen_v1);
        bonus_gaense_2 = BitmapFactory.decodeResource(res, R.drawable.gaensebluemchen_v2);

        bonus_karotte_1 = BitmapFactory.decodeResource(res, R.drawable.karotte_v1);
        bonus_karotte_2 = BitmapFactory.decodeResource(res, R.drawable.karotte_v2);

        bonus_ananas_1 = BitmapFactory.decodeResource(res, R.drawable.ananas_v1);
        bonus_ananas_2 = BitmapFactory.decodeResource(res, R.drawable.ananas_v2);

        bonus_cherry_1 = BitmapFactory.decodeResource(res, R.drawable.bonus_cherry_2);
        bonus_cherry_2 = BitmapFactory.decodeResource(res, R.drawable.bonus_cherry_3);

        stone = BitmapFactory.decodeResource(res, R.drawable.stone_v1);
        pol_blue_links = BitmapFactory.decodeResource(res, R.drawable.blue_links_officer_v2);
        pol_blue_gerade = BitmapFactory.decodeResource(res, R.drawable.blue_gerade_officer_v2);
        pol_pickel_links = BitmapFactory.decodeResource(res, R.drawable.officer_rot_links_v1);
        pol_pickel_gerade = BitmapFactory.decodeResource(res, R.drawable.officer_rot_gerade_v1);
        // The ten level images are held in separate fields rather than an array, so any lookup by
        // level number has to map each number to its field.
        level_1 = BitmapFactory.decodeResource(res, R.drawable.level_1);
        level_2 = BitmapFactory.decodeResource(res, R.drawable.level_2);
        level_3 = BitmapFactory.decodeResource(res, R.drawable.level_3);
        level_4 = BitmapFactory.decodeResource(res, R.drawable.level_4);
        level_5 = BitmapFactory.decodeResource(res, R.drawable.level_5);
        level_6 = BitmapFactory.decodeResource(res, R.drawable.level_6);
        level_7 = BitmapFactory.decodeResource(res, R.drawable.level_7);
        level_8 = BitmapFactory.decodeResource(res, R.drawable.level_8);
        level_9 = BitmapFactory.decodeResource(res, R.drawable.level_9);
        level_10 = BitmapFactory.decodeResource(res, R.drawable.level_10);
        king_lachen = BitmapFactory.decodeResource(res, R.drawable.king_gerade_v1);
        king_mund_auf = BitmapFactory.decodeResource(res, R.drawable.king_mund_auf_v1);
        king_lippe_unten = BitmapFactory.decodeResource(res, R.drawable.king_lippe_unten_v1);
        live1 = BitmapFactory.decodeResource(res, R.drawable.live_1);
        live2 = BitmapFactory.decodeResource(res, R.drawable.live_2);
        live3 = BitmapFactory.decodeResource(res, R.drawable.live_3);
        kette = BitmapFactory.decodeResource(res, R.drawable.kette);
        schiene = BitmapFactory.decodeResource(res, R.drawable.schiene_v3);
        schiene_b = BitmapFactory.decodeResource(res, R.drawable.schiene_v4);
        pause = BitmapFactory.decodeResource(res, R.drawable.pause_v1);
        play = BitmapFactory.decodeResource(res, R.drawable.play_v1);
        time_line = BitmapFactory.decodeResource(res, R.drawable.weg_str);
        steinhaufen = BitmapFactory.decodeResource(res, R.drawable.stein_haufen_v1);
        aufzug = BitmapFactory.decodeResource(res, R.drawable.alrabex_aufzug);
        feder = BitmapFactory.decodeResource(res, R.drawable.feder_v2);
        container_thron = BitmapFactory.decodeResource(res, R.drawable.king_thron);
        tonne_quer = BitmapFactory.decodeResource(res, R.drawable.fass_quer_v2);
        tonne_senk = BitmapFactory.decodeResource(res, R.drawable.fass_v2);

        bonus_anzeige = BitmapFactory.decodeResource(res, R.drawable.bonus_anzeige_v2);

        // hintergrund1 is decoded from hintergrund_5 and hintergrund5 from hintergrund_bonus_2, so
        // field numbers do not match resource numbers.
        hintergrund1 = BitmapFactory.decodeResource(res, R.drawable.hintergrund_5);
        hintergrund2 = BitmapFactory.decodeResource(res, R.drawable.hintergrund_2);
        hintergrund3 = BitmapFactory.decodeResource(res, R.drawable.hintergrund_3);
        hintergrund4 = BitmapFactory.decodeResource(res, R.drawable.hintergrund_4);
        hintergrund5 = BitmapFactory.decodeResource(res, R.drawable.hintergrund_bonus_2);
        hintergrund6 = BitmapFactory.decodeResource(res, R.drawable.hintergrund_6);
        hintergrund_fabrik = BitmapFactory.decodeResource(res,R.drawable.fabrik_hintergrund_v1);
        hintergrund_fabrik1 = BitmapFactory.decodeResource(res,R.drawable.fabrik_grau_v1);
        vorhang = BitmapFactory.decodeResource(res, R.drawable.door_left);
        vorhanga = BitmapFactory.decodeResource(res, R.drawable.door_right);
        metalgate = BitmapFactory.decodeResource(res, R.drawable.metal_gate);
        jail = BitmapFactory.decodeResource(res,R.drawable.jail);
        hospital = BitmapFactory.decodeResource(res,R.drawable.hospital);
        // Records the construction time in milliseconds as a starting point for later time
        // differences.
        time_help1 = System.currentTimeMillis();
        time_help2 = 0;

        // The third argument is the sample-rate quality, which SoundPool ignores; the pool plays
        // on the music stream.
        soundjubel1 = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            // openFd needs the asset to be stored uncompressed in the APK; a missing file or a
            // compressed one throws IOException.
            AssetFileDescriptor afd4 = getResources().getAssets().openFd("winkel_wechsel.de.mp3");
            // load returns right away and decodes in the background, so a play call made right
            // after this may not produce sound yet. The last argument is the load priority.
            jubelId = soundjubel1.load(afd4,1);
        } catch (IOException e) {
            // On failure the stack trace is printed and construction goes on, so the game runs
            // with this sound missing.
            e.printStackTrace();
        }

        soundlacher1 = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd3 = getResources().getAssets().openFd("lacher.mp3");
            lacherId1 = soundlacher1.load(afd3,1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        soundboing = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            // afd4 is declared again, which is legal because each try block has its own scope.
            AssetFileDescriptor afd4 = getResources().getAssets().openFd("boing.de.mp3");
            boingId1 = soundboing.load(afd4,1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        soundjubel2 = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd7 = getResources().getAssets().openFd("jubel.mp3");
            jubel2Id = soundjubel2.load(afd7,1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        sounddoor = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            // Every sound follows the same pattern: its own pool, one asset, and its id left at -1
            // if loading fails.
            AssetFileDescriptor afd8 = getResources().getAssets().openFd("tuer_oeffner.mp3");
            doorId1 = sounddoor.load(afd8,1);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The logic task run every 30 ms by executorService_1; its body is empty.
     */
    private Runnable programm = new Runnable() {
        @Override
        public void run() { }
        };
}
