/*
 * A 7-pixel square handle component that paints as a white box with a black border and reports its
 * edges and center from its location. While the mouse is over it, a background thread repeatedly
 * recolors it and repaints the parent. A press records the parent container, and drags and
 * releases are forwarded to that parent when it is a BoundingBox.
 */
package document.test2;

import ca.bralevo.Bralevo;
import ca.bralevo.components.Movable;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Handle extends Movable implements
                                    MouseListener,
                                    Runnable
{
   Container        parent           = null;
   /**
    * Side length in pixels. half is derived from it once at class initialization, so changing size
    * later leaves half at its old value.
    */
   public  static   int size  = 7;
   /**
    * (7 + 1) / 2 = 4, so centers are the location plus 4: a handle at (10,20) has its center at
    * (14,24).
    */
   public  static   int half  = (size + 1) / 2;
   /**
    * Volatile so the thread started in mouseEntered sees mouseExited clear it and leaves its loop.
    */
   public  volatile boolean  running   = false;
   Thread           thread    = null;
   Color            handleColor = Color.black;
   
   /**
    * 
    * CONSTRUCTOR
    */
   public Handle()
   {
      this(0);
   }
   
   /**
    * 
    * CONSTRUCTOR
    */
   public Handle(int type)
   {
      super(type);
      setBackground(Color.black);
      setSize(size, size);
   }
   
   public int getBottom()
   {
      return (getLocation().y + size);
   }
   
   public int getCX()
   {
      return getLocation().x + half;
   }
   
   public Point getCXY()
   {
      return new Point(getCX(), getCY());
   }
   
   public int getCY()
   {
      return getLocation().y + half;
   }
   
   public int getLeft()
   {
      return getLocation().x;
   }
   
   public int getRight()
   {
      // Location plus size, which is one past the last pixel column; getBottom does the same for
      // rows.
      return getLocation().x + size;
   }
   
   public int getTop()
   {
      return  getLocation().y;
   }
   
   /**
    * Returns the horizontal distance between the
    * centers of h1 and h2, always non-negative.
    * 
    * @param h1
    * @param h2
    * @return
    */
   public static int getXOffset(Handle h1, Handle h2)
   {
      // Absolute difference of the two centers, so the order of the arguments does not matter.
      if (h1.getCX() < h2.getCX())
         return h2.getCX() - h1.getCX();
      return h1.getCX() - h2.getCX();
   }
   
   /**
    * Returns the vertical distance between the
    * centers of h1 and h2, always non-negative.
    * 
    * @param h1
    * @param h2
    * @return
    */
   public static int getYOffset(Handle h1, Handle h2)
   {
      if (h1.getCY() < h2.getCY())
         return h2.getCY() - h1.getCY();
      return h1.getCY() - h2.getCY();
   }

   public void moveBy(int deltaX, int deltaY)
   {
      java.awt.Point loc = getLocation();
      setLocation(loc.x + deltaX, loc.y + deltaY);
   }
   
   public void centerOn(int x, int y)
   {
      // Inverse of getCX/getCY: centerOn(14,24) places the handle at (10,20).
      setLocation(x - half, y - half);
   }
   
   public void paintComponent(Graphics g)
   {
      // The parent is cached here so that run has a container to repaint.
      if (parent == null)
         parent = getParent();
      super.paintComponent(g);
      g.setPaintMode();
      g.setColor(Color.white);
      g.fillRect(0, 0, getSize().width-1, getSize().height-1);
      g.setColor(Color.black);
      g.drawRect(0, 0, getSize().width-1, getSize().height-1);
   }
   
   public void run()
   {
      // Each pass picks a random background and repaints the parent, pausing via
      // Bralevo.sleep(250), until running is cleared.
      while (running == true)
      {
         setBackground(Bralevo.getRandomColor());
         if (parent != null)
            parent.repaint();
         Bralevo.sleep(250);
      }
   }
   
   public void startRunning()
   {
      running = true;
   }
   
   public String toString()
   {
      java.awt.Point p = getLocation();
      return "Handle ["+p.x+","+p.y+"]";
   }

   /********************* MouseListener *********************/
   public void mouseEntered(MouseEvent e)
   {
      startRunning();
      // Each entry starts a new thread running run(); mouseExited stops it by clearing the flag.
      thread = new Thread(this);
      thread.start();
   }

   public void mouseExited(MouseEvent e)
   {
      running = false;
      thread = null;
      System.gc();
      setBackground(handleColor);
      repaint();
   }

   public void mousePressed(MouseEvent e)
   {
      super.mousePressed(e);
      parent = ((Container)e.getSource()).getParent();
   }

   public void mouseReleased(MouseEvent e)
   {
      super.mouseReleased(e);
      // Only a BoundingBox parent is told to reposition its handles; any other container is left
      // alone.
      if (parent instanceof  BoundingBox)
      {
         ((BoundingBox)parent).setHandleLocations();
      }
   }
   
   public void mouseDragged(MouseEvent e)
   {
      super.mouseDragged(e);
      if (parent instanceof  BoundingBox)
      {
         ((BoundingBox)parent).resetSize(this);
      }
   }
   
   public void mouseMoved(MouseEvent e)
   {
      super.mouseMoved(e);
   }
}
