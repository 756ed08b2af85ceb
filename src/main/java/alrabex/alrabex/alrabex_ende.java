/*
 * Shows an end screen on a SurfaceView for about 20 seconds and then finishes its hosting
 * alrabex_ende_Activity. Once the surface exists, a single-thread scheduler runs the renderer
 * every 50 ms. Each frame locks the canvas and draws the background, sign, two faces, officer and
 * the result and record texts, then advances four timed animations through shared fields. The
 * first frame measures the screen, scales the bitmaps and sets positions and deadlines from the
 * current time; later steps compare System.currentTimeMillis() with those deadlines. rekord_help,
 * ergebnis and rekord are read but never assigned here, so they must be set before the first
 * frame.
 */
package alrabex.alrabex;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class alrabex_ende  extends SurfaceView {

    /**
     * scale is the display density; faktor is density times 160, the screen dpi used in the
     * scaling arithmetic of the first frame.
     */
    float scale,faktor,breite_screen,hoehe_screen;
    Integer x;

    String startext_time,text,text1,rekordzeit,rekord,ergebnis,ueber_sprache;
    String ueber_severity;
    String comment,kommentar,rec_zeit;
    /**
     * Deadlines for the officer: uptime1 is the next horizontal step, uptime2 the next vertical
     * bob, uptime3 the next switch between straight and sideways pose.
     */
    long uptime1,uptime2,uptime3;
    String umrektime;
    Boolean file_ex;
    File test_file;

    /**
     * time1 becomes the moment, 20 s after the first frame, at which absprung closes the activity;
     * akt_time2 and akt_time3 are the next toggle times for the record display.
     */
    long time1,time2,akt_time1,rekordzeit_1,akt_time2,akt_time3,time3,time4;

    Integer zahl,a,intx,inty,grad,i;
    static Integer bonus;
    Integer rekord_help;
    float um_zeit;
    float zeit;
    float testzahl,testzahl2;
    ScheduledExecutorService executorService;
    Integer x2,y2,anz_frage;
    private float facx,facy;
    SoundPool soundpool;
    SoundPool soundpool1;
    MediaPlayer mediaplayer;
    MediaPlayer mediaplayer1;

    /**
     * meckertime1 ends the face animation, meckertime3 is the next mouth toggle, and meckertime4
     * and meckertime5 mark the phase changes; meckertime2 holds the current time for each check.
     */
    long meckertime1,meckertime2,meckertime3,meckertime4,meckertime5;
    float alrabex_1_x,alrabex_1_y,king_1_x,king_1_y,rueck_1_x,rueck_1_y;
    float officer_x,officer_y;
    /**
     * speed_x_generell is the officer's horizontal step per 50 ms move; y_speed is its vertical
     * bob size.
     */
    float speed_x_generell,speedy,speedx,y_speed;
    private  Bitmap alrabex_2,container_king,rueckwand;
    Bitmap officer,cont_hintergrund1;
    float ursprung_alrabex_x,ursprung_alrabex_y;
    Bitmap vorhang;
    float vorhang_1_x1,vorhang_1_x2,vorhang_2_x1,vorhang_2_x2;
    Integer vorhang_para;
    float breite,breite1,breite_horz;

    float pixel;
    Typeface pmarker;


    private Bitmap dpi,dpi_h,dpi_v;

    private Bitmap alrabex_rechts,punkylachen,punkyzu,punkyzahn,punkylinks,alrabex_mund_unten,king_mund_zu_lachen,king_mund_nach_unten,king_mund_auf;
    Bitmap officer_links,officer_rechts,officer_mitte;
    SoundPool sounddoor;
    Integer Schrift,textgr;
    Integer testx=1,einmal=1;
    Integer texty1,texty2,texty3,texty4,texty5,textx;
    Integer	abstand,mx,my,zeit1,ueber_level,level, ueber_level1,bonus_neu,delta_gr,ueber_bonus2,ueber_absturz;
    float x3,y3,summe_pixel_obj,summe_pixel_obj_vert,quote,ueber_faktor,ueber_x3,ueber_y3;
    /**
     * off_horiz is the officer's direction: 1 walks right, 2 walks left.
     */
    Integer off_horiz=1,za1=1,mission_an=1,rifrage,ma,doorId1=-1;
    /**
     * an and anzeige both have to be 1 for the record text to be drawn; flackern_an 1 turns on the
     * 350 ms blink and the cyan colour. ende1 becomes 2 once finish has been requested.
     * alrabex_anzeige and king_anzeige pick the next mouth frame.
     */
    Integer an=1,ende1=1,flackern_an=2,alrabex_anzeige=1,king_anzeige=1;
    Integer anzeige=1,king_bew_y=1;
    /**
     * 1 means the next uptime3 deadline shows the straight officer pose; 2 means it restores the
     * sideways pose.
     */
    Integer off_ges=1;



    private float ra,suma,saty,satx;
    /**
     * xpos1 and ypos1 both start at -1, which marks the first frame; setup sets ypos1 to 2 so the
     * setup block runs only once.
     */
    private float rx1,ry1,xpos1=-1,ypos1=-1,sxpos1,sypos1,axpos1,aypos1,zsxpos1;

    /**
     * Source rectangle covering the whole door background, so it is stretched over the full clip
     * area.
     */
    private Rect cont_hintergrundRect = new Rect();  //Display Elementen

    String test;
    int explosionId=-1;
    int ea=3;

    private SurfaceHolder surfaceHolder;

    /**
     * Runs on the scheduler thread. The finally block posts the canvas even if doDraw throws, so
     * the surface is not left locked.
     */
    private Runnable renderer = new Runnable() {  //konkrete Darstellung,läuft in Task ab
        public void run() {
            Canvas canvas = null;
            try {
                canvas = surfaceHolder.lockCanvas(null);
                synchronized (getHolder()) {
                    if (canvas != null) {
                        doDraw(canvas);
                    }
                }
            } finally {
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
            }

        }

    };


    public alrabex_ende(Context context) {
        super(context);
        // Registriert eine Rückruffunktion für diese Ansicht
        // Auf diese Weise erhalten wir nach der Erstellung,
        // Zerstörung oder Änderung der Ansicht Benachrichtigungen.
        surfaceHolder = getHolder();
        // Ties the drawing loop to the surface's life: it starts when the surface is created and
        // stops when the surface is destroyed.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // shutdown stops future renderer runs, but a frame already running finishes. The
                // lock and post afterwards push one more frame without drawing on it.
                executorService.shutdown();                //stoppt executor
                Canvas canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                }
                sounddoor.release();
            }
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A new executor is made on each create, because the old one was shut down in
                // surfaceDestroyed and cannot be restarted.
                executorService = Executors.newSingleThreadScheduledExecutor(); //einzelthread
                executorService.scheduleAtFixedRate(renderer,  //konkrete Darstellung
                        0, 50,
                        TimeUnit.MILLISECONDS);  // scheduleatFixedRate(renderer, initialer Startwert, Zeit fuer den Ausführungszyklus, Einheit )
            }
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }
        });

        Resources res = getResources();
        dpi= BitmapFactory.decodeResource(res,R.drawable.dpi_test);
        cont_hintergrund1 = BitmapFactory.decodeResource(res, R.drawable.main_door);  //hintergrund für container
        dpi_h = BitmapFactory.decodeResource(res, R.drawable.dpi_horz);  // horizontale Darstellung
        dpi_v = BitmapFactory.decodeResource(res, R.drawable.dpi_vert);  //vertikale Darstellung
        dpi = BitmapFactory.decodeResource(res, R.drawable.dpi_test);
        alrabex_rechts = BitmapFactory.decodeResource(res, R.drawable.alrabex_rechts_90);
        punkylachen = BitmapFactory.decodeResource(res, R.drawable.alrabex_lachen_90);
        punkyzu = BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_z_90);
        punkyzahn = BitmapFactory.decodeResource(res, R.drawable.alrabex_lachen_z_90);
        punkylinks = BitmapFactory.decodeResource(res, R.drawable.alrabex_links_90);
        alrabex_mund_unten= BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_winkel_unten_z90);
        king_mund_zu_lachen= BitmapFactory.decodeResource(res, R.drawable.king_gerade_v1);
        king_mund_nach_unten= BitmapFactory.decodeResource(res, R.drawable.king_lippe_unten_v1);
        king_mund_auf= BitmapFactory.decodeResource(res, R.drawable.king_mund_auf_v1);
        rueckwand= BitmapFactory.decodeResource(res, R.drawable.rueckschild);
        officer_links =BitmapFactory.decodeResource(res, R.drawable.officer_links_v2);
        officer_rechts =BitmapFactory.decodeResource(res, R.drawable.officer_rechts_v2);
        officer_mitte =BitmapFactory.decodeResource(res, R.drawable.officer_gerade_v2);

