// Stand-in for the pw.lach p13n cosmetics library (renderer and GUI): plain state, no drawing.
package pw.lach.p13n.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

import pw.lach.math.vector.Vector3f;

@Getter
@AllArgsConstructor
public class CameraSetting {
    private Vector3f translate, rotate, scale;
}
