/*
 * Stand-in for a library class that no registry serves: the view's variables and elements, and
 * the actions that a user's change runs. An action is "method()", "method(\"arg\")" or
 * "target.method()", called on that target, or on the simulation when none is named.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, java.awt.Frame frame) {
    this.simulation = simulation;
  }

  /** Copies a variable from the view into the model. */
  public abstract void read(String variable);

  /** Copies the model's values into the view's variables. */
  public abstract void propagateValues();

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The origin of the default screen; a number past the last screen means the system's default. */
  public Point getScreenOrigin() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    GraphicsDevice screen = defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen]
        : environment.getDefaultScreenDevice();
    return screen.getDefaultConfiguration().getBounds().getLocation();
  }

  public Simulation getSimulation() { return simulation; }

  public void initialize() { }

  public void addElementsMenuEntries() { }

  public void setUserCodebase(URL codebase) { }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean updateSimulation) { this.updateSimulation = updateSimulation; }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  boolean isVariable(String name) { return variables.containsKey(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * Stores each new value of a property bound to a variable and runs that variable's listeners,
   * then the element's "_ejs_SecondAction_".
   */
  void userChange(ControlElement element, String[] properties, Object[] values) {
    if (!updateSimulation) return;
    boolean changed = false;
    for (int i = 0; i < properties.length; i++) {
      String variable = element.getProperty(properties[i]);
      if (variable == null || !isVariable(variable)) continue;
      variables.put(variable, values[i]);
      changed = true;
      for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
    }
    if (changed) invoke(element.getProperty("_ejs_SecondAction_"));
  }

  public Object invoke(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot).trim());
    String name = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    try {
      for (Method method : target.getClass().getMethods()) {
        if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
          return method.invoke(target, arguments);
        }
      }
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(action + " failed", e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(action + " failed", e);
    }
    throw new IllegalArgumentException("No action " + action);
  }
}
