/*
 * Runs a scrolling game: a scheduler calls the renderer every 50 ms, and doDraw does the
 * size-based setup on its first call, draws all layers, then calls testfkt to advance the game one
 * step unless pause_an is set. All methods share the fields, and durchlauf selects the phase: 5
 * opening curtain, 1 running round, 2 bonus round, 3 pause after a hit. durch stages content into
 * four container slots, gondel releases them, bewegung moves them and checktreffer tests contact.
 * time and bonus_runde switch rounds behind a metal gate, and absprung ends the game after four
 * counted hits.
 */
package alrabex.alrabex;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Game view: holds the game state and a render task that locks the surface canvas
// and hands it to the drawing method.
public class alrabex_spiel extends SurfaceView {
    Integer Schrift;
    Integer a;
    Integer abstand;
    /**
     * Timestamp taken in pruefzurueck and compared with time_add to decide whether the pause after
     * a hit has run out.
     */
    long act_time;
    /**
     * Clock reading taken once per call of umschalten before the bonus animations, so all four
     * slots compare their own time_con_N_bonus against the same instant within one frame.
     */
    long akt_time;
    /**
     * Clock reading taken at the start of time(); bonus_runde, which time() calls last, reads the
     * same value, so the round end, the 70 s bonus timer and the 4000 ms sign delay are all judged
     * against one instant per frame.
     */
    long akt_zeit;
    // Aktuelle Zeit Variable
    long akt_zeit1;
       // Anzeige-Text
    String anzeigetext;
    /**
     * Horizontal centre of the info text; doDraw subtracts half of the measured width (testzahl)
     * from it, so the text is centred on this x. It is 0 while no text is shown.
     */
    Float anzeigetext_x;
    /**
     * Baseline of the info text, set to hoehe / 2 plus one eleventh of the sign height whenever a
     * sign is put up, so the text sits a little below the centre of the sign.
     */
    Float anzeigetext_y;
    /**
     * x position of the container whose overlap last halted the walking figure; bewegung writes
     * it, and treffer_zer and the end of a bonus round clear it to 0.
     */
    float ausloeser;
    private float axpos1;
    private float aypos1;
    /**
     * y at which doDraw draws the second copy of background, computed once as hoehe minus the
     * scaled background height, so the lower copy ends exactly at the view's bottom edge.
     */
    Float back_unten_y;
    Integer bew_figur_con1;
    Integer bew_figur_con2;
    Integer bew_figur_con3;
    Integer bew_figur_con4;
       // Bonus
    Integer bonus_leave;
    // Bonusrunde / Level
    Integer bonus_runde;
    /**
     * End time of the shooting phase of a bonus round, set to now + 70000 when bonus_runde starts
     * it; time() measures the shrinking time line against it while durchlauf is 2, and bonus_runde
     * starts the way back 4000 ms after it.
     */
    long bonus_runde_time;
    /**
     * Step of the round-end sequence: 1 means time() may start the bonus transition as soon as the
     * round clock has passed, 2 means the transition has started and must not start again;
     * bonus_runde sets it back to 1 when the running round resumes.
     */
    Integer bonus_schild;
    // Systembreite
    // Monitor
    float breite;
    /**
     * x of the lives picture, 15 % of the scaled background width; hoehe_text_3 gives its y.
     */
    Float breite_text;
    /**
     * 1 marks container slot 1 as the slot whose officer frames umschalten alternates. gondel sets
     * exactly one slot to 1 and the other three to 2 whenever an officer is released, and ende
     * sets a slot back to 2 when it is freed. con2_umschalten to con4_umschalten work the same way
     * for their slots.
     */
    Integer con1_umschalten;
    /**
     * Current time read at the start of bewegung; the movement of containers, figure and bonus
     * objects compares it with con1_zeit2 and con_figur_zeit.
     */
    long con1_zeit1;
    /**
     * Earliest time of the next container step. bewegung sets it to now + time_att2 after each
     * step, which is 0 in the running round and 3 in the bonus round; with frames 50 ms apart both
     * mean one step per frame.
     */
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
    /**
     * Vertical mode of slot 1, copied from uebergabe_bew_vert: 1 keeps its row, 2 moves it down by
     * con_1_speed_y until its bottom reaches hoehe and switches to 3, which moves it up until its
     * top reaches 0 and switches back to 2. The bounce only runs while the slot's x lies inside
     * the screen.
     */
    Integer con_1_bew_vert;
    /**
     * Kind of content in slot 1: 1 officer, 2 wall, 4 bonus item. umschalten animates officers
     * only when it is 1 and bonus items only when it is 4.
     */
    Integer con_1_einblenden;
    /**
     * Picture id of slot 1: 2 for wall pieces, 3 for the officer, 11 to 23 for the bonus items,
     * whose id picks the frame pair in umschalten. checktreffer handles id 3 apart: contact sets
     * von_vorne and shows the jail picture instead of the hospital, and no bonus points are taken.
     */
    Integer con_1_id;
    /**
     * Upper bound of the passable band of a gap wall as a fraction of the wall height;
     * con_1_mauer_proz2 is the lower bound. Alrabex touches the wall when his top is above proz1 ×
     * height or his bottom below proz2 × height. Example: 0.45 and 0.675 on a 400 px wall leave
     * the band 180 to 270 px.
     */
    Float con_1_mauer_proz1;
    Float con_1_mauer_proz2;
    /**
     * 1 marks slot 1 as a gap wall that checktreffer tests with the two fractions above; 0 uses
     * the ordinary box overlap.
     */
    Integer con_1_mauerart;
    /**
     * Spawn row of slot 1 taken from zop: 1 top, 2 bottom, 3 middle. After a stone is touched,
     * checktreffer pushes Alrabex down for row 1 and up for rows 2 and 3.
     */
    Integer con_1_position;
    /**
     * Vertical speed of slot 1 in pixels per frame: speed_y_mauer for walls, speed_y for officers
     * and 0 for bonus items; it only matters while con_1_bew_vert is 2 or 3.
     */
    float con_1_speed_y;
    /**
     * 1 while slot 1 can still be touched; checktreffer sets 2 on the first contact, so an item is
     * collected once and stops animating. durch sets it back to 1 for each new content.
     */
    Integer con_1_treffer;
    /**
     * Content type of slot 1 copied from containertyp: 1 bonus item, 2 wall or officer. Contact
     * with type 2 ends the pass; type 1 is collected.
     */
    Integer con_1_typ;
    /**
     * Frame phase of an officer in slot 1: 1 shows the front picture and next waits 600 ms, 2
     * shows the side picture and next waits 1000 ms; gondel sets 1 when the officer is released.
     */
    Integer con_1_umschalt_pol;
    /**
     * Points of the bonus item in slot 1, one of 0, 1, 3, 5 or 8; they are added to sammelbonus on
     * collection, and 0 also selects the stone picture and the bounce.
     */
    Integer con_1_wert;
    /**
     * Left edge of slot 1; durch sets it to breite + 1, just right of the screen, and bewegung
     * lowers it by speed_x every frame while container1 is 1.
     */
    float con_1_x;
    float con_1_y;
    /**
     * Slots 2 to 4 use the same set of fields with the same meanings and value ranges as slot 1
     * above.
     */
    Integer con_2_bew_vert;
    /**
     * Swing flag copied from uebergabe_bew_dreh; only slots 1 and 3 are swung by drehen and drawn
     * rotated, so for slots 2 and 4 the flag has no visible effect.
     */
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
    //Geschwindigkeit container 3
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
    //geschwindigkeit container 4
    float con_4_speed_y;
    Integer con_4_treffer;
    Integer con_4_typ;
    Integer con_4_umschalt_pol;
    Integer con_4_wert;
    /**
     * Next time the walking figure switches between its two pictures; each switch in umschalten
     * pushes it 700 ms ahead, and the release in durch sets the first one.
     */
    long con_figur_time1;
    /**
     * Current time read by umschalten for the figure animation.
     */
    long con_figur_time2;
    /**
     * 1 while the walking figure can hit Alrabex; the release sets it, and a figure hit or
     * treffer_zer clears it to 2.
     */
    Integer con_figur_treffer;
    /**
     * Gate for the figure's movement; since bewegung resets it to now after each step with a delay
     * of 0, the figure moves once per frame.
     */
    long con_figur_zeit;
    /**
     * Background picture of the current wall part, stretched over the whole canvas first in every
     * frame; the factory picture replaces it during the bonus round.
     */
    Bitmap cont_hintergrund;
    Bitmap container_block_1;
    /**
     * 1 while the bonus inventory (rail, throne, king and blocker) is drawn and the blocker may
     * move; bonus_runde sets 2 when the bonus scene is cleared.
     */
    Integer container_block_1_aktiv;
    /**
     * Top-left of the blocker; it starts at the right edge, vertically centred, and later moves
     * between just below the throne and 85 % of hoehe.
     */
    Float container_block_1_x;
    Float container_block_1_y;
    Bitmap container_block_2;
    Float container_block_2_x;
    Float container_block_2_y;
    /**
     * Scaled bonus icon; doDraw writes sammelbonus right of it at the same height.
     */
    Bitmap container_bonus;
    float container_bonus_x;
    float container_bonus_y;
       // figur
    Bitmap container_figur;
    // Container Figur
    Integer container_figur_an;
    /**
     * Set to 1 by bewegung to move the figure one step up in this frame; the step itself sets it
     * back to 2, so the figure keeps climbing only while the overlap that caused it lasts.
     * container_figur_bew_runter_y does the same downwards.
     */
    Integer container_figur_bew_rauf_y;
    Integer container_figur_bew_runter_y;
    /**
     * 1 lets the walking figure move left by speed_x_figur per frame, 2 holds it; the container
     * checks in bewegung switch it every frame.
     */
    Integer container_figur_bew_x;
    /**
     * Left edge of the walking figure; it waits at breite + 1 while no figure is active.
     */
    float container_figur_x;
    /**
     * Start x (breite + 1) and start y (vertically centred) of the figure, saved on the first
     * frame so treffer_zer and the end of a bonus round can put the figure back.
     */
    float container_figur_x_ursprung;
    float container_figur_y;
    float container_figur_y_ursprung;
    /**
     * Scaled king picture of the bonus round; shots switch it to king_mund_auf or
     * king_lippe_unten, and checktaste restores king_lachen once umschalt_zeit_king has passed.
     */
    Bitmap container_king;
    float container_king_x;
    float container_king_y;
    /**
     * Scaled level badge drawn in the HUD; level_anzeige replaces it whenever level changes.
     */
    Bitmap container_level;
    /**
     * Scaled lives picture, chosen from live by setze_leben.
     */
    Bitmap container_live;
    Bitmap container_pausetaste;
    private float container_pausetaste_x;
    private float container_pausetaste_y;
    // Schild  1 - An   2- offscreen
    Integer container_s_aktiv;
    /**
     * Top-left of the sign; centring uses hoehe / 2 and breite / 2 minus half the sign's size, and
     * an x of minus its width hides it left of the screen.
     */
    float container_s_x;
    float container_s_y;
    /**
     * Rail picture shown under the king or the monster; in bonus type 2 it moves with the blocker.
     */
    Bitmap container_schiene;
    float container_schiene_x;
    float container_schiene_y;
    /**
     * Direction of the stone or elevator in bonus type 2: 2 down, 3 up. It is stored as a float
     * but only ever compared with 2 and 3.
     */
    float container_stein_vert;
    // Container
    // 1 - An   2- offscreen
    Integer container_t1_aktiv;
    /**
     * Direction of enemy t1: 2 down until its bottom reaches wechsel_hoehe_1, 3 up until its top
     * reaches 0.
     */
    Integer container_t1_vert;
    // 1 - An   2- offscreen
    Integer container_t2_aktiv;
    /**
     * Direction of enemy t2: 2 down until its bottom reaches hoehe, 3 up until its top reaches
     * wechsel_hoehe_2.
     */
    Integer container_t2_vert;
    Integer container_t_aktiv;
    /**
     * Top-left of the throne: flush with the right edge, a tenth of its own height below the top
     * of the view.
     */
    float container_thron_x;
    float container_thron_y;
    /**
     * Top-left of the time line: x 0 and y at 61 % of the background height; time() changes only
     * its width.
     */
    float container_time_x;
    float container_time_y;
    //parameterübergabe für container speicherart
    Integer containerart;
    //parameterübergabe für containertyp
    Integer containertyp;
    /**
     * Amount by which the scaled text size exceeds 18; only three quarters of it are kept in
     * textgr.
     */
    Integer delta_gr;
    /**
     * true while a finger is held on the screen; checktaste repeats touch steps while it is true
     * and bobs Alrabex while it is false. Face turns, stone bounces and several resets set it to
     * false.
     */
    Boolean down;
    /**
     * Earliest time of the next face turn, set 75000 ms ahead at setup and after each turn; every
     * collected item pushes it 2500 ms further while no turn runs.
     */
    long drehtime1;
    /**
     * Current time read by drehen; a turn can only start once it is past drehtime1.
     */
    long drehtime2;
    /**
     * Earliest time of the next 8° step of a turn, 10 ms after the previous step.
     */
    long drehtime3;
    /**
     * Current time read by drehen for the step gates of the face turn and of the swinging
     * containers.
     */
    long drehtime4;
    /**
     * Time at which container slot 1 was first released; only gondel writes it.
     */
    long durch_zeit;
    /**
     * Next blink of the blocker between its active and inactive picture, 1000 ms apart; in rounds
     * above 2 it is also the start of the blocker's movement 1 s after the scene is built.
     */
    long einblende_zeit;
    /**
     * Game-over state: 1 running, 3 after the fourth counted hit while absprung waits 3000 ms and
     * then closes the curtains, 2 once the result activity has been started.
     */
    Integer ende_1;
    /**
     * Runs the renderer every 50 ms on its own thread; surfaceCreated creates it and
     * surfaceDestroyed shuts it down.
     */
    ScheduledExecutorService executorService;
    ScheduledExecutorService executorService_1;
    /**
     * Random index 1 to 3 drawn in umschalten; 1, 2 and 3 select punkyzu, punkylachen and
     * punkyzunge.
     */
    Integer face;
    private float facx;
    private float facy;
    /**
     * Density in dpi, 160 × density; doDraw multiplies and divides by it in matching pairs, so it
     * cancels out of x3 and y3.
     */
    float faktor;
    /**
     * Counter value at which the next walking figure appears: 4 at the start and after every
     * counted hit, then raised by 8 at each figure, giving 4, 12, 20 and so on.
     */
    Integer gegen_container;
    Integer grad;
    /**
     * Touch zone bounds: help_taste_1_x is the width of the left strip (the width of the up
     * button), help_taste_4_y and help_taste_3_y split the bottom of that strip into an up band
     * and a down band, and help_taste_2_y is the top of the fire band used in the bonus round.
     */
    float help_taste_1_x;
    float help_taste_1_y;
    float help_taste_2_x;
    float help_taste_2_y;
    float help_taste_3_x;
    float help_taste_3_y;
    float help_taste_4_y;
    /**
     * Height of the scaled up button, used to stack the buttons above the lower background copy.
     */
    float helpt1;
    float helpt2;
    float helpt3;
    // Aktuelle speed_x wird hier gespeichert
    float hist_speed_x;
    // Aktuelle speed_x wird hier gespeichert
    float hist_speed_x_help;
    // Systemhoehe
    float hoehe;
    /**
     * Baseline of the bonus count text, 27 % of the scaled background height; hoehe_text_2 is set
     * to 58 % alongside it.
     */
    Float hoehe_text_1;
    Float hoehe_text_2;
    /**
     * y of the lives picture, 72 % of the scaled background height.
     */
    float hoehe_text_3;
    /**
     * Size of the scaled hospital picture and its top-left, which centres it at 49 % of the width
     * and 45 % of the height.
     */
    Float hospital_height;
    Float hospital_width;
    Float hospital_x;
    Float hospital_y;
    Integer i;
    Integer intx;
    Integer inty;
    /**
     * Size of the scaled jail picture and its top-left, which centres it at 48.5 % of the width
     * and half the height.
     */
    Float jail_height;
    Float jail_width;
    Float jail_x;
    Float jail_y;
    /**
     * Current level: 1 in a new game, raised by one at the end of each bonus round; level_anzeige
     * shows it and absprung hands it to the result activity.
     */
    Integer level;
    // Schild - level
    Integer level_schild_an;
    /**
     * Top-left of the level badge: 15 % of the background width and 43 % of its height.
     */
    float level_x;
    float level_y;
    Integer ma;
    /**
     * Main track, looped while durchlauf is 1 or 3; hilfe_media creates and starts it, the triumph
     * pauses it and game over stops it.
     */
    MediaPlayer mediaplayer;
    MediaPlayer mediaplayer1;
    /**
     * Bonus track, looped while durchlauf is 2; bonus_runde pauses it when the level sign goes up.
     */
    MediaPlayer mediaplayer_1;
       // metaltor
    Integer metal_bew;
    /**
     * Top and bottom of the metal gate's destination rectangle; they start at -hoehe and 0, just
     * above the view, and move together by vorhang_speed per frame. With hoehe 720 and speed 4.8
     * one way takes 150 frames, about 7.5 s.
     */
    Float metal_y_1;
    Float metal_y_2;
    // Monitor - Ende
    Integer metalgat_richt;
    Integer mx;
    Integer my;
    /**
     * Text size of the bonus count, 4.6875 % of hoehe; with hoehe 720 that is 33.75 px.
     */
    float pixel;
    float pixel1;
    Typeface pmarker;
    Typeface pmarker1;
    /**
     * Length in ms of one vertical drift of Alrabex: 1500, 1300, 1100 or 900, drawn again for
     * every drift.
     */
    Long power_time;
    /**
     * Share of the round time still left, used as the width factor of the time line and held at
     * 0.05 once it falls below that.
     */
    float proz_zeitverlauf;
    /**
     * Current time and next switch time of the officer animation in umschalten; gondel sets the
     * first switch 2000 ms after an officer is released.
     */
    long pumtime1;
    long pumtime2;
    /**
     * Current time read by umschalten for the random face.
     */
    long punktime1;
    // Punkte
    long punktime2;
    /**
     * Scaled picture of Alrabex drawn every frame. The face methods keep replacing it with scaled
     * copies of the other Alrabex pictures, and game over replaces it with the help_picture
     * resource.
     */
    Bitmap alrabex_2;
    /**
     * Left edge of Alrabex; he walks between ursprung_alrabex_x and 70 % of breite and is set back
     * to the start after hits and rounds.
     */
    float alrabex_1_x;
    // Aktuelle Position y
    float alrabex_1_y;
    private Bitmap alrabex_lachen;
    /**
     * Vertical step per frame of drifts and bounces, hoehe / 350 × 6.
     */
    float alrabex_y_speed;
    private Bitmap alrabex_zahn;
    private Bitmap alrabex_zu;
    private float ra;
    /**
     * Random 1 or 2 that sets when the first vertical drift begins and the gap between drifts
     * (time_add1).
     */
    Integer reihenfolge;
    private float rx1;
    private float ry1;
    /**
     * Collected bonus points, drawn next to the bonus icon. Items add their value, a wall hit
     * costs 10 when at least 10 are held, a basket hit in the bonus round adds 1, and the total
     * goes to the result activity.
     */
    Integer sammelbonus;
    private float satx;
    private float saty;
    /**
     * Screen density from the display metrics, used to form faktor.
     */
    float scale;
    Bitmap schuss2;
    Bitmap schuss3;
    // Schuss
    // 1 - an   2 - offscreen
    Integer schuss_aktiv_1;
    /**
     * 1 while the shot moves right in the bonus round, 2 when it stands still.
     */
    Integer schuss_bew;
    SoundPool soundpool;
    SoundPool soundpool1;
    /**
     * Shot speed in units of breite / 320 per frame; with breite 1280 the shot moves 20 px each
     * frame.
     */
    float speed_schuss;
    // Diese und die folgende Zeit ist für die
    // Container 1
    long speed_time1;
    // Beschleunigung in reiner Laufrichtung
    long speed_time2;
    /**
     * Next time the bonus enemies speed up; speedcheck then adds 0.35 to speed_y_bonus and waits
     * another 20000 ms.
     */
    long speed_time_bonus_1;
    // Geschwindigkeit in Bewegungsrichtung
    float speed_x;
    /**
     * Vertical speed of officers and of enemy t1, hoehe × 2.1 / 240 per frame; 720 gives 6.3.
     */
    float speed_y;
    // Weitere Geschwindigkeit auf y bei Bonus
    float speed_y_bonus;
    /**
     * Copy of speed_y_bonus from setup, written back at the end of each bonus round so the
     * speedups of one round do not carry into the next.
     */
    float speed_y_bonus_hist;
    /**
     * Vertical speed of moving wall pieces, hoehe / 350 × 0.5.
     */
    float speed_y_mauer;
    /**
     * Random 1 to 3 that picks speedfaktor_x for Alrabex's walk.
     */
    Integer speedfaktor;
    private float speedfaktor_x;
    float speedx;
    float speedy;
    /**
     * Walk speed of the figure: 1.5 × speed_x at setup and 1.53 × speed_x after each speedup in
     * speedcheck.
     */
    float speed_x_figur;
    /**
     * Vertical step of the figure, 1.15 × speed_y.
     */
    float speed_y_figur;
    /**
     * 1 while the start of a bonus round runs (gate down, scene built, gate up); 2 once
     * bonus_runde has taken over or outside that phase.
     */
    Integer start_bonus;
    String startext_time;
    long startzeit;
    /**
     * Phase of the bonus round: 0 before the first one, 1 for the single frame that initialises
     * it, 2 while it runs and winds down.
     */
    Integer status_runde;
    /**
     * 1 while firing is enabled in the bonus round; bonus_runde sets it when the shooting starts
     * and clears it when the gate starts down at the end.
     */
    Integer steuer_parameter_feuer;
    private float suma;
    float summe_pixel_obj;
    float summe_pixel_obj_vert;
    private float sxpos1;
    private float sypos1;
    /**
     * Draw position of the buttons: all at 19 % of the background width, the up button one button
     * height above the down and fire buttons, and all of them 12 % of the background height above
     * the bottom.
     */
    float taste_feuer_x;
    float taste_feuer_y;
    float taste_hoch_x;
    float taste_hoch_y;
    float taste_runter_x;
    float taste_runter_y;
    /**
     * Saved values used when speicher_mod is 3: remaining round time in ms, phase, wall part,
     * bonus type, number of bonus rounds and speed_x. They must be set before the first frame,
     * since doDraw reads them only in its one-time setup.
     */
    long geladen_zeit;
    Integer geladen_durchlauf;
    Integer geladen_mauer_teil;
    Integer geladen_bonus_runde_typ;
    Integer geladen_anzahl_bonus_runde;
    Float geladen_speed_x;
    /**
     * Width of the info text in pixels, measured every frame to centre the text.
     */
    Float testzahl;
    /**
     * Info text size, 22 % of the sign height.
     */
    Float text_hoehe_info;
    /**
     * Text size derived from x3: 18 while x3 is at most 1.1, otherwise 18 plus three quarters of
     * the growth. With x3 = 2: 2 × 18 = 36, so 18 + 18 × 0.75 = 31.
     */
    Integer textgr;
    Integer textx;
    Integer texty1;
    Integer texty2;
    Integer texty3;
    Integer texty4;
    Integer texty5;
       // Uhren
    long time1;
    long time2;
    long time3;
    long time4;
    /**
     * End of the pause after a hit: 300 ms after it for slots 1 to 3, 1000 ms for slot 4 and the
     * figure; pruefzurueck compares it with the clock.
     */
    long time_add;
    /**
     * Gap in ms between the end of one vertical drift and the start of the next: 10000 or 15000 at
     * setup, 5000 or 10000 after a bonus round.
     */
    Long time_add1;
    /**
     * Delay in ms between container steps: 0 in the running round and 3 in the bonus round,
     * rounded into time_att2; time_att3 plays the same role for the figure.
     */
    float time_att1;
    float time_att1a;
    Integer time_att2;
    Integer time_att2a;
    Integer time_att3;
    long time_att4;
    /**
     * End of the 3000 ms during which the bonus sign is shown; the bonus round cannot start before
     * it.
     */
    long time_bonus_schild;
    /**
     * Next frame switch of the bonus item in slot 1: 650 ms apart, 350 ms for id 13; gondel sets
     * the first one 500 ms after the release. time_con_2_bonus to time_con_4_bonus do the same for
     * their slots.
     */
    long time_con_1_bonus;
    long time_con_2_bonus;
    long time_con_3_bonus;
    long time_con_4_bonus;
    // Container 1
    long time_grenze1;
    /**
     * End of Alrabex's walking window, 110000 ms after the round starts; time_grenze1 opens it
     * 35000 ms after the start and is pushed 2000 to 4000 ms ahead after each walk.
     */
    long time_grenze2;
    /**
     * Position of the current touch, saved on ACTION_DOWN and read by checktaste while the finger
     * stays down.
     */
    float touchX;
    float touchY;
    /**
     * Next time checktaste may move Alrabex: 250 ms after a press, then every 50 ms while the
     * finger is held, and every 250 ms for the idle bob.
     */
    long touchziel;
    /**
     * 1 while a shot is in flight and being tested, 2 when the next shot may be fired.
     */
    Integer treffer_bonus;
    /**
     * 1 until the current shot has scored on the blocker; scoring sets 2, so one shot adds at most
     * one point.
     */
    Integer treffer_bonus_aktiv;
    /**
     * Basket hits in the current bonus round; three or more give back a life at its end when a hit
     * is counted.
     */
    Integer treffer_bonus_korb;
    long treffer_zeit_1;
    /**
     * End of the 200 ms firing face; once it has passed, checktaste shows alrabex_rechts again.
     */
    long treffer_zeit_2;
    /**
     * Current time read by the bonus part of checktaste.
     */
    long treffer_zeit_3;
    /**
     * End of the 500 ms highlight after a basket hit; the active blocker picture and the blink
     * both wait for it.
     */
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
    /**
     * Time score passed to the result activity: 1000 minus the remaining round time in ms divided
     * by 130.
     */
    float ueber_zeit;
    /**
     * Staging values for the next container: durch fills them and copies them into the slot chosen
     * by containerart. They carry the swing flag, vertical mode, start position, kind, id, points,
     * speed and gap fractions.
     */
    Boolean uebergabe_bew_dreh;
    Integer uebergabe_bew_vert;
    float uebergabe_con_x;
    float uebergabe_con_y;
    //parameterübergabe für container
    private Bitmap uebergabe_container;
    Integer uebergabe_einblenden;
    Integer uebergabe_id;
    //mauerparameter
    Integer uebergabe_mauer_art;
    Float uebergabe_mauer_proz1;
    Float uebergabe_mauer_proz2;
    Integer uebergabe_wert;
    float uebergabe_y_speed;
    /**
     * End of the king's reaction picture, 700 ms after a shot hits or misses.
     */
    long umschalt_zeit_king;
    /**
     * Timer of the teeth flash: umtime1 is the current time, umtime2 the next of its two 400 ms
     * steps.
     */
    long umtime1;
    long umtime2;
    // Alrabex
    float ursprung_alrabex_x;
    /**
     * Start y of Alrabex, vertically centred on the first frame; hit resets, the triumph and the
     * bonus round bring him back to it.
     */
    float ursprung_alrabex_y;
    /**
     * End time of the running round. The time line shrinks toward it, time() starts the bonus
     * transition once it has passed and sets it to 0 there, and an officer or figure hit restarts
     * it 130000 ms ahead after the complaint.
     */
    long vorgabe_zeit;
       // vorhang
    Float vorhang_1_x1;
    // geschlossen
    Float vorhang_1_x2;
    /**
     * Curtain edges: the left panel spans vorhang_2_x1 to vorhang_1_x1, the right one vorhang_1_x2
     * to vorhang_2_x2, each half the width. They start closed in the middle; the intro slides them
     * apart and absprung slides them back.
     */
    Float vorhang_2_x1;
    // rechts
    Float vorhang_2_x2;
    // Geschwindigkeit für die Vorhängeanimation
    Float vorhang_speed;
    /**
     * Turn heights of the bonus enemies: t1 turns when its bottom reaches wechsel_hoehe_1, t2 when
     * its top reaches wechsel_hoehe_2. In bonus rounds 2 and 4 they are 35 % and 75 % of hoehe.
     */
    float wechsel_hoehe_1;
    float wechsel_hoehe_2;
    Integer x;
    Integer x2;
    // Scaling
    float x3;
    Integer y2;
    float y3;
    Integer zeit1;
    /**
     * Milliseconds left in the running or bonus round, recomputed every frame by time().
     */
    float zeit_verlauf;
    //zufall auswahl container Position
    Integer zop;
    private float zsxpos1;
    //zufall für containertyp
    Integer zu1;
    /**
     * Random 1 to 6 added to speicher_add to place the next bonus item.
     */
    Integer zu2;
    Integer zu3;
    Integer zu4;
    //zufall auswahl bonus
    Integer zub;
    /**
     * Copy of zu1 used when durch decides the content for counters above 2.
     */
    Integer zufallhilf;
    /**
     * Direction of the vertical drift: 1 down, 2 up. A new drift always starts downward, since
     * nextInt(1) returns 0 and 0 + 1 is 1.
     */
    Integer zufallricht1;
    /**
     * Random 1 to 4 that selects power_time.
     */
    Integer zufallricht2;
    /**
     * Start of the next vertical drift of Alrabex; after each drift it is set time_add1 ahead.
     */
    Long zufalltime1;
    //zufall auswahl mauerteil
    Integer zum;
    Integer test = 1;
    /**
     * 1 until the triumph has paused the main track and played the cheer, so that is done once;
     * bonus_runde sets it back to 1.
     */
    Integer aus_mucke = 1;
    /**
     * Picks the walking figure's picture pair, 1 or 2; it flips each time a figure walks off the
     * left edge, so figures alternate between the two pairs.
     */
    Integer container_fig_art = 2;
    /**
     * Blocker state in the bonus round: 1 active, where a shot scores, 2 inactive, where a shot
     * only makes the king react. It blinks between them in some rounds.
     */
    Integer anzeige_treffer_aktiv = 1;
    /**
     * 1 while the intro curtain opens, 2 after it; time() moves the curtain only while it is 1.
     */
    Integer vorhang_para = 1;
    /**
     * Walk direction of Alrabex: 1 right, 2 back left.
     */
    Integer punk_richt_x = 1;
    /**
     * Highest counter value durch has already staged, so each counter value gets exactly one
     * content; it is reset to 0 after a hit and after a bonus round.
     */
    Integer speicher = 0;
    /**
     * Phase of the random face: 1 shows a random face next, 2 shows alrabex_rechts next.
     */
    Integer punkumschalt = 1;
    /**
     * 1 allows the random face; checktreffer sets 2 on any contact, and the end of the teeth flash
     * or of the complaint sets 1 again.
     */
    Integer umschaltaktiv_punk = 1;
    /**
     * 1 lets the next curtain or gate movement play the door sound; it becomes 2 after playing and
     * 1 again when the gate stops.
     */
    Integer door_bew = 1;
    /**
     * 1 once gondel has released the first officer; from then umschalten checks the officer
     * animation every frame.
     */
    Integer umschalten_pol_aktiv = 2;
    Integer umschalt_pol = 0;
    /**
     * State of slot 1: 1 active (moving, tested for contact, animated), 2 free. ende frees a slot
     * only after all four are active. container2 to container4 work the same.
     */
    Integer container1 = 2;
    Integer container2 = 2;
    Integer container3 = 2;
    Integer container4 = 2;
    // Auswahl der durchlaeufe bei der mauer
    /**
     * umschalt_bonus is container 1's bonus frame: 1 or 2 alternate, and 3 stops all bonus
     * animation. Containers 2 to 4 alternate their own frame in umschalt_bonus_2 to _4.
     * durchlauf must be 1 for the face turn and the container figure to animate.
     */
    Integer durchlauf = 5;
    /**
     * 2 once the first-frame setup has run; the walk, drift, touch steps and bonus movement all
     * test for it.
     */
    Integer initial = 1;
    Integer umschalt_bonus = 1;
    Integer umschalt_bonus_2 = 1, umschalt_bonus_3 = 1, umschalt_bonus_4 = 1;
    /**
     * 1 while checktreffer tests contacts; a wall, officer or figure hit sets 2 until the
     * complaint ends.
     */
    Integer pruef = 1;
    /**
     * Counter value at which the next officer is due: 1 at the start, raised by 6 at the first
     * release and at each officer, so officers are due at 7, 13, 19 and so on.
     */
    Integer durchlaufspeicher_mauer = 1;
    /**
     * Number of the container being staged: durch stages each value once, and gondel raises it
     * each time it releases a slot; hits and bonus rounds reset it to 1.
     */
    Integer durchlauf_zaehler = 1;
    /**
     * 1 after a hit until treffer_zer has counted it; treffer_zer sets it to 2 at once, so each
     * hit costs exactly one life.
     */
    Integer treffer_parameter = 2;
    /**
     * 1 during the complaint after a hit, 2 otherwise; time() does not end the round while it is
     * 1.
     */
    Integer meckern_aktiv = 2;
    Integer mauer_zaehler = 0;
    /**
     * Offset that moves each following bonus number 7 further than the last; it only grows during
     * a game.
     */
    Integer speicher_add = 0;
    /**
     * 1 starts the teeth flash after a collected item; umschalten sets 2 when the flash is over.
     */
    Integer umschaltaktiv = 2;
    /**
     * Step count of the teeth flash, 1 then 2, reset to 0 at its end.
     */
    Integer umschalt = 0;
    Integer treffer_zaehler_bonus = 0;
    // 0 = hauptmodus, 3 = gespeicherten Stand laden
    Integer speicher_mod = 0;
    /**
     * Frame of the walking figure: 1 shows the front picture next, 2 the side picture next.
     */
    Integer con_fig_umschalt = 1;
    /**
     * Direction of the next idle bob: 1 down, 2 up.
     */
    Integer alrabex_vert_bew = 1;
    // Startwert
    Integer durchlaufmauer_teil_para = 1;
    /**
     * Sound ids returned by SoundPool.load; each stays -1 if opening its asset fails.
     */
    Integer jubelId = -1;
    Integer lacherId1 = -1;
    /**
     * 1 once durch has staged its first container; from then durch calls gondel in every frame of
     * the running round with more than 10 s left.
     */
    Integer gondel_an = 0;
    Integer boingId1 = -1;
    Integer jubel2Id = -1;
    Integer doorId1 = -1;
    /**
     * Position of the shot, set at Alrabex's right edge and half his height when it is fired.
     */
    Float schuss_y = 0.0F;
    Float schuss_x = 0.0F;
    /**
     * Top-left of the bonus enemies t1 and t2.
     */
    Float container_t1_y = 0.0F;
    Float container_t1_x = 0.0F;
    Float container_t2_y = 0.0F;
    Float container_t2_x = 0.0F;
    /**
     * Setup guard: doDraw runs its one-time setup while both are -1 or lower and sets ypos1 to 1
     * inside it.
     */
    private float xpos1 = -1.0F;
    private float ypos1 = -1.0F;
    Integer testx = 1;
    Integer za1 = 1;
    Integer mission_an = 1;
    Integer ende = 1;
    /**
     * Number of the current bonus round, raised after each one in a new game. From round 3 the
     * blocker moves, and in round 2 and from round 4 it blinks.
     */
    Integer anzahl_bonus_runde = 1;
    /**
     * Direction of the blocker: 0 still, 2 down, 3 up.
     */
    Integer container_block_1_vert = 0;
    float con_2_x = 0.0F;
    float con_4_x = 0.0F;
    float con_2_y = 0.0F;
    float con_4_y = 0.0F;
    /**
     * Positions of the chain above t1 and the chain or spring below t2; they move together with
     * their enemy.
     */
    float container_kette_2_x = 0.0F;
    float container_kette_1_x = 0.0F;
    float container_kette_2_y = 0.0F;
    float container_kette_1_y = 0.0F;
    /**
     * Time read by checktaste at the start of each running-round check.
     */
    long touch = 0L;
    /**
     * Complaint timers: meckertime1 ends the complaint 2900 ms after the hit, meckertime2 is the
     * current time, meckertime3 the next face switch. During the triumph meckertime1 holds the
     * next face switch instead.
     */
    long meckertime1 = 0L;
    long meckertime2 = 0L;
    long meckertime3 = 0L;
    /**
     * Which of two pictures the complaint and the triumph show next, 1 or 2.
     */
    Integer alrabex_anzeige = 1;
    /**
     * Counted hits: 4 ends the game, and each extra life earned by bonus points or in the bonus
     * round lowers it by one.
     */
    Integer treffer_anzahl = 0;
    /**
     * Bonus points needed for the next extra life; each time it is reached the current total is
     * added to it, so the gap grows with the score.
     */
    Integer bonus_leben = 50;
    /**
     * Remaining lives shown by setze_leben; 3 at the start, one less per counted hit, one more per
     * extra life.
     */
    Integer live = 3;
    // 1 = blocker, 2 = monster
    Integer bonus_runde_typ = 1;
    /**
     * 1 while the stone pile or elevator of the bonus round is in use.
     */
    Integer container_stein_aktiv = 2;
    /**
     * Rotation of Alrabex in degrees about his centre; 0 except during a face turn.
     */
    Integer gradmiene1 = 0;
    /**
     * Swing angle of slots 1 and 3, between -30 and 30 degrees.
     */
    Integer con_grad_1 = 0;
    Integer con_grad_3 = 0;
    long pause_an_zeit = 0L;
    /**
     * true between onPause or onStop and onResume; testfkt and onTouchEvent skip the game while it
     * is set, but frames are still drawn.
     */
    Boolean pause_an = false;
    Boolean pause_zurueck_para = false;
    /**
     * true while a face turn runs; touch movement, the random face and the grin wait for it.
     */
    Boolean drehen_an = false;
    /**
     * true from 2400 ms before the end of a running round until the bonus scene is built or the
     * bonus round starts; it stops the walk, the drifts and touch movement.
     */
    Boolean triumph_an = false;
    Boolean container_time = false;
    // für die drehung
    Boolean grinsen_an = true;
    /**
     * Swing flag of slot 1, copied from uebergabe_bew_dreh; false holds con_grad_1 at 0.
     */
    Boolean con_1_dreh = true;
    /**
     * true while a random face is shown; a face turn waits until it is false.
     */
    Boolean gesicht_gedreht = false;
    /**
     * true asks hilfe_media to create the music players and start the track for the current phase;
     * hilfe_media clears it.
     */
    Boolean mucke_an = true;
    /**
     * true while a bounce moves Alrabex vertically by bew_alrabex_y; touch input and the automatic
     * walk and drift pause meanwhile.
     */
    Boolean alrabex_y_bew = false;
    /**
     * Gate on the game logic in doDraw; true from the start.
     */
    Boolean first_start = true;
    /**
     * true after a hit by an officer or the figure; the end of the complaint then restarts the
     * round clock and clears it.
     */
    Boolean von_vorne = false;
    /**
     * End of the 800 ms grin after a collected item.
     */
    long grinsen_zeit = 0L;
    /**
     * Next swing step of slots 1 and 3, 100 ms and 120 ms after the previous one.
     */
    long con_1_drehtime1 = 0L;
    long con_3_drehtime1 = 0L;
    /**
     * Timers of the vertical move: the current time and the earliest time of the next step, 10 ms
     * apart.
     */
    long alrabex_y_bew_time_1 = 0L;
    long alrabex_y_bew_time_2 = 0L;
    /**
     * Top-left of the stone pile or the elevator in the bonus round.
     */
    float container_stein_x = 0.0F;
    float container_stein_y = 0.0F;
    /**
     * Lower turn point of the elevator ride in bonus type 2, set to Alrabex's start height there.
     */
    float alrabex_1_y_bonus_ausgang = 9.0F;
    /**
     * Direction of the next face turn: 1 turns up to 360 degrees, 2 down to -360; each finished
     * turn switches it.
     */
    Integer drehricht = 2;
    /**
     * Swing direction of slots 1 and 3: 1 growing angle, 2 shrinking angle.
     */
    Integer con_drehricht_1 = 1;
    Integer con_drehricht_3 = 2;
    /**
     * Direction of the vertical move: 2 down, 3 up, 4 idle.
     */
    Integer bew_alrabex_y = 4;
    Integer uebergabe_position = 0;
    Integer zub_1 = 0;
    /**
     * Frames counted while the intro curtain opens; with breite 1280 and speed 4.8 a panel edge
     * needs 134 frames to leave the view.
     */
    long ac = 0L;
    /**
     * Source rectangle covering the whole background bitmap, reused each frame.
     */
    private Rect cont_hintergrundRect = new Rect();
    /**
     * Source rectangles of the two curtain bitmaps, set to their full size each frame.
     */
    private Rect vorhang1 = new Rect();
    private Rect vorhang2 = new Rect();

