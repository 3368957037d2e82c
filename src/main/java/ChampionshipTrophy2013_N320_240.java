/*
 * MIDlet entry point. The constructor takes the Display. startApp builds one GameCanvas and shows
 * it. The nick, email and country fields receive what the score form collects, and the static
 * display and gameScreen let other screens switch back to the game.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ChampionshipTrophy2013_N320_240 extends MIDlet{
    public static Display display;
    ScoreSubmitForm scoreForm;
    
    ScoreboardForm scoreboardForm;
    
    String nick;
    String email;
    String country;
    
    static GameCanvas gameScreen;    
    boolean started;
    public ChampionshipTrophy2013_N320_240()
    {
        
        display= Display.getDisplay( this );
        
    }
    public void startApp()
    {
         // startApp may be called again after a pause, and this guard stops a second GameCanvas
         // from being built. started is set only after setCurrent, so if construction throws, the
         // swallowed exception leaves a later startApp free to retry.
         if (started) return;
        try 
        {
            
                        gameScreen = new GameCanvas(this);
                        
                        display.setCurrent(gameScreen);
                        
                        started = true;
                        
        }catch(Exception e)
        {
        }
     
    }
    public void pauseApp()
    {}
    public void destroyApp( boolean unconditional )
    {}
    public void exitApp()
    {
        destroyApp(true);
        this.notifyDestroyed();
    }
}
