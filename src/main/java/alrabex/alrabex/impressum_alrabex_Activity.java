/*
 * Displays the alrabex_impressum_1 view inside the framelayout0 container of the oktoberfest
 * layout, with the permanent marker font from assets. The back key gets the default handling,
 * which finishes the activity. It also finishes as soon as it is paused.
 */
package alrabex.alrabex;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Same structure as the entry activity, but shows a alrabex_impressum_1 view and has no back-key
 * handling.
 */
public class impressum_alrabex_Activity extends Activity {

	float x3,y3;
	float faktor;
	Integer absturz;
	Integer bonus2;
	Integer level;
	Integer level1;
	
	String sprache;
	String severity;
	

	private alrabex_impressum_1 impressum;
	 
	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // The layout must be set before the container is looked up, or findViewById cannot
	        // find framelayout0.
	        setContentView(R.layout.oktoberfest);
	        
	       impressum = new alrabex_impressum_1(this);
	        
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
	        
	        fl.addView(impressum);
	        
	        impressum.pmarker= Typeface.createFromAsset(getAssets(), "permanentmarker.ttf");
	    }
	 
	    @Override
	    public void onPause() {
	        super.onPause();
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
	        fl.destroyDrawingCache();
	    // Finishing here closes the screen whenever it loses the foreground, so returning to the
	    // app does not show it again.
	    finish();
	 
	}
	    @Override
	    public void onDestroy() {
	 
	        super.onDestroy();
	        FrameLayout fl = (FrameLayout) findViewById(R.id.framelayout0);
	        fl.destroyDrawingCache();
	    finish();
	    }

}
