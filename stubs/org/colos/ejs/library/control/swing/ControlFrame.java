/*
 * Stand-in for a library class that no registry serves: a JFrame with title, size "w,h",
 * location "x,y" on the default screen, visible and background. Its content pane already has the
 * border layout. Closing it runs onExit, then ends the program when exit is true. Under an applet
 * it shows only once the simulation's initEmersion releases it, and never once captured.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible, released, captured;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        control.invoke(getProperty("onExit"));
        if (toBoolean(resolve(getProperty("exit")))) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle(value.toString());
        break;
      case "size":
        int[] size = toPair(value);
        frame.setSize(size[0], size[1]);
        break;
      case "location":
        int[] location = toPair(value);
        Point origin = control.getScreenOrigin();
        frame.setLocation(origin.x + location[0], origin.y + location[1]);
        break;
      case "visible":
        visible = toBoolean(value);
        show();
        break;
      case "background":
        frame.getContentPane().setBackground(toColor(value));
        break;
      default:
    }
  }

  private void show() {
    boolean held = captured || (control.getSimulation().getModel()._isApplet() && !released);
    frame.setVisible(visible && !held);
  }

  @Override
  protected void addChild(ControlElement child) {
    String position = child.getProperty("position");
    frame.getContentPane().add((Component) child.getObject(),
        Character.toUpperCase(position.charAt(0)) + position.substring(1));
    frame.validate();
  }

  /** Lets the window show: the simulation emerges from its applet. */
  public void release() {
    released = true;
    show();
  }

  /** Moves this window's content into the host; the window stays hidden from then on. */
  public void capture(RootPaneContainer host) {
    captured = true;
    show();
    host.setContentPane(frame.getContentPane());
    frame.setContentPane(new JPanel());
  }
}
