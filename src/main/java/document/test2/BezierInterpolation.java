package document.test2;

public class BezierInterpolation implements Animated {
	Line l1, l2, l3;
	int step = 0;
	public BezierInterpolation(Line _l1, Line _l2, Line _l3){
		l1 = _l1;
		l2 = _l2;
		l3 = _l3;
		l1.setDrawInterpolated(true);
		l2.setDrawInterpolated(true);
		l3.setDrawInterpolated(true);
		
	}
	@Override
	public void step() {
		// The step count comes from the longer of the point lists of l1 and l2.
		double maxPoints = Math.max(l1.getLinePoints().size(), l2.getLinePoints().size());
		step++;
		
		// Going forward, step stays in 0 to maxPoints-1; with 10 points, 9 is followed by 0, and a
		// step left past the end by shorter lines also goes back to 0.
		if(step >= maxPoints) step = 0;
		
		l1.setInterpolated(step, maxPoints);
		l2.setInterpolated(step, maxPoints);
		// l3 starts at l1's current point, so its translation must be set before its end offset
		// toward l2's point.
		l3.setTranslation(l1.getInterpolatedWithTXY());
		l3.setEndPoint(getEndPoint(
				l1.getInterpolatedWithTXY(),
				l2.getInterpolatedWithTXY()
				));
		l3.setInterpolated(step, maxPoints);
		
	}
	@Override
	public void back() {
		double maxPoints = Math.max(l1.getLinePoints().size(), l2.getLinePoints().size());
		step--;
		
		// Going back from 0 reaches maxPoints-1, as does a step left past the end by shorter lines.
		if(step < 0 || step >= maxPoints) step = (int)maxPoints - 1;
		
		l1.setInterpolated(step, maxPoints);
		l2.setInterpolated(step, maxPoints);
		l3.setTranslation(l1.getInterpolatedWithTXY());
		l3.setEndPoint(getEndPoint(
				l1.getInterpolatedWithTXY(),
				l2.getInterpolatedWithTXY()
				));
		l3.setInterpolated(step, maxPoints);
		
	}
	/**
	 * Returns p2 minus p1 as an offset; for example, p1 (10,20) and p2 (4,30) give (-6,10).
	 */
	public Point getEndPoint(Point _p1, Point _p2) {
		int p1x = _p1.x;
		int p1y = _p1.y;
		
		int p2x = _p2.x;
		int p2y = _p2.y;
		
		int dx, dy;
		
		if(p1x < p2x) {
			dx = p2x - p1x;
			if(p1y < p2y) {
				dy = p2y - p1y;
				
			} else {
				dy = -(p1y - p2y);
				
				
			}
			
		} else {
			dx = -(p1x - p2x);
			if(p1y < p2y) {
				dy = p2y - p1y;
				
			} else {
				dy = -(p1y - p2y);
				
			}
			
		}
		
		return new Point(dx, dy);
		
	}

}
