package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.SurfaceView;
import java.util.Random;

/**
 * Game view that sets up all sizes, positions, speeds and timers on the first draw and then paints
 * every layer of a frame in a fixed back-to-front order.
 */
public class alrabex_spiel  extends SurfaceView  {

	// Anzeige-Text
	String anzeigetext;
	Float anzeigetext_x;
	Float anzeigetext_y;
	float ausloeser;
	Float back_unten_x;
	// Bonus
	Integer bonus_leave;
	Integer bonus_runde;
	long bonus_runde_time;
	Integer bonus_schild;
	float breite;
	Float breite_text;
	Integer con1_umschalten;
	Integer con2_umschalten;
	Integer con3_umschalten;
	Integer con4_umschalten;
	float  con_1_x;
	float  con_1_y;
	float  con_3_x;
	float  con_3_y;
	Integer con_figur_treffer;
	Bitmap cont_hintergrund;
	Bitmap  	container_block_1;
	Integer container_block_1_aktiv;
	Float container_block_1_x;
	Float container_block_1_y;
	Bitmap container_bonus;
	float   container_bonus_x;
	float   container_bonus_y;
	// figur
	Bitmap 	container_figur;
	Integer container_figur_an;
	Integer container_figur_bew_rauf_y;
	Integer container_figur_bew_runter_y;
	Integer container_figur_bew_x;
	float   container_figur_x;
	float   container_figur_x_ursprung;
	float   container_figur_y;
	float   container_figur_y_ursprung;
	Bitmap container_king;
	float container_king_x;
	float container_king_y;
	Bitmap 	container_level;
	Bitmap 	container_live;
	Bitmap 	container_pausetaste;
	private float container_pausetaste_x;
	private float container_pausetaste_y;
	Integer container_s_aktiv;
	float container_s_x;
	float container_s_y;
	Bitmap container_schiene;
	float container_schiene_x;
	float container_schiene_y;
	Integer container_t1_aktiv;
	Integer container_t2_aktiv;
	float container_thron_x;
	float container_thron_y;
	float   container_time_x;
	float   container_time_y;
	Integer delta_gr;
	Boolean down;
	long drehtime1;
	long drehtime3;
	Integer ende_1;
	float  faktor;
	Integer gegen_container;
	float help_taste_1_x;
	float help_taste_1_y;
	float help_taste_2_x;
	float help_taste_2_y;
	float help_taste_3_x;
	float help_taste_3_y;
	float help_taste_4_y;
	float helpt1;
	float helpt2;
	float helpt3;
	float  hist_speed_x;
	float hoehe;
	Float hoehe_text_1;
	Float hoehe_text_2;
	float hoehe_text_3;
	Float hospital_height;
	Float hospital_width;
	Float hospital_x;
	Float hospital_y;
	Float jail_height;
	Float jail_width;
	Float jail_x;
	Float jail_y;
	Integer level;
	Integer level_schild_an;
	float level_x;
	float level_y;
	// metaltor
	Integer metal_bew;
	Float metal_y_1;
	Float metal_y_2;
	Integer metalgat_richt;
	float pixel;
	float pixel1;
	Typeface pmarker;
	Typeface pmarker1;
	Long power_time;
	long punktime2;
	Bitmap alrabex_2;
	float  alrabex_1_x;
	float  alrabex_1_y;
	float alrabex_y_speed;
	Integer reihenfolge;
	Integer sammelbonus;
	float scale;
	Integer schuss_aktiv_1;
	Integer schuss_bew;
	float speed_schuss;
	long speed_time1;
	long speed_time_bonus_1;
	float  speed_x;
	float  speed_y;
	float speed_y_bonus;
	float speed_y_bonus_hist;
	float speed_y_mauer;
	Integer speedfaktor;
	private float speedfaktor_x;
	float spped_x_figur;
	float spped_y_figur;
	Integer start_bonus;
	long startzeit;
	Integer status_runde;
	Integer steuer_parameter_feuer;
	float summe_pixel_obj;
	float summe_pixel_obj_vert;
	float taste_feuer_x;
	float taste_feuer_y;
	float taste_hoch_x;
	float taste_hoch_y;
	float taste_runter_x;
	float taste_runter_y;
	long test_zahl;
	Integer test_zahl1;
	Integer test_zahl2;
	Integer test_zahl3;
	Integer test_zahl4;
	Float test_zahl5;
	Float testzahl;
	Float text_hoehe_info;
	Integer textgr;
	// Uhren
	long time1;
	long time2;
	Long time_add1;
	long time_grenze1;
	long time_grenze2;
	Integer treffer_bonus;
	Integer treffer_bonus_aktiv;
	Integer treffer_bonus_korb;
	long treffer_zeit_3;
	long treffer_zeit_bonus_1;
	float ursprung_alrabex_x;
	float ursprung_alrabex_y;
	long vorgabe_zeit;
	// vorhang
	Float vorhang_1_x1;
	Float vorhang_1_x2; // geschlossen
	Float vorhang_2_x1;
	Float vorhang_2_x2; // rechts
	Float vorhang_speed;
	float x3;
	float y3;
	Integer zufallricht1;
	Integer zufallricht2;
	Long zufalltime1;
	Integer test = 1;
	Integer vorhang_para = 1;
	Integer durchlauf = 5;
	Integer initial = 1;
	Integer umschalt_bonus = 1;
	Integer speicher_mod = 0; // 0 = hauptmodus, 3 = gespeicherten Stand laden
	Integer durchlaufmauer_teil_para = 1;
	Float schuss_y = (float)0;


