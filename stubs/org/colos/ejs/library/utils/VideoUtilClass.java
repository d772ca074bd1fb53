/* Stand-in for a library class that no registry serves: video capture, which this program never starts. */
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
