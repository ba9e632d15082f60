/*
 * Stand-in for the ca.bralevo library, which no registry serves: a panel that the mouse drags,
 * written from this project's calls.
 */
package ca.bralevo.components;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

/**
 * Type 0 moves any way, 1 only horizontally, 2 only vertically.
 */
public class Movable extends JPanel implements MouseListener, MouseMotionListener {
	int type;
	int pressX, pressY;
	int dx, dy;
	public Movable(int _type) {
		type = _type;
		addMouseListener(this);
		addMouseMotionListener(this);
	}
	/**
	 * The last drag's horizontal movement.
	 */
	public int getDX() {
		return dx;
	}
	public int getDY() {
		return dy;
	}
	public void mousePressed(MouseEvent _event) {
		pressX = _event.getX();
		pressY = _event.getY();
	}
	/**
	 * Moves by how far the mouse has moved from the point it pressed, which the move brings back
	 * under the mouse.
	 */
	public void mouseDragged(MouseEvent _event) {
		dx = type == 2 ? 0 : _event.getX() - pressX;
		dy = type == 1 ? 0 : _event.getY() - pressY;
		setLocation(getX() + dx, getY() + dy);
	}
	public void mouseReleased(MouseEvent _event) {}
	public void mouseClicked(MouseEvent _event) {}
	public void mouseEntered(MouseEvent _event) {}
	public void mouseExited(MouseEvent _event) {}
	public void mouseMoved(MouseEvent _event) {}
}
