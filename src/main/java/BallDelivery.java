/*
 * Loads the bowling-scene images in numbered steps, draws the scene inside a 240 by 320 clip, and
 * turns input into delivery choices. handleInput takes a group and a code, checks the inherited
 * finished or finishRequested flag, and calls selectDelivery. selectDelivery sets a label through
 * setTargetDelivery and the fielding string, then calls initDelivery with a byte argument. Two
 * fields link the methods: selectDelivery records ballKind, which handleInput later tests, and
 * handleInput sets pendingShot, which group 2 of selectDelivery passes to initDelivery.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BallDelivery extends BowlingScene {

    public static int START = 0;
    public static int CHANGE_DELIVERY = 1;
    /**
     * Holds the random generator read by groups 1 and 2 of selectDelivery; the no-argument
     * constructor leaves it null, so those groups need an instance built with the screen.
     */
    CricketScreen cricketScreen;

    BallDelivery() {
    }

    BallDelivery(CricketScreen canvas) {
        cricketScreen = canvas;
    }
    
    /**
     * Third argument of initDelivery in group 2 of selectDelivery; handleInput stores 50, 51 or 52
     * just before the matching call, and otherwise the field keeps its last value, 0 before any
     * store.
     */
    byte pendingShot;
    int isUmpire;
    int graphY;
    /**
     * Each step loads a fixed subset: step 0 the ball, shadow and hat-trick images, step 1 the
     * run-up, banner, commentator and duck images, step 2 the stumps, batsman and fielder images;
     * steps 3 to 6 and any other value load nothing.
     */
    protected void loadImages(int step) {
        try {
            switch (step) {
                case 0:                    
                    ballImage = Image.createImage("/game/ball.png"); 
                    shadowImage = Image.createImage("/game/boll.png"); 
                    hatTrickImage = Image.createImage("/game/hatrick.png");  
                    break;

                case 1:                   
                    runUpImage = Image.createImage("/game/bowler.png"); 
                    bannerImage = Image.createImage("/game/patch.png");
                    commentatorImage = Image.createImage("/game/commentator.png");
                    duckImage = Image.createImage("/game/duck.png"); 
                    break;

                case 2:                    
                    stumpsImage = Image.createImage("/game/stump.png"); 
                    batsmanImage = Image.createImage("/game/player.png"); 
                    fielderImage = Image.createImage("/game/splayer.png"); 
                    break;
                case 3:                   
                    break;
                case 4:                   
                    break;

                case 5:                    
                    break;

                case 6:                   
                    break;


            }
        } catch (Exception e) {
            // A failure such as a missing resource ends the step at that image: fields assigned
            // earlier in the step keep their new images, later ones keep their old values, and
            // only this console line reports it.
            System.out.println("images not loaded in Animation");
        }
    }

    protected void renderFrame(Graphics g) {
        // The clip is reset to the whole 240 by 320 area before each draw, so a clip narrowed by
        // earlier drawing does not cut off the scene.
        g.setClip(0, 0, 240, 320);
        drawScene(g);
    }

    
    /**
     * The group decides which flag gates the input: group 0 acts only while finishRequested is
     * true, groups 1 and 2 only while finished is true; other groups and unhandled codes are
     * ignored.
     */
    protected void handleInput(byte group, byte code) {

        switch (group) {

            case 0:
             

                // Codes 0 to 4 all call selectDelivery(0, 1), which sets fielding to STEADY and
                // mode to 1 without calling initDelivery.
                switch (code) {
                    case 0:
                        if (finishRequested) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 1:
                        
                        if (finishRequested) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 2:
                        if (finishRequested) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 3:
                        if (finishRequested) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 4:
                        if (finishRequested) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                }

                break;




            case 1:
                
                // Every code resets the delivery with selectDelivery(0, 0) and clears isUmpire;
                // codes 0, 4 and 5 pass 11 to setRunCount only when ballKind is not 4, while codes
                // 1 to 3 always pass it.
                switch (code) {
                    case 0:
                        if (finished) {                           
                            selectDelivery((byte) 0, (byte) 0);                           
                            // ballKind comes from the last group 1 call of selectDelivery; for
                            // example a draw of -37 gives -37 % 11 = -4, Math.abs makes it 4, so
                            // ballKind is 4 and setRunCount is skipped.
                            if (ballKind != 4) {
                                setRunCount(11);
                            }
                            isUmpire = 0;
                        }
                        break;

                    case 1:
                        if (finished) {                         
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 2:
                        if (finished) {                           
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 3:
                        if (finished) {                          
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 4:
                        if (finished) {
                            selectDelivery((byte) 0, (byte) 0);
                            if (ballKind != 4) {
                                setRunCount(11);
                            }
                            isUmpire = 0;
                        }
                        break;

                    case 5:
                        if (finished) {
                            selectDelivery((byte) 0, (byte) 0);
                            if (ballKind != 4) {
                                setRunCount(11);
                            }
                            isUmpire = 0;
                        }
                        break;

                }

                break;



            case 2:
               
                // Codes 0 and 1 store a shot byte, start group 2 code 0 or 1, and play sound index
                // 3, cheering.wav in SoundPlayer's list; codes 2 to 4 reset the delivery and pass
                // 3, 2 or 11 to setRunCount; code 5 stores 52 and starts group 2 code 5 without a
                // sound.
                switch (code) {
                    case 0:
                        if (finished) {                           
                            // pendingShot has to be stored before selectDelivery runs, because
                            // group 2 reads it as the argument to initDelivery.
                            pendingShot = 50;
                            selectDelivery((byte) 2, (byte) 0);
                            SoundPlayer.playSound(3);
                        }
                        break;

                    case 1:
                        if (finished) {
                            pendingShot = 51;
                            selectDelivery((byte) 2, (byte) 1);
                            SoundPlayer.playSound(3);
                        }
                        break;

                    case 2:
                        if (finished) {
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(3);
                            isUmpire = 0;
                        }
                        break;

                    case 3:
                        if (finished) {
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(2);
                            isUmpire = 0;
                        }
                        break;

                    case 4:
                        if (finished) {
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 5:
                        if (finished) {
                            pendingShot = 52;
                            selectDelivery((byte) 2, (byte) 5);                           
                            isUmpire = 0;
                        }
                        break;

                }

                break;
            
        }
    }

/**
 * Group 0 sets the fielding stage, group 1 picks a bowling type with a variant, and group 2 starts
 * a shot outcome. Unknown groups and codes have no effect, except that an unknown code in group 1
 * still sets deliveryKind to that code and ballKind to 0.
 */
protected void selectDelivery(byte group, byte code){
    int variant = 0;

    

    switch (group) {
                case 0:

                    switch (code) {
                        case 0:
                            // Only code 0 also sets the target label; codes 2 to 4 change fielding
                            // and call initDelivery with 50, but leave the label as it was.
                            setTargetDelivery("BOWLER");
                            fielding = "INITIAL";
                            initDelivery(group,code, (byte) 50);                          
                            break;

                        case 1:
                            fielding = "STEADY";
                            mode = 1;
                            break;


                        case 2:
                            fielding = "APPEAL";
                            initDelivery(group, code, (byte) 50);                           
                            break;

                        case 3:
                            fielding = "OUT";
                            initDelivery(group, code, (byte) 50);                           
                            break;

                        case 4:
                            fielding = "FIELD";
                            initDelivery(group, code, (byte) 50);                         
                            break;
                    }

                    break;
          

        case 1:

            switch (code) {
                case 0:
                    // nextInt() % 11 lies between -10 and 10, so Math.abs gives 0 to 10; codes 0
                    // and 5 use 11, while codes 1 to 4 use % 10 and give 0 to 9.
                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                    setTargetDelivery("FAST");

                    // When gameState is 1 the random draw is replaced by the inherited randomRoll,
                    // so the variant follows that field; the draw still advances the generator.
                    if (gameState == 1) {
                        variant = randomRoll;
                    }
                    
                    initDelivery(group, code, (byte) variant);
                    break;

                case 1:
                    variant = Math.abs(cricketScreen.random.nextInt() % 10);
                    setTargetDelivery("MEDIUM");

                    if (gameState == 1) {
                        variant = randomRoll;
                    }
                  
                    initDelivery(group, code, (byte) variant);
                    break;


                case 2:
                     variant = Math.abs(cricketScreen.random.nextInt() % 10);
                    setTargetDelivery("OFFSPIN");

                    if (gameState == 1) {
                        variant = randomRoll;
                    }
                  
                    initDelivery(group, code, (byte) variant);
                    break;

                case 3:
                    variant = Math.abs(cricketScreen.random.nextInt() % 10);
                      setTargetDelivery("LEGSPIN");

                    if (gameState == 1) {
                        variant = randomRoll;
                    }
                   
                    initDelivery(group, code, (byte) variant);
                    
                    break;

                case 4:
                    variant = Math.abs(cricketScreen.random.nextInt() % 10);
                    setTargetDelivery("INSWING");

                    if (gameState == 1) {
                        variant = randomRoll;
                    }
                 
                    initDelivery(group, code, (byte) variant);
                   
                    break;

                case 5:
                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                    setTargetDelivery("OUTSWING");

                    if (gameState == 1) {
                        variant = randomRoll;
                    }
                 
                    initDelivery(group, code, (byte) variant);
                    
                    break;
            }

            deliveryKind = code;
            ballKind = variant;
            break;

          
        

        case 2:

            switch (code) {
                case 0:
                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                    setTargetDelivery("SIX");

                   
                    // The third argument here is pendingShot: handleInput stores it before calling
                    // codes 0, 1 and 5, and for codes 2 to 4 it holds whatever was stored last.
                    initDelivery(group, code, pendingShot);
                   
                    break;


                case 1:
                    setTargetDelivery("FOUR");

                   
                    initDelivery(group, code,  pendingShot);
                   
                    break;


                case 2:
                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                    setTargetDelivery("THREE");

                   
                    initDelivery(group, code, pendingShot);
                   
                    break;


                case 3:
                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                  setTargetDelivery("TWO");

                  
                    initDelivery(group, code, pendingShot);
                   
                    break;

                case 4:
                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                    setTargetDelivery("EDGE");

                    initDelivery(group, code,  pendingShot);
                    break;

                case 5:

                    variant = Math.abs(cricketScreen.random.nextInt() % 11);
                    setTargetDelivery("OUTT");

                    initDelivery(group, code, pendingShot);
                   
                    break;

            }

            break;
            
    }
}

}
