import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the real MIDlet in MicroEmulator's headless mode inside the test JVM and drives its
 * GameCanvas: frames are stepped by painting it onto an offscreen 320x240 image, keys go in as
 * the phone's key codes.
 */
public class Phone {

    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4;

    static Image screen;

    /** Starts the MIDlet as the emulator does and stops the canvas' own frame thread. */
    static GameCanvas start() {
        Headless.main(new String[] {"--usesystemclassloader", "ChampionshipTrophy2013_N320_240"});
        GameCanvas canvas = ChampionshipTrophy2013_N320_240.gameScreen;
        canvas.gameThread = null;
        screen = Image.createImage(320, 240);
        return canvas;
    }

    static void frames(int n) {
        Graphics g = screen.getGraphics();
        for (int i = 0; i < n; i++) {
            g.setClip(0, 0, 320, 240);
            ChampionshipTrophy2013_N320_240.gameScreen.paint(g);
        }
    }

    /** Presses and releases a key, then lets the given number of frames run. */
    static void press(int key, int framesAfter) {
        GameCanvas canvas = ChampionshipTrophy2013_N320_240.gameScreen;
        canvas.keyPressed(key);
        canvas.keyReleased(key);
        frames(framesAfter);
    }
}
