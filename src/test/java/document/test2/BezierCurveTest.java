/*
 * Tests of the start-up Bezier scene: its curve, handles, lines and animation, the marker that
 * BezierInterpolation moves along the curve, dragging a handle, the popup connect menu, and the
 * hover colour of a handle. Helpers collect curves from the view's objects and format the handles'
 * centres. They also dispatch mouse events straight to a component, so no real mouse or window
 * focus is needed.
 */
package document.test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.Test;

public class BezierCurveTest extends AppMainHarness {

	List<BezierCurve> curves() {
		List<BezierCurve> curves = new ArrayList<>();
		// The curves are returned in the order the view holds its objects, so the first one is the
		// start-up curve.
		for(DrawObject object : app.view.objects) {
			if(object instanceof BezierCurve) {
				curves.add((BezierCurve)object);
			}
		}
		return curves;
	}

	static String centres(BezierCurve _curve) {
		return _curve.start.getCX() + "," + _curve.start.getCY() + " " + _curve.control.getCX() + ","
				+ _curve.control.getCY() + " " + _curve.end.getCX() + "," + _curve.end.getCY();
	}

	static void mouse(Component _component, int _id, int _x, int _y, int _button, boolean _popup) {
		// The popup flag is what the curve's showMenu checks through isPopupTrigger before it
		// opens BezierMenu.
		_component.dispatchEvent(new MouseEvent(_component, _id, 0, 0, _x, _y, 1, _popup, _button));
	}

	/**
	 * l3's marker lies within 2 pixels of a pixel of the curve.
	 */
	static void assertMarkerOnCurve(BezierCurve _curve) {
		Point marker = _curve.l3.getInterpolatedWithTXY();
		// A marker interpolated between pixels can fall slightly off every curve pixel, hence the
		// 2-pixel allowance.
		for(Point p : _curve.getLinePoints()) {
			if(marker.within2(p)) {
				return;
			}
		}
		throw new AssertionError("marker off the curve: " + marker);
	}

	@Test
	public void startUpSceneHoldsOneCurveWithItsHandlesLinesAndAnimation() throws Exception {
		start();
		// One BezierCurve constructor adds l1, l2, l3 and the curve itself as four objects, one
		// BezierInterpolation and three Handle components.
		assertEquals(1, curves().size());
		assertEquals(4, app.view.objects.size());
		assertEquals(1, app.view.animated.size());
		assertEquals(3, app.view.getComponentCount());
		BezierCurve curve = curves().get(0);
		// Direction 1 is Up:Right: the control point is 200 above the start, and the end is 200 to
		// the right of the control point.
		assertEquals("500,500 500,300 700,300", centres(curve));
		BufferedImage image = paint();
		// At t = 0.5 the curve is at 0.25·500 + 0.5·500 + 0.25·700 = 550 and 0.25·500 + 0.5·300 +
		// 0.25·300 = 350, which is the second pixel checked.
		assertEquals(Color.blue.getRGB(), image.getRGB(500, 500));
		assertEquals(Color.blue.getRGB(), image.getRGB(550, 350));
		assertEquals(Color.blue.getRGB(), image.getRGB(700, 300));
	}

	@Test
	public void stepsMoveTheMarkerAlongTheCurve() throws Exception {
		start();
		BezierCurve curve = curves().get(0);
		// The marker is checked after every ten steps, across 120 steps in all.
		for(int i = 0; i < 120; i += 10) {
			for(int j = 0; j < 10; j++) {
				command("step");
			}
			assertMarkerOnCurve(curve);
		}
	}

	@Test
	public void draggingTheEndHandleMovesTheLineAndTheCurve() throws Exception {
		start();
		BezierCurve curve = curves().get(0);
		onEdt(() -> {
			mouse(curve.end, MouseEvent.MOUSE_PRESSED, 3, 3, MouseEvent.BUTTON1, false);
			// The drag is 100 pixels down from the press point, so the end handle's centre is
			// expected to move from (700,300) to (700,400).
			mouse(curve.end, MouseEvent.MOUSE_DRAGGED, 3, 103, MouseEvent.BUTTON1, false);
			mouse(curve.end, MouseEvent.MOUSE_RELEASED, 3, 3, MouseEvent.BUTTON1, false);
		});
		assertEquals("700,400", curve.l2.getEndPointTXY().x + "," + curve.l2.getEndPointTXY().y);
		// At t = 1 the formula gives the end point exactly, so the curve's last pixel must match
		// the moved handle.
		Point last = curve.getLinePoints().get(curve.getLinePoints().size() - 1);
		assertEquals("700,400", last.x + "," + last.y);
		assertEquals(Color.blue.getRGB(), paint().getRGB(700, 400));
	}

	@Test
	public void connectMenuAddsACurveAtTheHandle() throws Exception {
		start();
		BezierCurve curve = curves().get(0);
		onEdt(() -> {
			// Button 3 with the popup flag set opens BezierMenu, which then heads
			// MenuSelectionManager's selected path.
			mouse(curve.end, MouseEvent.MOUSE_PRESSED, 3, 3, MouseEvent.BUTTON3, true);
			MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
			BezierMenu menu = (BezierMenu)path[0];
			for(MenuElement item : menu.getSubElements()) {
				// Down:Left is direction 2, so a new curve starting at (700,300) gets its control
				// point at (700,500) and its end at (500,500).
				if(((JMenuItem)item).getText().equals("Connect: Down: Left")) {
					((JMenuItem)item).doClick();
				}
			}
		});
		assertEquals(2, curves().size());
		assertEquals("700,300 700,500 500,500", centres(curves().get(1)));
		// The new curve adds three more handles, making six components.
		assertEquals(6, app.view.getComponentCount());
	}

	@Test
	public void hoverChangesTheHandleColourUntilExit() throws Exception {
		start();
		Handle handle = curves().get(0).control;
		onEdt(() -> mouse(handle, MouseEvent.MOUSE_ENTERED, 3, 3, MouseEvent.NOBUTTON, false));
		// The test polls for up to 20 × 50 ms, because the hover colour is not set at once.
		for(int i = 0; i < 20 && handle.getBackground().equals(Color.black); i++) {
			Thread.sleep(50);
		}
		assertNotEquals(Color.black, handle.getBackground());
		onEdt(() -> mouse(handle, MouseEvent.MOUSE_EXITED, 3, 3, MouseEvent.NOBUTTON, false));
		// After the exit, the test waits and then expects black again with the handle no longer
		// running.
		Thread.sleep(300);
		assertEquals(Color.black, handle.getBackground());
		assertFalse(handle.running);
	}
}
