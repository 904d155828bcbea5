package com.my.target.common;

/**
 * Additional parameters of one ad slot; AdSlot holds one instance for its whole life.
 */
public final class AdSlotSettings {
}
