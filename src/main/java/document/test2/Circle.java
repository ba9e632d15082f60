/*
 * Builds a circle outline as 360 per-degree point lists around the origin. A midpoint walk over
 * the first octant is mirrored into all eight octants, the four diagonal degrees are then replaced
 * with trigonometric points, and reorder makes list order follow increasing degree. Per-quadrant
 * fill spans are derived from the outline once, cached, and appended to fillPoints, which draw
 * paints before the outline using the translation. A hot degree and hot point form a cursor over
 * the lists, and each degree change is published to Data.storage under "hot.degree". compute needs
 * radius set first.
 */
package document.test2;

import ca.bralevo.Data;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class Circle extends DrawObject {
	
	/**
	 * Shared by all instances; the constructor pre-increments it, so the first circle is named
	 * Circle1.
	 */
	public static int circleNum = 0;
	
	int diameter;
	
	/**
	 * Always a whole number, because radiusCalculation divides integers before widening to double.
	 */
	double radius;
	
	/**
	 * This List represents a List at each of 360 degrees
	 * 
	 * each of which is a List of Points
	 * 
	 */
	List<List<Point>> bresenham;
	
	/**
	 * Per-quadrant fill caches, built on the first matching addQuadrantNFillPoints call and reused
	 * afterwards; compute does not reset them.
	 */
	List<Point> q1Fill = null;
	List<Point> q2Fill = null;
	List<Point> q3Fill = null;
	List<Point> q4Fill = null;
	
	/**
	 * Each addQuadrantNFillPoints call appends its cached list again, so two setFillColor calls
	 * leave eight entries, each quadrant list appearing twice.
	 */
	public List<List<Point>> fillPoints;
	
	public Circle(int diameter) {
		super();
		this.diameter = diameter;
		name = "Circle" + ++circleNum;
		// Must run before compute, which starts the walk at x = (int)radius.
		radiusCalculation();
		compute();
	}
	
	public Circle(Point txy, int diameter) {
		this(diameter);
		// Points stay relative to the origin; the translation is only added when drawing or in
		// getMidPointWithTXY.
		setTranslation(txy);
	}
	
	/**
	 * Index into the point list at hotDegree; it wraps to 0 and moves to the next degree when it
	 * reaches that list's size, or when that degree has no points.
	 */
	int hotPoint = 0;
	
	/**
	 * Advances the cursor, then rolls over to the next degree once the index passes the list end
	 * or the degree has no points. hotDegree itself is not normalized here, but getDegree and the
	 * published value go through getNormalAngle.
	 */
	public void incrementHotPoint() {
		hotPoint++;
		List<Point> points = getDegree(getHotDegree());
		// The test runs after the increment, so an index equal to the size is already one past the
		// last point.
		if(points == null || points.size() <= hotPoint) {
			hotPoint = 0;
			hotDegree++;
			Data.storage.set("hot.degree", Circle.getNormalAngle(hotDegree));
		}
	}

	public int getHotPoint() {
		return hotPoint;
	}

	public void zeroHotPoint() {
		hotPoint = 0;
	}
	
	int hotDegree = 0;

	/**
	 * Uses the same storage key as incrementHotPoint, so listeners see both kinds of degree
	 * change.
	 */
	public void setHotDegree(int angle) {
		hotDegree = getNormalAngle(angle);
		Data.storage.set("hot.degree", hotDegree);
	}

	public int getHotDegree() {
		return hotDegree;
	}

	/**
	 * Adds the point mirrored into all eight octants,
	 * creating the list at a degree if it is still null
	 * @param w List of List of Points
	 * @param x
	 * @param y
	 * @param degree 0-45 degrees
	 */
	private void addPoints(List<List<Point>> w, int x, int y, int degree) {
		// The compute walk only passes angles 0 to 45, since there y <= x and both are
		// non-negative.
		if(degree > 45) {throw new IllegalArgumentException("Circle.addPoints: angle > 45: " + degree);}
		
		// Slots start as null from compute, so each mirrored slot is created on first use.
		if(w.get(degree) == null) {w.set(degree, new ArrayList<Point>());}
		if(w.get(90 - degree) == null) {w.set(90 - degree, new ArrayList<Point>());}
		if(w.get(90 + degree) == null) {w.set(90 + degree, new ArrayList<Point>());}
		if(w.get(180 - degree) == null) {w.set(180 - degree, new ArrayList<Point>());}
		if(w.get(180 + degree) == null) {w.set(180 + degree, new ArrayList<Point>());}
		if(w.get(270 - degree) == null) {w.set(270 - degree, new ArrayList<Point>());}
		if(w.get(270 + degree) == null) {w.set(270 + degree, new ArrayList<Point>());}
		if(w.get(getNormalAngle(360 - degree)) == null) {w.set(360 - degree, new ArrayList<Point>());}
		 
		//eight octants
		w.get(degree).add(new Point(x,y));
		// Swapping x and y reflects a point at d degrees to 90-d. For example, (10,3) at 16 lands
		// at 74 as (3,10), at 106 as (-3,10) and at 164 as (-10,3). At d = 0 the mirror pairs
		// coincide, so each axis list receives every point twice.
		w.get(90 - degree).add(new Point(y,x));
		w.get(90 + degree).add(new Point(-y,x));
		w.get(180 - degree).add(new Point(-x, y));
		w.get(180 + degree).add(new Point(-x,-y));
		w.get(270 - degree).add(new Point(-y, -x));
		w.get(270 + degree).add(new Point(y, -x));
		w.get(getNormalAngle(360 - degree)).add(new Point(x, -y));
	}
	
	/**
	 * Spans run from x = 0 up to, but not including, each outline point's x. For example, (5,-3)
	 * adds (0,-3) through (4,-3). Outline points sharing a row each add their own span.
	 */
	public void addQuadrant1FillPoints() {
		if(q1Fill == null) {
			q1Fill = new ArrayList<Point>();
			List<Point> quadrant1 = getQuadrant1();
			for(int i = 0; i < quadrant1.size(); i++) {
				Point p = quadrant1.get(i);
				if(p.y <= 0) {
					for(int x = 0; x < p.x; x++) {
						q1Fill.add(new Point(x, p.y));					
					}
				}
			}
		}
		// Appended on every call, even when the cache already existed.
		fillPoints.add(q1Fill);
	}
	
	public void addQuadrant2FillPoints() {
		if(q2Fill == null) {
			q2Fill = new ArrayList<Point>();
			List<Point> quadrant2 = getQuadrant2();
			for(int i = 0; i < quadrant2.size(); i++) {
				Point p = quadrant2.get(i);
				if(p.y <= 0) {
					// Starts at the outline column and includes x = 0. For example, (-5,-3) adds
					// six points, from (-5,-3) to (0,-3).
					for(int x = p.x; x <= 0; x++) {
						q2Fill.add(new Point(x, p.y));					
					}
				}
			}
		}
		fillPoints.add(q2Fill);
	}
	
	public void addQuadrant3FillPoints() {
		if(q3Fill == null) {
			q3Fill = new ArrayList<Point>();
			List<Point> quadrant3 = getQuadrant3();
			for(int i = 0; i < quadrant3.size(); i++) {
				Point p = quadrant3.get(i);
				if(p.y >= 0) {
					// Skips the outline column but includes x = 0. For example, (-5,3) adds (-4,3)
					// through (0,3).
					for(int x = p.x + 1; x <= 0; x++) {
						q3Fill.add(new Point(x, p.y));					
					}
				}
			}
		}
		fillPoints.add(q3Fill);
	}
	
	public void addQuadrant4FillPoints() {
		if(q4Fill == null) {
			q4Fill = new ArrayList<Point>();
			List<Point> quadrant4 = getQuadrant4();
			for(int i = 0; i < quadrant4.size(); i++) {
				Point p = quadrant4.get(i);
				// Has no y filter, unlike the other three quadrants. For example, (5,3) adds (0,3)
				// through (4,3).
				for(int x = 0; x < p.x; x++) {
					q4Fill.add(new Point(x, p.y));
				}
			}
		}
		fillPoints.add(q4Fill);
	}
	
	/**
	 * Computes the circle points per degree with the Bresenham midpoint algorithm
	 */
	public void compute() {
		bresenham = new ArrayList<List<Point>>();
		fillPoints = new ArrayList<List<Point>>();
		// Null placeholders let addPoints and the diagonal step fill slots by index.
		for(int i = 0; i < 360; i++) {
			bresenham.add(null);
		}
		int x = (int)radius, y = 0;       
		double XC = x, YC = y, RC = radius;

		while(x >= y) {
			// Truncates toward zero; (10,3) gives 16.7, which becomes 16.
			int angle = (int)Math.toDegrees(Math.atan2(y, x));
			addPoints(bresenham, x, y, angle);			
			// Decides from the current point whether the next one steps x inward. With radius 5 at
			// (5,0): int(5.5²+0.5²−25+0+1) = 6, doubled to 12, plus 1−10 gives 3 > 0, so the next
			// point is (4,1).
			double val = (((int)((XC + 0.5)*(XC + 0.5) + (YC + 0.5)*(YC + 0.5) - RC * RC + ((int)(YC + 0.5) << 1) + 1))<<1) + (1 - ((int)(XC + 0.5) << 1));
			if (val > 0) {
				XC--;
				x = (int)(XC);
			}
			// y rises every pass, so the loop ends once x falls below y.
			YC++;
			y = (int)(YC);
		}  
		
		/**
		 * Calculate exact values for diagonals
		 */
		double theta = Math.toRadians(45);
		// For radius 5 both values are about 3.54, which truncate to (3,3).
		double xt = radius * Math.cos(theta);
		double yt = radius * Math.sin(theta);
		
		List<Point> q1_45 = new ArrayList<Point>();
		q1_45.add(new Point((int)xt, (int)yt));
		// Replaces whatever the walk put at 45, 135, 225 and 315 with a single point each.
		bresenham.set(45, q1_45);
		List<Point> q2_135 = new ArrayList<Point>();
		q2_135.add(new Point((int)-xt, (int)yt));
		bresenham.set(135, q2_135);
		List<Point> q3_225 = new ArrayList<Point>();
		q3_225.add(new Point((int)-xt, (int)-yt));
		bresenham.set(225, q3_225);
		List<Point> q4_315 = new ArrayList<Point>();
		q4_315.add(new Point((int)xt, (int)-yt));
		bresenham.set(315, q4_315);
		
		// Runs last, so the diagonal lists are already in place and the axis lists exist for
		// sorting.
		reorder();
	}
	
	@Override
	public void draw(Graphics g, Color lineColor,  Color fillColor) {
		Point txy = getTXY();
		if(fillColor != null) {
			g.setColor(fillColor);
			// Builds the fills lazily when a fill color is passed without setFillColor having been
			// called.
			if(fillPoints.size() == 0) {
				addQuadrant1FillPoints();
				addQuadrant2FillPoints();
				addQuadrant3FillPoints();
				addQuadrant4FillPoints();
			}
			for(int i = 0; i < fillPoints.size(); i++) {
				drawPoints(g, txy, fillPoints.get(i));
			}
		}
		g.setColor(lineColor);
		// Fill goes first so the outline paints over it; degrees the walk never reached stay null
		// and are skipped.
		for(int i = 0; i < 360; i++) {
			List<Point> points = bresenham.get(i);
			if(points != null) {
				drawPoints(g, txy, points);
			}			
		}
	}
	
	@Override
	public String getBlock() {
		return "Circle2: " + name + " [ diameter: " + diameter + " Radius: " + radius + " ]";			
	}
	
	public List<Point> getDegree(int degree) {
		degree = getNormalAngle(degree);
		return bresenham.get(degree);
	}
	
	public int getDiameter() {
		return diameter;
	}
	
	/**
	 * If null at a degree, increment degrees until a non-null list is found
	 * @param degree
	 * @return List of Points
	 */
	public List<Point> getFirstNonNullBresenham(int degree) {
		// The first lookup uses degree unnormalized, so it must be 0 to 359. Since 45, 135, 225
		// and 315 are always set, the scan stops within 90 steps.
		List<Point> points = bresenham.get(degree);
		degree++;
		while(points == null) {
			degree = getNormalAngle(degree);
			points = bresenham.get(degree);			
			degree++;			
		}
		return points;
	}
	
	public Point getMidPointAtDegree(int degree) {
		List<Point> points = getFirstNonNullBresenham(getNormalAngle(degree));
		// Index by size: 1→0, 2→1, 3→2, 4→2, 5→3.
		if(points.size() > 2) {
			return points.get((points.size() + 1) / 2);
		}		
		return points.get(points.size() / 2);
	}
	
	public Point getMidPointWithTXY(int degree) {
		Point txy = getTXY();
		Point mid = getMidPointAtDegree(degree);
		return new Point(txy.x + mid.x, txy.y + mid.y);
	}
	
	/**
	 * Concatenates all non-null degree lists in ascending degree order.
	 */
	public List<Point> getNonNullBresenham() {
		List<Point> allPoints = new ArrayList<Point>();
		for(int i = 0; i < 360; i++) {
			List<Point> points = bresenham.get(i);
			if(points != null) {
				add(points, allPoints);
			}
		}
		return allPoints;
	}
	
	public List<Point> getQuadrant4() {
		List<Point> quadrant4 = new ArrayList<Point>();
		// Builds a path from 90 down to 0: reversing each reordered list makes the points follow
		// decreasing degree.
		List<Point> deg90 = getQ4Of90();
		add(deg90, quadrant4);
		//90 degree has points not null
		for(int i = 89; i > 0; i--) {
			List<Point> degPoints = getDegree(i);
			if(degPoints != null) {
				for(int p = degPoints.size() - 1; p >= 0; p--) {
					quadrant4.add(degPoints.get(p));			
				}				
			}
		}
		//0 degree has points not null
		List<Point> deg0 = getQ4Of0();
		add(deg0, quadrant4);		
		return quadrant4;
	}
	
	public List<Point> getQuadrant3() {
		List<Point> quadrant3 = new ArrayList<Point>();
		List<Point> deg180 = getQ3Of180();
		add(deg180, quadrant3);
		//180 degree has points not null
		for(int i = 179; i > 90; i--) {
			List<Point> degPoints = getDegree(i);
			if(degPoints != null) {
				// The lists are kept in forward order here, unlike the other three quadrant
				// builders.
				for(int p = 0; p < degPoints.size(); p++) {
					quadrant3.add(degPoints.get(p));			
				}				
			}
		}
		//90 degree has points not null
		List<Point> deg90 = getQ3Of90();
		add(deg90, quadrant3);		
		return quadrant3;
	}
	
	public List<Point> getQuadrant2() {
		List<Point> quadrant2 = new ArrayList<Point>();
		List<Point> deg270 = getQ2Of270();
		add(deg270, quadrant2);
		//270 degree has points not null
		for(int i = 269; i > 180; i--) {
			List<Point> degPoints = getDegree(i);
			if(degPoints != null) {
				for(int p = degPoints.size() - 1; p >= 0; p--) {
					quadrant2.add(degPoints.get(p));			
				}				
			}
		}
		//180 degree has points not null
		List<Point> deg180 = getQ2Of180();
		add(deg180, quadrant2);		
		return quadrant2;
	}
	
	public List<Point> getQuadrant1() {
		List<Point> quadrant1 = new ArrayList<Point>();
		// Fetched first but appended last, after degrees 270 through 359.
		List<Point> deg0 = getQ1Of0();
		//0 degree has points not null
		List<Point> deg270 = getQ1Of270();
		add(deg270, quadrant1);
		//270 degree has points not null
		for(int i = 271; i < 360; i++) {
			List<Point> degPoints = getDegree(getNormalAngle(i));
			if(degPoints != null) {
				for(int p = degPoints.size() - 1; p >= 0; p--) {
					quadrant1.add(degPoints.get(p));			
				}				
			}
		}
		//0 degree has points not null
		add(deg0, quadrant1);		
		return quadrant1;
	}
	
	/**
	 * Returns y>=0
	 * @return
	 */
	public List<Point> getQ4Of0() {
		// Axis points with y = 0 pass both this filter and getQ1Of0's, so they appear in both
		// halves.
		List<Point> q0 = bresenham.get(0);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q0.size(); i++) {
			Point p = q0.get(i);
			if(p.y >= 0) {
				points.add(p);
			}
		}
		return points;
	}	
	
	/**
	 * Returns y <= 0
	 * @return
	 */
	public List<Point> getQ1Of0() {
		List<Point> q0 = bresenham.get(0);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q0.size(); i++) {
			Point p = q0.get(i);
			if(p.y <= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	public List<Point> getQ2Of270() {
		List<Point> q270 = bresenham.get(270);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q270.size(); i++) {
			Point p = q270.get(i);
			if(p.x <= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	public List<Point> getQ1Of270() {
		List<Point> q270 = bresenham.get(270);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q270.size(); i++) {
			Point p = q270.get(i);
			if(p.x >= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	public List<Point> getQ3Of180() {
		List<Point> q180 = bresenham.get(180);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q180.size(); i++) {
			Point p = q180.get(i);
			if(p.y >= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	public List<Point> getQ2Of180() {
		List<Point> q180 = bresenham.get(180);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q180.size(); i++) {
			Point p = q180.get(i);
			if(p.y <= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	public List<Point> getQ4Of90() {
		List<Point> q90 = bresenham.get(90);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q90.size(); i++) {
			Point p = q90.get(i);
			if(p.x >= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	public List<Point> getQ3Of90() {
		List<Point> q90 = bresenham.get(90);
		List<Point> points = new ArrayList<Point>();
		for(int i = 0; i < q90.size(); i++) {
			Point p = q90.get(i);
			if(p.x <= 0) {
				points.add(p);
			}
		}
		return points;
	}
	
	/**
	 * Returns null for an empty list, or a degree with no points.
	 */
	public Point getStartPointAtDegree(int degree) {
		// Not normalized, so the degree must be 0 to 359.
		List<Point> points = bresenham.get(degree);
		if(points != null && points.size() > 0) {
			return points.get(0);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Input should be "normal" angle between 0-359
	 * @param angle
	 * @return
	 */
	public boolean inQuadrant1(double angle) {
		// The bounds are exclusive, so 0, 90, 180 and 270 belong to no quadrant; the ranges match
		// those used by getQuadrantN.
		if(angle > 270 && angle < 360) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Input should be "normal" angle between 0-359
	 * @param angle
	 * @return
	 */
	public boolean inQuadrant2(double angle) {
		if(angle > 180 && angle < 270) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Input should be "normal" angle between 0-359
	 * @param angle
	 * @return
	 */
	public boolean inQuadrant3(double angle) {
		if(angle > 90 && angle < 180) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Input should be "normal" angle between 0-359
	 * @param angle
	 * @return
	 */
	public boolean inQuadrant4(double angle) {
		if(angle > 0 && angle < 90) {
			return true;
		}
		else {
			return false;
		}
	}
	
	protected void radiusCalculation() {
		// Integer division: a diameter of 10 gives 5.0, and 11 gives 6.0.
		radius = (diameter + 1)/2;
	}
	
	/**
	 * The purpose of reordering is to keep points in the proper order, increasing degrees equals increasing points index
	 */
	private void reorder() {
		//quadrant 1
		for(int deg = 46; deg < 90; deg++) {
			List<Point> points = bresenham.get(deg);
			if(points != null) {
				List<Point> reverseOrderPoints = new ArrayList<Point>();
				for(int i =  points.size() - 1; i >= 0; i--) {
					reverseOrderPoints.add(points.get(i));
				}
				bresenham.set(deg, reverseOrderPoints);
			}
		}
		//quadrant 2
		for(int deg = 136; deg < 180; deg++) {
			List<Point> points = bresenham.get(deg);
			if(points != null) {
				List<Point> reverseOrderPoints = new ArrayList<Point>();
				for(int i =  points.size() - 1; i >= 0; i--) {
					reverseOrderPoints.add(points.get(i));
				}
				bresenham.set(deg, reverseOrderPoints);
			}
		}
		//quadrant 3
		for(int deg = 226; deg < 270; deg++) {
			List<Point> points = bresenham.get(deg);
			if(points != null) {
				List<Point> reverseOrderPoints = new ArrayList<Point>();
				for(int i =  points.size() - 1; i >= 0; i--) {
					reverseOrderPoints.add(points.get(i));
				}
				bresenham.set(deg, reverseOrderPoints);
			}
		}
		//quadrant 4
		for(int deg = 316; deg < 360; deg++) {
			List<Point> points = bresenham.get(deg);
			if(points != null) {
				List<Point> reverseOrderPoints = new ArrayList<Point>();
				for(int i =  points.size() - 1; i >= 0; i--) {
					reverseOrderPoints.add(points.get(i));
				}
				bresenham.set(deg, reverseOrderPoints);
			}
		}
		//degree 0
		List<Point> deg0 = bresenham.get(0);
		deg0 = getSorted0(deg0);
		bresenham.set(0, deg0);
		//degree 90
		List<Point> deg90 = bresenham.get(90);
		deg90 = getSorted90(deg90);
		bresenham.set(90, deg90);
		//degree 180
		List<Point> deg180 = bresenham.get(180);
		deg180 = getSorted180(deg180);
		bresenham.set(180, deg180);		
		//degree 270
		List<Point> deg270 = bresenham.get(270);
		deg270 = getSorted270(deg270);
		bresenham.set(270, deg270);
	}
	
	/**
	 * Sort points by incrementing y from clockwise direction
	 * @param points
	 * @return List
	 */
	public List<Point> getSorted0(List<Point> points) {
		// Needs a non-empty list, which holds when radius >= 0 because the walk's first point
		// lands at angle 0 and creates all four axis lists.
		int y = points.get(0).y;
		List<Point> sorted = new ArrayList<Point>();
		for(int i = 1; i < points.size(); i++) {
			Point p = points.get(i);
			if(p.y < y) {
				y = p.y;
			}
		}
		// Makes size passes from the minimum y upward, keeping equal-y points in their original
		// order, duplicates included. For example, ys {1,-1,0,0} come out as -1, 0, 0, 1.
		for(int i = 0; i < points.size(); i++) {
			for(int p = 0; p < points.size(); p++) {
				if(points.get(p).y == y) {
					sorted.add(points.get(p));
				}				
			}
			y++;
		}
		return sorted;
	}
	
	/**
	 * Same scheme as getSorted0, but descending from the largest x.
	 */
	public List<Point> getSorted90(List<Point> points) {
		int x = points.get(0).x;
		List<Point> sorted = new ArrayList<Point>();
		for(int i = 1; i < points.size(); i++) {
			Point p = points.get(i);
			if(p.x > x) {
				x = p.x;
			}
		}
		for(int i = 0; i < points.size(); i++) {
			for(int p = 0; p < points.size(); p++) {
				if(points.get(p).x == x) {
					sorted.add(points.get(p));
				}				
			}
			x--;
		}
		return sorted;
	}
	
	/**
	 * Descending from the largest y.
	 */
	public List<Point> getSorted180(List<Point> points) {
		int y = points.get(0).y;
		List<Point> sorted = new ArrayList<Point>();
		for(int i = 1; i < points.size(); i++) {
			Point p = points.get(i);
			if(p.y > y) {
				y = p.y;
			}
		}
		for(int i = 0; i < points.size(); i++) {
			for(int p = 0; p < points.size(); p++) {
				if(points.get(p).y == y) {
					sorted.add(points.get(p));
				}				
			}
			y--;
		}
		return sorted;
	}
	
	/**
	 * Ascending from the smallest x.
	 */
	public List<Point> getSorted270(List<Point> points) {
		int x = points.get(0).x;
		List<Point> sorted = new ArrayList<Point>();
		for(int i = 1; i < points.size(); i++) {
			Point p = points.get(i);
			if(p.x < x) {
				x = p.x;
			}
		}
		for(int i = 0; i < points.size(); i++) {
			for(int p = 0; p < points.size(); p++) {
				if(points.get(p).x == x) {
					sorted.add(points.get(p));
				}				
			}
			x++;
		}
		return sorted;
	}
	
	@Override
	public Circle setFillColor(Color color) {
		super.setFillColor(color);
		// Fills are built here so that draw finds fillPoints non-empty.
		addQuadrant1FillPoints();
		addQuadrant2FillPoints();
		addQuadrant3FillPoints();
		addQuadrant4FillPoints();
		return this;
	}
	
	@Override
	public Circle setLineColor(Color color) {
		super.setLineColor(color);
		return this;
	}
	
	@Override
	public Circle setName(String name) {
		super.setName(name);
		return this;
	}
	
	@Override
	public Circle setTranslation(int x, int y) {
		super.setTranslation(x, y);
		return this;
	}
	
	@Override
	public Circle setTXY(Point p) {
		super.setTranslation(p);
		return this;
	}
	
	@Override
	public String toString() {
		return "Circle2: " + name + " [ Diameter: " + diameter + " Radius: " + radius + " TXY: " + getTXY() + " Rotation: " + getRotation() + " ]";			
	}
		
}
