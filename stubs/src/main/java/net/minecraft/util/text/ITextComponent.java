// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.util.text;

import com.google.gson.*;
import java.util.List;

public interface ITextComponent extends Iterable<ITextComponent>, dev.welsario.clientapi.internal.IITextComponent, dev.welsario.clientapi.mixin.text.MixinITextComponent {
    ITextComponent setStyle(Style style);

    Style getStyle();

    ITextComponent appendSibling(ITextComponent component);

    ITextComponent appendText(String text);

    String getUnformattedComponentText();

    String getUnformattedText();

    String getFormattedText();

    List<ITextComponent> getSiblings();

    ITextComponent createCopy();

    @Override
    default Style shadow$getStyle() {
        return getStyle();
    }

    class Serializer {
        public static String componentToJson(ITextComponent component) {
            return toJson(component).toString();
        }

        public static ITextComponent jsonToComponent(String json) {
            return fromJson(JsonParser.parseString(json));
        }

        /**
         * Parses strictly through the same path as jsonToComponent; Minecraft's version parses
         * leniently.
         */
        public static ITextComponent fromJsonLenient(String json) {
            return jsonToComponent(json);
        }

        private static JsonElement toJson(ITextComponent c) {
            JsonObject o = new JsonObject();
            if (c instanceof TextComponentKeybind) o.addProperty("keybind", ((TextComponentKeybind) c).getKeybind());
            else o.addProperty("text", c.getUnformattedComponentText());
            Style s = c.getStyle();
            // getColor falls back to parent styles, so siblings repeat an inherited color; click,
            // hover and insertion are never written, unlike Minecraft, which writes the style's
            // own fields.
            if (s.getColor() != null) o.addProperty("color", s.getColor().getFriendlyName());
            if (s.bold != null) o.addProperty("bold", s.bold);
            if (s.italic != null) o.addProperty("italic", s.italic);
            if (s.underlined != null) o.addProperty("underlined", s.underlined);
            if (s.strikethrough != null) o.addProperty("strikethrough", s.strikethrough);
            if (s.obfuscated != null) o.addProperty("obfuscated", s.obfuscated);
            if (!c.getSiblings().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (ITextComponent sibling : c.getSiblings()) extra.add(toJson(sibling));
                o.add("extra", extra);
            }
            return o;
        }

        private static ITextComponent fromJson(JsonElement e) {
            if (e.isJsonPrimitive()) return new TextComponentString(e.getAsString());
            if (e.isJsonArray()) {
                ITextComponent c = null;
                for (JsonElement part : e.getAsJsonArray()) {
                    if (c == null) c = fromJson(part);
                    else c.appendSibling(fromJson(part));
                }
                return c == null ? new TextComponentString("") : c;
            }
            JsonObject o = e.getAsJsonObject();
            // Objects without text or keybind become empty text here, including translate, score
            // and selector ones that Minecraft reads.
            ITextComponent c = o.has("keybind") ? new TextComponentKeybind(o.get("keybind").getAsString()) : new TextComponentString(o.has("text") ? o.get("text").getAsString() : "");
            Style s = c.getStyle();
            if (o.has("color")) s.setColor(TextFormatting.getValueByName(o.get("color").getAsString()));
            if (o.has("bold")) s.bold = o.get("bold").getAsBoolean();
            if (o.has("italic")) s.italic = o.get("italic").getAsBoolean();
            if (o.has("underlined")) s.underlined = o.get("underlined").getAsBoolean();
            if (o.has("strikethrough")) s.strikethrough = o.get("strikethrough").getAsBoolean();
            if (o.has("obfuscated")) s.obfuscated = o.get("obfuscated").getAsBoolean();
            if (o.has("extra")) for (JsonElement part : o.getAsJsonArray("extra")) c.appendSibling(fromJson(part));
            return c;
        }
    }
}