    /**
     * Destination rectangles of the curtain panels; they run from -1 to hoehe + 1, so the panels
     * cover the full height.
     */
    private Rect vorhang_z1 = new Rect();
    private Rect vorhang_z2 = new Rect();

    /**
     * Source rectangle of the metal gate bitmap, set to its full size each frame.
     */
    private Rect metaltor = new Rect();
    // Rechteckabfrage
    private Rect metaltor_z= new Rect();
    /**
     * Time at which the curtains start closing after game over, 3000 ms after the fourth hit.
     */
    Long absprung_time1 = 0L;
    int explosionId = -1;
    /**
     * Each run locks the whole surface, draws one frame with doDraw (which then advances the game)
     * and posts it.
     */
    int ea = 3;

    private Runnable renderer = new Runnable() {

        @Override
        public void run() {
                Canvas canvas = null;
                try {
                    // Zeichenfläche sperren und Frame zeichnen
                    canvas = surfaceHolder.lockCanvas(null);
                    // The frame is drawn while holding the holder's monitor; onPause and onStop
                    // wait on the same monitor.
                    synchronized (getHolder()) {
                        if (canvas != null) {
                            doDraw(canvas);
                        }
                    }
                } finally {
                    if (canvas != null) {
                        // Posting in finally returns the canvas even when doDraw throws, so the
                        // surface is not left locked.
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
        }


    };

    private Runnable programm = new Runnable() {

        @Override
        public void run() {
        }
    };

    /**
     * Holder of this surface; the renderer locks its canvas and the pause methods synchronise and
     * wait on it.
     */
    private SurfaceHolder surfaceHolder = getHolder();
    //PanFormBmp
    private Bitmap dpi_h;
    /**
     * Vertical reference bitmap: y3 is hoehe divided by its height, as x3 is breite divided by the
     * width of dpi_h.
     */
    private Bitmap dpi_v;
    /**
     * Button bitmaps, replaced on the first frame by copies scaled with x3 and y3.
     */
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

    // container-ups
    private Bitmap container_1;
    /**
     * Slots 2 to 4 are drawn each frame from these bitmaps; durch, checktreffer, umschalten and
     * ende replace them.
     */
    private Bitmap container_2;
    private Bitmap container_3;
    private Bitmap container_4;
    /**
     * Hospital and jail pictures that are actually drawn; they hold the help_picture resource
     * until a hit shows the scaled hospital or jail, and the end of the complaint swaps them back.
     */
    Bitmap cont_hospital;
    Bitmap cont_jail;
    /**
     * Sign drawn for the bonus round, the level and game over; it holds the help_picture resource
     * otherwise.
     */
    Bitmap container_s;
    /**
     * Shot bitmap: a scaled copy of schuss1 while in flight, the help_picture resource otherwise.
     */
    Bitmap schuss;
    Bitmap container_kette_1;
    Bitmap container_t1;
    Bitmap container_kette_2;
    Bitmap container_t2;
    Bitmap container_stein;
    Bitmap container_time_line;

    /**
     * bonus_1, bonus_2, bonus_3 and bonus_8 replace a collected item worth 1, 5, 3 and 8 points.
     */
    private Bitmap bonus_1;
    private Bitmap bonus_2;
    private Bitmap bonus_3;
    Bitmap bonus_0;
    Bitmap bonus_8;
    /**
     * Officer picture pairs for the container slots; the hell pair is used on wall parts 1 and 6.
     */
    Bitmap officergerade;
    Bitmap officerlinks;
    Bitmap officergerade_hell;
    Bitmap officerlinks_hell;
    Bitmap schild;
    /**
     * Picture of both enemies in bonus type 1.
     */
    Bitmap treffer_gegen;
    Bitmap schuss1;
    /**
     * Frame overlay drawn twice each frame, at the top and flush with the bottom, above the game
     * objects; its scaled size also positions the buttons and HUD.
     */
    Bitmap background;
    Bitmap nextlevel;
    Bitmap gameover;
    /**
     * Blocker pictures of bonus type 1: blocker_a after a hit, blocker_inaktiv while inactive,
     * blocker while active. The three monster pictures take the same roles in type 2.
     */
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
    /**
     * Level badges; level_anzeige picks one by level and uses level_10 for every level above 9.
     */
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
    /**
     * Lives pictures for 1, 2 and 3 lives.
     */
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
    /**
     * Time of the last touch, written by onTouchEvent.
     */
    long time_help1;
    long time_help2;

    /**
     * Each sound has its own SoundPool of up to 20 streams, loaded with one asset in the
     * constructor.
     */
    SoundPool soundjubel1;
    SoundPool soundlacher1;
    SoundPool soundboing;
    SoundPool soundjubel2;
    SoundPool sounddoor;


    /**
     * Registers the surface callbacks that start and stop the scheduled tasks, decodes all bitmaps
     * and loads the five sounds. Nothing here depends on the view's size, since getWidth and
     * getHeight are still 0 in a constructor; doDraw does that work on the first frame.
     */
    public alrabex_spiel(Context context) {
        super(context);

        surfaceHolder=getHolder();

        // The callbacks tie the scheduled tasks to the surface's lifetime: drawing starts once
        // there is a surface to lock and stops when it is destroyed.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // drawing every 50 ms, game logic every 30 ms
                executorService = Executors.newSingleThreadScheduledExecutor();
                // A delay of 0 draws the first frame at once; by then the view has its size, which
                // the setup in doDraw reads.
                executorService.scheduleAtFixedRate(renderer, 0, 50, TimeUnit.MILLISECONDS);

                executorService_1 = Executors.newSingleThreadScheduledExecutor();
                executorService_1.scheduleAtFixedRate(programm, 0, 30, TimeUnit.MILLISECONDS);
            }

            // Size changes are not handled; every size is read once on the first frame.
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Both tracks are stopped when the surface goes; hilfe_media creates them on the
                // first game frame.
                mediaplayer.stop();
                mediaplayer_1.stop();
                // shutdown lets a run already in progress finish but starts no new one.
                executorService.shutdown();
                executorService_1.shutdown();
                // The canvas is taken once the frame in progress has let go of it, and posted back.
                Canvas canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        });

