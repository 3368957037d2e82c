/*
 * Keeps the game's saved settings and a local top-five score table in static arrays, and downloads
 * an online top-ten list. A new instance starts its own thread. Mode 0 fetches and parses the
 * remote scores. Modes 1 and 2 open a name form, which later calls insertScore. loadScores and
 * saveScores move level, sound, volume and the five local entries between the statics and a record
 * store as eight records in a fixed order, so a load after a save restores the same fields.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

public class HighScoreTable implements Runnable 
 {

	NameEntryScreen nameScreen;
	IntroScreen menu;
	/**
	 * 0 downloads online scores; 1 and 2 open name entry, and the form reads this value again to
	 * decide what follows OK.
	 */
	int mode;
    String playerName="";
    String score = "";
	volatile Thread thread;
    HttpConnection connection;
	InputStream inputStream;

	static RecordStore recordStore;
	// unlocked level, sound flag, volume, then five "name^score" entries
	static String[] defaultSettings = { "1", "0", "100","A^0", "B^0", "C^0", "D^0", "E^0"};
	/**
	 * insertScore keeps this table in descending score order; loadScores fills it.
	 */
	static String[] topNames = new String[5];
	static int[] topScores = new int[5];

	/**
	 * Slot i holds the name at rank i+1 from the last download; slots with no entry stay null and
	 * are skipped when drawing.
	 */
	static String[] fetchedNames = new String[10];
	static String[] fetchedScores = new String[10];

	public HighScoreTable(IntroScreen menu, int mode)
	{
		this.menu = menu;
		this.mode=mode;
		thread = new Thread(this);
		thread.start();
	}//end of constructor
	public void run()
	{
		
		try
		{

			if (mode == 0 ) 
			{
			 	 fetchScores();
			}

			else if (mode == 1)
			{
				nameScreen=new NameEntryScreen(this);
			}
			
			else if (mode == 2)
			{
				nameScreen=new NameEntryScreen(this);
			}

		}

		catch(Exception e) {}

	}  //end of run


void fetchScores() throws IOException
{
    String url="http://203.0.113.10/wapsite/ShowScore.asp?game=CrazyPong&series=60&top=10";
	int len;
	String response = "";
	try	
	{

		connection = (HttpConnection) Connector.open(url);
		inputStream = connection.openInputStream();
		connection.getType();
		// getLength returns -1 when the server sends no length, which sends reading to the
		// byte-by-byte loop below.
		len = (int)connection.getLength();
		if (connection.getResponseCode() != HttpConnection.HTTP_OK) 
		{
			System.out.println("here");
			// Caught by the handler below, which clears the menu flags and shows an error alert.
			throw new Exception("Cannot connect ...");
		}

		if (len > 0) 
		{
			byte[] data = new byte[len];
			// A body can arrive in several chunks, so reading goes on until all len bytes are in.
			new DataInputStream(inputStream).readFully(data);
			for(int i=0;i<data.length;i++)
			{
				response = response + (char) data[i];
			}
		}
		else {
			int ch;	 	 	 
			while ((ch = inputStream.read()) != -1)
			{
			 	response = response + (char) ch;
			}
		}

		// entries come as "name~?score~?" pairs
		if ( response != null )
		{
			int i = 0;
			// Each pass takes the text before the first '~' as a name, skips that '~' and the
			// character after it, then does the same for the score; "AL~?120~?BO~?90~?" yields
			// AL/120 and then BO/90.
			while (response.length() > 2)
			{
				String value = response.substring ( 0, response.indexOf('~'));
				fetchedNames[i] = value;
				value = response.substring (value.length()+2, response.length());
				String number = value.substring ( 0, value.indexOf('~'));
				fetchedScores[i] =number;
				value = value.substring (number.length()+2, value.length());    				
				response = value;   					        
				i++;

			}//end of while
			menu.noScores=true;
		}//end of if
			
	 }//end of try
	catch(Exception e)
	{

		menu.scoreLoaderStarted = menu.noScores = false;
            menu.scoresRequested=false;
            if (inputStream != null) 
			{
                  inputStream.close();
                  inputStream = null;
                }//end of if
                  if (connection != null) 
				  {
                  connection.close();
                       connection = null;
                    }//end of if
		Alert alert = new Alert("Error!", "Cannot connect ...", null, AlertType.ERROR);
		ChampionshipTrophy2013_N320_240.display.setCurrent(alert);
		// The finally block still runs after this return, and the nulled fields keep it from
		// closing the stream or connection a second time.
		return;

	}//end of catch
	finally
	{
	    	try
	    	{
                  if (inputStream != null) 
				  {
                          inputStream.close();
                          inputStream = null;
                  }//end of if
                    if (connection != null) 
					{
                          connection.close();
                          connection = null;
                    }//end of if
	        }//end of try
	        catch(Exception e)                     
			{ }//end of catch
	}//end of finally
}


     public static void loadScores()
     {

		try
		{


			recordStore = RecordStore.openRecordStore ( "recGameSet1212", true );
			// An empty store is seeded with the defaults, and the in-memory table is parsed from
			// the same "name^score" strings so both match.
			if( recordStore.getNumRecords() == 0 )
			{
		        for ( int i = 0;i < defaultSettings.length; i++ )
				{
					final byte[] bytes = (defaultSettings[i]).getBytes();
					recordStore.addRecord ( bytes, 0, bytes.length );
				}//end of for
			
				for ( int i = 0;i < topNames.length; i++ )
				{
					topNames[i] = defaultSettings[i+3].substring(0, (defaultSettings[i+3].indexOf('^')));
					topScores[i] = Integer.parseInt(defaultSettings[i+3].substring
					(defaultSettings[i+3].indexOf('^')+1));
					
				}//end of for


	        }//end of if
	        else
	        {
				// The buffer is reused across records and is only replaced by a larger array when
				// a record needs more room.
				byte[] recData = new byte [ 1 ];
		        int len;

		        // Record IDs start at 1, so record i fills settings slot i-1; records 4 to 8 hold
		        // the five score entries.
		        for ( int i = 1; i <= recordStore.getNumRecords(); i++ )
		        {
			             if ( recordStore.getRecordSize ( i ) > recData.length ) recData = new byte [ recordStore.getRecordSize ( i ) ];
			             len = recordStore.getRecord ( i, recData, 0 );
			             defaultSettings[i - 1] = new String ( recData, 0, len );

			             if ( i == 1 ) 
						 {
							 
				             GameCanvas.levelUnlocked=Integer.parseInt(defaultSettings[i - 1]);
				             
							 
						 }

			             else if ( i == 2 )
						 {
							 // Sound is stored inverted: "0" means on and anything else means off.
							 if (defaultSettings[i-1].equals("0")) GameCanvas.soundEnabled=true;
							 else GameCanvas.soundEnabled=false;
						 }

				         else if (i == 3) 
						 {
							 IntroScreen.volume= Integer.parseInt(defaultSettings[i-1]);
						 }

						 
						 else if ( i >= 4 && i <= 8)
									{
										topNames[i-4] = defaultSettings[i-1].substring(0, (defaultSettings[i-1].indexOf('^')));
										topScores[i-4] = Integer.parseInt(defaultSettings[i-1].substring
											(defaultSettings[i-1].indexOf('^')+1));

									}//end of if 


	        
		        }//end of for
	    }//end of else



		recordStore.closeRecordStore();



	}//end of try


		catch(Exception e){

			try
			{
				recordStore.closeRecordStore();

			}
			catch(Exception ex){	}


		}//end of catch



    }//end of loadScores


		 public static void saveScores()
		 {

			try
			{

				// The store is deleted and rebuilt instead of updated, so the records are written
				// fresh in the order loadScores reads them.
				if( RecordStore.listRecordStores() != null ) RecordStore.deleteRecordStore ( "recGameSet1212" );
	    
				recordStore = RecordStore.openRecordStore ( "recGameSet1212", true );

				for ( int i = 0;i < defaultSettings.length; i++ )
				{
		            		String s = "";

			    	        if (i == 0)
			        	    {
			            		 s = Integer.toString(GameCanvas.levelUnlocked);
			            	}
			            	
			            	else if (i == 1)
			            	{
			            		 if (GameCanvas.soundEnabled) s = "0";
								 else s = "1";
			            	}	
							
			            	else if (i==2)
							{
								s= Integer.toString(IntroScreen.volume);
							}							
			            	else if (i>=3 && i<=7)
							{
				            		s=topNames[i-3] + "^" + topScores[i-3];
							}
		
					final byte[] bytes = s.getBytes();
					recordStore.addRecord ( bytes, 0, bytes.length );
				}//end of for
				recordStore.closeRecordStore();
			}//end of try
			catch ( Exception e )
			{
				System.out.println ( "destroyApp error = " + e );
			}
	}// save


