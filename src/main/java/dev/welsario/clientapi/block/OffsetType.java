/*
 * Names three offset kinds, NONE, XZ and XYZ, matching Block.getOffsetType and Builder.offsetType.
 */
package dev.welsario.clientapi.block;

public interface OffsetType {
    OffsetType NONE = null;
    OffsetType XZ = null;
    OffsetType XYZ = null;
}
