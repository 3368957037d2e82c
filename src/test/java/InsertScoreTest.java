/*
 * Fills the five places by hand and inserts scores one at a time, each insert dropping the last
 * entry. For example, 30 into {50,40,30,20,10} lands third, above the existing 30, pushing C and D
 * down and E out. A later 29, below all five, leaves both arrays unchanged.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class InsertScoreTest {

    @Test
    public void aTieRanksTheNewScoreHigherAndAScoreBelowAllFiveChangesNothing() {
        HighScoreTable.topNames = new String[] {"A", "B", "C", "D", "E"};
        HighScoreTable.topScores = new int[] {50, 40, 30, 20, 10};
        HighScoreTable.insertScore("N", 30);
        assertArrayEquals(new String[] {"A", "B", "N", "C", "D"}, HighScoreTable.topNames);
        assertArrayEquals(new int[] {50, 40, 30, 30, 20}, HighScoreTable.topScores);
        HighScoreTable.insertScore("T", 60);
        assertArrayEquals(new String[] {"T", "A", "B", "N", "C"}, HighScoreTable.topNames);
        HighScoreTable.insertScore("L", 29);
        assertArrayEquals(new String[] {"T", "A", "B", "N", "C"}, HighScoreTable.topNames);
        assertArrayEquals(new int[] {60, 50, 40, 30, 30}, HighScoreTable.topScores);
        HighScoreTable.insertScore("M", 30);
        assertArrayEquals(new String[] {"T", "A", "B", "M", "N"}, HighScoreTable.topNames);
    }
}