public static void insertScore(String name, int score)
{
int pos=0;
boolean found=false;
	while (!found)
	{
		if (pos>4)
		{
			break;
		}
		// Finds the first slot whose score is not higher, so a tie goes above the older entry; for
		// 50,40,30,20,10 and a new 35, pos becomes 2.
		if (score >= topScores[pos]) found=true;
		else pos++;
	}

	// Shifts the entries from pos down by one and drops the last; with pos 2 the table becomes
	// 50,40,30,30,20 before the write below.
	for (int i = topNames.length-1; i>pos; i--)
	{
		topNames[i] = topNames[i-1];
		topScores[i] = topScores[i-1];
	}//end of for

	// pos is 5 when the score is below all five entries, and then nothing changes.
	if (pos<5)
	{
		topNames[pos] = name;
		topScores[pos] = score;
	}//end of if	
}//end of insert


	public static void drawTopScores(Graphics g)
	{
		for (int i=0; i<topNames.length; i++)
		{
		g.setFont(GameCanvas.boldFont);
		g.setColor(0, 255, 0);
		// Rows start at y 71 and are 25 pixels apart, with names at x 65 and scores at x 250.
		BitmapTextRenderer.drawText(g, topNames[i].toUpperCase(), 65, 71+(i*25),Graphics.TOP|Graphics.LEFT,0,BitmapTextRenderer.greenCaps2Image);
		BitmapTextRenderer.drawText(g, topScores[i] + "", 250, 71+(i*25),Graphics.TOP|Graphics.LEFT,0,BitmapTextRenderer.greenCaps2Image);

		}
	}

	public static void drawFetchedScores(Graphics g)
	{
		for (int i=0; i<fetchedNames.length; i++)
		{
      		if ((fetchedNames[i]!=null) && (fetchedScores[i]!=null))
			{
				g.setFont(GameCanvas.boldFont);
				g.setColor(0, 255, 0);
				// Up to ten rows, 17 pixels apart from y 60, each prefixed with its rank i+1.
				BitmapTextRenderer.drawText(g, (i+1) + "", 25, 60+(i*17),Graphics.TOP|Graphics.LEFT,0,BitmapTextRenderer.greenCaps2Image);
				BitmapTextRenderer.drawText(g, fetchedNames[i].toUpperCase(), 80, 60+(i*17),Graphics.TOP|Graphics.LEFT,0,BitmapTextRenderer.greenCaps2Image);
				BitmapTextRenderer.drawText(g, fetchedScores[i], 159, 60+(i*17),Graphics.TOP|Graphics.LEFT,0,BitmapTextRenderer.greenCaps2Image);
			}
		}
	}	

}//end of class
