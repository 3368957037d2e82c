/*
 * Draws every in-match screen of a cricket batting game and moves the game along from one
 * per-frame call. The screens are level selection, staged asset loading, the team versus slide,
 * gameplay, two scorecards, run graphs and the end screens. drawScreen dispatches on inMenu,
 * assetsLoaded, the paused flag and the screenState string. During play it animates clouds and the
 * batsman and passes the match's fielding and delivery strings to match.handleInput on every
 * frame. handleKey turns key codes into state changes; a direction key copies match.ballHeight
 * into shotZone, starts a shot with setShotType and runs one applyShotRule method, which sets
 * shotMissed and match.pendingShot. updateShot then reads those at the shot's contact frame to set
 * BallDelivery.timing and send an outcome through match.selectDelivery; most fields are static and
 * so shared with the second instance the loader hands to BallDelivery.
 */
import com.nokia.mid.ui.DirectUtils;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CricketScreen {
    /**
     * Set only when the fire key ends a game and totalScore is not below every stored high score;
     * the new table gets menu and the value 1.
     */
    HighScoreTable highScores;
    /**
     * Copied from game.menu in the constructor and only passed on to HighScoreTable.
     */
    IntroScreen menu;

    GameCanvas game;
    /**
     * Assigned at the start of each drawScreen call. drawShotShadow, updateShot, drawMatchStatus
     * and drawClouds all draw through it, so they may only run after drawScreen has set it on the
     * same instance.
     */
    Graphics graphics;
    /**
     * Match state created at load step 1 and shared by every instance because it is static. The
     * loaded branch of drawScreen, resetMatch and most key handling dereference it, so they rely
     * on loading having passed step 1.
     */
    static BallDelivery match;
    /**
     * homeTeam and awayTeam index the 12 flagImages and IntroScreen.teamNames. homeTeam also picks
     * the scorecard names as GameCanvas.playerNames[homeTeam * 11 + row], and startStage chooses
     * awayTeam.
     */
    static int homeTeam;
    static int awayTeam;
    /**
     * Shared frame counter with two uses. On the versus screen it grows by 25 a frame up to 150
     * and the fire key only works above 100. In gameplay it counts 1 a frame, wraps after 500 and
     * moves the clouds one pixel on every fifth tick.
     */
    static int animationTick;
    /**
     * True while the level list is shown. The fire key clears it when the selected stage is
     * unlocked and also clears assetsLoaded, so drawScreen then runs the load steps.
     */
    static boolean inMenu = true;
    /**
     * Set once load step 30 has finished. Until then drawScreen performs one load step per call
     * instead of drawing a match screen.
     */
    static boolean assetsLoaded = false;
    /**
     * Frames since the current shot began. drawScreen adds 1 per gameplay frame unless the duck is
     * shown, and updateShot and drawShotShadow read it to place the batsman and shadow. Contact
     * decisions happen at frame 3 (frame 4 for the pull), and past frame 25 the shot returns to
     * the stance.
     */
    static int shotFrame = 0;
    /**
     * Reused counter: the load step index while loading, the frame count before the scorecard once
     * an innings ends, and the x position of the scrolling message on the end screens. Each use
     * takes over the value the previous one left, which is 0 after loading and after the innings
     * delay.
     */
    int loadStep;
    /**
     * Spinner count 0 to 10 for the loadPhase 1 display, drawn as 36 degrees and 10 percent per
     * step.
     */
    int loadSpinner;
    /**
     * Chooses the loading display. With 0, the default, a bar is drawn and assets load step by
     * step; any other value only turns the spinner, and 1 is the value that advances it.
     */
    int loadPhase;
    static int levelUnlocked = 0;
    /**
     * Highest single batsman score seen, raised from match.batsmanRuns each time the fire key
     * leaves a Scorecard.
     */
    static int highestRuns = 0;
    /**
     * Name of the current match screen: VS_animation, Gameplay, Scorecard, Scorecard1, Gameover or
     * Gamewin. It is compared with equals, so it must hold a value before drawScreen gets past
     * loading and before handleKey reaches its screen tests.
     */
    static String screenState;
    /**
     * Runs summed over the stages of one championship run. handleKey adds match.runs at stage and
     * game ends and compares the sum with the five HighScoreTable.topScores.
     */
    static int totalScore;
    /**
     * Static, so each new instance replaces the generator. It picks cloud crops and heights, stage
     * targets and opponents.
     */
    static Random random;
    Vector introLines = new Vector();
    Vector introLinesB = new Vector();
    Vector introLinesC = new Vector();
    Vector introLinesD = new Vector();
    Vector introLinesE = new Vector();
    Image backgroundImage;
    Image teamNameImage;
    Image boardImage;

    /**
     * One flag per team index 0 to 11, all loaded at load step 30.
     */
    Image[] flagImages = new Image[12];

    /**
     * Stance sheet; its frames 0 to 2 are read through entries 0 to 2 of shotOffsetX and
     * shotWidths.
     */
    static Image initialStance;
    static Image dotBall;

    /**
     * Shot sheets. Each is read with shotOffsetX and shotWidths over the frame range that
     * setShotType gives its shot type.
     */
    static Image squareCutShot;
    static Image straightDriveShot;
    static Image offDriveShot;
    static Image onDriveShot;
    static Image pullShot;
    static Image hookShot;
    static Image sweepShot;
    static Image fallShot;

    static Image cloudsImage;

    static Image teamSelectionImage;
    static Image scorePanelImage;

    /**
     * Shadow sheets, one for each batsman sheet, drawn by drawShotShadow with shadowOffsetX and
     * shadowWidths at the same spriteIndex.
     */
    static Image initialShadow;
    static Image dotBallShadow;
    static Image squareCutShadow;
    static Image straightDriveShadow;
    static Image offDriveShadow;
    static Image onDriveShadow;
    static Image pullShadow;
    static Image hookShadow;
    static Image sweepShadow;
    static Image fallShadow;

    /**
     * Left edge, within its own sheet, of each batsman frame; 36 entries. Each group starts at 0
     * because it belongs to a separate sheet: 0 to 2 stance, 3 to 6 the dotBall sheet, 7 to 10
     * hook, 11 to 13 pull, 14 to 16 square cut, 17 to 19 straight drive, 20 to 22 off drive, 23 to
     * 25 sweep, 26 to 28 on drive, 29 to 32 fall.
     */
    int[] shotOffsetX = new int[]{
            0, 54, 106,
            0, 34, 117, 208,
            0, 62, 130, 181,
            0, 70, 116,
            0, 71, 179,
            0, 44, 92,
            0, 70, 121,
            0, 59, 120,
            0, 77, 127,
            0, 65, 172, 263,
            5, 5, 5,};
    /**
     * Width of the frame at the same index. The clip is set to this width so only one frame of the
     * sheet shows; for example hook frame 8 starts at sheet x 62 and is 66 px wide.
     */
    int[] shotWidths = new int[]{
            54, 52, 44,
            34, 84, 91, 77,
            61, 66, 50, 86,
            70, 46, 55,
            70, 107, 62,
            43, 48, 43,
            69, 51, 49,
            60, 62, 63,
            76, 49, 60,
            65, 107, 91, 110,
            5, 5, 5};
    /**
     * Shadow counterpart of shotOffsetX, 36 entries read with the same spriteIndex as the batsman
     * frame.
     */
    int[] shadowOffsetX = new int[]{
            0, 68, 132,
            0, 38, 114, 186,
            0, 71, 138, 205,
            0, 62, 115,
            0, 64, 169,
            0, 62, 123,
            0, 69, 124,
            0, 63, 138,
            0, 74, 132,
            0, 72, 162, 246,
            5, 5, 5
    };
    /**
     * Shadow frame widths, 36 entries like shadowOffsetX. For example spriteIndex 1 shows shadow
     * sheet columns 68 to 131.
     */
    int[] shadowWidths = new int[]{
            68, 64, 60,
            38, 76, 72, 67,
            71, 67, 67, 64,
            62, 54, 63,
            64, 105, 86,
            62, 61, 52,
            69, 55, 47,
            63, 74, 61,
            74, 58, 59, 72,
            90, 85, 107,
            5, 5, 5};

    /**
     * Set by the applyShotRule methods on a key press and read by updateShot at the contact frame.
     * false leads to an outcome chosen by zone; true takes the missed branch where a shot has one.
     * Ball kinds a rule method does not list leave the value from the previous shot.
     */
    public boolean shotMissed;
    /**
     * match.ballHeight copied on every direction key press. In updateShot low zones count as early
     * and high ones as late; -1 is the value with which handleKey refuses a shot, and the square
     * cut rewrites zones 2 and 3 to -1 once its outcome is sent.
     */
    public int shotZone;
    /**
     * Current batsman animation, 0 to 12. 0 is the stance loop, 1 to 4 are single poses from the
     * dotBall sheet, and 5 to 12 draw the hook, pull, square cut, straight drive, off drive,
     * sweep, on drive and fall sheets. setShotType sets it together with the position and frame
     * counters.
     */
    static byte shotType;
    /**
     * Top left of the batsman clip in the shifted gameplay space. setShotType resets it and
     * updateShot moves it on the frames each shot lists.
     */
    public static int batsmanX = 83;
    public static int batsmanY = 145;
    /**
     * Frame index into the four tables. updateShot copies animFrame into it before stepping, and
     * drawShotShadow reads the value the previous frame's updateShot left, except for the stance,
     * which sets it itself.
     */
    public static int spriteIndex;
    /**
     * animFrame steps by one per updateShot call until it equals animFrameLimit and then holds, so
     * a shot's last frame stays on screen until the shot ends.
     */
    public static int animFrame;
    public static int animFrameLimit;
    /**
     * Shadow position. Like the batsman position it changes only on the frames listed per shot and
     * keeps its last value after them.
     */
    public static int shotX;
    public static int shotY;
    /**
     * Cloud positions and crop types 0 to 3; cloud 2 starts 160 px to the left of cloud 1's start.
     */
    int cloud1X;
    int cloud1Y = 15;
    int cloud1Type;
    int cloud2X = -160;
    int cloud2Y = 15;
    int cloud2Type = 2;
    /**
     * Paused graph view: 0 draws run progression, 1 the per-over bars. Key -6 toggles it while
     * paused and key -7 resets it to 0 each time it toggles the pause.
     */
    byte graphMode;
    /**
     * Byte counter stepped by drawMatchStatus; it runs up to 71 and restarts at -50.
     */
    byte textScrollPos;

    /**
     * Keeps the canvas and its menu, creates a new shared Random and wraps text into the five line
     * vectors. wrapText measures with GameCanvas.smallFont, so that font must exist before an
     * instance is built; the loader's second instance repeats all of this work.
     */
    public CricketScreen(GameCanvas game) {
        this.game = game;
        menu = game.menu;
        random = new Random();
        // Each call wraps to a 176 px area, so every stored line measures less than 166 px in
        // smallFont.
        introLines = wrapText("A hot, sensuous single woman is moving to your neighbourhood; Miss Robinson. Terrified of breaking a nail, she is looking for someone to help her mooooovvveeee! You ain't a rude chap ... so you happily agreed to help (Obviously the fact that she is HOT played ABSOLUTELY no part in it ;-) ). There is one hitch ... your pickup truck looks like a battered vehicle from World War I. It's old, creaky, rusty and vibrates like hell ... be careful while transporting the luggage and handle it with care if you want her to handle you with care afterwards!", 176);
        introLinesB = wrapText("A hot, sensuous single woman is moving to your neighbourhood; Miss Robinson. Terrified of breaking a nail, she is looking for someone to help her mooooovvveeee! You ain't a rude chap ... so you happily agreed to help (Obviously the fact that she is HOT played ABSOLUTELY no part in it ;-) ). There is one hitch ... your pickup truck looks like a battered vehicle from World War I. It's old, creaky, rusty and vibrates like hell ... be careful while transporting the luggage and handle it with care if you want her to handle you with care afterwards!", 176);
        introLinesC = wrapText("A hot, sensuous single woman is moving to your neighbourhood; Miss Robinson. Terrified of breaking a nail, she is looking for someone to help her mooooovvveeee! You ain't a rude chap ... so you happily agreed to help (Obviously the fact that she is HOT played ABSOLUTELY no part in it ;-) ). There is one hitch ... your pickup truck looks like a battered vehicle from World War I. It's old, creaky, rusty and vibrates like hell ... be careful while transporting the luggage and handle it with care if you want her to handle you with care afterwards!", 176);
        introLinesD = wrapText("A hot, sensuous single woman is moving to your neighbourhood; Miss Robinson. Terrified of breaking a nail, she is looking for someone to help her mooooovvveeee! You ain't a rude chap ... so you happily agreed to help (Obviously the fact that she is HOT played ABSOLUTELY no part in it ;-) ). There is one hitch ... your pickup truck looks like a battered vehicle from World War I. It's old, creaky, rusty and vibrates like hell ... be careful while transporting the luggage and handle it with care if you want her to handle you with care afterwards!", 176);
        introLinesE = wrapText("A hot, sensuous single woman is moving to your neighbourhood; Miss Robinson. Terrified of breaking a nail, she is looking for someone to help her mooooovvveeee! You ain't a rude chap ... so you happily agreed to help (Obviously the fact that she is HOT played ABSOLUTELY no part in it ;-) ). There is one hitch ... your pickup truck looks like a battered vehicle from World War I. It's old, creaky, rusty and vibrates like hell ... be careful while transporting the luggage and handle it with care if you want her to handle you with care afterwards!", 176);
    }

    /**
     * Paints one frame and advances the game on the way: load steps, the versus slide, the
     * innings-end delay, the shot animation and the per-frame input sent to match all happen here,
     * so it must run once per frame. Branches are chosen in order by inMenu, assetsLoaded,
     * GameCanvas.paused and then screenState.
     */
    public void drawScreen(Graphics g) {
        graphics = g;
        // No colour is chosen before this fill, so the screen is cleared with whatever colour the
        // previous frame set last.
        g.fillRect(0, 0, 320, 240);
        DirectUtils.getDirectGraphics(g);
        if (inMenu) {
            g.setFont(GameCanvas.boldFont);
            g.setColor(0, 0, 0);
            g.drawString("Select level ...", 160, 30, Graphics.TOP | Graphics.HCENTER);
            // Levels 1 to 3 are listed 25 px apart from y = 75. Unlocked levels are green and
            // locked ones are red with a lock icon. The asterisk marks the level in
            // GameCanvas.championshipStage.
            for (int idx = 1; idx < 4; idx++) {
                if (idx <= GameCanvas.levelUnlocked) {
                    g.setColor(1, 126, 32);
                } else {
                    g.setColor(255, 0, 0);
                }
                // Text rows sit at y 50 + 25 * idx, that is 75, 100 and 125. The lock icon is
                // drawn 3 px higher, at 72, 97 and 122, and 20 px left of the text.
                g.drawString((new StringBuffer().append("Level ").append(idx)).toString(), 70, 50 + 25 * idx, Graphics.TOP | Graphics.LEFT);
                if (idx == GameCanvas.championshipStage) {
                    g.drawString("*", 50, 50 + 25 * idx, Graphics.TOP | Graphics.LEFT);
                }
                if (idx > GameCanvas.levelUnlocked) {
                    g.drawImage(GameCanvas.lockImage, 50, 47 + 25 * idx, Graphics.TOP | Graphics.LEFT);
                }
            }

            g.setFont(GameCanvas.boldFont);
            g.setColor(0, 0, 0);
            g.drawString("Main Menu", 315, 235, Graphics.BOTTOM | Graphics.RIGHT);
        } else if (!inMenu) {
            // One load step runs per call, so the bar or spinner repaints between image loads
            // instead of the screen freezing for the whole load.
            if (!assetsLoaded) {

                if (loadPhase == 0) {
                    g.setColor(0, 255, 0);
                    // Bar width is loadStep * 20; step 5 draws 100 px.
                    g.fillRect(0, 220, loadStep * 20, 10);
                } else {
                    g.setColor(255, 0, 0);
                    // A negative arc angle sweeps clockwise from the top (90 degrees), 36 degrees
                    // per spinner step. At step 4 the red wedge spans 144 degrees and the label
                    // below reads 40%.
                    g.fillArc(38, 50, 100, 100, 90, (-360 / 10) * loadSpinner);
                    g.setColor(0, 0, 0);
                    g.drawArc(38, 50, 100, 100, 0, 360);
                    g.setColor(0, 0, 0);

                    g.drawString("loading", 160, 90, Graphics.TOP | Graphics.HCENTER);
                    g.drawString((new StringBuffer().append("").append(10 * loadSpinner).append("%")).toString(), 160, 110, Graphics.TOP | Graphics.HCENTER);
                }
                if (loadPhase == 0) {
                    try {
                        // Each branch loads one group of images. Their order matters: step 1
                        // creates match, and steps 2 to 4, 9 and 30 use it.
                        if (loadStep == 0) {
                            backgroundImage = Image.createImage("/game/bg.png");
                        } else if (loadStep == 1) {
                            // The match gets a separate CricketScreen instance. Most of the state
                            // here is static (match, shotType, batsmanX, shotFrame and others), so
                            // both instances share it, but instance fields such as graphics,
                            // shotZone and shotMissed are not shared.
                            match = new BallDelivery(new CricketScreen(game));
                            BowlingScene.setGame(match);
                            match.selectDelivery((byte) 0, (byte) 0);
                        } else if (loadStep == 2) {
                            teamSelectionImage = Image.createImage("/game/teamselection.png");
                            // loadStep - 2 passes 0, 1 and 2 on steps 2, 3 and 4.
                            match.loadImages(loadStep - 2);
                        } else if (loadStep == 3) {
                            match.loadImages(loadStep - 2);
                        } else if (loadStep == 4) {
                            teamNameImage = Image.createImage("/game/teamname_l.png");
                            match.loadImages(loadStep - 2);
                            cloudsImage = Image.createImage("/game/clouds.png");
                        } else if (loadStep == 5) {
                            initialStance = Image.createImage("/game/initial.png");
                            initialShadow = Image.createImage("/game/sinitial.png");
                            dotBall = Image.createImage("/game/dot.png");
                            dotBallShadow = Image.createImage("/game/sdot.png");
                        } else if (loadStep == 6) {
                            squareCutShot = Image.createImage("/game/squarecut.png");
                            squareCutShadow = Image.createImage("/game/ssquarecut.png");
                            straightDriveShot = Image.createImage("/game/straightdrive.png");
                            straightDriveShadow = Image.createImage("/game/sstraightdrive.png");
                            offDriveShot = Image.createImage("/game/offdrive.png");
                            offDriveShadow = Image.createImage("/game/soffdrive.png");
                        } else if (loadStep == 7) {
                            pullShot = Image.createImage("/game/pull.png");
                            pullShadow = Image.createImage("/game/spull.png");
                            hookShot = Image.createImage("/game/hook.png");
                            hookShadow = Image.createImage("/game/shook.png");
                            sweepShot = Image.createImage("/game/sweep.png");
                            sweepShadow = Image.createImage("/game/ssweep.png");
                        } else if (loadStep == 8) {
                            onDriveShot = Image.createImage("/game/ondrive.png");
                            onDriveShadow = Image.createImage("/game/sondrive.png");
                            fallShot = Image.createImage("/game/fall.png");
                            fallShadow = Image.createImage("/game/sfall.png");
                            scorePanelImage = Image.createImage("/game/panel.png");
                        } else if (loadStep == 9) {
                            // These images go into fields of match, so this step also depends on
                            // step 1.
                            match.palmImage = Image.createImage("/intro/palm.png");
                            match.sixFourImage = Image.createImage("/game/sixfour.png");
                            boardImage = Image.createImage("/game/64board.png");
                            match.numberImage = Image.createImage("/game/nos.png");
                            match.scoreboardImage = Image.createImage("/game/scoreboard.png");
                        } else if (loadStep == 30) {
                            for (int idx = 0; idx < 12; idx++) {
                                flagImages[idx] = Image.createImage((new StringBuffer().append("/flag/flag").append(idx).append(".png")).toString());
                            }
                            resetMatch();
                        }

                        // If any createImage above throws, the empty catch skips this advance and
                        // the same step is tried again on the next frame.
                        if (loadStep < 30) {
                            loadStep++;
                        } else if (loadStep == 30) {
                            // Loading ends by unpausing and zeroing loadStep, which gameplay then
                            // reuses as its innings-end counter.
                            assetsLoaded = true;
                            GameCanvas.paused = false;
                            loadStep = 0;
                        }
                    } catch (Exception e) {
                    }
                } else if (loadPhase == 1) {
                    try {
                        if (this.loadSpinner == 0 || this.loadSpinner == 1 || this.loadSpinner == 2 || this.loadSpinner == 3 || this.loadSpinner == 4 || this.loadSpinner == 5 || this.loadSpinner == 6 || this.loadSpinner == 7 || this.loadSpinner == 8 || this.loadSpinner == 9 || this.loadSpinner == 10) {
                        }
                        // Counts 0 to 10 and restarts at 0, so the wedge fills the circle and
                        // starts again.
                        if (this.loadSpinner < 10) {
                            this.loadSpinner++;
                        } else if (this.loadSpinner == 10) {
                            this.loadSpinner = 0;
                        }
                    } catch (Exception e) {
                    }
                }
            } else if (assetsLoaded) {
                // When paused, the else branch near the end draws the graphs or the PAUSED banner
                // instead of these screens.
                if (!GameCanvas.paused) {
                    // Versus screen before a stage. animationTick drives every moving part: from 0
                    // it goes 25, 50, 75, 100, 125, 150. Once past 130 it stops growing, and the
                    // press prompt, flags and round title appear with everything at its final
                    // place.
                    if (screenState.equals("VS_animation")) {
                        g.setColor(114, 191, 249);
                        g.fillRect(0, 0, 320, 240);
                        g.setColor(255, 0, 0);
                        g.setFont(GameCanvas.boldFont);
                        drawClouds();

                        //Draw 64 board
                        g.setClip(103, 50, 51, 66);
                        // Only the 51 x 66 window at (103, 50) of the board, drawn centred at x
                        // 160, shows.
                        g.drawImage(boardImage, 160, 70, Graphics.TOP | Graphics.HCENTER);
                        g.setClip(0, 0, 320, 240);

                        // Drawn after the clouds and board, so it lies over them.
                        g.drawImage(backgroundImage, 0, 0, Graphics.LEFT | Graphics.TOP);
                        //Top and bottom black bars
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 0, 320, 34);
                        g.fillRect(0, 206, 320, 34);

                        g.setColor(255, 168, 0);
                        // Orange 3 px stripes inside the top and bottom black bars, at y 2 and y
                        // 234.
                        g.fillRect(0, 2, 320, 3);
                        g.fillRect(0, 234, 320, 3);

                        //Draw team selection image
                        for (int idx = 0; idx <= 10; idx++) {
                            // Eleven 34 px tiles each show the same sheet columns 44 to 77,
                            // because the image is drawn 44 px left of each tile. The tiles cover
                            // x 0 to 373, which is wider than the 320 px screen.
                            g.setClip(34 * idx, 90, 34, 60);
                            g.drawImage(teamSelectionImage, 34 * idx - 44, 90, Graphics.LEFT | Graphics.TOP);
                            g.setClip(0, 0, 320, 240);
                        }
                        // One more 34 x 30 piece, sheet columns 10 to 43, at (156, 101).
                        g.setClip(156, 101, 34, 30);
                        g.drawImage(teamSelectionImage, 156 - 10, 101, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);

                        if (animationTick <= 130) {
                            animationTick += 25;
                        } else {
                            // The press prompt shows only once the slide has stopped, matching the
                            // tick at which handleKey starts accepting fire.
                            g.drawImage(IntroScreen.pressImage, 160, 230, Graphics.HCENTER | Graphics.BOTTOM);

                            g.setColor(0, 0, 0);

                            // Black boxes sit behind the flags and slide with them. At the final
                            // tick 150 the away box spans x 237 to 264 with the away flag's right
                            // edge at 260, and the home box spans x 36 to 63 with the home flag
                            // starting at 40.
                            g.fillRect(animationTick + 60 - 23 + 50, 111, 28, 19);
                            g.fillRect(320 - animationTick - 60 - 4 - 70, 111, 28, 19);

                            g.drawImage(flagImages[awayTeam], animationTick + 60 + 50, 115, Graphics.TOP | Graphics.RIGHT);
                            g.drawImage(flagImages[homeTeam], 320 - animationTick - 60 - 70, 115, Graphics.LEFT | Graphics.TOP);
                            // The round title shows only while match.gameState is 2.
                            // championshipStage values 0 to 4 each have a title, and any other
                            // value draws none.
                            if (match.gameState == 2) {
                                if (GameCanvas.championshipStage == 0) {
                                    GameCanvas.fonts[3].drawString(g, "QUALIFIER ROUND 1", 160, 15, 1, true);
                                } else if (GameCanvas.championshipStage == 1) {
                                    GameCanvas.fonts[3].drawString(g, "QUALIFIER ROUND 2", 160, 15, 1, true);
                                } else if (GameCanvas.championshipStage == 2) {
                                    GameCanvas.fonts[3].drawString(g, "QUATERFINALS", 160, 15, 1, true);
                                } else if (GameCanvas.championshipStage == 3) {
                                    GameCanvas.fonts[3].drawString(g, "SEMIFINAL", 160, 15, 1, true);
                                } else if (GameCanvas.championshipStage == 4) {
                                    GameCanvas.fonts[3].drawString(g, "CHAMPIONSHIP", 160, 15, 1, true);
                                }

                            }
                        }
                        // Four windows slide in from the right with 320 - animationTick; at tick
                        // 150 they start at x 200, 235, 266 and 297. All show sheet rows 35 to 59.
                        // The first shows sheet columns 0 to 41, and the other three show columns
                        // 12 to 42, because their image is drawn 12 px left of each window.
                        g.setClip(320 - animationTick + 60 - 30, 42, 42, 25);
                        g.drawImage(teamSelectionImage, 320 - animationTick + 60 - 30, 7, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);

                        g.setClip(320 - animationTick + 60 - 30 + 35, 42, 31, 25);
                        g.drawImage(teamSelectionImage, 320 - animationTick + 60 - 30 - 12 + 35, 7, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);

                        g.setClip(320 - animationTick + 60 - 30 + 35 + 31, 42, 31, 25);
                        g.drawImage(teamSelectionImage, 320 - animationTick + 60 - 30 - 12 + 35 + 31, 7, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);

                        g.setClip(320 - animationTick + 60 - 30 + 35 + 31 + 31, 42, 31, 25);
                        g.drawImage(teamSelectionImage, 320 - animationTick + 60 - 30 - 12 + 35 + 31 + 31, 7, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);

                        // The name banner slides in from the left and reaches x 0 at tick 150,
                        // where the home name sits at x 105 and the away name at x 215.
                        g.drawImage(teamNameImage, animationTick - 30 - 35 - 35 - 50, 167, Graphics.LEFT | Graphics.TOP);
                        GameCanvas.fonts[3].drawString(g, IntroScreen.teamNames[homeTeam], animationTick - 45, 173, 4, true);
                        GameCanvas.fonts[3].drawString(g, IntroScreen.teamNames[awayTeam], 320 - animationTick + 45, 48, 2, true);
                    }
                    // Gameplay frame. Drawing switches between screen space and a space shifted 40
                    // px right and 80 px up, entered with translate(40, -80) and left with
                    // translate(-40, 80), written here as -50 + 10, 0 + 80. A point at y 274 in
                    // the shifted space, such as the crease top line, lands at screen y 194.
                    if (screenState.equals("Gameplay")) {
                        g.translate(40, -80);
                        if (match.gameState != 1) {
                            // Once the innings ends (10 wickets, or runs reaching the target),
                            // loadStep counts 20 frames before the scorecard opens, so the last
                            // ball's animation stays visible for a moment. No count is kept while
                            // match.gameState is 1.
                            if (match.wickets == 10) {
                                loadStep++;
                                if (loadStep >= 20) {
                                    loadStep = 0;
                                    screenState = "Scorecard";
                                }
                            }
                            if (match.runs >= BowlingScene.targetScore) {
                                loadStep++;
                                if (loadStep >= 20) {
                                    loadStep = 0;
                                    screenState = "Scorecard";
                                }
                            }
                        }
                        // Clouds creep 1 px every 5 ticks. When one passes x 330 it re-enters with
                        // a new crop type 0 to 3 and height 0 to 19; Math.abs of a remainder by 4
                        // or 20 keeps these in range, since the remainder of a negative draw lies
                        // between -3 and 0 or -19 and 0.
                        animationTick++;
                        if (animationTick % 5 == 0) {
                            cloud1X++;
                        }
                        if (cloud1X > 330) {
                            // -122 is the width of the widest crop, type 0, so a re-entering cloud
                            // starts fully off screen.
                            cloud1X = -122;
                            cloud1Type = Math.abs(random.nextInt() % 4);
                            cloud1Y = Math.abs(random.nextInt() % 20);
                        }
                        if (animationTick % 5 == 0) {
                            cloud2X++;
                        }
                        if (cloud2X > 330) {
                            // Cloud 2 re-enters 160 px behind cloud 1, which is wider than any
                            // crop, so at that moment the two are apart.
                            cloud2X = cloud1X - 160;
                            cloud2Type = Math.abs(random.nextInt() % 4);
                            cloud2Y = Math.abs(random.nextInt() % 20);
                        }
                        if (animationTick > 500) {
                            animationTick = 0;
                        }

                        // shotFrame drives the batsman animation. It stops advancing while the
                        // duck is shown, which freezes the shot.
                        if (!match.showDuck) {
                            shotFrame++;
                        }
                        // gameProgress is 1 on every gameplay frame and 2 on the end screens.
                        GameCanvas.gameProgress = 1;

                        // Sky colour fill in screen space, before the clouds and background.
                        g.translate(-50 + 10, 0 + 80);
                        g.setColor(114, 191, 249);
                        g.fillRect(0, 0, 320, 240);
                        g.translate(40, -80);

                        g.setColor(255, 0, 0);
                        g.setFont(GameCanvas.boldFont);

                        drawClouds();
                        g.setClip(0, 0, 320, 240);
                        g.translate(-50 + 10, 0 + 80);
                        g.setClip(0, 0, 320, 240);

                        // Background and board are drawn in screen space; the grey box after it is
                        // in the shifted space and lands at screen (162, 54).
                        g.drawImage(backgroundImage, 0, 0, Graphics.LEFT | Graphics.TOP);
                        g.translate(40, -80);
                        g.setColor(221, 221, 221);
                        g.fillRect(122, 134, 27, 19);
                        g.setClip(103, 50, 51, 66);
                        g.setClip(0, 0, 320, 240);
                        g.translate(-50 + 10, 0 + 80);
                        g.drawImage(boardImage, 160, 1, Graphics.TOP | Graphics.HCENTER);
                        g.translate(40, -80);
                        // The shadow is drawn before the batsman so the batsman covers it.
                        drawShotShadow();
                        if (BowlingScene.gameState != 1) {
                            g.setColor(0, 0, 0);
                            g.setFont(GameCanvas.boldFont);
                            g.translate(-50 + 10, 0 + 80);
                            g.setClip(0, 0, 320, 240);

                            // TARGET n at the top left in screen space; the translate pair around
                            // it leaves the shifted space active afterwards.
                            g.drawString((new StringBuffer().append("TARGET ").append(BowlingScene.targetScore)).toString(), 5, 2, Graphics.LEFT | Graphics.TOP);
                            g.translate(40, -80);
                        }
                        // The phase is read once, so the batsman is updated once a frame: behind the
                        // delivery from phase 4 on, in front of it before that.
                        byte phase = match.shotPhase;
                        //Draw crease
                        if (phase >= 4) {
                            updateShot();
                            // The two crease layouts match the two stumps image crops. stumpsHit
                            // selects the wider crop, 39 px wide starting at sheet offset 22 (103
                            // - 81).
                            if (!match.stumpsHit) {
                                g.setColor(175, 142, 43);
                                g.drawLine(118, 274, 141, 274);     //Top line
                                g.drawLine(141, 274, 130, 300);     //Right line
                                g.drawLine(130, 274, 119, 300);
                                g.drawLine(119, 274, 108, 300);
                                g.setClip(107, 238, 22, 62);
                                // This crop shows stumps sheet columns 0 to 21 at x 107.
                                g.drawImage(BallDelivery.stumpsImage, 107, 238, Graphics.LEFT | Graphics.TOP);
                                g.setClip(0, 0, 320, 240);
                            } else {
                                g.setColor(175, 142, 43);
                                g.drawLine(120, 274, 120, 300);
                                g.drawLine(137, 275, 128, 300);
                                g.drawLine(153, 272, 140, 300);
                                g.setClip(103, 238, 39, 62);
                                g.drawImage(BallDelivery.stumpsImage, 81, 238, Graphics.LEFT | Graphics.TOP);
                                g.setClip(0, 0, 320, 240);
                            }
                        }
                        // The match draws its own layer here, between the two places where the
                        // batsman and crease can be drawn.
                        match.renderFrame(g);
                        if (match.shotPhase >= 4) {

                            // From frame 4 of the square cut, sheet columns 213 to 239 of
                            // squareCutShot are drawn again after the match layer, in a 27 x 57
                            // window at (124, 143), so that part of the batsman lies on top.
                            if (shotType == 7 && shotFrame >= 4) {
                                g.setClip(124, 143, 27, 57);
                                g.drawImage(squareCutShot, -89, 143, Graphics.TOP | Graphics.LEFT);
                                g.setClip(0, 0, 320, 240);
                            }
                        }

                        // While match.gameState is 1 a green 10 x 4 ellipse marks match.targetX
                        // and match.targetY.
                        if (match.gameState == 1) {
                            g.setColor(0, 255, 0);
                            g.fillArc(match.targetX, match.targetY, 10, 4, 0, 360);
                        }
                        // The fielding string becomes code n on first argument 0 of
                        // match.handleInput: INITIAL 0, STEADY 1, APPEAL 2, OUT 3, FIELD 4. The
                        // call repeats on every frame the string holds, not only when it changes,
                        // and a string not listed sends nothing.
                        if (match.fielding.equals("OUT")) {
                            match.handleInput((byte) 0, (byte) 3);
                        } else if (match.fielding.equals("INITIAL")) {
                            match.handleInput((byte) 0, (byte) 0);
                        } else if (match.fielding.equals("APPEAL")) {
                            match.handleInput((byte) 0, (byte) 2);
                        } else if (match.fielding.equals("FIELD")) {
                            match.handleInput((byte) 0, (byte) 4);
                        } else if (match.fielding.equals("STEADY")) {
                            match.handleInput((byte) 0, (byte) 1);
                        }

                        // The delivery string goes out the same way, at most one call per frame.
                        // The six bowling names use first argument 1 with codes 0 to 5; the result
                        // names use 2, where SIX to TWO send 0 to 3, EDGE sends 4 and OUTT sends
                        // 5, which is not the order of this chain.
                        if (match.delivery.equals("FAST")) {
                            match.handleInput((byte) 1, (byte) 0);
                        } else if (match.delivery.equals("MEDIUM")) {
                            match.handleInput((byte) 1, (byte) 1);
                        } else if (match.delivery.equals("OFFSPIN")) {
                            match.handleInput((byte) 1, (byte) 2);
                        } else if (match.delivery.equals("LEGSPIN")) {
                            match.handleInput((byte) 1, (byte) 3);
                        } else if (match.delivery.equals("INSWING")) {
                            match.handleInput((byte) 1, (byte) 4);
                        } else if (match.delivery.equals("OUTSWING")) {
                            match.handleInput((byte) 1, (byte) 5);
                        } else if (match.delivery.equals("SIX")) {
                            match.handleInput((byte) 2, (byte) 0);
                        } else if (match.delivery.equals("FOUR")) {
                            match.handleInput((byte) 2, (byte) 1);
                        } else if (match.delivery.equals("THREE")) {
                            match.handleInput((byte) 2, (byte) 2);
                        } else if (match.delivery.equals("TWO")) {
                            match.handleInput((byte) 2, (byte) 3);
                        } else if (match.delivery.equals("OUTT")) {
                            match.handleInput((byte) 2, (byte) 5);
                        } else if (match.delivery.equals("EDGE")) {
                            match.handleInput((byte) 2, (byte) 4);
                        }
                        //Draw crease
                        if (phase < 4) {
                            // Before shot phase 4 the batsman is updated here, after the match
                            // layer.
                            updateShot();
                            if (!match.stumpsHit) {
                                g.setColor(175, 142, 43);
                                g.drawLine(118, 274, 141, 274);     //Top line
                                g.drawLine(141, 274, 130, 300);     //Right line
                                g.drawLine(130, 274, 119, 300);
                                g.drawLine(119, 274, 108, 300);
                                g.setClip(107, 238, 22, 62);
                                g.drawImage(BallDelivery.stumpsImage, 107, 238, Graphics.LEFT | Graphics.TOP);
                                g.setClip(0, 0, 320, 240);
                            } else {
                                g.setColor(175, 142, 43);
                                g.drawLine(120, 274, 120, 300);
                                g.drawLine(137, 275, 128, 300);
                                g.drawLine(153, 272, 140, 300);
                                g.setClip(103, 238, 39, 62);
                                g.drawImage(BallDelivery.stumpsImage, 81, 238, Graphics.LEFT | Graphics.TOP);
                                g.setClip(0, 0, 320, 240);
                            }
                        }

                        // Back in screen space for the scoreboard strip along the bottom edge,
                        // with the GRAPHS label in a black box at the lower right.
                        g.translate(-50 + 10, 0 + 80);
                        g.setClip(0, 0, 320, 240);
                        g.drawImage(match.scoreboardImage, 160, 240, Graphics.HCENTER | Graphics.BOTTOM);
                        g.setColor(0, 0, 0);
                        g.fillRect(255, 220, 80, 20);
                        GameCanvas.fonts[0].drawString(g, "GRAPHS", 315, 235, 64 | 4, true);
                        g.translate(40, -80);
                        // While the duck is shown, its frame index steps every 5 frame ticks
                        // through 8 frames (0 to 7). At frame ticks 40 and 80 the drawing window
                        // moves right by 98 and then 206 px.
                        if (match.showDuck) {
                            match.graphY = -110;
                            if (match.frameCount % 5 == 0) {
                                match.duckFrame++;
                            }
                            if (match.duckFrame >= 8) {
                                match.duckFrame = 0;
                            }

                            int shift = 0;
                            if (match.frameCount >= 40) {
                                shift = 98;
                            }
                            if (match.frameCount >= 80) {
                                shift = 206;
                            }
                            // The clip starts at the frame's screen x plus the shift, less 30, and
                            // the image is drawn duckFrameSheetX to the left of it, so only that
                            // frame's columns show. With frameCount 50 the shift is 98, so the
                            // window starts at duckFrameScreenX[frame] + 68.
                            g.setClip(match.duckFrameScreenX[match.duckFrame] + shift - 30, 217, match.duckFrameWidths[match.duckFrame], 81);
                            g.drawImage(match.duckImage, match.duckFrameScreenX[match.duckFrame] - match.duckFrameSheetX[match.duckFrame] + shift - 30, 217, Graphics.LEFT | Graphics.TOP);
                            g.setClip(0, 0, 320, 240);
                        }
                        // match.gameState picks the overlay: 0 and 2 draw the score line, and 1
                        // redraws the scoreboard with PAUSE over the GRAPHS label, plus the timing
                        // text.
                        switch (match.gameState) {
                            case 0:
                                // drawMatchStatus returns in screen space.
                                drawMatchStatus();

                                break;
                            case 1:
                                g.translate(-40, 80);
                                g.setClip(0, 0, 320, 240);
                                g.drawImage(match.scoreboardImage, 160, 240, Graphics.HCENTER | Graphics.BOTTOM);
                                g.setColor(0, 0, 0);
                                g.fillRect(255, 220, 80, 20);
                                GameCanvas.fonts[0].drawString(g, "PAUSE", 312, 235, 64 | 4, true);
                                g.translate(40, -80);

                                g.setFont(GameCanvas.smallFont);
                                g.setColor(0, 0, 0);
                                g.drawString("Back", 0, 301, Graphics.TOP | Graphics.HCENTER);
                                // Values of BallDelivery.timing other than -2, -1, 0, 1, 2 and 10
                                // leave the text empty.
                                String result = "";
                                if (BallDelivery.timing == 0) {
                                    result = "PERFECT SHOT";
                                } else if (BallDelivery.timing == 1) {
                                    result = "LATE";
                                } else if (BallDelivery.timing == 2) {
                                    result = "TOO LATE";
                                } else if (BallDelivery.timing == -1) {
                                    result = "EARLY";
                                } else if (BallDelivery.timing == -2) {
                                    result = "TOO EARLY";
                                } else if (BallDelivery.timing == 10) {
                                    result = "WRONG SHOT";
                                }
                                // Drawn at y 306 in the shifted space, which is screen y 226.
                                GameCanvas.fonts[0].drawString(g, result, 84, 306, 2, true);
                                break;
                            case 2:
                                drawMatchStatus();
                                break;
                        }

                    } else if (screenState.equals("Scorecard")) {
                        g.drawImage(scorePanelImage, 310, 5, Graphics.TOP | Graphics.RIGHT);
                        // setShotType(0) on every scorecard frame puts the batsman back in the
                        // stance for when play resumes.
                        setShotType((byte) 0);
                        g.setColor(0, 0, 0);
                        // The black box behind the team name is 9 px per character, 45 px for a
                        // five-letter name; these three names get 4 px less.
                        if (IntroScreen.teamNames[homeTeam].equals("SOUTH AFRICA") || IntroScreen.teamNames[homeTeam].equals("WEST INDIES") || IntroScreen.teamNames[homeTeam].equals("NEW ZEALAND")) {
                            g.fillRect(25, 25, IntroScreen.teamNames[homeTeam].length() * 9 - 4, 12);
                        } else {
                            g.fillRect(25, 25, IntroScreen.teamNames[homeTeam].length() * 9, 12);
                        }

                        // A 22 x 13 black box sits 1 px to the left of the home flag drawn at
                        // (225, 9).
                        g.fillRect(224, 9, 22, 13);
                        GameCanvas.fonts[0].drawString(g, IntroScreen.teamNames[homeTeam], 26, 11, 2, true);
                        g.drawImage(flagImages[homeTeam], 225, 9, Graphics.LEFT | Graphics.TOP);
                        // Row idx starts at y (idx + 3) * 12 - 4, so row 0 spans y 32 to 43 and
                        // its text sits at 36. Rows 0 to 14 get side borders, rows other than the
                        // striker's and non-striker's get the dark fill, and pass 15 only draws
                        // the bottom border at y 212.
                        for (int idx = 0; idx <= 15; idx++) {
                            if (idx <= 14 && idx != match.striker && idx != match.nonStriker) {
                                g.setColor(51, 51, 51);
                                g.fillRect(10, (idx + 3) * 12 - 4, 300, 12);
                            }
                            if (idx <= 14) {
                                g.setColor(116, 116, 116);
                                g.fillRect(10, (idx + 3) * 12 - 4, 1, 15);         //Left Border
                                g.fillRect(310, (idx + 3) * 12 - 4, 1, 12);        //Right Border
                            }
                            g.setColor(116, 116, 116);
                            g.fillRect(10, (idx + 3) * 12 - 4, 300, 1);				//Upper Border

                            // Rows 0 to 10 hold the home team's players; for homeTeam 2, row 0
                            // reads playerNames[22]. Runs, balls and dismissal appear only for
                            // rows up to the higher of striker and nonStriker.
                            if (idx < 11) {
                                GameCanvas.fonts[2].drawString(g, GameCanvas.playerNames[homeTeam * 11 + idx], 30, (idx + 3) * 12, 2, true);
                                if (idx <= match.striker || idx <= match.nonStriker) {
                                    // Dismissal codes 1, 2 and 3 print BLD, CTH and LBW; the -10
                                    // that resetMatch stores prints nothing.
                                    if (match.dismissals[idx] == 1) {
                                        GameCanvas.fonts[2].drawString(g, "BLD", 120, (idx + 3) * 12, 2, true);
                                    } else if (match.dismissals[idx] == 2) {
                                        GameCanvas.fonts[2].drawString(g, "CTH", 120, (idx + 3) * 12, 2, true);
                                    } else if (match.dismissals[idx] == 3) {
                                        GameCanvas.fonts[2].drawString(g, "LBW", 120, (idx + 3) * 12, 2, true);
                                    }
                                    GameCanvas.fonts[2].drawString(g, "" + match.batsmanRuns[idx] + "", 180, (idx + 3) * 12, 2, true);
                                    GameCanvas.fonts[2].drawString(g, "(" + match.batsmanBalls[idx] + " )", 200, (idx + 3) * 12, 2, true);
                                }
                            }
                            // Row 12 shows overs as oversBowled.ballsInOver and the total as
                            // runs/wickets, for example OVERS 2 .4 and 45/3. Row 13 carries the
                            // FOW label; rows 11 and 14 stay empty.
                            if (idx == 12) {
                                GameCanvas.fonts[2].drawString(g, "OVERS " + match.oversBowled + " ." + match.ballsInOver + "", 30, (idx + 3) * 12, 2, true);
                                GameCanvas.fonts[2].drawString(g, "TOTAL ", 140, (idx + 3) * 12, 2, true);
                                GameCanvas.fonts[2].drawString(g, "" + match.runs + "/" + match.wickets + "", 180, (idx + 3) * 12, 2, true);
                            } else if (idx == 13) {
                                GameCanvas.fonts[2].drawString(g, "FOW ", 30, (idx + 3) * 12, 2, true);
                            }
                        }
                        // Fall-of-wicket entries read score/wicket number, five per line: wickets
                        // 1 to 5 at x 62 to 190 on the FOW row (y 192), wickets 6 to 10 at the
                        // same x one line lower (y 204).
                        for (int idx = 0; idx < match.wickets; idx++) {
                            if (idx <= 4) {
                                GameCanvas.fonts[2].drawString(g, "" + match.fallOfWickets[idx] + "" + "/" + (idx + 1) + "", 30 + (idx + 1) * 32, 192, 2, true);
                            } else {
                                GameCanvas.fonts[2].drawString(g, "" + match.fallOfWickets[idx] + "" + "/" + (idx + 1) + "", 30 + (idx - 4) * 32, 192 + 12, 2, true);
                            }
                        }
                        GameCanvas.fonts[0].drawString(g, "GRAPHS", 318, 238, 64 | 4, true);
                        if (match.gameState == 0 || match.gameState == 2) {
                            // targetScore is the runs needed to win, so runs equal to targetScore -
                            // 1 is a tie. A loss margin leaves out that extra run. Example: target
                            // 70 and 60 scored means a loss by 9.
                            if (match.runs >= BowlingScene.targetScore) {
                                // Wickets in hand: 3 when 7 are down.
                                int wicketsLeft = 10 - match.wickets;
                                GameCanvas.fonts[3].drawString(g, "" + IntroScreen.teamNames[homeTeam] + " WIN BY " + wicketsLeft + " WICKETS ", 160, 215, 1, true);
                            } else if (match.runs == BowlingScene.targetScore - 1) {
                                GameCanvas.fonts[3].drawString(g, "ITS A TIE", 160, 215, 1, true);
                            } else if (match.oversBowled >= BowlingScene.totalOvers || match.wickets == 10) {
                                int runsMargin = BowlingScene.targetScore - match.runs - 1;
                                GameCanvas.fonts[3].drawString(g, "" + IntroScreen.teamNames[homeTeam] + " LOSE BY " + runsMargin + " RUNS", 160, 215, 1, true);
                            }

                            // Shown while overs, wickets and runs all leave the chase open.
                            // ballsLeft counts the rest of this over plus the unstarted overs:
                            // with 5 overs, 2 done and 4 balls into the third, it is (5 - 1 - 2) *
                            // 6 + (6 - 4) = 14.
                            if (match.oversBowled < BowlingScene.totalOvers && match.wickets != 10 && match.runs < BowlingScene.targetScore) {
                                int runsNeeded = BowlingScene.targetScore - match.runs;
                                GameCanvas.fonts[3].drawString(g, "" + IntroScreen.teamNames[homeTeam] + " REQUIRE ", 160, 215, 1, true);
                                int ballsLeft = (BowlingScene.totalOvers - 1 - match.oversBowled) * 6 + (6 - match.ballsInOver);
                                GameCanvas.fonts[3].drawString(g, "" + runsNeeded + " RUNS TO WIN IN " + ballsLeft + " BALLS ", 160, 227, 1, true);
                            }
                        }
                    } else if (screenState.equals("Gameover")) {
                        GameCanvas.gameProgress = 2;
                        // resetMatch runs on every frame of this screen, so the match counters
                        // stay cleared while it shows.
                        resetMatch();
                        IntroScreen.drawBackground(g, true);
                        // Two crops of winLoseImage: an 85 x 27 piece drawn in place at (63, 13),
                        // and a 104 x 27 piece from sheet rows 28 to 54, drawn 28 px higher so it
                        // lines up at (159, 13).
                        g.setClip(63, 13, 85, 27);
                        g.drawImage(IntroScreen.winLoseImage, 63, 13, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);
                        g.setClip(159, 13, 104, 27);
                        g.drawImage(IntroScreen.winLoseImage, 159, -15, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 290);
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 220, 320, 150);
                        String message = "BETTER LUCK NEXT TIME.";
                        if (loadStep >= 320) {
                            loadStep = -message.length() * 5;
                        }

                        loadStep += 3;
                        GameCanvas.fonts[2].drawString(g, message, loadStep, 222, 2, true);

                    } else if (screenState.equals("Gamewin")) {
                        GameCanvas.gameProgress = 2;
                        resetMatch();
                        IntroScreen.drawBackground(g, true);
                        g.setClip(129, 27, 104, 27);
                        // This crop shows sheet columns 98 to 201 in a window at x 129, because
                        // the image is drawn 98 px left of it; the next one shows columns 0 to 84
                        // in place.
                        g.drawImage(IntroScreen.winLoseImage, 31, 27, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 240);
                        g.setClip(32, 27, 85, 27);
                        g.drawImage(IntroScreen.winLoseImage, 32, 27, Graphics.LEFT | Graphics.TOP);
                        g.setClip(0, 0, 320, 290);
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 220, 320, 150);
                        String message = "CONGRATULATIONS!!!YOU HAVE WON THE 2010 CRICKET CHAMPIONSHIP TROPHY.";
                        if (loadStep <= -message.length() * 6) {
                            loadStep = 320;
                        }

                        loadStep -= 3;
                        GameCanvas.fonts[2].drawString(g, message, loadStep, 222, 2, true);
                    } else if (screenState.equals("Scorecard1")) {
                        g.drawImage(scorePanelImage, 310, 5, Graphics.TOP | Graphics.RIGHT);
                        setShotType((byte) 0);
                        g.setColor(0, 0, 0);
                        if (IntroScreen.teamNames[homeTeam].equals("SOUTH AFRICA") || IntroScreen.teamNames[homeTeam].equals("WEST INDIES") || IntroScreen.teamNames[homeTeam].equals("NEW ZEALAND")) {
                            g.fillRect(25, 25, IntroScreen.teamNames[homeTeam].length() * 9 - 4, 12);
                        } else {
                            g.fillRect(25, 25, IntroScreen.teamNames[homeTeam].length() * 9, 12);
                        }
                        g.fillRect(224, 9, 22, 13);
                        GameCanvas.fonts[0].drawString(g, IntroScreen.teamNames[homeTeam], 26, 9, 2, true);
                        g.drawImage(flagImages[homeTeam], 225, 9, Graphics.LEFT | Graphics.TOP);
                        for (int idx = 0; idx <= 15; idx++) {
                            if (idx <= 14 && idx != match.striker && idx != match.nonStriker) {
                                g.setColor(51, 51, 51);
                                g.fillRect(10, (idx + 3) * 12 - 4, 300, 12);
                            }
                            if (idx <= 14) {
                                g.setColor(116, 116, 116);
                                g.fillRect(10, (idx + 3) * 12 - 4, 1, 12);
                                g.fillRect(310, (idx + 3) * 12 - 4, 1, 12);
                            }
                            g.setColor(116, 116, 116);
                            g.fillRect(10, (idx + 3) * 12 - 4, 300, 1);

                            if (idx < 11) {
                                GameCanvas.fonts[2].drawString(g, GameCanvas.playerNames[homeTeam * 11 + idx], 30, (idx + 3) * 12, 2, true);
                                if (idx <= match.striker || idx <= match.nonStriker) {
                                    if (match.dismissals[idx] == 1) {
                                        GameCanvas.fonts[2].drawString(g, "BLD", 120, (idx + 3) * 12, 2, true);
                                    } else if (match.dismissals[idx] == 2) {
                                        GameCanvas.fonts[2].drawString(g, "CTH", 120, (idx + 3) * 12, 2, true);
                                    } else if (match.dismissals[idx] == 3) {
                                        GameCanvas.fonts[2].drawString(g, "LBW", 120, (idx + 3) * 12, 2, true);
                                    }


                                    GameCanvas.fonts[2].drawString(g, "" + match.batsmanRuns[idx] + "", 180, (idx + 3) * 12, 2, true);
                                    GameCanvas.fonts[2].drawString(g, "(" + match.batsmanBalls[idx] + " )", 200, (idx + 3) * 12, 2, true);
                                }
                            }
                            if (idx == 12) {
                                GameCanvas.fonts[2].drawString(g, "OVERS " + match.oversBowled + " ." + match.ballsInOver + "", 30, (idx + 3) * 12, 2, true);
                                GameCanvas.fonts[2].drawString(g, "TOTAL ", 140, (idx + 3) * 12, 2, true);
                                GameCanvas.fonts[2].drawString(g, "" + match.runs + "/" + match.wickets + "", 180, (idx + 3) * 12, 2, true);
                            } else if (idx == 13) {
                                GameCanvas.fonts[2].drawString(g, "FOW ", 30, (idx + 3) * 12, 2, true);
                            }
                        }
                        for (int idx = 0; idx < match.wickets; idx++) {
                        }
                        if (match.gameState == 0 || match.gameState == 2) {
                            if (match.runs >= BowlingScene.targetScore) {
                                int wicketsLeft = 10 - match.wickets;
                                GameCanvas.fonts[3].drawString(g, "" + IntroScreen.teamNames[homeTeam] + " WIN BY " + wicketsLeft + " WICKETS", 160, 215, 1, true);
                            } else if (match.runs == BowlingScene.targetScore - 1) {
                                GameCanvas.fonts[3].drawString(g, "ITS A TIE", 160, 215, 1, true);
                            } else if (match.oversBowled >= BowlingScene.totalOvers || match.wickets == 10) {
                                int runsMargin = BowlingScene.targetScore - match.runs - 1;
                                GameCanvas.fonts[3].drawString(g, "" + IntroScreen.teamNames[homeTeam] + " LOSE BY " + runsMargin + " RUNS", 160, 215, 1, true);
                            }

                            if (match.oversBowled < BowlingScene.totalOvers && match.wickets != 10 && match.runs < BowlingScene.targetScore) {
                                int runsNeeded = BowlingScene.targetScore - match.runs;
                                GameCanvas.fonts[3].drawString(g, "" + IntroScreen.teamNames[homeTeam] + " REQUIRE " + runsNeeded + " RUNS TO WIN IN ", 160, 215, 1, true);
                                int ballsLeft = (BowlingScene.totalOvers - 1 - match.oversBowled) * 6 + (6 - match.ballsInOver);
                                GameCanvas.fonts[3].drawString(g, "" + ballsLeft + " BALLS", 160, 215 + 12, 1, true);
                            }
                        }
                    }
                } else if (game.paused) {
                    // Paused view, shifted 50 px right for the graphs, with a black bar across y
                    // 110 to 129. Graphs are drawn unless match.gameState is 1, in which case the
                    // PAUSED banner is drawn instead.
                    g.translate(50, 0);
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 110, 320, 20);
                    g.setFont(GameCanvas.smallFont);
                    g.setColor(255, 255, 255);
                    if (match.gameState != 1) {
                        g.setColor(0, 204, 255);
                        g.fillRect(30, 10, 2, 210); //Vertical axis
                        g.fillRect(20, 210, 210, 2);    //xaxis;

                        // The y scale follows the target: under 200 each 20 px step is 20 runs,
                        // under 400 it is 40, and up to 600 it is 60. The white target line runs
                        // from the origin (30, 210) to the last over at 20 px per over; a target
                        // of 150 over 5 overs with scale 20 ends at (130, 60).
                        if (graphMode == 0) {
                            int yScale = 0;
                            if (BowlingScene.targetScore < 200) {
                                yScale = 20;
                            } else if (BowlingScene.targetScore < 400) {
                                yScale = 40;
                            } else if (BowlingScene.targetScore <= 600) {
                                yScale = 60;
                            }
                            // Eleven label steps: over numbers 0 to 10 along the bottom and the
                            // values i * yScale up the side, with gridlines for steps 1 to 10.
                            for (int idx2 = 0; idx2 < 11; idx2++) {
                                if (idx2 <= 9) {
                                    g.setColor(51, 51, 51);
                                    g.fillRect(30 + 20 * (idx2 + 1), 10, 1, 202);
                                    g.fillRect(30, 210 - 20 * (idx2 + 1), 200, 1);
                                }
                                g.setColor(255, 255, 255);
                                if (idx2 <= 9) {
                                    GameCanvas.fonts[2].drawString(g, "" + idx2 + "", 10 + 20 * (idx2 + 1), 220, 2, true);
                                } else {
                                    GameCanvas.fonts[2].drawString(g, "" + idx2 + "", 10 + 20 * (idx2 + 1) - 4, 220, 2, true);
                                }
                                GameCanvas.fonts[2].drawString(g, "" + (idx2 * yScale) + "", 5, 225 - 20 * (idx2 + 1), 2, true);
                            }
                            g.setColor(255, 255, 255);
                            g.drawLine(30, 210, 30 + 20 * BowlingScene.totalOvers, 210 - BowlingScene.targetScore / (yScale / 20));
                            g.setColor(255, 0, 0);

                            // The red line climbs one pixel per run from y 210. Each finished over
                            // adds a 20 px wide segment rising by overRuns, and the current over
                            // adds a segment 3 px wide per ball rising by the runs so far.
                            int startY = 210;
                            for (int idx3 = 0; idx3 <= match.oversBowled; idx3++) {
                                byte increment = match.overRuns[idx3];
                                if (idx3 != match.oversBowled) {
                                    g.drawLine(30 + 20 * idx3, startY, 30 + 20 * (idx3 + 1), startY - increment);
                                } else {
                                    // Only ball values 0 to 6 count as runs, so empty slots (-1)
                                    // and other codes add nothing. Balls 4, 1 and 10 give a rise
                                    // of 5 over 9 px.
                                    int ballRuns = 0;
                                    if (match.ballsInOver != 0) {
                                        for (int idx5 = 0; idx5 < match.ballsInOver; idx5++) {
                                            if (match.ballRuns[idx5] <= 6 && match.ballRuns[idx5] >= 0) {
                                                ballRuns += match.ballRuns[idx5];
                                            }
                                        }
                                    }
                                    g.drawLine(30 + 20 * (idx3), startY, 30 + 3 * match.ballsInOver + 20 * (idx3), startY - ballRuns);
                                }
                                startY -= match.overRuns[idx3];
                            }
                            g.translate(-50, 0);
                            GameCanvas.fonts[1].drawString(g, "RUN PROGRESSION GRAPH", 200, 3, 1, true);
                            g.translate(50, 0);
                        } else {
                            //Draw Gridx
                            for (int idx2 = 0; idx2 < 11; idx2++) {
                                // Bar chart grid: rows 18 px apart labelled in steps of 6 runs,
                                // which is 3 px per run, the same scale the bars use.
                                if (idx2 <= 9) {
                                    g.setColor(51, 51, 51);
                                    g.fillRect(30 + 20 * (idx2 + 1), 10, 1, 202);
                                    g.fillRect(30, 210 - 18 * (idx2 + 1), 200, 1);
                                }
                                g.setColor(255, 255, 255);
                                //Overs
                                for (int idx3 = 0; idx3 < 10; idx3++) {
                                    GameCanvas.fonts[2].drawString(g, "" + (idx3 + 1) + "", 20 + 20 * (idx3 + 1), 220, 2, true);
                                }
                                GameCanvas.fonts[2].drawString(g, "" + (idx2 * 6) + "", 5, 225 - 18 * (idx2 + 1), 2, true);
                            }
                            // A finished over is a 10 px wide bar from the baseline at y 210,
                            // overRuns * 3 - 2 px tall, with one red 5 px dot per wicket stacked
                            // 10 px apart above it. 8 runs and 1 wicket give a bar from y 186, 22
                            // px tall, and a dot at y 176.
                            for (int idx4 = 0; idx4 <= match.oversBowled; idx4++) {
                                if (idx4 != match.oversBowled) {
                                    g.setColor(255, 255, 255);
                                    g.fillRect(30 + 20 * (idx4) + 5, 210 - match.overRuns[idx4] * 3, 10, match.overRuns[idx4] * 3 - 2);
                                    for (int idx5 = 0; idx5 < match.overWickets[idx4]; idx5++) {
                                        g.setColor(255, 0, 0);
                                        g.fillArc(30 + 20 * (idx4) + 8, 210 - match.overRuns[idx4] * 3 - 10 * (idx5 + 1), 5, 5, 0, 360);
                                    }
                                } else {
                                    // The current over is rebuilt from ballRuns, counting runs the
                                    // same way as the line graph.
                                    int ballRuns = 0;
                                    int incrementY = 0;
                                    if (match.ballsInOver != 0) {
                                        for (int idx6 = 0; idx6 < match.ballsInOver; idx6++) {
                                            if (match.ballRuns[idx6] <= 6 && match.ballRuns[idx6] >= 0) {
                                                ballRuns += match.ballRuns[idx6];
                                            }
                                            // In the current over a ball value of 10 adds a red
                                            // dot, the same way overWickets does for finished overs.
                                            if (match.ballRuns[idx6] == 10) {
                                                incrementY++;
                                            }
                                        }
                                    }
                                    g.setColor(255, 255, 255);
                                    g.fillRect(30 + 20 * (idx4) + 5, 210 - ballRuns * 3, 10, ballRuns * 3 - 2);
                                    for (int idx7 = 0; idx7 < incrementY; idx7++) {
                                        g.setColor(255, 0, 0);
                                        g.fillArc(30 + 20 * (idx4) + 8, 210 - ballRuns * 3 - 10 * (idx7 + 1), 5, 5, 0, 360);
                                    }
                                }
                            }
                            g.translate(-50, 0);
                            GameCanvas.fonts[1].drawString(g, "MANHATTAN", 160, 3, 1, true);
                            g.translate(50, 0);
                        }
                        // The clip is widened to cover the 50 px shift; the shift is then undone
                        // so BACK and NEXT land in screen coordinates.
                        g.setClip(-100, 0, 500, 240);
                        g.translate(-50, 0);
                        GameCanvas.fonts[0].drawString(g, "BACK", 318, 238, 64 | 4, true);
                        GameCanvas.fonts[0].drawString(g, "NEXT", 0, 238, 64 | 2, true);
                    } else {
                        // This translate cancels the earlier 50 px shift so the banner is centred
                        // on the screen.
                        g.translate(-50, 0);
                        g.setColor(255, 255, 255);
                        g.fillRect(0, 118, 320, 20);
                        g.setColor(0, 0, 0);
                        g.setFont(GameCanvas.boldFont);
                        g.drawString("PAUSED", 160, 120, Graphics.HCENTER | Graphics.TOP);
                        g.translate(50, 0);
                    }
                }
            }
        }
    }

    /**
     * Draws the batsman's shadow for the current shotType and shotFrame and sets shotX and shotY
     * to its position in the shifted gameplay space. It follows updateShot case by case but runs
     * before it in drawScreen, so it uses the spriteIndex that the previous frame's updateShot
     * left. Before frame 3 every shot type from 1 on shows the stance shadow at (92, 235); from
     * frame 3 each type switches to its own shadow sheet and to the positions it lists, keeping
     * the last one afterwards.
     */
    public void drawShotShadow() {
        switch (shotType) {
            case 0:
                // Stance loop: frames 0 to 14 show frame 1, 15 to 24 show frame 0, 25 keeps frame
                // 0, and 26 sends the count back to 0. This runs before updateShot, so the reset
                // normally happens here first.
                if (shotFrame < 15) {
                    shotX = 97;
                    shotY = 235;
                    spriteIndex = 1;
                } else if (shotFrame < 25) {
                    spriteIndex = 0;
                    shotX = 97;
                    shotY = 235;
                }
                if (shotFrame > 25) {
                    shotFrame = 0;
                }
                // The clip is 150 px tall from shotY, enough for the whole shadow; its width shows
                // a single frame.
                graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                graphics.setClip(0, 0, 320, 240);
                break;
            case 1:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // Frame 3 sets the contact position once; later frames reuse it, since nothing
                    // else in this method moves shotX and shotY for this type.
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 241;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(dotBallShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 2:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 78;
                        shotY = 237;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(dotBallShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 3:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(dotBallShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 4:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(dotBallShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 5:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // The hook shadow moves on frames 3 to 6 and keeps the frame 6 position after
                    // that.
                    if (shotFrame == 3) {
                        shotX = 80;
                        shotY = 225;
                    } else if (shotFrame == 4) {
                        shotX = 80;
                        shotY = 225;
                    } else if (shotFrame == 5) {
                        shotX = 80;
                        shotY = 221;
                    } else if (shotFrame == 6) {
                        shotX = 70;
                        shotY = 225;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(hookShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 6:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // The pull shadow moves on frames 3 to 5, matching the pull's later decision
                    // frame only in time, not in position.
                    if (shotFrame == 3) {
                        shotX = 92;
                        shotY = 235;
                    } else if (shotFrame == 4) {
                        shotX = 92;
                        shotY = 235;
                    } else if (shotFrame == 5) {
                        shotX = 85;
                        shotY = 235;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(pullShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 7:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // Square cut shadow positions for frames 3 to 5; the batsman steps right over
                    // the same frames.
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                    } else if (shotFrame == 4) {
                        shotX = 99;
                        shotY = 245;
                    } else if (shotFrame == 5) {
                        shotX = 105;
                        shotY = 245;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(squareCutShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 8:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // Straight drive shadow positions for frames 3 to 5, the first one the
                    // furthest right at x 116.
                    if (shotFrame == 3) {
                        shotX = 116;
                        shotY = 235;
                    } else if (shotFrame == 4) {
                        shotX = 101;
                        shotY = 234;
                    } else if (shotFrame == 5) {
                        shotX = 110;
                        shotY = 236;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(straightDriveShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 9:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 95;
                        shotY = 229;
                    } else if (shotFrame == 4) {
                        shotX = 95;
                        shotY = 229;
                    } else if (shotFrame == 5) {
                        shotX = 101;
                        shotY = 230;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(offDriveShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 10:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 99;
                        shotY = 235;
                    } else if (shotFrame == 4) {
                        shotX = 77;
                        shotY = 235;
                    } else if (shotFrame == 5) {
                        shotX = 103;
                        shotY = 235;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(sweepShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 11:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                    } else if (shotFrame == 4) {
                        shotX = 80;
                        shotY = 241;
                    } else if (shotFrame == 5) {
                        shotX = 85;
                        shotY = 235;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(onDriveShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
            case 12:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(initialShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // Fall shadow positions for frames 3 to 8, matching the batsman's fall
                    // positions in updateShot.
                    if (shotFrame == 3) {
                        shotX = 87;
                        shotY = 238;
                    } else if (shotFrame == 4) {
                        shotX = 33;
                        shotY = 242;
                    } else if (shotFrame >= 5 && shotFrame <= 7) {
                        shotX = 40;
                        shotY = 238;
                        animFrame = 31;
                    } else if (shotFrame == 8) {
                        shotX = 43;
                        shotY = 251;
                    }
                    graphics.setClip(shotX, shotY, shadowWidths[spriteIndex], 150);
                    graphics.drawImage(fallShadow, shotX - shadowOffsetX[spriteIndex], shotY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                break;
        }

    }

    /**
     * Draws the batsman for the current shotType and shotFrame and, at the contact frame, decides
     * the result. Before frame 3 the stance sheet is drawn with the spriteIndex 2 that setShotType
     * gives every shot type from 1 on (sheet x 106, 44 px wide); from frame 3 the shot's own sheet
     * is drawn at animFrame. Types 1, 5 and 7 to 11 decide at frame 3 and the pull at frame 4,
     * turning shotZone, shotMissed, match.deliveryKind and match.ballKind into BallDelivery.timing
     * and an outcome sent as match.selectDelivery(2, n) with a sound.
     */
    public void updateShot() {
        switch (shotType) {
            case 0:
                // Stance loop between frames 1 and 0 of the stance sheet, with the same frame
                // counts as its shadow.
                if (shotFrame < 15) {
                    shotX = 97;
                    shotY = 235;
                    spriteIndex = 1;
                } else if (shotFrame < 25) {
                    spriteIndex = 0;
                    shotX = 97;
                    shotY = 235;
                }
                if (shotFrame > 25) {
                    shotFrame = 0;
                }
                // The stance is clipped at the batsman anchor. Example: spriteIndex 1 uses
                // shotOffsetX 54 and width 52, so the sheet is drawn at batsmanX - 54 and only its 52
                // px frame shows.
                graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                graphics.setClip(0, 0, 320, 240);
                break;
            case 1:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // Dot ball contact. Only the first delivery group (deliveryKind 0, 4, 5) with
                    // shotMissed false can change the result: zones up to 2 read TOO EARLY and 6
                    // and up TOO LATE, ball kind 4 in zones 2 to 4 then overrides to PERFECT SHOT
                    // with outcome 4, and zone 6 with another kind sends outcome 5. Zone 2 with
                    // kind 4 first sets -2, then 0.
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 241;
                        batsmanX = 84;
                        batsmanY = 137;
                        if ((match.deliveryKind == 0 || match.deliveryKind == 4 || match.deliveryKind == 5) && !shotMissed) {
                            if (shotZone <= 2) {
                                BallDelivery.timing = -2;
                            }
                            if (shotZone >= 6) {
                                BallDelivery.timing = 2;
                            }
                            if ((shotZone == 3 || shotZone == 4 || shotZone == 2) && match.ballKind == 4) {
                                BallDelivery.timing = 0;
                                match.selectDelivery((byte) 2, (byte) 4);
                                SoundPlayer.playSound(1);
                            }
                            if (shotZone == 6 && match.ballKind != 4) {
                                BallDelivery.timing = 2;
                                match.selectDelivery((byte) 2, (byte) 5);
                                SoundPlayer.playSound(1);
                            }
                        }
                    }
                    // spriteIndex takes the frame before the step, so the first frame drawn is the
                    // start setShotType chose. For types 1 to 4 the start equals the limit, so a
                    // single pose is held.
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(dotBall, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                // Past frame 25 the shot ends and setShotType(0) restarts the stance at frame 0.
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 2:
                if (shotFrame < 3) {
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // Types 2, 3 and 4 only move the batsman to their pose at frame 3; they set no
                    // timing and send no outcome.
                    if (shotFrame == 3) {
                        shotX = 78;
                        shotY = 237;
                        batsmanX = 51;
                        batsmanY = 134;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(dotBall, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 3:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                        batsmanX = 80;
                        batsmanY = 136;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(dotBall, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 4:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                        batsmanX = 64;
                        batsmanY = 138;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(dotBall, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 5:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        // Hook contact, first delivery group only: zone 3 is PERFECT SHOT with
                        // outcome 0 and sound 0, zone 4 is LATE with outcome 1; zones below 3 or
                        // above 4 only set the timing.
                        if ((match.deliveryKind == 0 || match.deliveryKind == 4 || match.deliveryKind == 5) && !shotMissed) {
                            if (shotZone < 3) {
                                BallDelivery.timing = -2;
                            }
                            if (shotZone > 4) {
                                BallDelivery.timing = 2;
                            }
                            if (shotZone == 3) {
                                BallDelivery.timing = 0;
                                match.selectDelivery((byte) 2, (byte) 0);
                                SoundPlayer.playSound(0);
                            }
                            if (shotZone == 4) {
                                BallDelivery.timing = 1;
                                match.selectDelivery((byte) 2, (byte) 1);
                                SoundPlayer.playSound(1);
                            }
                        }
                        // The hook moves the batsman on frames 3 to 6; frame 6 places him at (39,
                        // 145) and the shadow at (70, 225).
                        batsmanX = 96;
                        batsmanY = 145;
                        shotX = 80;
                        shotY = 225;
                    } else if (shotFrame == 4) {
                        shotX = 80;
                        shotY = 225;
                        batsmanX = 88;
                        batsmanY = 144;
                    } else if (shotFrame == 5) {
                        shotX = 80;
                        shotY = 221;
                        batsmanX = 78;
                        batsmanY = 145;
                    } else if (shotFrame == 6) {
                        shotX = 70;
                        shotY = 225;
                        batsmanX = 39;
                        batsmanY = 145;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(hookShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 6:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // The pull only repositions on frame 3; its decision comes one frame later.
                    if (shotFrame == 3) {
                        shotX = 92;
                        shotY = 235;
                        batsmanX = 83;
                        batsmanY = 146;
                    } else if (shotFrame == 4) {
                        // Pull contact at frame 4. Outside the first delivery group the table
                        // depends on ballKind: kind 4 uses zones 1 to 3, kind 3 with deliveryKind
                        // 1 uses zones 0 to 2, and other kinds use zones 2 to 6.
                        if (match.deliveryKind != 0 && match.deliveryKind != 4 && match.deliveryKind != 5) {
                            if (!shotMissed) {
                                if (match.ballKind == 4) {
                                    if (shotZone < 1) {
                                        BallDelivery.timing = -2;
                                    }
                                    if (shotZone > 3) {
                                        BallDelivery.timing = 2;
                                    }
                                    if (shotZone == 2) {
                                        BallDelivery.timing = 0;
                                        match.selectDelivery((byte) 2, (byte) 0);
                                        SoundPlayer.playSound(0);
                                    }
                                    if (shotZone == 3) {
                                        BallDelivery.timing = 1;
                                        match.selectDelivery((byte) 2, (byte) 1);
                                        SoundPlayer.playSound(1);
                                    }
                                    if (shotZone == 1) {
                                        BallDelivery.timing = -1;
                                        match.selectDelivery((byte) 2, (byte) 5);
                                        SoundPlayer.playSound(1);
                                    }
                                } else if (match.ballKind == 3 && match.deliveryKind == 1) {
                                    // shotZone is copied from match.ballHeight, which handleKey
                                    // only accepts when it is not -1, so zone 0 is the lowest
                                    // value this branch handles.
                                    if (shotZone < 0) {
                                        BallDelivery.timing = -2;
                                    }
                                    if (shotZone > 3) {
                                        BallDelivery.timing = 2;
                                    }
                                    if (shotZone == 1) {
                                        BallDelivery.timing = 0;
                                        match.selectDelivery((byte) 2, (byte) 0);
                                        SoundPlayer.playSound(0);
                                    }
                                    if (shotZone == 2) {
                                        BallDelivery.timing = 1;
                                        match.selectDelivery((byte) 2, (byte) 1);
                                        SoundPlayer.playSound(1);
                                    }
                                    if (shotZone == 0) {
                                        BallDelivery.timing = -1;
                                        match.selectDelivery((byte) 2, (byte) 5);
                                        SoundPlayer.playSound(1);
                                    }
                                } else {
                                    // These are separate ifs, so a later one can add to an earlier
                                    // one: zone 2 reads TOO EARLY and also sends outcome 3.
                                    if (shotZone <= 2) {
                                        BallDelivery.timing = -2;
                                    }
                                    if (shotZone >= 6) {
                                        BallDelivery.timing = 2;
                                    }
                                    if (shotZone == 4) {
                                        BallDelivery.timing = 0;
                                        match.selectDelivery((byte) 2, (byte) 0);
                                        SoundPlayer.playSound(0);
                                    }
                                    if (shotZone == 5) {
                                        BallDelivery.timing = 1;
                                        match.selectDelivery((byte) 2, (byte) 1);
                                        SoundPlayer.playSound(1);
                                    }
                                    if (shotZone == 6) {
                                        match.selectDelivery((byte) 2, (byte) 5);
                                        SoundPlayer.playSound(1);
                                    }
                                    if (shotZone == 3) {
                                        BallDelivery.timing = -1;
                                        match.selectDelivery((byte) 2, (byte) 4);
                                        SoundPlayer.playSound(1);
                                    }
                                    if (shotZone == 2) {
                                        match.selectDelivery((byte) 2, (byte) 3);
                                        SoundPlayer.playSound(1);
                                    }
                                }
                            }
                        } else {
                            if (!shotMissed) {
                                // First delivery group: ball kind 1 reacts only to zones 6 and 7,
                                // with WRONG SHOT and outcome 5. Other kinds get PERFECT SHOT at
                                // zone 4, LATE at 5, and TOO LATE with outcome 5 at 6.
                                if (match.ballKind == 1) {
                                    if (shotZone >= 6 && shotZone <= 7) {
                                        match.selectDelivery((byte) 2, (byte) 5);
                                        BallDelivery.timing = 10;
                                        SoundPlayer.playSound(1);
                                    }
                                } else {
                                    if (shotZone <= 3) {
                                        BallDelivery.timing = -2;
                                    }
                                    if (shotZone > 6) {
                                        BallDelivery.timing = 2;
                                    }
                                    if (shotZone == 4) {
                                        BallDelivery.timing = 0;
                                        match.selectDelivery((byte) 2, (byte) 0);
                                        SoundPlayer.playSound(0);
                                    }
                                    if (shotZone == 5) {
                                        BallDelivery.timing = 1;
                                        match.selectDelivery((byte) 2, (byte) 1);
                                        SoundPlayer.playSound(1);
                                    }
                                    if (shotZone == 6) {
                                        BallDelivery.timing = 2;
                                        match.selectDelivery((byte) 2, (byte) 5);
                                        SoundPlayer.playSound(1);
                                    }
                                }
                            }
                        }
                        // The frame 4 positions are set after the decision, on the same frame.
                        shotX = 92;
                        shotY = 235;
                        batsmanX = 94;
                        batsmanY = 146;
                    } else if (shotFrame == 5) {
                        batsmanX = 73;
                        batsmanY = 147;
                        shotX = 85;
                        shotY = 235;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(pullShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 7:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                        batsmanX = 64;
                        batsmanY = 143;
                        // Square cut contact at frame 3. Outside the first delivery group this
                        // else-if chain sends one outcome: zone 7 gives 5 with the TOO LATE set
                        // just above, 4 is PERFECT SHOT (0), 5 LATE (3), 6 TOO LATE (2) and 3
                        // EARLY (1).
                        if (match.deliveryKind != 0 && match.deliveryKind != 4 && match.deliveryKind != 5) {
                            if (!shotMissed) {
                                if (shotZone <= 2) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 7) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 7) {
                                    match.selectDelivery((byte) 2, (byte) 5);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                } else if (shotZone == 5) {
                                    BallDelivery.timing = 1;
                                    match.selectDelivery((byte) 2, (byte) 3);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 6) {
                                    BallDelivery.timing = 2;
                                    match.selectDelivery((byte) 2, (byte) 2);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 3) {
                                    BallDelivery.timing = -1;
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                            }
                        } else {
                            if (!shotMissed) {
                                if (shotZone <= 1) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 6) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                }
                                if (shotZone == 5) {
                                    BallDelivery.timing = 1;
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                                if (shotZone == 6) {
                                    BallDelivery.timing = 2;
                                    match.selectDelivery((byte) 2, (byte) 2);
                                    SoundPlayer.playSound(1);
                                }
                                // Zone 3 is rewritten to 2 so the next test takes it too: zones 2
                                // and 3 both end with outcome 1 and shotZone -1.
                                if (shotZone == 3) {
                                    shotZone = 2;
                                }
                                if (shotZone == 2) {
                                    shotZone = -1;
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                            } else {
                                // A missed square cut in the first group shows WRONG SHOT and
                                // sends outcome 4 for zones 4 and up unless the ball kind is 3 or
                                // 4; the sound plays either way.
                                BallDelivery.timing = 10;
                                if (shotZone >= 4 && match.ballKind != 4 && match.ballKind != 3) {
                                    match.selectDelivery((byte) 2, (byte) 4);
                                }
                                SoundPlayer.playSound(1);
                            }
                        }
                    } else if (shotFrame == 4) {
                        shotX = 99;
                        shotY = 245;
                        batsmanX = 86;
                        batsmanY = 143;
                    } else if (shotFrame == 5) {
                        shotX = 105;
                        shotY = 245;
                        batsmanX = 90;
                        batsmanY = 143;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(squareCutShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 8:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        // Straight drive contact at frame 3. These are separate ifs, so a zone
                        // rule below can replace the timing from the range tests; ball kinds 9 and
                        // 10 are kept out of some zones, which then give only a timing.
                        if (match.deliveryKind != 0 && match.deliveryKind != 4 && match.deliveryKind != 5) {
                            if (!shotMissed) {
                                if (shotZone <= 1) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 7) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(1);
                                }
                                if (shotZone == 2 || shotZone == 3) {
                                    BallDelivery.timing = -1;
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                                if ((shotZone == 5 || shotZone == 6) && match.ballKind != 9) {
                                    BallDelivery.timing = 1;
                                    match.selectDelivery((byte) 2, (byte) 3);
                                    SoundPlayer.playSound(1);
                                }
                                if (shotZone == 1 && match.ballKind != 9 && match.ballKind != 10) {
                                    SoundPlayer.playSound(1);
                                    match.selectDelivery((byte) 2, (byte) 4);
                                }
                            }
                        } else {
                            if (!shotMissed) {
                                if (shotZone <= 2) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 5) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                }
                                if (shotZone == 3) {
                                    BallDelivery.timing = -1;
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                                // Zone 10 is grouped with 5 here as LATE with outcome 3.
                                if (shotZone == 5 || shotZone == 10) {
                                    BallDelivery.timing = 1;
                                    match.selectDelivery((byte) 2, (byte) 3);
                                    SoundPlayer.playSound(1);
                                }
                                if ((shotZone == 2 || shotZone == 1) && match.ballKind != 9 && match.ballKind != 10) {
                                    match.selectDelivery((byte) 2, (byte) 4);
                                    SoundPlayer.playSound(1);
                                }
                            }
                        }
                        // The frame 3 position is set after the decision, on the same frame.
                        shotX = 116;
                        shotY = 235;
                        batsmanX = 99;
                        batsmanY = 139;
                    } else if (shotFrame == 4) {
                        shotX = 101;
                        shotY = 234;
                        batsmanX = 97;
                        batsmanY = 139;
                    } else if (shotFrame == 5) {
                        shotX = 110;
                        shotY = 236;
                        batsmanX = 96;
                        batsmanY = 138;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(straightDriveShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 9:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        // Off drive contact at frame 3. Zone 5 ends LATE because the inner test
                        // sets 1 right after -1, while zone 3 ends EARLY; zone 2 sends outcome 5
                        // after reading TOO EARLY.
                        if (match.deliveryKind != 0 && match.deliveryKind != 4 && match.deliveryKind != 5) {
                            if (!shotMissed) {
                                if (shotZone <= 2) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 6) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 2) {
                                    match.selectDelivery((byte) 2, (byte) 5);
                                }
                                if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                }
                                if (shotZone == 6) {
                                    match.selectDelivery((byte) 2, (byte) 3);
                                    SoundPlayer.playSound(0);
                                }
                                if (shotZone == 5) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 5) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 2);
                                    SoundPlayer.playSound(1);
                                }
                                if (shotZone == 3) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 5) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                            } else {
                                // A missed off drive outside the first group shows WRONG SHOT.
                                // Ball kind 8 with deliveryKind 1, or kind 8 in zones 3 and 4,
                                // calls selectDelivery(0, 2), sets pendingShot 2 and then sends
                                // outcome 4.
                                BallDelivery.timing = 10;
                                if (match.ballKind == 8 && match.deliveryKind == 1) {
                                    match.selectDelivery((byte) 0, (byte) 2);
                                    match.pendingShot = 2;
                                    match.selectDelivery((byte) 2, (byte) 4);
                                    SoundPlayer.playSound(0);
                                } else if (shotZone > 2 && shotZone <= 4 && match.ballKind == 8) {
                                    match.selectDelivery((byte) 0, (byte) 2);
                                    match.pendingShot = 2;
                                    match.selectDelivery((byte) 2, (byte) 4);
                                    SoundPlayer.playSound(0);
                                }
                            }
                        } else {
                            if (!shotMissed) {
                                if (shotZone <= 2) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 5) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 2 && match.ballKind != 9) {
                                    match.selectDelivery((byte) 2, (byte) 5);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                } else if ((shotZone == 10) || (shotZone == 6 && match.ballKind == 9)) {
                                    BallDelivery.timing = 1;
                                    match.selectDelivery((byte) 2, (byte) 3);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 3) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 5) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 5) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 5) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 2);
                                    SoundPlayer.playSound(1);
                                }
                            } else {
                                // A missed off drive in the first group shows WRONG SHOT. With
                                // deliveryKind 0, ball kind 7 in zones 3 to 6 and kind 10 in zones
                                // 3 and 4 record dismissal 3 and send outcome 5, while kind 7 in
                                // other zones only sets caught.
                                BallDelivery.timing = 10;
                                if (match.deliveryKind == 0) {
                                    if (match.ballKind == 7) {
                                        if (shotZone > 2 && shotZone <= 6) {
                                            // pendingDismissal 3 is set before the outcome call so that
                                            // selectDelivery reads it.
                                            match.pendingDismissal = 3;
                                            match.selectDelivery((byte) 0, (byte) 2);
                                            match.selectDelivery((byte) 2, (byte) 5);
                                        } else {
                                            match.caught = true;
                                        }
                                    }
                                    if (match.ballKind == 10 && shotZone > 2 && shotZone <= 4) {
                                        match.pendingDismissal = 3;
                                        match.selectDelivery((byte) 2, (byte) 5);
                                    }
                                } else {
                                    // deliveryKind 4 and 5 in zones 3 and 4 call selectDelivery(0,
                                    // 2) and send outcome 4; deliveryKind 4 with ball kind 9 then
                                    // also records dismissal 3 and sends outcome 5, so two
                                    // outcomes go out on that frame.
                                    if (shotZone > 2 && shotZone <= 4) {
                                        match.selectDelivery((byte) 0, (byte) 2);
                                        match.selectDelivery((byte) 2, (byte) 4);

                                        if (match.deliveryKind == 4 && match.ballKind == 9) {
                                            match.pendingDismissal = 3;
                                            match.selectDelivery((byte) 2, (byte) 5);
                                        }
                                    }
                                }
                            }
                        }
                        shotX = 95;
                        shotY = 229;
                        batsmanX = 93;
                        batsmanY = 145;
                    } else if (shotFrame == 4) {
                        shotX = 95;
                        shotY = 229;
                        batsmanX = 95;
                        batsmanY = 145;
                    } else if (shotFrame == 5) {
                        shotX = 101;
                        shotY = 230;
                        batsmanX = 97;
                        batsmanY = 145;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(offDriveShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 10:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 99;
                        shotY = 235;
                        batsmanX = 95;
                        batsmanY = 155;
                        // Sweep contact at frame 3, zones 2 to 4 only: zone 3 is PERFECT SHOT with
                        // outcome 0, zone 2 LATE, zone 4 EARLY. The -1 set first is replaced by 1
                        // only for zone 2; other zones change neither timing nor outcome.
                        if (match.deliveryKind != 0 && match.deliveryKind != 4 && match.deliveryKind != 5) {
                            if (!shotMissed) {
                                if (shotZone == 3) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                }
                                if (shotZone == 4 || shotZone == 2) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 2) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                            }
                        } else {
                            if (!shotMissed) {
                                if (shotZone == 3) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                }
                                if (shotZone == 2) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 2) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                                if (shotZone == 4) {
                                    BallDelivery.timing = -1;
                                    if (shotZone == 2) {
                                        BallDelivery.timing = 1;
                                    }
                                    match.selectDelivery((byte) 2, (byte) 2);
                                    SoundPlayer.playSound(1);
                                }
                            }
                        }
                    } else if (shotFrame == 4) {
                        shotX = 77;
                        shotY = 235;
                        batsmanX = 73;
                        batsmanY = 155;
                    } else if (shotFrame == 5) {
                        shotX = 103;
                        shotY = 235;
                        batsmanX = 89;
                        batsmanY = 159;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(sweepShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 11:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    if (shotFrame == 3) {
                        shotX = 90;
                        shotY = 235;
                        batsmanX = 76;
                        batsmanY = 146;
                        // The on drive decides only in the first delivery group; for the other
                        // deliveryKinds it just moves the batsman.
                        if (match.deliveryKind == 0 || match.deliveryKind == 4 || match.deliveryKind == 5) {
                            if (!shotMissed) {
                                if (shotZone <= 2) {
                                    BallDelivery.timing = -2;
                                }
                                if (shotZone >= 6) {
                                    BallDelivery.timing = 2;
                                }
                                if (shotZone == 4) {
                                    BallDelivery.timing = 0;
                                    match.selectDelivery((byte) 2, (byte) 0);
                                    SoundPlayer.playSound(0);
                                } else if (shotZone == 5) {
                                    BallDelivery.timing = 1;
                                    match.selectDelivery((byte) 2, (byte) 3);
                                    SoundPlayer.playSound(1);
                                } else if (shotZone == 3) {
                                    BallDelivery.timing = -1;
                                    match.selectDelivery((byte) 2, (byte) 1);
                                    SoundPlayer.playSound(1);
                                }
                            } else {
                                // A missed on drive shows WRONG SHOT and sends outcome 5 for zones
                                // 3 to 6 unless the ball kind is 5 or 6.
                                BallDelivery.timing = 10;
                                if (shotZone > 2 && shotZone <= 6 && match.ballKind != 6 && match.ballKind != 5) {
                                    match.selectDelivery((byte) 2, (byte) 5);
                                    SoundPlayer.playSound(1);
                                }
                            }
                        }

                    } else if (shotFrame == 4) {
                        shotX = 80;
                        shotY = 241;
                        batsmanX = 74;
                        batsmanY = 146;
                    } else if (shotFrame == 5) {
                        shotX = 85;
                        shotY = 235;
                        batsmanX = 75;
                        batsmanY = 146;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(onDriveShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
            case 12:
                if (shotFrame < 3) {
                    shotX = 92;
                    shotY = 235;
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(initialStance, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    // setShotType(12) starts shotFrame at 3 and drawScreen adds 1 before this
                    // runs, so the fall normally begins at frame 4. Trace: frame 4 draws frame 29,
                    // frames 5 to 7 draw the forced frame 31, and from frame 8 frame 32 is held at
                    // (41, 201) until frame 25 ends the shot.
                    if (shotFrame == 3) {
                        shotX = 87;
                        shotY = 238;
                        batsmanX = 60;
                        batsmanY = 169;
                    } else if (shotFrame == 4) {
                        // The fall shot clears ballHeight at its second frame, so no further
                        // shot key is taken while the batsman is down.
                        match.ballHeight = -1;
                        shotX = 33;
                        shotY = 242;
                        batsmanX = 26;
                        batsmanY = 172;
                    } else if (shotFrame >= 5 && shotFrame <= 7) {
                        shotX = 40;
                        shotY = 238;
                        batsmanX = 27;
                        batsmanY = 171;
                        animFrame = 31;
                    } else if (shotFrame == 8) {
                        shotX = 43;
                        shotY = 251;
                        batsmanX = 41;
                        batsmanY = 201;
                    }
                    spriteIndex = animFrame;
                    if (animFrame < animFrameLimit) {
                        animFrame++;
                    }
                    graphics.setClip(batsmanX, batsmanY, shotWidths[spriteIndex], 150);
                    graphics.drawImage(fallShot, batsmanX - shotOffsetX[spriteIndex], batsmanY, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                }
                if (shotFrame > 25) {
                    setShotType((byte) 0);
                }
                break;
        }

    }

    /**
     * Starts an animation: sets shotType, the batsman anchor, the first and last frame in the shot
     * tables and the frame counter. Each type's range matches a group in shotOffsetX: types 1 to 4
     * hold the single frames 3 to 6, the hook runs 7 to 10, the pull 11 to 13, and so on up to the
     * fall's 29 to 32.
     */
    public static void setShotType(byte shotType) {
        CricketScreen.shotType = shotType;
        switch (shotType) {
            case 0:
                // The stance's animFrame and limit go unused, since updateShot's case 0 sets
                // spriteIndex from shotFrame.
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 0;
                animFrame = 0;
                animFrameLimit = 1;
                shotFrame = 0;	//Initial
                break;
            case 1:
                batsmanX = 83;
                batsmanY = 145;
                // spriteIndex 2 selects the stance frame that updateShot draws until the contact
                // frame.
                spriteIndex = 2;
                animFrame = 3;
                animFrameLimit = 3;
                shotFrame = 0;	//DotBall
                break;
            case 2:
                // Type 2 is the only one that starts 12 px further right.
                batsmanX = 95;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 4;
                animFrameLimit = 4;
                shotFrame = 0;
                break;
            case 3:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 5;
                animFrameLimit = 5;
                shotFrame = 0;
                break;
            case 4:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 6;
                animFrameLimit = 6;
                shotFrame = 0;
                break;
            case 5:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 7;
                animFrameLimit = 10;
                shotFrame = 0;
                break;
            case 6:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 11;
                animFrameLimit = 13;
                shotFrame = 0;	//Pull
                break;
            case 7:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 14;
                animFrameLimit = 16;
                shotFrame = 0;
                break;
            case 8:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 17;
                animFrameLimit = 19;
                shotFrame = 0;
                break;
            case 9:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 20;
                animFrameLimit = 22;
                shotFrame = 0;
                break;
            case 10:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 23;
                animFrameLimit = 25;
                shotFrame = 0;
                break;
            case 11:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 26;
                animFrameLimit = 28;
                shotFrame = 0;
                break;
            case 12:
                batsmanX = 83;
                batsmanY = 145;
                spriteIndex = 2;
                animFrame = 29;
                animFrameLimit = 32;
                // The fall starts at frame 3 rather than 0, so it has no stance frames before
                // contact.
                shotFrame = 3;
                break;
        }

    }

    /**
     * Clears all innings counters. ballRuns holds 6 balls of the current over (-1 means empty),
     * overRuns and overWickets hold 10 overs, and the per-batsman arrays hold 11 players. Batsmen 0
     * and 1 open the innings.
     */
    public void resetMatch() {
        // Repeats the selectDelivery(0, 0) that load step 1 makes on a new match, and returns the
        // batsman to the stance.
        match.showBowlerBanner = true;
        match.selectDelivery((byte) 0, (byte) 0);
        setShotType((byte) 0);
        BowlingScene.randomRoll = 0;
        match.ballsInOver = 0;
        match.wickets = 0;
        match.runs = 0;
        match.oversBowled = 0;
        match.nonStriker = 1;
        match.striker = 0;
        match.showDuck = false;
        // One loop of 11 passes clears arrays of 6, 10 and 11 entries; the guards stop at the
        // shorter lengths.
        for (int idx = 0; idx < 11; idx++) {
            if (idx < 6) {
                match.ballRuns[idx] = -1;
            }
            if (idx < 10) {
                match.overRuns[idx] = 0;
            }
            if (idx < 10) {
                match.overWickets[idx] = 0;
            }
            match.batsmanRuns[idx] = 0;
            match.fallOfWickets[idx] = 0;
            match.batsmanBalls[idx] = 0;
            // -10 is outside the codes 1 to 3 that the scorecard prints, so no dismissal shows.
            match.dismissals[idx] = -10;
        }
        match.wicketStreak = 0;

    }

    /**
     * Sets up a stage: overs (totalOvers), a random target, and an opponent picked from a fixed
     * list that differs from the home team. Stage 1 target 60 to 74 over 3 overs, stage 2 80 to 94
     * over 5, stage 3 90 to 109 over 5, stage 4 155 to 184 over 10. Stage 5 means the championship
     * is won.
     */
    public void startStage(int stageIndex) {
        if (stageIndex == 1) {
            BowlingScene.totalOvers = 3;
            BowlingScene.bowlingType = 0;
            // The remainder by 15 keeps the sign of nextInt, and Math.abs turns it into 0 to 14.
            BowlingScene.targetScore = Math.abs(random.nextInt() % 15);
            BowlingScene.targetScore += 60;
            int[] choices = {1, 3, 5, 11};

            int idx;
            // Draws until the choice is neither the home team nor the current opponent. At most
            // two of the four teams are excluded, so each try succeeds with at least even odds.
            while (true) {
                idx = Math.abs(random.nextInt() % 4);
                if (choices[idx] != homeTeam && choices[idx] != awayTeam) {
                    break;
                }
            }
            awayTeam = choices[idx];
        } else if (stageIndex == 2) {
            BowlingScene.totalOvers = 5;
            BowlingScene.bowlingType = 0;
            BowlingScene.targetScore = Math.abs(random.nextInt() % 15);
            BowlingScene.targetScore += 80;
            int[] choices = {2, 6, 7};

            int idx;
            // Only the home team is excluded here; with three choices at least two stay valid.
            while (true) {
                idx = Math.abs(random.nextInt() % 3);
                if (choices[idx] != homeTeam) {
                    break;
                }
            }
            awayTeam = choices[idx];
        } else if (stageIndex == 3) {
            BowlingScene.totalOvers = 5;
            BowlingScene.bowlingType = 0;
            BowlingScene.targetScore = Math.abs(random.nextInt() % 20);
            BowlingScene.targetScore += 90;
            int[] choices = {0, 4, 8, 9};

            int idx;
            while (true) {
                idx = Math.abs(random.nextInt() % 4);
                if (choices[idx] != homeTeam) {
                    break;
                }
            }
            awayTeam = choices[idx];
        } else if (stageIndex == 4) {
            BowlingScene.totalOvers = 10;
            BowlingScene.bowlingType = 0;
            BowlingScene.targetScore = Math.abs(random.nextInt() % 30);
            BowlingScene.targetScore += 155;
            int[] choices = {0, 4, 8, 9};

            int idx;
            while (true) {
                idx = Math.abs(random.nextInt() % 4);
                // Stage 4 reuses the stage 3 list but also excludes stage 3's opponent, which is
                // still in awayTeam.
                if (choices[idx] != homeTeam && choices[idx] != awayTeam) {
                    break;
                }
            }
            awayTeam = choices[idx];
        } else if (stageIndex == 5) {
            // Stage 5 sets no overs or target; it only switches to the win screen.
            screenState = "Gamewin";
        }
    }

    /**
     * Draws the score line and the six ball boxes of the current over. It translates by (-40, 80)
     * and does not undo it, so it expects the shifted gameplay space and leaves screen space
     * active on return.
     */
    public void drawMatchStatus() {
        graphics.translate(-40, 80);
        textScrollPos++;
        graphics.setClip(105, 77, 48, 10);
        graphics.setClip(0, 0, 320, 240);
        if (textScrollPos > 70) {
            textScrollPos = -50;
        }
        // 45 runs for 3 after 2 overs and 4 balls reads 45/3 (2.4).
        String status = "" + match.runs + "" + "/" + match.wickets + " (" + match.oversBowled + "" + "." + match.ballsInOver + ")";
        graphics.setFont(GameCanvas.smallFont);
        graphics.setColor(0, 0, 0);
        graphics.drawString(status, 41, 220, Graphics.TOP | Graphics.HCENTER);
        for (int idx = 0; idx < 6; idx++) {
            // Slot i sits at x 96 + 14 * i. -1 leaves the slot empty and 11 draws a small white
            // dash; any other value picks a 9 px cell of numberImage, so value 4 draws the strip
            // 36 px left and shows columns 36 to 44.
            if (match.ballRuns[idx] != -1) {
                if (match.ballRuns[idx] != 11) {
                    graphics.setClip(96 + idx * 14, 226, 9, 9);
                    graphics.drawImage(match.numberImage, 96 + idx * 14 - match.ballRuns[idx] * 9, 226, Graphics.LEFT | Graphics.TOP);
                    graphics.setClip(0, 0, 320, 240);
                } else {
                    graphics.setColor(255, 255, 255);
                    graphics.fillRect(98 + idx * 14, 233, 4, 2);
                }
            }
        }
    }

    /**
     * Draws both clouds as crops of cloudsImage picked by type: 0 is the 122 x 40 region at (0,
     * 5), 1 is 79 x 22 at (120, 5), 2 is 99 x 31 at (132, 24) and 3 is 61 x 24 at (199, 0). Each
     * crop is placed so its top left corner lands on the cloud's position.
     */
    public void drawClouds() {
        int offX = 0;
        int offY = 0;
        int clipW = 0;
        int clipH = 0;
        if (cloud1Type == 0) {
            offX = 0;
            offY = 5;
            clipW = 122;
            clipH = 40;
        } else if (cloud1Type == 1) {
            offX = 120;
            offY = 5;
            clipW = 79;
            clipH = 22;
        } else if (cloud1Type == 2) {
            offX = 132;
            offY = 24;
            clipW = 99;
            clipH = 31;
        } else if (cloud1Type == 3) {
            offX = 199;
            offY = 0;
            clipW = 61;
            clipH = 24;
        }
        // The sheet is drawn offX left and offY up, so a type 2 cloud at (50, 10) draws the sheet
        // at (-82, -14).
        graphics.setClip(cloud1X, cloud1Y, clipW, clipH);
        graphics.drawImage(cloudsImage, cloud1X - offX, cloud1Y - offY, Graphics.LEFT | Graphics.TOP);

        if (cloud2Type == 0) {
            offX = 0;
            offY = 5;
            clipW = 122;
            clipH = 40;
        } else if (cloud2Type == 1) {
            offX = 120;
            offY = 5;
            clipW = 79;
            clipH = 22;
        } else if (cloud2Type == 2) {
            offX = 132;
            offY = 24;
            clipW = 99;
            clipH = 31;
        } else if (cloud2Type == 3) {
            offX = 199;
            offY = 0;
            clipW = 61;
            clipH = 24;
        }
        graphics.setClip(cloud2X, cloud2Y, clipW, clipH);
        graphics.drawImage(cloudsImage, cloud2X - offX, cloud2Y - offY, Graphics.LEFT | Graphics.TOP);
        graphics.setClip(0, 0, 320, 240);
    }

    /**
     * Handles a key press by key code. Fire codes step through the screen flow, -6 and -7 pause or
     * switch graphs, 35, 51 and 109 open the in-play scorecard, and the four direction groups play
     * shots. One fire press can pass several tests in source order: unpause, start loading,
     * end-game handling, then the Scorecard, VS_animation or Scorecard1 step.
     */
    public void handleKey(int keyCode) {
        switch (keyCode) {
            case -5:
            case 53:
            case 103:
                // Fire lifts the pause, and the same press then goes on through the tests below.
                if (game.paused) {
                    game.paused = false;
                }
                // Loading starts only if the chosen stage is within GameCanvas.levelUnlocked;
                // clearing assetsLoaded makes drawScreen run the load steps again.
                if (inMenu && GameCanvas.championshipStage <= GameCanvas.levelUnlocked) {
                    assetsLoaded = false;
                    inMenu = false;
                } else if (screenState.equals("Gameover") || screenState.equals("Gamewin")) {
                    // On an end screen loadStep is zeroed for the next ticker and match.runs is
                    // added to totalScore. Both paths finish by setting IntroScreen.selection and
                    // GameCanvas.screenState to 0.
                    loadStep = 0;
                    totalScore += match.runs;
                    // The score is left out of the high score table only when it is lower than all
                    // five stored scores. Otherwise a table entry screen is created with the score
                    // passed in GameCanvas.finalScore.
                    if (HighScoreTable.topScores[0] > CricketScreen.totalScore && HighScoreTable.topScores[1] > CricketScreen.totalScore && HighScoreTable.topScores[2] > CricketScreen.totalScore && HighScoreTable.topScores[3] > CricketScreen.totalScore && HighScoreTable.topScores[4] > CricketScreen.totalScore) {
                        IntroScreen.transitionState = 1;
                        GameCanvas.finalScore = totalScore;
                        IntroScreen.screenState = 5;
                        resetMatch();
                    } else {
                        GameCanvas.finalScore = totalScore;
                        highScores = new HighScoreTable(menu, 1);
                        resetMatch();
                    }
                    IntroScreen.selection = 0;
                    GameCanvas.screenState = 0;
                }
                if (screenState.equals("Scorecard")) {
                    for (int idx2 = 0; idx2 < 11; idx2++) {
                        // Keeps the best single batsman score across innings.
                        if (match.batsmanRuns[idx2] > CricketScreen.highestRuns) {
                            CricketScreen.highestRuns = match.batsmanRuns[idx2];
                        }
                    }
                    // gameState 2: running out of overs or wickets ends the game, and runs within
                    // one of the target, which includes the tie, move on to the next stage. The
                    // stage test comes last, so it wins when both hold: target 70 with 69 scored
                    // in the last over first sets Gameover and is then replaced by VS_animation.
                    if (match.gameState == 2) {
                        screenState = "Gameplay";
                        if (match.oversBowled >= BowlingScene.totalOvers) {
                            totalScore += match.runs;
                            screenState = "Gameover";
                        } else if (match.wickets == 10) {
                            totalScore += match.runs;
                            screenState = "Gameover";
                        }
                        if (match.runs >= BowlingScene.targetScore - 1) {
                            // A game over on the same ball has added the runs already.
                            if (!screenState.equals("Gameover")) {
                                totalScore += match.runs;
                            }
                            System.out.println(" Score1  " + totalScore);
                            // resetMatch, the stage step and startStage set up the next innings;
                            // animationTick 0 restarts the versus slide.
                            resetMatch();
                            GameCanvas.championshipStage++;
                            screenState = "VS_animation";
                            startStage(GameCanvas.championshipStage);
                            animationTick = 0;
                        }
                    } else {
                        // Other gameStates: any finished innings, including runs within one of the
                        // target, ends the game with the same high-score test as the end screens;
                        // otherwise play resumes.
                        if (match.oversBowled >= BowlingScene.totalOvers || match.wickets == 10 || match.runs >= BowlingScene.targetScore - 1) {
                            totalScore += match.runs;
                            if (HighScoreTable.topScores[0] > totalScore && HighScoreTable.topScores[1] > totalScore && HighScoreTable.topScores[2] > totalScore && HighScoreTable.topScores[3] > totalScore && HighScoreTable.topScores[4] > totalScore) {
                                IntroScreen.transitionState = 1;
                                GameCanvas.finalScore = totalScore;
                                IntroScreen.screenState = 5;
                                resetMatch();
                            } else {
                                GameCanvas.finalScore = CricketScreen.totalScore;
                                highScores = new HighScoreTable(menu, 1);
                                resetMatch();
                            }
                            IntroScreen.selection = 0;
                            GameCanvas.screenState = 0;
                        } else {
                            screenState = "Gameplay";
                        }
                    }
                } else if (screenState.equals("VS_animation")) {
                    // Fire is ignored until the slide passes tick 100, which is after its fifth
                    // frame.
                    if (animationTick > 100) {
                        screenState = "Gameplay";
                        animationTick = 0;
                    }

                } else if (screenState.equals("Scorecard1")) {
                    screenState = "Gameplay";
                }
                break;
            case -6:
                // -6 during play, but not on the scorecards, end screens or versus slide, pauses
                // and sets IntroScreen.screenState 3 with menuState, selection and
                // GameCanvas.screenState at 0. While already paused it switches between the two
                // graphs.
                if (!inMenu && assetsLoaded && !game.paused) {
                    if (!screenState.equals("VS_animation")) {
                        if (screenState.equals("Scorecard1") || screenState.equals("Scorecard") || screenState.equals("Gamewin") || screenState.equals("Gameover")) {

                        } else {
                            IntroScreen.transitionState = 1;
                            game.paused = true;
                            IntroScreen.screenState = 3;
                            IntroScreen.menuState = 0;
                            IntroScreen.selection = 0;
                            GameCanvas.screenState = 0;
                        }
                    }
                } else if (game.paused && !inMenu && assetsLoaded) {
                    if (graphMode == 1) {
                        graphMode = 0;
                    } else {
                        graphMode = 1;
                    }
                }
                break;
            case -7:
                // Once loaded, -7 toggles the pause, which shows the graphs, on every screen but
                // the versus slide, Scorecard1 and the end screens; it reopens on the run
                // progression graph.
                if (!inMenu && assetsLoaded) {
                    if (!screenState.equals("VS_animation")) {
                        if (screenState.equals("Scorecard1") || screenState.equals("Gamewin") || screenState.equals("Gameover")) {

                        } else {
                            graphMode = 0;
                            game.paused = !game.paused;
                        }
                    }
                }
                break;
            case 35:
            case 51:
            case 109:
                // Only from live, unpaused gameplay.
                if (!inMenu && assetsLoaded && !game.paused && screenState.equals("Gameplay")) {
                    screenState = "Scorecard1";
                }
                break;
            case -2:
            case 56:
            case 98:
                // Each direction stores the zone at press time, then plays that direction's shot
                // for the ball. The shot is taken only once per delivery: ballHeight and
                // shotReady are cleared so that a second press does nothing. setShotType must come
                // before the rule call, since it resets the animation that the rule result is read
                // with.
                // As for left and right, the match is read only once it has loaded.
                if (inMenu || !assetsLoaded) {
                    break;
                }
                // shotZone is overwritten even when no shot is taken, so a press outside the shot
                // window leaves it at the current ballHeight, possibly -1.
                shotZone = match.ballHeight;
                if (match.ballHeight != -1 && match.shotReady) {
                    // Rule method run for each key: -1 runs applyShotRuleDown, -2 applyShotRuleUp,
                    // -3 applyShotRuleRight, -4 applyShotRuleLeft.
                    setShotType(match.downKeyShot);
                    match.ballHeight = -1;
                    match.shotReady = false;
                    applyShotRuleUp(match.ballKind);
                }
                break;
            case -3:
            case 52:
            case 102:
                if (!inMenu && assetsLoaded) {
                    shotZone = match.ballHeight;
                    if (match.ballHeight != -1 && match.shotReady) {
                        // Plays match.leftKeyShot with the right-hand rule table.
                        setShotType(match.leftKeyShot);
                        match.ballHeight = -1;
                        match.shotReady = false;
                        applyShotRuleRight(match.ballKind);
                    }
                }
                break;
            case -4:
            case 54:
            case 104:
                if (!inMenu && assetsLoaded) {
                    shotZone = match.ballHeight;

                    if (match.ballHeight != -1 && match.shotReady) {
                        // Plays match.rightKeyShot with the left-hand rule table.
                        setShotType(match.rightKeyShot);
                        match.ballHeight = -1;
                        match.shotReady = false;
                        applyShotRuleLeft(match.ballKind);
                    }
                }
                break;
            case -1:
            case 50:
            case 116:
                if (inMenu || !assetsLoaded) {
                    break;
                }
                shotZone = match.ballHeight;
                if (match.ballHeight != -1 && match.shotReady) {
                    // Plays match.upKeyShot with the down rule table.
                    setShotType(match.upKeyShot);
                    match.ballHeight = -1;
                    match.shotReady = false;
                    applyShotRuleDown(match.ballKind);
                }
                break;
        }
    }
//    -1 Up
//    -2 down
//    -3 left
//    -4 right
//    -5 fire

    public void handleKeyReleased(int keyCode) {
        switch (keyCode) {
        }
    }

    public void handleKeyRepeated(int keyCode) {
        switch (keyCode) {
        }
    }

    /**
     * Sets shotMissed and match.pendingShot for a key press from match.deliveryKind, in the groups
     * 0, 4, 5 and 1, 2, 3, the ball kind and shotZone. updateShot reads shotMissed at the contact
     * frame. pendingShot keeps its previous value when no zone matches, and any other deliveryKind
     * changes nothing.
     */
    public void applyShotRuleLeft(int ballType) {
        switch (match.deliveryKind) {
            case 0:
            case 4:
            case 5:
                switch (ballType) {
                    case 0:
                        shotMissed = false;
                        // Zones 2 and 3 give pendingShot 1 and zones 4 to 6 give 0; other zones
                        // keep the previous value.
                        if (shotZone == 2 || shotZone == 3) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }
                        break;
                    // Kinds 1 and 2 follow the same zone table as kind 0.
                    case 1:
                    case 2:
                        shotMissed = false;
                        if (shotZone == 2 || shotZone == 3) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }
                        break;
                    case 3:
                        match.pendingShot = 0;
                        shotMissed = true;
                        break;
                    case 4:
                        shotMissed = true;
                        match.caught = false;
                        break;
                    // Kinds 5 and 6 send zone 4 to 2, 10 to 0, 5 to 4, 3 to 10 and 2 to 1.
                    // deliveryKind 4 with kind 6 then overrides to a miss with pendingShot 2,
                    // whatever the zone.
                    case 5:
                    case 6:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 10) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 4;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 10;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 1;
                        }

                        if (match.deliveryKind == 4 && ballType == 6) {
                            match.pendingShot = 2;
                            shotMissed = true;
                        }
                        break;
                    case 7:
                        // Kind 7 always counts as a miss here but still sets pendingShot 2 in
                        // zones 3 to 6.
                        shotMissed = true;
                        if (shotZone > 2 && shotZone <= 6) {
                            match.pendingShot = 2;
                        }
                        break;
                    case 8:
                        shotMissed = true;
                        break;
                    case 9:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 6;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 3;
                        }

                        // deliveryKind 4 turns kind 9 into a miss with pendingShot 12, replacing
                        // the zone result.
                        if (match.deliveryKind == 4) {
                            shotMissed = true;
                            match.pendingShot = 12;
                        }

                        break;
                    case 10:
                        match.pendingShot = 2;
                        shotMissed = true;
                        break;
                }
                break;
            case 1:
            case 2:
            case 3:
                switch (ballType) {
                    case 0:
                    case 1:
                    case 2:
                        shotMissed = false;
                        // Zones 4, 6 and 7 give 0, zone 3 gives 1, and zone 5 gives 2;
                        // deliveryKind 3 with kind 1 becomes a miss after the zones are read.
                        if (shotZone == 7) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }
                        if (match.deliveryKind == 3 && ballType == 1) {
                            shotMissed = true;
                        }
                        break;
                    case 3:
                    case 4:
                    case 8:
                    case 9:
                        shotMissed = true;
                        break;
                    case 5:
                    case 6:
                    case 7:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 2;
                        }
                        // Same zone table as kinds 5 and 6 in the first group, except that zone 6
                        // takes the place of zone 10.
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 4;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 10;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 1;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Right shot rules, in the same form as the left ones. Ball kind 4 in the first delivery group
     * also sets caught for zones 3 and 4.
     */
    public void applyShotRuleRight(int ballType) {
        switch (match.deliveryKind) {
            case 0:
            case 4:
            case 5:

                switch (ballType) {
                    case 0:
                        // Kind 0 is always a miss for this table in the first group.
                        shotMissed = true;
                        break;
                    case 1:
                        // Kind 1 connects only in zones 6 and 7, with pendingShot 4.
                        if (shotZone >= 6 && shotZone <= 7) {
                            match.pendingShot = 4;
                            shotMissed = false;
                        } else {
                            shotMissed = true;
                        }
                        break;
                    case 2:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }
                        break;
                    case 3:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 5) {
                            shotMissed = true;
                        }
                        break;
                    case 4:
                        // Kind 4: zone 3 gives pendingShot 1 and zone 4 gives 2; every other zone
                        // is a miss and clears caught.
                        if (shotZone >= 3 && shotZone < 5) {
                            if (shotZone == 3) {
                                shotMissed = false;
                                match.pendingShot = 1;
                                match.caught = true;
                            } else if (shotZone == 4) {
                                shotMissed = false;
                                match.pendingShot = 2;
                                match.caught = true;
                            }
                        } else {
                            shotMissed = true;
                            match.caught = false;
                        }
                        break;
                    case 5:
                        shotMissed = true;
                        break;
                    case 6:
                        // Kind 6 connects only for deliveryKind 4: zones 3 and 4 give 5, zone 5
                        // gives 2.
                        if (match.deliveryKind != 4) {
                            shotMissed = true;
                        } else {
                            shotMissed = false;
                            if (shotZone == 4) {
                                match.pendingShot = 5;
                            }
                            if (shotZone == 3) {
                                match.pendingShot = 5;
                            }
                            if (shotZone == 5) {
                                match.pendingShot = 2;
                            }
                        }
                        break;
                    case 7:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 5;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 7;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 2;
                        }
                        break;
                    case 8:
                    case 10:
                        // Kinds 8 and 10: zone 2 gives 8, zone 3 gives 1, zone 4 gives 2.
                        shotMissed = false;
                        if (shotZone == 3) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 8;
                        }
                        break;
                    case 9:
                        shotMissed = true;
                        break;
                }
                break;
            // deliveryKind 1 has its own table; 2 and 3 share the one after it.
            case 1:
                switch (ballType) {
                    case 0:
                    case 1:
                    case 5:
                    case 6:
                        shotMissed = true;
                        break;
                    case 2:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }

                        if (shotZone == 3) {
                            match.pendingShot = 3;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 1;
                        }
                        break;
                    case 3:
                        // Kind 3 reads the low zones: 0 and 1 give 1, 2 gives 2.
                        shotMissed = false;
                        if (shotZone == 1) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 0) {
                            match.pendingShot = 1;
                        }
                        break;
                    case 4:
                        shotMissed = false;
                        if (shotZone == 2) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 1) {
                            match.pendingShot = 1;
                        }
                        break;
                    case 7:
                        if (match.deliveryKind == 2) {
                            shotMissed = true;
                        } else {
                            shotMissed = false;
                            if (shotZone == 4) {
                                match.pendingShot = 1;
                            }
                            if (shotZone == 5) {
                                match.pendingShot = 2;
                            }
                            if (shotZone == 6) {
                                match.pendingShot = 0;
                            }

                            if (shotZone == 3) {
                                match.pendingShot = 3;
                            }
                            if (shotZone == 2) {
                                match.pendingShot = 1;
                            }
                        }
                        break;
                    case 8:
                    case 9:
                        shotMissed = false;
                        if (shotZone == 3) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            // Kinds 8 and 9 send zone 4 to pendingShot 9 and zone 2 to 8.
                            match.pendingShot = 9;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 8;
                        }
                        break;
                }
                break;
            case 2:
            case 3:
                switch (ballType) {
                    case 0:
                    case 2:
                    case 5:
                    case 6:
                        shotMissed = true;
                        break;
                    case 1:
                    case 3:
                        // Kinds 1 and 3 in this group: zones 2 and 5 give 2, zone 3 gives 3, zone
                        // 4 gives 1, zone 6 gives 0.
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 5) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 6) {
                            match.pendingShot = 0;
                        }

                        if (shotZone == 3) {
                            match.pendingShot = 3;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 2;
                        }
                        break;
                    case 4:
                        shotMissed = false;
                        if (shotZone == 2) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 1) {
                            match.pendingShot = 1;
                        }
                        break;
                    case 7:
                        if (match.deliveryKind == 2) {
                            shotMissed = true;
                        } else {
                            shotMissed = false;
                            if (shotZone == 4) {
                                match.pendingShot = 1;
                            }
                            if (shotZone == 5) {
                                match.pendingShot = 2;
                            }
                            if (shotZone == 6) {
                                match.pendingShot = 0;
                            }

                            if (shotZone == 3) {
                                match.pendingShot = 3;
                            }
                            if (shotZone == 2) {
                                match.pendingShot = 1;
                            }
                        }
                        break;
                    case 8:
                    case 9:
                        shotMissed = false;
                        if (shotZone == 3) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 9;
                        }
                        if (shotZone == 2) {
                            match.pendingShot = 8;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Same form as the other rule methods. In the first delivery group kinds 0, 1, 2 and 5 are
     * misses and the others connect by zone; in the 1 to 3 group only kinds 7 to 9 connect.
     */
    public void applyShotRuleDown(int ballType) {
        switch (match.deliveryKind) {
            case 0:
            case 4:
            case 5:
                switch (ballType) {
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        shotMissed = true;
                        break;
                    case 3:
                        shotMissed = false;
                        // Kind 3 connects in every zone, but only zone 6 sets pendingShot, to 1.
                        if (shotZone == 6) {
                            match.pendingShot = 1;
                        }
                        break;
                    case 4:
                        // Outside zones 2 to 4 the ball is missed; inside them it scores with
                        // pendingShot 1.
                        if (shotZone < 2 || shotZone >= 5) {
                            shotMissed = true;
                            match.caught = false;
                        } else {
                            shotMissed = false;
                            match.pendingShot = 1;
                        }
                        break;
                    case 6:
                        // Kind 6 connects for deliveryKind 0 and 4, with zones 1 and 2 giving 2,
                        // zone 4 giving 4, zone 3 giving 6 and zones 5 and 10 giving 0; for 5 it
                        // is a miss.
                        if (match.deliveryKind == 0 || match.deliveryKind == 4) {
                            shotMissed = false;
                            if (shotZone == 2 || shotZone == 1) {
                                match.pendingShot = 2;
                            }
                            if (shotZone == 4) {
                                match.pendingShot = 4;
                            }
                            if (shotZone == 3) {
                                match.pendingShot = 6;
                            }
                            if (shotZone == 5 || shotZone == 10) {
                                match.pendingShot = 0;
                            }
                        } else {
                            if (match.deliveryKind == 5) {
                                shotMissed = true;
                            }
                        }
                        break;
                    case 7:
                    case 8:
                        shotMissed = false;
                        if (shotZone == 2) {
                            match.pendingShot = 1;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 4;
                        }
                        if (shotZone == 3) {
                            // Zone 3 splits by kind: 7 for kind 7, 5 for kind 8.
                            if (ballType == 7) {
                                match.pendingShot = 7;
                            } else {
                                match.pendingShot = 5;
                            }
                        }
                        if (shotZone == 5 || shotZone == 10) {
                            match.pendingShot = 0;
                        }
                        break;
                    case 9:
                        if (match.deliveryKind == 0 || match.deliveryKind == 4) {
                            shotMissed = false;
                            if (shotZone == 4) {
                                match.pendingShot = 4;
                            }
                            if (shotZone == 3) {
                                match.pendingShot = 6;
                            }
                            if (shotZone == 5 || shotZone == 10) {
                                match.pendingShot = 2;
                            }
                        } else {
                            if (match.deliveryKind == 5) {
                                shotMissed = true;
                            }
                        }
                        break;
                    case 10:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 4;
                        }
                        if (shotZone == 3) {
                            match.pendingShot = 6;
                        }
                        if (shotZone == 5 || shotZone == 10) {
                            match.pendingShot = 2;
                        }
                        break;
                }
                break;
            case 1:
            case 2:
            case 3:
                switch (ballType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        shotMissed = true;
                        break;
                    case 7:
                    case 8:
                        shotMissed = false;
                        // Zone 1 gives 2, zone 4 gives 3, zones 2 and 3 give 6, and zones 5 and 6
                        // give 0.
                        if (shotZone == 1) {
                            match.pendingShot = 2;
                        }
                        if (shotZone == 4) {
                            match.pendingShot = 3;
                        }
                        if (shotZone == 2 || shotZone == 3) {
                            match.pendingShot = 6;
                        }
                        if (shotZone == 5 || shotZone == 6) {
                            match.pendingShot = 0;
                        }
                        break;
                    case 9:
                        shotMissed = false;
                        if (shotZone == 4) {
                            match.pendingShot = 3;
                        }
                        if (shotZone == 2 || shotZone == 3) {
                            match.pendingShot = 5;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Every ball kind listed here is a miss for this shot. The first delivery group lists only
     * kinds 0 to 4, so for kinds 5 to 10 shotMissed keeps the previous shot's value; kind 4 sets
     * caught in zones 2 to 4 and clears it elsewhere.
     */
    public void applyShotRuleUp(int ballType) {
        switch (match.deliveryKind) {
            case 0:
            case 4:
            case 5:
                switch (ballType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        shotMissed = true;
                        break;
                    case 4:
                        shotMissed = true;
                        if (shotZone >= 2 && shotZone < 5) {
                            match.caught = true;
                        } else {
                            match.caught = false;
                        }
                        break;
                }
                break;
            case 1:
            case 2:
            case 3:
                switch (ballType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        shotMissed = true;
                        break;
                }
                break;
        }
    }

    /**
     * Breaks text into lines narrower than drawAreaWidth - 10 in GameCanvas.smallFont by placing
     * whole words greedily. Each space ends a word, which joins the current line if line plus word
     * still fits and otherwise starts the next line after the current one is stored. Words keep
     * their trailing space, so stored lines end in a space.
     */
    public Vector wrapText(String str, int drawAreaWidth) {
        Vector lines = new Vector(0);
        int i = 0, length = str.length();

        StringBuffer textEntry = new StringBuffer();
        StringBuffer currentWord = new StringBuffer();

        // SPLIT INTO LINES
        while (i < length) {
            char ch = str.charAt(i);
            i++;
            // The line is stored without the letters gathered since the last space; they stay in
            // currentWord and become part of the next line's first word.
            if (ch == '^') {
                // forced line break: add this line and start a new one
                if (textEntry != null) {
                    lines.addElement(textEntry.toString());
                }
                textEntry.delete(0, textEntry.length());
                continue;
            }
            if (ch != ' ') {
                currentWord.append(ch);
                continue;
            } else if (ch == ' ') {
                currentWord.append(ch);
                // The width includes the new word and its space; with drawAreaWidth 176 a line may
                // measure at most 165 px.
                if (GameCanvas.smallFont.stringWidth(textEntry.toString() + currentWord.toString()) < drawAreaWidth - 10) {
                    textEntry.append((Object) currentWord);
                    currentWord.delete(0, currentWord.length());
                    continue;
                }

                lines.addElement(textEntry.toString());
                textEntry.delete(0, textEntry.length());
                textEntry.append((Object) currentWord);
                currentWord.delete(0, currentWord.length());
            }
        }

        // The last word has no trailing space, so it is placed here. currentWord.charAt(0) is
        // read, so the text must leave at least one character after its last space; otherwise
        // StringBuffer.charAt throws.
        if (GameCanvas.smallFont.stringWidth(textEntry.toString() + currentWord.toString()) < drawAreaWidth - 10) {
            if (currentWord.charAt(0) == '^') {
                currentWord.deleteCharAt(0);
            }
            textEntry.append((Object) currentWord);
            lines.addElement(textEntry.toString());
        } else {
            if (currentWord.charAt(0) == '^') {
                currentWord.deleteCharAt(0);
            }
            // A last word that does not fit goes on a line of its own.
            lines.addElement(textEntry.toString());
            lines.addElement(currentWord.toString());
        }
        return lines;
    }
}
