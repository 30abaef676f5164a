/*
 * Holds a build world's contents: string-keyed maps of errors, spawns, items, points, paths, zones
 * and schematics, plus a list of authors. All of them are exposed through Lombok getters.
 */
package ru.oblavan.core.build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Getter;

import ru.oblavan.core.build.models.Author;
import ru.oblavan.core.build.models.Error;
import ru.oblavan.core.build.models.IZone;
import ru.oblavan.core.build.models.Path;
import ru.oblavan.core.build.models.Point;
import ru.oblavan.core.build.models.Schematic;
import ru.oblavan.core.math.V3;

@Getter
public class BuildWorldState {
    /**
     * Every collection starts empty rather than null.
     */
    private Map<String, Error> errors = new HashMap<>();
    private Map<String, List<V3>> spawns = new HashMap<>();
    private Map<String, List<V3>> items = new HashMap<>();
    private Map<String, List<Point>> points = new HashMap<>();
    private List<Author> authors = new ArrayList<>();
    private Map<String, Path> pathes = new HashMap<>();
    /**
     * Each value may be any IZone shape; getZoneType reports which one.
     */
    private Map<String, IZone> zones = new HashMap<>();
    private Map<String, Schematic> schematics = new HashMap<>();
}
