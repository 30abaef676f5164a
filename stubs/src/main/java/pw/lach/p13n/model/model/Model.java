// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.model.model;

import pw.lach.p13n.model.CameraSetting;

public class Model {
    public CameraSetting cameraSetting;
    public String categoryId;
}
