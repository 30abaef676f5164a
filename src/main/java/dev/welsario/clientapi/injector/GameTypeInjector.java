/*
 * Passes the four vanilla GameType values, numbered 0 to 3 from SURVIVAL to SPECTATOR, to the
 * client API GameMode class through StaticClassInjector, between measureBegin and measureEnd.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.world.GameMode;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.world.GameType;

@UtilityClass
public class GameTypeInjector {
    public static void inject() {
        MCUtil.measureBegin("GameType injection");

        StaticClassInjector.forClass(GameMode.class)
                .inject(0, GameType.SURVIVAL)
                .inject(1, GameType.CREATIVE)
                .inject(2, GameType.ADVENTURE)
                .inject(3, GameType.SPECTATOR);

        MCUtil.measureEnd();
    }
}
