/* Stand-in for a library class that no registry serves: holds the tool that data would be sent to. */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
}
