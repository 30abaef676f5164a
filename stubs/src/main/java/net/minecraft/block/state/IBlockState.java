// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.BlockBase;
import net.minecraft.block.properties.IProperty;

public interface IBlockState extends IBlockProperties, dev.welsario.clientapi.mixin.block.state.MixinIBlockState {
    Collection<IProperty<?>> getPropertyKeys();

    <T extends Comparable<T>> T getValue(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState withProperty(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState cycleProperty(IProperty<T> property);

    ImmutableMap<IProperty<?>, Comparable<?>> getProperties();

    BlockBase getBlock();

    default BlockBase shadow$getBlock() {
        return getBlock();
    }
}
