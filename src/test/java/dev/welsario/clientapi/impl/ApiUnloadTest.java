/*
 * Drives one mod's ModClientApi through a wide set of registrations: blocks, items, a biome, a key
 * binding, option values, a data serializer, a log appender, a thread, a scheduled task, a packet,
 * item models, a chat listener and a chat overlay. It checks that each is live in the game, then
 * sends the unload payload and checks that each is undone. The client, the Minecraft instance and
 * the loaded "api-services" mod come from ApiServicesTest.boot(), which this test calls directly.
 * After unload it also checks that the api's services refuse further calls with
 * IllegalStateException.
 */
package dev.welsario.clientapi.impl;

import static org.junit.Assert.*;

import dev.welsario.clientapi.biome.Biome;
import dev.welsario.clientapi.biome.BiomeProperties;
import dev.welsario.clientapi.block.Block;
import dev.welsario.clientapi.block.BlockGlass;
import dev.welsario.clientapi.block.BlockStainedGlass;
import dev.welsario.clientapi.block.SoundType;
import dev.welsario.clientapi.block.material.Material;
import dev.welsario.clientapi.entity.DataSerializers;
import dev.welsario.clientapi.event.chat.ChatSend;
import dev.welsario.clientapi.inventory.EntityEquipmentSlot;
import dev.welsario.clientapi.item.ArmorMaterial;
import dev.welsario.clientapi.item.Item;
import dev.welsario.clientapi.item.ItemArmor;
import dev.welsario.clientapi.item.ItemFood;
import dev.welsario.clientapi.item.ItemStack;
import dev.welsario.clientapi.item.ItemSword;
import dev.welsario.clientapi.item.ToolMaterial;
import dev.welsario.clientapi.network.PacketDirection;
import dev.welsario.clientapi.network.protocol.ConnectionState;
import dev.welsario.clientapi.proxy.ModClientApi;
import dev.welsario.clientapi.reroute.NetworkReroute;
import dev.welsario.clientapi.resource.ResourceLocation;
import dev.welsario.clientapi.settings.KeyBinding;
import dev.welsario.clientapi.sound.SoundEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.main.Main;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.EnumPacketDirection;

import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.AbstractConfiguration;
import org.junit.Test;

/** Everything a mod registers through its ClientApi is in the game while it runs and gone after the server unloads it. */
public class ApiUnloadTest {
    /**
     * Builds a ResourceLocation in the "mod" namespace with the given path.
     */
    static ResourceLocation loc(String path) {
        return ResourceLocation.of("mod", path);
    }

