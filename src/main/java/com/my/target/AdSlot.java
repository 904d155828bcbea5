package com.my.target;

import com.my.target.common.AdSlotSettings;

/**
 * Holder for adSlot Parameters
 */
public final class AdSlot {

    /**
     * One settings object per slot. getSettings returns this same mutable instance, so changes
     * made to it apply to this slot.
     */
    private final AdSlotSettings settings = new AdSlotSettings();
    private final int slotId;
    private final String type;
    /**
     * Defaults: autoplay, closeable, skippable and pausable are on; fullscreen and looping are
     * off.
     */
    private boolean autoPlay = true;
    private boolean fullscreen = false;
    /**
     * Null until setTitle is called.
     */
    private String title;
    private boolean closeable = true;
    private boolean skippable = true;
    private boolean pausable = true;
    private boolean looping = false;
    /**
     * There is no setter, so this is always 360.
     */
    private int maxHeight = 360;
    /**
     * There is no setter, so this is always 0.
     */
    private int priority;

    /**
     * private constructor.
     *
     * @param slotId - slot id
     * @param type   - slot type
     */
    private AdSlot(int slotId, String type) {
        this.slotId = slotId;
        this.type = type;
    }

    /**
     * create adSlot param holder.
     *
     * @param slotId - slot id
     * @param type   - slot type
     * @return - Instance of {@link AdSlot} class
     */
    public static AdSlot create(int slotId, String type) {
        // This is the only way to build a slot. Neither slotId nor type is validated, so type may
        // be null.
        return new AdSlot(slotId, type);
    }

    /**
     * get additional Ad params.
     *
     * @return - {@link AdSlotSettings}
     */
    public AdSlotSettings getSettings() {
        return settings;
    }

    /**
     * get slot type.
     *
     * @return - slot type
     */
    public String getType() {
        return type;
    }

    /**
     * get slotId.
     *
     * @return - slot id
     */
    public int getSlotId() {
        return slotId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * Sets whether Ad video will be played in fullscreen mode
     */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * Sets whether Ad video will be played in loop mode
     */
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isSkippable() {
        return skippable;
    }

    /**
     * Sets whether users can skip Ad video
     */
    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public boolean isPausable() {
        return pausable;
    }

    /**
     * Sets whether users can pause Ad video
     */
    public void setPausable(boolean pausable) {
        this.pausable = pausable;
    }

    public boolean isCloseable() {
        return closeable;
    }

    /**
     * Sets whether users can close Ad dialog themselves.
     */
    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Sets the title.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
