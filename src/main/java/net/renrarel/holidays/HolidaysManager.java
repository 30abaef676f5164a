/*
 * Keeps condition/handler pairs and, every five minutes on the shared scheduler, passes each
 * condition's current result to its handler. Handlers therefore get false as well as true and must
 * undo their effect on false. All head handlers write the one static
 * LayerCustomHead.customHeadHandler slot, so within one update a later entry overwrites an earlier
 * one.
 */
package net.renrarel.holidays;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.LayerCustomHead;
import net.minecraft.cristalix.MCUtil;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class HolidaysManager {
    private final List<Holiday> holidayList = new ArrayList<>();

    public HolidaysManager() {
        // Day 1 of month 1; the five stacks take turns, 250 ms each.
        registerEvent(
                dateCondition(1, 1),
                customHeadHandlerWithTimer(250,
                        new ItemStack(Blocks.STAINED_GLASS, 1, 14),
                        new ItemStack(Blocks.STAINED_GLASS, 1, 6),
                        new ItemStack(Blocks.STAINED_GLASS, 1, 1),
                        new ItemStack(Blocks.STAINED_GLASS, 1, 4),
                        new ItemStack(Blocks.STAINED_GLASS, 1, 13))
        );

        registerEvent(
                () -> {
                    //player may not be available yet
                    try {
                        // True only for the player whose profile id equals this string, and then
                        // only on a 1-in-100 roll made afresh on every update; any exception
                        // counts as false.
                        return "123e4567-e89b-12d3-a456-426614174000".equals(Minecraft.getMinecraft().player.getGameProfile().getId().toString()) && ThreadLocalRandom.current().nextInt(100) == 0;
                    } catch (Exception exception) {
                        return false;
                    }
                },
                enable -> Minecraft.getMinecraft().pupkinOverley = enable
        );

        // Initial delay 0, so the first update runs during construction.
        MCUtil.SCHEDULER.scheduleAtFixedRate(this::update, 0, 5, TimeUnit.MINUTES);
    }

    public void update() {
        for (Holiday holiday : holidayList) {
            holiday.getHandler().accept(
                    holiday.getCondition().get()
            );
        }
    }

    public void registerEvent(Supplier<Boolean> condition, Consumer<Boolean> handler) {
        holidayList.add(new Holiday(condition, handler));
    }

    public static Supplier<Boolean> dateCondition(int day, int month) {
        return () -> {
            LocalDate currentDate = LocalDate.now();
            return currentDate.getDayOfMonth() == day && currentDate.getMonthValue() == month;
        };
    }

    private static Consumer<Boolean> customHeadHandlerWithTimer(int period, Block... blocks) {
        ItemStack[] itemStacks = new ItemStack[blocks.length];
        for (int i = 0; i < blocks.length; ++i) {
            itemStacks[i] = new ItemStack(blocks[i]);
        }
        return customHeadHandlerWithTimer(period, itemStacks);
    }

    private static Consumer<Boolean> customHeadHandlerWithTimer(int period, ItemStack... itemStacks) {
        // With no stacks to cycle, a no-op consumer leaves the head slot untouched.
        if (itemStacks.length == 0) return value -> {};
        // The index is millis / period % length. With period 250 and five stacks, millis 1,000
        // gives 4 % 5 = 4 and 1,250 gives 5 % 5 = 0, so the cycle repeats every 1,250 ms.
        return customHeadHandlerWrapper(entity -> itemStacks[(int) (System.currentTimeMillis() / period % itemStacks.length)]);
    }

    private static Consumer<Boolean> customHeadHandler(
            Block block
    ) {
        return customHeadHandler(
                new ItemStack(block)
        );
    }

    private static Consumer<Boolean> customHeadHandler(
            ItemStack headInHand
    ) {
        return customHeadHandlerWrapper(entity -> headInHand);
    }

    private static Consumer<Boolean> customHeadHandlerWrapper(Function<EntityLivingBase, ItemStack> handler) {
        return state -> {
            if (state) {
                LayerCustomHead.customHeadHandler = handler;
            } else if (LayerCustomHead.customHeadHandler == handler) { //don't reset a handler set by another event
                LayerCustomHead.customHeadHandler = null;
            }

        };
    }

    /**
     * Lombok supplies the constructor used by registerEvent and the getters used by update.
     */
    @AllArgsConstructor
    @Getter
    static class Holiday {
        private Supplier<Boolean> condition;
        private Consumer<Boolean> handler;
    }
}
