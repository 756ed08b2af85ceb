package alrabex.alrabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class alrabex_spiel_Activity extends Activity{

	File datei;
	String ergebnis;
	long sp_zeit;
	Integer durch = 3;
	long bonuszeit;
	Integer meckern = 0;//ob 8sek zeit meckern gerade aktiv
	long speedtime;
	long meckertime;
	long vorzeit;
	long speedtimebonus = 0;//ob 5 sek speedbonus
	Integer sp_sammelbonus;
	Integer sp_level;
	Integer sp_live;
	Integer level;//levelstand
	Integer level1;//level 1
	Integer ri_frage;//richtige fragen zähler
	Integer sp_treffer;//treffer anzahl
	Integer sp_dtp;//durchlaufmauerteil parallel
	Integer sp_brt;//bonus runden typ
	Integer sp_abr;//anzahl bonusrunden
	float sp_speed_x;//speed x achse
	float sp_speed_y;//speed y achse bonus langsam
	float sp_speed_y1;//speed y achse normal
	long sp_bonuszeit;//bonuszeit
	float sp_vorhang_speed;//vorhang geschwindigkeit
	boolean file_ex;
	String hilfetext;
	Integer anzfrage;//anzahl fragen
	Integer neue = 0;//ob spiel neu oder altes spiel laden
	//pause
	long pausenzeit = 0;//aktuelle pausenzeit
	long pausentime_akt = 0;//aktuelle pausenzeit
	long punkzeit = 0;//zeit aktuelle zeit punktregeneration trefferbonus
	long meckertime1 = 0;//aktuelle zeit meckerzeit
	long meckertime2 = 0;//aktuelle zeit meckerzeit
	Integer yes = 3;// alert dialog speichern ?
	private final int ALERT_DIALOG = 0;
	private alrabex_spiel spiel;
	float textgr;//Textgröße
	float horz;
	float breite;
	float faktor;
	Integer absturz;//zur Absturz Prüfung
	String kommentar1;//richtig/falsch text beim Quiz
	String sprache;//welches loop wird gespielt
	Integer bonus2;
	float x3;
	float y3;
	String severity;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.oktoberfest);

    datei =new File(getFilesDir(), "alrabex_save_game.txt");//spielstand datei
	
    // The "load" extra selects the mode: 1 starts a new game, 2 resumes from the save file if it
    // exists. getExtras() is dereferenced directly, so the intent must carry extras.
    neue = alrabex_spiel_Activity.this.getIntent().getExtras().getInt("load");
    
    spiel = new alrabex_spiel(this);
	FrameLayout fl = (FrameLayout)findViewById(R.id.framelayout0);
	spiel.pmarker = Typeface.createFromAsset(getAssets(), "chewy.ttf");//loader für schript alrabex
	spiel.pmarker1 = Typeface.createFromAsset(getAssets(), "permanentmarker.ttf");//loader für schript alrabex
	//Sehr Wichtig !!! Überprüfung ob altes spiel geladen werden soll oder neues und
	//wenn dann neues spiel geladen werden soll ob speicher vorhanden
	if (neue == 1) fl.addView(spiel);//neues spiel
    else if (neue == 2){
    	// With mode 2 and no save file, this falls back to a new game. With a save file, aufteilen
    	// adds the view once the values are restored, so the game view is only added after its
    	// state is set.
    	if (datei.exists() == false) fl.addView(spiel);//kein gespeichertes spiel, also neues spiel
    	else if (datei.exists()) daten_auslesen();//altes spiel aus speicher laden
    	}
	}

