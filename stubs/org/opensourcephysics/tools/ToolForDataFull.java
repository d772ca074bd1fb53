/* Stand-in for a library class that no registry serves: the full data tool, of which this program uses none. */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
