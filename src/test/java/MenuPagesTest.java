/*
 * Opens the instructions, controls, top score and about pages by row from the main menu. FIRE must
 * set menuState to that row, and the right soft key must bring it back to 0 with transitionState
 * 3.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuPagesTest {

    @Test
    public void instructionsControlsTopScoreAndAboutOpenAndBackReturnsToTheMenu() {
        Phone.start();
        Phone.frames(80);
        Phone.press(Phone.FIRE, 10);
        int[] pages = {1, 2, 4, 6};
        for (int i = 0; i < pages.length; i++) {
            Phone.select(pages[i]);
            Phone.press(Phone.FIRE, 10);
            assertEquals("page open", pages[i], IntroScreen.menuState);
            Phone.press(Phone.RIGHT_SOFT, 10);
            assertEquals("back on the menu", 0, IntroScreen.menuState);
            assertEquals(3, IntroScreen.transitionState);
        }
    }
}
