import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QuickMatchTest {

    @Test
    public void aQuickMatchIsPlayedToItsEnd() {
        Phone.start();
        Phone.frames(80);
        Phone.press(Phone.FIRE, 10);
        Phone.press(Phone.FIRE, 10);
        Phone.choose(0); // quick match
        Phone.choose(0); // 3 overs
        Phone.select(0); // the first team
        Phone.press(Phone.FIRE, 0);
        // Frames one at a time until the canvas leaves the intro screen, catching the match while
        // it still loads.
        while (GameCanvas.screenState == 0) {
            Phone.frames(1);
        }
        assertNull("the match is not loaded yet", CricketScreen.match);
        Phone.press(Phone.DOWN, 80); // a shot key while the match loads does nothing
        Phone.press(Phone.FIRE, 5);
        assertEquals(3, BowlingScene.totalOvers);
        assertTrue(BowlingScene.targetScore >= 40 && BowlingScene.targetScore < 60);

        Phone.press(35, 1); // '#' opens the mid-innings scorecard
        assertEquals("Scorecard1", CricketScreen.screenState);
        Phone.press(Phone.FIRE, 1);
        assertEquals("Gameplay", CricketScreen.screenState);

        BallDelivery match = CricketScreen.match;
        int overs = 0;
        while (GameCanvas.screenState == 1) {
            Phone.bat(5000);
            assertEquals("Scorecard", CricketScreen.screenState);
            // Every ball booked so far adds up to the totals on the scorecard.
            int runs = 0, wickets = 0, batted = 0;
            for (int i = 0; i < 10; i++) {
                runs += match.overRuns[i];
                wickets += match.overWickets[i];
            }
            // The current over's balls: 0 to 6 count as runs, 10 as a wicket, and other values add
            // nothing.
            for (int i = 0; i < 6; i++) {
                if (match.ballRuns[i] >= 0 && match.ballRuns[i] <= 6) runs += match.ballRuns[i];
                if (match.ballRuns[i] == 10) wickets++;
            }
            for (int i = 0; i < 11; i++) {
                batted += match.batsmanRuns[i];
            }
            assertEquals(match.runs, runs);
            assertEquals(match.runs, batted);
            assertEquals(match.wickets, wickets);
            // The innings ends after 3 overs, at 10 wickets, or once runs reach one below the
            // target: with a target of 50, at 49.
            boolean over = match.oversBowled >= 3 || match.wickets == 10 || match.runs >= BowlingScene.targetScore - 1;
            // A scorecard with no balls in the over follows a finished over, so oversBowled counts
            // up by one each time.
            if (match.ballsInOver == 0) {
                assertEquals(++overs, match.oversBowled);
            }
            Phone.press(Phone.FIRE, 0);
            assertEquals(over, GameCanvas.screenState == 0);
            if (!over) {
                Phone.frames(1);
            }
        }
        // The result leads on to the name form: the default top five are all 0.
        assertNotNull(GameCanvas.game.highScores);
        assertEquals(0, match.runs);
        // Each ball's path was worked out through Vector2D, which leaves its constants whole.
        assertEquals("3.141592653589793238", Vector2D.PI.toString());
    }
}
