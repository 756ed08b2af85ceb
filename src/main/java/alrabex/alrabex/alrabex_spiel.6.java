package alrabex.alrabex;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceView;
import java.util.Random;

public class alrabex_spiel extends SurfaceView
{
    float con_1_x,breite;
    long vorgabe_zeit,time_con_1_bonus,time_con_2_bonus,time_con_3_bonus,time_con_4_bonus;
    long durch_zeit,pumtime2;
    Boolean con_1_dreh = true,con_2_dreh,con_3_dreh,con_4_dreh;
    float con_2_x = 0,con_3_x;
    float con_4_x = 0;
    Integer zop,zu1,zu2,speicher_add = 0;
    Integer ende = 1;
    Integer containerart;
    Integer con1_umschalten,con2_umschalten,con3_umschalten,con4_umschalten;
    Integer con_1_umschalt_pol,con_2_umschalt_pol,con_3_umschalt_pol,con_4_umschalt_pol;
    Integer test = 1;
    Integer umschalten_pol_aktiv = 2;
    Integer container1 = 2,container2 = 2,container3 = 2,container4 = 2;
    Integer umschalt_bonus = 1;
    Integer durchlaufspeicher_mauer = 1;
    Integer durchlauf_zaehler = 1;
    Integer con_grad_1 = 0,con_grad_3 = 0;
    private Bitmap container_1,container_2,container_3,container_4;

