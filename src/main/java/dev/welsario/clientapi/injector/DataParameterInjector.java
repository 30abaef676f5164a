/*
 * Passes vanilla entity data parameters to the client API entity classes, one StaticClassInjector
 * chain per class: Entity, EntityLivingBase, EntityPlayer, EntityLiving, EntityItem and
 * EntityEnderCrystal. Numbering restarts at 0 for each target class, so a number identifies a
 * position within that class only. The whole run sits between a labelled measureBegin/measureEnd
 * pair.
 */
package dev.welsario.clientapi.injector;

import lombok.experimental.UtilityClass;

import net.minecraft.cristalix.MCUtil;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;

@UtilityClass
public class DataParameterInjector {
    public static void inject() {
        MCUtil.measureBegin("Entity data injection");

        // Client API targets are fully qualified because the vanilla Entity classes with the same
        // simple names are imported. The raw (DataParameter) casts change only the static type of
        // the argument; the vanilla object passed is the same whether it is cast or not.
        StaticClassInjector.forClass(dev.welsario.clientapi.entity.Entity.class)
                .inject(0, (DataParameter) Entity.FLAGS)
                .inject(1, (DataParameter) Entity.AIR)
                .inject(2, (DataParameter) Entity.CUSTOM_NAME)
                .inject(3, (DataParameter) Entity.CUSTOM_NAME_VISIBLE)
                .inject(4, (DataParameter) Entity.SILENT)
                .inject(5, (DataParameter) Entity.NO_GRAVITY);

        // Subclass targets get their own chain starting again at 0 instead of continuing the
        // parent's numbering. For example, HEALTH is 1 here, while AIR is 1 for Entity.
        StaticClassInjector.forClass(dev.welsario.clientapi.entity.EntityLivingBase.class)
                .inject(0, (DataParameter) EntityLivingBase.HAND_STATES)
                .inject(1, (DataParameter) EntityLivingBase.HEALTH)
                .inject(2, (DataParameter) EntityLivingBase.POTION_EFFECTS)
                .inject(3, (DataParameter) EntityLivingBase.HIDE_PARTICLES)
                .inject(4, (DataParameter) EntityLivingBase.ARROW_COUNT_IN_ENTITY);

        StaticClassInjector.forClass(dev.welsario.clientapi.entity.EntityPlayer.class)
                .inject(0, (DataParameter) EntityPlayer.ABSORPTION)
                .inject(1, (DataParameter) EntityPlayer.PLAYER_SCORE)
                .inject(2, (DataParameter) EntityPlayer.PLAYER_MODEL_FLAG)
                .inject(3, (DataParameter) EntityPlayer.MAIN_HAND)
                .inject(4, (DataParameter) EntityPlayer.LEFT_SHOULDER_ENTITY)
                .inject(5, (DataParameter) EntityPlayer.RIGHT_SHOULDER_ENTITY);

        // The three single-purpose classes below are also numbered from 0. They pass their
        // parameters without the raw cast used above.
        StaticClassInjector.forClass(dev.welsario.clientapi.entity.EntityLiving.class)
                .inject(0, EntityLiving.AI_FLAGS);

        StaticClassInjector.forClass(dev.welsario.clientapi.entity.EntityItem.class)
                .inject(0, EntityItem.ITEM);

        StaticClassInjector.forClass(dev.welsario.clientapi.entity.EntityEnderCrystal.class)
                .inject(0, EntityEnderCrystal.BEAM_TARGET)
                .inject(1, EntityEnderCrystal.SHOW_BOTTOM);

        // As in the other injectors, an exception in any chain above skips this call.
        MCUtil.measureEnd();
    }
}