@Override
public void onPause(){
	super.onPause();
	pausenzeit = System.currentTimeMillis();
	spiel.pause_an = true;
	spiel.pause_zurueck_para = false;
	speedtime = spiel.speed_time1;//speedzeit -6 sek speedrunde über alles außer bonuszeit
	meckertime = spiel.meckertime1;//zeit des laufeneden meckerns
	bonuszeit = spiel.bonus_runde_time;//bonuszeit für jede bonusrunde
	speedtimebonus = spiel.speed_time_bonus_1;//speedzeit +3 sek
	meckern = spiel.meckern_aktiv;//ob gerade gemeckert wird
	pausentime_akt = spiel.pause_an_zeit;//zeit in der alle zeiten außer speedtime und bonuszeit
	punkzeit = spiel.punktime2;//zeit die die punkte regenerieren
	durch = spiel.durchlauf;//ob bonusrunde
	vorzeit = spiel.vorgabe_zeit;
	//spielrelevante werte für sichern und laden
	if(vorzeit > 0) sp_zeit = vorzeit - System.currentTimeMillis();
	else sp_zeit = vorzeit;
	// treffer_bonus_korb is subtracted so that the saved collection bonus excludes the basket hit
	// bonus.
	sp_sammelbonus = spiel.sammelbonus - spiel.treffer_bonus_korb;
	sp_level = spiel.level;
	sp_live = spiel.live;
	sp_dtp = spiel.durchlaufmauer_teil_para;
	sp_brt = spiel.bonus_runde_typ;
	sp_abr = spiel.anzahl_bonus_runde;
	sp_speed_x = spiel.speed_x;
	sp_speed_y = spiel.speed_y_bonus;
	sp_speed_y1 = spiel.speed_y;
	sp_treffer = spiel.treffer_anzahl;
	sp_bonuszeit = spiel.bonus_runde_time;
	sp_vorhang_speed = spiel.vorhang_speed;
	// Saving happens only while treffer_anzahl is below 4 and the user chose "Yes" in the back-key
	// dialog (yes == 1).
	if (spiel.treffer_anzahl < 4 && yes == 1) daten_lesen();
	}

@Override
public void onStop(){
	super.onStop();
	spiel.mediaplayer.pause();
	spiel.mediaplayer.setLooping(false);
	pausenzeit = 0;
	// The stop time replaces the pause start, so a later onResume measures the pause from here.
	pausenzeit = System.currentTimeMillis();
	spiel.pause_an = true;
	spiel.pause_zurueck_para = false;
	speedtime = spiel.speed_time1;//speedzeit -6 sek
	meckertime = spiel.meckertime1;//zeit des laufeneden meckerns
	meckertime1 = spiel.meckertime2;//zeit des laufeneden meckerns
	meckertime2 = spiel.meckertime3;//zeit des laufeneden meckerns
	bonuszeit = spiel.bonus_runde_time;//bonuszeit für jede bonusrunde
	speedtimebonus = spiel.speed_time_bonus_1;//speedzeit +3 sek
	meckern = spiel.meckern_aktiv;//ob gerade gemeckert wird
	pausentime_akt = spiel.pause_an_zeit;//zeit in der alle zeiten außer speedtime und bonuszeit
	punkzeit = spiel.punktime2;//zeit die die punkte regenerieren
	durch = spiel.durchlauf;//ob bonusrunde
	vorzeit = spiel.vorgabe_zeit;
	//spielrelevante werte für sichern und laden
	if(vorzeit > 0) sp_zeit = vorzeit - System.currentTimeMillis();
	else sp_zeit = vorzeit;
	sp_sammelbonus = spiel.sammelbonus - spiel.treffer_bonus_korb;
	sp_level = spiel.level;
	sp_live = spiel.live;
	sp_dtp = spiel.durchlaufmauer_teil_para;
	sp_brt = spiel.bonus_runde_typ;
	sp_abr = spiel.anzahl_bonus_runde;
	sp_speed_x = spiel.speed_x;
	sp_speed_y = spiel.speed_y_bonus;
	sp_speed_y1 = spiel.speed_y;
	sp_treffer = spiel.treffer_anzahl;
	sp_bonuszeit = spiel.bonus_runde_time;
	sp_vorhang_speed = spiel.vorhang_speed;
	// This is the same snapshot as in onPause. It is repeated here because onStop can follow
	// onPause after more game time has passed, and it also reads the two extra nagging timers.
	if (spiel.treffer_anzahl < 4 && yes == 1) daten_lesen();
	}

@Override
public void onDestroy() {
	super.onDestroy();
	FrameLayout fl = (FrameLayout)findViewById(R.id.framelayout0);
	fl.destroyDrawingCache();
	}

