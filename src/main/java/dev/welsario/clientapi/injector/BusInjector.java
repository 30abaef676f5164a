/*
 * Creates one NewEventBus per event class, records it in a shared lookup map, and passes that same
 * bus to StaticClassInjector for the event class at index 0. The public inject() runs the private
 * generic inject(Class) over a fixed list of event types, between a labelled
 * MCUtil.measureBegin/measureEnd pair. The map field is the only state. It is filled as a side
 * effect of each call, so looking up an event's bus there finds it only after inject() has run.
 * Calling inject() a second time builds fresh buses and replaces each existing map entry.
 */
package dev.welsario.clientapi.injector;

import dev.welsario.clientapi.event.Event;
import dev.welsario.clientapi.event.block.BlockLeftClick;
import dev.welsario.clientapi.event.block.BlockRightClick;
import dev.welsario.clientapi.event.chat.ChatReceive;
import dev.welsario.clientapi.event.chat.ChatSend;
import dev.welsario.clientapi.event.chat.TabComplete;
import dev.welsario.clientapi.event.chunk.ChunkLoad;
import dev.welsario.clientapi.event.chunk.ChunkUnload;
import dev.welsario.clientapi.event.entity.EntityDataChange;
import dev.welsario.clientapi.event.entity.EntityDespawn;
import dev.welsario.clientapi.event.entity.EntityInit;
import dev.welsario.clientapi.event.entity.EntityLeftClick;
import dev.welsario.clientapi.event.entity.EntityRightClick;
import dev.welsario.clientapi.event.entity.EntitySpawn;
import dev.welsario.clientapi.event.entity.LivingUpdate;
import dev.welsario.clientapi.event.entity.PlayerJump;
import dev.welsario.clientapi.event.entity.PlayerSprint;
import dev.welsario.clientapi.event.entity.RotateAround;
import dev.welsario.clientapi.event.entity.Travel;
import dev.welsario.clientapi.event.entity.Update;
import dev.welsario.clientapi.event.gui.ScreenDisplay;
import dev.welsario.clientapi.event.input.KeyBindingChangeState;
import dev.welsario.clientapi.event.input.KeyPress;
import dev.welsario.clientapi.event.input.MousePress;
import dev.welsario.clientapi.event.input.MouseWheel;
import dev.welsario.clientapi.event.input.RightClick;
import dev.welsario.clientapi.event.input.TextPaste;
import dev.welsario.clientapi.event.inventory.WindowClick;
import dev.welsario.clientapi.event.lifecycle.GameLoop;
import dev.welsario.clientapi.event.lifecycle.GameQuit;
import dev.welsario.clientapi.event.lifecycle.GameTickPost;
import dev.welsario.clientapi.event.lifecycle.GameTickPre;
import dev.welsario.clientapi.event.model.ModelBakerySetup;
import dev.welsario.clientapi.event.network.PluginMessage;
import dev.welsario.clientapi.event.network.ServerConnect;
import dev.welsario.clientapi.event.network.ServerQuit;
import dev.welsario.clientapi.event.network.ServerSwitch;
import dev.welsario.clientapi.event.render.AirBarRender;
import dev.welsario.clientapi.event.render.ArmorRender;
import dev.welsario.clientapi.event.render.BlockLayerRender;
import dev.welsario.clientapi.event.render.CursorRender;
import dev.welsario.clientapi.event.render.DebugOverlayRender;
import dev.welsario.clientapi.event.render.EntitiesRenderPost;
import dev.welsario.clientapi.event.render.EntitiesRenderPre;
import dev.welsario.clientapi.event.render.EntityRender;
import dev.welsario.clientapi.event.render.EntitySleepingRotate;
import dev.welsario.clientapi.event.render.ExpBarRender;
import dev.welsario.clientapi.event.render.GuiOverlayRender;
import dev.welsario.clientapi.event.render.HandRender;
import dev.welsario.clientapi.event.render.HealthRender;
import dev.welsario.clientapi.event.render.HotbarRender;
import dev.welsario.clientapi.event.render.HungerRender;
import dev.welsario.clientapi.event.render.ItemNameRender;
import dev.welsario.clientapi.event.render.ItemTooltipRender;
import dev.welsario.clientapi.event.render.JumpPowerRender;
import dev.welsario.clientapi.event.render.MiscInfoRender;
import dev.welsario.clientapi.event.render.NameTemplateRender;
import dev.welsario.clientapi.event.render.OrientCamera;
import dev.welsario.clientapi.event.render.PlayerListRender;
import dev.welsario.clientapi.event.render.PotionsRender;
import dev.welsario.clientapi.event.render.RenderPass;
import dev.welsario.clientapi.event.render.RenderTickPost;
import dev.welsario.clientapi.event.render.RenderTickPre;
import dev.welsario.clientapi.event.render.ScaleChange;
import dev.welsario.clientapi.event.render.TooltipRender;
import dev.welsario.clientapi.event.render.VehicleHealthRender;
import dev.welsario.clientapi.event.resource.LocalePopulation;
import dev.welsario.clientapi.event.resource.ResourcesReload;
import dev.welsario.clientapi.event.window.WindowResize;
import dev.welsario.clientapi.impl.event.NewEventBus;