        Resources res = this.getResources();

        //PanFormBmp
        dpi_h = BitmapFactory.decodeResource(res, R.drawable.dpi_horz);
        dpi_v = BitmapFactory.decodeResource(res, R.drawable.dpi_vert);

        taste_hoch = BitmapFactory.decodeResource(res, R.drawable.hoch_v2);
        taste_runter = BitmapFactory.decodeResource(res, R.drawable.runter_v2);
        taste_feuer = BitmapFactory.decodeResource(res, R.drawable.button_schuss_v2);

        alrabex_rechts = BitmapFactory.decodeResource(res, R.drawable.alrabex_rechts_90);


        punkylachen = BitmapFactory.decodeResource(res, R.drawable.alrabex_lachen_90);
        punkyzu = BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_z_90);
        punkyzunge = BitmapFactory.decodeResource(res, R.drawable.alrabex_gerade_mund_zunge_z90);
        punkyzahn = BitmapFactory.decodeResource(res,R.drawable.alrabex_lachen_z_90);
        punkyschuss = BitmapFactory.decodeResource(res,R.drawable.alrabex_rechts_mund_auf_90);
        alrabex_mund_unten = BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_winkel_unten_z90);

        // All container slots and the other objects shown only in some phases start as the
        // help_picture resource; the game logic later replaces them with scaled pictures.
        container_1 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_2 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_3 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
        container_4 = BitmapFactory.decodeResource(res, R.drawable.help_picture);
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
        // Time of the last touch starts at construction.
        time_help1 = System.currentTimeMillis();
        time_help2 = 0;

        // Each sound is read from the app's assets through a file descriptor that is closed right
        // after load; if opening fails, its id stays -1.
        soundjubel1 = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd4 = getResources().getAssets().openFd("winkel_wechsel.de.mp3");
            jubelId = soundjubel1.load(afd4,1);
            afd4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        soundlacher1 = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd3 = getResources().getAssets().openFd("lacher.mp3");
            lacherId1 = soundlacher1.load(afd3,1);
            afd3.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        soundboing = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd4 = getResources().getAssets().openFd("boing.de.mp3");
            boingId1 = soundboing.load(afd4,1);
            afd4.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        soundjubel2 = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd7 = getResources().getAssets().openFd("jubel.mp3");
            jubel2Id = soundjubel2.load(afd7,1);
            afd7.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        sounddoor = new SoundPool(20,AudioManager.STREAM_MUSIC,0);
        try {
            AssetFileDescriptor afd8 = getResources().getAssets().openFd("tuer_oeffner.mp3");
            doorId1 = sounddoor.load(afd8,1);
            afd8.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Draws one frame and, on its first call, does the size-dependent setup; afterwards it calls
     * testfkt, so the game advances once per drawn frame. Layers go back to front: background,
     * hospital, containers, figure, sign, enemies, shot, inventory, stone, Alrabex, jail, frame
     * overlay, HUD, texts, then the metal gate and curtains, which cover everything when closed.
     */
    protected void doDraw(Canvas canvas){
        // super.draw lets the view draw its own content first.
        super.draw(canvas);
        
        // einmalige Initialisierung beim ersten Zeichnen
        if( xpos1 <= -1 && ypos1 <= -1   ){

                	 // x3 and y3 scale every picture so that dpi_h spans the view width and dpi_v
                	 // its height. The factors 240 / faktor and faktor / 240 cancel, so x3 =
                	 // breite / width of dpi_h; for example 1920 / 960 gives 2.
                	 scale = this.getContext().getResources().getDisplayMetrics().density;

                	 hoehe = this.getHeight();
                	 breite = this.getWidth();
                	 faktor = 160 * scale;
                	 summe_pixel_obj = dpi_h.getWidth() * (240 / faktor);
                	 summe_pixel_obj_vert = dpi_v.getHeight() * (240 / faktor);
                	 x3 = breite / ( summe_pixel_obj * (faktor / 240)) ;
                	 y3 = hoehe / (summe_pixel_obj_vert * (faktor / 240));
                
                // Bitmaps X-Y-Faktor-Skalierung
                taste_hoch = Bitmap.createScaledBitmap(taste_hoch, (int)(taste_hoch.getWidth() * x3), (int)(taste_hoch.getHeight() * y3), true);
                // The down and fire buttons are scaled in place like the up button.
                taste_runter = Bitmap.createScaledBitmap(taste_runter, (int)(taste_runter.getWidth() * x3), (int)(taste_runter.getHeight() * y3), true);
                taste_feuer = Bitmap.createScaledBitmap(taste_feuer, (int)(taste_feuer.getWidth() * x3), (int)(taste_feuer.getHeight() * y3), true);
                
                // alrabex_2 is a scaled copy of alrabex_rechts, which stays unscaled.
                alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int)(alrabex_rechts.getWidth() * x3), (int)(alrabex_rechts.getHeight() * y3), true);
       		 	// The background is scaled in place; its scaled size then sets text, button and
       		 	// HUD positions.
       		 	background = Bitmap.createScaledBitmap(background, (int)(background.getWidth() * x3), (int)(background.getHeight() * y3), true);  
       		 	
       		    // container_figur gets a scaled picture here only to compute the figure's start y;
       		    // it is replaced by the help_picture resource until a figure is released.
       		    container_figur = Bitmap.createScaledBitmap(pol_blue_links, (int)(pol_blue_links.getWidth() * x3), (int)(pol_blue_links.getHeight() * y3), true);
       		    container_live = Bitmap.createScaledBitmap(live3, (int)(live3.getWidth() * x3), (int)(live3.getHeight() * y3), true);
       		    container_pausetaste = Bitmap.createScaledBitmap(pause, (int)(pause.getWidth() * x3), (int)(pause.getHeight() * y3), true);
        		 	
      		    container_level = Bitmap.createScaledBitmap(level_1, (int)(level_1.getWidth() * x3), (int)(level_1.getHeight() * y3), true);
      		    
      		    container_thron = Bitmap.createScaledBitmap(container_thron, (int)(container_thron.getWidth() * x3), (int)(container_thron.getHeight() * y3), true);
      		    time_line = Bitmap.createScaledBitmap(time_line, (int)(time_line.getWidth() * x3), (int)(time_line.getHeight() * y3), true);
      		    container_bonus = Bitmap.createScaledBitmap(bonus_anzeige, (int)(bonus_anzeige.getWidth() * x3), (int)(bonus_anzeige.getHeight() * y3), true);
      		    schild = Bitmap.createScaledBitmap(schild, (int)(schild.getWidth() * x3), (int)(schild.getHeight() * y3), true);
      		    
        		// The scaled jail and hospital are the sources later copied into cont_jail and
        		// cont_hospital on a hit.
        		jail = Bitmap.createScaledBitmap(jail, (int)(jail.getWidth() * x3), (int)(jail.getHeight() * y3), true);
          		jail_width = (float) jail.getWidth();
          		jail_height = (float) jail.getHeight();
          		
          		jail_x = (float) (( breite * 0.485 ) -  (jail_width / 2));
          		jail_y = (float) (( hoehe * 0.5 ) -   (jail_height / 2));
          		
        		hospital = Bitmap.createScaledBitmap(hospital, (int)(hospital.getWidth() * x3), (int)(hospital.getHeight() * y3), true);
          		hospital_width = (float) hospital.getWidth();
          		hospital_height = (float) hospital.getHeight();
          		
          		hospital_y = (float) (( hoehe * 0.45 ) -   (hospital_height / 2));
          		hospital_x = (float) (( breite * 0.49 ) -  (hospital_width / 2));
                
                // The second copy of the background is drawn at this y, flush with the bottom edge.
                back_unten_y = hoehe - background.getHeight();
                
                // Tastenpositionen
                helpt1 = taste_hoch.getHeight(); 
                // The up button sits one button height above the down and fire buttons, all 12 %
                // of the background height above the bottom. With hoehe 720, button height 100 and
                // background height 200: up at 720 - 200 - 24 = 496, the others at 596.
                taste_hoch_y = (float) (hoehe - (helpt1 * 2) - (background.getHeight() * 0.12));
                taste_runter_y = (float) (hoehe - helpt1 - (background.getHeight() * 0.12));
                taste_feuer_y =  (float) (hoehe - helpt1 -  (background.getHeight() * 0.12));   
                helpt2 = taste_hoch.getWidth();
                helpt3 = taste_runter.getWidth();
               
                taste_hoch_x = (float) (background.getWidth() * 0.19);
                taste_runter_x = (float) (background.getWidth() * 0.19) ;
                taste_feuer_x = (float) (background.getWidth() * 0.19); 
                
                // Touch bands counted from the bottom: below help_taste_3_y (one down-button
                // height) lies the down band, above it one up-button height the up band, and below
                // help_taste_2_y the fire band.
                help_taste_1_y  = hoehe - (taste_hoch.getHeight());
                help_taste_2_y  = hoehe - (taste_feuer.getHeight());
                help_taste_3_y  = hoehe - (taste_runter.getHeight());
                help_taste_4_y  = hoehe - (taste_hoch.getHeight() + taste_runter.getHeight());
                
                help_taste_1_x = taste_hoch.getWidth();
                help_taste_2_x = ( taste_feuer.getWidth() + help_taste_1_x );
                help_taste_3_x  = breite - (taste_runter.getWidth());
                test = 1;
                 
                container_pausetaste_x = breite -  container_pausetaste.getWidth()  ;
                container_pausetaste_y = hoehe - container_pausetaste.getHeight();

    	 // startposition alrabex
                 alrabex_1_x = (breite / 2) - alrabex_2.getWidth() / 2;
                 // Alrabex starts centred on the view; the start point is saved for every later
                 // reset.
                 alrabex_1_y = (hoehe / 2) - alrabex_2.getHeight() / 2;
                 ursprung_alrabex_y = alrabex_1_y; 
                 ursprung_alrabex_x = alrabex_1_x;
	                
	                // No slot animates an officer and no figure is active at the start.
	                con1_umschalten = 2;
	                con2_umschalten = 2;
	                con3_umschalten = 2;
	                con4_umschalten = 2;
	                
	                container_figur_an = 2;
	                container_figur_bew_x = 2;
	                	container_figur_bew_rauf_y = 2;
	                	container_figur_bew_runter_y = 2;
	                	con_figur_treffer = 2;
	    
			        // The figure waits one pixel right of the view until it is released.
			        container_figur_x = breite + 1;
			        container_figur_y = (hoehe / 2) - (container_figur.getHeight() / 2);
			        container_figur_y_ursprung = container_figur_y;
			        container_figur_x_ursprung = container_figur_x;
		      
	              container_figur = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
	    	    
	    	    	ausloeser = 0;
	              
	              // The first walking figure comes with the fourth container.
	              gegen_container = 4;
	              
	              // Textgröße an die Skalierung anpassen
	               if(  x3 > 1.1 ){
	                  textgr = (int) (  x3 * 18 ); 
	                  delta_gr =  textgr - 18;
	                  
	                  textgr = (int) (  18 +  ( delta_gr * 0.75  )    );
	                  
	              }else{ 
	                  
	                  textgr = 18;
	                  
	              }

	    	    	hoehe_text_1 = (float) ((float) background.getHeight() * 0.27);
	    	        hoehe_text_2 = (float) (background.getHeight() * 0.58);
	    	    	hoehe_text_3 = (float) (background.getHeight() * 0.72);
	    	    	
	    	    	  breite_text = (float) (background.getWidth() * 0.15);
	    	      level_y = (float) (background.getHeight() * 0.43);
	    		  level_x = (float) (background.getWidth() * 0.15);
	    	  	  container_time_x = 0;
	    	  	  container_time_y = (float) (background.getHeight() * 0.61) ;
	    	  	  container_bonus_y = (float) (background.getHeight() * 0.10);
	    	  	  container_bonus_x = (float) (background.getWidth() *  0.15);
	    	  	  
	    	  	  time1 = System.currentTimeMillis();    
	    	  	 time2 = time1 + 750;
	    	  	 time1 = time1 + 30000;
	    	  	 initial = 2;    
	    	  
	    	  		// Setting ypos1 ends the setup guard, so this block runs only on the first
	    	  		// frame.
	    	  		ypos1 = 1; 

	    	      down = false;
	    	      
	    	      // reihenfolge is 1 or 2; zufallricht1 is always 1 because nextInt(1) returns 0,
	    	      // so the first drift goes down.
	    	      reihenfolge = new Random().nextInt(2) + 1;
	    	      zufallricht1 = new Random().nextInt(1) + 1;
	    	      zufallricht2 = new Random().nextInt(4) + 1;
	    	      
	    	      // Drift length from zufallricht2: 1 gives 1500 ms, 2 gives 1300, 3 gives 1100, 4
	    	      // gives 900.
	    	      if( zufallricht2 == 1){
	    	    	  
	    	    	  power_time = (long)1500;
	    	      } else if( zufallricht2 == 2) {  
	    	    	  power_time = (long)1300;
	    	      } else if( zufallricht2 == 3) {  
		    	    	  power_time = (long)1100;
	    	      } else if( zufallricht2 == 4) {  
		    	    	  power_time = (long)900;
	    	      } 
	    	      
		    	      // The first drift starts 40 s after setup with 10 s gaps afterwards, or 45 s
		    	      // with 15 s gaps, depending on reihenfolge.
		    	      if( reihenfolge == 1){
	    	    	  	zufalltime1 = System.currentTimeMillis() + 40000;
		    	      	time_add1 = (long)10000;    
		    	      }
		    	      else if ( reihenfolge == 2){
		    	    	  zufalltime1 = System.currentTimeMillis() + 45000;
			    	      time_add1 = (long)15000;	    	    	  
		    	      }
		    	      else if ( reihenfolge == 3){
		    	    	  zufalltime1 = System.currentTimeMillis() + 50000;
			    	      time_add1 = (long)20000;	    	    	  
		    	      }
		    	      	
		    	      	// Forward walk factor 0.7, 0.6 or 0.5 of speed_x.
		    	      	speedfaktor = new Random().nextInt(3) + 1;
		    	      	
		    	      	if ( speedfaktor == 1){
		    	      		
		    	      		speedfaktor_x  = (float)0.7;
		    	      		
		    	      	}
		    	      	else if (speedfaktor == 2 ) {
		    	      		
		    	      		speedfaktor_x  = (float)0.6;		    	      		
		    	      	} 
		    	      	
		    	      	else if (speedfaktor == 3 ){
		    	      		
		    	      		speedfaktor_x  = (float)0.5;		    	      		
		    	      	}	    	      	

	    	      // The bonus count's text size scales with the view height.
	    	      pixel = (float) (0.046875 * hoehe);
	    	   	  pixel1 = (float) (0.05 * hoehe);
	    	   	  
	    	   	// The first random face comes 40 s after setup.
	    	   	punktime2 = System.currentTimeMillis();   
	    	   	punktime2 = punktime2 + 40000;
	    	   	// Start state: no bonus round, sign, enemies, blocker and shot off, firing off,
	    	   	// and no shot in flight.
	    	   	bonus_runde = 2;

	    	   	container_s_aktiv = 2;
	    	   	container_t2_aktiv = 2;
	    	   	container_t1_aktiv = 2;
	    	   	container_block_1_aktiv = 2;
	    	   	
	    	   	treffer_zeit_3 = 0; 
	    	   	treffer_bonus_aktiv = 1;
	    	   	schuss_aktiv_1 = 2;
	    	   	
	    	   	status_runde = 0;
	    	   	bonus_schild = 1;
	    	   	steuer_parameter_feuer = 2;
	    	   	treffer_bonus = 2;
	    	   	level_schild_an = 1;
	    	   	
	    	   	startzeit = System.currentTimeMillis();
				  
				  // Alrabex's walk window opens 35 s after setup and closes 110 s after it.
				  time_grenze2 = System.currentTimeMillis() + 110000L  ;
				  
				  time_grenze1 = System.currentTimeMillis() + 35000L ;
				
				// Mode 0 starts a new game. Mode 3 restores time, run, wall part, bonus round and
				// speed from the geladen_* values, and the remaining time is added relative to
				// now.
				if( speicher_mod == 0 ){  
					
					// A new game gets a 130 s round.
					vorgabe_zeit = System.currentTimeMillis()  + 130000;
					
				    durchlaufmauer_teil_para = 1; // ersamal zum anfaang 1 setzen
					cont_hintergrund = hintergrund6;
					  sammelbonus = 0; 
					  treffer_bonus_korb = 0; 
					   // Speeds scale with the view size. With hoehe 720 and breite 1280:
					   // speed_y_bonus 720 / 350 × 2 ≈ 4.11, speed_y 6.3, speed_x 6 and
					   // vorhang_speed 4.8 per frame.
					   speed_y_bonus  = ((hoehe / 350) * 2F );
					   
					   	speed_y =  (float)((hoehe * 2.1) / 240);
					   	
					    speed_x =  (float) ((breite * 1.5) / 320);			   
					    vorhang_speed = (float) (speed_x * 0.8);
					   	
					    level  = 1;
	    	   	
				} else if  (speicher_mod == 3 ){ 
					
					// The saved remaining time continues from now.
					vorgabe_zeit = System.currentTimeMillis()  + geladen_zeit;
	    	   	
				   durchlauf = geladen_durchlauf;
				   durchlaufmauer_teil_para = geladen_mauer_teil;
				   
				    bonus_runde_typ = geladen_bonus_runde_typ;
				    anzahl_bonus_runde = geladen_anzahl_bonus_runde;
				    speed_x = geladen_speed_x;   
				    
				    vorhang_para = 1;
				    
					   pause_an = false;			   
					   hist_speed_x = speed_x;
					   
					   treffer_bonus_korb = 0; 
					   
					   // Shows the badge for the current value of level.
					   level_anzeige();
				}
	  start_bonus = 2; 	   	 
	  
	  schuss_bew = 2;
		treffer_bonus_korb = 0; 
		
		treffer_zeit_bonus_1 = 0;
	// umschalt_bonus 3 keeps the bonus animation off until gondel releases the first container.
	umschalt_bonus = 3;
	bonus_runde_time = 0;
	
	// Hintergrund je nach Mauerteil
	if ( durchlaufmauer_teil_para == 1 ){
		
		// The background follows the wall part: parts 1 and 6 use hintergrund6, parts 2 to 4 the
		// picture with their number and part 5 hintergrund1.
		cont_hintergrund = hintergrund6;
		
	}else if ( durchlaufmauer_teil_para == 2 ){
		
		cont_hintergrund = hintergrund2;
		
	}else if( durchlaufmauer_teil_para == 3 ){
		
		cont_hintergrund = hintergrund3;
		
	}	else if( durchlaufmauer_teil_para == 4 ){
			
		cont_hintergrund = hintergrund4;
		
	}   else if ( durchlaufmauer_teil_para == 5 ){
		
		cont_hintergrund = hintergrund1;
	}else if ( durchlaufmauer_teil_para == 6 ){
		
		cont_hintergrund = hintergrund6;
	} 
	
	// With hoehe 720, Alrabex moves about 12.34 per step and the wall about 1.03.
	alrabex_y_speed = ( hoehe / 350 * 6) ;
	speed_y_mauer = (float) ( hoehe / 350 * 0.5);
	// The setup bonus speed is kept so each bonus round starts from it again.
	speed_y_bonus_hist = speed_y_bonus;
	// The first speed change of the running round comes 40 s after setup; the bonus speedup timer
	// is set again to 30 s at the start of each bonus round.
	speed_time1 = System.currentTimeMillis();
	speed_time1 = speed_time1 + 40000;
	speed_time_bonus_1 = System.currentTimeMillis() + 40000;
		
	// The figure moves 15 % faster vertically and 50 % faster horizontally than speed_y and
	// speed_x.
	speed_y_figur = (float) (speed_y + (speed_y * 0.15));
	speed_x_figur =  (float) (speed_x + (speed_x * 0.50)); 	
	
	speed_schuss = 5;
	
	text_hoehe_info = (float) (schild.getHeight() * 0.22);
	// Bonus Bilder und Info Box
	anzeigetext = " ";
	anzeigetext_x = (float) 0;
	anzeigetext_y = (float) 0;
	drehtime3 = 0;

		// The first face turn may come 75 s after setup.
		drehtime1 = System.currentTimeMillis() + 75000L;
		
	ende_1 = 1;

	    	   	// Lebensanzeige
	    	   	if(live == 3){
	    	   		
	                // One lives picture per life count, as in setze_leben; below 1 the
	                // help_picture resource is used.
	                container_live = Bitmap.createScaledBitmap(live3, (int)(live3.getWidth() * x3), (int)(live3.getHeight() * y3), true);
	    	   		
	    	   	} else if ( live == 2){
	    	   		
	                container_live = Bitmap.createScaledBitmap(live2, (int)(live2.getWidth() * x3), (int)(live2.getHeight() * y3), true);
	    	   		
	    	   	} else if ( live == 1){
	    	   		
	                container_live = Bitmap.createScaledBitmap(live1, (int)(live1.getWidth() * x3), (int)(live1.getHeight() * y3), true);
	    	   		
	    	   	} else if ( live < 1 ){
	    	   		  container_live = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
	    	   		
	    	   	}
	    	
	    	   	// Both curtain panels start closed: the left covers 0 to breite / 2, the right
	    	   	// breite / 2 to breite.
	    	   	vorhang_1_x1 = breite / 2;
	    	   	vorhang_1_x2 = breite / 2; // geschlossen
	    	   	
	    	   	vorhang_2_x1 = (float) 0;
	    	   	vorhang_2_x2 =  breite; // rechts
	    	
	    	   	vorhang_z1.set( Math.round(vorhang_2_x1), -1, Math.round(vorhang_1_x1) , Math.round(hoehe + 1)) ; 
	    	   	vorhang_z2.set( Math.round(vorhang_1_x2), -1, Math.round(vorhang_2_x2), Math.round( hoehe + 1)); 
	               
	    	   	 vorhang_para = 1; 
	    	   	
		    	// metaltor
	    	   	metal_y_1 =  -1 * hoehe;
	    	   	metal_y_2 =  (float) 0;
	    	   
	    	   	metaltor_z.set( -1, Math.round(metal_y_1) , Math.round(breite + 1) , Math.round(metal_y_2) ); 
	    	   	metalgat_richt = 1;
	    	   	metal_bew = 2;
	    
	              // bonus_leave 1 lets the gate come down at the end of the first bonus round.
	              bonus_leave = 1;
	        }

        // Paints are created every frame; painttext draws the bonus count and painttext1 the info
        // text.
        Paint painttext = new Paint();
        Paint painttext1 = new Paint(); 
        
        painttext.setTextSize(pixel);
  
        painttext.setTypeface(pmarker);

        painttext.setColor(Color.parseColor("#D4D4D4"));

        // speed und bonus
        
        painttext1.setTextSize(text_hoehe_info);
  
        painttext1.setTypeface(pmarker1);

        painttext1.setColor(Color.parseColor("#D4D4D4"));
        
        Paint paintbit = new Paint(Paint.ANTI_ALIAS_FLAG); // = 1
        Paint testpaint =  new Paint();

        	// The background is drawn from its full size into the canvas clip bounds, so it always
        	// fills the view whatever its own size.
        	cont_hintergrundRect.set(0, 0, cont_hintergrund.getWidth(), cont_hintergrund.getHeight());
        	canvas.drawBitmap(cont_hintergrund, cont_hintergrundRect, canvas.getClipBounds(), testpaint);    // bitmap image und rect image source
        	// cont_hospital is drawn below the containers and Alrabex; cont_jail is drawn above
        	// Alrabex.
        	canvas.drawBitmap(cont_hospital,  hospital_x, hospital_y , testpaint);
     	   	
     	   // rechner container mit rotation
          	   	Matrix matrix_1 = new Matrix();
          	   	 // postTranslate followed by preRotate means the bitmap is first rotated by
          	   	 // con_grad_1 about its own centre and then moved to (con_1_x, con_1_y), so the
          	   	 // swing keeps the container in place.
          	   	 matrix_1.reset();
          	   	matrix_1.postTranslate(con_1_x,con_1_y);
         	   	 matrix_1.preRotate( con_grad_1, container_1.getWidth() / 2, container_1.getHeight() / 2);
          	   	
		          	canvas.drawBitmap(container_1, matrix_1, null);
		          	
		    			// Slots 2 and 4 are drawn without rotation.
		    			canvas.drawBitmap(container_2, con_2_x , con_2_y,  testpaint);
		    			
          	// rechner 3
	     	    		Matrix matrix_3 = new Matrix();
	  		     	    {
	  		     	    	matrix_3.reset();
	  		     	    	matrix_3.postTranslate(con_3_x, con_3_y);
	  		     	    }
	  		     	  
	  		     	matrix_3.preRotate( con_grad_3, container_3.getWidth() / 2, container_3.getHeight() / 2);
	  		   	  
	  		     	canvas.drawBitmap(container_3, matrix_3, null);
	                		
	                canvas.drawBitmap(container_4, con_4_x , con_4_y,  testpaint);    
           
           // Every sprite is drawn every frame; inactive ones hold the help_picture resource or
           // sit outside the view.
           canvas.drawBitmap(container_figur, container_figur_x, container_figur_y, testpaint);  

           canvas.drawBitmap(container_s, container_s_x, container_s_y, testpaint); 
           
           canvas.drawBitmap(container_kette_1, container_kette_1_x, container_kette_1_y, testpaint);
           
           canvas.drawBitmap(container_t1,  container_t1_x, container_t1_y, testpaint); 
           
           canvas.drawBitmap(container_kette_2, container_kette_2_x, container_kette_2_y, testpaint);
           
           canvas.drawBitmap(container_t2,  container_t2_x, container_t2_y, testpaint); 
           
           canvas.drawBitmap(schuss, schuss_x, schuss_y, testpaint); 
           
           // The bonus inventory is drawn only while container_block_1_aktiv is 1.
           if(container_block_1_aktiv == 1 ){
        	   
                canvas.drawBitmap(container_schiene, container_schiene_x, container_schiene_y, testpaint); 
                
                canvas.drawBitmap(container_thron, container_thron_x, container_thron_y, testpaint);
               
                canvas.drawBitmap(container_king, container_king_x, container_king_y, testpaint); 
        	   
               canvas.drawBitmap(container_block_1, container_block_1_x, container_block_1_y, testpaint); 
        	   
           }
           
           canvas.drawBitmap(container_stein, container_stein_x, container_stein_y, testpaint);
           
           // alrabex mit Drehung
           if( alrabex_2 != null) {
           Matrix matrix4 = new Matrix();
       	    
            	 matrix4.reset();
            	matrix4.postTranslate(alrabex_1_x, alrabex_1_y);
            	
            	// Alrabex rotates about the centre of the scaled bitmap before being placed, just
            	// like the containers.
            	matrix4.preRotate(gradmiene1, alrabex_2.getWidth() / 2, alrabex_2.getHeight() / 2);
        	    
            	     canvas.drawBitmap(alrabex_2, matrix4, null);
           }
		
           // The jail is drawn after Alrabex, so it covers him.
           canvas.drawBitmap(cont_jail, jail_x, jail_y, testpaint);
        
     // background oben und unten
           canvas.drawBitmap(background, 0, 0, testpaint);  
           
           // The same overlay is drawn again flush with the bottom, above everything drawn so far.
           canvas.drawBitmap(background, 0, back_unten_y, testpaint);    
          
           canvas.drawBitmap(container_live, breite_text, hoehe_text_3, testpaint);
           
           canvas.drawBitmap(container_time_line, container_time_x, container_time_y, testpaint); 
           canvas.drawBitmap(container_level, level_x, level_y, testpaint);
           canvas.drawBitmap(container_bonus, container_bonus_x, container_bonus_y, testpaint); 
           
           // Only the buttons of the current phase are drawn: up and down in the running round,
           // fire in the bonus round.
           if( durchlauf == 1){
              canvas.drawBitmap(taste_hoch, taste_hoch_x, taste_hoch_y,  testpaint);  
                canvas.drawBitmap(taste_runter, taste_runter_x, taste_runter_y, testpaint);               
           }
           
           if( durchlauf == 2){
                 canvas.drawBitmap(taste_feuer, taste_feuer_x, taste_feuer_y, testpaint);         
           }
  
           canvas.drawText(" " + sammelbonus, 
        		   
        		   container_bonus.getWidth() + container_bonus_x, hoehe_text_1, painttext);
           
           // measureText gives the width used to centre anzeigetext on anzeigetext_x.
           testzahl = painttext1.measureText(anzeigetext);
           canvas.drawText(anzeigetext, anzeigetext_x - testzahl / 2, anzeigetext_y, painttext1);           // in der mitte
           
        	   // metal
             metaltor.set(0,0,metalgate.getWidth(),metalgate.getHeight());
	           // The gate and then the curtains are drawn last, so when closed they cover the
	           // whole scene, HUD included.
	           canvas.drawBitmap(metalgate,metaltor,metaltor_z,testpaint);

         // vorhang
           vorhang1.set(0,0,vorhang.getWidth(),vorhang.getHeight());
          	vorhang2.set(0,0,vorhanga.getWidth(),vorhanga.getHeight()); 
          	
            canvas.drawBitmap(vorhang, vorhang1, vorhang_z1, testpaint);
            canvas.drawBitmap(vorhanga, vorhang2, vorhang_z2, testpaint);
            
           // The game logic runs on the render thread after the frame is drawn, so its changes
           // appear in the next frame.
           if(first_start){
           testfkt();}
        
    }

    /**
     * Advances the game by one step unless paused. absprung runs first, then the music, durch
     * (staging and releasing containers), bewegung, touch handling, clamping, contact tests, the
     * complaint and triumph, picture switching, speed changes, the round clock with the bonus
     * round, and the face turn last.
     */
    private void testfkt() {

        // While pause_an is set nothing advances, but doDraw still draws the unchanged scene.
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

    /**
     * Creates both music players from assets and starts the one for durchlauf: the main track for
     * 1 or 3, the bonus track for 2. In the intro (durchlauf 5) both are only prepared; time()
     * sets mucke_an again when the curtain is open, so the next frame builds a fresh pair and
     * starts the main track.
     */
    private void hilfe_media() {
        if (mucke_an) {

            // Both players are created only while mucke_an is set, and it is cleared at the end,
            // so this runs once until mucke_an is set again. The pair made last time is let go.
            if (mediaplayer != null) {
                // Releasing the old pair frees its native resources before new players are made.
                mediaplayer.release();
                mediaplayer_1.release();
            }
            mediaplayer = new MediaPlayer();
            try {
                AssetFileDescriptor afd = getResources().getAssets().openFd("alrabex_main.de.mp3");
                // The offset and length select the asset's bytes inside the app package; the
                // descriptor can be closed once the source is set.
                mediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // prepare() is synchronous, so the player can be started right after. A failure is
                // rethrown as an unchecked exception, and an exception thrown from a task run by
                // scheduleAtFixedRate stops its later runs.
                mediaplayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException("tesrt");
            }

            mediaplayer_1 = new MediaPlayer();
            try {
                AssetFileDescriptor afd = getResources().getAssets().openFd("alrabex_pre.de.mp3");
                mediaplayer_1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mediaplayer_1.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException("tesrt");
            }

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
        // Outside the running round the face is held upright.
        if (durchlauf != 1) {

            gradmiene1 = 0;
        }
        // Turns and swings only happen in the running round with more than 8 s left.
        if (durchlauf == 1 && vorgabe_zeit - (System.currentTimeMillis()) > 8000) {

            drehtime2 = System.currentTimeMillis();
            drehtime4 = System.currentTimeMillis();

            // A turn starts only when the 75000 ms pause has passed and Alrabex sits fully inside 2
            // % to 98 % of the height without vertical movement, so the turned face is never
            // clipped at the edge.
            if (drehtime1 <  drehtime2 && drehricht == 1
                    && grinsen_an == false && gesicht_gedreht == false && alrabex_1_y > 0.02 * hoehe
                    && alrabex_1_y + alrabex_2.getHeight() < hoehe * 0.98 && !alrabex_y_bew) {

                // At the start of a turn the random face is delayed 5 s and the held finger is
                // released.
                if (!drehen_an) {
                    punktime2 = punktime2 + 5000;
                    drehen_an = true;
                    down = false;
                }

                // One 8° step per 10 ms at most; as logic runs every 50 ms this means one step per
                // frame, so a full turn takes 45 frames, about 2.25 s.
                if (drehtime3 < drehtime4
                        && gradmiene1 < 360) {
                    gradmiene1 = gradmiene1 + 8;


                    drehtime3 = System.currentTimeMillis() + 10;
                } else if (gradmiene1 >= 360) {

                    // At 360 the face is reset to 0, the next turn is due in 75 s and will go the
                    // other way.
                    gradmiene1 = 0;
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
                // Mirror of the forward turn: 45 steps of -8 reach -360, which passes the -359
                // check and ends the turn.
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
            // Slot 1 swings by 1° per 100 ms between -30 and 30 degrees while it is active and has
            // its swing flag; without the flag it stays upright. Going from 0 to 30 takes 30
            // steps, about 3 s.
            if (container1 == 1 && con_1_dreh) {
                if (con_drehricht_1 == 1) {
                    if (con_1_drehtime1 < drehtime4
                            && con_grad_1 < 30) {
                        con_grad_1 = con_grad_1 + 1;            //an dieser stelle wird auch die drehgeschwindigkeit geregelt
                        con_1_drehtime1 = System.currentTimeMillis() + 100;
                    } else if (con_1_drehtime1 < drehtime4
                            && con_grad_1 >= 30) {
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
                con_grad_1 = 0;
            }
            // Slot 3 swings the same way with at least 120 ms between steps.
            if (container3 == 1 && con_3_dreh) {
                if (con_drehricht_3 == 1) {
                    if (con_3_drehtime1 < drehtime4
                            && con_grad_3 < 30) {
                        con_grad_3 = con_grad_3 + 1;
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

    /**
     * Stages the content of the next container in the running round while more than 10 s remain,
     * then lets gondel release it. Each counter value is handled once: the counter picks the slot,
     * zu1 decides bonus item or wall, and durchlaufspeicher_mauer turns a wall into an officer.
     * The picture is scaled by x3 and y3 and copied with all parameters into the slot. The second
     * part releases the walking figure at gegen_container.
     */
    private void durch(){
    //Durchlauf check
    if (durchlauf==1 && vorgabe_zeit - System.currentTimeMillis() >10000) {

        // speicher trails the counter, so the staging below runs once per counter value.
        if (speicher < durchlauf_zaehler) {
            speicher = durchlauf_zaehler;
            //nur einmal zufallszahl überschreiben
            if (durchlauf_zaehler == 1) {
                // The first bonus comes at a random counter from 1 to 5.
                zu1 = new Random().nextInt(5) + 1;
            }
            // Counter 1 goes into slot 1 and counter 2 into slot 2; from counter 3 on the slot
            // follows from which slots are active and which are free.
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

            if (durchlauf_zaehler > 2) {
                zufallhilf = zu1;
                // Example: with slots 1 and 2 active and 3 and 4 free, counter 3 goes into slot 3;
                // with 1 to 3 active the next goes into slot 4; once ende has freed slot 1, the
                // next goes back into slot 1.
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
                if (container1 == 1 && container1 == 1 && container3 == 2 && container4 == 1) {
                    if (durchlauf_zaehler == zufallhilf) {
                        containertyp = 1;
                    } else {
                        containertyp = 2;
                    }
                    containerart = 3;
                }
            }

            if (containertyp == 1) {
                //container Typ Bonus

                zub = new Random().nextInt(12) + 1;
                // Points from zub_1: 1 gives 3, 2 gives 5, 3 gives 1, 4 gives 0 (the stone), 5
                // gives 8.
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
                // zub picks the picture and its id; umschalten later alternates each id with its
                // second frame.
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
                // Bonus items take any of the three rows and never move vertically or swing;
                // einblenden 4 marks them for the bonus animation.
                zop = zp.nextInt(3) + 1;
                uebergabe_bew_vert = 1;
                uebergabe_bew_dreh = false;
                uebergabe_einblenden = 4;
                uebergabe_y_speed = 0;
                uebergabe_mauer_art = 0;
                uebergabe_mauer_proz1 = 0f;
                uebergabe_mauer_proz2 = 0f;

            } else if (containertyp == 2) {
                //Ereignistyp Mauer
                zum = new Random().nextInt(4) + 1;
                // On the first counter a wall starts in the top or bottom row at random. On wall
                // part 6 walls always use the top row, so their gap fractions, which checktreffer
                // measures from screen y 0, line up with the wall.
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
                    // At the officer counter, and never at counter 1, the wall becomes an officer
                    // (zum 5).
                    zum = 5;
                }
                // Wall pictures depend on the wall part; on parts 3 and 5 some pieces move
                // vertically and on part 4 some swing.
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
                        uebergabe_mauer_art=1;
                        uebergabe_mauer_proz1=0.45f;
                        uebergabe_mauer_proz2=0.675f;
                    }
                    // Only wall part 6 uses gap walls; on all other parts walls are solid boxes.
                    if (durchlaufmauer_teil_para != 6){

                        uebergabe_mauer_art=0;
                        uebergabe_mauer_proz1=0.00f;
                        uebergabe_mauer_proz2=0.00f;
                    }
                    //übergabewerte für uebergabe Parameter
                    uebergabe_einblenden = 2;
                    // Walls use id 2, einblenden 2 and speed_y_mauer for their vertical move.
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

                    // The officer in the top row starts moving down, in the other rows up.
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
                // Walls and officers give no points.
                uebergabe_wert = 0;
            }//Ereignistyp Mauer
            // Row 1: walls at y 0, bonus items half their height below the top. Row 2: walls flush
            // with the bottom, bonus items one and a half heights above it. Row 3: centred. All
            // heights here are those of the unscaled picture, and every content starts at breite +
            // 1, just right of the view.
            if (zop == 1) {
                uebergabe_position = 1;
                //Zufallsbezogener Container

                if (containertyp == 2) {
                    uebergabe_con_y = 0;
                }
                //else wenn bonus
                if (containertyp != 2) {
                    uebergabe_con_y = 0 + (uebergabe_container.getHeight() / 2);
                }
                uebergabe_con_x = breite + 1;
            } else if (zop == 2) {
                uebergabe_position = 2;
                //Zufallsbezogener Container
                //von höhe des Displays wird weniger als container höhe plus einmal das container höhe
                if (containertyp == 2) {
                    uebergabe_con_y = hoehe - uebergabe_container.getHeight();
                    uebergabe_con_x = breite + 1;
                }
                if (containertyp != 2) {
                    uebergabe_con_y = (float) (hoehe - 1.5 * uebergabe_container.getHeight());
                    uebergabe_con_x = breite + 1;
                }

            } else if (zop == 3) {
                //Zufallsbezogener Container
                //von höhe des Displays wird weniger als container halbe höhe plus einmal das container höhe
                uebergabe_con_y = hoehe / 2 - uebergabe_container.getHeight() / 2;
                uebergabe_con_x = breite + 1;
                uebergabe_position = 3;
            }


            // The staged picture is scaled by x3 and y3 into the chosen slot and each staging
            // value is copied into that slot's fields, with treffer 1 so it can be touched.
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

        // From the first staging on, gondel runs every frame while more than 10 s remain.
        if (gondel_an==1){
            gondel();

        }
      }//Durchlauf check

    if (durchlauf==1) {
        // The figure appears when the counter reaches gegen_container, no figure is active and
        // more than 2 s remain; its first picture switch comes 700 ms later.
        if (durchlauf_zaehler == gegen_container && container_figur_an == 2 && vorgabe_zeit - System.currentTimeMillis() >2000) {
            if (container_fig_art == 1) {

                container_figur = Bitmap.createScaledBitmap(pol_blue_links, (int) (pol_blue_links.getWidth() * x3),
                        (int) (pol_blue_links.getHeight() * y3), true);
            } else if (container_fig_art == 2) {
                container_figur = Bitmap.createScaledBitmap(pol_pickel_links, (int) (pol_pickel_links.getWidth() * x3),
                        (int) (pol_pickel_links.getHeight() * y3), true);
            }

            con_fig_umschalt = 1;//mauerfigur
            container_figur_an = 1;
            con_figur_treffer = 1;
            // The next figure is due 8 counters later.
            gegen_container = gegen_container+8;
            con_figur_time1 = System.currentTimeMillis() +700;

        }
    }

}

    // Marks the next container as passed once the one before it has moved far enough to the left
    private void gondel()
    {
        // The first container is released at once; each later one waits until the slot before it
        // has scrolled far enough.
        if(durchlauf_zaehler == 1)
        {
            if (containerart == 1)
            {
                durch_zeit = System.currentTimeMillis();
                // Release: the slot becomes active and the counter moves on, so durch stages the
                // next content in the following frame.
                container1 = 1;
                durchlauf_zaehler = 2;
                // Each release sets umschalt_bonus to 1, which starts the bonus animation.
                umschalt_bonus = 1;

                if (durchlauf_zaehler.equals(zu1))
                {
                    speicher_add = speicher_add + 7;

                    Random zuf = new Random();
                    zu2 = zuf.nextInt(6)+1;
                    zu1 = zu2 + speicher_add;
                }

                // The row of the next wall or officer alternates: 1 becomes 2, 2 becomes 1, 3
                // becomes 2.
                if (zop == 1)
                {
                    zop = 2;
                }
                else if (zop == 2)
                {
                    zop = 1;
                }
                else if (zop == 3)
                {
                    zop = 2;
                }

                // The first frame switch of this slot's bonus item comes 500 ms after the release.
                time_con_1_bonus = System.currentTimeMillis() + 500;
                // The first officer is due 6 counters after the start.
                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
            }
        }

        if(durchlauf_zaehler > 1)
        {
            // No releases happen in the last 10 s of the round.
            if(vorgabe_zeit - System.currentTimeMillis() > 10000)
            {
                // Slot 2 is released once slot 1's right edge is left of 66 % of the width and
                // durch has staged slot 2 last; as each test also needs containerart, at most one
                // slot is released per frame.
                if(con_1_x + (container_1.getWidth()/1) < breite * 0.66)
                {
                    if(container2 == 2)
                    {
                        if(containerart == 2)
                        {
                            container2 = 1;

                            umschalt_bonus = 1;

                            // At the officer counter this slot's officer animation starts 2 s
                            // after the release, only this slot animates, and the next officer is
                            // due 6 counters later.
                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;
                                con2_umschalten = 1;
                                con3_umschalten = 2;
                                con1_umschalten = 2;
                                con4_umschalten = 2;

                                con_2_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            // When the released container was the bonus (counter equals zu1), the
                            // next bonus is placed further on: speicher_add grows by 7, so with
                            // speicher_add 7 the new zu1 is 8 to 13, next time 15 to 20.
                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 1;
                            }

                            time_con_2_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }

                // Slot 3 follows slot 2 in the same way.
                if(con_2_x + (container_2.getWidth()/1) < breite * 0.66)
                {
                    if(container3 == 2)
                    {
                        if(containerart == 3)
                        {
                            container3 = 1;

                            umschalt_bonus = 1;
                            test = 3;

                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;

                                con3_umschalten = 1;
                                con2_umschalten = 2;
                                con1_umschalten = 2;
                                con4_umschalten = 2;

                                con_3_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 2;
                            }

                            time_con_3_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }

                // Slot 4 follows slot 3 in the same way.
                if(con_3_x + (container_3.getWidth()/1) < breite * 0.66)
                {
                    if(container4 == 2)
                    {
                        if(containerart == 4)
                        {
                            container4 = 1;

                            umschalt_bonus = 1;

                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;
                                con4_umschalten = 1;
                                con2_umschalten = 2;
                                con3_umschalten = 2;
                                con1_umschalten = 2;

                                con_4_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 1;
                            }

                            time_con_4_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }

                // Slot 1 follows slot 4, closing the ring of four slots.
                if(con_4_x + (container_4.getWidth()/1) < breite * 0.66)
                {
                    if(container1 == 2)
                    {
                        if(containerart == 1)
                        {
                            container1 = 1;

                            umschalt_bonus = 1;

                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;
                                con1_umschalten = 1;
                                con2_umschalten = 2;
                                con3_umschalten = 2;
                                con4_umschalten = 2;

                                con_1_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 2;
                            }

                            time_con_1_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }
            }

            // ende frees slots once all four have been released.
            ende();
        }
    }

    // Once all four containers are passed, resets each one that has left the screen
    private void ende()
    {
        // A slot is freed only when all four are active and it lies fully left of x 0; its swing
        // angle is reset so a new content starts upright.
        if(container1 == 1 && container2 ==1 && container3 == 1 && container4== 1)
        {
            if(con_1_x + (container_1.getWidth()/1) < 0)
            {
                container1 = 2;
                container_1 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con1_umschalten = 2;

                con_1_dreh = false;
                con_grad_1 = 0;
            }
        }
        if(container2 == 1 & container3 == 1 && container4 == 1 && container1 == 1)
        {
            if(con_2_x + (container_2.getWidth()/1) < 0)
            {
                container2 = 2;
                container_2 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con2_umschalten =2;

                con_2_dreh = false;
            }
        }
        if(container3 == 1 && container4 == 1 && container1 == 1 && container2 == 1)
        {
            if(con_3_x + (container_3.getWidth()/1) < 0)
            {
                container3 = 2;
                container_3 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con3_umschalten = 2;

                con_3_dreh = false;
                con_grad_3 = 0;
            }
        }
        if(container4 == 1 && container2 == 1 && container1 == 1 && container3 == 1)
        {
            if(con_4_x + (container_4.getWidth()/1) < 0)
            {
                container4 = 2;
                container_4 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con4_umschalten = 2;
                con_4_dreh = false;
            }
        }
    }

    /**
     * Moves everything for one frame: in the running round the containers, Alrabex's walk and
     * drift and the walking figure; in any phase a pending vertical move of Alrabex; in the bonus
     * round the shot, the enemies, the elevator and the blocker.
     */
    private void bewegung() {
        //Bewegungen
        {
            con1_zeit1 = System.currentTimeMillis();
            if (durchlauf == 1) {
                if (con1_zeit1 > con1_zeit2) {

                    if (container1 == 1) {
                        // Each active container scrolls left by speed_x; with speed_x 6 and 50 ms
                        // frames that is 120 px per second.
                        con_1_x -= speed_x;
                        // The vertical bounce only runs while the container is inside the view (0
                        // < x < breite), so containers enter and leave on their row.
                        if ((con_1_bew_vert == 2) && (con_1_x > 0) && (con_1_x < breite)) {
                            con_1_y += con_1_speed_y;
                            if (con_1_y + container_1.getHeight() >= hoehe) {
                                con_1_bew_vert = 3;
                            }
                        }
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

                    time_att1 = 0;
                    time_att2 = Math.round(time_att1);
                    con1_zeit2 = System.currentTimeMillis();
                    con1_zeit2 += time_att2;
                    test += 1;
                }


                // Automatic movement of alrabex is suspended while a manual vertical move
                // (alrabex_y_bew) or the triumph sequence is running.
                if (initial==2&&alrabex_y_bew==false&&triumph_an==false) {
                    if ((this.time_grenze1 < System.currentTimeMillis())
                            && (this.time_grenze2 > System.currentTimeMillis())) { //Zufall Zeitgrenze_1
                        if (punk_richt_x == 1) {
                            // Alrabex walks right at a random fraction of speed_x until it passes
                            // 70% of the screen width.
                            alrabex_1_x += speed_x*speedfaktor_x;
                            // Past 70 % of the width he turns back at a slower random factor of
                            // 0.5, 0.4 or 0.3.
                            if (alrabex_1_x > (breite * 0.7)) {
                                punk_richt_x = 2;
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
                            // Back at the start x he turns right again at 0.7, 0.6 or 0.5, and the
                            // next walk waits 4, 3 or 2 s, the faster walk waiting longer.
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

                        // After a drift the next one starts time_add1 later, always downward, with
                        // a new random length.
                        Random reihe2 = new Random();
                        zufallricht1 = reihe2.nextInt((1 - 1) + 1) + 1;
                        zufalltime1 = System.currentTimeMillis() + time_add1;

                        Random zufallgeschwindigkeitAlrabex_y = new Random();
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


                // The walking figure reacts to containers: when a container's span holds its x and
                // they overlap vertically, it stops and sidesteps, down when the container touches
                // the top edge and up when the container lies inside the view, one step per frame
                // while the overlap lasts. It only reacts right of 4 % of the width.
                if (container_figur_an == 1) {

                    if (container1 == 1) {
                        if ((con_1_x + container_1.getWidth() >= container_figur_x) && (con_1_x <= container_figur_x) &&
                                container_figur_x > (breite * 0.04)) {

                            if ((container_figur.getHeight() + container_figur_y >= con_1_y) && (container_figur_y <=

                                    con_1_y + container_1.getHeight())) {

                                container_figur_bew_x = 2;
                                ausloeser = con_1_x;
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
                                // Without vertical overlap the figure walks on.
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


                    // Applies what the checks above asked for; each up or down request is cleared
                    // after one step, and the figure is held inside the view vertically.
                    if (con1_zeit1 > con_figur_zeit) {
                        if (container_figur_bew_rauf_y == 1) {
                            container_figur_y -= speed_y_figur;

                            if (container_figur_y <= 0) {
                                container_figur_y = 0;
                                container_figur_bew_rauf_y = 2;
                            }
                            container_figur_bew_rauf_y = 2;
                        }
                        if (container_figur_bew_runter_y == 1) {
                            container_figur_y += speed_y_figur;
                            if (container_figur_y >= (hoehe - container_figur.getHeight())) {
                                container_figur_y = (hoehe - container_figur.getHeight());
                                container_figur_bew_runter_y = 2;
                            }
                            container_figur_bew_runter_y = 2;
                        }
                        if (container_figur_bew_x == 1) {
                            container_figur_x -= speed_x_figur;
                            // Once fully left of the view the figure is put back right of it,
                            // switched off and its picture pair alternated for the next one.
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
                            alrabex_1_y = ursprung_alrabex_y;
                        }
                    }
                    if (bew_alrabex_y==3) {
                        alrabex_1_y -= alrabex_y_speed;
                        if (alrabex_1_y < (hoehe * 0.02) && triumph_an==false){
                            alrabex_1_y = (float) (hoehe * 0.02);
                            alrabex_y_bew = false;
                            bew_alrabex_y=4;
                        } else if (alrabex_1_y < ursprung_alrabex_y && triumph_an == true) {
                            alrabex_1_y = ursprung_alrabex_y;
                        }
                    }
                    alrabex_y_bew_time_2 = System.currentTimeMillis() + 10;
                }
            }
            // Bonus movement runs only while the bonus round itself runs (bonus_runde 1), not
            // while the gate or the signs are shown.
            if (durchlauf == 2 && initial == 2){


                if (bonus_runde == 1) {

                    if (con1_zeit1 > con1_zeit2) {


                        if (schuss_bew == 1) {
                            if (schuss_aktiv_1 == 1) {

                                // The shot moves speed_schuss × breite / 320 per frame.
                                schuss_x = (float) (schuss_x + ((speed_schuss * breite)/320));

                            }

                        }

                        if (container_t1_aktiv == 1) {

                            // t1 and its chain move together at speed_y between the top and
                            // wechsel_hoehe_1.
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
                            if (container_t2_vert == 2) {

                                // t2 and its chain move at speed_y_bonus, which grows during the
                                // round.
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
                            // The blocker moves at three quarters of speed_y_bonus between 85 % of
                            // hoehe and just below the throne (1.11 throne heights); in type 2 the
                            // rail moves with it.
                            if (container_block_1_vert == 2) {
                                container_block_1_y = (float) (container_block_1_y + speed_y_bonus * 0.75);
                                if (bonus_runde_typ == 2){
                                    container_schiene_y = (float) (container_schiene_y + speed_y_bonus * 0.75);
                                }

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
                                if (container_block_1_y <=
                                        (((container_thron.getHeight())*0.11)+container_thron.getHeight())) {
                                    container_block_1_vert = 2;
                                }
                            }
                        }
                    }
                    time_att1 = 3;
                    time_att2 = Math.round(time_att1);
                    con1_zeit2 = System.currentTimeMillis();
                    con1_zeit2 += time_att2;
                    test += 1;
                }
            }

        }
    }

    /**
     * After game over (ende_1 3) and a 3 s wait the curtains close by vorhang_speed per frame;
     * once they meet, this activity finishes and the result activity starts with bonus, level and
     * a time score. ende_1 2 keeps this from running twice.
     */
    private void absprung() {
        if (ende_1 == 3 && absprung_time1 < System.currentTimeMillis()) {
            vorhang_1_x1 += vorhang_speed;
            vorhang_1_x2 -= vorhang_speed;
            vorhang_2_x1 += vorhang_speed;
            vorhang_2_x2 -= vorhang_speed;
            vorhang_z1.set(Math.round(vorhang_2_x1), -1, Math.round(vorhang_1_x1),
                    Math.round(hoehe + 1));
            vorhang_z2.set(Math.round(vorhang_1_x2), -1, Math.round(vorhang_2_x2),
                    Math.round(hoehe + 1));
            // The curtains are closed when the left panel's left edge is back at 0 and the right
            // panel's left edge back at the middle.
            if (vorhang_2_x1 >= 0 && vorhang_1_x2 <= breite / 2) {
                synchronized (surfaceHolder) {
                    ende_1 = 2;
                    // Time score: 1000 minus the remaining ms divided by 130; with 65000 ms left
                    // that is 1000 - 500 = 500, and once the end has passed the score exceeds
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

    /**
     * Keeps Alrabex fully inside the view vertically; it runs every frame after movement and touch
     * input.
     */
    private void checkgrenze() {
        if (alrabex_1_y < 0) {
            alrabex_1_y = 0;
        }
        if (alrabex_1_y + alrabex_2.getHeight() > hoehe) {
            alrabex_1_y = hoehe - alrabex_2.getHeight();
        }
    }

    /**
     * Changes the running speed every 50 s in a new game: on odd wall parts speed_x grows by 8 %,
     * on even parts it swaps with the previous value. Example: 6 becomes 6.48 with 6 kept; on an
     * even part each check swaps 6.48 and 6. In the bonus round speed_y_bonus grows by 0.35 every
     * 20 s.
     */
    private void speedcheck() {
        speed_time2 = System.currentTimeMillis();
        if (durchlaufmauer_teil_para % 2 != 0 && durchlauf == 1 && speed_time1 < speed_time2 && speicher_mod == 0) {
            speed_time1 = System.currentTimeMillis() + 50000;
            hist_speed_x = speed_x;
            speed_x += speed_x * 0.08;
            speed_x_figur = (float) (speed_x + speed_x * 0.53);
        }
        if (durchlaufmauer_teil_para % 2 == 0 && durchlauf == 1 && speed_time1 < speed_time2 && speicher_mod == 0) {
            speed_time1 = System.currentTimeMillis() + 50000;
            hist_speed_x_help = speed_x;
            speed_x = hist_speed_x;
            hist_speed_x = hist_speed_x_help;
        }
        if (durchlauf == 2 && speed_time_bonus_1 < speed_time2) {
            speed_time_bonus_1 = System.currentTimeMillis() + 20000;
            speed_y_bonus += 0.35;
        }
    }

    /**
     * Tests Alrabex against the four slots and the walking figure in the running round. A wall or
     * officer contact ends the pass: all slots are cleared, durchlauf 3 stops the round and
     * treffer_zer counts the hit. A bonus item is collected once, adding its points and showing
     * its score picture. pruef 2 stops further tests until the complaint ends.
     */
    private void checktreffer()
    {

        if(durchlauf==1&&pruef==1)
        {
            // Contact test: horizontally 92 % of Alrabex's width from his left must reach the
            // container, and 90 % of the container's width must reach 30 % into Alrabex.
            // Vertically his top lies within 97 % of the container's height, or 90 % of his body
            // reaches its top; gap walls test the band between the two fractions instead.
            if(container1==1&&con_1_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_1_x&&con_1_x+container_1.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_1_mauerart!=1&&alrabex_1_y>=con_1_y&&alrabex_1_y<=con_1_y+container_1.getHeight()*0.97||con_1_mauerart!=1&&alrabex_1_y<=con_1_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_1_y||con_1_mauerart==1&&con_1_mauer_proz1* container_1.getHeight()>alrabex_1_y||con_1_mauerart==1&&con_1_mauer_proz2* container_1.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                // Any contact disables the random face until the teeth flash or the complaint
                // ends.
                umschaltaktiv_punk=2;

                if(con_1_typ==2||con_1_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);


                    pruef=2;
                    // durchlauf 3 stops staging, scrolling and face turns until alrabex_meckern
                    // sets it back to 1.
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;
                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    // time_add marks the end of the pause after the hit.
                    time_add= System.currentTimeMillis();
                    time_add=time_add+300;

                    con_1_treffer=2;
                    treffer_parameter=1;
                    // An officer hit restarts the round clock after the complaint; a wall hit
                    // costs 10 bonus points instead when at least 10 are held.
                    if(con_1_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    // Once treffer_anzahl reaches 3, neither the hospital nor the jail image is
                    // prepared, and the figure keeps its x position. Below 3, the figure is sent
                    // back to ursprung_alrabex_x.
                    if(treffer_anzahl<3&&con_1_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_1_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }


                    // treffer_zer consumes treffer_parameter, so the life is lost exactly once.
                    treffer_zer();
                }
                // A bonus item switches to its score picture on the first contact, and treffer 2
                // stops further contact and its animation.
                if(con_1_typ==1&&con_1_treffer==1)
                {
                    con_1_treffer=2;

                    if(con_1_wert==5)
                    {
                        container_1=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {if(con_1_wert==1)
                    {
                        container_1=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_1_wert==3)
                        {
                            container_1=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_1_wert==8)
                            {
                                container_1=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_1_wert==0)
                                {
                                    // The stone (0 points) bounces Alrabex away from its row;
                                    // alrabex_y_bew hands the move to bewegung.
                                    container_1=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                    soundboing.play(boingId1, 1, 1, 0, 0, 1);
                                    down=false;
                                    alrabex_y_bew=true;
                                    alrabex_y_bew_time_1 = System.currentTimeMillis();
                                    alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                    // bew_alrabex_y becomes 2 for position 1 and 3 for positions 2
                                    // or 3. Any other position leaves its previous value.
                                    if(con_1_position==1)
                                    {
                                        bew_alrabex_y=2;
                                    }
                                    else if(con_1_position==2||con_1_position==3)
                                    {
                                        bew_alrabex_y=3;
                                    }
                                }
                            }
                        }
                    }
                    }
                    if(con_1_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    // Unless a face turn runs, Alrabex grins for 800 ms and flashes his teeth, and
                    // the next turn moves 2500 ms later.
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }

                    // The points are added and checked against the extra-life threshold.
                    sammelbonus=sammelbonus+con_1_wert;
                    bonus_leben();

                }
            }

            // Slot 2 uses the same tests and effects as slot 1.
            if(container2==1&&con_2_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_2_x&&con_2_x+container_2.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_2_mauerart!=1&&alrabex_1_y>=con_2_y&&alrabex_1_y<=con_2_y+container_2.getHeight()*0.97||con_2_mauerart!=1&&alrabex_1_y<=con_2_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_2_y||con_2_mauerart==1&&con_2_mauer_proz1*  container_2.getHeight()>alrabex_1_y||con_2_mauerart==1&&con_2_mauer_proz2* container_2.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;
                if(con_2_typ==2||con_2_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);


                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;
                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                    time_add= System.currentTimeMillis();
                    time_add=time_add+300;
                    con_2_treffer=2;
                    treffer_parameter=1;
                    if(con_2_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    if(treffer_anzahl<3&&con_2_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_2_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }


                    treffer_zer();
                }
                if(con_2_typ==1&&con_2_treffer==1)
                {
                    con_2_treffer=2;

                    if(con_2_wert==5)
                    {
                        container_2=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_2_wert==1)
                        {
                            container_2=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_2_wert==3)
                            {
                                container_2=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_2_wert==8)
                                {
                                    container_2=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                                }
                                else
                                {
                                    if(con_2_wert==0)
                                    {
                                        container_2=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                        soundboing.play(boingId1, 1, 1, 0, 0, 1);

                                        alrabex_y_bew=true;
                                        down=false;
                                        alrabex_y_bew_time_1 = System.currentTimeMillis();
                                        alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                        if(con_2_position==1)
                                        {
                                            bew_alrabex_y=2;
                                        }
                                        else if(con_2_position==2||con_2_position==3)
                                        {
                                            bew_alrabex_y=3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(con_2_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }

                    sammelbonus=sammelbonus+con_2_wert;
                    bonus_leben();

                }
            }
            // Slot 3 uses the same tests and effects as slot 1.
            if(container3==1&&con_3_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_3_x&&con_3_x+container_3.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_3_mauerart!=1&&alrabex_1_y>=con_3_y&&alrabex_1_y<=con_3_y+container_3.getHeight()*0.97||con_3_mauerart!=1&&alrabex_1_y<=con_3_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_3_y||con_3_mauerart==1&&con_3_mauer_proz1*  container_3.getHeight()>alrabex_1_y||con_3_mauerart==1&&con_3_mauer_proz2* container_3.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;
                if(con_3_typ==2||con_3_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);

                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;

                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                    time_add= System.currentTimeMillis();
                    time_add=time_add+300;
                    con_3_treffer=2;
                    treffer_parameter=1;
                    if(con_3_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    if(treffer_anzahl<3&&con_3_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_3_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }

                    treffer_zer();
                }
                if(con_3_typ==1&&con_3_treffer==1)
                {
                    con_3_treffer=2;

                    if(con_3_wert==5)
                    {
                        container_3=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_3_wert==1)
                        {
                            container_3=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_3_wert==3)
                            {
                                container_3=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_3_wert==8)
                                {
                                    container_3=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                                }
                                else
                                {
                                    if(con_3_wert==0)
                                    {
                                        container_3=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                        alrabex_y_bew=true;
                                        down=false;
                                        soundboing.play(boingId1, 1, 1, 0, 0, 1);
                                        alrabex_y_bew_time_1 = System.currentTimeMillis();
                                        alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                        if(con_3_position==1)
                                        {
                                            bew_alrabex_y=2;
                                        }
                                        else if(con_3_position==2||con_3_position==3)
                                        {
                                            bew_alrabex_y=3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(con_3_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }
                    sammelbonus=sammelbonus+con_3_wert;
                    bonus_leben();

                }
            }
            // Slot 4 uses the same tests and effects as slot 1.
            if(container4==1&&con_4_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_4_x&&con_4_x+container_4.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_4_mauerart!=1&&alrabex_1_y>=con_4_y&&alrabex_1_y<=con_4_y+container_4.getHeight()*0.97||con_4_mauerart!=1&&alrabex_1_y<=con_4_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_4_y||con_4_mauerart==1&&con_4_mauer_proz1*  container_4.getHeight()>alrabex_1_y||con_4_mauerart==1&&con_4_mauer_proz2* container_4.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;
                if(con_4_typ==2||con_4_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);
                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;
                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                    time_add= System.currentTimeMillis();
                    // For slot 4 the pause after the hit lasts 1000 ms instead of 300.
                    time_add=time_add+1000;
                    con_4_treffer=2;
                    treffer_parameter=1;
                    if(con_4_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    if(treffer_anzahl<3&&con_4_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_4_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }


                    treffer_zer();
                }
                if(con_4_typ==1&&con_4_treffer==1)
                {
                    con_4_treffer=2;

                    if(con_4_wert==5)
                    {
                        container_4=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_4_wert==1)
                        {
                            container_4=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_4_wert==3)
                            {
                                container_4=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_4_wert==8)
                                {
                                    container_4=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                                }
                                else
                                {
                                    if(con_4_wert==0)
                                    {
                                        container_4=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                        soundboing.play(boingId1, 1, 1, 0, 0, 1);
                                        alrabex_y_bew=true;
                                        down=false;

                                        alrabex_y_bew_time_1 = System.currentTimeMillis();
                                        alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                        if(con_4_position==1)
                                        {
                                            bew_alrabex_y=2;
                                        }
                                        else if(con_4_position==2||con_4_position==3)
                                        {
                                            bew_alrabex_y=3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(con_4_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }
                    sammelbonus=sammelbonus+con_4_wert;
                    bonus_leben();

                }
            }
            // The walking figure is tested with 95 % and 20 % of Alrabex's width against 99 % of
            // its own width, and vertically with 95 % of its height and 90 % of his.
            if(container_figur_an==1&&con_figur_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.95>=container_figur_x&&container_figur_x+container_figur.getWidth()*0.99>=alrabex_1_x+alrabex_2.getWidth()*0.2)
            {
                if(alrabex_1_y>=container_figur_y&&alrabex_1_y<=container_figur_y+container_figur.getHeight()*0.95||alrabex_1_y<=container_figur_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=container_figur_y)
                {
                    umschaltaktiv_punk=2;
                    if(con_4_typ==2||con_4_typ==3)
                    {
                        soundboing.play(boingId1, 1, 1, 0, 0, 1);
                        pruef=2;
                        durchlauf=3;
                        durchlauf_zaehler=1;
                        speicher=0;
                        container1=2;
                        container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                        container2=2;
                        container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                        container3=2;
                        container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                        container4=2;
                        container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                        time_add= System.currentTimeMillis();
                        time_add=time_add+1000;
                        // The figure is switched off and removed along with all slots, and this
                        // hit always restarts the round clock after the complaint.
                        con_figur_treffer=2;
                        container_figur_an=2;
                        container_figur=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                        treffer_parameter=1;
                        von_vorne=true;
                        if(treffer_anzahl<3)
                        {
                            alrabex_1_x=ursprung_alrabex_x;
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                        }
                        treffer_zer();
                    }
                }
                else
                {
                    if(con_4_id==2)
                    {
                        if(durchlaufmauer_teil_para==1)
                        {

                        }
                    }
                }
            }


        }
    }

    /**
     * Gives back a life when the bonus points reach the threshold and at least one hit is counted.
     * The threshold then grows by the current total: at 50 with 52 points it becomes 102. Without
     * a counted hit nothing changes, so points gathered at full lives do not raise it.
     */
    private  void bonus_leben() {
        if (treffer_anzahl > 0 && sammelbonus >= bonus_leben)  {
            bonus_leben = bonus_leben + sammelbonus;
            treffer_anzahl = treffer_anzahl - 1;
            live = live + 1;
            setze_leben();
        }
    }

    /**
     * Shows the lives picture for live; above 3 the previous picture stays.
     */
    private void setze_leben() {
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

    /**
     * Counts a pending hit once (treffer_parameter 1 becomes 2): one life less, hit count up and
     * the walking figure reset, with the next figure due at counter 4. The fourth counted hit
     * starts game over; otherwise Alrabex goes back to his start and the 2900 ms complaint begins.
     */
    private void treffer_zer() {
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

            // Game over hides Alrabex, hospital and jail and shows the centred sign with its text;
            // absprung closes the curtains 3 s later.
            if (treffer_anzahl == 4) {
                cont_hospital = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                cont_jail = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                alrabex_2 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                absprung_time1 = System.currentTimeMillis();
                absprung_time1 +=3000L;
                ende_1 = 3;
                container_s = Bitmap.createScaledBitmap(schild, schild.getWidth(), schild.getHeight(), true);
                anzeigetext = ("Game over!");
                container_s_y = (hoehe / 2) - (container_s.getHeight() / 2);
                container_s_x = (breite / 2) - (container_s.getWidth() / 2);
                anzeigetext_x = (breite / 2);
                anzeigetext_y = (hoehe / 2) + (container_s.getHeight() / 11);
                // absprung is called at once but waits for absprung_time1 before closing.
                absprung ();
                //mucke aus
                mucke_an = false;
                // The main track stops, and mucke_an false keeps hilfe_media from starting
                // another.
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
                // alrabex_meckern runs the complaint from the next frame, starting with
                // punkylachen.
                meckern_aktiv = 1;
                alrabex_anzeige = 1;
                gradmiene1 = 0;
                meckertime3 = 0L;
            }
        }
    }

    /**
     * Plays the complaint after a hit and the triumph at the end of the round. The complaint
     * alternates two pictures every 200 ms, shows alrabex_mund_unten for its last 500 ms, then
     * resets Alrabex and restarts the pass. The triumph starts 2400 ms before the round end,
     * pauses the main track, plays the cheer and alternates pictures.
     */
    private void alrabex_meckern() {
        if (meckern_aktiv == 1) {
            meckertime2 = System.currentTimeMillis();
            if (meckertime1 > meckertime2) {
                // With 2900 ms in all, the alternating part lasts 2400 ms.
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
                    // Hit tests and the running round resume from counter 1, and the random face
                    // waits 3 s longer.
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
                    // After an officer or figure hit the round restarts with a full 130 s and new
                    // walk and drift timers.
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
        // The triumph starts once, in the last 2400 ms of a running round, and not after game
        // over.
        if ((vorgabe_zeit - System.currentTimeMillis()) < 2400 && triumph_an == false && (vorgabe_zeit - System.currentTimeMillis()) > 0 && ende_1 != 3) {
            triumph_an = true;
            alrabex_anzeige = 1;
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
            // The main track is paused and the cheer played only once per triumph.
            if (aus_mucke == 1) {
                mediaplayer.pause();
                mediaplayer.setLooping(false);
                aus_mucke = 2;
                soundjubel2.play(jubel2Id, 1, 1, 0, 0, 1.0f);
            }
            meckertime2 = System.currentTimeMillis();
            // Pictures alternate every 200 ms; between switches in the last 400 ms the teeth
            // picture is shown.
            if (meckertime1 < meckertime2) {
                if (alrabex_anzeige == 1) {
                    alrabex_2 = Bitmap.createScaledBitmap(punkylachen, (int) (punkylachen.getWidth() * x3), (int) (punkylachen.getHeight() * y3), true);
                    alrabex_anzeige = 2;
                } else if (alrabex_anzeige == 2) {
                    alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int) (punkyzu.getWidth() * x3), (int) (punkyzu.getHeight() * y3), true);
                    alrabex_anzeige = 1;
                }
                meckertime1 = System.currentTimeMillis() + 200;
            }
            else  if ((vorgabe_zeit - System.currentTimeMillis()) < 400 && (vorgabe_zeit - System.currentTimeMillis()) > 0) {
                alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);
            }
        }
    }

    /**
     * Only acts while pruef is 2, the state checktreffer leaves after a wall, officer or figure
     * hit.
     */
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

    /**
     * Swaps pictures on timers: Alrabex's teeth flash, random face and grin, the walking figure's
     * two frames, the officers' two frames and the bonus items' two frames. Each animation keeps
     * its own next-switch time, so each runs at its own rate within the 50 ms frames.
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
                umschalt = umschalt + 1;
                if (umschalt == 1) {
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
            // The random face is only chosen in the running round, outside a turn and while no
            // contact has disabled it.
            punktime1 = System.currentTimeMillis();
            if (punktime1 >= punktime2)
            {punktime2 = System.currentTimeMillis();
                if (punkumschalt == 1) {
                    Random punkface = new Random();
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
            // The grin holds the teeth picture for 800 ms; then Alrabex faces right again and the
            // random face waits 3 s longer.
            alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);
        }else if(grinsen_an==true&&grinsen_zeit<System.currentTimeMillis()){
            alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);
            grinsen_an=false;
            punktime2=punktime2+3000;
        }
        ////////////////////////////////////////////////////////////////////////////////////////////
        //dieses if löst aus das die Containerfiguren umschaltet
        if(container_figur_an==1&&durchlauf == 1) {
            // Every 700 ms the walking figure switches between its front and side picture.
            con_figur_time2 = System.currentTimeMillis();
            if (con_figur_time2 > con_figur_time1) {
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

            // Officer frames: only the slot whose conN_umschalten is 1 animates, so pumtime2
            // serves one officer at a time; wall parts 1 and 6 use the hell pictures.
            pumtime1 = System.currentTimeMillis();
            if (pumtime1 >= pumtime2) {
                pumtime2 = System.currentTimeMillis();
                if (container1==1&&con_1_einblenden==1&&con_1_id==3&&con1_umschalten==1) {
                    if (con_1_umschalt_pol == 1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_1 = Bitmap.createScaledBitmap(officergerade, (int) (officergerade.getWidth() * x3), (int) (officergerade.getHeight() * y3), true);
                        }else if(durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_1 = Bitmap.createScaledBitmap(officergerade_hell, (int) (officergerade_hell.getWidth() * x3), (int) (officergerade_hell.getHeight() * y3), true);
                        }
                    }
                    if (con_1_umschalt_pol > 1) {
                        if (durchlaufmauer_teil_para!=6&&durchlaufmauer_teil_para!=1) {
                            container_1 = Bitmap.createScaledBitmap(officerlinks, (int) (officerlinks.getWidth() * x3), (int) (officerlinks.getHeight() * y3), true);
                        }else if(durchlaufmauer_teil_para==6||durchlaufmauer_teil_para==1){
                            container_1 = Bitmap.createScaledBitmap(officerlinks_hell, (int) (officerlinks_hell.getWidth() * x3), (int) (officerlinks_hell.getHeight() * y3), true);
                        }
                    }
                    if (con_1_umschalt_pol == 1) {
                        con_1_umschalt_pol = 2;
                        pumtime2 = pumtime2 + 600;
                    } else if (con_1_umschalt_pol == 2) {
                        con_1_umschalt_pol = 1;
                        pumtime2 = pumtime2 + 1000;

                    }

                }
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
        // value of 3 in umschalt_bonus turns them off entirely. Each container flips its own
        // phase, so bonus items on screen together keep changing their frames.
        if(durchlauf_zaehler>1&&umschalt_bonus!=3) {

            // Only containers that are active, have einblenden 4 and treffer 1 animate here. Ids 2
            // and 3 are excluded, and 3 is the id used by the officer animation above. Ids with no
            // branch, including 1 to 10, keep their image, but they still flip their phase and
            // restart their timer.
            if (container1==1&&con_1_einblenden == 4 && con_1_treffer == 1 && con_1_id != 2&&con_1_id != 3) {
                // Each container has its own bonus timer and frame phase.
                if (akt_time >= time_con_1_bonus) {
                    // Phase 1 shows the second frame of the item, phase 2 the first frame.
                    if (umschalt_bonus == 1) {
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
                    if (con_1_id != 13) {
                        time_con_1_bonus = System.currentTimeMillis() + 650;
                    } else if (con_1_id == 13) {
                        time_con_1_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }

            // This is the same rule as for container 1, using container 2's own timer and phase.
            if (container2==1&&con_2_einblenden == 4 && con_2_treffer == 1 && con_2_id != 2&&con_2_id != 3) {
                // Same step as slot 1 with umschalt_bonus_2 as the phase.
                if (akt_time >= time_con_2_bonus) {

                    if (umschalt_bonus_2 == 1) {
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
                    else if (umschalt_bonus_2 == 2) {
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
                    if (umschalt_bonus_2 == 1) {umschalt_bonus_2 = 2;
                    }
                    else if (umschalt_bonus_2 == 2) {
                        umschalt_bonus_2 = 1;
                    }
                    if (con_2_id != 13) {
                        time_con_2_bonus = System.currentTimeMillis() + 650;
                    } else if (con_2_id == 13) {
                        time_con_2_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }
            // This is the same rule as for container 1, using container 3's own timer and phase.
            if (container3==1&&con_3_einblenden == 4 && con_3_treffer == 1 && con_3_id != 2&&con_3_id != 3) {
                // Same step as slot 1 with umschalt_bonus_3 as the phase.
                if (akt_time >= time_con_3_bonus) {

                    if (umschalt_bonus_3 == 1) {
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
                    else if (umschalt_bonus_3 == 2) {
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
                    if (umschalt_bonus_3 == 1) {umschalt_bonus_3 = 2;
                    }
                    else if (umschalt_bonus_3 == 2) {
                        umschalt_bonus_3 = 1;
                    }
                    if (con_3_id != 13) {
                        time_con_3_bonus = System.currentTimeMillis() + 650;
                    } else if (con_3_id == 13) {
                        time_con_3_bonus = System.currentTimeMillis() + 350;
                    }
                }
            }
            // This is the same rule as for container 1, using container 4's own timer and phase.
            if (container4==1&&con_4_einblenden == 4 && con_4_treffer == 1 && con_4_id != 2&&con_4_id != 3) {
                // Same step as slot 1 with umschalt_bonus_4 as the phase.
                if (akt_time >= time_con_4_bonus) {
                    if (umschalt_bonus_4 == 1) {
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
                    else if (umschalt_bonus_4 == 2) {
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
                    if (umschalt_bonus_4 == 1) {umschalt_bonus_4 = 2;
                    }
                    else if (umschalt_bonus_4 == 2) {
                        umschalt_bonus_4 = 1;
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

    //*****************************************************************************************************************
    //--------------------------------------------------------------------------------------------------time------
            //*****************************************************************************************************************
        private void time()
        {
            // The clock is read once; the rest of time() and bonus_runde use this value.
            akt_zeit=System.currentTimeMillis();   //akt time

            if (durchlauf==5)   //intro
            {
                // Intro: both panels move apart by vorhang_speed per frame, and the door sound
                // plays once.
                if (vorhang_para==1)
                {
                    vorhang_1_x1=vorhang_1_x1-vorhang_speed;
                    vorhang_1_x2=vorhang_1_x2+vorhang_speed;
                    vorhang_2_x1=vorhang_2_x1-vorhang_speed;
                    vorhang_2_x2=vorhang_2_x2+vorhang_speed;
                    vorhang_z1.set(Math.round(vorhang_2_x1),-1,Math.round(vorhang_1_x1),Math.round(hoehe+1));
                    vorhang_z2.set(Math.round(vorhang_1_x2),-1,Math.round(vorhang_2_x2),Math.round(hoehe+1));
                    ac=ac+1;
                    if (door_bew==1)
                    { sounddoor.play(doorId1,1.0F,1.0F,0,0,1.0F);
                        door_bew=2;
                    }
                    if (vorhang_1_x1<0.0f && vorhang_1_x2>breite)   //curtain fully open
                    {
                        // With the curtain open the running round starts, speicher_mod 0 enables
                        // speed changes and the round end, and hilfe_media is asked for the main
                        // track.
                        durchlauf=1;
                        vorhang_para=2;
                        speicher_mod=0;
                        mucke_an=true;
                        door_bew=1;
                    }
                }
            }
            // The time line's width is the share left of 130 s: 65000 ms left gives 0.5, half the
            // width. Below 5 % it is hidden.
            if (durchlauf==1 && vorgabe_zeit>akt_zeit)   //normal
            {
                zeit_verlauf=vorgabe_zeit-akt_zeit;  //calc
                proz_zeitverlauf=zeit_verlauf/130000f;
                if (proz_zeitverlauf<0.05)
                {
                    proz_zeitverlauf=0.05f;
                    container_time_line=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                }
                else if (proz_zeitverlauf>0.05)
                {
                    container_time_line=Bitmap.createScaledBitmap(time_line,(int)(time_line.getWidth()*proz_zeitverlauf),time_line.getHeight(), true);   //change time
                }
            }
            else if ((durchlauf==2 && bonus_runde_time>akt_zeit))   //bonus
            {
                // In the bonus round the share is taken of 70 s.
                zeit_verlauf=bonus_runde_time-akt_zeit;  //calc
                proz_zeitverlauf=zeit_verlauf/70000f;
                if (proz_zeitverlauf<0.05)
                {
                    proz_zeitverlauf=0.05f;
                    container_time_line=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //ende time
                }
                else if (proz_zeitverlauf>0.05)
                {
                    container_time_line=Bitmap.createScaledBitmap(time_line,(int)(time_line.getWidth()*proz_zeitverlauf),time_line.getHeight(), true);   //change time
                }
            }
            else   //außerhalb
            {
                // In other phases (intro, pause after a hit, transitions) the time line is hidden.
                container_time_line=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //ende time
            }

            if (vorgabe_zeit<akt_zeit && meckern_aktiv!=1 && treffer_parameter!=1 && speicher_mod==0)
            {
                // The round ends only when the clock has passed, no complaint or uncounted hit is
                // pending, speicher_mod is 0 and the game is not over.
                if (ende_1!=3)
                {
                    if (bonus_schild==1)   //start step 1
                    {
                        // vorgabe_zeit 0 keeps the clock passed during the whole transition, and
                        // bonus_schild 2 stops it from starting twice.
                        vorgabe_zeit=0;
                        bonus_schild = 2;
                        time_bonus_schild=System.currentTimeMillis();time_bonus_schild=time_bonus_schild+3000;   //show sign
                        // The first bonus speedup comes 30 s into the transition.
                        speed_time_bonus_1 = System.currentTimeMillis() + 30000;   //30 sec time
                        durchlauf=2;

                        container_s_aktiv=1;
                        container1=2;
                        container_1 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //no show container
                        container2=2;
                        container_2 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //no show container
                        container3=2;
                        container_3 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //no show container
                        container4=2;
                        container_4 = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //no show container
                        container_figur_an=2;
                        container_figur = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //no show container

                        alrabex_y_bew = false;
                        // The gate starts moving down.
                        metal_bew=1;
                        start_bonus=1;
                    }
                    if (bonus_schild==2 && start_bonus==1)
                    {
                        if (metal_bew==1)
                        {
                            if (metalgat_richt==1)   //open metal door
                            {
                                // Gate down: both edges move by vorhang_speed per frame until the
                                // gate covers the view; the bonus scene is then built behind it.
                                metal_y_1 = metal_y_1 + vorhang_speed;
                                metal_y_2 = metal_y_2 + vorhang_speed;
                                metaltor_z.set(-1, Math.round(metal_y_1), Math.round(1 + breite), Math.round(metal_y_2));
                                if (metal_y_2>=hoehe)
                                {
                                    metalgat_richt=2;   //change move
                                    vorgabe_zeit=0;
                                    triumph_an = false;

                                    alrabex_1_y=ursprung_alrabex_y;   // picture position reset
                                    alrabex_1_x = (0-alrabex_2.getWidth());   //begin
                                    // Both bonus types use the factory background.
                                    if (bonus_runde_typ==1){cont_hintergrund=hintergrund_fabrik;}   //factory
                                    else if (bonus_runde_typ==2){cont_hintergrund=hintergrund_fabrik;}
                                    //GEGNER in game
                                    container_t1_aktiv=1;
                                    // Both enemies become active; their pictures depend on the
                                    // bonus type.
                                    container_t2_aktiv=1;
                                    if (bonus_runde_typ==1)   //resize
                                    {
                                        container_t1 = Bitmap.createScaledBitmap(treffer_gegen, (int)(treffer_gegen.getWidth() * x3), (int)(treffer_gegen.getHeight() * y3), true);
                                        container_t2 = Bitmap.createScaledBitmap(treffer_gegen, (int)(treffer_gegen.getWidth() * x3), (int)(treffer_gegen.getHeight() * y3), true);
                                        container_kette_1 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight() * y3), true);
                                        container_kette_2 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight()* y3), true);
                                        container_block_1 = Bitmap.createScaledBitmap(blocker, (int)(blocker.getWidth() * x3), (int)(blocker.getHeight() * y3), true);
                                    }
                                    else if (bonus_runde_typ==2)   //resize
                                    {
                                        container_t1 = Bitmap.createScaledBitmap(tonne_quer, (int)(tonne_quer.getWidth() * x3), (int)(tonne_quer.getHeight() * y3), true);   //resize
                                        container_t2 = Bitmap.createScaledBitmap(tonne_senk, (int)(tonne_senk.getWidth() * y3), (int)(tonne_senk.getHeight() * x3), true);
                                        container_kette_1 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight() * y3), true);
                                        container_kette_2 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight() * y3), true);
                                        container_block_1 = Bitmap.createScaledBitmap(monster_maul_zu, (int)(monster_maul_zu.getWidth() * x3), (int)(monster_maul_zu.getHeight() * y3), true);
                                    }
                                    // t1 hangs centred at 45 % of the width with its chain above
                                    // it; t2 starts half below the bottom at 70 % with its chain
                                    // below.
                                    container_t1_y = 0.0f;
                                    container_t1_x = (float) (breite * 0.45 - (container_t1.getWidth()/2));   //halbe breite
                                    container_kette_1_y=0.0f-container_kette_1.getHeight();
                                    container_kette_1_x=container_t1_x+(container_t1.getWidth()/2)-(container_kette_1.getWidth()/2);   //container links+halbe breit - halbe kette
                                    container_t1_vert=2;
                                    container_t2_y = hoehe - (container_t2.getHeight()/2);
                                    container_t2_x = (float) (breite * 0.7 - (container_t2.getWidth()/2));
                                    container_kette_2_y=hoehe-container_kette_2.getHeight();
                                    container_kette_2_x=container_t2_x+(container_t2.getWidth()/2)-(container_kette_2.getWidth()/2);
                                    container_t2_vert=3;
                                    //START-BLOCKER
                                    container_block_1_aktiv = 1;   // ON right side
                                    // The stone pile or elevator is switched on.
                                    container_stein_aktiv = 1;   //ON

                                    //HELDENFIGUR
                                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);  //resize
                                    // From the third bonus round on the blocker starts moving 1 s
                                    // after setup.
                                    if (anzahl_bonus_runde>2)
                                    {
                                        einblende_zeit=System.currentTimeMillis();einblende_zeit=einblende_zeit+1000;
                                        container_block_1_vert=2;
                                    }

                                    if (bonus_runde_typ==1)
                                    {
                                        // Type 1: Alrabex stands at 23 % of the width on the pile,
                                        // which starts right under him; t1 turns at the bottom of
                                        // the view and t2 at the background height.
                                        alrabex_1_y=ursprung_alrabex_y;
                                        alrabex_1_x = (float) (breite*0.23)-(alrabex_2.getWidth()/2);
                                        container_stein = Bitmap.createScaledBitmap(steinhaufen, (int)(steinhaufen.getWidth() * x3), (int)(steinhaufen.getHeight() * y3), true);  //resize
                                        container_stein_y=(ursprung_alrabex_y+alrabex_2.getHeight());
                                        container_stein_x=(float) (breite*0.23)-(container_stein.getWidth()/2);
                                        wechsel_hoehe_2=background.getHeight();
                                        wechsel_hoehe_1=hoehe;
                                    }
                                    else if (bonus_runde_typ==2)
                                    {
                                        // Type 2: Alrabex rides the elevator at 27 % of the width,
                                        // starting 1.27 of his heights above the bottom; that
                                        // start y becomes the lower turn point of the ride. t1
                                        // turns 20 % below the view, t2 at 30 % of the background
                                        // height.
                                        alrabex_1_y=(float) (hoehe-(alrabex_2.getHeight()+alrabex_2.getHeight()*0.27));
                                        alrabex_1_x = (float) (breite*0.27)-(alrabex_2.getWidth()/2);
                                        alrabex_1_y_bonus_ausgang=alrabex_1_y;   //im ausgang  aufzug ende

                                        container_stein_vert=3;
                                        container_stein = Bitmap.createScaledBitmap(aufzug, (int)(aufzug.getWidth() * x3), (int)(aufzug.getHeight() * y3), true);  //resize
                                        container_stein_y=(0.0f + (hoehe - container_stein.getHeight() ));
                                        container_stein_x=(float) (breite*0.25-(container_stein.getWidth()/2));
                                        container_kette_2= Bitmap.createScaledBitmap(feder, (int)(feder.getWidth() * x3), (int)(feder.getHeight() * y3), true);  //resize
                                        container_kette_2_x=container_t2_x+(container_t2.getWidth()/2)-(container_kette_2.getWidth()/2);
                                        container_kette_2_y=hoehe;

                                        wechsel_hoehe_2=(float) (background.getHeight()*0.30);
                                        wechsel_hoehe_1=(float) (hoehe+hoehe*0.2);
                                    }
                                    // Bonus rounds 2 and 4 use fixed turn heights instead.
                                    if (anzahl_bonus_runde==2 || anzahl_bonus_runde==4)
                                    {
                                        wechsel_hoehe_1=(float) (hoehe*0.35);
                                        wechsel_hoehe_2=(float) (hoehe*0.75);
                                    }

                                    //KING show start
                                    container_king=Bitmap.createScaledBitmap(king_lachen, (int)(king_lachen.getWidth() * x3), (int)(king_lachen.getHeight() * y3), true);   //resize
                                    // The blocker starts at the right edge, vertically centred,
                                    // below the throne and king in the top right corner.
                                    container_block_1_y= (float) ((hoehe/2)-(container_block_1.getHeight()/2));
                                    container_block_1_x=breite-container_block_1.getWidth();   //start
                                    //Inventar
                                    container_thron_x=breite-container_thron.getWidth();
                                    container_thron_y=(float) (0.0+(container_thron.getHeight()*0.10));
                                    container_king_x=(float) (container_thron_x+(container_thron.getWidth()*0.13));
                                    container_king_y=(float) (0.0+(container_thron.getHeight()*0.34));
                                    //container_schiene
                                    if (bonus_runde_typ==1)
                                    {
                                        // Type 1 places the rail just below the king; type 2
                                        // places it under the blocker.
                                        container_schiene = Bitmap.createScaledBitmap(schiene, (int)(schiene.getWidth() * x3), (int)(schiene.getHeight() * y3), true);   //resize
                                        container_schiene_y=(float) (container_king.getHeight()*0.11+container_king.getHeight());
                                        container_schiene_x=container_thron_x+(container_thron.getWidth()/2);   //startpos
                                    }
                                    else if (bonus_runde_typ==2)
                                    {
                                        container_schiene = Bitmap.createScaledBitmap(schiene_b, (int)(schiene_b.getWidth() * x3), (int)(schiene_b.getHeight() * y3), true);   //resize
                                        container_schiene_y=(float) (container_block_1_y+(container_block_1.getHeight()*0.83));
                                        container_schiene_x=(float) (container_block_1_x-(container_block_1.getWidth()*0.20));   //startpos
                                    }
                                }
                            }
                            else if (metalgat_richt==2)   //close door
                            {
                                // Gate up: it moves back by vorhang_speed per frame with the door
                                // sound; at the top it stops and the sign timer decides the start.
                                if (door_bew==1)
                                {
                                    sounddoor.play(doorId1,1.0F,1.0F,0,0,1.0F);
                                    door_bew=2;
                                }
                                metal_y_1 = metal_y_1 - vorhang_speed;
                                metal_y_2 = metal_y_2 - vorhang_speed;
                                metaltor_z.set(-1, Math.round(metal_y_1), Math.round(1 + breite), Math.round(metal_y_2));
                                if (metal_y_2<=0.0f)
                                {
                                    metalgat_richt=1;   //change dir to start
                                    metal_bew = 2;
                                    door_bew=1;
                                }
                            }
                        }
                        // Once the 3 s sign time is over and the gate has stopped, the bonus round
                        // begins.
                        if (time_bonus_schild<akt_zeit && metal_bew==2)
                        {
                            bonus_runde=1;   //start round
                            status_runde=1;
                            start_bonus=2;
                        }
                    }
                }
            }
            // bonus_runde runs every frame and does nothing unless bonus_runde is 1.
            bonus_runde ();
        }//END of time

      /**
       * Runs the bonus round that time() has opened. The first frame starts the 70 s timer, music
       * and firing; after the timer the gate comes down, the scene is cleared, the next wall part
       * and level are set and the gate goes up; 4 s after the timer the running round resumes with
       * reset state, possible extra lives and the other bonus type.
       */
      private void bonus_runde(){

        if( bonus_runde == 1 ) {
            if (status_runde == 1) {

                // mucke_an makes hilfe_media start the bonus track, since durchlauf is 2.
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

                container_s_y = hoehe / 2 - container_s.getHeight() / 2;
                container_s_x = 0 - container_s.getWidth();
                anzeige_treffer_aktiv = 1;
            }
            if ((status_runde == 2) && (akt_zeit > bonus_runde_time)) {

                // bonus_leave 1 lets the gate start down only once per bonus round; its way up
                // sets it to 2.
                if((bonus_leave == 1) && (metal_bew == 2)){
                    metal_bew=1;// Tor bewegen
                }

                if(metal_bew==1){
                    if(metalgat_richt == 1){
                        steuer_parameter_feuer = 2;
                        metal_y_1+=vorhang_speed;
                        metal_y_2+=vorhang_speed;
                        metaltor_z.set((- 1), Math.round(metal_y_1),Math.round(breite + 1),Math.round(metal_y_2));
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
                                // Wall parts cycle 1, 2, 3, 4, 5, 6 and back to 1, and the
                                // background changes with the part.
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
                            // The level sign is a same-size copy of schild, centred, with the new
                            // level as text.
                            container_s = Bitmap.createScaledBitmap(schild, schild.getWidth(), schild.getHeight(), true);
                            level = level + 1;
                            anzeigetext = ("Level : " + level);
                            level_anzeige();
                            container_s_y = hoehe / 2 - container_s.getHeight() / 2;
                            container_s_x = breite / 2 - container_s.getWidth() / 2;
                            anzeigetext_x = breite / 2;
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


                // 4 s after the timer, with the level sign shown and the gate stopped, the running
                // round resumes.
                if ((status_runde == 2) && (akt_zeit > (bonus_runde_time + 4000L) && (level_schild_an == 2) && (metal_bew==2))) {

                        bonus_runde = 2;
                        // From level 5 on each bonus round returns one life when a hit is counted;
                        // three basket hits can return another.
                        if( (level >= 5) && (treffer_anzahl > 0) ){ // Bei max Level dann Leben geben
                            treffer_anzahl-=1;
                            live+=1;
                            setze_leben();
                        }
                        if(treffer_anzahl >0) { // Nach Bonusrunde bei Einsammeln aller "T" gibt es ein Leben mehr
                        if(treffer_bonus_korb>=3){
                            treffer_anzahl-=1;
                            live+=1;
                            setze_leben();
                        }
                    }
                        // The pass and clock restart: counter 1, next officer at counter 7, 130 s
                        // round, first random face in 10 s, first turn in 75 s.
                        speicher = 0;
                        durchlauf = 1;
                        durchlaufspeicher_mauer = 1;
                        durchlauf_zaehler = 1;
                        down = false;
                        alrabex_1_y = ursprung_alrabex_y;
                        alrabex_1_x = ursprung_alrabex_x;
                        vorgabe_zeit = System.currentTimeMillis()+ 130000;
                        punktime2 = System.currentTimeMillis() + 10000;
                        drehtime1 = System.currentTimeMillis() + 75000;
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
                        speed_y_bonus=speed_y_bonus_hist;
                        treffer_bonus_korb =0;

                        speed_time1 = System.currentTimeMillis()+ 50000;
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
                        // New random timing for the drifts, with shorter gaps (5 or 10 s) than at
                        // the start of the game.
                        Random reihe1 = new Random();
                        reihenfolge = reihe1.nextInt(2) + 1; // Reihefolge Gegner verteilen
                        Random reihe2 = new Random();
                        zufallricht1 = reihe2.nextInt(1) + 1; // Trigger 1 = Richtung Figur 1 // Trigger 2 = Richtung Figur 2

                        if (reihenfolge == 1) {
                            zufalltime1 = System.currentTimeMillis() + 40000;
                            time_add1 = (long) 5000;
                        } else if (reihenfolge == 2) {
                            zufalltime1 = System.currentTimeMillis() + 45000;
                            time_add1 = (long) 10000;
                        } else if (reihenfolge == 3) {
                            zufalltime1 = System.currentTimeMillis() + 50000;
                            time_add1 = (long) 15000;
                        }
                        bonus_leave = 1;
                        mucke_an = true;

                        // Bonus types alternate from one round to the next.
                        if (bonus_runde_typ == 1) {
                            bonus_runde_typ = 2;

                        } else if (bonus_runde_typ == 2) {
                            bonus_runde_typ = 1;

                        }

                        // Loaded games do not raise the bonus round count.
                        if (speicher_mod == 0) {
                            anzahl_bonus_runde = anzahl_bonus_runde + 1;
                        }

                    }

                }
            }


    }

    /**
     * Swaps the level badge for levels 2 to 9 and uses level_10 above 9; level 1 and lower keep
     * the current badge.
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

    /**
     * Applies held touches and the idle bob in the running round. In the bonus round it animates
     * the blocker, tests the flying shot, resets the shot and restores Alrabex's and the king's
     * pictures. It runs every frame and once more on each finger lift in the running round.
     */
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
                    // Each repeat moves 8 units of hoehe / 240; with hoehe 720 that is 24 px.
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
                // The idle bob moves 3 units of hoehe / 240, 9 px with hoehe 720.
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
        // The bonus part runs only while the round runs and firing is enabled.
        if ((durchlauf == 2) && (initial == 2) && (bonus_runde == 1) && (steuer_parameter_feuer == 1)) {
 	/*
	animiere blocker falls aktiv
	 */
            treffer_zeit_3 = System.currentTimeMillis();
            // animiere die blocker
            if (treffer_zeit_3 > treffer_zeit_bonus_1 && anzeige_treffer_aktiv == 1) { // verdeckten Container anzeigen
                // After the 500 ms highlight the active blocker picture comes back.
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
                // Only the first matching case is handled each frame: when the shot's column
                // overlaps t1, t2, the blocker and the exit are not tested.
                if (((schuss_x + schuss.getWidth()) >= container_t1_x) && ((container_t1_x + container_t1.getWidth()) >= schuss_x)) { // hit container 1
                    if (((schuss_y >= container_t1_y) && (schuss_y <= (container_t1_y + container_t1.getHeight()))) || ((schuss_y <= container_t1_y) && ((schuss_y + schuss.getHeight()) >= container_t1_y))) {
                        // Hitting an enemy makes the king react and laugh and removes the shot
                        // without points.
                        container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3),
                                (int) (king_mund_auf.getHeight() * y3), true);
                        schuss_aktiv_1 = 2;
                        schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                        umschalt_zeit_king = (System.currentTimeMillis() + 700);
                        soundlacher1.play(lacherId1, 1, 1, 0, 0, 1);
                    }
                } else if (((schuss_x + schuss.getWidth()) >= container_t2_x) && ((container_t2_x + container_t2.getWidth()) >= schuss_x)) { // hit container 2
                    if (((schuss_y >= container_t2_y) && (schuss_y <= (container_t2_y + container_t2.getHeight()))) || ((schuss_y <= container_t2_y) && ((schuss_y + schuss.getHeight()) >= container_t2_y))) {
                        container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3),
                                (int) (king_mund_auf.getHeight() * y3), true);
                        schuss_aktiv_1 = 2;
                        schuss = BitmapFactory.decodeResource(this.getResources(), R.drawable.help_picture);
                        umschalt_zeit_king = (System.currentTimeMillis() + 700);
                        soundlacher1.play(lacherId1, 1, 1, 0, 0, 1);
                    }
                } else if ((schuss_y >= container_block_1_y) && (schuss_y + schuss.getHeight() <= (container_block_1_y + container_block_1.getHeight())) && (anzeige_treffer_aktiv == 1)) {
                    // The blocker scores only when the whole shot lies inside its height, it is
                    // active and the shot has reached its left edge.
                    if (schuss_x >= container_block_1_x) { // treffer container 1
                        // Each basket hit counts toward an extra life at the end of the round and
                        // highlights the blocker for 500 ms.
                        treffer_bonus_korb = treffer_bonus_korb + 1;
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
                        // A shot scores at most one point.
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
            if (treffer_zeit_3 > umschalt_zeit_king) {
                container_king = Bitmap.createScaledBitmap(king_lachen, (int) (king_lachen.getWidth() * x3),
                        (int) (king_lachen.getHeight() * y3), true);
            }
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
        int aktion = event.getAction();
        time_help1 = System.currentTimeMillis(); // zeit dokumentieren

        if (!pause_an) {
            if ((durchlauf == 1) && (initial == 2) && !drehen_an && !alrabex_y_bew && !triumph_an) { // laufspiel
                if (aktion == MotionEvent.ACTION_DOWN) {
                    touchX = event.getX();
                    touchY = event.getY();
                    down = true;
                    touchziel = (System.currentTimeMillis() + 250);
                    if ((touchX <= help_taste_1_x) && (touchY >= help_taste_4_y) && (touchY < help_taste_3_y) && (alrabex_1_y > 0)) {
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
        if (((durchlauf == 1) || (durchlauf == 2)) && (aktion == MotionEvent.ACTION_UP)) {
            down = false;
            if (durchlauf == 1)
                checktaste();
        }
        return true;
    }

    public void onPause() {
        pause_an = true;
        // Waiting needs the holder's monitor, which the renderer holds while it draws a frame; the
        // wait then gives it at most one frame period to draw with pause_an set.
        try {
            synchronized (surfaceHolder) {
                surfaceHolder.wait(50);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void onStop() {
        pause_an = true;
        // Waiting needs the holder's monitor, which the renderer holds while it draws a frame; the
        // wait then gives it at most one frame period to draw with pause_an set.
        try {
            synchronized (surfaceHolder) {
                surfaceHolder.wait(50);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void onResume() {
        pause_an = false;
        // Wakes a pause still waiting on the holder; no canvas is locked here to post.
        synchronized (surfaceHolder) {
            surfaceHolder.notifyAll();
        }
    }
}
