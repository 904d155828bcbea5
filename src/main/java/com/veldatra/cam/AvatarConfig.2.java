package com.veldatra.cam;
import java.util.List;

import org.json.JSONObject;

public class AvatarConfig {
    /**
     * Volatile makes the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile AvatarConfig instance;
    public Integer[] defaultIds;
    public Integer[] defaultColors;
    private List<Integer[]> pictureApps;
    private List<Integer[]> pictureWebs;
    private List<Integer[]> codeApps;
    private List<Integer[]> codeWebs;
    public Integer[][] groups;
    public int[][] defaultSettings;
    public String[][] defaultSettingStrings;

    // Column indexes into defaultSettings / defaultSettingStrings
    public int hairIndex;
    public int hairColorIndex;
    public int faceIndex;
    public int faceColorIndex;
    public int eyebrowIndex;
    public int eyeIndex;
    public int mouthIndex;
    public int noseIndex;
    public int featureIndex;
    public int glassIndex;
    public int clothIndex;
    public int hatIndex;
    public int hobbyIndex;
    public int backgroundIndex;
    public int expressIndex;
    public int bubbleIndex;

    /**
     * Builds the default avatar for one row of defaultSettings, with every part's x and y set to
     * 0.
     */
    public JSONObject toJson(int sexualId) {
        try {
            JSONObject root = new JSONObject();
            JSONObject obj = new JSONObject();
            // The stored id is flipped: sexualId 0 is written as 1, and any other value as 0.
            // Readers of this JSON must expect that mapping.
            obj.put("id", sexualId == 0 ? 1 : 0);
            root.put("sexual", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][hairIndex]);
            obj.put("color", defaultSettingStrings[sexualId][hairColorIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("hair", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][faceIndex]);
            obj.put("color", defaultSettingStrings[sexualId][faceColorIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("face", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][mouthIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("mouth", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][eyeIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("eye", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][eyebrowIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("eyebrow", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][hatIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("hat", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][hobbyIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("hobby", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][clothIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("cloth", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][featureIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("feature", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][glassIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("glass", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][expressIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("express", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][noseIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("nose", obj);

            obj = new JSONObject();
            obj.put("id", defaultSettings[sexualId][backgroundIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("background", obj);

            obj = new JSONObject();
            // A bubble setting of 1 is written as 0; every other value is passed through as is.
            obj.put("id", defaultSettings[sexualId][bubbleIndex] == 1 ? 0 : defaultSettings[sexualId][bubbleIndex]);
            obj.put("x", 0);
            obj.put("y", 0);
            root.put("bubble", obj);

            return root;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Type 0 selects the app list; any other value selects the web list.
     */
    public int getPictureCount(int type) {
        if (type == 0) {
            return pictureApps.size();
        }
        return pictureWebs.size();
    }

    /**
     * An index outside the chosen list throws rather than returning null.
     */
    public Integer[] getPicture(int index, int type) {
        if (type == 0) {
            return pictureApps.get(index);
        }
        return pictureWebs.get(index);
    }

    public Integer[] getCode(int index, int type) {
        if (type == 0) {
            return codeApps.get(index);
        }
        return codeWebs.get(index);
    }

    public static AvatarConfig getInstance() {
        // Reading the field once into a local saves a second volatile read on the common,
        // already-built path.
        AvatarConfig result = instance;
        if (result == null) {
            synchronized(AvatarConfig.class) {
                result = instance;
                if (result == null)
                    instance = result = new AvatarConfig();
            }
        }

        return result;
    }
}
