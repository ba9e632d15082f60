package document.test2;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;

/**
 * A sector of a Circle: it starts at the rotation, in Circle's degrees (0 points right and the
 * degrees grow clockwise on screen), and sweeps size degrees.
 */
public class Arc extends Circle {
	
	int size = 0;
	
	boolean showLines = false;
	
	Line startLine = new Line();
	
	Line endLine = new Line();
	
	/**
	 * For each row y + radius, the largest |x| of the outline on that row, so the fill meets the
	 * outline.
	 */
	int[] rowExtents;
	
	public Arc(int diameter) {
		super(diameter);
		rowExtents = new int[2 * (int)radius + 1];
		List<Point> outline = getNonNullBresenham();
		for(int i = 0; i < outline.size(); i++) {
			Point p = outline.get(i);
			int row = p.y + (int)radius;
			rowExtents[row] = Math.max(rowExtents[row], Math.abs(p.x));
		}
	}
	
	@Override
	public void draw(Graphics g, Color lineColor, Color fillColor) {
		if(size == 0) {
			return;
		}
		Point txy = getTXY();
		int start = getRotation();
		if(fillColor != null) {
			g.setColor(fillColor);
			// Each row is scanned pixel by pixel; runs inside the sector are drawn as one span.
			for(int row = 0; row < rowExtents.length; row++) {
				int y = row - (int)radius;
				int runStart = 0;
				boolean inRun = false;
				for(int x = -rowExtents[row]; x <= rowExtents[row] + 1; x++) {
					boolean inside = x <= rowExtents[row]
							&& getNormalAngle(Math.toDegrees(Math.atan2(y, x)) - start) <= size;
					if(inside && !inRun) {
						runStart = x;
					} else if(!inside && inRun) {
						g.drawLine(txy.x + runStart, txy.y + y, txy.x + x - 1, txy.y + y);
					}
					inRun = inside;
				}
			}
		}
		g.setColor(lineColor);
		for(int i = 0; i < size; i++) {
			drawPoints(g, txy, getDegree(start + i));
		}
		if(showLines) {
			startLine.setTXY(txy);
			startLine.setEndPoint(getMidPointAtDegree(start));
			startLine.draw(g, lineColor, null);
			endLine.setTXY(txy);
			endLine.setEndPoint(getMidPointAtDegree(start + size));
			endLine.draw(g, lineColor, null);
		}
	}
	
	/**
	 * Only the colour is kept: an arc fills its own sector, not Circle's whole disc.
	 */
	@Override
	public Arc setFillColor(Color color) {
		fillColor = color;
		return this;
	}
	
	public void setShowLines(boolean showLines) {
		this.showLines = showLines;
	}
	
	/**
	 * The sweep in degrees, from 0 to 360.
	 */
	public void setSize(int size) {
		this.size = size;
	}
		
}
