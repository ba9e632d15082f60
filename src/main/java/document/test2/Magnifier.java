/*
 * Shows an enlarged section of a View's image, centred on a chosen point. magnify stores the point
 * and cuts a window whose size is the panel size divided by scale. At scale above 1 that window is
 * resized to fill the panel, and paint draws either the raw or the resized section. Wheel turns
 * change the integer scale, with the direction flipped on Mac, and extract again around the stored
 * point.
 */
package document.test2;

import ca.bralevo.ImageTool;
import ca.bralevo.Bralevo;
import ca.bralevo.components.TFrame;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class
Magnifier
extends TFrame
implements MouseWheelListener
{
//============================================
  View          view;
  JPanel        holder=new JPanel();
  /**
   * Wheel handling never takes this below 1; a value of 0 would make extract divide by zero.
   */
  int           scale=1;
  BufferedImage image=null;
  BufferedImage scaled=null;
  /**
   * Last centre point, reused when the scale changes.
   */
  int           x, y;

//============================================
  public
  Magnifier(View view)
  {
    super("Magnifier");
    this.view=view;
    setLayout(new BorderLayout());
    add(holder, BorderLayout.CENTER);
    setExitOnClose();
    holder.addMouseWheelListener(this);
    setVisible(true);
  }//Magnifier


//============================================
  public void
  addMouseListener(MouseListener ml)
  {
    holder.addMouseListener(ml);
  }//addMouseListener


//==========================================================================================================
  private void
  extract(int x, int y)
  {
    this.x=x;
    this.y=y;

    // Example: a 400x300 panel at scale 2 gives a 200x150 section, shifted left by 100 and up by
    // 75 so the point lands in its centre.
    int w=holder.getSize().width/scale;
    int h=holder.getSize().height/scale;

    int w2=w/2;
    int h2=h/2;

    x-=w2;
    y-=h2;

    image=ImageTool.getImageSection(view.getImage(), x, y, w, h);

    if(scale>1)
    {
      // At scale 1 this is not rebuilt, since paint then draws image directly.
      scaled=ImageTool.getResized2(image, holder.getSize().width, holder.getSize().height);
    }

    repaint();
  }//extract


//==========================================================================================================
  public void
  magnify(int x, int y)
  {
    extract(x, y);
  }//magnify


//==========================================================================================================
  public void
  magnify(Point p)
  {
    extract(p.x, p.y);
  }//magnify


//==========================================================================
  public void
  paint(Graphics g)
  {
    super.paint(g);
    if(scale==1)
    {
      g.drawImage(image, 0, 0, this);
    }
    else
    {
      g.drawImage(scaled, 0, 0, this);
    }
  }//paint


//============================================================================
  public void
  setScale(int scale)
  {
    this.scale=scale;
    // Before the first magnify call there is no stored point to re-extract around.
    if(image!=null)
    {
      extract(x, y);
    }
  }//setScale


//============================================================================
  @Override
  public void mouseWheelMoved(MouseWheelEvent e)
  {
    if(e.getWheelRotation() < 0)
    {
      if(Bralevo.isMac())
      {//Mac: wheel direction reversed
        // The guard keeps scale from dropping below 1.
        if(scale>1)
          setScale(--scale);
      }
      else
      {//other platforms
        setScale(++scale);
      }
    }
    else
    {
      if(Bralevo.isMac())
      {//Mac: wheel direction reversed
        setScale(++scale);
      }
      else
      {//other platforms
        if(scale>1)
          setScale(--scale);
      }
    }
    System.out.println("Scale: "+scale);

    extract(this.x, this.y);
  }//mouseWheelMoved


}//class Magnifier
