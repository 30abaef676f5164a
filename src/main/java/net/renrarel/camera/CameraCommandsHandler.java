/*
 * Parses camera subcommands that build an ordered list of points from the player's position and
 * view, and start or stop a run over them. Every edit re-runs rotation preparation so neighbouring
 * angles differ by at most 180 degrees; start derives a constant speed from total path length and
 * a parsed duration.
 */
package net.renrarel.camera;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.SneakyThrows;

import net.renrarel.camera.data.CameraLocation;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;

import pw.lach.math.vector.Angle3f;
import pw.lach.math.vector.ThreeFields3f;
import pw.lach.math.vector.Vector3f;

@Getter
public class CameraCommandsHandler {

    private final List<CameraLocation> locations = new ArrayList<>();
    private int interpolation = 2;
    /**
     * Roll in degrees given to each new point by createCameraLocation; changing it does not alter
     * existing points.
     */
    private float roll;

    // Wraps out-of-range and negative indices around the list
    public CameraLocation getCameraLocation(int index) {
        // Example with 3 points: index 5 becomes 2, and index -4 becomes -1 here and 2 below. An
        // empty list makes the modulo throw ArithmeticException.
        if (Math.abs(index) >= locations.size()) index = index % locations.size();
        if (index < 0) index = index + locations.size();
        return locations.get(index);
    }

    /**
     * Unlike getCameraLocation this does not wrap; it is true once index reaches the list size.
     */
    public boolean isEnd(int index) {
        return index >= locations.size();
    }

