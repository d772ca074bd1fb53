/* Stand-in for a library class that no registry serves: the element of an InteractiveParticle. */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle() {
    @Override
    public void dragTo(double x, double y) {
      userChange(new String[] { "x", "y" }, new Object[] { x, y });
    }
  };

  @Override
  public Object getObject() { return particle; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "x":
        particle.x = toDouble(value);
        break;
      case "y":
        particle.y = toDouble(value);
        break;
      case "sizex":
        particle.sizex = toDouble(value);
        break;
      case "sizey":
        particle.sizey = toDouble(value);
        break;
      case "angle":
        particle.angle = toDouble(value);
        break;
      case "enabled":
        particle.enabled = toBoolean(value);
        break;
      case "style":
        particle.rectangle = value.equals("RECTANGLE");
        break;
      case "elementposition":
        particle.position = value.toString();
        break;
      case "color":
        particle.color = toColor(value);
        break;
      case "secondaryColor":
        particle.fill = toColor(value);
        break;
      default:
    }
  }
}
