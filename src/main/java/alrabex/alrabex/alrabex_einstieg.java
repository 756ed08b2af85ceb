/*
 * Plays an animated intro on a SurfaceView while a music track from the app's assets plays. Once
 * the surface exists, a single-thread scheduler calls doDraw about every 50 ms. The first frame
 * derives scale factors and start positions from the view size. Each frame then draws the
 * background, three centred title lines and the two figures, and advances three time-driven steps.
 * bew_punk moves both figures in and restarts the timers that alrabex_meckern and absprung read
 * when the punk arrives; alrabex_meckern cycles the punk's poses for seven seconds, and absprung
 * opens the menu activity ten seconds after arrival.
 */
package alrabex.alrabex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Intro scene: the punk and the king walk in from opposite sides, the punk then reacts on a timed
 * sequence, and the view then opens alrabex_menu_Activity with the layout values it computed.
 */
public class alrabex_einstieg extends SurfaceView {
	private Bitmap dpi;
	Bitmap dpi_h, dpi_v,alrabex_2, king, king_lachen,king_links,king_schmollen, cont_hintergrund;
	Bitmap alrabex_rechts, punkylachen, punkyzu,punkyzahn,punkylinks ;
	/**
	 * anzeige, anzeige1 and anzeige2 gate the three title lines in doDraw; each starts at 1, so
	 * all three are drawn unless something sets them otherwise.
	 */
	Integer Schrift,anzeige=1,anzeige1=1,anzeige2=1;
	ScheduledExecutorService executorService;
	String text_ueber,text_ueber_1,text_ueber_2,startext_time,ueber_severity,ueber_sprache;
	float testzahl,testzahl1,testzahl2,faktor,summe_pixel_obj,summe_pixel_obj_vert,x3,y3,breite,hoehe_screen,breite_screen,breite_horz,pixel;
	/**
	 * alrabex_anzeige is the punk's current step in alrabex_meckern (1 to 6); punk_bew_y and
	 * king_bew_y choose whether the next bob step goes down (1) or up (2); ende becomes 2 once the
	 * menu has been started, so absprung acts only once.
	 */
	Integer gradmiene2=0,ende=1,a,grad,za1=1,zeit1,mission_an=1,punk_bew_y=2,alrabex_anzeige=1,king_bew_y=1,gradmiene1=0;
	Integer texty1,texty2,texty3,texty4,texty5,textgr,delta_gr,ueber_level1,ueber_absturz,ueber_bonus2,ueber_level,textx,testx=1;
	Integer intx,inty,x,x2,y2,i,ma,mx,my,abstand;
	float ueber_faktor;
	float speed_punkx,ziel,speed_kingx,ziel_king, speedx, speedy;
	float textx1,textx2,textx3,speedtext,speedtext1,speedtext2,ueber_x3,ueber_y3;
	float alrabex_1_x,alrabex_1_y,king_1_x,king_1_y;
	/**
	 * xpos1 and ypos1 start at -1 to mark the first frame; setup sets ypos1 to 2, so it never runs
	 * again.
	 */
	private float suma, xpos1 = -1, ypos1 = -1, sxpos1, sypos1, axpos1, aypos1, satx, saty, zsxpos1, ra, rx1, ry1;
     float scale;
     private float facx;
     private float facy;
     float y_speed;
     float ursprung_alrabex_y,ursprung_alrabex_x;
     Typeface pmarker;
     
