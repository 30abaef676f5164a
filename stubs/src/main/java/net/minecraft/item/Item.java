// Stand-in for the game (Minecraft 1.12.2): plain state, no rendering.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceOpenHashMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.BlockBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class Item implements dev.welsario.clientapi.item.Item {
    public static final RegistryNamespaced<ResourceLocation, Item> REGISTRY = new RegistryNamespaced<>();
    public static final Reference2ReferenceMap<BlockBase, Item> BLOCK_TO_ITEM = new Reference2ReferenceOpenHashMap<>();
    protected final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
    protected int maxStackSize = 64, maxDamage;
    protected boolean bFull3D, hasSubtypes;
    protected Item containerItem;
    protected CreativeTabs tabToDisplayOn;
    private String translationKey = "";

    public static int getIdFromItem(Item item) {
        return item == null ? 0 : REGISTRY.getIDForObject(item);
    }

    public static Item getItemById(int id) {
        return REGISTRY.getObjectById(id);
    }

    public static Item getItemFromBlock(BlockBase block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.AIR : item;
    }

    public static Item getByNameOrId(String id) {
        Item item = REGISTRY.getObject(new ResourceLocation(id));
        if (item == null) {
            try {
                return getItemById(Integer.parseInt(id));
            } catch (NumberFormatException ignored) {
            }
        }
        return item;
    }

    public static void registerItem(int id, ResourceLocation location, Item item) {
        REGISTRY.register(id, location, item);
    }

    public static void registerItemBlock(BlockBase block, Item item) {
        registerItem(block.getId(), block.getLocation(), item);
        BLOCK_TO_ITEM.put(block, item);
    }

    @Override
    public ItemStack newStack(int quantity, int metadata) {
        return new ItemStack(this, quantity, metadata);
    }

    public void addPropertyOverride(ResourceLocation key, IItemPropertyGetter getter) {
        properties.put(key, getter);
    }

    public Item setMaxStackSize(int size) {
        maxStackSize = size;
        return this;
    }

    public int getItemStackLimit() {
        return maxStackSize;
    }

    public Item setMaxDamage(int damage) {
        maxDamage = damage;
        return this;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public Item setFull3D() {
        bFull3D = true;
        return this;
    }

    public Item setContainerItem(Item item) {
        containerItem = item;
        return this;
    }

    public Item setTranslationKey(String key) {
        translationKey = "item." + key;
        return this;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public CreativeTabs getCreativeTab() {
        return tabToDisplayOn;
    }

    public int getMetadata(int damage) {
        return 0;
    }

    public boolean onBlockDestroyed(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        return false;
    }

    public boolean canHarvestBlock(IBlockState blockIn) {
        return false;
    }

    public boolean hitEntity(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
        return false;
    }

    public void onPlayerStoppedUsing(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
    }

    public void onCreated(ItemStack stack) {
    }

    public void addInformation(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public ActionResult<ItemStack> onItemRightClick(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.getHeldItem(handIn));
    }

    public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack onItemUseFinish(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        return stack;
    }

    public EnumAction getItemUseAction(ItemStack stack) {
        return EnumAction.NONE;
    }

    public int getMaxItemUseDuration(ItemStack stack) {
        return 0;
    }

    public float getDestroySpeed(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    /**
     * Always false in this stub; the game's Item returns whether the stack is enchanted.
     */
    public boolean hasEffect(ItemStack stack) {
        return false;
    }

    /**
     * Always COMMON in this stub; the game's Item gives RARE for an enchanted stack and COMMON
     * otherwise.
     */
    public EnumRarity getRarity(ItemStack stack) {
        return EnumRarity.COMMON;
    }

    public boolean isEnchantable(ItemStack stack) {
        return maxStackSize == 1 && maxDamage > 0;
    }

    public int getItemEnchantability() {
        return 0;
    }

    public Multimap<String, AttributeModifier> getItemAttributeModifiers(EntityEquipmentSlot equipmentSlot) {
        return HashMultimap.create();
    }

    public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public boolean shouldRotateAroundWhenRendering() {
        return false;
    }

    @Override
    public String toString() {
        return "Item{" + REGISTRY.getNameForObject(this) + "}";
    }

    static {
        net.minecraft.init.Bootstrap.register();
    }

    public static class ToolMaterial implements dev.welsario.clientapi.item.ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial(0, 59, 2.0F, 0.0F, 15), STONE = new ToolMaterial(1, 131, 4.0F, 1.0F, 5),
                IRON = new ToolMaterial(2, 250, 6.0F, 2.0F, 14), DIAMOND = new ToolMaterial(3, 1561, 8.0F, 3.0F, 10),
                GOLD = new ToolMaterial(0, 32, 12.0F, 0.0F, 22);
        protected final int harvestLevel, maxUses, enchantability;
        protected final float efficiency, attackDamage;

        public ToolMaterial(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
        }

        public int getMaxUses() {
            return maxUses;
        }

        public float getEfficiency() {
            return efficiency;
        }

        public float getAttackDamage() {
            return attackDamage;
        }

        /**
         * Null for every material in this stub; in the game, the five vanilla materials name their
         * repair item (planks for wood, cobblestone for stone, and iron ingot, gold ingot and
         * diamond for the rest), and only other materials give null.
         */
        public Item getRepairItem() {
            return null;
        }
    }
}
