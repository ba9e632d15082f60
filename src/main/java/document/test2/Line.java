/*
 * Builds a list of pixels for a straight line from the origin (0,0) to an end point, then draws
 * them offset by the object's summed translation. setEndPoint stores the two points left to right,
 * setting reversed when the end lies left of the origin, and runs compute. compute first derives
 * the angle, then picks a diagonal, horizontal, vertical or slope-stepping routine that fills
 * linePoints and sets width and height. The bounds, hit-test, lookup and length queries read those
 * computed fields. setInterpolated places an optional marker along the line, which draw paints as
 * a small circle.
 */
package document.test2;

import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * Draw a Line, using varying criteria.
 * 
 * 
 */
public class Line extends DrawObject
{
   /**
    * Shared by all Lines and incremented in each constructor, giving the default names Line1,
    * Line2, and so on.
    */
   public static int lineNum=0;
   boolean reversed; // true when the end point lies left of the origin
   /**
    * After setEndPoint, one of these two points is the origin and x1 <= x2, so P1 is always the
    * left point.
    */
   int x1, y1, 
       x2, y2;
   /**
    * Degrees with y growing downward, so 90 points down the screen and 270 points up.
    */
   double angle;
   /**
    * When true, compute prints each point it adds while stepping.
    */
   boolean debugPlot=false;
   boolean drawInterpolated = false;
   /**
    * Offset from the origin, set by setInterpolated and drawn only when drawInterpolated is true.
    */
   Point   interpolated;
   
      
   
   
   public Line()
   {
      name = "Line"+ (++lineNum);
   }
   
   
   protected void compute()
   {
      // The angle must come first because compute45s picks its case by comparing angle.
      computeAngle();
      
      linePoints = new ArrayList<Point>();
      // Check for 4 45 degree cases, first...
      if ((abs(x1) == abs(y1)) &&
          (abs(x2) == abs(y2)))
      {
         // Reached when the end is on a diagonal, such as (7,-7), because the origin always passes
         // this test. An end of (0,0) also lands here with angle 0, which matches no case in
         // compute45s, so only the point appended at the end of compute is added.
         compute45s();
      }
      // Check for horizontal...............................
      else if (y1 == y2)
      {
         computeHorizontal();
      }
      // Check for vertical.................................
      else if (x1 == x2)
      {
         computeVertical();
      }
      // Check for Quadrant 1 or 2 cases....................
      else if (y2 < y1)
      {
         // Here the left point is lower than the right one; X and Y are the positive horizontal
         // and vertical extents.
         int X   = x2 - x1;
         int Y   = y1 - y2;
         // Mostly horizontal: step along x
         if (X >= Y)
         {
            // Example: for an end of (10,-4) the slope is 0.4, so pointY runs 0, -0.4, -0.8, -1.2.
            // The int cast truncates toward zero, giving rows 0, 0, 0, -1.
            double slope     = (double)Y/(double)X;
            double pointY    = y1;
            
            for (int pt=x1; pt<=x2; pt++)
            {
               if (reversed)
               {
                  if (debugPlot)
                     System.out.println(name+" Added(1a): "+pt+","+(int)pointY);
                  linePoints.add(new Point(pt, (int)pointY));
               }
               else
               {
                  if (debugPlot)
                     System.out.println(name+" Added(1b): "+pt+","+(int)pointY);
                  linePoints.add(new Point(pt, (int)pointY));
               }
               pointY -= slope;
            }
         }
         // Mostly vertical: step along y
         else if (X < Y)
         {
            // The denominator y2-y1 is negative, so the slope is negative, and subtracting it
            // moves pointX to the right as pt climbs from y1 toward y2.
            double slope     = (double)X/(double)(y2-y1);
            double pointX    = x1;
            
            for (int pt=y1; pt>y2; pt--)
            {
               if (reversed)
               {
                  if (debugPlot)
                     System.out.println(name+" Added(2a): "+(int)pointX+","+pt);
                  linePoints.add(new Point((int)pointX, pt));
               }
               else
               {
                  if (debugPlot)
                     System.out.println(name+" Added(2b): "+(int)pointX+","+pt);
                  linePoints.add(new Point((int)pointX, pt));
               }
               pointX -= slope;
            }
            // The loop stops before row y2. This origin point and the end appended after all
            // branches together supply both ends, whichever way the line is stored.
            linePoints.add(new Point(0, 0));
         }
         else
         {
            System.err.println("Not programmed for in Line.compute: 1");
         }
         // Width and height are the end's absolute distance from the origin, read from P1 when
         // reversed and from P2 otherwise.
         if (reversed)
         {
            width  = abs(x1);
            height = abs(y1);
         }
         else
         {
            width  = x2 - x1;
            height = abs(y2);
         }
      }
      // Check for Quadrant 3 or 4 cases....................
      else if (y1 < y2)
      {
         // Mirrors the branch above for a left point higher than the right one, so pointY and
         // pointX now increase by the slope.
         int X   = x2 - x1;
         int Y   = y2 - y1;
         // Mostly horizontal: step along x
         if (X >= Y)
         {
            double slope     = (double)Y/(double)X;
            double pointY    = y1;
            
            for (int pt=x1; pt<=x2; pt++)
            {
               if (reversed)
               {
                  if (debugPlot)
                     System.out.println(name+" Added(3a): "+pt+","+(int)pointY);
                  linePoints.add(new Point(pt, (int)pointY));
               }
               else 
               {
                  if (debugPlot)
                     System.out.println(name+" Added(3b): "+pt+","+(int)pointY);
                  linePoints.add(new Point(pt, (int)pointY));
               }
               pointY += slope;
            }
         }
         // Mostly vertical: step along y
         else if (X < Y)
         {
            double slope  = (double)X/(double)Y;
            double pointX = x1;

            for (int pt=y1; pt<y2; pt++)
            {
               if (reversed)
               {
                  if (debugPlot)
                     System.out.println(name+" Added(4a): "+(int)pointX+","+pt);
                  linePoints.add(new Point((int)pointX, pt));
               }
               else
               {
                  if (debugPlot)
                     System.out.println(name+" Added(4b): "+(int)pointX+","+pt);
                  linePoints.add(new Point((int)pointX, pt));
               }
               pointX += slope;
            }
            linePoints.add(new Point(0, 0));
         }
         if (reversed)
         {
            width  = abs(x1);
            height = abs(y1);
         }
         else
         {
            width  = x2 - x1;
            height = abs(y2);
         }
      }
      // Appends the point passed to setEndPoint, which is held in P1 when the line is reversed.
      if (reversed)
      {
         linePoints.add(new Point(x1, y1));
      }
      else
      {
         linePoints.add(new Point(x2, y2));
      }
   }
   
