// Stand-in launcher for the host (Minecraft with Forge): boots the mod once per JVM and prints what it registered.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltetro.ostrea.Ostrea;
import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Instruments;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    public static final RecipeManager RECIPES = new RecipeManager();
    // RegisterEvent goes out in this order, so each registry's entries can use the ones before.
    public static final List<Map.Entry<String, IForgeRegistry<?>>> REGISTRIES = List.of(
            Map.entry("sound_event", ForgeRegistries.SOUND_EVENTS), Map.entry("fluid", ForgeRegistries.FLUIDS),
            Map.entry("mob_effect", ForgeRegistries.MOB_EFFECTS), Map.entry("block", ForgeRegistries.BLOCKS),
            Map.entry("item", ForgeRegistries.ITEMS), Map.entry("enchantment", ForgeRegistries.ENCHANTMENTS),
            Map.entry("entity_type", ForgeRegistries.ENTITY_TYPES), Map.entry("particle_type", ForgeRegistries.PARTICLE_TYPES),
            Map.entry("block_entity_type", ForgeRegistries.BLOCK_ENTITY_TYPES), Map.entry("menu", ForgeRegistries.MENU_TYPES),
            Map.entry("recipe_type", ForgeRegistries.RECIPE_TYPES), Map.entry("recipe_serializer", ForgeRegistries.RECIPE_SERIALIZERS),
            Map.entry("global_loot_modifier_serializers", ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS),
            Map.entry("villager_profession", ForgeRegistries.VILLAGER_PROFESSIONS));

    public final Ostrea mod;
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
    public final Map<ResourceKey<CreativeModeTab>, BuildCreativeModeTabContentsEvent> tabs = new LinkedHashMap<>();
    public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
    public final Map<ResourceLocation, IGlobalLootModifier> lootModifiers = new LinkedHashMap<>();
    public final Jei jei;

    private static class Boot { static final Host HOST = new Host(); }

    public static Host start() { return Boot.HOST; }

    @SuppressWarnings("unchecked")
    private Host() {
        try {
            for (Class<?> c : List.of(SoundEvents.class, Fluids.class, MobEffects.class, Blocks.class, Items.class, Enchantments.class, EntityType.class,
                    ParticleTypes.class, VillagerProfession.class, Instruments.class, CreativeModeTabs.class)) Class.forName(c.getName(), true, c.getClassLoader());
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            mod = new Ostrea();
            Path root = root(Ostrea.class);
            List<Class<?>> modClasses = scan(root, Ostrea.class);
            for (Class<?> c : modClasses) {
                // The annotation's dist and modid are ignored, so client-only subscribers register
                // too; FML registers a class only for its own mod and the running side.
                Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (s == null) continue;
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                subscribers.add(c);
            }
            REGISTRIES.forEach(r -> modBus.post(new RegisterEvent(r.getValue())));

            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new FMLCommonSetupEvent());
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(renderers);
            // Only the keys declared as static fields of CreativeModeTabs get the event; Forge
            // posts it for every registered tab, mods' tabs included.
            for (Field f : CreativeModeTabs.class.getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != ResourceKey.class) continue;
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) f.get(null));
                tabs.put(event.getTabKey(), event);
                modBus.post(event);
            }
            for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValues()) {
                Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
                // Each level starts empty here, where Forge first fills it with the profession's
                // vanilla trades.
                for (int level = 1; level <= 5; level++) levels.put(level, new ArrayList<>());
                trades.put(profession, levels);
                MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
            }

            // Data from the mod's resources, as the server's reload does: item tags, recipes, global loot modifiers.
            for (String n : files(root, "data")) {
                String[] p = n.split("/", 4);
                if (p.length < 4 || !n.endsWith(".json")) continue;
                ResourceLocation id = new ResourceLocation(p[1], p[3].substring(0, p[3].length() - 5));
                if (p[2].equals("tags") && id.m_135815_().startsWith("items/")) {
                    List<net.minecraft.world.item.Item> items = new ArrayList<>();
                    // Entries are read only as plain item ids; vanilla tag files may also hold
                    // #tag references and objects with an id and a required flag.
                    for (JsonElement e : json(root, n).getAsJsonArray("values")) items.add(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(e.getAsString())), "Unknown item " + e));
                    ForgeRegistries.ITEMS.bindTag(ItemTags.create(new ResourceLocation(id.m_135827_(), id.m_135815_().substring(6))), items);
                } else if (p[2].equals("recipes")) {
                    JsonObject json = json(root, n);
                    RECIPES.add(Objects.requireNonNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())), "Unknown recipe type in " + n).m_6729_(id, json));
                } else if (n.equals("data/forge/loot_modifiers/global_loot_modifiers.json")) {
                    for (JsonElement e : json(root, n).getAsJsonArray("entries")) {
                        ResourceLocation m = new ResourceLocation(e.getAsString());
                        JsonObject json = json(root, "data/" + m.m_135827_() + "/loot_modifiers/" + m.m_135815_() + ".json");
                        lootModifiers.put(m, Objects.requireNonNull(ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())), "Unknown loot modifier type in " + m).decode(json));
                    }
                }
            }

            List<IModPlugin> plugins = new ArrayList<>();
            // Only @JeiPlugin classes of this mod are found; JEI gathers the annotated plugins of
            // every loaded mod.
            for (Class<?> c : modClasses) if (c.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) c.getConstructor().newInstance());
            jei = Jei.run(plugins);
        } catch (Exception e) {
            throw new IllegalStateException("Boot failed", e);
        }
    }

    // The folder or jar that holds the @Mod class: FML reads its classes and resources from there.
    private static Path root(Class<?> modClass) throws Exception {
        Path file = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        return Files.isDirectory(file) ? file : FileSystems.newFileSystem(file).getPath("/");
    }

    // Every file under dir, as sorted '/'-separated paths relative to root.
    private static List<String> files(Path root, String dir) throws Exception {
        if (!Files.isDirectory(root.resolve(dir))) return List.of();
        try (Stream<Path> paths = Files.walk(root.resolve(dir))) {
            return paths.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/')).sorted().toList();
        }
    }

    private static JsonObject json(Path root, String name) throws Exception { return JsonParser.parseString(Files.readString(root.resolve(name))).getAsJsonObject(); }

    // As FML does: every class under the @Mod class's package.
    private static List<Class<?>> scan(Path root, Class<?> modClass) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        // Only classes under the package are found; FML reads the annotations of every class in
        // the mod file.
        for (String n : files(root, modClass.getPackageName().replace('.', '/'))) {
            if (n.endsWith(".class")) classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
        }
        return classes;
    }

    // Forge's global loot modifiers, in the order loaded, on the loot a table generated.
    public ObjectArrayList<ItemStack> applyLootModifiers(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier m : lootModifiers.values()) loot = m.apply(loot, context);
        return loot;
    }

    public static void main(String[] args) {
        Host host = start();
        for (Map.Entry<String, IForgeRegistry<?>> r : REGISTRIES) {
            System.out.println(r.getKey() + ": " + r.getValue().getKeys().stream().filter(k -> k.m_135827_().equals("ostrea")).count() + " ostrea entries");
        }
        for (ResourceLocation type : ForgeRegistries.RECIPE_TYPES.getKeys()) {
            int n = RECIPES.m_44013_(ForgeRegistries.RECIPE_TYPES.getValue(type)).size();
            if (n > 0) System.out.println("recipes of type " + type + ": " + n);
        }
        host.lootModifiers.forEach((id, m) -> System.out.println("loot modifier " + id + ": " + m.getClass().getSimpleName()));
        host.jei.categories.forEach((type, category) -> System.out.println("JEI category " + type.getUid() + ": " + host.jei.recipes.getOrDefault(type, List.of()).size() + " recipes"));
    }
}
