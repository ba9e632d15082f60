/*
 * Builds a test window where a combo box picks which View demonstration runs and a Status bar
 * takes typed commands that change shapes at runtime. The constructor makes sure the shared
 * Data.storage exists and seeds defaults the first time it is created. It then lays out the combo
 * box, View and Status and starts the Bezier test. Events from the combo box and from the Status
 * command both reach actionPerformed, which tells them apart by source. The static view field lets
 * the static magnify helpers reach the View, so they work only after a constructor has run.
 */
package document.test2;

import ca.bralevo.Data;
import ca.bralevo.Bralevo;
import ca.bralevo.components.TFrame;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class AppMain extends TFrame implements ActionListener {
	String[] testStrings = {
			"Circle",
			"Line",
			"Arc",
			"Pie Chart 1",
			"Pie Chart 2",
			"Bezier Curve"
	};
	JComboBox<String> tester = new JComboBox<String>(testStrings);
	static View view;
	Status status;
	public AppMain(String _title) {
		super(_title);
		// Retries getStorage until it returns non-null, because every later line reads
		// Data.storage without a null check.
		while(Data.storage == null)
		Data.storage = getStorage();
		// wasCreated marks a fresh store, so defaults such as the magnifier scale are written only
		// then and never over saved values.
		if(Data.storage.wasCreated()) {
			doInitialSetup();
		}
		view = new View(this);
		status = new Status(this);
		add(tester, "North");
		add(view, "Center");
		add(status, "South");
		tester.addActionListener(this);
		tester.setSelectedItem("Bezier Curve");
		view.doBezierTest();
	}
	public void doInitialSetup() {
		Data.storage.set("magnifier.scale", 8);
	}
	@Override
	public void actionPerformed(ActionEvent _event) {
		// The item text picks the View test; a string not listed here falls through every branch
		// and does nothing.
		if(_event.getSource() == tester) {
			String testValue = (String)tester.getSelectedItem();
			if(testValue.equals("Circle")) {
				view.doCircleTest();
				
			} else if(testValue.equals("Line")) {
				view.doLineTest();
				
			} else if(testValue.equals("Arc")) {
				view.doArcTests();
				
			} else if(testValue.equals("Pie Chart 1")) {
				view.doPieChart1Test();
				
			} else if(testValue.equals("Pie Chart 2")) {
				view.doPieChart2Test();
				
			} else if(testValue.equals("Bezier Curve")) {
				view.doBezierTest();
				
			}
			
		} else if(_event.getSource() == status.getCommand()) {
			String text = status.getCommandText();
			// Commands are read as space-separated words by position, e.g. "set size arc1 90"
			// gives parsed[2]="arc1" and parsed[3]="90"; a command with too few words throws
			// ArrayIndexOutOfBoundsException.
			String[] parsed = Bralevo.explode(' ', text);
			Bralevo.print(parsed);
			if(text.startsWith("print")) {
				System.out.println(view.getByName(parsed[1]));
				
			} else if(text.startsWith("set")) {
				// This check stands apart from the size/rot/scale chain below and stores the value
				// as the raw string.
				if(parsed[1].equals("hot")) {
					System.out.println("Setting: " + parsed[2]);
					Data.storage.set("hot.degree", parsed[2]);
					
				}
				if(parsed[1].equals("size")) {
					String name = parsed[2];
					int size = Integer.parseInt(parsed[3]);
					// Only names that start with "arc", in any case, are cast to Arc; other names
					// are ignored.
					if(name.toLowerCase().startsWith("arc")) {
						Arc arc = (Arc)view.getByName(name);
						arc.setSize(size);
					}
					
				} else if(parsed[1].equals("rot")) {
					String name = parsed[2];
					int rotation = Integer.parseInt(parsed[3]);
					if(name.toLowerCase().startsWith("arc")) {
						Arc arc = (Arc)view.getByName(name);
						arc.setRotation(rotation);
					}
					
				} else if(parsed[1].equals("scale")) {
					view.getMagnifier().setScale(Integer.parseInt(parsed[2]));
					
				}
			
			} else if(text.startsWith("line")) {
				int degree = Integer.parseInt(parsed[1]);
				Circle testCircle = (Circle)view.getByName("Circle1");
				Line line = (Line)view.getByName("Line1");
				line.setEndPoint(testCircle.getMidPointAtDegree(degree));
				
			} else if(text.startsWith("step")) {
				view.step();
				
			} else if(text.startsWith("back")) {
				view.back();
				
			}
			
		}
		
	}
	public static void magnify(Point _point) {
		view.getMagnifier().magnify(_point);
	}
	public static void magnify(int _x, int _y) {
		view.getMagnifier().magnify(_x, _y);
	}
	public static void main(String args[]) {
		
		// The frame is built and shown on the Swing event dispatch thread.
		EventQueue.invokeLater(new Runnable() {

			@Override
			public void run() {
				AppMain appMain = new AppMain("AppMain");
				appMain.setExitOnClose();
				appMain.setVisible(true);
			}
			
		});
		
	}

}
