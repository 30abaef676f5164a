/*
 * Collects material flags through a fluent builder and turns them into a ModdedMaterial on build.
 * Four flags go into the constructor, and the rest, plus the push reaction, are applied through
 * setters afterward. Each build call creates a new material from the current settings, so one
 * builder can produce several materials.
 */
package dev.welsario.clientapi.impl.block;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.block.material.MapColor;
import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.block.material.PushReaction;

public final class MaterialBuilder implements Material.Builder {
	/**
	 * All the boolean flags start false until their setters are called.
	 */
	private boolean liquid;
	private boolean solid;
	private boolean blocksLight;
	private boolean blocksMovement;
	private boolean translucent;
	private boolean burning;
	private boolean requiresTool;
	private boolean replaceable;
	/**
	 * The push reaction is the only setting with a non-null default.
	 */
	private PushReaction pushReaction = PushReaction.NORMAL;
	/**
	 * Stays null unless one of the two color methods is called; build passes it on as is.
	 */
	private MapColor color;

	public Material.Builder liquid(boolean liquid) {
		this.liquid = liquid;
		return this;
	}

	public Material.Builder solid(boolean solid) {
		this.solid = solid;
		return this;
	}

	public Material.Builder blocksLight(boolean blocksLight) {
		this.blocksLight = blocksLight;
		return this;
	}

	public Material.Builder blocksMovement(boolean blocksMovement) {
		this.blocksMovement = blocksMovement;
		return this;
	}

	public Material.Builder translucent(boolean translucent) {
		this.translucent = translucent;
		return this;
	}

	public Material.Builder burning(boolean burning) {
		this.burning = burning;
		return this;
	}

	public Material.Builder requiresTool(boolean requiresTool) {
		this.requiresTool = requiresTool;
		return this;
	}

	public Material.Builder replaceable(boolean replaceable) {
		this.replaceable = replaceable;
		return this;
	}

	public Material.Builder pushReaction(PushReaction pushReaction) {
		this.pushReaction = pushReaction;
		return this;
	}

	public Material.Builder color(MapColor color) {
		this.color = color;
		return this;
	}

	public Material.Builder color(int color) {
		// Wraps the raw colour value in a new game MapColor with -1 as its first argument, rather
		// than reusing an existing colour.
		this.color = ClientUtil.cast(new net.minecraft.block.material.MapColor(-1, color));
		return this;
	}

	public Material build() {
		// The constructor takes liquid, blocksLight, blocksMovement and solid in that order, which
		// differs from the order the fields are declared in.
		ModdedMaterial material = new ModdedMaterial(ClientUtil.cast(color),
				liquid, blocksLight, blocksMovement, solid
		);
		material.setTranslucent(translucent);
		// The game side stores the inverse flag: requiresTool(true) becomes
		// setRequiresNoTool(false), and the default false becomes true.
		material.setRequiresNoTool(!requiresTool);
		material.setCanBurn(burning);
		material.setReplaceable(replaceable);
		material.setPushReaction(ClientUtil.cast(pushReaction));
		return ClientUtil.cast(material);
	}

}
