/*
 * A drawable point with integer coordinates, named from a class-wide counter that goes up once per
 * construction. Its helpers compare its position with another point's, either within a square
 * neighbourhood or by which side the other lies on along each axis. The quadrant checks use strict
 * comparisons, so a point that shares either coordinate with this one falls in none of the four.
 */
package document.test2;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class Point extends DrawObject
{
    /**
     * Shared by every Point and read before it is incremented, so the first point is named
     * "Point0" and the next "Point1".
     */
    public static int pointNum = 0;
    public int x;
    public int y;
    public Point(int x, int y)
    {
        this.name = "Point"+pointNum;
        pointNum++;
        this.x = x;
        this.y = y;
    }

    @Override
    public void draw(Graphics g, Color lineColor, Color fillColor)
    {
        g.setColor(lineColor);
        setPixel(g, x, y);
    }

    @Override
    public String getBlock()
    {
        return name+" [ xy: "+x+","+y+" ]";
    }

    /**
     * Returns a one-element list holding this same object.
     */
    public List<Point> getLinePoints()
    {
        List<Point> points = new ArrayList<>();
        points.add(this);
        return points;
    }

    public boolean isNeighbor(Point point)
    {
        // Inclusive on both axes, so a point counts as its own neighbour. For (5,5), (6,4) passes
        // and (7,5) fails.
        if(this.x >= point.x - 1 && this.x <= point.x + 1 && this.y >= point.y - 1 && this.y <= point.y + 1)
        {
            return true;
        }
        return false;
    }
    /**
     * For this at (5,5), (4,6) is quadrant 1, while (5,6) matches no quadrant because x is equal.
     */
    public boolean isQuadrant1Relative(Point point)
    {
        if(point.x < this.x && point.y > this.y)
        {
            return true;
        }
        return false;
    }
    public boolean isQuadrant2Relative(Point point)
    {
        if(point.x > this.x && point.y > this.y)
        {
            return true;
        }
        return false;
    }
    public boolean isQuadrant3Relative(Point point)
    {
        if(point.x > this.x && point.y < this.y)
        {
            return true;
        }
        return false;
    }
    public boolean isQuadrant4Relative(Point point)
    {
        if(point.x < this.x && point.y < this.y)
        {
            return true;
        }
        return false;
    }

    public String toString()
    {
        return getName()+" [ xy: "+x+","+y+" ]";
    }

    /**
     * A square test, not a circle: for this at (10,10), (13,7) passes but (14,10) fails.
     */
    public boolean within3(Point point)
    {
        if(this.x - 3 <= point.x && this.x + 3 >= point.x && this.y - 3 <= point.y && this.y + 3 >= point.y)
        {
            return true;
        }
        return false;
    }

    public boolean within2(Point point)
    {
        if(this.x - 2 <= point.x && this.x + 2 >= point.x && this.y - 2 <= point.y && this.y + 2 >= point.y)
        {
            return true;
        }
        return false;
    }

    public boolean within1(Point point)
    {
        if(this.x - 1 <= point.x && this.x + 1 >= point.x && this.y - 1 <= point.y && this.y + 1 >= point.y)
        {
            return true;
        }
        return false;
    }
}
