/*
 * Starts practice against offspin and steps 3000 single frames. Along the way it collects every
 * delivery kind named, every timing other than -10, and whether targetX ever leaves -100. Only
 * offspin may be bowled, a target marker must appear, and timings must lie from -2 to 2 or equal
 * 10. Runs and ball count stay 0 while play stays in Gameplay.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PracticeTest {

    @Test
    public void practiceTimesEachShotAndNeverEnds() {
        Phone.start();
        Phone.frames(80);
        Phone.startMatch(1, 0); // practice, offspin
        assertEquals(1, BowlingScene.gameState);

        List<String> kinds = Arrays.asList("FAST", "MEDIUM", "OFFSPIN", "LEGSPIN", "INSWING", "OUTSWING");
        Set<String> bowled = new HashSet<String>();
        Set<Integer> timings = new HashSet<Integer>();
        boolean marker = false;
        // Each bat(1) plays at most one frame and presses a shot only when the ball is at height 4
        // and a shot is ready.
        for (int i = 0; i < 3000; i++) {
            Phone.bat(1);
            marker |= CricketScreen.match.targetX != -100;
            if (BallDelivery.timing != -10) {
                timings.add(BallDelivery.timing);
            }
            if (kinds.contains(CricketScreen.match.delivery)) {
                bowled.add(CricketScreen.match.delivery);
            }
        }
        assertTrue("target marker shown", marker);
        assertEquals(new HashSet<String>(Arrays.asList("OFFSPIN")), bowled);
        assertFalse(timings.isEmpty());
        for (int timing : timings) {
            assertTrue("timing " + timing, timing >= -2 && timing <= 2 || timing == 10);
        }
        // Nothing is booked and the innings never ends.
        assertEquals("Gameplay", CricketScreen.screenState);
        assertEquals(0, CricketScreen.match.runs);
        assertEquals(0, CricketScreen.match.ballsInOver);
    }
}
