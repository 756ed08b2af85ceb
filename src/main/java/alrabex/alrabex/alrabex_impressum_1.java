/*
 * Shows a scrolling credits screen on a SurfaceView. A scheduled background thread redraws it
 * every 50 ms: it stretches a background bitmap over the surface and draws ten centred text lines,
 * whose y positions it lowers step by step so they rise up the screen. The first frame measures
 * the surface and sets sizes, speeds and start positions; later frames only draw and move. Line
 * ten drives the cycle: each time it leaves the top, every line is released again and a pass
 * counter grows. When that counter equals three and 20 seconds have passed since the first frame,
 * the music stops and the context, cast to impressum_alrabex_Activity, is finished.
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
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Kommentar
// Impressum: die Textzeilen laufen von unten nach oben ueber den Hintergrund,
// nach drei Durchlaeufen wird die Activity beendet.

public class alrabex_impressum_1 extends SurfaceView {

	// positionvariablen
	private float xpos1 =-1, ypos1 = -1,sxpos1,sypos1,axpos1,aypos1;
	/**
	 * Scale factors set on the first frame: the surface width and height divided by the pixel size
	 * of the horizontal and vertical reference bitmaps; they resize the officer and runner
	 * bitmaps.
	 */
	float x3,y3;
	// bitmap - container
	private Bitmap container_king,punkyzahn,punkyzu,king_mund_nach_unten,rueckwand,alrabex_rechts,punkylinks,king_mund_auf,alrabex_mund_unten,king_mund_zu_lachen,punkylachen;
	private Bitmap alrabex_2;
	// bitmaps


	private Bitmap dpi;
	private Bitmap dpi_h; // horizontal

	private Bitmap dpi_v; // vertikal
	Bitmap officer;
	Bitmap cont_hintergrund,vorhang,laeufer1,laeufer2,laeufer3,laeufer4,laeufer5,laeufer6,laeufer;

	// officer - bitmaps
	Bitmap officer_links;
	Bitmap officer_rechts;

	Bitmap officer_mitte;


	// deklarationen
	float scale;
	float breite;
	float breite1;
	float breite_screen;
	float hoehe_screen;
	float breite_horz;


	/**
	 * Dots per inch, display density times 160, e.g. 2.0 gives 320.
	 */
	float faktor;
	float quote;
	/**
	 * Text size and line unit, 8% of the surface height; 1000 px high gives 80.
	 */
	float pixel;
	/**
	 * Gap between text lines, 0.9 of pixel, e.g. 72 for pixel 80.
	 */
	Float abstand;
	float summe_pixel_obj,summe_pixel_obj_vert;
	float officer_x,officer_y,ueber_x3,ueber_y3,ueber_faktor;
	Integer mx, my,ueber_bonus2;

	Integer a,zahl,level,ueber_level,ueber_level1,rifrage,Schrift,bonus_neu,grad,textx,textgr,delta_gr,texty1,texty2,texty3,texty4,texty5,ueber_absturz,rekord_help,zeit1;
	String text,text1,test,startext_time,ueber_severity,comment,ueber_sprache,kommentar,rec_zeit,ergebnis,umrektime,rekord,rekordzeit;
	Typeface pmarker;

	Integer intx,inty,x2,y2;
	float testzahl,testzahl2;
	long atime1;
	long uptime1,uptime2,akt_time1,akt_time2,uptime3,meckertime1,meckertime2,meckertime3,meckertime4,meckertime5;
	long rekordzeit_1;
	Integer anz_frage;
	float speed_x_generell,speedx,speedy,y_speed;
	/**
	 * Created anew in each surfaceCreated and shut down in surfaceDestroyed, so frames only run
	 * while a surface exists.
	 */
	ScheduledExecutorService executorService;

	// zeichnet alle 50 ms ein neues bild
	private Runnable renderer = new Runnable() {
		// Runs on the executor thread, not the UI thread, so everything doDraw touches is read and
		// written from here.
		public void run() {
			Canvas canvas = null;
			try {
				// lockCanvas returns null while the surface is not usable; the null checks then
				// skip both drawing and unlocking.
				canvas = surfaceHolder.lockCanvas(null);
				synchronized (getHolder()) {
					if (canvas != null) {
						doDraw(canvas);
					}
				}
			} finally {
				if (canvas != null) {
					// Posting in finally hands the canvas back even if doDraw throws, so the next
					// lock does not block.
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		}
	};
	/**
	 * Field initializers run in textual order before the constructor body, so this holder is set
	 * before the callback is added and before the first frame uses it.
	 */
	private SurfaceHolder surfaceHolder = getHolder();

	Integer einmal = 1;
	Integer off_horiz = 1;
	Integer alrabex_anzeige = 1;
	Integer king_anzeige = 1;
	Integer anzeige= 1;
	float alrabex_1_x,alrabex_1_y,king_1_x,king_1_y,laeufer_x,laeufer_y,ursprung_alrabex_x,ursprung_alrabex_y,rueck_1_x,rueck_1_y;

	Integer king_bew_y= 1;
	Integer off_ges = 1;

	private Rect cont_hintergrundRect = new Rect();
	private float rx1,ry1,ra,suma,saty,satx,zsxpos1,facx,facy;


	float vorhang_1_x1;
	float vorhang_1_x2;
	float vorhang_2_x1;
	float vorhang_2_x2;
	private Rect vorhang1 = new Rect();
	Integer vorhang_para;
	private Rect vorhang_z1 = new Rect();
	private Rect vorhang_z2 = new Rect();



	float zeit, um_zeit;
	/**
	 * time1 becomes the earliest moment the screen may close, 20 s after the first frame.
	 */
	long time1,time2,time4,time3;
	Integer testx = 1;


	Integer za1 = 1;
	/**
	 * ende counts finished passes of line ten; ende1 stays 1 until finish is requested and then
	 * becomes 2, so finish runs only once.
	 */
	Integer mission_an = 1,ende = 0;
	Integer ma;
	Integer ende1 = 1;
	int explosionId = -1;
	/**
	 * Per-line move flags: 2 lets a line move, 1 parks it below the screen until line ten
	 * completes the pass.
	 */
	Integer bew1 = 2,bew2 = 2,bew3 = 2,bew4 = 2,bew5 = 2,bew6 = 2,bew7 = 2,bew8 = 2,bew9 = 2,bew10 = 2;
	int ea = 3;

	Integer lauf = 2,x,lauf_an = 1;
	long atime2;
	Boolean file_ex;
	Integer i;
	File test_file;
	// media player
	MediaPlayer mediaplayer,mediaplayer1;
	SoundPool soundpool,soundpool1;

	// y - positionen der textzeilen
	Float hoehe_text1,hoehe_text2,hoehe_text3,hoehe_text4,hoehe_text5,hoehe_text6,hoehe_text7,hoehe_text8,hoehe_text9,hoehe_text10;

	// -------------------------------------

	public alrabex_impressum_1(Context context) {
		super(context);
		surfaceHolder.addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				// sobald es die grafischen komponenten (surfaceholder) gibt,
				// sollte die renderer - methode gestartet werden.
				executorService = Executors.newSingleThreadScheduledExecutor();
				// Zero delay and a 50 ms period; a frame that runs long delays the next one, and
				// runs never overlap on this single thread.
				executorService.scheduleAtFixedRate(renderer, 0, 50,
						TimeUnit.MILLISECONDS);
			}

			public void surfaceChanged(SurfaceHolder holder, int format,
					int width, int height) {

			}

			// Stops the music, then shuts the executor down: a frame already running may finish,
			// but no new one starts; the final lock and unlock posts one more frame.
			public void surfaceDestroyed(SurfaceHolder holder) {
				// sound aus
				mediaplayer.stop();
				// der schedulde - executer wird gestoppt
				executorService.shutdown();
				// die canvasflaeche wird gesperrt und wieder freigegeben
				Canvas canvas = surfaceHolder.lockCanvas();
				if (canvas != null) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
		});

		Resources res = getResources();

		// Reference bitmaps whose pixel size is the baseline that x3 and y3 scale against.
		dpi = BitmapFactory.decodeResource(res,R.drawable.dpi_test);
		dpi_h = BitmapFactory.decodeResource(res,R.drawable.dpi_horz);
		dpi_v = BitmapFactory.decodeResource(res,R.drawable.dpi_vert);
		// Referenzbild
		dpi = BitmapFactory.decodeResource(res, R.drawable.dpi_test);
		officer_links = BitmapFactory.decodeResource(res,R.drawable.officer_links_v2);
		officer_rechts = BitmapFactory.decodeResource(res,R.drawable.officer_rechts_v2);
		officer_mitte = BitmapFactory.decodeResource(res,R.drawable.officer_gerade_v2);
		cont_hintergrund = BitmapFactory.decodeResource(res,R.drawable.main_door);
		vorhang = BitmapFactory.decodeResource(res,R.drawable.vorhang_1);
		laeufer1 = BitmapFactory.decodeResource(res, R.drawable.weiss1a);
		laeufer2 = BitmapFactory.decodeResource(res, R.drawable.weiss2a);
		laeufer3 = BitmapFactory.decodeResource(res, R.drawable.weiss3a);
		laeufer4 = BitmapFactory.decodeResource(res, R.drawable.weiss4a);
		laeufer5 = BitmapFactory.decodeResource(res, R.drawable.weiss5a);
		laeufer6 = BitmapFactory.decodeResource(res, R.drawable.weiss6a);

		mediaplayer = new MediaPlayer();
		try {
			AssetFileDescriptor afd = getResources().getAssets().openFd("alrabex_pre.de.mp3");
			// Offset and length are needed because the descriptor covers the packed file, not just
			// this asset; the descriptor can be closed once the data source is set.
			mediaplayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			afd.close();
			// prepare is synchronous, so the constructor waits until playback can start.
			mediaplayer.prepare();
			mediaplayer.start();
			mediaplayer.setLooping(true);
		} catch (IOException e) {
			e.printStackTrace();
			// Rethrown unchecked, so a missing or unreadable asset makes the view's construction
			// fail.
			throw new RuntimeException("tesrt");
		}

	}

	static Integer bonus; // bonus

	protected void doDraw(Canvas canvas) {

		super.draw(canvas);

		// xpos1 and ypos1 start at -1, so only the first frame enters; setting ypos1 to 2 and
		// xpos1 to 3 below closes the branch.
		if (xpos1 <= -1 && ypos1 <= -1) // erstrendervorgang
		{

			// density
			scale = this.getContext().getResources().getDisplayMetrics().density;
			breite = this.getHeight();
			breite_horz = this.getWidth();
			breite_screen = this.getWidth();
			hoehe_screen = this.getHeight();
			// dpi - summe Bildpunkte des handys
			faktor = scale * 160;
			summe_pixel_obj = (dpi_h.getWidth() * (240 / faktor));
			summe_pixel_obj_vert = (dpi_v.getHeight() * (240 / faktor));

			// Simplifies to screen width over reference width: density 2 gives faktor 320, a 480
			// px reference gives 360 here, and a 1080 px wide screen gives 1080 / (360 * 320/240)
			// = 2.25.
			x3 = ((breite_screen / (summe_pixel_obj * (faktor / 240))));
			y3 = ((hoehe_screen / (summe_pixel_obj_vert * (faktor / 240))));

			// bitmap auf andere auflösung anpassen

			officer = Bitmap.createScaledBitmap(officer_rechts,
					(int) (officer_rechts.getWidth() * x3),
					(int) (officer_rechts.getHeight() * y3), true);

			laeufer = Bitmap.createScaledBitmap(laeufer1,
					(int) (laeufer1.getWidth() * x3),
					(int) (laeufer1.getHeight() * y3), true);

			// Pixelbreite
			pixel = (float) (0.08 * hoehe_screen);
			// x = ausgagspositon von dem offizier
			officer_x = -officer.getWidth();
			officer_y = (float) (hoehe_screen - ( 1.5 * officer.getHeight()));
			speed_x_generell = 9 * x3;
			// Rise per step, float division: a 1000 px high surface moves 1000 / 320 * 3 = 9.375
			// px.
			y_speed = hoehe_screen / 320 * 3;

			meckertime1 = System.currentTimeMillis();
			meckertime1 += 8000;

			meckertime3 = System.currentTimeMillis();
			meckertime4 = System.currentTimeMillis() + 3500;
			meckertime5 = System.currentTimeMillis() + 6500;

			// timerwerte
			time1 = System.currentTimeMillis(); // timer1
			// time2 is 750 ms after the first frame; time1 is then pushed to 20 s after it.
			time2 = time1 + 750;
			time1 += 20000; // 20 sekunden zeit

			a = 0;
			ypos1 = 2;
			zahl = 1;
			startext_time = "test";
			text = "keine daten";

			// The first move of the text waits until 750 ms after the first frame.
			akt_time2 = System.currentTimeMillis() + 750;
			uptime1 = System.currentTimeMillis() + 50;
			uptime2 = System.currentTimeMillis() + 50;

			uptime3 = System.currentTimeMillis() + 1000;

			off_horiz = 1;
			// zeitfaktor setzen
			um_zeit = zeit;

			// Splits the surface into left and right halves for the curtain rects, each reaching
			// one pixel beyond the top and bottom.
			vorhang_1_x1 = breite_screen / 2;
			vorhang_1_x2 = breite_screen / 2;
			vorhang_2_x1 = 0;
			vorhang_2_x2 = breite_screen;

			vorhang_z1.set(Math.round(vorhang_2_x1), -1, Math.round(vorhang_1_x1),
					Math.round(hoehe_screen + 1));
			vorhang_z2.set(Math.round(vorhang_1_x2), -1, Math.round(vorhang_2_x2),
					Math.round(hoehe_screen + 1));
			vorhang_para = 1;

			abstand = (float) (pixel * 0.9); // abstand

			// alle zeilen starten unterhalb des bildschirms
			hoehe_text1 = hoehe_screen + pixel;
			hoehe_text2 = hoehe_screen + (pixel * 2) + (abstand * 1);
			hoehe_text3 = hoehe_screen + (pixel * 3) + (abstand * 2);
			hoehe_text4 = hoehe_screen + (pixel * 4) + (abstand * 3);
			hoehe_text5 = hoehe_screen + (pixel * 5) + (abstand * 4);
			hoehe_text6 = hoehe_screen + (pixel * 6) + (abstand * 5);
			hoehe_text7 = hoehe_screen + (pixel * 7) + (abstand * 6);
			hoehe_text8 = hoehe_screen + (pixel * 8) + (abstand * 7);
			hoehe_text9 = hoehe_screen + (pixel * 9) + (abstand * 8);
			hoehe_text10 = hoehe_screen + (pixel * 10) + (abstand * 9);

			xpos1 = 3;

		}

		// liniengroesse, farbe etc.
		Paint t = new Paint();
		Paint painttext = new Paint();
		Paint painttext1 = new Paint();
		
		painttext.setTypeface(pmarker);
		painttext1.setTypeface(pmarker);

		painttext.setTextSize(pixel);
		painttext.setColor(Color.parseColor("#D4D4D4"));

		painttext1.setTextSize(pixel);
		painttext1.setColor(Color.RED);

		painttext.getTextSize();

		// Canvas muss mit Hintergrundbild geflaechen werden

		cont_hintergrundRect.set(0, 0, cont_hintergrund.getWidth(),
				cont_hintergrund.getHeight());

		// The whole bitmap is drawn into the clip bounds, so it is stretched to fill the surface
		// whatever its own size.
		canvas.drawBitmap(cont_hintergrund, cont_hintergrundRect,
				canvas.getClipBounds(), t);

		// textbreiten fuer die zentrierung
		testzahl = painttext.measureText("Snuky the Punk");
		Float testzahl1 = painttext.measureText("&");
		Float testzahl2 = painttext.measureText("The King of Fruits");
		Float testzahl3 = painttext.measureText("is produced");
		Float testzahl4 = painttext.measureText("by");
		Float testzahl5 = painttext.measureText("Nordlicht Games");
		Float testzahl6 = painttext.measureText("Please visit us on");
		Float testzahl7 = painttext.measureText("WWW.NordlichtGames.example");
		Float testzahl8 = painttext.measureText("Or please send us a mail");
		Float testzahl9 = painttext.measureText("INFO@NORDLICHTGAMES.EXAMPLE");

		canvas.drawText("Snuky the Punk", (breite_screen / 2) - testzahl / 2,hoehe_text1, painttext);
		canvas.drawText("&", (breite_screen / 2) - testzahl1 / 2,hoehe_text2, painttext);
		canvas.drawText("The King of Fruits", (breite_screen / 2) - testzahl2 / 2,hoehe_text3, painttext);
		canvas.drawText("is produced", (breite_screen / 2) - testzahl3 / 2,hoehe_text4, painttext);
		canvas.drawText("by", (breite_screen / 2) - testzahl4 / 2,hoehe_text5, painttext);
		canvas.drawText("Nordlicht Games", (breite_screen / 2) - testzahl5 / 2,hoehe_text6, painttext);
		canvas.drawText("Please visit us on", (breite_screen / 2) - testzahl6 / 2,hoehe_text7, painttext);
		canvas.drawText("WWW.NordlichtGames.example", (breite_screen / 2) - testzahl7 / 2,hoehe_text8, painttext);
		canvas.drawText("Or please send us a mail", (breite_screen / 2) - testzahl8 / 2,hoehe_text9, painttext);
		canvas.drawText("INFO@NORDLICHTGAMES.EXAMPLE", (breite_screen / 2) - testzahl9 / 2,hoehe_text10, painttext);

		// Lines are drawn first, then moved, then the end condition is checked, so a move shows on
		// the next frame.
		flackern();
		absprung();
		Bew_officer();


	}

	/**
	 * Throttled by akt_time2 to at most one step per 100 ms, so with 50 ms frames only some frames
	 * move the text.
	 */
	private void flackern() {

		akt_time1 = System.currentTimeMillis();

		if (akt_time1 > akt_time2)
		{
			// reset
			akt_time2 = System.currentTimeMillis() + 100;

			// Zeile 1
			if (hoehe_text1 > 0 && bew1 == 2) {
			
				// A line moves only while its baseline is above 0 and its flag is 2; with flag 1
				// and a positive baseline neither branch runs and it stays parked.
				hoehe_text1 = hoehe_text1 - y_speed;
			}
			else if (hoehe_text1 <= 0 ){
				
				hoehe_text1 = hoehe_screen + pixel + abstand;
				bew1 = 1;
			}
				
			

			// Zeile 2
			if (hoehe_text2 > 0 && bew2 == 2) {
				hoehe_text2 = hoehe_text2 - y_speed;
			} 
			else if (hoehe_text2 <= 0 ){
				
				hoehe_text2 = hoehe_screen + (pixel * 2) + (abstand * 2);
				bew2 = 1;
			}
			// Zeile 3
			if (hoehe_text3 > 0 && bew3 == 2) {
				hoehe_text3 = hoehe_text3 - y_speed;
			} 
			else if (hoehe_text3 <= 0 ){
				
				hoehe_text3 = hoehe_screen + (pixel * 3) + (abstand * 3);
				bew3 = 1;
			}
			// Zeile 4
			if (hoehe_text4 > 0 && bew4 == 2) {
				hoehe_text4 = hoehe_text4 - y_speed;
			}
			
			else if (hoehe_text4 <= 0 ){
				
				hoehe_text4 = hoehe_screen + (pixel * 4) + (abstand * 4);
				bew4 = 1;
			}
			// Zeile 5
			if (hoehe_text5 > 0 && bew5 == 2) {
				hoehe_text5 = hoehe_text5 - y_speed;
			}
			
			else if (hoehe_text5 <= 0 ) {
				hoehe_text5 = hoehe_screen + (pixel * 5) + (abstand * 5);
				bew5 = 1;
			}
			// Zeile 6
			if (hoehe_text6 > 0 && bew6 == 2) {
				hoehe_text6 = hoehe_text6 - y_speed;
			} 
			else if (hoehe_text6 <= 0 ){
				
				hoehe_text6 = hoehe_screen + (pixel * 6) + (abstand * 6);
				bew6 = 1;
			}
			// Zeile 7
			if (hoehe_text7 > 0 && bew7 == 2) {
				hoehe_text7 = hoehe_text7 - y_speed;
			} 
			else if (hoehe_text7 <= 0 ) {
				
				hoehe_text7 = hoehe_screen + (pixel * 7) + (abstand * 7);
				bew7 = 1;
			}
			// Zeile 8
			if (hoehe_text8 > 0 && bew8 == 2) {
				hoehe_text8 = hoehe_text8 - y_speed;
			} 
			else if (hoehe_text8 <= 0 ) {
				
				hoehe_text8 = hoehe_screen + (pixel * 8) + (abstand * 8);
				bew8 = 1;
			}
			// Zeile 9
			if (hoehe_text9 > 0 && bew9 == 2) {
				hoehe_text9 = hoehe_text9 - y_speed;
			} 
			else if (hoehe_text9 <= 0 ) {
				
				hoehe_text9 = hoehe_screen + (pixel * 9) + (abstand * 9);
				bew9 = 1;
			}
			// Zeile 10 - ein durchlauf ist fertig, alle zeilen laufen wieder los
			if (hoehe_text10 > 0) {
				hoehe_text10 = hoehe_text10 - y_speed;
			} 
			
			else if (hoehe_text10 <= 0 ) {
				
				hoehe_text10 = hoehe_screen + (pixel * 10) + (abstand * 10);
				// One finished pass; resetting every flag to 2 releases the parked lines together.
				ende++;
				bew1 = 2;
				bew2 = 2;
				bew3 = 2;
				bew4 = 2;
				bew5 = 2;
				bew6 = 2;
				bew7 = 2;
				bew8 = 2;
				bew9 = 2;
				bew10 = 2;
			}

		}
	
	}
	
	
private void Bew_officer()
{
}





	/**
	 * Called every frame after the text moves; it finishes only once the pass counter equals three
	 * and time1 has passed.
	 */
	private void absprung() {

		
		time4 = System.currentTimeMillis();
		if(time1 < time4 && ende1 == 1 && ende == 3){
		
			mediaplayer.stop();
			
			synchronized (surfaceHolder) {
				// Set before finish so frames that still run before the activity closes skip this
				// block.
				ende1 = 2;
				
				((impressum_alrabex_Activity) getContext()).finish();
			}
		}
	}	
	
	

	// ------- media nur, wenn app gestoppt wird
	public void onPause() {

		// Only stops playback; the player is not released here.
		mediaplayer.stop();
	
	}

	/**
	 * Stops and releases the player; after release it cannot be started again.
	 */
	public void onDestroy() {

		mediaplayer.stop();
		mediaplayer.release();
		
	}
	// ----- ende
}
