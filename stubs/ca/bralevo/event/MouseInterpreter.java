/*
 * Stand-in for the ca.bralevo library, which no registry serves: reads a mouse event's keys and
 * buttons, written from this project's calls.
 */
package ca.bralevo.event;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

public class MouseInterpreter {
	MouseEvent event;
	public MouseInterpreter(MouseEvent _event) {
		event = _event;
	}
	public boolean isCtrl() {
		return event.isControlDown();
	}
	public boolean isLeftButton() {
		return SwingUtilities.isLeftMouseButton(event);
	}
	public boolean isRightButton() {
		return SwingUtilities.isRightMouseButton(event);
	}
}
