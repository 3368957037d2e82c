import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChampionshipTest {

    @Test
    public void aWonStageMovesToTheNextWithItsVsScreen() {
        Phone.start();
        Phone.frames(80);
        Phone.startMatch(2, 0); // championship, the first team
        assertEquals(2, BowlingScene.gameState);
        assertEquals(0, GameCanvas.bowlerState);
        assertTrue(BowlingScene.scoreTotal >= 50 && BowlingScene.scoreTotal < 60);

        BowlingScene.scoreTotal = 1; // a target the first over always reaches
        Phone.bat(5000);
        assertEquals("Scorecard", CricketScreen.screenState);
        Phone.press(Phone.FIRE, 1);

        assertEquals(1, GameCanvas.bowlerState);
        assertEquals("VS_animation", CricketScreen.screenState);
        assertTrue(BowlingScene.scoreTotal >= 60 && BowlingScene.scoreTotal < 75);
        assertTrue(CricketScreen.awayTeam != CricketScreen.homeTeam);
        assertEquals(0, CricketScreen.match.runs);
        Phone.frames(10);
        Phone.press(Phone.FIRE, 1);
        assertEquals("Gameplay", CricketScreen.screenState);
    }
}
