/*
 * Holds the Window that subclasses change; the superclass always receives 4 and null.
 */
package app.windowcompat;

import android.view.Window;

import controls.SystemBarsControl;

public abstract class WindowControllerBase extends SystemBarsControl {
	
	/** 所控制的視窗 */
	public final Window window;
	
	public WindowControllerBase(Window window) {
		super(4, null);
		this.window = window;
	}
}
