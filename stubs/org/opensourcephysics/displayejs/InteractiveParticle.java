/*
 * Stand-in for a library class that no registry serves: a rectangle or ellipse of sizex x sizey
 * world units placed by its x,y point (SOUTH_WEST, SOUTH_EAST or centred) and turned about it.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Drawable {
  public double x, y, sizex, sizey, angle;
  public boolean rectangle, enabled;
  public String position = "CENTERED";
  public Color color = Color.blue, fill;

  public Shape getShape() {
    double left = x - sizex / 2, bottom = y - sizey / 2;
    if (position.equals("SOUTH_WEST")) {
      left = x;
      bottom = y;
    } else if (position.equals("SOUTH_EAST")) {
      left = x - sizex;
      bottom = y;
    }
    RectangularShape shape = rectangle ? new Rectangle2D.Double(left, bottom, sizex, sizey)
        : new Ellipse2D.Double(left, bottom, sizex, sizey);
    return AffineTransform.getRotateInstance(angle, x, y).createTransformedShape(shape);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape shape = panel.toPixels().createTransformedShape(getShape());
    g.setColor(fill != null ? fill : color);
    g.fill(shape);
    g.setColor(color);
    g.draw(shape);
  }

  /** Called while the mouse drags this particle to the world point x,y. */
  public void dragTo(double x, double y) { }
}
