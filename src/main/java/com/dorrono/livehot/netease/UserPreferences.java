package com.dorrono.livehot.netease;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps of entities kept in the app's preferences under a key, as JSON objects keyed by id.
 */
public class UserPreferences {

    private static final Gson GSON = new Gson();

    /**
     * The map stored under the key, its values read as the given class; an empty map when nothing
     * is stored.
     */
    public static <T> HashMap<String, T> getHashMapData(String key, Class<T> cls) {
        HashMap<String, T> map = new HashMap<>();
        String json = SPUtils.getInstance().getString(key, "");
        if (json.isEmpty()) {
            return map;
        }
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            map.put(entry.getKey(), GSON.fromJson(entry.getValue(), cls));
        }
        return map;
    }

    public static void putHashMapData(String key, Map<String, ?> map) {
        SPUtils.getInstance().put(key, GSON.toJson(map));
    }
}
