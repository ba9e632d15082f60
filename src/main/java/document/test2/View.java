/*
 * Holds a scene of drawable objects plus animation helpers, and repaints it on each tick of a
 * Swing timer. Each do…Test method removes child components and swaps in a new scene, some reading
 * settings from Data.storage. Painting first steps or rewinds each animation if continuous running
 * is on, then draws every object both on screen and into an off-screen image that getImage
 * returns. Ctrl+left and Ctrl+right clicks toggle running forwards or backwards; other clicks go
 * to the magnifier and the status bar.
 */
package document.test2;

import ca.bralevo.Data;
import ca.bralevo.event.MouseInterpreter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

public class View extends JPanel implements ActionListener, MouseListener
{
    /**
     * Timer delays in milliseconds, named for the rate they give: 1000 / 8 is 125 ticks a second,
     * about 120.
     */
    public static final int FPS_120 = 8;
    public static final int FPS_60 = 16;
    public static final int FPS_30 = 32;
    public static final int FPS_15 = 64;
    public static final int FPS_8 = 128;
    /**
     * Read only when the timer is built, so changing it later does not alter an existing view's
     * rate.
     */
    static int fps = FPS_120;

    AppMain main;
    Timer timer;
    /**
     * Drawn in list order, so later objects paint over earlier ones.
     */
    List<DrawObject> objects = new ArrayList<>();
    BufferedImage image;
    Magnifier magnifier;
    List<Animated> animated = new ArrayList<>();
    /**
     * Both toggled by Ctrl clicks; if both are on, forwards wins because painting checks it first.
     */
    boolean forwards = false;
    boolean backwards = false;
    Arc arc;

    public View(AppMain main)
    {
        super();
        this.main = main;
        this.magnifier = new Magnifier(this);
        // Started here, so repainting begins as soon as the view exists.
        timer = new Timer(fps, this);
        timer.start();
        // Must be set before the magnifier scale and the test settings below are read from
        // storage.
        Data.storage = main.getStorage();
        addMouseListener(this);
        // Clicks on the magnifier also land in mouseClicked, with coordinates relative to the
        // magnifier.
        magnifier.addMouseListener(this);
        magnifier.setScale(Data.storage.getInt("magnifier.scale"));
        // With no layout manager, any child component keeps only the bounds it sets itself.
        setLayout(null);
    }

    public void addAnimated(Animated pAnimated)
    {
        animated.add(pAnimated);
    }

    public void addObject(DrawObject pDrawObject)
    {
        objects.add(pDrawObject);
    }

    public void removeObject(DrawObject pDrawObject)
    {
        objects.remove(pDrawObject);
    }

    /**
     * Rewinds every animation by one step, whatever the backwards flag says.
     */
    public void back()
    {
        for(int i = 0;i < animated.size();i++)
        {
            Animated anim = animated.get(i);
            anim.back();
        }
    }

    /**
     * Replaces the scene with two test circles.
     */
    public void doCircleTest()
    {
        // Drops child components a previous test may have added.
        this.removeAll();
        this.revalidate();
        // New lists drop the previous scene's objects and animations.
        objects = new ArrayList<>();
        animated = new ArrayList<>();


        addObject(new Circle(100).setLineColor(Color.red).setTranslation(55,55).setName("RedCircle"));
        addObject(new Circle(1000).setLineColor(Color.blue).setTranslation(510, 510).setName("BlueCircle"));
    }

    public void doLineTest()
    {
        this.removeAll();
        this.revalidate();
        objects = new ArrayList<>();
        animated = new ArrayList<>();

        // The cast is needed because the chained setters return a wider type than Circle.
        Circle c = (Circle) new Circle(1000).setTXY(500,500).setFillColor(Color.white).setName("Circle1");
        c.setHotDegree(Data.storage.getInt("hot.degree"));
        addObject(c);
        animated.add(new DrawDegrees(c));
        Point center = c.getTXY();
        // For each whole degree 0–359 that has points, draws three lines from the centre: green to
        // the first point, blue to the midpoint, red to the last. So up to 1080 lines sit over the
        // circle.
        for (int i = 0; i < 360; i++) 
        {
            List<Point> points = c.getDegree(i);
            if(points != null)
            {
                Line line = new Line();
                line.setName("LineStart"+i).setLineColor(Color.green).setTXY(center);
                line.setEndPoint(points.get(0));
                addObject(line);
                line = new Line();
                line.setName("Line"+i).setLineColor(Color.blue).setTXY(center);
                line.setEndPoint(c.getMidPointAtDegree(i));
                addObject(line);
                line = new Line();
                line.setName("LineEnd"+i).setLineColor(Color.red).setTXY(center);
                line.setEndPoint(points.get(points.size()-1));
                addObject(line);
            }
        }
    }

    public void doArcTests()
    {
        this.removeAll();
        this.revalidate();
        objects = new ArrayList<>();
        animated = new ArrayList<>();

        Arc a = (Arc) new Arc(1000).setName("Arc").setTXY(510, 510).setLineColor(Color.gray).setFillColor(new Color(140,0,192));
        a.setRotation(Data.storage.getInt("arc.rotation.Arc"));
        a.setSize(Data.storage.getInt("arc.size.Arc"));
        a.setShowLines(true);
        addObject(a);
        // Each arc gets its own animation, which step, back or continuous running then drives.
        animated.add(new ArcAnimation(a));

        a = (Arc) new Arc(100).setName("Arc2").setTXY(55,55).setLineColor(Color.orange).setFillColor(Color.gray);
        a.setRotation(Data.storage.getInt("arc.rotation.Arc2"));
        a.setSize(Data.storage.getInt("arc.size.Arc2"));
        a.setShowLines(true);
        addObject(a);
        animated.add(new ArcAnimation(a));
    }

