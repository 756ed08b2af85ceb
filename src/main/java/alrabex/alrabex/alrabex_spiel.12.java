package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.SurfaceView;

public class alrabex_spiel extends SurfaceView  {

    long akt_zeit;
    Integer bonus_runde;
    long bonus_runde_time;
    Integer bonus_schild;
    float breite;
    Bitmap cont_hintergrund;
    Bitmap container_block_1;
    Integer container_block_1_aktiv;
    Float container_block_1_x;
    Float container_block_1_y;
    Bitmap container_figur;
    Integer container_figur_an;
    Bitmap container_king;
    float container_king_x;
    float container_king_y;
    Integer container_s_aktiv;
    Bitmap container_schiene;
    float container_schiene_x;
    float container_schiene_y;
    float container_stein_vert;
    Integer container_t1_aktiv;
    Integer container_t1_vert;
    Integer container_t2_aktiv;
    Integer container_t2_vert;
    float container_thron_x;
    float container_thron_y;
    long einblende_zeit;
    Integer ende_1;
    float hoehe;
    Integer metal_bew;
    Float metal_y_1;
    Float metal_y_2;
    Integer metalgat_richt;
    float proz_zeitverlauf;
    Bitmap alrabex_2;
    float alrabex_1_x;
    float alrabex_1_y;
    long speed_time_bonus_1;
    Integer start_bonus;
    Integer status_runde;
    long time_bonus_schild;
    float ursprung_alrabex_y;
    long vorgabe_zeit;
    Float vorhang_1_x1;
    Float vorhang_1_x2;
    Float vorhang_2_x1;
    Float vorhang_2_x2;
    Float vorhang_speed;
    float wechsel_hoehe_1;
    float wechsel_hoehe_2;
    float x3;
    float y3;
    float zeit_verlauf;
    Integer vorhang_para = 1;
    Integer door_bew = 1;
    Integer container1 = 2;
    Integer container2 = 2;
    Integer container3 = 2;
    Integer container4 = 2;
    Integer durchlauf = 5;
    Integer treffer_parameter = 2;
    Integer meckern_aktiv = 2;
    Integer speicher_mod = 0;
    Integer doorId1 = -1;
    Float container_t1_y = 0.0f;
    Float container_t1_x = 0.0f;
    Float container_t2_y = 0.0f;
    Float container_t2_x = 0.0f;
    Integer anzahl_bonus_runde = 1;
    Integer container_block_1_vert = 0;
    float container_kette_2_x = 0.0f;
    float container_kette_1_x = 0.0f;
    float container_kette_2_y = 0.0f;
    float container_kette_1_y = 0.0f;
    Integer bonus_runde_typ = 1;
    Integer container_stein_aktiv = 2;
    Boolean triumph_an = false;
    Boolean mucke_an = true;
    Boolean alrabex_y_bew = false;
    float container_stein_x = 0.0f;
    float container_stein_y = 0.0f;
    float alrabex_1_y_bonus_ausgang = 9.0f;
    long ac = 0L;
    private Rect vorhang_z1 = new Rect();
    private Rect vorhang_z2 = new Rect();
    private Rect metaltor_z = new Rect();
    private Bitmap alrabex_rechts;
    private Bitmap container_1;
    private Bitmap container_2;
    private Bitmap container_3;
    private Bitmap container_4;
    Bitmap container_kette_1;
    Bitmap container_t1;
    Bitmap container_kette_2;
    Bitmap container_t2;
    Bitmap container_stein;
    Bitmap container_time_line;
    Bitmap treffer_gegen;
    Bitmap background;
    Bitmap blocker;
    Bitmap monster_maul_zu;
    Bitmap king_lachen;
    Bitmap kette;
    Bitmap schiene;
    Bitmap schiene_b;
    Bitmap time_line;
    Bitmap steinhaufen;
    Bitmap aufzug;
    Bitmap feder;
    Bitmap container_thron;
    Bitmap tonne_quer;
    Bitmap tonne_senk;
    Bitmap hintergrund_fabrik;
    SoundPool sounddoor;

//*****************************************************************************************************************
//--------------------------------------------------------------------------------------------------time------
        //*****************************************************************************************************************
        private void time()
        {
            // One timestamp per frame, so every comparison below sees the same time.
            akt_zeit=System.currentTimeMillis();   //akt time

            // durchlauf 5 is the intro. Each frame moves both curtain halves outward by
            // vorhang_speed until they have left the screen.
            if (durchlauf==5)   //intro
            {
                if (vorhang_para==1)
                {
                    vorhang_1_x1=vorhang_1_x1-vorhang_speed;
                    vorhang_1_x2=vorhang_1_x2+vorhang_speed;
                    vorhang_2_x1=vorhang_2_x1-vorhang_speed;
                    vorhang_2_x2=vorhang_2_x2+vorhang_speed;
                    // Each rect spans from a curtain's outer edge to its inner edge. The top at -1
                    // and the bottom at hoehe+1 keep rounding from leaving a one-pixel gap at the
                    // screen edges.
                    vorhang_z1.set(Math.round(vorhang_2_x1),-1,Math.round(vorhang_1_x1),Math.round(hoehe+1));
                    vorhang_z2.set(Math.round(vorhang_1_x2),-1,Math.round(vorhang_2_x2),Math.round(hoehe+1));
                    ac=ac+1;
                    // door_bew makes the door sound play only once per movement. It is set back to
                    // 1 when the curtain is open, so the next door can sound again.
                    if (door_bew==1)
                    { sounddoor.play(doorId1,1.0F,1.0F,0,0,1.0F);
                        door_bew=2;
                    }
                    // The intro ends only when both inner edges are off screen: the left one below
                    // 0 and the right one beyond breite. Play then switches to the normal round
                    // with music on.
                    if (vorhang_1_x1<0.0f && vorhang_1_x2>breite)   //curtain fully open
                    {
                        durchlauf=1;
                        vorhang_para=2;
                        speicher_mod=0;
                        mucke_an=true;
                        door_bew=1;
                    }
                }
            }
            // durchlauf 1 is the normal round and 2 is the bonus round. Once the deadline has
            // passed, both branches fall through to the else, which hides the time bar.
            if (durchlauf==1 && vorgabe_zeit>akt_zeit)   //normal
            {
                zeit_verlauf=vorgabe_zeit-akt_zeit;  //calc
                // This is the remaining share of a 130000 ms round. For example, 65000 ms left
                // gives 0.5, so the bar is drawn at half the width of time_line.
                proz_zeitverlauf=zeit_verlauf/130000f;
                // Below 5 % the bar is swapped for help_picture and is no longer scaled down,
                // which also keeps the scaled width from reaching 0.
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
                zeit_verlauf=bonus_runde_time-akt_zeit;  //calc
                // The bonus bar uses a 70000 ms scale. For example, 35000 ms left gives 0.5.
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
                container_time_line=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);   //ende time
            }

