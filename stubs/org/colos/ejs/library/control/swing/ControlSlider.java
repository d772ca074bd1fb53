/*
 * Stand-in for a library class that no registry serves: a JSlider for a double variable from
 * minimum to maximum, its value shown in its titled border through a DecimalFormat pattern.
 * ticks is the number of tick intervals; closest snaps to them.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private final TitledBorder border = BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(), "",
      TitledBorder.CENTER, TitledBorder.DEFAULT_POSITION, new Font(Font.DIALOG, Font.PLAIN, 10));
  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format;
  private boolean setting;

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!setting) {
        userChange(new String[] { "variable" }, new Object[] { minimum + slider.getValue() * (maximum - minimum) / STEPS });
      }
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object newValue) {
    switch (property) {
      case "variable":
        value = toDouble(newValue);
        break;
      case "minimum":
        minimum = toDouble(newValue);
        break;
      case "maximum":
        maximum = toDouble(newValue);
        break;
      case "format":
        format = new DecimalFormat(newValue.toString());
        slider.setBorder(border);
        break;
      case "orientation":
        slider.setOrientation(newValue.equals("VERTICAL") ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      case "ticks":
        slider.setMajorTickSpacing(STEPS / (int) toDouble(newValue));
        slider.setPaintTicks(true);
        break;
      case "closest":
        slider.setSnapToTicks(toBoolean(newValue));
        break;
      case "size":
        int[] size = toPair(newValue);
        slider.setPreferredSize(null);
        Dimension preferred = slider.getPreferredSize();
        slider.setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height));
        break;
      default:
        return;
    }
    setting = true;
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    setting = false;
    if (format != null) {
      border.setTitle(format.format(value));
      slider.repaint();
    }
  }
}
