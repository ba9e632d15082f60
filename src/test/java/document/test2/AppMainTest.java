/*
 * Each test starts AppMain through the harness on an empty temporary home folder and checks one
 * behaviour: its stored settings, a scene's pixels, what a command prints, or how it answers mouse
 * clicks and the wheel. Settings are read through Data.storage, and a restart shows which values
 * come back from disk. Pixel checks compare copies of the painted view. Steps that must not be
 * split by a timer repaint run together in one event-thread task.
 */
package document.test2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ca.bralevo.Bralevo;
import ca.bralevo.Data;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

public class AppMainTest extends AppMainHarness {

	@Test
	public void defaultsAreWrittenOnceAndScaleCommandSetsTheMagnifier() throws Exception {
		start();
		// Reading the file itself, not Data.storage, checks that the default scale reached disk on
		// the first start.
		File file = new File(Bralevo.getPropertiesPath() + "AppMain.properties");
		Properties stored = new Properties();
		try(FileInputStream in = new FileInputStream(file)) {
			stored.load(in);
		}
		assertEquals("8", stored.getProperty("magnifier.scale"));
		assertEquals(8, app.view.getMagnifier().scale);

		// Data.set writes the file at once, and start clears Data.storage, so the second AppMain
		// can only get 3 by reading it back from disk.
		Data.storage.set("magnifier.scale", 3);
		close();
		start();
		assertEquals(3, app.view.getMagnifier().scale);

		command("set scale 4");
		assertEquals(4, app.view.getMagnifier().scale);
	}

	@Test
	public void circleSceneDrawsBothCircles() throws Exception {
		start();
		select("Circle");
		BufferedImage image = paint();
		// Radius 50 at (55,55) and radius 500 at (510,510), at 0 and 180 degrees.
		assertEquals(Color.red.getRGB(), image.getRGB(105, 55));
		// The small circle's points at 0 and 180 degrees lie at 55 + 50 = 105 and 55 - 50 = 5 on
		// row 55.
		assertEquals(Color.red.getRGB(), image.getRGB(5, 55));
		// The same holds for the big circle: 510 + 500 = 1010 and 510 - 500 = 10 on row 510.
		assertEquals(Color.blue.getRGB(), image.getRGB(1010, 510));
		assertEquals(Color.blue.getRGB(), image.getRGB(10, 510));
	}

	@Test
	public void printCommandPrintsTheNamedObjectOrNull() throws Exception {
		start();
		select("Circle");
		// The command runs through invokeAndWait, so its output is written before printed puts
		// System.out back.
		String out = printed(() -> command("print RedCircle"));
		assertTrue(out, out.contains("RedCircle [ Diameter: 100"));
		out = printed(() -> command("print NoSuchObject"));
		// trim drops the trailing line break, so the last word printed for an unknown name must be
		// null.
		assertTrue(out, out.trim().endsWith("null"));
	}

	@Test
	public void deletePropertiesRemovesTheStore() throws Exception {
		start();
		String out = printed(() -> AppMain_DeleteProperties.main(new String[0]));
		// Splitting on any line break keeps the check independent of the platform's separator; the
		// first line is printed before the delete and the second after it.
		String[] lines = out.trim().split("\\R");
		assertTrue(out, lines[0].endsWith("AppMain.properties exists: true"));
		assertTrue(out, lines[1].endsWith("AppMain.properties exists: false"));
		assertFalse(new File(Bralevo.getPropertiesPath() + "AppMain.properties").exists());
	}

	@Test
	public void drawObjectMainPrintsNormalisedAngles() throws Exception {
		// No start is needed, because DrawObject.main runs on its own.
		String out = printed(() -> DrawObject.main(new String[0]));
		// -1 + 360 = 359, -269 + 360 = 91, and 1440 is four full turns, so it gives 0.
		assertTrue(out, out.contains("getNormalAngle(-1)   : 359"));
		assertTrue(out, out.contains("getNormalAngle(-269) : 91"));
		assertTrue(out, out.contains("getNormalAngle(1440) : 0"));
		assertTrue(out, out.contains("Rotation: 80 ]"));
	}

