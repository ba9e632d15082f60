/*
 * Stand-in for the ca.bralevo library, which no registry serves: the image helpers this project
 * calls, written from its calls.
 */
package ca.bralevo;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public class ImageTool {
	/**
	 * A w by h copy of the region at (x, y); parts outside the image stay black.
	 */
	public static BufferedImage getImageSection(BufferedImage _image, int _x, int _y, int _w, int _h) {
		BufferedImage section = new BufferedImage(_w, _h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = section.createGraphics();
		g.drawImage(_image, -_x, -_y, null);
		g.dispose();
		return section;
	}
	/**
	 * Scales to w by h by nearest neighbour, so each pixel becomes a block.
	 */
	public static BufferedImage getResized2(BufferedImage _image, int _w, int _h) {
		BufferedImage resized = new BufferedImage(_w, _h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = resized.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
		g.drawImage(_image, 0, 0, _w, _h, null);
		g.dispose();
		return resized;
	}
}