@Override
public void onResume() {
	super.onResume();
	// pause_an_zeit, if set by the game, is preferred as the pause start; otherwise the clock time
	// taken in onPause/onStop is used. The result is the pause length in ms.
	if (pausentime_akt == 0) pausenzeit = System.currentTimeMillis() - pausenzeit;
	else pausenzeit = System.currentTimeMillis() - pausentime_akt;
	
	// Outside a bonus round (durch 1 or 3), every running deadline is pushed back by the pause
	// length so that paused time is not counted. For example, after a 5000 ms pause, vorgabe_zeit
	// moves 5000 ms later.
	if (durch == 1 || durch == 3){
		vorzeit = vorzeit + pausenzeit;
		spiel.vorgabe_zeit = vorzeit;
		speedtime = speedtime + pausenzeit;
		spiel.speed_time1 = speedtime;//speedtime -6 sek
		punkzeit = punkzeit + pausenzeit;
		spiel.punktime2 = punkzeit;
		spiel.mucke_an = true;
		// The three nagging timers are only shifted while nagging is active, so inactive timers
		// keep their value.
		if (meckern == 1){
			spiel.meckern_aktiv = meckern;
			meckertime = meckertime + pausenzeit;
			spiel.meckertime1 = meckertime;
			meckertime1 = meckertime1 + pausenzeit;
			spiel.meckertime2 = meckertime1;
			meckertime2 = meckertime2 + pausenzeit;
			spiel.meckertime3 = meckertime2;
			}
		}
	// In a bonus round, only the bonus timers are shifted.
	if (durch == 2){
		bonuszeit = bonuszeit + pausenzeit;
		spiel.bonus_runde_time = bonuszeit;
		speedtimebonus = speedtimebonus + pausenzeit;
		spiel.speed_time_bonus_1 = speedtimebonus;//speedtime +3 sek
		spiel.mucke_an = true;
		pausenzeit = 0;//muss zurueck gesetzt werden nur für bonuszeit wichtig
		}
	spiel.pause_an = false;
	// Cleared so that the next resume falls back to the pause start recorded in onPause/onStop.
	spiel.pause_an_zeit = 0;//zurücksetzen nach pause in der zeit beeinflussene vars
	}

/**
 * Called from onPause and onStop, so the save can happen twice per exit; each write overwrites the
 * previous one.
 */
private void daten_lesen(){//wird in onstop / pause aufgerufen, spielstand sichern
	if (datei.exists() == false) {
		file_ex = false;
		hilfetext = "nein";
		}
	else if (datei.exists()) {
		file_ex = true;
		hilfetext = "ja";
		}
	// A missing file is created before writing. openFileOutput with mode 0 then replaces the whole
	// content on each write.
	if(file_ex == false) {
			try {
				datei.createNewFile();//datei erstellen
				daten_schreiben();
				daten_schreiben();
				} 
			catch (IOException e) {e.printStackTrace();}
		}
	if (file_ex == true){
		//schreiben
		daten_schreiben();
		}
	}

private void daten_schreiben(){//schreiben
	try {
		OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("alrabex_save_game.txt", 0));
		// Writes one line of 14 comma-separated fields in a fixed order: durch, sp_zeit,
		// sp_sammelbonus, sp_level, sp_live, sp_dtp, sp_brt, sp_abr, sp_speed_x, sp_speed_y,
		// sp_speed_y1, sp_treffer, sp_bonuszeit, sp_vorhang_speed. aufteilen reads fields back by
		// index, so any reordering here must be mirrored there.
		outputStreamWriter.write(String.valueOf(durch) + "," + String.valueOf(sp_zeit) + "," + String.valueOf(sp_sammelbonus) + "," + String.valueOf(sp_level) + "," + String.valueOf(sp_live) + "," + String.valueOf(sp_dtp) + "," + String.valueOf(sp_brt) + "," + String.valueOf(sp_abr) + "," + String.valueOf(sp_speed_x) + "," + String.valueOf(sp_speed_y) + "," + String.valueOf(sp_speed_y1) + "," + String.valueOf(sp_treffer) + "," + String.valueOf(sp_bonuszeit) + "," + String.valueOf(sp_vorhang_speed));
		outputStreamWriter.close();
	
    } catch (IOException e) {e.printStackTrace();}
	}

