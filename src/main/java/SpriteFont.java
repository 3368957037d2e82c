import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Handles sprite fonts - fonts that are in a series of independent images
 * in one image file, where each image is a character in the font */
public class SpriteFont {
    /** Image used for drawing the font */
    Image glyphImage;
    /** The characters this font can draw */
    byte[] charSet;
    /** Glyph widths in order of charSet */
    byte[] glyphWidths;
    /** Glyph heights in order of charSet */
    byte[] glyphHeights;
    /** Indices in charSet where 'A', 'a' and '0' start, and where the other characters start */
    byte[] rangeStarts = {-1, -1, -1, -1};
    /** Maximum glyph height */
    byte lineHeight;
    
    /** Letter spacing */
    byte letterSpacing;
    
    /** Current line height */
    byte currentLineHeight;
    
    /** Position of the glyph within the image, specified for each glyph in charSet */
    int[] glyphX, glyphY;
    
    /** Width and height limits given to the constructor */
    int widthLimit;
    /**
     * The constructor stores these limits, but nothing in this class reads them.
     */
    int heightLimit;
    
    /** Constructor */
    public SpriteFont(String fileName,
                        byte lineHeight,
                        byte[] charSet,
                        byte[] glyphWidths,
                        byte[] glyphHeights,
                        int[] glyphX,
                        int[] glyphY,
                        byte symbolsStart,
                        byte letterSpacing,
                        int widthLimit,
                        int heightLimit) {
        
        this.charSet = charSet;
        this.lineHeight = lineHeight;
        this.currentLineHeight = lineHeight;
        this.glyphWidths = glyphWidths;
        this.glyphHeights = glyphHeights;
        this.glyphX = glyphX;
        this.glyphY = glyphY;
        this.letterSpacing = letterSpacing;
        this.widthLimit = widthLimit;
        this.heightLimit = heightLimit;
        // Index in charSet where the search for characters other than letters and digits starts.
        rangeStarts[3] = symbolsStart;
        
        // Find indices where uppercase, lowercase, and digits start
        for (byte i = 0; i < charSet.length; i++) {
            if (charSet[i] == 'A') {
                rangeStarts[0] = i;
                 // The scan skips the rest of a run once its first character is found. A to Z, a
                 // to z and 0 to 9 must each be contiguous in charSet.
                 i += 25;
            } else if (charSet[i] == 'a') {
                rangeStarts[1] = i;
                 i += 25;
            } else if (charSet[i] == '0') {
                rangeStarts[2] = i;
                 i += 9;
            }
        }
        
        // Try to load the image
        try {
            glyphImage = Image.createImage(fileName);
        } catch (Exception e) {
                      
            System.out.println("Can't create font image");

        }
    }
    /**
     * Returns a string whose chars are glyph indexes. A space becomes 125, the char '}', and '^'
     * becomes 126, '~'. These are the markers wrapText reads as a breaking space and a forced new
     * line.
     */
    public String encode (String message)
    {
    	System.out.println("skjhflsf");
    	
    	byte[] data = new byte[message.length()];
    	for (int pos=0; pos < message.length(); pos++) {
    		char currentChar = message.charAt(pos);
    		if (currentChar == '^')
    		{
    			data[pos] = 126;	
    		}
    		else if (currentChar == ' ')
    		{
    			data[pos] = 125;
    		}
    		else
    		{
    			// An unsupported character gives charIndex -1, which is stored as byte -1.
    			data[pos] = (byte)charIndex(currentChar);
    		}
    		
    	}
    	
        return new String(data);	
    }
    
    /** Draws the String at the desired location */
    public void drawString(Graphics g, String msg, int x, int y, int anchor, boolean useCharWidth) {
    	
        // The caller's clip is saved, so each glyph can be clipped inside it and the clip put back
        // at the end.
        int clipx = g.getClipX();
        int clipy = g.getClipY();
        int clipwidth = g.getClipWidth();
        int clipheight = g.getClipHeight();
        
        
        
        // Find string X position (based on string width)
        int textWidth = stringWidth(msg);
        // With HCENTER the string is centred on x. With only LEFT, x becomes the right end of the
        // string.
        if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
            x -= (textWidth)/2;
        }
        else if ((anchor & Graphics.LEFT) == Graphics.LEFT) {
            x -= textWidth;
        }
        
        // Find string Y position (based on string height)
        if ((anchor & Graphics.TOP) == Graphics.TOP) {
            // With TOP, y moves up by half the line height. With BASELINE it moves up by the full
            // line height.
            y -= lineHeight/2;
        }
        else if ((anchor & Graphics.BASELINE) == Graphics.BASELINE) {
            y -= lineHeight;
        }