    /**
     * Renders one frame. The first call (xpos1 and ypos1 both at -1 or less) also does the
     * one-time setup, so everything set in that block must exist before the drawing below reads
     * it.
     */
    protected void doDraw(Canvas canvas){
        super.draw(canvas);
        
        // einmalige Initialisierung beim ersten Zeichnen
        if( xpos1 <= -1 && ypos1 <= -1   ){

                	 // The density factors cancel out: x3 = breite / dpi_h.getWidth() and y3 =
                	 // hoehe / dpi_v.getHeight(). For example, breite 1280 against a dpi_h width
                	 // of 640 gives x3 = 2, whatever the density.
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
                taste_runter = Bitmap.createScaledBitmap(taste_runter, (int)(taste_runter.getWidth() * x3), (int)(taste_runter.getHeight() * y3), true);
                taste_feuer = Bitmap.createScaledBitmap(taste_feuer, (int)(taste_feuer.getWidth() * x3), (int)(taste_feuer.getHeight() * y3), true);
                
                // alrabex_2 is a scaled copy of alrabex_rechts, which stays unscaled.
                alrabex_2 = Bitmap.createScaledBitmap(alrabex_rechts, (int)(alrabex_rechts.getWidth() * x3), (int)(alrabex_rechts.getHeight() * y3), true);
       		 	background = Bitmap.createScaledBitmap(background, (int)(background.getWidth() * x3), (int)(background.getHeight() * y3), true);  
       		 	
       		    container_figur = Bitmap.createScaledBitmap(pol_blue_links, (int)(pol_blue_links.getWidth() * x3), (int)(pol_blue_links.getHeight() * y3), true);
       		    container_live = Bitmap.createScaledBitmap(live3, (int)(live3.getWidth() * x3), (int)(live3.getHeight() * y3), true);
       		    container_pausetaste = Bitmap.createScaledBitmap(pause, (int)(pause.getWidth() * x3), (int)(pause.getHeight() * y3), true);
        		 	
      		    container_level = Bitmap.createScaledBitmap(level_1, (int)(level_1.getWidth() * x3), (int)(level_1.getHeight() * y3), true);
      		    
      		    container_thron = Bitmap.createScaledBitmap(container_thron, (int)(container_thron.getWidth() * x3), (int)(container_thron.getHeight() * y3), true);
      		    time_line = Bitmap.createScaledBitmap(time_line, (int)(time_line.getWidth() * x3), (int)(time_line.getHeight() * y3), true);
      		    container_bonus = Bitmap.createScaledBitmap(bonus_anzeige, (int)(bonus_anzeige.getWidth() * x3), (int)(bonus_anzeige.getHeight() * y3), true);
      		    schild = Bitmap.createScaledBitmap(schild, (int)(schild.getWidth() * x3), (int)(schild.getHeight() * y3), true);
      		    
        		jail = Bitmap.createScaledBitmap(jail, (int)(jail.getWidth() * x3), (int)(jail.getHeight() * y3), true);
          		jail_width = (float) jail.getWidth();
          		jail_height = (float) jail.getHeight();
          		
          		// Centres the jail at 48.5% of the width and 50% of the height, using its already
          		// scaled size.
          		jail_x = (float) (( breite * 0.485 ) -  (jail_width / (float) 2));
          		jail_y = (float) (( hoehe * 0.5 ) -   (jail_height /(float) 2));
          		
        		hospital = Bitmap.createScaledBitmap(hospital, (int)(hospital.getWidth() * x3), (int)(hospital.getHeight() * y3), true);
          		hospital_width = (float) hospital.getWidth();
          		hospital_height = (float) hospital.getHeight();
          		
          		// The hospital is centred at 49% of the width and 45% of the height.
          		hospital_y = (float) (( hoehe * 0.45 ) -   (hospital_height /(float) 2));
          		hospital_x = (float) (( breite * 0.49 ) -  (hospital_width / (float) 2));
                
                // Although named _x, this is the y coordinate at which the second copy of the
                // background is drawn flush with the bottom edge.
                back_unten_x = hoehe - background.getHeight();
                
                // Tastenpositionen
                helpt1 = taste_hoch.getHeight(); 
                // The up button sits one button height above the down button. Down and fire share
                // a row 12% of the background height above the bottom. All three use the same x,
                // so they only avoid overlapping because they are shown in different durchlauf
                // values.
                taste_hoch_y = (float) (hoehe - (helpt1 * 2) - (background.getHeight() * 0.12));
                taste_runter_y = (float) (hoehe - helpt1 - (background.getHeight() * 0.12));
                taste_feuer_y =  (float) (hoehe - helpt1 -  (background.getHeight() * 0.12));   
                helpt2 = taste_hoch.getWidth();
                helpt3 = taste_runter.getWidth();
               
                taste_hoch_x = (float) (background.getWidth() * 0.19);
                taste_runter_x = (float) (background.getWidth() * 0.19) ;
                taste_feuer_x = (float) (background.getWidth() * 0.19); 
                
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
                 alrabex_1_y = (hoehe / 2) - alrabex_2.getHeight() / 2;
                 ursprung_alrabex_y = alrabex_1_y; 
                 ursprung_alrabex_x = alrabex_1_x;
	                
	                con1_umschalten = 2;
	                con2_umschalten = 2;
	                con3_umschalten = 2;
	                con4_umschalten = 2;
	                
	                container_figur_an = 2;
	                container_figur_bew_x = 2;
	                	container_figur_bew_rauf_y = 2;
	                	container_figur_bew_runter_y = 2;
	                	con_figur_treffer = 2;
	    
			        // The figure starts one pixel beyond the right edge, so it is off screen until
			        // it moves in.
			        container_figur_x = (float) breite + (float) 1;
			        // The height used here is still that of the scaled pol_blue_links. The
			        // reassignment below must stay after this line and after the ursprung copies.
			        container_figur_y = (float) (hoehe / 2) - (container_figur.getHeight() / 2);
			        container_figur_y_ursprung = container_figur_y;
			        container_figur_x_ursprung = container_figur_x;
		      
	              // From here until something else is assigned, container_figur holds the unscaled
	              // help_picture.
	              container_figur = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
	    	    
	    	    	ausloeser = 0;
	              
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
	    	  	  container_time_x = (float) 0;
	    	  	  container_time_y = (float) (background.getHeight() * 0.61) ;
	    	  	  container_bonus_y = (float) (background.getHeight() * 0.10);
	    	  	  container_bonus_x = (float) (background.getWidth() *  0.15);
	    	  	  
	    	  	  // time2 must be taken from time1 before time1 is pushed forward: time2 = now +
	    	  	  // 750 ms, time1 = now + 30 s.
	    	  	  time1 = System.currentTimeMillis();    
	    	  	 time2 = time1 + 750;
	    	  	 time1 = time1 + 30000;
	    	  	 initial = 2;    
	    	  
	    	  		// With ypos1 at 1 the entry condition is false, so this setup block runs only
	    	  		// once.
	    	  		ypos1 = 1; 

	    	      down = false;
	    	      
	    	      // nextInt(2) + 1 gives 1 or 2, which selects the 40 s/10 s or the 45 s/15 s
	    	      // timing below.
	    	      reihenfolge = new Random().nextInt(2) + 1;
	    	      zufallricht1 = new Random().nextInt(1) + 1;
	    	      // zufallricht2 is 1 to 4, so exactly one power_time is always set: 1500, 1300,
	    	      // 1100 or 900 ms.
	    	      zufallricht2 = new Random().nextInt(4) + 1;
	    	      
	    	      if( zufallricht2 == 1){
	    	    	  
	    	    	  power_time = (long)1500;
	    	      } else if( zufallricht2 == 2) {  
	    	    	  power_time = (long)1300;
	    	      } else if( zufallricht2 == 3) {  
		    	    	  power_time = (long)1100;
	    	      } else if( zufallricht2 == 4) {  
		    	    	  power_time = (long)900;
	    	      } 
	    	      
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
		    	      	
		    	      	// speedfaktor is 1 to 3, which maps to a speedfaktor_x of 0.7, 0.6 or 0.5.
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

	    	      // Text sizes are proportional to the height. With hoehe 720, pixel is 33.75 and
	    	      // pixel1 is 36.
	    	      pixel = (float) (0.046875 * hoehe);
	    	   	  pixel1 = (float) (0.05 * hoehe);
	    	   	  
	    	   	punktime2 = System.currentTimeMillis();   
	    	   	punktime2 = punktime2 + 40000;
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
				  
				  time_grenze2 = System.currentTimeMillis() + 110000L  ;
				  
				  time_grenze1 = System.currentTimeMillis() + 35000L ;
				
				// Mode 0 starts a new game. Mode 3 restores time, run, wall part, bonus round and
				// speed from the test_zahl values, and the remaining time is added relative to
				// now.
				if( speicher_mod == 0 ){  
					
					vorgabe_zeit = System.currentTimeMillis()  + 130000;
					
				    durchlaufmauer_teil_para = 1; // ersamal zum anfaang 1 setzen
					cont_hintergrund = hintergrund6;
					  sammelbonus = 0; 
					  treffer_bonus_korb = 0; 
					   // The speeds depend on the screen size. With 720 x 1280, speed_y_bonus ≈
					   // 4.11, speed_y = 6.3, speed_x = 6 and vorhang_speed = 4.8.
					   speed_y_bonus  = ((hoehe / 350) * 2F );
					   
					   	speed_y =  (float)((hoehe * 2.1) / 240);
					   	
					    speed_x =  (float) ((breite * 1.5) / 320);			   
					    vorhang_speed = (float) (speed_x * 0.8);
					   	
					    level  = 1;
	    	   	
				} else if  (speicher_mod == 3 ){ 
					
					vorgabe_zeit = System.currentTimeMillis()  + test_zahl;
	    	   	
				   durchlauf = test_zahl1;
				   durchlaufmauer_teil_para = test_zahl2;
				   
				    bonus_runde_typ = test_zahl3;
				    anzahl_bonus_runde = test_zahl4;
				    speed_x = test_zahl5;   
				    
				    vorhang_para = 1;
				    
					   pause_an = false;			   
					   hist_speed_x = speed_x;
					   
					   treffer_bonus_korb = 0; 
					   
					   // Called only in mode 3, after level and durchlauf values have been
					   // restored.
					   level_anzeige();
				}
	  start_bonus = 2; 	   	 
	  
	  schuss_bew = 2;
		treffer_bonus_korb = 0; 
		
		treffer_zeit_bonus_1 = 0;
	umschalt_bonus = 3;
	bonus_runde_time = 0;
	
	// Hintergrund je nach Mauerteil
	if ( durchlaufmauer_teil_para == 1 ){
		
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
	speed_y_bonus_hist = speed_y_bonus;
	speed_time1 = System.currentTimeMillis();
	speed_time1 = speed_time1 + 40000;
	speed_time_bonus_1 = System.currentTimeMillis() + 40000;
		
	// The figure is 15% faster than speed_y vertically and 50% faster than speed_x horizontally.
	// For example, 6.3 becomes 7.245 and 6 becomes 9.
	spped_y_figur = (float) (speed_y + (speed_y * 0.15));
	spped_x_figur =  (float) (speed_x + (speed_x * 0.50)); 	
	
	speed_schuss = 5;
	
	text_hoehe_info = (float) (schild.getHeight() * 0.22);
	// Bonus Bilder und Info Box
	anzeigetext = " ";
	anzeigetext_x = (float) 0;
	anzeigetext_y = (float) 0;
	drehtime3 = 0;

		drehtime1 = System.currentTimeMillis() + 75000L;
		
	ende_1 = 1;

	    	   	// Lebensanzeige
	    	   	if(live == 3){
	    	   		
	                container_live = Bitmap.createScaledBitmap(live3, (int)(live3.getWidth() * x3), (int)(live3.getHeight() * y3), true);
	    	   		
	    	   	} else if ( live == 2){
	    	   		
	                container_live = Bitmap.createScaledBitmap(live2, (int)(live2.getWidth() * x3), (int)(live2.getHeight() * y3), true);
	    	   		
	    	   	} else if ( live == 1){
	    	   		
	                container_live = Bitmap.createScaledBitmap(live1, (int)(live1.getWidth() * x3), (int)(live1.getHeight() * y3), true);
	    	   		
	    	   	} else if ( live < 1 ){
	    	   		  container_live = BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
	    	   		
	    	   	}
	    	
	    	   	// Both curtains start closed: the left one spans 0 to the middle and the right one
	    	   	// spans the middle to breite. Each extends one pixel above and below the screen so
	    	   	// no gap shows.
	    	   	vorhang_1_x1 = (float) (breite / 2) ;
	    	   	vorhang_1_x2 = (float) (breite / 2); // geschlossen
	    	   	
	    	   	vorhang_2_x1 = (float) 0;
	    	   	vorhang_2_x2 =  (float) breite; // rechts
	    	
	    	   	vorhang_z1.set( Math.round(vorhang_2_x1), (int) -1, Math.round(vorhang_1_x1) , Math.round(hoehe + 1)) ; 
	    	   	vorhang_z2.set( Math.round(vorhang_1_x2), (int) -1, Math.round(vorhang_2_x2), Math.round( hoehe + 1)); 
	               
	    	   	 vorhang_para = 1; 
	    	   	
		    	// metaltor
	    	   	metal_y_1 =  (float) (-1 * hoehe );
	    	   	metal_y_2 =  (float) 0;
	    	   
	    	   	metaltor_z.set( -1, Math.round(metal_y_1) , Math.round(breite + 1) , Math.round(metal_y_2) ); 
	    	   	metalgat_richt = 1;
	    	   	metal_bew = 2;
	    
	              bonus_leave = 1;
	        }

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

        	cont_hintergrundRect.set(0, 0, cont_hintergrund.getWidth(), cont_hintergrund.getHeight());
        	// The background bitmap is stretched to the whole clip area regardless of its own
        	// size.
        	canvas.drawBitmap(cont_hintergrund, cont_hintergrundRect, canvas.getClipBounds(), testpaint);    // bitmap image und rect image source
        	canvas.drawBitmap(cont_hospital,  hospital_x, hospital_y , testpaint);
     	   	
     	   // rechner container mit rotation
          	   	Matrix matrix_1 = new Matrix();
          	   	 matrix_1.reset();
          	   	// The rotation is applied before the translation, so the container turns about its
          	   	// own centre and is then moved to con_1_x/con_1_y.
          	   	matrix_1.postTranslate(con_1_x,con_1_y);
         	   	 matrix_1.preRotate( con_grad_1, container_1.getWidth() / 2, container_1.getHeight() / 2);
          	   	
		          	canvas.drawBitmap(container_1, matrix_1, null);
		          	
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
           
           canvas.drawBitmap(container_figur, container_figur_x, container_figur_y, testpaint);  

           canvas.drawBitmap(container_s, container_s_x, container_s_y, testpaint); 
           
           canvas.drawBitmap(container_kette_1, container_kette_1_x, container_kette_1_y, testpaint);
           
           canvas.drawBitmap(container_t1,  container_t1_x, container_t1_y, testpaint); 
           
           canvas.drawBitmap(container_kette_2, container_kette_2_x, container_kette_2_y, testpaint);
           
           canvas.drawBitmap(container_t2,  container_t2_x, container_t2_y, testpaint); 
           
           canvas.drawBitmap(schuss, schuss_x, schuss_y, testpaint); 
           
           // Rail, throne, king and block are drawn only while block 1 is active (value 1).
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
		
           canvas.drawBitmap(cont_jail, jail_x, jail_y, testpaint);
        
     // background oben und unten
           canvas.drawBitmap(background, (float) 0, (float) 0, testpaint);  
           
           canvas.drawBitmap(background, (float) 0, back_unten_x, testpaint);    
          
           canvas.drawBitmap(container_live, breite_text, hoehe_text_3, testpaint);
           
           canvas.drawBitmap(container_time_line, container_time_x, container_time_y, testpaint); 
           canvas.drawBitmap(container_level, level_x, level_y, testpaint);
           canvas.drawBitmap(container_bonus, container_bonus_x, container_bonus_y, testpaint); 
           
           // The controls shown depend on durchlauf: 1 shows up and down, 2 shows fire, and any
           // other value shows none.
           if( durchlauf == 1){
              canvas.drawBitmap(taste_hoch, taste_hoch_x, taste_hoch_y,  testpaint);  
                canvas.drawBitmap(taste_runter, taste_runter_x, taste_runter_y, testpaint);               
           }
           
           if( durchlauf == 2){
                 canvas.drawBitmap(taste_feuer, taste_feuer_x, taste_feuer_y, testpaint);         
           }
  
           canvas.drawText(" " + sammelbonus, 
        		   
        		   container_bonus.getWidth() + container_bonus_x, hoehe_text_1, painttext);
           
           testzahl = painttext1.measureText(anzeigetext);
           // Centres anzeigetext horizontally on anzeigetext_x by subtracting half its measured
           // width.
           canvas.drawText(anzeigetext, anzeigetext_x -(float) ( testzahl / 2) , anzeigetext_y, painttext1);           // in der mitte
           
        	   // metal
             metaltor.set(0,0,metalgate.getWidth(),metalgate.getHeight());
	           // The gate and the curtains are drawn last so they cover the whole scene when
	           // closed.
	           canvas.drawBitmap(metalgate,metaltor,metaltor_z,testpaint);

         // vorhang
           vorhang1.set(0,0,vorhang.getWidth(),vorhang.getHeight());
          	vorhang2.set(0,0,vorhanga.getWidth(),vorhanga.getHeight()); 
          	
            canvas.drawBitmap(vorhang, vorhang1, vorhang_z1, testpaint);
            canvas.drawBitmap(vorhanga, vorhang2, vorhang_z2, testpaint);
            
           if(first_start){
           testfkt();}
        
    }
}
