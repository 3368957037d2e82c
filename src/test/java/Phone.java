import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the real MIDlet in MicroEmulator's headless mode inside the test JVM and drives its
 * GameCanvas: frames are stepped by painting it onto an offscreen 320x240 image, keys go in as
 * the phone's key codes.
 */
public class Phone {

    /**
     * Key codes as the phone delivers them to keyPressed.
     */
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    static Image screen;

    /** The record stores: "memory", or "file" to keep them under user.home/.microemulator across starts. */
    static String rms = "memory";

    /** Starts the MIDlet as the emulator does and stops the canvas' own frame thread. */
    static GameCanvas start() {
        // With the system class loader, the MIDlet's classes are the ones the tests load, so tests
        // read and set the game's static fields directly.
        Headless.main(new String[] {"--usesystemclassloader", "--rms", rms, "ChampionshipTrophy2013_N320_240"});
        screen = Image.createImage(320, 240);
        holdFrames();
        return ChampionshipTrophy2013_N320_240.gameScreen;
    }

    /**
     * Waits for the frame thread that the canvas starts each time it is shown (showNotify) and
     * stops it, so that only the test paints frames. Call it again after a form hands the
     * display back to the canvas.
     */
    static void holdFrames() {
        GameCanvas canvas = ChampionshipTrophy2013_N320_240.gameScreen;
        try {
            // Waits up to 3 s for showNotify to start the frame thread.
            for (int i = 0; i < 300 && canvas.gameThread == null; i++) {
                Thread.sleep(10);
            }
            Thread thread = canvas.gameThread;
            canvas.gameThread = null;
            if (thread != null) {
                thread.join(2000);
            }
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static void frames(int n) {
        Graphics g = screen.getGraphics();
        for (int i = 0; i < n; i++) {
            // Each frame starts from the full 320x240 clip, whatever the previous paint left.
            g.setClip(0, 0, 320, 240);
            ChampionshipTrophy2013_N320_240.gameScreen.paint(g);
        }
    }

    /** Presses and releases a key, then lets the given number of frames run. */
    static void press(int key, int framesAfter) {
        GameCanvas canvas = ChampionshipTrophy2013_N320_240.gameScreen;
        // Released before any frame runs, so a key counts only through what keyPressed records.
        canvas.keyPressed(key);
        canvas.keyReleased(key);
        frames(framesAfter);
    }

    /** Moves the menu selection to the given row and lets the menu bars settle. */
    static void select(int row) {
        // At most 12 steps, so a row the selection never reaches ends the loop instead of hanging.
        for (int i = 0; i < 12 && IntroScreen.selection != row; i++) {
            press(IntroScreen.selection < row ? DOWN : UP, 2);
        }
        frames(10);
    }

    /** Moves the menu selection to the given row, then fires. */
    static void choose(int row) {
        select(row);
        press(FIRE, 10);
    }

    /**
     * From the press-key screen, opens START, picks the given row on each menu in turn, waits out
     * the match loading and ends the VS screen, so the first ball is next.
     */
    static void startMatch(int... rows) {
        press(FIRE, 10);
        press(FIRE, 10);
        for (int row : rows) {
            choose(row);
        }
        frames(80);
        press(FIRE, 5);
    }

    /**
     * Bats until play stops (a scorecard, the end of the innings or the pause menu) or the frames
     * run out: each ball is played when it reaches zone 4, with left, right and down in turn.
     */
    static void bat(int maxFrames) {
        int[] shots = {LEFT, RIGHT, DOWN};
        for (int i = 0; i < maxFrames && GameCanvas.screenState == 1 && CricketScreen.screenState.equals("Gameplay"); i++) {
            frames(1);
            if (CricketScreen.match.ballHeight == 4 && CricketScreen.match.shotReady) {
                // i % 3 cycles the shots; no extra frames run, so the next loop step paints the
                // shot's frame.
                press(shots[i % 3], 0);
            }
        }
    }
}
