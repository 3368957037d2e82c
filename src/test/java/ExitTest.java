/*
 * Turns sound off from the main menu and puts a score in the table, then opens the exit entry. The
 * right soft key backs out; the left soft key confirms, and the MIDlet is then no longer current.
 * Before loadScores the test blanks the names and sets sound back on, so both asserted values can
 * only come from the record store.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void noReturnsToTheMenuAndYesSavesScoresAndSettingsAndEndsTheMidlet() {
        GameCanvas canvas = Phone.start();
        Phone.frames(80);
        Phone.press(Phone.FIRE, 10);
        Phone.select(3);
        Phone.press(Phone.FIRE, 1);
        HighScoreTable.insertScore("Kim", 12);
        Phone.select(7);
        Phone.press(Phone.FIRE, 10);
        assertEquals("exit asks", 7, IntroScreen.menuState);
        Phone.press(Phone.RIGHT_SOFT, 10);
        assertEquals("NO: back on the menu", 0, IntroScreen.menuState);

        Phone.press(Phone.FIRE, 10);
        Phone.press(Phone.LEFT_SOFT, 1);
        assertNotSame("ended", canvas.midlet, MIDletBridge.getCurrentMIDlet());

        GameCanvas.soundEnabled = true;
        HighScoreTable.topNames = new String[5];
        HighScoreTable.loadScores();
        assertEquals("sound setting saved", false, GameCanvas.soundEnabled);
        assertArrayEquals(new String[] {"Kim", "A", "B", "C", "D"}, HighScoreTable.topNames);
    }
}