   protected void computeAngle()
   {      
      double dx;
      if (x2 > x1)
         dx = x2 - x1;
      else 
         dx = x1 - x2;
      double dy;
      if (y2 > y1)
         dy = y2 - y1;
      else
         dy = y1 - y2;
      double atan2 = toDegrees(atan2(dy, dx));
      // Since dx and dy are absolute, atan2 yields 0–90 degrees and these branches map it onto the
      // full circle. For example, an end of (10,-10) gives 315, a reversed (-10,10) gives 135, and
      // (-10,-10) gives 225.
      if (reversed)
      {
         if (y2 < y1)
         {
            angle = 180.0 - atan2;
         }
         else
         {
            angle = 180.0 + atan2;
         }
      }
      else
      {
         if (y2 < y1)
            angle = 360.0 - atan2;
         else
            angle = atan2;
      }
   }
   
   public void compute45s()
   {
      // Steps one pixel on each axis from P1. The 45 and 315 loops stop before P2, leaving it to
      // the append at the end of compute, while the 135 and 225 loops run up to the origin
      // inclusive.
      int xA = x1;
      int yA = y1;
      if (reversed)
      {
         width  = abs(x1);
         height = abs(y1);
      }
      else
      {
         width  = abs(x2);
         height = abs(y2);
      }
      // 45 degree line
      if (angle == 45.0)
      {
         while ((xA < x2) && (yA < y2))
         {
            linePoints.add(new Point(xA, yA));
            xA++;
            yA++;
         }
      }
      // 135 degree line
      else if (angle == 135.0)
      {
         linePoints.add(new Point(xA, yA));
         while ((xA <= 0) && (yA >= 0))
         {
            linePoints.add(new Point(xA, yA));
            xA++;
            yA--;
         }
      }
      // 225 degree line
      else if (angle == 225.0)
      {
         linePoints.add(new Point(xA, yA));
         while ((xA <= 0) && (yA <= 0))
         {
            linePoints.add(new Point(xA, yA));
            xA++;
            yA++;
         }
      }
      // 315 degree case
      else if (angle == 315.0)
      {
         while ((xA < x2) && (yA > y2))
         {
            linePoints.add(new Point(xA, yA));
            xA++;
            yA--;
         }
      }
   }
   
