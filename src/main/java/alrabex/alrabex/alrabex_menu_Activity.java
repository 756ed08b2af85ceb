/*
 * Runs the game's start menu and animates two figures on it. onCreate reads screen measurements
 * from the launching intent, styles three buttons (Play, Exit, Impressum), checks for a save file
 * and starts a timer that ticks every 100 ms. Each tick swaps scaled Alrabex and officer bitmaps
 * into two ImageViews on their own deadlines, refreshes the save-file label, and from time to time
 * clears the frei lock. Clicks are allowed only while frei is 1: Play opens a dialog that starts
 * the game activity with a "load" flag, Impressum opens another activity, and Exit finishes once.
 * onResume and onRestart also clear the lock, and onDestroy stops the timer.
 */
package alrabex.alrabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Menu screen whose state lives in fields shared by onCreate, the click listener, the timer and
 * the dialog; frei acts as a click lock, where 1 means free and 2 means busy.
 */
public class alrabex_menu_Activity extends Activity { 
	private Button btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8;
	Float x3,y3,breite_1,breite_horz,hoehe_button,breite_button,breite_horz_ueber,pixel,pixel1;
	String hilfetext = "";
	Integer hoehe,breite,frei = 1;
	ImageView alrabex1,alrabex2,officer2;
	TextView mtextView2,mtextView3,mtextView4i;
	MediaPlayer mediaplayer;
	Integer neue,officer_anzeige=1,explosionId=-1,sound_spiel=1,beantwortet=1,alrabex_anzeige=1,reihenfolge;
	Bitmap punkylinks, punkylachen,punkyzu,punkyzahn,alrabex_2,alrabex_rechts,officer_rechts,officer,officer_links,officer_mitte;
	LinearLayout params;
	TableRow row3;
	SoundPool soundpool1;
	/* Erzeugung der Eigenschaften und Handler
	 *---------------------------------------- */
	private Handler mHandler = new Handler();
	private long mStartTime = 1;
	long time1,time2,meckertime2,meckertime3,officertime3,generelle_time,time_update;
	String punkte_help,ueber,date,loes1,ort,man,ant1,ant2,ant3,ant4,bezug1,gegner,letztes,loes,vor,mann,news,spieltag,frage1,frage2,frage3,frage4,frage5,frage6,frage7,frage8,antwort,tag,fragetext,vor1,help,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,s15,s16,frage_1,frage_2,frage_3,frage_4,frage_5,frage_6,frage_7,frage_8,frage_index,s17,s18,s19,s20,s21,s22,s23,s24,s25,s26,s27,s28,s29,s30,s31,s32,s33,s34,s35,s36,s37,s38;
	String pfiff,ueber_frage1,ueber_frage2,ueber_frage3,ueber_frage4,ueber_frage5,ueber_frage6,ueber_frage7,ueber_frage8;
	Integer anzahl,zu1,zu2,zu3,zu4,zu5,zu6,zu7,zu8,punkte,points,durch;
	private final int ALERT_DIALOG=0,ALERT_DIALOG1=0;
	Boolean file_ex=false;
	private DefaultHttpClient client = new DefaultHttpClient();
	String hilfe_1,hilfe_3;
	Typeface pmarker;
	File datei;
	Integer frei1=1,ende=1;
	/**
	 * The launching intent must carry the floats "breite", "horz", "x3" and "y3". Without extras,
	 * getExtras returns null and the reads below fail.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.einstieg);

		/* Übernahme der Bildschirmdaten
		 *--------------------------- */
		   Bundle daten = getIntent().getExtras();
	       // breite_1 sets text size and button height below; "horz" goes into two fields, and
	       // only breite_horz is scaled for the button width.
	       breite_1 = daten.getFloat("breite");
	       breite_horz = daten.getFloat("horz");
	       breite_horz_ueber = daten.getFloat("horz");
	       // x3 and y3 are scale factors for every bitmap the timer draws. For example, a 90 px
	       // wide image with x3 = 1.5 becomes 135 px; the cast truncates, and a result of 0 or
	       // less makes createScaledBitmap throw.
	       this.x3 = daten.getFloat("x3");
	       this.y3 = daten.getFloat("y3");
	/**
	 * Allges, was personalisiert ist 
	 *------------------------------- */
	       pmarker = Typeface.createFromAsset(getAssets(), "permanentmarker.ttf");

