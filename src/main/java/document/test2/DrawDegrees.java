/*
 * Animation adapter for a Circle: step advances the hot point through the current degree's list,
 * while back moves the hot degree down by increment and resets the point index.
 */
package document.test2;

/**
 * DrawDegrees steps the hot point of a circle forward and back
 */
public class DrawDegrees implements Animated {
	
	Circle circle;
	int increment = 1;
	
	public DrawDegrees(Circle circle) {
		this.circle = circle;
	}

	@Override
	public void step() {
		circle.incrementHotPoint();
		System.out.println("DrawDegrees: Step: " + circle.getHotDegree() + ":" + circle.getHotPoint());
	}
	
	@Override
	public void back() {
		circle.setHotDegree(Circle.getNormalAngle(circle.getHotDegree() - increment));
		circle.zeroHotPoint();
		System.out.println("DrawDegrees: Back: " + circle.getHotDegree());
	}
}