    // Marks the next container as passed once the one before it has moved far enough to the left
    private void gondel()
    {
        // This first-pass branch runs only while durchlauf_zaehler is 1. It requires containerart
        // 1, and it moves the counter to 2, so it fires at most once until the counter is reset
        // elsewhere.
        if(durchlauf_zaehler == 1)
        {
            if (containerart == 1)
            {
                durch_zeit = System.currentTimeMillis();
                container1 = 1;
                durchlauf_zaehler = 2;
                umschalt_bonus = 1;

                // zu1 is compared right after the counter becomes 2. Each match pushes zu1
                // forward: speicher_add grows by 7, then a random 1..6 is added. Example:
                // speicher_add 0 -> 7, roll 3 -> zu1 = 10.
                if (durchlauf_zaehler.equals(zu1))
                {
                    speicher_add = speicher_add + 7;

                    Random zuf = new Random();
                    zu2 = zuf.nextInt(6)+1;
                    zu1 = zu2 + speicher_add;
                }

                // zop cycles 1<->2. A value of 3 goes to 2 for containers 1 and 3, but to 1 for
                // containers 2 and 4. Any other value is left unchanged.
                if (zop == 1)
                {
                    zop = 2;
                }
                else if (zop == 2)
                {
                    zop = 1;
                }
                else if (zop == 3)
                {
                    zop = 2;
                }

                // Bonus window ends 500 ms from now.
                time_con_1_bonus = System.currentTimeMillis() + 500;
                // The wall trigger moves 6 passes ahead. From the initial 1 it becomes 7 on the
                // first pass.
                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
            }
        }

        if(durchlauf_zaehler > 1)
        {
            // Passes are counted only while more than 10 s remain before vorgabe_zeit. After that
            // the containers are no longer marked, but ende() still runs.
            if(vorgabe_zeit - System.currentTimeMillis() > 10000)
            {
                // A container counts as passed once the right edge of the one before it is left of
                // two thirds of the width. Example: breite 900 gives threshold 594. Each container
                // is keyed to its predecessor: 1->2, 2->3, 3->4, 4->1.
                if(con_1_x + (container_1.getWidth()/1) < breite * 0.66)
                {
                    // The value 2 means "not yet passed". Setting it to 1 blocks repeat counting
                    // until ende() resets it.
                    if(container2 == 2)
                    {
                        // The container is marked only when containerart names this container. The
                        // caller must keep containerart in 1..4; a null containerart throws on
                        // unboxing.
                        if(containerart == 2)
                        {
                            container2 = 1;

                            umschalt_bonus = 1;

                            // On every sixth pass (matching durchlaufspeicher_mauer) switching is
                            // armed for 2000 ms. Only this container's umschalten is 1 and the
                            // others are set to 2.
                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;
                                con2_umschalten = 1;
                                con3_umschalten = 2;
                                con1_umschalten = 2;
                                con4_umschalten = 2;

                                con_2_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 1;
                            }

                            time_con_2_bonus = System.currentTimeMillis() + 500;
                            // The counter increases only in the later branches, after both zu1 and
                            // the wall checks have used its old value.
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }

                // These checks are independent ifs, not else-ifs, so one call could mark several
                // containers if containerart matched each one. Since containerart holds a single
                // value, at most one matches per call.
                if(con_2_x + (container_2.getWidth()/1) < breite * 0.66)
                {
                    if(container3 == 2)
                    {
                        if(containerart == 3)
                        {
                            container3 = 1;

                            umschalt_bonus = 1;
                            test = 3;

                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;

                                con3_umschalten = 1;
                                con2_umschalten = 2;
                                con1_umschalten = 2;
                                con4_umschalten = 2;

                                con_3_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 2;
                            }

                            time_con_3_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }

                if(con_3_x + (container_3.getWidth()/1) < breite * 0.66)
                {
                    if(container4 == 2)
                    {
                        if(containerart == 4)
                        {
                            container4 = 1;

                            umschalt_bonus = 1;

                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;
                                con4_umschalten = 1;
                                con2_umschalten = 2;
                                con3_umschalten = 2;
                                con1_umschalten = 2;

                                con_4_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 1;
                            }

                            time_con_4_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }

                // Container 1 closes the cycle. This branch needs container1 reset to 2 by ende()
                // before it can fire again.
                if(con_4_x + (container_4.getWidth()/1) < breite * 0.66)
                {
                    if(container1 == 2)
                    {
                        if(containerart == 1)
                        {
                            container1 = 1;

                            umschalt_bonus = 1;

                            if(durchlauf_zaehler.equals(durchlaufspeicher_mauer))
                            {
                                pumtime2 = System.currentTimeMillis();
                                pumtime2 = pumtime2 + 2000;
                                umschalten_pol_aktiv = 1;
                                con1_umschalten = 1;
                                con2_umschalten = 2;
                                con3_umschalten = 2;
                                con4_umschalten = 2;

                                con_1_umschalt_pol = 1;
                                durchlaufspeicher_mauer = durchlaufspeicher_mauer + 6;
                            }

                            if (durchlauf_zaehler.equals(zu1))
                            {
                                speicher_add = speicher_add + 7;

                                Random zuf = new Random();
                                zu2 = zuf.nextInt(6)+1;
                                zu1 = zu2 + speicher_add;
                            }

                            if (zop == 1)
                            {
                                zop = 2;
                            }
                            else if (zop == 2)
                            {
                                zop = 1;
                            }
                            else if (zop == 3)
                            {
                                zop = 2;
                            }

                            time_con_1_bonus = System.currentTimeMillis() + 500;
                            durchlauf_zaehler = durchlauf_zaehler + 1;
                        }
                    }
                }
            }

            // ende() is called on every tick after the first pass, even when the time check above
            // is false.
            ende();
        }
    }

    // Once all four containers are passed, resets each one that has left the screen
    private void ende()
    {
        // Reset happens only while all four flags are 1, so once the first container is set back
        // to 2 the later checks in this call and later calls fail until that container is passed
        // again.
        if(container1 == 1 && container2 ==1 && container3 == 1 && container4== 1)
        {
            if(con_1_x + (container_1.getWidth()/1) < (float) 0)
            {
                container1 = 2;
                // A passed container gets the help_picture bitmap again when it leaves the screen.
                // Any later width check then uses that bitmap's width.
                container_1 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con1_umschalten = 2;

                // con_grad_1 and con_grad_3 are reset here but no angle is kept for containers 2
                // and 4. Only the dreh flags are cleared for those.
                con_1_dreh = false;
                con_grad_1 = 0;
            }
        }
        // Uses a non-short-circuit & for the first pair. With Integer operands, == compares
        // references, which holds for the cached small values 1 and 2 but would not hold for
        // larger boxed values.
        if(container2 == 1 & container3 == 1 && container4 == 1 && container1 == 1)
        {
            if(con_2_x + (container_2.getWidth()/1) < (float) 0)
            {
                container2 = 2;
                container_2 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con2_umschalten =2;

                con_2_dreh = false;
            }
        }
        if(container3 == 1 && container4 == 1 && container1 == 1 && container2 == 1)
        {
            if(con_3_x + (container_3.getWidth()/1) < (float) 0)
            {
                container3 = 2;
                container_3 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con3_umschalten = 2;

                con_3_dreh = false;
                con_grad_3 = 0;
            }
        }
        if(container4 == 1 && container2 == 1 && container1 == 1 && container3 == 1)
        {
            if(con_4_x + (container_4.getWidth()/1) < (float) 0)
            {
                container4 = 2;
                container_4 = BitmapFactory.decodeResource(getResources(),R.drawable.help_picture);

                con4_umschalten = 2;
                con_4_dreh = false;
            }
        }
    }

}
