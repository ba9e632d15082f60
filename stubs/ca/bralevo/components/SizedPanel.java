/*
 * Stand-in for the ca.bralevo library, which no registry serves: a panel held at one size, written
 * from this project's calls.
 */
package ca.bralevo.components;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

public class SizedPanel extends JPanel {
	public SizedPanel(int _width, int _height, Color _background) {
		Dimension size = new Dimension(_width, _height);
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
		setBackground(_background);
	}
}
