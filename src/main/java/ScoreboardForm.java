/*
 * Downloads a top-ten score list over HTTP on a thread that the constructor starts, and lists the
 * scores on this form as numbered lines. run reads the whole reply into responseText, and
 * parseScores splits it into name and score pairs and fills the form. On any failure an error
 * alert is shown instead. Cancel or Back returns to the game canvas; commandAction signals this by
 * nulling backCommand and errorAlert, which run checks before it changes the form.
 */
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

class ScoreboardForm extends Form implements Runnable, CommandListener
{
    ChampionshipTrophy2013_N320_240 midlet;
    Command backCommand;
    Command cancelCommand;
    Thread fetchThread;
    private String scores[][];
    private String responseText;
    private Alert errorAlert;
    HttpConnection connection;

    /**
     * The commands, the alert and the listener are all set up before fetchThread.start(), because
     * run may begin at once.
     */
    ScoreboardForm(ChampionshipTrophy2013_N320_240 midlet) {
        super("Global Scorecard");
        this.midlet = midlet;       
        cancelCommand = new Command("Cancel", Command.CANCEL, 2);
        backCommand = new Command("Back", Command.BACK, 2);
        this.append("Retrieving top 10 scores ... ");
        this.addCommand(cancelCommand);
        setCommandListener(this);
        errorAlert = new Alert("Connection Error");
        errorAlert.setString("Couldn't retrieve data from the server.");
        errorAlert.setType(AlertType.ERROR);
        errorAlert.setTimeout(1000);
        fetchThread = new Thread(this);
        fetchThread.start();
    }

    /**
     * Listens for commands defined for the form's items and for the form itself
     * @param c Command
     * @param d Displayable
     */
    public void commandAction(Command c, Displayable d) {
      // The download is not stopped here; the thread keeps running, and the nulled fields make it
      // return before it touches the form. The four menu fields are set before the canvas is shown
      // again.
      if ((c == cancelCommand) || (c == backCommand))
       {
          cancelCommand = null;
          errorAlert = null;
          backCommand = null;
          //go back
          midlet.gameScreen.menu.selection = 5;
          midlet.gameScreen.menu.menuState = 0;
          midlet.gameScreen.menu.transitionState = 6;
          midlet.gameScreen.menu.screenState = 2;
          midlet.display.setCurrent(midlet.gameScreen);

       }

    }
    public void run() {
        try
            {                            
                 //reset the buffers
                 scores = null;
                 // Eleven rows let pairs 0 to 10 be stored, but only the first ten are shown; a
                 // reply with a twelfth pair overflows the array, and parseScores turns that into
                 // an exception.
                 scores = new String[11][2];
                 responseText = "";
                 connection = (HttpConnection) Connector.open("http://scores.example/hof/showscore.asp?game=ChampionshipTrophy2013&series=320&top=10");
                 System.out.println("Connection established "+ connection);
                 InputStream in = connection.openInputStream();
                 System.out.println("line executed ");
                 connection.getType();
                 //here you read the bytes, knowing how many you have (optional)
                 int length = (int) connection.getLength();
                 connection.getResponseCode();
                 if (length > 0)
                 {
                    byte[] rawData = new byte[length];
                    int offset = 0;
                    // read may return fewer bytes than asked, so the loop repeats until length
                    // bytes arrive or the stream ends.
                    while (offset < length) {
                        int count = in.read(rawData, offset, length - offset);
                        if (count < 0) break;
                        offset += count;
                    }
                    // Each byte becomes one char, with no character-set decoding.
                    for (int i = 0; i < rawData.length; i++)
                        responseText = responseText + (char) rawData[i];
                  }
                  else
                  {
                   //length unknown: read byte by byte until the end of the stream
                   int chunk = 0;
                   while (-1 !=(chunk = in.read()))
                    responseText = responseText + (char) chunk;
                  }                 

                  parseScores();
                  // After Cancel the menu is showing and the commands are cleared: nothing to show.
                  if (backCommand == null) return;
                  this.removeCommand(cancelCommand);
                  this.addCommand(backCommand);                   

            }//try for connection
            catch(Exception exc)
            {
               //display error alert, unless Cancel has gone back to the menu
                if (errorAlert == null) return;
                // The alert stays for 1000 ms, then the display returns to this form, which by
                // then holds only the back message.
                midlet.display.setCurrent(errorAlert,this);
                while (this.size() > 0) delete(this.size()-1);
                exc.printStackTrace();
                this.removeCommand(cancelCommand);
                this.addCommand(backCommand);                   
                this.append("Press \"Back\" to go back to the Main Menu.");
            }
            finally
            {
               
                // Runs after success, failure and the early returns alike, so the connection is
                // closed in each of those cases.
                if (connection != null) try {
                        connection.close();
                    } catch (Exception e)
                    { }
            }        

    }
    /**
     * Format data from responseText and display the result on the screen
     */
    private void parseScores()
    {
       try
        {
            // Removes the retrieving message added by the constructor; the clearing loop below
            // removes any items still left.
            delete(0);            
            int row = 0;
            int column = 0;
            scores[row][column] = "";
            // Two tildes in a row end a field: after a name the column moves to 1, and after a
            // score the row advances. For example, AB~~120~~CD~~95 gives the rows {AB, 120} and
            // {CD, 95}.
            for (int ix = 0; ix < responseText.length(); ix++) {
                if (responseText.charAt(ix) == '~' && responseText.charAt(ix + 1) == '~') {
                    if (column == 1) {
                        row++;
                        column = 0;
                    }
                    else column++;
                    scores[row][column] = "";
                    // Skips the second tilde of the pair.
                    ix++;
                }
                else {
                    scores[row][column] += responseText.charAt(ix);
                }
            }
            try
            {
                while (this.size() > 0) {
                    delete(this.size()-1);
                }
            }
            catch (Exception e)
            {}
            append("Top 10 scores\n");
            for (int ix = 0; ix < 10; ix++) {
                // Rows the reply did not fill stay null.
                if ((scores[ix][0] != null) && (scores[ix][0].length() != 0))
                {
                    // For the example above this appends 1. AB - 120 and 2. CD - 95.
                    append("" + (ix+1) + ". " + scores[ix][0] + " - " + scores[ix][1] + "\n");
                }
            }
            

        }
        catch (Exception e)
        {
            System.out.println("cud not format");
            // run() shows the connection error for a reply that cannot be read as scores.
            throw new RuntimeException(e.toString());
        }
    }
    
}
