package document.test2;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public abstract class DrawObject
{
   public  String           name;
   List<Integer>            rotations           = new ArrayList<Integer>();
   List<Point>              translations        = new ArrayList<Point>();
   public int               width;
   public int               height;
   Color                    lineColor           = Color.black;
   Color                    fillColor           = null;

   protected List<Point>    linePoints          = null;
   protected List<Point>    fillPoints          = null;

   
   /**
    * Appends every element of points to points2 in order and returns points2 itself, not a new
    * list.
    */
   public static List<Point> add(List<Point> points, List<Point> points2)
   {
      for (int i = 0; i < points.size(); i++)
      {
         points2.add(points.get(i));
      }
      return points2;
   }
   
   /**
    * The angle is normalised when stored, so -20 is kept as 340. Returns this for chaining.
    */
   public DrawObject addRotation(int rotation)
   {
      rotations.add(getNormalAngle(rotation));
      return this;
   }
   
   public void addTranslation(int tx, int ty)
   {
      translations.add(new Point(tx, ty));
   }
   
   public void addTranslation(Point p)
   {
      translations.add(p);
   }
   
   public abstract void draw(Graphics g, Color lineColor, Color fillColor);

   public void drawPoint(Graphics g, Point p, Point origin)
   {
      setPixel(g, p.x + origin.x, p.y + origin.y);
   }
   
   public void drawPoints(Graphics g, Point origin, List<Point> points)
   {
      // A null list draws nothing. linePoints and fillPoints stay null until a subclass fills
      // them.
      if (points != null)
      {
         for (int i=0; i<points.size(); i++)
         {
            Point p          = points.get(i);
            int   translateX = p.x + origin.x;
            int   translateY = p.y + origin.y;
            setPixel(g, translateX, translateY);
         }
      }
   }
   
   public abstract String   getBlock();

   public Color             getFillColor()
   {
      return fillColor;
   }

   public Color             getLineColor()
   {
      return lineColor;
   }

   public List<Point>   getFillPoints()
   {
      return fillPoints;
   }

   public List<Point>   getLinePoints()
   {
      return linePoints;
   }
   
   public String            getName()
   {
      return this.name;
   }
   
   /**
    * Returns angle between 0 and 360
    * 
    * @param angle
    * @return
    */
   public static int getNormalAngle(int angle)
   {
      // Each call removes or adds one full turn, so the result is in [0, 360). For example, 720
      // becomes 360 then 0, and -1 becomes 359. The recursion depth grows with the size of the
      // angle.
      if (angle >= 360)
      {
         return getNormalAngle(angle-360);
      }
      else if (angle < 0)
      {
         return getNormalAngle(360+angle);
      }
      return angle;
   }
   
   /**
    * Returns angle between 0 and 360
    * 
    * @param angle
    * @return
    */
   public static double getNormalAngle(double angle)
   {
      // Same rule as the int version. NaN fails both tests and comes back unchanged.
      if (angle >= 360)
      {
         return getNormalAngle(angle-360);
      }
      else if (angle < 0)
      {
         return getNormalAngle(360+angle);
      }
      return angle;
   }
   
   /**
    * Stored rotations are already normalised, so the sum is normalised again: 100 and 340 add to
    * 440, which returns 80. An empty list gives 0.
    */
   public int getRotation()
   {
      int rotationSum = 0;
      for (int i=0; i<rotations.size(); i++)
      {
         rotationSum += rotations.get(i);
      }
      return getNormalAngle(rotationSum);
   }
   
   public int getTranslationsX()
   {
      // An empty translation list gives 0.
      int translationSum = 0;
      for (int i=0; i<translations.size(); i++)
      {
         translationSum += translations.get(i).x;
      }
      return translationSum;
   }
   
   public int getTranslationsY()
   {
      int translationSum = 0;
      for (int i=0; i<translations.size(); i++)
      {
         translationSum += translations.get(i).y;
      }
      return translationSum;
   }
   
   /**
    * Alias for getTranslationsX()
    * TX
    */
   public int  getTX()
   {
      return getTranslationsX();
   }
   
   /**
    * Alias for getTranslationsY()
    * TY
    */
   public int   getTY()
   {
      return getTranslationsY();
   }
   
   /**
    * Get total x,y Translation values as a Point.
    * 
    * @return
    */
   public Point   getTXY()
   {
      return new Point(getTX(), getTY());
   }

   
   /**
    * Returns horizontal separation between 2 Points.
    * If pt1 is left of pt2, result will be positive.
    * If pt1 is right of pt2, result will be negative.
    * 
    * @param pt1
    * @param pt2
    * @return
    */
   public int getXOffset(Point pt1, Point pt2)
   {
      int xOffset = 0;
      // Both branches yield pt2.x - pt1.x; for pt1.x = 10 and pt2.x = 4 the result is -6.
      if (pt1.x < pt2.x)
         xOffset = pt2.x - pt1.x;
      else 
         xOffset = -(pt1.x - pt2.x);
      return xOffset;
   }

   /**
    * Returns vertical separation between 2 Points.
    * If pt1 is above pt2, result will be positive.
    * If pt1 is below pt2, result will be negative.
    * 
    * @param pt1
    * @param pt2
    * @return
    */
   public int getYOffset(Point pt1, Point pt2)
   {
      int yOffset = 0;
      // With y growing downward on screen, "above" means a smaller y. The result is always pt2.y -
      // pt1.y.
      if (pt1.y < pt2.y)
         yOffset = pt2.y - pt1.y;
      else 
         yOffset = -(pt1.y - pt2.y);
      return yOffset;
   }
   
   public DrawObject   setFillColor(Color fillColor)
   {
      this.fillColor = fillColor;
      return this;
   }

   public DrawObject setLineColor(Color lineColor)
   {
      this.lineColor = lineColor;
      return this;
   }

   public DrawObject setName(String name)
   {
      this.name = name;
      return this;
   }

   public DrawObject setPixel(Graphics g, int x, int y)
   {
      // A line whose two ends coincide draws the single pixel at (x, y) in the current colour.
      g.drawLine(x, y, x, y);
      return this;
   }
   
   /**
    * Resets list of rotations to 1 rotation to this value.
    * 
    * @param newRotation
    */
   public DrawObject setRotation(int newRotation)
   {
      // A fresh list drops all earlier rotations, so getRotation afterwards returns only this
      // normalised value.
      rotations = new ArrayList<Integer>();
      return addRotation(newRotation);
   }
   
   /**
    * Sets the list of translations to 1 element.
    * 
    * @param tx
    * @param ty
    */
   public DrawObject setTranslation(int tx, int ty)
   {
      // Replacing the list discards earlier entries; getTXY afterwards returns (tx, ty).
      translations = new ArrayList<Point>();
      translations.add(new Point(tx, ty));
      return this;
   }
   
   /**
    * Sets the list of translations to 1 element.
    * 
    * @param p
    */
   public DrawObject   setTranslation(Point p)
   {
      setTranslation(p.x, p.y);
      return this;
   }
   
   /**
    * Alias for setTranslation(Point)
    * 
    * @param p
    */
   public DrawObject  setTXY(Point p)
   {
      setTranslation(p);
      return this;
   }
   
   /**
    * Sets the list of translations to 1 element.
    * 
    * @param x
    * @param y
    */
   public DrawObject  setTXY(int x, int y)
   {
      setTranslation(x, y);
      return this;
   }
   
   /**
    * Draws the supplied object offset by this object's translation
    * plus x, y, then restores the object's own translation.
    * 
    * @param g
    * @param object
    * @param x
    * @param y
    */
   public void stroke(Graphics g, DrawObject object, int x, int y)
   {
      // The object's own total translation is saved here. The restore below sets a single entry
      // with the same totals, so an object built from several translation entries ends up with
      // just their sum.
      Point txy = object.getTXY();
      // The object is placed at this object's total offset plus (x, y), then drawn with its own
      // colours.
      object.setTranslation(getTranslationsX() + x, 
                            getTranslationsY() + y);
      object.draw(g, object.getLineColor(), 
                     object.getFillColor());
      object.setTranslation(txy.x, txy.y);
   }
 
   
   
   
   /**
    * Main unit TEST.
    * 
    * @param args
    */
   public static void main(String[] args)
   {
      Circle circle = new Circle(25);
      System.out.println(circle);
      
      // Rotations accumulate. After 100 and -20 (stored as 340) the total is 80. Adding -360 and
      // 360 stores 0 each time and leaves it at 80.
      circle.addRotation(100);
      System.out.println(circle);
      
      circle.addRotation(-20);
      System.out.println(circle);
      
      circle.addRotation(-360);
      System.out.println(circle);
      circle.addRotation(360);
      System.out.println(circle);
      
      System.out.println("getNormalAngle(-1)   : " + Circle.getNormalAngle(-1  ));
      System.out.println("getNormalAngle(-89)  : " + Circle.getNormalAngle(-89 ));
      System.out.println("getNormalAngle(-179) : " + Circle.getNormalAngle(-179));
      System.out.println("getNormalAngle(-269) : " + Circle.getNormalAngle(-269));
      System.out.println("getNormalAngle(-359) : " + Circle.getNormalAngle(-359));
      System.out.println("getNormalAngle(-360) : " + Circle.getNormalAngle(-360));
      System.out.println("getNormalAngle(360)  : " + Circle.getNormalAngle(360));
      System.out.println("getNormalAngle(0)    : " + Circle.getNormalAngle(0));
      System.out.println("getNormalAngle(720)  : " + Circle.getNormalAngle(720));
      System.out.println("getNormalAngle(1440) : " + Circle.getNormalAngle(1440));
      System.out.println("getNormalAngle(-720) : " + Circle.getNormalAngle(-720));
      System.out.println("getNormalAngle(-1440): " + Circle.getNormalAngle(-1440));
      
   }   
}
