package users.ntnu.fkh.glassplate_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;

public class glassplateTest {

  /** The intensity that _constraints1 gives at x for the wedge angle cta. */
  static void assertFringes(glassplate model, double cta) {
    assertEquals(cta, model.cta, 1e-12);
    for (int i = 0; i < model.nx; i += 97) {
      double cos = Math.cos((Math.PI * 4 * model.PX[i] * Math.tan(cta) / model.lambda + Math.PI / 2) / 2);
      assertEquals(cos * cos, model.I[i][0], 1e-12);
      assertEquals(model.I[i][0], model.I[i][model.ny - 1], 0);
    }
  }

  @Test
  public void startShowsTheWedgeAndItsFringes() {
    glassplate model = new glassplate(new String[0]);
    assertEquals(0.01, model.D, 0);
    assertEquals(2000, model.I.length);
    assertEquals(10, model.I[0].length);
    assertEquals(0, model.PX[0], 0);
    // The positions are spaced 1/(nx - 1) = 1/1999 apart, so PX[1999] comes to 1.
    assertEquals(1.0 / 1999, model.PX[1], 1e-15);
    assertEquals(1, model.PX[1999], 1e-12);
    assertFringes(model, Math.atan(0.01));

    JFrame frame = (JFrame) model._view.Frame;
    assertEquals("Frame", frame.getTitle());
    assertTrue(frame.isVisible());
    // These size and location numbers assume the default screen's origin is at 0,0, since the
    // frame's location is offset by that origin.
    assertEquals(499, frame.getWidth());
    assertEquals(94, frame.getHeight());
    assertEquals(7, frame.getX());
    assertEquals(1, frame.getY());
    assertTrue(frame.getContentPane().isAncestorOf(model._view.DrawingPanel));
    assertTrue(frame.getContentPane().isAncestorOf(model._view.SliderD));
  }

  @Test
  public void sliderMovedToTheTopSetsD() throws Exception {
    glassplate model = new glassplate(new String[0]);
    SwingUtilities.invokeAndWait(() -> model._view.SliderD.setValue(model._view.SliderD.getMaximum()));
    assertEquals(0.05, model.D, 1e-12);
    assertFringes(model, Math.atan(0.05));
    // The slider's border title shows the new D through its format pattern, here three decimals:
    // "D=0.050".
    assertEquals("D=0.050", ((TitledBorder) model._view.SliderD.getBorder()).getTitle());
  }

  @Test
  public void readCopiesArraysClippedToTheModel() {
    glassplate model = new glassplate(new String[0]);
    // The source is larger than the model's 2000 by 10 grid, and its row 0 is replaced by a
    // one-element row, to test clipping on both axes.
    double[][] big = new double[3000][12];
    big[1999][9] = 7;
    big[0] = new double[] { 5 };
    double before = model.I[0][1];
    model._view.setValue("I", big);
    model._view.read("I");
    // Only the overlap is copied: I[1999][9] sits inside the grid and takes 7. Row 0 takes just
    // its first element from the short row, and I[0][1] keeps its old value.
    assertEquals(7, model.I[1999][9], 0);
    assertEquals(5, model.I[0][0], 0);
    assertEquals(before, model.I[0][1], 0);

    model._view.setValue("PX", new double[] { 3, 4 });
    model._view.read("PX");
    // A two-element source replaces only PX[0] and PX[1]; PX[2] keeps 2/1999.
    assertArrayEquals(new double[] { 3, 4, 2.0 / 1999 }, java.util.Arrays.copyOf(model.PX, 3), 1e-15);
  }
}
