// Stand-in for the phone's Nokia UI API (com.nokia.mid.ui), which no registry serves:
// a MIDP 2.0 Canvas that runs full screen.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * Commands can still be added here, unlike Nokia's FullCanvas, whose addCommand throws.
 */
public abstract class FullCanvas extends Canvas {

    protected FullCanvas() {
        setFullScreenMode(true);
    }
}
