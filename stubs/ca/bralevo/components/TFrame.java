/*
 * Stand-in for the ca.bralevo library, which no registry serves: the frame this project builds
 * on, written from its calls.
 */
package ca.bralevo.components;

import ca.bralevo.Bralevo;
import ca.bralevo.Data;

import javax.swing.JFrame;

public class TFrame extends JFrame {
	/**
	 * Big enough for the view's 1000-pixel scenes centred at (510,510); the platform places it.
	 */
	public TFrame(String _title) {
		super(_title);
		setSize(1040, 1100);
		setLocationByPlatform(true);
	}
	/**
	 * The store in the properties folder named after this frame's class, such as AppMain.properties.
	 */
	public Data getStorage() {
		new Bralevo();
		return new Data(Bralevo.getPropertiesPath() + getClass().getSimpleName() + ".properties");
	}
	public void setExitOnClose() {
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}
}
