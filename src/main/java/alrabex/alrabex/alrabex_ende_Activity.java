/*
 * Shows the end-of-game screen and keeps one best result in a private file. onCreate takes level,
 * bonus and distance from the launching intent and fills an alrabex_ende view; daten_lesen then
 * either writes a first record or reads the stored one. aufteilen compares the stored fields with
 * this run and rewrites the file through daten_schreiben when this run beats it. Every path ends
 * in absprung, which adds the view to framelayout0 with the result text. The shared fields carry
 * values between these steps.
 */
package alrabex.alrabex;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class alrabex_ende_Activity extends Activity {
	
	private alrabex_ende punk_end;
	/**
	 * Reaches the same file that openFileInput and openFileOutput open by name, since all of them
	 * use the app's files directory.
	 */
	File datei;
	
	float textgr;
	float x3;
	float y3;
	float zeit;
	float horz;
	String time2;
	String time3;
	long time1;
	String test;
	String resultat;
	String ergebnis;
	String rekord_von;
	long rekordzeit_1;
	String kommentar1;
	String hilfetext;
	String severity;
	float rec_zeit;
	String level_speicher;
	String zeit_speicher;
	String bonus_speicher;
	float breite;
	float faktor;
	boolean file_ex;
	Integer anzfrage;
	Integer level1;
	Integer ri_frage;
	Integer absturz;
	float testzeit;
	Integer level;
	Integer bonus;
	Integer bonus2;
	Integer a = 0;
	String sprache;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oktoberfest); 
		Bundle daten = getIntent().getExtras();
		datei = new File(getFilesDir(), "alrabex_score_6000.txt");
		file_ex = false;
		bonus = daten.getInt("bonus");
		level = daten.getInt("level");
		zeit = daten.getFloat("zeit");
		// Each level above the first adds 1000 to the distance, so level 3 with distance 2500
		// becomes 4500.
		if (level != 1) {
			if (level > 1) {
				zeit = zeit + (1000*(level-1));
			}
		}
		time1 = System.currentTimeMillis();
		time2 = String.valueOf(time1);
		// The formatted time contains no comma, so it stays a single field in the stored record
		// line.
		time3 = convertdate(time2,"dd/MM/yyyy  HH:mm:ss");
		punk_end = new alrabex_ende(this);    
		punk_end.zeit = zeit;
		punk_end.bonus_neu = bonus;    
		punk_end.level = level;    
		punk_end.text1 = sprache;    		
		punk_end.test_file = datei;
		punk_end.rekordzeit = time3;
		// The alrabex_ende view must be built and filled before reading, because both the read and
		// write paths end by adding it to the layout.
		daten_lesen();
	}
	/** 
	 * reads gamedata
	 */	
	private void daten_lesen() {
		if (datei.exists()==false) {
			file_ex = false;
			hilfetext = "nein";
		}
        else if (datei.exists()==true) {							
        	file_ex = true;
        	hilfetext = "ja";
        }        
        if (file_ex==false) {
			// creates data_file and saves new record
        	try {
        		resultat = "Record:  Level: "+level+"  Bonus: "+bonus+"  Distance: "+String.valueOf(zeit);
        		punk_end.rekord = "New Record!!!";
        		// Value 1 goes with "New Record!!!" and value 2 with "No Record!" in aufteilen.
        		punk_end.rekord_help = 1;
        		datei.createNewFile();
				daten_schreiben();
			} catch (IOException e) {
				e.printStackTrace();
			} 
	    }
        if (file_ex == true) {            
        	daten_auslesen();
		}
	}
	/** 
	 * saves gamedata
	 */		
	private void daten_schreiben() {
		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("alrabex_score_6000.txt", MODE_PRIVATE));
			// Writes the single line that aufteilen splits back into level, distance, bonus and
			// time, for example 2,3500.0,4 followed by the time.
			outputStreamWriter.write(String.valueOf(level)+","+String.valueOf(zeit)+","+String.valueOf(bonus)+","+time3);
			outputStreamWriter.close();
		}
		catch (IOException e) {
		e.printStackTrace();
		}
		absprung();
	}		
	/** 
	 * calls gamedata file
	 */		
	private void daten_auslesen() {
		try {
			InputStream inputstream = openFileInput("alrabex_score_6000.txt");
			InputStreamReader inputreader = new InputStreamReader(inputstream);
			BufferedReader buffreader = new BufferedReader(inputreader);
			String text = "";
			StringBuilder texts = new StringBuilder();
			
			// Lines are joined without a separator, which matches the single line that
			// daten_schreiben writes.
			while (( text = buffreader.readLine()) != null) {
				texts.append(text);
			}
			inputstream.close();			
			ergebnis = texts.toString();
			punk_end.rekord = "New Record!!!";
			punk_end.ergebnis = ergebnis;
			aufteilen();			
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
	}	
	/** 
	 * converts time information
	 */
	public static String convertdate(String dateinmillisec,String dateformat) { 
		// Parses the millisecond string back to a long, so a non-numeric string throws
		// NumberFormatException.
		return DateFormat.format(dateformat, Long.parseLong(dateinmillisec)).toString();
	}	
	/** 
	 * separates gamedata 
	 */	
	private void aufteilen() {	
		// Expects four fields. An empty or cut-off file holds no record, so it is dropped and this
		// run is written as the first record.
		String[] sep = ergebnis.split(",");		
		if (sep.length < 4) {
			datei.delete();
			daten_lesen();
			return;
		}
		level_speicher = sep[0];
		zeit_speicher = sep[1];
		bonus_speicher = sep[2];
		rekord_von = sep[3];
		// absprung later replaces this value with resultat.
		punk_end.ergebnis = level_speicher;
		
		// Checks run level first, then distance, then bonus, and the first one this run exceeds
		// takes the new-record path. With stored 3,5000.0,2, a run of level 2 and distance 6000
		// takes the distance branch and becomes the new record.
		if (level > new Integer(level_speicher)) {
			punk_end.rekord = "New Record!!!";
			punk_end.rekord_help = 1;
			resultat = "Old Record:  Level: "+level_speicher+"  Bonus: "+bonus_speicher+"  Distance: "+zeit_speicher;
			daten_schreiben();
		}		
		else if (zeit > new Float(zeit_speicher)) {
			punk_end.rekord = "New Record!!!";
			punk_end.rekord_help = 1;
			resultat = "Old Record:  Level:"+level_speicher+"  Bonus: "+bonus_speicher+"  Distance: "+zeit_speicher;
			daten_schreiben();
		}
		else if (bonus > new Integer(bonus_speicher)) {
			punk_end.rekord = "New Record!!!";
			punk_end.rekord_help = 1;
			resultat = "Old Record:  Level: "+level_speicher+"  Bonus: "+bonus_speicher+"  Distance: "+zeit_speicher;
			daten_schreiben();
		}		
		else {
			punk_end.rekord = "No Record!";
			punk_end.rekord_help = 2;
			resultat = "Record:  Level: "+level_speicher+"  Bonus: "+bonus_speicher+"  Distance: "+zeit_speicher;
			// Shows when the kept record was set instead of the current time.
			punk_end.rekordzeit = rekord_von;
			absprung();
		}
	}
	/** 
	 * shows gamedata on layer
	 */	 	
	private void absprung() {
		// Sets the text that the view shows, replacing any earlier value of ergebnis.
		punk_end.ergebnis = resultat;
		punk_end.pmarker = Typeface.createFromAsset(getAssets(), "permanentmarker.ttf");
		final FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
		fl.addView(punk_end);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Looks up the same layout that absprung adds the view to.
		final FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
		fl.destroyDrawingCache();
		// Leaving the screen finishes the activity.
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		final FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
		fl.destroyDrawingCache();
		finish();
	}		
}
