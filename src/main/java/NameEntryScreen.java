/*
 * Shows a form asking for the player's name on behalf of a HighScoreTable and handles its three
 * commands. OK inserts the name with the game's final score into the local table. In mode 1 it
 * then saves and returns to the game screen, and in mode 2 it resets menu and game states without
 * saving. Cancel returns without inserting, and Privacy asks the platform to open a policy page.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class NameEntryScreen implements CommandListener
{
	private final HighScoreTable owner;
	Form form;
	TextField nameField;
	Command okCommand;
	Command cancelCommand;
	Command privacyCommand;
	public NameEntryScreen(HighScoreTable owner)
	{
		this.owner=owner;
		okCommand = new Command("OK", Command.SCREEN, 1);
		cancelCommand = new Command("Cancel", Command.BACK, 2);
		privacyCommand = new Command("Privacy", Command.OK, 3);
		IntroScreen.transitionState = 1;
		form = new Form("Details");

		// Allows up to 30 characters, and constraint 0 is TextField.ANY, so any text is accepted.
		nameField = new TextField("Name:", "", 30, 0);

		form.append(nameField);
		form.addCommand(okCommand);
		form.addCommand(cancelCommand);
		form.addCommand(privacyCommand);
		form.setCommandListener(this);
		// Made current once the field and commands are added, so the field takes the focus.
		ChampionshipTrophy2013_N320_240.display.setCurrent(form);
	}//end  of constructor	

	public void commandAction(Command c, Displayable s)
	{

		if (c == okCommand)
		{
			try
			{

				owner.playerName = nameField.getString();
				// An empty entry is stored as "-" so the drawn table still shows a visible name.
				if (owner.playerName.equals("")) owner.playerName = "-";

				System.out.println(owner.playerName + "//" + owner.score);

				// The score inserted is GameCanvas.finalScore, not owner.score.
				HighScoreTable.insertScore(owner.playerName, GameCanvas.finalScore);

				System.out.println("MainCanvas.gamePoints3333333333  " + GameCanvas.finalScore);

				// Only this branch writes the record store; mode 2 keeps the inserted score in
				// memory only.
				if (owner.mode == 1)
				{
					IntroScreen.transitionState = 1;
					HighScoreTable.saveScores();
					nameField = null;
					IntroScreen.screenState = 5;
					ChampionshipTrophy2013_N320_240.display.setCurrent(ChampionshipTrophy2013_N320_240.gameScreen);
				}
				else if (owner.mode == 2)
				{
					IntroScreen.screenState = 2;
					IntroScreen.menuState = 0;
					IntroScreen.selection = 0;
					GameCanvas.gameProgress = 2;
					GameCanvas.screenState = 0;
					nameField = null;
					ChampionshipTrophy2013_N320_240.display.setCurrent(ChampionshipTrophy2013_N320_240.gameScreen);
					IntroScreen.transitionState = 1;
				}

			}
			catch(Exception e){}
		}
		else if ( c == cancelCommand)
		{
			IntroScreen.transitionState = 1;
			IntroScreen.screenState = 5;
			ChampionshipTrophy2013_N320_240.display.setCurrent(ChampionshipTrophy2013_N320_240.gameScreen);
		}
		else if ( c == privacyCommand)
		{
			try
			{

				// Any failure to open the page is caught and ignored.
				owner.menu.midlet.platformRequest("http://publisher.example/games/Privacy_Policy.txt");

			}
			catch(Exception e){}
		}

	} 

}