            // The end of the round is handled only while no meckern or treffer sequence is active
            // and speicher_mod is 0.
            if (vorgabe_zeit<akt_zeit && meckern_aktiv!=1 && treffer_parameter!=1 && speicher_mod==0)
            {
                if (ende_1!=3)
                {
                    // Step 1 runs on a single frame, because bonus_schild becomes 2 right away.
                    // Setting vorgabe_zeit to 0 keeps the outer condition true on later frames, so
                    // the door sequence below keeps running.
                    if (bonus_schild==1)   //start step 1
                    {
                        vorgabe_zeit=0;
                        bonus_schild = 2;
                        // The bonus sign stays up for 3 s. The round itself cannot start before
                        // this time has passed (see the check at the end).
                        time_bonus_schild=System.currentTimeMillis();time_bonus_schild=time_bonus_schild+3000;   //show sign
                        // The bonus speed timer ends 30 s from now.
                        speed_time_bonus_1 = System.currentTimeMillis() + 30000;   //30 sec time
                        durchlauf=2;

                        // The normal-round containers are switched off (state 2), and their
                        // bitmaps are replaced by help_picture so nothing is drawn.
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
                        // metal_bew 1 starts the metal door cycle: first it moves down to open,
                        // then back up to close.
                        metal_bew=1;
                        start_bonus=1;
                    }
                    if (bonus_schild==2 && start_bonus==1)
                    {
                        if (metal_bew==1)
                        {
                            // The door moves down by vorhang_speed each frame. The setup inside
                            // runs only on the frame its lower edge reaches hoehe, because the
                            // direction flips to 2 on that same frame.
                            if (metalgat_richt==1)   //open metal door
                            {
                                metal_y_1 = metal_y_1 + vorhang_speed;
                                metal_y_2 = metal_y_2 + vorhang_speed;
                                metaltor_z.set(-1, Math.round(metal_y_1), Math.round(1 + breite), Math.round(metal_y_2));
                                if (metal_y_2>=hoehe)
                                {
                                    metalgat_richt=2;   //change move
                                    vorgabe_zeit=0;
                                    triumph_an = false;

                                    alrabex_1_y=ursprung_alrabex_y;   // picture position reset
                                    // The hero starts fully left of the screen, one sprite width
                                    // past x = 0.
                                    alrabex_1_x = (0-alrabex_2.getWidth());   //begin
                                    if (bonus_runde_typ==1){cont_hintergrund=hintergrund_fabrik;}   //factory
                                    else if (bonus_runde_typ==2){cont_hintergrund=hintergrund_fabrik;}
                                    //GEGNER in game
                                    container_t1_aktiv=1;
                                    container_t2_aktiv=1;
                                    if (bonus_runde_typ==1)   //resize
                                    {
                                        // All sprites are scaled by the screen factors x3 and y3,
                                        // so positions computed from getWidth and getHeight below
                                        // must come after these calls.
                                        container_t1 = Bitmap.createScaledBitmap(treffer_gegen, (int)(treffer_gegen.getWidth() * x3), (int)(treffer_gegen.getHeight() * y3), true);
                                        container_t2 = Bitmap.createScaledBitmap(treffer_gegen, (int)(treffer_gegen.getWidth() * x3), (int)(treffer_gegen.getHeight() * y3), true);
                                        container_kette_1 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight() * y3), true);
                                        container_kette_2 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight()* y3), true);
                                        container_block_1 = Bitmap.createScaledBitmap(blocker, (int)(blocker.getWidth() * x3), (int)(blocker.getHeight() * y3), true);
                                    }
                                    else if (bonus_runde_typ==2)   //resize
                                    {
                                        container_t1 = Bitmap.createScaledBitmap(tonne_quer, (int)(tonne_quer.getWidth() * x3), (int)(tonne_quer.getHeight() * y3), true);   //resize
                                        // tonne_senk is scaled with y3 on its width and x3 on its
                                        // height, the reverse of the other sprites.
                                        container_t2 = Bitmap.createScaledBitmap(tonne_senk, (int)(tonne_senk.getWidth() * y3), (int)(tonne_senk.getHeight() * x3), true);
                                        container_kette_1 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight() * y3), true);
                                        container_kette_2 = Bitmap.createScaledBitmap(kette, (int)(kette.getWidth() * x3), (int)(kette.getHeight() * y3), true);
                                        container_block_1 = Bitmap.createScaledBitmap(monster_maul_zu, (int)(monster_maul_zu.getWidth() * x3), (int)(monster_maul_zu.getHeight() * y3), true);
                                    }
                                    container_t1_y = 0.0f;
                                    // This centers t1 at 45 % of the width. For example, breite
                                    // 1000 and a sprite width of 100 give x = 400.
                                    container_t1_x = (float) (breite * 0.45 - (container_t1.getWidth()/2));   //halbe breite
                                    // The chain starts fully above the top edge and is centered on
                                    // t1.
                                    container_kette_1_y=0.0f-container_kette_1.getHeight();
                                    container_kette_1_x=container_t1_x+(container_t1.getWidth()/2)-(container_kette_1.getWidth()/2);   //container links+halbe breit - halbe kette
                                    container_t1_vert=2;
                                    // t2 sits half below the bottom edge, centered at 70 % of the
                                    // width.
                                    container_t2_y = hoehe - (container_t2.getHeight()/2);
                                    container_t2_x = (float) (breite * 0.7 - (container_t2.getWidth()/2));
                                    container_kette_2_y=hoehe-container_kette_2.getHeight();
                                    container_kette_2_x=container_t2_x+(container_t2.getWidth()/2)-(container_kette_2.getWidth()/2);
                                    container_t2_vert=3;
                                    //START-BLOCKER
                                    container_block_1_aktiv = 1;   // ON right side
                                    container_stein_aktiv = 1;   //ON