    @Test
    public void unloadUndoesEveryRegistration() throws Exception {
        // Reuses the client booted by ApiServicesTest; api belongs to the server mod
        // "api-services", and mc and client are that test's statics.
        ModClientApi api = ApiServicesTest.boot();
        net.minecraft.client.Minecraft mc = ApiServicesTest.mc;
        // Reads the proxy's "delegate" field to reach the mod's own main object, whose class
        // loader later supplies the svc.Ping packet class.
        Object mod = ApiServicesTest.field(ApiServicesTest.client.getServerMods().get("api-services"), "delegate");
        List<String> seen = new ArrayList<>();
        // The listener comes from the mod's event bus, which ties it to the mod so unload can drop
        // it; it records "created" each time a chat message is sent.
        ChatSend.BUS.register(api.eventBus().createListener(), e -> seen.add("created"), 1);

        SoundEvent click = SoundEvent.of(loc("click"));
        Material material = Material.Builder.builder().solid(true).color(0x112233).build();
        SoundType sound = SoundType.Builder.builder().volume(1).pitch(1).breakSound(click).stepSound(click).placeSound(click).hitSound(click).fallSound(click).build();
        Block stone = Block.Builder.builder().material(material).soundType(sound).translationKey("stone").build();
        Block glass = BlockGlass.Builder.builder().material(material).build();
        Block stained = BlockStainedGlass.Builder.builder().material(material).build();
        // Ids 3001 to 3003 must read back as AIR once the mod is unloaded.
        api.blockRegistry().register(3001, loc("stone"), stone);
        api.blockRegistry().register(3002, loc("glass"), glass);
        api.blockRegistry().register(3003, loc("stained"), stained);
        // Registers the stone block as an item too; no id is given, yet getItemById(3001) is
        // non-null before unload and null after, so it takes the block's id.
        api.itemRegistry().register(stone);
        ToolMaterial tool = ToolMaterial.Builder.builder().maxUses(100).efficiency(2).attackDamage(3).harvestLevel(1).enchantability(5).build();
        ArmorMaterial armor = ArmorMaterial.Builder.builder().name("mod_armor").maxDamageFactor(5).damageReduction(new int[]{1, 2, 3, 1})
                .maxDamage(new int[]{13, 15, 16, 11}).enchantability(5).equipSound(click).toughness(0).build();
        // HEAD reads the last maxDamage entry: 11 times maxDamageFactor 5 gives 55, which shows
        // the API armor material is the game's ArmorMaterial underneath.
        assertEquals(55, ((net.minecraft.item.ItemArmor.ArmorMaterial) (Object) armor).getDurability(net.minecraft.inventory.EntityEquipmentSlot.HEAD));
        Item sword = ItemSword.Builder.builder().toolMaterial(tool).maxDamage(100).build();
        api.itemRegistry().register(4001, loc("sword"), sword);
        api.itemRegistry().register(4002, loc("helmet"), ItemArmor.Builder.builder().slot(EntityEquipmentSlot.HEAD).armorMaterial(armor).build());
        api.itemRegistry().register(4003, loc("food"), ItemFood.Builder.builder().alwaysEdible(true).build());
        api.itemRegistry().register(4004, loc("plain"), Item.Builder.builder().maxStackSize(16).build());
        Item pickaxe = dev.welsario.clientapi.item.ItemPickaxe.Builder.builder().toolMaterial(tool).build();
        api.itemRegistry().register(4005, loc("pickaxe"), pickaxe);
        // The pickaxe sets no maxDamage, so it takes maxUses 100 from the tool material.
        assertEquals(100, ((net.minecraft.item.Item) (Object) pickaxe).getMaxDamage());
        net.minecraft.item.ItemStack swordStack = new net.minecraft.item.ItemStack((net.minecraft.item.Item) (Object) sword);
        // The sword's maxDamage of 100 makes its stack damageable, and the read-only wrapper from
        // ItemReroute must report the same.
        assertTrue(((dev.welsario.clientapi.impl.item.UnmodifiableItemStack) dev.welsario.clientapi.reroute.ItemReroute.unmodifiable((ItemStack) (Object) swordStack)).isDamageable());
        api.biomeRegistry().register(200, "mod_biome", Biome.Builder.builder().properties(BiomeProperties.Builder.builder().name("Mod").temperature(0.5f).build()).build());
        assertNotNull(api.potionRegistry().getPotion(1));
        // Lookup by numeric id and lookup by name must yield the very same potion object.
        assertSame(api.potionRegistry().getPotion(1), api.potionRegistry().getPotion(ResourceLocation.of("speed")));

        KeyBinding binding = KeyBinding.Builder.builder().description("mod.fly").category("mod").keyCode(45).build();
        api.settingsManager().registerBinding(binding);
        // Two changes in a row: after unload the value is 8, the one before the mod's first
        // change, not the 2 set in between.
        api.settingsManager().setOptionValue("renderDistanceChunks", 2);
        api.settingsManager().setOptionValue("renderDistanceChunks", 4);
        // Serializer id 90 must resolve to null once the mod is unloaded.
        api.dataSerializers().register(DataSerializers.VARINT, 90);
        // A no-op appender; it is started before it goes to the logging manager, and it is found
        // again by its name "mod-appender".
        AbstractAppender appender = new AbstractAppender("mod-appender", null, null, true, null) {
            public void append(org.apache.logging.log4j.core.LogEvent event) {
            }
        };
        appender.start();
        api.loggingManagement().addAppender(appender);
        // The appender must appear in the configuration of the game's own logger and be gone from
        // it after unload.
        AbstractConfiguration config = dev.welsario.clientapi.ClientUtil.getConfiguration((org.apache.logging.log4j.core.Logger) net.minecraft.client.Minecraft.LOGGER);
        assertSame(appender, config.getAppender("mod-appender"));
        // The thread would sleep for a minute, yet it must be dead within the 5-second join after
        // unload, so unload has to end it; the catch lets an interrupt end run at once.
        Thread thread = api.threadManagement().newThread(() -> {
            try {
                Thread.sleep(60000);
            } catch (InterruptedException ignored) {
            }
        });
        thread.start();
        // The hourly period keeps the task from firing during the test, so seen holds only
        // "created"; after unload the executor must terminate within 5 seconds.
        api.syncExecutorService().scheduleAtFixedRate(() -> seen.add("tick"), 1, 1, TimeUnit.HOURS);
        // Loads svc.Ping from the mod's class loader without initializing the class.
        Class packet = Class.forName("svc.Ping", false, mod.getClass().getClassLoader());
        // Only the presence of id 77 in the game's serverbound PLAY table is checked, once before
        // unload and once after.
        NetworkReroute.register(ConnectionState.PLAY, PacketDirection.SERVERBOUND, 77, packet, () -> null);
        assertTrue(EnumConnectionState.PLAY.hasPacket(EnumPacketDirection.SERVERBOUND, 77));

        assertSame(api.modelManager(), api.modelManager().getBlockModelShapes().getModelManager());
        api.renderItem().registerItem(sword, 0, "mod:sword");
        api.renderItem().registerBlock(stone, "mod:stone");
        // Maps each registered item or block to a map from the integer passed to registerItem to
        // the model name; the sword's entry 0 is "mod:sword".
        java.util.Map<Object, java.util.Map<Integer, String>> models = ((net.minecraft.client.renderer.RenderItem) (Object) mc.getRenderItem()).models;
        assertEquals("mod:sword", models.get(sword).get(0));
        // The send fires the ChatSend listener once and leaves "mod saw a" as the last chat line
        // reported by ApiServicesTest.lastChat.
        api.chat().sendChatMessage("a");
        assertEquals(List.of("created"), seen);
        assertEquals("mod saw a", ApiServicesTest.lastChat());
        dev.welsario.clientapi.gui.ChatOverlay overlay = dev.welsario.clientapi.gui.ChatOverlay.Builder.builder().minecraft(api.minecraft()).build();
        api.minecraft().getIngameUI().setChatOverlay(overlay);
        assertSame(overlay, mc.ingameGUI.getChatGUI());
        assertSame(stone, api.blockRegistry().getBlock(3001));
        assertSame(sword, api.itemRegistry().getItem(4001));
        assertNotNull(net.minecraft.item.Item.getItemById(3001));
        assertNotNull(api.biomeRegistry().getById(200));
        assertSame(binding, api.settingsManager().getBindingByCode(45));
        assertEquals(4, GameSettings.renderDistanceChunks);

        // Unloads the mod the way the server does, on the "quartz:modunload" channel with its id
        // as JSON.
        Main.payload(mc, "quartz:modunload", "{\"id\":\"api-services\"}".getBytes());
        // Cleared so that only events after unload count.
        seen.clear();
        // A fresh ClientChat is used because the api's own services throw once the mod is gone;
        // the send must reach no listener and leave the last line at "mod saw a".
        new dev.welsario.clientapi.impl.chat.ClientChat(mc).sendChatMessage("b");
        assertEquals(List.of(), seen);
        assertEquals("mod saw a", ApiServicesTest.lastChat());
        for (int id = 3001; id <= 3003; id++) assertSame(net.minecraft.init.Blocks.AIR, net.minecraft.block.Block.getBlockById(id));
        // The step jumps from 3001 straight to 4001 and then counts by one, so ids 3001 and 4001
        // to 4005 are checked: the stone item and the five registered items.
        for (int id = 3001; id <= 4005; id += id == 3001 ? 1000 : 1) assertNull(net.minecraft.item.Item.getItemById(id));
        assertNull(net.minecraft.world.biome.Biome.getBiome(200));
        // Both entries stay in the map but must now be empty.
        assertTrue(models.get(sword).isEmpty() && models.get(stone).isEmpty());
        // Key code 45 must no longer map to any binding.
        assertNull(net.minecraft.client.settings.KeyBinding.HASH.lookup(45));
        assertEquals(8, GameSettings.renderDistanceChunks);
        assertNull(net.minecraft.network.datasync.DataSerializers.getSerializer(90));
        assertNull(config.getAppender("mod-appender"));
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertTrue(api.syncExecutorService().awaitTermination(5, TimeUnit.SECONDS));
        assertFalse(EnumConnectionState.PLAY.hasPacket(EnumPacketDirection.SERVERBOUND, 77));
        // The chat overlay the mod set is replaced by the game's default one.
        assertSame(mc.ingameGUI.defaultChatGUI, mc.ingameGUI.getChatGUI());
        // After unload the api's services throw IllegalStateException instead of acting on the
        // game.
        assertThrows(IllegalStateException.class, () -> api.chat().printChatMessage("late"));
        assertThrows(IllegalStateException.class, () -> api.minecraft().getTimer().setTickLength(1));
    }
}