   public void computeHorizontal()
   {
      // A horizontal line always lies on row 0 because one end is the origin; the angle is
      // overwritten with 0 or 180 by direction.
      int min = min(x1, x2);
      int max = max(x1, x2);
      
      for (int pt=min; pt<=max; pt++)
      {
         linePoints.add(new Point(pt, 0));
      }
      if (reversed)
      {
         width  = abs(x1);
         angle  = 180.0;
      }
      else
      {
         width  = x2 - x1;
         angle  = 0.0;
      }
      height = 0;
   }
   
   public void computeVertical()
   {
      // A vertical line has x1 == x2 == 0 and is never reversed, because setEndPoint flips only
      // for a negative x.
      int min = min(y1, y2);
      int max = max(y1, y2);
      
      for (int pt=min; pt<=max; pt++)
      {
         linePoints.add(new Point(0, pt));
      }
      width = 0;
      if (y2 > y1) // Go direction of down
      {
         height = y2 - y1;
         angle  = 90.0;
      }
      else // Direction is up - decreasing Y
      {
         height = y1 - y2;
         angle  = 270.0;
      }
   }
   
   
   
   public void draw(Graphics g, Color lineColor, Color fillColor)
   {
      // A null lineColor argument falls back to this object's own line color.
      if (lineColor == null)
      {
         g.setColor(this.lineColor);
      }
      else
      {
         g.setColor(lineColor);
      }
      // Points are relative to the origin, so each one is offset by the summed translation before
      // it is plotted.
      int tx = getTranslationsX();
      int ty = getTranslationsY();
      if (linePoints != null)
      {
         for (int i=0; i<linePoints.size(); i++)
         {
            Point p = linePoints.get(i);
            if (g != null)
            {
               if (p != null)
               {
                  setPixel(g, (tx + p.x), (ty + p.y));
               }
            }
         }
      }
      // Draw interpolated location, if enabled...
      if (drawInterpolated)
      {
         if (interpolated != null)
         {  // Translate by offset
            Point txy = getTXY();
               
            // Determine color-to-draw-with
            if (name.equals("blueLine"))
            {
               g.setColor(Color.blue);
            }
            else
            {
               g.setColor(Color.red);
            }
            // Create .circle
            Circle c = new Circle(5);
            // The marker is a Circle built with 5, placed at the line's translation plus the
            // interpolated offset.
            c.setTranslation(txy.x + interpolated.x, 
                             txy.y + interpolated.y);
            // Draw it
            c.draw(g, g.getColor(), g.getColor());
         }
      }
   }
   
   public double getAngle()
   {
      return angle;
   }

   
   public String getBlock()
   {
      String result = "Line: ["+name+
                      "\n Angle: "+angle+
                      "\n TXY: "+getTranslationsX()+","+getTranslationsY()+
                      "\n P1: "+x1+","+y1+
                      "; P2: "+x2+","+y2+
                      "\n Width: "+width+
                      "\n Height: "+height+
                      "\n Length: "+getLength()+
                      "\n Reversed: "+reversed+
                      "\n LinePoints: \n";
      // Needs linePoints, which stays null until setEndPoint has run compute; toString avoids this
      // because concatenation prints a null list as null.
      for (int i=0; i<linePoints.size(); i++)
      {
         result += linePoints.get(i)+"\n";
      }
      return result+"]";
   }
   
   public Point   getEndPoint()
   {
      // Returns the point passed to setEndPoint, whichever slot it was stored in.
      if (reversed)
         return new Point(x1, y1);
      return new Point(x2, y2);
   }
   
   public Point   getEndPointTXY()
   {
      Point txy  = getTXY();
      Point endp = getEndPoint();
      return new Point(txy.x+endp.x, txy.y+endp.y);
   }
   
