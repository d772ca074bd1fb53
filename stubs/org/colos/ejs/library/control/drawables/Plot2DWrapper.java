/*
 * Stand-in for a library class that no registry serves: draws z[i][j], column i across
 * minimumX..maximumX and row j up minimumY..maximumY, from black at minimumZ to red at maximumZ in
 * levels steps (the RED colour mode, the only one this program asks for); floorColor below
 * minimumZ, ceilingColor above maximumZ. Nothing is drawn while z is null.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements DrawingPanel2D.Drawable {
  public double[][] z;
  public double minimumX, maximumX = 1, minimumY, maximumY = 1, minimumZ, maximumZ = 1;
  public int levels = 256;
  public Color floorColor = Color.black, ceilingColor = Color.red;

  public int colorOf(double value) {
    if (value < minimumZ) return floorColor.getRGB();
    if (value > maximumZ) return ceilingColor.getRGB();
    int level = Math.min(levels - 1, (int) ((value - minimumZ) / (maximumZ - minimumZ) * levels));
    return new Color(level * 255 / Math.max(1, levels - 1), 0, 0).getRGB();
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[][] values = z;
    if (values == null || values.length == 0) return;
    int columns = values.length, rows = values[0].length;
    BufferedImage image = new BufferedImage(columns, rows, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < columns; i++) {
      for (int j = 0; j < rows; j++) image.setRGB(i, rows - 1 - j, colorOf(values[i][j]));
    }
    AffineTransform toPixels = panel.toPixels();
    Point2D topLeft = toPixels.transform(new Point2D.Double(minimumX, maximumY), null);
    Point2D bottomRight = toPixels.transform(new Point2D.Double(maximumX, minimumY), null);
    g.drawImage(image, (int) topLeft.getX(), (int) topLeft.getY(), (int) (bottomRight.getX() - topLeft.getX()),
        (int) (bottomRight.getY() - topLeft.getY()), null);
  }
}
