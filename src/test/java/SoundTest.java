import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

public class SoundTest {

    /** Plays effect 0 as the match does and returns whether it played to its end. */
    static boolean plays() throws InterruptedException {
        final Vector events = new Vector();
        // A listener records the player's events, so playing is observed rather than assumed.
        SoundPlayer.players[0].addPlayerListener(new PlayerListener() {
            public void playerUpdate(Player p, String event, Object data) {
                events.addElement(event);
            }
        });
        SoundPlayer.playSound(0);
        // Up to 100 × 20 ms for any event.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(20);
        }
        return events.contains(PlayerListener.END_OF_MEDIA);
    }

    @Test
    public void soundEntryTogglesTheSettingAndItsLabelAndEffectsPlayOnlyWithSoundOn() throws Exception {
        GameCanvas canvas = Phone.start();
        Phone.frames(80);
        Phone.press(Phone.FIRE, 10);
        // From the default, sound on, one press turns it off.
        Phone.select(3);
        Phone.press(Phone.FIRE, 1);
        assertEquals(false, GameCanvas.soundEnabled);
        assertEquals("SOUND OFF", canvas.menu.mainMenuItems[3]);
        assertEquals(false, plays());

        Phone.press(Phone.FIRE, 1);
        assertEquals(true, GameCanvas.soundEnabled);
        assertEquals("SOUND ON", canvas.menu.mainMenuItems[3]);
        assertEquals("still on the menu", 0, IntroScreen.menuState);
        assertEquals(true, plays());

        SoundPlayer.players[1] = null; // as initSounds leaves a sound that failed to load
        SoundPlayer.playSound(1); // is skipped, and throws nothing into the match
    }
}
