/*
 * Client screen for a weaponry rack container: a dark panel holds one weapon slot on the left, a
 * scrollable text panel on the right, and the player's inventory below. Each frame, renderLabels
 * reads slot 0 of the menu's container and rebuilds the cached wrapped lines only when the stack
 * changes or the cache is empty. mouseScrolled and renderLabels share scrollOffset, and both clamp
 * it against the line count. buildLines gathers the name, tier and type for category items,
 * durability, stats, traits, enchantments and, when that compat reports present, BHB attack data.
 * wrap then splits these lines to the panel width.
 */
package com.dorlavik.bromaxmelees.client.screen;

import com.dorlavik.bromaxmelees.block.WeaponryRackMenu;
import com.dorlavik.bromaxmelees.compat.BHBCompat;
import com.dorlavik.bromaxmelees.compat.BHBProfile;
import com.dorlavik.bromaxmelees.item.BMMTier;
import com.dorlavik.bromaxmelees.item.BMMWeapon;
import com.dorlavik.bromaxmelees.weapon.IWeaponCategoryItem;
import com.dorlavik.bromaxmelees.weapon.WeaponCategory;
import com.dorlavik.bromaxmelees.weapon.WeaponProfile;
import com.dorlavik.bromaxmelees.weapon.WeaponTrait;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class WeaponryRackScreen extends AbstractContainerScreen<WeaponryRackMenu> {

    /**
     * Horizontal position of the divider between the slot column and the info panel, relative to
     * leftPos; most other x offsets derive from it.
     */
    private static final int DIVIDER_X = 76;
    private static final int PANEL_PAD = 6;
    private static final int LINE_H    = 10;
    private static final int PANEL_H   = 190;

    /**
     * Info text starts at x = 76 + 6 = 82, and its bottom limit is 190 - 6 = 184, both relative to
     * the panel origin.
     */
    private static final int INFO_X     = DIVIDER_X + PANEL_PAD;
    private static final int INFO_Y     = PANEL_PAD;
    private static final int INFO_RIGHT = 253;
    private static final int INFO_BOT   = PANEL_H - PANEL_PAD;
    /**
     * Wrap width: 82 + 166 = 248, which keeps text left of the scrollbar drawn at INFO_RIGHT - 2 =
     * 251.
     */
    private static final int TEXT_WIDTH = 166;

    /**
     * Index of the first info line shown; kept between 0 and infoLines.size() minus the visible
     * count.
     */
    private int scrollOffset = 0;
    private List<FormattedCharSequence> infoLines = List.of();
    /**
     * Holds a copy of the last inspected stack so a change in the slot can be detected by
     * comparison.
     */
    private ItemStack lastItem = ItemStack.EMPTY;

    public WeaponryRackScreen(WeaponryRackMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // 276 = the 190-pixel info panel plus the inventory area drawn below it.
        this.imageWidth  = 256;
        this.imageHeight = 276;
        // Moves the inherited title and inventory labels far off the left edge so they are not
        // visible over the custom layout.
        this.titleLabelX = -9999;
        this.inventoryLabelX = -9999;
    }

    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        // ── Full screen background (dark) ────────────────────────────────────
        g.fill(leftPos, topPos, leftPos + imageWidth, topPos + PANEL_H, 0xFF1A1A1A);

        // ── Left column fill ──────────────────────────────────────────────────
        g.fill(leftPos + 2, topPos + 2,
                leftPos + DIVIDER_X - 2, topPos + PANEL_H - 2, 0xFF353535);

        // ── Info panel fill (right side) ──────────────────────────────────────
        g.fill(leftPos + DIVIDER_X + 1, topPos + 2,
                leftPos + imageWidth - 2, topPos + PANEL_H - 2, 0xFF2E2E2E);

        // ── Divider line ──────────────────────────────────────────────────────
        g.fill(leftPos + DIVIDER_X - 1, topPos,
                leftPos + DIVIDER_X + 1, topPos + PANEL_H, 0xFF4A4A4A);

        // ── Left column: weapon slot centered ────────────────────────────────
        // DIVIDER_X / 2 - 8 = 30, y = 87 centres it in PANEL_H=190
        int sx = leftPos + DIVIDER_X / 2 - 8;
        int sy = topPos  + 87;
        g.fill(sx - 1, sy - 1, sx + 17, sy + 17, 0xFF555555);
        g.fill(sx,     sy,     sx + 16, sy + 16, 0xFF8B8B8B);

        // ── Player inventory background ───────────────────────────────────────
        g.fill(leftPos, topPos + PANEL_H + 2, leftPos + imageWidth, topPos + imageHeight, 0xFF1A1A1A);
        g.fill(leftPos + 2, topPos + PANEL_H + 4,
                leftPos + imageWidth - 2, topPos + imageHeight - 2, 0xFF2E2E2E);

        // ── Inventory slots ───────────────────────────────────────────────────
        int ix = 47;
        int iy = PANEL_H + 4;
        int hy = iy + 58;

        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) {
                int slotX = leftPos + ix + col * 18;
                int slotY = topPos  + iy + row * 18;
                g.fill(slotX - 1, slotY - 1, slotX + 17, slotY + 17, 0xFF555555);
                g.fill(slotX,     slotY,     slotX + 16, slotY + 16, 0xFF8B8B8B);
            }

        for (int col = 0; col < 9; col++) {
            int slotX = leftPos + ix + col * 18;
            int slotY = topPos  + hy;
            // The hotbar row gets a lighter border than the main grid to set it apart.
            g.fill(slotX - 1, slotY - 1, slotX + 17, slotY + 17, 0xFF777777);
            g.fill(slotX,     slotY,     slotX + 16, slotY + 16, 0xFF8B8B8B);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
        // ── "Weapon" label above slot ─────────────────────────────────────────
        g.drawString(font, "Weapon",
                DIVIDER_X / 2 - font.width("Weapon") / 2, 75,
                0xAAAAAA, false);

        // ── Info panel ────────────────────────────────────────────────────────
        ItemStack current = menu.getContainer().getItem(0);
        // ItemStack.matches compares item, count and components. The stored copy keeps later
        // in-place changes to the live stack from also changing lastItem. Since buildLines always
        // returns at least one line, the empty check only triggers the first build.
        if (infoLines.isEmpty() || !ItemStack.matches(current, lastItem)) {
            lastItem     = current.copy();
            scrollOffset = 0;
            infoLines    = buildLines(current);
        }

        // (184 - 6) / 10 = 17 lines fit; with 30 lines, maxScroll is 13, and the offset is
        // re-clamped here because a rebuilt, shorter list can leave it too large.
        int visibleLines = (INFO_BOT - INFO_Y) / LINE_H;
        int maxScroll    = Math.max(0, infoLines.size() - visibleLines);
        scrollOffset     = Math.min(scrollOffset, maxScroll);

        // Scissor takes screen coordinates, so leftPos and topPos are added here, while the
        // drawString calls below use panel-relative positions because label rendering is already
        // translated.
        g.enableScissor(leftPos + DIVIDER_X + 1, topPos + 2,
                leftPos + imageWidth - 2, topPos + PANEL_H - 2);
        for (int i = scrollOffset; i < Math.min(infoLines.size(), scrollOffset + visibleLines); i++)
            g.drawString(font, infoLines.get(i),
                    INFO_X, INFO_Y + (i - scrollOffset) * LINE_H, 0xFFFFFF, false);
        g.disableScissor();

        // ── Scrollbar ─────────────────────────────────────────────────────────
        if (infoLines.size() > visibleLines) {
            int barX   = INFO_RIGHT - 2;
            int barY   = INFO_Y;
            int barH   = INFO_BOT - INFO_Y;
            // Thumb length is proportional to the visible share, e.g. 178 * 17 / 34 = 89 for 34
            // lines, with a floor of 8 pixels; its position maps offset 0..maxScroll onto 0..barH
            // - thumbH, and the zero check avoids division by zero.
            int thumbH = Math.max(8, barH * visibleLines / infoLines.size());
            int thumbY = maxScroll == 0 ? 0 : (barH - thumbH) * scrollOffset / maxScroll;
            g.fill(barX, barY,         barX + 3, barY + barH,        0xFF555555);
            g.fill(barX, barY + thumbY, barX + 3, barY + thumbY + thumbH, 0xFFAAAAAA);
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // The hit test is only right of the divider and above the panel bottom; other scroll
        // events fall through to the inherited handling.
        if (mouseX > leftPos + DIVIDER_X && mouseY < topPos + PANEL_H) {
            int visibleLines = (INFO_BOT - INFO_Y) / LINE_H;
            int maxScroll    = Math.max(0, infoLines.size() - visibleLines);
            // Wheel-up (positive scrollY) lowers the offset by one line per unit, e.g. 5 - 1 = 4;
            // the clamped double is truncated to int, and returning true consumes the event.
            scrollOffset     = (int) Math.clamp(scrollOffset - scrollY, 0, maxScroll);
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    // ── Info builder ──────────────────────────────────────────────────────────

    private List<FormattedCharSequence> buildLines(ItemStack stack) {
        // Lines are collected as styled components first and only split to pixel width at the end
        // by wrap.
        List<Component> raw = new ArrayList<>();

        if (stack.isEmpty()) {
            raw.add(Component.literal("No weapon inserted.").withStyle(ChatFormatting.GRAY));
            raw.add(Component.empty());
            raw.add(Component.literal("Place any item in the").withStyle(ChatFormatting.DARK_GRAY));
            raw.add(Component.literal("slot to inspect it.").withStyle(ChatFormatting.DARK_GRAY));
            return wrap(raw);
        }

        // getString flattens the hover name, so any styling it carried is replaced by plain white.
        raw.add(Component.literal(stack.getHoverName().getString()).withStyle(ChatFormatting.WHITE));

        boolean isBMM              = stack.getItem() instanceof IWeaponCategoryItem;
        WeaponCategory cat         = null;
        WeaponProfile profile      = null;

        if (isBMM) {
            cat     = ((IWeaponCategoryItem) stack.getItem()).getWeaponCategory();
            profile = WeaponProfile.get(cat);

            if (stack.getItem() instanceof BMMWeapon bw) {
                // Any tier value that is not a BMMTier constant is shown as "Modded".
                String tier = bw.getBmmTier() instanceof BMMTier bt ? switch (bt) {
                    case IRON      -> "Iron";
                    case GOLD      -> "Gold";
                    case DIAMOND   -> "Diamond";
                    case NETHERITE -> "Netherite";
                } : "Modded";
                raw.add(Component.literal("Tier: " + tier).withStyle(ChatFormatting.GRAY));
            }
            raw.add(Component.literal("Type: " + displayName(cat)).withStyle(ChatFormatting.GRAY));
            raw.add(Component.literal("Group: " + displayGroup(cat)).withStyle(ChatFormatting.DARK_GRAY));
        } else {
            raw.add(Component.literal("Not a BMM weapon.").withStyle(ChatFormatting.GRAY));
        }

        // Items with no max damage get no durability line.
        if (stack.getMaxDamage() > 0) {
            int remaining = stack.getMaxDamage() - stack.getDamageValue();
            int max       = stack.getMaxDamage();
            // Integer thresholds with max 100: 80 remaining is above 75 and shows green, 50 is
            // above 25 and shows yellow, 25 or less shows red.
            ChatFormatting durColor = remaining > max * 3/4 ? ChatFormatting.GREEN
                    : remaining > max / 4 ? ChatFormatting.YELLOW : ChatFormatting.RED;
            raw.add(Component.literal(String.format("Durability  %d / %d", remaining, max))
                    .withStyle(durColor));
        }

        raw.add(Component.empty());
        raw.add(Component.literal("[ Stats ]").withStyle(ChatFormatting.YELLOW));

        if (isBMM) {
            // BMMWeapon supplies its own effective damage, and other category items fall back to
            // the profile's damage; speed always comes from the profile. Example: 7.0 damage at
            // 1.6/s gives 11.2 DPS.
            float dmg = (stack.getItem() instanceof BMMWeapon bw) ? bw.effectiveDamage() : profile.damage;
            float spd = profile.speed;
            float dps = dmg * spd;
            raw.add(Component.literal(String.format("Attack Damage  %.1f", dmg)).withStyle(ChatFormatting.WHITE));
            raw.add(Component.literal(String.format("Attack Speed   %.2f/s", spd)).withStyle(ChatFormatting.WHITE));
            raw.add(Component.literal(String.format("DPS            %.1f", dps)).withStyle(ChatFormatting.WHITE));
            raw.add(Component.literal(String.format("DPS Modifier   x%.1f", profile.dpsModifier))
                    .withStyle(profile.dpsModifier >= 1.0F ? ChatFormatting.GREEN : ChatFormatting.RED));
        } else {
            // Non-category items are rated from their main-hand attribute modifiers on top of
            // player bases 1.0 and 4.0; ADD_VALUE modifiers of +6 and -2.4 give 7.0 damage and 1.6
            // speed.
            float dmg = readAttr(stack, Attributes.ATTACK_DAMAGE, 1.0);
            float spd = readAttr(stack, Attributes.ATTACK_SPEED,  4.0);
            float dps = dmg * spd;
            raw.add(Component.literal(String.format("Attack Damage  %.1f", dmg)).withStyle(ChatFormatting.WHITE));
            raw.add(Component.literal(String.format("Attack Speed   %.2f/s", spd)).withStyle(ChatFormatting.WHITE));
            raw.add(Component.literal(String.format("DPS            %.1f", dps)).withStyle(ChatFormatting.WHITE));
        }

        // profile is non-null here because it is only set, and only read, when isBMM is true; each
        // trait adds a name line and an indented description line.
        if (isBMM && !profile.traits.isEmpty()) {
            raw.add(Component.empty());
            raw.add(Component.literal("[ Traits ]").withStyle(ChatFormatting.YELLOW));
            for (WeaponTrait.Instance t : profile.traits) {
                raw.add(Component.literal("  " + traitName(t)).withStyle(ChatFormatting.AQUA));
                raw.add(Component.literal("    " + traitDesc(t)).withStyle(ChatFormatting.GRAY));
            }
        }

        ItemEnchantments enchants = stack.getEnchantments();
        if (!enchants.isEmpty()) {
            raw.add(Component.empty());
            raw.add(Component.literal("[ Enchantments ]").withStyle(ChatFormatting.YELLOW));
            for (var entry : enchants.entrySet())
                raw.add(Component.literal("  ").append(Enchantment.getFullname(entry.getKey(), entry.getIntValue())));
        }

        // The BHB section appears only when the compat is present and returns a profile for this
        // stack.
        if (BHBCompat.isPresent()) {
            BHBProfile bhb = BHBCompat.getProfile(stack);
            if (bhb != null) {
                raw.add(Component.empty());
                raw.add(Component.literal("[ BHB ]").withStyle(ChatFormatting.YELLOW));
                String catDisplay = isBMM ? displayName(cat)
                        : Character.toUpperCase(bhb.category().charAt(0)) + bhb.category().substring(1);
                raw.add(Component.literal("  " + catDisplay).withStyle(ChatFormatting.GRAY));

                int n = 0;
                for (BHBProfile.Attack atk : bhb.attacks()) {
                    // Integer percent: weights 3 and 1 out of 4 give 75 and 25; with truncation,
                    // the shares can total less than 100.
                    int pct = atk.weight() * 100 / bhb.totalWeight();

                    String label;
                    ChatFormatting labelColor, statColor;

                    // Speed is tested before damage, so speedMul 0.9 with damageMul 1.2 is
                    // labelled Heavy, and 1.1 with 0.8 is Light. Within 5% of 1 on both, the first
                    // attack is Default and later ones are numbered by position, e.g. the third
                    // becomes "Attack 3".
                    if      (atk.speedMul()  < 0.95f) { label = "Heavy";  labelColor = ChatFormatting.RED;   statColor = ChatFormatting.DARK_RED; }
                    else if (atk.speedMul()  > 1.05f) { label = "Light";  labelColor = ChatFormatting.AQUA;  statColor = ChatFormatting.DARK_AQUA; }
                    else if (atk.damageMul() > 1.05f) { label = "Heavy";  labelColor = ChatFormatting.RED;   statColor = ChatFormatting.DARK_RED; }
                    else if (atk.damageMul() < 0.95f) { label = "Light";  labelColor = ChatFormatting.AQUA;  statColor = ChatFormatting.DARK_AQUA; }
                    else if (n == 0)                   { label = "Default"; labelColor = ChatFormatting.WHITE; statColor = ChatFormatting.GRAY; }
                    else                               { label = "Attack " + (n + 1); labelColor = ChatFormatting.WHITE; statColor = ChatFormatting.GRAY; }

                    // %-8s pads the label to eight characters so the percentages line up.
                    raw.add(Component.literal(String.format("  %-8s %d%%", label, pct))
                            .withStyle(labelColor));

                    // The stat line uses exact comparison, unlike the 5% label bands, so speedMul
                    // 1.02 still gets a stats line under a neutral label.
                    boolean hasStats = atk.speedMul() != 1f || atk.damageMul() != 1f || atk.hitDelay() > 0;
                    if (hasStats) {
                        StringBuilder stats = new StringBuilder("    ");
                        if (atk.speedMul()  != 1f) stats.append(String.format("Spd x%.2f  ", atk.speedMul()));
                        if (atk.damageMul() != 1f) stats.append(String.format("Dmg x%.2f  ", atk.damageMul()));
                        if (atk.hitDelay()  > 0)   stats.append(String.format("+%dt delay", atk.hitDelay()));
                        // stripTrailing drops the two-space separator left after the last appended
                        // part.
                        raw.add(Component.literal(stats.toString().stripTrailing()).withStyle(statColor));
                    }
                    n++;
                }
            }
        }

        return wrap(raw);
    }

    /**
     * Each component may become several width-limited lines; an empty result is replaced with one
     * empty line so blank spacer lines still take up a row.
     */
    private List<FormattedCharSequence> wrap(List<Component> raw) {
        List<FormattedCharSequence> out = new ArrayList<>();
        for (Component c : raw) {
            List<FormattedCharSequence> split = font.split(c, TEXT_WIDTH);
            if (split.isEmpty()) out.add(FormattedCharSequence.EMPTY);
            else                 out.addAll(split);
        }
        return out;
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private static float readAttr(ItemStack stack, Holder<Attribute> attribute, double playerBase) {
        double val = playerBase;
        var mods = stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS,
                ItemAttributeModifiers.EMPTY);
        // As the game does: all ADD_VALUE first, then ADD_MULTIPLIED_BASE on that sum, then ADD_MULTIPLIED_TOTAL.
        for (var op : AttributeModifier.Operation.values()) {
            // base is the running value at the start of each operation pass, so every
            // ADD_MULTIPLIED_BASE modifier scales the post-addition sum: 1.0 + 6 = 7, then +0.5
            // gives 7 + 3.5 = 10.5, and ADD_MULTIPLIED_TOTAL +0.1 then gives 11.55.
            double base = val;
            for (var e : mods.modifiers()) {
                if (!e.attribute().is(attribute)) continue;
                // Only modifiers whose slot group includes the main hand count, matching how the
                // item is held when attacking.
                if (!e.slot().test(EquipmentSlot.MAINHAND)) continue;
                if (e.modifier().operation() != op) continue;
                val = switch (op) {
                    case ADD_VALUE            -> val + e.modifier().amount();
                    case ADD_MULTIPLIED_BASE  -> val + base * e.modifier().amount();
                    case ADD_MULTIPLIED_TOTAL -> val * (1.0 + e.modifier().amount());
                };
            }
        }
        return (float) val;
    }

    private static String displayName(WeaponCategory cat) {
        // The enum name is split on underscores and each word is capitalised, so a name like
        // ABC_DEF becomes "Abc Def".
        String[] words = cat.name().split("_");
        StringBuilder sb = new StringBuilder();
        for (String w : words) { if (!sb.isEmpty()) sb.append(' '); sb.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1).toLowerCase()); }
        return sb.toString();
    }

    private static String displayGroup(WeaponCategory cat) {
        // Only the first letter stays upper-case; underscores are kept as they are.
        String g = cat.group().name();
        return Character.toUpperCase(g.charAt(0)) + g.substring(1).toLowerCase();
    }

    private static String traitName(WeaponTrait.Instance t) {
        // Levels 1 to 3 become Roman numerals, and any other level is shown as its plain number.
        String lv = switch (t.level()) { case 1 -> "I"; case 2 -> "II"; case 3 -> "III"; default -> "" + t.level(); };
        return switch (t.trait()) {
            case AP -> "Armor Piercing " + lv;
            case TH -> "Two-Handed " + lv;
            case HS -> "Hard Strike " + lv;
            case R  -> "Rageful " + lv;
        };
    }

    private static String traitDesc(WeaponTrait.Instance t) {
        // Levels outside 1 to 3 give an empty description, which still adds an indented line under
        // the trait name.
        return switch (t.trait()) {
            case AP -> switch (t.level()) { case 1 -> "Ignores 25% of armor"; case 2 -> "Ignores 65% of armor"; case 3 -> "Ignores 100% of armor"; default -> ""; };
            case TH -> switch (t.level()) { case 1 -> "+15% dmg with empty offhand"; case 2 -> "+35% dmg with empty offhand"; case 3 -> "+55% dmg with empty offhand"; default -> ""; };
            case HS -> switch (t.level()) { case 1 -> "-25% enemy speed for 2.0s"; case 2 -> "-50% enemy speed for 3.0s"; case 3 -> "-85% enemy speed for 4.0s"; default -> ""; };
            case R  -> switch (t.level()) { case 1 -> "Execute if HP < 0.6x weapon dmg"; case 2 -> "Execute if HP < 1.2x weapon dmg"; case 3 -> "Execute if HP < 1.8x weapon dmg"; default -> ""; };
        };
    }
}
