/*
 * A popup menu that offers eight connect choices for one handle of a BezierCurve. Each item
 * registers this menu as its listener. actionPerformed matches the clicked item by identity and
 * calls curve.getConnected with the handle, the curve's line color and a direction index. The
 * indices 0 to 7 follow the order the items are added: Up Left, Up Right, Down Left, Down Right,
 * then Left Up, Left Down, Right Up and Right Down.
 */
package document.test2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class BezierMenu extends JPopupMenu implements ActionListener {
	View view;
	Handle handle;
	BezierCurve curve;
	JMenuItem
		connectUpLeft = new JMenuItem("Connect: Up: Left"),
		connectUpRight = new JMenuItem("Connect: Up: Right"),
		connectDownLeft = new JMenuItem("Connect: Down: Left"),
		connectDownRight = new JMenuItem("Connect: Down: Right"),
		connectLeftUp = new JMenuItem("Connect: Left: Up"),
		connectLeftDown = new JMenuItem("Connect: Left: Down"),
		connectRightUp = new JMenuItem("Connect: Right: Up"),
		connectRightDown = new JMenuItem("Connect: Right: Down");
	public BezierMenu(Handle _handle, BezierCurve _curve) {
		view = _curve.getView();
		handle = _handle;
		curve = _curve;
		add(connectUpLeft);
		add(connectUpRight);
		add(connectDownLeft);
		add(connectDownRight);
		add(connectLeftUp);
		add(connectLeftDown);
		add(connectRightUp);
		add(connectRightDown);
		// Without these registrations, clicks on the items would never reach actionPerformed.
		connectUpLeft.addActionListener(this);
		connectUpRight.addActionListener(this);
		connectDownLeft.addActionListener(this);
		connectDownRight.addActionListener(this);
		connectLeftUp.addActionListener(this);
		connectLeftDown.addActionListener(this);
		connectRightUp.addActionListener(this);
		connectRightDown.addActionListener(this);
		
	}
	@Override
	public void actionPerformed(ActionEvent _event) {
		// The line color is read at click time, so a color changed after the menu was built is the
		// one passed on.
		Object obj = _event.getSource();
		/**
		 * Up
		 */
		if(obj == connectUpRight) {
			curve.getConnected(handle, curve.getLineColor(), 1);
			
		} else if(obj == connectUpLeft) {
			curve.getConnected(handle, curve.getLineColor(), 0);
			
		/**
		 * Down
		 */
		} else if(obj == connectDownRight) {
			curve.getConnected(handle, curve.getLineColor(), 3);
			
		} else if(obj == connectDownLeft) {
			curve.getConnected(handle, curve.getLineColor(), 2);
			
		/**
		 * Left
		 */
		} else if(obj == connectLeftUp) {
			curve.getConnected(handle, curve.getLineColor(), 4);
			
		} else if(obj == connectLeftDown) {
			curve.getConnected(handle, curve.getLineColor(), 5);
			
		/**
		 * Right
		 */
		} else if(obj == connectRightUp) {
			curve.getConnected(handle, curve.getLineColor(), 6);
			
		} else if(obj == connectRightDown) {
			curve.getConnected(handle, curve.getLineColor(), 7);
			
		}
		
	}

}
