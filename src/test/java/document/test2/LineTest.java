/*
 * Tests Line's bounds and moveP2 on bare Line objects, for end points in all four quadrants.
 */
package document.test2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LineTest {
	/**
	 * A line at (100,100) to the end, as "minX..maxX minY..maxY".
	 */
	static String bounds(int _x, int _y) {
		Line line = new Line();
		line.setTranslation(100, 100);
		line.setEndPoint(_x, _y);
		return line.getMinX() + ".." + line.getMaxX() + " " + line.getMinY() + ".." + line.getMaxY();
	}

	@Test
	public void boundsCoverTheDrawnPixelsInEachDirection() {
		// Min and max are ordered whatever the end's signs; for example, an end of (-10,-5) from
		// (100,100) gives 90..100 and 95..100.
		assertEquals("100..110 100..105", bounds(10, 5));
		assertEquals("100..110 95..100", bounds(10, -5));
		assertEquals("90..100 100..105", bounds(-10, 5));
		assertEquals("90..100 95..100", bounds(-10, -5));
	}

	@Test
	public void moveP2MovesTheEndOfAReversedLine() {
		Line line = new Line();
		line.setEndPoint(-10, 5);
		// The end moves by the same amount however the line points: (-10,5) + (2,3) = (-8,8).
		line.moveP2(2, 3);
		assertEquals("-8,8", line.getEndPoint().x + "," + line.getEndPoint().y);
	}
}
