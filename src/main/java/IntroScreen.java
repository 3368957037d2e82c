/*
 * Runs the game's front end frame by frame: loading, the press-a-key splash, the main and continue
 * menus, the text pages, sound settings, the score screens and the match setup pickers. paint
 * picks what to draw from the static screenState, and inside screens 2 and 3 from menuState.
 * handleKey changes those fields, selection and transitionState, along with shared statics in
 * GameCanvas, CricketScreen and BowlingScene. Menu screens draw through updateAndDrawSlides, which
 * advances transitionState each frame to slide three bars in or out, and drawMenuItems renders the
 * picker only once the bars have settled. Menus need images and GameCanvas.fonts that only exist
 * after the loading screen (screenState 0) has run its steps.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

/**
 * Each instance keeps the midlet it was built with, and handleKey uses that midlet's display to
 * show the scoreboard and score submission forms. Most navigation fields below are static, so
 * their values outlive any one instance.
 */
public class IntroScreen {

	/**
	 * Created on the global scorecard page once a request has waited five frames. The back key
	 * closes its connection and input stream, ignoring errors, and then drops it.
	 */
	HighScoreTable scoreLoader;
	
	/**
	 * Replaced with the Graphics passed to paint at the start of every frame.
	 */
	Graphics currentGraphics;

	ChampionshipTrophy2013_N320_240 midlet;

	/**
	 * Loaded in the constructor. loadingImage is shown centred on the loading screen and set to
	 * null once loadStep passes 71.
	 */
	Image loadingImage;
	Image logoImage;

	/**
	 * Shared images filled in during the loading steps: intro art at step 25, menu bars at 30, the
	 * press prompt at 35, and the cup and win/lose images at 40. introBackground comes from the
	 * constructor instead. drawBackground and the pickers read them, so they can be drawn only
	 * after loading has finished.
	 */
	static Image pressImage;
	static Image introBackground;
	static Image introTextImage;
	static Image grassImage;
	static Image stadiumImage;
	static Image ballImage;
	static Image borderImage;
	static Image menuImage;
	static Image cupImage;
	static Image winLoseImage;

	/**
	 * Volume in percent, changed in steps of 10 between 0 and 100 by the left and right keys on
	 * the sound page. The page fills volume / 10 of its ten bars.
	 */
	static int volume = 100;
	/**
	 * Top-level screen chosen by paint: 0 loading, 1 press-a-key, 2 main menu and its pages, 3
	 * continue menu, 4 game over, 5 score submission, 8 match type, 9 team, 10 overs, 11 bowling
	 * style.
	 */
	static int screenState = 0;
	/**
	 * Sub-page inside screens 2 and 3. On screen 2 it equals the main menu index chosen, because
	 * the slide-out step copies selection into it: 0 menu, 1 instructions, 2 controls, 3 sound, 4
	 * top score, 5 global score, 6 about, 7 exit.
	 */
	static int menuState = 0;
	/**
	 * Index into whichever list is on screen, and up and down wrap it within that list's length.
	 * One field serves every list, so a value left from the previous list carries over unless
	 * handleKey resets it.
	 */
	static int selection = 0;

	/**
	 * Frame counter for the loading screen, running from 0 to 71. Certain values trigger loading
	 * work, and the counter also sets the progress bar width.
	 */
	int loadStep = 0;
	/**
	 * Focused row on the sound page: 0 is the volume bars and 1 is the mute line. Down moves to 1
	 * and up moves back to 0.
	 */
	int settingsRow = 0;
	/**
	 * Layout used by the text pages. Lines start at textStartY and are lineSpacing apart, so with
	 * spacing 15, line i sits at textStartY + 15 * i.
	 */
	int textCenterX;
	int textStartY;
	int lineSpacing;

	/**
	 * Positions matter here. drawMenuItems relabels index 0 and index 3 in place, the select key
	 * handles index 3 directly as the sound toggle, and each index doubles as the menuState of the
	 * page it opens.
	 */
	final String[] mainMenuItems = {
			"START", "INSTRUCTIONS", "CONTROLS", "SOUND ON", "TOP SCORE",
			"GLOBAL SCORE", "ABOUT", "EXIT" };
	/**
	 * Index 0 resumes play, 1 resets the match and opens the match type picker, and 2 returns to
	 * the main menu.
	 */
	final String[] continueMenuItems = { "CONTINUE", "NEW GAME", "MAIN MENU" };
	/**
	 * The chosen index becomes BowlingScene.gameState: 0 quick match, 1 practice, 2 championship.
	 */
	final String[] matchMenuItems = { "QUICK MATCH", "PRACTICE",
			"CHAMPIONSHIP" };
	/**
	 * Index 0, 1 or 2 sets 3, 5 or 10 overs, each with its own random target range.
	 */
	final String[] oversMenuItems = { "3 OVERS", "5 OVERS", "10 OVERS" };
	/**
	 * The selected index is stored as CricketScreen.homeTeam, and opponents are drawn from the
	 * same 0-11 range.
	 */
	static final String[] teamNames = { "AUSTRALIA", "BANGLADESH", "ENGLAND",
			"HOLLAND", "INDIA", "KENYA", "NEW ZEALAND", "PAKISTAN",
			"SOUTH AFRICA", "SRILANKA", "WEST INDIES", "ZIMBABWE" };
	/**
	 * Order of the bowling style picker. handleKey maps each index to a bowlingType code that does
	 * not follow this order.
	 */
	final String[] bowlingStyles = { "OFFSPIN", "LEGSPIN", "INSWING",
			"OUTSWING", "FAST", "MEDIUM" };

	/**
	 * The string arrays below are the lines the text pages actually draw, one BitmapTextRenderer
	 * call per entry, spaced lineSpacing apart.
	 */
	public String[] aboutLines = {
			"Championship trophy 2013  mobile ", "",
			"  www.brightleaf.example", "(c) 2013 Brightleaf",
			"All Rights Reserved.", "", "Brightleaf Presents",
			"Championship Trophy 2013", "",
			"In case of technical problems, please",
			"contact Brightleaf at", "support@brightleaf.example" };

	/**
	 * One-line prompt on the exit page, answered with the YES and NO soft key labels.
	 */
	public String[] exitPrompt = { "Do you want to exit" };

	public String[] globalScoreLines = {
			"Retrieval of global scorecard",
			"will depend on carrier networks",
			"and handset compatibility ." };

	public String[] teamHelpLines = { "Choose your favorite team",
			"and play your best to win",
			"the 2013 Cricket Championship", "Trophy" };

	public String[] submitLines = { "Submit your score to compete ",
			"with gamers all round the globe.",
			"This feature will depend on",
			"carrier networks and handset", "compatibility" };

	/**
	 * Drawn on the controls page. paint's upper-case copy of this text is encoded and wrapped only
	 * to give lineOffsets for paging.
	 */
	public String[] controlsLines = { "Press 2 / up for", "straight/defensive shot.",
			"Press 4 / left to play on the", "leg side of the wicket.",
			"Press 6/ right to play on the", "off side of the wicket.",
			"Press 8 / down to leave the ball.",
			"Press 0 to view the scoreboard." };

	/**
	 * Set to 0 when the back key leaves a main-menu page.
	 */
	int menuCounter;
	/**
	 * Filled at loadStep 30 by wrapText with a 240 px width. Until then they are empty vectors.
	 */
	Vector wrappedTeamHelp = new Vector();
	Vector wrappedControls = new Vector();
	Vector wrappedGlobalScore = new Vector();
	Vector wrappedCredits = new Vector();
	Vector wrappedSubmit = new Vector();
	/**
	 * Together these choose what the global scorecard page draws. Not requested shows the notice
	 * and the fetched scores, requested without noScores shows the waiting message, and requested
	 * with noScores shows bare column headers. scoreLoaderStarted limits each request to one
	 * loader.
	 */
	boolean scoresRequested;
	boolean scoreLoaderStarted;
	boolean noScores;
	/**
	 * Set when Back from the match type picker lands on the continue menu. It stops the following
	 * slide from starting gameplay and is cleared when that slide-out finishes.
	 */
	boolean pendingStart = false;
	/**
	 * Submission progress on screen 5. Neither flag set shows the YES/NO question, started alone
	 * shows the waiting message, and started with done shows the result chosen by submitSuccess.
	 */
	boolean submitStarted;
	boolean submitDone;
	boolean submitSuccess;
	/**
	 * Counts frames while the waiting message shows. The loader is created only after five frames,
	 * so the message is painted before the loader starts.
	 */
	int fetchTicks = 0;
	/**
	 * Slide states read by updateAndDrawSlides: 0 bars parked to the right, 1 sliding in, 3
	 * settled with items drawn, 4 sliding out and then opening the chosen page (5), 6 sliding out
	 * and back in, 7 sliding out and then starting play (8).
	 */
	static byte transitionState;
	/**
	 * True only while transitionState is 0 or 2.
	 */
	boolean idleMenu;
	/**
	 * Horizontal offsets of the three menu bars: 150 when parked and 0 when fully in.
	 */
	int slideX0 = 150;
	int slideX1 = 150;
	int slideX2 = 150;

