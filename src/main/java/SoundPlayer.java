/*
 * Keeps one realized and prefetched player for each sound in fixed arrays indexed 0 to 3, so
 * playing a sound needs no loading. initSounds has to run first, or playSound and setVolume have
 * no players to act on. playSound stops every player before it starts the chosen one.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Sound player
 * 
 * Loads the game's four sound effects and plays one at a time.
 *
 */ 
public class SoundPlayer {

    /**
     * sounds and MIMEType run in parallel: entry i of each describes the same resource.
     */
    static String[] sounds={"/sound/sixer.wav","/sound/normal.wav","/sound/boo.wav","/sound/cheering.wav"};
    static  String[] MIMEType={"audio/x-wav","audio/x-wav","audio/x-wav","audio/x-wav"};
    public static Player[] players = new Player[4];
    public static InputStream[] inputStreams = new InputStream[4];
    
    public static void initSounds() {
    
      
        for (int i = 0; i < 4; i++)
        {
              // Each sound has its own try, so one missing file leaves only that player null.
              try {

                  inputStreams[i] = SoundPlayer.class.getResourceAsStream(sounds[i]);
                  players[i] = Manager.createPlayer(inputStreams[i],MIMEType[i]);
                  players[i].realize();
                  players[i].prefetch();
                  
              } catch (Exception e) {
                  System.out.println("SoundPlayer.InitialiseSounds() error = " + e);
              }    
        }
        // The stored volume level is applied once every player has been created.
        setVolume(IntroScreen.volume);
    }
    
    public static void playSound(int index) {
    	stopSounds();
    	try{
            // A sound that failed to load in initSounds has no player, so it is skipped.
            if (GameCanvas.soundEnabled && players[index] != null) {
            	if(players[index].getState()!=Player.STARTED)
            		players[index].start();
            }
        }catch ( MediaException e ) {
            System.out.println("SoundPlayer.playSound(int i) error = " + e);   
        }
    }
    
    public static void setVolume(int level) {
        // One try covers the whole loop, so a failure on one player leaves the later players at
        // their old level.
        try {
            for (int i = 0; i < 4; i++) {
                if (players[i] != null) {
                    (( VolumeControl)players[i].getControl("VolumeControl")).setLevel(level);
                }
            }    
        } catch (Exception e) {
            System.out.println("SoundPlayer.setVolumeControl() error = " + e);   
        }
    }
    
    public static void stopSounds() {
        try {
            for (int i = 0; i < 4; i++) {
            	if (players[i] != null) players[i].stop();
            }    
        } catch (Exception e) {
            System.out.println("SoundPlayer.stopSounds() error = " + e);   
        }
    } 
    
}
