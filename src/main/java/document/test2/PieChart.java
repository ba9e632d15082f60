package document.test2;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * One Arc per element, each sweeping that element's share of the total.
 */
public class PieChart extends DrawObject {
	
	public static int pieChartNum = 0;
	
	int diameter;
	
	List<Arc> arcs = new ArrayList<Arc>();
	
	public PieChart(View view, int diameter, List<Integer> elements, List<Color> fillColors) {
		name = "PieChart" + ++pieChartNum;
		this.diameter = diameter;
		int total = 0;
		for(int i = 0; i < elements.size(); i++) {
			total += elements.get(i);
		}
		// Each slice starts where the last one ended, and the ends are rounded from the running
		// total, so the slices close the circle.
		int sum = 0;
		int start = 0;
		for(int i = 0; i < elements.size(); i++) {
			sum += elements.get(i);
			int end = (int)Math.round(360.0 * sum / total);
			Arc arc = new Arc(diameter).setFillColor(fillColors.get(i));
			arc.setRotation(start);
			arc.setSize(end - start);
			arc.setShowLines(true);
			arcs.add(arc);
			start = end;
		}
	}
	
	@Override
	public void draw(Graphics g, Color lineColor, Color fillColor) {
		for(int i = 0; i < arcs.size(); i++) {
			Arc arc = arcs.get(i);
			arc.setLineColor(lineColor);
			stroke(g, arc, 0, 0);
		}
	}
	
	@Override
	public String getBlock() {
		return "PieChart: " + name + " [ diameter: " + diameter + " Arcs: " + arcs.size() + " ]";
	}
	
	@Override
	public String toString() {
		return "PieChart: " + name + " [ Diameter: " + diameter + " Arcs: " + arcs.size() + " TXY: " + getTXY() + " ]";
	}
		
}
