import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BallDelivery extends BowlingScene {

    public static int START = 0;
    public static int CHANGE_DELIVERY = 1;
    CricketScreen game2;

    BallDelivery() {
    }

    BallDelivery(CricketScreen canvas) {
        game2 = canvas;
    }
    
    byte direction;
    protected void loadImages(int currentFrame) {
        try {
            switch (currentFrame) {
                case 0:                    
                    ballImg = Image.createImage("/game/ball.png"); 
                    shadowImg = Image.createImage("/game/boll.png"); 
                    pitch = Image.createImage("/game/hatrick.png");  
                    break;

                case 1:                   
                    runUp = Image.createImage("/game/bowler.png"); 
                    banner = Image.createImage("/game/patch.png");
                    shadow = Image.createImage("/game/commentator.png");
                    cloud = Image.createImage("/game/duck.png"); 
                    break;

                case 2:                    
                    wicket = Image.createImage("/game/stump.png"); 
                    batter = Image.createImage("/game/player.png"); 
                    player = Image.createImage("/game/splayer.png"); 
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
            System.out.println("images not loaded in Animation");
        }
    }

    protected void paint(Graphics g) {
        g.setClip(0, 0, 240, 320);
        drawScene(g);
    }

    
    protected void handleInput(byte keyState, byte act) {

        switch (keyState) {

            case 0:
             

                switch (act) {
                    case 0:
                        if (showMessage) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 1:
                        
                        if (showMessage) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 2:
                        if (showMessage) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 3:
                        if (showMessage) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                    case 4:
                        if (showMessage) {
                            selectDelivery((byte) 0, (byte) 1);
                        }
                        break;

                }

                break;




            case 1:
                
                switch (act) {
                    case 0:
                        if (waitPlayer) {                           
                            selectDelivery((byte) 0, (byte) 0);                           
                            if (bowlCount != 4) {
                                setRunCount(11);
                            }
                            isUmpire = 0;
                        }
                        break;

                    case 1:
                        if (waitPlayer) {                         
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 2:
                        if (waitPlayer) {                           
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 3:
                        if (waitPlayer) {                          
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 4:
                        if (waitPlayer) {
                            selectDelivery((byte) 0, (byte) 0);
                            if (bowlCount != 4) {
                                setRunCount(11);
                            }
                            isUmpire = 0;
                        }
                        break;

                    case 5:
                        if (waitPlayer) {
                            selectDelivery((byte) 0, (byte) 0);
                            if (bowlCount != 4) {
                                setRunCount(11);
                            }
                            isUmpire = 0;
                        }
                        break;

                }

                break;



            case 2:
               
                switch (act) {
                    case 0:
                        if (waitPlayer) {                           
                            direction = 50;
                            selectDelivery((byte) 2, (byte) 0);
                            SoundPlayer.playSound(3);
                        }
                        break;

                    case 1:
                        if (waitPlayer) {
                            direction = 51;
                            selectDelivery((byte) 2, (byte) 1);
                            SoundPlayer.playSound(3);
                        }
                        break;

                    case 2:
                        if (waitPlayer) {
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(3);
                            isUmpire = 0;
                        }
                        break;

                    case 3:
                        if (waitPlayer) {
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(2);
                            isUmpire = 0;
                        }
                        break;

                    case 4:
                        if (waitPlayer) {
                            selectDelivery((byte) 0, (byte) 0);
                            setRunCount(11);
                            isUmpire = 0;
                        }
                        break;

                    case 5:
                        if (waitPlayer) {
                            direction = 52;
                            selectDelivery((byte) 2, (byte) 5);                           
                            isUmpire = 0;
                        }
                        break;

                }

                break;
            
        }
    }

protected void selectDelivery(byte f, byte b){
    int c = 0;

    

    switch (f) {
                case 0:

                    switch (b) {
                        case 0:
                            setTargetDelivery("BOWLER");
                            set = "INITIAL";
                            initDelivery(f,b, (byte) 50);                          
                            break;

                        case 1:
                            set = "STEADY";
                            currentFrame = 1;
                            break;


                        case 2:
                            set = "APPEAL";
                            initDelivery(f, b, (byte) 50);                           
                            break;

                        case 3:
                            set = "OUT";
                            initDelivery(f, b, (byte) 50);                           
                            break;

                        case 4:
                            set = "FIELD";
                            initDelivery(f, b, (byte) 50);                         
                            break;
                    }

                    break;
          

        case 1:

            switch (b) {
                case 0:
                    c = Math.abs(game2.random.nextInt() % 11);
                    setTargetDelivery("FAST");

                    if (gameState == 1) {
                        c = randomRoll;
                    }
                    
                    initDelivery(f, b, (byte) c);
                    break;

                case 1:
                    c = Math.abs(game2.random.nextInt() % 10);
                    setTargetDelivery("MEDIUM");

                    if (gameState == 1) {
                        c = randomRoll;
                    }
                  
                    initDelivery(f, b, (byte) c);
                    break;


                case 2:
                     c = Math.abs(game2.random.nextInt() % 10);
                    setTargetDelivery("OFFSPIN");

                    if (gameState == 1) {
                        c = randomRoll;
                    }
                  
                    initDelivery(f, b, (byte) c);
                    break;

                case 3:
                    c = Math.abs(game2.random.nextInt() % 10);
                      setTargetDelivery("LEGSPIN");

                    if (gameState == 1) {
                        c = randomRoll;
                    }
                   
                    initDelivery(f, b, (byte) c);
                    
                    break;

                case 4:
                    c = Math.abs(game2.random.nextInt() % 10);
                    setTargetDelivery("INSWING");

                    if (gameState == 1) {
                        c = randomRoll;
                    }
                 
                    initDelivery(f, b, (byte) c);
                   
                    break;

                case 5:
                    c = Math.abs(game2.random.nextInt() % 11);
                    setTargetDelivery("OUTSWING");

                    if (gameState == 1) {
                        c = randomRoll;
                    }
                 
                    initDelivery(f, b, (byte) c);
                    
                    break;
            }

            batterX = b;
            bowlCount = c;
            break;

          
        

        case 2:

            switch (b) {
                case 0:
                    c = Math.abs(game2.random.nextInt() % 11);
                    setTargetDelivery("SIX");

                   
                    initDelivery(f, b, (byte) direction);
                   
                    break;


                case 1:
                    setTargetDelivery("FOUR");

                   
                    initDelivery(f, b,  (byte) direction);
                   
                    break;


                case 2:
                    c = Math.abs(game2.random.nextInt() % 11);
                    setTargetDelivery("THREE");

                   
                    initDelivery(f, b, (byte) direction);
                   
                    break;


                case 3:
                    c = Math.abs(game2.random.nextInt() % 11);
                  setTargetDelivery("TWO");

                  
                    initDelivery(f, b, (byte) direction);
                   
                    break;

                case 4:
                    c = Math.abs(game2.random.nextInt() % 11);
                    setTargetDelivery("EDGE");

                    initDelivery(f, b,  (byte) direction);
                    break;

                case 5:

                    c = Math.abs(game2.random.nextInt() % 11);
                    setTargetDelivery("OUTT");

                    initDelivery(f, b, (byte) direction);
                   
                    break;

            }

            break;
            
    }
}

}
