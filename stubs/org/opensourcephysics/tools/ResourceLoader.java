/* Stand-in for a library class that no registry serves: finds class-path resources under search paths. */
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first resource of that name under a search path, or null. */
  public static synchronized InputStream openStream(String name) {
    for (String path : searchPaths) {
      InputStream in = ResourceLoader.class.getResourceAsStream("/" + path + name);
      if (in != null) return in;
    }
    return null;
  }
}
