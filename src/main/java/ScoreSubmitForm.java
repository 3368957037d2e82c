/*
 * Collects a nick, e-mail and country, then sends the score as an HTTP GET on a background thread.
 * OK rejects an empty nick or country with an alert. Otherwise it copies the values into the
 * MIDlet, removes itself and starts run(). run replaces the form's items with progress text,
 * requests the URL, and on success resets the menu and game state and returns to the game canvas.
 * On failure it shows an error in place. Cancel does the same reset without sending, and Privacy
 * asks the platform to open a policy page.
 */
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/** Form to ask for nick, e-mail address and country and then submit the score */
class ScoreSubmitForm extends Form implements Runnable, CommandListener {
	/**
	 * Receives the entered values and supplies display and gameScreen for returning to the game.
	 */
	ChampionshipTrophy2013_N320_240 app;
   	TextField nickField;
    TextField emailField; 
    TextField countryField;
    
    Command okCommand;
    Command cancelCommand;
    Command privacyCommand;
    
    Thread submitThread;
    HttpConnection connection;
    
    Alert alert;

    /** Creates a new instance */
    ScoreSubmitForm(ChampionshipTrophy2013_N320_240 papp) {
        super("Global Scorecard");
        app = papp;
        
        // Shown for 1000 ms over this form when validation fails.
        alert = new Alert("Global Scorecard");
	                alert.setString("Please enter mandatory fields marked with '*'.");		                	    
	    alert.setType(AlertType.ERROR);
	    alert.setTimeout(1000);
     
        // Nick allows at most 10 characters, e-mail and country 50. The '*' marks the two fields
        // that commandAction requires.
        nickField = new TextField("* Enter your nick:", "", 10, TextField.ANY);
        emailField = new TextField("Enter your e-mail address:", "", 50, TextField.EMAILADDR);
        countryField = new TextField("* Enter your Country:", "",50,TextField.ANY);
        
        okCommand = new Command("OK", Command.OK, 1);
        cancelCommand = new Command("Cancel", Command.CANCEL, 2 );
        privacyCommand = new Command("Privacy", Command.OK, 3 );
        
        append(nickField);
        append(emailField);
        append(countryField);
        
        addCommand(okCommand);
        addCommand(cancelCommand);	            	            
        addCommand(privacyCommand);	            	            
                
        setCommandListener( this );
    }

    public void commandAction(Command c, Displayable d) {

        if (c == okCommand) 
        {
           // Only nick and country are checked, so an empty e-mail is sent as an empty parameter.
           // setCurrent(alert, this) returns to this form once the alert ends.
           if( nickField.getString().equals("")|| countryField.getString().equals(""))
	                      ChampionshipTrophy2013_N320_240.display.setCurrent(alert, this);
	                 else	
	                 {
	                   // Copied into app before the thread starts because run() builds the URL
	                   // from these copies.
	                   app.nick = nickField.getString();
	                   
	                   app.email = emailField.getString();
	                                      
	                   app.country = countryField.getString();
	                                      
	                   // Removing OK prevents a second submit thread from starting while one is
	                   // running. It goes before the start: a quick answer clears okCommand.
	                   removeCommand(okCommand);
	                   
	                   submitThread = new Thread(this);
	                   submitThread.start();
	                   }
           
        } 
        else if (c == cancelCommand) 
        {
        	// Drops the fields and commands, then sets the same menu and game state that run()
        	// sets after a successful submit, before showing gameScreen.
        	okCommand = null;
        	cancelCommand = null;
        
        	nickField = null;
        	emailField = null;
        	countryField = null;
        	
        	app.gameScreen.menu.screenState = 2;
         	app.gameScreen.menu.menuState = 0;
        	app.gameScreen.menu.selection = 0;
        	
        	GameCanvas.gameProgress = 2;
        	GameCanvas.screenState = 0;
        	
        	app.display.setCurrent(app.gameScreen);
        	
        	app.gameScreen.menu.transitionState = 1;
        }
        else if (c == privacyCommand) 
        {
         // Any exception from platformRequest, including a refused request, is ignored.
         try { app.platformRequest("http://games.example/games/Privacy_Policy.txt"); } catch (Exception e) {}	
        	
        }
    }

