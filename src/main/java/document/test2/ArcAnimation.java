/*
 * Animates an Arc by keeping its rotation and size as counters in Data.storage, under keys that
 * end in the arc's name. Each step adds 15 to the rotation; a full turn wraps it and widens the
 * arc by 15. back runs the same cycle in reverse.
 */
package document.test2;

import ca.bralevo.Data;

public class ArcAnimation implements Animated {
	Arc arc;
	int increment = STEP_SIZE;
	public ArcAnimation(Arc _arc) {
		arc = _arc;
		
		
	}
	@Override
	public void step() {
		Data.storage.increment("arc.rotation." + arc.getName(), increment);
		int rotation = Data.storage.getInt("arc.rotation." + arc.getName());
		// Rotation 360 plus 15 gives 375, which wraps to 15 and widens the arc once per full turn.
		if(rotation == 360 + STEP_SIZE) {
			rotation = STEP_SIZE;
			arc.setRotation(rotation);
			incrementSize();
			// A stored size above 360 is reset to 0, both on the arc and in storage.
			if(Data.storage.getInt("arc.size." + arc.getName()) > 360) {
				arc.setSize(0);
				Data.storage.set("arc.size." + arc.getName(), 0);
			}
			
		} else {
			arc.setRotation(rotation);
			
		}
		// Written back because a wrap changes the value from the one that increment just stored.
		Data.storage.set("arc.rotation." + arc.getName(), rotation);
		
		
	}
	@Override
	public void back() {
		Data.storage.decrement("arc.rotation." + arc.getName(), increment);
		int rotation = Data.storage.getInt("arc.rotation." + arc.getName());
		// Going below 0 gives -15, which wraps to 360 and narrows the arc by one step.
		if(rotation == 0 - STEP_SIZE) {
			rotation = 360;
			arc.setRotation(360);
			decrementSize();
			if(Data.storage.getInt("arc.size." + arc.getName()) <= 0) {
				arc.setSize(360);
				Data.storage.set("arc.size." + arc.getName(), 360);
			}
			
		} else {
			arc.setRotation(rotation);
			
		}
		Data.storage.set("arc.rotation." + arc.getName(), rotation);
		
	}
	public void decrementSize() {
		Data.storage.decrement("arc.size." + arc.getName(), increment);
		int size = Data.storage.getInt("arc.size." + arc.getName());
		// At -15 the size wraps to 360; only this wrapped value needs saving, since decrement
		// already stored the others.
		if(size == 0 - increment) {
			size = 360;
			Data.storage.set("arc.size." + arc.getName(), size);
			
		}
		arc.setSize(size);
		
	}
	public void incrementSize() {
		Data.storage.increment("arc.size." + arc.getName(), increment);
		int size = Data.storage.getInt("arc.size." + arc.getName());
		// At 375 the size wraps to 0, e.g. 360 plus 15 restarts the arc empty.
		if(size == 360 + increment) {
			size = 0;
			Data.storage.set("arc.size." + arc.getName(), size);
			
		}
		arc.setSize(size);
		
	}
	
}