        int targetXPos = x;
        // Draw each character of the string
        for (int i = 0; i < msg.length(); i++) {
            int charIndex = charIndex(msg.charAt(i));
            if(charIndex != -1) {
            
    		    // Set clipping and draw character
    		    g.setClip(clipx, clipy, clipwidth, clipheight);
    		    // The glyph clip intersects the caller's clip, so nothing is drawn outside the
    		    // original area.
    		    g.clipRect(targetXPos, y, glyphWidths[charIndex], glyphHeights[charIndex]);
    		    g.drawImage(glyphImage, targetXPos - glyphX[charIndex], y - glyphY[charIndex], Graphics.TOP|Graphics.LEFT);
    		    
                // Move to next drawing position
    		    targetXPos += glyphWidths[charIndex] + letterSpacing;
    		}
    		else{
    		    // A character not in the font leaves a 4-pixel gap, the same width charWidth
    		    // reports for it.
    		    targetXPos += 4;
    		}
            
        }
        // Reset clipping back to normal
        g.setClip(clipx, clipy, clipwidth, clipheight);
        
    }
    
    /** Finds the offset in charSet[] corresponding to char */
    private int charIndex(char c) {
        // Letters and digits are found by arithmetic from the run start. Other characters are
        // found by a linear search from rangeStarts[3].
        if ((c >= 'A') && (c <= 'Z'))
            return rangeStarts[0] + (c - 'A');
        else if ((c >= 'a') && (c <= 'z'))
            return rangeStarts[1] + (c - 'a');
        else if ((c >= '0') && (c <= '9'))
            return rangeStarts[2] + (c - '0');
        else if ((rangeStarts[3] < 0) || (rangeStarts[3] >= charSet.length))
            return -1;
        else {
            int i = rangeStarts[3];
            while ((i < charSet.length) && (charSet[i] != (byte) c))
                i++;
            return (i >= charSet.length ? -1 : i);
        }
    }
    
  

    /** Breaks the text into lines no wider than width and returns the index
     * at which each line starts. "}" is a breaking space and "~" forces a
     * new line.
     */
    public int[] wrapText(String text, int width) {
        // Chars in text are read directly as glyph indexes, as produced by encode. The first line
        // always starts at 0.
        LineBreaker lb = new LineBreaker();
        lb.push(0);
        int wrapped = 0;
        int afterNewLine = 0;
        int lineStart = 0;
        int breakWidth = 0;
        int lastBreak = -1;
        int lineWidth = 0;
        
        for (int i = 0; i < text.length(); i++) {
            // A breaking space counts as 4 pixels of width.
            if (text.charAt(i) == '}') { // breaking space
                if ((wrapped != 0) && (lineStart != lb.peek())) {
                    lb.push(lineStart);
                    lineWidth = breakWidth + 4;
                    lastBreak = lineStart - 1;
                    lineStart = i + 1;
                    breakWidth = 0;
                } else if (lineWidth == 0) {
                    breakWidth = 0;
                    lineWidth += 4;
                    lastBreak = i;
                    lineStart = i + 1;
                    if (!lb.isEmpty() && (i != 0) && (text.charAt(i - 1) != '}') && (afterNewLine == 0)) {
                        lb.push(lineStart);
                        lineWidth = 0;
                    }
                } else if (lineWidth + 4 >= width) {
                    lineWidth = 0;
                    breakWidth = 0;
                    lastBreak = i;
                    lineStart = i + 1;
                    lb.push(lineStart);
                } else if (lineWidth + 4 < width) {
                    breakWidth = 0;
                    lineStart = i + 1;
                    lineWidth += 4;
                }
                wrapped = 0;
                afterNewLine = 0;
            } else if (text.charAt(i) == '~') { // forced new line
                if (wrapped != 0) {
                    lb.push(lineStart);
                    wrapped = 0;
                }
                afterNewLine = 1;
                lineWidth = 0;
                breakWidth = 0;
                lastBreak = i;
                lineStart = i + 1;
                lb.push(lineStart);
            } else { // regular character
                // An index outside charSet counts as 4 pixels.
                if ((text.charAt(i) >= 0) && (text.charAt(i) < charSet.length)) {
                    lineWidth += glyphWidths[text.charAt(i)] + letterSpacing;
                    breakWidth += glyphWidths[text.charAt(i)] + letterSpacing;
                } else
                {
                    lineWidth += 4;
                    breakWidth += 4;
                }
            }
            // The line has overflowed. The line then breaks before the current character.
            if (lineWidth > width) { // go to next line, more than wraplength
                if ((text.charAt(i) >= 0) && (text.charAt(i) < charSet.length)) { // char width
                    lineWidth = glyphWidths[text.charAt(i)] + letterSpacing;
                } else { // as above, an index outside charSet counts as 4 pixels
                    lineWidth = 4; 
                }
                lastBreak = i - 1;
                if (lineStart == lb.peek()) { 
                	lineStart = lastBreak + 1; 
                	lb.push(lineStart); 
                	breakWidth = 0; 
                }
                wrapped = 1;
            } else if (breakWidth > width) { // break after the last breaking position
                lineStart = lastBreak + 1;
                lb.push(lineStart);
                breakWidth = 0;
                for (int j = lineStart; j <= i; j++) { // recalculate the width since the break
                    if ((text.charAt(j) >= 0) && (text.charAt(j) < charSet.length)) { // char width
                        breakWidth += glyphWidths[text.charAt(j)] + letterSpacing;
                    } else {
                        breakWidth += 4;
                    }
                }
                lineWidth = breakWidth;
            }
        }
        // Adds the start of the final segment if the text was wrapped and that start is not
        // already recorded.
        if ((lb.size() > 1) && (lastBreak + 1 != lb.peek())) {
            lb.push((lastBreak + 1 < lineStart) ? lastBreak + 1 : lineStart);
        }

        return lb.getValues();
    }
    
    /** Returns the width of the char ch */
    public int charWidth(char ch) {
        int index = charIndex(ch);
        if (index == -1)
            return 4;
        // Includes letterSpacing, so stringWidth also counts spacing after the last character.
        return glyphWidths[index] + letterSpacing;
    }
    
    /** Returns width of a string in pixels */
    public int stringWidth(String msg) {
        int totalWidth = 0;
        for (int i = 0; i < msg.length(); i++)
            totalWidth += charWidth(msg.charAt(i));
        return totalWidth;
    }
}