     /**
      * Wall-clock deadlines in milliseconds: time1 is when absprung leaves, meckertime1 ends the
      * punk's pose cycle, meckertime3 is when its next pose is due, and bew_time2 and bew_time7
      * throttle the punk's and king's movement steps.
      */
     long time1,time2,time3,time4,bew_time1,bew_time2,bew_time3,bew_time4,meckertime1,meckertime2,meckertime3,bew_time5,bew_time6,bew_time7,bew_time8;
     Boolean bew_an = false;
     Boolean bew_an_king = false;
     /**
      * Scheduled every 50 ms from surfaceCreated; it draws a frame only when the surface yields a
      * canvas, and holds the holder's lock while doDraw runs.
      */
     private Runnable renderer = new Runnable() {
             @Override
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
                             // Runs even if doDraw throws, so a locked canvas is always posted
                             // back; no canvas is handed out while the surface is not valid.
                             if (canvas != null) {
                                     surfaceHolder.unlockCanvasAndPost(canvas);
                             }
                     }
             }
     };
     private SurfaceHolder surfaceHolder;
     private Rect cont_hintergrundRect = new Rect();
     
     SoundPool soundpool,soundpool1;
     MediaPlayer mediaplayer,mediaplayer1;
     int explosionId = -1;
     int ea = 3;

    public alrabex_einstieg(Context context) {
            super(context);
            this.surfaceHolder = getHolder();
            this.surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                            // Shuts down the scheduler so no further frames are queued, then stops
                            // and releases the player; executorService is assigned only in
                            // surfaceCreated, so this expects the surface to have been created
                            // first.
                            executorService.shutdown();
                            mediaplayer.stop();
                            Canvas canvas = surfaceHolder.lockCanvas();
                            if (canvas != null) {
                                    surfaceHolder.unlockCanvasAndPost(canvas);
                            }
                            mediaplayer.release();
                    }

                    @SuppressLint("WrongCall")
					@Override
                    public void surfaceCreated(SurfaceHolder holder) {
                            // A new executor on each creation, because surfaceDestroyed shuts the
                            // previous one down and a shut-down executor accepts no new tasks.
                            executorService = Executors.newSingleThreadScheduledExecutor();
                            executorService.scheduleAtFixedRate(renderer, 0, 50, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    }
            });
            Resources res = getResources();
            
            // Source bitmaps are decoded once at full size, and scaled copies are derived from
            // them with x3 and y3; dpi_h and dpi_v are used only for their width and height, which
            // set those factors.
            this.dpi = BitmapFactory.decodeResource(res, R.drawable.dpi_test);
            this.king_links = BitmapFactory.decodeResource(res, R.drawable.king_links_v1);
            this.king_lachen = BitmapFactory.decodeResource(res, R.drawable.king_gerade_v1);
            this.king_schmollen = BitmapFactory.decodeResource(res, R.drawable.king_lippe_unten_v1);
            this.alrabex_rechts = BitmapFactory.decodeResource(res, R.drawable.alrabex_rechts_90);
            this.punkylachen = BitmapFactory.decodeResource(res, R.drawable.alrabex_lachen_90);
            this.punkyzu = BitmapFactory.decodeResource(res, R.drawable.alrabex_mund_z_90);
            this.punkyzahn = BitmapFactory.decodeResource(res, R.drawable.alrabex_lachen_z_90);
            this.punkylinks = BitmapFactory.decodeResource(res, R.drawable.alrabex_links_90);
            this.dpi_h = BitmapFactory.decodeResource(res, R.drawable.dpi_horz);
            this.dpi_v = BitmapFactory.decodeResource(res, R.drawable.dpi_vert);
            this.cont_hintergrund = BitmapFactory.decodeResource(res, R.drawable.main_door);
            
            
            AssetFileDescriptor afd1 = null;

        mediaplayer = new MediaPlayer();
        try {
        	// Plays the intro track straight from the packaged asset via its file descriptor,
        	// offset and length; prepare blocks until the player is ready, and a failed open or
        	// prepare ends construction with a RuntimeException.
        	afd1 = getResources().getAssets().openFd("alrabex_pre.de.mp3");
               
			
			mediaplayer.setDataSource(afd1.getFileDescriptor(), afd1
				    .getStartOffset(), afd1.getLength());
			afd1.close();
			
			
            mediaplayer.prepare();
            mediaplayer.start();
        } catch (IOException e1) {
            e1.printStackTrace();
            throw new RuntimeException("tesrt");
        }
 
    }
    

    protected void doDraw(Canvas canvas) {
    	
    	super.draw(canvas);
    	
    	// one-time layout setup on the first frame
    	if (xpos1 <= -1 && ypos1 <= -1) {
    		scale= getContext().getResources().getDisplayMetrics().density;
    	        // faktor is the screen density in dots per inch, since a density of 1 means 160
    	        // dpi.
    	        faktor = scale*160f;
    	        breite=this.getHeight();
        		breite_horz=this.getWidth();
    	        summe_pixel_obj =  dpi_h.getWidth()*(240/faktor);
    		    summe_pixel_obj_vert = dpi_v.getHeight()*(240/faktor);
    		    breite_screen=this.getWidth();
    	        hoehe_screen=this.getHeight();
    	        // The 240/faktor and faktor/240 terms cancel, so x3 is the view width over dpi_h's
    	        // pixel width and y3 the view height over dpi_v's pixel height; for example, a
    	        // 1080 px wide view with a 540 px wide dpi_h gives x3 = 2.
    	        x3=breite_screen/(summe_pixel_obj*(faktor/240));
    	        y3=hoehe_screen/(summe_pixel_obj_vert*(faktor/240));
    	        // The closed-mouth and pouting poses are scaled first, so that the centred
    	        // positions and targets below can be computed from scaled sizes.
    	        alrabex_2=Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3) , true);
    	        king=Bitmap.createScaledBitmap(king_schmollen, (int)(king_schmollen.getWidth()*x3), (int)(king_schmollen.getHeight()*y3) , true);
    	        
    	        
    	        alrabex_1_x=(breite_screen/2)-(alrabex_2.getWidth()/2);
    	        alrabex_1_y=(hoehe_screen/2)-(alrabex_2.getHeight()/2);
    	        
    	        ursprung_alrabex_y=alrabex_1_y;
    	        ursprung_alrabex_x=alrabex_1_x;
    	        
    	        // These deadlines are overwritten in bew_punk when the punk arrives, so the 7 s
    	        // and 10 s intervals effectively count from arrival.
    	        meckertime1=System.currentTimeMillis();
    	        meckertime1=meckertime1+7000;
    	        time1=System.currentTimeMillis();
    	        time2=time1+750;
    	        time1=time1+9000;
    	        
    	        a=0;
    	        ypos1=2;
    	        
    	        startext_time = "test";
    	        ziel=(breite_screen/2)-(alrabex_2.getWidth()/2);
    	        ziel_king=(breite_screen/2)-(king.getWidth()/2);
    	        bew_time2=System.currentTimeMillis();
    	        bew_time3=System.currentTimeMillis();
    	        bew_time4=System.currentTimeMillis();
    	        bew_time5=System.currentTimeMillis();
    	        bew_time6=System.currentTimeMillis();
    	        bew_time8=System.currentTimeMillis();
    	        bew_time7=System.currentTimeMillis();
    	        
    	        // The walking poses replace the ones scaled above, and the centred start x is
    	        // overwritten by an off-screen one.
    	        alrabex_2=Bitmap.createScaledBitmap(alrabex_rechts, (int)(alrabex_rechts.getWidth()*x3), (int)(alrabex_rechts.getHeight()*y3) , true);
    	        king=Bitmap.createScaledBitmap(king_links, (int)(king_links.getWidth()*x3), (int)(king_links.getHeight()*y3) , true);
    	        // The punk starts one bitmap width w left of the screen, so steps of (ziel + w)/22
    	        // reach ziel after about 22 steps of 50 ms; for example, ziel 400 and w 200 give
    	        // 600/22 ≈ 27.3 px per step.
    	        speed_punkx=(ziel+alrabex_2.getWidth())/22f;
    	        alrabex_1_x=(float) 0-alrabex_2.getWidth();
    	        // The king starts one width past the right edge and steps left by (ziel_king + its
    	        // width)/22.
    	        king_1_x=breite_screen+king.getWidth();
    	        speed_kingx=(ziel_king+king.getWidth())/22f;
    	        bew_an=true;
    	        bew_an_king=true;
    	        // pixel is 9% of the view height and serves as both the text size and the vertical
    	        // layout unit: the titles sit at 2, 7 and 8.5 units, the punk at 3 and the king at
    	        // 9.5. On a 1000 px tall view that gives 90 px text, the punk at y 270 and the
    	        // king at y 855.
    	        pixel=(float) ((0.09)*breite);
    	        king_1_y=(float) (9.5*pixel);
    	        alrabex_1_y=(3f*pixel);
    	        textx1=breite_screen;
    	        textx2=breite_screen;
    	        textx3=breite_screen;
    	        // y_speed is the bob offset per step, 6/350 of the view height, about 17 px on a
    	        // 1000 px tall view.
    	        y_speed=(hoehe_screen/350f)*6f;
    	        
    	}
    	canvas.save();
    	// The paints are rebuilt every frame with the same size and colour, and the texts are
    	// re-measured each frame so each line is centred at breite_screen/2 minus half its width.
    	Paint painttext = new Paint();
    	Paint painttext1 = new Paint();
    	painttext.setTypeface(pmarker);
    	painttext.setTextSize(pixel);
    	painttext.setColor(Color.parseColor("#D4D4D4"));
    	painttext1.setTypeface(pmarker);
    	painttext1.setTextSize(pixel);
    	painttext1.setColor(Color.parseColor("#D4D4D4"));
    	
    	text_ueber="Snuky the Punk";
    	text_ueber_1="&";
    	text_ueber_2="the King of Fruits";
    	
    	testzahl=  painttext.measureText(text_ueber); 
    	testzahl1=  painttext1.measureText(text_ueber_1);
    	testzahl2=  painttext.measureText(text_ueber_2);
    	
    	
    	this.cont_hintergrundRect.set(0, 0,
    			this.cont_hintergrund.getWidth(),
    			this.cont_hintergrund.getHeight());
    	// The whole background bitmap is stretched onto the canvas clip bounds, covering the
    	// previous frame.
    	canvas.drawBitmap(this.cont_hintergrund, this.cont_hintergrundRect,
    			canvas.getClipBounds(), painttext);

		if (anzeige==1){
    	canvas.drawText(text_ueber, (breite_screen/2)-testzahl/2, pixel*2 , painttext);
		}
		if (anzeige1==1){
	    	canvas.drawText(text_ueber_1, (breite_screen/2)-testzahl1/2, pixel*7, painttext1);
    	}
		if (anzeige2==1){
	    	canvas.drawText(text_ueber_2, (breite_screen/2)-testzahl2/2,(float) (pixel*8.5), painttext);
    	}
		if (alrabex_2 != null){
            canvas.drawBitmap(alrabex_2, alrabex_1_x,  alrabex_1_y,painttext);
            
        }
		if (king != null){
            canvas.drawBitmap(king, king_1_x,  king_1_y,painttext);
            
        }
    	canvas.restore();
    	
    	// These steps run after drawing, so their changes appear in the next frame, about 50 ms
    	// later.
    	absprung();
   	    alrabex_meckern();
   	    bew_punk();

    	

    }
