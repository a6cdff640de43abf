/*
 * Stand-in (stubs/host) for FML's loader, and the start of the program. It loads, as a client, every
 * mod whose META-INF/neoforge.mods.toml is on the class path: it reads the mods' en_us lang files,
 * constructs each @Mod class with its own mod bus, registers @EventBusSubscriber classes on the bus
 * they name, posts a RegisterEvent per registry on every mod bus (blocks, items, then the rest), then
 * ModifyDefaultComponentsEvent, FMLCommonSetupEvent and RegisterMenuScreensEvent. main then prints
 * what each registry holds for each loaded mod.
 */
package net.neoforged.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    /**
     * Only double-quoted modId values at the start of a line are found, since the file is matched
     * by this pattern, while FML parses it as TOML.
     */
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static boolean loaded;

    /** Loads every mod on the class path once per JVM; later calls return at once. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        Bootstrap.bootStrap();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Map<String, List<String>> modsByRoot = discover(loader);
        // A mod id found in two files is kept twice here, and the later bus replaces the earlier
        // one in MOD_BUSES, where FML reports duplicate mods as a loading error.
        List<String> modIds = modsByRoot.values().stream().flatMap(List::stream).toList();
        ModList.get().setModIds(modIds);
        modIds.forEach(id -> loadLanguage(loader, id));

        for (Map.Entry<String, List<String>> root : modsByRoot.entrySet()) {
            List<Class<?>> classes = scan(root.getKey(), loader);
            for (String modId : root.getValue()) {
                IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
                MOD_BUSES.put(modId, modBus);
                for (Class<?> c : classes) {
                    Mod mod = c.getAnnotation(Mod.class);
                    if (mod != null && mod.value().equals(modId)) construct(c, modBus);
                }
                for (Class<?> c : classes) {
                    EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
                    boolean ours = sub != null && (sub.modid().equals(modId) || sub.modid().isEmpty() && modId.equals(root.getValue().get(0)));
                    if (ours && Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) {
                        (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
                    }
                }
            }
        }
        for (Registry<?> registry : BuiltInRegistries.inRegistrationOrder()) postToMods(new RegisterEvent(registry));
        postToMods(new ModifyDefaultComponentsEvent());
        // The buses get it one after another on this thread, whereas FML dispatches
        // FMLCommonSetupEvent to mods in parallel.
        postToMods(new FMLCommonSetupEvent());
        postToMods(new RegisterMenuScreensEvent());
    }

    private static void postToMods(Event event) {
        MOD_BUSES.values().forEach(bus -> bus.post(event));
    }

    /** The mod ids of each mods.toml on the class path, keyed by the root that holds it. */
    private static Map<String, List<String>> discover(ClassLoader loader) {
        Map<String, List<String>> modsByRoot = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(loader.getResources(MODS_TOML))) {
                String text;
                try (InputStream in = url.openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                List<String> ids = new ArrayList<>();
                Matcher m = MOD_ID.matcher(text);
                while (m.find()) ids.add(m.group(1));
                String root = url.getProtocol().equals("jar")
                        ? ((JarURLConnection) url.openConnection()).getJarFileURL().toURI().getPath()
                        : Path.of(url.toURI()).getParent().getParent().toString();
                modsByRoot.put(root, ids);
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the mods on the class path", e);
        }
        return modsByRoot;
    }

    private static void loadLanguage(ClassLoader loader, String modId) {
        try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in == null) return;
            Map<String, String> strings = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType());
            Language.getInstance().putAll(strings);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The classes under a root that carry @Mod or @EventBusSubscriber, found the way FML does, from the class bytes. */
    private static List<Class<?>> scan(String root, ClassLoader loader) {
        List<Class<?>> found = new ArrayList<>();
        try {
            if (Files.isDirectory(Path.of(root))) {
                try (Stream<Path> files = Files.walk(Path.of(root))) {
                    for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        String name = Path.of(root).relativize(p).toString().replace('\\', '/');
                        addIfAnnotated(found, name, Files.readAllBytes(p), loader);
                    }
                }
            } else {
                try (JarFile jar = new JarFile(root)) {
                    for (JarEntry e : Collections.list(jar.entries())) {
                        if (!e.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(e)) {
                            addIfAnnotated(found, e.getName(), in.readAllBytes(), loader);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }

    private static void addIfAnnotated(List<Class<?>> found, String path, byte[] bytes, ClassLoader loader) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.contains("Lnet/neoforged/fml/common/Mod;") && !text.contains("Lnet/neoforged/fml/common/EventBusSubscriber;")) return;
        try {
            found.add(Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, loader));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void construct(Class<?> modClass, IEventBus modBus) {
        try {
            // Only a constructor taking just the mod bus, or one with no parameters, is used here,
            // while FML also accepts parameters such as the ModContainer and the Dist.
            for (Constructor<?> c : modClass.getDeclaredConstructors()) {
                if (Arrays.equals(c.getParameterTypes(), new Class<?>[] {IEventBus.class})) {
                    c.newInstance(modBus);
                    return;
                }
            }
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
        }
    }

    public static void main(String[] args) {
        load();
        for (String modId : ModList.get().getModIds()) {
            System.out.println("Mod " + modId);
            for (Registry<?> registry : BuiltInRegistries.inRegistrationOrder()) {
                List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).toList();
                if (ids.isEmpty()) continue;
                System.out.println("  " + registry.key().location().getPath() + ": " + ids.size() + "  "
                        + ids.stream().limit(4).map(ResourceLocation::getPath).toList() + (ids.size() > 4 ? " ..." : ""));
            }
            long aliases = BuiltInRegistries.ITEM.aliases().values().stream().filter(id -> id.getNamespace().equals(modId)).count();
            if (aliases > 0) System.out.println("  item aliases: " + aliases + " (e.g. "
                    + BuiltInRegistries.ITEM.aliases().keySet().iterator().next() + ")");
            BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().filter(id -> id.getNamespace().equals(modId)).forEach(id -> {
                CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
                tab.buildContents(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.DEFAULT_FLAGS, false));
                System.out.println("  tab " + id + " \"" + tab.getDisplayName().getString() + "\": "
                        + tab.getDisplayItems().size() + " items, icon " + tab.getIconItem().getItem());
            });
        }
    }

    private ModLoader() {}
}
