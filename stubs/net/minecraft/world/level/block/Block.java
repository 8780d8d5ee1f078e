// Stand-in for Minecraft's Block, holding its registry name.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

public record Block(ResourceLocation id) {}