	int frameCount;
	/**
	 * Line break positions from fonts[2].wrapText for the current page. handleKey uses its length
	 * as the page's line count when paging down, so the page must have been painted once before
	 * that key works.
	 */
	static int[] lineOffsets;
	/**
	 * Lines moved by one page-up or page-down press. Each text page sets it to 14.
	 */
	static int linesPerPage = 15;
	/**
	 * First visible line of the page, kept at 0 or above by page-up and below the line count by
	 * page-down.
	 */
	static int scrollOffset = 0;
	static int scrollAux = 0;
	/**
	 * Encoded form of currentSource. Null means the next text page must rebuild it, and the
	 * slide-out step clears it whenever a page opens.
	 */
	static String currentText;
	static String currentSource;
	StringItem statusItem = new StringItem("", "");
	ImageItem logoItem = new ImageItem("", null, 0, "");

	/**
	 * Loads the bitmap text images and the three images needed before the loading screen runs.
	 */
	public IntroScreen(ChampionshipTrophy2013_N320_240 midlet) {
		this.midlet = midlet;
		BitmapTextRenderer.loadImages();
		// Any exception is swallowed, so a missing file leaves its field null instead of stopping
		// construction.
		try {
			loadingImage = Image.createImage("/intro/loading.png");
			logoImage = Image.createImage("/intro/m2w.png");
			introBackground = Image.createImage("/intro.png");

		} catch (Exception e) {
		}
	}

