/*
 * Declares ten named tab constants of its own type and no methods.
 */
package dev.welsario.clientapi.gui;

public interface CreativeTab {
    CreativeTab BUILDING_BLOCKS = null;
    CreativeTab DECORATIONS = null;
    CreativeTab REDSTONE = null;
    CreativeTab TRANSPORTATION = null;
    CreativeTab MISC = null;
    CreativeTab SEARCH = null;
    CreativeTab FOOD = null;
    CreativeTab TOOLS = null;
    CreativeTab COMBAT = null;
    CreativeTab BREWING = null;
}
