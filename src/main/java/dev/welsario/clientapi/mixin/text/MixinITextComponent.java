/*
 * Makes every Minecraft text component usable as the API Text by mixing default methods into
 * ITextComponent. Each method forwards to a shadowed ITextComponent method and converts between
 * API and Minecraft types through ClientUtil.cast. The setters return this so that calls can be
 * chained.
 */
package dev.welsario.clientapi.mixin.text;

import dev.welsario.clientapi.ClientUtil;
import dev.welsario.clientapi.text.Text;

import java.util.List;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Minecraft {@link ITextComponent} implementation.
 */
@Mixin(ITextComponent.class)
public interface MixinITextComponent extends Text {

	@Shadow
	ITextComponent setStyle(Style style);

	/**
	 * Mixin drops the shadow$ prefix when it matches the target, so this binds to
	 * ITextComponent.getStyle without clashing with the API getStyle.
	 */
	@Shadow
	Style shadow$getStyle();

	@Shadow
	ITextComponent appendSibling(ITextComponent component);

	@Shadow
	String getUnformattedComponentText();

	@Shadow
	List<ITextComponent> getSiblings();

	@Shadow
	ITextComponent createCopy();

	@Override
	default Text setStyle(dev.welsario.clientapi.text.Style style) {
		setStyle((Style) ClientUtil.cast(style));
		return this;
	}

	@Override
	default dev.welsario.clientapi.text.Style getStyle() {
		return (dev.welsario.clientapi.text.Style) ClientUtil.cast(shadow$getStyle());
	}

	@Override
	default Text append(Text text) {
		appendSibling((ITextComponent) ClientUtil.cast(text));
		return this;
	}

	default String getUnformattedPart() {
		return getUnformattedComponentText();
	}

	default List<Text> getParts() {
		return (List<Text>) (List) getSiblings();
	}

	default Text copy() {
		return (Text) ClientUtil.cast(createCopy());
	}
}
