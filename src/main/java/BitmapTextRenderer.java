import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws text from a bitmap font image. Letters A to Z use glyph indexes 0 to 25 in one row. Digits
 * and symbols use indexes 26 to 50 in a second row, drawn 8 pixels lower.
 */
public class BitmapTextRenderer {
   static int spaceWidth;
   static int lineHeight;
   static int letterSpacing; 
	public static Image gameTextImage;
	public static Image greenCapsImage;
	public static Image pinkCapsImage;
	public static Image greenCaps1Image;
	public static Image greenCaps2Image;
   	
   /** The character widths for the bitmap fonts. */
   final  static int charWidths[] = 
   {6,6,6,6,6,6,6,6,5,3,5,5,7,5,6,6,6,6,6,5,6,6,7,7,7,7,5,1,5,5,5,5,5,5,5,5,1,1,2,6,3,4,2,2,1,6,1,7,4,1,5};
   /** The x position of each character within the font image. */
   final  static int charOffsets[] = 
	   {0,6,12,18,24,30,36,42,48,53,56,61,66,73,78,84,90,96,102,108,113,119,125,132,139,146,0,5,6,11,16,21,26,31,36,41,46,47,48,50,56,59,63,65,67,68,74,76,83,87,88};
   /** Load all our images for the fonts. */
   static void loadImages()
   {
      // These values drive both drawing and measuring. A space advances 6 + 1 = 7 pixels.
      spaceWidth = 6;
      lineHeight = 7;
      letterSpacing = 1;
      
      // If any image fails to load, the images after it in this list stay null and drawing with
      // them fails.
      try
      {
    	 pinkCapsImage = Image.createImage("/text/pinkcaps.png");
    	 greenCapsImage = Image.createImage("/text/greencaps.png");
    	 greenCaps1Image = Image.createImage("/text/greencaps1.png");
    	 greenCaps2Image = Image.createImage("/text/greencaps2.png");
    	 gameTextImage = Image.createImage("/text/gametext.png");
         
      }
      catch(Exception ex)
      {
         System.out.println("Exception while loading font images...");
      }
   }
   
   /** Draw a string using a bitmap font image.
    * @param graphics The Graphics object to draw to.
    * @param s The string to draw.
    * @param x The x coordinate.
    * @param y The y coordinate.
    * @param anchor The anchor passed to drawImage; TOP|LEFT also centres the text on x.
    * @param centreOffset Vertical offset of the letters within the font image, cleared after the first digit or symbol.
    * @param font The font image to draw from.
    */
   static void drawText(Graphics graphics,
		   	            String s,
		   	            int x,
		   	            int y,
		   	            int anchor,
		   	            int centreOffset,
		   	        Image font) {
	   try{
	      int thisSpaceWidth = spaceWidth;
	      int thisLineHeight = lineHeight;
	      int currOffsetX = 0;
	      int currOffsetY = 0;
	      
	      // Only upper-case glyphs exist, so the text is upper-cased before looking up glyphs.
	      s = s.toUpperCase();
	      
	      //determine how we will be placing the string
	      if (anchor == (Graphics.TOP | Graphics.LEFT)) {
	    	  // textWidth counts every symbol other than a digit as spaceWidth, so symbols are
	    	  // centred by a 6-pixel width rather than their glyph width.
	    	  x -= (textWidth(s) / 2);
	      }
	      
	      // Loop through the string to draw
	      for (int strPos = 0; strPos < s.length();strPos++)
	      {
	    	 
	         char curCh = s.charAt(strPos);
	         // A letter maps to index curCh - 'A'. For 'C' that gives 2, a glyph 6 pixels wide
	         // starting at x 12 in the image.
	         if ((curCh >= 'A') && (curCh <= 'Z'))
	         {
	            int charOffset = (curCh - 'A');

	            // The clip limits drawing to one glyph cell. The whole image is then drawn shifted
	            // left by the glyph's x position, so only that glyph shows.
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);

	            // draw the character
	            try{
	            graphics.drawImage(font, x-charOffsets[charOffset], y-centreOffset,anchor);
	            } catch(Exception e){
	            	
	            	System.out.println("65-90 "+e);
	            }
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	         }
	         else if ((curCh > '/') && (curCh < ':'))
	         {
	        	 
	            // '0' is 48, so 48 - 22 = 26 is the first digit glyph, and '9' maps to 35. For '5'
	            // that gives index 31: 5 pixels wide at offset 26 in the second row.
	            int charOffset = curCh - 22;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            try {
	            	graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            } catch(Exception e){
	            	System.out.println("12"+e);
	            }
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            // After any digit or symbol, the letters that follow are drawn with no vertical
	            // offset.
	            centreOffset=0;
	         }
	         else if (curCh == '.')
	         {
	        	
	            // From here on, each symbol has a fixed index between 36 and 50, in the same order
	            // as the widths and offsets tables. They are all drawn from the second row.
	            int charOffset = 36;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == ',')
	         {
	            int charOffset = 37;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == ';')
	         {
	            int charOffset = 38;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '&')
	         {
	            int charOffset = 39;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '-')
	         {
	            int charOffset = 40;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '/')
	         {
	            int charOffset = 41;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '(')
	         {
	            int charOffset = 42;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == ')')
	         {
	            int charOffset = 43;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '!')
	         {
	            int charOffset = 44;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '®')
	         {
	            int charOffset = 45;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == 39)
	         {
	            int charOffset = 46;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '@')
	         {
	            int charOffset = 47;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '?')
	         {
	            int charOffset = 48;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == ':')
	         {
	            int charOffset = 49;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         else if (curCh == '$')
	         {
	            int charOffset = 50;
	            currOffsetX = 0;
	            currOffsetY = 8;
	            
	            graphics.setClip(x, y, charWidths[charOffset], thisLineHeight);
	            // draw the character
	            graphics.drawImage(font, x-charOffsets[charOffset], y-currOffsetY,anchor);
	            // Shift the drawing position one character
	            x += charWidths[charOffset] + letterSpacing;
	            currOffsetX=0;
	            centreOffset=0;
	         }
	         
	         else
	         {
	            // Otherwise, assume its whitespace and move forward thisSpaceWidth
	            int charPosInSource = s.indexOf(curCh);
	            if(charPosInSource != -1)
	            {
	                int charOffset = charPosInSource*thisSpaceWidth;
	                currOffsetX = charOffset;
	                currOffsetY = (thisLineHeight+1)*2;
	            }
	            x += thisSpaceWidth + letterSpacing;
	         }
	      }
	   } catch(Exception e){
		   // An exception stops drawing the rest of the string. The clip is left at the last glyph
		   // cell.
		   System.out.println("1"+e);
	   }
   }
   
   
   
   /** Returns full string width in pixels 
    */
   static int textWidth(String str)
   {
      int ttlWidth = 0;
      str = str.toUpperCase();
      for(int charPos = 0; charPos < str.length(); charPos++)
      {
         char curCh = str.charAt(charPos);
         if((curCh >= 'A') && (curCh <= 'Z'))
         {
            // Same letter index as in drawText.
            int charOffset = (str.charAt(charPos) - 'A');;
            ttlWidth += charWidths[charOffset];
         }
         else if ((curCh > '/') && (curCh < ':'))
         {
            // Same digit index as in drawText.
            ttlWidth += charWidths[curCh - 22];
         }
         else
         {
            ttlWidth += spaceWidth;
         }
      }
      // Adds one letterSpacing between each pair of characters. "AB" gives 6 + 6 + 1 = 13. An
      // empty string returns -1.
      ttlWidth += (str.length() - 1) * letterSpacing;
      return ttlWidth;
   }
}