    public int getHeight()
    {
       return height;
    }

    public Point getInterpolated()
    {
       return interpolated;
    }

    public Point getInterpolatedWithTXY()
    {
       Point t = getTXY();
       // Requires setInterpolated to have run first, because interpolated is null until then.
       return new Point(t.x+interpolated.x, t.y+interpolated.y);
    }
   
   public int getLength()
   {
      int xabs = abs(width);
      int yabs = abs(height);
      // Truncated Euclidean length from width and height; for example, 30 and 40 give 50.
      return (int)sqrt((xabs * xabs) + (yabs * yabs));
   }
   
   public int getMinX()
   {
      // x1 is the end's x when reversed and 0 otherwise.
      return getTranslationsX() + x1;
   }
   
   public int getMaxX()
   {
      // A reversed line ends at the origin on its right, so the maximum x is just the translation.
      if (reversed)
         return getTranslationsX();
      else
         return getTranslationsX() + x2;
   }
   
   public int getMinY()
   {
      // Both branches take the smaller of y1 and y2, because the end may lie above or below the
      // origin either way.
      if (reversed)
      {
         if (y1 < y2)
            return getTranslationsY() + y1;
         else 
            return getTranslationsY() + y2;
      }
      else
      {
         if (y1 < y2)
            return getTranslationsY() + y1;
         else 
            return getTranslationsY() + y2;
      }
   }
   
   public int getMaxY()
   {
      if (reversed)
      {
         if (y1 < y2)
            return getTranslationsY() + y2;
         else 
            return getTranslationsY() + y1;
      }
      else
      {
         if (y1 < y2)
            return getTranslationsY() + y2;
         else
            return getTranslationsY() + y1;
      }
   }
   
   public Point   getP1()
   {
      // Returns the stored order, not the order the points were given: P1 is the left point, which
      // is the supplied end when the line is reversed.
      return new Point(x1, y1);
   }
   
   public Point   getP2()
   {
      return new Point(x2, y2);
   }
   
   /**
    * Returns this Line's points offset by its total translation.
    */
   public List<Point> getTranslatedPoints()
   {
      List<Point> points = new ArrayList<Point>();
      
      Point txy = getTXY();
      for (int i=0; i<linePoints.size(); i++)
      {
         Point p = linePoints.get(i);
         points.add(new Point(txy.x + p.x, txy.y + p.y));
      }
      return points;
   }
   
   public int getWidth()
   {
      return width;
   }

   /**
    * Get x-value at specified y
    * 
    * @param atY - the y-value at which to get the x-value
    * @return - the x-value at the specified y-value.
    */
   public Integer getXAtY(int atY)
   {
      Point p;
      // Scans in list order and returns the first match in untranslated coordinates, or null when
      // no point lies on that row. A horizontal line queried at row 0 yields its leftmost x.
      for (int i=0; i<linePoints.size(); i++)
      {
         p = linePoints.get(i);
         if (p.y == atY)
         {
            return p.x;
         }
      }
      return null;
   }
   
   
   /**
    * Returns true if this shape has a Point within plus-or-minus 
    * supplied rangeInPixels
    * 
    * @param x - the x to check
    * @param y - the y to check
    * @param rangeInPixels - the range around this shape's linePoints
    * @return true if this shape contains the specifed point...
    */
   public boolean hasPoint(int x, int y, int rangeInPixels)
   {
      int tx = getTranslationsX();
      int ty = getTranslationsY();
      
      for (int i=0; i<linePoints.size(); i++)
      {
         Point p = linePoints.get(i);
         // These locals shadow the fields and bound a square of side 2*range+1 around each
         // translated point. A range of 0 needs an exact hit, and a negative range never matches.
         int x1 = tx + p.x - rangeInPixels;
         int x2 = tx + p.x + rangeInPixels;
         int y1 = ty + p.y - rangeInPixels;
         int y2 = ty + p.y + rangeInPixels;
         if (x >= x1 && x <= x2)
         {
            if (y >= y1 && y <= y2)
               return true;
         }
      }
      return false;
   }
   
   public boolean inQuadrant1Or2()
   {
      // Covers angles 0 through 180 inclusive, which the angle rules produce when the end lies on
      // or below the origin's row.
      if ((angle >= 0.0) &&
          (angle <= 180.0))
         return true;
      return false;
   }
   
   
   public boolean isReversed()
   {
      return reversed;
   }
   
