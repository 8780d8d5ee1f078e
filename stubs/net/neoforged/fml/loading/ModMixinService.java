// Stand-in for NeoForge's loader: a Mixin service and the system class loader that weaves the game.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModMixinService extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
{
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    private record Key(String name) implements IPropertyKey {}

    public String getName() { return "NeoForge"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
    /**
     * runTransformers is ignored. ClassReader reads the raw bytes through the system class loader,
     * while Mixin's contract asks for a transformed node when the flag is true. readerFlags go
     * straight to accept.
     */
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException
    {
        ClassNode node = new ClassNode();
        new ClassReader(name.replace('.', '/')).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }

    public static class ModClassLoader extends ClassLoader
    {
        private IMixinTransformer transformer;

        public ModClassLoader(ClassLoader parent) { super(parent); }

        protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
        {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null || !name.matches("(net\\.minecraft|com\\.simibubi|com\\.melbezo)\\..*"))
                return loaded != null ? loaded : super.loadClass(name, resolve);
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class"))
            {
                if (in == null)
                    throw new ClassNotFoundException(name);
                // Mixin is bootstrapped lazily, on the first woven class; NeoForge sets it up
                // during launch.
                if (transformer == null)
                {
                    MixinBootstrap.init();
                    // Any line starting with config is taken as a Mixin config, with the last
                    // quoted text as its name; for example config = "x.mixins.json" registers
                    // x.mixins.json. NeoForge parses the TOML properly instead.
                    for (String line : new String(getResourceAsStream("META-INF/neoforge.mods.toml").readAllBytes()).split("\n"))
                        if (line.startsWith("config"))
                            Mixins.addConfiguration(line.replaceAll(".*\"(.*)\"", "$1"));
                    transformer = ((ModMixinService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
                }
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            }
            catch (IOException e) { throw new ClassNotFoundException(name, e); }
        }
    }
}
