// Stand-in for the game's own patch package (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.cristalix.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemUtil {
    public static final UUID[] ARMOR_MODIFIERS = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
    private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    public static ActionResult<ItemStack> equipArmor(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.getHeldItem(hand);
        EntityEquipmentSlot slot = ((ItemArmor) stack.getItem()).getEquipmentSlot();
        if (!player.getItemStackFromSlot(slot).isEmpty()) return new ActionResult<>(EnumActionResult.FAIL, stack);
        player.setItemStackToSlot(slot, stack.copy());
        stack.setCount(0);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    public static float getAxeDestroySpeed(ItemAxe axe, ItemStack stack, IBlockState state) {
        Material m = state.getMaterial();
        return m == Material.WOOD || m == Material.PLANTS || m == Material.VINE ? axe.getEfficiency() : axe.getDefaultDestroySpeed(stack, state);
    }

    public static float getPickaxeDestroySpeed(ItemPickaxe pickaxe, ItemStack stack, IBlockState state) {
        Material m = state.getMaterial();
        return m == Material.IRON || m == Material.ANVIL || m == Material.ROCK ? pickaxe.getEfficiency() : pickaxe.getDefaultDestroySpeed(stack, state);
    }

    public static boolean canSpadeHarvestBlock(IBlockState state) {
        return state.getBlock() == Blocks.SNOW_LAYER || state.getBlock() == Blocks.SNOW;
    }

    public static boolean canSwordHarvestBlock(IBlockState state) {
        return state.getBlock() == Blocks.WEB;
    }

    public static float getSwordDestroySpeed(ItemStack stack, IBlockState state) {
        if (state.getBlock() == Blocks.WEB) return 15.0F;
        Material m = state.getMaterial();
        return m == Material.PLANTS || m == Material.VINE || m == Material.CORAL || m == Material.LEAVES || m == Material.GOURD ? 1.5F : 1.0F;
    }

    public static boolean hitSwordEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return true;
    }

    public static boolean onSwordBlockDestroyed(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) {
        return true;
    }

    public static Multimap<String, AttributeModifier> getItemSwordAttributeModifiers(ItemSword sword, EntityEquipmentSlot slot) {
        return attackModifiers(slot, sword.getAttackDamage(), -2.4000000953674316D);
    }

    public static Multimap<String, AttributeModifier> getItemToolAttributeModifiers(ItemTool tool, EntityEquipmentSlot slot) {
        return attackModifiers(slot, tool.getAttackDamage(), tool.getAttackSpeed());
    }

    private static Multimap<String, AttributeModifier> attackModifiers(EntityEquipmentSlot slot, double damage, double speed) {
        Multimap<String, AttributeModifier> map = HashMultimap.create();
        if (slot == EntityEquipmentSlot.MAINHAND) {
            map.put(SharedMonsterAttributes.ATTACK_DAMAGE.getName(), new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Weapon modifier", damage, 0));
            map.put(SharedMonsterAttributes.ATTACK_SPEED.getName(), new AttributeModifier(ATTACK_SPEED_MODIFIER, "Weapon modifier", speed, 0));
        }
        return map;
    }

    public static ActionResult<ItemStack> onItemFoodRightClick(ItemFood food, World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.getHeldItem(hand);
        if (!food.isAlwaysEdible() && !player.canEat()) return new ActionResult<>(EnumActionResult.FAIL, stack);
        player.setActiveHand(hand);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }

    public static ItemStack onItemFoodUseFinish(ItemFood food, ItemStack stack, World world, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) food.onFoodEaten(stack, world, (EntityPlayer) entity);
        stack.shrink(1);
        return stack;
    }
}
