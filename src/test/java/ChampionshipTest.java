/*
 * Plays the first championship stage to its last ball, with the target set one run ahead. Then
 * FIRE on the scorecard must add the runs to the running total once, advance the stage counter,
 * raise the target band, pick a different opponent, reset the innings and show the VS screen,
 * which FIRE ends.
 */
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
        assertEquals(0, GameCanvas.championshipStage);
        assertTrue(BowlingScene.targetScore >= 50 && BowlingScene.targetScore < 60);

        BowlingScene.totalOvers = 1; // the first over is the stage's last
        // Each bat(1) plays at most one frame, so the loop stops once five balls are booked and
        // the stage's sixth ball is the next one.
        while (CricketScreen.match.ballsInOver < 5) {
            Phone.bat(1);
        }
        // A target that the last ball of the stage always ties or reaches.
        BowlingScene.targetScore = CricketScreen.match.runs + 1;
        Phone.bat(5000);
        assertEquals("Scorecard", CricketScreen.screenState);
        int runs = CricketScreen.match.runs;
        assertTrue(runs > 0);
        Phone.press(Phone.FIRE, 1);
        assertEquals("the stage's runs count once", runs, CricketScreen.totalScore);

        assertEquals(1, GameCanvas.championshipStage);
        assertEquals("VS_animation", CricketScreen.screenState);
        assertTrue(BowlingScene.targetScore >= 60 && BowlingScene.targetScore < 75);
        assertTrue(CricketScreen.awayTeam != CricketScreen.homeTeam);
        assertEquals(0, CricketScreen.match.runs);
        Phone.frames(10);
        Phone.press(Phone.FIRE, 1);
        assertEquals("Gameplay", CricketScreen.screenState);
    }
}
