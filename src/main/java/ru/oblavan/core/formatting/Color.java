/*
 * Each constant's value is a 24-bit 0xRRGGBB int. For example, RED is 0xB02E26, so its red channel
 * is 0xB0 = 176.
 */
package ru.oblavan.core.formatting;

import lombok.AllArgsConstructor;
import lombok.Getter;

// The sixteen dye colours; getColor is the RGB value.
@Getter
@AllArgsConstructor
public enum Color {
    WHITE(0xF9FFFE), ORANGE(0xF9801D), MAGENTA(0xC74EBD), LIGHT_BLUE(0x3AB3DA),
    YELLOW(0xFED83D), LIME(0x80C71F), PINK(0xF38BAA), GRAY(0x474F52),
    LIGHT_GRAY(0x9D9D97), CYAN(0x169C9C), PURPLE(0x8932B8), BLUE(0x3C44AA),
    BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

    private final int color;
}