   /**
    * Moves P1 of this Line by supplied x, y
    * 
    * @param x
    * @param y
    */
   public void moveP1(int x, int y)
   {
      // Adding to the translation shifts every drawn point, the end included; compute then
      // rebuilds the same relative points.
      addTranslation(x, y);
      compute();
   }
   
   public void moveP2(int x, int y)
   {
      // The end passed to setEndPoint sits in P1 when the line is reversed.
      Point end = getEndPoint();
      // For example, a reversed line ending at (-10,5) moved by (20,0) calls setEndPoint(10,5),
      // which stores the line unreversed.
      setEndPoint(end.x + x, end.y + y);
   }
   
   /**
    * 
    * @param drawInterpolated, if true will draw the interpolated location
    *                          of this Line, if false, will not.
    */
   public Line setDrawInterpolated(boolean drawInterpolated)
   {
      this.drawInterpolated = drawInterpolated;
      return this;
   }
   
   /**
    * Sets the p2
    * 
    * @param endPoint
    * 
    */
   public Line setEndPoint(Point endPoint)
   {
      return setEndPoint(endPoint.x, endPoint.y);
   }
   
   /**
    * Sets the p2
    * 
    * @param x2
    * @param y2
    */
   public Line setEndPoint(int x2, int y2)
   {
      int x1 = 0;
      int y1 = 0;
      // An end with a negative x is stored as P1, with the origin as P2. For example, (-10,5)
      // gives P1 (-10,5), P2 (0,0) and reversed true, while an x of 0 never flips.
      if (x2 < 0 || x2 < x1)
      {
         this.x1 = x2;
         this.y1 = y2;
         this.x2 = x1;
         this.y2 = y1;
         reversed = true;
      }
      else
      {
         this.x1 = x1;
         this.y1 = y1;
         this.x2 = x2;
         this.y2 = y2;
         reversed = false;
      }
      
      // Let's do the computation ahead of time...
      compute();
      return this;
   }
   
   /**
    * 
    * @param length
    */
   public void setInterpolated(double fraction, double length)
   {
      // Dividing by length gives per-unit steps, so fraction acts as a distance: width 30, height
      // 40, length 50 and fraction 25 give (15,20) before signs are applied.
      double wPercent = width / length;
      double hPercent = height / length;
      
      int newX = (int)((wPercent * fraction));
      int newY = (int)((hPercent * fraction));
      
      // The signs follow the end's direction from the origin: x is negative when the line is
      // reversed, and y is negative when the end lies above the origin's row.
      if (reversed)
      {
         if (y1 < y2)
         {
            interpolated = new Point(-newX, -newY);
         }
         else
         {
            interpolated = new Point(-newX, newY);
         }
      }
      else
      {
         if (y1 < y2)
         {
            interpolated = new Point(newX, newY);
         }
         else
         {
            interpolated = new Point(newX, -newY);
         }
      }        
      
   }
   
   
   /**
    * Sets the color of this DrawObject's line.
    * @param color
    */
   public Line  setLineColor(Color color)
   {
      // These overrides only narrow the return type to Line, so chained calls can continue with
      // Line methods such as setEndPoint.
      super.setLineColor(color);
      return this;
   }

   /**
    * Sets the name of this DrawObject.
    * 
    * @param name
    */
   public Line  setName(String name)
   {
      super.setName(name);
      return this;
   }
   
   /**
    * Sets the list of translations to 1 element.
    * 
    * @param tx
    * @param ty
    */
   public Line  setTranslation(int tx, int ty)
   {
      super.setTranslation(tx, ty);
      return this;
   }
   
   
   public String   toString()
   {
      String r = "Line: ["+name+
                 ", Angle: "+angle+
                 ", TXY: "+getTranslationsX()+","+getTranslationsY()+
                 ", P1: "+x1+","+y1+
                 "; P2: "+x2+","+y2+
                 ", Width: "+width+
                 ", Height: "+height+
                 ", Length: "+getLength()+
                 ", Reversed: "+reversed+
                 ", LinePoints: "+linePoints+" ]";
      return r;
   }
}
