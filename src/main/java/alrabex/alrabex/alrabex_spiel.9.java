package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.view.SurfaceView;

public class alrabex_spiel extends SurfaceView {
    private Bitmap container_1,container_2,container_3,container_4;
    private Bitmap bonus_1,bonus_2,bonus_3;
    Bitmap container_figur,bonus_8,stone,jail,hospital,cont_hospital,cont_jail;
    Bitmap alrabex_2;
    Float con_1_mauer_proz1,con_1_mauer_proz2,con_2_mauer_proz2,con_2_mauer_proz1,con_3_mauer_proz1,con_3_mauer_proz2,con_4_mauer_proz1,con_4_mauer_proz2;
    Integer con_1_mauerart,con_2_mauerart,con_3_mauerart,con_4_mauerart,con_1_treffer,con_2_treffer,con_3_treffer,con_4_treffer;
    Integer con_1_typ,con_1_wert,con_2_typ,con_2_wert,con_3_typ,con_3_wert,con_4_typ,con_4_wert,con_figur_treffer,container_figur_an,sammelbonus;
    Integer con_1_position,con_2_position,con_3_position,con_4_position;
    Integer speicher=0,umschaltaktiv_punk=1,container1=2,container2=2,container3=2,container4=2,durchlauf=5,pruef=1,durchlauf_zaehler=1;
    Integer treffer_parameter=2,umschaltaktiv=2,durchlaufmauer_teil_para=1;
    float container_figur_y,container_figur_x,con_3_y,con_3_x,con_1_y,con_1_x,y3,x3,con_2_y,con_2_x,con_4_x,con_4_y,ursprung_alrabex_x;
    Boolean down;
    float alrabex_1_x;
    float alrabex_1_y;
    SoundPool soundjubel1,soundboing;
    Integer jubelId=-1,treffer_anzahl=0,boingId1=-1,bonus_leben=50,con_1_id,con_2_id,con_3_id,con_4_id;
    Boolean drehen_an=false;
    Boolean grinsen_an=true,alrabex_y_bew=false,von_vorne=false;
    long time_add,drehtime1,grinsen_zeit=0,alrabex_y_bew_time_1=0,alrabex_y_bew_time_2=0;
    Integer bew_alrabex_y=4;


