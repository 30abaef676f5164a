// Stand-in for the Mixin annotations (only read by the Mixin runtime, which is absent here).
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Shadow {
}