	@Test
	public void clickMagnifiesTheViewAroundThatPoint() throws Exception {
		start();
		select("Circle");
		BufferedImage view = paint();
		Magnifier magnifier = app.view.getMagnifier();
		// Point (5,55) is on the red circle, so the grab is centred on a known colour.
		onEdt(() -> app.view.dispatchEvent(new MouseEvent(app.view, MouseEvent.MOUSE_CLICKED,
				0, 0, 5, 55, 1, false, MouseEvent.BUTTON1)));
		int scale = magnifier.scale;
		// The magnifier grabs w by h source pixels, which is the holder's size divided by the
		// scale.
		int w = magnifier.holder.getWidth() / scale;
		int h = magnifier.holder.getHeight() / scale;
		assertEquals(w, magnifier.image.getWidth());
		for(int i = 0; i < w; i++) {
			for(int j = 0; j < h; j++) {
				// For example, with w = 40 the source x runs from 5 - 20 = -15 upward; pixels left
				// of or above the view are expected to be black.
				int x = 5 - w / 2 + i;
				int y = 55 - h / 2 + j;
				int expected = x < 0 || y < 0 ? Color.black.getRGB() : view.getRGB(x, y);
				assertEquals(expected, magnifier.image.getRGB(i, j));
				// The middle of each pixel's block in the scaled image.
				int bx = (int)((i + 0.5) * magnifier.holder.getWidth() / w);
				int by = (int)((j + 0.5) * magnifier.holder.getHeight() / h);
				assertEquals(expected, magnifier.scaled.getRGB(bx, by));
			}
		}
		// The middle of the grab is the clicked red pixel.
		assertEquals(Color.red.getRGB(), magnifier.image.getRGB(w / 2, h / 2));
	}

	@Test
	public void ctrlClickPlaysTheAnimationsForwardsOrBackwards() throws Exception {
		start();
		select("Arc");
		// The test expects a button-1 ctrl-click to make each paint add 15 degrees, a second one
		// to stop the change, and a button-3 ctrl-click to make each paint take 15 off.
		ctrlClick(MouseEvent.BUTTON1);
		assertEquals(105, rotationAfterAPaintFrom(90));
		ctrlClick(MouseEvent.BUTTON1);
		assertEquals(90, rotationAfterAPaintFrom(90));
		ctrlClick(MouseEvent.BUTTON3);
		assertEquals(75, rotationAfterAPaintFrom(90));
	}

	void ctrlClick(int _button) throws Exception {
		onEdt(() -> app.view.dispatchEvent(new MouseEvent(app.view, MouseEvent.MOUSE_CLICKED,
				0, InputEvent.CTRL_DOWN_MASK, 10, 10, 1, false, _button)));
	}

	/**
	 * The stored rotation of Arc after one paint from the given one, in one task on the event
	 * thread, so that no timer paint comes between.
	 */
	int rotationAfterAPaintFrom(int _rotation) throws Exception {
		int[] after = new int[1];
		onEdt(() -> {
			// Setting the rotation, painting and reading it back in one task means exactly one
			// paint's change is measured.
			Data.storage.set("arc.rotation.Arc", _rotation);
			app.view.paintImmediately(0, 0, app.view.getWidth(), app.view.getHeight());
			after[0] = Data.storage.getInt("arc.rotation.Arc");
		});
		return after[0];
	}

	@Test
	public void mouseWheelKeepsTheScaleAtOneOrMore() throws Exception {
		start();
		paint();
		Magnifier magnifier = app.view.getMagnifier();
		onEdt(() -> {
			// Starting from 2, three notches would pass below 1 without a floor, so 1 is expected.
			// The rotation is -1 on Mac and 1 elsewhere, so the notches turn the same way on both.
			magnifier.setScale(2);
			for(int i = 0; i < 3; i++) {
				magnifier.holder.dispatchEvent(new MouseWheelEvent(magnifier.holder, MouseEvent.MOUSE_WHEEL,
						0, 0, 10, 10, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, Bralevo.isMac() ? -1 : 1));
			}
		});
		assertEquals(1, magnifier.scale);
	}
}
