/*
 * Animates one delivery at a time of a cricket match on a 240 by 320 MIDP screen, and keeps the
 * batting side's score. Each frame, drawScene bumps frameCount and runs drawDelivery, which paints
 * the bowler pose for mode and then the motion method chosen by the delivery string. It then runs
 * drawField, which draws the run-up, batsman, fielder, ball and shadow from the fields those
 * methods left. initDelivery starts every phase: type 0 picks the bowler mode, type 1 places the
 * ball and launches a Projectile for a delivery kind and line, and type 2 relaunches it for a shot
 * result, each resetting state, shotPhase and frameCount. The motion methods move ball and shadow
 * through the shotPhase steps, call back into the shared BallDelivery, and book results through
 * setRunCount, which keeps runs, strike, wickets and the per-over tables.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BowlingScene
{
	

	/**
	 * Projectile that every moving state reads through advanceBall or ball.update. initDelivery
	 * types 1 and 2 replace it with a new one for most kind and line pairs. It is null until the
	 * first such call, so no state that moves the ball may run before then.
	 */
	Projectile ball;
	
	/**
	 * Static, so every instance shares it; it is set only through setGame. Every selectDelivery
	 * call and pendingShot write in the motion methods goes to it, so setGame must run before any
	 * delivery reaches those calls.
	 */
	static BallDelivery game;
	/**
	 * Shot codes for the four arrow keys, written only by setKeyShots. chooseShot always sets all
	 * four together, so the keys never hold a mix from two table rows.
	 */
	public byte leftKeyShot,rightKeyShot,upKeyShot,downKeyShot;
	/**
	 * Static, so every scene draws the same sheets. drawField and drawBall pass them straight to
	 * drawImage, so they must be loaded before the first drawScene. ballImage and shadowImage are
	 * sprite sheets cut with the offset tables below.
	 */
	static Image ballImage,runUpImage,stumpsImage,shadowImage,fielderImage,batsmanImage,bannerImage,commentatorImage,duckImage,hatTrickImage;
	/**
	 * Counts drawScene calls within the current phase. initDelivery and each relaunch set it to 0,
	 * and drawScene adds 1 before any motion code runs, so a phase's first frame sees 1. It is a
	 * byte, so after 127 it wraps to -128.
	 */
	byte frameCount;
	/**
	 * Selects the branch of the active motion method; initDelivery types 1 and 2 copy genre into
	 * it. -1 parks the ball off screen at -50. In updateSix, updateFour and updateOut, the values
	 * 50, 51 and 52 run the frames that end with setRunCount(6), (4) and (10). An unknown value
	 * parks the ball; the six, four, three, two, edge and out methods also set finished for it.
	 */
	byte state;
	/**
	 * Raised when the ball's path ends. On its next call the same motion method sees it and forces
	 * state to -1, so an end condition that stays true runs its booking code only once.
	 * initDelivery types 1 and 2, and mode 0, clear it.
	 */
	boolean finished;
	/**
	 * Cleared during the six, four and wicket booking frames, and set again by every initDelivery.
	 */
	boolean showPanel;
	/**
	 * Tick counter for paintBowler. Mode 0 starts it at -50, modes 2 to 4 at 0, and each frame of
	 * those modes adds 1 before testing it. The low rolls in updateFour and threeRunsMotion also
	 * read it, and hand over only once it has reached 10.
	 */
	byte timer;
	/**
	 * Bowler pose that paintBowler runs, copied from position by initDelivery type 0. The
	 * constructor's -1 matches no case, so no pose is drawn or advanced until initDelivery sets
	 * one.
	 */
	byte mode;
	/**
	 * Raised by paintBowler once a pose has run its course. Mode 0 raises it on every tick past
	 * 55. initDelivery type 0 with position 0 to 4 clears it.
	 */
	boolean finishRequested;
	boolean shotReady;
	/**
	 * Created by setTargetDelivery. paintBowler uses it on tick 1 of mode 0 to roll the target
	 * spot, so setTargetDelivery must have run by then.
	 */
	Random random;
	Image sixFourImage,palmImage,numberImage,scoreboardImage;
	/**
	 * Cleared at the start of each mode 0 run-up and set when a delivery's shadow passes that
	 * state's stumps line. When the ball then leaves, a true value books pendingDismissal 1
	 * instead of the normal ending. updateOut clears it when its wicket frames end.
	 */
	boolean stumpsHit;
	/**
	 * Once true, drawBall type 1 draws a plain 3-pixel red dot in place of the ball sprite. The
	 * bouncing states of updateSix, updateFour and updateOut keep setting it for the rest of the
	 * flight. Every initDelivery clears it.
	 */
	boolean bounced;
	/**
	 * Band number that the motion methods derive from shadowY each frame. initDelivery resets it
	 * to -1 for every phase, and the first band test for each state waits for that -1.
	 */
	public byte ballHeight;
	public byte ballSize;
	public int ballKind;
	public int deliveryKind;
	/**
	 * Ticks 0 to 4 while the spin ball is drawn at size index 2. drawBall uses the small rotated
	 * cut while it is 0 or 1, so that cut shows on 2 of every 5 frames.
	 */
	public int flickCounter;
	/**
	 * Left edge in ballImage of each ball frame. Frame f spans ballXOffsets[f] to
	 * ballXOffsets[f+1], so the table has one more entry than frames 0 to 19. Values restart at 0
	 * at indices 3 and 6, where ballYOffsets jumps, so the frames lie on several rows of the
	 * sheet.
	 */
	short ballXOffsets[] = new short[]{0, 79, 151, 0, 58, 109, 0, 34, 66, 96, 124, 150, 174, 194, 212, 228, 242, 253, 262, 270, 275};
	/**
	 * Top edge in ballImage of frames 0 to 19, paired with ballXOffsets by the same index.
	 */
	short ballYOffsets[] = new short[]{0, 8, 15, 81, 88, 95, 145, 146, 147, 148, 149, 151, 153, 154, 155, 157, 158, 159, 160, 161};
	/**
	 * Clip width for the four smallest ball frames, 16 to 19. Larger frames are clipped by their
	 * offset difference instead.
	 */
	short ballClipWidths[] = new short[]{81, 73, 65, 58, 50, 46, 35, 37, 31, 28, 27, 24, 21, 19, 17, 15, 12, 9, 8, 7};
	/**
	 * Left edges of the shadowImage frames that drawBall type 0 cuts for spin balls. The 26
	 * entries cover frames 0 to 24 plus the right edge of frame 24. Restarts at indices 7 and 18
	 * begin new rows, and drawBall forces width 30 for the frames just before them.
	 */
	short shadowXOffsets[] = new short[]{0, 35, 68, 100, 132, 162, 191, 0, 27, 52, 76, 99, 121, 142, 162, 180, 196, 212, 0, 13, 25, 35, 44, 52, 59, 70};
	/**
	 * Top edge of each spin frame 0 to 24, paired with shadowXOffsets by index.
	 */
	short shadowYOffsets[] = new short[]{0, 0, 0, 1, 1, 3, 5, 33, 34, 34, 35, 35, 36, 36, 37, 37, 38, 38, 59, 60, 60, 61, 62, 63, 63};
	/**
	 * Left edge of each of eight frames in one strip. Each entry plus the width at the same index
	 * in duckFrameWidths ends one pixel before the next entry; for example, 69 plus 84 ends at
	 * 153, one before 154.
	 */
	short duckFrameSheetX[] = new short[]{0, 69, 154, 238, 304, 372, 440, 523};
	/**
	 * Reset to 0 by updateOut whenever it raises showDuck.
	 */
	int duckFrame;
	boolean showDuck;
	short duckFrameWidths[] = new short[]{68, 84, 83, 65, 67, 67, 82, 83};
	byte duckFrameScreenX[] = new byte[]{0, 15, 12, 39, 57, 61, 75, 91, 97};
	/**
	 * Picks the motion method in drawDelivery and the ball drawing in drawField. BOWLER draws no
	 * ball, LEGSPIN and OFFSPIN use the spin sheet, and every other value uses the plain ball
	 * sheet. It must be set by setTargetDelivery before the first drawScene, because equals is
	 * called on it.
	 */
	public String delivery, fielding;
	/**
	 * Multiplies the shadow's closing term while the ball comes in. initDelivery types 1 and 2
	 * reset it to 1; the contact frames worked out in the motion methods assume that value.
	 */
	byte speedScale;
	/**
	 * Bounce counter for updateFour state 10. initDelivery type 2 sets it to 18 for the one shot
	 * that uses it.
	 */
	byte dropCounter;
	/**
	 * Top-left corner of the ball's clip on screen; -50 and -150 park it outside the 240 by 320
	 * area. advanceBall copies it from ball, and many states then adjust it by hand.
	 */
	int ballX;
    int ballY;
    /**
     * Perspective size step of the ball. drawBall turns it into a sheet frame as 24 minus the
     * index for spin balls and 19 minus it for others, so a larger index picks a lower frame
     * number.
     */
    byte ballSizeIndex;
    /**
     * Set once a rising or bouncing ball reaches its turning line; the landing branches then stop
     * driving it upward. initDelivery type 2 clears it for the shot results that use it.
     */
    boolean landed;
    /**
     * Cleared by every initDelivery. The fast and swing methods read it to decide whether state 7
     * can hit the stumps, whether state 7 hands over with pendingShot 2, and whether the state 4
     * band sets stumpsHit.
     */
    boolean caught;
    /**
     * Shadow ellipse position drawn by drawBall. It moves with the ball in most states, and is
     * sent to x -100 to hide it once a falling ball meets it.
     */
    int shadowX;
    int shadowY;
    /**
     * Shadow height that drawBall saves on the frame shotPhase is 1. After the relaunch, the
     * motion methods add a fixed step to it each frame. drawBall must therefore run between two
     * motion calls for the shot path to start from the contact point.
     */
    int lastShadowY;
    /**
     * One-frame flag: drawBall raises it at contact, and on its next call puts shadowY back to
     * lastShadowY before drawing.
     */
    boolean shadowHeld;
    /**
     * True at construction and again after each over in setRunCount. While true, mode 0 shows the
     * banner for the next bowler. paintBowler clears it at tick 38, or at once when gameState is
     * 1.
     */
    boolean showBowlerBanner;
    public static int targetScore;
    /**
     * When 1, setRunCount books nothing, mode 0 skips the banner, and the wicket frames raise
     * neither wicketStreak nor showDuck.
     */
    public static byte gameState;
    /**
     * Chooses the table that gives the next bowlingType in setRunCount: 3 and 5 have their own
     * tables, and any other value uses the ten-entry one.
     */
    public static byte totalOvers;
    /**
     * Delivery kind passed to game.selectDelivery at the tick 50 release. It also picks which
     * target table paintBowler rolls from on tick 1: kinds 0, 4 and 5 use the eleven-way roll.
     */
    public static byte bowlingType;
    /**
     * Results of the current over's six balls, by ball number. -1 marks a ball not yet bowled, 0
     * to 6 are runs, 10 is a wicket and 11 a ball with no runs. setRunCount folds them into the
     * over tables and resets them to -1 after the sixth ball.
     */
    public int ballRuns[]={-1,-1,-1,-1,-1,-1};
    /**
     * Ball number within the over. setRunCount writes ballRuns at this index before adding 1.
     */
    public byte ballsInOver;
    /**
     * oversBowled counts completed overs; it also indexes the over tables, the next-delivery
     * tables and the bowler name. wickets counts the wickets booked by updateOut.
     */
    public int oversBowled,wickets;
    public int runs=0;
    /**
     * Runs and wickets per completed over, written at index oversBowled-1 when the over ends.
     * There are ten slots, so at most ten overs fit.
     */
    public byte[] overRuns={0,0,0,0,0,0,0,0,0,0};
    public byte[] overWickets={0,0,0,0,0,0,0,0,0,0};
    /**
     * Team total at each wicket, by wicket number, written before wickets is incremented.
     */
    public int[] fallOfWickets={0,0,0,0,0,0,0,0,0,0,0};
    /**
     * Runs and balls faced per batsman, indexed by striker; both tables have twelve slots.
     */
    public int[] batsmanRuns={0,0,0,0,0,0,0,0,0,0,0,0};
    public byte[] batsmanBalls = new byte[]{0,0,0,0,0,0,0,0,0,0,0,0};
    /**
     * How each batsman was out, indexed by batsman; -10 means not out. setRunCount writes the
     * striker's entry from pendingDismissal on every ball, not only on wickets.
     */
    public byte[] dismissals ={-10,-10,-10,-10,-10,-10,-10,-10,-10,-10,-10,-10};
    /**
     * pendingDismissal holds how the current ball would dismiss the striker, -10 for none, until
     * setRunCount copies it. wicketStreak counts wickets in a row and drives the hat-trick image
     * in drawField.
     */
    byte pendingDismissal, wicketStreak;
    /**
     * Indices of the two batsmen into the batsman tables. setRunCount swaps them on 1 or 3 runs
     * and at each over's end, and stores 50 once an eleventh index would be needed.
     */
    public byte nonStriker=1,striker=0;
    /**
     * Step of the bat contact in the bowling motions: 0 while the ball comes in, 1 for the one
     * frame it rests at the bat, 2 when it is relaunched, and 3 while it follows the shot. The
     * fast and swing methods go on to 4, a second relaunch, and then 5. edgeMotion and updateOut
     * use 0 to 2 in their own way.
     */
    byte shotPhase;
	/**
	 * Left edge of each frame in runUpImage. Frame f is runUpOffsets[f+1] minus runUpOffsets[f]
	 * wide, so runUpFrame must stay at 8 or below; frame 4, for example, is 88 minus 74, 14
	 * pixels.
	 */
	short runUpOffsets[] = new short[]{0,15,28,47,74,88,107,126,144,163};
	byte runUpFrame;
	/**
	 * Size of the ellipse drawn under the bowler, set on the run-up ticks of paintBowler and by
	 * initDelivery mode 0.
	 */
	byte bowlerShadowWidth,bowlerShadowHeight;
	int bowlerX,bowlerY,bowlerShadowX,bowlerShadowY;
	/**
	 * Clip box and sheet offset for the batsman and fielder images. drawField clips to the ClipX,
	 * ClipY, ClipW, ClipH box and draws the sheet shifted by the Offset values, so changing the
	 * offsets shows another cut of the same sheet.
	 */
	public int batsmanClipX,fielderClipX,batsmanClipY,fielderClipY,batsmanOffsetX,batsmanOffsetY,batsmanClipW,batsmanClipH,fielderOffsetX,fielderOffsetY,fielderClipW,fielderClipH;
	/**
	 * Mirror choices for drawField. The batsman is flipped only when flipBatsman is true and
	 * flipFielder false; the fielder only when both are true.
	 */
	public boolean flipBatsman,flipFielder;
	/**
	 * Spot rolled on tick 1 of mode 0. targetX -100 puts it off screen, and paintBowler sets it
	 * back to -100 at tick 53.
	 */
	public int targetX=-100,targetY;
	/**
	 * randomRoll is the tick 1 roll, 0 to 10 or 0 to 9 depending on bowlingType. timing is set to
	 * -10 on each eleven-way roll and by initDelivery mode 0.
	 */
	public static int randomRoll,timing=-10;
	/**
	 * Delivery kind for the next over, indexed by the number of overs bowled when an over ends.
	 * Each table has as many entries as its match has overs, so oversBowled must stay below that
	 * length.
	 */
	byte deliveriesFor3Overs[]={4,5,0};
	byte deliveriesFor5Overs[]={4,5,1,2,0};
	byte deliveriesFor10Overs[]={4,5,1,2,3,2,1,4,5,0};
	
	/**
	 * Stores the BallDelivery that every instance calls back into; it must be set before any
	 * motion reaches selectDelivery.
	 */
	public static void setGame(BallDelivery instance)
	{
		game=instance;
		
	}
	/**
	 * Leaves the scene idle: ball and shadow parked at -50, state and mode at -1 so no motion or
	 * pose runs, and the banner flag raised so the first run-up shows the incoming bowler.
	 */
	public BowlingScene()
	{
		ballHeight=-1;
		ballX=-50;
		ballY=-50;
		ballSizeIndex=1;
		shadowX=-50;
		shadowY=-50;
		shadowHeld=false;
		showBowlerBanner=true;
		showPanel=true;
		caught=false;
		state=-1;
		mode=-1;
		speedScale=1;
		// Starting bowler position and shadow line; initDelivery mode 0 sets its own values again
		// before each run-up.
		bowlerX=138;
		bowlerY=135;
		bowlerShadowY=169;
	}
	/**
	 * Sets the string that drives drawDelivery and drawField, and makes a new Random on every call
	 * for paintBowler's tick 1 roll.
	 */
	public void setTargetDelivery(String s)
	{
		
		random=new Random();
		delivery=s;
	}
	
	/**
	 * The motion runs before drawField, so positions set this frame are drawn this frame, and
	 * drawBall sees the shotPhase the motion just left. Banners and booking images drawn by the
	 * motion methods lie beneath the figures, which are painted after them.
	 */
	protected void drawScene(Graphics g)
	{		
		// Added before any motion code, so after initDelivery or a relaunch sets it to 0, each
		// phase's first frame sees 1.
		frameCount++;
		drawDelivery(g);
		drawField(g);
		
	}
	/**
	 * Books one ball for the striker. ballRun 0 to 6 adds runs to the team and the batsman, 10 is
	 * a wicket that brings in the next batsman, and 11 fills the ball slot with no runs; every
	 * value counts as a ball faced. With gameState 1 nothing is booked. After the sixth ball it
	 * folds ballRuns into the over tables, swaps strike, picks bowlingType for the next over and
	 * switches to the scorecard screen.
	 */
	protected void setRunCount(int ballRun)
	{

		if(gameState!=1)
		{
			// Any result but a wicket breaks the wicketStreak that drives the hat-trick
			// image.
			if(ballRun!=10)
			{
				wicketStreak=0;
			}
			// Copied before strike can change, so the dismissal lands on the batsman who faced
			// this ball; the reset gives the next ball a clean start.
			dismissals[striker]=pendingDismissal;
			pendingDismissal=-10;
			
			// ballsInOver stays 0..5 because it is reset to 0 on reaching 6, so the six-slot
			// ballRuns array is never overrun.
			ballRuns[ballsInOver]=ballRun;
			if(ballRun<=6 && ballRun>=0)
			{
				runs=runs+ballRun;
			}
			if(ballRun<=6 && ballRun>=0)
			{
				batsmanRuns[striker]=batsmanRuns[striker]+ballRun;
			}
			// Counted for every result, including 10 and 11, so batsmanBalls is balls faced
			// whatever the outcome.
			batsmanBalls[striker]++;
			// odd runs swap strike
			if(ballRun==1 || ballRun==3)
			{
				// Example: striker 0, nonStriker 1 and ballRun 3 add 3 to runs and to
				// batsmanRuns[0], then striker becomes 1 and nonStriker 0.
				byte temp=striker;
				striker=nonStriker;
				nonStriker=temp;
			}
			// 10 marks a wicket: the next batsman comes in
			if(ballRun==10)
			{
				// The incoming batsman takes the index one above the higher of the two current
				// ones, which are always the two highest indices used so far. Example: striker 3
				// out with nonStriker 2 gives striker 4; striker 2 out with nonStriker 3 also
				// gives striker 4.
				if(striker>nonStriker)
				{
					striker++;
				}
				else
				{
					striker=(byte)(nonStriker+1);
				}
				// Index 11 would be a twelfth batsman, so 50 is stored instead.
				if(striker==11)
				{
					striker=50;
					
				}
			}
			
			ballsInOver++;
			// Strike swaps at the end of every over, on top of any odd-run swap on the sixth ball.
			// A single off ball six therefore leaves the same batsman facing the next ball.
			if(ballsInOver>=6)
			{
				wicketStreak=0;
				// Raises the banner so the next mode 0 run-up announces the next bowler.
				showBowlerBanner=true;
				byte temp=striker;
				striker=nonStriker;
				nonStriker=temp;
				// The next delivery kind comes from the table for totalOvers, indexed by the
				// over just finished. oversBowled must stay below the table length: 3, 5 or 10.
				if(totalOvers==3)
				{
					bowlingType=deliveriesFor3Overs[oversBowled];
				}
				else if(totalOvers==5)
				{
					bowlingType=deliveriesFor5Overs[oversBowled];
				}
				else
				{
					bowlingType=deliveriesFor10Overs[oversBowled];
				}
				
				// oversBowled is incremented first, so oversBowled-1 below is the over that just
				// ended.
				oversBowled++;				
				ballsInOver=0;
				// All six slots are read and reset. Example: results 1, 4, 10, 0, 6, 11 add 11 to
				// this over's runs and 1 to its wickets, and the 11 adds nothing.
				for(int i=0;i<6;i++)
				{
					
					// Only 0..6 entries add to the over's runs; entries of 10 are counted
					// separately in overWickets; -1 marks an unused slot.
					if(ballRuns[i]<=6 && ballRuns[i]>=0)
					{
						overRuns[oversBowled-1]+=ballRuns[i];
					}
					if(ballRuns[i]==10)
					{
						overWickets[oversBowled-1]++;
					}
					ballRuns[i]=-1;
				}
				// Static screen switch after every completed over.
				CricketScreen.screenState="Scorecard";
				
			}	
			
		}
			
		
		
	}
	/**
	 * Sets the shot type that each arrow key plays for this delivery.
	 */
	protected void setKeyShots(byte rightShot,byte leftShot,byte upShot,byte downShot)
	{
		leftKeyShot=leftShot;
		rightKeyShot=rightShot;
		upKeyShot=upShot;
		downKeyShot=downShot;
		
	}
	/**
	 * Sets the key shots for a delivery kind (option) and shot index. Indices with no case, for example
	 * 10 or 11 under options 1 to 3, leave the previous key shots in place.
	 */
	protected void chooseShot(byte option,byte index)
	{
		// Picks the key shots from the delivery kind and the index. Options 0, 4 and 5 use the
		// same table, as do options 1 and 3. Indices 0 to 4 always give right 7 and up 1; indices
		// 5 and above give right 9 and up 8, with left 11 for 5 to 7 and left 10 above that.
		// Example: chooseShot(2,1) sets right 7, left 6, up 1 and down 4.
		switch(option)
		{
		
		// Table shared with options 4 and 5, the only ones with cases for indices 10 and 11.
		case 0:
			
			switch(index)
			{
			
			
			
		case 0:
			
			// setKeyShots takes right, left, up and down in that order, so this sets right 7, left
			// 6, up 1 and down 2.
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
			
		case 1:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 2:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 3:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)3);
			
			break;
		case 4:
			setKeyShots((byte)7,(byte)5,(byte)1,(byte)3);
			
			break;
		case 5:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 6:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 7:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 8:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 9:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 10:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 11:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
			
			}
			break;
		// Same table as option 3.
		case 1:
			
			switch(index)
			{
			
			
			
		case 0:
			
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
			
		case 1:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 2:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 3:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 4:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 5:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 6:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 7:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 8:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 9:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
			
			}
			break;
		// Differs from option 1 at indices 1 and 2, which get down 4 instead of 2, and at index 4,
		// which gets down 3 instead of 4.
		case 2:
			
			switch(index)
			{
			
			
			
		case 0:
			
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
			
		case 1:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 2:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 3:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 4:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)3);
			
			break;
		case 5:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 6:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 7:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 8:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 9:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
			
			}
			break;
		case 3:
			
			switch(index)
			{
			
			
			
		case 0:
			
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
			
		case 1:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 2:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 3:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 4:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 5:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 6:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 7:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 8:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 9:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
			
			}
			break;
		case 4:
			
			switch(index)
			{
			
			
			
		case 0:
			
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
			
		case 1:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 2:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 3:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)3);
			
			break;
		case 4:
			setKeyShots((byte)7,(byte)5,(byte)1,(byte)3);
			
			break;
		case 5:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 6:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 7:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 8:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 9:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 10:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 11:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
			
			}
			break;
		
		case 5:
			
			switch(index)
			{
			
			
			
		case 0:
			
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
			
		case 1:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)2);
			
			break;
		case 2:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)4);
			
			break;
		case 3:
			setKeyShots((byte)7,(byte)6,(byte)1,(byte)3);
			
			break;
		case 4:
			setKeyShots((byte)7,(byte)5,(byte)1,(byte)3);
			
			break;
		case 5:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 6:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 7:
			setKeyShots((byte)9,(byte)11,(byte)8,(byte)2);
			
			break;
		case 8:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 9:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 10:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
		case 11:
			setKeyShots((byte)9,(byte)10,(byte)8,(byte)2);
			
			break;
			
			}
			break;
		
		
		
		}
	}
		
	/**
	 * Draws the field figures over whatever the motion method drew this frame: the run-up frame,
	 * the bowler's shadow, the batsman and fielder cut from their sheets, then the ball and the
	 * hat-trick image. Each clipped draw is followed by a reset to the full 240 by 320 clip, so
	 * the next draw is not cut.
	 */
	protected void drawField(Graphics g)
	{
		// DirectGraphics gives the horizontal flip used for the figures below.
		DirectGraphics dg=DirectUtils.getDirectGraphics(g);
		// The clip is one run-up frame wide and 32 high, and the sheet is shifted left by that
		// frame's offset so only that frame shows at bowlerX. Example: runUpFrame 3 gives a
		// 27-pixel clip, 74 minus 47, with the sheet drawn at bowlerX minus 47.
		g.setClip(bowlerX,bowlerY,runUpOffsets[runUpFrame+1]-runUpOffsets[runUpFrame],32);
		g.drawImage(runUpImage,bowlerX-runUpOffsets[runUpFrame],bowlerY,Graphics.TOP|Graphics.LEFT);
		g.setClip(0,0,240,320);
		g.setColor(125,115,49);
		// Ellipse bowlerShadowWidth by bowlerShadowHeight, in the colour set just above.
		g.fillArc(bowlerShadowX,bowlerShadowY,bowlerShadowWidth,bowlerShadowHeight,0,360);
		
		
		// Figure clips are in screen coordinates. The image is drawn at the clip corner minus the
		// pose offset, so offset 0 shows the sheet's top-left corner.
		g.setClip(batsmanClipX,batsmanClipY,batsmanClipW,batsmanClipH);
		if(flipBatsman==false)
		{
			g.drawImage(batsmanImage,batsmanClipX-batsmanOffsetX,batsmanClipY-batsmanOffsetY,Graphics.TOP|Graphics.LEFT);
		}
		else
		{
			if(flipFielder==false)
			{
				dg.drawImage(batsmanImage, batsmanClipX-batsmanOffsetX,batsmanClipY-batsmanOffsetY, Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
			}
			else
			{
				g.drawImage(batsmanImage,batsmanClipX-batsmanOffsetX,batsmanClipY-batsmanOffsetY,Graphics.TOP|Graphics.LEFT);
			}
			
			
		}
		g.setClip(0,0,240,320);
		g.setClip(fielderClipX,fielderClipY,fielderClipW,fielderClipH);
		if(flipBatsman==false)
		{
			
			g.drawImage(fielderImage,fielderClipX-fielderOffsetX,fielderClipY-fielderOffsetY,Graphics.TOP|Graphics.LEFT);
		}
		else
		{
			
			if(flipFielder==true)
			{
				dg.drawImage(fielderImage, fielderClipX- fielderOffsetX,fielderClipY-fielderOffsetY, Graphics.TOP|Graphics.LEFT,DirectGraphics.FLIP_HORIZONTAL);
			}
			else
			{
				g.drawImage(fielderImage,fielderClipX- fielderOffsetX,fielderClipY-fielderOffsetY,Graphics.TOP|Graphics.LEFT);
			}

		
		}
		g.setClip(0,0,240,320);
		
		// Spin strings use the spin sheet in drawBall type 0; all other strings except BOWLER use
		// type 1.
		if(!delivery.equals("BOWLER"))
		{
			if(delivery.equals("LEGSPIN") ||delivery.equals("OFFSPIN") )
					{
						drawBall(g,0);
					
					}
			else
			{
				drawBall(g,1);
			
			}
		}
		
		// Blinks the hat-trick image on two of every three frames, for frames below 30 of the
		// phase, once three or more wickets have fallen in a row. updateOut sets the streak back
		// to 0 when its wicket frames end with it at exactly 3.
		if(wicketStreak>=3 && frameCount<30 && frameCount%3!=0)
			{
				g.drawImage(hatTrickImage,120,110, Graphics.HCENTER|Graphics.TOP);
			}
		
		
	
	}
	/**
	 * Runs the bowler pose, then the motion for the current delivery string; strings with no
	 * branch, such as BOWLER, run only the pose. Only the six, four and out motions draw images,
	 * so only they take the Graphics.
	 */
	protected void drawDelivery(Graphics g)
	{
		paintBowler(g);
		if(delivery.equals("OUTSWING"))
		{
			outswingMotion();
		}
		else if(delivery.equals("INSWING"))
		{
			inswingMotion();
		}
		else if(delivery.equals("FAST"))
		{
			fastMotion();
		}
		else if(delivery.equals("MEDIUM"))
		{
			mediumMotion();
		}
		else if(delivery.equals("OFFSPIN"))
		{
			offspinMotion();
		}
		else if(delivery.equals("LEGSPIN"))
		{
			legspinMotion();
		}
		else if(delivery.equals("SIX"))
		{
			updateSix(g);	
		}
		else if(delivery.equals("FOUR"))
		{
			updateFour(g);	
		}
		else if(delivery.equals("THREE"))
		{
			threeRunsMotion();
		}
		else if(delivery.equals("TWO"))
		{
			twoRunsMotion();
		}
		else if(delivery.equals("EDGE"))
		{
			edgeMotion();
		}
		else if(delivery.equals("OUTT"))
		{
			updateOut(g);
		}
		
	}
	
	/**
	 * Bowler animation by mode. Mode 0 is the full run-up, driven by timer from the -50 set in
	 * initDelivery; the other modes are short poses that raise finishRequested when done.
	 */
	protected void paintBowler(Graphics g)
	{
		
		switch(mode)
		{
		case 0:
			// Counts up from the -50 set by initDelivery, so tick 1 comes 51 frames after mode 0
			// starts. Ticks 41 to 45, 49, 51, 52, 54 and 55 have no branch below and keep the
			// previous tick's pose.
			timer++;
			// Only on the first counted tick, so a stumps-hit flag from the previous ball is cleared
			// once.
			if(timer<=1)
			{
				stumpsHit=false;	
			}
			
			if(gameState==1)
			{
				showBowlerBanner=false;
			}
			if(timer==1)
			{
				
				
				// Kinds 0, 4 and 5 roll 0 to 10: rolls 0 to 3 aim at y 212, roll 4 at 206, and
				// rolls 5 to 8 at 241. A roll of 9 or 10 matches no x branch, so targetX keeps its
				// previous value. Example: roll 6 gives targetX 134 and targetY 241.
				if(bowlingType==0 || bowlingType==4 || bowlingType==5)
				{
					timing=-10;
					// Math.abs of a remainder by 11 always lies in 0 to 10, because the remainder
					// takes the sign of nextInt and has a size below 11.
					randomRoll=Math.abs(random.nextInt()%11);
					if(randomRoll<=3)
					{
						targetY=212;
						
					}
					else if(randomRoll==4)
					{
						targetY=206;
						
					}
					else if(randomRoll<=8)
					{
						targetY=241;
						
					}
					else
					{
						targetY=-242;
						
					}
					if(randomRoll==0 ||randomRoll==4)
					{
						targetX=144;
						
					}
					else if(randomRoll==1)
					{
						targetX=134;
						
					}
					else if(randomRoll==2)
					{
						targetX=123;
						
					}
					else if(randomRoll==3)
					{
						targetX=123;
						
					}
					else if(randomRoll==5)
					{
						targetX=144;
						
					}
					else if(randomRoll==6)
					{
						targetX=134;
						
					}
					else if(randomRoll==7)
					{
						targetX=120;
						
					}
					else if(randomRoll==8)
					{
						targetX=120;
						
					}
				}
				else 
				{
					// Other kinds roll 0 to 9: rolls 0 to 4 aim at y 218 and rolls 5 to 9 at 241,
					// each with its own x. Example: roll 4 gives targetX 117 and targetY 218.
					randomRoll=Math.abs(random.nextInt()%10);
					if(randomRoll<=4)
					{
						targetY=218;
						
					}
					else if(randomRoll<=9)
					{
						targetY=241;
						
					}
					if(randomRoll==0)
					{
						targetX=144;
						
					}
					else if(randomRoll==1)
					{
						targetX=134;
						
					}
					else if(randomRoll==2)
					{
						targetX=129;
						
					}
					else if(randomRoll==3)
					{
						targetX=126;
						
					}
					else if(randomRoll==5)
					{
						targetX=144;
						
					}
					else if(randomRoll==6)
					{
						targetX=134;
						
					}
					else if(randomRoll==7)
					{
						targetX=130;
						
					}
					else if(randomRoll==8)
					{
						targetX=123;
						
					}
					else if(randomRoll==4)
					{
						targetX=117;
						
					}
					else if(randomRoll==9)
					{
						targetX=113;
						
					}
					
				}
				// With showBowlerBanner false, the banner is skipped by jumping straight to the run-up
				// at timer 38.
				if(showBowlerBanner==false)
				{
					timer=38;
				}
			}
			
			// banner announcing the next bowler slides in, stays, then slides out
			if(timer<38 && showBowlerBanner==true)
			{	
				// Banner y is timer plus 20, so it slides down from -29 at tick -49 to 0 at tick
				// -20, then rests at 0 with its text from tick -19 to 25.
				if(timer<-19)
				{
					g.drawImage(bannerImage,0,timer+20, Graphics.TOP|Graphics.LEFT);
					g.drawImage(commentatorImage,2,timer+20+2, Graphics.TOP|Graphics.LEFT);
				}
				else
				{
					if(timer<=25)
					{
						
						
						// The banner text always reads deliveriesFor10Overs, whatever totalOvers is.
						// The first over (oversBowled 0) is labelled FAST.
						String deliveryName="";
						if(oversBowled==0)
						{
							deliveryName="FAST";
						}
						else
						{
							if(deliveriesFor10Overs[oversBowled-1]==0)
							{
								deliveryName="FAST";
							}
							if(deliveriesFor10Overs[oversBowled-1]==4)
							{
								deliveryName="INSWING";
							}
							if(deliveriesFor10Overs[oversBowled-1]==5)
							{
								deliveryName="OUTSWING";
							}
							if(deliveriesFor10Overs[oversBowled-1]==1)
							{
								deliveryName="MEDIUM";
							}
							if(deliveriesFor10Overs[oversBowled-1]==2)
							{
								deliveryName="OFFSPIN";
							}
							if(deliveriesFor10Overs[oversBowled-1]==3)
							{
								deliveryName="LEGSPIN";
							}
						}
						
						
						g.drawImage(bannerImage,0,0, Graphics.TOP|Graphics.LEFT);
						g.drawImage(commentatorImage,2,2, Graphics.TOP|Graphics.LEFT);
						GameCanvas.fonts[2].drawString(g,"BOWLER TO COME IN ",80,4,2,true);
						// The player name index is the away team's block of 11 plus the over
						// number, so oversBowled must stay below 11.
						GameCanvas.fonts[2].drawString(g,GameCanvas.playerNames[GameCanvas.bowlerNameIndexes[CricketScreen.awayTeam*11+oversBowled]],80,14,2,true);
						GameCanvas.fonts[2].drawString(g,deliveryName,80,24,2,true);
						
						
					}
					else
					{
						// Slides out upward 5 pixels a tick from tick 26: tick 30 draws it at y
						// -25, and tick 37 at -60.
						g.drawImage(bannerImage,0,(-timer+25)*5, Graphics.TOP|Graphics.LEFT);
						g.drawImage(commentatorImage,2,(-timer+25)*5, Graphics.TOP|Graphics.LEFT);
					}
				}
			}
			else if(timer==38)
			{
				// Tick 38 starts the run-up with frame 1 and raises the bowler a pixel a tick over
				// ticks 38 to 40.
				showBowlerBanner=false;
				runUpFrame=1;
				bowlerShadowWidth=10;
				bowlerShadowHeight=1;
				bowlerX=137;
				bowlerY=134;
			}
			else if(timer==39)
			{
				runUpFrame=1;
				bowlerShadowWidth=10;
				bowlerShadowHeight=1;
				bowlerX=137;
				bowlerY=133;
				
			}
			else if(timer==40)
			{
				runUpFrame=1;
				bowlerShadowWidth=10;
				bowlerShadowHeight=1;
				bowlerX=137;
				bowlerY=132;
					
			}
			
			else if(timer==46)
			{
				// Ticks 46 to 48 drop the bowler to y 138 and 139, shrink the shadow to 3 by 3,
				// and at 48 switch to frame 2.
				runUpFrame=1;
				bowlerShadowWidth=3;
				bowlerShadowHeight=3;
				bowlerX=135;
				bowlerY=138;
				bowlerShadowY=170;
				
			}
			else if(timer==47)
			{
				runUpFrame=1;
				bowlerShadowWidth=3;
				bowlerShadowHeight=3;
				bowlerX=135;
				bowlerY=139;
				bowlerShadowY=170;
					
			}
			else if(timer==48)
			{
				runUpFrame=2;
				bowlerShadowWidth=3;
				bowlerShadowHeight=3;
				bowlerX=135;
				bowlerY=139;
				bowlerShadowY=170;
					
			}
			else if(timer==50)
			{
				// Tick 50 is the release: the scene hands over to the delivery for bowlingType
				// here.
				game.selectDelivery((byte)1,bowlingType);
				// Release pose: frame 3, and a wider shadow placed 2 left of bowlerX.
				runUpFrame=3;
				bowlerShadowWidth=15;
				bowlerShadowHeight=2;
				bowlerX=130;
				bowlerShadowY=170;
				bowlerShadowX=bowlerX-2;
				bowlerY=140;
				
				
			}
			else if(timer==53)
			{
				// Hides the target spot and sets follow-through frame 4.
				targetX=-100;
				runUpFrame=4;
				bowlerX=137;
				bowlerY=138;
				bowlerShadowY=170;
				bowlerShadowWidth=20;
				bowlerShadowX=bowlerX-2;
			}
			else if(timer>55)
			{
				// Raised on every tick from 56 until the caller changes mode.
				finishRequested=true;
			}
			
			
			break;
		// Fixed follow-through pose with both figures at the clips initDelivery mode 0 uses. It
		// has no timer and never raises finishRequested.
		case 1:
			flipBatsman=false;
			runUpFrame=4;
			bowlerX=137;
			bowlerY=138;
			bowlerShadowY=170;
			bowlerShadowX=bowlerX-2;
			bowlerShadowWidth=20;
			batsmanClipX=27;
			batsmanClipY=125;
			batsmanClipW=16;
			batsmanClipH=50;
			fielderClipX=192;
			fielderClipY=126;
			batsmanOffsetX=0;
			fielderClipW=9;
			fielderClipH=50;
			fielderOffsetX=0;
			fielderOffsetY=0;
			batsmanOffsetY=0;
			break;
		// Paints two ellipses each tick, in the same green drawBall uses outside its brown boxes,
		// and raises finishRequested after tick 10.
		case 2:
			timer++;
			g.setColor(54,113,1);
			g.fillArc(25,172,20,3,0,360);
			g.fillArc(191,155,10,2,0,360);
			if(timer>10)
			{
				finishRequested=true;
			}
			break;
		// Puts both figures back at the mode 1 clips, then steps the run-up sheet through frames 5
		// to 8, one every two ticks, three times over. Tick 26 resets timer and raises
		// finishRequested. Example: tick 10 shows frame 5 and tick 12 frame 6.
		case 3:
			
			batsmanClipX=27;
			batsmanClipY=125;
			fielderClipX=192;
			fielderClipY=126;
			batsmanOffsetX=0;
			batsmanClipW=16;
			batsmanClipH=50;
			fielderOffsetX=0;
			fielderClipW=9;
			fielderClipH=50;
			fielderOffsetY=0;
			batsmanOffsetY=0;
			
			timer++;
			if(timer==2 || timer==10 ||timer==18)
			{
				runUpFrame=5;
			}
			else if(timer==4 || timer==12 ||timer==20)
			{
				runUpFrame=6;
			}
			else if(timer==6 || timer==14 ||timer==22)
			{
				runUpFrame=7;
			}
			else if(timer==8 || timer==16 ||timer==24)
			{
				runUpFrame=8;
			}
			if(timer>=26)
			{
				timer=0;
				finishRequested=true;
			}
			
			
			break;
			
		// At tick 2, switches one figure to the low pose its flips select: the batsman when
		// flipFielder is false, the fielder when it is true. Tick 20 raises finishRequested.
		case 4:
			timer++;
			if(timer==2)
			{
				if(flipBatsman==false)
				{
					if(flipFielder==false)
					{
						batsmanClipX=31;
						batsmanClipY=161;
						batsmanOffsetX=55;
						batsmanOffsetY=38;
						batsmanClipW=45;
						batsmanClipH=13;
					}
					else
					{
						fielderClipX=203;
						fielderClipY=148;
						fielderOffsetX=18;
						fielderOffsetY=21;
						fielderClipW=31;
						fielderClipH=9;
					}
				}
				else
				{
					if(flipFielder==false)
					{
						batsmanClipX=-14;
						batsmanClipY=161;
						batsmanOffsetX=0;
						batsmanOffsetY=38;
						batsmanClipW=45;
						batsmanClipH=13;
					}
					else
					{
						fielderClipX=171;
						fielderClipY=148;
						fielderOffsetX=0;
						fielderOffsetY=21;
						fielderClipW=31;
						fielderClipH=9;
					}
				}
				
			}
			if(timer==20)
			{
				finishRequested=true;
			}
			break;
		}
	}
	
	/**
	 * Draws the shadow ellipse and then the ball. type 0 is the spin drawing, cutting frames 0 to
	 * 24 from shadowImage; type 1 cuts frames 0 to 19 from ballImage, or draws a red dot once
	 * bounced. Both first restore shadowY if the previous call saw contact.
	 */
	protected void drawBall(Graphics g,int type)
	{
		DirectGraphics dg=DirectUtils.getDirectGraphics(g);
		g.setClip(0,0,240,320);
		if(type==0)
		{
			// Example: ballSizeIndex 4 gives frame 20, whose width is shadowXOffsets[21] minus
			// shadowXOffsets[20], 35 minus 25, 10 pixels.
			int shadowFrame=24-ballSizeIndex;
			if(shadowFrame>=24)
			{
				shadowFrame=24;
			}
			if(shadowFrame<=0)
			{
				shadowFrame=0;
			}
			// flickCounter only runs while the index is 2, so it holds its last value at other
			// sizes.
			if(ballSizeIndex==2)
			{
				flickCounter++;
				if(flickCounter>4)
				{
					flickCounter=0;
				}
			}
			
			int shadowWidth=shadowXOffsets[shadowFrame+1]-shadowXOffsets[shadowFrame];
			// Indices 7 and 18 select frames 17 and 6, which end their rows: the next offset there
			// is 0, so the difference would be negative, and a fixed 30 is used instead.
			if(ballSizeIndex==7 || ballSizeIndex==18)
			{
				shadowWidth=30;
			}
			// Runs on the call after contact and puts the shadow back at the saved contact height,
			// overriding whatever the motion method set this frame.
			if(shadowHeld)
			{
				shadowHeld=false;
				shadowY=lastShadowY;
			}
			// Brown inside three boxes, green outside them: shadowY 165 to 297 with shadowX 100 to
			// 155, or shadowY 232 to 297 with shadowX 54 to 98 or 154 to 191.
			boolean usePitchColor=(shadowY>164 && shadowY<298 && shadowX>99 && shadowX<156) || (shadowY>231 && shadowY<298 && shadowX>53 && shadowX<99)
								|| (shadowY>231 && shadowY<298 && shadowX>153 && shadowX<192);
			
			if(usePitchColor)
			{
				g.setColor(0XAF,0X8E,0X2B);
			}
			else
			{
				g.setColor(0X36,0X71,0X01);
			}
			if(shotPhase!=1)
			{
				// The ellipse grows with the index: width 2 times the index plus 5, height half
				// the index plus 3. Example: index 6 gives 17 by 6.
				g.fillArc(shadowX-1,shadowY,(ballSizeIndex*2)+5,(ballSizeIndex/2)+3,0,360);
			}
			else
			{
				// Contact frame: the drawn height is saved, so this method's next call and the
				// motion methods keep the shadow there.
				shadowHeld=true;
				lastShadowY=shadowY;
				g.fillArc(shadowX-1,shadowY,(ballSizeIndex*2)+5,(ballSizeIndex/2)+3,0,360);
			}
			
			g.setClip(0,0,240,320);
			int rotationAngle;
			int shadowHeight=0;
			// On even frames at index 0, and at index 2 while flickCounter is 0 or 1, a small cut
			// is drawn turned by 270, the value of DirectGraphics.ROTATE_270, instead of the
			// regular frame.
			if(frameCount%2==0 && ballSizeIndex==0)
			{
				rotationAngle=270;
				shadowHeight=0;
				g.setClip(ballX-4,ballY,10,10+shadowHeight);
				dg.drawImage(shadowImage,ballX-4,ballY-58,Graphics.TOP|Graphics.LEFT,rotationAngle);	
				g.setClip(0,0,240,320);
			}
			else if(ballSizeIndex==2 && flickCounter<2)
			{
				rotationAngle=270;
				shadowHeight=0;
				g.setClip(ballX-1,ballY,14,8);
				dg.drawImage(shadowImage,ballX-1,ballY-44,Graphics.TOP|Graphics.LEFT,rotationAngle);	
				g.setClip(0,0,240,320);
			}
			else
			{
				rotationAngle=270;
				
				// Clip height is the frame width plus a per-index adjustment between -1 and 4.
				int extraSpanHeight=0;
				if(ballSizeIndex>15)
				{
					extraSpanHeight=1;
					
				}
				if(ballSizeIndex>=24)
				{
					extraSpanHeight=-1;
					
				}
				if(ballSizeIndex==17)
				{
					extraSpanHeight=-1;
					
				}
				if(ballSizeIndex==6)
				{
					extraSpanHeight=2;
					
				}
				if(ballSizeIndex>1 && ballSizeIndex<5)
				{
					extraSpanHeight=4;
					
				}if(ballSizeIndex==9 || ballSizeIndex==15)
				{
					extraSpanHeight=2;
					
				}
				g.setClip(ballX,ballY,shadowWidth,shadowWidth+extraSpanHeight);
				
				g.drawImage(shadowImage, ballX-shadowXOffsets[shadowFrame], ballY-shadowYOffsets[shadowFrame], Graphics.TOP|Graphics.LEFT);
				g.setClip(0,0,240,320);
			}
				
		}
		else
		{
			
			if(shadowHeld)
			{
				shadowHeld=false;
				shadowY=lastShadowY;
			}
			boolean usePitchColor=(shadowY>164 && shadowY<298 && shadowX>99 && shadowX<156) || (shadowY>231 && shadowY<298 && shadowX>53 && shadowX<99)
					|| (shadowY>231 && shadowY<298 && shadowX>153 && shadowX<192);
			
			if(usePitchColor)
			{
				g.setColor(0XAF,0X8E,0X2B);
			}
			else
			{
				g.setColor(0X36,0X71,0X01);
			}
			if(shotPhase!=1)
			{
				// Index 0 gets a 3 by 1 ellipse; other indices get 2 times the index plus 7 wide.
				if(ballSizeIndex!=0)
				{
					g.fillArc(shadowX-1,shadowY,(ballSizeIndex*2)+7,(ballSizeIndex/2)+3,0,360);
				}
				else
				{
					g.fillArc(shadowX-1,shadowY,(ballSizeIndex*2)+3,(ballSizeIndex/2)+1,0,360);
				}
			}
			else
			{
				// At contact, the saved shadow is moved 8 pixels lower on screen, or 1 for MEDIUM,
				// before being stored, so the shot path starts from that height.
				shadowHeld=true;
				if(delivery.equals("MEDIUM"))
				{
					shadowY=shadowY+1;
				}
				else
				{
					shadowY=shadowY+8;
				}
				lastShadowY=shadowY;
				g.fillArc(shadowX-1,shadowY,(ballSizeIndex*2)+5,(ballSizeIndex/2)+3,0,360);
			}
			g.setClip(0,0,240,320);
			
			
			// Example: index 1 gives frame 18, clipped 8 wide from ballClipWidths and 12 high,
			// which is 270 minus 262 plus 4.
			int shadowFrame=19-ballSizeIndex;
			if(shadowFrame>=19)
			{
				shadowFrame=19;
			}
			if(shadowFrame<=0)
			{
				shadowFrame=0;
			}
			int shadowWidth=ballXOffsets[shadowFrame+1]-ballXOffsets[shadowFrame];
			// Indices 14 and 17 select frames 5 and 2, which end their rows, so fixed widths
			// replace the negative difference. Index 19, frame 0, gets 80 with no extra height.
			if(ballSizeIndex==14)
			{
				shadowWidth=48;
			}
			if(ballSizeIndex==17)
			{
				shadowWidth=80;
			}
			int extraSpanHeight=4;
			if(ballSizeIndex==19)
			{
				shadowWidth=80;
				extraSpanHeight=0;
			}
			if(bounced==true)
			{
				
				g.setClip(0,0,240,320);
				ballSize=3;
				g.setColor(255,0,0);
				g.fillArc(ballX,ballY,ballSize,ballSize,0,360);
				g.setClip(0,0,240,320);
			}
			else
			{
				// Frames 16 to 19 are the smallest and take their clip width from ballClipWidths.
				if(shadowFrame>15)
				{
					
					g.setClip(ballX,ballY,ballClipWidths[shadowFrame],shadowWidth+extraSpanHeight);
					g.drawImage(ballImage, ballX-ballXOffsets[shadowFrame], ballY-ballYOffsets[shadowFrame], Graphics.TOP|Graphics.LEFT);
					g.setClip(0,0,240,320);
				}
				else
				{
					g.setClip(ballX,ballY,shadowWidth,shadowWidth+extraSpanHeight);
					g.drawImage(ballImage, ballX-ballXOffsets[shadowFrame], ballY-ballYOffsets[shadowFrame], Graphics.TOP|Graphics.LEFT);
					g.setClip(0,0,240,320);
				}
			}
		}
	}
	
	/**
	 * Path of a ball hit for six, by state: 0 climbs and ends past x 690, 1 and 2 fly out left and
	 * right, 3 to 5 climb to a line and then fall back, and 50 shows the six image and books 6.
	 * Every state ends by setting finished, which turns the next call into the parked state -1.
	 */
	protected void updateSix(Graphics g)
	{
		if(finished)
         {
             state=-1;
                     
         }
        
         switch(state)
         {
           // Parked: the ball is off screen at -50 and the shadow is 50 below it.
           case -1:
        	 
           ballX=-50;
           ballY= -50;
           shadowX=ballX;
           shadowY=ballY+50;
            	  
           break;
           case 0:
        	   
           // Grows the ball one size step every fifth frame while it climbs.
           if(frameCount%5==0)
           {
        	   ballSizeIndex++;
           }
           advanceBall();
           // On top of the projectile step, the ball climbs 20 times frameCount; the shadow is
           // placed 50 plus 20 times (frameCount plus 1) below it. At frame 3 that is 60 more
           // climb and a shadow 130 below.
           ballY= ballY -(frameCount)*20;
           shadowX=ballX;
           
           shadowY=ballY+50+(frameCount+1)*20;
           if(ballX>690 )
           {
             finished=true;
           }
            
           break;
          case 1:
           // Shrinks every other frame, clamped at 0, while the ball moves left 8 times
           // (frameCount plus 1) a frame; the path ends past x -400.
           if(frameCount%2==0)
           {
         	   ballSizeIndex--;
           }
           if(ballSizeIndex<0)
           {
        	   ballSizeIndex=0;
           }
           advanceBall();
           ballY= ballY+-(frameCount+2)*15;
           ballX=ballX-(frameCount+1)*8;
           shadowX=ballX;
           shadowY=ballY+50+(frameCount+1)*10;
           shadowY=shadowY-(frameCount)*3;
           if(ballX<-400 )
           {
             finished=true;
           }
            
           break;
          case 2:
           if(frameCount%4==0)
           {
         	   ballSizeIndex--;
           }
           if(ballSizeIndex<0)
           {
        	   ballSizeIndex=0;
           }
           advanceBall();
           ballY= ballY+-(frameCount+2)*15;
           // Moves right 20 times (frameCount plus 1) a frame; the path ends past x 640.
           ballX=ballX+(frameCount+1)*20;
           shadowX=ballX;
           shadowY=ballY+(frameCount+2)*20;
           if(ballX>640 )
           {
             finished=true;
           }
           
           break;
          // Shared by states 3 to 5. Only state 5 also drifts left: 25 pixels a frame while rising
          // and 1 while falling.
          case 3:
         case 4:
         case 5:
          
        	 if(frameCount%6==0)
             {
           	   ballSizeIndex--;
             }
             if(ballSizeIndex<0)
             {
          	   ballSizeIndex=0;
             }
          shadowX=ballX;
         // Rising part: the ball climbs 25 times (frameCount plus 3) beyond the projectile step,
         // clamped at -50, while the shadow rises 4 a frame.
         if(landed==false)
         {
        	 advanceBall();
               ballY= ballY+-(frameCount+3)*25;
               if(state==5)
	              {
	                ballX=ballX-(25);
	              }
               shadowY=shadowY-(4);
               if(ballY<-50)
               {
            	   ballY=-50;
               }
         }
         else
         {
        	 if(state==5)
             {
               ballX=ballX-1;
             }
        	 bounced=true;
        		 // Scaling by 30 and back lowers a positive shadowY by exactly 1 each frame: 180
        		 // becomes 5395 divided by 30, which is 179.
        		 shadowY=shadowY*30;
        		 shadowY=shadowY-5;
        		 
        		 ballY=ballY+5;
        		 shadowY=shadowY/30;
        		 
        		 if(shadowY<154)
        		 {
        			 shadowX=-100;
        		 }
         }
         // Tested after moving, so the frame the shadow passes 173 sets landed, and the next call
         // takes the falling branch.
         if(shadowY<173)
         {
           landed=true;
         }
        
          if(ballY>91 && landed==true)
          {
           finished=true;
          }
            
         break;
			// Booking frames: the sheet's top-left 15 by 21 cut of sixFourImage jumps between x
			// positions every two frames, then stays at x 112 from frame 18.
			case 50:
	            
     	   showPanel=false;
     	   if(frameCount<2)
     	   {
     		   g.setClip(100,82,15,21);
               g.drawImage(sixFourImage,100,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<4)
     	   {
     		   g.setClip(130,82,15,21);
               g.drawImage(sixFourImage,130,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<6)
     	   {
     		   g.setClip(108,82,15,21);
               g.drawImage(sixFourImage,108,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<8)
     	   {
     		   g.setClip(130,82,15,21);
               g.drawImage(sixFourImage,130,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<10)
     	   {
     		   g.setClip(100,82,15,21);
               g.drawImage(sixFourImage,100,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<12)
     	   {
     		   g.setClip(155,82,15,21);
               g.drawImage(sixFourImage,155,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<14)
     	   {
     		   g.setClip(108,82,15,21);
               g.drawImage(sixFourImage,108,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<16)
     	   {
     		   g.setClip(130,82,15,21);
               g.drawImage(sixFourImage,130,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else if(frameCount<18)
     	   {
     		   g.setClip(130,82,15,21);
               g.drawImage(sixFourImage,130,82,Graphics.TOP|Graphics.LEFT);
               g.setClip(0,0,240,320);
     	   }
     	   else	   
     	   {
     		   if(frameCount%2==0)
     	   	   {
            	   g.setClip(112,82,15,21);
                   g.drawImage(sixFourImage,112,82,Graphics.TOP|Graphics.LEFT);
                   g.setClip(0,0,240,320);
     	   	   }
     		   else
     		   {
     			  g.setClip(112,82,15,21);
                  g.drawImage(sixFourImage,112,82,Graphics.TOP|Graphics.LEFT);
                  g.setClip(0,0,240,320); 
     		   }
     	   }
     	   
            
            
            
            // After frame 30, hands back with selectDelivery(0,0) and books 6. finished turns the
            // next call to -1, so this happens once.
            if(frameCount>30)
            {
            	
            	 game.selectDelivery((byte)0,(byte)0);
            	 
                 finished=true;
                 setRunCount(6);
            }
            
            // Keeps ball and shadow off screen while the image shows.
            ballX=-150;
            shadowX=-150;
        
           break;
        
         
           default:
             
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY;
          finished=true;
           
           break;
         }
         
         
        
	}
    /**
     * Path of a ball hit for four, by state: 0 and 1 follow the projectile, 2, 8 and 9 go left, 3
     * and 4 go right, 5 to 7 skim low and settle, 10 bounces, and 51 shows the four image and
     * books 4. As in updateSix, finished parks the ball on the next call.
     */
    protected void updateFour(Graphics g)
	{
        
    	if(finished)
    	{
    		state=-1;
        				
    	}
       
    	switch(state)
    	{
    	  case -1:
    	   
    	  ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY+50;
    	   break;
    	  case 0:
    	   advanceBall();
    	   if(frameCount%4==0)
           {
        	   ballSizeIndex++;
           }
           // Size is capped at 19, the last ball frame's index.
           if(ballSizeIndex>=19)
           {
        	   ballSizeIndex=19;
           }
           shadowX=ballX;
          
           shadowY=ballY+50+frameCount*10;
           if( ballX>640 || ballY>720)
           {
             finished=true;
           }
            
           break;
          case 1:
           advanceBall();
           shadowX=ballX;
           if(frameCount%4==0)
           {
         	   ballSizeIndex--;
           }
           if(ballSizeIndex<=0)
           {
        	   ballSizeIndex=0;
           }
           shadowY=ballY+50+frameCount;
           if(ballX>490 || ballY>570)
           {
             finished=true;
           }
            
           break;
          case 2:
         case 9:
         case 8:
          if(frameCount%8==0)
          {
        	   ballSizeIndex--;
          }
          if(ballSizeIndex<0)
          {
        	   ballSizeIndex=0;
          }
          advanceBall();
          // State 2 sinks 4 times (frameCount plus 1) a frame, state 8 climbs 10 times and state 9
          // climbs 3 times; all three move left 20 times (frameCount plus 1).
          if(state==2)
          {
             ballY= ballY+(frameCount+1)*4;
          }
          if(state==8)
          {
             ballY= ballY-(frameCount+1)*10;
          }
          if(state==9)
          {
             ballY= ballY-(frameCount+1)*3;
          }
          
          ballX=ballX-(frameCount+1)*20;
          shadowX=ballX;
          shadowY=ballY+50+(frameCount+1);
          if(ballX<-400 )
          {
           finished=true;
          }
          break;
         case 3:
         case 4:
        	 advanceBall();
              // Only state 3 climbs by hand; state 4 follows the projectile alone.
              if(state==3)
              {
                 ballY= ballY-frameCount*10;
              }
              shadowX=ballX;
              shadowY=ballY+frameCount*10;
              if( ballX>640)
              {
               finished=true;
              }
            
             break;
         case 5:
         case 6:
         case 7:
          
        		 if(frameCount%3==0)
                 {
               	   ballSizeIndex--;
                 }
                 if(ballSizeIndex<0)
                 {
              	   ballSizeIndex=0;
                 }
                 // Switches the drawing to the red dot once the ball is above y 185.
                 if(ballY<185)
                 {
                	 bounced=true;
                 }
             if(landed==false)
             {
                 if(state==6)
                 {
                  ballX=ballX+2;
                 }
                 if(state==7)
                 {
                  ballX=ballX-(3);
                 }
                 if(state==5)
                 {
                  ballX=ballX-(7);
                 }
  				 shadowY=shadowY-(5);
  				
  	             // While the ball is more than 5 from its shadow, it is placed 15 minus frameCount
  	             // above the shadow, so the gap closes a pixel a frame. Once they meet, the ball
  	             // rides 3 above the shadow and the shadow hides.
  	             if(Math.abs(ballY-shadowY)>5)
   	             {
  	            	 ballY=shadowY-(15-frameCount);
  	            	 shadowX=ballX;
   	             }
  	           else
  	           {
  	        	 ballY=shadowY-3;
  	         	 shadowX=-100;
    	         // When the ball rises above y 173, the flips pick the figure: state 7 flips
    	         // neither, state 5 the batsman only. The hand-off selectDelivery(0,4) waits until
    	         // timer has reached 10.
    	         if(state==7 && ballY<173)
    	         {
    	        	 flipBatsman=false;
    	        	 flipFielder=false;
    	        	 
    	        	 if(timer>=10)
    	        	 { 
    	        		 game.selectDelivery((byte)0,(byte)4);
    	        	 }
    	         }
    	         if(state==5 && ballY<173)
    	         {
    	        	 flipBatsman=true;
    	        	 flipFielder=false;
    	        	 if(timer>=10)
    	        	 { 
    	        		 game.selectDelivery((byte)0,(byte)4);
    	        	 }
    	         }
  	             // State 6 flips both and hands off the same way, but only above y 153, which is
  	             // also where every state in this group lands.
  	             if( ballY<153)
  	          	 {
  	            	 if(state==6)
  	        		 {
  	            		 flipBatsman=true;
  	        			 flipFielder=true;
  	        			 if(timer>=10)
  	        	    	 { 
  	        	    		 game.selectDelivery((byte)0,(byte)4);
  	        	    	 }
  	        		 }
  	  	            landed=true;
  	          	 }
	             }
  	           }
             else
             {
           		 ballY=ballY+1;
             }
             // After landing, the ball sinks a pixel a frame; past y 156 the path ends.
             if(ballY>156 && landed==true)
                {
                 finished=true;
                }
              
               
             break;
        	
         // Bounce: dropCounter starts at 18 from initDelivery and falls by 1 each frame, and the
         // ball rises twice its value. The first frame lifts it 34 pixels and the lift then
         // shrinks. At 0 the counter is set to 5 and the ball lands.
         case 10:
        	 if(frameCount%2==0)
             {
           	   ballSizeIndex--;
             }
             if(ballSizeIndex<0)
             {
          	   ballSizeIndex=0;
             }
        	 shadowX=ballX+4;
             if(landed==false)
             {
            	   ballX=ballX+2;
            	   shadowY=shadowY-3;
            	   if(dropCounter>0)
            	   {
            		   dropCounter--;
            	   }
            	   ballY=ballY-(dropCounter)*2;
            	   if(dropCounter<=0)
            	   {
            		   dropCounter=5;
            		   landed=true;
            	   }
            	   
	            
             }
             if(landed==true)
             {
            	 // After landing, while more than 3 from its shadow, the ball drops dropCounter
            	 // pixels a frame and the shadow climbs 1. Once they are close, the shadow takes
            	 // the ball's y and hides, and the ball creeps up.
            	 if(Math.abs(ballY-shadowY)>3)
	             {
	            	 bounced=true;
	            	 ballX=ballX+1;
	              	 shadowY=shadowY-1;
	              	 ballY=ballY+dropCounter;
	             }
            	 else
            	 {
            		 shadowY=ballY;
                     shadowX=-100;
                     ballY=ballY-2;
                     ballX=ballX+1;
            	 }
             }
             if(ballY<-50)
             {
            	 ballY=-50;
             }
         if(shadowY<155 && landed==true)
          {
           finished=true;
          }
         
         break;
         
                  case 51:
                          
                	  // For the first 7 frames, two cuts of sixFourImage move toward each other 2
                	  // pixels a frame. After that a single cut alternates between two source rows
                	  // on even and odd frames.
                	  if(frameCount<8)
                	  {
                		  showPanel=false;
                          g.setClip((83+frameCount*2)+12,81,15,21);
                          g.drawImage(sixFourImage,83+frameCount*2-15+12,81,Graphics.TOP|Graphics.LEFT);
                          g.setClip(133,50,15,21);
                          g.setClip((118-frameCount*2)+12,81,15,21);
                          g.drawImage(sixFourImage,118-frameCount*2-15+12,60,Graphics.TOP|Graphics.LEFT);
                          g.setClip(0,0,240,320);
                	  }
                	
                	  
                	  
                          
                      else
                      {
                    	  if(frameCount%2==0)
                    	  {
                    		  g.setClip(150,55,15,21);
                    		  g.drawImage(sixFourImage,135,15,Graphics.TOP|Graphics.LEFT);
                              g.setClip(0,0,240,320); 
                    	  }
                    	  else
                    	  {
                    		  g.setClip(150,55,15,21);
                    		  g.drawImage(sixFourImage,135,-6,Graphics.TOP|Graphics.LEFT);
                              g.setClip(0,0,240,320); 
                    	  }
                         
                      }
               
                      showPanel=false;
                      // After frame 20, books 4 and hands back with selectDelivery(0,0).
                      if(frameCount>20)
                      {
                    	  
                    	  game.selectDelivery((byte)0,(byte)0);
                          setRunCount(4);
                          finished=true;
                      }
                      
                      ballX=-150;
                      shadowX=-150;
                  
            break;

                       
           default:
               
            ballX=-50;
            ballY= -50;
            shadowX=ballX;
            shadowY=ballY;
            finished=true;
             
             break;
          }
    }
	/**
	 * Path of a ball hit for three. States 0, 3 and 4 fly with the projectile and end past x 270;
	 * state 2 goes left and ends past x -30; state 6 skims and settles as in updateFour; states 1
	 * and 5 leave the ball where it is. Nothing is booked here.
	 */
	protected void threeRunsMotion()
	{
        if(finished)
    	{
    		state=-1;
            			
    	}
       
        switch(state)
        {
          case -1:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY+50;
          		  
           break;
          case 0:
              
           advanceBall();
           shadowX=ballX;
           // Climbs 20 times (frameCount plus 3) beyond the projectile step, with the shadow
           // trailing 50 plus 40 times (frameCount plus 1) below. The ball grows every other
           // frame, up to 17.
           ballY= ballY-(frameCount+3)*20;
           shadowY=ballY+50+(frameCount+1)*40;
           if( ballX>270 )
           {
             finished=true;
           }
           if(frameCount%2==0)
           {
         	   ballSizeIndex++;
           }
           if(ballSizeIndex>=17)
           {
         	   ballSizeIndex=17;
           }
            
           break;
          case 1:
         case 5:
          break;
         case 2:
          
          if(frameCount%8==0)
          {
        	   ballSizeIndex--;
          }
           if(ballSizeIndex<0)
           {
         	   ballSizeIndex=0;
           }
          advanceBall();
          if(state==2)
          {
             ballY= ballY+(frameCount+1)*4;
          }
          if(state==8)
          {
             ballY= ballY-(frameCount+1)*10;
          }
          if(state==9)
          {
             ballY= ballY-(frameCount+1)*3;
          }
          
          ballX=ballX-(frameCount+1)*20;
          shadowX=ballX;
          shadowY=ballY+50+(frameCount+1);
          if(ballX<-30 )
          {
           finished=true;
          }
          break;
         
         case 3:
         case 4:
        	 advanceBall();
              if(state==3)
              {
                 ballY= ballY-frameCount*10;
              }
              shadowX=ballX;
              shadowY=ballY+frameCount*10;
              if( ballX>270 )
              {
               finished=true;
              }
            
             break;
        
         // Follows updateFour's low path for state 6: drifts right 2 a frame, flips both figures
         // above y 153, and hands off once timer has reached 10.
         case 6:
          
        		 if(frameCount%3==0)
                 {
               	   ballSizeIndex--;
                 }
                 if(ballSizeIndex<0)
                 {
              	   ballSizeIndex=0;
                 }
                 if(ballY<185)
                 {
                	 bounced=true;
                 }
             if(landed==false)
             {
                 if(state==6)
                 {
                  ballX=ballX+2;
                 }
                 if(state==7)
                 {
                  ballX=ballX-(3);
                 }
                 if(state==5)
                 {
                  ballX=ballX-(7);
                 }
  				 shadowY=shadowY-(5);
  				
  	             if(Math.abs(ballY-shadowY)>5)
   	             {
  	            	 ballY=shadowY-(15-frameCount);
  	            	 shadowX=ballX;
   	             }
  	           else
  	           {
  	        	 ballY=shadowY-3;
  	         	 shadowX=-100;
    	         if(state==7 && ballY<173)
    	         {
    	        	 flipBatsman=false;
    	        	 flipFielder=false;
    	        	 
    	        	 if(timer>=10)
    	        	 { 
    	        		 game.selectDelivery((byte)0,(byte)4);
    	        	 }
    	         }
    	         if(state==5 && ballY<173)
    	         {
    	        	 flipBatsman=true;
    	        	 flipFielder=false;
    	        	 if(timer>=10)
    	        	 { 
    	        		 game.selectDelivery((byte)0,(byte)4);
    	        	 }
    	         }
  	             if( ballY<153)
  	          	 {
  	            	 if(state==6)
  	        		 {
  	        			 flipBatsman=true;
  	        			 flipFielder=true;
  	        			 if(timer>=10)
  	        	    	 { 
  	        	    		 game.selectDelivery((byte)0,(byte)4);
  	        	    	 }
  	        		 }
  	  	            landed=true;
  	          	 }
	             }
  	           }
             else
             {
           		 ballY=ballY+1;
             }
             if(ballY>156 && landed==true)
                {
                 finished=true;
                }
              
               
             break;
                       
           default:
               
            ballX=-50;
            ballY= -50;
            shadowX=ballX;
            shadowY=ballY;
            finished=true;
             
             break;
         }
	}	
	/**
	 * Path of a ball hit for two. State 0 follows the projectile and ends past x 270 or y 330;
	 * state 1 climbs as threeRunsMotion's state 0 does; state 2 drifts left 7 a frame while
	 * sinking to its shadow, then lands above y 153. Nothing is booked here.
	 */
	protected void twoRunsMotion()
	{
		if(finished)
         {
             state=-1;
                     
         }
        
         switch(state)
         {
           case -1:
        	 
           ballX=-50;
           ballY= -50;
           shadowX=ballX;
           shadowY=ballY+50;
            	  
           break;
           case 0:
        	   advanceBall();
        	   if(frameCount%4==0)
               {
             	   ballSizeIndex++;
               }
               if(ballSizeIndex>=17)
               {
            	   ballSizeIndex=17;
               }
               shadowX=ballX;
              
               shadowY=ballY+50+frameCount*10;
               if( ballX>270 || ballY>330)
               {
                 finished=true;
               }
                
               break;
         case 1:
            advanceBall();
            shadowX=ballX;
            
            ballY= ballY-(frameCount+3)*20;
            
            shadowY=ballY+50+(frameCount+1)*40;
           if( ballX>270 )
           {
             finished=true;
           }
           if(frameCount%2==0)
           {
         	   ballSizeIndex++;
           }
           if(ballSizeIndex>=17)
           {
         	   ballSizeIndex=17;
           }
        	   break;                 
          case 2:
           // Shrinks one size step every 15 frames.
           if(frameCount%15==0)
           {
         	   ballSizeIndex--;
           }
           if(ballSizeIndex<0)
           {
         	   ballSizeIndex=0;
           }
            
            if(landed==false)
            {
                if(state==2)
                {
                 ballX=ballX-7;
                }
				 // The shadow rises 2 a frame, and the gap rule is the same as in updateFour's low
				 // states.
				 shadowY=shadowY-2;
				
	             if(Math.abs(ballY-shadowY)>5)
  	             {
	            	 ballY=shadowY-(15-frameCount);
	            	 shadowX=ballX;
  	             }
	           else
	           {
	        	 ballY=shadowY-3;
	         	 shadowX=-100;
	             if( ballY<153)
	          	 {
	  	            landed=true;
	          	 }
	             }
	           }
            else
            {
          		 ballY=ballY+1;
            }
            if(ballY>156 && landed==true)
               {
                finished=true;
               }
             
            break;
                       
           default:
               
            ballX=-50;
            ballY= -50;
            shadowX=ballX;
            shadowY=ballY;
            finished=true;
             
             break;
          }
	}	
    /**
     * Path of an edged ball. In states 0 to 2 the ball comes down to y 252, then shotPhase goes
     * straight to 2 and the ball creeps sideways, or up and sideways, a pixel a frame. State 3
     * skims left and settles. Nothing is booked here.
     */
    protected void edgeMotion()
	{
    
    if(finished)
    {
    	state=-1;
    }
   
    switch(state)
    {
      case -1:
      
      ballX=-50;
      ballY= -50;
      shadowX=ballX;
      shadowY=ballY+50;
       	  
      break;
      case 0:
       // Until the ball passes y 252, it follows the projectile while also sinking 10 times
       // frameCount and moving right 4 times frameCount each frame.
       if(shotPhase==0)
       {
    	   advanceBall();
       }
       if(shotPhase==0)
       {
	       ballY=ballY+frameCount*10;
       }
       if(shotPhase==0)
       {
	       ballX=ballX+(frameCount*4);
       }
       if(shotPhase==2)
       {
           ballX++;
       }
       shadowX=ballX;
       if(ballY>252 && shotPhase==0)
       {
         shotPhase=1;
       }
       // Step 1 is set and turned into 2 within the same call, so drawBall never sees 1 here and
       // no shadow height is saved.
       if(shotPhase==1)
       {
        shotPhase=2;
       }
       // The shadow sits at 252 until the edge, then 7 below the ball.
       if(shotPhase==2)
       {
        shadowY=ballY+7;
       }
       else
       {
        shadowY=252;
       }
       if( ballX>160)
       {
        finished=true;
       }
        
        break;
      case 1:
      case 2:
       if(shotPhase==0)
       {
    	   advanceBall();
       }
       if(shotPhase==0)
       {
	       ballY=ballY+frameCount*10;
       }
       if(shotPhase==0)
       {
           if(state==1)
           {
              ballX=ballX+(frameCount*4);
           }
           else if(state==2)
           {
              ballX=ballX-(frameCount*4);
           }
       }
       // After the edge, state 1 moves up and right and state 2 up and left, a pixel each per
       // frame; the path ends once the ball is back above y 240.
       if(shotPhase==2)
       {
           ballY--;
           if(state==1)
           {
              ballX++;
           }
           else if(state==2)
           {
              ballX--;
           }
       }
       shadowX=ballX;
       if(ballY>252 && shotPhase==0)
       {
         shotPhase=1;
       }
       if(shotPhase==1)
       {
        shotPhase=2;
       }
       if(shotPhase==2)
       {
        shadowY=ballY+7;
       }
       else
       {
        shadowY=252;
       }
        if(ballY<240 && shotPhase==2)
        {
         finished=true;
        }
         break;
        // Skims left 3 a frame, with the shadow rising 2, using the same gap rule as updateFour's
        // low states; it lands above y 153 and ends below 156.
        case 3:
          if(frameCount%3==0)
         {
       	   ballSizeIndex--;
         }
         if(ballSizeIndex<0)
         {
      	   ballSizeIndex=0;
         }
         if(ballY<185)
         {
        	 bounced=true;
         }
       if(landed==false)
       {
            ballX=ballX-(3);
	          shadowY=shadowY-(2);
	          if(Math.abs(ballY-shadowY)>5)
	            {
	           	 ballY=shadowY-(15-frameCount);
	           	 shadowX=ballX;
	            }
	          else
	          {
	        	 ballY=shadowY-3;
	        	 shadowX=-100;
	            if( ballY<153)
	            {
	              landed=true;
	            }
	          }
        }
       else
       {
       		 ballY=ballY+1;
       }
       if(ballY>156 && landed==true)
       {
        finished=true;
       }
           
        break;
             
              default:
             
               ballX=-50;
               ballY= -50;
               shadowX=ballX;
               shadowY=ballY;
               finished=true;
             
                break;
              }
    }
	/**
	 * Dismissal flight. pendingDismissal stages the way out (1 or 2) for setRunCount, and state 52 is
	 * the celebration that books the wicket as 10.
	 */
	protected void updateOut(Graphics g)
	{
       	 if(finished)
         {
             state=-1;
                     
         }
         
         switch(state)
         {
           case -1:
            	  
           ballX=-50;
           ballY= -50;
           shadowX=ballX;
           shadowY=ballY+50;
            	  
           break;
           // Falls 30 times (frameCount plus 1) a frame and shifts left 5 times (frameCount plus
           // 1), setting stumpsHit; the path ends below y 350.
           case 0:
        	   
           advanceBall();
           ballY= ballY+(frameCount+1)*30;
           ballX=ballX-(frameCount+1)*5;
           shadowX=ballX;
           shadowY=ballY+50+frameCount*10;
           stumpsHit=true;
           pendingDismissal=1;
           if(ballY>350)
           {
             finished=true;
           }
           
           break;
         case 1:
            // Grows one step a frame up to 17. Once there, it stops following the projectile and
            // sinks 10 a frame.
            if(ballSizeIndex!=17)
            {
            	advanceBall();
            }
            ballSizeIndex++;
            if(ballSizeIndex>=17)
            {
           	   ballSizeIndex=17;
           	   
            }
            if(ballSizeIndex==17)
            {
           	   ballY+=10;
           	   
            }
            pendingDismissal=2;
            shadowX=ballX;
            shadowY=ballY+10+frameCount*10;
           if( ballX>270 || ballY>330)
           {
             finished=true;
           }
            
           break;
          // Comes down to y 252 as in edgeMotion, then creeps up and left a pixel a frame until it
          // is above y 239.
          case 2:
           if(shotPhase==0)
           {
        	   advanceBall();
           }
           if(shotPhase==0)
           {
    	       ballY=ballY+frameCount*10;
           }
           if(shotPhase==0)
           {
    	       ballX=ballX+(frameCount*4);
           }
           if(shotPhase==2)
           {
               ballX--;
               ballY--;
           }
           shadowX=ballX;
           if(ballY>252 && shotPhase==0)
           {
             shotPhase=1;
           }
           if(shotPhase==1)
           {
            shotPhase=2;
           }
           if(shotPhase==2)
           {
            shadowY=ballY+7;
           }
           else
           {
            shadowY=252;
           }
           pendingDismissal=2;
         if(ballY<239 && shotPhase==2)
         {
          finished=true;
         }
           
          break;
                        
         case 4:
          if(frameCount%3==0)
          {
        	   ballSizeIndex--;
          }
          if(ballSizeIndex<0)
          {
        	   ballSizeIndex=0;
          }
          shadowX=ballX;
         // Rises 35 a frame, clamped at -50, while the shadow climbs 4 and moves left 1, until the
         // shadow passes 208.
         if(landed==false)
         {
               ballY=ballY-35;
               ballX=ballX-3;
               shadowY=shadowY-4;
               shadowX--;
               if(ballY<-50)
               {
            	   ballY=-50;
               }
         }
         else
         {
        	 // After landing, the batsman shows another cut of his sheet; the ball falls 6 a frame
        	 // while the shadow rises 1.
        	 batsmanClipY=138;
        	 batsmanOffsetX=17;
        	 batsmanOffsetY=14;
        	 batsmanClipH=36;
        	 batsmanClipW=15;
        	 ballX--;
        	 bounced=true;
        		 shadowY=shadowY*30;
        		 shadowY=shadowY-5;
        		 
        		 ballY=ballY+6;
        		 shadowY=shadowY/30;
        		 
        		 if(shadowY<154)
        		 {
        			 shadowX=-100;
        		 }
         }
         if(shadowY<208)
         {
           landed=true;
         }
        
         // the ball settles at the batsman's feet, held there for a few frames
         if(ballY>=136 && landed==true)
         {
           // frameCount restarts only if the ball is exactly at 136. The ball is then pinned at
           // 138, and past frame 15 it is hidden at y -150 and the path ends.
           if(ballY==136)
           {
        	   frameCount=0;
           }
           ballY=138;
           ballX=33;
           shadowX=31;
           shadowY=172;
           if(frameCount>15 && landed==true)
           {
        	   finished=true;
        	   ballY=-150;
           }
         }
         break;
        
          // Climbs and moves left 20 a frame until the shadow passes 193, then falls 5 a frame
          // while the shadow rises 1; the path ends below y 91.
          case 3:
           if(frameCount%6==0)
           {
         	   ballSizeIndex--;
           }
           if(ballSizeIndex<0)
           {
        	   ballSizeIndex=0;
           }
           shadowX=ballX;
         if(landed==false)
         {
        	 advanceBall();
               ballY= ballY+-(frameCount+3)*10;
               ballX=ballX-(20);
               shadowY=shadowY-(2);
               if(ballY<-50)
               {
            	   ballY=-50;
               }
         }
         else
         {
        		 shadowY=shadowY*30;
        		 shadowY=shadowY-5;
        		 
        		 ballY=ballY+5;
        		 shadowY=shadowY/30;
        		 
        		 if(shadowY<152)
        		 {
        			 shadowX=-100;
        		 }
         }
         pendingDismissal=2;
         if(shadowY<193)
         {
           landed=true;
         }
        
         if(ballY>91 && landed==true)
         {
           finished=true;
         }
          
         break;
         case 52:
		 		
        	showPanel=false;
        	// Sound, the delivery switch and wicketStreak are each run once, on frame 1.
        	if(frameCount==1)
			{
        		
        		SoundPlayer.playSound(2);
        		game.selectDelivery((byte)0,(byte)3);
			}
        	
        	if(gameState!=1)
        	{
	        	if(frameCount==1)
				{
					wicketStreak++;
					
				}
	        	// A batsman out for 0 raises showDuck, which keeps the celebration running until
	        	// frame 100 unless it is cleared elsewhere.
	        	if(batsmanRuns[striker]==0 && frameCount==1)
	        	{
	        		showDuck=true;
	        		duckFrame=0;
	        	}
					
        	}
			else
			{
				showDuck=false;
				
			}
				
				
			if(frameCount<18)
			{
				// Over frames 1 to 17, the 12-wide clip steps right by 12 every 6 frames, from x
				// 108 to 120 to 132. From frame 18, a 35-wide clip shows all three cells together.
				// The source is drawn at y 47 on even frames and 34 on odd ones, so the window
				// alternates between rows.
				int celebFrame=0;
				if(frameCount<6)
				{
					celebFrame=0;
				}
				else if(frameCount<12)
				{
					celebFrame=12;
				}
				else if(frameCount<18)
				{
					celebFrame=24;
				}
				if(frameCount%2==0)
				{
					g.setClip(113+celebFrame-5,89,12,13);
				    g.drawImage(sixFourImage,93,47,Graphics.TOP|Graphics.LEFT);
				    g.setClip(0,0,240,320);
				}
				else
				{
					g.setClip(113+celebFrame-5,89,12,13);
					
				    g.drawImage(sixFourImage,93,34,Graphics.TOP|Graphics.LEFT);
				    g.setClip(0,0,240,320); 
				}
				
			}
		else
		{
			
			if(frameCount%2==0)
			{
            	g.setClip(108,89,35,13);
				g.drawImage(sixFourImage,93,47,Graphics.TOP|Graphics.LEFT);				
				g.setClip(0,0,240,320);
			}
			else
			{
				g.setClip(108,89,35,13);
				g.drawImage(sixFourImage,93,34,Graphics.TOP|Graphics.LEFT);
				g.setClip(0,0,240,320); 
			}
		}
        if((frameCount>30 && showDuck==false) || frameCount>100)
        {	stumpsHit=false;
        	showDuck=false;
        	// Only a streak of exactly 3 is reset here; any non-wicket ball resets it in
        	// setRunCount.
        	if(wicketStreak==3)
        	{
        		wicketStreak=0;
        	}
            	
        	game.selectDelivery((byte)0,(byte)0);
            finished=true;
            // The wicket is booked before fallOfWickets is written, so the total includes this ball.
            setRunCount(10);
            
           // fallOfWickets has 11 slots, so wickets 11 or more is counted but not stored.
           if(wickets<11)
           {
        	    fallOfWickets[wickets]=runs;
           }
            // Raised after the slot is written, so the first wicket's total lands in
            // fallOfWickets[0].
            wickets++;
        }
       
     break;
                       
           default:
               
            ballX=-50;
            ballY= -50;
            shadowX=ballX;
            shadowY=ballY;
            finished=true;
             
             break;
          }
        
        
	}
    /**
     * Medium-pace delivery and the shot that follows. States 0 to 4 and 5 to 9 share one flow with
     * different bands and relaunch pairs. The ball comes in with its shadow closing on it, rests
     * one frame at the bat, and is relaunched with a setAim pair for its state. It then runs down
     * the screen with its shadow stepping 5 a frame, and the path ends below y 310.
     */
    protected void mediumMotion()
	{
    	if(finished)
        {
        	state=-1;
            
        	
        }
        
        
        switch(state)
        {
          case -1:

          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY+50;
       	  
          break;
         case 0:
         case 1:
         case 4:
         case 3:
         case 2:
              // ballHeight goes from -1 to -30 once the shadow passes 180 and from -30 to 0 once
              // it passes 230, then follows 5-pixel bands from 1 at 236 to 240 up to 10 at 281 to
              // 285. Example: shadowY 220 gives -30, 236 on the next frame gives 0, and 241 after
              // that gives 2.
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=-30;
              }
          if(shadowY>230 && ballHeight==-30)
          {
        	  ballHeight=0;
          }
          else if(shadowY>235 && shadowY<=240)
          {
        	  ballHeight=1;
          }
          else if(shadowY>240 && shadowY<=245)
          {
        	  ballHeight=2;
          }
          else if(shadowY>245 && shadowY<=250)
          {
        	  ballHeight=3;
          }
          else if(shadowY>250 && shadowY<=255)
          {
        	  ballHeight=4;
          }
          else if(shadowY>255 && shadowY<=260)
          {
        	  ballHeight=5;
          }
          else if(shadowY>260 && shadowY<=265)
          {
        	  ballHeight=6;
          }
          else if(shadowY>265 && shadowY<=270)
          {
        	  ballHeight=7;
          }
          else if(shadowY>270 && shadowY<=275)
          {
        	  ballHeight=8;
          }
          else if(shadowY>275 && shadowY<=280)
          {
        	  ballHeight=9;
          }
          else if(shadowY>280 && shadowY<=285)
          {
        	  ballHeight=10;
          }
          if(shotPhase!=1)
          {
	          // After the relaunch, states 3 and 4 drift left 1 a frame. Until the shadow reaches
	          // 290, the ball follows the projectile at size 2; beyond it, only x comes from the
	          // projectile, while the ball drops 5 a frame and grows every other frame up to 19.
	          if(shotPhase==3)
	          {
	        	  if(state==4 || state==3)
	        	  {
	                  ballX=ballX-(1*speedScale);
	        	  }
	              if(shadowY>=290)
	              {
	                  ballY=ballY+5;
	                  ball.update();
	                  ballX=ball.getX();
	                  if(frameCount%2==0)
	                  {
	                	   ballSizeIndex++;
	                  }
	                  if(ballSizeIndex>19)
	                  {
	                	   ballSizeIndex=19;
	                  }
	                  
	              }
	              else
	              {
	                  advanceBall();
	                  
	                  ballSizeIndex=2;
	              }
	              
	          }
	          else
	          {	
	              // Incoming ball: setBallSize(1) gives index 0 above y 180 and 1 from there down.
	              advanceBall();
	              setBallSize((byte)1);
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 // With speedScale 1, the shadow sits 40 minus 4 times frameCount below the ball.
	  			 // The gap is 4 at frame 9 and 0 at frame 10, the first under 4, so contact comes
	  			 // on frame 10.
	  			 shadowY=ballY+40-(frameCount*3+frameCount/1)*speedScale;
	          }
	          else
	          {
	        	  // lastShadowY was saved by drawBall at contact, 1 pixel lower for MEDIUM, and
	        	  // steps 5 a frame after the relaunch. Example: from 250 it reaches 290 after 8
	        	  // frames.
	        	  lastShadowY+=5;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  // Contact frame: the ball does not move, and the shadow holds at the saved height.
        	  shadowY=lastShadowY;
          }
          // State 3 hands over with pendingShot 1 on every frame its shadow is past 270.
          if(state==3 && shadowY>270)
          {
        	  game.pendingShot=1;
        	  game.selectDelivery((byte)2,(byte)4);
          }
          
          
          
          // Placed before the contact test, so a contact found this frame leaves shotPhase at 1
          // until the next call; drawBall sees the 1 in between and saves the shadow.
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          // ball reached the bat: relaunch it on the shot's trajectory
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==0)
           {
           ball.setAim(90,20);
           }
           else if(state==1)
           {
           ball.setAim(90,25);
           }
           else if(state==2)
           {
           ball.setAim(90,25);
           }
           else if(state==3)
           {
           ball.setAim(96,25);
           }
           else
           {
           ball.setAim(96,25);
           }
           ball.launch();
           // frameCount restarts so that the size rules after the relaunch count from it.
           frameCount=0;
           shotPhase=3;
          }
          
          
          if(ballY>310)
          {
           finished=true;
          }
	      break;
         // States 5 to 9 follow the same flow with a slower close, 3 times frameCount minus a
         // quarter of it. The gap is 4 at frame 13 and 1 at frame 14, so contact comes on frame
         // 14.
         case 5:
         case 6:
         case 9:
         case 8:
         case 7:
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=-30;
              }
          if(shadowY>230 && ballHeight==-30)
          {
        	  ballHeight=0;
          }
          else if(shadowY>235 && shadowY<=240)
          {
        	  ballHeight=3;
          }
          else if(shadowY>240 && shadowY<=246)
          {
        	  ballHeight=3;
          }
          else if(shadowY>245 && shadowY<=250)
          {
        	  ballHeight=4;
          }
          else if(shadowY>250 && shadowY<=255)
          {
        	  ballHeight=5;
          }
          else if(shadowY>255 && shadowY<=260)
          {
        	  ballHeight=6;
          }
          else if(shadowY>260 && shadowY<=265)
          {
        	  ballHeight=7;
          }
          else if(shadowY>265 && shadowY<=270)
          {
        	  ballHeight=8;
          }
          else if(shadowY>270 && shadowY<=275)
          {
        	  ballHeight=9;
          }
          else if(shadowY>275 && shadowY<=280)
          {
        	  ballHeight=10;
          }
          else if(shadowY>280 && shadowY<=285)
          {
        	  ballHeight=11;
          }
          
          // State 9 overrides the 241 to 246 band with 4.
          if(shadowY>240 && shadowY<=246 && state==9)
          {
        	  ballHeight=4;
          }
          
          if(shotPhase!=1)
          {
	          if(shotPhase==3)
	          {
	                 
	                  // After the relaunch, states 8 and 9 drift left 3 a frame and state 6 drifts
	                  // left 1.
	                  if(state==8 || state==9)
	                  {
	                         ballX=ballX-(3*speedScale);
	                  }
	                  if(state==6 )
	                  {
	                         ballX=ballX-(1*speedScale);
	                  }
	                  if(shadowY>=290)
	                  {
	                         ballY=ballY+5;
	                         ball.update();
	                         ballX=ball.getX();
	                         if(frameCount%2==0)
	                         {
	                        	   ballSizeIndex++;
	                         }
	                         if(ballSizeIndex>19)
	                         {
	                        	   ballSizeIndex=19;
	                         }
	                         
	                  }
	                  else
	                  {
	                         advanceBall();
	                    
	                         ballSizeIndex=2;
	                  }
	                 
	          }
	          else if(shotPhase!=4)
	          {	
	              advanceBall();
	              
	              setBallSize((byte)1);
	          }
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 shadowY=ballY+40-(frameCount*3-frameCount/4)*speedScale;
	          }
	          else
	          {
	        	  
	        	  lastShadowY+=5;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          // Only state 8 can hit the stumps in this group.
          if(state==8 && shadowY>310)
          {
        	  stumpsHit=true;
          }
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==5)
           {
           ball.setAim(90,20);
           }
           else if(state==6)
           {
           ball.setAim(90,25);
           }
           else if(state==7)
           {
           ball.setAim(94,25);
           }
           else if(state==8)
           {
           ball.setAim(90,25);
           }
           else
           {
           ball.setAim(98,25);
           }
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          
          if(ballY>310)
          {
           finished=true;
           // A stumps hit is booked as bowled (pendingDismissal 1) and handed to the celebration
           // shot through pendingShot 52.
           if(stumpsHit==true)
           {
        	   pendingDismissal=1;
               game.pendingShot=52;
               game.selectDelivery((byte)2,(byte)5);
               
           }
          }
	      break;
       
         default:
          
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY;
       	  
          break;
         }
	}	
    /**
     * Off-spin delivery with mediumMotion's contact flow, but a slower closing shadow. The shot
     * path steps 4 a frame, and the ball keeps size 2 until the shadow reaches 290, then grows a
     * step a frame up to 24, the last spin frame. States 0 to 4 hand over at state 4 past shadow
     * 270; in states 5 to 9, states 7 and 8 can hit the stumps.
     */
    protected void offspinMotion()
	{
    	if(finished)
        {
        	state=-1;
        }
        switch(state)
        {
          case -1:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY+50;
          		  
          break;
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=-30;
              }
          if(shadowY>230 && ballHeight==-30)
          {
        	  ballHeight=0;
          }
          else if(shadowY>235 && shadowY<=240)
          {
        	  ballHeight=1;
          }
          else if(shadowY>240 && shadowY<=245)
          {
        	  ballHeight=2;
          }
          else if(shadowY>245 && shadowY<=250)
          {
        	  ballHeight=3;
          }
          else if(shadowY>250 && shadowY<=255)
          {
        	  ballHeight=4;
          }
          else if(shadowY>255 && shadowY<=260)
          {
        	  ballHeight=5;
          }
          else if(shadowY>260 && shadowY<=265)
          {
        	  ballHeight=6;
          }
          else if(shadowY>265 && shadowY<=270)
          {
        	  ballHeight=7;
          }
          else if(shadowY>270 && shadowY<=275)
          {
        	  ballHeight=8;
          }
          else if(shadowY>275 && shadowY<=280)
          {
        	  ballHeight=9;
          }
          else if(shadowY>280 && shadowY<=285)
          {
        	  ballHeight=10;
          }
          
          
          if(shotPhase!=1)
          {
	          advanceBall();
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
	              if(shadowY<290)
	              {
	                   ballSizeIndex=2;
	              }
	              else
	              {
	                   ballSizeIndex++;
			           if(ballSizeIndex>24)
			           {
			            ballSizeIndex=24;
			           }
	              }
             
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 // The gap is 40 minus 2 times frameCount minus a third of it: 5 at frame 15 and 3
	  			 // at frame 16, so contact comes on frame 16.
	  			 shadowY=ballY+40-(frameCount*2+frameCount/3)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=4;
	  	          shadowY=lastShadowY;
	  	          
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           
           ball.setOrigin(ballX,ballY);
           if(state==0)
           {
           ball.setAim(90,25);
           }
           else if(state==1)
           {
           ball.setAim(93,25);
           }
           else if(state==2)
           {
           ball.setAim(87,25);
           }
           else if(state==3)
           {
           ball.setAim(94,25);
           }
           else
           {
           ball.setAim(94,25);
           }
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          if(state==4 && shadowY>270)
          {
        	  game.pendingShot=1;
        	  game.selectDelivery((byte)2,(byte)4);
          }
          
          
          if(ballY>310)
          {
           finished=true;
          }
	        
	      break;
         case 5:
         case 6:
         case 9:
         case 8:
         case 7:
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=-30;
              }
          if(shadowY>230 && ballHeight==-30)
          {
        	  ballHeight=0;
          }
          else if(shadowY>235 && shadowY<=240)
          {
        	  ballHeight=2;
          }
          else if(shadowY>240 && shadowY<=246)
          {
        	  ballHeight=3;
          }
          else if(shadowY>245 && shadowY<=250)
          {
        	  ballHeight=4;
          }
          else if(shadowY>250 && shadowY<=255)
          {
        	  ballHeight=5;
          }
          else if(shadowY>255 && shadowY<=260)
          {
        	  ballHeight=6;
          }
          else if(shadowY>260 && shadowY<=265)
          {
        	  ballHeight=7;
          }
          else if(shadowY>265 && shadowY<=270)
          {
        	  ballHeight=8;
          }
          else if(shadowY>270 && shadowY<=275)
          {
        	  ballHeight=9;
          }
          else if(shadowY>275 && shadowY<=280)
          {
        	  ballHeight=10;
          }
          else if(shadowY>280 && shadowY<=285)
          {
        	  ballHeight=11;
          }
          if((state==7 ||state==8)  && shadowY>310)
          {
        	  stumpsHit=true;
          }
          
          if(shotPhase!=1)
          {
	          advanceBall();
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
	              if(shadowY<290)
	              {
	                   ballSizeIndex=2;
	              }
	              else
	              {
	                   ballSizeIndex++;
			           if(ballSizeIndex>24)
			           {
			            ballSizeIndex=24;
			           }
	              }
             
	          }
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 // The gap is 40 minus 2 times frameCount plus an eighth of it: 4 at frame 19 and
	  			 // 2 at frame 20, so contact comes on frame 20.
	  			 shadowY=ballY+40-(frameCount*2-frameCount/8)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=4;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          
          
          
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==5)
           {
           ball.setAim(92,25);
           }
           else if(state==6)
           {
           ball.setAim(85,25);
           }
           else if(state==7)
           {
           ball.setAim(94,25);
           }
           else if(state==8)
           {
           ball.setAim(96,25);
           }
           else
           {
           ball.setAim(100,25);
           }
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          
          if(ballY>310)
          {
	          finished=true;
	          if(stumpsHit==true)
	          {
	        	   pendingDismissal=1;
	               game.pendingShot=52;
	               game.selectDelivery((byte)2,(byte)5);
	               
	          }
          }
	      break;
          
         
         default:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY;
       	  
          break;
         }
	}	
    /**
     * Leg-spin delivery, with offspinMotion's flow and contact frames. The ball starts growing
     * once the shadow reaches 280 instead of 290, the relaunch pairs are its own, and states 5 to
     * 9 use the same 1 to 10 bands as states 0 to 4.
     */
    protected void legspinMotion()
	{
    	
    	if(finished)
        {
        	state=-1;
        }   
        switch(state)
        {
          case -1:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY+50;
          		  
          break;
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=-30;
              }
          if(shadowY>230 && ballHeight==-30)
          {
        	  ballHeight=0;
          }
          else if(shadowY>235 && shadowY<=240)
          {
        	  ballHeight=1;
          }
          else if(shadowY>240 && shadowY<=245)
          {
        	  ballHeight=2;
          }
          else if(shadowY>245 && shadowY<=250)
          {
        	  ballHeight=3;
          }
          else if(shadowY>250 && shadowY<=255)
          {
        	  ballHeight=4;
          }
          else if(shadowY>255 && shadowY<=260)
          {
        	  ballHeight=5;
          }
          else if(shadowY>260 && shadowY<=265)
          {
        	  ballHeight=6;
          }
          else if(shadowY>265 && shadowY<=270)
          {
        	  ballHeight=7;
          }
          else if(shadowY>270 && shadowY<=275)
          {
        	  ballHeight=8;
          }
          else if(shadowY>275 && shadowY<=280)
          {
        	  ballHeight=9;
          }
          else if(shadowY>280 && shadowY<=285)
          {
        	  ballHeight=10;
          }
          
          
          if(shotPhase!=1)
          {
	          advanceBall();
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
	              if(shadowY<280)
	              {
	                   ballSizeIndex=2;
	              }
	              else
	              {
	                   ballSizeIndex++;
			           if(ballSizeIndex>24)
			           {
			            ballSizeIndex=24;
			           }
	              }
             
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 shadowY=ballY+40-(frameCount*2+frameCount/3)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=4;
	  	          shadowY=lastShadowY;
	  	          
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          // State 4 is handed over before the contact steps in this method, whereas offspinMotion
          // tests it after the relaunch.
          if(state==4 && shadowY>270)
          {
        	  game.pendingShot=1;
        	  game.selectDelivery((byte)2,(byte)4);
          }
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==0)
           {
           ball.setAim(86,25);
           }
           else if(state==1)
           {
           ball.setAim(93,25);
           }
           else if(state==2)
           {
           ball.setAim(87,25);
           }
           else if(state==3)
           {
           ball.setAim(88,25);
           }
           else
           {
           ball.setAim(94,25);
           }
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          
          
          if(ballY>310)
          {
           finished=true;
          }
	        
	      break;
         case 5:
         case 6:
         case 9:
         case 8:
         case 7:
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=-30;
              }
          if(shadowY>230 && ballHeight==-30)
          {
        	  ballHeight=0;
          }
          else if(shadowY>235 && shadowY<=240)
          {
        	  ballHeight=1;
          }
          else if(shadowY>240 && shadowY<=245)
          {
        	  ballHeight=2;
          }
          else if(shadowY>245 && shadowY<=250)
          {
        	  ballHeight=3;
          }
          else if(shadowY>250 && shadowY<=255)
          {
        	  ballHeight=4;
          }
          else if(shadowY>255 && shadowY<=260)
          {
        	  ballHeight=5;
          }
          else if(shadowY>260 && shadowY<=265)
          {
        	  ballHeight=6;
          }
          else if(shadowY>265 && shadowY<=270)
          {
        	  ballHeight=7;
          }
          else if(shadowY>270 && shadowY<=275)
          {
        	  ballHeight=8;
          }
          else if(shadowY>275 && shadowY<=280)
          {
        	  ballHeight=9;
          }
          else if(shadowY>280 && shadowY<=285)
          {
        	  ballHeight=10;
          }
          
          
          if(shotPhase!=1)
          {
	          advanceBall();
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
	              if(shadowY<280)
	              {
	                   ballSizeIndex=2;
	              }
	              else
	              {
	                   ballSizeIndex++;
			           if(ballSizeIndex>24)
			           {
			            ballSizeIndex=24;
			           }
	              }
             
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 shadowY=ballY+40-(frameCount*2-frameCount/8)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=4;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          
          // Stumps line for states 7 and 8; the booking waits until the ball is below y 310.
          if((state==7 ||state==8) && shadowY>310)
          {
        	  stumpsHit=true;
          }
          
          
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==5)
           {
           ball.setAim(85,25);
           }
           else if(state==6)
           {
           ball.setAim(87,25);
           }
           else if(state==7)
           {
           ball.setAim(94,25);
           }
           else if(state==8)
           {
           ball.setAim(90,25);
           }
           else
           {
           ball.setAim(94,25);
           }
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          
          
          if(ballY>310)
          {
           finished=true;
           if(stumpsHit==true)
           {
        	   pendingDismissal=1;
               game.pendingShot=52;
               game.selectDelivery((byte)2,(byte)5);
               
           }
          }
	      break;
          
       
         
         default:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY;
       	  
          break;
         }
	}	
    /**
     * Fast delivery, in four groups. States 0 to 3 and 5 to 8 meet the bat, are relaunched, and a
     * few frames later are relaunched again with a second pair. State 4 does the same but ends
     * when the ball leaves the top, booking 11 unless the stumps were hit. States 9 and 10 never
     * meet the bat and run on the projectile at two steps a frame.
     */
    protected void fastMotion()
	{
    	
    	if(finished)
        {
        	state=-1;
        	
        }
        
        
        switch(state)
        {
          case -1:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY+50;
          		  
          break;
         case 0:
         case 1:
         case 2:
         case 3:
              // ballHeight becomes 0 once the shadow passes 180, then follows 10-pixel bands from
              // 1 at 191 to 200 up to 11 at 291 to 300. Example: shadowY 255 gives 7.
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=0;
              }
          else if(shadowY>190 && shadowY<=200)
          {
        	  ballHeight=1;
          }
          else if(shadowY>200 && shadowY<=210)
          {
        	  ballHeight=2;
          }
          else if(shadowY>210 && shadowY<=220)
          {
        	  ballHeight=3;
          }
          else if(shadowY>220 && shadowY<=230)
          {
        	  ballHeight=4;
          }
          else if(shadowY>230 && shadowY<=240)
          {
        	  ballHeight=5;
          }
          else if(shadowY>240 && shadowY<=250)
          {
        	  ballHeight=6;
          }
          else if(shadowY>250 && shadowY<=260)
          {
        	  ballHeight=7;
          }
          else if(shadowY>260 && shadowY<=270)
          {
        	  ballHeight=8;
          }
          else if(shadowY>270 && shadowY<=280)
          {
        	  ballHeight=9;
          }
          else if(shadowY>280 && shadowY<=290)
          {
        	  ballHeight=10;
          }
          else if(shadowY>290 && shadowY<=300)
          {
        	  ballHeight=11;
          }
          
          
          if(shotPhase!=1)
          {
	          advanceBall();
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
	              // After the relaunch, the ball grows every sixth frame while shadowY is under
	              // 300 and every frame beyond it. Past 19 it is set to 17, so it cycles 17, 18,
	              // 19.
	              if(shadowY<300)
	              {
	                   if(frameCount%6==0)
	                   {
	      				  ballSizeIndex++;
	                   }
	              }
	              else
	              {
	                   ballSizeIndex++;
	              }
	              
	              if(ballSizeIndex>19)
	              {
	              ballSizeIndex=17;
	              }
	              
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 // The gap is 40 minus 6 times frameCount minus a quarter of it: 9 at frame 5 and
	  			 // 3 at frame 6, so contact comes on frame 6.
	  			 shadowY=ballY+40-(frameCount*6+frameCount/4)*speedScale;
	          }
	          else
	          {
	        	  // The shot path's shadow steps 8 a frame.
	        	  lastShadowY+=8;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==0)
           {
           ball.setAim(90,35);
           }
           else if(state==1)
           {
           ball.setAim(93,35);
           }
           else if(state==2)
           {
           ball.setAim(93,35);
           }
           else if(state==3)
           {
           ball.setAim(95,35);
           }
           else
           {
           ball.setAim(94,35);
           }
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          // The second relaunch comes 12 frames after the first for state 0, and 10 frames after
          // for states 1 to 3.
          if(state==0)
          {
        	  if(frameCount==12 && shotPhase==3)
              {
               shotPhase=4;
              }
          }
          else if(state==3)
          {
        	  if(frameCount==10 && shotPhase==3)
              {
               shotPhase=4;
              }
          }
          else if(state==1)
          {
        	  if(frameCount==10 && shotPhase==3)
              {
               shotPhase=4;
              }
          }
          else if(state==2)
          {
        	  if(frameCount==10 && shotPhase==3)
              {
        		  shotPhase=4;
              }
          }
          
          if(state==3 && shadowY>265)
          {
        	  game.pendingShot=1;
        	  game.selectDelivery((byte)2,(byte)4);
          }
          
          // The second pair replaces the shot path, starting from where the ball is.
          if(shotPhase==4)
          {
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==0)
           {
           ball.setAim(270,100);
           }
           else if(state==1)
           {
           ball.setAim(268,100);
           }
           else if(state==2)
           {
        	   ball.setAim(270,100);
           }
           else if(state==3)
           {
        	   ball.setAim(262,100);
           }
           else
           {
        	   ball.setAim(270,100);
           }
           
           ball.launch();
           frameCount=0;
           shotPhase=5;
          }
          
          
          if(ballY>320)
          {
           finished=true;
          }
          break;
         // State 4 uses the same bands, a faster close, and fixed relaunch pairs, with the second
         // relaunch 7 frames after the first.
         case 4:
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=0;
              }
          else if(shadowY>190 && shadowY<=200)
          {
        	  ballHeight=1;
          }
          else if(shadowY>200 && shadowY<=210)
          {
        	  ballHeight=2;
          }
          else if(shadowY>210 && shadowY<=220)
          {
        	  ballHeight=3;
          }
          else if(shadowY>220 && shadowY<=230)
          {
        	  ballHeight=4;
          }
          else if(shadowY>230 && shadowY<=240)
          {
        	  ballHeight=5;
          }
          else if(shadowY>240 && shadowY<=250)
          {
        	  ballHeight=6;
          }
          else if(shadowY>250 && shadowY<=260)
          {
        	  ballHeight=7;
          }
          else if(shadowY>260 && shadowY<=270)
          {
        	  ballHeight=8;
          }
          else if(shadowY>270 && shadowY<=280)
          {
        	  ballHeight=9;
          }
          else if(shadowY>280 && shadowY<=290)
          {
        	  ballHeight=10;
          }
          else if(shadowY>290 && shadowY<=300)
          {
        	  ballHeight=11;
          } 
          
          
          // A shadow in the 272..279 band with no catch hits the stumps and sets
          // shot type 12.
          if(shadowY>272 && shadowY<280 && caught==false)
          {
        	  stumpsHit=true;
        	  CricketScreen.setShotType((byte)12);
          }
          
          
          
          if(shotPhase!=1)
          {
	          advanceBall();
	          // On the second path, a ball at exactly y 142 is moved 10 up and 10 left once.
	          if(shotPhase==5 && ballY==142)
	          {
	        	  ballY=132;
	        	  ballX=ballX-10;
	          }
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
			       // After contact, grows every third frame up to 19.
			       if(frameCount%3==0)
		           {
			       	   ballSizeIndex++;
		           }
		           
		           if(ballSizeIndex>19)
		           {
		            ballSizeIndex=19;
		           }
	              
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 // The gap is 40 minus 8 times frameCount minus a quarter of it: 7 at frame 4 and
	  			 // -1 at frame 5, so contact comes on frame 5.
	  			 shadowY=ballY+40-(frameCount*8+frameCount/4)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=8;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          
          
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           ball.setAim(100,60);
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          if(frameCount==7 && shotPhase==3)
          {
           shotPhase=4;
          }
          if(shotPhase==4)
          {
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           ball.setAim(100,120);
           ball.launch();
           frameCount=0;
           shotPhase=5;
          }
          
          // This state ends when the ball leaves the top of the screen. Without a stumps hit, 11 is
          // booked, which fills a ball slot but adds no runs.
          if(ballY<0)
          {
           finished=true;
           
           if(stumpsHit==true)
           {
        	   pendingDismissal=1;
               game.pendingShot=52;
               game.selectDelivery((byte)2,(byte)5);
               
           }
           else
           {
        	   setRunCount(11);
           }
          }
         break;
                
         
         
         
         // States 5 to 8: ballHeight is 0 up to shadowY 200, 1 to 5 in 10-pixel bands up to 250,
         // 10 from 251 to 260, and 7 from 261 to 270.
         case 5:
         case 6:
         case 7:
         case 8:
        	 
              if(shadowY>180 && ballHeight ==-1)
              {
            	  ballHeight=0;
              }
          else if(shadowY>190 && shadowY<=200)
          {
        	  ballHeight=0;
          }
          else if(shadowY>200 && shadowY<=210)
          {
        	  ballHeight=1;
          }
          else if(shadowY>210 && shadowY<=220)
          {
        	  ballHeight=2;
          }
          else if(shadowY>220 && shadowY<230)
          {
        	  ballHeight=3;
          }
          else if(shadowY>=230 && shadowY<=240)
          {
        	  ballHeight=4;
          }
          else if(shadowY>240 && shadowY<=250)
          {
        	  ballHeight=5;
          }
          else if(shadowY>250 && shadowY<=260)
          {
        	  ballHeight=10;
          }
          else if(shadowY>260 && shadowY<=270)
          {
        	  ballHeight=7;
          }
          
          // In state 7 a stumps hit needs caught to be true; without a catch, past y 300 the shot
          // passes to a fielding play instead.
          if(shadowY>320 && state==7 && caught==true)
          {
        	  stumpsHit=true;
          }
          
          if(!caught && shadowY>300 && state==7)
          {
        	  game.pendingShot=2;
        	  game.selectDelivery((byte)2,(byte)4);
          }
          // State 8 hands over with pendingShot 2 once its shadow passes 261, with or without a
          // catch.
          if( shadowY>261 && state==8)
          {
        	  game.pendingShot=2;
        	  game.selectDelivery((byte)2,(byte)4);
          }
          
          if(shotPhase!=1)
          {
        	  advanceBall();

	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else if(shadowY>290)
	          {
		           ballSizeIndex++;
		           
		           if(ballSizeIndex>19)
		           {
		            ballSizeIndex=19;
		           }
	          }
	          else
	          {
	        	  // After contact, size stays 2 until the shadow passes 290, then grows a step a
	        	  // frame up to 19.
	        	  ballSizeIndex=2;
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 // The gap is 40 minus 5 times frameCount minus a quarter of it: 4 at frame 7 and
	  			 // -2 at frame 8, so contact comes on frame 8.
	  			 shadowY=ballY+40-(frameCount*5+frameCount/4)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=8;
	  	          shadowY=lastShadowY;
	          }
          }
          else
          {
        	  shadowY=lastShadowY;
          }
          
           
          
          if(shotPhase==1)
          {
           shotPhase=2;
          }
          if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
          {
           shotPhase=1;
          }
          if(shotPhase==2)
          {
           shadowY=ballY+6;
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==5)
           {
           ball.setAim(90,25);
           }
           else if(state==6)
           {
           ball.setAim(93,25);
           }
           else if(state==7)
           {
           ball.setAim(93,25);
           }
           else if(state==8)
           {
           ball.setAim(99,25);
           }
           
           ball.launch();
           frameCount=0;
           shotPhase=3;
          }
          
          // The second relaunch comes after 8 frames for state 5, 6 for state 8, and 10 for states
          // 6 and 7.
          if(state==5)
          {
        	  if(frameCount==8 && shotPhase==3)
              {
               shotPhase=4;
              }
          }
          else if(state==8)
          {
        	  if(frameCount==6 && shotPhase==3)
              {
               shotPhase=4;
              }
          }
          else if(state==6)
          {
        	  if(frameCount==10 && shotPhase==3)
              {
        		  shotPhase=4;
              }
          }
          else if(state==7)
          {
        	  if(frameCount==10 && shotPhase==3)
              {
        		  shotPhase=4;
              }
          }
          
          if(shotPhase==4)
          {
           ball.setTime(0);
           ball.setOrigin(ballX,ballY);
           if(state==5)
           {
             ball.setAim(270,100);
           }
           
           else if(state==6)
           {
             ball.setAim(268,100);
           }
           else if(state==7)
           {
           ball.setAim(270,100);
           }
           else if(state==8)
           {
           ball.setAim(265,100);
           }
           
           ball.launch();
           frameCount=0;
           shotPhase=5;
          }
          
          if(ballY>320)
          {
           finished=true;
           if(stumpsHit)
           {
        	   pendingDismissal=1;
               game.pendingShot=52;
               game.selectDelivery((byte)2,(byte)5);
               
           }
          }
	      break;
         // States 9 and 10 take ballHeight from shadow bands, with state 9's values one above
         // state 10's for the same band.
         case 9:
         case 10:
        	 if(state==9)
        	 {
	          if(shadowY>170 && ballHeight ==-1)
	          {
	        	  ballHeight=1;
	          }
	        	  else if(shadowY>180 && shadowY<195)
	        	  {
	        		  ballHeight=2;
	        	  }
	        	  else if(shadowY>=195 && shadowY<=210)
	        	  {
	        		  ballHeight=3;
	        	  }
	        	  else if(shadowY>210 && shadowY<=220)
	        	  {
	        		  ballHeight=4;
	        	  }
	        	  else if(shadowY>220 && shadowY<=230)
	        	  {
	        		  ballHeight=5;
	        	  }
	        	  else if(shadowY>230 && shadowY<=250)
	        	  {
	        		  ballHeight=6;
	        	  }
	        	  else if(shadowY>250 && shadowY<=270)
	        	  {
	        		  ballHeight=7;
	        	  }
	        	  else if(shadowY>270 && shadowY<=280)
	        	  {
	        		  ballHeight=8;
	        	  }
	        	  else if(shadowY>290 && shadowY<=300)
	        	  {
	        		  ballHeight=9;
	        	  }
        	  }
        	 else
        	 {
        		 if(shadowY>170 && ballHeight ==-1)
 	          {
 	        	  ballHeight=0;
 	          }
 	        	  else if(shadowY>180 && shadowY<195)
 	        	  {
 	        		  ballHeight=1;
 	        	  }
 	        	  else if(shadowY>=195 && shadowY<=210)
 	        	  {
 	        		  ballHeight=2;
 	        	  }
 	        	  else if(shadowY>210 && shadowY<=220)
 	        	  {
 	        		  ballHeight=3;
 	        	  }
 	        	  else if(shadowY>220 && shadowY<=230)
 	        	  {
 	        		  ballHeight=4;
 	        	  }
 	        	  else if(shadowY>230 && shadowY<=250)
 	        	  {
 	        		  ballHeight=5;
 	        	  }
 	        	  else if(shadowY>250 && shadowY<=270)
 	        	  {
 	        		  ballHeight=6;
 	        	  }
 	        	  else if(shadowY>270 && shadowY<=280)
 	        	  {
 	        		  ballHeight=7;
 	        	  }
 	        	  else if(shadowY>290 && shadowY<=300)
 	        	  {
 	        		  ballHeight=8;
 	        	  }
        	 }
	       
              if(state==10 && shadowY>300)
              {
            	  stumpsHit=true;
              }
       
       // This direct update, plus the one inside advanceBall, moves the projectile two steps per
       // frame.
       ball.update();
       advanceBall();
       setBallSize((byte)1);
       if(state==10)
       {
         ballX=ballX-frameCount;
       }
       shadowX=ballX;
       // The shadow closes 1 a frame times speedScale, and these states have no contact test.
       shadowY=ballY+40-frameCount*speedScale;
       if(ballY>330)
       {
      	 finished=true;
      	 if(stumpsHit)
         {
        	 pendingDismissal=1;
             game.pendingShot=52;
             game.selectDelivery((byte)2,(byte)5);
             
         }
       }
       

        

       break;
         default:
           
          ballX=-50;
          ballY= -50;
          shadowX=ballX;
          shadowY=ballY;
       	  
          break;
         }
	}	
    /**
     * Inswing delivery: fastMotion's groups, with changes in states 5 to 8 and in 9 and 10. In
     * state 6 the incoming ball takes y from the projectile while x drifts left, and it can hit
     * the stumps past shadow 320. In states 9 and 10, x is moved partly by hand.
     */
    protected void inswingMotion()
	{
    	
    if(finished)
    {
    	state=-1;
    }
   
    switch(state)
    {
      case -1:
      
      ballX=-50;
      ballY= -50;
      shadowX=ballX;
      shadowY=ballY+50;
       	  
      break;
     case 0:
     case 1:
     case 2:
     case 3:
          if(shadowY>180 && ballHeight ==-1)
          {
        	  ballHeight=0;
          }
      else if(shadowY>190 && shadowY<=200)
      {
    	  ballHeight=1;
      }
      else if(shadowY>200 && shadowY<=210)
      {
    	  ballHeight=2;
      }
      else if(shadowY>210 && shadowY<=220)
      {
    	  ballHeight=3;
      }
      else if(shadowY>220 && shadowY<=230)
      {
    	  ballHeight=4;
      }
      else if(shadowY>230 && shadowY<=240)
      {
    	  ballHeight=5;
      }
      else if(shadowY>240 && shadowY<=250)
      {
    	  ballHeight=6;
      }
      else if(shadowY>250 && shadowY<=260)
      {
    	  ballHeight=7;
      }
      else if(shadowY>260 && shadowY<=270)
      {
    	  ballHeight=8;
      }
      else if(shadowY>270 && shadowY<=280)
      {
    	  ballHeight=9;
      }
      else if(shadowY>280 && shadowY<=290)
      {
    	  ballHeight=10;
      }
      else if(shadowY>290 && shadowY<=300)
      {
    	  ballHeight=11;
      }
      
      
      if(shotPhase!=1)
      {
          advanceBall();
          if(shotPhase==0)
          {
              setBallSize((byte)1);
          }
          else
          {
              if(shadowY<300)
              {
                   if(frameCount%6==0)
                   {
      				  ballSizeIndex++;
                   }
              }
              else
              {
                   ballSizeIndex++;
              }
              
              if(ballSizeIndex>19)
              {
              ballSizeIndex=17;
              }
              
          }
          
          shadowX=ballX;
          if(shotPhase==0)
          {
  			 shadowY=ballY+40-(frameCount*6+frameCount/4)*speedScale;
          }
          else
          {
        	  lastShadowY+=8;
  	          shadowY=lastShadowY;
          }
      }
      else
      {
    	  shadowY=lastShadowY;
      }
      
      
      if(shotPhase==1)
      {
       shotPhase=2;
      }
      if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
      {
       shotPhase=1;
      }
      if(shotPhase==2)
      {
       shadowY=ballY+6;
       ball.setTime(0);
       ball.setOrigin(ballX,ballY);
       if(state==0)
       {
       ball.setAim(90,35);
       }
       else if(state==1)
       {
       ball.setAim(93,35);
       }
       else if(state==2)
       {
       ball.setAim(93,35);
       }
       else if(state==3)
       {
       ball.setAim(95,35);
       }
       else
       {
       ball.setAim(94,35);
       }
       ball.launch();
       frameCount=0;
       shotPhase=3;
      }
      
      if(state==0)
      {
    	  if(frameCount==12 && shotPhase==3)
          {
           shotPhase=4;
          }
      }
      else if(state==3)
      {
    	  if(frameCount==10 && shotPhase==3)
          {
           shotPhase=4;
          }
      }
      else if(state==1)
      {
    	  if(frameCount==10 && shotPhase==3)
          {
           shotPhase=4;
          }
      }
      else if(state==2)
      {
    	  if(frameCount==10 && shotPhase==3)
          {
    		  shotPhase=4;
          }
      }
      
      if(state==3 && shadowY>265)
      {
    	  game.pendingShot=1;
    	  game.selectDelivery((byte)2,(byte)4);
      }
      
      if(shotPhase==4)
      {
       ball.setTime(0);
       ball.setOrigin(ballX,ballY);
       if(state==0)
       {
       ball.setAim(270,100);
       }
       else if(state==1)
       {
       ball.setAim(268,100);
       }
       else if(state==2)
       {
    	   ball.setAim(270,100);
       }
       else if(state==3)
       {
    	   ball.setAim(262,100);
       }
       else
       {
    	   ball.setAim(270,100);
       }
       
       ball.launch();
       frameCount=0;
       shotPhase=5;
      }
      
      
      if(ballY>320)
      {
       finished=true;
      }
         break;
        case 4:
             if(shadowY>180 && ballHeight ==-1)
             {
           	  ballHeight=0;
             }
         else if(shadowY>190 && shadowY<=200)
         {
       	  ballHeight=1;
         }
         else if(shadowY>200 && shadowY<=210)
         {
       	  ballHeight=2;
         }
         else if(shadowY>210 && shadowY<=220)
         {
       	  ballHeight=3;
         }
         else if(shadowY>220 && shadowY<=230)
         {
       	  ballHeight=4;
         }
         else if(shadowY>230 && shadowY<=240)
         {
       	  ballHeight=5;
         }
         else if(shadowY>240 && shadowY<=250)
         {
       	  ballHeight=6;
         }
         else if(shadowY>250 && shadowY<=260)
         {
       	  ballHeight=7;
         }
         else if(shadowY>260 && shadowY<=270)
         {
       	  ballHeight=8;
         }
         else if(shadowY>270 && shadowY<=280)
         {
       	  ballHeight=9;
         }
         else if(shadowY>280 && shadowY<=290)
         {
       	  ballHeight=10;
         }
         else if(shadowY>290 && shadowY<=300)
         {
       	  ballHeight=11;
         } 
         
         
         if(shadowY>272 && shadowY<280 && caught==false)
         {
       	  stumpsHit=true;
       	  CricketScreen.setShotType((byte)12);
         }
         
         
         
         if(shotPhase!=1)
         {
	          advanceBall();
	          if(shotPhase==5 && ballY==142)
	          {
	        	  ballY=132;
	        	  ballX=ballX-10;
	          }
	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else
	          {
			       if(frameCount%3==0)
		           {
			       	   ballSizeIndex++;
		           }
		           
		           if(ballSizeIndex>19)
		           {
		            ballSizeIndex=19;
		           }
	              
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 shadowY=ballY+40-(frameCount*8+frameCount/4)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=8;
	  	          shadowY=lastShadowY;
	          }
         }
         else
         {
       	  shadowY=lastShadowY;
         }
         
         
         
         if(shotPhase==1)
         {
          shotPhase=2;
         }
         if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
         {
          shotPhase=1;
         }
         if(shotPhase==2)
         {
          shadowY=ballY+6;
          ball.setTime(0);
          ball.setOrigin(ballX,ballY);
          ball.setAim(100,60);
          ball.launch();
          frameCount=0;
          shotPhase=3;
         }
         
         if(frameCount==7 && shotPhase==3)
         {
          shotPhase=4;
         }
         if(shotPhase==4)
         {
          ball.setTime(0);
          ball.setOrigin(ballX,ballY);
          ball.setAim(100,120);
          ball.launch();
          frameCount=0;
          shotPhase=5;
         }
         
         if(ballY<0)
         {
          finished=true;
          
          if(stumpsHit==true)
          {
       	   pendingDismissal=1;
              game.pendingShot=52;
              game.selectDelivery((byte)2,(byte)5);
              
          }
          else
          {
       	   setRunCount(11);
          }
         }
        break;
                
        
        
        
     case 5:
     case 6:
     case 7:
     case 8:
        	 
          if(shadowY>180 && ballHeight ==-1)
          {
        	  ballHeight=0;
          }
          else if(shadowY>190 && shadowY<=200)
          {
        	  ballHeight=0;
          }
          else if(shadowY>200 && shadowY<=210)
          {
        	  ballHeight=1;
          }
          else if(shadowY>210 && shadowY<=220)
          {
        	  ballHeight=2;
          }
          else if(shadowY>220 && shadowY<230)
          {
        	  ballHeight=3;
          }
          else if(shadowY>=230 && shadowY<=240)
          {
        	  ballHeight=4;
          }
          else if(shadowY>240 && shadowY<=250)
          {
        	  ballHeight=5;
          }
          else if(shadowY>250 && shadowY<=260)
          {
        	  ballHeight=10;
          }
          else if(shadowY>260 && shadowY<=270)
          {
        	  ballHeight=7;
          }
        if(shadowY>320 && state==7 && caught==true)
        {
        	stumpsHit=true;
        }
        
        if(!caught && shadowY>300 && state==7)
        {
        	game.pendingShot=2;
        	game.selectDelivery((byte)2,(byte)4);
       }
        if( shadowY>261 && state==8)
        {
        	game.pendingShot=2;
        	game.selectDelivery((byte)2,(byte)4);
        }
         // Drift example: after frame 4 the ball moves left frameCount minus 4 a frame, so 3 at
         // frame 7 and 4 at frame 8.
         if(state==6)
         {
        	 if(shadowY>320)
        	 {
        		 stumpsHit=true;
        	 }
        	 if(frameCount>4)
             {
               ballX=ballX-(frameCount-4);
             }
         }
        if(shotPhase!=1)
        { 
        	// Only y is copied from the projectile here, so the drift above decides x.
        	if(shotPhase==0 && state==6)
            {
        		ball.update();
        		ballY=ball.getY();
        	}
        	else
        	{
        	 advanceBall();
        	}
	          

	          if(shotPhase==0)
	          {
	              setBallSize((byte)1);
	          }
	          else if(shadowY>290)
	          {
		       		ballSizeIndex++;
		           
		           if(ballSizeIndex>19)
		           {
		            ballSizeIndex=19;
		           }
	          }
	          else
	          {
	        	  ballSizeIndex=2;
	          }
	          
	          shadowX=ballX;
	          if(shotPhase==0)
	          {
	  			 shadowY=ballY+40-(frameCount*5+frameCount/4)*speedScale;
	          }
	          else
	          {
	        	  lastShadowY+=8;
	  	          shadowY=lastShadowY;
	          }
        }
        else
        {
        	shadowY=lastShadowY;
        }
        
         
        
        if(shotPhase==1)
        {
         shotPhase=2;
        }
        if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
        {
         shotPhase=1;
        }
        if(shotPhase==2)
        {
         shadowY=ballY+6;
         ball.setTime(0);
         ball.setOrigin(ballX,ballY);
         if(state==5)
         {
         ball.setAim(90,25);
         }
         else if(state==6)
         {
         ball.setAim(96,25);
         }
         else if(state==7)
         {
         ball.setAim(93,25);
         }
         else if(state==8)
         {
         ball.setAim(99,25);
         }
         
         ball.launch();
         frameCount=0;
         shotPhase=3;
        }
        
        if(state==5)
        {
      	  if(frameCount==8 && shotPhase==3)
            {
             shotPhase=4;
            }
        }
        else if(state==8)
        {
      	  if(frameCount==6 && shotPhase==3)
            {
             shotPhase=4;
            }
        }
        else if(state==6)
        {
      	  if(frameCount==10 && shotPhase==3)
            {
      		  shotPhase=4;
            }
        }
        else if(state==7)
        {
      	  if(frameCount==10 && shotPhase==3)
            {
      		  shotPhase=4;
            }
        }
        
        if(shotPhase==4)
        {
         ball.setTime(0);
         ball.setOrigin(ballX,ballY);
         if(state==5)
         {
           ball.setAim(270,100);
         }
         
         else if(state==6)
         {
           ball.setAim(268,100);
         }
         else if(state==7)
         {
         ball.setAim(270,100);
         }
         else if(state==8)
         {
         ball.setAim(265,100);
         }
         
         ball.launch();
         frameCount=0;
         shotPhase=5;
        }
        
        if(ballY>320)
        {
         finished=true;
         if(stumpsHit)
         {
      	   pendingDismissal=1;
             game.pendingShot=52;
             game.selectDelivery((byte)2,(byte)5);
             
         }
        }
	      break;
        case 9:
        case 10:
       	 if(state==9)
       	 {
	          if(shadowY>170 && ballHeight ==-1)
	          {
	        	  ballHeight=1;
	          }
	        	  else if(shadowY>180 && shadowY<195)
	        	  {
	        		  ballHeight=2;
	        	  }
	        	  else if(shadowY>=195 && shadowY<=210)
	        	  {
	        		  ballHeight=3;
	        	  }
	        	  else if(shadowY>210 && shadowY<=220)
	        	  {
	        		  ballHeight=4;
	        	  }
	        	  else if(shadowY>220 && shadowY<=230)
	        	  {
	        		  ballHeight=5;
	        	  }
	        	  else if(shadowY>230 && shadowY<=250)
	        	  {
	        		  ballHeight=6;
	        	  }
	        	  else if(shadowY>250 && shadowY<=270)
	        	  {
	        		  ballHeight=7;
	        	  }
	        	  else if(shadowY>270 && shadowY<=280)
	        	  {
	        		  ballHeight=8;
	        	  }
	        	  else if(shadowY>290 && shadowY<=300)
	        	  {
	        		  ballHeight=9;
	        	  }
       	  }
       	 else
       	 {
       		 if(shadowY>170 && ballHeight ==-1)
	          {
	        	  ballHeight=0;
	          }
	        	  else if(shadowY>180 && shadowY<195)
	        	  {
	        		  ballHeight=1;
	        	  }
	        	  else if(shadowY>=195 && shadowY<=210)
	        	  {
	        		  ballHeight=2;
	        	  }
	        	  else if(shadowY>210 && shadowY<=220)
	        	  {
	        		  ballHeight=3;
	        	  }
	        	  else if(shadowY>220 && shadowY<=230)
	        	  {
	        		  ballHeight=4;
	        	  }
	        	  else if(shadowY>230 && shadowY<=250)
	        	  {
	        		  ballHeight=5;
	        	  }
	        	  else if(shadowY>250 && shadowY<=270)
	        	  {
	        		  ballHeight=6;
	        	  }
	        	  else if(shadowY>270 && shadowY<=280)
	        	  {
	        		  ballHeight=7;
	        	  }
	        	  else if(shadowY>290 && shadowY<=300)
	        	  {
	        		  ballHeight=8;
	        	  }
       	  }
	       
             // Both 9 and 10 can hit the stumps once the shadow passes 300.
             if(shadowY>300)
             {
           	  stumpsHit=true;
             }
      
      // Two updates move the projectile two steps; state 9 takes only y from it and keeps its own
      // x.
      ball.update();
      ball.update();
      
      if(state==9)
      {
        ballY=ball.getY();
      }
      else
      {
        
        ballX=ball.getX();
        ballY=ball.getY();
        
      }

      // Grows one step every 7 frames.
      if(frameCount%7==0)
      {
     	   
     	   ballSizeIndex++;
      }
      if(state==10)
      {
        ballX=ballX-frameCount;
      }
     setBallSize((byte)1);
      // After frame 9, state 9 drifts left frameCount minus 9 a frame.
      if(state==9 && frameCount>9)
      {
        ballX=ballX-(frameCount-9);
      }
      if(state==10)
      {
        ballX=ballX-frameCount;
      }
      shadowX=ballX;
      shadowY=ballY+40-frameCount*speedScale;
      if(ballY>330)
      {
     	 finished=true;
     	 if(stumpsHit)
        {
       	 pendingDismissal=1;
            game.pendingShot=52;
            game.selectDelivery((byte)2,(byte)5);
            
        }
      }
      

       

      break;
        default:
          
         ballX=-50;
         ballY= -50;
         shadowX=ballX;
         shadowY=ballY;
      	  
         break;
        }
	}
     /**
      * Outswing delivery, the mirror of inswingMotion. State 6 drifts right 3 a frame after frame
      * 6 while coming in, and state 9 drifts right after frame 9. After contact, states 5 to 8
      * hold size 3 instead of 2 until the shadow reaches 290. Only state 10 of 9 and 10 can hit
      * the stumps.
      */
     protected void outswingMotion()
	{
    
	if(finished)
	{
		state=-1;
	}
	
	switch(state)
	{
	case -1:
		
	ballX=-50;
	ballY=-50;
	shadowX=ballX;
	shadowY=ballY+50;
	
	break;
	case 0:
	case 1:
	case 2:
	case 3:
		if(shadowY>180 && ballHeight ==-1)
		{
		ballHeight=0;
		}
	else if(shadowY>190 && shadowY<=200)
	{
	ballHeight=1;
	}
	else if(shadowY>200 && shadowY<=210)
	{
	ballHeight=2;
	}
	else if(shadowY>210 && shadowY<=220)
	{
	ballHeight=3;
	}
	else if(shadowY>220 && shadowY<=230)
	{
	ballHeight=4;
	}
	else if(shadowY>230 && shadowY<=240)
	{
	ballHeight=5;
	}
	else if(shadowY>240 && shadowY<=250)
	{
	ballHeight=6;
	}
	else if(shadowY>250 && shadowY<=260)
	{
	ballHeight=7;
	}
	else if(shadowY>260 && shadowY<=270)
	{
	ballHeight=8;
	}
	else if(shadowY>270 && shadowY<=280)
	{
	ballHeight=9;
	}
	else if(shadowY>280 && shadowY<=290)
	{
	ballHeight=10;
	}
	else if(shadowY>290 && shadowY<=300)
	{
	ballHeight=11;
	}
	
	
	if(shotPhase!=1)
	{
	advanceBall();
	if(shotPhase==0)
	{
	    setBallSize((byte)1);
	}
	else
	{
	    if(shadowY<300)
	    {
	         if(frameCount%6==0)
	         {
			  ballSizeIndex++;
	         }
	    }
	    else
	    {
	         ballSizeIndex++;
	    }
	    
	    if(ballSizeIndex>19)
	    {
	    ballSizeIndex=17;
	    }
	    
	}
	
	shadowX=ballX;
	if(shotPhase==0)
	{
	 shadowY=ballY+40-(frameCount*6+frameCount/4)*speedScale;
	}
	else
	{
	lastShadowY+=8;
	    shadowY=lastShadowY;
	}
	}
	else
	{
	shadowY=lastShadowY;
	}
	
	
	if(shotPhase==1)
	{
	shotPhase=2;
	}
	if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
	{
	shotPhase=1;
	}
	if(shotPhase==2)
	{
	shadowY=ballY+6;
	ball.setTime(0);
	ball.setOrigin(ballX,ballY);
	if(state==0)
	{
	ball.setAim(90,35);
	}
	else if(state==1)
	{
	ball.setAim(93,35);
	}
	else if(state==2)
	{
	ball.setAim(93,35);
	}
	else if(state==3)
	{
	ball.setAim(95,35);
	}
	else
	{
	ball.setAim(94,35);
	}
	ball.launch();
	frameCount=0;
	shotPhase=3;
	}
	
	if(state==0)
	{
	if(frameCount==12 && shotPhase==3)
	{
	shotPhase=4;
	}
	}
	else if(state==3)
	{
	if(frameCount==10 && shotPhase==3)
	{
	shotPhase=4;
	}
	}
	else if(state==1)
	{
	if(frameCount==10 && shotPhase==3)
	{
	shotPhase=4;
	}
	}
	else if(state==2)
	{
	if(frameCount==10 && shotPhase==3)
	{
	    shotPhase=4;
	}
	}
	
	if(state==3 && shadowY>265)
	{
	game.pendingShot=1;
	game.selectDelivery((byte)2,(byte)4);
	}
	
	if(shotPhase==4)
	{
	ball.setTime(0);
	ball.setOrigin(ballX,ballY);
	if(state==0)
	{
	ball.setAim(270,100);
	}
	else if(state==1)
	{
	ball.setAim(268,100);
	}
	else if(state==2)
	{
	ball.setAim(270,100);
	}
	else if(state==3)
	{
	ball.setAim(262,100);
	}
	else
	{
	ball.setAim(270,100);
	}
	
	ball.launch();
	frameCount=0;
	shotPhase=5;
	}
	
	
	if(ballY>320)
	{
	finished=true;
	}
	break;
	case 4:
	    if(shadowY>180 && ballHeight ==-1)
	    {
	  	  ballHeight=0;
	    }
	else if(shadowY>190 && shadowY<=200)
	{
		  ballHeight=1;
	}
	else if(shadowY>200 && shadowY<=210)
	{
		  ballHeight=2;
	}
	else if(shadowY>210 && shadowY<=220)
	{
		  ballHeight=3;
	}
	else if(shadowY>220 && shadowY<=230)
	{
		  ballHeight=4;
	}
	else if(shadowY>230 && shadowY<=240)
	{
		  ballHeight=5;
	}
	else if(shadowY>240 && shadowY<=250)
	{
		  ballHeight=6;
	}
	else if(shadowY>250 && shadowY<=260)
	{
		  ballHeight=7;
	}
	else if(shadowY>260 && shadowY<=270)
	{
		  ballHeight=8;
	}
	else if(shadowY>270 && shadowY<=280)
	{
		  ballHeight=9;
	}
	else if(shadowY>280 && shadowY<=290)
	{
		  ballHeight=10;
	}
	else if(shadowY>290 && shadowY<=300)
	{
		  ballHeight=11;
	} 
	
	
	if(shadowY>272 && shadowY<280 && caught==false)
	{
		  stumpsHit=true;
		  CricketScreen.setShotType((byte)12);
	}
	
	
	
	if(shotPhase!=1)
	{
	    advanceBall();
	    if(shotPhase==5 && ballY==142)
	    {
	    	  ballY=132;
	    	  ballX=ballX-10;
	    }
	    if(shotPhase==0)
	    {
	        setBallSize((byte)1);
	    }
	    else
	    {
		       if(frameCount%3==0)
	           {
		       	   ballSizeIndex++;
	           }
	           
	           if(ballSizeIndex>19)
	           {
	            ballSizeIndex=19;
	           }
	      
	    }
	    
	    shadowX=ballX;
	    if(shotPhase==0)
	    {
	 shadowY=ballY+40-(frameCount*8+frameCount/4)*speedScale;
	    }
	    else
	    {
	lastShadowY+=8;
	    shadowY=lastShadowY;
	    }
	}
	else
	{
	shadowY=lastShadowY;
	}
	
	
	
	if(shotPhase==1)
	{
	shotPhase=2;
	}
	if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
	{
	shotPhase=1;
	}
	if(shotPhase==2)
	{
	shadowY=ballY+6;
	ball.setTime(0);
	ball.setOrigin(ballX,ballY);
	ball.setAim(100,60);
	ball.launch();
	frameCount=0;
	shotPhase=3;
	}
	
	if(frameCount==7 && shotPhase==3)
	{
	shotPhase=4;
	}
	if(shotPhase==4)
	{
	ball.setTime(0);
	ball.setOrigin(ballX,ballY);
	ball.setAim(100,120);
	ball.launch();
	frameCount=0;
	shotPhase=5;
	}
	
	if(ballY<0)
	{
	finished=true;
	
	if(stumpsHit==true)
	{
		   pendingDismissal=1;
	    game.pendingShot=52;
	    game.selectDelivery((byte)2,(byte)5);
	    
	}
	else
	{
		   setRunCount(11);
	}
	}
	break;
	
	
	
	
	case 5:
	case 6:
	case 7:
	case 8:
		
	    if(shadowY>180 && ballHeight ==-1)
	    {
	  	  ballHeight=0;
	    }
	else if(shadowY>190 && shadowY<=200)
	{
		  ballHeight=0;
	}
	else if(shadowY>200 && shadowY<=210)
	{
		  ballHeight=1;
	}
	else if(shadowY>210 && shadowY<=220)
	{
		  ballHeight=2;
	}
	else if(shadowY>220 && shadowY<230)
	{
		  ballHeight=3;
	}
	else if(shadowY>=230 && shadowY<=240)
	{
		  ballHeight=4;
	}
	else if(shadowY>240 && shadowY<=250)
	{
		  ballHeight=5;
	}
	else if(shadowY>250 && shadowY<=260)
	{
		  ballHeight=10;
	}
	else if(shadowY>260 && shadowY<=270)
	{
		  ballHeight=7;
	}
	if(shadowY>320 && state==7 && caught==true)
	{
	  	stumpsHit=true;
	}
	
	if(!caught && shadowY>300 && state==7)
	{
	  	game.pendingShot=2;
	  	game.selectDelivery((byte)2,(byte)4);
	}
	if( shadowY>261 && state==8)
	{
	  	game.pendingShot=2;
	  	game.selectDelivery((byte)2,(byte)4);
	}
	 // State 6 drifts right only before contact, and only from frame 7 on.
	 if(state==6)
	 {
	  	 if(shotPhase==0 && frameCount>6)
	     {
	       ballX=ballX+3;
	     }
	 }
	if(shotPhase!=1)
	{ 
	  	if(shotPhase==0 && state==6)
	    {
	  		ball.update();
	  		ballY=ball.getY();
	  	}
	  	else
	  	{
	  	 advanceBall();
	  	}
	
	  
	
	     if(shotPhase==0)
	     {
	         setBallSize((byte)1);
	     }
	     else if(shadowY>290)
	     {
		           ballSizeIndex++;
	           
	           if(ballSizeIndex>19)
	           {
	            ballSizeIndex=19;
	           }
	     }
	     else
	     {
	    	 // Size 3 holds until the shadow passes 290.
	    	 ballSizeIndex=3;
	     }
	     
	     shadowX=ballX;
	     if(shotPhase==0)
	     {
	 shadowY=ballY+40-(frameCount*5+frameCount/4)*speedScale;
	     }
	     else
	     {
	  lastShadowY+=8;
	    shadowY=lastShadowY;
	     }
	}
	else
	{
	shadowY=lastShadowY;
	}
	
	 
	
	if(shotPhase==1)
	{
	shotPhase=2;
	}
	if(Math.abs(shadowY-ballY)<4 && shotPhase==0)
	{
	shotPhase=1;
	}
	if(shotPhase==2)
	{
	shadowY=ballY+6;
	ball.setTime(0);
	ball.setOrigin(ballX,ballY);
	if(state==5)
	{
	ball.setAim(90,25);
	}
	else if(state==6)
	{
	ball.setAim(85,25);
	}
	else if(state==7)
	{
	 ball.setAim(93,25);
	}
	else if(state==8)
	{
	 ball.setAim(99,25);
	}
	
	ball.launch();
	frameCount=0;
	shotPhase=3;
	}
	
	if(state==5)
	{
	if(frameCount==8 && shotPhase==3)
	  {
	   shotPhase=4;
	  }
	}
	else if(state==8)
	{
	if(frameCount==6 && shotPhase==3)
	  {
	   shotPhase=4;
	  }
	}
	else if(state==6)
	{
	if(frameCount==10 && shotPhase==3)
	  {
		  shotPhase=4;
	  }
	}
	else if(state==7)
	{
	if(frameCount==10 && shotPhase==3)
	  {
		  shotPhase=4;
	  }
	}
	
	if(shotPhase==4)
	{
	ball.setTime(0);
	ball.setOrigin(ballX,ballY);
	if(state==5)
	{
	  ball.setAim(270,100);
	}
	
	else if(state==6)
	{
	  ball.setAim(272,100);
	}
	else if(state==7)
	{
	  ball.setAim(270,100);
	}
	else if(state==8)
	{
	  ball.setAim(265,100);
	}
	
	ball.launch();
	frameCount=0;
	shotPhase=5;
	}
	
	if(ballY>320)
	{
	finished=true;
	if(stumpsHit)
	{
		   pendingDismissal=1;
	  game.pendingShot=52;
	  game.selectDelivery((byte)2,(byte)5);
	  
	}
	}
	break;
	// State 9 takes only y from the projectile; state 10 takes both coordinates, then moves left
	// by frameCount.
	case 9:
	case 10:
		if(state==9)
		{
	      if(shadowY>170 && ballHeight ==-1)
	      {
	    	  ballHeight=1;
	      }
	    	  else if(shadowY>180 && shadowY<195)
	    	  {
	    		  ballHeight=2;
	    	  }
	    	  else if(shadowY>=195 && shadowY<=210)
	    	  {
	    		  ballHeight=3;
	    	  }
	    	  else if(shadowY>210 && shadowY<=220)
	    	  {
	    		  ballHeight=4;
	    	  }
	    	  else if(shadowY>220 && shadowY<=230)
	    	  {
	    		  ballHeight=5;
	    	  }
	    	  else if(shadowY>230 && shadowY<=250)
	    	  {
	    		  ballHeight=6;
	    	  }
	    	  else if(shadowY>250 && shadowY<=270)
	    	  {
	    		  ballHeight=7;
	    	  }
	    	  else if(shadowY>270 && shadowY<=280)
	    	  {
	    		  ballHeight=8;
	    	  }
	    	  else if(shadowY>290 && shadowY<=300)
	    	  {
	    		  ballHeight=9;
	    	  }
		  }
		else
		{
			if(shadowY>170 && ballHeight ==-1)
	      {
	    	  ballHeight=0;
	      }
	    	  else if(shadowY>180 && shadowY<195)
	    	  {
	    		  ballHeight=1;
	    	  }
	    	  else if(shadowY>=195 && shadowY<=210)
	    	  {
	    		  ballHeight=2;
	    	  }
	    	  else if(shadowY>210 && shadowY<=220)
	    	  {
	    		  ballHeight=3;
	    	  }
	    	  else if(shadowY>220 && shadowY<=230)
	    	  {
	    		  ballHeight=4;
	    	  }
	    	  else if(shadowY>230 && shadowY<=250)
	    	  {
	    		  ballHeight=5;
	    	  }
	    	  else if(shadowY>250 && shadowY<=270)
	    	  {
	    		  ballHeight=6;
	    	  }
	    	  else if(shadowY>270 && shadowY<=280)
	    	  {
	    		  ballHeight=7;
	    	  }
	    	  else if(shadowY>290 && shadowY<=300)
	    	  {
	    		  ballHeight=8;
	    	  }
	  }
	
	     if(state==10 && shadowY>300)
	     {
	  	  stumpsHit=true;
	     }
	
	ball.update();
	ball.update();
	
	if(state==9)
	{
	ballY=ball.getY();
	}
	else
	{
	
	ballX=ball.getX();
	ballY=ball.getY();
	
	}
	
	if(frameCount%7==0)
	{
		
		ballSizeIndex++;
	}
	if(state==10)
	{
	ballX=ballX-frameCount;
	}
	setBallSize((byte)1);
	if(state==9 && frameCount>9)
	{
	ballX=ballX+(frameCount-9);
	}
	shadowX=ballX;
	shadowY=ballY+40-frameCount*speedScale;
	if(ballY>330)
	{
		finished=true;
		if(stumpsHit)
	   {
		   pendingDismissal=1;
	       game.pendingShot=52;
	       game.selectDelivery((byte)2,(byte)5);
	       
	   }
	}
	
	
	
	 
	
	break;
	  default:
	    
	   ballX=-50;
	   ballY= -50;
	   shadowX=ballX;
	   shadowY=ballY;
		  
	   break;
	  }
	}
	/**
	 * Steps the projectile once and copies its position, so any hand adjustment to ballX or ballY
	 * must come after this call to last the frame.
	 */
	protected void advanceBall()
	{	
		ball.update();
		ballX=ball.getX();
		ballY=ball.getY();
		
	}
	/**
	 * Sets ballSizeIndex from ballY according to a label. Label 1 gives 0 above y 180 and 1 from
	 * there down. Label 3 gives 1 above y 190 while shotPhase is 0, or above y 220 while it is 1,
	 * and 2 otherwise. Other labels change nothing. Example: label 3 at y 205 with shotPhase 1
	 * gives 1.
	 */
	protected void setBallSize(byte label)
	{
		if(label==1)
		{
			if(ballY<180  )
			{
				ballSizeIndex=0;
			}
			else 
			{
				ballSizeIndex=1;
			}
			
		}   
		
		
		if(label==3)
		{
			if(ballY<190  && shotPhase==0)
			{
				ballSizeIndex=1;
			}
			else if(ballY<200  && shotPhase==1)
			{
				ballSizeIndex=1;
			}
			else if(ballY<220 && shotPhase==1)
			{
					ballSizeIndex=1;
			}
			else 
			{
				ballSizeIndex=2;
			}
			
		} 
	}
	/**
	 * Starts a phase. type 0 sets the bowler mode to position, with its starting pose. type 1
	 * starts a delivery of kind position on line genre, placing the ball and launching a new
	 * Projectile. type 2 starts shot result genre of family position from where the ball is. Types
	 * 1 and 2 also set state to genre and zero frameCount and shotPhase.
	 */
	protected void initDelivery(byte type,byte position,byte genre)
	{
		// Per-phase resets done for every type, including bowler poses.
		ballHeight=-1;
		
		
		shotReady=true;
		bounced=false;
		ballSize=3;
		caught=false;
		flickCounter=0;
		showPanel=true;
		switch(type)
		{
			case 0:
				mode=position;
			
			switch(position)
			{
			
				  // Full run-up: timer -50 gives the 51 frames before tick 1 in paintBowler, and
				  // the figures return to the clips mode 1 uses.
				  case 0:
					timing=-10;
	        	   batsmanClipX=27;
	      		   batsmanClipY=125;
	      		   batsmanClipW=16;
	      		   batsmanClipH=50;
	      		   fielderClipX=192;
	      		   fielderClipY=126;
	        	   batsmanOffsetX=0;
	        	   fielderClipW=9;
	      		   fielderClipH=50;
		      	   fielderOffsetX=0;
		      	   fielderOffsetY=0;
		      	   batsmanOffsetY=0;
	    		   runUpFrame=0;
				finishRequested=false;
				finished=false;
				timer=-50;
				bowlerX=138;
				bowlerY=137;
				bowlerShadowWidth=18;
				bowlerShadowHeight=2;
				bowlerShadowX=bowlerX-2;
				bowlerShadowY=169;
				
				break;
				 
				// Only clears the flag; paintBowler mode 1 sets its pose every frame.
				case 1:
					
				finishRequested=false;
				break;
					// Moves the batsman's clip to another cut of his sheet, at offset 34, and
					// starts timer at 0.
					case 2:
						fielderOffsetY=0;
				      	batsmanOffsetY=0;
						
						batsmanClipX=24;
						batsmanClipY=120;
						fielderClipX=192;
						fielderClipY=124;
		        	   batsmanOffsetX=34;
		        	   
		        	   batsmanClipW=19;
		      		   batsmanClipH=50;
		      		   fielderOffsetX=9;
		      		   fielderClipW=8;
		      		   fielderClipH=50;
					finishRequested=false;
					timer=0;
				break;
					case 3:
						bowlerX=134;
						bowlerY=140;
						
						finishRequested=false;
						timer=0;
					break;
					// Low pose picked by the flips the last low shot left, matching paintBowler
					// mode 4's tick 2 choice.
					case 4:
						finishRequested=false;
						timer=0;
						if(flipBatsman==false)
						{
							if(flipFielder==false)
							{
								batsmanOffsetY=0;
								batsmanClipX=30;
								batsmanClipY=134;
			  				   batsmanOffsetX=55;
			  				  batsmanClipW=46;
			  				  batsmanClipH=38;
			  				  
							}
							else
							{
								fielderOffsetY=0;
								fielderClipX=203;
								fielderClipY=135;
			  				   fielderOffsetX=18;
			  				   fielderClipW=28;
			  				   fielderClipH=21;
							}
						}
						else
						{
							if(flipFielder==false)
							{
								batsmanOffsetY=0;
								batsmanClipX=-15;
								batsmanClipY=134;
			  				   batsmanOffsetX=0;
			  				   batsmanClipW=46;
			  				   batsmanClipH=38;
			  				   
							}
							else
							{
								fielderOffsetY=0;
								fielderClipX=171;
								fielderClipY=135;
			  				   fielderOffsetX=0;
			  				   fielderClipW=28;
			  				   fielderClipH=21;
							}
						}
					break;
					default:
					break;
			}
			break;
			case 1:
				this.state=genre;
				finished=false;
				frameCount=0;
				shotPhase=0;
				speedScale=1;
				// Sets the key shots before placing the ball, using the kind and line passed in.
				chooseShot(position,genre);
				switch(position)
				{
					 case 5:
					 case 4:
					 case 0:
					 
						  switch(genre)
						  {
							  case 5:
								case 9:
							  case 7:
								case 8:
							  case 6:
							  case 10:
									
									// Later setPosition calls replace the default x of 135 for the
									// lines they name.
									setPosition(135,134);
									if(genre==5)
									{
										setPosition(144,134);
								    }
									if(genre==7 || genre==8)
									{
										setPosition(137,134);
								    }
								
									if(genre==6)
									{
										setPosition(140,134);
								    }
									if(genre==4)
								    {
										setPosition(144,134);
								    }
									
									
									// Index 0 is the smallest ball size for the incoming phase.
									ballSizeIndex=0;
								  ball=new Projectile();
					               ball.setOrigin(ballX,ballY);
					               if(genre==5)
					               {
								      ball.setAim(270,100);
					               }
			    	               else if(genre==6)
					               {
								      ball.setAim(270,100);
					               }
			    	               else if(genre==7)
					               {
								      ball.setAim(268,100);
					               }
			    	               else if(genre==8)
					               {
								      ball.setAim(268,100);
					               }
			    	               else if(genre==9)
					               {
								      ball.setAim(270,5);
					               }
			    	               else if(genre==10)
					               {
								      ball.setAim(275,5);
					               }
					    	             
							    ball.launch();
								break;
								case 0:
								case 1:
								case 2:
								case 3:
								case 4:
										
										setPosition(135,134);
										if(genre==0)
										{
											setPosition(144,134);
									    }
										if(genre==2)
										{
											setPosition(144,134);
									    }
										if(genre==3)
										{
											setPosition(144,134);
									    }
										if(genre==1)
									    {
											setPosition(140,134);
									    }
										if(genre==4)
									    {
											setPosition(144,134);
									    }
										
										ballSizeIndex=0;
									  ball=new Projectile();
						               ball.setOrigin(ballX,ballY);
						               if(genre==0)
						               {
						                   ball.setAim(270,100);
						               }
						               else if(genre==1)
									   {
									      ball.setAim(270,100);
					    	           }
				    	               else if(genre==2)
						               {
									      ball.setAim(268,100);
						               }
				    	               else if(genre==3)
						               {
									      ball.setAim(268,100);
						               }
				    	               else
						               {
									      ball.setAim(270,100);
						               }
						    	             
								    ball.launch();
									break;
							  
						  }
					break;
					
				
					// A line outside 0 to 9 for this kind launches nothing and leaves the previous
					// Projectile in place.
					case 1:
						switch(genre)
						  { 
						  
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
									
									setPosition(135,134);
									if(genre==0)
									{
										setPosition(144,134);
								    }
									if(genre==2)
								    {
										setPosition(138,134);
								    }
									if(genre==1)
								    {
										setPosition(140,134);
								    }
									
									
									ballSizeIndex=0;
								  ball=new Projectile();
					               ball.setOrigin(ballX,ballY);
					               if(genre==0)
					               {
								      ball.setAim(270,50);
					               }
			    	               else if(genre==1)
					               {
								      ball.setAim(268,50);
					               }
			    	               else if(genre==2)
					               {
								      ball.setAim(268,50);
					               }
			    	               else if(genre==3)
					               {
								      ball.setAim(268,50);
					               }
			    	               else
					               {
								      ball.setAim(267,50);
					               }
					    	             
							    ball.launch();
								break;
							
							case 5:
							case 6:
							case 7:
							case 8:
							case 9:
									
									setPosition(135,134);
									if(genre==5)
									{
										setPosition(144,134);
								    }
									if(genre==7)
									{
										setPosition(138,134);
								    }
									if(genre==6)
									{
										setPosition(140,134);
								    }
									
									
									ballSizeIndex=0;
								  ball=new Projectile();
					               ball.setOrigin(ballX,ballY);
					               if(genre==5)
					               {
								      ball.setAim(270,50);
					               }
			    	               else if(genre==6)
					               {
								      ball.setAim(270,50);
					               }
			    	               else if(genre==7)
					               {
								      ball.setAim(270,50);
					               }
			    	               else if(genre==8)
					               {
								      ball.setAim(268,50);
					               }
			    	               else
					               {
								      ball.setAim(267,50);
					               }
			    	               
					    	             
							    ball.launch();
								break;
						  }
					break;
					
					case 2:
				 
						 switch(genre)
						  { 
						  
							 case 0:
							 case 1:
							 case 2:
							 case 3:
							 case 4:
										
										setPosition(135,134);
										if(genre==0)
										{
											setPosition(144,134);
									    }
										if(genre==2)
									    {
											setPosition(138,134);
									    }
										if(genre==1)
									    {
											setPosition(138,134);
									    }
										
										
										ballSizeIndex=0;
									  ball=new Projectile();
						               ball.setOrigin(ballX,ballY);
						               if(genre==0)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==1)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==2)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==3)
						               {
									      ball.setAim(268,25);
						               }
				    	               else
						               {
									      ball.setAim(267,25);
						               }
						    	             
								    ball.launch();
									break;
								
								 case 5:
								 case 6:
								 case 7:
								 case 8:
								 case 9:
										
										setPosition(137,134);
										if(genre==5)
										{
											setPosition(144,134);
									    }
										if(genre==7)
										{
											setPosition(134,134);
									    }
										if(genre==9)
									    {
											setPosition(131,134);
									    }
										if(genre==8)
									    {
											setPosition(131,134);
									    }
										
										ballSizeIndex=0;
									  ball=new Projectile();
						               ball.setOrigin(ballX,ballY);
						               if(genre==5)
						               {
									      ball.setAim(272,25);
									      
						               }
				    	               else if(genre==6)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==7)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==8)
						               {
									      ball.setAim(270,25);
						               }
				    	              
				    	               else
						               {
									      ball.setAim(266,25);
						               }
						    	             
								    ball.launch();
									break;
							  
						  }
					break;
					case 3:
						
						switch(genre)
						  { 
							 case 0:
							 case 1:
							 case 2:
							 case 3:
							 case 4:
										
										setPosition(137,134);
										if(genre==0)
										{
											setPosition(144,134);
									    }
										if(genre==2)
									    {
											setPosition(142,134);
									    }
										
										
										ballSizeIndex=0;
									  ball=new Projectile();
						               ball.setOrigin(ballX,ballY);
						               if(genre==0)
						               {
									      ball.setAim(269,25);
						               }
				    	               else if(genre==1)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==2)
						               {
									      ball.setAim(267,25);
						               }
				    	               else if(genre==3)
						               {
									      ball.setAim(267,25);
						               }
				    	               else
						               {
									      ball.setAim(267,25);
						               }
						    	             
								    ball.launch();
									break;
								
								 case 5:
								 case 6:
								 case 7:
								 case 8:
								 case 9:
										
										setPosition(137,134);
										if(genre==5)
										{
											setPosition(144,134);
									    }
										if(genre==7)
										{
											setPosition(134,134);
									    }
										if(genre==9)
									    {
											setPosition(140,134);
									    }
										
										ballSizeIndex=0;
									  ball=new Projectile();
						               ball.setOrigin(ballX,ballY);
						               if(genre==5)
						               {
									      ball.setAim(271,25);
									      
						               }
				    	               else if(genre==6)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==7)
						               {
									      ball.setAim(270,25);
						               }
				    	               else if(genre==8)
						               {
									      ball.setAim(267,25);
						               }
				    	              
				    	               else
						               {
									      ball.setAim(265,25);
						               }
						    	             
								    ball.launch();
									break;
							  
						  }
					break;
				}		
			break;
			// Shot relaunch from the current ballX and ballY. Each family and result makes a new
			// Projectile with its own origin shift and setAim pair, and the results that later use
			// the landing logic clear landed first.
			case 2:
				
				this.state=genre;
				finished=false;
				frameCount=0;
				shotPhase=0;
				speedScale=1;
				// Size 2 is the shared starting size for every shot path.
				ballSizeIndex=2;
				switch(position)
				{
				
				// Results 3 to 5 of family 0 differ only in the first setAim value, 89, 90 or 91.
				case 0:
					
					switch(genre)
					{
						case 0:
							ball=new Projectile();
				            ball.setOrigin(ballX,ballY);
				            ball.setAim(320,50);
						    ball.launch();
						    break;
						case 1:
							ball=new Projectile();
				            ball.setOrigin(ballX,ballY+5);
				   			ball.setAim(170,20);
						    ball.launch();
						    break;
						case 2:
							ball=new Projectile();
			            	ball.setOrigin(ballX,ballY-15);
			            	ball.setAim(90,70);
						    ball.launch();
						    break;
						case 3:
						case 4:
						case 5:
			        		landed=false;
							ball=new Projectile();
				            ball.setOrigin(ballX,ballY);
			        		if(genre==3)
			            	{
								ball.setAim(89,100);
			            	}
							else if(genre==4)
							{
								ball.setAim(90,100);	
							}
							else
							{
								ball.setAim(91,100);
							}
						    ball.launch();
						    break;
					}
					    
					break;
					
						case 1:
							switch(genre)
							{
							
							  case 0:
									  
					    ball=new Projectile();
		                ball.setOrigin(ballX,ballY);
		                ball.setAim(280,150);
					    ball.launch();
									 break;
							  case 1:
									  ball=new Projectile();
						               ball.setOrigin(ballX,ballY-10);
							   		   ball.setAim(70,80);
									    ball.launch();
										 break;
							  case 2:
							  case 8:
							  case 9:
							   		  ball=new Projectile();
						               ball.setOrigin(ballX,ballY-10);
							   		   ball.setAim(170,10);
									    ball.launch();
										 break;
										 
							  case 3:
							  case 4:
									   ball=new Projectile();
							               ball.setOrigin(ballX+5,ballY);
								   		   ball.setAim(360,35);
										    ball.launch();
										break;
							  case 5:
							  case 6:
							  case 7:
								  		   landed=false;
								  		   ball=new Projectile();
								           ball.setOrigin(ballX+5,ballY);
								           ball.setAim(90,5);
										   ball.launch();
										   break;
							  case 10:
									   // Sets the bounce counter that updateFour state 10 counts
									   // down from.
									   dropCounter=18;
								  		   landed=false;
								  		   ball=new Projectile();
								           ball.setOrigin(ballX,ballY);
								           ball.setAim(90,40);
										   ball.launch();
										   break;	

							}
								 break;
								 
							case 2:
									  switch(genre)
									{
										  case 0:
												  
								    ball=new Projectile();
					                ball.setOrigin(ballX,ballY);
					                ball.setAim(70,20);
								    ball.launch();
												 break;
										  case 2:
											  		   ball=new Projectile();
											           ball.setOrigin(ballX,ballY-10);
											           ball.setAim(170,10);
													   ball.launch();
													    break;
									  		   	 
										case 3:
										case 4:
												   ball=new Projectile();
										               ball.setOrigin(ballX+5,ballY);
											   		   ball.setAim(360,35);
													    ball.launch();
													break;
										  case 6:
											  
											  
											  landed=false;
											  		   ball=new Projectile();
											           ball.setOrigin(ballX+5,ballY);
											           ball.setAim(90,5);
													   ball.launch();
													   break;
											 
										}
										 break;
										 
									case 3:
										  switch(genre)
									{
										  case 0:
												  
											  
								    ball=new Projectile();
					                ball.setOrigin(ballX,ballY);
					                ball.setAim(280,50);
								    ball.launch();
									 break;
										  case 1:
										   	 
										   ball=new Projectile();
								               ball.setOrigin(ballX,ballY);
									   		   ball.setAim(70,20);
											    ball.launch();
												break;
										case 2:
												  landed=false;
						  		   ball=new Projectile();
						           ball.setOrigin(ballX+5,ballY);
						           ball.setAim(90,5);
								   ball.launch();
								   break;
										}
									 break;
										 
									// Family 4 results 0 to 2 share one path.
									case 4:
									  switch(genre)
									{
										  
										  case 2:
										  case 1:
										  case 0:
											  
											  
											  shotPhase=0;
										   ball=new Projectile();
								               ball.setOrigin(ballX,ballY);
									   		   ball.setAim(90,10);
											    ball.launch();
												break;
										  case 3:
												  landed=false;
												  		   ball=new Projectile();
												           ball.setOrigin(ballX+5,ballY);
												           ball.setAim(90,5);
														   ball.launch();
														   break;
											 
										}
										 break;
										 
									// Family 5: a result with no case here leaves the old
									// Projectile, so the ball continues on its previous path.
									case 5:
							  switch(genre)
						  { 
						  
							     case 0:
							     	
							     	ball=new Projectile();
						            ball.setOrigin(ballX,ballY);
						            ball.setAim(230,5);
							        ball.launch();
							        break;
								  case 1:
										
									ball=new Projectile();
						            ball.setOrigin(ballX,ballY);
						            ball.setAim(280,5);
							        ball.launch();
									  
								break;
								  case 2:
										
						   shotPhase=0;
						   ball=new Projectile();
				               ball.setOrigin(ballX,ballY);
					   		   ball.setAim(90,10);
							    ball.launch();
									  
								break;
								  
								  case 3:
									 landed=false;
							  		   ball=new Projectile();
							           ball.setOrigin(ballX,ballY);
							           ball.setAim(91,100);
									   ball.launch();
									    
							            
									
										break;
										case 4:
											 landed=false;
									  		 ball=new Projectile();
									         ball.setOrigin(ballX,ballY);
									         ball.setAim(91,100);
											 ball.launch();
											 break;
							}
						break;
										 
						
				
				}
					break;
			
			
			
				
			
		}
	}
	/**
	 * Places ball and shadow together, with the shadow 50 lower on screen; the motion methods
	 * recompute the shadow from the next frame.
	 */
	protected void setPosition(int x,int y)
	{
		ballX=x;
		ballY=y;
		shadowX=ballX;
		shadowY=ballY+50;
	}
	
	
}
