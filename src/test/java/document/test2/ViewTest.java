/*
 * Tests of the running View: the line command, the stored hot degree, stepping Circle's hot point,
 * the wrapping of BezierInterpolation's step, dropping the Arc animations on a scene change, click
 * coordinates in the status bar, and the image following the view's size.
 */
package document.test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.bralevo.Data;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ViewTest extends AppMainHarness {

	@Test
	public void lineCommandMovesLine1ToCircle1sPoint() throws Exception {
		start();
		select("Line");
		command("line 90");
		// The line command is expected to put Line1's end on Circle1's midpoint at that degree.
		Point expected = ((Circle)app.view.getByName("Circle1")).getMidPointAtDegree(90);
		Point end = ((Line)app.view.getByName("Line1")).getEndPoint();
		assertEquals(expected.x + "," + expected.y, end.x + "," + end.y);
	}

	@Test
	public void lineSceneStartsAtTheStoredHotDegree() throws Exception {
		start();
		// The stored value is set before the Line scene is selected, so the scene starts from 90.
		command("set hot 90");
		select("Line");
		String out = printed(() -> command("step"));
		assertTrue(out, out.contains("DrawDegrees: Step: 90:1"));
	}

	@Test
	public void hotPointPassesDegreesWithNoPoints() throws Exception {
		start();
		// A circle of diameter 100 has no points at 7 degrees.
		Circle circle = new Circle(100);
		circle.setHotDegree(7);
		circle.incrementHotPoint();
		// 7 has no points, so incrementing is expected to move on to 8 rather than stay.
		assertEquals(8, circle.getHotDegree());
		assertNull(circle.getStartPointAtDegree(7));
	}

	@Test
	public void bezierStepStaysWithinTheLinesPoints() throws Exception {
		start();
		// The curve comes fourth among the objects because its constructor adds l1, l2 and l3
		// before itself.
		BezierCurve curve = (BezierCurve)app.view.objects.get(3);
		BezierInterpolation interpolation = (BezierInterpolation)app.view.animated.get(0);
		int maxPoints = Math.max(curve.l1.getLinePoints().size(), curve.l2.getLinePoints().size());
		// Going back from step 0 is expected to wrap to the last index of the longer line, and a
		// step from there to wrap to 0.
		command("back");
		assertEquals(maxPoints - 1, interpolation.step);
		BezierCurveTest.assertMarkerOnCurve(curve);
		command("step");
		assertEquals(0, interpolation.step);
		BezierCurveTest.assertMarkerOnCurve(curve);

		// Lines made shorter by a drag leave the step past their end; the next step starts over.
		for(int i = 0; i < 150; i++) {
			command("step");
		}
		onEdt(() -> {
			// With the control point at (500,300), these moves cut l1 to 100 pixels and l2 to 50,
			// leaving the step from 150 steps past both lines' ends.
			curve.start.centerOn(500, 400);
			curve.end.centerOn(550, 300);
			curve.compute();
		});
		command("step");
		assertEquals(0, interpolation.step);
		BezierCurveTest.assertMarkerOnCurve(curve);
	}

	@Test
	public void circleSceneDropsTheArcAnimations() throws Exception {
		start();
		select("Arc");
		select("Circle");
		// After the Circle scene replaces the Arc scene, a step must leave both arcs' stored
		// rotations at 0.
		command("step");
		assertEquals(0, Data.storage.getInt("arc.rotation.Arc"));
		assertEquals(0, Data.storage.getInt("arc.rotation.Arc2"));
	}

	@Test
	public void clickShowsItsPointInTheStatusBar() throws Exception {
		start();
		paint();
		onEdt(() -> app.view.dispatchEvent(new MouseEvent(app.view, MouseEvent.MOUSE_CLICKED,
				0, 0, 123, 45, 1, false, MouseEvent.BUTTON1)));
		assertEquals("123", Status.mouseX.getText());
		assertEquals("45", Status.mouseY.getText());
	}

	@Test
	public void imageFollowsTheViewsSize() throws Exception {
		start();
		paint();
		onEdt(() -> {
			// validate lays the frame out again, so the view has its new size before the paint.
			app.setSize(1200, 1150);
			app.validate();
		});
		BufferedImage image = paint();
		assertEquals(app.view.getWidth(), image.getWidth());
		assertEquals(app.view.getHeight(), image.getHeight());
		assertTrue(image.getWidth() > 1100);
	}
}
