/* Stand-in for a library class that no registry serves: what a Simulation asks of its view. */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();

  void update();

  void read(String variable);

  ControlElement getElement(String name);
}
