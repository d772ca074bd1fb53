/*
 * Stand-in for a library class that no registry serves: a panel that shows a world box
 * minimumX..maximumX x minimumY..maximumY and draws its drawables in the order they were added.
 * An enabled particle under the mouse can be dragged.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class DrawingPanel2D extends JPanel {
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
  }

  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  public boolean square;
  private final List<Drawable> drawables = new ArrayList<>();
  private InteractiveParticle picked;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        Point2D point = toWorld(e.getPoint());
        picked = null;
        for (Drawable drawable : drawables) {
          if (drawable instanceof InteractiveParticle) {
            InteractiveParticle particle = (InteractiveParticle) drawable;
            if (particle.enabled && particle.getShape().contains(point)) picked = particle;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (picked == null) return;
        Point2D point = toWorld(e.getPoint());
        picked.dragTo(point.getX(), point.getY());
      }

      @Override
      public void mouseReleased(MouseEvent e) { picked = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  /** World to pixel coordinates: the box is centred, y grows upwards, square keeps one scale. */
  public AffineTransform toPixels() {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform transform = new AffineTransform();
    transform.translate((getWidth() - scaleX * (maximumX - minimumX)) / 2,
        (getHeight() + scaleY * (maximumY - minimumY)) / 2);
    transform.scale(scaleX, -scaleY);
    transform.translate(-minimumX, -minimumY);
    return transform;
  }

  public Point2D toWorld(Point2D pixel) {
    try {
      return toPixels().inverseTransform(pixel, new Point2D.Double());
    } catch (NoninvertibleTransformException e) {
      throw new IllegalStateException("The panel has no size", e);
    }
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (Drawable drawable : drawables) drawable.draw(this, (Graphics2D) g);
  }
}
