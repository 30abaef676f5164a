package dev.welsario.clientapi.text;

/**
 * Colors come first, then format codes, then RESET. Every constant is null as declared here.
 */
public interface TextFormatting {
    TextFormatting BLACK = null;
    TextFormatting DARK_BLUE = null;
    TextFormatting DARK_GREEN = null;
    TextFormatting DARK_AQUA = null;
    TextFormatting DARK_RED = null;
    TextFormatting DARK_PURPLE = null;
    TextFormatting GOLD = null;
    TextFormatting GRAY = null;
    TextFormatting DARK_GRAY = null;
    TextFormatting BLUE = null;
    TextFormatting GREEN = null;
    TextFormatting AQUA = null;
    TextFormatting RED = null;
    TextFormatting LIGHT_PURPLE = null;
    TextFormatting YELLOW = null;
    TextFormatting WHITE = null;
    TextFormatting OBFUSCATED = null;
    TextFormatting BOLD = null;
    TextFormatting STRIKETHROUGH = null;
    TextFormatting UNDERLINE = null;
    TextFormatting ITALIC = null;
    TextFormatting RESET = null;
}
