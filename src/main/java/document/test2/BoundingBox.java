/*
 * Implements a resizable rectangle component with eight child handles on its edges and corners, an
 * optional background image and outline, and methods that nudge it by fixed steps. A resize goes
 * through resetSize, which finds the role field that currently holds the dragged handle and
 * computes a new location and size from the current location, width and height. When a handle
 * crosses the opposite one, the two role fields are swapped so that later drags follow the flip.
 * setActiveHandle picks the opposite handle as pivot and hides all other handles. The setSize(int,
 * int) override stores the size and lays out the handles again, and resize events are passed on to
 * a parent that listens for them.
 */
package document.test2;

import ca.bralevo.components.Movable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class BoundingBox extends Movable implements ComponentListener{
  int zOrder=0;
  /**
   * The handle* methods reassign these role fields when the box flips, so N, S and the rest name
   * roles, not fixed children; the identity checks in resetSize and setActiveHandle use the
   * current assignment.
   */
  Handle N = new Handle(2);
  Handle E = new Handle(1);
  Handle W = new Handle(1);
  Handle S = new Handle(2);
  Handle NW = new Handle();
  Handle NE = new Handle();
  Handle SW = new Handle();
  Handle SE = new Handle();
  /**
   * Holds the same eight handles in the order they were added and is never touched by the swaps,
   * so loops over it reach every handle whatever role it now has.
   */
  List<Handle> handles = new ArrayList<>();
  /**
   * Set by setActiveHandle to the handle opposite the one being dragged, which stays visible along
   * with it.
   */
  Handle pivot;

  /**
   * Kept in step with the component size by the setSize override; hasPoint, isWithin, withinBounds
   * and painting read these fields.
   */
  int width = 240;
  int height = 120;
  /**
   * Half of Handle.size rounded up, used to center the edge handles; a size of 7 would give (7 +
   * 1) / 2 = 4.
   */
  int half = (Handle.size + 1) / 2;
  boolean sizing = false;
  boolean drawBoxLines = false;
  Image bg = null;

  public BoundingBox(Color color){
    super(0);
    setBackground(color);
    // Field initializers have already created the handles here, so setHandleLocations positions
    // them even before they are added.
    setSize(width, height);
    // A null layout keeps the absolute handle positions set by setHandleLocations.
    setLayout(null);

    addHandles();
    setHandleLocations();
    // Handles start hidden and are shown on mousePressed.
    hideHandles();

    // The box listens to itself so that its own resizes can be passed to the parent.
    addComponentListener(this);
  }

  public BoundingBox(Image bg) {
    super(0);
    this.bg = bg;
    setBackground(Color.white);
    setSize(width, height);
    setLayout(null);
    addHandles();
    setHandleLocations();
    hideHandles();

    addComponentListener(this);
  }

  public void addHandle(Handle handle) {
    add(handle);
    handles.add(handle);
  }

  public void addHandles() {
    //Gets called in the constructor:
    addHandle(N);
    addHandle(E);
    addHandle(W);
    addHandle(S);
    addHandle(NW);
    addHandle(NE);
    addHandle(SW);
    addHandle(SE);
  }

  public Color getElementsColor() {
    // All handles share one color through setBoxElementsColor, so NW stands for the whole set.
    return NW.getBackground();
  }

  /**
   * x, y, w, h are the location and size before the drag. Both inner branches give newY = y + dy
   * and newH = h - dy, because h + |dy| equals h - dy when dy is negative. With y = 100, h = 120
   * and dy = -5 the result is y = 95, h = 125, so the bottom edge stays put.
   */
  public void handleNorth(int x, int y, int w, int h) {
    int newX = x,
    newY,
    newH;
    int dy = N.getTop();

    if(N.getTop() <= S.getBottom()) {
      if (dy < 0) {
        newH = h + Math.abs(dy);
        newY = y + dy;
      }else{
        newH = h - dy;
        newY = y + dy;

      }

    }else{
      // N has passed below S: the height collapses to 0 at the current y, and N and S are swapped
      // so the same handle now acts as the bottom edge.
      newY = getLocation().y;
      newH = 0;
      Handle temp = N;

      N = S;
      S = temp;

    }

    setLocation(newX, newY);
    setSize(w, newH);
  }

  public void handleSouth(int x, int y, int w, int h) {
    int newX = x,
    newY,
    newH;

    // Only the height changes, to S's bottom edge, so the top edge stays where it is.
    if(S.getBottom() >= N.getTop()) {
      newY = y;
      newH = S.getBottom();
    }else{
      newY = getLocation().y;
      newH = 0;
      Handle temp = S;

      S = N;
      N = temp;
    }
    setLocation(newX, newY);
    setSize(w, newH);
  }

  /**
   * Mirrors handleNorth on the x axis; with x = 50, w = 240 and dx = -10 the result is x = 40, w =
   * 250, so the right edge keeps its place.
   */
  public void handleWest(int x, int y, int w, int h) {
    int dx,
    newW,
    newX,
    newY = y
    ;

    if(W.getLeft() <= E.getRight()) {
      dx = W.getLeft();

      if (dx < 0) {
        newX = x + dx;
        newW = w + Math.abs(dx); 
        }
      else{
        newX = x + dx;
        newW = w - dx;
      }

      }else{
        newX = getLocation().x;
        newW = 0;
        Handle temp = W;

        W = E;
        E = temp;
      }
    setLocation(newX, newY);
    setSize(newW, h);
  }

  public void handleEast(int x, int y, int w, int h) {
    int newW,
    newX = x,
    newY = y
    ;

    // The width becomes E's right edge and x is unchanged; on a crossing the width collapses to 0
    // and E and W are swapped.
    if(E.getRight() >= W.getLeft()) {
      newW = E.getRight();

    }else{
      newX = getLocation().x;
      newW = 0;

      Handle temp = E;

      E = W;
      W = temp;
    }

    setLocation(newX, newY);
    setSize(newW, h);
  }

  /**
   * Uses the handle's drag deltas rather than its position. Each nonzero dx gives newX = x + dx
   * and newW = w - dx, and each nonzero dy does the same for y and h. With dx = 4 and dy = -3, a
   * 240 by 120 box at (10, 10) becomes 236 by 123 at (14, 7).
   */
  public void handleNW(int x, int y, int w, int h) {
    Handle temp = NW;
    int newX = x,
    newY = y,
    newW = w,
    newH = h;
    int dx = NW.getDX();
    int dy = NW.getDY();

    if(NW.getLeft() <= SE.getRight() && NW.getTop() <= SE.getBottom()) {
      if (dx < 0) {
        newX = x + dx;
        newW = w - dx;

        if (dy > 0) {
          newY = y + dy;
          newH = h - dy;
        }else if(dy < 0){
          newY = y + dy;
          newH = h - dy;
        }

        }
      else if(dx == 0){
        if (dy > 0) {
          newY = y + dy;
          newH = h - dy;
        }else if(dy < 0){
          newY = y + dy;
          newH = h - dy;
        }

        }
      else{
        if (dx > 0) {
          newX = x + dx;
          newW = w - dx;

          if (dy > 0) {
            newY = y + dy;
            newH = h - dy;
          }else if(dy < 0){
            newY = y + dy;
            newH = h - dy;
          }
        }
      }

    }else if(NW.getLeft() <= SE.getRight() && NW.getTop() >= SE.getBottom()){
      // On a crossing the roles are swapped with the handle in the quadrant reached, and the
      // location and size stay as passed in.
      NW = SW;
      SW = temp;

    }else if(NW.getLeft() >= SE.getRight() && NW.getTop() <= SE.getBottom()){
      NW = NE;
      NE = temp;

    }else if(NW.getLeft() >= SE.getRight() && NW.getTop() >= SE.getBottom()){
      NW = SE;
      SE = temp;
    }

    // The pair is shown again after any swap, because setActiveHandle hid the other handles.
    NW.setVisible(true);
    SE.setVisible(true);

    setLocation(newX, newY);
    setSize(newW, newH);
  }

  public void handleSE(int x, int y, int w, int h) {
    Handle temp = SE;
    int newX = x,
    newY = y,
    newW = w,
    newH = h;

    // The width and height follow SE's right and bottom edges while x and y stay fixed, which
    // anchors the top-left corner.
    if(SE.getRight() >= NW.getLeft() && SE.getBottom() >= NW.getTop()) {
      newW = SE.getRight();
      newH = SE.getBottom();

    }else if(SE.getRight() <= NW.getLeft() && SE.getBottom() <= NW.getTop()){
      SE = NW;
      NW = temp;

    }else if(SE.getRight() <= NW.getLeft()){
      SE = SW;
      SW = temp;

    }else if(SE.getBottom() <= NE.getTop()){
      SE = NE;
      NE = temp;
    }

    NW.setVisible(true);
    SE.setVisible(true);

    setLocation(newX, newY);
    setSize(newW, newH);
  }

  public void handleNE(int x, int y, int w, int h) {
    Handle temp = NE;
    int newX = x,
    newY = y,
    newW = w,
    newH = h;
    int dy = NE.getDY();

    // The top edge moves by dy, with y + dy and h - dy, while the width follows NE's right edge,
    // which anchors the bottom-left corner.
    if(NE.getRight() >= NW.getLeft() && NE.getTop() <= SE.getBottom()) {
      if(dy < 0){ // up
        newY = y + dy;
        newH = h - dy;
      }else if(dy > 0){ //down
        newY = y + dy;
        newH = h - dy;
      }

      newW = NE.getRight();

    }else if(NE.getRight() >= NW.getLeft() && NE.getTop() >= SE.getBottom()){
      NE = SE;
      SE = temp;

    }else if(NE.getRight() <= NW.getLeft() && NE.getTop() <= SE.getBottom()){
      NE = NW;
      NW = temp;

    }else if(NE.getRight() <= SW.getLeft() && NE.getTop() >= SW.getBottom()){
      NE = SW;
      SW = temp;
    }

    NE.setVisible(true);
    SW.setVisible(true);

    setLocation(newX, newY);
    setSize(newW, newH);
  }

  public void handleSW(int x, int y, int w, int h) {
    Handle temp = SW;
    int newX = x,
    newY = y,
    newW = w,
    newH = h;
    int dx = SW.getDX();
    int dy = SW.getDY();

    // Here dy changes only the height (h + dy) and y stays fixed, while dx moves the left edge as
    // in handleNW.
    if(SW.getLeft() <= SE.getRight() && SW.getBottom() >= NE.getTop()) {
      if(dx < 0){ // left
        newX = x + dx;
        newH = h+dy;
        newW = w - dx;

      }else if(dx == 0){
        newH = h+dy;

      }else if(dx > 0){ //right
        newX = x + dx;
        newH= h+dy;
        newW = w - dx;
      }

    }else if(SW.getLeft() >= SE.getRight() && SW.getBottom() <= NE.getTop()){
      SW = NE;
      NE = temp;

    }else if(SW.getLeft() <= SE.getRight() && SW.getBottom() <= NW.getTop()){
      SW = NW;
      NW = temp;

    }else if(SW.getLeft() >= SE.getRight() && SW.getBottom() >= NW.getTop()){
      SW = SE;
      SE = temp;
    }

    NE.setVisible(true);
    SW.setVisible(true);

    setLocation(newX, newY);
    setSize(newW, newH);
  }

  /**
   * Tests a point in parent coordinates against the stored size, with edges included: at location
   * (10, 20) with width 240, x = 250 is inside and x = 251 is not.
   */
  public boolean hasPoint(int x, int y) {
    boolean has = false;
    java.awt.Point p = getLocation();

    if(x >= p.x && x <= p.x + width) {
      if (y >= p.y && y <= p.y + height) {
        has = true;
      }
    }

    return has;
  }

  public void hideHandles() {
    for (int i = 0; i < handles.size(); i++) {
      handles.get(i).setVisible(false);
    }
  }

  /**
   * True only if the whole box, edges included, lies inside the given rectangle.
   */
  public boolean isWithin(int x, int y, int w, int h) {
    boolean is = false;
    java.awt.Point p = getLocation();

    if(p.x >= x && p.x + width <= x + w) {
      if (p.y >= y && p.y + height <= y + h) {
        is = true;
      }
    }

    return is;
  }

  /**
   * Dispatches by identity against the current role fields; a handle that matches none of them
   * changes nothing.
   */
  public void resetSize(Handle h) {
    int x = getLocation().x,
    y = getLocation().y,
    w = width,
    hh = height;

    if(h == N) {
      handleNorth(x, y, w, hh);

    }else if(h == S) {
      handleSouth(x, y, w, hh);

    }else if(h == W) {
      handleWest(x, y, w, hh);

    }else if(h == E) {
      handleEast(x, y, w, hh);

    }else if(h == NW) {
      handleNW(x, y, w, hh);

    }else if(h == NE) {
      handleNE(x, y, w, hh);

    }else if(h == SW) {
      handleSW(x, y, w, hh);

    }else if(h == SE) {
      handleSE(x, y, w, hh);

    }
  }

  /**
   * If calling matches none of the eight roles, pivot keeps its previous value, and every handle
   * except calling and pivot is still hidden.
   */
  public void setActiveHandle(Handle calling) {
    //-- Find the opposite (pivot) handle:
    if(calling == N) {
      pivot = S;

    }else if(calling == S) {
      pivot = N;

    }else if(calling == W) {
      pivot = E;

    }else if(calling == E) {
      pivot = W;

    }else if(calling == NW) {
      pivot = SE;

    }else if(calling == NE) {
      pivot = SW;

    }else if(calling == SW) {
      pivot = NE;

    }else if(calling == SE) {
      pivot = NW;

    }

    //-- Hide all other handles while sizing:
    Handle hh;

    for (int i = 0; i < handles.size(); i++) {
      hh = handles.get(i);

      if(hh != calling && hh != pivot) {
        hh.setVisible(false);
      }
    }
  }

  public void setHandleLocations() {
    // The centered offset for edge handles; with width 240, (240 + 1) / 2 = 120, minus half.
    int x = (width + 1) / 2 - half;
    int y = (height + 1) / 2 - half;

    // Guard for calls made before the field initializers have created the handles.
    if(N == null) return; //If called from setSize() before Handles are created

    N.setLocation(x, 0);
    E.setLocation(width - Handle.size, y);
    W.setLocation(0, y);
    S.setLocation(x, height - Handle.size);
    NW.setLocation(0, 0);
    NE.setLocation(width - Handle.size, 0);
    SW.setLocation(0, height - Handle.size);
    SE.setLocation(width - Handle.size, height - Handle.size);
  }

  public void setImage(BufferedImage bg){
    this.bg=bg;
    repaint();
  }

  public void showHandles() {
    // No handles are shown while sizing is true.
    if(sizing) return;
    for (int i = 0; i < handles.size(); i++) {
      handles.get(i).setVisible(true);
    }
  }

  public void setBoxElementsColor(Color color) {
      for (int i = 0; i < handles.size(); i++) {
        handles.get(i).setBackground(color);
      }

      repaint();
  }

  public void setDrawBoxLines(boolean draw) {
    drawBoxLines = draw;
    repaint();
  }

  /**
   * Overridden so the cached width and height and the handle layout always follow a resize.
   */
  public void setSize(int width, int height) {
    this.width = width;
    this.height = height;
    super.setSize(width, height);
    setHandleLocations();
  }

  public String toString() {
    String str = getName() + " [ ";
    str += "XY: " + getLocation();
    str += ", Width: " + width;
    str += ", Height: " + height;
    str += ", DrawBoxLines: " + drawBoxLines;
    str += ", BoxElementsColor: " + getElementsColor();
    str += " ]";
    return str;
  }

  public boolean withinBounds(MouseEvent e) {
    java.awt.Point point = e.getPoint();

    // The event point is relative to this component, and the right and bottom edges are excluded,
    // unlike in hasPoint.
    if(point.x >= 0 && point.y >= 0 && point.x < width && point.y < height) {
      return true;
    }else{
      return false;
    }
  }

  /**
   * Moves by 1 pixel; the ctrl variants below move by 10.
   */
  public void up(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x,loc.y-1);
  }

  public void down(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x,loc.y+1);
  }

  public void left(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x-1,loc.y);
  }

  public void right(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x+1,loc.y);
  }

  public void ctrlUp(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x,loc.y-10);
  }

  public void ctrlDown(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x,loc.y+10);
  }

  public void ctrlLeft(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x-10,loc.y);
  }

  public void ctrlRight(){
    java.awt.Point loc=getLocation();
    setLocation(loc.x+10,loc.y);
  }

  public void paintComponent(Graphics g) {
    super.paintComponent(g);

    g.drawImage(bg, 0, 0, this);

    if(drawBoxLines) {
      g.setColor(NW.getBackground());
      // The outline is drawn at width - 1 and height - 1 so its right and bottom lines stay inside
      // the component.
      g.drawRect(0, 0, width - 1, height - 1);
    }

    // Repaints each handle so it is drawn over the background just painted.
    for(int i = 0; i < handles.size(); i++) {
      handles.get(i).repaint();
    }
  }

  //Forwards componentResized to the parent
  public void componentHidden(ComponentEvent ce) {}

  public void componentShown(ComponentEvent ce) {}

  public void componentMoved(ComponentEvent ce) {}

  /**
   * Passes this box's resize event to a parent that implements ComponentListener.
   */
  public void componentResized(ComponentEvent ce) {
    if(getParent() instanceof ComponentListener) {
      ((ComponentListener)getParent()).componentResized(ce);
    }
  }

  public void mousePressed(MouseEvent e) {
    super.mousePressed(e);
    // Handles become visible once the inherited press handling has run.
    showHandles();
  }

  public void mouseReleased(MouseEvent e) {
    super.mouseReleased(e);
    System.out.println("BoundingBox.mouseReleased: loc: "+getLocation());

  }

  public void mouseMoved(MouseEvent m) {
    super.mouseMoved(m);
  }

  public void mouseDragged(MouseEvent m) {
    super.mouseDragged(m);
    // The check below uses >=, so a box whose right or bottom edge just touches the parent's edge
    // already stops passing the drag on.
    Component parent = getParent();

    //Forward the drag to the parent only while the box stays within the parent's bounds:
    if(getLocation().x + getWidth() >= parent.getWidth() || getLocation().y + getHeight() >= parent.getHeight()) return;
    if(getParent()instanceof MouseMotionListener) {
      ((MouseMotionListener)getParent()).mouseDragged(m);
    }
  }
}