    public void doPieChart1Test()
    {
        this.removeAll();
        this.revalidate();
        objects = new ArrayList<>();
        animated = new ArrayList<>();

        // Three values matched by index to the three fill colours below.
        List<Integer> elements = new ArrayList<>();
        elements.add(64);
        elements.add(18);
        elements.add(18);

        List<Color> fillColors = new ArrayList<>();
        fillColors.add(Color.RED);
        fillColors.add(Color.WHITE);
        fillColors.add(Color.BLUE);

        PieChart pieChart = new PieChart(this, 500, elements, fillColors);
        pieChart.setTranslation(510, 510).setLineColor(Color.gray);
        addObject(pieChart);
    }

    public void doPieChart2Test()
    {
        this.removeAll();
        this.revalidate();
        objects = new ArrayList<>();
        animated = new ArrayList<>();

        List<Color> fillColors = new ArrayList<>();
        fillColors.add(Color.RED);
        fillColors.add(Color.WHITE);
        fillColors.add(Color.BLUE);
        fillColors.add(Color.GREEN);
        fillColors.add(Color.CYAN);
        fillColors.add(Color.MAGENTA);
        fillColors.add(Color.PINK);
        fillColors.add(Color.ORANGE);
        Color purple = new Color(92, 0, 128);
        Color maroon = new Color(128, 0, 92);
        fillColors.add(purple);
        fillColors.add(maroon);

        // Ten values, summing to 100, matched by index to the ten colours above.
        List<Integer> elements = new ArrayList<>();
        elements.add(13);
        elements.add(12);
        elements.add(13);
        elements.add(12);
        elements.add(13);
        elements.add(12);
        elements.add(10);
        elements.add(6);
        elements.add(5);
        elements.add(4);

        PieChart pieChart = new PieChart(this, 400, elements, fillColors);
        pieChart.setTranslation(510, 510).setLineColor(Color.white);
        addObject(pieChart);
    }

    public void doBezierTest()
    {
        this.removeAll();
        this.revalidate();
        objects = new ArrayList<>();
        animated = new ArrayList<>();

        new BezierCurve(this, new Point(500, 500), Color.blue, 1);
    }

    /**
     * Advances every animation by one step, whatever the forwards flag says.
     */
    public void step()
    {
        for(int i = 0;i < animated.size();i++)
        {
            Animated anim = animated.get(i);
            anim.step();
        }
    }

    /**
     * Linear search returning the first object with that name, or null if none match; callers must
     * cast.
     */
    public Object getByName(String pName)
    {
        for(int i = 0;i < objects.size();i++)
        {
            if(objects.get(i).getName().equals(pName))
            {
                return objects.get(i);
            }
        }
        return null;
    }

    public BufferedImage getImage()
    {
        return image;
    }

    public Magnifier getMagnifier()
    {
        return magnifier;
    }

    /**
     * Asks for no size of its own, so the parent's layout sets the view's size.
     */
    public Dimension getPreferredSize()
    {
        return this.getSize();
    }

    public void paintComponent(Graphics g)
    {
        // Made anew whenever the view's size differs from it.
        if (image == null || image.getWidth() != getWidth() || image.getHeight() != getHeight())
        {
            image = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
        }
        Graphics ig = image.getGraphics();
        // Clearing both surfaces erases the previous frame before anything is drawn again.
        super.paintComponent(g);
        super.paintComponent(ig);
        // Stepping inside paint means that, with running on, animations advance once per timer
        // tick, at the fps rate.
        for(int i = 0;i < animated.size();i++)
        {
            Animated anim = animated.get(i);
            if(this.forwards)
            {
                anim.step();
            }
            else if(this.backwards)
            {
                anim.back();
            }
        }

        for(int i = 0;i < objects.size();i++)
        {
            DrawObject obj = objects.get(i);
            Color lineColor = obj.getLineColor();
            Color fillColor = obj.getFillColor();
            // Drawn twice so the off-screen image always matches what is on screen.
            obj.draw(g, lineColor, fillColor);
            obj.draw(ig, lineColor, fillColor);
        }
        // Only the image's Graphics is disposed here; Swing owns g.
        ig.dispose();
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        // Each timer tick repaints the view, which drives the animation.
        repaint();
    }

    @Override
    public void mouseEntered(MouseEvent event){}
    @Override
    public void mouseExited(MouseEvent event){}
    @Override
    public void mousePressed(MouseEvent event){}
    @Override
    public void mouseReleased(MouseEvent event){}
    @Override
    public void mouseClicked(MouseEvent event)
    {
        MouseInterpreter interpreter = new MouseInterpreter(event);
        // Ctrl+left toggles running forwards; Ctrl+right below toggles running backwards; any
        // other click is handled as a plain click.
        if(interpreter.isCtrl() && interpreter.isLeftButton())
        {
            forwards = !forwards;
        }
        else if(interpreter.isCtrl() && interpreter.isRightButton())
        {
            backwards = !backwards;
        }
        else
        {
            // Magnifies at the click point and shows the same coordinates in the status bar.
            this.magnifier.magnify(event.getX(), event.getY());
            Status.updateStatus(event.getX(), event.getY());
        }
         
    }
}