    private void checktreffer()
    {

        // These checks only run while durchlauf is 1 and pruef is 1. Any obstacle hit sets both to
        // other values, so collision testing stops until other code sets them back.
        if(durchlauf==1&&pruef==1)
        {
            // A hit needs horizontal overlap and vertical contact. Horizontally only part of the
            // figure counts: its left edge is taken at 30% of its width and its right edge at 92%,
            // against 90% of the container width. Example: with a figure 100 wide at x=200, the
            // span is 230..292. A container at x=280 that is 50 wide reaches 325, so it counts as
            // a hit.
            if(container1==1&&con_1_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_1_x&&con_1_x+container_1.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_1_mauerart!=1&&alrabex_1_y>=con_1_y&&alrabex_1_y<=con_1_y+container_1.getHeight()*0.97||con_1_mauerart!=1&&alrabex_1_y<=con_1_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_1_y||con_1_mauerart==1&&con_1_mauer_proz1* container_1.getHeight()>alrabex_1_y||con_1_mauerart==1&&con_1_mauer_proz2* container_1.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;

                if(con_1_typ==2||con_1_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);


                    // Setting every containerN flag to 2 below also makes the remaining checks in
                    // this same pass fail. One obstacle hit therefore ends the pass for all four
                    // containers.
                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;
                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    // This deadline is 300 ms after the hit for containers 1 to 3. It is 1000 ms
                    // for container 4 and for the figure.
                    time_add= System.currentTimeMillis();
                    time_add=time_add+300;

                    // con_1_treffer is set to 2 before the bonus check runs. That stops the typ==1
                    // branch from running on the same contact, and stops a second hit until
                    // con_1_treffer is set back to 1.
                    con_1_treffer=2;
                    treffer_parameter=1;
                    // When the id is 3, only von_vorne is set and no points are lost. Any other id
                    // costs 10 points. The cost is only taken when sammelbonus holds at least 10,
                    // so this step never makes it negative. For example, 7 stays 7 and 15 becomes
                    // 5.
                    if(con_1_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    // Once treffer_anzahl reaches 3, neither the hospital nor the jail image is
                    // prepared, and the figure keeps its x position. Below 3, the figure is sent
                    // back to ursprung_alrabex_x.
                    if(treffer_anzahl<3&&con_1_id!=3)
                    {
                        // The bitmap is scaled to its own width and height, so this yields a
                        // same-size image for cont_hospital.
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_1_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }


                    // treffer_zer runs last, after the containers, the flags and the position have
                    // been reset.
                    treffer_zer();
                }
                // Bonus branch. It is entered only if the obstacle branch above did not already
                // set con_1_treffer to 2 during this contact.
                if(con_1_typ==1&&con_1_treffer==1)
                {
                    con_1_treffer=2;

                    // con_1_wert picks the image that replaces the container: 5, 1, 3, 8 or 0
                    // (stone). The image is scaled by x3 and y3. Any other value keeps the current
                    // image but still adds its points below.
                    if(con_1_wert==5)
                    {
                        container_1=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {if(con_1_wert==1)
                    {
                        container_1=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_1_wert==3)
                        {
                            container_1=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_1_wert==8)
                            {
                                container_1=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                            }
                            else
                            {
                                // A stone (value 0) gives no points and plays only the boing
                                // sound. It also starts a vertical move of the figure, with its
                                // second timestamp 10 ms after the first.
                                if(con_1_wert==0)
                                {
                                    container_1=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                    soundboing.play(boingId1, 1, 1, 0, 0, 1);
                                    down=false;
                                    alrabex_y_bew=true;
                                    alrabex_y_bew_time_1 = System.currentTimeMillis();
                                    alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                    // bew_alrabex_y becomes 2 for position 1 and 3 for positions 2
                                    // or 3. Any other position leaves its previous value.
                                    if(con_1_position==1)
                                    {
                                        bew_alrabex_y=2;
                                    }
                                    else if(con_1_position==2||con_1_position==3)
                                    {
                                        bew_alrabex_y=3;
                                    }
                                }
                            }
                        }
                    }
                    }
                    // The cheer sound plays only for values above 0, so a stone stays silent here.
                    if(con_1_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    // When no spin is active, the grin is shown for 800 ms and drehtime1 is pushed
                    // 2500 ms later. During a spin, the grin is turned off instead.
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }

                    // The points are added before bonus_leben runs, so bonus_leben sees the new
                    // total.
                    sammelbonus=sammelbonus+con_1_wert;
                    bonus_leben();

                }
            }

            // Same hit test as container 1, using the con_2 fields.
            if(container2==1&&con_2_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_2_x&&con_2_x+container_2.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_2_mauerart!=1&&alrabex_1_y>=con_2_y&&alrabex_1_y<=con_2_y+container_2.getHeight()*0.97||con_2_mauerart!=1&&alrabex_1_y<=con_2_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_2_y||con_2_mauerart==1&&con_2_mauer_proz1*  container_2.getHeight()>alrabex_1_y||con_2_mauerart==1&&con_2_mauer_proz2* container_2.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;
                if(con_2_typ==2||con_2_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);


                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;
                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                    time_add= System.currentTimeMillis();
                    time_add=time_add+300;
                    // Set before the bonus check, so one contact cannot also count as a bonus.
                    con_2_treffer=2;
                    treffer_parameter=1;
                    if(con_2_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    if(treffer_anzahl<3&&con_2_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_2_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }


                    treffer_zer();
                }
                // Bonus branch for container 2. It follows the same value-to-image rules as
                // container 1.
                if(con_2_typ==1&&con_2_treffer==1)
                {
                    con_2_treffer=2;

                    if(con_2_wert==5)
                    {
                        container_2=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_2_wert==1)
                        {
                            container_2=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_2_wert==3)
                            {
                                container_2=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_2_wert==8)
                                {
                                    container_2=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                                }
                                else
                                {
                                    if(con_2_wert==0)
                                    {
                                        container_2=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                        soundboing.play(boingId1, 1, 1, 0, 0, 1);

                                        alrabex_y_bew=true;
                                        down=false;
                                        alrabex_y_bew_time_1 = System.currentTimeMillis();
                                        alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                        // 2 for position 1, 3 for positions 2 or 3. Otherwise the
                                        // value is unchanged.
                                        if(con_2_position==1)
                                        {
                                            bew_alrabex_y=2;
                                        }
                                        else if(con_2_position==2||con_2_position==3)
                                        {
                                            bew_alrabex_y=3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(con_2_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }

                    sammelbonus=sammelbonus+con_2_wert;
                    bonus_leben();

                }
            }
            // Same hit test as container 1, using the con_3 fields.
            if(container3==1&&con_3_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_3_x&&con_3_x+container_3.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_3_mauerart!=1&&alrabex_1_y>=con_3_y&&alrabex_1_y<=con_3_y+container_3.getHeight()*0.97||con_3_mauerart!=1&&alrabex_1_y<=con_3_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_3_y||con_3_mauerart==1&&con_3_mauer_proz1*  container_3.getHeight()>alrabex_1_y||con_3_mauerart==1&&con_3_mauer_proz2* container_3.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;
                if(con_3_typ==2||con_3_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);

                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;

                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                    time_add= System.currentTimeMillis();
                    time_add=time_add+300;
                    // Set before the bonus check, so one contact cannot also count as a bonus.
                    con_3_treffer=2;
                    treffer_parameter=1;
                    if(con_3_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    if(treffer_anzahl<3&&con_3_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_3_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }

                    treffer_zer();
                }
                // Bonus branch for container 3. It follows the same value-to-image rules as
                // container 1.
                if(con_3_typ==1&&con_3_treffer==1)
                {
                    con_3_treffer=2;

                    if(con_3_wert==5)
                    {
                        container_3=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_3_wert==1)
                        {
                            container_3=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_3_wert==3)
                            {
                                container_3=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_3_wert==8)
                                {
                                    container_3=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                                }
                                else
                                {
                                    if(con_3_wert==0)
                                    {
                                        container_3=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                        alrabex_y_bew=true;
                                        down=false;
                                        soundboing.play(boingId1, 1, 1, 0, 0, 1);
                                        alrabex_y_bew_time_1 = System.currentTimeMillis();
                                        alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                        // 2 for position 1, 3 for positions 2 or 3. Otherwise the
                                        // value is unchanged.
                                        if(con_3_position==1)
                                        {
                                            bew_alrabex_y=2;
                                        }
                                        else if(con_3_position==2||con_3_position==3)
                                        {
                                            bew_alrabex_y=3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(con_3_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }
                    sammelbonus=sammelbonus+con_3_wert;
                    bonus_leben();

                }
            }
            // Same hit test as container 1, using the con_4 fields.
            if(container4==1&&con_4_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.92>=con_4_x&&con_4_x+container_4.getWidth()*0.9>=alrabex_1_x+alrabex_2.getWidth()*0.3&&(con_4_mauerart!=1&&alrabex_1_y>=con_4_y&&alrabex_1_y<=con_4_y+container_4.getHeight()*0.97||con_4_mauerart!=1&&alrabex_1_y<=con_4_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=con_4_y||con_4_mauerart==1&&con_4_mauer_proz1*  container_4.getHeight()>alrabex_1_y||con_4_mauerart==1&&con_4_mauer_proz2* container_4.getHeight()<alrabex_1_y+alrabex_2.getHeight()))
            {
                umschaltaktiv_punk=2;
                if(con_4_typ==2||con_4_typ==3)
                {
                    soundboing.play(boingId1, 1, 1, 0, 0, 1);
                    pruef=2;
                    durchlauf=3;
                    durchlauf_zaehler=1;
                    speicher=0;
                    container1=2;
                    container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container2=2;
                    container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container3=2;
                    container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                    container4=2;
                    container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                    time_add= System.currentTimeMillis();
                    // Container 4 uses a 1000 ms deadline instead of the 300 ms used for
                    // containers 1 to 3.
                    time_add=time_add+1000;
                    // Set before the bonus check, so one contact cannot also count as a bonus.
                    con_4_treffer=2;
                    treffer_parameter=1;
                    if(con_4_id==3)
                    {
                        von_vorne=true;
                    }
                    else
                    {
                        if(sammelbonus>=10)
                        {
                            sammelbonus=sammelbonus-10;
                        }
                    }
                    if(treffer_anzahl<3&&con_4_id!=3)
                    {
                        cont_hospital=Bitmap.createScaledBitmap(hospital, hospital.getWidth(), hospital.getHeight(), true);
                        alrabex_1_x=ursprung_alrabex_x;
                    }
                    else
                    {
                        if(treffer_anzahl<3&&con_4_id==3)
                        {
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                            alrabex_1_x=ursprung_alrabex_x;
                        }
                    }


                    treffer_zer();
                }
                // Bonus branch for container 4. It follows the same value-to-image rules as
                // container 1.
                if(con_4_typ==1&&con_4_treffer==1)
                {
                    con_4_treffer=2;

                    if(con_4_wert==5)
                    {
                        container_4=Bitmap.createScaledBitmap(bonus_2, (int) (bonus_2.getWidth()*x3),(int) (bonus_2.getHeight()*y3), true);
                    }
                    else
                    {
                        if(con_4_wert==1)
                        {
                            container_4=Bitmap.createScaledBitmap(bonus_1, (int) (bonus_1.getWidth()*x3),(int) (bonus_1.getHeight()*y3), true);
                        }
                        else
                        {
                            if(con_4_wert==3)
                            {
                                container_4=Bitmap.createScaledBitmap(bonus_3, (int) (bonus_3.getWidth()*x3),(int) (bonus_3.getHeight()*y3), true);
                            }
                            else
                            {
                                if(con_4_wert==8)
                                {
                                    container_4=Bitmap.createScaledBitmap(bonus_8, (int) (bonus_8.getWidth()*x3),(int) (bonus_8.getHeight()*y3), true);
                                }
                                else
                                {
                                    if(con_4_wert==0)
                                    {
                                        container_4=Bitmap.createScaledBitmap(stone, (int) (stone.getWidth()*x3),(int) (stone.getHeight()*y3), true);
                                        soundboing.play(boingId1, 1, 1, 0, 0, 1);
                                        alrabex_y_bew=true;
                                        down=false;

                                        alrabex_y_bew_time_1 = System.currentTimeMillis();
                                        alrabex_y_bew_time_2=System.currentTimeMillis()+10;
                                        // 2 for position 1, 3 for positions 2 or 3. Otherwise the
                                        // value is unchanged.
                                        if(con_4_position==1)
                                        {
                                            bew_alrabex_y=2;
                                        }
                                        else if(con_4_position==2||con_4_position==3)
                                        {
                                            bew_alrabex_y=3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(con_4_wert>0)
                    {
                        soundjubel1.play(jubelId,1,1,0,0,1);
                    }
                    if(drehen_an==false)
                    {
                        grinsen_an=true;
                        grinsen_zeit=System.currentTimeMillis()+800;
                        umschaltaktiv=1;
                        drehtime1=drehtime1+2500;
                    }
                    else
                    {
                        if(drehen_an==true)
                        {
                            grinsen_an=false;
                        }
                    }
                    sammelbonus=sammelbonus+con_4_wert;
                    bonus_leben();

                }
            }
            // The figure container uses wider margins than the other containers. The figure's span
            // runs from 20% to 95% of its width, against 99% of the container width.
            if(container_figur_an==1&&con_figur_treffer==1&&alrabex_1_x+alrabex_2.getWidth()*0.95>=container_figur_x&&container_figur_x+container_figur.getWidth()*0.99>=alrabex_1_x+alrabex_2.getWidth()*0.2)
            {
                // Vertical contact counts if the top edges overlap in either order. The figure's
                // height is counted at 95% and the player's at 90%. There is no band rule here.
                if(alrabex_1_y>=container_figur_y&&alrabex_1_y<=container_figur_y+container_figur.getHeight()*0.95||alrabex_1_y<=container_figur_y&&alrabex_1_y+alrabex_2.getHeight()*0.9>=container_figur_y)
                {
                    umschaltaktiv_punk=2;
                    // Whether this hit resets the round is decided by con_4_typ, not by a field of
                    // the figure container itself.
                    if(con_4_typ==2||con_4_typ==3)
                    {
                        soundboing.play(boingId1, 1, 1, 0, 0, 1);
                        pruef=2;
                        durchlauf=3;
                        durchlauf_zaehler=1;
                        speicher=0;
                        container1=2;
                        container_1=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                        container2=2;
                        container_2=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                        container3=2;
                        container_3=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;
                        container4=2;
                        container_4=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);;

                        time_add= System.currentTimeMillis();
                        time_add=time_add+1000;
                        // Both figure flags go to 2 and the image is replaced, so the figure
                        // container cannot be hit again until other code sets them back.
                        con_figur_treffer=2;
                        container_figur_an=2;
                        container_figur=BitmapFactory.decodeResource(getResources(), R.drawable.help_picture);
                        treffer_parameter=1;
                        // This hit always sets von_vorne and never deducts points. Below 3 hits,
                        // it always uses the jail image.
                        von_vorne=true;
                        if(treffer_anzahl<3)
                        {
                            alrabex_1_x=ursprung_alrabex_x;
                            cont_jail=Bitmap.createScaledBitmap(jail, jail.getWidth(), jail.getHeight(), true);
                        }
                        treffer_zer();
                    }
                }
                else
                {
                    if(con_4_id==2)
                    {
                        if(durchlaufmauer_teil_para==1)
                        {

                        }
                    }
                }
            }


        }
    }


}
