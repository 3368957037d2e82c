/*
 * Points user.home at a new temporary directory and switches the emulator to file record stores,
 * so the first start finds an empty store and holds the defaults. It then turns sound off and
 * records 40 for Zed. Before the second start it wipes the in-memory names, scores and sound flag
 * and puts the intro back to loading, so the asserted values can only come from the files.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;

import org.junit.Test;

public class RestartTest {

    @Test
    public void aSecondStartReadsBackTheSavedScoresAndSoundSetting() throws Exception {
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
        Phone.rms = "file";
        Phone.start();
        Phone.frames(80);
        assertArrayEquals("a new store holds the defaults", new String[] {"A", "B", "C", "D", "E"}, HighScoreTable.topNames);
        Phone.press(Phone.FIRE, 10);
        Phone.select(3);
        Phone.press(Phone.FIRE, 1);
        NameEntryScreen form = NameEntryTest.endMatch(40);
        form.nameField.setString("Zed");
        form.commandAction(form.okCommand, form.form);
        NameEntryTest.showing(ChampionshipTrophy2013_N320_240.gameScreen);

        // the second start begins where a fresh phone would: loading, nothing in memory
        IntroScreen.screenState = 0;
        HighScoreTable.topNames = new String[5];
        HighScoreTable.topScores = new int[5];
        GameCanvas.soundEnabled = true;
        GameCanvas canvas = Phone.start();
        Phone.frames(80);
        Phone.press(Phone.FIRE, 10);
        assertArrayEquals(new String[] {"Zed", "A", "B", "C", "D"}, HighScoreTable.topNames);
        assertArrayEquals(new int[] {40, 0, 0, 0, 0}, HighScoreTable.topScores);
        assertEquals(false, GameCanvas.soundEnabled);
        assertEquals("SOUND OFF", canvas.menu.mainMenuItems[3]);
    }
}
