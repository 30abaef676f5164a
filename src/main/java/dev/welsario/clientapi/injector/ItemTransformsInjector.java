/*
 * Passes the vanilla item camera TransformType values, numbered 0 to 8, to the nested Type class
 * of the client API ItemCameraTransforms. This runs in one StaticClassInjector chain between
 * measureBegin and measureEnd.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.cristalix.MCUtil;

@UtilityClass
public class ItemTransformsInjector {
    public static void inject() {
        MCUtil.measureBegin("TransformType injection");

        // NONE takes 0, the four hand transforms take 1 to 4, then HEAD, GUI, GROUND and FIXED
        // follow as 5 to 8.
        StaticClassInjector.forClass(dev.welsario.clientapi.render.model.ItemCameraTransforms.Type.class)
                .inject(0, ItemCameraTransforms.TransformType.NONE)
                .inject(1, ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND)
                .inject(2, ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND)
                .inject(3, ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND)
                .inject(4, ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND)
                .inject(5, ItemCameraTransforms.TransformType.HEAD)
                .inject(6, ItemCameraTransforms.TransformType.GUI)
                .inject(7, ItemCameraTransforms.TransformType.GROUND)
                .inject(8, ItemCameraTransforms.TransformType.FIXED);

        MCUtil.measureEnd();
    }
}
