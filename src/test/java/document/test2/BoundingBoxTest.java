/*
 * Tests BoundingBox on its own, inside a null-layout JPanel at (100,100), without AppMain. Mouse
 * events are dispatched straight to the box or its SE handle.
 */
package document.test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Test;

public class BoundingBoxTest {
	JPanel parent = new JPanel(null);
	BoundingBox box = new BoundingBox(Color.yellow);

	@Before
	public void placeBox() {
		parent.setSize(800, 600);
		parent.add(box);
		box.setLocation(100, 100);
	}

	static void mouse(Component _component, int _id, int _x, int _y) {
		_component.dispatchEvent(new MouseEvent(_component, _id, 0, 0, _x, _y, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void pressShowsTheHandles() {
		// The handles are expected to be hidden until a press on the box.
		assertFalse(box.SE.isVisible());
		mouse(box, MouseEvent.MOUSE_PRESSED, 50, 50);
		assertTrue(box.SE.isVisible());
		assertTrue(box.N.isVisible());
	}

	@Test
	public void draggingTheSouthEastHandleResizesTheBox() {
		Handle se = box.SE;
		mouse(se, MouseEvent.MOUSE_PRESSED, 3, 3);
		// The drag moves the handle by (20,10), so the 240 by 120 box is expected to become 260 by
		// 130 while its corner stays put.
		mouse(se, MouseEvent.MOUSE_DRAGGED, 23, 13);
		mouse(se, MouseEvent.MOUSE_RELEASED, 3, 3);
		assertEquals(260, box.getWidth());
		assertEquals(130, box.getHeight());
		assertEquals(new java.awt.Point(100, 100), box.getLocation());
	}

	@Test
	public void draggingTheBoxMovesIt() {
		mouse(box, MouseEvent.MOUSE_PRESSED, 50, 50);
		// Pressing at (50,50) and dragging to (60,70) moves the box by (10,20) without changing
		// its size.
		mouse(box, MouseEvent.MOUSE_DRAGGED, 60, 70);
		assertEquals(new java.awt.Point(110, 120), box.getLocation());
		assertEquals(240, box.getWidth());
	}
}
