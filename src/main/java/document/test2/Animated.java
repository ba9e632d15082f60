/*
 * Contract for objects that move forward or backward one fixed step.
 */
package document.test2;

public interface Animated {
	public static final int STEP_SIZE = 15;
	public void step();
	public void back();
	
}
