/*
 * Tests of the Arc and pie chart scenes. Each one paints the view and reads pixels at an angle and
 * a distance from the centre (510,510). The Arc tests set the stored size and rotation with
 * commands, then compare the arc's fields, the store and the fill. assertSlices works out each
 * slice's middle angle the same way PieChart splits the total. It also checks that no background
 * pixel is left inside the circle.
 */
package document.test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ca.bralevo.Data;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ArcTest extends AppMainHarness {
	/**
	 * The Arc scene's fill colour, as the tests expect it.
	 */
	static final Color PURPLE = new Color(140, 0, 192);

	/**
	 * The pixel at the angle, in Circle's clockwise degrees, and the distance from (510,510).
	 */
	static int at(BufferedImage _image, double _degrees, int _distance) {
		// Screen y grows downward, so the plain cos and sin give Circle's clockwise degrees: 90
		// degrees at distance d lands at (510, 510 + d).
		double radians = Math.toRadians(_degrees);
		return _image.getRGB(510 + (int)Math.round(_distance * Math.cos(radians)),
				510 + (int)Math.round(_distance * Math.sin(radians)));
	}

	@Test
	public void arcSceneDrawsTheStoredSizeAndRotation() throws Exception {
		start();
		select("Arc");
		// Before any command, the whole 1020 by 1020 area is expected to be background; Arc.draw
		// returns at once when its size is 0.
		int[] pixels = paint().getRGB(0, 0, 1020, 1020, null, 0, 1020);
		for(int i = 0; i < pixels.length; i++) {
			assertEquals(background(), pixels[i]);
		}

		command("set size Arc 90");
		command("set rot Arc 0");
		BufferedImage image = paint();
		// A 90-degree sweep from 0 covers the lower-right quadrant. So 45 degrees is filled both
		// halfway out and near the rim at 495, while 135 and 315 stay empty.
		assertEquals(PURPLE.getRGB(), at(image, 45, 250));
		assertEquals(PURPLE.getRGB(), at(image, 45, 495));
		assertEquals(background(), at(image, 135, 250));
		assertEquals(background(), at(image, 315, 250));
		// The 0 and 90 degree edges are expected in gray, the colour the edge lines are drawn in
		// over the fill.
		assertEquals(Color.gray.getRGB(), at(image, 0, 250));
		assertEquals(Color.gray.getRGB(), at(image, 90, 250));

		int[] before = image.getRGB(0, 0, 1020, 1020, null, 0, 1020);
		// A size command naming Line1 must leave the arc's size and every painted pixel unchanged.
		command("set size Line1 90");
		assertEquals(90, ((Arc)app.view.getByName("Arc")).size);
		assertEquals(Arrays.toString(before), Arrays.toString(paint().getRGB(0, 0, 1020, 1020, null, 0, 1020)));
	}

	@Test
	public void stepTurnsTheArcAndGrowsItEachFullTurn() throws Exception {
		start();
		select("Arc");
		Arc arc = (Arc)app.view.getByName("Arc");
		// One step turns the arc by 15 degrees, in the object and in the store alike.
		command("step");
		assertEquals(15, arc.getRotation());
		assertEquals(15, Data.storage.getInt("arc.rotation.Arc"));
		// With 25 steps in all, 24 × 15 = 360 completes a turn. The test then expects the size to
		// have grown by 15 and the rotation to be back at 15.
		for(int i = 1; i < 25; i++) {
			command("step");
		}
		assertEquals(15, Data.storage.getInt("arc.size.Arc"));
		assertEquals(15, arc.size);
		assertEquals(15, arc.getRotation());
	}

	@Test
	public void backFromZeroWrapsRotationAndSize() throws Exception {
		start();
		select("Arc");
		Arc arc = (Arc)app.view.getByName("Arc");
		// Going back from 0 is expected to wrap both values to 360 rather than give -15.
		command("back");
		assertEquals(360, Data.storage.getInt("arc.rotation.Arc"));
		assertEquals(360, Data.storage.getInt("arc.size.Arc"));
		assertEquals(360, arc.size);
		BufferedImage image = paint();
		// A full 360-degree sweep fills angles on both sides of the circle.
		assertEquals(PURPLE.getRGB(), at(image, 135, 250));
		assertEquals(PURPLE.getRGB(), at(image, 300, 250));
	}

	/**
	 * Each slice's colour at its middle, and no background left inside the circle.
	 */
	void assertSlices(int _radius, List<Integer> _elements, List<Color> _colors) throws Exception {
		BufferedImage image = paint();
		int total = 0;
		for(int i = 0; i < _elements.size(); i++) {
			total += _elements.get(i);
		}
		int sum = 0;
		for(int i = 0; i < _elements.size(); i++) {
			// For example, in pie chart 1 the slice middles are 360 × 32 / 100 = 115.2 and 360 ×
			// 73 / 100 = 262.8 degrees. They are sampled at 3/5 of the radius, which is 150 for a
			// radius of 250.
			double middle = 360.0 * (sum + _elements.get(i) / 2.0) / total;
			sum += _elements.get(i);
			assertEquals("slice " + i, _colors.get(i).getRGB(), at(image, middle, _radius * 3 / 5));
		}
		for(int x = -_radius + 1; x < _radius; x++) {
			for(int y = -_radius + 1; y < _radius; y++) {
				// Only points strictly inside radius - 1 are checked, so outline pixels on the rim
				// do not count.
				if(x * x + y * y < (_radius - 1) * (_radius - 1)) {
					assertNotEquals(x + "," + y, background(), image.getRGB(510 + x, 510 + y));
				}
			}
		}
	}

	@Test
	public void pieChart1FillsItsThreeSlices() throws Exception {
		start();
		select("Pie Chart 1");
		// The elements total 100, so PieChart's rounded ends are 230, 295 and 360.
		assertSlices(250, Arrays.asList(64, 18, 18), Arrays.asList(Color.red, Color.white, Color.blue));
	}

	@Test
	public void pieChart2FillsItsTenSlices() throws Exception {
		start();
		select("Pie Chart 2");
		// These ten elements also total 100, so each unit is 3.6 degrees.
		assertSlices(200, Arrays.asList(13, 12, 13, 12, 13, 12, 10, 6, 5, 4),
				Arrays.asList(Color.red, Color.white, Color.blue, Color.green, Color.cyan, Color.magenta,
						Color.pink, Color.orange, new Color(92, 0, 128), new Color(128, 0, 92)));
	}
}