		/**
		 * Musik erschaffen 
		 * ---------------- */
	       mucke();
		/**
		 * Bilder erzeugen 
		 * --------------- */
	       alrabex_rechts = BitmapFactory.decodeResource(getResources(), R.drawable.alrabex_rechts_90);
	   	   // The source bitmaps are decoded once here. The timer only scales copies of them, so it
	   	   // never reloads resources on a tick.
	   	   punkylachen = BitmapFactory.decodeResource(getResources(), R.drawable.alrabex_lachen_90);
	   	   punkyzu = BitmapFactory.decodeResource(getResources(), R.drawable.alrabex_mund_z_90);
	   	   punkyzahn = BitmapFactory.decodeResource(getResources(), R.drawable.alrabex_lachen_z_90);
	   	   punkylinks = BitmapFactory.decodeResource(getResources(), R.drawable.alrabex_links_90);
		   officer_rechts = BitmapFactory.decodeResource(getResources(), R.drawable.officer_rechts_v2);		      
		   officer_links = BitmapFactory.decodeResource(getResources(), R.drawable.officer_links_v2);
		   officer_mitte = BitmapFactory.decodeResource(getResources(), R.drawable.officer_gerade_v2);
		   /**
		    * Ermittlung der Datei
		    */
			datei = new File(getFilesDir(), "alrabex_save_game.txt");
			// datei must be set before this call, because daten_lesen reads it to build hilfetext,
			// the second entry in the Play dialog.
			this.daten_lesen();
			/**
			 * Button
			 */
			btn1 = (Button) findViewById(R.id.button1);  
			btn1.setOnClickListener(btnlistener); 
			btn6 = (Button) findViewById(R.id.button6); 
			btn6.setOnClickListener(btnlistener); 
			btn7 = (Button) findViewById(R.id.button7); 
			btn7.setOnClickListener(btnlistener); 
			// Text size grows with the screen width: with breite_1 = 800, pixel = 800 × 0.066875 =
			// 53.5 px.
			pixel = (float) (breite_1*(0.066875));
			pixel1 = (float) (breite_1*(0.05)); 
			GradientDrawable rect = new GradientDrawable();
			rect.setShape(GradientDrawable.OVAL);
			rect.setStroke(1,Color.BLACK);
			rect.setColor(Color.parseColor("#D4D4D4"));
			GradientDrawable rect1 = new GradientDrawable();
			rect1.setShape(GradientDrawable.OVAL);
			rect1.setStroke(1,Color.BLACK);
			rect1.setColor(Color.parseColor("#D4D4D4"));
			btn1.setText("Play");  
			btn1.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
			btn1.setTypeface(pmarker,Typeface.BOLD);
			btn1.setBackgroundColor(Color.parseColor("#D4D4D4"));	
			btn6.setText("Exit");  
			btn6.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
			btn6.setTypeface(pmarker,Typeface.BOLD);
			btn6.setTextColor(Color.BLACK);
			btn6.setBackgroundDrawable(rect);
			btn7.setText("Impressum");  
			btn7.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixel);
			btn7.setTypeface(pmarker,Typeface.BOLD);
			btn7.setBackgroundColor(Color.BLACK);
			btn7.setTextColor(Color.BLACK);
			btn7.setBackgroundDrawable(rect1);
			// breite_horz is overwritten with 45% of itself. With horz = 1000 every button gets a
			// minimum width of 450, and with breite_1 = 800 a minimum height of 800 × 0.18 = 144,
			// rounded.
			breite_horz = (float) (breite_horz*(0.45));
			hoehe_button = (float) (breite_1*(0.18));
			hoehe = Math.round(hoehe_button);
			breite = Math.round(breite_horz);
			btn1.setMinWidth(breite);
			btn6.setMinWidth(breite);
			btn7.setMinWidth(breite);
			btn1.setMinHeight(hoehe);
			btn6.setMinHeight(hoehe);
			btn7.setMinHeight(hoehe);	   
        // This sets meckertime3 to now, so the first timer tick shows a Alrabex frame at once.
        // Likewise officertime3 lies 1 ms in the past, so the officer frame is due on that same
        // tick.
        meckertime2 = System.currentTimeMillis() -1;
        meckertime3 = System.currentTimeMillis() ;
        // The animation runs in windows of 3600 ms, which is 3.6 seconds. When a window ends, the
        // timer starts a new one and resets the Alrabex sequence to its first frame.
        generelle_time = System.currentTimeMillis() + 3600;
        officertime3 = System.currentTimeMillis() -1;
        row3 = (TableRow) findViewById(R.id.tableRow3);
        // The first unlock of frei is due 15 s after start. After that the timer pushes it 20 s
        // ahead each time it fires.
        time_update = System.currentTimeMillis() + 15000; 
        alrabex_anzeige = 1;
		// Starts the animation loop; the first tick runs 100 ms after onCreate.
		mHandler.postDelayed(mUpdateTimeTask, 100);  
	} //Primary Body 
	/**
	 * Button-Methoden
	 * -------------- */  
	private View.OnClickListener btnlistener = new View.OnClickListener() { 
		// mStartTime is set only to 1 in this class, so every click cancels the pending tick and
		// posts it again 100 ms later before the button is handled.
		public void onClick(View v) {  
			if (mStartTime == 1){
				mHandler.removeCallbacks(mUpdateTimeTask);  
				mHandler.postDelayed(mUpdateTimeTask,100);  
			}
			if (v == btn1) {
//			 Weiterspielen
				if(frei==1){
    				frei = 2;
    				removeDialog(ALERT_DIALOG);
    				showDialog(ALERT_DIALOG); 
    	        }else if (frei==2){
    	        	Context context = getApplicationContext();
    	        	CharSequence text = "One second please!";
    				Toast einToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
    				einToast.show();
    	        }
			}else if (v == btn6) {
//			 Exit
				if (frei==1){
					// Exit is ignored while frei is 2. absprung also guards with ende, so finish
					// is reached only once.
					absprung();
				}
			}else if (v == btn7 && frei==1) {
//			 Impressum
				if(frei==1){
				// Only a press while frei is 1 gets here; frei goes back to 1 through the timer,
				// onResume or onRestart after returning.
				frei = 2;
				Intent beispiel3 = new Intent(alrabex_menu_Activity.this, impressum_alrabex_Activity.class);
				startActivity(beispiel3); 
	        	}else if (frei==2){
	        		Context context = getApplicationContext();
	        		CharSequence text = "One second please!";
	        		Toast einToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
	        		einToast.show();
	        	}
			}
	}};
    
	/** Timer */

	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {

			// Periodic unlock: once the deadline passes, frei is set back to 1 and the next
			// deadline is 20 s later, so a stuck lock clears by itself.
			if (time_update < System.currentTimeMillis()){
			time_update = System.currentTimeMillis() + 20000;
			frei = 1;			
			}	

			// meckertime2 holds the time of this tick. Both the Alrabex deadline (meckertime3) and
			// the officer deadline (officertime3) are compared with it.
			meckertime2 =  System.currentTimeMillis();
			if (generelle_time > meckertime2){
			// Reads the save file state on every tick inside the window, so the dialog label
			// follows a file written while the menu is open.
			daten_lesen();
		
				if (meckertime2 >= meckertime3){
					meckertime3 =  System.currentTimeMillis();
					if (alrabex_anzeige == 1 ){
		    		    // Each frame sets the next deadline from the current time and moves the
		    		    // state on. States 1 and 2 both show the right-facing image, so that pose
		    		    // lasts about 1000 ms; states 3 and 4 follow at 500 ms each.
		    		    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int)(alrabex_rechts.getWidth()*x3), (int)(alrabex_rechts.getHeight()*y3), true);
		    		    meckertime3 = meckertime3 + 500;
		    		    alrabex_anzeige = 2;
					}else if(alrabex_anzeige == 2){
		    		    alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int)(alrabex_rechts.getWidth()*x3), (int)(alrabex_rechts.getHeight()*y3), true);
		    		    meckertime3 = meckertime3 + 500;
		    		    alrabex_anzeige = 3;
					}else if(alrabex_anzeige == 3){
		    		    alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3), true);
		    		    meckertime3 = meckertime3 + 500;
		    		    alrabex_anzeige = 4;
					}else if(alrabex_anzeige == 4){
		    		    alrabex_2 = Bitmap.createScaledBitmap(punkylinks, (int)(punkylinks.getWidth()*x3), (int)(punkylinks.getHeight()*y3), true);
		    		    meckertime3 = meckertime3 + 500;
		    		    alrabex_anzeige = 5;
					}else if(alrabex_anzeige == 5){
		    		    // From state 5 on, the laughing and closed-mouth frames alternate every
		    		    // 200 ms, because state 6 returns to 5. With 100 ms ticks, a window of
		    		    // 3600 ms gives about 2000 ms of the first four frames and then about
		    		    // eight 200 ms swaps.
		    		    alrabex_2 = Bitmap.createScaledBitmap(punkylachen, (int)(punkylachen.getWidth()*x3), (int)(punkylachen.getHeight()*y3), true);
		    		    meckertime3 = meckertime3 + 200;
		    		    alrabex_anzeige = 6;
					}else if(alrabex_anzeige == 6){
		    		    alrabex_2 = Bitmap.createScaledBitmap(punkyzu, (int)(punkyzu.getWidth()*x3), (int)(punkyzu.getHeight()*y3), true);
		    		    meckertime3 = meckertime3 + 200;
		    		    alrabex_anzeige = 5;
					}
					// The officer is checked only on ticks where a Alrabex frame was due. So his
					// left, middle, right, middle cycle of 500, 500, 500 and 350 ms advances no
					// more often than Alrabex's frames.
					if (meckertime2 >= officertime3){
						officertime3 = System.currentTimeMillis();
						if (officer_anzeige == 1){
							officer = Bitmap.createScaledBitmap(officer_links, (int)(officer_links.getWidth()*x3), (int)(officer_links.getHeight()*y3), true);
						    officertime3 = officertime3 + 500;
							officer_anzeige = 2;
						}else if (officer_anzeige == 2){
							officer = Bitmap.createScaledBitmap(officer_mitte, (int)(officer_mitte.getWidth()*x3), (int)(officer_mitte.getHeight()*y3), true);
						    officertime3 = officertime3 + 500;
							officer_anzeige = 3;
						}else if (officer_anzeige==3){
							officer = Bitmap.createScaledBitmap(officer_rechts, (int)(officer_rechts.getWidth()*x3), (int)(officer_rechts.getHeight()*y3), true);
						    officertime3 = officertime3 + 500;
							officer_anzeige = 4;
						}else if (officer_anzeige==4){
							officer = Bitmap.createScaledBitmap(officer_mitte, (int)(officer_mitte.getWidth()*x3), (int)(officer_mitte.getHeight()*y3), true);
						    officertime3 = officertime3 + 350;
							officer_anzeige = 1;
						}	
					}
		    		}
					// Both views are set on every tick in the window, even when no deadline has
					// passed, using the last scaled bitmaps. On the first tick both are due, so
					// neither is null here.
					alrabex2 = (ImageView)findViewById(R.id.bild1);
					alrabex2.setImageBitmap(alrabex_2);
					officer2 = (ImageView)findViewById(R.id.bild2);
				    officer2.setImageBitmap(officer);
				}else if (generelle_time <= meckertime2){
					// The tick that closes a window only sets the next window and state 1; the
					// views keep their last frames until the next tick.
					generelle_time = System.currentTimeMillis() + 3600;
					alrabex_anzeige = 1;
				}
			// Reschedules itself every 100 ms, so the loop keeps running until onDestroy removes
			// the callbacks.
			mHandler.postDelayed(this, 100);
	}};   
	/**
	 * Only ALERT_DIALOG, which is 0, builds a dialog; any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog ergebnis = null;
		switch(id) {
		case ALERT_DIALOG: ergebnis = erzeugeAlertDialog();
		break;
		default: ergebnis = null;
		}
		return ergebnis;
	}	
	/**
	 * Builds the choice between a new game and the saved one. The second entry's label is
	 * hilfetext at build time, either the save's timestamp or the no-save text.
	 */
	private AlertDialog erzeugeAlertDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setTitle("New Game?");    
	    final CharSequence[] typen = {"Yes", hilfetext}; 
	    builder.setItems(typen, new DialogInterface.OnClickListener() {  
            public void onClick(DialogInterface dialog, int item) {
            	// Item 0 passes "load" = 1 and item 1 passes "load" = 2 to the game activity. Item
            	// 1 starts the game in both cases, whether or not a save file exists.
            	if (item == 0) {
            		neue = 1;
            		Intent beispiel2 = new Intent(alrabex_menu_Activity.this, alrabex_spiel_Activity.class);
            		beispiel2.putExtra("load", neue);
            		startActivity(beispiel2); 
            		dialog.dismiss(); 
            	}else if (item == 1) {
            		neue = 2;
            		Intent beispiel2 = new Intent(alrabex_menu_Activity.this, alrabex_spiel_Activity.class);
            		beispiel2.putExtra("load", neue);
            		startActivity(beispiel2); 
            		dialog.dismiss(); 
            	}

            }
		});
		// With cancel off, Back does not close the dialog; the menu stays locked until one item is
		// picked.
		builder.setCancelable(false); //Knopf muss gedrückt werden
		AlertDialog alert = builder.create();
		return alert;
	}
	/**
	 * ende goes from 1 to 2 on the first call, so later calls do nothing.
	 */
	private void absprung(){
        if (ende==1){
    		ende = 2;
    		this.finish();
      		} 		
	}
	/**
	 * zeitliches Handling
	*/

	public static String convertdate(final String dateinmillisec, final String dateformat) 
	{
	    // Parses the text as epoch milliseconds and formats it with Android's DateFormat patterns.
	    // Text that is not a whole number throws NumberFormatException.
	    return DateFormat.format(dateformat, Long.parseLong(dateinmillisec)).toString();
	}
	/**
	 * Lesen der Daten
	 */
	private void daten_lesen(){
		/* Einlesen der Datei
		 *------------------- */
		   
			if (!datei.exists()) {  // kein Spielstand gespeichert
				// file_ex records whether a save exists, and hilfetext becomes the dialog's second
				// entry.
				file_ex=false;
				hilfetext =  "no one exists!";

			}else if (datei.exists()) {

				file_ex=true;
				// The file's last-modified time in milliseconds is turned into text, then
				// formatted as day/month/year with 24-hour time.
				hilfe_1 = String.valueOf(datei.lastModified());
				hilfe_3 = convertdate(hilfe_1, "dd/MM/yyyy  HH:mm:ss");
				hilfetext =  "Saved one from " + hilfe_3;
 				
			}
	
	
	}	

	/**
	 * Musik & Sound
	 */
	
	/** Sound */
	private void mucke(){		
	}	
	public void onPause(){
		super.onPause();
	}	
	/**
	 * Stops the self-reposting timer; otherwise the handler would keep posting ticks that touch
	 * this activity's views after it is destroyed.
	 */
	public void onDestroy(){
		super.onDestroy();
		mHandler.removeCallbacks(mUpdateTimeTask);
		this.finish();
	}
	public void onResume(){
		super.onResume();
		// Coming back from the game or the Impressum unlocks the buttons at once instead of
		// waiting for the timer's unlock.
		frei = 1;
		mucke();
	
	}
   	/**
   	 * Also unlocks when the activity restarts after being stopped. onResume follows and sets frei
   	 * to 1 again.
   	 */
   	public void onRestart(){
		super.onRestart();
		frei = 1;
	
	}

}
