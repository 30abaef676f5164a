/*
 * Named face shape constants, the values returned by FaceShapeHandler and
 * BlockProperties.getBlockFaceShape for a block face.
 */
package dev.welsario.clientapi.block.state;

public interface BlockFaceShape {
    BlockFaceShape SOLID = null;
    BlockFaceShape BOWL = null;
    BlockFaceShape CENTER_SMALL = null;
    BlockFaceShape MIDDLE_POLE_THIN = null;
    BlockFaceShape CENTER = null;
    BlockFaceShape MIDDLE_POLE = null;
    BlockFaceShape CENTER_BIG = null;
    BlockFaceShape MIDDLE_POLE_THICK = null;
    BlockFaceShape UNDEFINED = null;
}