private void bew_punk(){
	bew_time1=System.currentTimeMillis();
		// Moves the punk while it is left of ziel; bew_time2 limits position updates to one per 50
		// ms however often this runs, and each update flips punk_bew_y so the figure alternates
		// down and up by y_speed.
		if (ziel>alrabex_1_x && bew_an==true){
			if (bew_time1>bew_time2){
				alrabex_1_x=alrabex_1_x+speed_punkx;
				bew_time2=System.currentTimeMillis()+50;
				if ( punk_bew_y==1){
					alrabex_1_y=alrabex_1_y+y_speed;
					punk_bew_y=2;
				}
				else if (punk_bew_y==2){
					alrabex_1_y=alrabex_1_y-y_speed;
					punk_bew_y=1;
				}
			}
			if (bew_time1>bew_time3){
				gradmiene1=gradmiene1+8;
				bew_time3=System.currentTimeMillis()+10;
									
			}
		}
		else if (ziel<=alrabex_1_x && bew_an==true){
			alrabex_2=Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3) , true);
			gradmiene1=0;
			meckertime1=System.currentTimeMillis();
	        meckertime1=meckertime1+7000;
	        time1=System.currentTimeMillis();
	        time2=time1+750;
	        time1=time1+10000;
	        bew_an=false;
		}
		
		// The king mirrors the punk, moving left toward ziel_king under its own bew_time7 throttle
		// and king_bew_y bob, then switching to the king_lachen pose on arrival; its arrival
		// leaves the timers alone, which depend only on the punk.
		if (ziel_king<king_1_x && bew_an_king==true){
			if (bew_time1>bew_time7){
				king_1_x=king_1_x-speed_kingx;
				bew_time7=System.currentTimeMillis()+50;
				if ( king_bew_y==1){
					king_1_y=king_1_y+y_speed;
					king_bew_y=2;
				}
				else if (king_bew_y==2){
					king_1_y=king_1_y-y_speed;
					king_bew_y=1;
				}
			}
			if (bew_time1>bew_time8){
				gradmiene2=gradmiene2-8;
				bew_time8=System.currentTimeMillis()+10;
									
			}
		}
		else if (ziel_king>=king_1_x && bew_an_king==true){
			king=Bitmap.createScaledBitmap(king_lachen, (int)(king_lachen.getWidth()*x3), (int)(king_lachen.getHeight()*y3) , true);
			gradmiene2=0;
			bew_an_king=false;
		}
	
}
/**
 * Acts only after the punk has arrived. Until meckertime1 it takes one step each time meckertime3
 * passes, each step picking a rescaled pose and the delay to the next step; meckertime3 starts at
 * 0, so the first step happens at once. After meckertime1 the grinning pose is rescaled and set on
 * every frame.
 */
