/*
 * Ends a match by constructing HighScoreTable directly, which works on its own thread and then
 * shows the name form. The test fills the form and sends OK or Cancel through commandAction. It
 * checks the top five, the move to the submit screen, and that the table survives a reload from
 * the record store. showing is shared with the other tests for waiting on the display.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NameEntryTest {

    /** Ends a match with this score as CricketScreen does and returns the name form it opens. */
    static NameEntryScreen endMatch(int score) throws InterruptedException {
        GameCanvas.finalScore = score;
        // The join waits for the table's own thread; only after it is done is the name form
        // expected on the display.
        HighScoreTable table = new HighScoreTable(GameCanvas.game.menu, 1);
        table.thread.join(2000);
        showing(table.nameScreen.form);
        return table.nameScreen;
    }

    /** Waits for the display to show d (setCurrent takes effect on the emulator's event thread). */
    static void showing(Object d) throws InterruptedException {
        for (int i = 0; i < 200 && ChampionshipTrophy2013_N320_240.display.getCurrent() != d; i++) {
            Thread.sleep(10);
        }
        assertSame(d, ChampionshipTrophy2013_N320_240.display.getCurrent());
        // Once the canvas is current again its showNotify has started a fresh frame thread, which
        // holdFrames stops so that only the test paints frames.
        if (d == ChampionshipTrophy2013_N320_240.gameScreen) {
            Phone.holdFrames();
        }
    }

    @Test
    public void okPutsTheNameInTheTopFiveSavesAndGoesOnToSubmit() throws Exception {
        Phone.start();
        Phone.frames(80);
        NameEntryScreen form = endMatch(30);
        form.nameField.setString("Zed");
        form.commandAction(form.okCommand, form.form);
        assertEquals("submit screen", 5, IntroScreen.screenState);
        showing(ChampionshipTrophy2013_N320_240.gameScreen);

        form = endMatch(30);
        form.commandAction(form.okCommand, form.form);
        form = endMatch(5);
        form.commandAction(form.cancelCommand, form.form);
        assertEquals(5, IntroScreen.screenState);
        // OK with the name left untouched stores "-", and as a tie with Zed's 30 it ranks above
        // him; Cancel stores nothing for the 5.
        assertArrayEquals(new String[] {"-", "Zed", "A", "B", "C"}, HighScoreTable.topNames);
        assertArrayEquals(new int[] {30, 30, 0, 0, 0}, HighScoreTable.topScores);

        HighScoreTable.topNames = new String[5];
        HighScoreTable.loadScores();
        assertArrayEquals("saved", new String[] {"-", "Zed", "A", "B", "C"}, HighScoreTable.topNames);
    }
}
