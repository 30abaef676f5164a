/*
 * A list of DataDrawData panels that starts empty.
 */
package ru.oblavan.core.display.messages;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import ru.oblavan.core.display.data.DataDrawData;

@Getter
public class WorldRenderMessage {
    private List<DataDrawData> drawData = new ArrayList<>();
}
