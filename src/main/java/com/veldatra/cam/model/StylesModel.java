/*
 * Value object for one style: a preview image URL, a display name and a lowercase key. The static
 * build() is the source of the style list, and instances are mutable through their setters.
 */
package com.veldatra.cam.model;

import java.util.ArrayList;
import java.util.List;

public class StylesModel {
    private String urlImage = "";
    private String effectName = "";
    /**
     * In the built list, each key is the display name lowercased, with underscores for spaces; for
     * example "Blue Sky" becomes "blue_sky".
     */
    private String jsonName = "";


    /**
     * Each call returns a new ArrayList, so a caller can reorder or edit its copy without
     * affecting later calls. Entries keep the insertion order shown, so index 0 is always
     * "Sunflower" and index 5 is "Flames".
     */
    public static List<StylesModel> build() {
        List<StylesModel> stylesModels = new ArrayList<>();

        stylesModels.add(new StylesModel("https://styles.example/s/sunflower.jpg", "Sunflower", "sunflower"));
        stylesModels.add(new StylesModel("https://styles.example/s/blue_sky.jpg", "Blue Sky", "blue_sky"));
        stylesModels.add(new StylesModel("https://styles.example/s/marlo_fenwick.jpg", "Marlo Fenwick", "marlo_fenwick"));
        stylesModels.add(new StylesModel("https://styles.example/s/flower_petal.jpeg", "Flower Petal", "flower_petal"));
        stylesModels.add(new StylesModel("https://styles.example/s/golden_locks.jpg", "Golden Locks", "golden_locks"));
        stylesModels.add(new StylesModel("https://styles.example/s/flames.jpg", "Flames", "flames"));

        return stylesModels;
    }

    /**
     * The constructor overwrites the "" field defaults, so those defaults only remain if null-free
     * values are never supplied through it or the setters.
     */
    public StylesModel(String urlImage, String effectName, String jsonName) {
        this.urlImage = urlImage;
        this.effectName = effectName;
        this.jsonName = jsonName;
    }

    public String getJsonName() {
        return jsonName;
    }

    public void setJsonName(String jsonName) {
        this.jsonName = jsonName;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getEffectName() {
        return effectName;
    }

    public void setEffectName(String effectName) {
        this.effectName = effectName;
    }
}