                                    //HELDENFIGUR
                                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int) (alrabex_rechts.getWidth() * x3), (int) (alrabex_rechts.getHeight() * y3), true);  //resize
                                    // From the third bonus round on, the blocker appears 1 s later
                                    // and starts in vertical mode 2.
                                    if (anzahl_bonus_runde>2)
                                    {
                                        einblende_zeit=System.currentTimeMillis();einblende_zeit=einblende_zeit+1000;
                                        container_block_1_vert=2;
                                    }

                                    if (bonus_runde_typ==1)
                                    {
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
                                        // For type 2 the hero stands 1.27 sprite heights above the
                                        // bottom. For example, hoehe 800 and a sprite height of
                                        // 100 give y = 673. This value is stored as the lift exit
                                        // height.
                                        alrabex_1_y=(float) (hoehe-(alrabex_2.getHeight()+alrabex_2.getHeight()*0.27));
                                        alrabex_1_x = (float) (breite*0.27)-(alrabex_2.getWidth()/2);
                                        alrabex_1_y_bonus_ausgang=alrabex_1_y;   //im ausgang  aufzug ende

                                        container_stein_vert=3;
                                        container_stein = Bitmap.createScaledBitmap(aufzug, (int)(aufzug.getWidth() * x3), (int)(aufzug.getHeight() * y3), true);  //resize
                                        container_stein_y=(0.0f + (hoehe - container_stein.getHeight() ));
                                        container_stein_x=(float) (breite*0.25-(container_stein.getWidth()/2));
                                        // For type 2 the second chain is replaced by a spring,
                                        // recentered on t2, and started just below the screen.
                                        container_kette_2= Bitmap.createScaledBitmap(feder, (int)(feder.getWidth() * x3), (int)(feder.getHeight() * y3), true);  //resize
                                        container_kette_2_x=container_t2_x+(container_t2.getWidth()/2)-(container_kette_2.getWidth()/2);
                                        container_kette_2_y=hoehe;

                                        wechsel_hoehe_2=(float) (background.getHeight()*0.30);
                                        wechsel_hoehe_1=(float) (hoehe+hoehe*0.2);
                                    }
                                    // Rounds 2 and 4 override the switch heights that the type
                                    // branches above have just set, so this block must come after
                                    // them.
                                    if (anzahl_bonus_runde==2 || anzahl_bonus_runde==4)
                                    {
                                        wechsel_hoehe_1=(float) (hoehe*0.35);
                                        wechsel_hoehe_2=(float) (hoehe*0.75);
                                    }

                                    //KING show start
                                    container_king=Bitmap.createScaledBitmap(king_lachen, (int)(king_lachen.getWidth() * x3), (int)(king_lachen.getHeight() * y3), true);   //resize
                                    // The blocker is vertically centered and flush with the right
                                    // edge. It must be placed before the type 2 rail, which is
                                    // positioned relative to it.
                                    container_block_1_y= (float) ((hoehe/2)-(container_block_1.getHeight()/2));
                                    container_block_1_x=(float) breite-container_block_1.getWidth();   //start
                                    //Inventar
                                    container_thron_x=(float) breite-container_thron.getWidth();
                                    container_thron_y=(float) (0.0+(container_thron.getHeight()*0.10));
                                    // The king is placed at 13 % of the throne width and 34 % of
                                    // its height, so that he appears seated on the throne.
                                    container_king_x=(float) (container_thron_x+(container_thron.getWidth()*0.13));
                                    container_king_y=(float) (0.0+(container_thron.getHeight()*0.34));
                                    //container_schiene
                                    if (bonus_runde_typ==1)
                                    {
                                        container_schiene = Bitmap.createScaledBitmap(schiene, (int)(schiene.getWidth() * x3), (int)(schiene.getHeight() * y3), true);   //resize
                                        // The type 1 rail hangs just below the king, at 1.11 of
                                        // the king's height. For this reason it uses
                                        // container_king, which is scaled a few lines above.
                                        container_schiene_y=(float) (container_king.getHeight()*0.11+container_king.getHeight());
                                        container_schiene_x=container_thron_x+(container_thron.getWidth()/2);   //startpos
                                    }
                                    else if (bonus_runde_typ==2)
                                    {
                                        container_schiene = Bitmap.createScaledBitmap(schiene_b, (int)(schiene_b.getWidth() * x3), (int)(schiene_b.getHeight() * y3), true);   //resize
                                        // The type 2 rail starts at 83 % of the blocker's height
                                        // and 20 % of its width to the blocker's left.
                                        container_schiene_y=(float) (container_block_1_y+(container_block_1.getHeight()*0.83));
                                        container_schiene_x=(float) (container_block_1_x-(container_block_1.getWidth()*0.20));   //startpos
                                    }
                                }
                            }
                            else if (metalgat_richt==2)   //close door
                            {
                                // Closing gets its own sound, using the same door_bew guard that
                                // was reset after the intro.
                                if (door_bew==1)
                                {
                                    sounddoor.play(doorId1,1.0F,1.0F,0,0,1.0F);
                                    door_bew=2;
                                }
                                metal_y_1 = metal_y_1 - vorhang_speed;
                                metal_y_2 = metal_y_2 - vorhang_speed;
                                metaltor_z.set(-1, Math.round(metal_y_1), Math.round(1 + breite), Math.round(metal_y_2));
                                // Once the door is fully up, metal_bew 2 stops the door cycle.
                                // metalgat_richt is set back to 1 so the next bonus round opens
                                // the door again.
                                if (metal_y_2<=0.0f)
                                {
                                    metalgat_richt=1;   //change dir to start
                                    metal_bew = 2;
                                    door_bew=1;
                                }
                            }
                        }
                        // The bonus round starts only when the door cycle is finished and the sign
                        // time is over. start_bonus 2 then keeps this whole block from running
                        // again.
                        if (time_bonus_schild<akt_zeit && metal_bew==2)
                        {
                            bonus_runde=1;   //start round
                            status_runde=1;
                            start_bonus=2;
                        }
                    }
                }
            }
            // bonus_runde() runs on every frame, whatever state the code above left.
            bonus_runde ();
        }//END of time
}
