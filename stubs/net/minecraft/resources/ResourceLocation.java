// Stand-in for Minecraft's ResourceLocation, as "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String id)
{
    /**
     * Without a colon, Minecraft assumes namespace minecraft; here getPath throws.
     */
    public String getNamespace() { return id.split(":")[0]; }
    public String getPath() { return id.split(":")[1]; }
    public String toString() { return id; }
}