private void daten_auslesen(){//hier wird stringing aus dem intern im handy gespeicherten textdokument ausgelesen
	try {
        InputStream inputstream = openFileInput("alrabex_save_game.txt");
        InputStreamReader inputreader = new InputStreamReader(inputstream);
        BufferedReader reader = new BufferedReader(inputreader);
        StringBuilder texts = new StringBuilder();
        String textinhalt = "";
         
        // Lines are concatenated without separators; the written save is a single line.
        while (( textinhalt = reader.readLine()) != null ) {
            texts.append(textinhalt);
        }
        inputstream.close();
         
        ergebnis = texts.toString();
       aufteilen();
    }
       
   catch (IOException e) {
       e.printStackTrace();
   }
}

private void aufteilen(){//string wieder aufteilen und werte an das spiel übergeben
	// Indexes follow the field order written in daten_schreiben; a file with fewer fields than
	// expected throws when an index is out of range.
	String[] sep = ergebnis.split(",");//Trennlänge wie in daten_schreiben gesetzt
	spiel.geladen_zeit = Long.parseLong(sep[1]);
	spiel.geladen_durchlauf = 5;
	spiel.sammelbonus = Integer.parseInt(sep[2]);
	spiel.level = Integer.parseInt(sep[3]);
	spiel.live = Integer.parseInt(sep[4]);
	spiel.geladen_mauer_teil = Integer.parseInt(sep[5]);
	spiel.geladen_bonus_runde_typ = Integer.parseInt(sep[6]);
	spiel.geladen_anzahl_bonus_runde = Integer.parseInt(sep[7]);
	spiel.geladen_speed_x = Float.parseFloat(sep[8]);
	spiel.speed_y_bonus = Float.parseFloat(sep[9]);//speed y achse bonus
	spiel.speed_y = Float.parseFloat(sep[10]);//speed y achse
	spiel.treffer_anzahl = Integer.parseInt(sep[11]);
	spiel.vorhang_speed = Float.parseFloat(sep[13]);
	spiel.akt_zeit = System.currentTimeMillis();
	// These counters make the game continue from the loaded state right after start.
	spiel.durchlaufspeicher_mauer = 1;//damits gleich nach start fortection von gespeicherten spiel ab un paro ausfürhen
	spiel.durchlauf_zaehler = 1;//damits gleich nach start fortfection von gespeichertem spiel ausgefrht wird
	spiel.speicher_mod = 3;
	FrameLayout fl = (FrameLayout)findViewById(R.id.framelayout0);
	fl.addView(spiel);
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	boolean consumed = false;
	// Back is always consumed here so that the exit dialog is shown instead of the default finish.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
		exitByBackKey();
		consumed  = true;
		}
		else {
		consumed = super.onKeyDown(keyCode, event);
		}
	return consumed;
	}

protected void exitByBackKey() {//zentrale Exit Methode !!!
	// Below 4 hits, the user is asked whether to save, and the activity finishes only after an
	// answer. At 4 or more hits, it exits without saving.
	if (spiel.treffer_anzahl < 4) {
		new AlertDialog.Builder(this)
		.setMessage("Do you want to save?")
		.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			// Read by onPause/onStop, which run after finish() and perform the actual save.
			yes = 1;//gibt anweisung daten zu sichern
			finish();
			}//end of onclick 
		})//end of setpositive
		.setNegativeButton("No",new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			 yes = 3;//gibt Anweisung nicht zu sichern
			finish();
			}//end of onclick
		
		}).show();//end of setnegative
	}//end of if
	if (spiel.treffer_anzahl > 3){
		yes = 3;
		finish(); 
		}//end of if
}//end of exitbybackkey

@Override
public void onRestart() {
	super.onRestart();
	}

@Override
public void onSaveInstanceState(Bundle savedInstanceState) {
}

  @Override
public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
  }
}