import java.util.HashMap;
import java.util.Map;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;

@UtilityClass
public class BusInjector {
    /**
     * Keys are event classes and values are the buses built for them. The value type is a
     * wildcard, so a caller reading a bus back must cast it to NewEventBus of the matching event
     * type. This is a plain public HashMap, and a later put for the same class replaces the
     * earlier bus.
     */
    public static Map<Class<? extends Event>, NewEventBus<?>> bus = new HashMap<>();

    /**
     * Registers a bus for each listed class in the order written. An event class left out of this
     * list gets no map entry and no injection, so bus.get for it returns null. Adding a new event
     * type therefore means adding a line here. Listing a class twice would build two buses: the
     * map would keep the second, while the injector would receive both in turn.
     */
    public static void inject() {
        // measureBegin opens a labelled measurement that the measureEnd after the last
        // registration closes. There is no try/finally, so an exception from any inject call
        // leaves measureEnd unreached.
        MCUtil.measureBegin("Bus injection");

        inject(BlockLeftClick.class);
        inject(BlockRightClick.class);

        inject(ChatReceive.class);
        inject(ChatSend.class);
        inject(TabComplete.class);

        inject(ChunkLoad.class);
        inject(ChunkUnload.class);

        inject(EntityDataChange.class);
        inject(EntityDespawn.class);
        inject(EntityInit.class);
        inject(EntityLeftClick.class);
        inject(EntityRightClick.class);
        inject(EntitySpawn.class);
        inject(LivingUpdate.class);
        inject(PlayerJump.class);
        inject(PlayerSprint.class);
        inject(RotateAround.class);
        inject(Travel.class);
        inject(Update.class);

        inject(KeyPress.class);
        inject(MousePress.class);
        inject(MouseWheel.class);
        inject(RightClick.class);
        inject(WindowClick.class);

        inject(GameLoop.class);
        inject(GameQuit.class);
        inject(GameTickPost.class);
        inject(GameTickPre.class);

        inject(PluginMessage.class);
        inject(ServerConnect.class);
        inject(ServerQuit.class);
        inject(ServerSwitch.class);

        // From here on the calls are no longer grouped by event package. For distinct classes the
        // order has no effect on the map contents, because each class is its own key.
        inject(AirBarRender.class);
        inject(ArmorRender.class);
        inject(ExpBarRender.class);
        inject(GuiOverlayRender.class);
        inject(HandRender.class);
        inject(HealthRender.class);
        inject(HotbarRender.class);
        inject(HungerRender.class);
        inject(MiscInfoRender.class);
        inject(NameTemplateRender.class);
        inject(PlayerListRender.class);
        inject(PotionsRender.class);
        inject(RenderPass.class);
        inject(RenderTickPost.class);
        inject(RenderTickPre.class);
        inject(ScaleChange.class);
        inject(WindowResize.class);
        inject(BlockLayerRender.class);
        inject(ScreenDisplay.class);
        inject(ModelBakerySetup.class);
        inject(LocalePopulation.class);
        inject(VehicleHealthRender.class);
        inject(JumpPowerRender.class);
        inject(CursorRender.class);
        inject(ItemNameRender.class);
        inject(TooltipRender.class);
        inject(ItemTooltipRender.class);
        inject(EntitySleepingRotate.class);
        inject(OrientCamera.class);
        inject(DebugOverlayRender.class);
        inject(ResourcesReload.class);
        inject(TextPaste.class);
        inject(EntityRender.class);
        inject(EntitiesRenderPre.class);
        inject(EntitiesRenderPost.class);
        inject(KeyBindingChangeState.class);

        MCUtil.measureEnd();
    }

    /**
     * Passes the class token to the bus constructor, stores the bus, then injects that same
     * instance. The map and the injected value therefore refer to one object. Because the put
     * comes first, an exception thrown by the injection still leaves the bus in the map.
     */
    private <T extends Event> void inject(Class<T> type) {
        NewEventBus<T> eventBus = new NewEventBus<>(type);

        // put overwrites any bus already stored for this class rather than keeping both.
        bus.put(type, eventBus);

        // Only index 0 is used for event classes, so each event class receives exactly one value,
        // its bus.
        StaticClassInjector.forClass(type)
                .inject(0, eventBus);
    }
}
