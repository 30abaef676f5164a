// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.util;

public final class UtilEntity {
    public static boolean fixedYawPitch = true;
}