private void alrabex_meckern(){
	if (bew_an==false){
		meckertime2= System.currentTimeMillis();
		if (meckertime1>meckertime2){
			if (meckertime2>=meckertime3){
				meckertime3=System.currentTimeMillis();
				// The delays per step are 1 s, 1 s, 0.5 s and 1 s, then 0.2 s each for steps 5 and
				// 6, so 5 and 6 flicker about every 200 ms until the window closes; step 5 also
				// puts the king back into the pouting pose.
				if (alrabex_anzeige==1){
					alrabex_2=Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3) , true);
					meckertime3=meckertime3+1000;
				}
				if (alrabex_anzeige==2){
					alrabex_2=Bitmap.createScaledBitmap(alrabex_rechts, (int)(alrabex_rechts.getWidth()*x3), (int)(alrabex_rechts.getHeight()*y3) , true);
					meckertime3=meckertime3+1000;
				}
				if (alrabex_anzeige==3){
					alrabex_2=Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3) , true);
					meckertime3=meckertime3+500;
				}
				if (alrabex_anzeige==4){
					alrabex_2=Bitmap.createScaledBitmap(punkylinks, (int)(punkylinks.getWidth()*x3), (int)(punkylinks.getHeight()*y3) , true);
					meckertime3=meckertime3+1000;
				}
				if (alrabex_anzeige==5){
					alrabex_2=Bitmap.createScaledBitmap(punkylachen, (int)(punkylachen.getWidth()*x3), (int)(punkylachen.getHeight()*y3) , true);
					king=Bitmap.createScaledBitmap(king_schmollen, (int)(king_schmollen.getWidth()*x3), (int)(king_schmollen.getHeight()*y3) , true);
					meckertime3=meckertime3+200;
				}
				if (alrabex_anzeige==6){
					alrabex_2=Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3) , true);
					meckertime3=meckertime3+200;
				}
				// steps 1..4 play once, then 5 and 6 alternate
				if (alrabex_anzeige==6){alrabex_anzeige=5;}
				else if (alrabex_anzeige==5){alrabex_anzeige=6;}
				else if (alrabex_anzeige==4){alrabex_anzeige=5;}
				else if (alrabex_anzeige==3){alrabex_anzeige=4;}
				else if (alrabex_anzeige==2){alrabex_anzeige=3;}
				else if (alrabex_anzeige==1){alrabex_anzeige=2;}			
			}
		}else {
			alrabex_2=Bitmap.createScaledBitmap(punkyzahn, (int)(punkyzahn.getWidth()*x3), (int)(punkyzahn.getHeight()*y3) , true);
		}
	}
}

/**
 * Leaves the intro 10 s after the punk arrives. It stops the music, sets ende to 2 so later frames
 * do nothing, and starts alrabex_menu_Activity with the view height (breite), the width (horz) and
 * the x3 and y3 factors as float extras before finishing the host activity.
 */
private void absprung(){
	if (bew_an==false){
		time4= System.currentTimeMillis();
		if (time1<time4 && ende==1){
			mediaplayer.stop();
		
			synchronized (surfaceHolder) {
				ende=2;
				Intent test_ende = new Intent(getContext(), alrabex_menu_Activity.class);
				test_ende.putExtra("breite", breite);
				test_ende.putExtra("horz", breite_horz);
				test_ende.putExtra("x3", x3);
				test_ende.putExtra("y3", y3);
				
				// The view's context must be an einstieg_alrabex_Activity, or the casts below
				// throw ClassCastException.
				super.getContext().startActivity(test_ende);
				((einstieg_alrabex_Activity)getContext()).finish();
				((einstieg_alrabex_Activity) super.getContext()).finish();
			
			}
		}
	}
}
/**
 * Does nothing; in this class, playback stops only in surfaceDestroyed or absprung, and the frame
 * schedule stops only in surfaceDestroyed.
 */
public void onPause(){
}
}
