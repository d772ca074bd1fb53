/* Stand-in for a library class that no registry serves: an applet that hosts a model's window. */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

public abstract class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() {
    for (Container c = getParent(); c != null; c = c.getParent()) {
      if (c instanceof Frame) return (Frame) c;
    }
    return null;
  }

  /** Moves the content of the view's window into this applet; that window stays hidden. */
  public void captureWindow(AbstractModel model, String name) {
    ((ControlFrame) model.getView().getElement(name)).capture(this);
  }

  public abstract void _reset();

  public abstract void _initialize();
}
