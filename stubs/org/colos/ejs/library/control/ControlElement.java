/*
 * Stand-in for a library class that no registry serves: a named element of an EjsControl. A
 * property value that names a variable follows it at every update, "%target.method()%" is
 * evaluated at every update, and anything else is a constant, with surrounding double quotes
 * removed.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<>();

  /** The Swing or drawing object. */
  public abstract Object getObject();

  /** Applies a resolved property value; a property with no use here is ignored. */
  protected abstract void apply(String property, Object value);

  protected void addChild(ControlElement child) { }

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else apply(property, resolve(value));
    return this;
  }

  public String getProperty(String property) { return properties.get(property); }

  private static boolean isExpression(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  protected Object resolve(String value) {
    if (value == null) return null;
    if (isExpression(value)) return control.invoke(value.substring(1, value.length() - 1));
    if (control.isVariable(value)) return control.getValue(value).getObject();
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      return value.substring(1, value.length() - 1);
    }
    return value;
  }

  /** Applies the bound and %...% properties again. */
  void update() { applyProperties(true); }

  /** Applies every property again. */
  void reset() { applyProperties(false); }

  private void applyProperties(boolean boundOnly) {
    for (Map.Entry<String, String> entry : properties.entrySet()) {
      String value = entry.getValue();
      if (!entry.getKey().equals("parent") && (!boundOnly || isExpression(value) || control.isVariable(value))) {
        apply(entry.getKey(), resolve(value));
      }
    }
  }

  /** A user gave these properties new values. */
  protected void userChange(String[] properties, Object[] values) {
    control.userChange(this, properties, values);
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
  }

  /** "w,h" or "x,y". */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A colour by the name of a field of java.awt.Color. */
  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No colour " + value, e);
    }
  }
}
