// Stand-in for GsonHelper: only what this mod calls.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static <T extends JsonElement> T get(JsonObject json, String key, Class<T> type) {
        JsonElement e = json.get(key);
        // Rejects number and boolean values, where Minecraft's string getter accepts any JSON
        // primitive.
        if (!type.isInstance(e) || e instanceof JsonPrimitive p && !p.isString()) throw new JsonSyntaxException("Missing or bad " + key + " in " + json);
        return type.cast(e);
    }

    public static String m_13906_(JsonObject json, String key) { return get(json, key, JsonPrimitive.class).getAsString(); }
    public static JsonObject m_13930_(JsonObject json, String key) { return get(json, key, JsonObject.class); }
    public static JsonArray m_13933_(JsonObject json, String key) { return get(json, key, JsonArray.class); }
}
