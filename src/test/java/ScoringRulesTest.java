import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoringRulesTest {

    @Test
    public void recordRunsBooksRunsStrikeWicketsAndTheOver() {
        // Mode 0 books every ball; practice (1, at the end) books nothing.
        BowlingScene.gameState = 0;
        BowlingScene.totalOvers = 3;
        BallDelivery match = new BallDelivery();

        match.setRunCount(1); // a single swaps strike
        assertEquals(1, match.runs);
        assertEquals(1, match.batsmanRuns[0]);
        assertEquals(1, match.striker);
        assertEquals(0, match.nonStriker);

        // Even runs keep strike: batsman 1, on strike since the single, is credited the 4.
        match.setRunCount(4);
        assertEquals(4, match.batsmanRuns[1]);
        assertEquals(1, match.striker);

        // Runs stay at 5; batsman 2 replaces the dismissed striker and the non-striker stays.
        match.setRunCount(10); // a wicket: the next batsman comes in
        assertEquals(5, match.runs);
        assertEquals(2, match.striker);
        assertEquals(0, match.nonStriker);

        match.setRunCount(11); // a dot ball takes a slot and adds nothing
        assertEquals(5, match.runs);
        assertEquals(4, match.ballsInOver);

        // Odd runs swap strike.
        match.setRunCount(3);
        assertEquals(0, match.striker);
        assertEquals(2, match.nonStriker);

        // 14 = 1+4+0+0+3+6. The 6 keeps strike, then the end of the over swaps it, so batsman 2
        // faces next.
        match.setRunCount(6); // the sixth ball ends the over
        assertEquals(14, match.runs);
        assertEquals(1, match.oversBowled);
        assertEquals(0, match.ballsInOver);
        assertEquals(14, match.overRuns[0]);
        assertEquals(1, match.overWickets[0]);
        assertEquals(2, match.striker);
        assertEquals(0, match.nonStriker);
        // The first ball slot reads -1 once the over has moved into overRuns and overWickets.
        assertEquals(-1, match.ballRuns[0]);
        assertEquals(4, BowlingScene.bowlingType);
        assertEquals("Scorecard", CricketScreen.screenState);

        BowlingScene.gameState = 1; // practice books nothing
        match.setRunCount(4);
        assertEquals(14, match.runs);
        assertEquals(0, match.ballsInOver);
    }

    @Test
    public void shotRulesDecideMissesCatchesAndResults() {
        Phone.start();
        // GameCanvas.game exists only after start, and the rules need a match tied to it.
        CricketScreen screen = GameCanvas.game;
        CricketScreen.match = new BallDelivery(screen);
        BallDelivery match = CricketScreen.match;

        match.deliveryKind = 0; // pace, played to the left
        screen.shotZone = 2;
        screen.applyShotRuleLeft(0);
        assertFalse(screen.shotMissed);
        assertEquals(1, match.pendingShot);
        // The same shot in zone 4 scores nothing.
        screen.shotZone = 4;
        screen.applyShotRuleLeft(0);
        assertEquals(0, match.pendingShot);

        match.deliveryKind = 4; // inswing: ball kinds 6 and 9 beat the bat whatever the zone
        screen.applyShotRuleLeft(6);
        assertTrue(screen.shotMissed);
        assertEquals(2, match.pendingShot);
        screen.applyShotRuleLeft(9);
        assertTrue(screen.shotMissed);
        assertEquals(12, match.pendingShot);

        match.deliveryKind = 3; // legspin, ball kind 1: missed, the zone's result stays
        screen.shotZone = 5;
        screen.applyShotRuleLeft(1);
        assertTrue(screen.shotMissed);
        assertEquals(2, match.pendingShot);

        match.deliveryKind = 0; // up against pace ball kind 4: caught only in zones 2 to 4
        screen.shotZone = 3;
        screen.applyShotRuleUp(4);
        assertTrue(screen.shotMissed);
        assertTrue(match.caught);
        screen.shotZone = 6;
        screen.applyShotRuleUp(4);
        assertFalse(match.caught);

        match.pendingShot = 0; // down against pace ball kind 4: missed outside zones 2 to 4
        screen.applyShotRuleDown(4);
        assertTrue(screen.shotMissed);
        assertEquals(0, match.pendingShot);
        screen.shotZone = 3;
        screen.applyShotRuleDown(4);
        assertFalse(screen.shotMissed);
        assertEquals(1, match.pendingShot);
    }
}