    /**
     * Converts a duration string to milliseconds, e.g. "1500ms" gives 1500, "2m" gives 120000 and
     * a bare "10" counts as seconds, giving 10000. Parse errors are printed and rethrown. The ms
     * suffix is tested before s, since a value like 1500ms also ends with s.
     */
    @SneakyThrows
    private long parseTime(String raw) {
        try {
            if (raw.endsWith("ms")) {
                return Integer.parseInt(raw.split("ms")[0]);
            } else if (raw.endsWith("h")) {
                return TimeUnit.HOURS.toMillis(Integer.parseInt(raw.split("h")[0]));
            } else if (raw.endsWith("m")) {
                return TimeUnit.MINUTES.toMillis(Integer.parseInt(raw.split("m")[0]));
            } else if (raw.endsWith("s")) {
                return TimeUnit.SECONDS.toMillis(Integer.parseInt(raw.split("s")[0]));
            } else {
                return Integer.parseInt(raw) * 1000L;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    // Shortest signed difference between two angles, in degrees
    public float angleDifference(float angle1, float angle2) {
        // Java's % keeps the dividend's sign, so the next line folds -340 into range. Example: 350
        // to 10 gives (10-350+180)%360-180 = -340, then 20.
        float diff = (angle2 - angle1 + 180) % 360 - 180;
        return diff < -180 ? diff + 360 : diff;
    }

    /**
     * Makes each angle component continuous along the list: each is reduced modulo 360, then
     * replaced by the previous point's adjusted value plus the shortest difference. Example: yaws
     * 350 then 10 become 350 then 370, a step of 20 rather than -340. Yaw, pitch and roll are
     * treated alike.
     */
    public void prepareRotationInLocations(List<CameraLocation> locations) {
        for (int i = 0; i < locations.size(); i++) {
            CameraLocation location = locations.get(i);

            for (int i1 = 0; i1 < 3; i1++) {
                // Reducing the stored angle first means a rerun after an edit starts from values
                // within (-360, 360).
                location.getLook().set(i1, location.getLook().get(i1) % 360F);
            }

            if (i == 0) continue;
            CameraLocation prevLocation = locations.get(i-1);

            for (int i1 = 0; i1 < 3; i1++) {
                float prevValue = prevLocation.getLook().get(i1);
                float value = location.getLook().get(i1);

                location.getLook().set(i1, prevValue+angleDifference(prevValue, value));
            }
        }
    }

    /**
     * The second space-separated word names the subcommand; the first is ignored. Any exception,
     * such as a bad number or index, is reported in chat instead of propagating.
     */
    @SneakyThrows
    public void handleRawCommand(String cmd) {
        try {
            String[] args = cmd.split(" ");
            if (args.length > 1) {
                switch (args[1]) {
                    case "roll":
                        if (args.length == 3) {
                            float value = Float.parseFloat(args[2]);
                            // A signed value like +15 or -15 adjusts the current roll; an unsigned
                            // one replaces it, and no value resets it to 0.
                            if (args[2].startsWith("+") || args[2].startsWith("-")) {
                                roll += value;
                            } else {
                                roll = Float.parseFloat(args[2]);
                            }
                        } else {
                            roll = 0F;
                        }
                        break;
                    case "inter":
                        if (args.length == 3) {
                            interpolation = Integer.parseInt(args[2]);
                        } else {
                            ((GuiIngame) Minecraft.getMinecraft().ingameGUI).getChatGUI().printChatMessage(new TextComponentString("/cam inter "));
                        }
                        break;
                    // Clear removes the points and ends any run; stop below ends the run but keeps
                    // the points.
                    case "clear":
                        locations.clear();
                        CameraMod.getInstance().setCameraProgress(null);
                        break;
                    case "stop":
                        CameraMod.getInstance().setCameraProgress(null);
                        break;
                    case "start":
                        if (args.length == 3) {
                            String timeInStr = args[2];
                            // A bad time throws; a total of 0 ms divides by zero.
                            long duration = parseTime(timeInStr);
                            // Summed straight-line length between consecutive points, e.g.
                            // (0,0,0), (3,4,0), (3,4,12) gives 5 + 12 = 17.
                            double distance = 0D;

                            ThreeFields3f prevPosition = null;

                            for (CameraLocation location : locations) {
                                ThreeFields3f position = location.getPosition();
                                if (prevPosition != null) distance += position.distance(prevPosition);
                                prevPosition = position;
                            }

                            // Throws on an empty list before progress is set.
                            CameraLocation location = locations.get(0);
                            // Speed is distance per millisecond: 17 units over "17s" is 17/17000 =
                            // 0.001, with the current time as the start.
                            CameraMod.getInstance().setCameraProgress(new CameraProgress(locations, distance / duration, System.currentTimeMillis()));
                            ThreeFields3f position = location.getPosition();
                            EntityPlayerSP player = Minecraft.getMinecraft().player;
                            // Moves the player to the first point's coordinates, truncated to
                            // ints, by sending a teleport chat command.
                            player.sendChatMessage( "/tp " + (int) position.getX() + " " + (int) position.getY() + " " + (int) position.getZ());
                        }
                        break;
                    case "set":
                        if (args.length == 3) {
                            // Replaces the point, then re-runs rotation preparation so angles at
                            // this index are made continuous.
                            locations.set(Integer.parseInt(args[2]), createCameraLocation());
                            prepareRotationInLocations(locations);
                            ((GuiIngame) Minecraft.getMinecraft().ingameGUI).getChatGUI().printChatMessage(new TextComponentString("Точка обновлена"));
                        }
                        break;
                    case "remove":
                        if (args.length == 3) {
                            // parseInt yields an int, so this removes by index, shifting later
                            // points down.
                            locations.remove(Integer.parseInt(args[2]));
                            prepareRotationInLocations(locations);
                            ((GuiIngame) Minecraft.getMinecraft().ingameGUI).getChatGUI().printChatMessage(new TextComponentString("Точка удалена"));
                        }
                        break;
                    case "add":
                        CameraLocation location = createCameraLocation();

                        if (args.length == 3) {
                            // Inserts before the given index, shifting later points; an index
                            // equal to the size appends.
                            locations.add(Integer.parseInt(args[2]), location);
                        } else {
                            locations.add(location);
                        }

                        prepareRotationInLocations(locations);
                        ((GuiIngame) Minecraft.getMinecraft().ingameGUI).getChatGUI().printChatMessage(new TextComponentString("Точка добавлена"));
                        break;
                }
            }
        } catch (Exception e) {
            ((GuiIngame) Minecraft.getMinecraft().ingameGUI).getChatGUI().printChatMessage(new TextComponentString("Ошибка " + e.getMessage()));
        }
    }

    /**
     * Captures the player's position raised 2 units on Y, with current yaw, pitch and the
     * handler's roll.
     */
    private CameraLocation createCameraLocation() {
        EntityPlayer player = Minecraft.getMinecraft().getPlayer();

        return new CameraLocation(
                new Vector3f((float) player.posX, (float) player.posY + 2f,
                        (float) player.posZ),
                new Angle3f(player.rotationYaw, player.rotationPitch, roll)
        );
    }

}
