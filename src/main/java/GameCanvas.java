/*
 * Hosts the menu and game screens on one full-screen canvas and drives them with a repaint loop on
 * a background thread. showNotify starts the loop; hideNotify clears gameThread, which ends it,
 * and stops the sounds. Paint and key events are routed by the static screenState: 0 goes to the
 * menu, 1 to the game, and 2 saves the high scores and exits. Static fields hold the fonts,
 * progress and sound settings, and name tables that other classes can read.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends FullCanvas implements Runnable {
    
    static Image lockImage;
    static Image arrowUpImage;
    static Image arrowDownImage;
    static Image arrowRightImage;
    static Image arrowLeftImage;
    
    public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font boldFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
    static int gameProgress = 0;
    static int levelUnlocked = 1;
    static int championshipStage = 1;
    static int finalScore = 0;
    /**
     * SoundPlayer.playSound checks this before it starts any player.
     */
    static boolean soundEnabled = true; //for enable/disable sound
    static boolean paused = false;
    
    public static String[] playerNames = { "S.WETTSON", "B.HEDIN" , "R.POINTING" , "C.WHIETE" , "M.HASSY" , 
    "M.KLARKE" , "J.HOPS" , "N.HARIZ" , "B.ILEE" , "M.JONSAND" , "P.SEEDAL" , "T.ICBAL" , "S.NAFIS" , 
    "J.SIDIQEE" , "M.ASHRAFULL"   , "R.HESAN" , "S.AL HESAN" , "M.RAAHEEM"    , 
 "M.MEHMUDLLA" , "S.HOSEN" , "M.MUURTEZA" , "S.RAASEL" , "A.CUUK"    , "A.STRESS"    , "P.COLIGWOD"    , 
"I.BAIL"      , "K.PIETERSON" , "E.MOORGAAN" , "M.PREEOR"    , "T.BRESNANDN" , "R.SELVERBOTT" , "G.SVAAN" , 
 "J.ADARSON"  , "L.VAN TROST" ,  "R.TEN DOESCHETE"     , "B.ZUIDERRENT"      , 
 "TN DE LEEDES" , "DJ REECKERS" , "E.SCHIFERLY"   , "D.VAN BUNGEE" , "WF.STELING"       , "J.SMITTS"       , "JF.KLOPPENBERG"  , "M.KASHEEF"     , 
 "V.SAYWAG"       , "S.TENDOOLKAR" , "G.GAMBEER"   , "Y.SEENGH" ,         "M.S.DHONEE" , "S.REINA"       , 
 "V.KOLI" , "Z.KAAN"    , "H.SEENGH" ,  "I.SARMAA"   , 
"S.SRESONTH" , "K.OOTIENO" , "M.OUMAA" , "M.SOOJI"    , "S.TEEKOLO" , "H.MOODI" ,  
"T.OODOYO" , "M.SHAIKH" , "C.OBOOYA" , "L.ONYENGO" , "P.ONGOONDO"    , "A.SOOJI"     , 
 "T.MAKINTOSH" , "M.GOOPTEEL" ,  "D.FLIN"    , "R.TAILOR"     , "P.FOOLTOON" , "G.EELIOT"  , 
 "B.MKCULLUM" , "D.WETORRI" ,  "I.OBRAIN" , "C.MAARTEEN" , "S.BONDS"    , "S.BUT",         
"S.AFRAIDEE" , "S.MOLLIK" , "M.USUF" , "M.UL-HAK" , "Y.KHAAN" ,         "A.ROZZAK" , "K.AKMAAL"   ,  
"M.AMIRE"    , "M.AASEEF" , "D.KANERIYA" , "G.SMYTH" , "H.AMMALA" , 
 "A.D VEELIRS"       , "J.KALLEES" , "J.DOOMANY" ,  "M.BOUCHAR" ,         "A.PRINSE"      , "A.MORAKAL" , 
"D.STINE" , "M.NTEENEE" , "M.MORAKAL" , "S.JAYASUREYA" , "T.DEELSHAAN" , 
 "U.TARANGE" , "K.SAGKERA"  , "M.JAYEWARDENE"   ,         "S.KADAAMBI"  ,  
"T.SAMRVIRA" , "A.MATHIVES" , "M.KOOLSHEKRA" , "U.WELGEDRA" ,  
 "M.MORRALLITHARAN" , "C.GAIL" , "D.SMYTH" , "R.SIRVAAN" ,        "D.BREWO" , 
 "S.CHUNDARPUL" , "R.PELLARD"   , "D.RAMDEEN" , "D.POWEL" ,        "F.EDWORDS" ,  
"J.TAILOR" , "J.LAWSUN" , "S.SEEBANDA" ,         "B.TAILOR"      ,  
"D.IBRAHIM" , "H.MASAKADZAA" , "C.VISHART" , "S.CARLYLE" ,   
 "T.TAIBOO"   , "H.STREEK" , "N.MAHWYRE"   ,  "A.CREMERR" ,        
"C.MPOFOO"   };
	
	
public static int[] bowlerNameIndexes = new int[]{ 10 , 9 , 8 , 5 , 2 , 6 , 2  , 5 , 9     , 8 , 10 , 20  , 19 , 20  , 17  , 14 , 
13 , 14 , 17 , 19 , 20 , 19 , 32 , 26 , 30    , 31 , 26 , 29 , 26 , 31 , 26 , 30 ,
26 , 33 , 41 , 42 , 37 , 40 , 
39 , 40 , 39 , 41 , 42 , 33 , 54 , 53 , 51    , 45 , 52 
, 47 , 52 , 45 , 53 , 51 
, 54 , 65 , 64 , 58 , 59 , 61 , 60 
, 61 , 59 , 64 , 58 , 65 , 76 , 75     , 74 , 70 , 74 
, 69 , 74 , 71 , 74 , 75 
, 76 , 86 , 85 , 83   , 77 , 79 , 78
, 79 , 77 , 83 , 85  , 86 , 98
, 97 , 95
, 94 , 89 , 92 , 89 , 94
, 95 , 97
, 91 , 109
, 108 , 107
, 104 , 105
, 99 , 102
, 104 , 107, 108 , 109
, 120 , 119 , 118 , 111
, 110 , 112
, 110 , 111 , 118 , 117
, 120 , 128
, 129 , 128 , 131 , 123 , 127
, 123 , 131 , 128 , 129 , 128 
};

    static SpriteFont[] fonts;
    static CricketScreen game;
    IntroScreen menu;
    ChampionshipTrophy2013_N320_240 midlet;
    /**
     * Volatile so the loop thread sees the null or the replacement written by hideNotify or
     * showNotify; the loop runs only while this field holds that loop's own thread.
     */
    volatile Thread gameThread;
    /**
     * Target time in milliseconds for one loop iteration.
     */
    public static int frameDelay = 60;//speed of the game
    static int screenState = 0;
    
    public GameCanvas(ChampionshipTrophy2013_N320_240 midlet) {
        this.midlet = midlet;
        this.menu = new IntroScreen(this.midlet); 
        // Assigns the static field, so the screen built by the latest GameCanvas is the one
        // reachable through GameCanvas.game.
        this.game = new CricketScreen(this);
    }

    protected void hideNotify() {
        this.gameThread = null;
        SoundPlayer.stopSounds();
    }

    protected void showNotify() {
        // A new thread is made on each show; an older loop that is still running sees that
        // gameThread no longer equals its own thread and exits after its current iteration.
        this.gameThread = new Thread(this);
        (this.gameThread).start();
        
    }

    public void run() {
        while (this.gameThread == Thread.currentThread()) {
            try {
                long start = System.currentTimeMillis();
                // repaint only queues a paint request, so little of the drawing is timed; with
                // frameDelay 60 and 5 ms elapsed, the thread sleeps 55 ms.
                repaint();
                long end = System.currentTimeMillis();
                Thread.currentThread();
                // If more than frameDelay ms pass, the argument is negative, Thread.sleep throws
                // IllegalArgumentException, and the empty catch lets the loop go on at once.
                Thread.sleep(frameDelay - (end - start));
            } catch (Exception ex) {
            }
        }
    }

    public void paint(Graphics g) {
        switch (screenState) {
            case 0:
                this.menu.paint(g);
                break;
            case 1:
                this.game.drawScreen(g);
                break;
            case 2:
                stopGame();
                break;
        }
    }
    
    
    public void keyPressed(int key) {
        switch (screenState) {
            case 0:
                this.menu.handleKey(key);
                break;
            case 1:
                this.game.handleKey(key);
                break;
        }
    }

    /**
     * Repeat and release events reach only the game screen; the menu receives key presses alone.
     */
    public void keyRepeated(int keyCode) {
        switch (screenState) {
            case 1:
                (this.game).handleKeyRepeated(keyCode);
                break;
        }
    }

    public void keyReleased(int keyCode) {
        switch (screenState) {
            case 1:
                (this.game).handleKeyReleased(keyCode);
                break;
        }
    }
    
    
    /**
     * Reached from paint once screenState is 2; the scores are saved before the midlet is asked to
     * exit.
     */
    public void stopGame() {
        HighScoreTable.saveScores();
        this.midlet.exitApp();
    }

    
}
