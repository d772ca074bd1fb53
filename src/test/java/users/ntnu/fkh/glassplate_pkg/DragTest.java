/*
 * Checks, through synthetic mouse events on the model's drawing panel, that a drag starting half
 * of D inside xmax and above ymin + size leaves xmax, xmin and D as they were. It also checks that
 * a drag starting on the band's centre moves xmin and ymin to the world point under the release,
 * and that the view's base follows.
 */
package users.ntnu.fkh.glassplate_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class DragTest {

  /**
   * Press, drag and release are sent on the Swing event thread, and invokeAndWait blocks until all
   * three are handled, so the model is already updated when drag returns; pixel coordinates are
   * truncated to int because a MouseEvent takes whole pixels.
   */
  private static void drag(DrawingPanel2D panel, Point2D from, Point2D to) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      int[][] steps = { { MouseEvent.MOUSE_PRESSED, (int) from.getX(), (int) from.getY() },
          { MouseEvent.MOUSE_DRAGGED, (int) to.getX(), (int) to.getY() },
          { MouseEvent.MOUSE_RELEASED, (int) to.getX(), (int) to.getY() } };
      for (int[] step : steps) {
        panel.dispatchEvent(new MouseEvent(panel, step[0], System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
            step[1], step[2], 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  @Test
  public void draggingTheBaseMovesXminAndYminButTheSquareStays() throws Exception {
    glassplate model = new glassplate(new String[0]);
    DrawingPanel2D panel = model._view.DrawingPanel;

    // The world point (xmax - D/2, ymin + size + D/2) is turned into panel pixels so the first
    // drag starts there.
    Point2D square = panel.toPixels().transform(new Point2D.Double(model.xmax - model.D / 2, model.ymin + model.size + model.D / 2), null);
    drag(panel, square, new Point2D.Double(20, 20));
    // With the start values xmax 1, xmin 0 and D 0.01, all three must be unchanged after the first
    // drag.
    assertEquals(1, model.xmax, 0);
    assertEquals(0, model.xmin, 0);
    assertEquals(0.01, model.D, 0);

    Point2D base = panel.toPixels().transform(new Point2D.Double(0.5, model.ymin + model.size / 2), null);
    // The target is built from the truncated base pixel, matching the truncation in drag, so
    // toWorld gives exactly the point the release lands on and a 1e-12 tolerance is enough.
    Point2D target = new Point2D.Double((int) base.getX() + 40, (int) base.getY() - 20);
    Point2D expected = panel.toWorld(target);
    drag(panel, base, target);
    assertEquals(expected.getX(), model.xmin, 1e-12);
    assertEquals(expected.getY(), model.ymin, 1e-12);
    assertEquals(model.xmin, model._view.base.x, 0);
  }
}
