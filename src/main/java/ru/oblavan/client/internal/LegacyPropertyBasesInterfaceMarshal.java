/*
 * Gson adapter for IZone. serialize writes the concrete object plus a type tag. deserialize
 * chooses the class from that tag, builds the zone through the context and normalizes it before
 * returning.
 */
package ru.oblavan.client.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import ru.oblavan.core.build.models.Box;
import ru.oblavan.core.build.models.Cylinder;
import ru.oblavan.core.build.models.IZone;
import ru.oblavan.core.build.models.Polygon;
import ru.oblavan.core.build.models.Sphere;

// Reads and writes zones through their interface: the concrete class is named by the "zoneType" property.
public class LegacyPropertyBasesInterfaceMarshal implements JsonSerializer<IZone>, JsonDeserializer<IZone> {

    private static final String PROPERTY = "zoneType";

    @Override
    public JsonElement serialize(IZone src, Type typeOfSrc, JsonSerializationContext context) {
        // Serializing with src.getClass() instead of IZone selects the adapter for the concrete
        // class, so the output holds that class's own fields.
        JsonObject json = context.serialize(src, src.getClass()).getAsJsonObject();
        // The tag is the zone type's name(). It must equal one of the four case labels below, or
        // the JSON will not read back.
        json.addProperty(PROPERTY, src.getZoneType().name());
        return json;
    }

    @Override
    public IZone deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when json is not an object.
        JsonElement type = json.getAsJsonObject().get(PROPERTY);
        if (type == null) throw new JsonParseException("Zone without " + PROPERTY + ": " + json);
        IZone zone;
        // The match is case-sensitive: {"zoneType":"SPHERE",...} becomes a Sphere, while "sphere"
        // throws JsonParseException.
        switch (type.getAsString()) {
            case "BOX": zone = context.deserialize(json, Box.class); break;
            case "POLYGON": zone = context.deserialize(json, Polygon.class); break;
            case "CYLINDER": zone = context.deserialize(json, Cylinder.class); break;
            case "SPHERE": zone = context.deserialize(json, Sphere.class); break;
            default: throw new JsonParseException("Unknown zone type: " + type.getAsString());
        }
        zone.normalize();
        return zone;
    }
}
