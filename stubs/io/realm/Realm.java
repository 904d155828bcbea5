// Stand-in for Realm (its AAR needs a native library no JVM here loads). Objects are kept in
// memory, one store per configuration. A configuration's assetFile is read from the app's assets
// on first use, in this plain format: a JSON object whose keys are model class names (the simple
// name, in the package of the class asked for) and whose values are arrays of objects, each
// key of which sets the model field of that name.
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps one in-memory object list per configuration and class, loaded on first query by building
 * each object through its no-argument constructor and setting fields by reflection; a JSON number
 * becomes a long, double or int to match the field's type.
 */
public class Realm {
    private static Context appContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<RealmConfiguration, Map<String, JSONArray>> assets = new HashMap<>();
    private static final Map<RealmConfiguration, Map<Class<?>, List<Object>>> stores = new HashMap<>();

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init and setDefaultConfiguration first");
        }
        return new Realm(defaultConfiguration);
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(objects(type));
    }

    /**
     * Does nothing in this stub, so the instance still answers queries afterwards, unlike Realm,
     * where a closed instance can no longer be used.
     */
    public void close() {
    }

    @SuppressWarnings("unchecked")
    private <E> List<E> objects(Class<E> type) {
        synchronized (stores) {
            Map<Class<?>, List<Object>> store = stores.computeIfAbsent(configuration, c -> new HashMap<>());
            List<Object> list = store.get(type);
            if (list == null) {
                list = load(type);
                store.put(type, list);
            }
            return (List<E>) list;
        }
    }

    private List<Object> load(Class<?> type) {
        List<Object> list = new ArrayList<>();
        try {
            JSONArray array = assetObjects().get(type.getSimpleName());
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                Object object = type.getDeclaredConstructor().newInstance();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    RealmQuery.FieldAccess field = RealmQuery.field(type, key);
                    Object value = json.get(key);
                    if (value instanceof Number) {
                        Number n = (Number) value;
                        Class<?> t = field.type();
                        value = t == long.class || t == Long.class ? (Object) n.longValue()
                                : t == double.class || t == Double.class ? (Object) n.doubleValue()
                                : (Object) n.intValue();
                    }
                    field.set(object, value == JSONObject.NULL ? null : value);
                }
                list.add(object);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + configuration.assetFile, e);
        }
        return list;
    }

    private Map<String, JSONArray> assetObjects() throws Exception {
        Map<String, JSONArray> byClass = assets.get(configuration);
        if (byClass == null) {
            byClass = new HashMap<>();
            if (configuration.assetFile != null) {
                JSONObject root = new JSONObject(readAsset(configuration.assetFile));
                for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    byClass.put(key, root.getJSONArray(key));
                }
            }
            assets.put(configuration, byClass);
        }
        return byClass;
    }

    private static String readAsset(String name) throws Exception {
        try (InputStream in = appContext.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