	/**
	 * Builds the stadium backdrop from static images, so it can run only after loading has passed
	 * step 25, or step 40 when drawCup is true. The grass strip is tiled twice side by side. The
	 * stadium is drawn once as is and once mirrored through DirectGraphics.FLIP_HORIZONTAL,
	 * anchored at the right edge x 319, which gives a symmetric scene.
	 */
	public static void drawBackground(Graphics g, boolean drawCup) {
		DirectGraphics dg2d = DirectUtils.getDirectGraphics(g);
		g.drawImage(grassImage, 0, 243, (Graphics.BOTTOM | Graphics.LEFT));
		g.drawImage(grassImage, grassImage.getWidth(), 243,
				(Graphics.BOTTOM | Graphics.LEFT));
		g.drawImage(stadiumImage, 0, 0, (Graphics.TOP | Graphics.LEFT));
		dg2d.drawImage(stadiumImage, 319, 0, (Graphics.TOP | Graphics.RIGHT),
				DirectGraphics.FLIP_HORIZONTAL);
		g.drawImage(borderImage, 0, 157, (Graphics.TOP | Graphics.LEFT));
		g.drawImage(grassImage, 0, 75, (Graphics.TOP | Graphics.LEFT));
		g.drawImage(grassImage, 160, 75, (Graphics.TOP | Graphics.LEFT));
		g.drawImage(stadiumImage, 0, 0, (Graphics.TOP | Graphics.LEFT));
		// Resets the clip to the full 320 by 240 screen before the final overlay.
		g.setClip(0, 0, 320, 240);
		if (drawCup == false) {
			g.drawImage(introBackground, 0, 0, (Graphics.TOP | Graphics.LEFT));
		} else {
			// Cup view: the cup at (102, 53), then black bands over rows 0-49 and 214-236, and 3
			// px yellow rules on rows 0-2 and 49-51 framing the top band.
			g.drawImage(cupImage, 102, 53, (Graphics.TOP | Graphics.LEFT));
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 320, 50);
			g.fillRect(0, 214, 320, 23);
			g.setColor(210, 205, 5);
			g.fillRect(0, 0, 320, 3);
			g.fillRect(0, 49, 320, 3);
		}
	}

	// Slides the three menu bars in or out according to transitionState.
	public void updateAndDrawSlides(Graphics g) {
		// Runs one frame of the slide state machine and then draws the bars at their current
		// offsets. Callers draw menu text only once the state is 3. CricketScreen's animationTick
		// is zeroed on every such frame.
		CricketScreen.animationTick = 0;
		DirectUtils.getDirectGraphics(g);
		if (transitionState == 0) {
			slideX0 = 150;
			slideX1 = 150;
			slideX2 = 150;
		} else if (transitionState == 1) {
			slideX0 -= 50;
			if (slideX0 <= 50) {
				slideX1 -= 50;
				if (slideX1 <= 50)
					slideX2 -= 50;
			}
			if (slideX0 <= 0)
				slideX0 = 0;
			if (slideX1 <= 0)
				slideX1 = 0;
			// The trigger is -50, not 0, so state 3 arrives one frame after every bar already
			// shows 0. Bar 2 is then snapped back to 0.
			if (slideX2 <= -50) {
				slideX2 = 0;
				transitionState = 3;
			}
		} else if (transitionState == 3) {
			slideX0 = 0;
			slideX1 = 0;
			slideX2 = 0;
		} else if (transitionState == 4) {
			// Slide-out mirrors slide-in: bar 1 follows once bar 0 reaches 100, and bar 2 once bar
			// 1 does. From 0/0/0 the frames give 50/0/0, 100/50/0, 150/100/50 and 150/150/100, and
			// on the fifth frame bar 2 reaches 150 and the state moves on.
			slideX0 += 50;
			if (slideX0 >= 100) {
				slideX1 += 50;
				if (slideX1 >= 100)
					slideX2 += 50;
			}
			if (slideX0 >= 150)
				slideX0 = 150;
			if (slideX1 >= 150)
				slideX1 = 150;
			if (slideX2 >= 150) {
				slideX2 = 150;
				transitionState = 5;
			}
		} else if (transitionState == 5) {
			// Clearing currentText makes the page about to open re-encode its own text on its
			// first frame.
			currentText = null;
			// On the main menu, the entry held in selection becomes the page. First, a mute toggle
			// on the sound page's mute row is applied: turning sound on restores the saved volume,
			// and turning it off stops playback and sets volume 0.
			if (screenState == 2) {
				if(menuState == 3 && settingsRow == 1) {
					GameCanvas.soundEnabled = !GameCanvas.soundEnabled;
					if(GameCanvas.soundEnabled)
						SoundPlayer.setVolume(volume);
					else{
						SoundPlayer.stopSounds();
						SoundPlayer.setVolume(0);
					}
				}
				menuState = selection;
				CricketScreen.screenState = "Gameplay";
				GameCanvas.paused = false;
				// START leads to the match type picker with a slide-out and slide-in. Every other
				// entry opens its page with the bars parked (state 0).
				if (menuState == 0) {
					screenState = 8;
					CricketScreen.screenState = "VS_animation";
					// With a game in progress (gameProgress 1), the gameplay screen name replaces
					// the VS animation.
					if (GameCanvas.gameProgress == 1)
						CricketScreen.screenState = "Gameplay";
					transitionState = 6;
				} else
					transitionState = 0;
			} else {
				// From the continue menu, NEW GAME (menuState 1, set by handleKey) moves on to the
				// match type picker.
				GameCanvas.paused = false;
				if (menuState == 1) {
					CricketScreen.screenState = "VS_animation";
					screenState = 8;
					transitionState = 6;
				}
			}
			// With a game in progress, choosing entry 0 (labelled CONTINUE) hands control straight
			// back to gameplay through GameCanvas.screenState 1.
			if (GameCanvas.gameProgress == 1 && selection == 0) {
				GameCanvas.screenState = 1;
				CricketScreen.inMenu = false;
				CricketScreen.screenState = "Gameplay";
			}
		} else if (transitionState == 6) {
			// State 6 slides the bars out and then sets state 1, so the next list slides in. This
			// is how one picker replaces another.
			slideX0 += 50;
			if (slideX0 >= 100) {
				slideX1 += 50;
				if (slideX1 >= 100)
					slideX2 += 50;
			}
			if (slideX0 >= 150)
				slideX0 = 150;
			if (slideX1 >= 150)
				slideX1 = 150;
			if (slideX2 >= 150) {
				slideX2 = 150;
				transitionState = 1;
				// CONTINUE on the continue menu reaches this point with menuState 0 on screen 3
				// and starts gameplay. pendingStart blocks the same path when Back from the match
				// type picker led here.
				if (menuState == 0 && screenState == 3 && pendingStart == false)
				{
					CricketScreen.screenState = "Gameplay";
					GameCanvas.screenState = 1;
				}
				// Cleared after every state 6 slide-out, so it affects a single transition only.
				pendingStart = false;
			}
		} else if (transitionState == 7) {
			// State 7 slides out like state 6 but then goes to state 8, which starts play. The
			// team and bowling style pickers use it as their last step.
			slideX0 += 50;
			if (slideX0 >= 100) {
				slideX1 += 50;
				if (slideX1 >= 100)
					slideX2 += 50;
			}
			if (slideX0 >= 150)
				slideX0 = 150;
			if (slideX1 >= 150)
				slideX1 = 150;
			if (slideX2 >= 150) {
				slideX2 = 150;
				transitionState = 8;
			}
		} else if (transitionState == 8) {
			// State 8 repeats on every frame it is reached. It keeps GameCanvas on the gameplay
			// screen and, for a new game or a replay (gameProgress 0 or 2), zeroes highestRuns and
			// leaves the menu.
			GameCanvas.screenState = 1;
			if (GameCanvas.gameProgress == 0 || GameCanvas.gameProgress == 2) {
				CricketScreen.highestRuns = 0;
				CricketScreen.inMenu = false;
			}
		}

		// Recomputed every frame from the state just reached.
		if (transitionState == 0 || transitionState == 2)
			idleMenu = true;
		else
			idleMenu = false;
		// Draws with a 25 px downward shift. Each bar is clipped to a 226 by 23 strip at y 130,
		// 160 or 190, while menuImage is drawn at y 130, 137 or 144. So bar 0 shows image rows
		// 0-22, bar 1 rows 23-45 and bar 2 rows 46-68 of the same image. A bar's left edge is 91
		// plus its offset, so a parked bar starts at x 241.
		g.translate(0, 25);
		g.setClip(0, 0, 320, 240);
		g.setClip(91, 130, 226, 23);
		g.drawImage(menuImage, 91 + slideX0, 130, (Graphics.TOP | Graphics.LEFT));
		g.setClip(91, 160, 226, 23);
		g.drawImage(menuImage, 91 + slideX1, 137, (Graphics.TOP | Graphics.LEFT));
		g.setClip(91, 190, 226, 23);
		g.drawImage(menuImage, 91 + slideX2, 144, (Graphics.TOP | Graphics.LEFT));
		// Undoes the shift and the clip, so later drawing such as drawMenuItems works in plain
		// screen coordinates.
		g.translate(0, -25);
		g.setClip(0, 0, 320, 240);
	}

	/**
	 * Draws one frame for the current screenState. On the loading screen and the scorecard wait it
	 * also advances state, so frames act as the timer. Every call sets GameCanvas.frameDelay to 60
	 * and counts frameCount.
	 */
	public void paint(Graphics g) {
		currentGraphics = g;
		GameCanvas.frameDelay = 60;
		frameCount++;
		switch (screenState) {
		case 0:
			// Each step's work sits inside the try, before the loadStep increment. If a step
			// throws, the catch skips the increment and the same step runs again on the next
			// frame.
			try {
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				g.drawImage(loadingImage, 160, 120, Graphics.HCENTER
						| Graphics.VCENTER);

				// Only specific loadStep values do work, which spreads slow image and font loading
				// across separate frames. Later steps depend on earlier ones: the fonts created at
				// 45 need the fonts array allocated at 40.
				if (loadStep == 5) {
					HighScoreTable.loadScores();
				} else if (loadStep == 15) {
					// Arrow and lock images are stored on GameCanvas. The pickers draw
					// arrowLeftImage in the bottom-left corner as their back hint.
					GameCanvas.arrowUpImage = Image.createImage("/intro/au.png");
					GameCanvas.arrowDownImage = Image.createImage("/intro/ad.png");
					GameCanvas.arrowLeftImage = Image.createImage("/intro/al.png");
					GameCanvas.arrowRightImage = Image.createImage("/intro/ar.png");
					GameCanvas.lockImage = Image.createImage("/intro/lock.png");
				} else if (loadStep == 25) {
					introTextImage = Image.createImage("/intro/introtext.png");
					grassImage = Image.createImage("/intro/intrograss.png");
					stadiumImage = Image.createImage("/intro/introstadium.png");
					ballImage = Image.createImage("/intro/introball.png");
					borderImage = Image.createImage("/intro/introborder.png");
				} else if (loadStep == 30) {
					menuImage = Image.createImage("/intro/menu.png");
					// wrapText measures with GameCanvas.smallFont, so that font must already exist
					// at this step.
					wrappedTeamHelp = wrapText(
							"Choose your favorite team and play your best to win the 2007 cricket championship trophy.",
							240);
					wrappedControls = wrapText(
							"Press 2 / up for straight/defensive shot. ^"
									+ "Press 4 / left to play on the leg side of the wicket. ^"
									+ "Press 6/ right to play on the off side of the wicket. ^"
									+ "Press 8 / down to leave the ball. ^"
									+ "Press # to view the scoreboard.", 240);
					wrappedGlobalScore = wrapText(
							"List of top 10 players and their score. Downloading data may ^take some time. This functionality is available only with compatible handsets and operator networks.",
							240);
					wrappedCredits = wrapText(
							"^^==============================" + " ^"
									+ "SUPPORT & INFORMATION :" + " ^"
									+ "GAMES @ REDCLIFF.EXAMPLE" + " ^"
									+ "WWW.REDCLIFF.EXAMPLE" + " ^"
									+ "© REDCLIFF LTD." + " ^"
									+ "==============================" + " ^^^^"
									+ "CREDITS :" + " ^^" + "CREATIVE DIRECTOR :"
									+ " ^" + "ALEX MORGAN" + " ^^" + "CONCEPT :"
									+ " ^" + "SAM TAYLOR" + " ^^"
									+ "ART DIRECTOR :" + " ^" + "CHRIS WELLS"
									 + " ^^" + "GRAPHICS :" + " ^"
									+ "JORDAN BLAKE" + " ^^" + "TEAM LEADER :"
									+ " ^" + "ROBIN GRAY" + " ^^^"
									+ "PROGRAMMING" + " :" + " ^"
									+ "DANA FOX" + " ^^" + "TESTING" + " :"
									+ " ^" + "LEE PARKER", 240);
					wrappedSubmit = wrapText(
							"Wanna compete with other gamers? ^"
									+ "Submit your score now ... ^^"
									+ "(Note: This function is available "
									+ " only with compatible handsets & operator networks.)",
							240);

				} else if (loadStep == 35) {
					SoundPlayer.initSounds();
					pressImage = Image.createImage("/press.png");
				} else if (loadStep == 40) {
					// Index 2 is filled at step 60, so fonts[2] must not be used before loading
					// finishes.
					GameCanvas.fonts = new SpriteFont[4];
					cupImage = Image.createImage("/intro/cup.png");
					winLoseImage = Image.createImage("/intro/winlose.png");
				} else if (loadStep == 45) {

					// Glyph table shared by fonts 0, 1 and 3: 36 characters, A-Z then 0-9, each 9
					// px high. Each glyph's x in the image is the running sum of the earlier
					// widths. For example, I (index 8) is 8 px wide at x 72, so J starts at 80.
					byte[] screenChars0 = { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
							'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
							'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0',
							'1', '2', '3', '4', '5', '6', '7', '8', '9' };

					byte[] screenWidths0 = { 9, 9, 9, 9, 9, 9, 9, 9, 8, 7, 9,
							7, 9, 9, 9, 9, 9, 9, 9, 8, 9, 9, 9, 9, 10, 9, 9, 8,
							9, 9, 9, 9, 9, 9, 9, 9 };

					byte[] screenHeights0 = { 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9,
							9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9,
							9, 9, 9, 9, 9, 9, 9, 9 };

					int screenBaseX0[] = { 0, 9, 18, 27, 36, 45, 54, 63, 72, 80,
							87, 96, 103, 112, 121, 130, 139, 148, 157, 166,
							174, 183, 192, 201, 210, 220, 229, 238, 246, 255,
							264, 273, 282, 291, 300, 309 };

					// The three row tables pick a band of the same image (top y 0, middle y 9,
					// bottom y 18), and each font below uses one of them.
					int screenTopY0[] = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
							0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
							0, 0, 0, 0, 0, 0, 0 };

					int screenMiddleY0[] = { 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9,
							9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9,
							9, 9, 9, 9, 9, 9, 9 };

					int screenBottomY0[] = { 18, 18, 18, 18, 18, 18, 18, 18,
							18, 18, 18, 18, 18, 18, 18, 18, 18, 18, 18, 18, 18,
							18, 18, 18, 18, 18, 18, 18, 18, 18, 18, 18, 18, 18,
							18, 18 };

					// fonts[0] reads the middle band. It draws titles, soft key labels and the
					// selected picker item.
					GameCanvas.fonts[0] = new SpriteFont("/menutext.png",
							(byte) 9, screenChars0, screenWidths0,
							screenHeights0, screenBaseX0, screenMiddleY0,
							(byte) 62, (byte) 0, 320, 240);
					// fonts[1] reads the top band and draws the neighbour rows in the pickers.
					GameCanvas.fonts[1] = new SpriteFont("/menutext.png",
							(byte) 12, screenChars0, screenWidths0,
							screenHeights0, screenBaseX0, screenTopY0,
							(byte) 62, (byte) 0, 320, 240);
					// fonts[3] reads the bottom band.
					GameCanvas.fonts[3] = new SpriteFont("/menutext.png",
							(byte) 12, screenChars0, screenWidths0,
							screenHeights0, screenBaseX0, screenBottomY0,
							(byte) 62, (byte) 0, 320, 240);
				} else if (loadStep == 60) {
					// fonts[2] covers 55 characters from /text.png: letters, digits and
					// punctuation. The arrays below are one entry longer than the character list,
					// which leaves a final zeroed slot.
					byte[] screenChars1 = { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
							'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
							'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '0',
							'1', '2', '3', '4', '5', '6', '7', '8', '9', '?',
							'&', '!', '/', '(', ')', '*', '-', '#', 'x', '$',
							':', ';', ',', '-', '\'', '.', -87, '@' };

					byte[] screenWidths1 = new byte[screenChars1.length + 1];
					byte[] screenHeights1 = new byte[screenChars1.length + 1];
					int screenBaseX1[] = new int[screenChars1.length + 1];
					int screenBaseY1[] = new int[screenChars1.length + 1];

					// Regular glyphs are 5 by 7 px on a 6 px pitch, so glyph i starts at x 6 * i.
					// For example, '?' at index 36 starts at x 216.
					for (int i = 0; i < screenChars1.length; i++) {
						screenWidths1[i] = 5;
						screenHeights1[i] = 7;
						screenBaseX1[i] = 6 * i;
						screenBaseY1[i] = 0;
					}

					// The last two characters are 9 px wide and placed after the regular run.
					// Index 52 ends at 312 + 5 = 317, so index 53 starts at 317 and index 54 at
					// 325.
					screenBaseX1[screenChars1.length - 2] = 317;
					screenWidths1[screenChars1.length - 2] = 9;
					screenBaseX1[screenChars1.length - 1] = 325;
					screenWidths1[screenChars1.length - 1] = 9;
					GameCanvas.fonts[2] = new SpriteFont("/text.png",
							(byte) 12, screenChars1, screenWidths1,
							screenHeights1, screenBaseX1, screenBaseY1,
							(byte) 36, (byte) 1, 320, 240);
				}

				// Progress bar: a 140 px white track with a blue fill of loadStep * 2 px, so step
				// 35 shows half and step 70 fills it.
				g.setColor(255, 255, 255);
				g.fillRect(75, 220, 140, 6);
				g.setColor(0, 0, 255);
				g.fillRect(75, 220, loadStep * 2, 6);

				// Loading takes 72 frames (steps 0-71). After that the loading image is released
				// and the press-a-key screen takes over.
				if (loadStep < 71)
					loadStep++;
				else {
					loadingImage = null;
					screenState = 1;
				}
			} catch (Exception e) {
			}

			break;
		case 1: // intro press key screen

			// Press-a-key screen. The select key moves to the main menu with the bars sliding in.
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 320, 240);
			drawBackground(g, false);
			g.drawImage(pressImage, 160, 235, Graphics.HCENTER
					| Graphics.BOTTOM);
			break;
		case 2:
			drawBackground(g, false);
			switch (menuState) {
			case 0: // displaying main menu
			{
				drawBackground(g, false);
				updateAndDrawSlides(g);
				// Menu text is drawn only while the bars are settled, so it never appears over a
				// moving bar.
				if (transitionState == 3)
					drawMenuItems(g, mainMenuItems, 160, 20, selection, true);
			}
				break;
			case 1: // displaying instructions text
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				textCenterX = 160;
				textStartY = 70;
				lineSpacing = 15;
				// On the page's first frame: reset scrolling, then encode the upper-case source
				// and wrap it to 280 px, which gives lineOffsets for paging. The visible text
				// comes from teamHelpLines, four lines from y 70 at 15 px spacing.
				if (currentText == null) {
					scrollOffset = 0;
					currentSource = "CHOOSE YOUR FAVORITE TEAM AND PLAY YOUR BEST TO WIN THE 2013 CRICKET CHAMPIONSHIP TROPHY.";
					linesPerPage = 14;
					currentText = GameCanvas.fonts[2].encode(currentSource);
					lineOffsets = GameCanvas.fonts[2].wrapText(currentText,
							280);
				}

				g.setClip(0, 0, 320, 240);
				for (int i = 0; i < teamHelpLines.length; i++) {
					BitmapTextRenderer.drawText(g, teamHelpLines[i], textCenterX, textStartY
							+ i * lineSpacing, Graphics.TOP | Graphics.LEFT,
							0, BitmapTextRenderer.greenCaps2Image);
				}
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0].drawString(g, "INSTRUCTIONS", 160, 15,
						Graphics.HCENTER, true);
				g.setClip(0, 0, 320, 240);
				// BACK sits in the bottom-right corner. Every main-menu page uses the same
				// title-and-BACK layout.
				GameCanvas.fonts[0].drawString(g, "BACK", 318, 238,
						Graphics.BASELINE | Graphics.LEFT, true);
				break;
			case 2: // displaying controls text
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				textCenterX = 160;
				textStartY = 70;
				lineSpacing = 15;
				// Same first-frame setup as the instructions page, with controlsLines drawn
				// instead.
				if (currentText == null) {
					scrollOffset = 0;
					currentSource = "PRESS 2 / UP FOR STRAIGHT/DEFENSIVE SHOT. ^"
							+ "PRESS 4 / LEFT TO PLAY ON THE LEG SIDE OF THE WICKET. ^"
							+ "PRESS 6/ RIGHT TO PLAY ON THE OFF SIDE OF THE WICKET. ^"
							+ "PRESS 8 / DOWN TO LEAVE THE BALL. ^"
							+ "PRESS # TO VIEW THE SCOREBOARD.";
					linesPerPage = 14;
					currentText = GameCanvas.fonts[2].encode(currentSource);
					lineOffsets = GameCanvas.fonts[2].wrapText(currentText,
							280);
				}

				for (int i = 0; i < controlsLines.length; i++) {
					BitmapTextRenderer.drawText(g, controlsLines[i], textCenterX, textStartY
							+ i * lineSpacing, Graphics.TOP | Graphics.LEFT,
							0, BitmapTextRenderer.greenCaps2Image);
				}
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0].drawString(g, "CONTROLS", 160, 15,
						Graphics.HCENTER, true);
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0].drawString(g, "BACK", 318, 238,
						Graphics.BASELINE | Graphics.LEFT, true);

				break;
			case 3: // sound settings
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				// Ten volume bars, i from 1 to 10. Bar i is 10 px wide at x 45 + 12i and 5i px
				// tall, standing on y 100, so the bars rise from left to right. Bars with i up to
				// volume / 10 are filled, so volume 70 fills bars 1-7.
				for (int i = 1; i <= 10; i++) {
					g.setColor(200, 255, 200);
					g.drawRect((45 + i * 12), (100 - i * 5), 10, i * 5);
					if (i <= volume / 10) {
						g.setColor(255, 255, 255);
						g.fillRect((45 + i * 12), (100 - i * 5), 10, i * 5);
						g.setColor(0, 255, 0);
						g.fillRect((46 + i * 12), (101 - i * 5), 10, i * 5);
						g.setColor(0, 0, 0);
						g.drawRect((45 + i * 12), (100 - i * 5), 10, i * 5);
					}
				}
				g.setFont(GameCanvas.boldFont);
				g.setColor(0, 0, 0);
				GameCanvas.fonts[0]
						.drawString(g, "VOLUME", 160, 111, 1, true);

				g.setColor(255, 255, 255);
				// A white frame marks the focused row: the bar area when settingsRow is 0, the
				// mute line when it is 1.
				if (settingsRow == 0) {
					g.drawRect(40, 40, 156, 90);
				} else if (settingsRow == 1) {
					g.drawRect(40, 140, 156, 30);
				}

				g.setColor(0, 0, 0);
				// The label describes mute, so MUTE OFF means soundEnabled is true.
				if (GameCanvas.soundEnabled) {
					GameCanvas.fonts[0].drawString(g, "MUTE OFF",
							160, 151, 1, true);
				} else {
					GameCanvas.fonts[0].drawString(g, "MUTE ON",
							160, 151, 1, true);
				}
				GameCanvas.fonts[0].drawString(g,
						"SOUND SETTINGS", 160, 15, 1, true);
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0]
						.drawString(g, "BACK", 318, 238, 68, true);
				break;
			case 4: // display high scores
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				g.setFont(GameCanvas.smallFont);
				g.setColor(0, 0, 0);
				// HighScoreTable draws the score rows, then the column headers and title go over
				// them.
				HighScoreTable.drawTopScores(g);
				g.setFont(GameCanvas.boldFont);
				g.setClip(0, 0, 320, 240);

				g.setColor(255, 255, 255);
				GameCanvas.fonts[0].drawString(g, "NAME", 48, 50, 2,
						true);
				GameCanvas.fonts[0].drawString(g, "SCORE", 227, 50, 2,
						true);
				GameCanvas.fonts[0].drawString(g, "TOP SCORE", 160, 15, 1, true);
				g.setClip(0, 0, 320, 240);

				GameCanvas.fonts[0]
						.drawString(g, "BACK", 318, 238, 68, true);
				break;
			case 5: // displaying global scorecard
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				textCenterX = 160;
				textStartY = 70;
				lineSpacing = 15;
				// Not requested yet: show the notice and whatever scores have been fetched.
				if (scoresRequested == false && (noScores == false)) {
					if (currentText == null) {
						scrollOffset = 0;
						currentSource = "RETRIEVAL OF GLOBAL SCORECARD WILL DEPEND ON CARRIER NETWORKS AND HANDSET COMPATIBILITY .";
						linesPerPage = 14;
						currentText = GameCanvas.fonts[2]
								.encode(currentSource);
						lineOffsets = GameCanvas.fonts[2].wrapText(
								currentText, 280);
					}

					g.setClip(0, 0, 320, 240);
					for (int i = 0; i < globalScoreLines.length; i++) {
						BitmapTextRenderer.drawText(g, globalScoreLines[i], textCenterX,
								textStartY + i * lineSpacing, Graphics.TOP
										| Graphics.LEFT, 0,
								BitmapTextRenderer.greenCaps2Image);
					}
					HighScoreTable.drawFetchedScores(g);
					g.setFont(GameCanvas.boldFont);
				} else if ((scoresRequested == true) && (noScores == false)) {
					// Waiting: after five frames of the message, create the loader once.
					// scoreLoaderStarted stops the following frames from creating another.
					g.setFont(GameCanvas.smallFont);
					g.setColor(0, 0, 0);
					GameCanvas.fonts[0].drawString(g,
							"GETTING SCORES", 160, 120, 1, true);
					if (fetchTicks < 5) {
						fetchTicks++;
					} else if (!scoreLoaderStarted) {
						scoreLoaderStarted = true;
						scoreLoader = new HighScoreTable(this, 0);
					}
				} else if ((scoresRequested == true) && (noScores == true)) {
					// Requested but no scores: only the column headers are drawn.
					GameCanvas.fonts[0].drawString(g, "NO", 15, 40,
							2, true);
					GameCanvas.fonts[0].drawString(g, "NAME", 70, 40,
							2, true);
					GameCanvas.fonts[0].drawString(g, "SCORE", 220,
							40, 2, true);
				}
				if (noScores == false) {
					GameCanvas.fonts[0].drawString(g, "GLOBAL SCORECARD", 160, 15, 1, true);
					g.setClip(0, 0, 320, 240);
					GameCanvas.fonts[0]
							.drawString(g, "BACK", 318, 238, 68, true);
					GameCanvas.fonts[0].drawString(g, "CONTINUE", 2,
							238, 66, true);
				}
				GameCanvas.fonts[0].drawString(g, "GLOBAL SCORECARD", 160, 15, 1, true);
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0].drawString(g, "BACK", 318, 238, 68, true);
				break;
			case 6: // displaying about text
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				textCenterX = 160;
				textStartY = 50;
				lineSpacing = 15;
				if (currentText == null) {
					scrollOffset = 0;
					currentSource = "CHAMPIONSHIP TROPHY 2013 ^"
							+ "MOBILE ^^" + "WWW.BRIGHTLEAF.EXAMPLE ^"
							+ "© 2013 BRIGHTLEAF ^" + "ALL RIGHTS RESERVED. ^^"
							+ "BRIGHTLEAF PRESENTS ^"
							+ "CHAMPIONSHIP TROPHY 2013 ^^"
							+ "IN CASE OF TECHNICAL PROBLEMS, PLEASE CONTACT BRIGHTLEAF AT SUPPORT@BRIGHTLEAF.EXAMPLE";
					linesPerPage = 14;
					currentText = GameCanvas.fonts[2].encode(currentSource);
					lineOffsets = GameCanvas.fonts[2].wrapText(currentText,
							280);
				}

				g.setClip(0, 0, 320, 240);
				for (int i = 0; i < aboutLines.length; i++) {
					BitmapTextRenderer.drawText(g, aboutLines[i], textCenterX, textStartY
							+ i * lineSpacing, Graphics.TOP | Graphics.LEFT, 0,
							BitmapTextRenderer.greenCaps2Image);
				}
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0].drawString(g, "ABOUT BRIGHTLEAF", 160, 15, 1, true);
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0]
						.drawString(g, "BACK", 318, 238, 68, true);
				break;
			case 7: // exit confirmation
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, 320, 240);
				textCenterX = 160;
				textStartY = 100;
				lineSpacing = 15;
				// While the exit page is shown, playback is stopped on every frame if sound is on.
				if (GameCanvas.soundEnabled) {
					SoundPlayer.stopSounds();
				}
				g.setFont(GameCanvas.boldFont);
				g.setColor(0, 0, 0);
				for (int i = 0; i < exitPrompt.length; i++) {
					BitmapTextRenderer.drawText(g, exitPrompt[i], textCenterX, textStartY
							+ i * lineSpacing, Graphics.TOP | Graphics.LEFT, 0,
							BitmapTextRenderer.greenCaps2Image);
				}
				g.setClip(0, 0, 320, 240);
				GameCanvas.fonts[0].drawString(g, "EXIT", 160, 15, 1, true);
				g.setClip(0, 0, 320, 240);
				// NO is labelled on the right and YES on the left. handleKey's -6 on this page
				// sets GameCanvas.screenState to 2, and -7 returns to the main menu.
				GameCanvas.fonts[0]
						.drawString(g, "NO", 318, 238, 68, true);
				GameCanvas.fonts[0]
						.drawString(g, "YES", 2, 238, 66, true);
				break;
			default:
				break;
			}
			break;
		case 3:
			// Continue menu. It uses the same slides and picker as the main menu but without
			// relabelling entries.
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 320, 240);
			switch (menuState) {
			case 0:
				drawBackground(g, false);
				updateAndDrawSlides(g);
				if (transitionState == 3) {
					drawMenuItems(g, continueMenuItems, 160, 20, selection,
							false);
				}
				break;
			default:
				break;
			}
			break;
		case 4:
			g.setColor(255, 255, 255);
			g.setFont(GameCanvas.boldFont);
			// Draws only a centred "Game Over" in the device bold font.
			g.drawString("Game Over", 160, 120, Graphics.HCENTER
					| Graphics.TOP);
			break;
		case 5:
			// score submission
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, 320, 240);
			textCenterX = 160;
			textStartY = 100;
			lineSpacing = 15;
			// Before submitting: the question, with YES (-6 opens the submission form) and NO (-7
			// returns to the main menu).
			if (submitStarted == false && (submitDone == false)) {
				if (currentText == null) {
					scrollOffset = 0;
					currentSource = "SUBMIT YOUR SCORE TO COMPETE WITH GAMERS ALL ROUND THE GLOBE. ^(THIS FEATURE WILL DEPEND ON CARRIER NETWORKS AND HANDSET COMPATIBILITY.)";
					linesPerPage = 14;
					currentText = GameCanvas.fonts[2].encode(currentSource);
					lineOffsets = GameCanvas.fonts[2].wrapText(currentText,
							280);
				}

				g.setClip(0, 0, 320, 240);
				for (int i = 0; i < submitLines.length; i++) {
					BitmapTextRenderer.drawText(g, submitLines[i], textCenterX, textStartY
							+ i * lineSpacing, Graphics.TOP | Graphics.LEFT, 0,
							BitmapTextRenderer.greenCaps2Image);
				}
				g.setClip(0, 0, 320, 240);
				g.setFont(GameCanvas.boldFont);
				g.setColor(255, 255, 255);
				GameCanvas.fonts[0]
						.drawString(g, "NO", 318, 238, 68, true);
				GameCanvas.fonts[0].drawString(g, "YES", 2, 238, 66,
						true);
			} else {
				if (submitStarted == true && (submitDone == false)) {
					GameCanvas.fonts[0].drawString(g,
							"SUBMITTING SCORES", 160, 120, 1, true);
				} else if (submitStarted == true && (submitDone == true)) {
					// After the attempt: success or failure text in fonts[2], with TRY AGAIN shown
					// only on failure. OK on the right returns to the menu.
					g.setFont(GameCanvas.smallFont);
					g.setColor(255, 255, 255);
					if (submitSuccess == true) {
						GameCanvas.fonts[2].drawString(g,
								"SCORE SUCCESSFULLY", 160, 111, 1, true);
						GameCanvas.fonts[2].drawString(g,
								"SUBMITTED.", 160, 129, 1, true);
					} else {
						GameCanvas.fonts[2].drawString(g, "SCORE NOT",
								160, 111, 1, true);
						GameCanvas.fonts[2].drawString(g,
								"SUBMITTED.", 160, 129, 1, true);
						GameCanvas.fonts[0].drawString(g, "TRY AGAIN",
								2, 238, 66, true);
					}
					g.setFont(GameCanvas.boldFont);
					g.setColor(255, 255, 255);
					GameCanvas.fonts[0].drawString(g, "OK", 318, 238,
							68, true);
				}
			}
			break;
		case 8:
			// match type menu
			drawBackground(g, false);
			// Match type picker with the back arrow in the bottom-left. The team (9), overs (10)
			// and bowling style (11) pickers below repeat this pattern with their own lists.
			updateAndDrawSlides(g);
			if (transitionState == 3) {
				drawMenuItems(g, matchMenuItems, 160, 20, selection, false);
				g.setClip(0, 0, 320, 240);
				g.drawImage(GameCanvas.arrowLeftImage, 2, 239, Graphics.LEFT
						| Graphics.BOTTOM);
			}
			break;
		case 9:
			// team selection
			drawBackground(g, false);
			updateAndDrawSlides(g);
			if (transitionState == 3) {
				drawMenuItems(g, teamNames, 160, 20, selection, false);
				g.setClip(0, 0, 320, 240);
				g.drawImage(GameCanvas.arrowLeftImage, 2, 239, Graphics.LEFT
						| Graphics.BOTTOM);
			}
			break;
		case 10:
			drawBackground(g, false);
			updateAndDrawSlides(g);
			if (transitionState == 3) {
				drawMenuItems(g, oversMenuItems, 160, 20, selection, false);
				g.setClip(0, 0, 320, 240);
				g.drawImage(GameCanvas.arrowLeftImage, 2, 239, Graphics.LEFT
						| Graphics.BOTTOM);
			}
			break;
		case 11:
			drawBackground(g, false);
			updateAndDrawSlides(g);
			if (transitionState == 3) {
				drawMenuItems(g, bowlingStyles, 160, 20, selection, false);
				g.setClip(0, 0, 320, 240);
				g.drawImage(GameCanvas.arrowLeftImage, 2, 239,
						Graphics.LEFT | Graphics.BOTTOM);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Handles one key press for the current screen. Each action is matched on several codes: a
	 * negative device code, the MIDP digit key code and a character code (for example 53 is the 5
	 * key and 103 is 'g'). Keys only change fields; paint and the slide state machine carry out
	 * the screen change on later frames.
	 */
	public void handleKey(int keyCode) {
		switch (keyCode) {
		// -6 acts as accept on the scorecard, exit and submit pages, and as back on the setup
		// pickers.
		case -6:
			if (screenState == 2) {
				if (menuState == 5) {
					// A new scoreboard form is created and shown each time.
					midlet.scoreboardForm = new ScoreboardForm(midlet);
					midlet.display.setCurrent(midlet.scoreboardForm);

				} else if (menuState == 7) {
					GameCanvas.screenState = 2;
				}
			} else if (screenState == 3) {
				if (menuState == 7) {
					GameCanvas.screenState = 2;
				}
			} else if (screenState == 5) {
				midlet.scoreForm = new ScoreSubmitForm(midlet);
				midlet.display.setCurrent(midlet.scoreForm);
			} else if (screenState == 9) {
				// Back from the team picker returns to the match type picker, except in quick
				// match (gameState 0), where the previous picker was overs.
				selection = 0;
				menuState = 0;
				transitionState = 6;
				screenState = 8;
				if (BowlingScene.gameState == 0) {
					transitionState = 6;
					screenState = 10;
				}
			} else if (screenState == 10) {
				selection = 0;
				menuState = 0;
				transitionState = 6;
				screenState = 8;
			} else if (screenState == 11) {
				selection = 0;
				menuState = 0;
				transitionState = 6;
				screenState = 8;
			} else if (screenState == 8) {
				selection = 0;
				menuState = 0;
				transitionState = 6;
				screenState = 2;
				// When a game is already in progress (gameProgress not 0), Back returns to the
				// continue/new-game menu instead of the main menu. pendingStart suppresses the
				// automatic start in updateAndDrawSlides.
				if (GameCanvas.gameProgress != 0) {
					transitionState = 6;
					screenState = 3;
					screenState = 3;
					menuState = 0;
					selection = 0;
					GameCanvas.screenState = 0;
					pendingStart = true;
				}
			}
			break;
		// -7 acts as back or decline.
		case -7:
			if (screenState == 2) {
				// Leaving the global scorecard while a loader exists closes its connection and
				// stream. Close errors are ignored, so the screen change still happens.
				if (menuState == 5 && scoreLoader != null) {
					try {
						if (scoreLoader.connection != null) {
							scoreLoader.connection.close();
							scoreLoader.connection = null;
						}
						if (scoreLoader.inputStream != null) {
							scoreLoader.inputStream.close();
							scoreLoader.inputStream = null;
						}
						scoreLoader = null;
					} catch (Exception e) {
					}
				}

				// With no request pending, or none found, the key returns to the main menu with
				// the bars sliding in. During a pending request it only cancels: the flags below
				// reset, and the page shows its notice again on the next frame.
				if (!scoresRequested || noScores == true) {
					settingsRow = 0;
					menuState = 0;
					transitionState = 1;
					menuCounter = 0;
				}
				fetchTicks = 0;
				noScores = false;
				scoreLoaderStarted = false;
				scoresRequested = false;
			} else if ((screenState == 5) && (submitStarted == false)
					&& (submitDone == false) && (submitSuccess == false)) {
				// Declining to submit returns to the main menu and sets gameProgress to 2, so the
				// first entry reads PLAY AGAIN.
				screenState = 2;
				menuState = 0;
				selection = 0;
				GameCanvas.screenState = 0;
				GameCanvas.gameProgress = 2;
			} else if ((screenState == 5) && (submitStarted == true)
					&& (submitDone == true)
					&& ((submitSuccess == false || submitSuccess == true))) {
				// After a result, the flags are cleared so the next visit asks again. It then
				// returns like declining, with the bars sliding in.
				submitStarted = false;
				submitDone = false;
				submitSuccess = false;
				screenState = 2;
				menuState = 0;
				selection = 0;
				GameCanvas.gameProgress = 2;
				GameCanvas.screenState = 0;
				transitionState = 1;
			}
			break;
		// Select key: -5, the 5 key or 'g'.
		case -5:
		case 53:
		case 103:
			// From the splash, the main menu opens with the bars sliding in.
			if (screenState == 1) {
				screenState = 2;
				transitionState = 1;
			} else if (screenState == 2) {
				// Entry 3 toggles sound at once without leaving the menu, and drawMenuItems
				// relabels it on the next frame. Any other entry slides the bars out, and the
				// slide step then opens the page.
				if(selection == 3) {
					if(GameCanvas.soundEnabled) {
						GameCanvas.soundEnabled= false;
					} else {
						GameCanvas.soundEnabled = true;
					}
					if(GameCanvas.soundEnabled == false)
						SoundPlayer.stopSounds();

				} else {
					transitionState = 4;
				}
			} else if (screenState == 3) {
				// Continue menu: selection becomes menuState. Entry 0 resumes through a slide-out,
				// after which the slide step starts gameplay.
				menuState = selection;
				if (menuState == 0) {
					menuState = selection;
					transitionState = 6;
					CricketScreen.screenState = "Gameplay";
					GameCanvas.paused = false;
				} else if (menuState == 1) {
					// NEW GAME resets the match and starts a slide-out with screenState 8, so the
					// slide step switches to the match type picker.
					CricketScreen.highestRuns = 0;
					CricketScreen.screenState = "VS_animation";
					transitionState = 4;
					screenState = 8;
					CricketScreen.match.selectDelivery((byte) 0, (byte) 0);
					CricketScreen.setShotType((byte) 0);
					BowlingScene.randomRoll = 0;
					CricketScreen.match.runs = 0;
					CricketScreen.match.ballsInOver = 0;
					CricketScreen.match.wickets = 0;
					CricketScreen.match.oversBowled = 0;
					GameCanvas.championshipStage = 0;
					CricketScreen.match.showBowlerBanner = true;
					CricketScreen.match.nonStriker = 1;
					CricketScreen.match.striker = 0;
					CricketScreen.match.wicketStreak = 0;
					CricketScreen.match.showDuck = false;
					// One pass over indices 0-10 clears arrays of different sizes. It sets indices
					// 0-5 of ballRuns to -1, clears 0-9 of overRuns and overWickets, and resets
					// 0-10 of the batsman, fall-of-wicket and dismissal arrays, with dismissals
					// set to -10.
					for (int i = 0; i < 11; i++) {
						if (i < 6) {
							CricketScreen.match.ballRuns[i] = -1;
						}
						if (i < 10) {
							CricketScreen.match.overRuns[i] = 0;
						}
						if (i < 10) {
							CricketScreen.match.overWickets[i] = 0;
						}
						CricketScreen.match.batsmanBalls[i] = 0;
						CricketScreen.match.batsmanRuns[i] = 0;
						CricketScreen.match.fallOfWickets[i] = 0;
						CricketScreen.match.dismissals[i] = -10;
					}
				} else if (menuState == 2) {
					menuState = selection;
					transitionState = 6;
					selection = 0;
					menuState = 0;
					screenState = 2;
				}
			} else if (screenState == 8) {
				// Match type: selection is stored as gameState and chooses the next picker. Quick
				// match goes to overs (10), practice to bowling style (11) and championship to
				// teams (9).
				transitionState = 6;
				CricketScreen.totalScore = 0;
				if (selection == 0) {
					screenState = 10;
				}
				if (selection == 1) {
					screenState = 11;
				}
				if (selection == 2) {
					screenState = 9;
				}
				BowlingScene.gameState = (byte) (selection);
				if (selection == 1)
					CricketScreen.screenState = "Gameplay";
				if (selection == 2)
					GameCanvas.championshipStage = 0;
			} else if (screenState == 9) {
				// Championship plays 3 overs with a target from 50 to 59. The remainder of
				// nextInt() by 10 lies in -9..9, so its absolute value is 0-9.
				if (BowlingScene.gameState == 2) {
					BowlingScene.totalOvers = 3;
					BowlingScene.targetScore = Math.abs(CricketScreen.random
							.nextInt() % 10);
					BowlingScene.targetScore += 50;
				}
				BowlingScene.bowlingType = 0;

				transitionState = 7;
				// The chosen team is the home side, and state 7 slides out and then starts play.
				CricketScreen.homeTeam = selection;
				if (BowlingScene.gameState == 0) {
					// Quick match draws again until the away side differs from home, among all 12
					// teams.
					do {
						CricketScreen.awayTeam = Math.abs(CricketScreen.random
								.nextInt() % 12);
					} while (CricketScreen.awayTeam == CricketScreen.homeTeam);
				} else {
					// Other game types draw the opponent from teams 1, 3, 5 and 11 only, again
					// skipping the home side. At least three choices remain, so the loop ends.
					int teamIndices[] = { 1, 3, 5, 11 };
					int random = 0;
					do {
						random = Math.abs(CricketScreen.random.nextInt() % 4);
					} while (teamIndices[random] == CricketScreen.homeTeam);
					CricketScreen.awayTeam = teamIndices[random];
				}
			} else if (screenState == 10) {
				BowlingScene.bowlingType = 0;
				screenState = 9;
				transitionState = 6;

				// Overs picker: sets the overs and a random target as absolute remainder plus
				// base, then opens the team picker. 3 overs aim for 40-59, 5 overs for 70-79 and
				// 10 overs for 155-184.
				if (selection == 0) {
					BowlingScene.totalOvers = 3;
				} else if (selection == 1) {
					BowlingScene.totalOvers = 5;
				} else if (selection == 2) {
					BowlingScene.totalOvers = 10;
				}
				if (selection == 0) {

					BowlingScene.targetScore = Math.abs(CricketScreen.random
							.nextInt() % 20);
					BowlingScene.targetScore += 40;
					BowlingScene.totalOvers = 3;
				} else if (selection == 1) {
					BowlingScene.targetScore = Math.abs(CricketScreen.random
							.nextInt() % 10);
					BowlingScene.targetScore += 70;
					BowlingScene.totalOvers = 5;
				} else if (selection == 2) {
					BowlingScene.targetScore = Math.abs(CricketScreen.random
							.nextInt() % 30);
					BowlingScene.targetScore += 155;
					BowlingScene.totalOvers = 10;
				}
			} else if (screenState == 11) {
				transitionState = 7;
				// The bowling-style menu order does not match the bowlingType codes. Offspin and
				// legspin map to 2 and 3, while fast and medium map to 0 and 1.
				if (selection == 0) {
					BowlingScene.bowlingType = 2;
				} else if (selection == 1) {
					BowlingScene.bowlingType = 3;
				} else if (selection == 2) {
					// Inswing and outswing keep codes 4 and 5.
					BowlingScene.bowlingType = 4;
				} else if (selection == 3) {
					BowlingScene.bowlingType = 5;
				} else if (selection == 4) {
					BowlingScene.bowlingType = 0;
				} else if (selection == 5) {
					BowlingScene.bowlingType = 1;
				}
			}
			break;
		case -4:
		case 54:
		case 104:
			// Right (-4, 6 or 'h') on the volume row turns sound on if it was off, raises volume
			// by 10 up to 100 and applies it.
			if(screenState == 2 && menuState == 3 && settingsRow == 0) {
				if(!GameCanvas.soundEnabled)
					GameCanvas.soundEnabled = true;

				if(volume < 100) {
					volume+=10;
				}
				SoundPlayer.setVolume(volume);

			}
			break;
		case -3:
		case 52:
		case 102:
			// Left on the volume row lowers volume by 10. Reaching 0 stops playback and turns
			// sound off, so volume 0 and muted go together.
			if(screenState == 2 && menuState == 3 && settingsRow == 0) {
				if(!GameCanvas.soundEnabled)
					GameCanvas.soundEnabled = true;
				if(volume > 0) {
					volume-=10;
				}
				if(volume <= 0) {
					SoundPlayer.stopSounds();
					GameCanvas.soundEnabled = false;
				}
				SoundPlayer.setVolume(volume);

			}
			break;
		// Down: -2, the 8 key or 'b'.
		case -2:
		case 56:
		case 98:
			if (screenState == 2) {
				if (menuState == 0) {
					// Lists wrap, so pressing down on the last entry goes to index 0.
					if (selection < mainMenuItems.length - 1)
						selection++;
					else
						selection = 0;
				} else if (menuState == 1) {
					// Page down moves one page and is undone if it passes the last line. With 20
					// lines and 14 per page, 0 goes to 14, and a second press stays at 14.
					scrollOffset += linesPerPage;
					if (scrollOffset >= lineOffsets.length)
						scrollOffset -= linesPerPage;
				} else if (menuState == 2) {
					scrollOffset += linesPerPage;
					if (scrollOffset >= lineOffsets.length)
						scrollOffset -= linesPerPage;
				} else if (menuState == 3) {
					if(settingsRow == 0) {
						settingsRow = 1;
					}
				} else if (menuState == 5) {

				} else if (menuState == 6) {
					scrollOffset += linesPerPage;
					if (scrollOffset >= lineOffsets.length)
						scrollOffset -= linesPerPage;
				}
			} else if (screenState == 3) {
				if (menuState == 0) {
					if (selection < continueMenuItems.length - 1)
						selection++;
					else
						selection = 0;
				}
			}
			// The pickers are checked in separate ifs. Only one screenState matches, so only one
			// list moves.
			if (screenState == 8) {
				if (selection < matchMenuItems.length - 1)
					selection++;
				else
					selection = 0;
			}
			if (screenState == 11) {
				if (selection < bowlingStyles.length - 1)
					selection++;
				else
					selection = 0;
			}
			if (screenState == 9) {
				if (selection < teamNames.length - 1)
					selection++;
				else
					selection = 0;
			}
			if (screenState == 10) {
				if (selection < oversMenuItems.length - 1)
					selection++;
				else
					selection = 0;
			}
			break;
		// Up: -1, the 2 key or 't'.
		case -1:
		case 50:
		case 116:
			if (screenState == 2) {
				if (menuState == 0) {
					if (selection > 0)
						selection--;
					else
						selection = mainMenuItems.length - 1;
				} else if (menuState == 1 || menuState == 2 || menuState == 5
						|| menuState == 6) {
					// Page up, clamped at the first line.
					scrollOffset -= linesPerPage;
					if (scrollOffset < 0)
						scrollOffset = 0;
				}
				else if (menuState == 3) {
					if(settingsRow == 1) {
						settingsRow = 0;
					}
				}
			} else if (screenState == 3) {
				if (menuState == 0) {
					if (selection > 0)
						selection--;
					else
						selection = continueMenuItems.length - 1;
				}
			}
			if (screenState == 8) {
				if (selection > 0)
					selection--;
				else
					selection = matchMenuItems.length - 1;
			}
			if (screenState == 11) {
				if (selection > 0)
					selection--;
				else
					selection = bowlingStyles.length - 1;
			}
			if (screenState == 9) {
				if (selection > 0)
					selection--;
				else
					selection = teamNames.length - 1;
			}
			if (screenState == 10) {
				if (selection > 0)
					selection--;
				else
					selection = oversMenuItems.length - 1;
			}
			break;
		default:
			break;

		}
	}

	/**
	 * Draws a three-row picker: the selected item in the middle row (y 191) in fonts[0], and its
	 * neighbours above (161) and below (221) in fonts[1], wrapping at both ends of the list. x
	 * and y are not used; positions are fixed.
	 */
	void drawMenuItems(Graphics g, String[] menuItems, int x, int y,
			int selection, boolean updateStartText) {

		// Indices of the rows drawn above and below the selected item.
		int selPrv = 0;
		int selNxt = 0;
		// Only the main menu passes true. Its first entry is relabelled from gameProgress (0, 1 or
		// 2), which changes the shared mainMenuItems array in place.
		if (updateStartText) {
			if (GameCanvas.gameProgress == 0) {
				menuItems[0] = "START";
			} else if (GameCanvas.gameProgress == 1) {
				menuItems[0] = "CONTINUE";
			}
			else if (GameCanvas.gameProgress == 2) {
				menuItems[0] = "PLAY AGAIN";
			}
		}

		// For each index, the selected one draws the middle row and every other index draws the
		// two neighbour rows. Those rows land in the same place each time, so the picture is the
		// same as drawing them once.
		for (int i = 0; i < menuItems.length; i++) {
			// Lists of five or more entries with updateStartText, which only the main menu passes,
			// also relabel entry 3 as SOUND ON or SOUND OFF from GameCanvas.soundEnabled.
			if(menuItems.length >= 5 ) {
				if(updateStartText) {
					if(GameCanvas.soundEnabled) {
						menuItems[3] = "SOUND ON";
					} else {
						menuItems[3] = "SOUND OFF";
					}
				}
				// Neighbours wrap at both ends. In teamNames, selection 0 shows index 11 above and
				// 1 below; in a three-item list, selection 2 shows 1 above and 0 below.
				selPrv = selection - 1;
				selNxt = selection + 1;
				if(selection == 0) {
					selPrv = menuItems.length - 1;
				}
				if(selection == menuItems.length - 1) {
					selNxt = 0;
				}
			}else {
				selPrv = selection - 1;
				selNxt = selection + 1;
				if(selection == 0) {
					selPrv = menuItems.length - 1;
				}
				if(selection == menuItems.length - 1) {
					selNxt = 0;
				}
			}
			if (i == selection) {
				GameCanvas.fonts[0].drawString(g, menuItems[i],
						205, 191, 1, true);
			} else {
					GameCanvas.fonts[1].drawString(g, menuItems[selPrv],
							205, 161, 1, true);
					GameCanvas.fonts[1].drawString(g, menuItems[selNxt],
							205, 221, 1, true);
			}
		}
	}

	/**
	 * Splits s into lines that fit width w in GameCanvas.smallFont and returns them as a Vector of
	 * Strings. A word is collected up to and including its trailing space. It joins the current
	 * line if line plus word measure under w - 10 px; otherwise the line is stored and the word
	 * starts the next one. For example, "A B" yields the single line "A B".
	 */
	public Vector wrapText(String s, int w) {
		Vector messageLines = new Vector(0);

		int l = s.length();
		int i = 0;

		StringBuffer word = new StringBuffer("");
		StringBuffer line = new StringBuffer("");

		while (i < l) {
			char c = s.charAt(i++);

			// '^' stores the current line at once and is never kept, so "^^" gives the line and
			// then an empty line. A word still being collected, with no space yet, is not flushed
			// and carries onto the next line.
			if (c == '^') {
				if (line != null)
					messageLines.addElement(line.toString());
				line.delete(0, line.length());
			}

			else if (c != ' ')
				word.append(c);
			else {
				word.append(c);

				// Fit test: with w 240 the joined text must measure under 230 px.
				if (GameCanvas.smallFont.stringWidth((new StringBuffer(""))
						.append(line.toString()).append(word.toString())
						.toString()) < w - 10) {
					line.append(word);
					word.delete(0, word.length());
				} else {

					// A word wider than the limit still gets a line of its own, because it is
					// added without a width check. The line stored before it may be empty.
					messageLines.addElement(line.toString());
					line.delete(0, line.length());
					line.append(word);
					word.delete(0, word.length());
				}
			}
		}

		// The last word has no trailing space, so it is placed here: on the current line if it
		// fits, otherwise the line and the word are stored separately. charAt(0) needs a pending
		// word, so s must end with a word rather than a space or a trailing break, as every call
		// in this class does.
		if (GameCanvas.smallFont.stringWidth((new StringBuffer(""))
				.append(line.toString()).append(word.toString()).toString()) < w - 10) {

			if (word.charAt(0) == '^')
				word.deleteCharAt(0);
			line.append(word);
			messageLines.addElement(line.toString());
		}

		else {

			if (word.charAt(0) == '^')
				word.deleteCharAt(0);

			messageLines.addElement(line.toString());
			messageLines.addElement(word.toString());
		}

		return messageLines;
	}
}
