/*
 * Shows the alrabex_einstieg view inside the framelayout0 container of the oktoberfest layout,
 * with the permanent marker font from the assets folder. The back key opens a quit dialog; on Yes
 * the view's breite, breite_horz, x3 and y3 go as extras to alrabex_menu_Activity, and then this
 * activity finishes. It also finishes whenever it is paused.
 */
package alrabex.alrabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * Hosts a alrabex_einstieg view inside the oktoberfest layout and sends the player back to
 * alrabex_menu_Activity when they confirm quitting with the back key.
 */
public class einstieg_alrabex_Activity extends Activity {

	float x3,y3;
	float faktor;
	Integer absturz;
	Integer bonus2;
	Integer level;
	Integer level1;
	
	String sprache;
	String severity;
	

	private alrabex_einstieg einstieg;
	 
	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // The layout must be set before findViewById, or framelayout0 cannot be found and fl
	        // would be null.
	        setContentView(R.layout.oktoberfest);
	        
	       einstieg = new alrabex_einstieg(this);
	        
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
	        
	        fl.addView(einstieg);
	        
	        // The font is loaded from the app's assets folder, so permanentmarker.ttf must be
	        // there.
	        einstieg.pmarker= Typeface.createFromAsset(getAssets(), "permanentmarker.ttf");
	    }
	 
	    @Override
	    public void onPause() {
	        super.onPause();
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
	        fl.destroyDrawingCache();
	    // Finishing on pause ends the activity whenever it leaves the foreground, so coming back
	    // always starts a fresh one through onCreate.
	    finish();
	 
	}
	    @Override
	    public void onDestroy() {
	 
	        super.onDestroy();
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
	        fl.destroyDrawingCache();
	    finish();
	    }
	    
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	     
	      if(keyCode == KeyEvent.KEYCODE_BACK){
	      exitByBackKey();
	     
	      // Returning true consumes the back key, so the default back handling that would finish
	      // the activity does not run and the dialog decides instead.
	      return true;
	      }
	      return super.onKeyDown(keyCode, event);
	      
	     
	    }
	    protected void exitByBackKey() {
	 
	      // show() does not block; the method returns at once and the choice arrives later in one
	      // of the two listeners.
	      AlertDialog alertbox = new AlertDialog.Builder(this)
	         .setMessage("Do you want to quite?")
	         .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	 
	          public void onClick(DialogInterface arg0,
	         int arg1) {
	           	
	          Intent beispiel3=new Intent(einstieg_alrabex_Activity.this, alrabex_menu_Activity.class);
      		  beispiel3.putExtra("breite",einstieg.breite);
      		  // The key here is "horz", not the field name, so the menu activity must read the
      		  // extras under exactly these keys.
      		  beispiel3.putExtra("horz",	einstieg.breite_horz );
      		  beispiel3.putExtra("x3", einstieg.x3);
      		  beispiel3.putExtra("y3", einstieg.y3 );
      	     startActivity(beispiel3);	
      	     
          // close the activity
      	     einstieg_alrabex_Activity.this.finish();
          }

           })
 
           .setNegativeButton("No", new DialogInterface.OnClickListener() {
   
          // Tapping No only closes the dialog and leaves the current screen running.
          public void onClick(DialogInterface arg0,
          int arg1) {
         // exit the function and continue playing
             }
       })
      .show();
  }
	
}
