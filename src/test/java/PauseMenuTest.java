/*
 * Starts a match, plays the first over, and stops right after the next booked ball. It then works
 * the pause menu: the right soft key toggles the graphs overlay, and CONTINUE returns to play with
 * runs, wickets, ball count and delivery unchanged. NEW GAME resets every per-batsman and per-over
 * array to its start values, and MAIN MENU leaves the match for the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseMenuTest {

    @Test
    public void pauseContinueNewGameAndMainMenu() {
        Phone.start();
        Phone.frames(80);
        Phone.startMatch(0, 0, 0);
        BallDelivery match = CricketScreen.match;
        Phone.bat(5000); // the first over
        // FIRE closes the end-of-over scorecard so that play goes on.
        Phone.press(Phone.FIRE, 1);
        // The 500-frame cap keeps the loop finite if no ball is ever booked.
        for (int i = 0; i < 500 && match.ballsInOver == 0; i++) {
            Phone.bat(1); // pause just after a ball is booked
        }
        int runs = match.runs, wickets = match.wickets, ball = match.ballsInOver;
        String delivery = match.delivery;

        Phone.press(Phone.RIGHT_SOFT, 5); // the graphs overlay
        assertTrue(GameCanvas.paused);
        Phone.press(Phone.RIGHT_SOFT, 5);
        assertFalse(GameCanvas.paused);

        // The left soft key hands control from the match canvas to the intro screens
        // (GameCanvas.screenState 0, IntroScreen.screenState 3), which hold the pause menu.
        Phone.press(Phone.LEFT_SOFT, 10);
        assertEquals(0, GameCanvas.screenState);
        assertEquals(3, IntroScreen.screenState);
        Phone.choose(0); // CONTINUE
        Phone.frames(10);
        assertEquals(1, GameCanvas.screenState);
        assertEquals("Gameplay", CricketScreen.screenState);
        assertEquals(runs, match.runs);
        assertEquals(wickets, match.wickets);
        assertEquals(ball, match.ballsInOver);
        assertEquals(delivery, match.delivery);

        Phone.press(Phone.LEFT_SOFT, 10);
        Phone.choose(1); // NEW GAME
        assertEquals(8, IntroScreen.screenState);
        assertEquals(0, match.runs);
        assertEquals(0, match.wickets);
        assertEquals(0, match.oversBowled);
        assertEquals(0, match.ballsInOver);
        assertEquals(0, match.striker);
        assertEquals(1, match.nonStriker);
        for (int i = 0; i < 11; i++) {
            assertEquals(0, match.fallOfWickets[i]);
            assertEquals(0, match.batsmanRuns[i]);
            assertEquals(-10, match.dismissals[i]);
            if (i < 10) {
                assertEquals(0, match.overRuns[i]);
                assertEquals(0, match.overWickets[i]);
            }
        }

        // Picking row 0 on each of the three setup menus reloads a match, as startMatch does,
        // before FIRE ends the VS screen.
        Phone.choose(0);
        Phone.choose(0);
        Phone.choose(0);
        Phone.frames(80);
        Phone.press(Phone.FIRE, 5);
        assertEquals("Gameplay", CricketScreen.screenState);
        Phone.press(Phone.LEFT_SOFT, 10);
        Phone.choose(2); // MAIN MENU
        Phone.frames(10);
        assertEquals(0, GameCanvas.screenState);
        assertEquals(2, IntroScreen.screenState);
        assertEquals(0, IntroScreen.menuState);
    }
}
