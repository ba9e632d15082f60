package document.test2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

/**
 * A quadratic Bezier curve through three Handles on a View, with the two Lines between them, the
 * Line that BezierInterpolation steps between those, and that animation.
 */
public class BezierCurve extends DrawObject {
	
	public static int curveNum = 0;
	
	/**
	 * Up, Down, Left, Right, 200 pixels each.
	 */
	static final int[][] OFFSETS = {{0, -200}, {0, 200}, {-200, 0}, {200, 0}};
	
	View view;
	
	Handle start = new Handle();
	Handle control = new Handle();
	Handle end = new Handle();
	
	Line l1 = new Line();
	Line l2 = new Line();
	Line l3 = new Line();
	
	/**
	 * The direction is the code BezierMenu passes: 0 Up:Left, 1 Up:Right, 2 Down:Left, 3 Down:Right,
	 * 4 Left:Up, 5 Left:Down, 6 Right:Up, 7 Right:Down. The first word is where the control point
	 * lies from the start, the second where the end lies from the control point.
	 */
	public BezierCurve(View view, Point startPoint, Color color, int direction) {
		name = "BezierCurve" + ++curveNum;
		this.view = view;
		setLineColor(color);
		int[] first = OFFSETS[direction / 2];
		int[] second = OFFSETS[(direction < 4 ? 2 : 0) + direction % 2];
		start.centerOn(startPoint.x, startPoint.y);
		control.centerOn(startPoint.x + first[0], startPoint.y + first[1]);
		end.centerOn(startPoint.x + first[0] + second[0], startPoint.y + first[1] + second[1]);
		
		// Dragging a handle moves the lines and the curve with it; the popup trigger on a handle
		// offers to connect a new curve there.
		MouseAdapter handleListener = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				showMenu(e);
			}
			public void mouseReleased(MouseEvent e) {
				showMenu(e);
			}
			public void mouseDragged(MouseEvent e) {
				compute();
			}
		};
		Handle[] handles = {start, control, end};
		for(int i = 0; i < handles.length; i++) {
			handles[i].addMouseListener(handleListener);
			handles[i].addMouseMotionListener(handleListener);
			view.add(handles[i]);
		}
		compute();
		view.addObject(l1);
		view.addObject(l2);
		view.addObject(l3);
		view.addObject(this);
		view.addAnimated(new BezierInterpolation(l1, l2, l3));
	}
	
	/**
	 * Sets l1 and l2 between the handles' centres and the curve's pixels through them.
	 */
	public void compute() {
		Point p0 = start.getCXY();
		Point p1 = control.getCXY();
		Point p2 = end.getCXY();
		l1.setTranslation(p0.x, p0.y);
		l1.setEndPoint(getXOffset(p0, p1), getYOffset(p0, p1));
		l2.setTranslation(p1.x, p1.y);
		l2.setEndPoint(getXOffset(p1, p2), getYOffset(p1, p2));
		
		// No step moves farther than one pixel, because the curve's speed is at most twice the
		// longer side of the control polygon.
		int steps = 2 * (l1.getWidth() + l1.getHeight() + l2.getWidth() + l2.getHeight()) + 1;
		linePoints = new ArrayList<Point>();
		Point last = null;
		for(int i = 0; i <= steps; i++) {
			double t = (double)i / steps;
			double u = 1 - t;
			Point p = new Point(
					(int)Math.round(u * u * p0.x + 2 * u * t * p1.x + t * t * p2.x),
					(int)Math.round(u * u * p0.y + 2 * u * t * p1.y + t * t * p2.y));
			if(last == null || last.x != p.x || last.y != p.y) {
				linePoints.add(p);
				last = p;
			}
		}
	}
	
	@Override
	public void draw(Graphics g, Color lineColor, Color fillColor) {
		g.setColor(lineColor);
		drawPoints(g, getTXY(), linePoints);
	}
	
	@Override
	public String getBlock() {
		return "BezierCurve: " + name + " [ Start: " + start.getCXY() + " Control: " + control.getCXY() + " End: " + end.getCXY() + " ]";
	}
	
	/**
	 * Creates a new curve on the same view, starting at the handle's centre.
	 */
	public BezierCurve getConnected(Handle handle, Color color, int direction) {
		return new BezierCurve(view, handle.getCXY(), color, direction);
	}
	
	public View getView() {
		return view;
	}
	
	void showMenu(MouseEvent e) {
		if(e.isPopupTrigger()) {
			new BezierMenu((Handle)e.getSource(), this).show(e.getComponent(), e.getX(), e.getY());
		}
	}
	
	@Override
	public String toString() {
		return getBlock();
	}
		
}
