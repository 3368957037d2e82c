/*
 * Starts the MIDlet and lets 80 frames run out the loading screen. FIRE must then move from the
 * press-key screen to the main menu with menuState 0.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {

    @Test
    public void loadingEndsAndFireReachesTheMainMenu() {
        Phone.start();
        Phone.frames(80);
        assertEquals("press-key screen after loading", 1, IntroScreen.screenState);
        Phone.press(Phone.FIRE, 10);
        assertEquals(2, IntroScreen.screenState);
        assertEquals(0, IntroScreen.menuState);
    }
}