// Sound definition und Laden
                       sounddoor=new SoundPool(20, AudioManager.STREAM_MUSIC,0);
       // If the asset cannot be opened, the stack trace is printed and doorId1 stays -1.
       try {
           AssetFileDescriptor descriptor = getResources().getAssets().openFd("tuer_oeffner.mp3");

           doorId1 = sounddoor.load(descriptor, 1)  ;
           descriptor.close();

       } catch (IOException e) {
           e.printStackTrace();
       }

    }



    /**
     * Draws one frame and then drives the flicker, exit timer, face animation and officer movement
     * in that order. The helpers read x3, y3 and the deadlines set in the first-frame block, so
     * that block must run before them.
     */
    protected void doDraw(Canvas canvas) {

        super.draw(canvas);
        if (xpos1 <= -1 && ypos1 <= -1) {
            scale = getContext().getResources().getDisplayMetrics().density;
            breite = this.getHeight();     // maße des Screens
            breite_horz = this.getWidth();
            breite_screen = getWidth();
            hoehe_screen = getHeight();
            // Example: density 3 gives faktor 480. The factors 240/faktor and faktor/240 cancel,
            // so x3 is screen width divided by the dpi_h width. A width of 1080 against a
            // 480-pixel dpi_h gives x3 = 2.25; y3 works the same way with height and dpi_v.
            faktor = (scale * 160);
            summe_pixel_obj = (dpi_h.getWidth() * (240 / faktor));
            summe_pixel_obj_vert = (dpi_v.getHeight() * (240 / faktor));
            x3 = (breite_screen / (summe_pixel_obj * (faktor / 240)));  // 240 ist die zahl mit dem dpi
            y3 = (hoehe_screen / (summe_pixel_obj_vert * (faktor / 240)));
            // Die Grafiken werden nach in abhängigkeit von dpi und Bildschirmauflösung hochskaliert
            if (rekord_help==1){
                alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);
                container_king = Bitmap.createScaledBitmap(king_mund_nach_unten, (int) (king_mund_nach_unten.getWidth() * x3), (int) (king_mund_nach_unten.getHeight() * y3), true);
                flackern_an=1;
            }
            else if (rekord_help==2){
                alrabex_2 = Bitmap.createScaledBitmap(alrabex_mund_unten, (int) (alrabex_mund_unten.getWidth() * x3), (int) (alrabex_mund_unten.getHeight() * y3), true);
                container_king = Bitmap.createScaledBitmap(king_mund_zu_lachen, (int) (king_mund_zu_lachen.getWidth() * x3), (int) (king_mund_zu_lachen.getHeight() * y3), true);

            }

            officer = Bitmap.createScaledBitmap(officer_rechts, (int) (officer_rechts.getWidth() * x3), (int) (officer_rechts.getHeight() * y3), true);
            // rueckwand is replaced by its scaled copy, which is correct only because this block
            // runs once.
            rueckwand = Bitmap.createScaledBitmap(rueckwand, (int) (rueckwand.getWidth() * x3), (int) (rueckwand.getHeight() * y3), true);

            // 0.046875 is 3/64 of the height. On a 1920-pixel screen that is 90 px, and text rows
            // sit at multiples of it.
            pixel = (float) (hoehe_screen * 0.046875);   // schriftgröße
            // initialisierung der Variablen
            alrabex_1_x = breite_screen / 3 - (alrabex_2.getWidth() / 2);
            alrabex_1_y = pixel * 11;
            ursprung_alrabex_y = alrabex_1_y;
            ursprung_alrabex_x = alrabex_1_x;
            king_1_x = (float) (breite_screen * 0.66 - (container_king.getWidth() / 2));
            king_1_y = pixel * 11;
            rueck_1_x = breite_screen / 2 - (rueckwand.getWidth() / 2);
            rueck_1_y = pixel * 2;
            // The officer starts one full width off the left edge and 1.5 of its heights above the
            // bottom edge.
            officer_x = (-officer.getWidth());
            officer_y = (float) (hoehe_screen - (1.5 * officer.getHeight()));
            speed_x_generell= x3*9;
            y_speed=(hoehe_screen/320)*3;

            // The face animation runs for 8 s. Its phases change at +3.5 s and +6.5 s; meckertime3
            // starts now, so the first mouth toggle happens right away.
            meckertime1=System.currentTimeMillis();
            // Alrabex's face animation runs for 8 s. Its phases change at +3.5 s and +6.5 s, set
            // just below.
            meckertime1 = meckertime1+8000;
            meckertime3=System.currentTimeMillis();
            meckertime4 = System.currentTimeMillis()+3500;
            meckertime5 = System.currentTimeMillis()+6500;

            time1=System.currentTimeMillis();   //Millisekunden des aktuellen Zeitstempels
            time2= time1+750;
            // time2 keeps the 750 ms offset; time1 moves to the 20 s exit deadline.
            time1=time1+20000;
            //initialisierung

            a=0;
            ypos1=2;
            zahl=1;
            startext_time="test";
            text="keine daten";
            akt_time2=(System.currentTimeMillis()+750);
            uptime1=System.currentTimeMillis()+50;
            uptime2=System.currentTimeMillis()+50;
            uptime3=System.currentTimeMillis()+1000;
            //gesamter Bewegungstrend geht nach rechts
            off_horiz = 1;
            // um_zeit keeps the zeit value of the first frame. It is used only to measure the
            // status line for centring.
            um_zeit=zeit;

            //lage des Starthintergrundbildes

            cont_hintergrundRect.set(0, 0, cont_hintergrund1.getWidth(), cont_hintergrund1.getHeight());
        }

        // Bilder für Alrabex und King auf dem Canvas verteilt

        Paint testpaint = new Paint();  // für bilder am canvas

        Paint painttext = new Paint();
        Paint painttext1 = new Paint(); //für text am canvas
        painttext.setTypeface(pmarker);
        painttext1.setTypeface(pmarker);
        painttext.setTextSize(pixel);
        painttext.setColor(Color.parseColor("#D4D4D4"));
        painttext1.setTextSize(pixel);
        painttext1.setColor(Color.CYAN);
        painttext.getTextSize();

        //Darstellen des Hintergrundes des Containers
        canvas.drawBitmap(cont_hintergrund1, cont_hintergrundRect,
                canvas.getClipBounds(), testpaint);

        if (rueckwand != null) {
            canvas.drawBitmap(rueckwand, rueck_1_x, rueck_1_y, testpaint);
        }

        if (alrabex_2 != null) {
            canvas.drawBitmap(alrabex_2, alrabex_1_x, alrabex_1_y, testpaint);
        }
        if (container_king != null) {
            canvas.drawBitmap(container_king, king_1_x, king_1_y, testpaint);
        }
        if (officer != null) {
            canvas.drawBitmap(officer, officer_x, officer_y, testpaint);
        }




        // Each line is centred by starting it half its measured width left of the screen middle.
        // painttext1 has the same size and typeface as painttext, so the measurement fits both.
        testzahl=painttext.measureText("Actual:  Level: "+ level +"  Bonus: "+bonus_neu+"  Distance: "+String.valueOf(um_zeit));
        canvas.drawText("Actual:  Level: "+ level +"  Bonus: "+bonus_neu+"  Distance: "+String.valueOf(zeit),breite_screen/2-testzahl/2,pixel*4,painttext1);
        testzahl=painttext.measureText(ergebnis);
        canvas.drawText(ergebnis,breite_screen/2-testzahl/2,pixel*6,painttext);
        testzahl=painttext.measureText(rekord);
        testzahl2=painttext.measureText("Record distance :"+rekordzeit);
        // With rekord_help 2 nothing toggles anzeige or an, so the record stays drawn in grey.
        // With 1 it disappears whenever either toggle is off.
        if (anzeige == 1) {
            if (an == 1) {

                if (flackern_an == 1) {
                    canvas.drawText(rekord, breite_screen / 2 - testzahl / 2, pixel * 8, painttext1);
                } else {
                    canvas.drawText(rekord, breite_screen / 2 - testzahl / 2, pixel * 8, painttext);
                }
            }

        } else if (anzeige == 2) {
            canvas.drawText(" ", breite_screen / 2 - testzahl / 2, pixel * 8, painttext);
        }
        canvas.drawText("Record distance :" + rekordzeit, breite_screen / 2 - testzahl2 / 2, pixel * 10, painttext);




        // methode  wird mit intervall aufgerufen
        flackern();


        absprung();

        alrabex_meckern();

        Bew_officer();

    }

       /**
        * Runs only when rekord_help is 1. anzeige flips every 750 ms, and an flips every 350 ms
        * while flackern_an is 1; the record shows only when both are 1.
        */
       private void flackern () {


           if (rekord_help==1) {

            akt_time1 = System.currentTimeMillis();
            if (akt_time1 > akt_time2) {
                akt_time2 = (System.currentTimeMillis() + 750);
                {

                    if (anzeige == 1) {
                        anzeige = 2;

                    } else if (anzeige == 2) {
                        anzeige = 1;

                    }
                }
            }

            // blinken des Rekordes im 350 ms Takt
            if (flackern_an==1) {
        // akt_time3 starts at 0, so the first call flips an immediately.
        if (System.currentTimeMillis()>akt_time3) {

            if (an == 1) {
                an = 2;
            } else {
                an = 1;
            }
            akt_time3=System.currentTimeMillis()+350;
        }
    }
           }

    }

         /**
          * Face animation in three phases within 8 s. Until +3.5 s Alrabex alternates closed mouth
          * and laughing every 200 ms. From +3.5 s to +6.5 s Alrabex holds his final face while the
          * king's mouth opens and closes. From +6.5 s the king holds his final face.
          */
         private void alrabex_meckern(){
            // A frame that lands exactly on meckertime4 or meckertime5 matches no branch and
            // changes nothing. After meckertime1 the last faces set stay on screen.
            meckertime2 = System.currentTimeMillis();
            // bis meckertime4 ist der haupt Lachzeitraum.
            if (meckertime1>meckertime2 && meckertime2 < meckertime4){


               if(meckertime2>=meckertime3 )  {
              if (alrabex_anzeige==1) {


                    alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int) (punkyzu.getWidth() * x3), (int) (punkyzu.getHeight() * y3), true);
                   // The deadline moves on from its old value, not from now. After a late frame
                   // the mouth toggles on consecutive frames until it catches up.
                   meckertime3=meckertime3+200;
                }
                  if (alrabex_anzeige==2) {

                    alrabex_2 = Bitmap.createScaledBitmap(punkylachen, (int) (punkylachen.getWidth() * x3), (int) (punkylachen.getHeight() * y3), true);
                    meckertime3=meckertime3+200;
                      }

                   if (alrabex_anzeige==1) {alrabex_anzeige=2;}
                  else if (alrabex_anzeige==2) {alrabex_anzeige=1;}}
                   }
            // alrabex_zahn
            else if (meckertime1>meckertime2 && (meckertime2 > meckertime4 ) && meckertime2 < meckertime5){
                // The final Alrabex face is rescaled on every frame of this phase, not just once.
                if (rekord_help==1) {

                    alrabex_2 = Bitmap.createScaledBitmap(punkyzahn, (int) (punkyzahn.getWidth() * x3), (int) (punkyzahn.getHeight() * y3), true);
                }
                else if (rekord_help==2){
                    alrabex_2 = Bitmap.createScaledBitmap(alrabex_mund_unten, (int) (alrabex_mund_unten.getWidth() * x3), (int) (alrabex_mund_unten.getHeight() * y3), true);

                }
             // meckertime3 was kept close to the current time during the first phase, so the king
             // starts toggling as soon as this phase begins.
             if(meckertime2>=meckertime3 )  {

             if (king_anzeige==1) {
                   container_king = Bitmap.createScaledBitmap(king_mund_auf, (int) (king_mund_auf.getWidth() * x3), (int) (king_mund_auf.getHeight() * y3), true);
                 meckertime3=meckertime3+200;
                 king_anzeige=2;
                }

             else if (king_anzeige==2) {

                 container_king = Bitmap.createScaledBitmap(king_mund_zu_lachen, (int) (king_mund_zu_lachen.getWidth() * x3), (int) (king_mund_zu_lachen.getHeight() * y3), true);

                 meckertime3=meckertime3+200;
                 king_anzeige=1;
                }}
            }


            else if (meckertime1>meckertime2 && meckertime2>meckertime5){
                if (rekord_help==1) {
                    container_king = Bitmap.createScaledBitmap(king_mund_nach_unten, (int) (king_mund_nach_unten.getWidth() * x3), (int) (king_mund_nach_unten.getHeight() * y3), true);

                }
                else if (rekord_help==2){

                    container_king = Bitmap.createScaledBitmap(king_mund_zu_lachen, (int) (king_mund_zu_lachen.getWidth() * x3), (int) (king_mund_zu_lachen.getHeight() * y3), true);
                }}
               }

    /**
     * Moves the officer one step every 50 ms, bobs it up or down every 200 ms, and holds a
     * straight pose for 400 ms every 2 s after the first second.
     */
    private void Bew_officer (){   //verändert die Position des Officers

        if (uptime1<System.currentTimeMillis() ) { // Bewegungsfrequenz
            // Turns only once the officer is a full width past the edge.
            if (off_horiz == 1 && officer_x < breite_screen + officer.getWidth()) {
                officer_x = officer_x + (speed_x_generell);
            } else if (off_horiz == 1 && officer_x >= breite_screen + officer.getWidth()) {
                off_horiz = 2;
                officer = Bitmap.createScaledBitmap(officer_links, (int) (officer_links.getWidth() * x3), (int) (officer_links.getHeight() * y3), true);
            } else if (off_horiz == 2 && officer_x > -officer.getWidth()) {
                officer_x = officer_x - (speed_x_generell);
            } else if (off_horiz == 2 && officer_x <= -officer.getWidth()) {
                off_horiz = 1;
                officer = Bitmap.createScaledBitmap(officer_rechts, (int) (officer_rechts.getWidth() * x3), (int) (officer_rechts.getHeight() * y3), true);
            }
            uptime1 = System.currentTimeMillis() + 50;
        }

        //Bew nach oben und unten

        if (king_bew_y==1&& uptime2<System.currentTimeMillis()){

            officer_y=officer_y+y_speed;
            king_bew_y=2;
            uptime2=System.currentTimeMillis()+200;

        }
        else if(king_bew_y==2 && uptime2<System.currentTimeMillis()){


            officer_y=officer_y-y_speed;
            king_bew_y=1;
            uptime2=System.currentTimeMillis()+200;

        }
        // Officer kurz gerade halten
        if (off_ges==1 && uptime3<System.currentTimeMillis() ) {

                officer = Bitmap.createScaledBitmap(officer_mitte, (int) (officer_mitte.getWidth() * x3), (int) (officer_mitte.getHeight() * y3), true);
                uptime3=(System.currentTimeMillis()+400);

                off_ges=2;
            }
            else if(off_ges==2 && uptime3<System.currentTimeMillis())
            {
                // Restores the pose for the current direction, so a turn that happened during the
                // straight pose is picked up here.
                if (off_horiz==1) {officer = Bitmap.createScaledBitmap(officer_rechts, (int) (officer_rechts.getWidth() * x3), (int) (officer_rechts.getHeight() * y3), true);}
                else if (off_horiz==2) {officer = Bitmap.createScaledBitmap(officer_links, (int) (officer_links.getWidth() * x3), (int) (officer_links.getHeight() * y3), true);}
                off_ges=1;
                uptime3=(System.currentTimeMillis()+2000);


            }
        }

 private void absprung()
 {
  time4=System.currentTimeMillis();
  // ende1 ensures finish is requested only once, even though the scheduler keeps calling this
  // until the surface is destroyed. The cast requires the view's context to be
  // alrabex_ende_Activity.
  if (time1<time4 && ende1==1){
          synchronized (surfaceHolder) {
                 ende1=2;
                 ((alrabex_ende_Activity)this.getContext()).finish();


      }
  }
 }

    /**
     * Does nothing; the drawing loop stops only through surfaceDestroyed.
     */
    public void onPause() { }
}