    /** Percent-encodes a value for use in the query string */
    private static String urlEncode(String value) throws java.io.UnsupportedEncodingException {
        // Encodes to UTF-8 first, so a non-ASCII character becomes several %XX groups. Masking
        // with 0xFF turns the signed byte into 0..255 before the shifts: 'é' gives bytes -61,-87,
        // which become 195,169 and then %C3%A9. A space becomes %20.
        byte[] bytes = value.getBytes("UTF-8");
        StringBuffer encoded = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int ch = bytes[i] & 0xFF;
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                    || ch == '-' || ch == '_' || ch == '.' || ch == '@') {
                encoded.append((char) ch);
            } else {
                encoded.append('%');
                encoded.append("0123456789ABCDEF".charAt(ch >> 4));
                encoded.append("0123456789ABCDEF".charAt(ch & 0xF));
            }
        }
        return encoded.toString();
    }

    /** Sends the score to the submission URL */
    public void run() {
        
        try {
            System.out.println(this.size());
            // Empties the form so only progress text shows. This runs on the submit thread, so the
            // blocking network calls below do not hold up commandAction.
            while ( size()> 0)
            {
            	delete(size()-1);
            }
            
         	append("\nsubmitting your score...");
         	
	        // The summary reads the text fields. The URL built next uses the copies in app,
	        // replaces spaces in the nick with '_' before encoding ("Jo Ann" becomes Jo_Ann), and
	        // sends series as the literal 320.
	        append("\nNick " + nickField.getString() + 	
	            "\nScore " + GameCanvas.finalScore + 
	            "\ne-mail Address " + emailField.getString() +
	            "\nCountry " + countryField.getString() +
	            "\n");
	     
         	// Build the submission string from the nick (spaces replaced by
	        // underscores), score, e-mail and country
	     	String connectionString = "http://www.scores.example/hof/submitscore.asp?game=ChampionshipTrophy2013&name=" +  		            
            urlEncode(app.nick.replace(' ', '_')) + "&score=" +
            GameCanvas.finalScore + "&series=" + 320 +
	           "&email=" + urlEncode(app.email)+"&country=" + urlEncode(app.country);
	 
		   // Open the connection
		   connection = (HttpConnection)Connector.open(connectionString); 
		   // Spaces in the nick became underscores before encoding. The score is the value of
		   // finalScore.
		   System.out.println("Connection accepted " + connectionString);
              
            // Send the request by asking for the response code (getLength hides a failed connection)
            connection.getResponseCode();
         
   			  // Reaching this point means the response code was read, so the request was sent.
   			  while ( size()> 0)
            {
            	// Any HTTP status reaches this point. The form's items are cleared before the
            	// state reset.
            	delete(size()-1);
            }
            // OK was already removed in commandAction, and removing a command that is not present
            // is ignored.
            removeCommand(okCommand);
              okCommand = null;
           	cancelCommand = null;
           
           	nickField = null;
           	emailField = null;
           	countryField = null;
           	
           	// Same state reset as the Cancel branch, so the game resumes identically either way.
           	app.gameScreen.menu.screenState = 2;
            	app.gameScreen.menu.menuState = 0;
           	app.gameScreen.menu.selection = 0;
           	
           	GameCanvas.gameProgress = 2;
           	GameCanvas.screenState = 0;
           	
           	app.display.setCurrent(app.gameScreen);
           	
           	app.gameScreen.menu.transitionState = 1;
         
        }
        catch (Exception e) {
            // Encoding, open and response errors all end here. OK stays removed, so from this
            // screen the user can only Cancel or open Privacy.
            System.out.println("Exception caught " + e);
            e.printStackTrace();
	         while (size() >= 1)
	        {delete(size()-1);}                  
	        append ("Connection Failed\n");
        }
        finally {
            // Runs on both paths. connection stays null if Connector.open threw, so nothing is
            // closed then.
            if (connection != null) {
                try {
                    connection.close(); 
                }
                catch (Exception e) {}
            }
        }
    }
}
