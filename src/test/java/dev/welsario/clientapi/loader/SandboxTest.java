package dev.welsario.clientapi.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dev.welsario.clientapi.ClientApi;
import dev.welsario.clientapi.Side;
import dev.welsario.clientapi.impl.gui.ScreenBuilder;
import dev.welsario.clientapi.proxy.LazyModMainProxy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.block.model.BlockFaceUV;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.util.text.ITextComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.Sys;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Handle;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import ru.oblavan.client.OblavanClient;
import testkit.ModJar;

public class SandboxTest {
    static OblavanClient client;
    static Minecraft mc;
    static LazyModMainProxy mod;
    static Map<String, Object> out;

    @BeforeClass
    public static void boot() throws Exception {
        client = Main.start(Files.createTempDirectory("game").toFile());
        ru.oblavan.client.crash.Watchdog.stop();
        mc = Minecraft.getMinecraft();
        Main.join(mc, "Steve");
        Main.payload(mc, "quartz:mod", ModJar.build("/mods/sandbox-mod"));
        mod = (LazyModMainProxy) client.getServerMods().get("sandbox-1");
        out = (Map<String, Object>) mod.getDelegate().getClass().getField("out").get(null);
    }

    /** The jar with one entry put in, replaced or (null) left out. */
    static byte[] with(byte[] jar, String name, byte[] content) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (JarInputStream in = new JarInputStream(new ByteArrayInputStream(jar)); JarOutputStream o = new JarOutputStream(bytes)) {
            for (JarEntry entry; (entry = in.getNextJarEntry()) != null; ) {
                if (entry.getName().equals(name)) continue;
                o.putNextEntry(new JarEntry(entry.getName()));
                o.write(in.readAllBytes());
            }
            if (content != null) {
                o.putNextEntry(new JarEntry(name));
                o.write(content);
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void refusedClassesDoNotLoad() throws Exception {
        ClassWriter indy = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        indy.visit(Opcodes.V11, Opcodes.ACC_PUBLIC, "refused/Concat", null, "java/lang/Object", null);
        MethodVisitor m = indy.visitMethod(Opcodes.ACC_STATIC, "f", "(Ljava/lang/String;)Ljava/lang/String;", null, null);
        m.visitVarInsn(Opcodes.ALOAD, 0);
        m.visitInvokeDynamicInsn("makeConcatWithConstants", "(Ljava/lang/String;)Ljava/lang/String;", new Handle(Opcodes.H_INVOKESTATIC, "java/lang/invoke/StringConcatFactory",
                "makeConcatWithConstants", "(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/invoke/CallSite;", false), "\u0001!");
        m.visitInsn(Opcodes.ARETURN);
        m.visitMaxs(0, 0);
        byte[] jar = with(ModJar.build("/mods/sandbox-refused"), "refused/Concat.class", indy.toByteArray());
        String escape = "class loader escape";
        String[][] refusals = {{"UsesFile", escape}, {"UsesRuntime", escape}, {"UsesReflection", escape}, {"UsesGame", escape},
                {"ShadowsApi", escape}, {"ShadowsClient", escape}, {"Concat", "InvokeDynamic only supports LambdaMetafactory"},
                {"UsesClientClass", "Side mismatch for: dev.welsario.clientapi.sided.Sided$ClientClass"},
                {"CallsClientMethod", "Cannot call dev/welsario/clientapi/sided/Sided$Mixed.clientCall()V: side mismatch"}};
        for (String[] refusal : refusals) {
            try {
                Loader.load(client, (ClientApi) client.clientApi, new ByteArrayInputStream(with(jar, "mod.properties",
                        ("name=refused\nversion=1\nmain=refused." + refusal[0]).getBytes(StandardCharsets.UTF_8))), Side.SERVER, true);
                fail(refusal[0]);
            } catch (IllegalStateException e) {
                assertTrue(refusal[0] + ": " + e.getCause().getMessage(), e.getCause().getMessage().startsWith(refusal[1]));
            }
        }
    }

    @Test
    public void allowedLibrariesAndMembersWork() {
        assertEquals("{\"a\":1}", out.get("gson"));
        assertEquals("Ping", out.get("ownTypes").getClass().getSimpleName());
        assertEquals(true, out.get("time"));
        assertEquals(true, out.get("openURL"));
        assertTrue(Sys.OPENED_URLS.contains("https://a.test/"));
        assertTrue(mc.ingameGUI.globalChatGUI.chatLines.get(0).getChatComponent().getUnformattedText().startsWith("sandbox "));
    }

    @Test
    public void reroutesHoldTheirRules() {
        assertEquals("mods/x", out.get("pathInside").toString());
        assertTrue(out.get("pathOutside").toString().startsWith("java.nio.file.AccessDeniedException"));
        assertTrue(out.get("filesOutside").toString().startsWith("java.nio.file.AccessDeniedException"));
        assertTrue(out.get("urlHttps") instanceof URL);
        assertTrue(out.get("urlFile").toString().contains("Unsupported protocol: file"));
        assertTrue(out.get("openFile").toString().contains("Unsupported protocol: file"));
        assertTrue(out.get("urlParts").toString().contains("Unsupported protocol: ftp"));
        assertTrue(out.get("forName").toString().startsWith("java.lang.ClassNotFoundException"));
        assertEquals("memory:/mod.properties", out.get("ownResource").toString());
        assertTrue(out.get("clientResource").toString().contains("Cannot access non-mod class"));
        assertEquals(System.getProperty("os.name"), out.get("osName"));
        assertTrue(out.get("property").toString().contains("Inaccessible system property: user.home"));
        assertTrue(out.get("sleep").toString().contains("Cannot sleep outside of mod thread group"));
    }

    @Test
    public void apiFactoriesReachTheClient() {
        assertTrue(out.get("text") instanceof ITextComponent);
        assertTrue(out.get("blockPos") instanceof BlockPos);
        assertTrue(out.get("vec3i") instanceof Vec3i);
        assertEquals(0.7853982f, out.get("atan2"));
        assertTrue(out.get("nbt") instanceof NBTTagCompound);
        assertEquals(Items.SHIELD, ((ItemStack) out.get("itemStack")).getItem());
        assertTrue(out.get("intProperty") instanceof PropertyInteger);
        assertTrue(out.get("intSetProperty") instanceof PropertyInteger);
        assertTrue(out.get("stateContainer") instanceof BlockStateContainer);
        assertTrue(out.get("faceUV") instanceof BlockFaceUV);
        assertTrue(out.get("screen") instanceof ScreenBuilder);
        assertTrue(out.get("sound") instanceof SoundEvent);
        assertEquals(true, out.get("bus"));
    }

    @Test
    public void tasksAndPacketsEndWithTheMod() throws Exception {
        ModClassLoader loader = (ModClassLoader) mod.getDelegate().getClass().getClassLoader();
        for (int i = 0; i < 100 && loader.threads.isEmpty(); i++) Thread.sleep(20);
        assertEquals(1, loader.threads.size());
        assertTrue(EnumConnectionState.PLAY.hasPacket(EnumPacketDirection.CLIENTBOUND, 200));
        Main.payload(mc, "quartz:modunload", "{\"id\":\"sandbox-1\"}".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 100 && !out.containsKey("asyncEnd"); i++) Thread.sleep(20);
        assertEquals("interrupted", out.get("asyncEnd"));
        assertFalse(EnumConnectionState.PLAY.hasPacket(EnumPacketDirection.CLIENTBOUND, 200));
    }
}
