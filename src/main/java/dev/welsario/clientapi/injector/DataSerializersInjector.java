/*
 * Passes the vanilla DataSerializers instances, numbered 0 to 13, to the client API
 * DataSerializers class. This runs in one StaticClassInjector chain between measureBegin and
 * measureEnd.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.network.datasync.DataSerializers;

@UtilityClass
public class DataSerializersInjector {
    public static void inject() {
        MCUtil.measureBegin("DataSerializers injection");

        // Each number appears once, from BYTE at 0 to COMPOUND_TAG at 13. Inserting a serializer
        // mid-list requires renumbering everything after it, or two serializers would share a
        // number.
        StaticClassInjector.forClass(dev.welsario.clientapi.entity.DataSerializers.class)
                .inject(0, DataSerializers.BYTE)
                .inject(1, DataSerializers.VARINT)
                .inject(2, DataSerializers.FLOAT)
                .inject(3, DataSerializers.STRING)
                .inject(4, DataSerializers.TEXT_COMPONENT)
                .inject(5, DataSerializers.ITEM_STACK)
                .inject(6, DataSerializers.OPTIONAL_BLOCK_STATE)
                .inject(7, DataSerializers.BOOLEAN)
                .inject(8, DataSerializers.ROTATIONS)
                .inject(9, DataSerializers.BLOCK_POS)
                .inject(10, DataSerializers.OPTIONAL_BLOCK_POS)
                .inject(11, DataSerializers.FACING)
                .inject(12, DataSerializers.OPTIONAL_UNIQUE_ID)
                .inject(13, DataSerializers.COMPOUND_TAG);

        MCUtil.measureEnd();
    }
}
